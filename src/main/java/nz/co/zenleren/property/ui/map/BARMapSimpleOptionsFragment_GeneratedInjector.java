/*
 * Declares one method that receives a BARMapSimpleOptionsFragment for injection.
 */
package nz.co.zenleren.property.ui.map;

public interface BARMapSimpleOptionsFragment_GeneratedInjector {
  void injectBARMapSimpleOptionsFragment(BARMapSimpleOptionsFragment barMapSimpleOptionsFragment);
}
