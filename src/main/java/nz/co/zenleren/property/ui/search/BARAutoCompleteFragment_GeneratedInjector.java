/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the @Inject fields of BARAutoCompleteFragment.
 */
package nz.co.zenleren.property.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BARAutoCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BARAutoCompleteFragment_GeneratedInjector {
  void injectBARAutoCompleteFragment(BARAutoCompleteFragment barAutoCompleteFragment);
}
