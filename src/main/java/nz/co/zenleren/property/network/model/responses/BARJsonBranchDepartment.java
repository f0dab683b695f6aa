/*
 * Holds one department of a branch, parsed by Gson from an entry of a BranchDepartments array, and
 * carries its five fields through a Parcel, either alone or nested inside a parcelled
 * BARJsonBranch.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARBranchDepartment;

public class BARJsonBranchDepartment implements BARBranchDepartment {

    @SerializedName("Name")
    private String name;
    /**
     * Boxed Integer, so it stays null when the key is absent, and writeValue/readValue keep that
     * null across a parcel.
     */
    @SerializedName("Branch_Ref_No")
    private Integer branchRefNo;
    @SerializedName("Department_Ref_No")
    private String departmentRefNo;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @Override
    public String getName() {
        return name;
    }
    @Override
    public Integer getBranchRefNo() {
        return branchRefNo;
    }
    @Override
    public String getDepartmentRefNo() {
        return departmentRefNo;
    }
    @Override
    public String getEmail() {
        return email;
    }
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these five values back in exactly this order; any change
        // must be made in both places.
        dest.writeString(this.name);
        dest.writeValue(this.branchRefNo);
        dest.writeString(this.departmentRefNo);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
    }

    /**
     * No-argument constructor so Gson can create the object and fill the fields by reflection.
     */
    public BARJsonBranchDepartment() {
    }

    protected BARJsonBranchDepartment(Parcel in) {
        this.name = in.readString();
        this.branchRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.departmentRefNo = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
    }

    /**
     * BARJsonBranch also passes this to createTypedArrayList, so renaming or removing it breaks
     * parcelling of branches too.
     */
    public static final Parcelable.Creator<BARJsonBranchDepartment> CREATOR = new Parcelable.Creator<BARJsonBranchDepartment>() {
        @Override
        public BARJsonBranchDepartment createFromParcel(Parcel source) {
            return new BARJsonBranchDepartment(source);
        }

        @Override
        public BARJsonBranchDepartment[] newArray(int size) {
            return new BARJsonBranchDepartment[size];
        }
    };
}
