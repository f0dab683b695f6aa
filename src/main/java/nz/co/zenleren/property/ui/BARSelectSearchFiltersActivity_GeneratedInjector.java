/*
 * Declares the call that fills a BARSelectSearchFiltersActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSelectSearchFiltersActivity_GeneratedInjector {
  void injectBARSelectSearchFiltersActivity(BARSelectSearchFiltersActivity barSelectSearchFiltersActivity);
}
