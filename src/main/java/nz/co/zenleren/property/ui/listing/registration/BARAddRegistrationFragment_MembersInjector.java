/*
 * Fills the dependency fields of a BARAddRegistrationFragment as a Dagger MembersInjector. create
 * wraps four providers. injectMembers takes one value from each provider and assigns it: the
 * EventBus through the base fragment's injector, then the application model, application hub and
 * image loader through this class's static setters. Every call to injectMembers asks each provider
 * again, so how the providers are bound decides whether the fragment gets shared or new instances.
 */
package nz.co.zenleren.property.ui.listing.registration;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARAddRegistrationFragment_MembersInjector implements MembersInjector<BARAddRegistrationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private BARAddRegistrationFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(BARAddRegistrationFragment instance) {
    // The EventBus field is set through BARFragment_MembersInjector and not by this class, and it
    // is assigned before the other three fields.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARAddRegistrationFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARAddRegistrationFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mImageLoaderProvider);
  }

  /**
   * Writes the field directly, so mApplicationModel must be visible from this package; the same
   * holds for the two setters below.
   */
  public static void injectMApplicationModel(BARAddRegistrationFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARAddRegistrationFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMImageLoader(BARAddRegistrationFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
