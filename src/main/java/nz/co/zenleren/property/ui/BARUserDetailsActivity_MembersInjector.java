/*
 * Sets the injectable fields of a BARUserDetailsActivity from three providers. The event bus and
 * application model fields that come from BARActivity are set through BARActivity_MembersInjector,
 * and then the activity's own applicationModel field is set. Every injectMembers call asks each
 * provider for a new value, so whether the two model fields hold the same object depends on how
 * the providers are bound.
 */
package nz.co.zenleren.property.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.ui.common.BARActivity_MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BARUserDetailsActivity_MembersInjector implements MembersInjector<BARUserDetailsActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  /**
   * Feeds the subclass field applicationModel, kept apart from mApplicationModelProvider, which
   * feeds the field set through BARActivity_MembersInjector.
   */
  private final Provider<BARApplicationModel> applicationModelProvider;

  private BARUserDetailsActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public void injectMembers(BARUserDetailsActivity instance) {
    // Base class fields are set before the subclass field, so the activity has all three values by
    // the time injection returns.
    BARActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BARActivity_MembersInjector.injectMApplicationModel(instance, mApplicationModelProvider.get());
    injectApplicationModel(instance, applicationModelProvider.get());
  }

  public static MembersInjector<BARUserDetailsActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<BARApplicationModel> mApplicationModelProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARUserDetailsActivity_MembersInjector(mEventBusProvider, mApplicationModelProvider, applicationModelProvider);
  }

  @InjectedFieldSignature("nz.co.zenleren.property.ui.BARUserDetailsActivity.applicationModel")
  public static void injectApplicationModel(BARUserDetailsActivity instance,
      BARApplicationModel applicationModel) {
    // Writes the field directly, so applicationModel must be visible from this package and cannot
    // be private.
    instance.applicationModel = applicationModel;
  }
}
