/*
 * Declares one method that injects the dependencies of a BARLockedListingDocumentsFragment.
 */
package nz.co.zenleren.property.ui.listing;

public interface BARLockedListingDocumentsFragment_GeneratedInjector {
  void injectBARLockedListingDocumentsFragment(
      BARLockedListingDocumentsFragment barLockedListingDocumentsFragment);
}
