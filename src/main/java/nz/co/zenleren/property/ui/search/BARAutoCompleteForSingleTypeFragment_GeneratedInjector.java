/*
 * Declares a method on Hilt's fragment component that takes the fragment, so its injected fields
 * can be filled in.
 */
package nz.co.zenleren.property.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BARAutoCompleteForSingleTypeFragment_GeneratedInjector {
  void injectBARAutoCompleteForSingleTypeFragment(
      BARAutoCompleteForSingleTypeFragment barAutoCompleteForSingleTypeFragment);
}
