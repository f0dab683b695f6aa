/*
 * Declares the single method through which an injection component receives a BARListingsFragment
 * to fill in.
 */
package nz.co.zenleren.property.ui.home;

public interface BARListingsFragment_GeneratedInjector {
  void injectBARListingsFragment(BARListingsFragment barListingsFragment);
}
