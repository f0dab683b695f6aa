/*
 * Holds the string form of the lazy class key under which BindsModule maps
 * BARSearchFilterSelectionViewModel.
 */
package nz.co.zenleren.property.ui.search;

public final class BARSearchFilterSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BARSearchFilterSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.search.BARSearchFilterSelectionViewModel";
}
