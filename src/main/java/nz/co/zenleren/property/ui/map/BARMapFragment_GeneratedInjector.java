/*
 * Declares the single method through which dependencies are injected into a BARMapFragment.
 */
package nz.co.zenleren.property.ui.map;

public interface BARMapFragment_GeneratedInjector {
  void injectBARMapFragment(BARMapFragment barMapFragment);
}
