/*
 * Builds BARSearchFilterSelectionViewModel instances for Dagger. The factory holds one provider
 * per constructor argument, and each get call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. The constructor is private, so create is the only way
 * to obtain a factory.
 */
package nz.co.zenleren.property.ui.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARResourceHub;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BARSearchFilterSelectionViewModel_Factory implements Factory<BARSearchFilterSelectionViewModel> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARResourceHub> resourceHubProvider;

  private BARSearchFilterSelectionViewModel_Factory(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider) {
    this.applicationModelProvider = applicationModelProvider;
    this.resourceHubProvider = resourceHubProvider;
  }

  @Override
  public BARSearchFilterSelectionViewModel get() {
    // Both providers are asked again on every call, so whether the model and hub are shared
    // depends on how those providers are scoped. Arguments go in constructor order, application
    // model first.
    return newInstance(applicationModelProvider.get(), resourceHubProvider.get());
  }

  public static BARSearchFilterSelectionViewModel_Factory create(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARResourceHub> resourceHubProvider) {
    return new BARSearchFilterSelectionViewModel_Factory(applicationModelProvider, resourceHubProvider);
  }

  public static BARSearchFilterSelectionViewModel newInstance(
      BARApplicationModel applicationModel, BARResourceHub resourceHub) {
    return new BARSearchFilterSelectionViewModel(applicationModel, resourceHub);
  }
}
