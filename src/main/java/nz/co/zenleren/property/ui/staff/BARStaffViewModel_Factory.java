/*
 * Dagger Factory that builds a BARStaffViewModel from five providers. get asks each provider for a
 * value at call time and passes the values, in constructor order, to newInstance, which calls the
 * constructor, so every get returns a new view model. The constructor is private, so create is the
 * only way to build the factory. newInstance lets callers that already hold all five dependencies
 * skip the providers.
 */
package nz.co.zenleren.property.ui.staff;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARAppConfig;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARResourceHub;

public final class BARStaffViewModel_Factory implements Factory<BARStaffViewModel> {
  private final Provider<BARApplicationHub> applicationHubProvider;

  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARResourceHub> resourceHubProvider;

  private final Provider<BARAppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private BARStaffViewModel_Factory(Provider<BARApplicationHub> applicationHubProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider, Provider<BARAppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationHubProvider = applicationHubProvider;
    this.applicationModelProvider = applicationModelProvider;
    this.resourceHubProvider = resourceHubProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The providers are called left to right, and an exception from any of them propagates out
   * before the view model is built.
   */
  @Override
  public BARStaffViewModel get() {
    return newInstance(applicationHubProvider.get(), applicationModelProvider.get(), resourceHubProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static BARStaffViewModel_Factory create(
      Provider<BARApplicationHub> applicationHubProvider,
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider, Provider<BARAppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BARStaffViewModel_Factory(applicationHubProvider, applicationModelProvider, resourceHubProvider, appConfigProvider, savedStateHandleProvider);
  }

  public static BARStaffViewModel newInstance(BARApplicationHub applicationHub,
      BARApplicationModel applicationModel, BARResourceHub resourceHub, BARAppConfig appConfig,
      SavedStateHandle savedStateHandle) {
    return new BARStaffViewModel(applicationHub, applicationModel, resourceHub, appConfig, savedStateHandle);
  }
}
