/*
 * Hook through which the info activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARInfoActivity_GeneratedInjector {
  void injectBARInfoActivity(BARInfoActivity barInfoActivity);
}
