/*
 * Shared base for staff records: subclasses fill the protected fields and inherit plain getters,
 * while identity rests on userId alone. Two staff objects, even of different subclasses, are equal
 * when their userId strings match, so hash-based sets and maps treat records for the same user as
 * one.
 */
package nz.co.zenleren.property.model;

import nz.co.zenleren.property.util.BARImageUtil;

public abstract class BARBaseStaff implements BARStaff {

    protected String userId;
    protected String lastName;
    protected String displayName;
    protected String departmentApiRef;
    protected String photo;
    protected String title;
    protected String branchName;
    protected String phoneMobile;
    protected String phoneOffice;
    protected String phoneDdi;
    protected String email;
    protected String FirstName;
    protected String phoneAfterHours;
    protected String fax;
    protected String homepage;
    protected Integer branchApiRef;
    protected String employingSpid;

    public String getHomepage() {
        return homepage;
    }

    public String getFax() {
        return fax;
    }

    public String getUserId() {
        return userId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDepartmentApiRef() {
        return departmentApiRef;
    }

    /**
     * The stored photo is not returned as is but passed through BARImageUtil.validateUrl on every
     * call.
     */
    public String getPhoto() {
        return BARImageUtil.validateUrl(photo);
    }

    public String getTitle() {
        return title;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPhoneMobile() {
        return phoneMobile;
    }

    public String getPhoneOffice() {
        return phoneOffice;
    }

    public String getPhoneDdi() {
        return phoneDdi;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() { return FirstName; }

    public String getPhoneAfterHours() { return phoneAfterHours; }

    public Integer getBranchApiRef() {
        return branchApiRef;
    }

    public String getEmployingSpid() { return employingSpid; }

    /**
     * userId must be non-null before equals or hashCode is used, as both dereference it; every
     * other field is ignored in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BARBaseStaff)) return false;

        BARBaseStaff baseStaff = (BARBaseStaff) o;

        return userId.equals(baseStaff.userId);
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent for hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return userId.hashCode();
    }
}
