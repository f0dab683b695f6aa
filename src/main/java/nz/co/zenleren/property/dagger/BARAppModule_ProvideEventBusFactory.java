/*
 * Dagger factory that exposes the module's EventBus binding. get() goes through the static proxy,
 * which returns the library's default bus from the module.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class BARAppModule_ProvideEventBusFactory implements Factory<EventBus> {
    private final BARAppModule module;
    
    public BARAppModule_ProvideEventBusFactory(BARAppModule module) {
        this.module = module;
    }
    
    @Override
    public EventBus get() {
        return provideEventBus(module);
    }
    
    public static BARAppModule_ProvideEventBusFactory create(BARAppModule module) {
        return new BARAppModule_ProvideEventBusFactory(module);
    }
    
    /** Proxies {@link BARAppModule#provideEventBus()}. */
    public static EventBus provideEventBus(BARAppModule instance) {
        // Fails with NullPointerException and this message if the module yields null, which keeps
        // the non-@Nullable binding contract.
        return Preconditions.checkNotNull(
                instance.provideEventBus(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
