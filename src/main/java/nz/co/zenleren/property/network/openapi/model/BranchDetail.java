/*
 * Holds one branch record as a plain mutable bean that Gson binds to and from JSON. Each private
 * field is tied to its JSON key through a public SERIALIZED_NAME_ constant, and that constant is
 * named in the field's @SerializedName annotation. Callers fill the object through chained fluent
 * methods that return the same instance, or through void setters. Getters hand back the stored
 * reference with no copy or validation. Every field starts null, and addBranchDepartmentsItem is
 * the only method that creates anything itself, making a list on first use. equals, hashCode and
 * toString each walk the full field set, so a new field has to be added to all three as well as
 * given its constant, annotation and accessors.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BranchDetail
 */

public class BranchDetail {
    /**
     * Public so other code can refer to the JSON key without retyping it. The annotation below
     * reads the same constant, so changing the string changes the key used both when reading and
     * when writing JSON.
     */
    public static final String SERIALIZED_NAME_NAME = "Name";
    /**
     * Gson matches this field by the annotation value, not by the Java field name. Renaming the
     * field leaves the JSON mapping unchanged, while editing the constant changes it.
     */
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    /**
     * Boxed Integer rather than int, so a response that omits the key leaves null instead of 0,
     * and a caller can tell an absent value from a zero one.
     */
    public static final String SERIALIZED_NAME_BRANCH_REF_NO = "Branch_Ref_No";
    @SerializedName(SERIALIZED_NAME_BRANCH_REF_NO)
    private Integer branchRefNo;

    /**
     * Kept as an unparsed String. Nothing in this class splits or checks it, so any structure
     * inside the value is left to the code that reads it.
     */
    public static final String SERIALIZED_NAME_GEO_POINT = "GeoPoint";
    @SerializedName(SERIALIZED_NAME_GEO_POINT)
    private String geoPoint;

    /**
     * The street, suburb, postcode and region fields are separate Strings with no cross-checks
     * between them, so any of them may be null independently of the others.
     */
    public static final String SERIALIZED_NAME_ADDRESS_NUMBER_STREET = "AddressNumberStreet";
    @SerializedName(SERIALIZED_NAME_ADDRESS_NUMBER_STREET)
    private String addressNumberStreet;

    public static final String SERIALIZED_NAME_ADDRESS_SUBURB = "AddressSuburb";
    @SerializedName(SERIALIZED_NAME_ADDRESS_SUBURB)
    private String addressSuburb;

    public static final String SERIALIZED_NAME_ADDRESS_POSTCODE = "AddressPostcode";
    @SerializedName(SERIALIZED_NAME_ADDRESS_POSTCODE)
    private String addressPostcode;

    /**
     * The postal fields are bound to their own JSON keys, apart from the street address keys. The
     * two addresses are filled independently, and neither one falls back to the other.
     */
    public static final String SERIALIZED_NAME_POSTAL_ADDRESS_DELIVERY = "PostalAddressDelivery";
    @SerializedName(SERIALIZED_NAME_POSTAL_ADDRESS_DELIVERY)
    private String postalAddressDelivery;

    public static final String SERIALIZED_NAME_POSTAL_ADDRESS_SUBURB = "PostalAddressSuburb";
    @SerializedName(SERIALIZED_NAME_POSTAL_ADDRESS_SUBURB)
    private String postalAddressSuburb;

    public static final String SERIALIZED_NAME_POSTAL_ADDRESS_POSTCODE = "PostalAddressPostcode";
    @SerializedName(SERIALIZED_NAME_POSTAL_ADDRESS_POSTCODE)
    private String postalAddressPostcode;

    public static final String SERIALIZED_NAME_ADDRESS_REGION = "AddressRegion";
    @SerializedName(SERIALIZED_NAME_ADDRESS_REGION)
    private String addressRegion;

    /**
     * BranchPhone, BranchFax and BranchEmail sit beside the separate Phone, Fax and Email keys
     * further down. Gson binds each field to its own key, and no code here copies one group into
     * the other.
     */
    public static final String SERIALIZED_NAME_BRANCH_PHONE = "BranchPhone";
    @SerializedName(SERIALIZED_NAME_BRANCH_PHONE)
    private String branchPhone;

    public static final String SERIALIZED_NAME_BRANCH_FAX = "BranchFax";
    @SerializedName(SERIALIZED_NAME_BRANCH_FAX)
    private String branchFax;

    public static final String SERIALIZED_NAME_BRANCH_EMAIL = "BranchEmail";
    @SerializedName(SERIALIZED_NAME_BRANCH_EMAIL)
    private String branchEmail;

    public static final String SERIALIZED_NAME_PHONE = "Phone";
    @SerializedName(SERIALIZED_NAME_PHONE)
    private String phone;

    public static final String SERIALIZED_NAME_FAX = "Fax";
    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;

    public static final String SERIALIZED_NAME_EMAIL = "Email";
    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    /**
     * The commercial, rental, residential and rural contact fields repeat one phone, fax and email
     * pattern per group. Each is a distinct JSON key, so a group missing from the response leaves
     * its three fields null without affecting the others.
     */
    public static final String SERIALIZED_NAME_COMMERCIAL_PHONE = "CommercialPhone";
    @SerializedName(SERIALIZED_NAME_COMMERCIAL_PHONE)
    private String commercialPhone;

    public static final String SERIALIZED_NAME_COMMERCIAL_FAX = "CommercialFax";
    @SerializedName(SERIALIZED_NAME_COMMERCIAL_FAX)
    private String commercialFax;

    public static final String SERIALIZED_NAME_COMMERCIAL_EMAIL = "CommercialEmail";
    @SerializedName(SERIALIZED_NAME_COMMERCIAL_EMAIL)
    private String commercialEmail;

    public static final String SERIALIZED_NAME_RENTAL_PHONE = "RentalPhone";
    @SerializedName(SERIALIZED_NAME_RENTAL_PHONE)
    private String rentalPhone;

    public static final String SERIALIZED_NAME_RENTAL_FAX = "RentalFax";
    @SerializedName(SERIALIZED_NAME_RENTAL_FAX)
    private String rentalFax;

    public static final String SERIALIZED_NAME_RENTAL_EMAIL = "RentalEmail";
    @SerializedName(SERIALIZED_NAME_RENTAL_EMAIL)
    private String rentalEmail;

    public static final String SERIALIZED_NAME_RESIDENTIAL_PHONE = "ResidentialPhone";
    @SerializedName(SERIALIZED_NAME_RESIDENTIAL_PHONE)
    private String residentialPhone;

    public static final String SERIALIZED_NAME_RESIDENTIAL_FAX = "ResidentialFax";
    @SerializedName(SERIALIZED_NAME_RESIDENTIAL_FAX)
    private String residentialFax;

    public static final String SERIALIZED_NAME_RESIDENTIAL_EMAIL = "ResidentialEmail";
    @SerializedName(SERIALIZED_NAME_RESIDENTIAL_EMAIL)
    private String residentialEmail;

    public static final String SERIALIZED_NAME_RURAL_PHONE = "RuralPhone";
    @SerializedName(SERIALIZED_NAME_RURAL_PHONE)
    private String ruralPhone;

    public static final String SERIALIZED_NAME_RURAL_FAX = "RuralFax";
    @SerializedName(SERIALIZED_NAME_RURAL_FAX)
    private String ruralFax;

    public static final String SERIALIZED_NAME_RURAL_EMAIL = "RuralEmail";
    @SerializedName(SERIALIZED_NAME_RURAL_EMAIL)
    private String ruralEmail;

    /**
     * The constant name spells the initials apart while the JSON key stays HomepageURL; only the
     * string value matters for binding.
     */
    public static final String SERIALIZED_NAME_HOMEPAGE_U_R_L = "HomepageURL";
    @SerializedName(SERIALIZED_NAME_HOMEPAGE_U_R_L)
    private String homepageURL;

    /**
     * Held as a String, not a number, so whatever text the JSON carries is kept verbatim, with no
     * parsing.
     */
    public static final String SERIALIZED_NAME_BRANCH_MANAGER_I_D = "BranchManagerID";
    @SerializedName(SERIALIZED_NAME_BRANCH_MANAGER_I_D)
    private String branchManagerID;

    public static final String SERIALIZED_NAME_BRANCH_MANAGER_LOGIN = "BranchManagerLogin";
    @SerializedName(SERIALIZED_NAME_BRANCH_MANAGER_LOGIN)
    private String branchManagerLogin;

    public static final String SERIALIZED_NAME_BRANCH_MANAGER_NAME = "BranchManagerName";
    @SerializedName(SERIALIZED_NAME_BRANCH_MANAGER_NAME)
    private String branchManagerName;

    /**
     * The listing counts are nullable Integers. Nothing here requires them to be non-negative or
     * to add up to any total, and a JSON null or an absent key leaves them null.
     */
    public static final String SERIALIZED_NAME_RESIDENTIAL_RURAL_LISTINGS_COUNT = "ResidentialRuralListingsCount";
    @SerializedName(SERIALIZED_NAME_RESIDENTIAL_RURAL_LISTINGS_COUNT)
    private Integer residentialRuralListingsCount;

    public static final String SERIALIZED_NAME_COMMERCIAL_LISTINGS_COUNT = "CommercialListingsCount";
    @SerializedName(SERIALIZED_NAME_COMMERCIAL_LISTINGS_COUNT)
    private Integer commercialListingsCount;

    /**
     * The key string is matched character for character against incoming JSON, so the constant
     * keeps this exact spelling. Altering it would leave this count null on every read.
     */
    public static final String SERIALIZED_NAME_RENTALL_LISTINGS_COUNT = "RentallListingsCount";
    @SerializedName(SERIALIZED_NAME_RENTALL_LISTINGS_COUNT)
    private Integer rentallListingsCount;

    public static final String SERIALIZED_NAME_OPEN_HOME_COUNT = "OpenHomeCount";
    @SerializedName(SERIALIZED_NAME_OPEN_HOME_COUNT)
    private Integer openHomeCount;

    public static final String SERIALIZED_NAME_SOLD_LISTINGS_COUNT = "SoldListingsCount";
    @SerializedName(SERIALIZED_NAME_SOLD_LISTINGS_COUNT)
    private Integer soldListingsCount;

    /**
     * Explicitly null rather than an empty list. An absent key or a JSON null gives null, while an
     * empty JSON array gives an empty list, so callers must check for null before iterating.
     */
    public static final String SERIALIZED_NAME_BRANCH_DEPARTMENTS = "BranchDepartments";
    @SerializedName(SERIALIZED_NAME_BRANCH_DEPARTMENTS)
    private List<BranchDepartment> branchDepartments = null;

    /**
     * Integer like the counts, so 0 and absent stay distinct; the class attaches no behaviour to
     * the value.
     */
    public static final String SERIALIZED_NAME_ROW_TTL = "RowTtl";
    @SerializedName(SERIALIZED_NAME_ROW_TTL)
    private Integer rowTtl;

    /**
     * Fluent form of the setter: it assigns and returns this same instance, so calls chain. For
     * example, new BranchDetail().name(n).branchRefNo(7) leaves both fields set on one object.
     */
    public BranchDetail name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    @javax.annotation.Nullable
    public String getName() {
        // The Nullable marker only documents that null can come back; it adds no runtime check.
        // Null is what a fresh instance or an absent JSON key yields.
        return name;
    }

    /**
     * Void counterpart of name(String), writing the same field, so either may be used. Null is
     * accepted and simply clears the value.
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Accepts null as well as any int, including negatives; no range check is made before storing.
     */
    public BranchDetail branchRefNo(Integer branchRefNo) {
        this.branchRefNo = branchRefNo;
        return this;
    }

    /**
     * Get branchRefNo
     * @return branchRefNo
     */
    @javax.annotation.Nullable
    public Integer getBranchRefNo() {
        // Returns the boxed value as stored. Unboxing it into an int without a null check throws
        // NullPointerException when the key was absent.
        return branchRefNo;
    }

    /**
     * Writes the same field as branchRefNo(Integer), only without returning the instance for
     * chaining.
     */
    public void setBranchRefNo(Integer branchRefNo) {
        this.branchRefNo = branchRefNo;
    }


    /**
     * Stores the String exactly as given, with no trimming or format check, so a later getGeoPoint
     * returns the identical reference.
     */
    public BranchDetail geoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
        return this;
    }

    /**
     * Get geoPoint
     * @return geoPoint
     */
    @javax.annotation.Nullable
    public String getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
    }


    /**
     * Each address field has the same three methods: a chaining writer, a Nullable getter and a
     * void setter, all touching only their own field.
     */
    public BranchDetail addressNumberStreet(String addressNumberStreet) {
        this.addressNumberStreet = addressNumberStreet;
        return this;
    }

    /**
     * Get addressNumberStreet
     * @return addressNumberStreet
     */
    @javax.annotation.Nullable
    public String getAddressNumberStreet() {
        return addressNumberStreet;
    }

    public void setAddressNumberStreet(String addressNumberStreet) {
        this.addressNumberStreet = addressNumberStreet;
    }


    public BranchDetail addressSuburb(String addressSuburb) {
        this.addressSuburb = addressSuburb;
        return this;
    }

    /**
     * Get addressSuburb
     * @return addressSuburb
     */
    @javax.annotation.Nullable
    public String getAddressSuburb() {
        return addressSuburb;
    }

    public void setAddressSuburb(String addressSuburb) {
        this.addressSuburb = addressSuburb;
    }


    public BranchDetail addressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
        return this;
    }

    /**
     * Get addressPostcode
     * @return addressPostcode
     */
    @javax.annotation.Nullable
    public String getAddressPostcode() {
        return addressPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }


    /**
     * Writing the postal delivery line never touches the street address fields, so the two
     * addresses can diverge freely.
     */
    public BranchDetail postalAddressDelivery(String postalAddressDelivery) {
        this.postalAddressDelivery = postalAddressDelivery;
        return this;
    }

    /**
     * Get postalAddressDelivery
     * @return postalAddressDelivery
     */
    @javax.annotation.Nullable
    public String getPostalAddressDelivery() {
        return postalAddressDelivery;
    }

    public void setPostalAddressDelivery(String postalAddressDelivery) {
        this.postalAddressDelivery = postalAddressDelivery;
    }


    public BranchDetail postalAddressSuburb(String postalAddressSuburb) {
        this.postalAddressSuburb = postalAddressSuburb;
        return this;
    }

    /**
     * Get postalAddressSuburb
     * @return postalAddressSuburb
     */
    @javax.annotation.Nullable
    public String getPostalAddressSuburb() {
        return postalAddressSuburb;
    }

    public void setPostalAddressSuburb(String postalAddressSuburb) {
        this.postalAddressSuburb = postalAddressSuburb;
    }


    public BranchDetail postalAddressPostcode(String postalAddressPostcode) {
        this.postalAddressPostcode = postalAddressPostcode;
        return this;
    }

    /**
     * Get postalAddressPostcode
     * @return postalAddressPostcode
     */
    @javax.annotation.Nullable
    public String getPostalAddressPostcode() {
        return postalAddressPostcode;
    }

    public void setPostalAddressPostcode(String postalAddressPostcode) {
        this.postalAddressPostcode = postalAddressPostcode;
    }


    public BranchDetail addressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
        return this;
    }

    /**
     * Get addressRegion
     * @return addressRegion
     */
    @javax.annotation.Nullable
    public String getAddressRegion() {
        return addressRegion;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }


    /**
     * Contact accessors do no format checks. An empty string is stored as given and stays distinct
     * from null when equals compares the field.
     */
    public BranchDetail branchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
        return this;
    }

    /**
     * Get branchPhone
     * @return branchPhone
     */
    @javax.annotation.Nullable
    public String getBranchPhone() {
        return branchPhone;
    }

    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }


    public BranchDetail branchFax(String branchFax) {
        this.branchFax = branchFax;
        return this;
    }

    /**
     * Get branchFax
     * @return branchFax
     */
    @javax.annotation.Nullable
    public String getBranchFax() {
        return branchFax;
    }

    public void setBranchFax(String branchFax) {
        this.branchFax = branchFax;
    }


    public BranchDetail branchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
        return this;
    }

    /**
     * Get branchEmail
     * @return branchEmail
     */
    @javax.annotation.Nullable
    public String getBranchEmail() {
        return branchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }


    /**
     * Phone, fax and email here write fields separate from the branchPhone, branchFax and
     * branchEmail group above, so setting one leaves the other untouched.
     */
    public BranchDetail phone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Get phone
     * @return phone
     */
    @javax.annotation.Nullable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public BranchDetail fax(String fax) {
        this.fax = fax;
        return this;
    }

    /**
     * Get fax
     * @return fax
     */
    @javax.annotation.Nullable
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }


    public BranchDetail email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     * @return email
     */
    @javax.annotation.Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * The commercial, rental, residential and rural accessors repeat the same pattern. Each writes
     * exactly one field and reads none of the others.
     */
    public BranchDetail commercialPhone(String commercialPhone) {
        this.commercialPhone = commercialPhone;
        return this;
    }

    /**
     * Get commercialPhone
     * @return commercialPhone
     */
    @javax.annotation.Nullable
    public String getCommercialPhone() {
        return commercialPhone;
    }

    public void setCommercialPhone(String commercialPhone) {
        this.commercialPhone = commercialPhone;
    }


    public BranchDetail commercialFax(String commercialFax) {
        this.commercialFax = commercialFax;
        return this;
    }

    /**
     * Get commercialFax
     * @return commercialFax
     */
    @javax.annotation.Nullable
    public String getCommercialFax() {
        return commercialFax;
    }

    public void setCommercialFax(String commercialFax) {
        this.commercialFax = commercialFax;
    }


    public BranchDetail commercialEmail(String commercialEmail) {
        this.commercialEmail = commercialEmail;
        return this;
    }

    /**
     * Get commercialEmail
     * @return commercialEmail
     */
    @javax.annotation.Nullable
    public String getCommercialEmail() {
        return commercialEmail;
    }

    public void setCommercialEmail(String commercialEmail) {
        this.commercialEmail = commercialEmail;
    }


    /**
     * Setting a rental field has no effect on the commercial, residential or rural groups; each
     * group is read and written on its own.
     */
    public BranchDetail rentalPhone(String rentalPhone) {
        this.rentalPhone = rentalPhone;
        return this;
    }

    /**
     * Get rentalPhone
     * @return rentalPhone
     */
    @javax.annotation.Nullable
    public String getRentalPhone() {
        return rentalPhone;
    }

    public void setRentalPhone(String rentalPhone) {
        this.rentalPhone = rentalPhone;
    }


    public BranchDetail rentalFax(String rentalFax) {
        this.rentalFax = rentalFax;
        return this;
    }

    /**
     * Get rentalFax
     * @return rentalFax
     */
    @javax.annotation.Nullable
    public String getRentalFax() {
        return rentalFax;
    }

    public void setRentalFax(String rentalFax) {
        this.rentalFax = rentalFax;
    }


    public BranchDetail rentalEmail(String rentalEmail) {
        this.rentalEmail = rentalEmail;
        return this;
    }

    /**
     * Get rentalEmail
     * @return rentalEmail
     */
    @javax.annotation.Nullable
    public String getRentalEmail() {
        return rentalEmail;
    }

    public void setRentalEmail(String rentalEmail) {
        this.rentalEmail = rentalEmail;
    }


    public BranchDetail residentialPhone(String residentialPhone) {
        this.residentialPhone = residentialPhone;
        return this;
    }

    /**
     * Get residentialPhone
     * @return residentialPhone
     */
    @javax.annotation.Nullable
    public String getResidentialPhone() {
        return residentialPhone;
    }

    public void setResidentialPhone(String residentialPhone) {
        this.residentialPhone = residentialPhone;
    }


    public BranchDetail residentialFax(String residentialFax) {
        this.residentialFax = residentialFax;
        return this;
    }

    /**
     * Get residentialFax
     * @return residentialFax
     */
    @javax.annotation.Nullable
    public String getResidentialFax() {
        return residentialFax;
    }

    public void setResidentialFax(String residentialFax) {
        this.residentialFax = residentialFax;
    }


    public BranchDetail residentialEmail(String residentialEmail) {
        this.residentialEmail = residentialEmail;
        return this;
    }

    /**
     * Get residentialEmail
     * @return residentialEmail
     */
    @javax.annotation.Nullable
    public String getResidentialEmail() {
        return residentialEmail;
    }

    public void setResidentialEmail(String residentialEmail) {
        this.residentialEmail = residentialEmail;
    }


    public BranchDetail ruralPhone(String ruralPhone) {
        this.ruralPhone = ruralPhone;
        return this;
    }

    /**
     * Get ruralPhone
     * @return ruralPhone
     */
    @javax.annotation.Nullable
    public String getRuralPhone() {
        return ruralPhone;
    }

    public void setRuralPhone(String ruralPhone) {
        this.ruralPhone = ruralPhone;
    }


    public BranchDetail ruralFax(String ruralFax) {
        this.ruralFax = ruralFax;
        return this;
    }

    /**
     * Get ruralFax
     * @return ruralFax
     */
    @javax.annotation.Nullable
    public String getRuralFax() {
        return ruralFax;
    }

    public void setRuralFax(String ruralFax) {
        this.ruralFax = ruralFax;
    }


    public BranchDetail ruralEmail(String ruralEmail) {
        this.ruralEmail = ruralEmail;
        return this;
    }

    /**
     * Get ruralEmail
     * @return ruralEmail
     */
    @javax.annotation.Nullable
    public String getRuralEmail() {
        return ruralEmail;
    }

    public void setRuralEmail(String ruralEmail) {
        this.ruralEmail = ruralEmail;
    }


    /**
     * The homepage value is held as a plain String. No URL parsing happens here, so malformed text
     * is kept and returned as is.
     */
    public BranchDetail homepageURL(String homepageURL) {
        this.homepageURL = homepageURL;
        return this;
    }

    /**
     * Get homepageURL
     * @return homepageURL
     */
    @javax.annotation.Nullable
    public String getHomepageURL() {
        return homepageURL;
    }

    public void setHomepageURL(String homepageURL) {
        this.homepageURL = homepageURL;
    }


    /**
     * Keeps the ID as text, so a value such as 0042 keeps its leading zeros, because nothing
     * converts it to a number.
     */
    public BranchDetail branchManagerID(String branchManagerID) {
        this.branchManagerID = branchManagerID;
        return this;
    }

    /**
     * Get branchManagerID
     * @return branchManagerID
     */
    @javax.annotation.Nullable
    public String getBranchManagerID() {
        return branchManagerID;
    }

    public void setBranchManagerID(String branchManagerID) {
        this.branchManagerID = branchManagerID;
    }


    public BranchDetail branchManagerLogin(String branchManagerLogin) {
        this.branchManagerLogin = branchManagerLogin;
        return this;
    }

    /**
     * Get branchManagerLogin
     * @return branchManagerLogin
     */
    @javax.annotation.Nullable
    public String getBranchManagerLogin() {
        return branchManagerLogin;
    }

    public void setBranchManagerLogin(String branchManagerLogin) {
        this.branchManagerLogin = branchManagerLogin;
    }


    public BranchDetail branchManagerName(String branchManagerName) {
        this.branchManagerName = branchManagerName;
        return this;
    }

    /**
     * Get branchManagerName
     * @return branchManagerName
     */
    @javax.annotation.Nullable
    public String getBranchManagerName() {
        return branchManagerName;
    }

    public void setBranchManagerName(String branchManagerName) {
        this.branchManagerName = branchManagerName;
    }


    /**
     * Counts are stored without validation. A negative or null value passes through to the getter,
     * and into equals and hashCode, unchanged.
     */
    public BranchDetail residentialRuralListingsCount(Integer residentialRuralListingsCount) {
        this.residentialRuralListingsCount = residentialRuralListingsCount;
        return this;
    }

    /**
     * Get residentialRuralListingsCount
     * @return residentialRuralListingsCount
     */
    @javax.annotation.Nullable
    public Integer getResidentialRuralListingsCount() {
        // Null here means the count was not supplied, not zero. Callers that add counts together
        // have to handle null explicitly.
        return residentialRuralListingsCount;
    }

    public void setResidentialRuralListingsCount(Integer residentialRuralListingsCount) {
        this.residentialRuralListingsCount = residentialRuralListingsCount;
    }


    public BranchDetail commercialListingsCount(Integer commercialListingsCount) {
        this.commercialListingsCount = commercialListingsCount;
        return this;
    }

    /**
     * Get commercialListingsCount
     * @return commercialListingsCount
     */
    @javax.annotation.Nullable
    public Integer getCommercialListingsCount() {
        return commercialListingsCount;
    }

    public void setCommercialListingsCount(Integer commercialListingsCount) {
        this.commercialListingsCount = commercialListingsCount;
    }


    /**
     * The method and getter names follow the field spelling, so caller code uses
     * rentallListingsCount exactly as written.
     */
    public BranchDetail rentallListingsCount(Integer rentallListingsCount) {
        this.rentallListingsCount = rentallListingsCount;
        return this;
    }

    /**
     * Get rentallListingsCount
     * @return rentallListingsCount
     */
    @javax.annotation.Nullable
    public Integer getRentallListingsCount() {
        return rentallListingsCount;
    }

    public void setRentallListingsCount(Integer rentallListingsCount) {
        this.rentallListingsCount = rentallListingsCount;
    }


    public BranchDetail openHomeCount(Integer openHomeCount) {
        this.openHomeCount = openHomeCount;
        return this;
    }

    /**
     * Get openHomeCount
     * @return openHomeCount
     */
    @javax.annotation.Nullable
    public Integer getOpenHomeCount() {
        return openHomeCount;
    }

    public void setOpenHomeCount(Integer openHomeCount) {
        this.openHomeCount = openHomeCount;
    }


    /**
     * Like the other counts, sold listings are independent of the department list; nothing here
     * derives one from the other.
     */
    public BranchDetail soldListingsCount(Integer soldListingsCount) {
        this.soldListingsCount = soldListingsCount;
        return this;
    }

    /**
     * Get soldListingsCount
     * @return soldListingsCount
     */
    @javax.annotation.Nullable
    public Integer getSoldListingsCount() {
        return soldListingsCount;
    }

    public void setSoldListingsCount(Integer soldListingsCount) {
        this.soldListingsCount = soldListingsCount;
    }


    /**
     * Stores the caller's list reference itself, with no copy. Later changes the caller makes to
     * that list show up in this object, in equals and in hashCode.
     */
    public BranchDetail branchDepartments(List<BranchDepartment> branchDepartments) {
        this.branchDepartments = branchDepartments;
        return this;
    }

    /**
     * Appends one department, creating the list on the first call when the field is still null.
     * For example, addBranchDepartmentsItem(a).addBranchDepartmentsItem(b) on a fresh instance
     * gives the two-element list [a, b].
     */
    public BranchDetail addBranchDepartmentsItem(BranchDepartment branchDepartmentsItem) {
        // Without this guard, the first add on a fresh instance, or after
        // setBranchDepartments(null), would throw NullPointerException.
        if (this.branchDepartments == null) {
            // A new ArrayList is created only here. If the field already holds a list passed in by
            // a caller, that list is appended to instead, and an unmodifiable one makes add throw
            // UnsupportedOperationException.
            this.branchDepartments = new ArrayList<>();
        }
        // Null items and duplicates are both accepted, since the add does no checks and the
        // ArrayList made above keeps insertion order without removing repeats.
        this.branchDepartments.add(branchDepartmentsItem);
        return this;
    }

    /**
     * Get branchDepartments
     * @return branchDepartments
     */
    @javax.annotation.Nullable
    public List<BranchDepartment> getBranchDepartments() {
        // Returns the live list, not a copy, so a caller adding or removing elements changes this
        // object directly.
        return branchDepartments;
    }

    /**
     * Replaces the whole list. Passing null discards every department, and the next
     * addBranchDepartmentsItem starts a new list.
     */
    public void setBranchDepartments(List<BranchDepartment> branchDepartments) {
        this.branchDepartments = branchDepartments;
    }


    /**
     * Stored as given; no unit or range is enforced on the value.
     */
    public BranchDetail rowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
        return this;
    }

    /**
     * Get rowTtl
     * @return rowTtl
     */
    @javax.annotation.Nullable
    public Integer getRowTtl() {
        return rowTtl;
    }

    public void setRowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
    }

    /**
     * Value equality over every field: two instances are equal only when each pair of fields
     * matches under Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the field-by-field walk when an instance is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // BranchDetail even with identical fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above guarantees this cast succeeds.
        BranchDetail branchDetail = (BranchDetail) o;
        // Objects.equals treats two null fields as a match and a null against a value as a
        // mismatch. The department lists compare element by element in order, so [a, b] and [b, a]
        // differ, and a null list differs from an empty one. The && chain stops at the first
        // mismatch.
        return Objects.equals(this.name, branchDetail.name) &&
                Objects.equals(this.branchRefNo, branchDetail.branchRefNo) &&
                Objects.equals(this.geoPoint, branchDetail.geoPoint) &&
                Objects.equals(this.addressNumberStreet, branchDetail.addressNumberStreet) &&
                Objects.equals(this.addressSuburb, branchDetail.addressSuburb) &&
                Objects.equals(this.addressPostcode, branchDetail.addressPostcode) &&
                Objects.equals(this.postalAddressDelivery, branchDetail.postalAddressDelivery) &&
                Objects.equals(this.postalAddressSuburb, branchDetail.postalAddressSuburb) &&
                Objects.equals(this.postalAddressPostcode, branchDetail.postalAddressPostcode) &&
                Objects.equals(this.addressRegion, branchDetail.addressRegion) &&
                Objects.equals(this.branchPhone, branchDetail.branchPhone) &&
                Objects.equals(this.branchFax, branchDetail.branchFax) &&
                Objects.equals(this.branchEmail, branchDetail.branchEmail) &&
                Objects.equals(this.phone, branchDetail.phone) &&
                Objects.equals(this.fax, branchDetail.fax) &&
                Objects.equals(this.email, branchDetail.email) &&
                Objects.equals(this.commercialPhone, branchDetail.commercialPhone) &&
                Objects.equals(this.commercialFax, branchDetail.commercialFax) &&
                Objects.equals(this.commercialEmail, branchDetail.commercialEmail) &&
                Objects.equals(this.rentalPhone, branchDetail.rentalPhone) &&
                Objects.equals(this.rentalFax, branchDetail.rentalFax) &&
                Objects.equals(this.rentalEmail, branchDetail.rentalEmail) &&
                Objects.equals(this.residentialPhone, branchDetail.residentialPhone) &&
                Objects.equals(this.residentialFax, branchDetail.residentialFax) &&
                Objects.equals(this.residentialEmail, branchDetail.residentialEmail) &&
                Objects.equals(this.ruralPhone, branchDetail.ruralPhone) &&
                Objects.equals(this.ruralFax, branchDetail.ruralFax) &&
                Objects.equals(this.ruralEmail, branchDetail.ruralEmail) &&
                Objects.equals(this.homepageURL, branchDetail.homepageURL) &&
                Objects.equals(this.branchManagerID, branchDetail.branchManagerID) &&
                Objects.equals(this.branchManagerLogin, branchDetail.branchManagerLogin) &&
                Objects.equals(this.branchManagerName, branchDetail.branchManagerName) &&
                Objects.equals(this.residentialRuralListingsCount, branchDetail.residentialRuralListingsCount) &&
                Objects.equals(this.commercialListingsCount, branchDetail.commercialListingsCount) &&
                Objects.equals(this.rentallListingsCount, branchDetail.rentallListingsCount) &&
                Objects.equals(this.openHomeCount, branchDetail.openHomeCount) &&
                Objects.equals(this.soldListingsCount, branchDetail.soldListingsCount) &&
                Objects.equals(this.branchDepartments, branchDetail.branchDepartments) &&
                Objects.equals(this.rowTtl, branchDetail.rowTtl);
    }

    /**
     * Consistent with equals because it hashes exactly the fields equals compares, so equal
     * instances always share a hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash packs the fields into an array and combines them with Arrays.hashCode, so a
        // null field counts as 0 and field order matters. Because the fields are mutable, changing
        // one after the object is put in a HashSet, or used as a HashMap key, changes its hash,
        // and lookups no longer find it.
        return Objects.hash(name, branchRefNo, geoPoint, addressNumberStreet, addressSuburb, addressPostcode, postalAddressDelivery, postalAddressSuburb, postalAddressPostcode, addressRegion, branchPhone, branchFax, branchEmail, phone, fax, email, commercialPhone, commercialFax, commercialEmail, rentalPhone, rentalFax, rentalEmail, residentialPhone, residentialFax, residentialEmail, ruralPhone, ruralFax, ruralEmail, homepageURL, branchManagerID, branchManagerLogin, branchManagerName, residentialRuralListingsCount, commercialListingsCount, rentallListingsCount, openHomeCount, soldListingsCount, branchDepartments, rowTtl);
    }

    /**
     * Produces a multi-line debug form with one "field: value" line per field, between "class
     * BranchDetail {" and a closing brace. It uses Java field names, not the serialized keys, and
     * is not the JSON that Gson writes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BranchDetail {\n");
        // Every value goes through toIndentedString, so null fields print as the word null and
        // multi-line values keep their continuation lines indented under this field.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    branchRefNo: ").append(toIndentedString(branchRefNo)).append("\n");
        sb.append("    geoPoint: ").append(toIndentedString(geoPoint)).append("\n");
        sb.append("    addressNumberStreet: ").append(toIndentedString(addressNumberStreet)).append("\n");
        sb.append("    addressSuburb: ").append(toIndentedString(addressSuburb)).append("\n");
        sb.append("    addressPostcode: ").append(toIndentedString(addressPostcode)).append("\n");
        sb.append("    postalAddressDelivery: ").append(toIndentedString(postalAddressDelivery)).append("\n");
        sb.append("    postalAddressSuburb: ").append(toIndentedString(postalAddressSuburb)).append("\n");
        sb.append("    postalAddressPostcode: ").append(toIndentedString(postalAddressPostcode)).append("\n");
        sb.append("    addressRegion: ").append(toIndentedString(addressRegion)).append("\n");
        sb.append("    branchPhone: ").append(toIndentedString(branchPhone)).append("\n");
        sb.append("    branchFax: ").append(toIndentedString(branchFax)).append("\n");
        sb.append("    branchEmail: ").append(toIndentedString(branchEmail)).append("\n");
        sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
        sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    commercialPhone: ").append(toIndentedString(commercialPhone)).append("\n");
        sb.append("    commercialFax: ").append(toIndentedString(commercialFax)).append("\n");
        sb.append("    commercialEmail: ").append(toIndentedString(commercialEmail)).append("\n");
        sb.append("    rentalPhone: ").append(toIndentedString(rentalPhone)).append("\n");
        sb.append("    rentalFax: ").append(toIndentedString(rentalFax)).append("\n");
        sb.append("    rentalEmail: ").append(toIndentedString(rentalEmail)).append("\n");
        sb.append("    residentialPhone: ").append(toIndentedString(residentialPhone)).append("\n");
        sb.append("    residentialFax: ").append(toIndentedString(residentialFax)).append("\n");
        sb.append("    residentialEmail: ").append(toIndentedString(residentialEmail)).append("\n");
        sb.append("    ruralPhone: ").append(toIndentedString(ruralPhone)).append("\n");
        sb.append("    ruralFax: ").append(toIndentedString(ruralFax)).append("\n");
        sb.append("    ruralEmail: ").append(toIndentedString(ruralEmail)).append("\n");
        sb.append("    homepageURL: ").append(toIndentedString(homepageURL)).append("\n");
        sb.append("    branchManagerID: ").append(toIndentedString(branchManagerID)).append("\n");
        sb.append("    branchManagerLogin: ").append(toIndentedString(branchManagerLogin)).append("\n");
        sb.append("    branchManagerName: ").append(toIndentedString(branchManagerName)).append("\n");
        sb.append("    residentialRuralListingsCount: ").append(toIndentedString(residentialRuralListingsCount)).append("\n");
        sb.append("    commercialListingsCount: ").append(toIndentedString(commercialListingsCount)).append("\n");
        sb.append("    rentallListingsCount: ").append(toIndentedString(rentallListingsCount)).append("\n");
        sb.append("    openHomeCount: ").append(toIndentedString(openHomeCount)).append("\n");
        sb.append("    soldListingsCount: ").append(toIndentedString(soldListingsCount)).append("\n");
        // The list prints in the List toString form [x, y]. Any newlines inside an element's own
        // text get the extra four-space indent, so nested multi-line output stays aligned under
        // this field.
        sb.append("    branchDepartments: ").append(toIndentedString(branchDepartments)).append("\n");
        sb.append("    rowTtl: ").append(toIndentedString(rowTtl)).append("\n");
        // The closing brace has no trailing newline, so when this object is nested in another, the
        // enclosing toIndentedString call places the brace at its own indentation.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the literal text null here, which keeps the o.toString() call below from
        // throwing NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents by replacing each newline with a newline plus four spaces. The first line gets
        // no indent because the caller has already written the label in front of it, so "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
