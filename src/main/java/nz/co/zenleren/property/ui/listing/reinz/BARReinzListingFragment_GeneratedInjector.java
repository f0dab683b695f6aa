/*
 * Declares the single method through which dependencies are injected into a
 * BARReinzListingFragment.
 */
package nz.co.zenleren.property.ui.listing.reinz;

public interface BARReinzListingFragment_GeneratedInjector {
  void injectBARReinzListingFragment(BARReinzListingFragment barReinzListingFragment);
}
