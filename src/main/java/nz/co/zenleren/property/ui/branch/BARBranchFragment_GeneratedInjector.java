/*
 * Declares the method through which injection fills a BARBranchFragment's fields.
 */
package nz.co.zenleren.property.ui.branch;

public interface BARBranchFragment_GeneratedInjector {
  void injectBARBranchFragment(BARBranchFragment barBranchFragment);
}
