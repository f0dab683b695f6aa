/*
 * Supplies KeyModule's boolean map value through Dagger's Factory interface: get and the static
 * provide both delegate to KeyModule.provide, and create returns one shared instance.
 */
package nz.co.zenleren.property.ui.userdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BARUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BARUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BARUserDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating the shared instance until create first touches it.
  private static final class InstanceHolder {
    static final BARUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BARUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
