/*
 * Registers BARSearchFilterSelectionViewModel with Hilt's ViewModel maps through two Dagger
 * modules, both keyed by the ViewModel class. BindsModule puts the ViewModel itself into a map of
 * ViewModel bindings. KeyModule puts the value true under the same class key in a second map.
 */
package nz.co.zenleren.property.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BARSearchFilterSelectionViewModel_HiltModules {
  private BARSearchFilterSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BARSearchFilterSelectionViewModel.class)
    public abstract ViewModel binds(BARSearchFilterSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BARSearchFilterSelectionViewModel.class)
    public static boolean provide() {
      // The value is constant, so the map key carries the information.
      return true;
    }
  }
}
