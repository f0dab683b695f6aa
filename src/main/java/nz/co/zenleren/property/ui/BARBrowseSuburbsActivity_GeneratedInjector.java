/*
 * Declares the method Hilt's component calls to inject a BARBrowseSuburbsActivity.
 */
package nz.co.zenleren.property.ui;

public interface BARBrowseSuburbsActivity_GeneratedInjector {
  void injectBARBrowseSuburbsActivity(BARBrowseSuburbsActivity barBrowseSuburbsActivity);
}
