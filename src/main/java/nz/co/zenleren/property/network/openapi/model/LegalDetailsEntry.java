/*
 * Holds one entry of a property's legal and land details as a Gson-mapped data object. Each
 * private field is bound to a JSON key through @SerializedName and has three accessors: a chaining
 * method that sets it and returns this, a getter, and a void setter. No value is checked or
 * converted on the way in, so anything, including null, is stored as given. equals, hashCode and
 * toString all read the same sixteen fields, so a field added here must be added to all three to
 * keep equal objects hashing alike and printing in full.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * LegalDetailsEntry
 */
public class LegalDetailsEntry {
  /**
   * Each public SERIALIZED_NAME_ constant holds the exact JSON key for the field below it, and the
   * annotation reads the key from that constant, so other code can refer to the key by name.
   * Renaming the Java field leaves the wire key unchanged; editing the constant changes what Gson
   * reads and writes.
   */
  public static final String SERIALIZED_NAME_ORDER = "Order";
  @SerializedName(SERIALIZED_NAME_ORDER)
  private Integer order;

  public static final String SERIALIZED_NAME_BODY_CORPORATE_FEES = "BodyCorporateFees";
  @SerializedName(SERIALIZED_NAME_BODY_CORPORATE_FEES)
  private String bodyCorporateFees;

  /**
   * LandLeaseAmount and Order are the only fields typed as Integer. A JSON value here that is not
   * a whole number, such as "12.5" or text, makes Gson fail to read the whole object, while the
   * fourteen String fields accept any string as sent.
   */
  public static final String SERIALIZED_NAME_LAND_LEASE_AMOUNT = "LandLeaseAmount";
  @SerializedName(SERIALIZED_NAME_LAND_LEASE_AMOUNT)
  private Integer landLeaseAmount;

  public static final String SERIALIZED_NAME_LAND_SHARE = "LandShare";
  @SerializedName(SERIALIZED_NAME_LAND_SHARE)
  private String landShare;

  public static final String SERIALIZED_NAME_ESTATE = "Estate";
  @SerializedName(SERIALIZED_NAME_ESTATE)
  private String estate;

  public static final String SERIALIZED_NAME_LAND_LESSOR = "LandLessor";
  @SerializedName(SERIALIZED_NAME_LAND_LESSOR)
  private String landLessor;

  public static final String SERIALIZED_NAME_DESCRIPTION_NOTES = "DescriptionNotes";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION_NOTES)
  private String descriptionNotes;

  /**
   * The field keeps the JSON key's spelling, DP, rather than camel case, so its accessors are DP,
   * getDP and setDP.
   */
  public static final String SERIALIZED_NAME_D_P = "DP";
  @SerializedName(SERIALIZED_NAME_D_P)
  private String DP;

  public static final String SERIALIZED_NAME_LOT = "Lot";
  @SerializedName(SERIALIZED_NAME_LOT)
  private String lot;

  /**
   * The field keeps the JSON key's spelling, CT, so its accessors are CT, getCT and setCT.
   */
  public static final String SERIALIZED_NAME_C_T = "CT";
  @SerializedName(SERIALIZED_NAME_C_T)
  private String CT;

  public static final String SERIALIZED_NAME_LAND_TYPE = "LandType";
  @SerializedName(SERIALIZED_NAME_LAND_TYPE)
  private String landType;

  public static final String SERIALIZED_NAME_LEGAL_DESCRIPTION = "LegalDescription";
  @SerializedName(SERIALIZED_NAME_LEGAL_DESCRIPTION)
  private String legalDescription;

  public static final String SERIALIZED_NAME_LAND_AREA = "LandArea";
  @SerializedName(SERIALIZED_NAME_LAND_AREA)
  private String landArea;

  /**
   * The expiry date is held as a plain String with no date parsing, so equals matches it character
   * for character and two spellings of the same date compare unequal.
   */
  public static final String SERIALIZED_NAME_LAND_LEASE_EXPIRY_DATE = "LandLeaseExpiryDate";
  @SerializedName(SERIALIZED_NAME_LAND_LEASE_EXPIRY_DATE)
  private String landLeaseExpiryDate;

  public static final String SERIALIZED_NAME_LAND_TYPE_DESCRIPTION = "LandTypeDescription";
  @SerializedName(SERIALIZED_NAME_LAND_TYPE_DESCRIPTION)
  private String landTypeDescription;

  public static final String SERIALIZED_NAME_LAND_LEASE_TERM = "LandLeaseTerm";
  @SerializedName(SERIALIZED_NAME_LAND_LEASE_TERM)
  private String landLeaseTerm;


  /**
   * Stores the value and returns this so calls can chain; for example, new
   * LegalDetailsEntry().order(1).lot("2") sets both fields on the same object. Every field below
   * follows the same pattern.
   */
  public LegalDetailsEntry order(Integer order) {
    this.order = order;
    return this;
  }

   /**
   * Get order
   * @return order
  **/
  @Nullable
  public Integer getOrder() {
    // Returns null when the key was absent from the JSON or never set, so callers must check
    // before unboxing; int n = getOrder() on a fresh object throws NullPointerException.
    return order;
  }

  /**
   * Has the same effect as order(...) but returns nothing. Gson fills fields directly by
   * reflection, so neither method runs during deserialisation.
   */
  public void setOrder(Integer order) {
    this.order = order;
  }


  public LegalDetailsEntry bodyCorporateFees(String bodyCorporateFees) {
    this.bodyCorporateFees = bodyCorporateFees;
    return this;
  }

   /**
   * Get bodyCorporateFees
   * @return bodyCorporateFees
  **/
  @Nullable
  public String getBodyCorporateFees() {
    return bodyCorporateFees;
  }

  public void setBodyCorporateFees(String bodyCorporateFees) {
    this.bodyCorporateFees = bodyCorporateFees;
  }


  public LegalDetailsEntry landLeaseAmount(Integer landLeaseAmount) {
    this.landLeaseAmount = landLeaseAmount;
    return this;
  }

   /**
   * Get landLeaseAmount
   * @return landLeaseAmount
  **/
  @Nullable
  public Integer getLandLeaseAmount() {
    return landLeaseAmount;
  }

  public void setLandLeaseAmount(Integer landLeaseAmount) {
    this.landLeaseAmount = landLeaseAmount;
  }


  public LegalDetailsEntry landShare(String landShare) {
    this.landShare = landShare;
    return this;
  }

   /**
   * Get landShare
   * @return landShare
  **/
  @Nullable
  public String getLandShare() {
    return landShare;
  }

  public void setLandShare(String landShare) {
    this.landShare = landShare;
  }


  public LegalDetailsEntry estate(String estate) {
    this.estate = estate;
    return this;
  }

   /**
   * Get estate
   * @return estate
  **/
  @Nullable
  public String getEstate() {
    return estate;
  }

  public void setEstate(String estate) {
    this.estate = estate;
  }


  public LegalDetailsEntry landLessor(String landLessor) {
    this.landLessor = landLessor;
    return this;
  }

   /**
   * Get landLessor
   * @return landLessor
  **/
  @Nullable
  public String getLandLessor() {
    return landLessor;
  }

  public void setLandLessor(String landLessor) {
    this.landLessor = landLessor;
  }


  public LegalDetailsEntry descriptionNotes(String descriptionNotes) {
    this.descriptionNotes = descriptionNotes;
    return this;
  }

   /**
   * Get descriptionNotes
   * @return descriptionNotes
  **/
  @Nullable
  public String getDescriptionNotes() {
    return descriptionNotes;
  }

  public void setDescriptionNotes(String descriptionNotes) {
    this.descriptionNotes = descriptionNotes;
  }


  public LegalDetailsEntry DP(String DP) {
    this.DP = DP;
    return this;
  }

   /**
   * Get DP
   * @return DP
  **/
  @Nullable
  public String getDP() {
    return DP;
  }

  public void setDP(String DP) {
    this.DP = DP;
  }


  public LegalDetailsEntry lot(String lot) {
    this.lot = lot;
    return this;
  }

   /**
   * Get lot
   * @return lot
  **/
  @Nullable
  public String getLot() {
    return lot;
  }

  public void setLot(String lot) {
    this.lot = lot;
  }


  public LegalDetailsEntry CT(String CT) {
    this.CT = CT;
    return this;
  }

   /**
   * Get CT
   * @return CT
  **/
  @Nullable
  public String getCT() {
    return CT;
  }

  public void setCT(String CT) {
    this.CT = CT;
  }


  public LegalDetailsEntry landType(String landType) {
    this.landType = landType;
    return this;
  }

   /**
   * Get landType
   * @return landType
  **/
  @Nullable
  public String getLandType() {
    return landType;
  }

  public void setLandType(String landType) {
    this.landType = landType;
  }


  public LegalDetailsEntry legalDescription(String legalDescription) {
    this.legalDescription = legalDescription;
    return this;
  }

   /**
   * Get legalDescription
   * @return legalDescription
  **/
  @Nullable
  public String getLegalDescription() {
    return legalDescription;
  }

  public void setLegalDescription(String legalDescription) {
    this.legalDescription = legalDescription;
  }


  public LegalDetailsEntry landArea(String landArea) {
    this.landArea = landArea;
    return this;
  }

   /**
   * Get landArea
   * @return landArea
  **/
  @Nullable
  public String getLandArea() {
    return landArea;
  }

  public void setLandArea(String landArea) {
    this.landArea = landArea;
  }


  public LegalDetailsEntry landLeaseExpiryDate(String landLeaseExpiryDate) {
    this.landLeaseExpiryDate = landLeaseExpiryDate;
    return this;
  }

   /**
   * Get landLeaseExpiryDate
   * @return landLeaseExpiryDate
  **/
  @Nullable
  public String getLandLeaseExpiryDate() {
    return landLeaseExpiryDate;
  }

  public void setLandLeaseExpiryDate(String landLeaseExpiryDate) {
    this.landLeaseExpiryDate = landLeaseExpiryDate;
  }


  public LegalDetailsEntry landTypeDescription(String landTypeDescription) {
    this.landTypeDescription = landTypeDescription;
    return this;
  }

   /**
   * Get landTypeDescription
   * @return landTypeDescription
  **/
  @Nullable
  public String getLandTypeDescription() {
    return landTypeDescription;
  }

  public void setLandTypeDescription(String landTypeDescription) {
    this.landTypeDescription = landTypeDescription;
  }


  public LegalDetailsEntry landLeaseTerm(String landLeaseTerm) {
    this.landLeaseTerm = landLeaseTerm;
    return this;
  }

   /**
   * Get landLeaseTerm
   * @return landLeaseTerm
  **/
  @Nullable
  public String getLandLeaseTerm() {
    return landLeaseTerm;
  }

  public void setLandLeaseTerm(String landLeaseTerm) {
    this.landLeaseTerm = landLeaseTerm;
  }



  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, skipping the sixteen field comparisons.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass is never equal to a
    // LegalDetailsEntry, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LegalDetailsEntry legalDetailsEntry = (LegalDetailsEntry) o;
    // Objects.equals treats two nulls as equal, so two fresh objects with every field unset
    // compare equal; the && chain stops at the first field that differs.
    return Objects.equals(this.order, legalDetailsEntry.order) &&
        Objects.equals(this.bodyCorporateFees, legalDetailsEntry.bodyCorporateFees) &&
        Objects.equals(this.landLeaseAmount, legalDetailsEntry.landLeaseAmount) &&
        Objects.equals(this.landShare, legalDetailsEntry.landShare) &&
        Objects.equals(this.estate, legalDetailsEntry.estate) &&
        Objects.equals(this.landLessor, legalDetailsEntry.landLessor) &&
        Objects.equals(this.descriptionNotes, legalDetailsEntry.descriptionNotes) &&
        Objects.equals(this.DP, legalDetailsEntry.DP) &&
        Objects.equals(this.lot, legalDetailsEntry.lot) &&
        Objects.equals(this.CT, legalDetailsEntry.CT) &&
        Objects.equals(this.landType, legalDetailsEntry.landType) &&
        Objects.equals(this.legalDescription, legalDetailsEntry.legalDescription) &&
        Objects.equals(this.landArea, legalDetailsEntry.landArea) &&
        Objects.equals(this.landLeaseExpiryDate, legalDetailsEntry.landLeaseExpiryDate) &&
        Objects.equals(this.landTypeDescription, legalDetailsEntry.landTypeDescription) &&
        Objects.equals(this.landLeaseTerm, legalDetailsEntry.landLeaseTerm);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal entries always get equal hash codes; all
    // empty entries share one hash.
    return Objects.hash(order, bodyCorporateFees, landLeaseAmount, landShare, estate, landLessor, descriptionNotes, DP, lot, CT, landType, legalDescription, landArea, landLeaseExpiryDate, landTypeDescription, landLeaseTerm);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, indented four spaces and closed by a
    // brace, for example "class LegalDetailsEntry {", "    order: 3", "    bodyCorporateFees:
    // null", and so on.
    StringBuilder sb = new StringBuilder();
    sb.append("class LegalDetailsEntry {\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    bodyCorporateFees: ").append(toIndentedString(bodyCorporateFees)).append("\n");
    sb.append("    landLeaseAmount: ").append(toIndentedString(landLeaseAmount)).append("\n");
    sb.append("    landShare: ").append(toIndentedString(landShare)).append("\n");
    sb.append("    estate: ").append(toIndentedString(estate)).append("\n");
    sb.append("    landLessor: ").append(toIndentedString(landLessor)).append("\n");
    sb.append("    descriptionNotes: ").append(toIndentedString(descriptionNotes)).append("\n");
    sb.append("    DP: ").append(toIndentedString(DP)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    CT: ").append(toIndentedString(CT)).append("\n");
    sb.append("    landType: ").append(toIndentedString(landType)).append("\n");
    sb.append("    legalDescription: ").append(toIndentedString(legalDescription)).append("\n");
    sb.append("    landArea: ").append(toIndentedString(landArea)).append("\n");
    sb.append("    landLeaseExpiryDate: ").append(toIndentedString(landLeaseExpiryDate)).append("\n");
    sb.append("    landTypeDescription: ").append(toIndentedString(landTypeDescription)).append("\n");
    sb.append("    landLeaseTerm: ").append(toIndentedString(landLeaseTerm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first of a nested value four more spaces right, so a value whose
    // toString is "a\nb" prints as "a\n    b" under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
