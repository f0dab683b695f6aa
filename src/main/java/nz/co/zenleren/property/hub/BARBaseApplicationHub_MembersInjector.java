/*
 * Assigns the event-bus ticket master, network hub and application model onto an already built
 * BARBaseApplicationHub through Dagger's MembersInjector contract. The three providers are
 * captured once at construction and queried only when injectMembers runs. Each result is written
 * straight into the hub's fields, which must be visible from this package. The static inject
 * methods are the single place each field is written, and both injectMembers and outside callers
 * share them.
 */
package nz.co.zenleren.property.hub;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.meldavia.android.eventbus.ticket.callbacks.JSAEventBusTicketMaster;

public final class BARBaseApplicationHub_MembersInjector implements MembersInjector<BARBaseApplicationHub> {
  private final Provider<JSAEventBusTicketMaster> mTicketMasterProvider;

  private final Provider<BARNetworkHub> mNetworkHubProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  public BARBaseApplicationHub_MembersInjector(
      Provider<JSAEventBusTicketMaster> mTicketMasterProvider,
      Provider<BARNetworkHub> mNetworkHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mTicketMasterProvider = mTicketMasterProvider;
    this.mNetworkHubProvider = mNetworkHubProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  /**
   * Static factory matching the constructor; it adds no caching, so each call yields a separate
   * injector over the same providers.
   */
  public static MembersInjector<BARBaseApplicationHub> create(
      Provider<JSAEventBusTicketMaster> mTicketMasterProvider,
      Provider<BARNetworkHub> mNetworkHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARBaseApplicationHub_MembersInjector(mTicketMasterProvider, mNetworkHubProvider, mApplicationModelProvider);
  }

  @Override
  public void injectMembers(BARBaseApplicationHub instance) {
    // Fields are set one after another in this order; if a provider's get() throws, the fields
    // before it stay set and the later ones keep their previous values.
    injectMTicketMaster(instance, mTicketMasterProvider.get());
    injectMNetworkHub(instance, mNetworkHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  public static void injectMTicketMaster(BARBaseApplicationHub instance,
      JSAEventBusTicketMaster mTicketMaster) {
    instance.mTicketMaster = mTicketMaster;
  }

  public static void injectMNetworkHub(BARBaseApplicationHub instance, BARNetworkHub mNetworkHub) {
    instance.mNetworkHub = mNetworkHub;
  }

  public static void injectMApplicationModel(BARBaseApplicationHub instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
