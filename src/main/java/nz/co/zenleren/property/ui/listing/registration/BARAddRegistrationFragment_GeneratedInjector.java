/*
 * Declares the one method that injects dependencies into a BARAddRegistrationFragment.
 */
package nz.co.zenleren.property.ui.listing.registration;

public interface BARAddRegistrationFragment_GeneratedInjector {
  void injectBARAddRegistrationFragment(BARAddRegistrationFragment barAddRegistrationFragment);
}
