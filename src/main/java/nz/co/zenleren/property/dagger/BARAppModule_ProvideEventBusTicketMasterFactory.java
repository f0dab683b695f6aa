/*
 * Dagger factory for JSAEventBusTicketMaster, the only binding here with a dependency. It holds
 * the module and a Provider of EventBus. Each get() first asks that provider for a bus, then
 * passes it to the module's provider through the static proxy.
 */
package nz.co.zenleren.property.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nz.co.meldavia.android.eventbus.ticket.callbacks.JSAEventBusTicketMaster;

public final class BARAppModule_ProvideEventBusTicketMasterFactory implements Factory<JSAEventBusTicketMaster> {
    private final BARAppModule module;
    private final Provider<EventBus> eventBusProvider;
    
    public BARAppModule_ProvideEventBusTicketMasterFactory(
            BARAppModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }
    
    @Override
    public JSAEventBusTicketMaster get() {
        // The bus is fetched before the module is called, so a failure in the EventBus binding
        // surfaces here before the ticket master is built.
        return provideEventBusTicketMaster(module, eventBusProvider.get());
    }
    
    public static BARAppModule_ProvideEventBusTicketMasterFactory create(
            BARAppModule module, Provider<EventBus> eventBusProvider) {
        return new BARAppModule_ProvideEventBusTicketMasterFactory(module, eventBusProvider);
    }
    
    /** Proxies {@link BARAppModule#provideEventBusTicketMaster(EventBus)}. */
    public static JSAEventBusTicketMaster provideEventBusTicketMaster(
            BARAppModule instance, EventBus eventBus) {
        // If the module returns null for the given bus, this throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                instance.provideEventBusTicketMaster(eventBus), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
