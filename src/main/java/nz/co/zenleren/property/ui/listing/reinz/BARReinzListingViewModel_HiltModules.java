/*
 * Groups two Dagger modules that register BARReinzListingViewModel in class-keyed multibinding
 * maps. One maps the class to a boolean marker, and the other maps it to the view model itself,
 * bound as a ViewModel.
 */
package nz.co.zenleren.property.ui.listing.reinz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BARReinzListingViewModel_HiltModules {
  private BARReinzListingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BARReinzListingViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the map entry's key is what records that the class is present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BARReinzListingViewModel.class)
    public abstract ViewModel binds(BARReinzListingViewModel viewModel);
  }
}
