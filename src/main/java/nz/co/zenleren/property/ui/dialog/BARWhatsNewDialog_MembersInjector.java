/*
 * Sets the injected BARApplicationModel on a BARWhatsNewDialog. create wraps a provider; each
 * injectMembers call takes a fresh value from it and passes it to the static
 * injectApplicationModel, which writes the dialog's applicationModel field directly.
 */
package nz.co.zenleren.property.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARWhatsNewDialog_MembersInjector implements MembersInjector<BARWhatsNewDialog> {
  private final Provider<BARApplicationModel> applicationModelProvider;

  // Private, so instances come only from create.
  private BARWhatsNewDialog_MembersInjector(Provider<BARApplicationModel> applicationModelProvider) {
    this.applicationModelProvider = applicationModelProvider;
  }

  @Override
  public void injectMembers(BARWhatsNewDialog instance) {
    injectApplicationModel(instance, applicationModelProvider.get());
  }

  public static MembersInjector<BARWhatsNewDialog> create(
      Provider<BARApplicationModel> applicationModelProvider) {
    return new BARWhatsNewDialog_MembersInjector(applicationModelProvider);
  }

  public static void injectApplicationModel(BARWhatsNewDialog instance,
      BARApplicationModel applicationModel) {
    instance.applicationModel = applicationModel;
  }
}
