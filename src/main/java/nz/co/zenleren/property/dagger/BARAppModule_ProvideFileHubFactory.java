/*
 * Dagger factory for the BARFileHub binding. get() calls the static proxy, which asks the module
 * for a hub and rejects a null result with a NullPointerException carrying the message below.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.hub.BARFileHub;

public final class BARAppModule_ProvideFileHubFactory implements Factory<BARFileHub> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideFileHubFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARFileHub get() {
        // Nothing is cached here. Each call reaches the module and, as the module is written,
        // yields a fresh hub.
        return provideFileHub(module);
    }
    
    public static BARAppModule_ProvideFileHubFactory create(BARAppModule module) {
        return new BARAppModule_ProvideFileHubFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideFileHub()}. */
    public static BARFileHub provideFileHub(BARAppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFileHub(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
