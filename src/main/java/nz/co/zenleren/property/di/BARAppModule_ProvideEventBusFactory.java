/*
 * Supplies the EventBus by delegating to BARAppModule.provideEventBus, which needs no other
 * bindings, and rejects a null result.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class BARAppModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final BARAppModule module;

  private BARAppModule_ProvideEventBusFactory(BARAppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Repeated calls return the same object, because the module hands back EventBus.getDefault().
    return provideEventBus(module);
  }

  public static BARAppModule_ProvideEventBusFactory create(BARAppModule module) {
    return new BARAppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(BARAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
