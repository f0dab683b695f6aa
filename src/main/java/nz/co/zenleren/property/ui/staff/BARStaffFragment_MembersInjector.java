/*
 * Dagger MembersInjector that fills a BARStaffFragment's fields from three providers.
 * injectMembers sets the event bus through the shared base fragment injector, then the application
 * model and the image loader through this class's static setters. It takes a value from each
 * provider at call time. The constructor is private, so create is the only way to build one, and
 * the static setters can also be called directly with ready values.
 */
package nz.co.zenleren.property.ui.staff;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARStaffFragment_MembersInjector implements MembersInjector<BARStaffFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private BARStaffFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.applicationModelProvider = applicationModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The event bus is set first, through the base fragment's injector, because that field belongs
   * to the shared fragment type; the two staff-specific fields follow.
   */
  @Override
  public void injectMembers(BARStaffFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectApplicationModel(instance, applicationModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<BARStaffFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BARStaffFragment_MembersInjector(mEventBusProvider, applicationModelProvider, imageLoaderProvider);
  }

  /**
   * Assigns the field directly without checks; injectImageLoader follows the same pattern for the
   * image loader.
   */
  public static void injectApplicationModel(BARStaffFragment instance,
      BARApplicationModel applicationModel) {
    instance.applicationModel = applicationModel;
  }

  public static void injectImageLoader(BARStaffFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
