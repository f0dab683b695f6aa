/*
 * Supplies BARBaseApplicationHub instances to Dagger. create() stores a provider for the network
 * hub and one for the application model. Each get() takes one value from each provider and passes
 * both to newInstance(), which only calls the constructor.
 */
package nz.co.zenleren.property.hub;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

public final class BARBaseApplicationHub_Factory implements Factory<BARBaseApplicationHub> {
  private final Provider<BARNetworkHub> networkHubProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  /**
   * The constructor is private, so a factory can only be made through create().
   */
  private BARBaseApplicationHub_Factory(Provider<BARNetworkHub> networkHubProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    this.networkHubProvider = networkHubProvider;
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public BARBaseApplicationHub get() {
    // Both providers are asked on every call and nothing is cached here, so whether callers share
    // one hub depends on how the providers are scoped.
    return newInstance(networkHubProvider.get(), applicationModelProvider.get());
  }

  public static BARBaseApplicationHub_Factory create(Provider<BARNetworkHub> networkHubProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARBaseApplicationHub_Factory(networkHubProvider, applicationModelProvider);
  }

  public static BARBaseApplicationHub newInstance(BARNetworkHub networkHub,
      BARApplicationModel applicationModel) {
    return new BARBaseApplicationHub(networkHub, applicationModel);
  }
}
