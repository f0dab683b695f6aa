/*
 * Fills the event bus, application model and application hub fields of a BARUserSaveSearchFragment
 * from three providers. create keeps the providers, and injectMembers asks each one for a value
 * and assigns them in a fixed order. The event bus goes through the shared base-fragment helper,
 * and the model and hub through this class's static setters. Those setters can also be called
 * alone to set a single field.
 */
package nz.co.zenleren.property.ui.user;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.ui.common.BARFragment_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARUserSaveSearchFragment_MembersInjector implements MembersInjector<BARUserSaveSearchFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private BARUserSaveSearchFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.mApplicationHubProvider = mApplicationHubProvider;
  }

  /**
   * Each call asks every provider again. The fragment relies on mApplicationModel and
   * mApplicationHub being set before onActivityCreated, where both are first used.
   */
  @Override
  public void injectMembers(BARUserSaveSearchFragment instance) {
    BARFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectMApplicationHub(instance, mApplicationHubProvider.get());
  }

  public static MembersInjector<BARUserSaveSearchFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationHub> mApplicationHubProvider) {
    return new BARUserSaveSearchFragment_MembersInjector(mEventBusProvider, mApplicationModelProvider, mApplicationHubProvider);
  }

  /**
   * Assigns the field directly. This only compiles because the field is not private and this class
   * sits in the fragment's package.
   */
  public static void injectMApplicationModel(BARUserSaveSearchFragment instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }

  public static void injectMApplicationHub(BARUserSaveSearchFragment instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }
}
