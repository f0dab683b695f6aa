/*
 * Holds one department of a branch as Gson reads it: a name, the branch number, the department's
 * own reference as text, an email and a phone number. Keys mix underscore forms such as
 * "Branch_Ref_No" with PascalCase, each spelled exactly as in its SERIALIZED_NAME_ constant. Every
 * field is optional and null when its key is missing. Fluent methods return this for chaining,
 * while setters return nothing, and equals, hashCode and toString cover the same five fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One department of a branch, listed in BranchDetail.
 */
public class BranchDepartment {

    public static final String SERIALIZED_NAME_NAME = "Name";

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_BRANCH_REF_NO = "Branch_Ref_No";

    /**
     * An Integer, like Branch.apiRef and BranchStaff.branchApiRef, so compare it with those as
     * Integer values: equals between an Integer and a String is always false.
     */
    @SerializedName(SERIALIZED_NAME_BRANCH_REF_NO)
    private Integer branchRefNo;

    public static final String SERIALIZED_NAME_DEPARTMENT_REF_NO = "Department_Ref_No";

    /**
     * Text, unlike branchRefNo, and the same type as BranchStaff.departmentApiRef. A
     * numeric-looking value such as "07" keeps its leading zero.
     */
    @SerializedName(SERIALIZED_NAME_DEPARTMENT_REF_NO)
    private String departmentRefNo;

    public static final String SERIALIZED_NAME_EMAIL = "Email";

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    public static final String SERIALIZED_NAME_PHONE_NUMBER = "PhoneNumber";

    /**
     * Kept as a string so leading zeros, spaces and a leading plus sign survive; a numeric type
     * would drop them.
     */
    @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
    private String phoneNumber;

    public BranchDepartment name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BranchDepartment branchRefNo(Integer branchRefNo) {

        this.branchRefNo = branchRefNo;
        return this;
    }

    /**
     * Get branchRefNo
     *
     * @return branchRefNo
     */
    @javax.annotation.Nullable
    public Integer getBranchRefNo() {
        return branchRefNo;
    }

    public void setBranchRefNo(Integer branchRefNo) {
        this.branchRefNo = branchRefNo;
    }

    public BranchDepartment departmentRefNo(String departmentRefNo) {

        this.departmentRefNo = departmentRefNo;
        return this;
    }

    /**
     * Get departmentRefNo
     *
     * @return departmentRefNo
     */
    @javax.annotation.Nullable
    public String getDepartmentRefNo() {
        return departmentRefNo;
    }

    public void setDepartmentRefNo(String departmentRefNo) {
        this.departmentRefNo = departmentRefNo;
    }

    public BranchDepartment email(String email) {

        this.email = email;
        return this;
    }

    /**
     * Get email
     *
     * @return email
     */
    @javax.annotation.Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BranchDepartment phoneNumber(String phoneNumber) {

        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Get phoneNumber
     *
     * @return phoneNumber
     */
    @javax.annotation.Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BranchDepartment branchDepartment = (BranchDepartment) o;
        // Stops at the first differing field in the order listed. null equals only null, so a
        // department with no email never equals one whose email is an empty string.
        return Objects.equals(this.name, branchDepartment.name)
                && Objects.equals(this.branchRefNo, branchDepartment.branchRefNo)
                && Objects.equals(this.departmentRefNo, branchDepartment.departmentRefNo)
                && Objects.equals(this.email, branchDepartment.email)
                && Objects.equals(this.phoneNumber, branchDepartment.phoneNumber);
    }

    @Override
    public int hashCode() {
        // With all five fields null this is 31^5 = 28629151. The fields are mutable, so changing
        // one after storing the object in a hash-based collection leaves it unfindable there.
        return Objects.hash(name, branchRefNo, departmentRefNo, email, phoneNumber);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchDepartment {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    branchRefNo: ").append(toIndentedString(branchRefNo)).append("\n");
        sb.append("    departmentRefNo: ").append(toIndentedString(departmentRefNo)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
