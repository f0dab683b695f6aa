/*
 * Fills a BARSelectFurnishedOptionFragment's injected fields. It sets the event bus declared on
 * the BARFragment base class through that class's injector, then the fragment's own application
 * model. create wraps the two providers, and each injectMembers call asks both providers again.
 */
package nz.co.zenleren.property.ui.search;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARSelectFurnishedOptionFragment_MembersInjector implements MembersInjector<BARSelectFurnishedOptionFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARSelectFurnishedOptionFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARSelectFurnishedOptionFragment instance) {
    // The base-class field is set before the subclass field, matching the order Java initialises a
    // class hierarchy.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARSelectFurnishedOptionFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARSelectFurnishedOptionFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider);
  }

  public static void injectMApplicationModel(BARSelectFurnishedOptionFragment instance,
      BARApplicationModel mApplicationModel) {
    // Writes the field directly, which works because this class shares the fragment's package.
    instance.mApplicationModel = mApplicationModel;
  }
}
