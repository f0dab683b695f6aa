/*
 * Declares the method the Hilt component uses to inject BARSetPinFragment.
 */
package nz.co.zenleren.property.ui.signin;

// Injector for nz.co.zenleren.property.ui.signin.BARSetPinFragment
public interface BARSetPinFragment_GeneratedInjector {
  void injectBARSetPinFragment(BARSetPinFragment barsetPinFragment);
}
