/*
 * Fills the event bus and application model fields of BARAddRegistrationActivity from providers.
 * It holds two pairs of providers. injectMembers first passes one pair to
 * BARActivity_MembersInjector for the base activity's fields, then writes the second pair into the
 * fields declared on this activity. create only stores the providers, and objects are obtained
 * through get() each time injectMembers runs.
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
public final class BARAddRegistrationActivity_MembersInjector implements MembersInjector<BARAddRegistrationActivity> {
  // The first pair feeds the base-class injector and the second pair, marked with 2, feeds this
  // class's own fields.
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<EventBus> mEventBusProvider2;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARAddRegistrationActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mEventBusProvider2 = mEventBusProvider2;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARAddRegistrationActivity instance) {
    // Base-class fields are filled before this class's own fields.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    // get() is called separately for each field, so whether both fields share one instance depends
    // on the provider's scope.
    injectMEventBus(instance, mEventBusProvider2.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARAddRegistrationActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<EventBus> mEventBusProvider2,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARAddRegistrationActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mEventBusProvider2, mApplicationModelProvider2);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARAddRegistrationActivity.mEventBus")
  public static void injectMEventBus(BARAddRegistrationActivity instance, EventBus mEventBus) {
    // This is a direct field write, which needs the field to be accessible from this package.
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARAddRegistrationActivity.mApplicationModel")
  public static void injectMApplicationModel(BARAddRegistrationActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
