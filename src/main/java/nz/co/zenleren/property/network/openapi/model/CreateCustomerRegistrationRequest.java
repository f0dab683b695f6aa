/*
 * Builds the JSON body for a customer registration: thirteen nullable fields, each read and
 * written by Gson under the key in its SERIALIZED_NAME constant. A caller chains the fluent
 * methods, for example new
 * CreateCustomerRegistrationRequest().listingRefNo(ref).customerName(name).customerHasVisited(true),
 * and hands the object to a serializer. With Gson's default settings, null fields are left out of
 * the written JSON, so unset fields are absent from the body rather than sent as null. equals,
 * hashCode and toString each cover all thirteen fields, so a new field must be added to each of
 * them.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Request body that creates or updates a customer registration. Its keys are those of
 * CustomerRegistration.
 */
public class CreateCustomerRegistrationRequest {

    /**
     * The key mixes capitals and underscores; Gson writes it exactly as given, so its spelling and
     * case must stay as they are.
     */
    public static final String SERIALIZED_NAME_LISTING_REF_NO = "Listing_Ref_No";

    @SerializedName(SERIALIZED_NAME_LISTING_REF_NO)
    private String listingRefNo;

    public static final String SERIALIZED_NAME_CUSTOMER_NAME = "CustomerName";

    @SerializedName(SERIALIZED_NAME_CUSTOMER_NAME)
    private String customerName;

    public static final String SERIALIZED_NAME_CUSTOMER_HAS_VISITED = "CustomerHasVisited";

    @SerializedName(SERIALIZED_NAME_CUSTOMER_HAS_VISITED)
    private Boolean customerHasVisited;

    /**
     * Dates travel as plain Strings; nothing here checks or converts their format, so the caller
     * must supply text in the form the receiving end parses.
     */
    public static final String SERIALIZED_NAME_DATE_CUSTOMER_VISITED = "DateCustomerVisited";

    @SerializedName(SERIALIZED_NAME_DATE_CUSTOMER_VISITED)
    private String dateCustomerVisited;

    public static final String SERIALIZED_NAME_CUSTOMER_EMAIL = "CustomerEmail";

    @SerializedName(SERIALIZED_NAME_CUSTOMER_EMAIL)
    private String customerEmail;

    public static final String SERIALIZED_NAME_CUSTOMER_PHONE = "CustomerPhone";

    @SerializedName(SERIALIZED_NAME_CUSTOMER_PHONE)
    private String customerPhone;

    public static final String SERIALIZED_NAME_CUSTOMER_INTEREST_LEVEL = "CustomerInterestLevel";

    /**
     * No range check is made: any Integer, negative or null included, is stored and sent as given.
     */
    @SerializedName(SERIALIZED_NAME_CUSTOMER_INTEREST_LEVEL)
    private Integer customerInterestLevel;

    public static final String SERIALIZED_NAME_ESTIMATED_LOW = "EstimatedLow";

    /**
     * The low and high estimates are independent; nothing checks that low is at most high, so
     * estimatedLow(900000).estimatedHigh(800000) is stored and sent unchanged. When reading JSON,
     * a number outside the int range makes Gson fail rather than wrap.
     */
    @SerializedName(SERIALIZED_NAME_ESTIMATED_LOW)
    private Integer estimatedLow;

    public static final String SERIALIZED_NAME_ESTIMATED_HIGH = "EstimatedHigh";

    @SerializedName(SERIALIZED_NAME_ESTIMATED_HIGH)
    private Integer estimatedHigh;

    public static final String SERIALIZED_NAME_COMMENTS = "Comments";

    @SerializedName(SERIALIZED_NAME_COMMENTS)
    private String comments;

    /**
     * Unlike every other key here, "isSelfRegistered" starts with a lowercase letter; Gson matches
     * keys by exact case, so it must be kept as written.
     */
    public static final String SERIALIZED_NAME_IS_SELF_REGISTERED = "isSelfRegistered";

    @SerializedName(SERIALIZED_NAME_IS_SELF_REGISTERED)
    private Boolean isSelfRegistered;

    /**
     * Also a plain String; no timestamp is filled in here, so it stays null unless the caller sets
     * it.
     */
    public static final String SERIALIZED_NAME_DATE_CREATED = "DateCreated";

    @SerializedName(SERIALIZED_NAME_DATE_CREATED)
    private String dateCreated;

    /**
     * Free text that is stored and sent without any check.
     */
    public static final String SERIALIZED_NAME_SOURCE_SYSTEM = "SourceSystem";

    @SerializedName(SERIALIZED_NAME_SOURCE_SYSTEM)
    private String sourceSystem;

    /**
     * Each fluent method stores its argument as given, null included, and returns this so further
     * setters can be chained on the same object.
     */
    public CreateCustomerRegistrationRequest listingRefNo(String listingRefNo) {

        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Get listingRefNo
     *
     * @return listingRefNo
     */
    @javax.annotation.Nullable
    public String getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    public CreateCustomerRegistrationRequest customerName(String customerName) {

        this.customerName = customerName;
        return this;
    }

    /**
     * Get customerName
     *
     * @return customerName
     */
    @javax.annotation.Nullable
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Nothing links this flag to dateCustomerVisited: setting customerHasVisited(false) leaves any
     * visit date in place, and a date may be set while the flag is null.
     */
    public CreateCustomerRegistrationRequest customerHasVisited(Boolean customerHasVisited) {

        this.customerHasVisited = customerHasVisited;
        return this;
    }

    /**
     * Get customerHasVisited
     *
     * @return customerHasVisited
     */
    @javax.annotation.Nullable
    public Boolean getCustomerHasVisited() {
        return customerHasVisited;
    }

    public void setCustomerHasVisited(Boolean customerHasVisited) {
        this.customerHasVisited = customerHasVisited;
    }

    public CreateCustomerRegistrationRequest dateCustomerVisited(String dateCustomerVisited) {

        this.dateCustomerVisited = dateCustomerVisited;
        return this;
    }

    /**
     * Get dateCustomerVisited
     *
     * @return dateCustomerVisited
     */
    @javax.annotation.Nullable
    public String getDateCustomerVisited() {
        return dateCustomerVisited;
    }

    public void setDateCustomerVisited(String dateCustomerVisited) {
        this.dateCustomerVisited = dateCustomerVisited;
    }

    public CreateCustomerRegistrationRequest customerEmail(String customerEmail) {

        this.customerEmail = customerEmail;
        return this;
    }

    /**
     * Get customerEmail
     *
     * @return customerEmail
     */
    @javax.annotation.Nullable
    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public CreateCustomerRegistrationRequest customerPhone(String customerPhone) {

        this.customerPhone = customerPhone;
        return this;
    }

    /**
     * Get customerPhone
     *
     * @return customerPhone
     */
    @javax.annotation.Nullable
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Passing null here drops the key from the written JSON under Gson's default settings, instead
     * of sending a number.
     */
    public CreateCustomerRegistrationRequest customerInterestLevel(Integer customerInterestLevel) {

        this.customerInterestLevel = customerInterestLevel;
        return this;
    }

    /**
     * Get customerInterestLevel
     *
     * @return customerInterestLevel
     */
    @javax.annotation.Nullable
    public Integer getCustomerInterestLevel() {
        // Unboxing a null result into an int throws NullPointerException, so callers should test
        // for null before doing arithmetic on it.
        return customerInterestLevel;
    }

    public void setCustomerInterestLevel(Integer customerInterestLevel) {
        this.customerInterestLevel = customerInterestLevel;
    }

    public CreateCustomerRegistrationRequest estimatedLow(Integer estimatedLow) {

        this.estimatedLow = estimatedLow;
        return this;
    }

    /**
     * Get estimatedLow
     *
     * @return estimatedLow
     */
    @javax.annotation.Nullable
    public Integer getEstimatedLow() {
        return estimatedLow;
    }

    public void setEstimatedLow(Integer estimatedLow) {
        this.estimatedLow = estimatedLow;
    }

    public CreateCustomerRegistrationRequest estimatedHigh(Integer estimatedHigh) {

        this.estimatedHigh = estimatedHigh;
        return this;
    }

    /**
     * Get estimatedHigh
     *
     * @return estimatedHigh
     */
    @javax.annotation.Nullable
    public Integer getEstimatedHigh() {
        return estimatedHigh;
    }

    public void setEstimatedHigh(Integer estimatedHigh) {
        this.estimatedHigh = estimatedHigh;
    }

    public CreateCustomerRegistrationRequest comments(String comments) {

        this.comments = comments;
        return this;
    }

    /**
     * Get comments
     *
     * @return comments
     */
    @javax.annotation.Nullable
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public CreateCustomerRegistrationRequest isSelfRegistered(Boolean isSelfRegistered) {

        this.isSelfRegistered = isSelfRegistered;
        return this;
    }

    /**
     * Get isSelfRegistered
     *
     * @return isSelfRegistered
     */
    @javax.annotation.Nullable
    public Boolean getIsSelfRegistered() {
        return isSelfRegistered;
    }

    public void setIsSelfRegistered(Boolean isSelfRegistered) {
        this.isSelfRegistered = isSelfRegistered;
    }

    public CreateCustomerRegistrationRequest dateCreated(String dateCreated) {

        this.dateCreated = dateCreated;
        return this;
    }

    /**
     * Get dateCreated
     *
     * @return dateCreated
     */
    @javax.annotation.Nullable
    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public CreateCustomerRegistrationRequest sourceSystem(String sourceSystem) {

        this.sourceSystem = sourceSystem;
        return this;
    }

    /**
     * Get sourceSystem
     *
     * @return sourceSystem
     */
    @javax.annotation.Nullable
    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCustomerRegistrationRequest createCustomerRegistrationRequest = (CreateCustomerRegistrationRequest) o;
        // All thirteen fields must match by Objects.equals, so two requests differing only in,
        // say, customerPhone null against "" are not equal.
        return Objects.equals(this.listingRefNo, createCustomerRegistrationRequest.listingRefNo)
                && Objects.equals(this.customerName, createCustomerRegistrationRequest.customerName)
                && Objects.equals(this.customerHasVisited, createCustomerRegistrationRequest.customerHasVisited)
                && Objects.equals(this.dateCustomerVisited, createCustomerRegistrationRequest.dateCustomerVisited)
                && Objects.equals(this.customerEmail, createCustomerRegistrationRequest.customerEmail)
                && Objects.equals(this.customerPhone, createCustomerRegistrationRequest.customerPhone)
                && Objects.equals(this.customerInterestLevel, createCustomerRegistrationRequest.customerInterestLevel)
                && Objects.equals(this.estimatedLow, createCustomerRegistrationRequest.estimatedLow)
                && Objects.equals(this.estimatedHigh, createCustomerRegistrationRequest.estimatedHigh)
                && Objects.equals(this.comments, createCustomerRegistrationRequest.comments)
                && Objects.equals(this.isSelfRegistered, createCustomerRegistrationRequest.isSelfRegistered)
                && Objects.equals(this.dateCreated, createCustomerRegistrationRequest.dateCreated)
                && Objects.equals(this.sourceSystem, createCustomerRegistrationRequest.sourceSystem);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal requests on equal hashes.
        return Objects.hash(listingRefNo, customerName, customerHasVisited, dateCustomerVisited, customerEmail, customerPhone, customerInterestLevel, estimatedLow, estimatedHigh, comments, isSelfRegistered, dateCreated, sourceSystem);
    }

    @Override
    public String toString() {
        // Prints every field, the customer's email and phone included, one "name: value" line
        // each, with unset fields shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateCustomerRegistrationRequest {\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    customerName: ").append(toIndentedString(customerName)).append("\n");
        sb.append("    customerHasVisited: ").append(toIndentedString(customerHasVisited)).append("\n");
        sb.append("    dateCustomerVisited: ").append(toIndentedString(dateCustomerVisited)).append("\n");
        sb.append("    customerEmail: ").append(toIndentedString(customerEmail)).append("\n");
        sb.append("    customerPhone: ").append(toIndentedString(customerPhone)).append("\n");
        sb.append("    customerInterestLevel: ").append(toIndentedString(customerInterestLevel)).append("\n");
        sb.append("    estimatedLow: ").append(toIndentedString(estimatedLow)).append("\n");
        sb.append("    estimatedHigh: ").append(toIndentedString(estimatedHigh)).append("\n");
        sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
        sb.append("    isSelfRegistered: ").append(toIndentedString(isSelfRegistered)).append("\n");
        sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
        sb.append("    sourceSystem: ").append(toIndentedString(sourceSystem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A multi-line comment such as "first\nsecond" prints as "first\n    second", keeping
        // later lines under the comments label.
        return o.toString().replace("\n", "\n    ");
    }
}
