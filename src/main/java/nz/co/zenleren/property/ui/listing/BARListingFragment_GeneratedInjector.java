/*
 * Declares the method through which a BARListingFragment receives its injected members.
 */
package nz.co.zenleren.property.ui.listing;

public interface BARListingFragment_GeneratedInjector {
  void injectBARListingFragment(BARListingFragment barListingFragment);
}
