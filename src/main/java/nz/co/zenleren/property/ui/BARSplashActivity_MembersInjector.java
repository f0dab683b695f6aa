/*
 * Fills a splash activity's injected fields from four providers. create builds the injector.
 * injectMembers first hands the event bus and one application model to
 * BARActivity_MembersInjector, then sets this activity's own mApplicationModel and mApplicationHub
 * through the static injectors. Those static injectors also allow each field to be set on its own.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARSplashActivity_MembersInjector implements MembersInjector<BARSplashActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Provider for the mApplicationModel field declared in BARSplashActivity itself, kept separate
  // from the model provider passed to BARActivity_MembersInjector.
  private final Provider<BARApplicationModel> mSplashApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARSplashActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mSplashApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mSplashApplicationModelProvider = mSplashApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  @Override
  public void injectMembers(BARSplashActivity instance) {
    // Each provider's get is called once per injection; the two application-model providers may
    // return the same instance or different ones, depending on their bindings.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mSplashApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARSplashActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mSplashApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARSplashActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mSplashApplicationModelProvider, mApplicationHubProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARSplashActivity.mApplicationModel")
  public static void injectMApplicationModel(BARSplashActivity instance,
      BARApplicationModel mApplicationModel) {
    // Assigns the field directly, so the activity's field must stay non-private and in this
    // package.
    instance.mApplicationModel = mApplicationModel;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARSplashActivity.mApplicationHub")
  public static void injectMApplicationHub(BARSplashActivity instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
