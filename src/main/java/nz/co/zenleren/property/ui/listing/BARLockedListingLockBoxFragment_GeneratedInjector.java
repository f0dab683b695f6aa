/*
 * Entry-point interface installed in the fragment component. The component injects the @Inject
 * fields of BARLockedListingLockBoxFragment when this interface's one method is called with the
 * fragment.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARLockedListingLockBoxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BARLockedListingLockBoxFragment_GeneratedInjector {
  void injectBARLockedListingLockBoxFragment(BARLockedListingLockBoxFragment barLockedListingLockBoxFragment);
}
