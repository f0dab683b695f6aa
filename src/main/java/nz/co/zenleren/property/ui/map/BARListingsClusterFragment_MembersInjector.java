/*
 * Injects the application model and the image loader into the injected fields of
 * BARListingsClusterFragment. injectMembers takes one value from each provider and assigns it
 * through the static helpers. Those helpers write the fragment's fields directly, so the fields
 * must stay visible to this package.
 */
package nz.co.zenleren.property.ui.map;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARListingsClusterFragment_MembersInjector implements MembersInjector<BARListingsClusterFragment> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARListingsClusterFragment_MembersInjector(
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(BARListingsClusterFragment instance) {
    // The application model is set before the image loader, and both are fetched from their
    // providers again on every injection.
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARListingsClusterFragment> create(
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARListingsClusterFragment_MembersInjector(mApplicationModelProvider, mImageLoaderProvider);
  }

  // Writes the field directly from an already resolved value, with no provider involved.
  public static void injectMApplicationModel(BARListingsClusterFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMImageLoader(BARListingsClusterFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
