/*
 * Declares the single method through which dependencies are injected into a
 * BARListingsClusterFragment.
 */
package nz.co.zenleren.property.ui.map;

public interface BARListingsClusterFragment_GeneratedInjector {
  void injectBARListingsClusterFragment(BARListingsClusterFragment barListingsClusterFragment);
}
