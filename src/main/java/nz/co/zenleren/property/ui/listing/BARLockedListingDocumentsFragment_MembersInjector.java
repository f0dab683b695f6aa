/*
 * Fills the fragment's injected fields from three providers. The event bus is set through the base
 * fragment's injector, while the application model and hub are set directly on the fragment's
 * package-private fields.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARLockedListingDocumentsFragment_MembersInjector implements MembersInjector<BARLockedListingDocumentsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARLockedListingDocumentsFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  /**
   * Each call asks every provider for a value, so the provider alone decides whether instances are
   * shared. The base-class field is set first, then this class's own fields.
   */
  @Override
  public void injectMembers(BARLockedListingDocumentsFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<BARLockedListingDocumentsFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARLockedListingDocumentsFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider);
  }

  /**
   * Works without reflection because the fragment's field is package-private and this class is in
   * the same package.
   */
  public static void injectMApplicationModel(BARLockedListingDocumentsFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARLockedListingDocumentsFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
