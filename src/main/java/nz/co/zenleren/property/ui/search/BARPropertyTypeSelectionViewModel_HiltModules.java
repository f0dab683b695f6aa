/*
 * Registers BARPropertyTypeSelectionViewModel in two multibound maps keyed lazily by its class.
 * KeyModule puts the value true under that key, and BindsModule puts the view model itself there,
 * bound as a ViewModel. Private constructors keep the holder and both modules from being
 * instantiated.
 */
package nz.co.zenleren.property.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BARPropertyTypeSelectionViewModel_HiltModules {

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BARPropertyTypeSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BARPropertyTypeSelectionViewModel.class)
    public abstract ViewModel binds(BARPropertyTypeSelectionViewModel viewModel);

    private BindsModule() {
    }
  }

  private BARPropertyTypeSelectionViewModel_HiltModules() {
  }
}
