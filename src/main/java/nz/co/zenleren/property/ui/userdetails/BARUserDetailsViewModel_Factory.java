/*
 * Builds BARUserDetailsViewModel instances for Dagger: create wraps three providers, and each get
 * call pulls a value from every provider and hands them to newInstance, which calls the view model
 * constructor with them in the same order.
 */
package nz.co.zenleren.property.ui.userdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARResourceHub;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARUserDetailsViewModel_Factory implements Factory<BARUserDetailsViewModel> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARBaseApplicationHub> applicationHubProvider;

  private final Provider<BARResourceHub> resourceHubProvider;

  // Private, so instances come only through create.
  private BARUserDetailsViewModel_Factory(Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARBaseApplicationHub> applicationHubProvider,
      Provider<BARResourceHub> resourceHubProvider) {
    this.applicationModelProvider = applicationModelProvider;
    this.applicationHubProvider = applicationHubProvider;
    this.resourceHubProvider = resourceHubProvider;
  }

  @Override
  public BARUserDetailsViewModel get() {
    // Providers are queried on every call, so whether the dependencies are shared or new each time
    // depends on how they are bound, not on this factory.
    return newInstance(applicationModelProvider.get(), applicationHubProvider.get(), resourceHubProvider.get());
  }

  public static BARUserDetailsViewModel_Factory create(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARBaseApplicationHub> applicationHubProvider,
      Provider<BARResourceHub> resourceHubProvider) {
    return new BARUserDetailsViewModel_Factory(applicationModelProvider, applicationHubProvider, resourceHubProvider);
  }

  // Static path usable without providers when the three dependencies are already at hand.
  public static BARUserDetailsViewModel newInstance(BARApplicationModel applicationModel,
      BARBaseApplicationHub applicationHub, BARResourceHub resourceHub) {
    return new BARUserDetailsViewModel(applicationModel, applicationHub, resourceHub);
  }
}
