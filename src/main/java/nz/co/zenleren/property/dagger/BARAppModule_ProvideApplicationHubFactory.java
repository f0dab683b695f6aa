/*
 * Dagger factory for the BARApplicationHub binding. get() delegates to the static proxy, which
 * calls the module's provider and returns the BARBaseApplicationHub it builds.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.hub.BARApplicationHub;

public final class BARAppModule_ProvideApplicationHubFactory implements Factory<BARApplicationHub> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideApplicationHubFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARApplicationHub get() {
        return provideApplicationHub(module);
    }
    
    public static BARAppModule_ProvideApplicationHubFactory create(BARAppModule module) {
        return new BARAppModule_ProvideApplicationHubFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideApplicationHub()}. */
    public static BARApplicationHub provideApplicationHub(BARAppModule instance) {
        // Throws NullPointerException with this message if the module returns null, so consumers
        // of the binding never receive null.
        return Preconditions.checkNotNull(
                instance.provideApplicationHub(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
