/*
 * Dagger factory that builds BARAuthenticator from two providers: the application model is fetched
 * when get runs, while the network hub is wrapped so that it is obtained only when the
 * authenticator first uses it.
 */
package nz.co.zenleren.property.network.interceptors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARNetworkHub;

/**
 * Factory for {@link BARAuthenticator}.
 *
 */
public final class BARAuthenticator_Factory implements Factory<BARAuthenticator> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARNetworkHub> networkHubProvider;

  private BARAuthenticator_Factory(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARNetworkHub> networkHubProvider) {
    this.applicationModelProvider = applicationModelProvider;
    this.networkHubProvider = networkHubProvider;
  }

  @Override
  public BARAuthenticator get() {
    // DoubleCheck.lazy resolves the hub provider at most once per Lazy and caches the result, yet
    // each get call still builds a new authenticator.
    return newInstance(applicationModelProvider.get(), DoubleCheck.lazy(networkHubProvider));
  }

  public static BARAuthenticator_Factory create(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARNetworkHub> networkHubProvider) {
    return new BARAuthenticator_Factory(applicationModelProvider, networkHubProvider);
  }

  /**
   * Builds an authenticator directly from the given dependencies, without providers.
   */
  public static BARAuthenticator newInstance(
      BARApplicationModel applicationModel, Lazy<BARNetworkHub> networkHub) {
    return new BARAuthenticator(applicationModel, networkHub);
  }
}
