/*
 * Holds the marketing and agency-agreement details of a listing as a mutable data object whose
 * fields Gson maps to and from JSON keys through the @SerializedName annotations. Every property
 * can be written in two ways: a fluent method that assigns and returns this for chaining, or a
 * void bean-style setter that does the same assignment. Getters return the stored value unchanged,
 * and null stands for a value that was never set or was absent from the JSON. equals, hashCode and
 * toString each cover all 22 fields, so two instances that carry the same data compare equal, hash
 * alike and print alike.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class MarketingDetail {

  /**
   * These constants are the JSON key names, and the field annotations below refer to them, so
   * renaming a constant's value changes the wire format for both reading and writing while leaving
   * the Java field name untouched.
   */
  public static final String SERIALIZED_NAME_PROJECTS = "projects";

  public static final String SERIALIZED_NAME_PROMOTION = "promotion";

  public static final String SERIALIZED_NAME_IS3_YS = "is3Ys";

  public static final String SERIALIZED_NAME_IS_TIER2 = "isTier2";

  public static final String SERIALIZED_NAME_DEVELOPMENT = "development";

  public static final String SERIALIZED_NAME_DEVELOPMENT_TYPE = "developmentType";

  public static final String SERIALIZED_NAME_REBATE = "rebate";

  /**
   * The value is split over two lines only for width; the key is the single string shown.
   */
  public static final String SERIALIZED_NAME_AGREED_EXPENSE_TO_PAY_BY_CLIENT =
      "agreedExpenseToPayByClient";

  public static final String SERIALIZED_NAME_AGENCY_AGREEMENT_BRANCH_REF =
      "agencyAgreementBranchRef";

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON1 = "marketingSalesperson1";

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON2 = "marketingSalesperson2";

  public static final String SERIALIZED_NAME_AGENCY_TYPE_DESCRIPTION = "agencyTypeDescription";

  public static final String SERIALIZED_NAME_IS_SIGNBOARD_INSTALLED = "isSignboardInstalled";

  public static final String SERIALIZED_NAME_MARKETING_BRANCH1_ID = "marketingBranch1Id";

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON1_REF = "marketingSalesperson1Ref";

  public static final String SERIALIZED_NAME_MARKETING_BRANCH2_ID = "marketingBranch2Id";

  public static final String SERIALIZED_NAME_MARKETING_SALESPERSON2_REF = "marketingSalesperson2Ref";

  public static final String SERIALIZED_NAME_AGENCY_TYPE = "agencyType";

  public static final String SERIALIZED_NAME_AGENCY_FROM = "agencyFrom";

  public static final String SERIALIZED_NAME_AGENCY_TO = "agencyTo";

  public static final String SERIALIZED_NAME_AGENCY_AGREEMENT_SIGNED_DATE =
      "agencyAgreementSignedDate";

  public static final String SERIALIZED_NAME_OTHER_AGENCIES = "otherAgencies";

  /**
   * Every field uses a boxed type rather than a primitive, so an absent or null JSON value stays
   * null instead of becoming false or 0. A new instance starts with all fields null, because the
   * class declares no constructor and no field initialisers.
   */
  @SerializedName(SERIALIZED_NAME_PROJECTS)
  private Boolean projects;

  @SerializedName(SERIALIZED_NAME_PROMOTION)
  private Boolean promotion;

  @SerializedName(SERIALIZED_NAME_IS3_YS)
  private Boolean is3Ys;

  @SerializedName(SERIALIZED_NAME_IS_TIER2)
  private Boolean isTier2;

  @SerializedName(SERIALIZED_NAME_DEVELOPMENT)
  private Boolean development;

  @SerializedName(SERIALIZED_NAME_DEVELOPMENT_TYPE)
  private String developmentType;

  /**
   * Stored as a Double, so equals uses Double.equals: NaN equals NaN, and 0.0 does not equal -0.0.
   */
  @SerializedName(SERIALIZED_NAME_REBATE)
  private Double rebate;

  @SerializedName(SERIALIZED_NAME_AGREED_EXPENSE_TO_PAY_BY_CLIENT)
  private Double agreedExpenseToPayByClient;

  @SerializedName(SERIALIZED_NAME_AGENCY_AGREEMENT_BRANCH_REF)
  private Integer agencyAgreementBranchRef;

  /**
   * Holds a nested Staff object that Gson reads from a JSON object under this key. It sits
   * alongside the separate string reference field marketingSalesperson1Ref, and nothing in this
   * class keeps the two consistent.
   */
  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON1)
  private Staff marketingSalesperson1;

  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON2)
  private Staff marketingSalesperson2;

  /**
   * Description of the agency type
   */
  @SerializedName(SERIALIZED_NAME_AGENCY_TYPE_DESCRIPTION)
  private String agencyTypeDescription;

  @SerializedName(SERIALIZED_NAME_IS_SIGNBOARD_INSTALLED)
  private Boolean isSignboardInstalled;

  @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1_ID)
  private Integer marketingBranch1Id;

  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON1_REF)
  private String marketingSalesperson1Ref;

  @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH2_ID)
  private Integer marketingBranch2Id;

  @SerializedName(SERIALIZED_NAME_MARKETING_SALESPERSON2_REF)
  private String marketingSalesperson2Ref;

  /**
   * The AgencyType value and the free-text agencyTypeDescription are independent fields; setting
   * one never changes the other.
   */
  @SerializedName(SERIALIZED_NAME_AGENCY_TYPE)
  private AgencyType agencyType;

  /**
   * OffsetDateTime keeps the zone offset as well as the instant, and that matters for equals
   * below.
   */
  @SerializedName(SERIALIZED_NAME_AGENCY_FROM)
  private OffsetDateTime agencyFrom;

  @SerializedName(SERIALIZED_NAME_AGENCY_TO)
  private OffsetDateTime agencyTo;

  @SerializedName(SERIALIZED_NAME_AGENCY_AGREEMENT_SIGNED_DATE)
  private OffsetDateTime agencyAgreementSignedDate;

  @SerializedName(SERIALIZED_NAME_OTHER_AGENCIES)
  private String otherAgencies;

  /**
   * Fluent form: it assigns the value and returns this, so calls can be chained, for example new
   * MarketingDetail().marketingBranch1Id(3).marketingSalesperson1Ref(ref). Passing null clears the
   * field.
   */
  public MarketingDetail marketingBranch1Id(Integer marketingBranch1Id) {
    this.marketingBranch1Id = marketingBranch1Id;
    return this;
  }

  /**
   * Branch ref of Marketing person 1
   *
   * @return marketingBranch1Id
   **/
  @javax.annotation.Nullable
  public Integer getMarketingBranch1Id() {
    return marketingBranch1Id;
  }

  /**
   * Bean-style counterpart of the fluent method above; it makes the same assignment but returns
   * nothing.
   */
  public void setMarketingBranch1Id(Integer marketingBranch1Id) {
    this.marketingBranch1Id = marketingBranch1Id;
  }

  /**
   * The reference is kept as a String and is not parsed or validated here.
   */
  public MarketingDetail marketingSalesperson1Ref(String marketingSalesperson1Ref) {
    this.marketingSalesperson1Ref = marketingSalesperson1Ref;
    return this;
  }

  /**
   * Staff ref of Marketing person 1
   *
   * @return marketingSalesperson1Ref
   **/
  @javax.annotation.Nullable
  public String getMarketingSalesperson1Ref() {
    return marketingSalesperson1Ref;
  }

  public void setMarketingSalesperson1Ref(String marketingSalesperson1Ref) {
    this.marketingSalesperson1Ref = marketingSalesperson1Ref;
  }

  /**
   * Same pattern as marketingBranch1Id, applied to the second marketing person.
   */
  public MarketingDetail marketingBranch2Id(Integer marketingBranch2Id) {
    this.marketingBranch2Id = marketingBranch2Id;
    return this;
  }

  /**
   * Branch ref of Marketing person 2
   *
   * @return marketingBranch2Id
   **/
  @javax.annotation.Nullable
  public Integer getMarketingBranch2Id() {
    return marketingBranch2Id;
  }

  public void setMarketingBranch2Id(Integer marketingBranch2Id) {
    this.marketingBranch2Id = marketingBranch2Id;
  }

  /**
   * Same pattern as marketingSalesperson1Ref, applied to the second marketing person.
   */
  public MarketingDetail marketingSalesperson2Ref(String marketingSalesperson2Ref) {
    this.marketingSalesperson2Ref = marketingSalesperson2Ref;
    return this;
  }

  /**
   * Staff ref of Marketing person 2
   *
   * @return marketingSalesperson2Ref
   **/
  @javax.annotation.Nullable
  public String getMarketingSalesperson2Ref() {
    return marketingSalesperson2Ref;
  }

  public void setMarketingSalesperson2Ref(String marketingSalesperson2Ref) {
    this.marketingSalesperson2Ref = marketingSalesperson2Ref;
  }

  /**
   * Stores the AgencyType reference as given, with no checks and null allowed.
   */
  public MarketingDetail agencyType(AgencyType agencyType) {
    this.agencyType = agencyType;
    return this;
  }

  /**
   * Get agencyType
   *
   * @return agencyType
   **/
  @javax.annotation.Nullable
  public AgencyType getAgencyType() {
    return agencyType;
  }

  public void setAgencyType(AgencyType agencyType) {
    this.agencyType = agencyType;
  }

  /**
   * Stored as given, with no comparison against agencyTo, so a start that falls after the end is
   * accepted.
   */
  public MarketingDetail agencyFrom(OffsetDateTime agencyFrom) {
    this.agencyFrom = agencyFrom;
    return this;
  }

  /**
   * Date agency starts
   *
   * @return agencyFrom
   **/
  @javax.annotation.Nullable
  public OffsetDateTime getAgencyFrom() {
    return agencyFrom;
  }

  public void setAgencyFrom(OffsetDateTime agencyFrom) {
    this.agencyFrom = agencyFrom;
  }

  /**
   * Stored as given and independent of agencyFrom and agencyAgreementSignedDate; no ordering among
   * the three dates is enforced.
   */
  public MarketingDetail agencyTo(OffsetDateTime agencyTo) {
    this.agencyTo = agencyTo;
    return this;
  }

  /**
   * Date agency ends
   *
   * @return agencyTo
   **/
  @javax.annotation.Nullable
  public OffsetDateTime getAgencyTo() {
    return agencyTo;
  }

  public void setAgencyTo(OffsetDateTime agencyTo) {
    this.agencyTo = agencyTo;
  }

  /**
   * Keeps the caller's OffsetDateTime together with its offset, so the same moment supplied with a
   * different offset counts as a different value in equals.
   */
  public MarketingDetail agencyAgreementSignedDate(OffsetDateTime agencyAgreementSignedDate) {
    this.agencyAgreementSignedDate = agencyAgreementSignedDate;
    return this;
  }

  /**
   * Date client signed the agency agreement
   *
   * @return agencyAgreementSignedDate
   **/
  @javax.annotation.Nullable
  public OffsetDateTime getAgencyAgreementSignedDate() {
    return agencyAgreementSignedDate;
  }

  public void setAgencyAgreementSignedDate(OffsetDateTime agencyAgreementSignedDate) {
    this.agencyAgreementSignedDate = agencyAgreementSignedDate;
  }

  /**
   * A single free-form String rather than a collection; any list structure inside it is not
   * interpreted here.
   */
  public MarketingDetail otherAgencies(String otherAgencies) {
    this.otherAgencies = otherAgencies;
    return this;
  }

  /**
   * Other agencies in relation to the listing
   *
   * @return otherAgencies
   **/
  @javax.annotation.Nullable
  public String getOtherAgencies() {
    return otherAgencies;
  }

  public void setOtherAgencies(String otherAgencies) {
    this.otherAgencies = otherAgencies;
  }

  /**
   * The flag setters below all follow one pattern and accept null as well as true or false, giving
   * each flag three possible states.
   */
  public MarketingDetail projects(Boolean projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Get projects
   *
   * @return projects
   **/
  @javax.annotation.Nullable
  public Boolean getProjects() {
    return projects;
  }

  public void setProjects(Boolean projects) {
    this.projects = projects;
  }

  public MarketingDetail promotion(Boolean promotion) {
    this.promotion = promotion;
    return this;
  }

  /**
   * Get promotion
   *
   * @return promotion
   **/
  @javax.annotation.Nullable
  public Boolean getPromotion() {
    return promotion;
  }

  public void setPromotion(Boolean promotion) {
    this.promotion = promotion;
  }

  public MarketingDetail is3Ys(Boolean is3Ys) {
    this.is3Ys = is3Ys;
    return this;
  }

  /**
   * Get is3Ys
   *
   * @return is3Ys
   **/
  @javax.annotation.Nullable
  public Boolean getIs3Ys() {
    return is3Ys;
  }

  public void setIs3Ys(Boolean is3Ys) {
    this.is3Ys = is3Ys;
  }

  public MarketingDetail isTier2(Boolean isTier2) {
    this.isTier2 = isTier2;
    return this;
  }

  /**
   * Get isTier2
   *
   * @return isTier2
   **/
  @javax.annotation.Nullable
  public Boolean getIsTier2() {
    return isTier2;
  }

  public void setIsTier2(Boolean isTier2) {
    this.isTier2 = isTier2;
  }

  public MarketingDetail development(Boolean development) {
    this.development = development;
    return this;
  }

  /**
   * Get development
   *
   * @return development
   **/
  @javax.annotation.Nullable
  public Boolean getDevelopment() {
    return development;
  }

  public void setDevelopment(Boolean development) {
    this.development = development;
  }

  /**
   * developmentType is a separate String and is not tied to the development flag; either can be
   * set without the other.
   */
  public MarketingDetail developmentType(String developmentType) {
    this.developmentType = developmentType;
    return this;
  }

  /**
   * Get developmentType
   *
   * @return developmentType
   **/
  @javax.annotation.Nullable
  public String getDevelopmentType() {
    return developmentType;
  }

  public void setDevelopmentType(String developmentType) {
    this.developmentType = developmentType;
  }

  /**
   * Any Double is accepted, including negative values, NaN and null; no range is checked here.
   */
  public MarketingDetail rebate(Double rebate) {
    this.rebate = rebate;
    return this;
  }

  /**
   * Client is offering a rebate.
   *
   * @return rebate
   **/
  @javax.annotation.Nullable
  public Double getRebate() {
    return rebate;
  }

  public void setRebate(Double rebate) {
    this.rebate = rebate;
  }

  /**
   * Accepts any Double with no range check, on the same terms as rebate.
   */
  public MarketingDetail agreedExpenseToPayByClient(Double agreedExpenseToPayByClient) {
    this.agreedExpenseToPayByClient = agreedExpenseToPayByClient;
    return this;
  }

  /**
   * Agreed limit that client will pay for expenses.
   *
   * @return agreedExpenseToPayByClient
   **/
  @javax.annotation.Nullable
  public Double getAgreedExpenseToPayByClient() {
    return agreedExpenseToPayByClient;
  }

  public void setAgreedExpenseToPayByClient(Double agreedExpenseToPayByClient) {
    this.agreedExpenseToPayByClient = agreedExpenseToPayByClient;
  }

  /**
   * An Integer reference, distinct from marketingBranch1Id and marketingBranch2Id; all three are
   * stored independently.
   */
  public MarketingDetail agencyAgreementBranchRef(Integer agencyAgreementBranchRef) {
    this.agencyAgreementBranchRef = agencyAgreementBranchRef;
    return this;
  }

  /**
   * Branch reference
   *
   * @return agencyAgreementBranchRef
   **/
  @javax.annotation.Nullable
  public Integer getAgencyAgreementBranchRef() {
    return agencyAgreementBranchRef;
  }

  public void setAgencyAgreementBranchRef(Integer agencyAgreementBranchRef) {
    this.agencyAgreementBranchRef = agencyAgreementBranchRef;
  }

  /**
   * Stores the caller's Staff reference itself, so later changes made through that reference show
   * up in this object and in its equals, hashCode and toString results.
   */
  public MarketingDetail marketingSalesperson1(Staff marketingSalesperson1) {
    this.marketingSalesperson1 = marketingSalesperson1;
    return this;
  }

  /**
   * Get marketingSalesperson1
   *
   * @return marketingSalesperson1
   **/
  @javax.annotation.Nullable
  public Staff getMarketingSalesperson1() {
    return marketingSalesperson1;
  }

  public void setMarketingSalesperson1(Staff marketingSalesperson1) {
    this.marketingSalesperson1 = marketingSalesperson1;
  }

  public MarketingDetail marketingSalesperson2(Staff marketingSalesperson2) {
    this.marketingSalesperson2 = marketingSalesperson2;
    return this;
  }

  /**
   * Get marketingSalesperson2
   *
   * @return marketingSalesperson2
   **/
  @javax.annotation.Nullable
  public Staff getMarketingSalesperson2() {
    return marketingSalesperson2;
  }

  public void setMarketingSalesperson2(Staff marketingSalesperson2) {
    this.marketingSalesperson2 = marketingSalesperson2;
  }

  /**
   * The fluent setter, getter and setter for this field match the Javadoc already on the field.
   */
  public MarketingDetail agencyTypeDescription(String agencyTypeDescription) {
    this.agencyTypeDescription = agencyTypeDescription;
    return this;
  }

  /**
   * Description of the agency type
   *
   * @return agencyTypeDescription
   **/
  @javax.annotation.Nullable
  public String getAgencyTypeDescription() {
    return agencyTypeDescription;
  }

  public void setAgencyTypeDescription(String agencyTypeDescription) {
    this.agencyTypeDescription = agencyTypeDescription;
  }

  /**
   * Like the other flags, null here is distinct from false.
   */
  public MarketingDetail isSignboardInstalled(Boolean isSignboardInstalled) {
    this.isSignboardInstalled = isSignboardInstalled;
    return this;
  }

  /**
   * Get isSignboardInstalled
   *
   * @return isSignboardInstalled
   **/
  @javax.annotation.Nullable
  public Boolean getIsSignboardInstalled() {
    return isSignboardInstalled;
  }

  public void setIsSignboardInstalled(Boolean isSignboardInstalled) {
    this.isSignboardInstalled = isSignboardInstalled;
  }

  @Override
  public boolean equals(Object o) {
    // An identity shortcut that skips the field-by-field comparison when both references point to
    // the same object.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of any subclass is never equal to a plain
    // MarketingDetail; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has already passed.
    MarketingDetail marketingDetail = (MarketingDetail) o;
    // Objects.equals is null-safe, and two null fields count as equal. OffsetDateTime.equals
    // compares both the local time and the offset, so 10:00+12:00 and 22:00Z on the previous day
    // differ although they are the same instant. Staff and AgencyType are compared with their own
    // equals methods.
    return Objects.equals(this.marketingBranch1Id, marketingDetail.marketingBranch1Id) &&
        Objects.equals(this.marketingSalesperson1Ref, marketingDetail.marketingSalesperson1Ref) &&
        Objects.equals(this.marketingBranch2Id, marketingDetail.marketingBranch2Id) &&
        Objects.equals(this.marketingSalesperson2Ref, marketingDetail.marketingSalesperson2Ref) &&
        Objects.equals(this.agencyType, marketingDetail.agencyType) &&
        Objects.equals(this.agencyFrom, marketingDetail.agencyFrom) &&
        Objects.equals(this.agencyTo, marketingDetail.agencyTo) &&
        Objects.equals(this.agencyAgreementSignedDate, marketingDetail.agencyAgreementSignedDate) &&
        Objects.equals(this.otherAgencies, marketingDetail.otherAgencies) &&
        Objects.equals(this.projects, marketingDetail.projects) &&
        Objects.equals(this.promotion, marketingDetail.promotion) &&
        Objects.equals(this.is3Ys, marketingDetail.is3Ys) &&
        Objects.equals(this.isTier2, marketingDetail.isTier2) &&
        Objects.equals(this.development, marketingDetail.development) &&
        Objects.equals(this.developmentType, marketingDetail.developmentType) &&
        Objects.equals(this.rebate, marketingDetail.rebate) &&
        Objects.equals(this.agreedExpenseToPayByClient,
            marketingDetail.agreedExpenseToPayByClient) &&
        Objects.equals(this.agencyAgreementBranchRef, marketingDetail.agencyAgreementBranchRef) &&
        Objects.equals(this.marketingSalesperson1, marketingDetail.marketingSalesperson1) &&
        Objects.equals(this.marketingSalesperson2, marketingDetail.marketingSalesperson2) &&
        Objects.equals(this.agencyTypeDescription, marketingDetail.agencyTypeDescription) &&
        Objects.equals(this.isSignboardInstalled, marketingDetail.isSignboardInstalled);
  }

  /**
   * Hashes exactly the same 22 fields that equals compares, so equal objects always get equal hash
   * codes. A field added to the class has to be added here, to equals and to toString together.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the values in an array and uses 0 for each null entry, so an all-null
    // instance still gets a hash code and does not throw.
    return Objects.hash(marketingBranch1Id, marketingSalesperson1Ref, marketingBranch2Id,
        marketingSalesperson2Ref, agencyType, agencyFrom, agencyTo, agencyAgreementSignedDate,
        otherAgencies, projects, promotion, is3Ys, isTier2, development, developmentType,
        rebate, agreedExpenseToPayByClient, agencyAgreementBranchRef, marketingSalesperson1,
        marketingSalesperson2, agencyTypeDescription, isSignboardInstalled);
  }

  /**
   * Produces a multi-line dump listing every field in the same order as equals, with one "name:
   * value" line per field, indented four spaces, between a header line and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MarketingDetail {\n");
    // Values go through toIndentedString, so a nested object's multi-line output stays indented
    // under its field name instead of breaking the layout.
    sb.append("    marketingBranch1Id: ").append(toIndentedString(marketingBranch1Id)).append("\n");
    sb.append("    marketingSalesperson1Ref: ").append(
        toIndentedString(marketingSalesperson1Ref)).append("\n");
    sb.append("    marketingBranch2Id: ").append(toIndentedString(marketingBranch2Id)).append("\n");
    sb.append("    marketingSalesperson2Ref: ").append(
        toIndentedString(marketingSalesperson2Ref)).append("\n");
    sb.append("    agencyType: ").append(toIndentedString(agencyType)).append("\n");
    sb.append("    agencyFrom: ").append(toIndentedString(agencyFrom)).append("\n");
    sb.append("    agencyTo: ").append(toIndentedString(agencyTo)).append("\n");
    sb.append("    agencyAgreementSignedDate: ").append(
        toIndentedString(agencyAgreementSignedDate)).append("\n");
    sb.append("    otherAgencies: ").append(toIndentedString(otherAgencies)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    promotion: ").append(toIndentedString(promotion)).append("\n");
    sb.append("    is3Ys: ").append(toIndentedString(is3Ys)).append("\n");
    sb.append("    isTier2: ").append(toIndentedString(isTier2)).append("\n");
    sb.append("    development: ").append(toIndentedString(development)).append("\n");
    sb.append("    developmentType: ").append(toIndentedString(developmentType)).append("\n");
    sb.append("    rebate: ").append(toIndentedString(rebate)).append("\n");
    sb.append("    agreedExpenseToPayByClient: ").append(
        toIndentedString(agreedExpenseToPayByClient)).append("\n");
    sb.append("    agencyAgreementBranchRef: ").append(
        toIndentedString(agencyAgreementBranchRef)).append("\n");
    sb.append("    marketingSalesperson1: ").append(toIndentedString(marketingSalesperson1))
        .append("\n");
    sb.append("    marketingSalesperson2: ").append(toIndentedString(marketingSalesperson2))
        .append("\n");
    sb.append("    agencyTypeDescription: ").append(toIndentedString(agencyTypeDescription))
        .append("\n");
    sb.append("    isSignboardInstalled: ").append(toIndentedString(isSignboardInstalled))
        .append("\n");
    // The closing brace has no trailing newline, so when this output is nested inside another
    // object's toString, the caller appends its own line ending.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than causing a NullPointerException when
    // toString is called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so every line except the first is indented one extra
    // level. For example, "a\nb" becomes "a\n    b", which lines up a nested object's fields under
    // the enclosing field name.
    return o.toString().replace("\n", "\n    ");
  }

}
