/*
 * Carries one sale record's seventeen values between Java and JSON. Gson reads and writes each
 * private field under the key held in the matching SERIALIZED_NAME constant. Every field is a
 * String, Boolean, Integer or Double wrapper, so a key that is absent from the JSON leaves its
 * field null. Each value has a chained builder method returning this, a @Nullable getter and a
 * void setter, and none of them validates, parses or converts anything. equals, hashCode and
 * toString all read the same seventeen fields in the same order, so a new field must be added to
 * all three to keep them in step.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * builder method, a setter or Gson assigns it.
 */
public class ConfidentialSaleDetail {
  public static final String SERIALIZED_NAME_CONDITIONAL_DATE = "ConditionalDate";
  @SerializedName(SERIALIZED_NAME_CONDITIONAL_DATE)
  private String conditionalDate;

  /**
   * This date and the other date fields are raw strings that are never parsed, so they keep
   * whatever format the JSON carried, and equals compares them character by character, not as
   * dates.
   */
  public static final String SERIALIZED_NAME_SIGNED_DATE = "SignedDate";
  @SerializedName(SERIALIZED_NAME_SIGNED_DATE)
  private String signedDate;

  /**
   * Boolean rather than boolean lets null record an absent key separately from false; unboxing a
   * null getIsFinalised result into a boolean throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_IS_FINALISED = "IsFinalised";
  @SerializedName(SERIALIZED_NAME_IS_FINALISED)
  private Boolean isFinalised;

  public static final String SERIALIZED_NAME_NO_PRICE_REASON = "NoPriceReason";
  @SerializedName(SERIALIZED_NAME_NO_PRICE_REASON)
  private String noPriceReason;

  /**
   * The two salesperson slots are independent Ref and Name pairs whose setters each touch one
   * field, so a Ref can be set without its Name and the other way round.
   */
  public static final String SERIALIZED_NAME_SALESPERSON1_REF = "Salesperson1Ref";
  @SerializedName(SERIALIZED_NAME_SALESPERSON1_REF)
  private String salesperson1Ref;

  public static final String SERIALIZED_NAME_SALESPERSON1_NAME = "Salesperson1Name";
  @SerializedName(SERIALIZED_NAME_SALESPERSON1_NAME)
  private String salesperson1Name;

  public static final String SERIALIZED_NAME_SALESPERSON2_REF = "Salesperson2Ref";
  @SerializedName(SERIALIZED_NAME_SALESPERSON2_REF)
  private String salesperson2Ref;

  public static final String SERIALIZED_NAME_SALESPERSON2_NAME = "Salesperson2Name";
  @SerializedName(SERIALIZED_NAME_SALESPERSON2_NAME)
  private String salesperson2Name;

  public static final String SERIALIZED_NAME_SALE_DATE = "SaleDate";
  @SerializedName(SERIALIZED_NAME_SALE_DATE)
  private String saleDate;

  public static final String SERIALIZED_NAME_CONDITIONS = "Conditions";
  @SerializedName(SERIALIZED_NAME_CONDITIONS)
  private String conditions;

  public static final String SERIALIZED_NAME_ESCAPE_CLAUSE = "EscapeClause";
  @SerializedName(SERIALIZED_NAME_ESCAPE_CLAUSE)
  private String escapeClause;

  public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "SettlementDate";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
  private String settlementDate;

  public static final String SERIALIZED_NAME_IS_SHOW_SALE = "IsShowSale";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_SALE)
  private Boolean isShowSale;

  /**
   * Branch ids are Integer with no range check and are null when absent; branch 2 is declared
   * before branch 1, and equals, hashCode and toString follow that same order.
   */
  public static final String SERIALIZED_NAME_SALE_BRANCH2_ID = "SaleBranch2Id";
  @SerializedName(SERIALIZED_NAME_SALE_BRANCH2_ID)
  private Integer saleBranch2Id;

  /**
   * Double keeps fractional amounts and is null when absent; equals uses Double.equals, so NaN
   * equals NaN while 0.0 and -0.0 count as different.
   */
  public static final String SERIALIZED_NAME_SALE_PRICE = "SalePrice";
  @SerializedName(SERIALIZED_NAME_SALE_PRICE)
  private Double salePrice;

  public static final String SERIALIZED_NAME_SALE_BRANCH1_ID = "SaleBranch1Id";
  @SerializedName(SERIALIZED_NAME_SALE_BRANCH1_ID)
  private Integer saleBranch1Id;

  public static final String SERIALIZED_NAME_SETTLEMENT_DESCRIPTION = "SettlementDescription";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_DESCRIPTION)
  private String settlementDescription;

  /**
   * Assigns the field and returns this so calls chain, e.g. new
   * ConfidentialSaleDetail().conditionalDate(a).signedDate(b); every builder method below follows
   * the same pattern.
   */
  public ConfidentialSaleDetail conditionalDate(String conditionalDate) {
    this.conditionalDate = conditionalDate;
    return this;
  }

   /**
   * Get conditionalDate
   * @return conditionalDate
  **/
  @Nullable
  public String getConditionalDate() {
    // Returns the stored reference unchanged; null means it was never set, or the JSON key was
    // absent or null.
    return conditionalDate;
  }

  /**
   * Has the same effect as the conditionalDate builder method but returns nothing, which gives the
   * field a JavaBean-style get/set pair.
   */
  public void setConditionalDate(String conditionalDate) {
    this.conditionalDate = conditionalDate;
  }

  public ConfidentialSaleDetail signedDate(String signedDate) {
    this.signedDate = signedDate;
    return this;
  }

   /**
   * Get signedDate
   * @return signedDate
  **/
  @Nullable
  public String getSignedDate() {
    return signedDate;
  }

  public void setSignedDate(String signedDate) {
    this.signedDate = signedDate;
  }

  public ConfidentialSaleDetail isFinalised(Boolean isFinalised) {
    this.isFinalised = isFinalised;
    return this;
  }

   /**
   * Get isFinalised
   * @return isFinalised
  **/
  @Nullable
  public Boolean getIsFinalised() {
    return isFinalised;
  }

  public void setIsFinalised(Boolean isFinalised) {
    this.isFinalised = isFinalised;
  }

  public ConfidentialSaleDetail noPriceReason(String noPriceReason) {
    this.noPriceReason = noPriceReason;
    return this;
  }

   /**
   * Get noPriceReason
   * @return noPriceReason
  **/
  @Nullable
  public String getNoPriceReason() {
    return noPriceReason;
  }

  public void setNoPriceReason(String noPriceReason) {
    this.noPriceReason = noPriceReason;
  }

  public ConfidentialSaleDetail salesperson1Ref(String salesperson1Ref) {
    this.salesperson1Ref = salesperson1Ref;
    return this;
  }

   /**
   * Get salesperson1Ref
   * @return salesperson1Ref
  **/
  @Nullable
  public String getSalesperson1Ref() {
    return salesperson1Ref;
  }

  public void setSalesperson1Ref(String salesperson1Ref) {
    this.salesperson1Ref = salesperson1Ref;
  }

  public ConfidentialSaleDetail salesperson1Name(String salesperson1Name) {
    this.salesperson1Name = salesperson1Name;
    return this;
  }

   /**
   * Get salesperson1Name
   * @return salesperson1Name
  **/
  @Nullable
  public String getSalesperson1Name() {
    return salesperson1Name;
  }

  public void setSalesperson1Name(String salesperson1Name) {
    this.salesperson1Name = salesperson1Name;
  }

  public ConfidentialSaleDetail salesperson2Ref(String salesperson2Ref) {
    this.salesperson2Ref = salesperson2Ref;
    return this;
  }

   /**
   * Get salesperson2Ref
   * @return salesperson2Ref
  **/
  @Nullable
  public String getSalesperson2Ref() {
    return salesperson2Ref;
  }

  public void setSalesperson2Ref(String salesperson2Ref) {
    this.salesperson2Ref = salesperson2Ref;
  }

  public ConfidentialSaleDetail salesperson2Name(String salesperson2Name) {
    this.salesperson2Name = salesperson2Name;
    return this;
  }

   /**
   * Get salesperson2Name
   * @return salesperson2Name
  **/
  @Nullable
  public String getSalesperson2Name() {
    return salesperson2Name;
  }

  public void setSalesperson2Name(String salesperson2Name) {
    this.salesperson2Name = salesperson2Name;
  }

  public ConfidentialSaleDetail saleDate(String saleDate) {
    this.saleDate = saleDate;
    return this;
  }

   /**
   * Get saleDate
   * @return saleDate
  **/
  @Nullable
  public String getSaleDate() {
    return saleDate;
  }

  public void setSaleDate(String saleDate) {
    this.saleDate = saleDate;
  }

  public ConfidentialSaleDetail conditions(String conditions) {
    this.conditions = conditions;
    return this;
  }

   /**
   * Get conditions
   * @return conditions
  **/
  @Nullable
  public String getConditions() {
    return conditions;
  }

  public void setConditions(String conditions) {
    this.conditions = conditions;
  }

  public ConfidentialSaleDetail escapeClause(String escapeClause) {
    this.escapeClause = escapeClause;
    return this;
  }

   /**
   * Get escapeClause
   * @return escapeClause
  **/
  @Nullable
  public String getEscapeClause() {
    return escapeClause;
  }

  public void setEscapeClause(String escapeClause) {
    this.escapeClause = escapeClause;
  }

  public ConfidentialSaleDetail settlementDate(String settlementDate) {
    this.settlementDate = settlementDate;
    return this;
  }

   /**
   * Get settlementDate
   * @return settlementDate
  **/
  @Nullable
  public String getSettlementDate() {
    return settlementDate;
  }

  public void setSettlementDate(String settlementDate) {
    this.settlementDate = settlementDate;
  }

  public ConfidentialSaleDetail isShowSale(Boolean isShowSale) {
    this.isShowSale = isShowSale;
    return this;
  }

   /**
   * Get isShowSale
   * @return isShowSale
  **/
  @Nullable
  public Boolean getIsShowSale() {
    return isShowSale;
  }

  public void setIsShowSale(Boolean isShowSale) {
    this.isShowSale = isShowSale;
  }

  public ConfidentialSaleDetail saleBranch2Id(Integer saleBranch2Id) {
    this.saleBranch2Id = saleBranch2Id;
    return this;
  }

   /**
   * Get saleBranch2Id
   * @return saleBranch2Id
  **/
  @Nullable
  public Integer getSaleBranch2Id() {
    return saleBranch2Id;
  }

  public void setSaleBranch2Id(Integer saleBranch2Id) {
    this.saleBranch2Id = saleBranch2Id;
  }

  public ConfidentialSaleDetail salePrice(Double salePrice) {
    this.salePrice = salePrice;
    return this;
  }

   /**
   * Get salePrice
   * @return salePrice
  **/
  @Nullable
  public Double getSalePrice() {
    // Arithmetic on a null return unboxes it and throws NullPointerException, so check for null
    // before using the price as a number.
    return salePrice;
  }

  public void setSalePrice(Double salePrice) {
    this.salePrice = salePrice;
  }

  public ConfidentialSaleDetail saleBranch1Id(Integer saleBranch1Id) {
    this.saleBranch1Id = saleBranch1Id;
    return this;
  }

   /**
   * Get saleBranch1Id
   * @return saleBranch1Id
  **/
  @Nullable
  public Integer getSaleBranch1Id() {
    return saleBranch1Id;
  }

  public void setSaleBranch1Id(Integer saleBranch1Id) {
    this.saleBranch1Id = saleBranch1Id;
  }

  public ConfidentialSaleDetail settlementDescription(String settlementDescription) {
    this.settlementDescription = settlementDescription;
    return this;
  }

   /**
   * Get settlementDescription
   * @return settlementDescription
  **/
  @Nullable
  public String getSettlementDescription() {
    return settlementDescription;
  }

  public void setSettlementDescription(String settlementDescription) {
    this.settlementDescription = settlementDescription;
  }


  /**
   * Two objects are equal only when they are of exactly this class and all seventeen fields match
   * under Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference is equal to itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, and a null argument returns false here, before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialSaleDetail confidentialSaleDetail = (ConfidentialSaleDetail) o;
    // The && chain stops at the first mismatch; for example, two records that differ only in
    // salePrice (100.0 against 100.5) pass the first fourteen checks and stop at the fifteenth, so
    // the last two fields are never compared.
    return Objects.equals(this.conditionalDate, confidentialSaleDetail.conditionalDate) &&
        Objects.equals(this.signedDate, confidentialSaleDetail.signedDate) &&
        Objects.equals(this.isFinalised, confidentialSaleDetail.isFinalised) &&
        Objects.equals(this.noPriceReason, confidentialSaleDetail.noPriceReason) &&
        Objects.equals(this.salesperson1Ref, confidentialSaleDetail.salesperson1Ref) &&
        Objects.equals(this.salesperson1Name, confidentialSaleDetail.salesperson1Name) &&
        Objects.equals(this.salesperson2Ref, confidentialSaleDetail.salesperson2Ref) &&
        Objects.equals(this.salesperson2Name, confidentialSaleDetail.salesperson2Name) &&
        Objects.equals(this.saleDate, confidentialSaleDetail.saleDate) &&
        Objects.equals(this.conditions, confidentialSaleDetail.conditions) &&
        Objects.equals(this.escapeClause, confidentialSaleDetail.escapeClause) &&
        Objects.equals(this.settlementDate, confidentialSaleDetail.settlementDate) &&
        Objects.equals(this.isShowSale, confidentialSaleDetail.isShowSale) &&
        Objects.equals(this.saleBranch2Id, confidentialSaleDetail.saleBranch2Id) &&
        Objects.equals(this.salePrice, confidentialSaleDetail.salePrice) &&
        Objects.equals(this.saleBranch1Id, confidentialSaleDetail.saleBranch1Id) &&
        Objects.equals(this.settlementDescription, confidentialSaleDetail.settlementDescription);
  }

  /**
   * Hashes the same seventeen fields that equals compares, so equal objects get equal hashes;
   * Objects.hash counts a null field as 0, and the result depends on the order of the arguments.
   */
  @Override
  public int hashCode() {
    return Objects.hash(conditionalDate, signedDate, isFinalised, noPriceReason, salesperson1Ref, salesperson1Name, salesperson2Ref, salesperson2Name, saleDate, conditions, escapeClause, settlementDate, isShowSale, saleBranch2Id, salePrice, saleBranch1Id, settlementDescription);
  }


  /**
   * Builds a multi-line dump with a class header, then one four-space-indented name: value line
   * for each field in declaration order, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialSaleDetail {\n");
    // Each value goes through toIndentedString, so a value whose own text spans several lines
    // stays indented inside this block.
    sb.append("    conditionalDate: ").append(toIndentedString(conditionalDate)).append("\n");
    sb.append("    signedDate: ").append(toIndentedString(signedDate)).append("\n");
    sb.append("    isFinalised: ").append(toIndentedString(isFinalised)).append("\n");
    sb.append("    noPriceReason: ").append(toIndentedString(noPriceReason)).append("\n");
    sb.append("    salesperson1Ref: ").append(toIndentedString(salesperson1Ref)).append("\n");
    sb.append("    salesperson1Name: ").append(toIndentedString(salesperson1Name)).append("\n");
    sb.append("    salesperson2Ref: ").append(toIndentedString(salesperson2Ref)).append("\n");
    sb.append("    salesperson2Name: ").append(toIndentedString(salesperson2Name)).append("\n");
    sb.append("    saleDate: ").append(toIndentedString(saleDate)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    escapeClause: ").append(toIndentedString(escapeClause)).append("\n");
    sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
    sb.append("    isShowSale: ").append(toIndentedString(isShowSale)).append("\n");
    sb.append("    saleBranch2Id: ").append(toIndentedString(saleBranch2Id)).append("\n");
    sb.append("    salePrice: ").append(toIndentedString(salePrice)).append("\n");
    sb.append("    saleBranch1Id: ").append(toIndentedString(saleBranch1Id)).append("\n");
    sb.append("    settlementDescription: ").append(toIndentedString(settlementDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: the string "A\nB" becomes "A\n    B", so a continuation line lines up with the
    // four-space field lines that toString writes.
    return o.toString().replace("\n", "\n    ");
  }

}
