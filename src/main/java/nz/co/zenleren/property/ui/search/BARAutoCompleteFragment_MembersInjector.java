package nz.co.zenleren.property.ui.search;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARAutoCompleteFragment_MembersInjector implements MembersInjector<BARAutoCompleteFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARAutoCompleteFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  @Override
  public void injectMembers(BARAutoCompleteFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARAutoCompleteFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARAutoCompleteFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mImageLoaderProvider, mApplicationHubProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteFragment.mApplicationModel")
  public static void injectMApplicationModel(BARAutoCompleteFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteFragment.mImageLoader")
  public static void injectMImageLoader(BARAutoCompleteFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteFragment.mApplicationHub")
  public static void injectMApplicationHub(BARAutoCompleteFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
