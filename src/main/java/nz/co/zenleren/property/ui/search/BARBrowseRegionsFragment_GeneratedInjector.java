/*
 * Declares the single method that injects fields into a BARBrowseRegionsFragment.
 */
package nz.co.zenleren.property.ui.search;

public interface BARBrowseRegionsFragment_GeneratedInjector {
  void injectBARBrowseRegionsFragment(BARBrowseRegionsFragment barBrowseRegionsFragment);
}
