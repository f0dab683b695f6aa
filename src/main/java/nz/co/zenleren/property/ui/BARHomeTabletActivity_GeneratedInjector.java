/*
 * Hook through which the home tablet activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARHomeTabletActivity_GeneratedInjector {
  void injectBARHomeTabletActivity(BARHomeTabletActivity barHomeTabletActivity);
}
