/*
 * Holds thirteen agency, branch, salesperson and flag values as a plain data object. The
 * SerializedName annotations bind each field to a JSON key for Gson, so the key strings, not the
 * Java field names, decide the wire format. Every field is a boxed String, Integer or Boolean, so
 * a key absent from the JSON leaves the field null rather than empty, zero or false, and each
 * getter is marked Nullable for that reason. Values are set through chaining methods that return
 * this or through plain setters, in any order. equals, hashCode and toString all cover the same
 * thirteen fields, and toString formats each one through toIndentedString.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConfidentialMarketingDetail {
  /**
   * The constant is public so other code can name the JSON key, and the annotation below reads it.
   * Renaming the Java field leaves the wire name unchanged, while editing this string changes
   * which JSON key fills the field.
   */
  public static final String SERIALIZED_NAME_AGENCY_FROM = "AgencyFrom";

  @SerializedName(SERIALIZED_NAME_AGENCY_FROM)
  private String agencyFrom;

  public static final String SERIALIZED_NAME_AGENCY_TO = "AgencyTo";

  @SerializedName(SERIALIZED_NAME_AGENCY_TO)
  private String agencyTo;

  public static final String SERIALIZED_NAME_AGENCY_TYPE = "AgencyType";

  @SerializedName(SERIALIZED_NAME_AGENCY_TYPE)
  private String agencyType;

  public static final String SERIALIZED_NAME_AGENCY_TYPE_DESCRIPTION =
      "AgencyTypeDescription";

  @SerializedName(SERIALIZED_NAME_AGENCY_TYPE_DESCRIPTION)
  private String agencyTypeDescription;

  public static final String SERIALIZED_NAME_IS_PROJECT = "IsProject";

  /**
   * Boolean rather than boolean keeps three states: true, false, and null when IsProject is
   * missing. Unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_IS_PROJECT)
  private Boolean isProject;

  public static final String SERIALIZED_NAME_IS_PROMOTION = "IsPromotion";

  @SerializedName(SERIALIZED_NAME_IS_PROMOTION)
  private Boolean isPromotion;

  public static final String SERIALIZED_NAME_IS_SIGNBOARD_INSTALLED =
      "IsSignboardInstalled";

  @SerializedName(SERIALIZED_NAME_IS_SIGNBOARD_INSTALLED)
  private Boolean isSignboardInstalled;

  public static final String SERIALIZED_NAME_MARKETING_BRANCH1_ID =
      "MarketingBranch1Id";

  /**
   * Integer rather than int lets a missing MarketingBranch1Id stay null instead of reading as 0,
   * so callers can tell "not sent" from a real id of 0.
   */
  @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1_ID)
  private Integer marketingBranch1Id;

  public static final String SERIALIZED_NAME_MARKETING_BRANCH1_NAME =
      "MarketingBranch1Name";

  @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1_NAME)
  private String marketingBranch1Name;

  public static final String SERIALIZED_NAME_MARKETING_BRANCH2_ID =
      "MarketingBranch2Id";

  @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH2_ID)
  private Integer marketingBranch2Id;

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON1_REF =
      "MarketingSalesperson1Ref";

  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON1_REF)
  private String marketingSalesperson1Ref;

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON2_REF =
      "MarketingSalesperson2Ref";

  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON2_REF)
  private String marketingSalesperson2Ref;

  public static final String SERIALIZED_NAME_OTHER_AGENCIES = "OtherAgencies";

  @SerializedName(SERIALIZED_NAME_OTHER_AGENCIES)
  private String otherAgencies;

  /**
   * Assigns the field and returns this, so new
   * ConfidentialMarketingDetail().agencyFrom(a).agencyTo(b) builds one object in a single
   * expression. Every other field-named method below works the same way.
   */
  public ConfidentialMarketingDetail agencyFrom(String agencyFrom) {

    this.agencyFrom = agencyFrom;
    return this;
  }

   /**
   * Get agencyFrom
   * @return agencyFrom
  **/
  @Nullable
  public String getAgencyFrom() {
    return agencyFrom;
  }

  /**
   * Writes the same field as agencyFrom(String) but returns nothing, for code that expects a
   * get/set pair. The two forms can be mixed freely because neither does anything beyond the
   * assignment.
   */
  public void setAgencyFrom(String agencyFrom) {
    this.agencyFrom = agencyFrom;
  }


  public ConfidentialMarketingDetail marketingSalesperson1Ref(
      String marketingSalesperson1Ref) {

    this.marketingSalesperson1Ref = marketingSalesperson1Ref;
    return this;
  }

   /**
   * Get marketingSalesperson1Ref
   * @return marketingSalesperson1Ref
  **/
  @Nullable
  public String getMarketingSalesperson1Ref() {
    return marketingSalesperson1Ref;
  }

  public void setMarketingSalesperson1Ref(String marketingSalesperson1Ref) {
    this.marketingSalesperson1Ref = marketingSalesperson1Ref;
  }


  public ConfidentialMarketingDetail agencyTypeDescription(String agencyTypeDescription) {

    this.agencyTypeDescription = agencyTypeDescription;
    return this;
  }

   /**
   * Get agencyTypeDescription
   * @return agencyTypeDescription
  **/
  @Nullable
  public String getAgencyTypeDescription() {
    return agencyTypeDescription;
  }

  public void setAgencyTypeDescription(String agencyTypeDescription) {
    this.agencyTypeDescription = agencyTypeDescription;
  }


  public ConfidentialMarketingDetail agencyTo(String agencyTo) {

    this.agencyTo = agencyTo;
    return this;
  }

   /**
   * Get agencyTo
   * @return agencyTo
  **/
  @Nullable
  public String getAgencyTo() {
    return agencyTo;
  }

  public void setAgencyTo(String agencyTo) {
    this.agencyTo = agencyTo;
  }


  public ConfidentialMarketingDetail marketingSalesperson2Ref(
      String marketingSalesperson2Ref) {

    this.marketingSalesperson2Ref = marketingSalesperson2Ref;
    return this;
  }

   /**
   * Get marketingSalesperson2Ref
   * @return marketingSalesperson2Ref
  **/
  @Nullable
  public String getMarketingSalesperson2Ref() {
    return marketingSalesperson2Ref;
  }

  public void setMarketingSalesperson2Ref(String marketingSalesperson2Ref) {
    this.marketingSalesperson2Ref = marketingSalesperson2Ref;
  }


  public ConfidentialMarketingDetail isSignboardInstalled(Boolean isSignboardInstalled) {

    this.isSignboardInstalled = isSignboardInstalled;
    return this;
  }

   /**
   * Get isSignboardInstalled
   * @return isSignboardInstalled
  **/
  @Nullable
  public Boolean getIsSignboardInstalled() {
    // May return null when IsSignboardInstalled was absent. A caller writing if
    // (getIsSignboardInstalled()) unboxes the value and throws NullPointerException in that case,
    // so compare with Boolean.TRUE.equals(...) where null is possible.
    return isSignboardInstalled;
  }

  public void setIsSignboardInstalled(Boolean isSignboardInstalled) {
    this.isSignboardInstalled = isSignboardInstalled;
  }


  public ConfidentialMarketingDetail agencyType(String agencyType) {

    this.agencyType = agencyType;
    return this;
  }

   /**
   * Get agencyType
   * @return agencyType
  **/
  @Nullable
  public String getAgencyType() {
    return agencyType;
  }

  public void setAgencyType(String agencyType) {
    this.agencyType = agencyType;
  }


  public ConfidentialMarketingDetail marketingBranch1Name(String marketingBranch1Name) {

    this.marketingBranch1Name = marketingBranch1Name;
    return this;
  }

   /**
   * Get marketingBranch1Name
   * @return marketingBranch1Name
  **/
  @Nullable
  public String getMarketingBranch1Name() {
    return marketingBranch1Name;
  }

  public void setMarketingBranch1Name(String marketingBranch1Name) {
    this.marketingBranch1Name = marketingBranch1Name;
  }


  public ConfidentialMarketingDetail marketingBranch2Id(Integer marketingBranch2Id) {

    this.marketingBranch2Id = marketingBranch2Id;
    return this;
  }

   /**
   * Get marketingBranch2Id
   * @return marketingBranch2Id
  **/
  @Nullable
  public Integer getMarketingBranch2Id() {
    return marketingBranch2Id;
  }

  public void setMarketingBranch2Id(Integer marketingBranch2Id) {
    this.marketingBranch2Id = marketingBranch2Id;
  }


  public ConfidentialMarketingDetail marketingBranch1Id(Integer marketingBranch1Id) {

    this.marketingBranch1Id = marketingBranch1Id;
    return this;
  }

   /**
   * Get marketingBranch1Id
   * @return marketingBranch1Id
  **/
  @Nullable
  public Integer getMarketingBranch1Id() {
    // Returns the boxed value as stored. Assigning it to an int when it is null throws
    // NullPointerException.
    return marketingBranch1Id;
  }

  public void setMarketingBranch1Id(Integer marketingBranch1Id) {
    this.marketingBranch1Id = marketingBranch1Id;
  }


  public ConfidentialMarketingDetail isPromotion(Boolean isPromotion) {

    this.isPromotion = isPromotion;
    return this;
  }

   /**
   * Get isPromotion
   * @return isPromotion
  **/
  @Nullable
  public Boolean getIsPromotion() {
    return isPromotion;
  }

  public void setIsPromotion(Boolean isPromotion) {
    this.isPromotion = isPromotion;
  }


  public ConfidentialMarketingDetail isProject(Boolean isProject) {

    this.isProject = isProject;
    return this;
  }

   /**
   * Get isProject
   * @return isProject
  **/
  @Nullable
  public Boolean getIsProject() {
    return isProject;
  }

  public void setIsProject(Boolean isProject) {
    this.isProject = isProject;
  }


  public ConfidentialMarketingDetail otherAgencies(String otherAgencies) {

    this.otherAgencies = otherAgencies;
    return this;
  }

   /**
   * Get otherAgencies
   * @return otherAgencies
  **/
  @Nullable
  public String getOtherAgencies() {
    return otherAgencies;
  }

  public void setOtherAgencies(String otherAgencies) {
    this.otherAgencies = otherAgencies;
  }


  /**
   * Two objects are equal only when all thirteen fields match. Objects.equals treats two nulls as
   * equal, so two freshly built instances with nothing set are equal to each other.
   */
  @Override
  public boolean equals(Object o) {
    // The identity test returns early, so an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ConfidentialMarketingDetail, even with identical field values. This also keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialMarketingDetail confidentialMarketingDetail = (ConfidentialMarketingDetail) o;
    // The && chain stops at the first mismatching field. A field added to hashCode must also be
    // compared here, otherwise two equal objects could get different hash codes.
    return Objects.equals(this.agencyFrom, confidentialMarketingDetail.agencyFrom) &&
        Objects.equals(this.marketingSalesperson1Ref, confidentialMarketingDetail.marketingSalesperson1Ref) &&
        Objects.equals(this.agencyTypeDescription, confidentialMarketingDetail.agencyTypeDescription) &&
        Objects.equals(this.agencyTo, confidentialMarketingDetail.agencyTo) &&
        Objects.equals(this.marketingSalesperson2Ref, confidentialMarketingDetail.marketingSalesperson2Ref) &&
        Objects.equals(this.isSignboardInstalled, confidentialMarketingDetail.isSignboardInstalled) &&
        Objects.equals(this.agencyType, confidentialMarketingDetail.agencyType) &&
        Objects.equals(this.marketingBranch1Name, confidentialMarketingDetail.marketingBranch1Name) &&
        Objects.equals(this.marketingBranch2Id, confidentialMarketingDetail.marketingBranch2Id) &&
        Objects.equals(this.marketingBranch1Id, confidentialMarketingDetail.marketingBranch1Id) &&
        Objects.equals(this.isPromotion, confidentialMarketingDetail.isPromotion) &&
        Objects.equals(this.isProject, confidentialMarketingDetail.isProject) &&
        Objects.equals(this.otherAgencies, confidentialMarketingDetail.otherAgencies);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects always give the same
    // hash code. Objects.hash accepts null arguments. Reordering the arguments changes the hash
    // values without breaking that rule.
    return Objects.hash(agencyFrom, marketingSalesperson1Ref, agencyTypeDescription, agencyTo, marketingSalesperson2Ref, isSignboardInstalled, agencyType, marketingBranch1Name, marketingBranch2Id, marketingBranch1Id, isPromotion, isProject, otherAgencies);
  }

  @Override
  public String toString() {
    // Writes one line per field, in the same order as equals, each prefixed by four spaces and the
    // field name, and closes with a brace. A null field prints as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialMarketingDetail {\n");
    sb.append("    agencyFrom: ").append(toIndentedString(agencyFrom)).append("\n");
    sb.append("    marketingSalesperson1Ref: ").append(toIndentedString(marketingSalesperson1Ref)).append("\n");
    sb.append("    agencyTypeDescription: ").append(toIndentedString(agencyTypeDescription)).append("\n");
    sb.append("    agencyTo: ").append(toIndentedString(agencyTo)).append("\n");
    sb.append("    marketingSalesperson2Ref: ").append(toIndentedString(marketingSalesperson2Ref)).append("\n");
    sb.append("    isSignboardInstalled: ").append(toIndentedString(isSignboardInstalled)).append("\n");
    sb.append("    agencyType: ").append(toIndentedString(agencyType)).append("\n");
    sb.append("    marketingBranch1Name: ").append(toIndentedString(marketingBranch1Name)).append("\n");
    sb.append("    marketingBranch2Id: ").append(toIndentedString(marketingBranch2Id)).append("\n");
    sb.append("    marketingBranch1Id: ").append(toIndentedString(marketingBranch1Id)).append("\n");
    sb.append("    isPromotion: ").append(toIndentedString(isPromotion)).append("\n");
    sb.append("    isProject: ").append(toIndentedString(isProject)).append("\n");
    sb.append("    otherAgencies: ").append(toIndentedString(otherAgencies)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is turned into the text null here because calling toString on it would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line value stays inside the braces. For the
    // value "a\nb" it returns "a\n    b", and a value without a newline comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
