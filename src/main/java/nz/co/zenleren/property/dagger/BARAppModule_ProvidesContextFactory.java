/*
 * Dagger factory that exposes the Context the module was constructed with. get() returns that same
 * stored Context through the static proxy rather than creating anything.
 */
package nz.co.zenleren.property.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BARAppModule_ProvidesContextFactory implements Factory<Context> {
    private final BARAppModule module;
    
    public BARAppModule_ProvidesContextFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public Context get() {
        return providesContext(module);
    }
    
    public static BARAppModule_ProvidesContextFactory create(BARAppModule module) {
        return new BARAppModule_ProvidesContextFactory(module);
    }
    
    /** Proxies {@link BARAppModule#providesContext()}. */
    public static Context providesContext(BARAppModule instance) {
        // This is where a null Context passed to the module constructor is finally caught, as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providesContext(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
