/*
 * Fills the injectable fields of a BARListingsFragment from six Dagger providers that are held
 * from construction onward. create builds the injector from those providers. injectMembers then
 * asks each provider for a value and writes it into the fragment. The event bus goes through the
 * BARFragment_MembersInjector helper, and the other five values go through this class's static
 * setters. Those setters can also be called on their own to set one field with a value the caller
 * supplies.
 */
package nz.co.zenleren.property.ui.home;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARAppConfig;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARListingsFragment_MembersInjector implements MembersInjector<BARListingsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<BARAppConfig> mAppConfigProvider;

  private final Provider<BARFileHub> mFileHubProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  // Private, so instances come only from create. It stores the providers without reading them, so
  // values are taken only when injectMembers runs.
  private BARListingsFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARAppConfig> mAppConfigProvider, Provider<BARFileHub> mFileHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mFileHubProvider = mFileHubProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<BARListingsFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARAppConfig> mAppConfigProvider, Provider<BARFileHub> mFileHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARListingsFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mAppConfigProvider, mFileHubProvider, mImageLoaderProvider);
  }

  // Calls get on every provider once per call. Whether two fragments share the same objects
  // therefore depends on how each binding is scoped, not on this class. The event bus is set
  // through BARFragment_MembersInjector's helper rather than a setter in this class.
  @Override
  public void injectMembers(BARListingsFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectMFileHub(instance, mFileHubProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  // Each static setter assigns one field of the fragment directly, so the field must be visible
  // from this package. They take a ready value instead of a provider.
  public static void injectMApplicationModel(BARListingsFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARListingsFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMAppConfig(BARListingsFragment instance, BARAppConfig mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectMFileHub(BARListingsFragment instance, BARFileHub mFileHub) {
    instance.mFileHub = mFileHub;
  }

  public static void injectMImageLoader(BARListingsFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
