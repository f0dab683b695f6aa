/*
 * Declares the hook that injects a BARSavedSearchesActivity.
 */
package nz.co.zenleren.property.ui;

public interface BARSavedSearchesActivity_GeneratedInjector {
  void injectBARSavedSearchesActivity(BARSavedSearchesActivity barSavedSearchesActivity);
}
