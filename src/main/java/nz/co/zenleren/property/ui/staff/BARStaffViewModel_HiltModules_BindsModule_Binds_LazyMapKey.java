/*
 * Holds the view model's fully qualified class name as the string key for the lazy class-keyed
 * binding.
 */
package nz.co.zenleren.property.ui.staff;

public final class BARStaffViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BARStaffViewModel keepFieldType;

  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.staff.BARStaffViewModel";
}
