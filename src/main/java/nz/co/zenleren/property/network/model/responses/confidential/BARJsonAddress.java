/*
 * Address parts of a contact, filled by Gson from capitalised JSON keys and exposed through plain
 * getters.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BARJsonAddress {

    /**
     * Fields missing from the JSON stay null, so every getter can return null.
     */
    @SerializedName("PostalAddress")
    private String PostalAddress;
    @SerializedName("Suburb")
    private String Suburb;
    @SerializedName("StreetNumber")
    private String StreetNumber;
    @SerializedName("Street")
    private String Street;
    @SerializedName("Country")
    private String Country;
    @SerializedName("City")
    private String City;
    @SerializedName("Postcode")
    private String Postcode;

    /**
     * Returns the whole postal address string as sent; it is not built from the separate parts
     * below.
     */
    @Nullable
    public String getPostalAddress() {
        return PostalAddress;
    }

    public String getSuburb() {
        return Suburb;
    }

    public String getStreetNumber() {
        return StreetNumber;
    }

    public String getStreet() {
        return Street;
    }

    public String getCountry() {
        return Country;
    }

    public String getCity() {
        return City;
    }

    public String getPostcode() {
        return Postcode;
    }
}
