/*
 * Extends the basic branch contract with a postal address, per-division phone, fax and email
 * contacts, a homepage, branch manager details and listing counts, all carried as a Parcelable.
 * The counts are boxed Integers, so implementations may return null where a count is absent.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARBranchDetail extends BARBranch, Parcelable {

    String getAddressPostcode();

    String getPostalAddressDelivery();

    String getPostalAddressSuburb();

    String getPostalAddressPostcode();

    String getBranchPhone();

    String getBranchFax();

    String getBranchEmail();

    String getCommercialPhone();

    String getCommercialFax();

    String getCommercialEmail();

    String getRentalPhone();

    String getRentalFax();

    String getRentalEmail();

    String getResidentialPhone();

    String getResidentialFax();

    String getResidentialEmail();

    String getRuralPhone();

    String getRuralFax();

    String getRuralEmail();

    String getHomepageURL();

    String getBranchManagerID();

    String getBranchManagerLogin();

    String getBranchManagerName();

    Integer getResidentialRuralListingsCount();

    Integer getCommercialListingsCount();

    Integer getRentallListingsCount();

    Integer getOpenHomeCount();

    Integer getSoldListingsCount();

}
