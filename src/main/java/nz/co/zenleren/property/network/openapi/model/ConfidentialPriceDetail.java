/*
 * Holds eight sale-method, price and flag values as a plain data object. Each field is bound
 * through a SerializedName constant to the JSON key Gson reads and writes. The fields are boxed
 * Boolean, String and Integer, so a key absent from the JSON leaves the field null rather than
 * false or 0, and every getter is marked Nullable. Values are set by chaining methods that return
 * this or by plain setters, in any order. equals, hashCode and toString all cover the same eight
 * fields, and toString formats each one through toIndentedString.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConfidentialPriceDetail {
  public static final String SERIALIZED_NAME_IS_EXECUTOR_SALE = "IsExecutorSale";

  @SerializedName(SERIALIZED_NAME_IS_EXECUTOR_SALE)
  private Boolean isExecutorSale;

  /**
   * The key is MethodofSale with a lower-case "of". Gson matches names case-sensitively by
   * default, so this string must match the incoming key exactly or the field stays null.
   */
  public static final String SERIALIZED_NAME_METHODOF_SALE = "MethodofSale";

  @SerializedName(SERIALIZED_NAME_METHODOF_SALE)
  private String methodofSale;

  public static final String SERIALIZED_NAME_ORIGINAL_METHODOF_SALE =
      "OriginalMethodofSale";

  @SerializedName(SERIALIZED_NAME_ORIGINAL_METHODOF_SALE)
  private String originalMethodofSale;

  public static final String SERIALIZED_NAME_PRICE_FROM = "PriceFrom";

  /**
   * Integer keeps a missing PriceFrom as null, distinct from a real price of 0. The class enforces
   * no relation among priceFrom, price and priceTo, and each is stored exactly as given.
   */
  @SerializedName(SERIALIZED_NAME_PRICE_FROM)
  private Integer priceFrom;

  public static final String SERIALIZED_NAME_PRICE = "Price";

  @SerializedName(SERIALIZED_NAME_PRICE)
  private Integer price;

  public static final String SERIALIZED_NAME_PRICE_TO = "PriceTo";

  @SerializedName(SERIALIZED_NAME_PRICE_TO)
  private Integer priceTo;

  public static final String SERIALIZED_NAME_IS_MORTGAGEE_SALE =
      "IsMortgageeSale";

  @SerializedName(SERIALIZED_NAME_IS_MORTGAGEE_SALE)
  private Boolean isMortgageeSale;

  public static final String SERIALIZED_NAME_IS_GST_INCLUSIVE = "IsGstInclusive";

  @SerializedName(SERIALIZED_NAME_IS_GST_INCLUSIVE)
  private Boolean isGstInclusive;

  /**
   * Assigns the field and returns this, so new
   * ConfidentialPriceDetail().price(p).isGstInclusive(true) builds one object in a single
   * expression. The other field-named methods behave the same way.
   */
  public ConfidentialPriceDetail isExecutorSale(Boolean isExecutorSale) {

    this.isExecutorSale = isExecutorSale;
    return this;
  }

   /**
   * Get isExecutorSale
   * @return isExecutorSale
  **/
  @Nullable
  public Boolean getIsExecutorSale() {
    return isExecutorSale;
  }

  public void setIsExecutorSale(Boolean isExecutorSale) {
    this.isExecutorSale = isExecutorSale;
  }


  public ConfidentialPriceDetail methodofSale(String methodofSale) {

    this.methodofSale = methodofSale;
    return this;
  }

   /**
   * Get methodofSale
   * @return methodofSale
  **/
  @Nullable
  public String getMethodofSale() {
    return methodofSale;
  }

  public void setMethodofSale(String methodofSale) {
    this.methodofSale = methodofSale;
  }


  public ConfidentialPriceDetail originalMethodofSale(String originalMethodofSale) {

    this.originalMethodofSale = originalMethodofSale;
    return this;
  }

   /**
   * Get originalMethodofSale
   * @return originalMethodofSale
  **/
  @Nullable
  public String getOriginalMethodofSale() {
    return originalMethodofSale;
  }

  public void setOriginalMethodofSale(String originalMethodofSale) {
    this.originalMethodofSale = originalMethodofSale;
  }


  public ConfidentialPriceDetail priceFrom(Integer priceFrom) {

    this.priceFrom = priceFrom;
    return this;
  }

   /**
   * Get priceFrom
   * @return priceFrom
  **/
  @Nullable
  public Integer getPriceFrom() {
    // May return null when PriceFrom was absent. Unboxing that into an int, for example in
    // arithmetic, throws NullPointerException.
    return priceFrom;
  }

  public void setPriceFrom(Integer priceFrom) {
    this.priceFrom = priceFrom;
  }


  public ConfidentialPriceDetail price(Integer price) {

    this.price = price;
    return this;
  }

   /**
   * Get price
   * @return price
  **/
  @Nullable
  public Integer getPrice() {
    return price;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }


  public ConfidentialPriceDetail priceTo(Integer priceTo) {

    this.priceTo = priceTo;
    return this;
  }

   /**
   * Get priceTo
   * @return priceTo
  **/
  @Nullable
  public Integer getPriceTo() {
    return priceTo;
  }

  public void setPriceTo(Integer priceTo) {
    this.priceTo = priceTo;
  }


  public ConfidentialPriceDetail isMortgageeSale(Boolean isMortgageeSale) {

    this.isMortgageeSale = isMortgageeSale;
    return this;
  }

   /**
   * Get isMortgageeSale
   * @return isMortgageeSale
  **/
  @Nullable
  public Boolean getIsMortgageeSale() {
    return isMortgageeSale;
  }

  public void setIsMortgageeSale(Boolean isMortgageeSale) {
    this.isMortgageeSale = isMortgageeSale;
  }


  public ConfidentialPriceDetail isGstInclusive(Boolean isGstInclusive) {

    this.isGstInclusive = isGstInclusive;
    return this;
  }

   /**
   * Get isGstInclusive
   * @return isGstInclusive
  **/
  @Nullable
  public Boolean getIsGstInclusive() {
    // Returns null, not false, when IsGstInclusive was absent, so callers must decide how to treat
    // an unknown value before branching on it.
    return isGstInclusive;
  }

  public void setIsGstInclusive(Boolean isGstInclusive) {
    this.isGstInclusive = isGstInclusive;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain
    // ConfidentialPriceDetail, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialPriceDetail confidentialPriceDetail = (ConfidentialPriceDetail) o;
    // Compares all eight fields with Objects.equals, which treats two nulls as equal, and stops at
    // the first mismatch. Any field added to hashCode must be compared here too, so that equal
    // objects keep equal hash codes.
    return Objects.equals(this.isExecutorSale, confidentialPriceDetail.isExecutorSale) &&
        Objects.equals(this.methodofSale, confidentialPriceDetail.methodofSale) &&
        Objects.equals(this.originalMethodofSale, confidentialPriceDetail.originalMethodofSale) &&
        Objects.equals(this.priceFrom, confidentialPriceDetail.priceFrom) &&
        Objects.equals(this.price, confidentialPriceDetail.price) &&
        Objects.equals(this.priceTo, confidentialPriceDetail.priceTo) &&
        Objects.equals(this.isMortgageeSale, confidentialPriceDetail.isMortgageeSale) &&
        Objects.equals(this.isGstInclusive, confidentialPriceDetail.isGstInclusive);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always give the same hash code.
    // Null fields are accepted by Objects.hash.
    return Objects.hash(isExecutorSale, methodofSale, originalMethodofSale, priceFrom, price, priceTo, isMortgageeSale, isGstInclusive);
  }

  @Override
  public String toString() {
    // Builds one four-space-indented line per field, in the same order as equals, and closes with
    // a brace. A null field prints as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialPriceDetail {\n");
    sb.append("    isExecutorSale: ").append(toIndentedString(isExecutorSale)).append("\n");
    sb.append("    methodofSale: ").append(toIndentedString(methodofSale)).append("\n");
    sb.append("    originalMethodofSale: ").append(toIndentedString(originalMethodofSale)).append("\n");
    sb.append("    priceFrom: ").append(toIndentedString(priceFrom)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    priceTo: ").append(toIndentedString(priceTo)).append("\n");
    sb.append("    isMortgageeSale: ").append(toIndentedString(isMortgageeSale)).append("\n");
    sb.append("    isGstInclusive: ").append(toIndentedString(isGstInclusive)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // and a value without a newline comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
