/*
 * Holds the view model's class name as its lazy map key string, and an unassigned field of its
 * type.
 */
package nz.co.zenleren.property.ui.search;

public final class BARPropertyTypeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionViewModel";

  static BARPropertyTypeSelectionViewModel keepFieldType;
}
