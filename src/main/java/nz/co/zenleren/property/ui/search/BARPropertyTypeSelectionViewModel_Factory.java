/*
 * Builds BARPropertyTypeSelectionViewModel instances from three providers, for the application
 * model, the application hub and the event bus. create wraps the providers in a factory. Each get
 * call asks every provider for a value and passes the values to newInstance, so each call returns
 * a new view model. newInstance can also be called directly with ready values.
 */
package nz.co.zenleren.property.ui.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;

import org.greenrobot.eventbus.EventBus;

public final class BARPropertyTypeSelectionViewModel_Factory implements Factory<BARPropertyTypeSelectionViewModel> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  private final Provider<BARApplicationHub> applicationHubProvider;

  private final Provider<EventBus> eventBusProvider;

  private BARPropertyTypeSelectionViewModel_Factory(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARApplicationHub> applicationHubProvider, Provider<EventBus> eventBusProvider) {
    this.applicationModelProvider = applicationModelProvider;
    this.applicationHubProvider = applicationHubProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BARPropertyTypeSelectionViewModel get() {
    // The values are passed in the constructor's parameter order: model, hub, then bus.
    return newInstance(applicationModelProvider.get(), applicationHubProvider.get(), eventBusProvider.get());
  }

  public static BARPropertyTypeSelectionViewModel_Factory create(
      Provider<BARApplicationModel> applicationModelProvider,
      Provider<BARApplicationHub> applicationHubProvider, Provider<EventBus> eventBusProvider) {
    return new BARPropertyTypeSelectionViewModel_Factory(applicationModelProvider, applicationHubProvider, eventBusProvider);
  }

  public static BARPropertyTypeSelectionViewModel newInstance(
      BARApplicationModel applicationModel, BARApplicationHub applicationHub, EventBus eventBus) {
    return new BARPropertyTypeSelectionViewModel(applicationModel, applicationHub, eventBus);
  }
}
