/*
 * Hilt entry point in the fragment component through which a BARListingLocationFragment receives
 * its injected fields.
 */
package nz.co.zenleren.property.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARListingLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BARListingLocationFragment_GeneratedInjector {
  void injectBARListingLocationFragment(BARListingLocationFragment barListingLocationFragment);
}
