/*
 * Declares one method taking a BARPropertyTypeSelectionFragment, named as its injection entry
 * point.
 */
package nz.co.zenleren.property.ui.search;

public interface BARPropertyTypeSelectionFragment_GeneratedInjector {
  void injectBARPropertyTypeSelectionFragment(
      BARPropertyTypeSelectionFragment barPropertyTypeSelectionFragment);
}
