/*
 * Contract for a vendor contact record, implemented by BARJsonVendorsEntry. It gives callers the
 * raw address and contact lists, plus lookups that return a single work, postal or home address or
 * null.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import java.util.List;

public interface BARVendorsEntry {

    boolean isPrimary();

    List<BARJsonAddressesEntry> getAddresses();

    String getCompanyName();

    String getContactType();

    List<BARJsonContactDetailsEntry> getContactDetails();

    String getDisplayName();

    BARJsonAddressesEntry getAddressWork();

    BARJsonAddressesEntry getAddressPostal();

    BARJsonAddressesEntry getAddressHome();

}
