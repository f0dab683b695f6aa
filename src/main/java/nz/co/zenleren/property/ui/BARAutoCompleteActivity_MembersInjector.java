/*
 * Fills the injected fields of a BARAutoCompleteActivity from three providers. The EventBus and
 * one BARApplicationModel go through BARActivity_MembersInjector's static setters. A second
 * BARApplicationModel provider fills the activity's own mApplicationModel field. create builds the
 * injector, and each injectMembers call draws one value from each provider.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARAutoCompleteActivity_MembersInjector implements MembersInjector<BARAutoCompleteActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Kept apart from mApplicationModelProvider, which feeds BARActivity_MembersInjector; this one
  // feeds only the field declared in BARAutoCompleteActivity.
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARAutoCompleteActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARAutoCompleteActivity instance) {
    // The base-class setters run first and this class's own field is set last; each provider is
    // asked once per call.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARAutoCompleteActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARAutoCompleteActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARAutoCompleteActivity.mApplicationModel")
  public static void injectMApplicationModel(BARAutoCompleteActivity instance,
      BARApplicationModel mApplicationModel) {
    // This writes the package-private field directly, so the class has to sit in the activity's
    // package.
    instance.mApplicationModel = mApplicationModel;
  }
}
