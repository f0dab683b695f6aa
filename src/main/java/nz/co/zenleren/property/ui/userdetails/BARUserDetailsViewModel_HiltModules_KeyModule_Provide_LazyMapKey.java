/*
 * Holds the class-name string that serves as KeyModule's lazy map key.
 */
package nz.co.zenleren.property.ui.userdetails;

public final class BARUserDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.userdetails.BARUserDetailsViewModel";

  static BARUserDetailsViewModel keepFieldType;
}
