/*
 * Fills the event bus, application model and application hub fields of a
 * BARUserEditSavedSearchFragment from three providers. create keeps the providers, and
 * injectMembers asks each one for a value and assigns it. The event bus goes in first, through the
 * shared base-fragment helper, then the model, then the hub. The static inject methods each write
 * one field directly, so a single field can be set without building an injector.
 */
package nz.co.zenleren.property.ui.user;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARUserEditSavedSearchFragment_MembersInjector
    implements
        MembersInjector<BARUserEditSavedSearchFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARUserEditSavedSearchFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  /**
   * Each call asks every provider for a value again. Whether two fragments share one object or get
   * separate ones depends only on how the provider was built.
   */
  @Override
  public void injectMembers(BARUserEditSavedSearchFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARUserEditSavedSearchFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARUserEditSavedSearchFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider);
  }

  /**
   * Assigns the field directly. This only compiles because the field is not private and this class
   * sits in the fragment's own package.
   */
  public static void injectMApplicationModel(BARUserEditSavedSearchFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARUserEditSavedSearchFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
