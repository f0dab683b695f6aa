/*
 * Hook through which the virtual tour activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARListingVirtualTourActivity_GeneratedInjector {
  void injectBARListingVirtualTourActivity(
      BARListingVirtualTourActivity barListingVirtualTourActivity);
}
