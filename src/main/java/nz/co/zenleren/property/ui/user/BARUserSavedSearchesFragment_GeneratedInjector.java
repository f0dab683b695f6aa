/*
 * Hilt entry point that gives the fragment its injected fields.
 */
package nz.co.zenleren.property.ui.user;

public interface BARUserSavedSearchesFragment_GeneratedInjector {
  void injectBARUserSavedSearchesFragment(BARUserSavedSearchesFragment barUserSavedSearchesFragment);
}
