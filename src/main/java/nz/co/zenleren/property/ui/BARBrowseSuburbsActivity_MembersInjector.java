/*
 * Fills the injected fields of a BARBrowseSuburbsActivity when Hilt injects it. injectMembers sets
 * the base class's event bus and application model through BARActivity_MembersInjector. It then
 * sets the subclass's own mApplicationModel from a separate provider. create builds the injector
 * from the three providers.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARBrowseSuburbsActivity_MembersInjector implements MembersInjector<BARBrowseSuburbsActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Provider for the subclass field. It is distinct from the base class provider, and whether both
   * yield one instance depends on the binding's scope.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARBrowseSuburbsActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARBrowseSuburbsActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    // The base class fields are set first, then this subclass field. Each provider's get() is
    // called once per injection.
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARBrowseSuburbsActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARBrowseSuburbsActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  /**
   * Writes the package-visible field directly, which requires this class to share the activity's
   * package.
   */
  public static void injectMApplicationModel(BARBrowseSuburbsActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
