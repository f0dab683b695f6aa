/*
 * Fills a BARViewPhotosActivity's injected fields from four providers, each read once per
 * injectMembers call. The base class's event bus and model are written through
 * BARActivity_MembersInjector first, then the activity's own model and image loader. Instances
 * come only from create, and the static inject methods can set a single field without building an
 * injector.
 */
package nz.co.zenleren.property.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the base activity's event bus and model first, then this activity's own fields.
 */
public final class BARViewPhotosActivity_MembersInjector implements MembersInjector<BARViewPhotosActivity> {
  /**
   * The first two providers feed BARActivity_MembersInjector; the other two feed this class's own
   * inject methods.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Same type as mApplicationModelProvider but separate. It fills the mApplicationModel declared
   * in BARViewPhotosActivity, which updateToolbarColors reads.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARViewPhotosActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(BARViewPhotosActivity instance) {
    // Each get() runs here at injection time, so the bindings decide whether a value is new or
    // shared.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Argument order must match the constructor. The two model providers share a type, so swapping
   * them still compiles but fills the wrong field.
   */
  public static MembersInjector<BARViewPhotosActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARViewPhotosActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2, mImageLoaderProvider);
  }

  /**
   * Public static so the component can call it. The direct field write means the field must
   * stay non-private and in this package.
   */
  public static void injectMApplicationModel(BARViewPhotosActivity instance, BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMImageLoader(BARViewPhotosActivity instance, ImageLoader mImageLoader) {
    // The activity's pager adapter enqueues every page load on this loader.
    instance.mImageLoader = mImageLoader;
  }
}
