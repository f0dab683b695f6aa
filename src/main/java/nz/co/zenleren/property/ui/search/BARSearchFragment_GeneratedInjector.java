/*
 * Declares the hook through which the injection component fills the injected fields of a
 * BARSearchFragment.
 */
package nz.co.zenleren.property.ui.search;

public interface BARSearchFragment_GeneratedInjector {
  void injectBARSearchFragment(BARSearchFragment BARSearchFragment);
}
