/*
 * Populates a BARLandUseSelectionFragment's two injected fields. The event bus is set through
 * BARFragment_MembersInjector's helper, and the application model is set by this class's own
 * static setter.
 */
package nz.co.zenleren.property.ui.search;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARLandUseSelectionFragment_MembersInjector implements MembersInjector<BARLandUseSelectionFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Private constructor, so instances are obtained only through create.
  private BARLandUseSelectionFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARLandUseSelectionFragment instance) {
    // Every call fetches fresh values from both providers, the event bus first and then the
    // application model.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARLandUseSelectionFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARLandUseSelectionFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider);
  }

  // Sets the package-private field directly, which the language allows because this class is in
  // the fragment's package. Static, so it needs no injector instance.
  public static void injectMApplicationModel(BARLandUseSelectionFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
