/*
 * Builds a parcelable staff member for a listing from the ListingStaff API model. The shared
 * contact fields go into fields inherited from BARBaseStaff, and role, ordinal and id are held
 * here, with the ordinal parsed from text once at construction. Instances pass between Android
 * components through writeToParcel and the Parcel constructor, which CREATOR calls, so these two
 * must handle the same fields in the same order.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.ListingStaff;

public class BARListingStaffDTO extends BARBaseStaff implements BARListingStaff{


    private String staffRole;
    /**
     * Null when the API ordinal could not be parsed as a whole number, so callers must handle a
     * missing value.
     */
    private Integer staffOrdinal;
    private String staffId;


    /**
     * Copies each field one-for-one from the API object except the ordinal, which is converted
     * from text below.
     */
    public BARListingStaffDTO(ListingStaff listingStaff){
        homepage = listingStaff.getHomepage();
        fax = listingStaff.getFax();
        userId = listingStaff.getUserId();
        lastName = listingStaff.getLastName();
        displayName = listingStaff.getDisplayName();
        departmentApiRef = listingStaff.getDepartmentApiRef();
        photo = listingStaff.getPhoto();
        title = listingStaff.getTitle();
        branchName = listingStaff.getBranchName();
        phoneMobile = listingStaff.getPhoneMobile();
        phoneOffice = listingStaff.getPhoneOffice();
        phoneDdi = listingStaff.getPhoneDdi();
        email = listingStaff.getEmail();
        FirstName = listingStaff.getFirstName();
        phoneAfterHours = listingStaff.getPhoneAfterHours();
        branchApiRef = listingStaff.getBranchApiRef();
        employingSpid = listingStaff.getEmployingSpid();
        staffRole = listingStaff.getStaffRole();
        // The API gives the ordinal as a string. parseInt throws NumberFormatException when it is
        // null, empty or not a whole number, so such a record keeps a null ordinal.
        try {
            staffOrdinal = Integer.parseInt(listingStaff.getStaffOrdinal());
        } catch (NumberFormatException e) {
            staffOrdinal = null;
        }
        staffId = listingStaff.getStaffId();
    }

    @Override
    public String getStaffRole() {
        return staffRole;
    }

    @Override
    public Integer getStaffOrdinal() {
        return staffOrdinal;
    }

    @Override
    public String getStaffId() {
        return staffId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.homepage);
        dest.writeString(this.fax);
        dest.writeString(this.userId);
        dest.writeString(this.lastName);
        dest.writeString(this.displayName);
        dest.writeString(this.departmentApiRef);
        dest.writeString(this.photo);
        dest.writeString(this.title);
        dest.writeString(this.branchName);
        dest.writeString(this.phoneMobile);
        dest.writeString(this.phoneOffice);
        dest.writeString(this.phoneDdi);
        dest.writeString(this.email);
        dest.writeString(this.FirstName);
        dest.writeString(this.phoneAfterHours);
        // branchApiRef and staffOrdinal use writeValue, which writes a type tag ahead of the value
        // so a null Integer survives the trip; the constructor reads them back with readValue.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);
        dest.writeString(this.staffRole);
        dest.writeValue(this.staffOrdinal);
        dest.writeString(this.staffId);
    }

    /**
     * Leaves every field null.
     */
    public BARListingStaffDTO() {
    }

    protected BARListingStaffDTO(Parcel in) {
        this.homepage = in.readString();
        this.fax = in.readString();
        this.userId = in.readString();
        this.lastName = in.readString();
        this.displayName = in.readString();
        this.departmentApiRef = in.readString();
        this.photo = in.readString();
        this.title = in.readString();
        this.branchName = in.readString();
        this.phoneMobile = in.readString();
        this.phoneOffice = in.readString();
        this.phoneDdi = in.readString();
        this.email = in.readString();
        this.FirstName = in.readString();
        this.phoneAfterHours = in.readString();
        // The cast to Integer depends on writeToParcel having written this slot from an Integer
        // value or null.
        this.branchApiRef = (Integer) in.readValue(Integer.class.getClassLoader());
        this.employingSpid = in.readString();
        this.staffRole = in.readString();
        this.staffOrdinal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.staffId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and uses
     * newArray to build typed arrays.
     */
    public static final Parcelable.Creator<BARListingStaffDTO> CREATOR = new Parcelable.Creator<BARListingStaffDTO>() {
        @Override
        public BARListingStaffDTO createFromParcel(Parcel source) {
            return new BARListingStaffDTO(source);
        }

        @Override
        public BARListingStaffDTO[] newArray(int size) {
            return new BARListingStaffDTO[size];
        }
    };
}
