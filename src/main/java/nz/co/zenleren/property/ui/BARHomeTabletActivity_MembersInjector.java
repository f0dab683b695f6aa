/*
 * Fills the injected fields of a home tablet activity from four Dagger providers. The base
 * activity's event bus and model are set first through the shared base injector, then the
 * activity's own model and event bus fields, each from a separate provider. Callers build it
 * through create and then call injectMembers once for each activity instance.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARHomeTabletActivity_MembersInjector implements MembersInjector<BARHomeTabletActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private final Provider<EventBus> mEventBusProvider2;

  private BARHomeTabletActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<EventBus> mEventBusProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
    this.mEventBusProvider2 = mEventBusProvider2;
  }

  @Override
  public void injectMembers(BARHomeTabletActivity instance) {
    // Base-class fields are written first. Each get() asks its provider again, so whether the two
    // event buses or the two models are one object depends on how those providers are bound.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
    injectMEventBus(instance, mEventBusProvider2.get());
  }

  /**
   * The argument order must match the constructor, because the two event bus providers share a
   * type and so do the two model providers, so a swap would still compile.
   */
  public static MembersInjector<BARHomeTabletActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<EventBus> mEventBusProvider2) {
    return new BARHomeTabletActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2, mEventBusProvider2);
  }

  public static void injectMApplicationModel(BARHomeTabletActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMEventBus(BARHomeTabletActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
