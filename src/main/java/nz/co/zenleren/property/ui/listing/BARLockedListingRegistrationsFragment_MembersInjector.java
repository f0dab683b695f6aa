/*
 * Fills the four injected fields of BARLockedListingRegistrationsFragment. create stores one
 * provider per dependency, and injectMembers later asks each provider for a value and assigns it.
 * The EventBus is set through BARFragment_MembersInjector, and the model, hub and image loader
 * through the static methods below. Those methods assign the fields directly, which requires the
 * fragment's @Inject fields to be non-private and in this package.
 */
package nz.co.zenleren.property.ui.listing;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class BARLockedListingRegistrationsFragment_MembersInjector implements MembersInjector<BARLockedListingRegistrationsFragment> {
  // Provider for the EventBus. BARFragment_MembersInjector writes its field, not this class.
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARLockedListingRegistrationsFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  // Each provider's get runs at injection time. Whether instances are shared across fragments
  // depends on how each provider is scoped, not on this class.
  @Override
  public void injectMembers(BARLockedListingRegistrationsFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  // Public factory. The constructor is private, so new instances come only from this method.
  public static MembersInjector<BARLockedListingRegistrationsFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARLockedListingRegistrationsFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mImageLoaderProvider);
  }

  // The annotation records which field this method writes. The assignment is unchecked, so any
  // value passed in, null included, is stored as is.
  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment.mApplicationModel")
  public static void injectMApplicationModel(BARLockedListingRegistrationsFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment.mApplicationHub")
  public static void injectMApplicationHub(BARLockedListingRegistrationsFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment.mImageLoader")
  public static void injectMImageLoader(BARLockedListingRegistrationsFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
