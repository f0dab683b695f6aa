/*
 * Declares the single call through which a BARSplashFragment receives its injected fields.
 */
package nz.co.zenleren.property.ui.splash;

public interface BARSplashFragment_GeneratedInjector {
  void injectBARSplashFragment(BARSplashFragment uiComponent);
}
