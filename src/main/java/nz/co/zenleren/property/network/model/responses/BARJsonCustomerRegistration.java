/*
 * Holds one customer registration as a flat bundle of strings, booleans and boxed integers, filled
 * by Gson from a JSON response and exposed through the BARCustomerRegistration interface. Gson
 * writes straight into the annotated fields, so the JSON key names in @SerializedName, not the
 * getters, decide what gets filled. The same object can be passed between Android components as a
 * Parcelable: writeToParcel flattens every field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Only the staff photo getter changes
 * a value on the way out.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.util.BARImageUtil;

/**
 * Implements the registration interface so callers stay independent of the JSON shape. Every field
 * is mutable through its setter, and there is no validation, so any combination of nulls is
 * possible.
 */
public class BARJsonCustomerRegistration implements BARCustomerRegistration {

    @SerializedName("ID")
    private String id;

    @SerializedName("Listing_Ref_No")
    private String listingRefNo;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * Primitive booleans fall back to false when their JSON key is missing or null, so a response
     * without the key reads the same as an explicit false.
     */
    @SerializedName("CustomerHasVisited")
    private boolean customerHasVisited;

    @SerializedName("DateCustomerVisited")
    private String dateCustomerVisited;

    @SerializedName("CustomerEmail")
    private String customerEmail;

    @SerializedName("CustomerPhone")
    private String customerPhone;

    /**
     * These three are boxed Integers, so a missing or null JSON value stays null instead of
     * becoming 0. Callers of the getters must handle null before unboxing.
     */
    @SerializedName("CustomerInterestLevel")
    private Integer customerInterestLevel;

    @SerializedName("EstimatedLow")
    private Integer estimatedLow;

    @SerializedName("EstimatedHigh")
    private Integer estimatedHigh;

    @SerializedName("AccompaniedBy")
    private String accompaniedBy;

    @SerializedName("Comments")
    private String comments;

    @SerializedName("Staff_Ref_No")
    private String staffRefNo;

    @SerializedName("SourceSystem")
    private String sourceSystem;

    @SerializedName("isSelfRegistered")
    private boolean isSelfRegistered;

    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("DateModified")
    private String dateModified;

    @SerializedName("isRegisteredUnderOffer")
    private boolean isRegisteredUnderOffer;

    /**
     * The JSON key "Edit" feeds canEdit. Renaming the field is safe for Gson as long as the
     * annotation keeps this key.
     */
    @SerializedName("Edit")
    private boolean canEdit;

    @SerializedName("StaffName")
    private String staffName;

    @SerializedName("StaffTitle")
    private String staffTitle;

    /**
     * Stored exactly as received. Only getStaffPhoto passes it through BARImageUtil.
     */
    @SerializedName("StaffPhoto")
    private String staffPhoto;

    @SerializedName("StaffEmail")
    private String staffEmail;

    @SerializedName("StaffPhoneOffice")
    private String staffPhoneOffice;

    @SerializedName("StaffPhoneMobile")
    private String staffPhoneMobile;

    @SerializedName("StaffPhoneAH")
    private String staffPhoneAH;

    @SerializedName("StaffPhoneDDI")
    private String staffPhoneDDI;

    @SerializedName("StaffBranchName")
    private String staffBranchName;

    /**
     * Gives Gson and calling code a way to build an empty instance that is then filled field by
     * field or through setters.
     */
    public BARJsonCustomerRegistration() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or reordering a field on one side without the other shifts every later read
     * onto the wrong value.
     */
    protected BARJsonCustomerRegistration(Parcel in) {
        id = in.readString();
        listingRefNo = in.readString();
        customerName = in.readString();
        // Booleans travel as a single byte, 1 or 0. Any nonzero byte reads back as true.
        customerHasVisited = in.readByte() != 0;
        dateCustomerVisited = in.readString();
        customerEmail = in.readString();
        customerPhone = in.readString();
        // readValue is paired with writeValue so a null Integer comes back as null. Reading it
        // with readInt would fail for null and would also misalign the remaining reads.
        customerInterestLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        estimatedLow = (Integer) in.readValue(Integer.class.getClassLoader());
        estimatedHigh = (Integer) in.readValue(Integer.class.getClassLoader());
        accompaniedBy = in.readString();
        comments = in.readString();
        staffRefNo = in.readString();
        sourceSystem = in.readString();
        isSelfRegistered = in.readByte() != 0;
        dateCreated = in.readString();
        dateModified = in.readString();
        isRegisteredUnderOffer = in.readByte() != 0;
        canEdit = in.readByte() != 0;
        staffName = in.readString();
        staffTitle = in.readString();
        staffPhoto = in.readString();
        staffEmail = in.readString();
        staffPhoneOffice = in.readString();
        staffPhoneMobile = in.readString();
        staffPhoneAH = in.readString();
        staffPhoneDDI = in.readString();
        staffBranchName = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getListingRefNo() {
        return listingRefNo;
    }

    @Override
    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Boolean accessors use predicate names without "get", and their setters sit near the end of
     * the class. Gson works on fields, so these names have no effect on JSON mapping.
     */
    @Override
    public boolean customerHasVisited() {
        return customerHasVisited;
    }

    @Override
    public String getDateCustomerVisited() {
        return dateCustomerVisited;
    }

    @Override
    public void setDateCustomerVisited(String dateCustomerVisited) {
        this.dateCustomerVisited = dateCustomerVisited;
    }

    @Override
    public String getCustomerEmail() {
        return customerEmail;
    }

    @Override
    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    @Override
    public String getCustomerPhone() {
        return customerPhone;
    }

    @Override
    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    @Override
    public Integer getCustomerInterestLevel() {
        return customerInterestLevel;
    }

    @Override
    public void setCustomerInterestLevel(Integer customerInterestLevel) {
        this.customerInterestLevel = customerInterestLevel;
    }

    @Override
    public Integer getEstimatedLow() {
        return estimatedLow;
    }

    @Override
    public void setEstimatedLow(Integer estimatedLow) {
        this.estimatedLow = estimatedLow;
    }

    @Override
    public Integer getEstimatedHigh() {
        return estimatedHigh;
    }

    @Override
    public void setEstimatedHigh(Integer estimatedHigh) {
        this.estimatedHigh = estimatedHigh;
    }

    @Override
    public String getAccompaniedBy() {
        return accompaniedBy;
    }

    @Override
    public void setAccompaniedBy(String accompaniedBy) {
        this.accompaniedBy = accompaniedBy;
    }

    @Override
    public String getComments() {
        return comments;
    }

    @Override
    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public String getStaffRefNo() {
        return staffRefNo;
    }

    @Override
    public void setStaffRefNo(String staffRefNo) {
        this.staffRefNo = staffRefNo;
    }

    @Override
    public String getSourceSystem() {
        return sourceSystem;
    }

    @Override
    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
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
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public String getDateModified() {
        return dateModified;
    }

    @Override
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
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
    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public String getStaffTitle() {
        return staffTitle;
    }

    @Override
    public void setStaffTitle(String staffTitle) {
        this.staffTitle = staffTitle;
    }

    @Override
    public String getStaffPhoto() {
        // Returns the stored photo string after passing it through BARImageUtil.validateUrl rather
        // than returning the raw field. Because writeToParcel copies the raw field, an unparcelled
        // copy gets the same treatment when this getter is called again.
        return BARImageUtil.validateUrl(staffPhoto);
    }

    @Override
    public void setStaffPhoto(String staffPhoto) {
        // Stores the value unprocessed. The BARImageUtil step happens only on read.
        this.staffPhoto = staffPhoto;
    }

    @Override
    public String getStaffEmail() {
        return staffEmail;
    }

    @Override
    public void setStaffEmail(String staffEmail) {
        this.staffEmail = staffEmail;
    }

    @Override
    public String getStaffPhoneOffice() {
        return staffPhoneOffice;
    }

    @Override
    public void setStaffPhoneOffice(String staffPhoneOffice) {
        this.staffPhoneOffice = staffPhoneOffice;
    }

    @Override
    public String getStaffPhoneMobile() {
        return staffPhoneMobile;
    }

    @Override
    public void setStaffPhoneMobile(String staffPhoneMobile) {
        this.staffPhoneMobile = staffPhoneMobile;
    }

    @Override
    public String getStaffPhoneAH() {
        return staffPhoneAH;
    }

    @Override
    public void setStaffPhoneAH(String staffPhoneAH) {
        this.staffPhoneAH = staffPhoneAH;
    }

    @Override
    public String getStaffPhoneDDI() {
        return staffPhoneDDI;
    }

    @Override
    public void setStaffPhoneDDI(String staffPhoneDDI) {
        this.staffPhoneDDI = staffPhoneDDI;
    }

    @Override
    public String getStaffBranchName() {
        return staffBranchName;
    }

    @Override
    public void setStaffBranchName(String staffBranchName) {
        this.staffBranchName = staffBranchName;
    }

    /**
     * The four boolean setters follow the same plain-assignment pattern as the others. Here
     * customerHasVisited flips back to the default false only if false is set explicitly.
     */
    @Override
    public void setCustomerHasVisited(boolean customerHasVisited) {
        this.customerHasVisited = customerHasVisited;
    }

    @Override
    public void setIsSelfRegistered(boolean isSelfRegistered) {
        this.isSelfRegistered = isSelfRegistered;
    }

    @Override
    public void setIsRegisteredUnderOffer(boolean isRegisteredUnderOffer) {
        this.isRegisteredUnderOffer = isRegisteredUnderOffer;
    }

    @Override
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Returns 0 because the parcel carries only strings, bytes and boxed integers, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format shared with the Parcel constructor, and the two must
     * change together. flags is ignored, so the output is the same whether or not this is a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(listingRefNo);
        dest.writeString(customerName);
        dest.writeByte((byte) (customerHasVisited ? 1 : 0));
        dest.writeString(dateCustomerVisited);
        dest.writeString(customerEmail);
        dest.writeString(customerPhone);
        // writeValue tags the value with its type and handles null, matching readValue with
        // Integer's class loader on the read side.
        dest.writeValue(customerInterestLevel);
        dest.writeValue(estimatedLow);
        dest.writeValue(estimatedHigh);
        dest.writeString(accompaniedBy);
        dest.writeString(comments);
        dest.writeString(staffRefNo);
        dest.writeString(sourceSystem);
        dest.writeByte((byte) (isSelfRegistered ? 1 : 0));
        dest.writeString(dateCreated);
        dest.writeString(dateModified);
        dest.writeByte((byte) (isRegisteredUnderOffer ? 1 : 0));
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeString(staffName);
        dest.writeString(staffTitle);
        // The raw staffPhoto field is written, not getStaffPhoto's result, so parcelling neither
        // applies nor stores the BARImageUtil step.
        dest.writeString(staffPhoto);
        dest.writeString(staffEmail);
        dest.writeString(staffPhoneOffice);
        dest.writeString(staffPhoneMobile);
        dest.writeString(staffPhoneAH);
        dest.writeString(staffPhoneDDI);
        dest.writeString(staffBranchName);
    }

    /**
     * Android looks up this public static field named CREATOR through reflection when
     * unparcelling. Renaming it or making it non-static would break reconstruction from a Parcel
     * or Intent extra.
     */
    public final static Parcelable.Creator<BARJsonCustomerRegistration> CREATOR = new Parcelable.Creator<BARJsonCustomerRegistration>() {

        @Override
        public BARJsonCustomerRegistration createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which performs the ordered reads.
            return new BARJsonCustomerRegistration(in);
        }

        @Override
        public BARJsonCustomerRegistration[] newArray(int size) {
            // Allocates an array of the requested length with every slot null. The platform fills
            // it afterwards when unparcelling arrays of this type.
            return new BARJsonCustomerRegistration[size];
        }
    };

}
