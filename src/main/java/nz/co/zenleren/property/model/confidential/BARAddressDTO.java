/*
 * Copies the seven address fields of an AddressEntry into final fields and exposes each through a
 * getter. Each value is read once in the constructor, so later changes to the source entry do not
 * show here. Fields hold whatever the source returns, nulls included.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.AddressEntry;

public class BARAddressDTO {

    private final String PostalAddress;

    private final String Suburb;

    private final String StreetNumber;

    private final String Street;

    private final String Country;

    private final String City;

    private final String Postcode;

    /**
     * addressEntry must not be null, and each of its getters is called exactly once.
     */
    public BARAddressDTO(AddressEntry addressEntry) {
        PostalAddress = addressEntry.getPostalAddress();
        Suburb = addressEntry.getSuburb();
        StreetNumber = addressEntry.getStreetNumber();
        Street = addressEntry.getStreet();
        Country = addressEntry.getCountry();
        City = addressEntry.getCity();
        Postcode = addressEntry.getPostcode();
    }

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
