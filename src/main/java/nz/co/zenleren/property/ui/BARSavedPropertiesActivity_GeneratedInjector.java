/*
 * Declares the hook that injects a BARSavedPropertiesActivity.
 */
package nz.co.zenleren.property.ui;

public interface BARSavedPropertiesActivity_GeneratedInjector {
  void injectBARSavedPropertiesActivity(BARSavedPropertiesActivity barSavedPropertiesActivity);
}
