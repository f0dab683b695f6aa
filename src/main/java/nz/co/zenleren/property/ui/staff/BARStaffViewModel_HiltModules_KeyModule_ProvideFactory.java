/*
 * Dagger factory for the key-module boolean. get and provide both delegate to KeyModule.provide,
 * which returns true. create always returns one shared instance, which the nested holder class
 * builds when it is first used.
 */
package nz.co.zenleren.property.ui.staff;

import dagger.internal.Factory;

public final class BARStaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BARStaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BARStaffViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BARStaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BARStaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
