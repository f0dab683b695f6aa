/*
 * Holds a branch staff member's details, copied from the network BranchStaff model, and carries
 * them across Android Parcels. Most fields are inherited and set directly here; only staffApiRef
 * is declared in this class. One constructor copies from the API object, and another rebuilds an
 * instance from a Parcel through CREATOR. writeToParcel and the Parcel constructor must keep the
 * same order, because a Parcel holds values by position, not by name.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.BranchStaff;

public class BARBranchStaffDTO extends BARBaseStaff implements BARBranchStaff {
    /**
     * The only field added beyond the inherited staff fields; it is the last value written to and
     * read from a Parcel.
     */
    private String staffApiRef;

    @SuppressWarnings("unused")
    public BARBranchStaffDTO() {
    }

    /**
     * Copies each value straight from the API object, with no null checks or conversion; a null
     * staff argument throws NullPointerException.
     */
    public BARBranchStaffDTO(final BranchStaff staff) {
        homepage = staff.getHomepage();
        fax = staff.getFax();
        userId = staff.getUserId();
        lastName = staff.getLastName();
        displayName = staff.getDisplayName();
        departmentApiRef = staff.getDepartmentApiRef();
        photo = staff.getPhoto();
        title = staff.getTitle();
        branchName = staff.getBranchName();
        phoneMobile = staff.getPhoneMobile();
        phoneOffice = staff.getPhoneOffice();
        phoneDdi = staff.getPhoneDdi();
        email = staff.getEmail();
        FirstName = staff.getFirstName();
        phoneAfterHours = staff.getPhoneAfterHours();
        branchApiRef = staff.getBranchApiRef();
        employingSpid = staff.getEmployingSpid();

        staffApiRef = staff.getStaffApiRef();
    }

    /*
     * BARBranchStaff
     */

    @Override
    public String getStaffApiRef() {
        return staffApiRef;
    }

    /*
     * Parcelable
     */

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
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
        // Uses writeValue rather than writeString because branchApiRef is read back as an Integer;
        // writeValue also records a type tag, so a null survives the round trip.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);

        dest.writeString(this.staffApiRef);
    }

    /**
     * Reads values in the exact sequence writeToParcel wrote them; adding, removing or reordering
     * a field on one side only shifts every later value into the wrong field.
     */
    @SuppressWarnings("unused")
    protected BARBranchStaffDTO(final Parcel in) {
        homepage = in.readString();
        fax = in.readString();
        userId = in.readString();
        lastName = in.readString();
        displayName = in.readString();
        departmentApiRef = in.readString();
        photo = in.readString();
        title = in.readString();
        branchName = in.readString();
        phoneMobile = in.readString();
        phoneOffice = in.readString();
        phoneDdi = in.readString();
        email = in.readString();
        FirstName = in.readString();
        phoneAfterHours = in.readString();
        // The cast matches the writeValue call in writeToParcel; a null written there comes back
        // as null.
        branchApiRef = (Integer) in.readValue(Integer.class.getClassLoader());
        employingSpid = in.readString();

        staffApiRef = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates a
     * typed array filled with nulls.
     */
    public static final Parcelable.Creator<BARBranchStaffDTO> CREATOR = new Parcelable.Creator<BARBranchStaffDTO>() {
        public BARBranchStaffDTO createFromParcel(Parcel source) {
            return new BARBranchStaffDTO(source);
        }

        public BARBranchStaffDTO[] newArray(int size) {
            return new BARBranchStaffDTO[size];
        }
    };
}
