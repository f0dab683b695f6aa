/*
 * Supplies the class name string used as the lazy key for the key module's marker map entry.
 */
package nz.co.zenleren.property.ui.listing.reinz;

public final class BARReinzListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static BARReinzListingViewModel keepFieldType;

  public static String lazyClassKeyName = "nz.co.zenleren.property.ui.listing.reinz.BARReinzListingViewModel";
}
