/*
 * Declares the one method that fills a BARUserSaveSearchFragment's injected fields.
 */
package nz.co.zenleren.property.ui.user;

public interface BARUserSaveSearchFragment_GeneratedInjector {
  void injectBARUserSaveSearchFragment(BARUserSaveSearchFragment barUserSaveSearchFragment);
}
