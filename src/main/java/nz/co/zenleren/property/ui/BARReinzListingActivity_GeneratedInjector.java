/*
 * Hook through which the Reinz listing activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARReinzListingActivity_GeneratedInjector {
  void injectBARReinzListingActivity(BARReinzListingActivity barReinzListingActivity);
}
