/*
 * Dagger factory for BARResourceHub, which the module builds from the Context it holds. get()
 * routes through the static proxy provideReourceHub, whose name matches the module method it
 * calls.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.hub.BARResourceHub;

public final class BARAppModule_ProvideReourceHubFactory implements Factory<BARResourceHub> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideReourceHubFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARResourceHub get() {
        return provideReourceHub(module);
    }
    
    public static BARAppModule_ProvideReourceHubFactory create(BARAppModule module) {
        return new BARAppModule_ProvideReourceHubFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideReourceHub()}. */
    public static BARResourceHub provideReourceHub(BARAppModule instance) {
        // A null hub from the module is rejected with NullPointerException and this message rather
        // than being injected.
        return Preconditions.checkNotNull(
                instance.provideReourceHub(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
