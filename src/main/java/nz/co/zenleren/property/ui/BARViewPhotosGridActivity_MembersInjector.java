package nz.co.zenleren.property.ui;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import javax.annotation.processing.Generated;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARViewPhotosGridActivity_MembersInjector implements MembersInjector<BARViewPhotosGridActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARViewPhotosGridActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(BARViewPhotosGridActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARViewPhotosGridActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARViewPhotosGridActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2, mImageLoaderProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARViewPhotosGridActivity.mApplicationModel")
  public static void injectMApplicationModel(BARViewPhotosGridActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARViewPhotosGridActivity.mImageLoader")
  public static void injectMImageLoader(BARViewPhotosGridActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
