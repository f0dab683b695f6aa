/*
 * Fills the fragment's injected fields each time injectMembers runs, taking one fresh value from
 * each of three providers. The event bus is set through the base fragment's injector, and the
 * application model and hub through this class's static setters. The constructor is private, so
 * instances come only from create. The static setters write the fragment's package-visible fields
 * directly, which is why those fields cannot be private.
 */
package nz.co.zenleren.property.ui.user;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARUserSavedSearchesFragment_MembersInjector implements MembersInjector<BARUserSavedSearchesFragment> {
  // Event bus provider, used only for the field declared on the base fragment.
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARUserSavedSearchesFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  @Override
  public void injectMembers(BARUserSavedSearchesFragment instance) {
    // The base fragment's field is filled first, then this class's own fields.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  // The only way to get an injector, holding the three providers until injectMembers is called.
  public static MembersInjector<BARUserSavedSearchesFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARUserSavedSearchesFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider);
  }

  public static void injectMApplicationModel(BARUserSavedSearchesFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARUserSavedSearchesFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
