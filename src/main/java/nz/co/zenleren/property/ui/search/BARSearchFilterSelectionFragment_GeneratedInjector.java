/*
 * Declares one method taking a BARSearchFilterSelectionFragment, named as its injection entry
 * point.
 */
package nz.co.zenleren.property.ui.search;

public interface BARSearchFilterSelectionFragment_GeneratedInjector {
  void injectBARSearchFilterSelectionFragment(
      BARSearchFilterSelectionFragment barSearchFilterSelectionFragment);
}
