/*
 * Holds the details of one sale as a plain Gson model. Each private field is bound to a JSON key
 * through @SerializedName, so Gson fills it on read and emits it on write with no custom adapter.
 * Every field has three accessors: a fluent one that sets the field and returns this, a getter
 * marked @Nullable, and a void setter. No field is validated or defaulted, so an absent key leaves
 * null. equals, hashCode and toString all read the same fifteen fields, so a new field must be
 * added to all three to keep them in step.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Instances are mutable and not synchronised. Because equals and hashCode depend on every field,
 * changing a field of an instance held in a HashSet, or used as a HashMap key, makes it unfindable
 * there.
 */
public class SaleDetail {
  /**
   * The key constants are public so other code can name the JSON keys without repeating literals.
   * Changing a constant's string changes the wire name for both reading and writing.
   */
  public static final String SERIALIZED_NAME_SALESPERSON1 = "salesperson1";

  /**
   * Gson matches this key exactly, case included, so a payload that spells the key any other way
   * leaves the field null.
   */
  @SerializedName(SERIALIZED_NAME_SALESPERSON1)
  private Staff salesperson1;

  public static final String SERIALIZED_NAME_SALESPERSON2 = "salesperson2";

  @SerializedName(SERIALIZED_NAME_SALESPERSON2)
  private Staff salesperson2;

  public static final String SERIALIZED_NAME_CONDITIONS = "conditions";

  @SerializedName(SERIALIZED_NAME_CONDITIONS)
  private String conditions;

  public static final String SERIALIZED_NAME_CONDITIONAL_DATE = "conditionalDate";

  /**
   * The date fields keep their offset, so two values naming the same instant are not equal under
   * equals if their offsets differ. For example, 10:00+12:00 and 22:00Z of the previous day are
   * unequal.
   */
  @SerializedName(SERIALIZED_NAME_CONDITIONAL_DATE)
  private OffsetDateTime conditionalDate;

  public static final String SERIALIZED_NAME_SALE_DATE = "saleDate";

  @SerializedName(SERIALIZED_NAME_SALE_DATE)
  private OffsetDateTime saleDate;

  public static final String SERIALIZED_NAME_SALE_PRICE = "salePrice";

  /**
   * Boxed Double, so an absent price stays null rather than 0.0. Code that unboxes it without a
   * null check gets a NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_SALE_PRICE)
  private Double salePrice;

  public static final String SERIALIZED_NAME_SIGNED_DATE = "signedDate";

  @SerializedName(SERIALIZED_NAME_SIGNED_DATE)
  private OffsetDateTime signedDate;

  public static final String SERIALIZED_NAME_IS_SHOW_SALE = "isShowSale";

  /**
   * Boxed Boolean gives three states: true, false, and null when the key was missing. Test it with
   * Boolean.TRUE.equals rather than by unboxing.
   */
  @SerializedName(SERIALIZED_NAME_IS_SHOW_SALE)
  private Boolean isShowSale;

  public static final String SERIALIZED_NAME_IS_FINALISED = "isFinalised";

  @SerializedName(SERIALIZED_NAME_IS_FINALISED)
  private Boolean isFinalised;

  public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";

  @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
  private OffsetDateTime settlementDate;

  public static final String SERIALIZED_NAME_SETTLEMENT_DESCRIPTION = "settlementDescription";

  @SerializedName(SERIALIZED_NAME_SETTLEMENT_DESCRIPTION)
  private String settlementDescription;

  public static final String SERIALIZED_NAME_ESCAPE_CLAUSE = "escapeClause";

  @SerializedName(SERIALIZED_NAME_ESCAPE_CLAUSE)
  private String escapeClause;

  public static final String SERIALIZED_NAME_NO_PRICE_REASON = "noPriceReason";

  @SerializedName(SERIALIZED_NAME_NO_PRICE_REASON)
  private String noPriceReason;

  public static final String SERIALIZED_NAME_SALES_STATUS_DESC = "salesStatusDesc";

  @SerializedName(SERIALIZED_NAME_SALES_STATUS_DESC)
  private String salesStatusDesc;

  public static final String SERIALIZED_NAME_SALE_FINALISED_PRICE = "saleFinalisedPrice";

  /**
   * Nothing ties this price to salePrice or to isFinalised; each field is set and read on its own.
   */
  @SerializedName(SERIALIZED_NAME_SALE_FINALISED_PRICE)
  private Double saleFinalisedPrice;

  /**
   * Fluent form: it assigns the field and returns this, so calls chain as new
   * SaleDetail().salePrice(650000.0).isFinalised(true). Passing null clears the field.
   */
  public SaleDetail salesperson1(Staff salesperson1) {

    this.salesperson1 = salesperson1;
    return this;
  }

  /**
   * Get salesperson1
   *
   * @return salesperson1
   */
  @Nullable
  public Staff getSalesperson1() {
    return salesperson1;
  }

  /**
   * Bean-style setter with the same effect as the fluent form but no return value, for code that
   * expects setX methods.
   */
  public void setSalesperson1(Staff salesperson1) {
    this.salesperson1 = salesperson1;
  }

  public SaleDetail salesperson2(Staff salesperson2) {

    this.salesperson2 = salesperson2;
    return this;
  }

  /**
   * Get salesperson2
   *
   * @return salesperson2
   */
  @Nullable
  public Staff getSalesperson2() {
    return salesperson2;
  }

  public void setSalesperson2(Staff salesperson2) {
    this.salesperson2 = salesperson2;
  }

  public SaleDetail conditions(String conditions) {

    this.conditions = conditions;
    return this;
  }

  /**
   * Get conditions
   *
   * @return conditions
   */
  @Nullable
  public String getConditions() {
    return conditions;
  }

  public void setConditions(String conditions) {
    this.conditions = conditions;
  }

  public SaleDetail conditionalDate(OffsetDateTime conditionalDate) {

    this.conditionalDate = conditionalDate;
    return this;
  }

  /**
   * Get conditionalDate
   *
   * @return conditionalDate
   */
  @Nullable
  public OffsetDateTime getConditionalDate() {
    return conditionalDate;
  }

  public void setConditionalDate(OffsetDateTime conditionalDate) {
    this.conditionalDate = conditionalDate;
  }

  public SaleDetail saleDate(OffsetDateTime saleDate) {

    this.saleDate = saleDate;
    return this;
  }

  /**
   * Get saleDate
   *
   * @return saleDate
   */
  @Nullable
  public OffsetDateTime getSaleDate() {
    return saleDate;
  }

  public void setSaleDate(OffsetDateTime saleDate) {
    this.saleDate = saleDate;
  }

  public SaleDetail salePrice(Double salePrice) {

    this.salePrice = salePrice;
    return this;
  }

  /**
   * Get salePrice
   *
   * @return salePrice
   */
  @Nullable
  public Double getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(Double salePrice) {
    this.salePrice = salePrice;
  }

  public SaleDetail signedDate(OffsetDateTime signedDate) {

    this.signedDate = signedDate;
    return this;
  }

  /**
   * Get signedDate
   *
   * @return signedDate
   */
  @Nullable
  public OffsetDateTime getSignedDate() {
    return signedDate;
  }

  public void setSignedDate(OffsetDateTime signedDate) {
    this.signedDate = signedDate;
  }

  public SaleDetail isShowSale(Boolean isShowSale) {

    this.isShowSale = isShowSale;
    return this;
  }

  /**
   * Get isShowSale
   *
   * @return isShowSale
   */
  @Nullable
  public Boolean getIsShowSale() {
    return isShowSale;
  }

  public void setIsShowSale(Boolean isShowSale) {
    this.isShowSale = isShowSale;
  }

  public SaleDetail isFinalised(Boolean isFinalised) {

    this.isFinalised = isFinalised;
    return this;
  }

  /**
   * Get isFinalised
   *
   * @return isFinalised
   */
  @Nullable
  public Boolean getIsFinalised() {
    return isFinalised;
  }

  public void setIsFinalised(Boolean isFinalised) {
    this.isFinalised = isFinalised;
  }

  public SaleDetail settlementDate(OffsetDateTime settlementDate) {

    this.settlementDate = settlementDate;
    return this;
  }

  /**
   * Get settlementDate
   *
   * @return settlementDate
   */
  @Nullable
  public OffsetDateTime getSettlementDate() {
    return settlementDate;
  }

  public void setSettlementDate(OffsetDateTime settlementDate) {
    this.settlementDate = settlementDate;
  }

  public SaleDetail settlementDescription(String settlementDescription) {

    this.settlementDescription = settlementDescription;
    return this;
  }

  /**
   * Get settlementDescription
   *
   * @return settlementDescription
   */
  @Nullable
  public String getSettlementDescription() {
    return settlementDescription;
  }

  public void setSettlementDescription(String settlementDescription) {
    this.settlementDescription = settlementDescription;
  }

  public SaleDetail escapeClause(String escapeClause) {

    this.escapeClause = escapeClause;
    return this;
  }

  /**
   * Get escapeClause
   *
   * @return escapeClause
   */
  @Nullable
  public String getEscapeClause() {
    return escapeClause;
  }

  public void setEscapeClause(String escapeClause) {
    this.escapeClause = escapeClause;
  }

  public SaleDetail noPriceReason(String noPriceReason) {

    this.noPriceReason = noPriceReason;
    return this;
  }

  /**
   * Get noPriceReason
   *
   * @return noPriceReason
   */
  @Nullable
  public String getNoPriceReason() {
    return noPriceReason;
  }

  public void setNoPriceReason(String noPriceReason) {
    this.noPriceReason = noPriceReason;
  }

  public SaleDetail salesStatusDesc(String salesStatusDesc) {

    this.salesStatusDesc = salesStatusDesc;
    return this;
  }

  /**
   * Get salesStatusDesc
   *
   * @return salesStatusDesc
   */
  @Nullable
  public String getSalesStatusDesc() {
    return salesStatusDesc;
  }

  public void setSalesStatusDesc(String salesStatusDesc) {
    this.salesStatusDesc = salesStatusDesc;
  }

  public SaleDetail saleFinalisedPrice(Double saleFinalisedPrice) {

    this.saleFinalisedPrice = saleFinalisedPrice;
    return this;
  }

  /**
   * Get saleFinalisedPrice
   *
   * @return saleFinalisedPrice
   */
  @Nullable
  public Double getSaleFinalisedPrice() {
    return saleFinalisedPrice;
  }

  public void setSaleFinalisedPrice(Double saleFinalisedPrice) {
    this.saleFinalisedPrice = saleFinalisedPrice;
  }

  @Override
  public boolean equals(Object o) {
    // The same-reference short-cut makes x.equals(x) true without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
    // SaleDetail, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaleDetail saleDetail = (SaleDetail) o;
    // Objects.equals treats two nulls as equal. Double.equals matches NaN with NaN but not 0.0
    // with -0.0, so salePrice values of 0.0 and -0.0 make two objects unequal. The salesperson
    // fields compare through Staff's own equals.
    return Objects.equals(this.salesperson1, saleDetail.salesperson1)
        && Objects.equals(this.salesperson2, saleDetail.salesperson2)
        && Objects.equals(this.conditions, saleDetail.conditions)
        && Objects.equals(this.conditionalDate, saleDetail.conditionalDate)
        && Objects.equals(this.saleDate, saleDetail.saleDate)
        && Objects.equals(this.salePrice, saleDetail.salePrice)
        && Objects.equals(this.signedDate, saleDetail.signedDate)
        && Objects.equals(this.isShowSale, saleDetail.isShowSale)
        && Objects.equals(this.isFinalised, saleDetail.isFinalised)
        && Objects.equals(this.settlementDate, saleDetail.settlementDate)
        && Objects.equals(this.settlementDescription, saleDetail.settlementDescription)
        && Objects.equals(this.escapeClause, saleDetail.escapeClause)
        && Objects.equals(this.noPriceReason, saleDetail.noPriceReason)
        && Objects.equals(this.salesStatusDesc, saleDetail.salesStatusDesc)
        && Objects.equals(this.saleFinalisedPrice, saleDetail.saleFinalisedPrice);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same fields as equals, so equal objects hash alike; each null field
    // contributes zero to the array hash.
    return Objects.hash(
        salesperson1,
        salesperson2,
        conditions,
        conditionalDate,
        saleDate,
        salePrice,
        signedDate,
        isShowSale,
        isFinalised,
        settlementDate,
        settlementDescription,
        escapeClause,
        noPriceReason,
        salesStatusDesc,
        saleFinalisedPrice);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is a readable dump for logs and debugging, not a format to parse back.
    sb.append("class SaleDetail {\n");
    // Passing each value through toIndentedString keeps a nested multi-line toString inside this
    // block, with each inner line shifted four spaces.
    sb.append("    salesperson1: ").append(toIndentedString(salesperson1)).append("\n");
    sb.append("    salesperson2: ").append(toIndentedString(salesperson2)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    conditionalDate: ").append(toIndentedString(conditionalDate)).append("\n");
    sb.append("    saleDate: ").append(toIndentedString(saleDate)).append("\n");
    sb.append("    salePrice: ").append(toIndentedString(salePrice)).append("\n");
    sb.append("    signedDate: ").append(toIndentedString(signedDate)).append("\n");
    sb.append("    isShowSale: ").append(toIndentedString(isShowSale)).append("\n");
    sb.append("    isFinalised: ").append(toIndentedString(isFinalised)).append("\n");
    sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
    sb.append("    settlementDescription: ")
        .append(toIndentedString(settlementDescription))
        .append("\n");
    sb.append("    escapeClause: ").append(toIndentedString(escapeClause)).append("\n");
    sb.append("    noPriceReason: ").append(toIndentedString(noPriceReason)).append("\n");
    sb.append("    salesStatusDesc: ").append(toIndentedString(salesStatusDesc)).append("\n");
    sb.append("    saleFinalisedPrice: ").append(toIndentedString(saleFinalisedPrice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is printed as the word null, since calling o.toString() on null would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, so "a\nb" becomes "a\n    b", while the first line stays
    // right after the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
