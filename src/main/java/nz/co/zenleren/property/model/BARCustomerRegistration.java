/*
 * Read access to a customer's registration of interest in a listing, plus the contact details of
 * the staff member attached to it. It extends Parcelable, so every implementation must also be
 * writable to an Android Parcel.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARCustomerRegistration extends Parcelable {
    String getId();

    String getListingRefNo();

    /**
     * The only setter here; every other member is read-only.
     */
    void setListingRefNo(String listingRefNo);

    String getCustomerName();

    boolean customerHasVisited();

    String getDateCustomerVisited();

    String getCustomerEmail();

    String getCustomerPhone();

    Integer getCustomerInterestLevel();

    Integer getEstimatedLow();

    Integer getEstimatedHigh();

    String getAccompaniedBy();

    String getComments();

    String getStaffRefNo();

    String getSourceSystem();

    boolean isSelfRegistered();

    String getDateCreated();

    String getDateModified();

    boolean isRegisteredUnderOffer();

    boolean canEdit();

    String getStaffName();

    String getStaffTitle();

    String getStaffPhoto();

    String getStaffEmail();

    String getStaffPhoneOffice();

    String getStaffPhoneMobile();

    String getStaffPhoneAH();

    String getStaffPhoneDDI();

    String getStaffBranchName();
}
