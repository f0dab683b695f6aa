/*
 * Dagger factory for the BARWithdrawnAuthenticator binding. create() or the constructor captures
 * the module, and each get() call goes through the static proxy to the module's provider, which
 * builds a new authenticator with no arguments.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.zenleren.property.network.authenticator.BARWithdrawnAuthenticator;

public final class BARAppModule_ProvideWithdrawnAuthenticatorFactory implements Factory<BARWithdrawnAuthenticator> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideWithdrawnAuthenticatorFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public BARWithdrawnAuthenticator get() {
        return provideWithdrawnAuthenticator(module);
    }
    
    public static BARAppModule_ProvideWithdrawnAuthenticatorFactory create(BARAppModule module) {
        return new BARAppModule_ProvideWithdrawnAuthenticatorFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideWithdrawnAuthenticator()}. */
    public static BARWithdrawnAuthenticator provideWithdrawnAuthenticator(
            BARAppModule instance) {
        // If the module returns null, this throws NullPointerException with the given message, so
        // the non-@Nullable binding never hands out null.
        return Preconditions.checkNotNull(
                instance.provideWithdrawnAuthenticator(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
