/*
 * Fills a BARSearchFragment's injected fields from four providers. injectMembers first sets the
 * event bus declared on the BARFragment base class, using that class's injector. It then sets the
 * fragment's own application model, application hub and event bus fields. The static inject
 * methods let a caller set one field at a time without building an injector.
 */
package nz.co.zenleren.property.ui.search;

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
public final class BARSearchFragment_MembersInjector implements MembersInjector<BARSearchFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  // Feeds the mEventBus field set by this class's injectMEventBus, while mEventBusProvider feeds
  // the one set through BARFragment_MembersInjector.
  private final Provider<EventBus> mEventBusProvider2;

  private BARSearchFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<EventBus> mEventBusProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mEventBusProvider2 = mEventBusProvider2;
  }

  @Override
  public void injectMembers(BARSearchFragment instance) {
    // The superclass field is injected before this class's own fields, the same order in which
    // Java initialises a class hierarchy. Each provider is asked once per injectMembers call.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMEventBus(instance, mEventBusProvider2.get());
  }

  public static MembersInjector<BARSearchFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<EventBus> mEventBusProvider2) {
    return new BARSearchFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mEventBusProvider2);
  }

  public static void injectMApplicationModel(BARSearchFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARSearchFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  // Writes the field directly, which works because this class shares the fragment's package.
  public static void injectMEventBus(BARSearchFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
