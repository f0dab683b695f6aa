/*
 * Fills five fields of a BARUserSavedPropertiesFragment: event bus, application model, application
 * hub, file hub and image loader, each from its own provider. create keeps the providers, and
 * injectMembers asks each one for a value and assigns them in that order. The event bus goes
 * through the shared base-fragment helper, and the other four through this class's static setters.
 * Each setter writes one field directly, so a field can be set alone without building an injector.
 */
package nz.co.zenleren.property.ui.user;

import coil.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARUserSavedPropertiesFragment_MembersInjector implements MembersInjector<BARUserSavedPropertiesFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  /**
   * Supplies the fragment's file hub; asked for a value on every injectMembers call.
   */
  private final Provider<BARFileHub> mFileHubProvider;

  /**
   * Supplies the Coil ImageLoader; whether fragments share one loader depends on how this provider
   * was built.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  private BARUserSavedPropertiesFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider, Provider<BARFileHub> mFileHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mFileHubProvider = mFileHubProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Every provider is asked again on each call, so injecting the same fragment twice replaces all
   * five fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(BARUserSavedPropertiesFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMFileHub(instance, mFileHubProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static MembersInjector<BARUserSavedPropertiesFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider, Provider<BARFileHub> mFileHubProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BARUserSavedPropertiesFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider, mFileHubProvider, mImageLoaderProvider);
  }

  public static void injectMApplicationModel(BARUserSavedPropertiesFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARUserSavedPropertiesFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  /**
   * Assigns the field directly. This only compiles because the field is not private and this class
   * sits in the fragment's package.
   */
  public static void injectMFileHub(BARUserSavedPropertiesFragment instance, BARFileHub mFileHub) {
    instance.mFileHub = mFileHub;
  }

  public static void injectMImageLoader(BARUserSavedPropertiesFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
