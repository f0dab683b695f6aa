/*
 * Supplies the Boolean map value for the view model's key by delegating to KeyModule.provide,
 * which returns true. create returns one shared instance, held in a nested class so it is built on
 * first use.
 */
package nz.co.zenleren.property.ui.search;

import dagger.internal.Factory;

public final class BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BARPropertyTypeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
