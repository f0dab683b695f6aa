/*
 * Represents one vendor contact read by Gson and offered to callers through the BARVendorsEntry
 * interface. The address and contact-detail lists come back exactly as parsed. The work, postal
 * and home getters each pick one address out of the list by its type string, through a shared
 * private search. A null IsPrimary flag reads as not primary.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BARJsonVendorsEntry implements BARVendorsEntry {

    /**
     * Package-visible values of the ContactType string, one for an individual and one for a
     * company.
     */
    static final String CONTACT_TYPE_INDIVIDUAL = "Individual";
    static final String CONTACT_TYPE_COMPANY = "Company";

    @SerializedName("DisplayName")
    private String DisplayName;

    @SerializedName("PostalName")
    private String PostalName;

    @SerializedName("CompanyName")
    private String CompanyName;

    @SerializedName("GstNumber")
    private String GstNumber;

    @SerializedName("ContactType")
    private String ContactType;

    @SerializedName("IsPrimary")
    private Boolean IsPrimary;

    @SerializedName("Addresses")
    private List<BARJsonAddressesEntry> Addresses;

    @SerializedName("ContactDetails")
    private List<BARJsonContactDetailsEntry> ContactDetails;

    @Override
    public boolean isPrimary() {
        return IsPrimary != null && IsPrimary;
    }

    /**
     * @return the addresses
     */
    @Override
    public List<BARJsonAddressesEntry> getAddresses() {
        return Addresses;
    }

    /**
     * @return the companyName
     */
    @Override
    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * @return the contactType
     */
    @Override
    public String getContactType() {
        return ContactType;
    }

    /**
     * @return the contactDetails
     */
    @Override
    public List<BARJsonContactDetailsEntry> getContactDetails() {
        return ContactDetails;
    }

    /**
     * @return the displayName
     */
    @Override
    public String getDisplayName() {
        return DisplayName;
    }

    @Override
    public BARJsonAddressesEntry getAddressWork() {
        return getAddressForType("Work");
    }

    @Override
    public BARJsonAddressesEntry getAddressPostal() {
        return getAddressForType("Postal");
    }

    @Override
    public BARJsonAddressesEntry getAddressHome() {
        return getAddressForType("Home");
    }

    // get address of a specific type
    private BARJsonAddressesEntry getAddressForType(String addressType) {
        // A missing Addresses key leaves the list null, and that is treated the same as finding no
        // match.
        if (Addresses == null) {
            return null;
        }
        // Scans in list order and returns the first entry whose type equals addressType exactly,
        // with case counting, so of two "Work" entries the earlier one wins. Calling equals on the
        // argument means an entry with a null type is skipped rather than throwing.
        for (BARJsonAddressesEntry addressesEntry : Addresses) {
            if (addressType.equals(addressesEntry.getType())) {
                return addressesEntry;
            }
        }
        return null;
    }

}
