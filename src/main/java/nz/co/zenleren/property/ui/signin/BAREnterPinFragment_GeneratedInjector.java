/*
 * Declares the method the Hilt component uses to inject BAREnterPinFragment.
 */
package nz.co.zenleren.property.ui.signin;

// Injector for nz.co.zenleren.property.ui.signin.BAREnterPinFragment
public interface BAREnterPinFragment_GeneratedInjector {
  void injectBAREnterPinFragment(BAREnterPinFragment barenterPinFragment);
}
