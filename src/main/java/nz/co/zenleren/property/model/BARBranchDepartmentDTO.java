/*
 * Implements BARBranchDepartment by copying a network BranchDepartment's five fields once, then
 * serialising them through a Parcel. writeToParcel and the Parcel constructor share one field
 * order, and CREATOR rebuilds instances; BARBranchDetailDTO uses that CREATOR to restore its list
 * of departments.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.BranchDepartment;

public class BARBranchDepartmentDTO implements BARBranchDepartment {
    private String name;
    private Integer branchRefNo;
    private String departmentRefNo;
    private String email;
    private String phoneNumber;

    /**
     * Used as a method reference by BARBranchDetailDTO to convert a department list element by
     * element.
     */
    public BARBranchDepartmentDTO(BranchDepartment branchDepartment) {
        name = branchDepartment.getName();
        branchRefNo = branchDepartment.getBranchRefNo();
        departmentRefNo = branchDepartment.getDepartmentRefNo();
        email = branchDepartment.getEmail();
        phoneNumber = branchDepartment.getPhoneNumber();
    }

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

    /**
     * Leaves every field null.
     */
    public BARBranchDepartmentDTO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * branchRefNo goes through writeValue rather than writeInt so that a null Integer is
     * preserved; the other fields are strings, which may also be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeValue(this.branchRefNo);
        dest.writeString(this.departmentRefNo);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
    }

    /**
     * Must read in the same order as writeToParcel; any mismatch would shift values into the wrong
     * fields.
     */
    protected BARBranchDepartmentDTO(Parcel in) {
        this.name = in.readString();
        this.branchRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.departmentRefNo = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Parcelable.Creator<BARBranchDepartmentDTO> CREATOR = new Parcelable.Creator<BARBranchDepartmentDTO>() {
        @Override
        public BARBranchDepartmentDTO createFromParcel(Parcel source) {
            return new BARBranchDepartmentDTO(source);
        }

        @Override
        public BARBranchDepartmentDTO[] newArray(int size) {
            return new BARBranchDepartmentDTO[size];
        }
    };
}
