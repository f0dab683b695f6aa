/*
 * Sets the injectable fields of a BARViewDocumentActivity from five providers. The event bus and
 * model fields that come from BARActivity are set first through BARActivity_MembersInjector. After
 * that, the activity's own mEventBus, mApplicationHub and mApplicationModel fields are set. The
 * activity declares fields with the same names as the base class, so each name gets two provider
 * lookups, one per class. Each call asks every provider again, so whether the paired fields share
 * an object depends on the bindings.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARViewDocumentActivity_MembersInjector implements MembersInjector<BARViewDocumentActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Feeds BARViewDocumentActivity's own mEventBus, which hides the base class field of the same
   * name; mEventBusProvider fills the base one.
   */
  private final Provider<EventBus> mEventBusProvider2;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  /**
   * Feeds the subclass mApplicationModel field, while mApplicationModelProvider fills the base
   * class field of that name.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARViewDocumentActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2, Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mEventBusProvider2 = mEventBusProvider2;
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARViewDocumentActivity instance) {
    // Base class fields are set first, then the three fields declared in BARViewDocumentActivity.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMEventBus(instance, mEventBusProvider2.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARViewDocumentActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2, Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARViewDocumentActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mEventBusProvider2, mApplicationHubProvider, mApplicationModelProvider2);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARViewDocumentActivity.mEventBus")
  public static void injectMEventBus(BARViewDocumentActivity instance, EventBus mEventBus) {
    // A direct field write, so the activity's @Inject fields must not be private; the same holds
    // for the two setters below.
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARViewDocumentActivity.mApplicationHub")
  public static void injectMApplicationHub(BARViewDocumentActivity instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARViewDocumentActivity.mApplicationModel")
  public static void injectMApplicationModel(BARViewDocumentActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
