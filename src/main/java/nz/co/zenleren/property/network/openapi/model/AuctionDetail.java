/*
 * Carries the auction details of a listing as thirteen nullable properties: two OffsetDateTime
 * times, one Boolean flag and ten strings. Gson maps each field to the JSON key in its
 * SERIALIZED_NAME constant. Values go in through chaining methods that return this or through void
 * setters, and come out through getters. Nothing checks or links the fields, so a lot time may be
 * set without an auction time. equals, hashCode and toString each walk all thirteen fields in the
 * same order.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/** AuctionDetail */
public class AuctionDetail {
  /**
   * Each public SERIALIZED_NAME constant is the JSON key for the field below it, so code outside
   * the class can use the same key.
   */
  public static final String SERIALIZED_NAME_AUCTION_DATE_TIME = "auctionDateTime";

  /**
   * OffsetDateTime holds a local date-time together with its UTC offset, not only an instant.
   */
  @SerializedName(SERIALIZED_NAME_AUCTION_DATE_TIME)
  private OffsetDateTime auctionDateTime;

  public static final String SERIALIZED_NAME_AUCTION_LOCATION = "auctionLocation";

  @SerializedName(SERIALIZED_NAME_AUCTION_LOCATION)
  private String auctionLocation;

  public static final String SERIALIZED_NAME_AUCTION_SHORT_LOCATION = "auctionShortLocation";

  @SerializedName(SERIALIZED_NAME_AUCTION_SHORT_LOCATION)
  private String auctionShortLocation;

  public static final String SERIALIZED_NAME_AUCTION_ROOM_NUMBER = "auctionRoomNumber";

  /**
   * Room and lot numbers are strings, so values such as "07" or "12A" keep their leading zeros and
   * letters.
   */
  @SerializedName(SERIALIZED_NAME_AUCTION_ROOM_NUMBER)
  private String auctionRoomNumber;

  public static final String SERIALIZED_NAME_AUCTION_LOT_NUMBER = "auctionLotNumber";

  @SerializedName(SERIALIZED_NAME_AUCTION_LOT_NUMBER)
  private String auctionLotNumber;

  public static final String SERIALIZED_NAME_AUCTION_LOT_NOT_BEFORE_DATE_TIME =
      "auctionLotNotBeforeDateTime";

  /**
   * This is held apart from auctionDateTime; no code here checks that it falls on or after the
   * auction time.
   */
  @SerializedName(SERIALIZED_NAME_AUCTION_LOT_NOT_BEFORE_DATE_TIME)
  private OffsetDateTime auctionLotNotBeforeDateTime;

  public static final String SERIALIZED_NAME_AUCTIONEER_REF = "auctioneerRef";

  @SerializedName(SERIALIZED_NAME_AUCTIONEER_REF)
  private String auctioneerRef;

  public static final String SERIALIZED_NAME_AUCTIONEER_NAME = "auctioneerName";

  @SerializedName(SERIALIZED_NAME_AUCTIONEER_NAME)
  private String auctioneerName;

  public static final String SERIALIZED_NAME_AUCTIONEER_PHONE = "auctioneerPhone";

  @SerializedName(SERIALIZED_NAME_AUCTIONEER_PHONE)
  private String auctioneerPhone;

  public static final String SERIALIZED_NAME_CAN_SELL_PRIOR = "canSellPrior";

  /**
   * A boxed Boolean has three states: true, false, and null when the JSON omits the key. Test it
   * with Boolean.TRUE.equals(getCanSellPrior()), because unboxing a null throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_CAN_SELL_PRIOR)
  private Boolean canSellPrior;

  public static final String SERIALIZED_NAME_AUCTION_TIME_ADDENDUM = "auctionTimeAddendum";

  @SerializedName(SERIALIZED_NAME_AUCTION_TIME_ADDENDUM)
  private String auctionTimeAddendum;

  public static final String SERIALIZED_NAME_AUCTIONS_LIVE_PROPERTY_URL =
      "auctionsLivePropertyUrl";

  /**
   * The URL is kept as a plain string; nothing here parses or checks it.
   */
  @SerializedName(SERIALIZED_NAME_AUCTIONS_LIVE_PROPERTY_URL)
  private String auctionsLivePropertyUrl;

  public static final String SERIALIZED_NAME_BIDDER_REGISTRATION_URL = "bidderRegistrationUrl";

  @SerializedName(SERIALIZED_NAME_BIDDER_REGISTRATION_URL)
  private String bidderRegistrationUrl;

  /**
   * Assigns and returns this, so a whole detail can be built in one expression, e.g. new
   * AuctionDetail().auctionLocation("Hall").auctionLotNumber("5").
   */
  public AuctionDetail auctionDateTime(OffsetDateTime auctionDateTime) {

    this.auctionDateTime = auctionDateTime;
    return this;
  }

  /**
   * Auction date and time
   *
   * @return auctionDateTime
   */
  @javax.annotation.Nullable
  public OffsetDateTime getAuctionDateTime() {
    return auctionDateTime;
  }

  /**
   * Void counterpart of the chaining method; both write the same field, so whichever runs last
   * wins.
   */
  public void setAuctionDateTime(OffsetDateTime auctionDateTime) {
    this.auctionDateTime = auctionDateTime;
  }

  public AuctionDetail auctionLocation(String auctionLocation) {

    this.auctionLocation = auctionLocation;
    return this;
  }

  /**
   * Auction location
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

  public AuctionDetail auctionShortLocation(String auctionShortLocation) {

    this.auctionShortLocation = auctionShortLocation;
    return this;
  }

  /**
   * Auction short location
   *
   * @return auctionShortLocation
   */
  @javax.annotation.Nullable
  public String getAuctionShortLocation() {
    return auctionShortLocation;
  }

  public void setAuctionShortLocation(String auctionShortLocation) {
    this.auctionShortLocation = auctionShortLocation;
  }

  public AuctionDetail auctionRoomNumber(String auctionRoomNumber) {

    this.auctionRoomNumber = auctionRoomNumber;
    return this;
  }

  /**
   * Auction room number
   *
   * @return auctionRoomNumber
   */
  @javax.annotation.Nullable
  public String getAuctionRoomNumber() {
    return auctionRoomNumber;
  }

  public void setAuctionRoomNumber(String auctionRoomNumber) {
    this.auctionRoomNumber = auctionRoomNumber;
  }

  public AuctionDetail auctionLotNumber(String auctionLotNumber) {

    this.auctionLotNumber = auctionLotNumber;
    return this;
  }

  /**
   * Auction lot number
   *
   * @return auctionLotNumber
   */
  @javax.annotation.Nullable
  public String getAuctionLotNumber() {
    return auctionLotNumber;
  }

  public void setAuctionLotNumber(String auctionLotNumber) {
    this.auctionLotNumber = auctionLotNumber;
  }

  /**
   * Accepts null, which clears the lot time back to unset.
   */
  public AuctionDetail auctionLotNotBeforeDateTime(OffsetDateTime auctionLotNotBeforeDateTime) {

    this.auctionLotNotBeforeDateTime = auctionLotNotBeforeDateTime;
    return this;
  }

  /**
   * Auction lot not before date and time
   *
   * @return auctionLotNotBeforeDateTime
   */
  @javax.annotation.Nullable
  public OffsetDateTime getAuctionLotNotBeforeDateTime() {
    return auctionLotNotBeforeDateTime;
  }

  public void setAuctionLotNotBeforeDateTime(OffsetDateTime auctionLotNotBeforeDateTime) {
    this.auctionLotNotBeforeDateTime = auctionLotNotBeforeDateTime;
  }

  public AuctionDetail auctioneerRef(String auctioneerRef) {

    this.auctioneerRef = auctioneerRef;
    return this;
  }

  /**
   * Auctioneer reference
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

  public AuctionDetail auctioneerName(String auctioneerName) {

    this.auctioneerName = auctioneerName;
    return this;
  }

  /**
   * Auctioneer name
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

  public AuctionDetail auctioneerPhone(String auctioneerPhone) {

    this.auctioneerPhone = auctioneerPhone;
    return this;
  }

  /**
   * Auctioneer phone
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

  /**
   * Passing null resets the flag to unknown, and equals then treats it as different from false.
   */
  public AuctionDetail canSellPrior(Boolean canSellPrior) {

    this.canSellPrior = canSellPrior;
    return this;
  }

  /**
   * Can sell prior to auction?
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

  public AuctionDetail auctionTimeAddendum(String auctionTimeAddendum) {

    this.auctionTimeAddendum = auctionTimeAddendum;
    return this;
  }

  /**
   * Time addendum for auction
   *
   * @return auctionTimeAddendum
   */
  @javax.annotation.Nullable
  public String getAuctionTimeAddendum() {
    return auctionTimeAddendum;
  }

  public void setAuctionTimeAddendum(String auctionTimeAddendum) {
    this.auctionTimeAddendum = auctionTimeAddendum;
  }

  public AuctionDetail auctionsLivePropertyUrl(String auctionsLivePropertyUrl) {

    this.auctionsLivePropertyUrl = auctionsLivePropertyUrl;
    return this;
  }

  /**
   * Auctions live property URL
   *
   * @return auctionsLivePropertyUrl
   */
  @javax.annotation.Nullable
  public String getAuctionsLivePropertyUrl() {
    return auctionsLivePropertyUrl;
  }

  public void setAuctionsLivePropertyUrl(String auctionsLivePropertyUrl) {
    this.auctionsLivePropertyUrl = auctionsLivePropertyUrl;
  }

  public AuctionDetail bidderRegistrationUrl(String bidderRegistrationUrl) {

    this.bidderRegistrationUrl = bidderRegistrationUrl;
    return this;
  }

  /**
   * Bidder registration URL
   *
   * @return bidderRegistrationUrl
   */
  @javax.annotation.Nullable
  public String getBidderRegistrationUrl() {
    return bidderRegistrationUrl;
  }

  public void setBidderRegistrationUrl(String bidderRegistrationUrl) {
    this.bidderRegistrationUrl = bidderRegistrationUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals an AuctionDetail, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuctionDetail auctionDetail = (AuctionDetail) o;
    // Objects.equals counts null on both sides as equal. OffsetDateTime.equals also compares the
    // offset, so 10:00+12:00 and 22:00Z on the day before, the same instant, count as different.
    return Objects.equals(this.auctionDateTime, auctionDetail.auctionDateTime)
        && Objects.equals(this.auctionLocation, auctionDetail.auctionLocation)
        && Objects.equals(this.auctionShortLocation, auctionDetail.auctionShortLocation)
        && Objects.equals(this.auctionRoomNumber, auctionDetail.auctionRoomNumber)
        && Objects.equals(this.auctionLotNumber, auctionDetail.auctionLotNumber)
        && Objects.equals(
            this.auctionLotNotBeforeDateTime, auctionDetail.auctionLotNotBeforeDateTime)
        && Objects.equals(this.auctioneerRef, auctionDetail.auctioneerRef)
        && Objects.equals(this.auctioneerName, auctionDetail.auctioneerName)
        && Objects.equals(this.auctioneerPhone, auctionDetail.auctioneerPhone)
        && Objects.equals(this.canSellPrior, auctionDetail.canSellPrior)
        && Objects.equals(this.auctionTimeAddendum, auctionDetail.auctionTimeAddendum)
        && Objects.equals(this.auctionsLivePropertyUrl, auctionDetail.auctionsLivePropertyUrl)
        && Objects.equals(this.bidderRegistrationUrl, auctionDetail.bidderRegistrationUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, keeping equal objects at equal hash
    // codes. A new field must be added to equals, hashCode and toString together.
    return Objects.hash(
        auctionDateTime,
        auctionLocation,
        auctionShortLocation,
        auctionRoomNumber,
        auctionLotNumber,
        auctionLotNotBeforeDateTime,
        auctioneerRef,
        auctioneerName,
        auctioneerPhone,
        canSellPrior,
        auctionTimeAddendum,
        auctionsLivePropertyUrl,
        bidderRegistrationUrl);
  }

  @Override
  public String toString() {
    // Builds multi-line text with one "name: value" line per field, indented four spaces and
    // closed by "}". Date-times print through OffsetDateTime.toString in ISO-8601 form.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuctionDetail {\n");
    sb.append("    auctionDateTime: ").append(toIndentedString(auctionDateTime)).append("\n");
    sb.append("    auctionLocation: ").append(toIndentedString(auctionLocation)).append("\n");
    // The long labels are split over three source lines only for width; the output is still one
    // line per field.
    sb.append("    auctionShortLocation: ")
        .append(toIndentedString(auctionShortLocation))
        .append("\n");
    sb.append("    auctionRoomNumber: ").append(toIndentedString(auctionRoomNumber)).append("\n");
    sb.append("    auctionLotNumber: ").append(toIndentedString(auctionLotNumber)).append("\n");
    sb.append("    auctionLotNotBeforeDateTime: ")
        .append(toIndentedString(auctionLotNotBeforeDateTime))
        .append("\n");
    sb.append("    auctioneerRef: ").append(toIndentedString(auctioneerRef)).append("\n");
    sb.append("    auctioneerName: ").append(toIndentedString(auctioneerName)).append("\n");
    sb.append("    auctioneerPhone: ").append(toIndentedString(auctioneerPhone)).append("\n");
    sb.append("    canSellPrior: ").append(toIndentedString(canSellPrior)).append("\n");
    sb.append("    auctionTimeAddendum: ")
        .append(toIndentedString(auctionTimeAddendum))
        .append("\n");
    sb.append("    auctionsLivePropertyUrl: ")
        .append(toIndentedString(auctionsLivePropertyUrl))
        .append("\n");
    sb.append("    bidderRegistrationUrl: ")
        .append(toIndentedString(bidderRegistrationUrl))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for an unset field, so every label still gets a value.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break inside a value, e.g. "Level 2\nRoom 5" becomes "Level
    // 2\n    Room 5", so the second line stays under the label's indent.
    return o.toString().replace("\n", "\n    ");
  }
}
