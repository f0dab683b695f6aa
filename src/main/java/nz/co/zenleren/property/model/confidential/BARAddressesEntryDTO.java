/*
 * Wraps one AddressesEntry as a type string, a primary flag and an address converted to
 * BARAddressDTO. The ADDRESS_TYPE constants name values the type can be compared against.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.AddressesEntry;

public class BARAddressesEntryDTO {

    public static final String ADDRESS_TYPE_HOME = "Home";
    public static final String ADDRESS_TYPE_WORK = "Work";
    public static final String ADDRESS_TYPE_POSTAL = "Postal";

    private final String Type;

    private final BARAddressDTO Address;

    private final Boolean IsPrimary;

    public BARAddressesEntryDTO(AddressesEntry addressesEntry) {
        Type = addressesEntry.getType();
        // Converts the nested address only when it is present, so a missing address stays null and
        // BARAddressDTO is never given null.
        Address = addressesEntry.getAddress() != null ?
                new BARAddressDTO(addressesEntry.getAddress()) : null;
        IsPrimary = addressesEntry.getIsPrimary();
    }

    public String getType() {
        return Type;
    }

    public BARAddressDTO getAddress() {
        return Address;
    }

    public Boolean getPrimary() {
        return IsPrimary;
    }
}
