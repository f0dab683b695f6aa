/*
 * Fills the injected members of a BARCommissionCalculatorActivity from three providers. The base
 * class's event bus and application model are set through BARActivity_MembersInjector. The
 * subclass's application model is then set by calling its setMApplicationModel method rather than
 * by assigning a field. create wraps the providers into an injector instance.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARCommissionCalculatorActivity_MembersInjector implements MembersInjector<BARCommissionCalculatorActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Feeds the subclass's own model through its setter. This is a separate provider from the one
   * that sets the base class field.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARCommissionCalculatorActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARCommissionCalculatorActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    // Runs after the base class fields are set, so the setter is called on an instance whose
    // inherited event bus and model are already set.
    injectSetMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARCommissionCalculatorActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARCommissionCalculatorActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  /**
   * Static so the setter call can be made without a full injection. It depends on
   * setMApplicationModel being accessible from this package.
   */
  public static void injectSetMApplicationModel(BARCommissionCalculatorActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.setMApplicationModel(mApplicationModel);
  }
}
