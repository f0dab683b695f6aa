/*
 * Hook through which the save search activity gets its dependencies injected.
 */
package nz.co.zenleren.property.ui;

public interface BARSaveSearchActivity_GeneratedInjector {
  void injectBARSaveSearchActivity(BARSaveSearchActivity barSaveSearchActivity);
}
