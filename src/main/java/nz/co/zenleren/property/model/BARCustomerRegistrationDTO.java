/*
 * Holds one customer registration against a listing, copied from the network CustomerRegistration
 * model, together with the contact details of the staff member on it. The API constructor turns
 * nullable Boolean flags into plain booleans, so a missing flag reads as false. Instances travel
 * between Android components as Parcels: writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR calls that constructor. equals and hashCode cover every field, and
 * listingRefNo is the only field callers can change after construction.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.CustomerRegistration;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARCustomerRegistrationDTO implements BARCustomerRegistration {

    private String id;
    private String listingRefNo;
    private String customerName;
    /**
     * A plain boolean, so an absent API value is stored as false and can't be told apart from an
     * explicit false.
     */
    private boolean customerHasVisited;
    private String dateCustomerVisited;
    private String customerEmail;
    private String customerPhone;
    /**
     * Boxed Integers keep null when the API omits them; they are parcelled with writeValue so that
     * null survives.
     */
    private Integer customerInterestLevel;
    private Integer estimatedLow;
    private Integer estimatedHigh;
    private String accompaniedBy;
    private String comments;
    private String staffRefNo;
    private String sourceSystem;
    private boolean isSelfRegistered;
    private String dateCreated;
    private String dateModified;
    private boolean isRegisteredUnderOffer;
    /**
     * Set from the API's getEdit value.
     */
    private boolean canEdit;
    private String staffName;
    private String staffTitle;
    /**
     * Stored as received; the check in getStaffPhoto runs on each read, so Parcels, equals and
     * hashCode all see the raw value.
     */
    private String staffPhoto;
    private String staffEmail;
    private String staffPhoneOffice;
    private String staffPhoneMobile;
    private String staffPhoneAH;
    private String staffPhoneDDI;
    private String staffBranchName;

    /**
     * Copies fields one to one; a null customerRegistration throws NullPointerException, while
     * null values inside it stay null, except the four flags, which become false.
     */
    public BARCustomerRegistrationDTO(final CustomerRegistration customerRegistration) {

        id = customerRegistration.getID();
        listingRefNo = customerRegistration.getListingRefNo();
        customerName = customerRegistration.getCustomerName();
        // Null-safe unboxing: null gives false, Boolean.TRUE gives true and Boolean.FALSE gives
        // false; unboxing without the null check would throw on a missing value.
        customerHasVisited = (customerRegistration.getCustomerHasVisited() != null) && customerRegistration.getCustomerHasVisited();
        dateCustomerVisited = customerRegistration.getDateCustomerVisited();
        customerEmail = customerRegistration.getCustomerEmail();
        customerPhone = customerRegistration.getCustomerPhone();
        customerInterestLevel = customerRegistration.getCustomerInterestLevel();
        estimatedLow = customerRegistration.getEstimatedLow();
        estimatedHigh = customerRegistration.getEstimatedHigh();
        accompaniedBy = customerRegistration.getAccompaniedBy();
        comments = customerRegistration.getComments();
        staffRefNo = customerRegistration.getStaffRefNo();
        sourceSystem = customerRegistration.getSourceSystem();
        isSelfRegistered = (customerRegistration.getIsSelfRegistered() != null) && customerRegistration.getIsSelfRegistered();
        dateCreated = customerRegistration.getDateCreated();
        dateModified = customerRegistration.getDateModified();
        // Same null-to-false rule; && binds looser than !=, so this line needs no parentheses to
        // behave like the others.
        isRegisteredUnderOffer = customerRegistration.getIsRegisteredUnderOffer() != null && customerRegistration.getIsRegisteredUnderOffer();
        // The API's edit flag becomes canEdit.
        canEdit = (customerRegistration.getEdit() != null) && customerRegistration.getEdit();
        staffName = customerRegistration.getStaffName();
        staffTitle = customerRegistration.getStaffTitle();
        staffPhoto = customerRegistration.getStaffPhoto();
        staffEmail = customerRegistration.getStaffEmail();
        staffPhoneOffice = customerRegistration.getStaffPhoneOffice();
        staffPhoneMobile = customerRegistration.getStaffPhoneMobile();
        staffPhoneAH = customerRegistration.getStaffPhoneAH();
        staffPhoneDDI = customerRegistration.getStaffPhoneDDI();
        staffBranchName = customerRegistration.getStaffBranchName();
    }

    /**
     * Leaves the strings and Integers null and the flags false.
     */
    @SuppressWarnings("unused")
    public BARCustomerRegistrationDTO() {
    }

    /*
     * BAR Methods
     */

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getListingRefNo() {
        return listingRefNo;
    }

    /**
     * Changing this value alters equals and hashCode, so an instance held in a hash-based
     * collection should not be changed in place.
     */
    @Override
    public void setListingRefNo(final String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public boolean customerHasVisited() {
        return customerHasVisited;
    }

    @Override
    public String getDateCustomerVisited() {
        return dateCustomerVisited;
    }

    @Override
    public String getCustomerEmail() {
        return customerEmail;
    }

    @Override
    public String getCustomerPhone() {
        return customerPhone;
    }

    @Override
    public Integer getCustomerInterestLevel() {
        return customerInterestLevel;
    }

    @Override
    public Integer getEstimatedLow() {
        return estimatedLow;
    }

    @Override
    public Integer getEstimatedHigh() {
        return estimatedHigh;
    }

    @Override
    public String getAccompaniedBy() {
        return accompaniedBy;
    }

    @Override
    public String getComments() {
        return comments;
    }

    @Override
    public String getStaffRefNo() {
        return staffRefNo;
    }

    @Override
    public String getSourceSystem() {
        return sourceSystem;
    }

    @Override
    public boolean isSelfRegistered() {
        return isSelfRegistered;
    }

    @Override
    public String getDateCreated() {
        return dateCreated;
    }

    @Override
    public String getDateModified() {
        return dateModified;
    }

    @Override
    public boolean isRegisteredUnderOffer() {
        return isRegisteredUnderOffer;
    }

    @Override
    public boolean canEdit() {
        return canEdit;
    }

    @Override
    public String getStaffName() {
        return staffName;
    }

    @Override
    public String getStaffTitle() {
        return staffTitle;
    }

    @Override
    public String getStaffPhoto() {
        // Passes the stored value through BARImageUtil.validateUrl on every call, rather than once
        // at construction.
        return BARImageUtil.validateUrl(staffPhoto);
    }

    @Override
    public String getStaffEmail() {
        return staffEmail;
    }

    @Override
    public String getStaffPhoneOffice() {
        return staffPhoneOffice;
    }

    @Override
    public String getStaffPhoneMobile() {
        return staffPhoneMobile;
    }

    @Override
    public String getStaffPhoneAH() {
        return staffPhoneAH;
    }

    @Override
    public String getStaffPhoneDDI() {
        return staffPhoneDDI;
    }

    @Override
    public String getStaffBranchName() {
        return staffBranchName;
    }

    /*
     * Parcelable Methods
     */

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes all 28 fields; the Parcel constructor must read them back in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.listingRefNo);
        dest.writeString(this.customerName);
        // Booleans travel as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.customerHasVisited ? (byte) 1 : (byte) 0);
        dest.writeString(this.dateCustomerVisited);
        dest.writeString(this.customerEmail);
        dest.writeString(this.customerPhone);
        // writeValue keeps a null Integer null; the Parcel constructor reads these three back with
        // readValue in the same order.
        dest.writeValue(this.customerInterestLevel);
        dest.writeValue(this.estimatedLow);
        dest.writeValue(this.estimatedHigh);
        dest.writeString(this.accompaniedBy);
        dest.writeString(this.comments);
        dest.writeString(this.staffRefNo);
        dest.writeString(this.sourceSystem);
        dest.writeByte(this.isSelfRegistered ? (byte) 1 : (byte) 0);
        dest.writeString(this.dateCreated);
        dest.writeString(this.dateModified);
        dest.writeByte(this.isRegisteredUnderOffer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.staffName);
        dest.writeString(this.staffTitle);
        dest.writeString(this.staffPhoto);
        dest.writeString(this.staffEmail);
        dest.writeString(this.staffPhoneOffice);
        dest.writeString(this.staffPhoneMobile);
        dest.writeString(this.staffPhoneAH);
        dest.writeString(this.staffPhoneDDI);
        dest.writeString(this.staffBranchName);
    }

    /**
     * Must mirror writeToParcel exactly: 28 values, in the same order, with matching pairs per
     * field (writeString and readString, writeByte and readByte, writeValue and readValue), or
     * every later field is misread.
     */
    @SuppressWarnings("unused")
    protected BARCustomerRegistrationDTO(Parcel in) {
        this.id = in.readString();
        this.listingRefNo = in.readString();
        this.customerName = in.readString();
        this.customerHasVisited = in.readByte() != 0;
        this.dateCustomerVisited = in.readString();
        this.customerEmail = in.readString();
        this.customerPhone = in.readString();
        this.customerInterestLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.estimatedLow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.estimatedHigh = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accompaniedBy = in.readString();
        this.comments = in.readString();
        this.staffRefNo = in.readString();
        this.sourceSystem = in.readString();
        this.isSelfRegistered = in.readByte() != 0;
        this.dateCreated = in.readString();
        this.dateModified = in.readString();
        this.isRegisteredUnderOffer = in.readByte() != 0;
        this.canEdit = in.readByte() != 0;
        this.staffName = in.readString();
        this.staffTitle = in.readString();
        this.staffPhoto = in.readString();
        this.staffEmail = in.readString();
        this.staffPhoneOffice = in.readString();
        this.staffPhoneMobile = in.readString();
        this.staffPhoneAH = in.readString();
        this.staffPhoneDDI = in.readString();
        this.staffBranchName = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates a
     * typed array filled with nulls.
     */
    public static final Parcelable.Creator<BARCustomerRegistrationDTO> CREATOR = new Parcelable.Creator<BARCustomerRegistrationDTO>() {
        @Override
        public BARCustomerRegistrationDTO createFromParcel(Parcel source) {
            return new BARCustomerRegistrationDTO(source);
        }

        @Override
        public BARCustomerRegistrationDTO[] newArray(int size) {
            return new BARCustomerRegistrationDTO[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // plain BARCustomerRegistrationDTO.
        if (o == null || getClass() != o.getClass()) return false;
        final BARCustomerRegistrationDTO that = (BARCustomerRegistrationDTO) o;
        // Compares the four primitive flags first with ==, then each reference field with
        // Objects.equals, which treats two nulls as equal.
        return customerHasVisited == that.customerHasVisited &&
                isSelfRegistered == that.isSelfRegistered &&
                isRegisteredUnderOffer == that.isRegisteredUnderOffer &&
                canEdit == that.canEdit &&
                Objects.equals(id, that.id) &&
                Objects.equals(listingRefNo, that.listingRefNo) &&
                Objects.equals(customerName, that.customerName) &&
                Objects.equals(dateCustomerVisited, that.dateCustomerVisited) &&
                Objects.equals(customerEmail, that.customerEmail) &&
                Objects.equals(customerPhone, that.customerPhone) &&
                Objects.equals(customerInterestLevel, that.customerInterestLevel) &&
                Objects.equals(estimatedLow, that.estimatedLow) &&
                Objects.equals(estimatedHigh, that.estimatedHigh) &&
                Objects.equals(accompaniedBy, that.accompaniedBy) &&
                Objects.equals(comments, that.comments) &&
                Objects.equals(staffRefNo, that.staffRefNo) &&
                Objects.equals(sourceSystem, that.sourceSystem) &&
                Objects.equals(dateCreated, that.dateCreated) &&
                Objects.equals(dateModified, that.dateModified) &&
                Objects.equals(staffName, that.staffName) &&
                Objects.equals(staffTitle, that.staffTitle) &&
                Objects.equals(staffPhoto, that.staffPhoto) &&
                Objects.equals(staffEmail, that.staffEmail) &&
                Objects.equals(staffPhoneOffice, that.staffPhoneOffice) &&
                Objects.equals(staffPhoneMobile, that.staffPhoneMobile) &&
                Objects.equals(staffPhoneAH, that.staffPhoneAH) &&
                Objects.equals(staffPhoneDDI, that.staffPhoneDDI) &&
                Objects.equals(staffBranchName, that.staffBranchName);
    }

    @Override
    public int hashCode() {
        // Hashes the same 28 fields that equals compares, so equal objects give equal hashes;
        // Objects.hash boxes the booleans.
        return Objects.hash(id, listingRefNo, customerName, customerHasVisited, dateCustomerVisited, customerEmail,
                customerPhone, customerInterestLevel, estimatedLow, estimatedHigh, accompaniedBy, comments, staffRefNo,
                sourceSystem, isSelfRegistered, dateCreated, dateModified, isRegisteredUnderOffer, canEdit, staffName,
                staffTitle, staffPhoto, staffEmail, staffPhoneOffice, staffPhoneMobile, staffPhoneAH, staffPhoneDDI,
                staffBranchName);
    }
}
