/*
 * Fills three fields of a BARApplication: the application model, image loader and app config.
 * create stores three providers; injectMembers pulls values from them and passes each to its
 * static setter, which writes the field directly.
 */
package nz.co.zenleren.property.core;

import coil.ImageLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BARApplication_MembersInjector implements MembersInjector<BARApplication> {
  private final Provider<BARApplicationModel> mApplicationModelLazyProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<BARAppConfig> mAppConfigProvider;

  private BARApplication_MembersInjector(
      Provider<BARApplicationModel> mApplicationModelLazyProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<BARAppConfig> mAppConfigProvider) {
    this.mApplicationModelLazyProvider = mApplicationModelLazyProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(BARApplication instance) {
    // DoubleCheck.lazy defers building the model until the first get(), then returns that same
    // instance on every later get().
    injectMApplicationModelLazy(instance, DoubleCheck.lazy(mApplicationModelLazyProvider));
    // Image loader and config are resolved eagerly, once per injectMembers call.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
  }

  public static MembersInjector<BARApplication> create(
      Provider<BARApplicationModel> mApplicationModelLazyProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<BARAppConfig> mAppConfigProvider) {
    return new BARApplication_MembersInjector(mApplicationModelLazyProvider, mImageLoaderProvider, mAppConfigProvider);
  }

  public static void injectMApplicationModelLazy(BARApplication instance,
      Lazy<BARApplicationModel> mApplicationModelLazy) {
    instance.mApplicationModelLazy = mApplicationModelLazy;
  }

  public static void injectMImageLoader(BARApplication instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppConfig(BARApplication instance, BARAppConfig mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }
}
