/*
 * Holds one keybox activity record as twenty nullable String properties, which Gson maps to and
 * from the JSON keys named by the SERIALIZED_NAME constants. Each property can be set in two ways:
 * through a fluent method that returns this so calls chain, or through a void setter. Its getter
 * returns the stored value unchanged. equals, hashCode and toString each read all twenty fields,
 * so a new field has to be added to all three or equality, hashing and printing will silently
 * ignore it. No call order is required, and any field never set or absent from the JSON stays
 * null.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class KeyBoxActivity {
    public static final String SERIALIZED_NAME_LISTING_REF_NO = "Listing_Ref_No";
    public static final String SERIALIZED_NAME_DATE = "Date";
    public static final String SERIALIZED_NAME_KEYBOX = "Keybox";
    public static final String SERIALIZED_NAME_ACTIVITY_TYPE = "Activity_Type";
    public static final String SERIALIZED_NAME_KEYBOX_MEMBER_NAME = "KeyboxMemberName";
    public static final String SERIALIZED_NAME_KEYHOLDER_I_D = "KeyholderID";
    public static final String SERIALIZED_NAME_NAME = "Name";
    public static final String SERIALIZED_NAME_PHOTO = "Photo";
    public static final String SERIALIZED_NAME_EMAIL = "Email";
    public static final String SERIALIZED_NAME_PHONE_MOBILE = "Phone_Mobile";
    public static final String SERIALIZED_NAME_PHONE_A_H = "Phone_AH";
    public static final String SERIALIZED_NAME_PHONE_D_D_I = "Phone_DDI";
    public static final String SERIALIZED_NAME_KEY_NUMBER = "KeyNumber";
    public static final String SERIALIZED_NAME_BRANCH = "Branch";
    public static final String SERIALIZED_NAME_BRANCH_PHONE = "Branch_Phone";
    public static final String SERIALIZED_NAME_SOURCE_REF_NO = "Source_Ref_No";
    public static final String SERIALIZED_NAME_LISTING_ADDRESS1 = "ListingAddress1";
    public static final String SERIALIZED_NAME_LISTING_ADDRESS2 = "ListingAddress2";
    public static final String SERIALIZED_NAME_LISTING_CITY = "ListingCity";
    public static final String SERIALIZED_NAME_LISTING_ZIP = "ListingZip";
    /**
     * Every field is a plain String with no default. The class never checks, parses or trims what
     * it holds, so each field keeps exactly the text found in the JSON, or null when the key is
     * missing.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private String listingRefNo;

    /**
     * The date is kept as raw text rather than a date type. Any format checks happen elsewhere,
     * and equals compares two dates as strings, so the same moment written differently counts as a
     * difference.
     */
    @SerializedName(SERIALIZED_NAME_DATE)
    private String date;

    @SerializedName(SERIALIZED_NAME_KEYBOX)
    private String keybox;

    @SerializedName(SERIALIZED_NAME_ACTIVITY_TYPE)
    private String activityType;

    @SerializedName(SERIALIZED_NAME_KEYBOX_MEMBER_NAME)
    private String keyboxMemberName;

    @SerializedName(SERIALIZED_NAME_KEYHOLDER_I_D)
    private String keyholderID;

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(SERIALIZED_NAME_PHOTO)
    private String photo;

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    @SerializedName(SERIALIZED_NAME_PHONE_MOBILE)
    private String phoneMobile;

    @SerializedName(SERIALIZED_NAME_PHONE_A_H)
    private String phoneAH;

    @SerializedName(SERIALIZED_NAME_PHONE_D_D_I)
    private String phoneDDI;

    @SerializedName(SERIALIZED_NAME_KEY_NUMBER)
    private String keyNumber;

    @SerializedName(SERIALIZED_NAME_BRANCH)
    private String branch;

    @SerializedName(SERIALIZED_NAME_BRANCH_PHONE)
    private String branchPhone;

    @SerializedName(SERIALIZED_NAME_SOURCE_REF_NO)
    private String sourceRefNo;

    @SerializedName(SERIALIZED_NAME_LISTING_ADDRESS1)
    private String listingAddress1;

    @SerializedName(SERIALIZED_NAME_LISTING_ADDRESS2)
    private String listingAddress2;

    @SerializedName(SERIALIZED_NAME_LISTING_CITY)
    private String listingCity;

    @SerializedName(SERIALIZED_NAME_LISTING_ZIP)
    private String listingZip;

    /**
     * Fluent setter: it assigns the field and returns this. For example, new
     * KeyBoxActivity().listingRefNo("A").date("B") gives an object with those two fields set and
     * the other eighteen null. Every property below follows the same fluent, getter and setter
     * pattern.
     */
    public KeyBoxActivity listingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     **/
    @javax.annotation.Nullable
    public String getListingRefNo() {
        // Returns the field as stored, with no copy or default. It is null when no setter was
        // called and the JSON had no matching key, as the @Nullable annotation warns callers.
        return listingRefNo;
    }


    /**
     * Does the same assignment as the fluent listingRefNo(String) but returns nothing, so it
     * cannot be chained. Passing null clears the field.
     */
    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }


    /**
     * Replaces any earlier date value; the last call wins, whether it came through this method or
     * setDate.
     */
    public KeyBoxActivity date(String date) {
        this.date = date;
        return this;
    }

    /**
     * Get date
     *
     * @return date
     **/
    @javax.annotation.Nullable
    public String getDate() {
        return date;
    }


    public void setDate(String date) {
        this.date = date;
    }


    public KeyBoxActivity keybox(String keybox) {
        this.keybox = keybox;
        return this;
    }

    /**
     * Get keybox
     *
     * @return keybox
     **/
    @javax.annotation.Nullable
    public String getKeybox() {
        return keybox;
    }


    public void setKeybox(String keybox) {
        this.keybox = keybox;
    }


    public KeyBoxActivity activityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    /**
     * Get activityType
     *
     * @return activityType
     **/
    @javax.annotation.Nullable
    public String getActivityType() {
        return activityType;
    }


    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }


    public KeyBoxActivity keyboxMemberName(String keyboxMemberName) {
        this.keyboxMemberName = keyboxMemberName;
        return this;
    }

    /**
     * Get keyboxMemberName
     *
     * @return keyboxMemberName
     **/
    @javax.annotation.Nullable
    public String getKeyboxMemberName() {
        return keyboxMemberName;
    }


    public void setKeyboxMemberName(String keyboxMemberName) {
        this.keyboxMemberName = keyboxMemberName;
    }


    public KeyBoxActivity keyholderID(String keyholderID) {
        this.keyholderID = keyholderID;
        return this;
    }

    /**
     * Get keyholderID
     *
     * @return keyholderID
     **/
    @javax.annotation.Nullable
    public String getKeyholderID() {
        return keyholderID;
    }


    public void setKeyholderID(String keyholderID) {
        this.keyholderID = keyholderID;
    }


    public KeyBoxActivity name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * Like the other properties, the photo value is stored and returned without checks or
     * transformation.
     */
    public KeyBoxActivity photo(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * Get photo
     *
     * @return photo
     **/
    @javax.annotation.Nullable
    public String getPhoto() {
        return photo;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public KeyBoxActivity email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     *
     * @return email
     **/
    @javax.annotation.Nullable
    public String getEmail() {
        return email;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public KeyBoxActivity phoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
        return this;
    }

    /**
     * Get phoneMobile
     *
     * @return phoneMobile
     **/
    @javax.annotation.Nullable
    public String getPhoneMobile() {
        return phoneMobile;
    }


    public void setPhoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }


    public KeyBoxActivity phoneAH(String phoneAH) {
        this.phoneAH = phoneAH;
        return this;
    }

    /**
     * Get phoneAH
     *
     * @return phoneAH
     **/
    @javax.annotation.Nullable
    public String getPhoneAH() {
        return phoneAH;
    }


    public void setPhoneAH(String phoneAH) {
        this.phoneAH = phoneAH;
    }


    public KeyBoxActivity phoneDDI(String phoneDDI) {
        this.phoneDDI = phoneDDI;
        return this;
    }

    /**
     * Get phoneDDI
     *
     * @return phoneDDI
     **/
    @javax.annotation.Nullable
    public String getPhoneDDI() {
        return phoneDDI;
    }


    public void setPhoneDDI(String phoneDDI) {
        this.phoneDDI = phoneDDI;
    }


    public KeyBoxActivity keyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
        return this;
    }

    /**
     * Get keyNumber
     *
     * @return keyNumber
     **/
    @javax.annotation.Nullable
    public String getKeyNumber() {
        return keyNumber;
    }


    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }


    public KeyBoxActivity branch(String branch) {
        this.branch = branch;
        return this;
    }

    /**
     * Get branch
     *
     * @return branch
     **/
    @javax.annotation.Nullable
    public String getBranch() {
        return branch;
    }


    public void setBranch(String branch) {
        this.branch = branch;
    }


    public KeyBoxActivity branchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
        return this;
    }

    /**
     * Get branchPhone
     *
     * @return branchPhone
     **/
    @javax.annotation.Nullable
    public String getBranchPhone() {
        return branchPhone;
    }


    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }


    public KeyBoxActivity sourceRefNo(String sourceRefNo) {
        this.sourceRefNo = sourceRefNo;
        return this;
    }

    /**
     * Get sourceRefNo
     *
     * @return sourceRefNo
     **/
    @javax.annotation.Nullable
    public String getSourceRefNo() {
        return sourceRefNo;
    }


    public void setSourceRefNo(String sourceRefNo) {
        this.sourceRefNo = sourceRefNo;
    }


    public KeyBoxActivity listingAddress1(String listingAddress1) {
        this.listingAddress1 = listingAddress1;
        return this;
    }

    /**
     * Get listingAddress1
     *
     * @return listingAddress1
     **/
    @javax.annotation.Nullable
    public String getListingAddress1() {
        return listingAddress1;
    }


    public void setListingAddress1(String listingAddress1) {
        this.listingAddress1 = listingAddress1;
    }


    public KeyBoxActivity listingAddress2(String listingAddress2) {
        this.listingAddress2 = listingAddress2;
        return this;
    }

    /**
     * Get listingAddress2
     *
     * @return listingAddress2
     **/
    @javax.annotation.Nullable
    public String getListingAddress2() {
        return listingAddress2;
    }


    public void setListingAddress2(String listingAddress2) {
        this.listingAddress2 = listingAddress2;
    }


    public KeyBoxActivity listingCity(String listingCity) {
        this.listingCity = listingCity;
        return this;
    }

    /**
     * Get listingCity
     *
     * @return listingCity
     **/
    @javax.annotation.Nullable
    public String getListingCity() {
        return listingCity;
    }


    public void setListingCity(String listingCity) {
        this.listingCity = listingCity;
    }


    /**
     * Last property in the list; the equals, hashCode and toString below all end with this field.
     */
    public KeyBoxActivity listingZip(String listingZip) {
        this.listingZip = listingZip;
        return this;
    }

    /**
     * Get listingZip
     *
     * @return listingZip
     **/
    @javax.annotation.Nullable
    public String getListingZip() {
        return listingZip;
    }


    public void setListingZip(String listingZip) {
        this.listingZip = listingZip;
    }


    /**
     * Two instances are equal only when all twenty fields match pairwise.
     */
    @Override
    public boolean equals(Object o) {
        // Returning early for the same reference skips the twenty field comparisons.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain KeyBoxActivity, even when every field matches. This keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyBoxActivity keyBoxActivity = (KeyBoxActivity) o;
        // Objects.equals treats two nulls as equal, so two freshly built objects are equal. Null
        // and "" are different values, so a field set to "" no longer equals an unset one. The &&
        // chain stops at the first field that differs.
        return Objects.equals(this.listingRefNo, keyBoxActivity.listingRefNo) &&
                Objects.equals(this.date, keyBoxActivity.date) &&
                Objects.equals(this.keybox, keyBoxActivity.keybox) &&
                Objects.equals(this.activityType, keyBoxActivity.activityType) &&
                Objects.equals(this.keyboxMemberName, keyBoxActivity.keyboxMemberName) &&
                Objects.equals(this.keyholderID, keyBoxActivity.keyholderID) &&
                Objects.equals(this.name, keyBoxActivity.name) &&
                Objects.equals(this.photo, keyBoxActivity.photo) &&
                Objects.equals(this.email, keyBoxActivity.email) &&
                Objects.equals(this.phoneMobile, keyBoxActivity.phoneMobile) &&
                Objects.equals(this.phoneAH, keyBoxActivity.phoneAH) &&
                Objects.equals(this.phoneDDI, keyBoxActivity.phoneDDI) &&
                Objects.equals(this.keyNumber, keyBoxActivity.keyNumber) &&
                Objects.equals(this.branch, keyBoxActivity.branch) &&
                Objects.equals(this.branchPhone, keyBoxActivity.branchPhone) &&
                Objects.equals(this.sourceRefNo, keyBoxActivity.sourceRefNo) &&
                Objects.equals(this.listingAddress1, keyBoxActivity.listingAddress1) &&
                Objects.equals(this.listingAddress2, keyBoxActivity.listingAddress2) &&
                Objects.equals(this.listingCity, keyBoxActivity.listingCity) &&
                Objects.equals(this.listingZip, keyBoxActivity.listingZip);
    }

    @Override
    public int hashCode() {
        // Objects.hash hashes the same twenty fields that equals compares, counting null as 0, so
        // equal objects always give equal hash codes. If a field is added to equals but not here,
        // objects that differ only in that field will collide in hash-based collections.
        return Objects.hash(listingRefNo, date, keybox, activityType, keyboxMemberName, keyholderID, name, photo, email, phoneMobile, phoneAH, phoneDDI, keyNumber, branch, branchPhone, sourceRefNo, listingAddress1, listingAddress2, listingCity, listingZip);
    }


    @Override
    public String toString() {
        // Builds one line per field under a header and ends with a closing brace. For example,
        // with only date set to "x" the text starts "class KeyBoxActivity {", then "
        // listingRefNo: null", then "    date: x". The string is for reading only and is not the
        // JSON form.
        StringBuilder sb = new StringBuilder();
        // The class name is written as fixed text here, so a subclass would still print this
        // header.
        sb.append("class KeyBoxActivity {\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    keybox: ").append(toIndentedString(keybox)).append("\n");
        sb.append("    activityType: ").append(toIndentedString(activityType)).append("\n");
        sb.append("    keyboxMemberName: ").append(toIndentedString(keyboxMemberName)).append("\n");
        sb.append("    keyholderID: ").append(toIndentedString(keyholderID)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    phoneMobile: ").append(toIndentedString(phoneMobile)).append("\n");
        sb.append("    phoneAH: ").append(toIndentedString(phoneAH)).append("\n");
        sb.append("    phoneDDI: ").append(toIndentedString(phoneDDI)).append("\n");
        sb.append("    keyNumber: ").append(toIndentedString(keyNumber)).append("\n");
        sb.append("    branch: ").append(toIndentedString(branch)).append("\n");
        sb.append("    branchPhone: ").append(toIndentedString(branchPhone)).append("\n");
        sb.append("    sourceRefNo: ").append(toIndentedString(sourceRefNo)).append("\n");
        sb.append("    listingAddress1: ").append(toIndentedString(listingAddress1)).append("\n");
        sb.append("    listingAddress2: ").append(toIndentedString(listingAddress2)).append("\n");
        sb.append("    listingCity: ").append(toIndentedString(listingCity)).append("\n");
        sb.append("    listingZip: ").append(toIndentedString(listingZip)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field is printed as the word null instead of calling toString on it, which would
        // throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline inside the value, so multi-line text stays indented
        // under its label. For example, "a\nb" becomes "a\n    b". Text with no newline passes
        // through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
