/*
 * Declares the one hook that injects a BARCommissionCalculatorFragment's members.
 */
package nz.co.zenleren.property.ui.commission;

public interface BARCommissionCalculatorFragment_GeneratedInjector {
  void injectBARCommissionCalculatorFragment(BARCommissionCalculatorFragment barCommissionCalculatorFragment);
}
