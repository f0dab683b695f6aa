/*
 * Supplies BARApplicationHub by resolving the network hub and application model providers on each
 * get(). It passes them to BARAppModule.provideApplicationHub and null-checks the result.
 */
package nz.co.zenleren.property.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARNetworkHub;

public final class BARAppModule_ProvideApplicationHubFactory implements Factory<BARApplicationHub> {
  private final BARAppModule module;

  private final Provider<BARNetworkHub> networkHubProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  private BARAppModule_ProvideApplicationHubFactory(
      BARAppModule module,
      Provider<BARNetworkHub> networkHubProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    this.module = module;
    this.networkHubProvider = networkHubProvider;
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public BARApplicationHub get() {
    // Each call asks the module again, and the module constructs a new BARBaseApplicationHub every
    // time.
    return provideApplicationHub(module, networkHubProvider.get(), applicationModelProvider.get());
  }

  public static BARAppModule_ProvideApplicationHubFactory create(
      BARAppModule module,
      Provider<BARNetworkHub> networkHubProvider,
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARAppModule_ProvideApplicationHubFactory(module, networkHubProvider, applicationModelProvider);
  }

  /**
   * Static route for callers already holding both inputs; it skips the providers but keeps the
   * null check.
   */
  public static BARApplicationHub provideApplicationHub(
      BARAppModule instance, BARNetworkHub networkHub, BARApplicationModel model) {
    // Throws NullPointerException if the module returns null, so no caller receives a null hub.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationHub(networkHub, model));
  }
}
