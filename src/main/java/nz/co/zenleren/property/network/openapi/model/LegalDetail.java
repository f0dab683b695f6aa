/*
 * Holds one legal-detail record as a mutable bean of twenty-two nullable values, whose
 * @SerializedName keys tell Gson which JSON name maps to each private field. Callers set values
 * either through the chained methods, which assign and return the same instance, or through the
 * void setters, and read them back through the getters; both routes write the same field, so the
 * last call wins. No method validates or converts anything: every value is stored and returned
 * exactly as given. equals, hashCode and toString all walk the same twenty-two fields, so a field
 * added to one must be added to all three to keep them consistent.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Instances share no state and have only the implicit no-argument constructor, which Gson can use
 * to create an empty object before assigning the fields it finds in the JSON; any field whose key
 * is absent stays null.
 */
public class LegalDetail {
  public static final String SERIALIZED_NAME_APARTMENT_LEASE_INSTRUMENT_NUMBER =
      "apartmentLeaseInstrumentNumber";

  public static final String SERIALIZED_NAME_BODY_CORPORATE_FEES = "bodyCorporateFees";

  public static final String SERIALIZED_NAME_CT = "ct";

  public static final String SERIALIZED_NAME_DESCRIPTION_NOTES = "descriptionNotes";

  public static final String SERIALIZED_NAME_DP = "dp";

  public static final String SERIALIZED_NAME_ESTATE = "estate";

  public static final String SERIALIZED_NAME_ESTATE_TYPE = "estateType";

  public static final String SERIALIZED_NAME_FRONTAGE = "frontage";

  public static final String SERIALIZED_NAME_HEAD_LEASE_INSTRUMENT_NUMBER =
      "headLeaseInstrumentNumber";

  /**
   * landArea is text, not a number, so comparing two areas with compareTo compares characters: "9"
   * sorts after "10".
   */
  public static final String SERIALIZED_NAME_LAND_AREA = "landArea";

  public static final String SERIALIZED_NAME_LAND_AREA_TYPE = "landAreaType";

  public static final String SERIALIZED_NAME_LAND_LEASE_AMOUNT = "landLeaseAmount";

  public static final String SERIALIZED_NAME_LAND_LEASE_EXPIRY_DATE = "landLeaseExpiryDate";

  public static final String SERIALIZED_NAME_LAND_LEASE_TERM = "landLeaseTerm";

  public static final String SERIALIZED_NAME_LAND_LESSOR = "landLessor";

  public static final String SERIALIZED_NAME_LAND_SHARE = "landShare";

  public static final String SERIALIZED_NAME_LAND_TYPE = "landType";

  public static final String SERIALIZED_NAME_LAND_TYPE_DESCRIPTION = "landTypeDescription";

  public static final String SERIALIZED_NAME_LEASE_INSTRUMENT_NUMBER = "leaseInstrumentNumber";

  public static final String SERIALIZED_NAME_LEGAL_DESCRIPTION = "legalDescription";

  public static final String SERIALIZED_NAME_LOT = "lot";

  public static final String SERIALIZED_NAME_ORDER = "order";

  /**
   * Gson reads and writes these private fields by reflection, so deserialization bypasses the
   * setters and chained methods; a JSON key reaches a field only through the exact, case-sensitive
   * name in its annotation, and keys with no matching annotation are skipped under Gson's default
   * settings.
   */
  @SerializedName("apartmentLeaseInstrumentNumber")
  private String apartmentLeaseInstrumentNumber;

  @SerializedName("bodyCorporateFees")
  private String bodyCorporateFees;

  @SerializedName("ct")
  private String ct;

  @SerializedName("descriptionNotes")
  private String descriptionNotes;

  @SerializedName("dp")
  private String dp;

  @SerializedName("estate")
  private String estate;

  @SerializedName("estateType")
  private String estateType;

  @SerializedName("frontage")
  private String frontage;

  @SerializedName("headLeaseInstrumentNumber")
  private String headLeaseInstrumentNumber;

  @SerializedName("landArea")
  private String landArea;

  @SerializedName("landAreaType")
  private String landAreaType;

  /**
   * Only this field and order are numeric; as a boxed Double it stays null when the key is absent,
   * and Gson reads any JSON number into it, so 120 and 120.0 both become 120.0.
   */
  @SerializedName("landLeaseAmount")
  private Double landLeaseAmount;

  /**
   * Held as whatever text the JSON supplies, with no date parsing, so its format and validity
   * depend entirely on the source.
   */
  @SerializedName("landLeaseExpiryDate")
  private String landLeaseExpiryDate;

  @SerializedName("landLeaseTerm")
  private String landLeaseTerm;

  @SerializedName("landLessor")
  private String landLessor;

  @SerializedName("landShare")
  private String landShare;

  @SerializedName("landType")
  private String landType;

  @SerializedName("landTypeDescription")
  private String landTypeDescription;

  @SerializedName("leaseInstrumentNumber")
  private String leaseInstrumentNumber;

  @SerializedName("legalDescription")
  private String legalDescription;

  @SerializedName("lot")
  private String lot;

  /**
   * As an Integer, order is null when the key is absent; Gson fails on a JSON value such as 1.5
   * that cannot be read as a whole int rather than truncating it.
   */
  @SerializedName("order")
  private Integer order;

  /**
   * The chained form assigns and returns this, so several values can be set in one expression such
   * as new LegalDetail().order(1).lot("x"); it overwrites any earlier value, and passing null
   * clears the field.
   */
  public LegalDetail order(Integer order) {

    this.order = order;
    return this;
  }

  /**
   * Get order
   *
   * @return order
   */
  @javax.annotation.Nullable
  public Integer getOrder() {
    // Returns the stored reference as is; the @Nullable mark tells null-checking tools that
    // callers must handle null, which is what a fresh instance or JSON without this key yields.
    return order;
  }

  /**
   * Same effect as the chained order method but with no return value, following the get/set naming
   * that bean-style tools look for.
   */
  public void setOrder(Integer order) {
    this.order = order;
  }

  public LegalDetail legalDescription(String legalDescription) {

    this.legalDescription = legalDescription;
    return this;
  }

  /**
   * Get legalDescription
   *
   * @return legalDescription
   */
  @javax.annotation.Nullable
  public String getLegalDescription() {
    return legalDescription;
  }

  public void setLegalDescription(String legalDescription) {
    this.legalDescription = legalDescription;
  }

  public LegalDetail lot(String lot) {

    this.lot = lot;
    return this;
  }

  /**
   * Get lot
   *
   * @return lot
   */
  @javax.annotation.Nullable
  public String getLot() {
    return lot;
  }

  public void setLot(String lot) {
    this.lot = lot;
  }

  public LegalDetail ct(String ct) {

    this.ct = ct;
    return this;
  }

  /**
   * Get ct
   *
   * @return ct
   */
  @javax.annotation.Nullable
  public String getCt() {
    return ct;
  }

  public void setCt(String ct) {
    this.ct = ct;
  }

  public LegalDetail dp(String dp) {

    this.dp = dp;
    return this;
  }

  /**
   * Get dp
   *
   * @return dp
   */
  @javax.annotation.Nullable
  public String getDp() {
    return dp;
  }

  public void setDp(String dp) {
    this.dp = dp;
  }

  public LegalDetail estate(String estate) {

    this.estate = estate;
    return this;
  }

  /**
   * Get estate
   *
   * @return estate
   */
  @javax.annotation.Nullable
  public String getEstate() {
    return estate;
  }

  public void setEstate(String estate) {
    this.estate = estate;
  }

  public LegalDetail estateType(String estateType) {

    this.estateType = estateType;
    return this;
  }

  /**
   * Get estateType
   *
   * @return estateType
   */
  @javax.annotation.Nullable
  public String getEstateType() {
    return estateType;
  }

  public void setEstateType(String estateType) {
    this.estateType = estateType;
  }

  public LegalDetail landArea(String landArea) {

    this.landArea = landArea;
    return this;
  }

  /**
   * Get landArea
   *
   * @return landArea
   */
  @javax.annotation.Nullable
  public String getLandArea() {
    return landArea;
  }

  public void setLandArea(String landArea) {
    this.landArea = landArea;
  }

  public LegalDetail landAreaType(String landAreaType) {

    this.landAreaType = landAreaType;
    return this;
  }

  /**
   * Get landAreaType
   *
   * @return landAreaType
   */
  @javax.annotation.Nullable
  public String getLandAreaType() {
    return landAreaType;
  }

  public void setLandAreaType(String landAreaType) {
    this.landAreaType = landAreaType;
  }

  /**
   * Accepts null or any double, including NaN and infinities, since nothing checks the argument;
   * Gson by default refuses to write NaN or infinite values, so storing one makes later
   * serialization throw.
   */
  public LegalDetail landLeaseAmount(Double landLeaseAmount) {

    this.landLeaseAmount = landLeaseAmount;
    return this;
  }

  /**
   * Get landLeaseAmount
   *
   * @return landLeaseAmount
   */
  @javax.annotation.Nullable
  public Double getLandLeaseAmount() {
    return landLeaseAmount;
  }

  public void setLandLeaseAmount(Double landLeaseAmount) {
    this.landLeaseAmount = landLeaseAmount;
  }

  public LegalDetail landLeaseExpiryDate(String landLeaseExpiryDate) {

    this.landLeaseExpiryDate = landLeaseExpiryDate;
    return this;
  }

  /**
   * Get landLeaseExpiryDate
   *
   * @return landLeaseExpiryDate
   */
  @javax.annotation.Nullable
  public String getLandLeaseExpiryDate() {
    return landLeaseExpiryDate;
  }

  public void setLandLeaseExpiryDate(String landLeaseExpiryDate) {
    this.landLeaseExpiryDate = landLeaseExpiryDate;
  }

  public LegalDetail landLessor(String landLessor) {

    this.landLessor = landLessor;
    return this;
  }

  /**
   * Get landLessor
   *
   * @return landLessor
   */
  @javax.annotation.Nullable
  public String getLandLessor() {
    return landLessor;
  }

  public void setLandLessor(String landLessor) {
    this.landLessor = landLessor;
  }

  public LegalDetail bodyCorporateFees(String bodyCorporateFees) {

    this.bodyCorporateFees = bodyCorporateFees;
    return this;
  }

  /**
   * Get bodyCorporateFees
   *
   * @return bodyCorporateFees
   */
  @javax.annotation.Nullable
  public String getBodyCorporateFees() {
    return bodyCorporateFees;
  }

  public void setBodyCorporateFees(String bodyCorporateFees) {
    this.bodyCorporateFees = bodyCorporateFees;
  }

  public LegalDetail landType(String landType) {

    this.landType = landType;
    return this;
  }

  /**
   * Get landType
   *
   * @return landType
   */
  @javax.annotation.Nullable
  public String getLandType() {
    return landType;
  }

  public void setLandType(String landType) {
    this.landType = landType;
  }

  public LegalDetail landTypeDescription(String landTypeDescription) {

    this.landTypeDescription = landTypeDescription;
    return this;
  }

  /**
   * Get landTypeDescription
   *
   * @return landTypeDescription
   */
  @javax.annotation.Nullable
  public String getLandTypeDescription() {
    return landTypeDescription;
  }

  public void setLandTypeDescription(String landTypeDescription) {
    this.landTypeDescription = landTypeDescription;
  }

  public LegalDetail descriptionNotes(String descriptionNotes) {

    this.descriptionNotes = descriptionNotes;
    return this;
  }

  /**
   * Get descriptionNotes
   *
   * @return descriptionNotes
   */
  @javax.annotation.Nullable
  public String getDescriptionNotes() {
    return descriptionNotes;
  }

  public void setDescriptionNotes(String descriptionNotes) {
    this.descriptionNotes = descriptionNotes;
  }

  public LegalDetail landShare(String landShare) {

    this.landShare = landShare;
    return this;
  }

  /**
   * Get landShare
   *
   * @return landShare
   */
  @javax.annotation.Nullable
  public String getLandShare() {
    return landShare;
  }

  public void setLandShare(String landShare) {
    this.landShare = landShare;
  }

  public LegalDetail landLeaseTerm(String landLeaseTerm) {

    this.landLeaseTerm = landLeaseTerm;
    return this;
  }

  /**
   * Get landLeaseTerm
   *
   * @return landLeaseTerm
   */
  @javax.annotation.Nullable
  public String getLandLeaseTerm() {
    return landLeaseTerm;
  }

  public void setLandLeaseTerm(String landLeaseTerm) {
    this.landLeaseTerm = landLeaseTerm;
  }

  public LegalDetail frontage(String frontage) {

    this.frontage = frontage;
    return this;
  }

  /**
   * Get frontage
   *
   * @return frontage
   */
  @javax.annotation.Nullable
  public String getFrontage() {
    return frontage;
  }

  public void setFrontage(String frontage) {
    this.frontage = frontage;
  }

  public LegalDetail leaseInstrumentNumber(String leaseInstrumentNumber) {

    this.leaseInstrumentNumber = leaseInstrumentNumber;
    return this;
  }

  /**
   * Get leaseInstrumentNumber
   *
   * @return leaseInstrumentNumber
   */
  @javax.annotation.Nullable
  public String getLeaseInstrumentNumber() {
    return leaseInstrumentNumber;
  }

  public void setLeaseInstrumentNumber(String leaseInstrumentNumber) {
    this.leaseInstrumentNumber = leaseInstrumentNumber;
  }

  public LegalDetail headLeaseInstrumentNumber(String headLeaseInstrumentNumber) {

    this.headLeaseInstrumentNumber = headLeaseInstrumentNumber;
    return this;
  }

  /**
   * Get headLeaseInstrumentNumber
   *
   * @return headLeaseInstrumentNumber
   */
  @javax.annotation.Nullable
  public String getHeadLeaseInstrumentNumber() {
    return headLeaseInstrumentNumber;
  }

  public void setHeadLeaseInstrumentNumber(String headLeaseInstrumentNumber) {
    this.headLeaseInstrumentNumber = headLeaseInstrumentNumber;
  }

  public LegalDetail apartmentLeaseInstrumentNumber(String apartmentLeaseInstrumentNumber) {

    this.apartmentLeaseInstrumentNumber = apartmentLeaseInstrumentNumber;
    return this;
  }

  /**
   * Get apartmentLeaseInstrumentNumber
   *
   * @return apartmentLeaseInstrumentNumber
   */
  @javax.annotation.Nullable
  public String getApartmentLeaseInstrumentNumber() {
    return apartmentLeaseInstrumentNumber;
  }

  public void setApartmentLeaseInstrumentNumber(String apartmentLeaseInstrumentNumber) {
    this.apartmentLeaseInstrumentNumber = apartmentLeaseInstrumentNumber;
  }

  /**
   * Two instances are equal only when all twenty-two fields match pairwise; Objects.equals treats
   * two nulls as equal, so two fresh instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check skips the field-by-field comparison when an object is compared with
    // itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain LegalDetail, which keeps equals symmetric; null gives false here before the cast is
    // reached.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LegalDetail legalDetail = (LegalDetail) o;
    // For landLeaseAmount, Objects.equals defers to Double.equals, which compares bit patterns:
    // NaN equals NaN, but 0.0 and -0.0 are unequal. String fields compare case-sensitively, so
    // "Lot 1" and "lot 1" differ.
    return Objects.equals(this.order, legalDetail.order)
        && Objects.equals(this.legalDescription, legalDetail.legalDescription)
        && Objects.equals(this.lot, legalDetail.lot)
        && Objects.equals(this.ct, legalDetail.ct)
        && Objects.equals(this.dp, legalDetail.dp)
        && Objects.equals(this.estate, legalDetail.estate)
        && Objects.equals(this.estateType, legalDetail.estateType)
        && Objects.equals(this.landArea, legalDetail.landArea)
        && Objects.equals(this.landAreaType, legalDetail.landAreaType)
        && Objects.equals(this.landLeaseAmount, legalDetail.landLeaseAmount)
        && Objects.equals(this.landLeaseExpiryDate, legalDetail.landLeaseExpiryDate)
        && Objects.equals(this.landLessor, legalDetail.landLessor)
        && Objects.equals(this.bodyCorporateFees, legalDetail.bodyCorporateFees)
        && Objects.equals(this.landType, legalDetail.landType)
        && Objects.equals(this.landTypeDescription, legalDetail.landTypeDescription)
        && Objects.equals(this.descriptionNotes, legalDetail.descriptionNotes)
        && Objects.equals(this.landShare, legalDetail.landShare)
        && Objects.equals(this.landLeaseTerm, legalDetail.landLeaseTerm)
        && Objects.equals(this.frontage, legalDetail.frontage)
        && Objects.equals(this.leaseInstrumentNumber, legalDetail.leaseInstrumentNumber)
        && Objects.equals(this.headLeaseInstrumentNumber, legalDetail.headLeaseInstrumentNumber)
        && Objects.equals(
            this.apartmentLeaseInstrumentNumber, legalDetail.apartmentLeaseInstrumentNumber);
  }

  /**
   * Hashes the same fields as equals, so equal instances get equal hashes; because every field is
   * mutable, changing one after the instance is stored in a HashSet or used as a HashMap key
   * changes its hash and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    // Objects.hash copies the values into a new array and combines them in argument order,
    // counting null as 0, so reordering this list changes the hash values produced but not whether
    // equal objects agree.
    return Objects.hash(
        order,
        legalDescription,
        lot,
        ct,
        dp,
        estate,
        estateType,
        landArea,
        landAreaType,
        landLeaseAmount,
        landLeaseExpiryDate,
        landLessor,
        bodyCorporateFees,
        landType,
        landTypeDescription,
        descriptionNotes,
        landShare,
        landLeaseTerm,
        frontage,
        leaseInstrumentNumber,
        headLeaseInstrumentNumber,
        apartmentLeaseInstrumentNumber);
  }

  /**
   * Builds a multi-line dump that starts with "class LegalDetail {", puts each field on its own
   * line as four spaces, the name, a colon and the value, in the same order as equals, and closes
   * with "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LegalDetail {\n");
    // Every value passes through toIndentedString so that null prints as the word null and a value
    // spanning several lines stays indented under its field.
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    legalDescription: ").append(toIndentedString(legalDescription)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    ct: ").append(toIndentedString(ct)).append("\n");
    sb.append("    dp: ").append(toIndentedString(dp)).append("\n");
    sb.append("    estate: ").append(toIndentedString(estate)).append("\n");
    sb.append("    estateType: ").append(toIndentedString(estateType)).append("\n");
    sb.append("    landArea: ").append(toIndentedString(landArea)).append("\n");
    sb.append("    landAreaType: ").append(toIndentedString(landAreaType)).append("\n");
    sb.append("    landLeaseAmount: ").append(toIndentedString(landLeaseAmount)).append("\n");
    // The longer labels are split across lines only for layout; the appended text has the same
    // shape as every other field line.
    sb.append("    landLeaseExpiryDate: ")
        .append(toIndentedString(landLeaseExpiryDate))
        .append("\n");
    sb.append("    landLessor: ").append(toIndentedString(landLessor)).append("\n");
    sb.append("    bodyCorporateFees: ").append(toIndentedString(bodyCorporateFees)).append("\n");
    sb.append("    landType: ").append(toIndentedString(landType)).append("\n");
    sb.append("    landTypeDescription: ")
        .append(toIndentedString(landTypeDescription))
        .append("\n");
    sb.append("    descriptionNotes: ").append(toIndentedString(descriptionNotes)).append("\n");
    sb.append("    landShare: ").append(toIndentedString(landShare)).append("\n");
    sb.append("    landLeaseTerm: ").append(toIndentedString(landLeaseTerm)).append("\n");
    sb.append("    frontage: ").append(toIndentedString(frontage)).append("\n");
    sb.append("    leaseInstrumentNumber: ")
        .append(toIndentedString(leaseInstrumentNumber))
        .append("\n");
    sb.append("    headLeaseInstrumentNumber: ")
        .append(toIndentedString(headLeaseInstrumentNumber))
        .append("\n");
    sb.append("    apartmentLeaseInstrumentNumber: ")
        .append(toIndentedString(apartmentLeaseInstrumentNumber))
        .append("\n");
    // The closing brace ends the text with no newline after it; if this output is nested inside
    // another dump that uses the same helper, only the lines after the first are shifted, so the
    // brace lines up with the nested fields.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is turned into the text "null" here because calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced, so each line after the first gains four spaces: a value
    // "first\nsecond" prints "first" after its label and then "    second" on the next line. A
    // "\r\n" break still indents because the "\r" stays before the "\n", but a lone "\r" is left
    // untouched.
    return o.toString().replace("\n", "\n    ");
  }
}
