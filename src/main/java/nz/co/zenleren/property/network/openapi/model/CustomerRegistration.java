/*
 * Holds one customer registration record exchanged as JSON through Gson. Each of the twenty-eight
 * private fields is bound by a @SerializedName annotation to a wire key held in a matching public
 * constant, so Java names and JSON keys can differ, as with listingRefNo and Listing_Ref_No.
 * Values arrive either by Gson writing the fields reflectively or through two writer styles per
 * field: a chainable method named after the field that returns this, and a void bean setter.
 * Getters marked @Nullable read them back. equals, hashCode and toString each cover the same full
 * set of fields, so two records are equal only when every field matches.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CustomerRegistration {
    /**
     * The wire keys mix naming styles: most are PascalCase, the two reference numbers use
     * underscores, and the two isX flags start lower case. Gson matches keys case-sensitively, so
     * changing one letter here stops that field from being read under the key the JSON actually
     * uses.
     */
    public static final String SERIALIZED_NAME_I_D = "ID";
    public static final String SERIALIZED_NAME_CUSTOMER_HAS_VISITED = "CustomerHasVisited";
    public static final String SERIALIZED_NAME_DATE_CUSTOMER_VISITED = "DateCustomerVisited";
    public static final String SERIALIZED_NAME_CUSTOMER_NAME = "CustomerName";
    public static final String SERIALIZED_NAME_LISTING_REF_NO = "Listing_Ref_No";
    public static final String SERIALIZED_NAME_CUSTOMER_EMAIL = "CustomerEmail";
    public static final String SERIALIZED_NAME_CUSTOMER_PHONE = "CustomerPhone";
    public static final String SERIALIZED_NAME_CUSTOMER_INTEREST_LEVEL = "CustomerInterestLevel";
    public static final String SERIALIZED_NAME_ESTIMATED_LOW = "EstimatedLow";
    public static final String SERIALIZED_NAME_ESTIMATED_HIGH = "EstimatedHigh";
    public static final String SERIALIZED_NAME_ACCOMPANIED_BY = "AccompaniedBy";
    public static final String SERIALIZED_NAME_COMMENTS = "Comments";
    public static final String SERIALIZED_NAME_STAFF_REF_NO = "Staff_Ref_No";
    public static final String SERIALIZED_NAME_SOURCE_SYSTEM = "SourceSystem";
    public static final String SERIALIZED_NAME_IS_SELF_REGISTERED = "isSelfRegistered";
    public static final String SERIALIZED_NAME_DATE_CREATED = "DateCreated";
    public static final String SERIALIZED_NAME_DATE_MODIFIED = "DateModified";
    public static final String SERIALIZED_NAME_IS_REGISTERED_UNDER_OFFER = "isRegisteredUnderOffer";
    public static final String SERIALIZED_NAME_EDIT = "Edit";
    public static final String SERIALIZED_NAME_STAFF_NAME = "StaffName";
    public static final String SERIALIZED_NAME_STAFF_TITLE = "StaffTitle";
    public static final String SERIALIZED_NAME_STAFF_PHOTO = "StaffPhoto";
    public static final String SERIALIZED_NAME_STAFF_EMAIL = "StaffEmail";
    public static final String SERIALIZED_NAME_STAFF_PHONE_OFFICE = "StaffPhoneOffice";
    public static final String SERIALIZED_NAME_STAFF_PHONE_MOBILE = "StaffPhoneMobile";
    public static final String SERIALIZED_NAME_STAFF_PHONE_A_H = "StaffPhoneAH";
    public static final String SERIALIZED_NAME_STAFF_PHONE_D_D_I = "StaffPhoneDDI";
    public static final String SERIALIZED_NAME_STAFF_BRANCH_NAME = "StaffBranchName";
    /**
     * No field has an initial value, so a new object, or a payload lacking a key, leaves that
     * field null. The flags and numbers are boxed Boolean and Integer for this reason: null can
     * mean absent rather than false or zero.
     */
    @SerializedName(SERIALIZED_NAME_I_D)
    private String ID;

    @SerializedName(SERIALIZED_NAME_CUSTOMER_HAS_VISITED)
    private Boolean customerHasVisited;

    /**
     * Dates are kept as plain strings with no parsing, so whatever format the JSON carries is
     * stored unchanged. equals compares them as text, so the same moment written in two formats
     * counts as different.
     */
    @SerializedName(SERIALIZED_NAME_DATE_CUSTOMER_VISITED)
    private String dateCustomerVisited;

    @SerializedName(SERIALIZED_NAME_CUSTOMER_NAME)
    private String customerName;

    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private String listingRefNo;

    @SerializedName(SERIALIZED_NAME_CUSTOMER_EMAIL)
    private String customerEmail;

    @SerializedName(SERIALIZED_NAME_CUSTOMER_PHONE)
    private String customerPhone;

    /**
     * No range is enforced here. Gson's Integer handling rejects a value such as 1.5 or one beyond
     * int range by failing the whole parse, not just this field.
     */
    @SerializedName(SERIALIZED_NAME_CUSTOMER_INTEREST_LEVEL)
    private Integer customerInterestLevel;

    /**
     * The low and high estimates are stored independently; setting one never reads or changes the
     * other, so a record can hold only one of them or a low above its high.
     */
    @SerializedName(SERIALIZED_NAME_ESTIMATED_LOW)
    private Integer estimatedLow;

    @SerializedName(SERIALIZED_NAME_ESTIMATED_HIGH)
    private Integer estimatedHigh;

    @SerializedName(SERIALIZED_NAME_ACCOMPANIED_BY)
    private String accompaniedBy;

    @SerializedName(SERIALIZED_NAME_COMMENTS)
    private String comments;

    @SerializedName(SERIALIZED_NAME_STAFF_REF_NO)
    private String staffRefNo;

    @SerializedName(SERIALIZED_NAME_SOURCE_SYSTEM)
    private String sourceSystem;

    @SerializedName(SERIALIZED_NAME_IS_SELF_REGISTERED)
    private Boolean isSelfRegistered;

    /**
     * Nothing in this class touches dateModified when a setter runs; it changes only when a caller
     * or the JSON sets it.
     */
    @SerializedName(SERIALIZED_NAME_DATE_CREATED)
    private String dateCreated;

    @SerializedName(SERIALIZED_NAME_DATE_MODIFIED)
    private String dateModified;

    @SerializedName(SERIALIZED_NAME_IS_REGISTERED_UNDER_OFFER)
    private Boolean isRegisteredUnderOffer;

    @SerializedName(SERIALIZED_NAME_EDIT)
    private Boolean edit;

    /**
     * The staff fields from here down have no tie to staffRefNo inside this class. Changing one
     * leaves the others as they were, so keeping them consistent falls to whoever fills them.
     */
    @SerializedName(SERIALIZED_NAME_STAFF_NAME)
    private String staffName;

    @SerializedName(SERIALIZED_NAME_STAFF_TITLE)
    private String staffTitle;

    @SerializedName(SERIALIZED_NAME_STAFF_PHOTO)
    private String staffPhoto;

    @SerializedName(SERIALIZED_NAME_STAFF_EMAIL)
    private String staffEmail;

    @SerializedName(SERIALIZED_NAME_STAFF_PHONE_OFFICE)
    private String staffPhoneOffice;

    @SerializedName(SERIALIZED_NAME_STAFF_PHONE_MOBILE)
    private String staffPhoneMobile;

    @SerializedName(SERIALIZED_NAME_STAFF_PHONE_A_H)
    private String staffPhoneAH;

    @SerializedName(SERIALIZED_NAME_STAFF_PHONE_D_D_I)
    private String staffPhoneDDI;

    @SerializedName(SERIALIZED_NAME_STAFF_BRANCH_NAME)
    private String staffBranchName;

    /**
     * Assigns the field and returns this same object so calls can be chained. For example, new
     * CustomerRegistration().ID("7").customerName("x") sets both fields on one instance. Every
     * field has such a method beside its setter.
     */
    public CustomerRegistration ID(String ID) {

        this.ID = ID;
        // Returning this rather than a copy means each step of a chain mutates the instance the
        // caller already holds.
        return this;
    }


    /**
     * Get ID
     *
     * @return ID
     **/
    @Nullable

    public String getID() {
        // Returns the stored reference directly; it is null when the key was absent or the field
        // was never set.
        return ID;
    }


    /**
     * Does the same assignment as ID(String) but returns nothing, giving the void setX form that
     * bean-style callers expect.
     */
    public void setID(String ID) {
        this.ID = ID;
    }


    /**
     * The accessor pairs appear in a different order from the field declarations. This has no
     * effect on JSON, because Gson works through the annotated fields, not these methods.
     */
    public CustomerRegistration listingRefNo(String listingRefNo) {

        this.listingRefNo = listingRefNo;
        return this;
    }


    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     **/
    @Nullable

    public String getListingRefNo() {
        // Only the annotation links this field to the key Listing_Ref_No. Renaming the field
        // leaves the JSON unchanged, while editing the constant's text changes the wire key.
        return listingRefNo;
    }


    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }


    public CustomerRegistration customerName(String customerName) {

        this.customerName = customerName;
        return this;
    }


    /**
     * Get customerName
     *
     * @return customerName
     **/
    @Nullable

    public String getCustomerName() {
        return customerName;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    /**
     * Accepts null as well as true and false, and null is kept as a distinct third state.
     */
    public CustomerRegistration customerHasVisited(Boolean customerHasVisited) {

        this.customerHasVisited = customerHasVisited;
        return this;
    }


    /**
     * Get customerHasVisited
     *
     * @return customerHasVisited
     **/
    @Nullable

    public Boolean getCustomerHasVisited() {
        // A caller writing if (getCustomerHasVisited()) gets a NullPointerException from unboxing
        // when this is null.
        return customerHasVisited;
    }


    public void setCustomerHasVisited(Boolean customerHasVisited) {
        this.customerHasVisited = customerHasVisited;
    }


    /**
     * No check ties this to customerHasVisited, so a record can carry a visit date while that flag
     * is false or null.
     */
    public CustomerRegistration dateCustomerVisited(String dateCustomerVisited) {

        this.dateCustomerVisited = dateCustomerVisited;
        return this;
    }


    /**
     * Get dateCustomerVisited
     *
     * @return dateCustomerVisited
     **/
    @Nullable

    public String getDateCustomerVisited() {
        return dateCustomerVisited;
    }


    public void setDateCustomerVisited(String dateCustomerVisited) {
        this.dateCustomerVisited = dateCustomerVisited;
    }


    /**
     * Stored as given with no format check. An empty string and null are different values, and
     * equals treats them as unequal.
     */
    public CustomerRegistration customerEmail(String customerEmail) {

        this.customerEmail = customerEmail;
        return this;
    }


    /**
     * Get customerEmail
     *
     * @return customerEmail
     **/
    @Nullable

    public String getCustomerEmail() {
        return customerEmail;
    }


    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }


    /**
     * Kept as text, so leading zeros, spaces and plus signs pass through a parse and a write
     * unchanged.
     */
    public CustomerRegistration customerPhone(String customerPhone) {

        this.customerPhone = customerPhone;
        return this;
    }


    /**
     * Get customerPhone
     *
     * @return customerPhone
     **/
    @Nullable

    public String getCustomerPhone() {
        return customerPhone;
    }


    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }


    public CustomerRegistration customerInterestLevel(Integer customerInterestLevel) {

        this.customerInterestLevel = customerInterestLevel;
        return this;
    }


    /**
     * Get customerInterestLevel
     *
     * @return customerInterestLevel
     **/
    @Nullable

    public Integer getCustomerInterestLevel() {
        // Assigning this to an int unboxes it and throws NullPointerException when the level was
        // never set.
        return customerInterestLevel;
    }


    public void setCustomerInterestLevel(Integer customerInterestLevel) {
        this.customerInterestLevel = customerInterestLevel;
    }


    /**
     * Sets only the low bound; estimatedHigh keeps whatever it held before.
     */
    public CustomerRegistration estimatedLow(Integer estimatedLow) {

        this.estimatedLow = estimatedLow;
        return this;
    }


    /**
     * Get estimatedLow
     *
     * @return estimatedLow
     **/
    @Nullable

    public Integer getEstimatedLow() {
        return estimatedLow;
    }


    public void setEstimatedLow(Integer estimatedLow) {
        this.estimatedLow = estimatedLow;
    }


    /**
     * Sets only the high bound, with no comparison against estimatedLow.
     */
    public CustomerRegistration estimatedHigh(Integer estimatedHigh) {

        this.estimatedHigh = estimatedHigh;
        return this;
    }


    /**
     * Get estimatedHigh
     *
     * @return estimatedHigh
     **/
    @Nullable

    public Integer getEstimatedHigh() {
        return estimatedHigh;
    }


    public void setEstimatedHigh(Integer estimatedHigh) {
        this.estimatedHigh = estimatedHigh;
    }


    public CustomerRegistration accompaniedBy(String accompaniedBy) {

        this.accompaniedBy = accompaniedBy;
        return this;
    }


    /**
     * Get accompaniedBy
     *
     * @return accompaniedBy
     **/
    @Nullable

    public String getAccompaniedBy() {
        return accompaniedBy;
    }


    public void setAccompaniedBy(String accompaniedBy) {
        this.accompaniedBy = accompaniedBy;
    }


    /**
     * Comments may contain line breaks; toString keeps them aligned through toIndentedString.
     */
    public CustomerRegistration comments(String comments) {

        this.comments = comments;
        return this;
    }


    /**
     * Get comments
     *
     * @return comments
     **/
    @Nullable

    public String getComments() {
        return comments;
    }


    public void setComments(String comments) {
        this.comments = comments;
    }


    /**
     * This field maps to Staff_Ref_No, which, like Listing_Ref_No, uses underscores unlike the
     * other keys.
     */
    public CustomerRegistration staffRefNo(String staffRefNo) {

        this.staffRefNo = staffRefNo;
        return this;
    }


    /**
     * Get staffRefNo
     *
     * @return staffRefNo
     **/
    @Nullable

    public String getStaffRefNo() {
        return staffRefNo;
    }


    public void setStaffRefNo(String staffRefNo) {
        this.staffRefNo = staffRefNo;
    }


    /**
     * Any string is accepted; this class enforces no list of allowed source values.
     */
    public CustomerRegistration sourceSystem(String sourceSystem) {

        this.sourceSystem = sourceSystem;
        return this;
    }


    /**
     * Get sourceSystem
     *
     * @return sourceSystem
     **/
    @Nullable

    public String getSourceSystem() {
        return sourceSystem;
    }


    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }


    /**
     * Despite its name, this method takes a Boolean and returns the whole object, not the flag;
     * read the flag through getIsSelfRegistered.
     */
    public CustomerRegistration isSelfRegistered(Boolean isSelfRegistered) {

        this.isSelfRegistered = isSelfRegistered;
        return this;
    }


    /**
     * Get isSelfRegistered
     *
     * @return isSelfRegistered
     **/
    @Nullable

    public Boolean getIsSelfRegistered() {
        // The getter name is get plus the full field name, giving getIsSelfRegistered rather than
        // isSelfRegistered.
        return isSelfRegistered;
    }


    public void setIsSelfRegistered(Boolean isSelfRegistered) {
        this.isSelfRegistered = isSelfRegistered;
    }


    public CustomerRegistration dateCreated(String dateCreated) {

        this.dateCreated = dateCreated;
        return this;
    }


    /**
     * Get dateCreated
     *
     * @return dateCreated
     **/
    @Nullable

    public String getDateCreated() {
        return dateCreated;
    }


    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }


    public CustomerRegistration dateModified(String dateModified) {

        this.dateModified = dateModified;
        return this;
    }


    /**
     * Get dateModified
     *
     * @return dateModified
     **/
    @Nullable

    public String getDateModified() {
        return dateModified;
    }


    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }


    /**
     * As with isSelfRegistered, this method returns the object for chaining; the stored flag comes
     * from getIsRegisteredUnderOffer.
     */
    public CustomerRegistration isRegisteredUnderOffer(Boolean isRegisteredUnderOffer) {

        this.isRegisteredUnderOffer = isRegisteredUnderOffer;
        return this;
    }


    /**
     * Get isRegisteredUnderOffer
     *
     * @return isRegisteredUnderOffer
     **/
    @Nullable

    public Boolean getIsRegisteredUnderOffer() {
        return isRegisteredUnderOffer;
    }


    public void setIsRegisteredUnderOffer(Boolean isRegisteredUnderOffer) {
        this.isRegisteredUnderOffer = isRegisteredUnderOffer;
    }


    /**
     * Like the other flags, this has three states (true, false and null), and equals keeps all
     * three distinct.
     */
    public CustomerRegistration edit(Boolean edit) {

        this.edit = edit;
        return this;
    }


    /**
     * Get edit
     *
     * @return edit
     **/
    @Nullable

    public Boolean getEdit() {
        return edit;
    }


    public void setEdit(Boolean edit) {
        this.edit = edit;
    }


    public CustomerRegistration staffName(String staffName) {

        this.staffName = staffName;
        return this;
    }


    /**
     * Get staffName
     *
     * @return staffName
     **/
    @Nullable

    public String getStaffName() {
        return staffName;
    }


    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }


    public CustomerRegistration staffTitle(String staffTitle) {

        this.staffTitle = staffTitle;
        return this;
    }


    /**
     * Get staffTitle
     *
     * @return staffTitle
     **/
    @Nullable

    public String getStaffTitle() {
        return staffTitle;
    }


    public void setStaffTitle(String staffTitle) {
        this.staffTitle = staffTitle;
    }


    /**
     * Stored as an opaque string; nothing here fetches, decodes or checks it.
     */
    public CustomerRegistration staffPhoto(String staffPhoto) {

        this.staffPhoto = staffPhoto;
        return this;
    }


    /**
     * Get staffPhoto
     *
     * @return staffPhoto
     **/
    @Nullable

    public String getStaffPhoto() {
        return staffPhoto;
    }


    public void setStaffPhoto(String staffPhoto) {
        this.staffPhoto = staffPhoto;
    }


    public CustomerRegistration staffEmail(String staffEmail) {

        this.staffEmail = staffEmail;
        return this;
    }


    /**
     * Get staffEmail
     *
     * @return staffEmail
     **/
    @Nullable

    public String getStaffEmail() {
        return staffEmail;
    }


    public void setStaffEmail(String staffEmail) {
        this.staffEmail = staffEmail;
    }


    public CustomerRegistration staffPhoneOffice(String staffPhoneOffice) {

        this.staffPhoneOffice = staffPhoneOffice;
        return this;
    }


    /**
     * Get staffPhoneOffice
     *
     * @return staffPhoneOffice
     **/
    @Nullable

    public String getStaffPhoneOffice() {
        return staffPhoneOffice;
    }


    public void setStaffPhoneOffice(String staffPhoneOffice) {
        this.staffPhoneOffice = staffPhoneOffice;
    }


    public CustomerRegistration staffPhoneMobile(String staffPhoneMobile) {

        this.staffPhoneMobile = staffPhoneMobile;
        return this;
    }


    /**
     * Get staffPhoneMobile
     *
     * @return staffPhoneMobile
     **/
    @Nullable

    public String getStaffPhoneMobile() {
        return staffPhoneMobile;
    }


    public void setStaffPhoneMobile(String staffPhoneMobile) {
        this.staffPhoneMobile = staffPhoneMobile;
    }


    /**
     * Each staff phone number lives in its own field, so setting one leaves the other three
     * untouched.
     */
    public CustomerRegistration staffPhoneAH(String staffPhoneAH) {

        this.staffPhoneAH = staffPhoneAH;
        return this;
    }


    /**
     * Get staffPhoneAH
     *
     * @return staffPhoneAH
     **/
    @Nullable

    public String getStaffPhoneAH() {
        return staffPhoneAH;
    }


    public void setStaffPhoneAH(String staffPhoneAH) {
        this.staffPhoneAH = staffPhoneAH;
    }


    public CustomerRegistration staffPhoneDDI(String staffPhoneDDI) {

        this.staffPhoneDDI = staffPhoneDDI;
        return this;
    }


    /**
     * Get staffPhoneDDI
     *
     * @return staffPhoneDDI
     **/
    @Nullable

    public String getStaffPhoneDDI() {
        return staffPhoneDDI;
    }


    public void setStaffPhoneDDI(String staffPhoneDDI) {
        this.staffPhoneDDI = staffPhoneDDI;
    }


    /**
     * staffBranchName is the last field, both in the declarations and in the equals, hashCode and
     * toString lists.
     */
    public CustomerRegistration staffBranchName(String staffBranchName) {

        this.staffBranchName = staffBranchName;
        return this;
    }


    /**
     * Get staffBranchName
     *
     * @return staffBranchName
     **/
    @Nullable

    public String getStaffBranchName() {
        return staffBranchName;
    }


    /**
     * A new field needs its constant, its annotated field and its accessors, plus an entry in each
     * of equals, hashCode and toString; otherwise those three methods ignore it.
     */
    public void setStaffBranchName(String staffBranchName) {
        this.staffBranchName = staffBranchName;
    }


    /**
     * Compares with getClass rather than instanceof, so a subclass instance never equals a plain
     * CustomerRegistration even when every field matches, which keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once, without comparing any fields.
        if (this == o) return true;
        // Null or a different runtime class returns false before the cast below, so the cast
        // cannot throw ClassCastException.
        if (o == null || getClass() != o.getClass()) return false;
        CustomerRegistration customerRegistration = (CustomerRegistration) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, and &&
        // stops at the first mismatch. For example, records that differ only in comments, "a"
        // against null, match through staffRefNo's predecessors up to comments and then return
        // false.
        return
                Objects.equals(this.ID, customerRegistration.ID) &&
                        Objects.equals(this.listingRefNo, customerRegistration.listingRefNo) &&
                        Objects.equals(this.customerName, customerRegistration.customerName) &&
                        Objects.equals(this.customerHasVisited, customerRegistration.customerHasVisited) &&
                        Objects.equals(this.dateCustomerVisited, customerRegistration.dateCustomerVisited) &&
                        Objects.equals(this.customerEmail, customerRegistration.customerEmail) &&
                        Objects.equals(this.customerPhone, customerRegistration.customerPhone) &&
                        Objects.equals(this.customerInterestLevel, customerRegistration.customerInterestLevel) &&
                        Objects.equals(this.estimatedLow, customerRegistration.estimatedLow) &&
                        Objects.equals(this.estimatedHigh, customerRegistration.estimatedHigh) &&
                        Objects.equals(this.accompaniedBy, customerRegistration.accompaniedBy) &&
                        Objects.equals(this.comments, customerRegistration.comments) &&
                        Objects.equals(this.staffRefNo, customerRegistration.staffRefNo) &&
                        Objects.equals(this.sourceSystem, customerRegistration.sourceSystem) &&
                        Objects.equals(this.isSelfRegistered, customerRegistration.isSelfRegistered) &&
                        Objects.equals(this.dateCreated, customerRegistration.dateCreated) &&
                        Objects.equals(this.dateModified, customerRegistration.dateModified) &&
                        Objects.equals(this.isRegisteredUnderOffer, customerRegistration.isRegisteredUnderOffer) &&
                        Objects.equals(this.edit, customerRegistration.edit) &&
                        Objects.equals(this.staffName, customerRegistration.staffName) &&
                        Objects.equals(this.staffTitle, customerRegistration.staffTitle) &&
                        Objects.equals(this.staffPhoto, customerRegistration.staffPhoto) &&
                        Objects.equals(this.staffEmail, customerRegistration.staffEmail) &&
                        Objects.equals(this.staffPhoneOffice, customerRegistration.staffPhoneOffice) &&
                        Objects.equals(this.staffPhoneMobile, customerRegistration.staffPhoneMobile) &&
                        Objects.equals(this.staffPhoneAH, customerRegistration.staffPhoneAH) &&
                        Objects.equals(this.staffPhoneDDI, customerRegistration.staffPhoneDDI) &&
                        Objects.equals(this.staffBranchName, customerRegistration.staffBranchName);
    }

    /**
     * Hashes exactly the fields equals compares, so equal records always get equal hashes. Every
     * field is mutable, so changing one after the object goes into a HashSet, or becomes a HashMap
     * key, changes its hash and lookups stop finding the entry.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the arguments in an array and combines them in order, with null
        // counting as 0. Reordering the arguments changes the hash values but not their agreement
        // with equals.
        return Objects.hash(ID, listingRefNo, customerName, customerHasVisited, dateCustomerVisited, customerEmail, customerPhone, customerInterestLevel, estimatedLow, estimatedHigh, accompaniedBy, comments, staffRefNo, sourceSystem, isSelfRegistered, dateCreated, dateModified, isRegisteredUnderOffer, edit, staffName, staffTitle, staffPhoto, staffEmail, staffPhoneOffice, staffPhoneMobile, staffPhoneAH, staffPhoneDDI, staffBranchName);
    }


    /**
     * Builds multi-line text with one four-space-indented "name: value" line per field, in the
     * same order as equals, closed by a brace. Every field is printed, including customer and
     * staff contact details.
     */
    @Override
    public String toString() {
        return "class CustomerRegistration {\n" +
                "    ID: " + toIndentedString(ID) + "\n" +
                "    listingRefNo: " + toIndentedString(listingRefNo) + "\n" +
                "    customerName: " + toIndentedString(customerName) + "\n" +
                "    customerHasVisited: " + toIndentedString(customerHasVisited) + "\n" +
                "    dateCustomerVisited: " + toIndentedString(dateCustomerVisited) + "\n" +
                "    customerEmail: " + toIndentedString(customerEmail) + "\n" +
                "    customerPhone: " + toIndentedString(customerPhone) + "\n" +
                "    customerInterestLevel: " + toIndentedString(customerInterestLevel) + "\n" +
                "    estimatedLow: " + toIndentedString(estimatedLow) + "\n" +
                "    estimatedHigh: " + toIndentedString(estimatedHigh) + "\n" +
                "    accompaniedBy: " + toIndentedString(accompaniedBy) + "\n" +
                "    comments: " + toIndentedString(comments) + "\n" +
                "    staffRefNo: " + toIndentedString(staffRefNo) + "\n" +
                "    sourceSystem: " + toIndentedString(sourceSystem) + "\n" +
                "    isSelfRegistered: " + toIndentedString(isSelfRegistered) + "\n" +
                "    dateCreated: " + toIndentedString(dateCreated) + "\n" +
                "    dateModified: " + toIndentedString(dateModified) + "\n" +
                "    isRegisteredUnderOffer: " + toIndentedString(isRegisteredUnderOffer) + "\n" +
                "    edit: " + toIndentedString(edit) + "\n" +
                "    staffName: " + toIndentedString(staffName) + "\n" +
                "    staffTitle: " + toIndentedString(staffTitle) + "\n" +
                "    staffPhoto: " + toIndentedString(staffPhoto) + "\n" +
                "    staffEmail: " + toIndentedString(staffEmail) + "\n" +
                "    staffPhoneOffice: " + toIndentedString(staffPhoneOffice) + "\n" +
                "    staffPhoneMobile: " + toIndentedString(staffPhoneMobile) + "\n" +
                "    staffPhoneAH: " + toIndentedString(staffPhoneAH) + "\n" +
                "    staffPhoneDDI: " + toIndentedString(staffPhoneDDI) + "\n" +
                "    staffBranchName: " + toIndentedString(staffBranchName) + "\n" +
                '}';
    }


    /**
     * Formats one field value for toString, whatever its type.
     */
    private String toIndentedString(Object o) {
        // Prints a null field as the word null instead of calling toString on null, which would
        // throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break so a multi-line value stays nested under its
        // label. For example, comments "a\nb" prints as a on the label line and "    b" on the
        // next.
        return o.toString().replace("\n", "\n    ");
    }


}
