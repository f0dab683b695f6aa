/*
 * Registers BARStaffViewModel in two maps keyed lazily by its class. BindsModule puts the view
 * model into a ViewModel map, and KeyModule puts true into a Boolean map under the same key. Both
 * holders have private constructors, so they are never instantiated.
 */
package nz.co.zenleren.property.ui.staff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BARStaffViewModel_HiltModules {
  private BARStaffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BARStaffViewModel.class)
    public abstract ViewModel binds(BARStaffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BARStaffViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
