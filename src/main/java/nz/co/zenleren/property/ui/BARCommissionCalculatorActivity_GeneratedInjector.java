/*
 * Declares the method Hilt's component calls to inject a BARCommissionCalculatorActivity.
 */
package nz.co.zenleren.property.ui;

public interface BARCommissionCalculatorActivity_GeneratedInjector {
  void injectBARCommissionCalculatorActivity(BARCommissionCalculatorActivity barCommissionCalculatorActivity);
}
