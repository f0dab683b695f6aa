/*
 * Fills the injected fields of a Reinz listing activity. The base activity's event bus and model
 * are set through the shared base injector, then the activity's own eventBus field from a third
 * provider.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARReinzListingActivity_MembersInjector implements MembersInjector<BARReinzListingActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private BARReinzListingActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BARReinzListingActivity instance) {
    // Base fields are written first. The two EventBus providers are queried separately, so
    // mEventBus and eventBus hold the same bus only if both providers return it.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<BARReinzListingActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new BARReinzListingActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, eventBusProvider);
  }

  /**
   * Sets only the eventBus field, whose name differs from the base class's mEventBus.
   */
  public static void injectEventBus(BARReinzListingActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
