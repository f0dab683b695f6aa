/*
 * Fills the injected fields of BARSelectLandUsesActivity. BARActivity_MembersInjector first sets
 * the event bus and application model, then this class sets the subclass's own mApplicationModel.
 * create only stores the three providers, and each injectMembers call takes one value from each.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARSelectLandUsesActivity_MembersInjector implements MembersInjector<BARSelectLandUsesActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Feeds the activity's own mApplicationModel, which has the same name as the base-class field.
   */
  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARSelectLandUsesActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  @Override
  public void injectMembers(BARSelectLandUsesActivity instance) {
    // Order: base-class event bus, base-class model, then subclass model.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARSelectLandUsesActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARSelectLandUsesActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  /**
   * A direct field write that needs the same package as the activity.
   */
  public static void injectMApplicationModel(BARSelectLandUsesActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
