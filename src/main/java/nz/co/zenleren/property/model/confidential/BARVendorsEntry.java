/*
 * Abstracts a vendor record: its primary flag, names, contact type, address and contact-detail
 * lists, plus shortcuts for the work, postal and home addresses.
 */
package nz.co.zenleren.property.model.confidential;

import java.util.List;

public interface BARVendorsEntry {
    boolean isPrimary();

    List<BARAddressesEntryDTO> getAddresses();

    String getCompanyName();

    String getContactType();

    List<BARContactDetailsEntryDTO> getContactDetails();

    String getDisplayName();

    BARAddressesEntryDTO getAddressWork();

    BARAddressesEntryDTO getAddressPostal();

    BARAddressesEntryDTO getAddressHome();
}
