/*
 * Hook through which generated dependency injection fills the confirmation dialog's injected
 * fields.
 */
package nz.co.zenleren.property.ui.listing.dialog;

public interface BARShareEmailConfirmationDialog_GeneratedInjector {
  void injectBARShareEmailConfirmationDialog(
      BARShareEmailConfirmationDialog barShareEmailConfirmationDialog);
}
