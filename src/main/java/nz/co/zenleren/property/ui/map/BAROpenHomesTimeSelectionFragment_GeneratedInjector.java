/*
 * Declares one method that receives a BAROpenHomesTimeSelectionFragment for injection.
 */
package nz.co.zenleren.property.ui.map;

public interface BAROpenHomesTimeSelectionFragment_GeneratedInjector {
  void injectBAROpenHomesTimeSelectionFragment(
      BAROpenHomesTimeSelectionFragment barOpenHomesTimeSelectionFragment);
}
