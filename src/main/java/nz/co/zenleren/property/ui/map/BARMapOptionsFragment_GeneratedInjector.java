/*
 * Declares the single method through which dependencies are injected into a BARMapOptionsFragment.
 */
package nz.co.zenleren.property.ui.map;

public interface BARMapOptionsFragment_GeneratedInjector {
  void injectBARMapOptionsFragment(BARMapOptionsFragment barMapOptionsFragment);
}
