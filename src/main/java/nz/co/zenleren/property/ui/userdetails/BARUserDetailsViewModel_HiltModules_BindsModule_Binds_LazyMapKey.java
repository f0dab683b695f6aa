/*
 * Holds the class-name string that serves as BindsModule's lazy map key.
 */
package nz.co.zenleren.property.ui.userdetails;

public final class BARUserDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel";

  static BARUserDetailsViewModel keepFieldType;
}
