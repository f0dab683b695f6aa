/*
 * Fills the injected fields of BARMapFragment from three providers. The event bus field is
 * assigned through BARFragment_MembersInjector, while the application hub and the application
 * model are written by this class's own static helpers. Each provider is queried once per
 * injectMembers call.
 */
package nz.co.zenleren.property.ui.map;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARMapFragment_MembersInjector implements MembersInjector<BARMapFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARMapFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARMapFragment instance) {
    // The event bus field is set first, through the base fragment's injector, and then this
    // fragment's own fields are set.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static MembersInjector<BARMapFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARMapFragment_MembersInjector(mEventBusProvider, mApplicationHubProvider, mApplicationModelProvider);
  }

  // Writes the field directly, so the caller must supply an already resolved hub.
  public static void injectMApplicationHub(BARMapFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMApplicationModel(BARMapFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
