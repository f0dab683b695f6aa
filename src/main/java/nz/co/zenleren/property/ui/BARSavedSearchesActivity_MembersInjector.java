/*
 * Fills the injectable fields of a BARSavedSearchesActivity from three Dagger providers. Each
 * injectMembers call pulls a value from every provider at that moment. It sets the event bus and
 * the first application model through BARActivity_MembersInjector, then sets the activity's own
 * mApplicationModel from the second provider. That own field is the one updateToolbarColors uses.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARSavedSearchesActivity_MembersInjector implements MembersInjector<BARSavedSearchesActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider2;

  private BARSavedSearchesActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationModelProvider2 = mApplicationModelProvider2;
  }

  /**
   * Must finish before onStart, since updateToolbarColors calls mApplicationModel without a null
   * check.
   */
  @Override
  public void injectMembers(BARSavedSearchesActivity instance) {
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider2.get());
  }

  public static MembersInjector<BARSavedSearchesActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> mApplicationModelProvider2) {
    return new BARSavedSearchesActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationModelProvider2);
  }

  /**
   * Direct assignment to the package-visible field; a null value is stored as is.
   */
  public static void injectMApplicationModel(BARSavedSearchesActivity instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
