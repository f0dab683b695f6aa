/*
 * Holds one staff contact tied to a listing in twenty nullable fields. Gson fills these fields
 * from JSON objects and writes them back, using the PascalCase keys held in the SERIALIZED_NAME_
 * constants at the end of the class. Each field has three accessors: a chaining method that
 * returns this, a void setter, and a getter, and none of them check or convert values. equals,
 * hashCode and toString each walk the same twenty fields, so a field added or removed must change
 * in all three and must have its own constant and annotation.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until JSON
 * or a setter fills it, and Gson can build instances through it.
 */
public class ListingStaff {
    /**
     * The annotation can name a constant declared near the end of the class because annotation
     * values are compile-time constants, which Java lets code use before their declaration.
     */
    @SerializedName(SERIALIZED_NAME_HOMEPAGE)
    private String homepage;

    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;

    @SerializedName(SERIALIZED_NAME_USER_ID)
    private String userId;

    @SerializedName(SERIALIZED_NAME_LAST_NAME)
    private String lastName;

    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    private String displayName;

    @SerializedName(SERIALIZED_NAME_DEPARTMENT_API_REF)
    private String departmentApiRef;

    @SerializedName(SERIALIZED_NAME_PHOTO)
    private String photo;

    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    @SerializedName(SERIALIZED_NAME_BRANCH_NAME)
    private String branchName;

    @SerializedName(SERIALIZED_NAME_PHONE_MOBILE)
    private String phoneMobile;

    @SerializedName(SERIALIZED_NAME_PHONE_OFFICE)
    private String phoneOffice;

    @SerializedName(SERIALIZED_NAME_PHONE_DDI)
    private String phoneDdi;

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    @SerializedName(SERIALIZED_NAME_FIRST_NAME)
    private String firstName;

    @SerializedName(SERIALIZED_NAME_PHONE_AFTER_HOURS)
    private String phoneAfterHours;

    /**
     * This is the only field that is not a String, so Gson expects a JSON number for this key; a
     * missing or null key leaves it null rather than 0.
     */
    @SerializedName(SERIALIZED_NAME_BRANCH_API_REF)
    private Integer branchApiRef;

    @SerializedName(SERIALIZED_NAME_EMPLOYING_SPID)
    private String employingSpid;

    @SerializedName(SERIALIZED_NAME_STAFF_ROLE)
    private String staffRole;

    /**
     * The ordinal is kept as text, so sorting staff by this value compares characters, not
     * numbers: "10" sorts before "2".
     */
    @SerializedName(SERIALIZED_NAME_STAFF_ORDINAL)
    private String staffOrdinal;

    /**
     * Kept apart from userId; the class stores both and never ties one to the other.
     */
    @SerializedName(SERIALIZED_NAME_STAFF_ID)
    private String staffId;

    /**
     * Assigns the value and returns this same instance, so calls can be chained, as in new
     * ListingStaff().firstName("A").lastName("B"); the effect on the field is the same as
     * setHomepage.
     */
    public ListingStaff homepage(String homepage) {
        this.homepage = homepage;
        return this;
    }

    /**
     * A link to the staff members profile page, where available.
     *
     * @return Homepage
     */
    @javax.annotation.Nullable
    public String getHomepage() {
        // Returns the stored reference as it is; the value is null when the JSON key was missing
        // or no setter was called.
        return this.homepage;
    }

    /**
     * Void form of homepage(...) for callers that don't chain; passing null clears the field.
     */
    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public ListingStaff fax(String fax) {
        this.fax = fax;
        return this;
    }

    /**
     * The staff members fax number.
     *
     * @return Fax
     */
    @javax.annotation.Nullable
    public String getFax() {
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Sets only userId; staffId is set on its own through staffId or setStaffId.
     */
    public ListingStaff userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The staff members UserId.
     *
     * @return UserId
     */
    @javax.annotation.Nullable
    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ListingStaff lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * The staff members last name.
     *
     * @return LastName
     */
    @javax.annotation.Nullable
    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Display name is stored on its own; nothing here builds it from firstName and lastName or
     * keeps the three in step.
     */
    public ListingStaff displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * The staff members display name.
     *
     * @return DisplayName
     */
    @javax.annotation.Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Kept as a String while branchApiRef is an Integer, so code that handles both references
     * can't treat them as one type.
     */
    public ListingStaff departmentApiRef(String departmentApiRef) {
        this.departmentApiRef = departmentApiRef;
        return this;
    }

    /**
     * The department the staff member belongs to.
     *
     * @return DepartmentApiRef
     */
    @javax.annotation.Nullable
    public String getDepartmentApiRef() {
        return this.departmentApiRef;
    }

    public void setDepartmentApiRef(String departmentApiRef) {
        this.departmentApiRef = departmentApiRef;
    }

    /**
     * Stored exactly as given; nothing here builds or checks a URL from the path.
     */
    public ListingStaff photo(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * The path used to fetch the staff members photo.
     *
     * @return Photo
     */
    @javax.annotation.Nullable
    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public ListingStaff title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The staff members position/title within the company.
     *
     * @return Title
     */
    @javax.annotation.Nullable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ListingStaff branchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    /**
     * The branch the staff member belongs to.
     *
     * @return BranchName
     */
    @javax.annotation.Nullable
    public String getBranchName() {
        return this.branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * The four phone fields (mobile, office, DDI and after-hours) are separate strings, and none
     * is formatted or checked when set.
     */
    public ListingStaff phoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
        return this;
    }

    /**
     * The agents cellphone number.
     *
     * @return PhoneMobile
     */
    @javax.annotation.Nullable
    public String getPhoneMobile() {
        return this.phoneMobile;
    }

    public void setPhoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }

    public ListingStaff phoneOffice(String phoneOffice) {
        this.phoneOffice = phoneOffice;
        return this;
    }

    /**
     * The agents office phone number.
     *
     * @return PhoneOffice
     */
    @javax.annotation.Nullable
    public String getPhoneOffice() {
        return this.phoneOffice;
    }

    public void setPhoneOffice(String phoneOffice) {
        this.phoneOffice = phoneOffice;
    }

    public ListingStaff phoneDdi(String phoneDdi) {
        this.phoneDdi = phoneDdi;
        return this;
    }

    /**
     * The agents direct dial number.
     *
     * @return PhoneDdi
     */
    @javax.annotation.Nullable
    public String getPhoneDdi() {
        return this.phoneDdi;
    }

    public void setPhoneDdi(String phoneDdi) {
        this.phoneDdi = phoneDdi;
    }

    /**
     * Stored as given, with no check on the address format.
     */
    public ListingStaff email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The staff members email address.
     *
     * @return Email
     */
    @javax.annotation.Nullable
    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ListingStaff firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * The staff members first name.
     *
     * @return FirstName
     */
    @javax.annotation.Nullable
    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public ListingStaff phoneAfterHours(String phoneAfterHours) {
        this.phoneAfterHours = phoneAfterHours;
        return this;
    }

    /**
     * The after-hours contact number.
     *
     * @return PhoneAfterHours
     */
    @javax.annotation.Nullable
    public String getPhoneAfterHours() {
        return this.phoneAfterHours;
    }

    public void setPhoneAfterHours(String phoneAfterHours) {
        this.phoneAfterHours = phoneAfterHours;
    }

    /**
     * Autoboxing lets an int be passed directly, as in branchApiRef(7); passing null clears the
     * value.
     */
    public ListingStaff branchApiRef(Integer branchApiRef) {
        this.branchApiRef = branchApiRef;
        return this;
    }

    /**
     * The UID of the branch the contact is employed by.
     *
     * @return BranchApiRef
     */
    @javax.annotation.Nullable
    public Integer getBranchApiRef() {
        return this.branchApiRef;
    }

    public void setBranchApiRef(Integer branchApiRef) {
        this.branchApiRef = branchApiRef;
    }

    /**
     * Stored as opaque text; nothing here looks up or checks the company it refers to.
     */
    public ListingStaff employingSpid(String employingSpid) {
        this.employingSpid = employingSpid;
        return this;
    }

    /**
     * SPID of the Company that the contact is employed by.
     *
     * @return EmployingSpid
     */
    @javax.annotation.Nullable
    public String getEmployingSpid() {
        return this.employingSpid;
    }

    public void setEmployingSpid(String employingSpid) {
        this.employingSpid = employingSpid;
    }

    /**
     * Free text; this class enforces no fixed set of roles.
     */
    public ListingStaff staffRole(String staffRole) {
        this.staffRole = staffRole;
        return this;
    }

    /**
     * A description of the role that the contact has in relation to the listing that they are associated with.
     *
     * @return StaffRole
     */
    @javax.annotation.Nullable
    public String getStaffRole() {
        return this.staffRole;
    }

    public void setStaffRole(String staffRole) {
        this.staffRole = staffRole;
    }

    /**
     * The value is stored as a String, so a caller holding a number must convert it first, as in
     * staffOrdinal(String.valueOf(2)).
     */
    public ListingStaff staffOrdinal(String staffOrdinal) {
        this.staffOrdinal = staffOrdinal;
        return this;
    }

    /**
     * The contact&#x27;s position in order among the listing's contacts.
     *
     * @return StaffOrdinal
     */
    @javax.annotation.Nullable
    public String getStaffOrdinal() {
        return this.staffOrdinal;
    }

    public void setStaffOrdinal(String staffOrdinal) {
        this.staffOrdinal = staffOrdinal;
    }

    public ListingStaff staffId(String staffId) {
        this.staffId = staffId;
        return this;
    }

    /**
     * StaffId that represents a listing contact.
     *
     * @return StaffId
     */
    @javax.annotation.Nullable
    public String getStaffId() {
        return this.staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    // @see java.lang.Object#equals(Object)
    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference returns at once, before any field is compared.
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // ListingStaff, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListingStaff listingStaff = (ListingStaff) o;
        // Objects.equals treats two nulls as equal, so two new instances with every field null
        // compare equal; branchApiRef is compared by Integer value, not by reference.
        return Objects.equals(this.homepage, listingStaff.homepage)
                && Objects.equals(this.fax, listingStaff.fax)
                && Objects.equals(this.userId, listingStaff.userId)
                && Objects.equals(this.lastName, listingStaff.lastName)
                && Objects.equals(this.displayName, listingStaff.displayName)
                && Objects.equals(this.departmentApiRef, listingStaff.departmentApiRef)
                && Objects.equals(this.photo, listingStaff.photo)
                && Objects.equals(this.title, listingStaff.title)
                && Objects.equals(this.branchName, listingStaff.branchName)
                && Objects.equals(this.phoneMobile, listingStaff.phoneMobile)
                && Objects.equals(this.phoneOffice, listingStaff.phoneOffice)
                && Objects.equals(this.phoneDdi, listingStaff.phoneDdi)
                && Objects.equals(this.email, listingStaff.email)
                && Objects.equals(this.firstName, listingStaff.firstName)
                && Objects.equals(this.phoneAfterHours, listingStaff.phoneAfterHours)
                && Objects.equals(this.branchApiRef, listingStaff.branchApiRef)
                && Objects.equals(this.employingSpid, listingStaff.employingSpid)
                && Objects.equals(this.staffRole, listingStaff.staffRole)
                && Objects.equals(this.staffOrdinal, listingStaff.staffOrdinal)
                && Objects.equals(this.staffId, listingStaff.staffId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes.
        // Objects.hash folds the values as result = 31 * result + elementHash, with null counting
        // as 0, so field order changes the hash but not equality.
        return Objects.hash(
                homepage,
                fax,
                userId,
                lastName,
                displayName,
                departmentApiRef,
                photo,
                title,
                branchName,
                phoneMobile,
                phoneOffice,
                phoneDdi,
                email,
                firstName,
                phoneAfterHours,
                branchApiRef,
                employingSpid,
                staffRole,
                staffOrdinal,
                staffId);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, in declaration order;
        // values that contain line breaks go through toIndentedString so their later lines stay
        // aligned under the field.
        StringBuilder sb = new StringBuilder();
        sb.append("class ListingStaff {\n");
        sb.append("    homepage: ").append(toIndentedString(homepage)).append("\n");
        sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("    departmentApiRef: ").append(toIndentedString(departmentApiRef)).append("\n");
        sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
        sb.append("    phoneMobile: ").append(toIndentedString(phoneMobile)).append("\n");
        sb.append("    phoneOffice: ").append(toIndentedString(phoneOffice)).append("\n");
        sb.append("    phoneDdi: ").append(toIndentedString(phoneDdi)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    phoneAfterHours: ").append(toIndentedString(phoneAfterHours)).append("\n");
        // The Integer prints through its own toString, so 7 shows as 7 and a missing value shows
        // as null.
        sb.append("    branchApiRef: ").append(toIndentedString(branchApiRef)).append("\n");
        sb.append("    employingSpid: ").append(toIndentedString(employingSpid)).append("\n");
        sb.append("    staffRole: ").append(toIndentedString(staffRole)).append("\n");
        sb.append("    staffOrdinal: ").append(toIndentedString(staffOrdinal)).append("\n");
        sb.append("    staffId: ").append(toIndentedString(staffId)).append("\n");
        // The closing brace ends the text with no trailing newline, so a nested instance printed
        // by an enclosing object doesn't add a blank line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value yields the text null instead of throwing on the toString call below.
        if (o == null) {
            return "null";
        }
        // For example "Line1\nLine2" becomes "Line1\n    Line2", four spaces matching the field
        // indent; only \n is replaced, so a \r stays where it is.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson matches JSON keys case-sensitively, so these PascalCase names must match the payload
     * exactly, unlike the lowercase keys in ListingsSearchResponse.
     */
    public static final String SERIALIZED_NAME_HOMEPAGE = "Homepage";

    public static final String SERIALIZED_NAME_FAX = "Fax";

    public static final String SERIALIZED_NAME_USER_ID = "UserId";

    public static final String SERIALIZED_NAME_LAST_NAME = "LastName";

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "DisplayName";

    public static final String SERIALIZED_NAME_DEPARTMENT_API_REF = "DepartmentApiRef";

    public static final String SERIALIZED_NAME_PHOTO = "Photo";

    public static final String SERIALIZED_NAME_TITLE = "Title";

    public static final String SERIALIZED_NAME_BRANCH_NAME = "BranchName";

    public static final String SERIALIZED_NAME_PHONE_MOBILE = "PhoneMobile";

    public static final String SERIALIZED_NAME_PHONE_OFFICE = "PhoneOffice";

    public static final String SERIALIZED_NAME_PHONE_DDI = "PhoneDdi";

    public static final String SERIALIZED_NAME_EMAIL = "Email";

    public static final String SERIALIZED_NAME_FIRST_NAME = "FirstName";

    public static final String SERIALIZED_NAME_PHONE_AFTER_HOURS = "PhoneAfterHours";

    /**
     * Key for the one Integer field; renaming any constant changes the JSON key for both reading
     * and writing.
     */
    public static final String SERIALIZED_NAME_BRANCH_API_REF = "BranchApiRef";

    public static final String SERIALIZED_NAME_EMPLOYING_SPID = "EmployingSpid";

    public static final String SERIALIZED_NAME_STAFF_ROLE = "StaffRole";

    public static final String SERIALIZED_NAME_STAFF_ORDINAL = "StaffOrdinal";

    public static final String SERIALIZED_NAME_STAFF_ID = "StaffId";
}
