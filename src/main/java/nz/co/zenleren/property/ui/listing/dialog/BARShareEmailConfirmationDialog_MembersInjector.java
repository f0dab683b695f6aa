/*
 * Dagger members injector for the confirmation dialog. It keeps a provider for each injected
 * field, and injectMembers pulls one instance from each provider and assigns it directly to the
 * dialog's package-visible fields.
 */
package nz.co.zenleren.property.ui.listing.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;

public final class BARShareEmailConfirmationDialog_MembersInjector implements MembersInjector<BARShareEmailConfirmationDialog> {
  private final Provider<BARApplicationHub> mApplicationHubProvider;

  private final Provider<BARApplicationModel> mApplicationModelProvider;

  private BARShareEmailConfirmationDialog_MembersInjector(
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    this.mApplicationHubProvider = mApplicationHubProvider;
    this.mApplicationModelProvider = mApplicationModelProvider;
  }

  @Override
  public void injectMembers(BARShareEmailConfirmationDialog instance) {
    // The hub is assigned before the model; each get asks its provider for an instance at the
    // moment of injection.
    injectMApplicationHub(instance, mApplicationHubProvider.get());
    injectMApplicationModel(instance, mApplicationModelProvider.get());
  }

  /**
   * The only way to build an instance, since the constructor is private.
   */
  public static MembersInjector<BARShareEmailConfirmationDialog> create(
      Provider<BARApplicationHub> mApplicationHubProvider,
      Provider<BARApplicationModel> mApplicationModelProvider) {
    return new BARShareEmailConfirmationDialog_MembersInjector(mApplicationHubProvider, mApplicationModelProvider);
  }

  /**
   * Static setters let each field be injected on its own by writing it directly.
   */
  public static void injectMApplicationHub(BARShareEmailConfirmationDialog instance,
      BARApplicationHub mApplicationHub) {
    instance.mApplicationHub = mApplicationHub;
  }

  public static void injectMApplicationModel(BARShareEmailConfirmationDialog instance,
      BARApplicationModel mApplicationModel) {
    instance.mApplicationModel = mApplicationModel;
  }
}
