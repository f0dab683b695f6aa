/*
 * Extends the base staff record with a listing-specific role, ordinal and id, all read from JSON
 * by Gson. In the parcel form, the fields inherited from BARJsonBaseStaff are written first and
 * the three own fields last. The Parcel constructor reads them back in that same order, so both
 * sides must change together whenever a field is added or moved.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARListingStaff;

public class BARJsonListingStaff extends BARJsonBaseStaff implements BARListingStaff {

    @SerializedName("StaffRole")
    private String staffRole;

    @SerializedName("StaffOrdinal")
    private Integer staffOrdinal;

    @SerializedName("StaffId")
    private String staffId;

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

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonListingStaff> CREATOR = new Parcelable.Creator<BARJsonListingStaff>() {
        public BARJsonListingStaff createFromParcel(Parcel source) {
            return new BARJsonListingStaff(source);
        }

        public BARJsonListingStaff[] newArray(int size) {
            return new BARJsonListingStaff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited fields are written one by one here, with no superclass call. Any field added
        // to BARJsonBaseStaff therefore needs a matching write here and a matching read in the
        // Parcel constructor, or it is lost when parcelled.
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
        // branchApiRef is the only inherited value written with writeValue, so it is boxed and may
        // be null; the constructor casts it back to Integer.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);
        // The own fields follow the inherited ones. staffOrdinal uses writeValue so that a missing
        // ordinal stays null rather than turning into zero.
        dest.writeString(this.staffRole);
        dest.writeValue(this.staffOrdinal);
        dest.writeString(this.staffId);
    }

    public BARJsonListingStaff() {
    }

    /**
     * Rebuilds a staff entry from a Parcel made by writeToParcel, reading each value from the
     * position it was written to.
     */
    protected BARJsonListingStaff(Parcel in) {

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
        this.branchApiRef = (Integer) in.readValue(Integer.class.getClassLoader());
        this.employingSpid = in.readString();
        this.staffRole = in.readString();
        this.staffOrdinal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.staffId = in.readString();

    }
}
