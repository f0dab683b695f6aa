/*
 * One typed address of a contact, pairing a type string and an address with a primary flag.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonAddressesEntry {

    /**
     * Known values of the Type field, to compare getType against.
     */
    public static final String ADDRESS_TYPE_POSTAL = "Postal";
    public static final String ADDRESS_TYPE_HOME = "Home";
    public static final String ADDRESS_TYPE_WORK = "Work";

    @SerializedName("Type")
    private String Type;
    @SerializedName("Address")
    private BARJsonAddress Address;
    @SerializedName("IsPrimary")
    private Boolean IsPrimary;

    public String getType() {
        return Type;
    }

    public BARJsonAddress getAddress() {
        return Address;
    }

    /**
     * The flag is boxed, so this returns null when IsPrimary is missing.
     */
    public Boolean getPrimary() {
        return IsPrimary;
    }
}
