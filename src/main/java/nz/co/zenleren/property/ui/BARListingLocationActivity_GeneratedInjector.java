/*
 * Hook through which the listing location activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARListingLocationActivity_GeneratedInjector {
  void injectBARListingLocationActivity(BARListingLocationActivity barListingLocationActivity);
}
