/*
 * Adds the StaffApiRef key to the staff fields declared in BARJsonBaseStaff and implements
 * BARBranchStaff on top of them. Parcelling for the whole object lives here: writeToParcel writes
 * the inherited fields followed by staffApiRef, and the Parcel constructor assigns them back in
 * the same sequence.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARBranchStaff;

public class BARJsonBranchStaff extends BARJsonBaseStaff implements BARBranchStaff {
    
    @SerializedName("StaffApiRef") private String staffApiRef;

    @Override
    public String getStaffApiRef() {
        return staffApiRef;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Covers the inherited fields as well, so a field added to BARJsonBaseStaff is not
        // parcelled unless it is written here and read back in the constructor at the same
        // position.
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
        // branchApiRef is written with writeValue, which tags its type and also accepts null, and
        // is read back with readValue and an Integer cast.
        dest.writeValue(this.branchApiRef);
        dest.writeString(this.employingSpid);
        // Last value written, so it must remain the last one read in the constructor.
        dest.writeString(this.staffApiRef);
    }

    /**
     * No-argument constructor so Gson can create the object and fill the fields by reflection.
     */
    public BARJsonBranchStaff() {
    }

    /**
     * Assigns the inherited fields directly; the sequence must match writeToParcel one for one.
     */
    protected BARJsonBranchStaff(Parcel in) {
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
        this.staffApiRef = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BARJsonBranchStaff> CREATOR = new Parcelable.Creator<BARJsonBranchStaff>() {
        @Override
        public BARJsonBranchStaff createFromParcel(Parcel source) {
            return new BARJsonBranchStaff(source);
        }

        @Override
        public BARJsonBranchStaff[] newArray(int size) {
            return new BARJsonBranchStaff[size];
        }
    };
}
