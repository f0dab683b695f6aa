/*
 * Dagger factory that supplies BARNetworkHub. The module captured by create() or the constructor
 * is used on each get() call, which routes through the static proxy to the module's provider.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.hub.BARNetworkHub;

public final class BARAppModule_ProvideNetworkHubFactory implements Factory<BARNetworkHub> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideNetworkHubFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARNetworkHub get() {
        return provideNetworkHub(module);
    }
    
    public static BARAppModule_ProvideNetworkHubFactory create(BARAppModule module) {
        return new BARAppModule_ProvideNetworkHubFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideNetworkHub()}. */
    public static BARNetworkHub provideNetworkHub(BARAppModule instance) {
        // A null from the module is turned into a NullPointerException here, so injected hubs are
        // never null.
        return Preconditions.checkNotNull(
                instance.provideNetworkHub(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
