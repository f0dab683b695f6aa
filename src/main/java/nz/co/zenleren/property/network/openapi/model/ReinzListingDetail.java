/*
 * Holds the detail of one listing as a mutable bean that Gson fills from a JSON object and writes
 * back out. Each field is bound to the JSON key held in the public constant declared just above
 * it. Every field is a nullable boxed number, a String or a list, so a key missing from the JSON
 * leaves its field null rather than zero or empty. Callers change fields through chainable methods
 * that return this or through plain setters, and both write the same field. equals, hashCode and
 * toString each read all 26 fields, so a field added later has to be added to all three to keep
 * them consistent.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ReinzListingDetail
 */

public class ReinzListingDetail {
  /**
   * Gson matches the JSON key to this field through the annotation below, not through the field
   * name. Renaming the field therefore has no effect on the JSON, but changing this constant
   * changes which key is read and written. The constant is public so other code can refer to the
   * same key text.
   */
  public static final String SERIALIZED_NAME_REINZ_SALE_ID = "reinzSaleId";
  @SerializedName(SERIALIZED_NAME_REINZ_SALE_ID)
  private Integer reinzSaleId;

  public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "lineOfBusiness";
  @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
  private String lineOfBusiness;

  public static final String SERIALIZED_NAME_PROPERTY_TYPE = "propertyType";
  @SerializedName(SERIALIZED_NAME_PROPERTY_TYPE)
  private String propertyType;

  /**
   * Held as a single String; this class neither parses nor checks its contents.
   */
  public static final String SERIALIZED_NAME_GEO_CODE_WGS = "geoCodeWgs";
  @SerializedName(SERIALIZED_NAME_GEO_CODE_WGS)
  private String geoCodeWgs;

  public static final String SERIALIZED_NAME_STREET = "street";
  @SerializedName(SERIALIZED_NAME_STREET)
  private String street;

  public static final String SERIALIZED_NAME_STREET_ADDRESS = "streetAddress";
  @SerializedName(SERIALIZED_NAME_STREET_ADDRESS)
  private String streetAddress;

  public static final String SERIALIZED_NAME_SUBURB = "suburb";
  @SerializedName(SERIALIZED_NAME_SUBURB)
  private String suburb;

  public static final String SERIALIZED_NAME_SUBURB_REF = "suburbRef";
  @SerializedName(SERIALIZED_NAME_SUBURB_REF)
  private Integer suburbRef;

  public static final String SERIALIZED_NAME_REGION = "region";
  @SerializedName(SERIALIZED_NAME_REGION)
  private String region;

  public static final String SERIALIZED_NAME_REGION_ID = "regionId";
  @SerializedName(SERIALIZED_NAME_REGION_ID)
  private Integer regionId;

  /**
   * Null until images(...), setImages(...) or addImagesItem(...) sets it, or the JSON supplies the
   * key. An empty JSON array gives an empty list, which equals() treats as different from null.
   */
  public static final String SERIALIZED_NAME_IMAGES = "images";
  @SerializedName(SERIALIZED_NAME_IMAGES)
  private List<String> images;

  /**
   * Has no setter or chainable method, so it changes only through the one-argument constructor or
   * Gson's field writes. Nothing here keeps it in step with the size of images, so a value of 3
   * may sit beside a list of any length.
   */
  public static final String SERIALIZED_NAME_IMAGE_COUNT = "imageCount";
  @SerializedName(SERIALIZED_NAME_IMAGE_COUNT)
  private Integer imageCount;

  public static final String SERIALIZED_NAME_PRICE = "price";
  @SerializedName(SERIALIZED_NAME_PRICE)
  private Integer price;

  public static final String SERIALIZED_NAME_SOLD_PRICE = "soldPrice";
  @SerializedName(SERIALIZED_NAME_SOLD_PRICE)
  private Integer soldPrice;

  /**
   * Like the other date fields, held as raw text. equals() compares these as exact strings, so two
   * different spellings of the same date count as different.
   */
  public static final String SERIALIZED_NAME_SOLD_DATE = "soldDate";
  @SerializedName(SERIALIZED_NAME_SOLD_DATE)
  private String soldDate;

  public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
  private String settlementDate;

  public static final String SERIALIZED_NAME_LIST_DATE = "listDate";
  @SerializedName(SERIALIZED_NAME_LIST_DATE)
  private String listDate;

  public static final String SERIALIZED_NAME_BEDROOM_COUNT = "bedroomCount";
  @SerializedName(SERIALIZED_NAME_BEDROOM_COUNT)
  private Integer bedroomCount;

  public static final String SERIALIZED_NAME_BATHROOM_COUNT = "bathroomCount";
  @SerializedName(SERIALIZED_NAME_BATHROOM_COUNT)
  private Integer bathroomCount;

  public static final String SERIALIZED_NAME_PARKING_COUNT = "parkingCount";
  @SerializedName(SERIALIZED_NAME_PARKING_COUNT)
  private Integer parkingCount;

  public static final String SERIALIZED_NAME_FLOOR_AREA = "floorArea";
  @SerializedName(SERIALIZED_NAME_FLOOR_AREA)
  private Integer floorArea;

  public static final String SERIALIZED_NAME_LAND_AREA = "landArea";
  @SerializedName(SERIALIZED_NAME_LAND_AREA)
  private Integer landArea;

  public static final String SERIALIZED_NAME_ORGANISATION_CODE = "organisationCode";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_CODE)
  private String organisationCode;

  public static final String SERIALIZED_NAME_ORGANISATION = "organisation";
  @SerializedName(SERIALIZED_NAME_ORGANISATION)
  private String organisation;

  public static final String SERIALIZED_NAME_VALUATION = "valuation";
  @SerializedName(SERIALIZED_NAME_VALUATION)
  private Integer valuation;

  public static final String SERIALIZED_NAME_VALUATION_DATE = "valuationDate";
  @SerializedName(SERIALIZED_NAME_VALUATION_DATE)
  private String valuationDate;


  /**
   * Leaves every field null. Gson can use this no-argument constructor when it builds an instance
   * from JSON.
   */
  public ReinzListingDetail() {
  }

  /**
   * Calls the no-argument constructor first so any setup there also runs, then sets imageCount,
   * the only field without a setter. new ReinzListingDetail(4) gives an object whose
   * getImageCount() is 4 and whose other fields are all null.
   */
  public ReinzListingDetail(Integer imageCount) {
    this();
    this.imageCount = imageCount;
  }

  /**
   * Chainable form of setReinzSaleId: it writes the same field and returns this, so calls can be
   * strung together, as in new ReinzListingDetail().reinzSaleId(7).price(500000). Every chainable
   * method below follows the same pattern.
   */
  public ReinzListingDetail reinzSaleId(Integer reinzSaleId) {

    this.reinzSaleId = reinzSaleId;
    return this;
  }

  /**
   * Get reinzSaleId
   *
   * @return reinzSaleId
   */

  @Nullable

  public Integer getReinzSaleId() {
    return reinzSaleId;
  }

  /**
   * Writes the same field as reinzSaleId(Integer) but returns nothing. Passing null clears the
   * value, and equals(), hashCode() and toString() reflect the new value on their next call.
   */
  public void setReinzSaleId(Integer reinzSaleId) {
    this.reinzSaleId = reinzSaleId;
  }


  public ReinzListingDetail lineOfBusiness(String lineOfBusiness) {

    this.lineOfBusiness = lineOfBusiness;
    return this;
  }

  /**
   * Get lineOfBusiness
   *
   * @return lineOfBusiness
   */

  @Nullable

  public String getLineOfBusiness() {
    return lineOfBusiness;
  }

  public void setLineOfBusiness(String lineOfBusiness) {
    this.lineOfBusiness = lineOfBusiness;
  }


  public ReinzListingDetail propertyType(String propertyType) {

    this.propertyType = propertyType;
    return this;
  }

  /**
   * Get propertyType
   *
   * @return propertyType
   */

  @Nullable

  public String getPropertyType() {
    return propertyType;
  }

  public void setPropertyType(String propertyType) {
    this.propertyType = propertyType;
  }


  public ReinzListingDetail geoCodeWgs(String geoCodeWgs) {

    this.geoCodeWgs = geoCodeWgs;
    return this;
  }

  /**
   * Get geoCodeWgs
   *
   * @return geoCodeWgs
   */

  @Nullable

  public String getGeoCodeWgs() {
    return geoCodeWgs;
  }

  public void setGeoCodeWgs(String geoCodeWgs) {
    this.geoCodeWgs = geoCodeWgs;
  }


  public ReinzListingDetail street(String street) {

    this.street = street;
    return this;
  }

  /**
   * Get street
   *
   * @return street
   */

  @Nullable

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }


  public ReinzListingDetail streetAddress(String streetAddress) {

    this.streetAddress = streetAddress;
    return this;
  }

  /**
   * Get streetAddress
   *
   * @return streetAddress
   */

  @Nullable

  public String getStreetAddress() {
    return streetAddress;
  }

  public void setStreetAddress(String streetAddress) {
    this.streetAddress = streetAddress;
  }


  public ReinzListingDetail suburb(String suburb) {

    this.suburb = suburb;
    return this;
  }

  /**
   * Get suburb
   *
   * @return suburb
   */

  @Nullable

  public String getSuburb() {
    return suburb;
  }

  public void setSuburb(String suburb) {
    this.suburb = suburb;
  }


  public ReinzListingDetail suburbRef(Integer suburbRef) {

    this.suburbRef = suburbRef;
    return this;
  }

  /**
   * Get suburbRef
   *
   * @return suburbRef
   */

  @Nullable

  public Integer getSuburbRef() {
    return suburbRef;
  }

  public void setSuburbRef(Integer suburbRef) {
    this.suburbRef = suburbRef;
  }


  public ReinzListingDetail region(String region) {

    this.region = region;
    return this;
  }

  /**
   * Get region
   *
   * @return region
   */

  @Nullable

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }


  public ReinzListingDetail regionId(Integer regionId) {

    this.regionId = regionId;
    return this;
  }

  /**
   * Get regionId
   *
   * @return regionId
   */

  @Nullable

  public Integer getRegionId() {
    return regionId;
  }

  public void setRegionId(Integer regionId) {
    this.regionId = regionId;
  }


  /**
   * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
   * therefore show up in this object and in equals(), hashCode() and toString().
   */
  public ReinzListingDetail images(List<String> images) {

    this.images = images;
    return this;
  }

  /**
   * Appends one entry, creating an ArrayList first when the field is null, so the first call on a
   * fresh object gives a one-element list. After images(list) it appends to that same list, which
   * must then support add().
   */
  public ReinzListingDetail addImagesItem(String imagesItem) {
    if (this.images == null) {
      this.images = new ArrayList<>();
    }
    this.images.add(imagesItem);
    return this;
  }

  /**
   * Get images
   *
   * @return images
   */

  @Nullable

  public List<String> getImages() {
    // Returns the stored list itself, so a caller that adds to or clears the result changes this
    // object's state directly. A null result means no list was ever set.
    return images;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }


  /**
   * Get imageCount
   *
   * @return imageCount
   */

  @Nullable

  public Integer getImageCount() {
    // Reads the value given to the constructor or written by Gson; this class has no matching
    // setter.
    return imageCount;
  }


  public ReinzListingDetail price(Integer price) {

    this.price = price;
    return this;
  }

  /**
   * Get price
   *
   * @return price
   */

  @Nullable

  public Integer getPrice() {
    return price;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }


  public ReinzListingDetail soldPrice(Integer soldPrice) {

    this.soldPrice = soldPrice;
    return this;
  }

  /**
   * Get soldPrice
   *
   * @return soldPrice
   */

  @Nullable

  public Integer getSoldPrice() {
    return soldPrice;
  }

  public void setSoldPrice(Integer soldPrice) {
    this.soldPrice = soldPrice;
  }


  public ReinzListingDetail soldDate(String soldDate) {

    this.soldDate = soldDate;
    return this;
  }

  /**
   * Get soldDate
   *
   * @return soldDate
   */

  @Nullable

  public String getSoldDate() {
    return soldDate;
  }

  public void setSoldDate(String soldDate) {
    this.soldDate = soldDate;
  }


  public ReinzListingDetail settlementDate(String settlementDate) {

    this.settlementDate = settlementDate;
    return this;
  }

  /**
   * Get settlementDate
   *
   * @return settlementDate
   */

  @Nullable

  public String getSettlementDate() {
    return settlementDate;
  }

  public void setSettlementDate(String settlementDate) {
    this.settlementDate = settlementDate;
  }


  public ReinzListingDetail listDate(String listDate) {

    this.listDate = listDate;
    return this;
  }

  /**
   * Get listDate
   *
   * @return listDate
   */

  @Nullable

  public String getListDate() {
    return listDate;
  }

  public void setListDate(String listDate) {
    this.listDate = listDate;
  }


  public ReinzListingDetail bedroomCount(Integer bedroomCount) {

    this.bedroomCount = bedroomCount;
    return this;
  }

  /**
   * Get bedroomCount
   *
   * @return bedroomCount
   */

  @Nullable

  public Integer getBedroomCount() {
    // Returns null when no count was set. Assigning the result straight to an int unboxes it and
    // throws NullPointerException in that case; the same holds for every Integer getter here.
    return bedroomCount;
  }

  public void setBedroomCount(Integer bedroomCount) {
    this.bedroomCount = bedroomCount;
  }


  public ReinzListingDetail bathroomCount(Integer bathroomCount) {

    this.bathroomCount = bathroomCount;
    return this;
  }

  /**
   * Get bathroomCount
   *
   * @return bathroomCount
   */

  @Nullable

  public Integer getBathroomCount() {
    return bathroomCount;
  }

  public void setBathroomCount(Integer bathroomCount) {
    this.bathroomCount = bathroomCount;
  }


  public ReinzListingDetail parkingCount(Integer parkingCount) {

    this.parkingCount = parkingCount;
    return this;
  }

  /**
   * Get parkingCount
   *
   * @return parkingCount
   */

  @Nullable

  public Integer getParkingCount() {
    return parkingCount;
  }

  public void setParkingCount(Integer parkingCount) {
    this.parkingCount = parkingCount;
  }


  public ReinzListingDetail floorArea(Integer floorArea) {

    this.floorArea = floorArea;
    return this;
  }

  /**
   * Get floorArea
   *
   * @return floorArea
   */

  @Nullable

  public Integer getFloorArea() {
    return floorArea;
  }

  public void setFloorArea(Integer floorArea) {
    this.floorArea = floorArea;
  }


  public ReinzListingDetail landArea(Integer landArea) {

    this.landArea = landArea;
    return this;
  }

  /**
   * Get landArea
   *
   * @return landArea
   */

  @Nullable

  public Integer getLandArea() {
    return landArea;
  }

  public void setLandArea(Integer landArea) {
    this.landArea = landArea;
  }


  public ReinzListingDetail organisationCode(String organisationCode) {

    this.organisationCode = organisationCode;
    return this;
  }

  /**
   * Get organisationCode
   *
   * @return organisationCode
   */

  @Nullable

  public String getOrganisationCode() {
    return organisationCode;
  }

  public void setOrganisationCode(String organisationCode) {
    this.organisationCode = organisationCode;
  }


  public ReinzListingDetail organisation(String organisation) {

    this.organisation = organisation;
    return this;
  }

  /**
   * Get organisation
   *
   * @return organisation
   */

  @Nullable

  public String getOrganisation() {
    return organisation;
  }

  public void setOrganisation(String organisation) {
    this.organisation = organisation;
  }


  public ReinzListingDetail valuation(Integer valuation) {

    this.valuation = valuation;
    return this;
  }

  /**
   * Get valuation
   *
   * @return valuation
   */

  @Nullable

  public Integer getValuation() {
    return valuation;
  }

  public void setValuation(Integer valuation) {
    this.valuation = valuation;
  }


  public ReinzListingDetail valuationDate(String valuationDate) {

    this.valuationDate = valuationDate;
    return this;
  }

  /**
   * Get valuationDate
   *
   * @return valuationDate
   */

  @Nullable

  public String getValuationDate() {
    return valuationDate;
  }

  public void setValuationDate(String valuationDate) {
    this.valuationDate = valuationDate;
  }


  /**
   * Two objects are equal only when they have exactly the same class and each of the 26 fields
   * matches, with two nulls counting as a match. images is compared element by element in order,
   * so the same strings in a different order are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReinzListingDetail reinzListingDetail = (ReinzListingDetail) o;
    // Objects.equals handles null on either side, so a field left unset on both objects does not
    // throw and counts as equal.
    return Objects.equals(this.reinzSaleId, reinzListingDetail.reinzSaleId) &&
        Objects.equals(this.lineOfBusiness, reinzListingDetail.lineOfBusiness) &&
        Objects.equals(this.propertyType, reinzListingDetail.propertyType) &&
        Objects.equals(this.geoCodeWgs, reinzListingDetail.geoCodeWgs) &&
        Objects.equals(this.street, reinzListingDetail.street) &&
        Objects.equals(this.streetAddress, reinzListingDetail.streetAddress) &&
        Objects.equals(this.suburb, reinzListingDetail.suburb) &&
        Objects.equals(this.suburbRef, reinzListingDetail.suburbRef) &&
        Objects.equals(this.region, reinzListingDetail.region) &&
        Objects.equals(this.regionId, reinzListingDetail.regionId) &&
        Objects.equals(this.images, reinzListingDetail.images) &&
        Objects.equals(this.imageCount, reinzListingDetail.imageCount) &&
        Objects.equals(this.price, reinzListingDetail.price) &&
        Objects.equals(this.soldPrice, reinzListingDetail.soldPrice) &&
        Objects.equals(this.soldDate, reinzListingDetail.soldDate) &&
        Objects.equals(this.settlementDate, reinzListingDetail.settlementDate) &&
        Objects.equals(this.listDate, reinzListingDetail.listDate) &&
        Objects.equals(this.bedroomCount, reinzListingDetail.bedroomCount) &&
        Objects.equals(this.bathroomCount, reinzListingDetail.bathroomCount) &&
        Objects.equals(this.parkingCount, reinzListingDetail.parkingCount) &&
        Objects.equals(this.floorArea, reinzListingDetail.floorArea) &&
        Objects.equals(this.landArea, reinzListingDetail.landArea) &&
        Objects.equals(this.organisationCode, reinzListingDetail.organisationCode) &&
        Objects.equals(this.organisation, reinzListingDetail.organisation) &&
        Objects.equals(this.valuation, reinzListingDetail.valuation) &&
        Objects.equals(this.valuationDate, reinzListingDetail.valuationDate);
  }

  /**
   * Hashes the same 26 fields that equals() compares, so equal objects give equal hashes. Because
   * every field is mutable, changing one after the object is put in a HashSet or used as a HashMap
   * key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(reinzSaleId, lineOfBusiness, propertyType, geoCodeWgs, street, streetAddress, suburb, suburbRef, region, regionId, images, imageCount, price, soldPrice, soldDate, settlementDate, listDate, bedroomCount, bathroomCount, parkingCount, floorArea, landArea, organisationCode, organisation, valuation, valuationDate);
  }

  @Override
  public String toString() {
    // Writes one line per field in declaration order, each indented four spaces, between a class
    // header and a closing brace; a fresh object prints every field as null. Each value passes
    // through toIndentedString so any lines of its own stay indented under this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReinzListingDetail {\n");
    sb.append("    reinzSaleId: ").append(toIndentedString(reinzSaleId)).append("\n");
    sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
    sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
    sb.append("    geoCodeWgs: ").append(toIndentedString(geoCodeWgs)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    streetAddress: ").append(toIndentedString(streetAddress)).append("\n");
    sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
    sb.append("    suburbRef: ").append(toIndentedString(suburbRef)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    regionId: ").append(toIndentedString(regionId)).append("\n");
    // The list prints in the standard List form, so two entries a and b appear as [a, b]. An unset
    // list prints as null, which tells it apart from an empty list's [].
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    imageCount: ").append(toIndentedString(imageCount)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    soldPrice: ").append(toIndentedString(soldPrice)).append("\n");
    sb.append("    soldDate: ").append(toIndentedString(soldDate)).append("\n");
    sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
    sb.append("    listDate: ").append(toIndentedString(listDate)).append("\n");
    sb.append("    bedroomCount: ").append(toIndentedString(bedroomCount)).append("\n");
    sb.append("    bathroomCount: ").append(toIndentedString(bathroomCount)).append("\n");
    sb.append("    parkingCount: ").append(toIndentedString(parkingCount)).append("\n");
    sb.append("    floorArea: ").append(toIndentedString(floorArea)).append("\n");
    sb.append("    landArea: ").append(toIndentedString(landArea)).append("\n");
    sb.append("    organisationCode: ").append(toIndentedString(organisationCode)).append("\n");
    sb.append("    organisation: ").append(toIndentedString(organisation)).append("\n");
    sb.append("    valuation: ").append(toIndentedString(valuation)).append("\n");
    sb.append("    valuationDate: ").append(toIndentedString(valuationDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing, since the toString() call below
    // needs a non-null reference.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline so a multi-line value lines up inside the enclosing
    // block: a, newline, b becomes a, newline, four spaces, b. The first line gets no extra spaces
    // because the caller has already written the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
