/*
 * Dagger factory for the key module's boolean marker. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance held by a holder class.
 */
package nz.co.zenleren.property.ui.listing.reinz;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BARReinzListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BARReinzListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BARReinzListingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access to INSTANCE, so the singleton is created
  // lazily and without locking.
  private static final class InstanceHolder {
    static final BARReinzListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BARReinzListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
