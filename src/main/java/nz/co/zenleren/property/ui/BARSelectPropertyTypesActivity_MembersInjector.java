/*
 * Fills the injected fields of BARSelectPropertyTypesActivity from three providers.
 * BARActivity_MembersInjector sets the base-class event bus and mApplicationModel, then this class
 * sets the activity's applicationModel field. create only keeps the providers; every injectMembers
 * call draws a fresh value from each.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARSelectPropertyTypesActivity_MembersInjector implements MembersInjector<BARSelectPropertyTypesActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Supplies the subclass field applicationModel, separate from the base class's
   * mApplicationModel.
   */
  private final Provider<BARApplicationModel> applicationModelProvider;

  private BARSelectPropertyTypesActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public void injectMembers(BARSelectPropertyTypesActivity instance) {
    // Base-class fields are injected before the subclass field.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectApplicationModel(instance, applicationModelProvider.get());
  }

  public static MembersInjector<BARSelectPropertyTypesActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARSelectPropertyTypesActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, applicationModelProvider);
  }

  /**
   * Assigns the package-private applicationModel field directly.
   */
  public static void injectApplicationModel(BARSelectPropertyTypesActivity instance,
      BARApplicationModel applicationModel) {
    instance.applicationModel = applicationModel;
  }
}
