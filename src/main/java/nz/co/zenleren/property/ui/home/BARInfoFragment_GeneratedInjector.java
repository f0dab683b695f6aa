/*
 * Declares the single method through which an injection component receives a BARInfoFragment to
 * fill in.
 */
package nz.co.zenleren.property.ui.home;

public interface BARInfoFragment_GeneratedInjector {
  void injectBARInfoFragment(BARInfoFragment barInfoFragment);
}
