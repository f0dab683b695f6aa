/*
 * Exposes KeyModule's constant true as a Dagger factory. provide takes no input, so one shared
 * instance is enough. create returns that instance from a holder class, which the JVM initialises
 * on first use. get boxes the delegated result.
 */
package nz.co.zenleren.property.ui.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BARSearchFilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BARSearchFilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BARSearchFilterSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BARSearchFilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BARSearchFilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
