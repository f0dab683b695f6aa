/*
 * Declares the single member-injection entry point for the user details fragment.
 */
package nz.co.zenleren.property.ui.userdetails;

public interface BARUserDetailsFragment_GeneratedInjector {
  void injectBARUserDetailsFragment(BARUserDetailsFragment barUserDetailsFragment);
}
