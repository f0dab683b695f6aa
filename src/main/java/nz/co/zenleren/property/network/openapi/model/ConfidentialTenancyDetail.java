/*
 * Carries one tenancy record's fourteen values between Java and JSON. Gson reads and writes each
 * private field under the key held in the matching SERIALIZED_NAME constant. All fields are
 * String, Integer or Boolean wrappers, so a key that is absent from the JSON leaves its field
 * null. Each field has a chained builder method returning this, a @Nullable getter and a void
 * setter, none of which checks or converts the value. equals, hashCode and toString walk the same
 * fourteen fields in the same order, so any new field must be added to all three for equal objects
 * to keep equal hashes.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * With no declared constructor, the implicit no-argument one creates an instance with every field
 * null.
 */
public class ConfidentialTenancyDetail {
  public static final String SERIALIZED_NAME_TENANT_TERM = "TenantTerm";
  @SerializedName(SERIALIZED_NAME_TENANT_TERM)
  private String tenantTerm;

  /**
   * Boolean lets null mean the key was absent, as distinct from false; assigning a null
   * getIsFixedTerm result to a boolean throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_IS_FIXED_TERM = "IsFixedTerm";
  @SerializedName(SERIALIZED_NAME_IS_FIXED_TERM)
  private Boolean isFixedTerm;

  public static final String SERIALIZED_NAME_TENANCY_TYPE_DESCRIPTION = "TenancyTypeDescription";
  @SerializedName(SERIALIZED_NAME_TENANCY_TYPE_DESCRIPTION)
  private String tenancyTypeDescription;

  /**
   * The end date is an unparsed string, so equals compares it as text, and its format is whatever
   * the JSON supplied.
   */
  public static final String SERIALIZED_NAME_TENANCY_END_DATE = "TenancyEndDate";
  @SerializedName(SERIALIZED_NAME_TENANCY_END_DATE)
  private String tenancyEndDate;

  public static final String SERIALIZED_NAME_TENANT_NAME = "TenantName";
  @SerializedName(SERIALIZED_NAME_TENANT_NAME)
  private String tenantName;

  /**
   * tenantFloor, tenantAreaSqm, tenantPricePsm and tenantRent are Integer: whole numbers within
   * int range, with no sign or range check here, and null when absent.
   */
  public static final String SERIALIZED_NAME_TENANT_FLOOR = "TenantFloor";
  @SerializedName(SERIALIZED_NAME_TENANT_FLOOR)
  private Integer tenantFloor;

  public static final String SERIALIZED_NAME_TENANT_AREA_SQM = "TenantAreaSqm";
  @SerializedName(SERIALIZED_NAME_TENANT_AREA_SQM)
  private Integer tenantAreaSqm;

  public static final String SERIALIZED_NAME_TENANT_PHONE = "TenantPhone";
  @SerializedName(SERIALIZED_NAME_TENANT_PHONE)
  private String tenantPhone;

  public static final String SERIALIZED_NAME_IS_VACANT = "IsVacant";
  @SerializedName(SERIALIZED_NAME_IS_VACANT)
  private Boolean isVacant;

  public static final String SERIALIZED_NAME_TENANT_PRICE_PSM = "TenantPricePsm";
  @SerializedName(SERIALIZED_NAME_TENANT_PRICE_PSM)
  private Integer tenantPricePsm;

  public static final String SERIALIZED_NAME_TENANT_RENT = "TenantRent";
  @SerializedName(SERIALIZED_NAME_TENANT_RENT)
  private Integer tenantRent;

  /**
   * tenancyType and tenancyTypeDescription are separate strings set by separate methods, so
   * nothing keeps one consistent with the other.
   */
  public static final String SERIALIZED_NAME_TENANCY_TYPE = "TenancyType";
  @SerializedName(SERIALIZED_NAME_TENANCY_TYPE)
  private String tenancyType;

  /**
   * The key keeps the lowercase "of" in TenantTermRightofRenewal; Gson matches keys
   * case-sensitively, so JSON spelled with "RightOf" would leave this field null.
   */
  public static final String SERIALIZED_NAME_TENANT_TERM_RIGHTOF_RENEWAL = "TenantTermRightofRenewal";
  @SerializedName(SERIALIZED_NAME_TENANT_TERM_RIGHTOF_RENEWAL)
  private String tenantTermRightofRenewal;

  public static final String SERIALIZED_NAME_TENANT_RENT_REVIEW = "TenantRentReview";
  @SerializedName(SERIALIZED_NAME_TENANT_RENT_REVIEW)
  private String tenantRentReview;

  /**
   * Assigns and returns this, so an instance can be built in one expression, e.g. new
   * ConfidentialTenancyDetail().tenantName(n).isVacant(false); each builder method below works the
   * same way.
   */
  public ConfidentialTenancyDetail tenantTerm(String tenantTerm) {
    this.tenantTerm = tenantTerm;
    return this;
  }

   /**
   * Get tenantTerm
   * @return tenantTerm
  **/
  @Nullable
  public String getTenantTerm() {
    // Returns the field unchanged, which is null when it was never set or the key was missing.
    return tenantTerm;
  }

  /**
   * Performs the same assignment as tenantTerm(String) but returns nothing, forming the
   * JavaBean-style setter.
   */
  public void setTenantTerm(String tenantTerm) {
    this.tenantTerm = tenantTerm;
  }

  public ConfidentialTenancyDetail isFixedTerm(Boolean isFixedTerm) {
    this.isFixedTerm = isFixedTerm;
    return this;
  }

   /**
   * Get isFixedTerm
   * @return isFixedTerm
  **/
  @Nullable
  public Boolean getIsFixedTerm() {
    return isFixedTerm;
  }

  public void setIsFixedTerm(Boolean isFixedTerm) {
    this.isFixedTerm = isFixedTerm;
  }

  public ConfidentialTenancyDetail tenancyTypeDescription(String tenancyTypeDescription) {
    this.tenancyTypeDescription = tenancyTypeDescription;
    return this;
  }

   /**
   * Get tenancyTypeDescription
   * @return tenancyTypeDescription
  **/
  @Nullable
  public String getTenancyTypeDescription() {
    return tenancyTypeDescription;
  }

  public void setTenancyTypeDescription(String tenancyTypeDescription) {
    this.tenancyTypeDescription = tenancyTypeDescription;
  }

  public ConfidentialTenancyDetail tenancyEndDate(String tenancyEndDate) {
    this.tenancyEndDate = tenancyEndDate;
    return this;
  }

   /**
   * Get tenancyEndDate
   * @return tenancyEndDate
  **/
  @Nullable
  public String getTenancyEndDate() {
    return tenancyEndDate;
  }

  public void setTenancyEndDate(String tenancyEndDate) {
    this.tenancyEndDate = tenancyEndDate;
  }

  public ConfidentialTenancyDetail tenantName(String tenantName) {
    this.tenantName = tenantName;
    return this;
  }

   /**
   * Get tenantName
   * @return tenantName
  **/
  @Nullable
  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

  public ConfidentialTenancyDetail tenantFloor(Integer tenantFloor) {
    this.tenantFloor = tenantFloor;
    return this;
  }

   /**
   * Get tenantFloor
   * @return tenantFloor
  **/
  @Nullable
  public Integer getTenantFloor() {
    return tenantFloor;
  }

  public void setTenantFloor(Integer tenantFloor) {
    this.tenantFloor = tenantFloor;
  }

  public ConfidentialTenancyDetail tenantAreaSqm(Integer tenantAreaSqm) {
    this.tenantAreaSqm = tenantAreaSqm;
    return this;
  }

   /**
   * Get tenantAreaSqm
   * @return tenantAreaSqm
  **/
  @Nullable
  public Integer getTenantAreaSqm() {
    return tenantAreaSqm;
  }

  public void setTenantAreaSqm(Integer tenantAreaSqm) {
    this.tenantAreaSqm = tenantAreaSqm;
  }

  public ConfidentialTenancyDetail tenantPhone(String tenantPhone) {
    this.tenantPhone = tenantPhone;
    return this;
  }

   /**
   * Get tenantPhone
   * @return tenantPhone
  **/
  @Nullable
  public String getTenantPhone() {
    return tenantPhone;
  }

  public void setTenantPhone(String tenantPhone) {
    this.tenantPhone = tenantPhone;
  }

  public ConfidentialTenancyDetail isVacant(Boolean isVacant) {
    this.isVacant = isVacant;
    return this;
  }

   /**
   * Get isVacant
   * @return isVacant
  **/
  @Nullable
  public Boolean getIsVacant() {
    return isVacant;
  }

  public void setIsVacant(Boolean isVacant) {
    this.isVacant = isVacant;
  }

  public ConfidentialTenancyDetail tenantPricePsm(Integer tenantPricePsm) {
    this.tenantPricePsm = tenantPricePsm;
    return this;
  }

   /**
   * Get tenantPricePsm
   * @return tenantPricePsm
  **/
  @Nullable
  public Integer getTenantPricePsm() {
    return tenantPricePsm;
  }

  public void setTenantPricePsm(Integer tenantPricePsm) {
    this.tenantPricePsm = tenantPricePsm;
  }

  public ConfidentialTenancyDetail tenantRent(Integer tenantRent) {
    this.tenantRent = tenantRent;
    return this;
  }

   /**
   * Get tenantRent
   * @return tenantRent
  **/
  @Nullable
  public Integer getTenantRent() {
    // Assigning a null result to an int, e.g. int r = getTenantRent(), throws
    // NullPointerException, so test for null first.
    return tenantRent;
  }

  public void setTenantRent(Integer tenantRent) {
    this.tenantRent = tenantRent;
  }

  public ConfidentialTenancyDetail tenancyType(String tenancyType) {
    this.tenancyType = tenancyType;
    return this;
  }

   /**
   * Get tenancyType
   * @return tenancyType
  **/
  @Nullable
  public String getTenancyType() {
    return tenancyType;
  }

  public void setTenancyType(String tenancyType) {
    this.tenancyType = tenancyType;
  }

  public ConfidentialTenancyDetail tenantTermRightofRenewal(String tenantTermRightofRenewal) {
    this.tenantTermRightofRenewal = tenantTermRightofRenewal;
    return this;
  }

   /**
   * Get tenantTermRightofRenewal
   * @return tenantTermRightofRenewal
  **/
  @Nullable
  public String getTenantTermRightofRenewal() {
    return tenantTermRightofRenewal;
  }

  public void setTenantTermRightofRenewal(String tenantTermRightofRenewal) {
    this.tenantTermRightofRenewal = tenantTermRightofRenewal;
  }

  public ConfidentialTenancyDetail tenantRentReview(String tenantRentReview) {
    this.tenantRentReview = tenantRentReview;
    return this;
  }

   /**
   * Get tenantRentReview
   * @return tenantRentReview
  **/
  @Nullable
  public String getTenantRentReview() {
    return tenantRentReview;
  }

  public void setTenantRentReview(String tenantRentReview) {
    this.tenantRentReview = tenantRentReview;
  }


  /**
   * Two objects are equal only when they are of exactly this class and every one of the fourteen
   * fields matches under Objects.equals, where null equals null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof keeps subclass instances unequal to this class, and a
    // null argument is rejected before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialTenancyDetail confidentialTenancyDetail = (ConfidentialTenancyDetail) o;
    // The && chain stops at the first mismatch; for example, two tenancies that differ only in
    // tenantRent fail on the eleventh comparison, and the last three fields are never compared.
    return Objects.equals(this.tenantTerm, confidentialTenancyDetail.tenantTerm) &&
        Objects.equals(this.isFixedTerm, confidentialTenancyDetail.isFixedTerm) &&
        Objects.equals(this.tenancyTypeDescription, confidentialTenancyDetail.tenancyTypeDescription) &&
        Objects.equals(this.tenancyEndDate, confidentialTenancyDetail.tenancyEndDate) &&
        Objects.equals(this.tenantName, confidentialTenancyDetail.tenantName) &&
        Objects.equals(this.tenantFloor, confidentialTenancyDetail.tenantFloor) &&
        Objects.equals(this.tenantAreaSqm, confidentialTenancyDetail.tenantAreaSqm) &&
        Objects.equals(this.tenantPhone, confidentialTenancyDetail.tenantPhone) &&
        Objects.equals(this.isVacant, confidentialTenancyDetail.isVacant) &&
        Objects.equals(this.tenantPricePsm, confidentialTenancyDetail.tenantPricePsm) &&
        Objects.equals(this.tenantRent, confidentialTenancyDetail.tenantRent) &&
        Objects.equals(this.tenancyType, confidentialTenancyDetail.tenancyType) &&
        Objects.equals(this.tenantTermRightofRenewal, confidentialTenancyDetail.tenantTermRightofRenewal) &&
        Objects.equals(this.tenantRentReview, confidentialTenancyDetail.tenantRentReview);
  }

  /**
   * Objects.hash combines the same fourteen fields that equals uses, in order, treating a null
   * field as 0, so objects that are equal produce the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(tenantTerm, isFixedTerm, tenancyTypeDescription, tenancyEndDate, tenantName, tenantFloor, tenantAreaSqm, tenantPhone, isVacant, tenantPricePsm, tenantRent, tenancyType, tenantTermRightofRenewal, tenantRentReview);
  }


  /**
   * Produces a readable multi-line dump: a header line, then one indented name: value line per
   * field in declaration order, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialTenancyDetail {\n");
    // Every field goes through toIndentedString, so nulls print as null and multi-line values keep
    // the block's indentation.
    sb.append("    tenantTerm: ").append(toIndentedString(tenantTerm)).append("\n");
    sb.append("    isFixedTerm: ").append(toIndentedString(isFixedTerm)).append("\n");
    sb.append("    tenancyTypeDescription: ").append(toIndentedString(tenancyTypeDescription)).append("\n");
    sb.append("    tenancyEndDate: ").append(toIndentedString(tenancyEndDate)).append("\n");
    sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
    sb.append("    tenantFloor: ").append(toIndentedString(tenantFloor)).append("\n");
    sb.append("    tenantAreaSqm: ").append(toIndentedString(tenantAreaSqm)).append("\n");
    sb.append("    tenantPhone: ").append(toIndentedString(tenantPhone)).append("\n");
    sb.append("    isVacant: ").append(toIndentedString(isVacant)).append("\n");
    sb.append("    tenantPricePsm: ").append(toIndentedString(tenantPricePsm)).append("\n");
    sb.append("    tenantRent: ").append(toIndentedString(tenantRent)).append("\n");
    sb.append("    tenancyType: ").append(toIndentedString(tenancyType)).append("\n");
    sb.append("    tenantTermRightofRenewal: ").append(toIndentedString(tenantTermRightofRenewal)).append("\n");
    sb.append("    tenantRentReview: ").append(toIndentedString(tenantRentReview)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for a null field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Example: "Level 2\nRear" becomes "Level 2\n    Rear", so the second line sits under the
    // four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
