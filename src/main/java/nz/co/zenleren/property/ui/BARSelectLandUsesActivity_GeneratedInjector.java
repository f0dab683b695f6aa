/*
 * Declares the call that fills a BARSelectLandUsesActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSelectLandUsesActivity_GeneratedInjector {
  void injectBARSelectLandUsesActivity(BARSelectLandUsesActivity barSelectLandUsesActivity);
}
