/*
 * Declares the call that fills a BARSetPinActivity's injected fields.
 */
package nz.co.zenleren.property.ui;

public interface BARSetPinActivity_GeneratedInjector {
  void injectBARSetPinActivity(BARSetPinActivity barSetPinActivity);
}
