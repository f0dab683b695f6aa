/*
 * Declares the single call through which a BARStaffFragment receives its injected fields.
 */
package nz.co.zenleren.property.ui.staff;

public interface BARStaffFragment_GeneratedInjector {
  void injectBARStaffFragment(BARStaffFragment uiComponent);
}
