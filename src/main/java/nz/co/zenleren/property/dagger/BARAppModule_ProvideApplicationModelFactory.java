/*
 * Dagger factory that builds a BARApplicationModel by calling the module's provider through a
 * static proxy. The model is built from the Context stored in the module.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARAppModule_ProvideApplicationModelFactory implements Factory<BARApplicationModel> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideApplicationModelFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARApplicationModel get() {
        return provideApplicationModel(module);
    }
    
    public static BARAppModule_ProvideApplicationModelFactory create(BARAppModule module) {
        return new BARAppModule_ProvideApplicationModelFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideApplicationModel()}. */
    public static BARApplicationModel provideApplicationModel(BARAppModule instance) {
        // A null result becomes a NullPointerException carrying this message, instead of reaching
        // an injected field.
        return Preconditions.checkNotNull(
                instance.provideApplicationModel(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
