/*
 * Fills the injected fields of a BARAutoCompleteSingleTypeActivity from three providers. The
 * EventBus and one BARApplicationModel go through BARActivity_MembersInjector's static setters. A
 * second BARApplicationModel provider fills the activity's own mApplicationModel. create builds
 * the injector, and each injectMembers call draws one fresh value from each provider.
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
public final class BARAutoCompleteSingleTypeActivity_MembersInjector implements MembersInjector<BARAutoCompleteSingleTypeActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  // Feeds only the mApplicationModel field declared in BARAutoCompleteSingleTypeActivity, separate
  // from the provider handed to BARActivity_MembersInjector.
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARAutoCompleteSingleTypeActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARAutoCompleteSingleTypeActivity instance) {
    // The base-class setters run before this class's own field is set; each provider's get() is
    // called once per injection.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARAutoCompleteSingleTypeActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARAutoCompleteSingleTypeActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity.mApplicationModel")
  public static void injectMApplicationModel(BARAutoCompleteSingleTypeActivity instance,
      BARApplicationModel mApplicationModel) {
    // A direct write to the package-private field, which is why this class shares the activity's
    // package.
    instance.mApplicationModel = mApplicationModel;
  }
}
