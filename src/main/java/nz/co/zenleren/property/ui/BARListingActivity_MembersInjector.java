/*
 * Fills the injected fields of a listing activity. The base activity's event bus and model are set
 * through the shared base injector, then the activity's own event bus, model and file hub. Each of
 * the five fields has its own provider, passed to create in the same order as the fields.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARListingActivity_MembersInjector implements MembersInjector<BARListingActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<EventBus> mEventBusProvider2;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private final Provider<BARFileHub> mFileHubProvider;

  private BARListingActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<BARFileHub> mFileHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mEventBusProvider2 = mEventBusProvider2;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
    this.mFileHubProvider = mFileHubProvider;
  }

  @Override
  public void injectMembers(BARListingActivity instance) {
    // Base-class fields are written before the activity's own. Each provider is queried once per
    // injectMembers call, so injecting a second activity asks every provider again.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMEventBus(instance, mEventBusProvider2.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
    injectMFileHub(instance, mFileHubProvider.get());
  }

  /**
   * Two providers share the EventBus type and two share the model type, so passing them in the
   * wrong order still compiles but fills each field from the wrong source.
   */
  public static MembersInjector<BARListingActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2,
      Provider<BARFileHub> mFileHubProvider) {
    return new BARListingActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mEventBusProvider2, mApplicationModelProvider2, mFileHubProvider);
  }

  public static void injectMEventBus(BARListingActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMApplicationModel(BARListingActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  /**
   * Static setter for the file hub field alone, the one dependency here that has no base-class
   * counterpart.
   */
  public static void injectMFileHub(BARListingActivity instance, BARFileHub mFileHub) {
    instance.mFileHub = mFileHub;
  }
}
