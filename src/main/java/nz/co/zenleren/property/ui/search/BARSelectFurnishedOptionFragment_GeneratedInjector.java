/*
 * Declares the hook through which the injection component fills the injected fields of a
 * BARSelectFurnishedOptionFragment.
 */
package nz.co.zenleren.property.ui.search;

public interface BARSelectFurnishedOptionFragment_GeneratedInjector {
  void injectBARSelectFurnishedOptionFragment(BARSelectFurnishedOptionFragment BARSelectFurnishedOptionFragment);
}
