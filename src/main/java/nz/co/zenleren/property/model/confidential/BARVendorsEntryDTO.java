/*
 * Implements BARVendorsEntry over a generated VendorsEntry. The constructor converts its address
 * and contact-detail lists into BARAddressesEntryDTO and BARContactDetailsEntryDTO lists through
 * BARArrayUtil.map. The three address shortcuts all go through getAddressForType with a fixed type
 * string, which scans the converted list. A missing source list stays null instead of becoming
 * empty, so getAddresses and getContactDetails may return null, and the shortcuts then return
 * null. isPrimary treats a null flag as false.
 */
package nz.co.zenleren.property.model.confidential;

import java.util.List;

import nz.co.zenleren.property.network.openapi.model.VendorsEntry;
import nz.co.zenleren.property.util.BARArrayUtil;

public class BARVendorsEntryDTO implements BARVendorsEntry {
    private final String PostalName;

    private final List<BARAddressesEntryDTO> Addresses;

    private final String CompanyName;

    private final String ContactType;

    private final String GstNumber;

    private final List<BARContactDetailsEntryDTO> ContactDetails;
    private final Boolean IsPrimary;
    private final String DisplayName;

    public BARVendorsEntryDTO(VendorsEntry entry) {
        PostalName = entry.getPostalName();
        // The null check keeps a missing list as null instead of passing null to BARArrayUtil.map.
        Addresses = entry.getAddresses() != null
                ? BARArrayUtil.map(entry.getAddresses(), BARAddressesEntryDTO::new)
                : null;
        CompanyName = entry.getCompanyName();
        ContactType = entry.getContactType();
        GstNumber = entry.getGstNumber();
        ContactDetails = entry.getContactDetails() != null
                ? BARArrayUtil.map(entry.getContactDetails(), BARContactDetailsEntryDTO::new)
                : null;
        IsPrimary = entry.getIsPrimary();
        DisplayName = entry.getDisplayName();
    }

    @Override
    public boolean isPrimary() {
        // Null and false both give false, so a vendor without the flag is not primary.
        return IsPrimary != null && IsPrimary;
    }

    @Override
    public List<BARAddressesEntryDTO> getAddresses() {
        return Addresses;
    }

    @Override
    public String getCompanyName() {
        return CompanyName;
    }

    @Override
    public String getContactType() {
        return ContactType;
    }

    @Override
    public List<BARContactDetailsEntryDTO> getContactDetails() {
        return ContactDetails;
    }

    @Override
    public String getDisplayName() {
        return DisplayName;
    }

    @Override
    public BARAddressesEntryDTO getAddressWork() {
        return getAddressForType("Work");
    }

    @Override
    public BARAddressesEntryDTO getAddressPostal() {
        return getAddressForType("Postal");
    }

    @Override
    public BARAddressesEntryDTO getAddressHome() {
        return getAddressForType("Home");
    }

    /**
     * Returns the first address whose type equals the given string exactly, and the match is
     * case-sensitive. Any later address of the same type is ignored. An address without a type
     * never matches.
     */
    private BARAddressesEntryDTO getAddressForType(String type) {
        // Vendors without addresses have a null list
        if (Addresses == null) return null;

        // Scans in list order. With address types Postal, Home, Home, getAddressHome returns the
        // element at index 1, and the later Home is never reached.
        for (BARAddressesEntryDTO addressDetail : Addresses) {
            // Calling equals on the non-null type argument, not on getType(), means an address
            // with a null type just fails the match instead of throwing.
            if (type.equals(addressDetail.getType())) return addressDetail;
        }

        return null;
    }
}
