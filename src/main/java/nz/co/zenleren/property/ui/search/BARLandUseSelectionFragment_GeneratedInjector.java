/*
 * Declares the single method that injects fields into a BARLandUseSelectionFragment.
 */
package nz.co.zenleren.property.ui.search;

public interface BARLandUseSelectionFragment_GeneratedInjector {
  void injectBARLandUseSelectionFragment(BARLandUseSelectionFragment barLandUseSelectionFragment);
}
