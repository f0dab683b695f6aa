/*
 * Holds auction details as a mutable bean that Gson reads and writes as JSON, with each field tied
 * to a PascalCase key through its public SERIALIZED_NAME constant. Callers fill it either with
 * chainable methods that return the same instance or with plain setters, and neither kind checks
 * or converts its value. equals, hashCode and toString each walk the same seven fields in the same
 * order, and toString passes every value through a helper that indents multi-line text.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ConfidentialAuctionDetail {
  /**
   * Public so other code can name the JSON key without repeating the literal; the annotation below
   * makes this exact, case-sensitive text the field's key in JSON.
   */
  public static final String SERIALIZED_NAME_AUCTION_SHORT_LOCATION = "AuctionShortLocation";
  @SerializedName(SERIALIZED_NAME_AUCTION_SHORT_LOCATION)
  private String auctionShortLocation;

  public static final String SERIALIZED_NAME_AUCTIONEER_NAME = "AuctioneerName";
  @SerializedName(SERIALIZED_NAME_AUCTIONEER_NAME)
  private String auctioneerName;

  public static final String SERIALIZED_NAME_AUCTIONEER_REF = "AuctioneerRef";
  @SerializedName(SERIALIZED_NAME_AUCTIONEER_REF)
  private String auctioneerRef;

  public static final String SERIALIZED_NAME_AUCTIONEER_PHONE = "AuctioneerPhone";
  @SerializedName(SERIALIZED_NAME_AUCTIONEER_PHONE)
  private String auctioneerPhone;

  public static final String SERIALIZED_NAME_AUCTION_LOCATION = "AuctionLocation";
  @SerializedName(SERIALIZED_NAME_AUCTION_LOCATION)
  private String auctionLocation;

  /**
   * A boxed Boolean rather than boolean, so a key missing from the JSON leaves null here instead
   * of false, and callers can tell "not given" from "no".
   */
  public static final String SERIALIZED_NAME_CAN_SELL_PRIOR = "CanSellPrior";
  @SerializedName(SERIALIZED_NAME_CAN_SELL_PRIOR)
  private Boolean canSellPrior;

  /**
   * Kept as raw text: nothing here parses it or checks its format, so whatever string the JSON
   * carries is stored as is.
   */
  public static final String SERIALIZED_NAME_AUCTION_DATE_TIME = "AuctionDateTime";
  @SerializedName(SERIALIZED_NAME_AUCTION_DATE_TIME)
  private String auctionDateTime;

  /**
   * Assigns and returns this so calls can be chained, e.g. new
   * ConfidentialAuctionDetail().auctioneerName("A").canSellPrior(true) sets both fields on one
   * object.
   */
  public ConfidentialAuctionDetail auctionShortLocation(String auctionShortLocation) {
    this.auctionShortLocation = auctionShortLocation;
    return this;
  }

  /**
   * Get auctionShortLocation
   *
   * @return auctionShortLocation
   */
  @javax.annotation.Nullable
  public String getAuctionShortLocation() {
    return auctionShortLocation;
  }

  /**
   * Does the same assignment as the chainable method above but returns nothing; null is accepted
   * and simply clears the field.
   */
  public void setAuctionShortLocation(String auctionShortLocation) {
    this.auctionShortLocation = auctionShortLocation;
  }

  public ConfidentialAuctionDetail auctioneerName(String auctioneerName) {
    this.auctioneerName = auctioneerName;
    return this;
  }

  /**
   * Get auctioneerName
   *
   * @return auctioneerName
   */
  @javax.annotation.Nullable
  public String getAuctioneerName() {
    return auctioneerName;
  }

  public void setAuctioneerName(String auctioneerName) {
    this.auctioneerName = auctioneerName;
  }

  public ConfidentialAuctionDetail auctioneerRef(String auctioneerRef) {
    this.auctioneerRef = auctioneerRef;
    return this;
  }

  /**
   * Get auctioneerRef
   *
   * @return auctioneerRef
   */
  @javax.annotation.Nullable
  public String getAuctioneerRef() {
    return auctioneerRef;
  }

  public void setAuctioneerRef(String auctioneerRef) {
    this.auctioneerRef = auctioneerRef;
  }

  public ConfidentialAuctionDetail auctioneerPhone(String auctioneerPhone) {
    this.auctioneerPhone = auctioneerPhone;
    return this;
  }

  /**
   * Get auctioneerPhone
   *
   * @return auctioneerPhone
   */
  @javax.annotation.Nullable
  public String getAuctioneerPhone() {
    return auctioneerPhone;
  }

  public void setAuctioneerPhone(String auctioneerPhone) {
    this.auctioneerPhone = auctioneerPhone;
  }

  public ConfidentialAuctionDetail auctionLocation(String auctionLocation) {
    this.auctionLocation = auctionLocation;
    return this;
  }

  /**
   * Get auctionLocation
   *
   * @return auctionLocation
   */
  @javax.annotation.Nullable
  public String getAuctionLocation() {
    return auctionLocation;
  }

  public void setAuctionLocation(String auctionLocation) {
    this.auctionLocation = auctionLocation;
  }

  public ConfidentialAuctionDetail canSellPrior(Boolean canSellPrior) {
    this.canSellPrior = canSellPrior;
    return this;
  }

  /**
   * Get canSellPrior
   *
   * @return canSellPrior
   */
  @javax.annotation.Nullable
  public Boolean getCanSellPrior() {
    return canSellPrior;
  }

  public void setCanSellPrior(Boolean canSellPrior) {
    this.canSellPrior = canSellPrior;
  }

  public ConfidentialAuctionDetail auctionDateTime(String auctionDateTime) {
    this.auctionDateTime = auctionDateTime;
    return this;
  }

  /**
   * Get auctionDateTime
   *
   * @return auctionDateTime
   */
  @javax.annotation.Nullable
  public String getAuctionDateTime() {
    return auctionDateTime;
  }

  public void setAuctionDateTime(String auctionDateTime) {
    this.auctionDateTime = auctionDateTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain instance, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialAuctionDetail confidentialAuctionDetail = (ConfidentialAuctionDetail) o;
    // Objects.equals counts two nulls as equal, so two freshly built instances with no fields set
    // are equal; any field added to the class must be added here and in hashCode together.
    return Objects.equals(this.auctionShortLocation, confidentialAuctionDetail.auctionShortLocation)
        && Objects.equals(this.auctioneerName, confidentialAuctionDetail.auctioneerName)
        && Objects.equals(this.auctioneerRef, confidentialAuctionDetail.auctioneerRef)
        && Objects.equals(this.auctioneerPhone, confidentialAuctionDetail.auctioneerPhone)
        && Objects.equals(this.auctionLocation, confidentialAuctionDetail.auctionLocation)
        && Objects.equals(this.canSellPrior, confidentialAuctionDetail.canSellPrior)
        && Objects.equals(this.auctionDateTime, confidentialAuctionDetail.auctionDateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects always get equal hashes
    // and can be used safely as map keys while they are not mutated.
    return Objects.hash(
        auctionShortLocation,
        auctioneerName,
        auctioneerRef,
        auctioneerPhone,
        auctionLocation,
        canSellPrior,
        auctionDateTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialAuctionDetail {\n");
    // Each field goes on its own line under a four-space indent; a field that was never set prints
    // as the word null rather than being left out.
    sb.append("    auctionShortLocation: ")
        .append(toIndentedString(auctionShortLocation))
        .append("\n");
    sb.append("    auctioneerName: ").append(toIndentedString(auctioneerName)).append("\n");
    sb.append("    auctioneerRef: ").append(toIndentedString(auctioneerRef)).append("\n");
    sb.append("    auctioneerPhone: ").append(toIndentedString(auctioneerPhone)).append("\n");
    sb.append("    auctionLocation: ").append(toIndentedString(auctionLocation)).append("\n");
    sb.append("    canSellPrior: ").append(toIndentedString(canSellPrior)).append("\n");
    sb.append("    auctionDateTime: ").append(toIndentedString(auctionDateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" instead of calling toString, so unset fields never cause a
    // NullPointerException while printing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so the output of a
    // nested multi-line value stays lined up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
