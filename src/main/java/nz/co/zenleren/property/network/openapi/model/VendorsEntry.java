/*
 * Holds one vendor or contact record that Gson maps to and from JSON. It combines name, company,
 * contact-type and flag fields with two nested lists, of AddressesEntry and ContactDetailsEntry
 * values. Scalar fields work as plain values with chaining and void setters. Each list has a third
 * way in: an add…Item method that creates the list on first use and then appends to it. equals,
 * hashCode and toString cover all eight fields, so they also depend on the contents of both lists.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class VendorsEntry {
    public static final String SERIALIZED_NAME_POSTAL_NAME = "PostalName";
    @SerializedName(SERIALIZED_NAME_POSTAL_NAME)
    private String postalName;

    public static final String SERIALIZED_NAME_ADDRESSES = "Addresses";
    /**
     * Starts as null, not an empty list, and stays null when the JSON has no such key. It becomes
     * a list only through a setter, Gson, or the first addAddressesItem call.
     */
    @SerializedName(SERIALIZED_NAME_ADDRESSES)
    private List<AddressesEntry> addresses = null;

    public static final String SERIALIZED_NAME_COMPANY_NAME = "CompanyName";
    @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
    private String companyName;

    public static final String SERIALIZED_NAME_CONTACT_TYPE = "ContactType";
    @SerializedName(SERIALIZED_NAME_CONTACT_TYPE)
    private String contactType;

    public static final String SERIALIZED_NAME_GST_NUMBER = "GstNumber";
    @SerializedName(SERIALIZED_NAME_GST_NUMBER)
    private String gstNumber;

    public static final String SERIALIZED_NAME_CONTACT_DETAILS = "ContactDetails";
    /**
     * Same null-until-first-use rule as addresses, filled by addContactDetailsItem.
     */
    @SerializedName(SERIALIZED_NAME_CONTACT_DETAILS)
    private List<ContactDetailsEntry> contactDetails = null;

    public static final String SERIALIZED_NAME_IS_PRIMARY = "IsPrimary";
    /**
     * Boxed, so null (key absent) is distinct from false.
     */
    @SerializedName(SERIALIZED_NAME_IS_PRIMARY)
    private Boolean isPrimary;

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "DisplayName";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    private String displayName;

    public VendorsEntry postalName(String postalName) {
        this.postalName = postalName;
        return this;
    }

    /**
     * Get postalName
     * @return postalName
     */
    @Nullable
    public String getPostalName() {
        return postalName;
    }

    public void setPostalName(String postalName) {
        this.postalName = postalName;
    }

    /**
     * Stores the caller's list reference as is, without copying it. Later changes the caller makes
     * to that list show up here, and addAddressesItem appends into that same list.
     */
    public VendorsEntry addresses(List<AddressesEntry> addresses) {
        this.addresses = addresses;
        return this;
    }

    /**
     * Creates an ArrayList only while the field is null, so the first call starts a one-element
     * list and later calls append in order. A null item is appended like any other. If the stored
     * list came from a setter and is unmodifiable, add throws UnsupportedOperationException.
     */
    public VendorsEntry addAddressesItem(AddressesEntry addressesItem) {
        if (this.addresses == null) {
            this.addresses = new ArrayList<>();
        }
        this.addresses.add(addressesItem);
        return this;
    }

    /**
     * Get addresses
     * @return addresses
     */
    @Nullable
    public List<AddressesEntry> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressesEntry> addresses) {
        this.addresses = addresses;
    }

    public VendorsEntry companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Get companyName
     * @return companyName
     */
    @Nullable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public VendorsEntry contactType(String contactType) {
        this.contactType = contactType;
        return this;
    }

    /**
     * Get contactType
     * @return contactType
     */
    @Nullable
    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public VendorsEntry gstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
        return this;
    }

    /**
     * Get gstNumber
     * @return gstNumber
     */
    @Nullable
    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public VendorsEntry contactDetails(List<ContactDetailsEntry> contactDetails) {
        this.contactDetails = contactDetails;
        return this;
    }

    /**
     * Same lazy-create-then-append behaviour as addAddressesItem, applied to contactDetails.
     */
    public VendorsEntry addContactDetailsItem(ContactDetailsEntry contactDetailsItem) {
        if (this.contactDetails == null) {
            this.contactDetails = new ArrayList<>();
        }
        this.contactDetails.add(contactDetailsItem);
        return this;
    }

    /**
     * Get contactDetails
     * @return contactDetails
     */
    @Nullable
    public List<ContactDetailsEntry> getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(List<ContactDetailsEntry> contactDetails) {
        this.contactDetails = contactDetails;
    }

    public VendorsEntry isPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
        return this;
    }

    /**
     * Get isPrimary
     * @return isPrimary
     */
    @Nullable
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public VendorsEntry displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Get displayName
     * @return displayName
     */
    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VendorsEntry vendorsEntry = (VendorsEntry) o;
        // List fields compare through List.equals: same size, same order and pairwise-equal
        // elements. A null list never equals an empty list, so an object whose list was never
        // touched differs from one given an empty list.
        return Objects.equals(this.postalName, vendorsEntry.postalName) &&
            Objects.equals(this.addresses, vendorsEntry.addresses) &&
            Objects.equals(this.companyName, vendorsEntry.companyName) &&
            Objects.equals(this.contactType, vendorsEntry.contactType) &&
            Objects.equals(this.gstNumber, vendorsEntry.gstNumber) &&
            Objects.equals(this.contactDetails, vendorsEntry.contactDetails) &&
            Objects.equals(this.isPrimary, vendorsEntry.isPrimary) &&
            Objects.equals(this.displayName, vendorsEntry.displayName);
    }

    @Override
    public int hashCode() {
        // Hashes the lists by their contents. Appending through add…Item after the object is
        // stored in a hash-based collection therefore changes its hash code.
        return Objects.hash(postalName, addresses, companyName, contactType, gstNumber, contactDetails, isPrimary, displayName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VendorsEntry {\n");
        sb.append("    postalName: ").append(toIndentedString(postalName)).append("\n");
        // A list prints through its own toString. Any line breaks inside that text get four extra
        // spaces from toIndentedString, so multi-line element output stays nested under this
        // entry.
        sb.append("    addresses: ").append(toIndentedString(addresses)).append("\n");
        sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
        sb.append("    contactType: ").append(toIndentedString(contactType)).append("\n");
        sb.append("    gstNumber: ").append(toIndentedString(gstNumber)).append("\n");
        sb.append("    contactDetails: ").append(toIndentedString(contactDetails)).append("\n");
        sb.append("    isPrimary: ").append(toIndentedString(isPrimary)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
