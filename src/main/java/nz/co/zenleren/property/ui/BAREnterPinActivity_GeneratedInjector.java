/*
 * Declares the method Hilt's component calls to inject a BAREnterPinActivity.
 */
package nz.co.zenleren.property.ui;

public interface BAREnterPinActivity_GeneratedInjector {
  void injectBAREnterPinActivity(BAREnterPinActivity bAREnterPinActivity);
}
