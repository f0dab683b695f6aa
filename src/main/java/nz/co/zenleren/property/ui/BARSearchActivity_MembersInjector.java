/*
 * Fills the injected fields of BARSearchActivity from four providers. injectMembers first hands
 * one event bus and one application model to BARActivity_MembersInjector. It then sets the
 * activity's own mApplicationModel and mEventBus through the static helpers here, each value from
 * its own provider. Those helpers assign the package-private fields directly, which sharing the
 * package allows.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARSearchActivity_MembersInjector implements MembersInjector<BARSearchActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private final Provider<EventBus> mEventBusProvider2;

  private BARSearchActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<EventBus> mEventBusProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
    this.mEventBusProvider2 = mEventBusProvider2;
  }

  @Override
  public void injectMembers(BARSearchActivity instance) {
    // Each provider's get() is called once per injection. The first two values go to
    // BARActivity_MembersInjector and the last two to this activity's own fields, which stay null
    // until this runs.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
    injectMEventBus(instance, mEventBusProvider2.get());
  }

  // Stands in for the private constructor and keeps its argument order, with the pair used by
  // BARActivity_MembersInjector first.
  public static MembersInjector<BARSearchActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<EventBus> mEventBusProvider2) {
    return new BARSearchActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2, mEventBusProvider2);
  }

  public static void injectMApplicationModel(BARSearchActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMEventBus(BARSearchActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
