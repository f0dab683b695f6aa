/*
 * Entry-point interface installed in the fragment component. Calling its one method with a
 * BARLockedListingRegistrationsFragment has the component fill that fragment's @Inject fields.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARLockedListingRegistrationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BARLockedListingRegistrationsFragment_GeneratedInjector {
  void injectBARLockedListingRegistrationsFragment(
      BARLockedListingRegistrationsFragment barLockedListingRegistrationsFragment);
}
