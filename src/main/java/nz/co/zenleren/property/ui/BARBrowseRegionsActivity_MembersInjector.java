/*
 * Fills the injected fields of a BARBrowseRegionsActivity from three providers. injectMembers
 * first sets the event bus and application model declared on the BARActivity base class through
 * that class's injector. It then sets the subclass's own mApplicationModel from the second model
 * provider. create is the factory used to build this injector.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARBrowseRegionsActivity_MembersInjector implements MembersInjector<BARBrowseRegionsActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * A second provider of the same type feeds the subclass field. Each provider's get() is called
   * once per injection, and whether both return one instance depends on the binding's scope.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARBrowseRegionsActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARBrowseRegionsActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    // Assigns the package-visible field directly, so this class has to stay in the activity's
    // package.
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARBrowseRegionsActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARBrowseRegionsActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  /**
   * Exposed as static so other generated injectors can set this one field without a full
   * injection.
   */
  public static void injectMApplicationModel(BARBrowseRegionsActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
