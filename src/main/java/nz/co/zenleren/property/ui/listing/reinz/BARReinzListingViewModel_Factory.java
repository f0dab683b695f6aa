/*
 * Builds BARReinzListingViewModel instances for Dagger from four providers. The static create
 * method wraps the providers in a factory, and the factory's get method takes one value from each
 * provider and passes them to the static newInstance. Callers can obtain a factory only through
 * create, because the constructor is private.
 */
package nz.co.zenleren.property.ui.listing.reinz;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARResourceHub;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARReinzListingViewModel_Factory implements Factory<BARReinzListingViewModel> {
  private final Provider<BARApplicationHub> applicationHubProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARResourceHub> resourceHubProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  private BARReinzListingViewModel_Factory(Provider<BARApplicationHub> applicationHubProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationHubProvider = applicationHubProvider;
    this.applicationModelProvider = applicationModelProvider;
    this.resourceHubProvider = resourceHubProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BARReinzListingViewModel get() {
    // Each call asks every provider for a value again, so whether a fresh or a shared dependency
    // arrives depends on how that provider is scoped. The values are passed in the constructor's
    // parameter order.
    return newInstance(applicationHubProvider.get(), applicationModelProvider.get(), resourceHubProvider.get(), savedStateHandleProvider.get());
  }

  public static BARReinzListingViewModel_Factory create(
      Provider<BARApplicationHub> applicationHubProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BARReinzListingViewModel_Factory(applicationHubProvider, applicationModelProvider, resourceHubProvider, savedStateHandleProvider);
  }

  // Constructs the view model directly from values that are already resolved, with no providers
  // involved.
  public static BARReinzListingViewModel newInstance(BARApplicationHub applicationHub,
      BARApplicationModel applicationModel, BARResourceHub resourceHub,
      SavedStateHandle savedStateHandle) {
    return new BARReinzListingViewModel(applicationHub, applicationModel, resourceHub, savedStateHandle);
  }
}
