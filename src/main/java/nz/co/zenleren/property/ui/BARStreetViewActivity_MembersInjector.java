/*
 * Fills a BARStreetViewActivity's injected fields from three providers. injectMembers passes the
 * event bus and one application model to BARActivity_MembersInjector. It then sets the activity's
 * own mApplicationModel from the third provider through injectMApplicationModel.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARStreetViewActivity_MembersInjector implements MembersInjector<BARStreetViewActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Supplies the mApplicationModel field declared in BARStreetViewActivity itself, separate from
  // the model provider used for BARActivity_MembersInjector.
  private final Provider<BARApplicationModel> mStreetViewApplicationModelProvider;

  private BARStreetViewActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mStreetViewApplicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mStreetViewApplicationModelProvider = mStreetViewApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARStreetViewActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // The base-class fields are set before this class's own field; each get is called once per
    // injection.
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mStreetViewApplicationModelProvider.get());
  }

  public static MembersInjector<BARStreetViewActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mStreetViewApplicationModelProvider) {
    return new BARStreetViewActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mStreetViewApplicationModelProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARStreetViewActivity.mApplicationModel")
  public static void injectMApplicationModel(BARStreetViewActivity instance,
      BARApplicationModel mApplicationModel) {
    // Assigns the field directly, so the activity's field must stay non-private and in this
    // package.
    instance.mApplicationModel = mApplicationModel;
  }
}
