/*
 * Fills a BARListingFragment's injected fields from four providers. create builds the injector,
 * and each injectMembers call pulls a value from every provider in turn. The event bus is set
 * through the base fragment's injector, and the application model, hub and image loader are
 * written directly to the fragment's fields. The static inject methods let other code set a single
 * field.
 */
package nz.co.zenleren.property.ui.listing;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARListingFragment_MembersInjector implements MembersInjector<BARListingFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Private: instances are made only through create.
   */
  private BARListingFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Each call fetches from every provider again. Whether the fragment gets a shared instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BARListingFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARListingFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARListingFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mImageLoaderProvider);
  }

  /**
   * This and the next two setters write the fragment's package-visible fields directly, with no
   * checks.
   */
  public static void injectMApplicationModel(BARListingFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARListingFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMImageLoader(BARListingFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
