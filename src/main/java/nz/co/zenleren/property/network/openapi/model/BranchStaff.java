/*
 * Holds one staff member as Gson reads it from PascalCase keys: identity fields, names and title,
 * a photo string, contact details, and the person's branch and department. All eighteen fields are
 * optional and stay null when their key is missing. staffApiRef and departmentApiRef are text
 * while branchApiRef is an Integer, matching the types in BranchDepartment and Branch. Fluent
 * methods return this for chained building. equals, hashCode and toString walk all eighteen fields
 * in declared order, so a new field must be added to all three.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One staff member as listed by the staff query.
 */
public class BranchStaff {

    public static final String SERIALIZED_NAME_STAFF_API_REF = "StaffApiRef";

    /**
     * Text, not a number, so it is compared with String.equals, and a value that merely looks
     * numeric, such as "042", keeps its leading zero.
     */
    @SerializedName(SERIALIZED_NAME_STAFF_API_REF)
    private String staffApiRef;

    public static final String SERIALIZED_NAME_USER_ID = "UserId";

    /**
     * Nothing here ties this to staffApiRef; either may be null while the other is set.
     */
    @SerializedName(SERIALIZED_NAME_USER_ID)
    private String userId;

    public static final String SERIALIZED_NAME_FIRST_NAME = "FirstName";

    @SerializedName(SERIALIZED_NAME_FIRST_NAME)
    private String firstName;

    public static final String SERIALIZED_NAME_LAST_NAME = "LastName";

    @SerializedName(SERIALIZED_NAME_LAST_NAME)
    private String lastName;

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "DisplayName";

    /**
     * Read as sent and not built from firstName and lastName here, so changing those does not
     * update it.
     */
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    private String displayName;

    public static final String SERIALIZED_NAME_TITLE = "Title";

    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    public static final String SERIALIZED_NAME_PHOTO = "Photo";

    /**
     * The server's string for the photo, held as is; nothing here loads, resolves or checks it.
     */
    @SerializedName(SERIALIZED_NAME_PHOTO)
    private String photo;

    public static final String SERIALIZED_NAME_EMAIL = "Email";

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    public static final String SERIALIZED_NAME_PHONE_MOBILE = "PhoneMobile";

    /**
     * All phone fields are strings, so leading zeros, a plus sign and spacing are kept exactly; a
     * numeric type would lose them.
     */
    @SerializedName(SERIALIZED_NAME_PHONE_MOBILE)
    private String phoneMobile;

    public static final String SERIALIZED_NAME_PHONE_OFFICE = "PhoneOffice";

    @SerializedName(SERIALIZED_NAME_PHONE_OFFICE)
    private String phoneOffice;

    public static final String SERIALIZED_NAME_PHONE_DDI = "PhoneDdi";

    /**
     * Kept apart from phoneOffice. The model never falls back from one phone field to another, so
     * callers choose what to show when some are null.
     */
    @SerializedName(SERIALIZED_NAME_PHONE_DDI)
    private String phoneDdi;

    public static final String SERIALIZED_NAME_PHONE_AFTER_HOURS = "PhoneAfterHours";

    @SerializedName(SERIALIZED_NAME_PHONE_AFTER_HOURS)
    private String phoneAfterHours;

    public static final String SERIALIZED_NAME_FAX = "Fax";

    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;

    public static final String SERIALIZED_NAME_HOMEPAGE = "Homepage";

    /**
     * Held as text; nothing here checks that it parses as a URL.
     */
    @SerializedName(SERIALIZED_NAME_HOMEPAGE)
    private String homepage;

    public static final String SERIALIZED_NAME_BRANCH_NAME = "BranchName";

    /**
     * Carried on the staff row itself, not looked up from Branch, so it need not match Branch.name
     * for the same branch.
     */
    @SerializedName(SERIALIZED_NAME_BRANCH_NAME)
    private String branchName;

    public static final String SERIALIZED_NAME_BRANCH_API_REF = "BranchApiRef";

    /**
     * An Integer, like Branch.apiRef and BranchDepartment.branchRefNo, so Objects.equals compares
     * them directly. It is null when absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_BRANCH_API_REF)
    private Integer branchApiRef;

    public static final String SERIALIZED_NAME_DEPARTMENT_API_REF = "DepartmentApiRef";

    /**
     * Text, like BranchDepartment.departmentRefNo. Comparing it with an Integer through equals is
     * always false.
     */
    @SerializedName(SERIALIZED_NAME_DEPARTMENT_API_REF)
    private String departmentApiRef;

    public static final String SERIALIZED_NAME_EMPLOYING_SPID = "EmployingSpid";

    /**
     * Text, read and written under the key in SERIALIZED_NAME_EMPLOYING_SPID; nothing here derives
     * or checks it.
     */
    @SerializedName(SERIALIZED_NAME_EMPLOYING_SPID)
    private String employingSpid;

    /**
     * Like every fluent method here it sets the field and returns this, so a row can be built as
     * new BranchStaff().staffApiRef("1").firstName("A") and so on.
     */
    public BranchStaff staffApiRef(String staffApiRef) {

        this.staffApiRef = staffApiRef;
        return this;
    }

    /**
     * Get staffApiRef
     *
     * @return staffApiRef
     */
    @javax.annotation.Nullable
    public String getStaffApiRef() {
        // Returns the field as stored: null when the key was absent or the field never set.
        return staffApiRef;
    }

    /**
     * Unlike staffApiRef(...), this returns nothing and so cannot be chained; both forms write the
     * same field.
     */
    public void setStaffApiRef(String staffApiRef) {
        this.staffApiRef = staffApiRef;
    }

    public BranchStaff userId(String userId) {

        this.userId = userId;
        return this;
    }

    /**
     * Get userId
     *
     * @return userId
     */
    @javax.annotation.Nullable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BranchStaff firstName(String firstName) {

        this.firstName = firstName;
        return this;
    }

    /**
     * Get firstName
     *
     * @return firstName
     */
    @javax.annotation.Nullable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public BranchStaff lastName(String lastName) {

        this.lastName = lastName;
        return this;
    }

    /**
     * Get lastName
     *
     * @return lastName
     */
    @javax.annotation.Nullable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public BranchStaff displayName(String displayName) {

        this.displayName = displayName;
        return this;
    }

    /**
     * Get displayName
     *
     * @return displayName
     */
    @javax.annotation.Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public BranchStaff title(String title) {

        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     */
    @javax.annotation.Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BranchStaff photo(String photo) {

        this.photo = photo;
        return this;
    }

    /**
     * Get photo
     *
     * @return photo
     */
    @javax.annotation.Nullable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public BranchStaff email(String email) {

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

    public BranchStaff phoneMobile(String phoneMobile) {

        this.phoneMobile = phoneMobile;
        return this;
    }

    /**
     * Get phoneMobile
     *
     * @return phoneMobile
     */
    @javax.annotation.Nullable
    public String getPhoneMobile() {
        return phoneMobile;
    }

    public void setPhoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }

    public BranchStaff phoneOffice(String phoneOffice) {

        this.phoneOffice = phoneOffice;
        return this;
    }

    /**
     * Get phoneOffice
     *
     * @return phoneOffice
     */
    @javax.annotation.Nullable
    public String getPhoneOffice() {
        return phoneOffice;
    }

    public void setPhoneOffice(String phoneOffice) {
        this.phoneOffice = phoneOffice;
    }

    public BranchStaff phoneDdi(String phoneDdi) {

        this.phoneDdi = phoneDdi;
        return this;
    }

    /**
     * Get phoneDdi
     *
     * @return phoneDdi
     */
    @javax.annotation.Nullable
    public String getPhoneDdi() {
        return phoneDdi;
    }

    public void setPhoneDdi(String phoneDdi) {
        this.phoneDdi = phoneDdi;
    }

    public BranchStaff phoneAfterHours(String phoneAfterHours) {

        this.phoneAfterHours = phoneAfterHours;
        return this;
    }

    /**
     * Get phoneAfterHours
     *
     * @return phoneAfterHours
     */
    @javax.annotation.Nullable
    public String getPhoneAfterHours() {
        return phoneAfterHours;
    }

    public void setPhoneAfterHours(String phoneAfterHours) {
        this.phoneAfterHours = phoneAfterHours;
    }

    public BranchStaff fax(String fax) {

        this.fax = fax;
        return this;
    }

    /**
     * Get fax
     *
     * @return fax
     */
    @javax.annotation.Nullable
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public BranchStaff homepage(String homepage) {

        this.homepage = homepage;
        return this;
    }

    /**
     * Get homepage
     *
     * @return homepage
     */
    @javax.annotation.Nullable
    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public BranchStaff branchName(String branchName) {

        this.branchName = branchName;
        return this;
    }

    /**
     * Get branchName
     *
     * @return branchName
     */
    @javax.annotation.Nullable
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public BranchStaff branchApiRef(Integer branchApiRef) {

        this.branchApiRef = branchApiRef;
        return this;
    }

    /**
     * Get branchApiRef
     *
     * @return branchApiRef
     */
    @javax.annotation.Nullable
    public Integer getBranchApiRef() {
        return branchApiRef;
    }

    public void setBranchApiRef(Integer branchApiRef) {
        this.branchApiRef = branchApiRef;
    }

    public BranchStaff departmentApiRef(String departmentApiRef) {

        this.departmentApiRef = departmentApiRef;
        return this;
    }

    /**
     * Get departmentApiRef
     *
     * @return departmentApiRef
     */
    @javax.annotation.Nullable
    public String getDepartmentApiRef() {
        return departmentApiRef;
    }

    public void setDepartmentApiRef(String departmentApiRef) {
        this.departmentApiRef = departmentApiRef;
    }

    public BranchStaff employingSpid(String employingSpid) {

        this.employingSpid = employingSpid;
        return this;
    }

    /**
     * Get employingSpid
     *
     * @return employingSpid
     */
    @javax.annotation.Nullable
    public String getEmployingSpid() {
        return employingSpid;
    }

    public void setEmployingSpid(String employingSpid) {
        this.employingSpid = employingSpid;
    }

    @Override
    public boolean equals(Object o) {
        // An object always equals itself, without any field being compared.
        if (this == o) {
            return true;
        }
        // getClass, not instanceof, so an instance of a subclass never equals a plain BranchStaff
        // even with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BranchStaff branchStaff = (BranchStaff) o;
        // Compares all eighteen fields with null-safe Objects.equals and stops at the first
        // difference, so two rows for the same person with a changed phoneMobile are not equal.
        return Objects.equals(this.staffApiRef, branchStaff.staffApiRef)
                && Objects.equals(this.userId, branchStaff.userId)
                && Objects.equals(this.firstName, branchStaff.firstName)
                && Objects.equals(this.lastName, branchStaff.lastName)
                && Objects.equals(this.displayName, branchStaff.displayName)
                && Objects.equals(this.title, branchStaff.title)
                && Objects.equals(this.photo, branchStaff.photo)
                && Objects.equals(this.email, branchStaff.email)
                && Objects.equals(this.phoneMobile, branchStaff.phoneMobile)
                && Objects.equals(this.phoneOffice, branchStaff.phoneOffice)
                && Objects.equals(this.phoneDdi, branchStaff.phoneDdi)
                && Objects.equals(this.phoneAfterHours, branchStaff.phoneAfterHours)
                && Objects.equals(this.fax, branchStaff.fax)
                && Objects.equals(this.homepage, branchStaff.homepage)
                && Objects.equals(this.branchName, branchStaff.branchName)
                && Objects.equals(this.branchApiRef, branchStaff.branchApiRef)
                && Objects.equals(this.departmentApiRef, branchStaff.departmentApiRef)
                && Objects.equals(this.employingSpid, branchStaff.employingSpid);
    }

    @Override
    public int hashCode() {
        // Each call allocates an eighteen-element array. With all fields null the result is 31 to
        // the 18th power wrapped into int range by overflow. Any field change alters it, so a
        // BranchStaff mutated while stored as a HashMap key or in a HashSet can no longer be
        // found.
        return Objects.hash(staffApiRef, userId, firstName, lastName, displayName, title, photo, email, phoneMobile, phoneOffice, phoneDdi, phoneAfterHours, fax, homepage, branchName, branchApiRef, departmentApiRef, employingSpid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchStaff {\n");
        // Prints every field, null ones as "null", one per line in declared order; keep this list
        // in step with equals and hashCode.
        sb.append("    staffApiRef: ").append(toIndentedString(staffApiRef)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    phoneMobile: ").append(toIndentedString(phoneMobile)).append("\n");
        sb.append("    phoneOffice: ").append(toIndentedString(phoneOffice)).append("\n");
        sb.append("    phoneDdi: ").append(toIndentedString(phoneDdi)).append("\n");
        sb.append("    phoneAfterHours: ").append(toIndentedString(phoneAfterHours)).append("\n");
        sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
        sb.append("    homepage: ").append(toIndentedString(homepage)).append("\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
        sb.append("    branchApiRef: ").append(toIndentedString(branchApiRef)).append("\n");
        sb.append("    departmentApiRef: ").append(toIndentedString(departmentApiRef)).append("\n");
        sb.append("    employingSpid: ").append(toIndentedString(employingSpid)).append("\n");
        sb.append("}");
        // Output starts "class BranchStaff {\n    staffApiRef: 42\n" for a staffApiRef of "42" and
        // ends with "}" on its own line.
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException from
        // toString.
        if (o == null) {
            return "null";
        }
        // A field containing newlines, such as a multi-line title, gets four spaces after each
        // newline so it stays under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
