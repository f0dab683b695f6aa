/*
 * Fills the injected fields of a BARBranchActivity from three providers. The EventBus and one
 * BARApplicationModel go through BARActivity_MembersInjector's static setters. A second
 * BARApplicationModel provider fills the activity's own mApplicationModel. create builds the
 * injector, and injectMembers draws one value from each provider per call.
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
public final class BARBranchActivity_MembersInjector implements MembersInjector<BARBranchActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Feeds only the field declared in BARBranchActivity, separate from the provider passed to
  // BARActivity_MembersInjector.
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARBranchActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARBranchActivity instance) {
    // The base-class setters run first and this class's own field is set last.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARBranchActivity> create(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARBranchActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARBranchActivity.mApplicationModel")
  public static void injectMApplicationModel(BARBranchActivity instance,
      BARApplicationModel mApplicationModel) {
    // A direct write to the package-private field, which requires this class to share the
    // activity's package.
    instance.mApplicationModel = mApplicationModel;
  }
}
