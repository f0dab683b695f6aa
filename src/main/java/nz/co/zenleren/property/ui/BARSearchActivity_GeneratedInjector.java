/*
 * Declares the injection entry point that fills BARSearchActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSearchActivity_GeneratedInjector {
  void injectBARSearchActivity(BARSearchActivity barSearchActivity);
}
