/*
 * Gson-mapped value object for a postal address and its geolocation. It holds unit, street and
 * locality parts, a post code and postal name, an accuracy label, latitude and longitude as
 * nullable Doubles, and a geoCodeWgs string. All fields start null, and their JSON keys equal the
 * field names through the constants at the end. Every field except geoCodeWgs has a chaining
 * fluent setter and a plain setter. geoCodeWgs is given only through the one-argument constructor
 * or deserialisation. equals, hashCode and toString cover all fourteen fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Address {
    @SerializedName(SERIALIZED_NAME_UNIT_NUMBER)
    private String unitNumber;

    /**
     * Kept separately from streetNumber and street; nothing here derives one from the others, so
     * callers set and read each on its own.
     */
    @SerializedName(SERIALIZED_NAME_ADDRESS_NUMBER_STREET)
    private String addressNumberStreet;

    @SerializedName(SERIALIZED_NAME_STREET_NUMBER)
    private String streetNumber;

    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    @SerializedName(SERIALIZED_NAME_CITY)
    private String city;

    @SerializedName(SERIALIZED_NAME_COUNTRY)
    private String country;

    @SerializedName(SERIALIZED_NAME_POST_CODE)
    private String postCode;

    @SerializedName(SERIALIZED_NAME_POSTAL_NAME)
    private String postalName;

    @SerializedName(SERIALIZED_NAME_ADDRESS_GEO_ACCURACY)
    private String addressGeoAccuracy;

    /**
     * Boxed Double so an absent coordinate stays null rather than defaulting to 0.0, which would
     * read as a real position.
     */
    @SerializedName(SERIALIZED_NAME_ADDRESS_GEO_LATITUDE)
    private Double addressGeoLatitude;

    @SerializedName(SERIALIZED_NAME_ADDRESS_GEO_LONGITUDE)
    private Double addressGeoLongitude;

    /**
     * Has no setter, so after construction it changes only through deserialisation.
     */
    @SerializedName(SERIALIZED_NAME_GEO_CODE_WGS)
    private String geoCodeWgs;

    /**
     * Leaves every field null; Gson can use this no-argument constructor when it builds an
     * instance from JSON.
     */
    public Address() {
    }


    /**
     * Runs the no-argument constructor first, then records the only value a caller can supply for
     * geoCodeWgs.
     */
    public Address(String geoCodeWgs) {
        this();
        this.geoCodeWgs = geoCodeWgs;
    }


    /**
     * Fluent setter that returns this so several parts can be set in one chained expression, e.g.
     * new Address().unitNumber(u).street(s).city(c); the other fluent setters below work the same
     * way.
     */
    @SuppressWarnings("UnusedReturnValue")
    public Address unitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
        return this;
    }


    /**
     Get unitNumber
     @return unitNumber
    **/
    @Nullable
    public String getUnitNumber() {
        return unitNumber;
    }


    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address addressNumberStreet(String addressNumberStreet) {
        this.addressNumberStreet = addressNumberStreet;
        return this;
    }


    /**
     Get addressNumberStreet
     @return addressNumberStreet
    **/
    @Nullable
    public String getAddressNumberStreet() {
        return addressNumberStreet;
    }


    public void setAddressNumberStreet(String addressNumberStreet) {
        this.addressNumberStreet = addressNumberStreet;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address streetNumber(String streetNumber) {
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
    public Address street(String street) {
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
    public Address suburb(String suburb) {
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
    public Address region(String region) {
        this.region = region;
        return this;
    }


    /**
     Get region
     @return region
    **/
    @Nullable
    public String getRegion() {
        return region;
    }


    public void setRegion(String region) {
        this.region = region;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address city(String city) {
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
    public Address country(String country) {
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
    public Address postCode(String postCode) {
        this.postCode = postCode;
        return this;
    }


    /**
     Get postCode
     @return postCode
    **/
    @Nullable
    public String getPostCode() {
        return postCode;
    }


    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address postalName(String postalName) {
        this.postalName = postalName;
        return this;
    }


    /**
     Get postalName
     @return postalName
    **/
    @Nullable
    public String getPostalName() {
        return postalName;
    }


    public void setPostalName(String postalName) {
        this.postalName = postalName;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address addressGeoAccuracy(String addressGeoAccuracy) {
        this.addressGeoAccuracy = addressGeoAccuracy;
        return this;
    }


    /**
     Get addressGeoAccuracy
     @return addressGeoAccuracy
    **/
    @Nullable
    public String getAddressGeoAccuracy() {
        return addressGeoAccuracy;
    }


    public void setAddressGeoAccuracy(String addressGeoAccuracy) {
        this.addressGeoAccuracy = addressGeoAccuracy;
    }


    /**
     * Stores the value as given, including null, which clears the coordinate.
     */
    @SuppressWarnings("UnusedReturnValue")
    public Address addressGeoLatitude(Double addressGeoLatitude) {
        this.addressGeoLatitude = addressGeoLatitude;
        return this;
    }


    /**
     Get addressGeoLatitude
     @return addressGeoLatitude
    **/
    @Nullable
    public Double getAddressGeoLatitude() {
        return addressGeoLatitude;
    }


    public void setAddressGeoLatitude(Double addressGeoLatitude) {
        this.addressGeoLatitude = addressGeoLatitude;
    }


    @SuppressWarnings("UnusedReturnValue")
    public Address addressGeoLongitude(Double addressGeoLongitude) {
        this.addressGeoLongitude = addressGeoLongitude;
        return this;
    }


    /**
     Get addressGeoLongitude
     @return addressGeoLongitude
    **/
    @Nullable
    public Double getAddressGeoLongitude() {
        return addressGeoLongitude;
    }


    public void setAddressGeoLongitude(Double addressGeoLongitude) {
        this.addressGeoLongitude = addressGeoLongitude;
    }


    /**
     Get geoCodeWgs
     @return geoCodeWgs
    **/
    @Nullable
    public String getGeoCodeWgs() {
        return geoCodeWgs;
    }


    /**
     * Checks for the exact same class first, so a subclass instance is never equal, then compares
     * field by field with Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Address address = (Address) o;
        // The Double coordinates compare with Double.equals, so NaN equals NaN but 0.0 and -0.0
        // differ.
        return Objects.equals(this.unitNumber, address.unitNumber) &&
                Objects.equals(this.addressNumberStreet, address.addressNumberStreet) &&
                Objects.equals(this.streetNumber, address.streetNumber) &&
                Objects.equals(this.street, address.street) &&
                Objects.equals(this.suburb, address.suburb) &&
                Objects.equals(this.region, address.region) &&
                Objects.equals(this.city, address.city) &&
                Objects.equals(this.country, address.country) &&
                Objects.equals(this.postCode, address.postCode) &&
                Objects.equals(this.postalName, address.postalName) &&
                Objects.equals(this.addressGeoAccuracy, address.addressGeoAccuracy) &&
                Objects.equals(this.addressGeoLatitude, address.addressGeoLatitude) &&
                Objects.equals(this.addressGeoLongitude, address.addressGeoLongitude) &&
                Objects.equals(this.geoCodeWgs, address.geoCodeWgs);
    }


    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares; Double.hashCode follows the same
        // NaN and signed-zero rule, so equal addresses always hash alike.
        return Objects.hash(
            unitNumber, addressNumberStreet, streetNumber, street, suburb, region, city, country, postCode, postalName, addressGeoAccuracy, addressGeoLatitude, addressGeoLongitude, geoCodeWgs
        );
    }


    @Override
    public String toString() {

        // Prints one line per field in declaration order, e.g. an address with only a street set
        // shows street: followed by its value, and the other thirteen lines show null.
        String sb = "class Address {\n" +
                "    unitNumber: " + toIndentedString(unitNumber) + "\n" +
                "    addressNumberStreet: " + toIndentedString(addressNumberStreet) + "\n" +
                "    streetNumber: " + toIndentedString(streetNumber) + "\n" +
                "    street: " + toIndentedString(street) + "\n" +
                "    suburb: " + toIndentedString(suburb) + "\n" +
                "    region: " + toIndentedString(region) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    country: " + toIndentedString(country) + "\n" +
                "    postCode: " + toIndentedString(postCode) + "\n" +
                "    postalName: " + toIndentedString(postalName) + "\n" +
                "    addressGeoAccuracy: " + toIndentedString(addressGeoAccuracy) + "\n" +
                "    addressGeoLatitude: " + toIndentedString(addressGeoLatitude) + "\n" +
                "    addressGeoLongitude: " + toIndentedString(addressGeoLongitude) + "\n" +
                "    geoCodeWgs: " + toIndentedString(geoCodeWgs) + "\n" +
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
        // Indents every line after the first by four spaces, so a value containing "x\ny" prints
        // as "x\n    y" and stays under its label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Keys match the Java field names exactly, so the JSON is camelCase; renaming a field leaves
     * its key unchanged as long as the constant stays the same.
     */
    public static final String SERIALIZED_NAME_UNIT_NUMBER = "unitNumber";

    public static final String SERIALIZED_NAME_ADDRESS_NUMBER_STREET = "addressNumberStreet";

    public static final String SERIALIZED_NAME_STREET_NUMBER = "streetNumber";

    public static final String SERIALIZED_NAME_STREET = "street";

    public static final String SERIALIZED_NAME_SUBURB = "suburb";

    public static final String SERIALIZED_NAME_REGION = "region";

    public static final String SERIALIZED_NAME_CITY = "city";

    public static final String SERIALIZED_NAME_COUNTRY = "country";

    public static final String SERIALIZED_NAME_POST_CODE = "postCode";

    public static final String SERIALIZED_NAME_POSTAL_NAME = "postalName";

    public static final String SERIALIZED_NAME_ADDRESS_GEO_ACCURACY = "addressGeoAccuracy";

    public static final String SERIALIZED_NAME_ADDRESS_GEO_LATITUDE = "addressGeoLatitude";

    public static final String SERIALIZED_NAME_ADDRESS_GEO_LONGITUDE = "addressGeoLongitude";

    public static final String SERIALIZED_NAME_GEO_CODE_WGS = "geoCodeWgs";

}
