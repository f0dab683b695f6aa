/*
 * Fills the fragment's injected fields from four providers. create stores the providers, then
 * injectMembers calls get on each one and assigns the results. The event bus is set through
 * BARFragment_MembersInjector, while the model, image loader and hub are set by this class's
 * static methods, which write the fields directly and so rely on them staying non-private within
 * this package.
 */
package nz.co.zenleren.property.ui.search;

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
    "KotlinInternal"
})
public final class BARAutoCompleteForSingleTypeFragment_MembersInjector implements MembersInjector<BARAutoCompleteForSingleTypeFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  // Private, so instances are only obtained through create.
  private BARAutoCompleteForSingleTypeFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  // Each call asks every provider for a value again, so whether the fragment gets a shared or
  // fresh object depends on the provider.
  @Override
  public void injectMembers(BARAutoCompleteForSingleTypeFragment instance) {
    // The event bus field belongs to the superclass, so that class's injector assigns it, before
    // this class's three fields.
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARAutoCompleteForSingleTypeFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARAutoCompleteForSingleTypeFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mImageLoaderProvider, mApplicationHubProvider);
  }

  // The annotation names the field written; renaming or moving that field means this method and
  // its annotation must change with it.
  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment.mApplicationModel")
  public static void injectMApplicationModel(BARAutoCompleteForSingleTypeFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment.mImageLoader")
  public static void injectMImageLoader(BARAutoCompleteForSingleTypeFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  // Sets the hub the fragment uses for auto-complete and region group requests.
  @InjectedFieldSignature("nz.co.zenleren.property.ui.search.BARAutoCompleteForSingleTypeFragment.mApplicationHub")
  public static void injectMApplicationHub(BARAutoCompleteForSingleTypeFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
