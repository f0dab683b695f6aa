/*
 * Declares the one method that fills a BARUserSavedPropertiesFragment's injected fields.
 */
package nz.co.zenleren.property.ui.user;

public interface BARUserSavedPropertiesFragment_GeneratedInjector {
  void injectBARUserSavedPropertiesFragment(
      BARUserSavedPropertiesFragment barUserSavedPropertiesFragment);
}
