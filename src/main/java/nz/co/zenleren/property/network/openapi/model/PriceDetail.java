/*
 * Holds one price record read from or written to JSON with Gson, each field bound to a camelCase
 * key through its SERIALIZED_NAME_ constant. Callers fill it either through the chaining methods
 * named after each field or through the void setters, and read it back through getters that may
 * return null. Every field is a boxed or object type, so a missing key stays null instead of
 * becoming false or 0. equals, hashCode and toString all walk the same thirteen fields, so two
 * instances match only when every field matches.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class PriceDetail {

    /**
     * Each SERIALIZED_NAME_ constant holds the exact JSON key for its field; editing a constant
     * renames the key for both reading and writing, while renaming the Java field alone leaves the
     * key unchanged.
     */
    public static final String SERIALIZED_NAME_METHOD_OF_SALE = "methodOfSale";

    /**
     * Gson fills fields directly by reflection, so values arriving from JSON skip the setters and
     * chaining methods below.
     */
    @SerializedName(SERIALIZED_NAME_METHOD_OF_SALE)
    private MethodOfSale methodOfSale;

    public static final String SERIALIZED_NAME_ORIGINAL_METHOD_OF_SALE = "originalMethodOfSale";

    /**
     * Kept as a plain String, unlike methodOfSale, so whatever text the key carries is stored as
     * is.
     */
    @SerializedName(SERIALIZED_NAME_ORIGINAL_METHOD_OF_SALE)
    private String originalMethodOfSale;

    public static final String SERIALIZED_NAME_ORIGINAL_IS_PROMOTIONS = "originalIsPromotions";

    @SerializedName(SERIALIZED_NAME_ORIGINAL_IS_PROMOTIONS)
    private Boolean originalIsPromotions;

    public static final String SERIALIZED_NAME_ORIGINAL_IS3_YS = "originalIs3Ys";

    @SerializedName(SERIALIZED_NAME_ORIGINAL_IS3_YS)
    private Boolean originalIs3Ys;

    public static final String SERIALIZED_NAME_ORIGINAL_IS_TIER2 = "originalIsTier2";

    @SerializedName(SERIALIZED_NAME_ORIGINAL_IS_TIER2)
    private Boolean originalIsTier2;

    public static final String SERIALIZED_NAME_ORIGINAL_DEADLINE_SALE_DATE = "originalDeadlineSaleDate";

    /**
     * Gson itself ships no adapter for java.time types, so reading or writing this field depends
     * on the Gson instance in use having one registered.
     */
    @SerializedName(SERIALIZED_NAME_ORIGINAL_DEADLINE_SALE_DATE)
    private OffsetDateTime originalDeadlineSaleDate;

    /** Deadline sale date */
    public static final String SERIALIZED_NAME_DEADLINE_SALE_DATE = "deadlineSaleDate";

    @SerializedName(SERIALIZED_NAME_DEADLINE_SALE_DATE)
    private OffsetDateTime deadlineSaleDate;

    /** Single Price */
    public static final String SERIALIZED_NAME_PRICE = "price";

    /**
     * price, priceFrom and priceTo are stored independently; nothing here requires one over the
     * others or checks that priceFrom is not above priceTo.
     */
    @SerializedName(SERIALIZED_NAME_PRICE)
    private Double price;

    /** Minimum price */
    public static final String SERIALIZED_NAME_PRICE_FROM = "priceFrom";

    @SerializedName(SERIALIZED_NAME_PRICE_FROM)
    private Double priceFrom;

    /** Maximum price */
    public static final String SERIALIZED_NAME_PRICE_TO = "priceTo";

    @SerializedName(SERIALIZED_NAME_PRICE_TO)
    private Double priceTo;

    /** Whether the sale is a mortgagee sale */
    public static final String SERIALIZED_NAME_IS_MORTGAGEE_SALE = "isMortgageeSale";

    @SerializedName(SERIALIZED_NAME_IS_MORTGAGEE_SALE)
    private Boolean isMortgageeSale;

    /** Whether the sale is an executor sale */
    public static final String SERIALIZED_NAME_IS_EXECUTOR_SALE = "isExecutorSale";

    @SerializedName(SERIALIZED_NAME_IS_EXECUTOR_SALE)
    private Boolean isExecutorSale;

    /** Whether GST is included in the price */
    public static final String SERIALIZED_NAME_IS_GST_INCLUSIVE = "isGstInclusive";

    @SerializedName(SERIALIZED_NAME_IS_GST_INCLUSIVE)
    private Boolean isGstInclusive;

    /**
     * Assigns and returns this so calls chain, for example new
     * PriceDetail().price(450000.0).isGstInclusive(true); it differs from setMethodOfSale only in
     * the return value.
     */
    public PriceDetail methodOfSale(MethodOfSale methodOfSale) {

        this.methodOfSale = methodOfSale;
        return this;
    }

    /**
     * Get methodOfSale
     *
     * @return methodOfSale
     */
    @javax.annotation.Nullable
    public MethodOfSale getMethodOfSale() {
        // Null when the JSON had no methodOfSale key or it was null.
        return methodOfSale;
    }

    /**
     * Same assignment as methodOfSale(...), without the chaining return.
     */
    public void setMethodOfSale(MethodOfSale methodOfSale) {
        this.methodOfSale = methodOfSale;
    }

    public PriceDetail originalMethodOfSale(String originalMethodOfSale) {

        this.originalMethodOfSale = originalMethodOfSale;
        return this;
    }

    /**
     * Get originalMethodOfSale
     *
     * @return originalMethodOfSale
     */
    @javax.annotation.Nullable
    public String getOriginalMethodOfSale() {
        return originalMethodOfSale;
    }

    public void setOriginalMethodOfSale(String originalMethodOfSale) {
        this.originalMethodOfSale = originalMethodOfSale;
    }

    public PriceDetail originalIsPromotions(Boolean originalIsPromotions) {

        this.originalIsPromotions = originalIsPromotions;
        return this;
    }

    /**
     * Get originalIsPromotions
     *
     * @return originalIsPromotions
     */
    @javax.annotation.Nullable
    public Boolean getOriginalIsPromotions() {
        return originalIsPromotions;
    }

    public void setOriginalIsPromotions(Boolean originalIsPromotions) {
        this.originalIsPromotions = originalIsPromotions;
    }

    public PriceDetail originalIs3Ys(Boolean originalIs3Ys) {

        this.originalIs3Ys = originalIs3Ys;
        return this;
    }

    /**
     * Get originalIs3Ys
     *
     * @return originalIs3Ys
     */
    @javax.annotation.Nullable
    public Boolean getOriginalIs3Ys() {
        return originalIs3Ys;
    }

    public void setOriginalIs3Ys(Boolean originalIs3Ys) {
        this.originalIs3Ys = originalIs3Ys;
    }

    public PriceDetail originalIsTier2(Boolean originalIsTier2) {

        this.originalIsTier2 = originalIsTier2;
        return this;
    }

    /**
     * Get originalIsTier2
     *
     * @return originalIsTier2
     */
    @javax.annotation.Nullable
    public Boolean getOriginalIsTier2() {
        return originalIsTier2;
    }

    public void setOriginalIsTier2(Boolean originalIsTier2) {
        this.originalIsTier2 = originalIsTier2;
    }

    public PriceDetail originalDeadlineSaleDate(OffsetDateTime originalDeadlineSaleDate) {

        this.originalDeadlineSaleDate = originalDeadlineSaleDate;
        return this;
    }

    /**
     * Get originalDeadlineSaleDate
     *
     * @return originalDeadlineSaleDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getOriginalDeadlineSaleDate() {
        return originalDeadlineSaleDate;
    }

    public void setOriginalDeadlineSaleDate(OffsetDateTime originalDeadlineSaleDate) {
        this.originalDeadlineSaleDate = originalDeadlineSaleDate;
    }

    public PriceDetail deadlineSaleDate(OffsetDateTime deadlineSaleDate) {

        this.deadlineSaleDate = deadlineSaleDate;
        return this;
    }

    /**
     * Deadline sale date
     *
     * @return deadlineSaleDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDeadlineSaleDate() {
        return deadlineSaleDate;
    }

    public void setDeadlineSaleDate(OffsetDateTime deadlineSaleDate) {
        this.deadlineSaleDate = deadlineSaleDate;
    }

    /**
     * Passing null clears the price, and the cleared field then counts as equal to another null
     * price in equals.
     */
    public PriceDetail price(Double price) {

        this.price = price;
        return this;
    }

    /**
     * Single Price
     *
     * @return price
     */
    @javax.annotation.Nullable
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public PriceDetail priceFrom(Double priceFrom) {

        this.priceFrom = priceFrom;
        return this;
    }

    /**
     * Minimum price
     *
     * @return priceFrom
     */
    @javax.annotation.Nullable
    public Double getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(Double priceFrom) {
        this.priceFrom = priceFrom;
    }

    public PriceDetail priceTo(Double priceTo) {

        this.priceTo = priceTo;
        return this;
    }

    /**
     * Maximum price
     *
     * @return priceTo
     */
    @javax.annotation.Nullable
    public Double getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(Double priceTo) {
        this.priceTo = priceTo;
    }

    /**
     * Despite the name this is a chaining setter, not a query; read the value through
     * getIsMortgageeSale.
     */
    public PriceDetail isMortgageeSale(Boolean isMortgageeSale) {

        this.isMortgageeSale = isMortgageeSale;
        return this;
    }

    /**
     * Whether the sale is a mortgagee sale
     *
     * @return isMortgageeSale
     */
    @javax.annotation.Nullable
    public Boolean getIsMortgageeSale() {
        // Returns a Boolean that may be null, so code such as if (getIsMortgageeSale()) throws
        // NullPointerException on unboxing when the key was absent.
        return isMortgageeSale;
    }

    public void setIsMortgageeSale(Boolean isMortgageeSale) {
        this.isMortgageeSale = isMortgageeSale;
    }

    public PriceDetail isExecutorSale(Boolean isExecutorSale) {

        this.isExecutorSale = isExecutorSale;
        return this;
    }

    /**
     * Whether the sale is an executor sale
     *
     * @return isExecutorSale
     */
    @javax.annotation.Nullable
    public Boolean getIsExecutorSale() {
        return isExecutorSale;
    }

    public void setIsExecutorSale(Boolean isExecutorSale) {
        this.isExecutorSale = isExecutorSale;
    }

    public PriceDetail isGstInclusive(Boolean isGstInclusive) {

        this.isGstInclusive = isGstInclusive;
        return this;
    }

    /**
     * Whether GST is included in the price
     *
     * @return isGstInclusive
     */
    @javax.annotation.Nullable
    public Boolean getIsGstInclusive() {
        return isGstInclusive;
    }

    public void setIsGstInclusive(Boolean isGstInclusive) {
        this.isGstInclusive = isGstInclusive;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // PriceDetail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriceDetail priceDetail = (PriceDetail) o;
        // Objects.equals treats two nulls as equal. Double.equals compares bit patterns, so NaN
        // equals NaN while 0.0 and -0.0 differ. OffsetDateTime.equals also compares the offset, so
        // 10:00+12:00 and 22:00Z on the previous day, the same instant, are unequal.
        return Objects.equals(this.methodOfSale, priceDetail.methodOfSale)
                && Objects.equals(this.originalMethodOfSale, priceDetail.originalMethodOfSale)
                && Objects.equals(this.originalIsPromotions, priceDetail.originalIsPromotions)
                && Objects.equals(this.originalIs3Ys, priceDetail.originalIs3Ys)
                && Objects.equals(this.originalIsTier2, priceDetail.originalIsTier2)
                && Objects.equals(this.originalDeadlineSaleDate, priceDetail.originalDeadlineSaleDate)
                && Objects.equals(this.deadlineSaleDate, priceDetail.deadlineSaleDate)
                && Objects.equals(this.price, priceDetail.price)
                && Objects.equals(this.priceFrom, priceDetail.priceFrom)
                && Objects.equals(this.priceTo, priceDetail.priceTo)
                && Objects.equals(this.isMortgageeSale, priceDetail.isMortgageeSale)
                && Objects.equals(this.isExecutorSale, priceDetail.isExecutorSale)
                && Objects.equals(this.isGstInclusive, priceDetail.isGstInclusive);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals so equal objects hash alike; every field is
        // mutable, so changing one after using the object as a HashMap key or HashSet element
        // leaves it in the wrong bucket.
        return Objects.hash(
                methodOfSale,
                originalMethodOfSale,
                originalIsPromotions,
                originalIs3Ys,
                originalIsTier2,
                originalDeadlineSaleDate,
                deadlineSaleDate,
                price,
                priceFrom,
                priceTo,
                isMortgageeSale,
                isExecutorSale,
                isGstInclusive);
    }

    @Override
    public String toString() {
        // Builds a readable multi-line dump with one field per line; it is not JSON and does not
        // use the serialized key names.
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceDetail {\n");
        sb.append("    methodOfSale: ").append(toIndentedString(methodOfSale)).append("\n");
        sb.append("    originalMethodOfSale: ").append(toIndentedString(originalMethodOfSale)).append("\n");
        sb.append("    originalIsPromotions: ").append(toIndentedString(originalIsPromotions)).append("\n");
        sb.append("    originalIs3Ys: ").append(toIndentedString(originalIs3Ys)).append("\n");
        sb.append("    originalIsTier2: ").append(toIndentedString(originalIsTier2)).append("\n");
        sb.append("    originalDeadlineSaleDate: ")
                .append(toIndentedString(originalDeadlineSaleDate))
                .append("\n");
        sb.append("    deadlineSaleDate: ").append(toIndentedString(deadlineSaleDate)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    priceFrom: ").append(toIndentedString(priceFrom)).append("\n");
        sb.append("    priceTo: ").append(toIndentedString(priceTo)).append("\n");
        sb.append("    isMortgageeSale: ").append(toIndentedString(isMortgageeSale)).append("\n");
        sb.append("    isExecutorSale: ").append(toIndentedString(isExecutorSale)).append("\n");
        sb.append("    isGstInclusive: ").append(toIndentedString(isGstInclusive)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // Every newline in a nested value's text gains four spaces so its lines sit under its
        // label; "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
