/*
 * Hook through which the listing activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARListingActivity_GeneratedInjector {
  void injectBARListingActivity(BARListingActivity barListingActivity);
}
