/*
 * Sets BARMapPopupView's two @Inject fields by assigning them directly from Dagger providers.
 * injectMembers takes one value from each provider and assigns the application model before the
 * image loader. The static inject methods write to the fields directly, so those fields must not
 * be private. Instances come only from create, because the constructor is private.
 */
package nz.co.zenleren.property.widget;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARMapPopupView_MembersInjector implements MembersInjector<BARMapPopupView> {
  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARMapPopupView_MembersInjector(Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(BARMapPopupView instance) {
    // Each call asks the providers again, so the provider decides whether an instance is shared or
    // new.
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARMapPopupView> create(
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARMapPopupView_MembersInjector(mApplicationModelProvider, mImageLoaderProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.widget.BARMapPopupView.mApplicationModel")
  public static void injectMApplicationModel(BARMapPopupView instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.widget.BARMapPopupView.mImageLoader")
  public static void injectMImageLoader(BARMapPopupView instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
