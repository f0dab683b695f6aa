/*
 * Dagger factory for the GsonBuilder binding. get() delegates to the static proxy, which calls the
 * module's provider for a new, unconfigured builder.
 */
package nz.co.zenleren.property.dagger;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BARAppModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideGsonBuilderFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public GsonBuilder get() {
        return provideGsonBuilder(module);
    }
    
    public static BARAppModule_ProvideGsonBuilderFactory create(BARAppModule module) {
        return new BARAppModule_ProvideGsonBuilderFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideGsonBuilder()}. */
    public static GsonBuilder provideGsonBuilder(BARAppModule instance) {
        // Throws NullPointerException with this message when the module returns null, so the
        // binding is never null.
        return Preconditions.checkNotNull(
                instance.provideGsonBuilder(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
