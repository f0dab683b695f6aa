/*
 * Registers BARUserDetailsViewModel in two Dagger multibinding maps keyed lazily by its class:
 * BindsModule maps it to ViewModel, and KeyModule puts true under the same key.
 */
package nz.co.zenleren.property.ui.userdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BARUserDetailsViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and cannot be instantiated
   * from outside.
   */
  private BARUserDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BARUserDetailsViewModel.class)
    public abstract ViewModel binds(BARUserDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BARUserDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
