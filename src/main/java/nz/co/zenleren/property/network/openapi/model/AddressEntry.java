/*
 * Gson-mapped address with seven optional String parts: postal address, suburb, street number,
 * street, country, city and postcode. Each part has a chaining fluent setter, a plain setter and a
 * getter. JSON keys are PascalCase, taken from the constants at the end, and Gson matches them
 * case-sensitively, so a payload using "suburb" instead of "Suburb" leaves the field null. equals,
 * hashCode and toString span the same seven fields, and AddressesEntry nests one of these objects.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddressEntry {
    /**
     * Kept alongside the separate parts; no code here keeps them consistent, so each value is set
     * on its own.
     */
    @SerializedName(SERIALIZED_NAME_POSTAL_ADDRESS)
    private String postalAddress;

    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    @SerializedName(SERIALIZED_NAME_STREET_NUMBER)
    private String streetNumber;

    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    @SerializedName(SERIALIZED_NAME_COUNTRY)
    private String country;

    @SerializedName(SERIALIZED_NAME_CITY)
    private String city;

    @SerializedName(SERIALIZED_NAME_POSTCODE)
    private String postcode;


    /**
     * Fluent setter that returns this for chaining, e.g. new
     * AddressEntry().street(s).suburb(b).city(c); the other fluent setters in this class work the
     * same way.
     */
    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry postalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
        return this;
    }


    /**
     Get postalAddress
     @return postalAddress
    **/
    @Nullable
    public String getPostalAddress() {
        return postalAddress;
    }


    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry suburb(String suburb) {
        this.suburb = suburb;
        return this;
    }


    /**
     Get suburb
     @return suburb
    **/
    @Nullable
    public String getSuburb() {
        return suburb;
    }


    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }


    /**
     Get streetNumber
     @return streetNumber
    **/
    @Nullable
    public String getStreetNumber() {
        return streetNumber;
    }


    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry street(String street) {
        this.street = street;
        return this;
    }


    /**
     Get street
     @return street
    **/
    @Nullable
    public String getStreet() {
        return street;
    }


    public void setStreet(String street) {
        this.street = street;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry country(String country) {
        this.country = country;
        return this;
    }


    /**
     Get country
     @return country
    **/
    @Nullable
    public String getCountry() {
        return country;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry city(String city) {
        this.city = city;
        return this;
    }


    /**
     Get city
     @return city
    **/
    @Nullable
    public String getCity() {
        return city;
    }


    public void setCity(String city) {
        this.city = city;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AddressEntry postcode(String postcode) {
        this.postcode = postcode;
        return this;
    }


    /**
     Get postcode
     @return postcode
    **/
    @Nullable
    public String getPostcode() {
        return postcode;
    }


    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }


    @Override
    public boolean equals(Object o) {
        // A reference to itself is equal at once, without comparing fields.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so null or a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressEntry addressEntry = (AddressEntry) o;
        // Compares all seven Strings with Objects.equals, so two nulls match but a null and an
        // empty string do not.
        return Objects.equals(this.postalAddress, addressEntry.postalAddress) &&
                Objects.equals(this.suburb, addressEntry.suburb) &&
                Objects.equals(this.streetNumber, addressEntry.streetNumber) &&
                Objects.equals(this.street, addressEntry.street) &&
                Objects.equals(this.country, addressEntry.country) &&
                Objects.equals(this.city, addressEntry.city) &&
                Objects.equals(this.postcode, addressEntry.postcode);
    }


    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal entries always give the same hash.
        return Objects.hash(
            postalAddress, suburb, streetNumber, street, country, city, postcode
        );
    }


    @Override
    public String toString() {

        // Lists the fields in declaration order, and each null prints as the word null.
        String sb = "class AddressEntry {\n" +
                "    postalAddress: " + toIndentedString(postalAddress) + "\n" +
                "    suburb: " + toIndentedString(suburb) + "\n" +
                "    streetNumber: " + toIndentedString(streetNumber) + "\n" +
                "    street: " + toIndentedString(street) + "\n" +
                "    country: " + toIndentedString(country) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    postcode: " + toIndentedString(postcode) + "\n" +
                "}";
        return sb;
    }


    /**
     Convert the given object to string with each line indented by 4 spaces
     (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces right, e.g. "a\nb" becomes "a\n    b", so
        // a multi-line value stays under its label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * PascalCase keys that differ from the camelCase field names; changing a constant changes the
     * JSON key for that field.
     */
    public static final String SERIALIZED_NAME_POSTAL_ADDRESS = "PostalAddress";

    public static final String SERIALIZED_NAME_SUBURB = "Suburb";

    public static final String SERIALIZED_NAME_STREET_NUMBER = "StreetNumber";

    public static final String SERIALIZED_NAME_STREET = "Street";

    public static final String SERIALIZED_NAME_COUNTRY = "Country";

    public static final String SERIALIZED_NAME_CITY = "City";

    public static final String SERIALIZED_NAME_POSTCODE = "Postcode";

}
