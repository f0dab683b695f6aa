/*
 * Declares the single method that injects fields into a BARBrowseSuburbsFragment.
 */
package nz.co.zenleren.property.ui.search;

public interface BARBrowseSuburbsFragment_GeneratedInjector {
  void injectBARBrowseSuburbsFragment(BARBrowseSuburbsFragment barBrowseSuburbsFragment);
}
