/*
 * Declares the call that fills a BARSelectPropertyTypesActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSelectPropertyTypesActivity_GeneratedInjector {
  void injectBARSelectPropertyTypesActivity(BARSelectPropertyTypesActivity barSelectPropertyTypesActivity);
}
