/*
 * Holds one listing record as mutable data that Gson maps to and from JSON, with each private
 * field bound to a JSON key through a public name constant. Each property can be written by a
 * fluent method that returns the same instance for chaining or by a plain setter, and read by a
 * getter that may return null; imageCount alone has only a getter. The images list starts as null
 * and is created by the first addImagesItem call. equals, hashCode and toString all read the same
 * 23 fields, so a property added later must be added to all three to keep them in step.
 */
package nz.co.zenleren.property.network.gen.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until JSON
 * is read or a setter runs. Every property uses a boxed or reference type, so a key missing from
 * the JSON stays null instead of becoming 0 or false.
 */
public class ReinzListing {
    public static final String SERIALIZED_NAME_REINZ_SALE_ID = "reinzSaleId";

    @SerializedName(SERIALIZED_NAME_REINZ_SALE_ID)
    private Integer reinzSaleId;

    /**
     * Writes the field and returns this, so calls chain: new
     * ReinzListing().reinzSaleId(42).suburb("x").price(500000) builds one instance in a single
     * expression. Every other fluent method in the class follows the same pattern.
     */
    public ReinzListing reinzSaleId(Integer reinzSaleId) {
        this.reinzSaleId = reinzSaleId;
        return this;
    }

    /**
     * Get reinzSaleId
     *
     * @return reinzSaleId
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getReinzSaleId() {
        return reinzSaleId;
    }

    /**
     * Writes the same field as the fluent method above and differs only in returning void, so
     * whichever of the two is called last decides the stored value.
     */
    public void setReinzSaleId(Integer reinzSaleId) {
        this.reinzSaleId = reinzSaleId;
    }

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "lineOfBusiness";

    @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
    private String lineOfBusiness;

    public ReinzListing lineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    /**
     * Get lineOfBusiness
     *
     * @return lineOfBusiness
     */
    @ApiModelProperty("")
    @Nullable
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public static final String SERIALIZED_NAME_PROPERTY_TYPE = "propertyType";

    /**
     * Stored as free text with no check against a fixed set of values. equals compares it
     * case-sensitively, so "House" and "house" make two otherwise identical listings unequal.
     */
    @SerializedName(SERIALIZED_NAME_PROPERTY_TYPE)
    private String propertyType;

    public ReinzListing propertyType(String propertyType) {
        this.propertyType = propertyType;
        return this;
    }

    /**
     * Get propertyType
     *
     * @return propertyType
     */
    @ApiModelProperty("")
    @Nullable
    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public static final String SERIALIZED_NAME_GEO_CODE_WGS = "geoCodeWgs";

    /**
     * Held as one String and never parsed here, so its coordinate format is whatever the JSON
     * carries, and it is compared only as text.
     */
    @SerializedName(SERIALIZED_NAME_GEO_CODE_WGS)
    private String geoCodeWgs;

    public ReinzListing geoCodeWgs(String geoCodeWgs) {
        this.geoCodeWgs = geoCodeWgs;
        return this;
    }

    /**
     * Get geoCodeWgs
     *
     * @return geoCodeWgs
     */
    @ApiModelProperty("")
    @Nullable
    public String getGeoCodeWgs() {
        return geoCodeWgs;
    }

    public void setGeoCodeWgs(String geoCodeWgs) {
        this.geoCodeWgs = geoCodeWgs;
    }

    public static final String SERIALIZED_NAME_STREET = "street";

    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    public ReinzListing street(String street) {
        this.street = street;
        return this;
    }

    /**
     * Get street
     *
     * @return street
     */
    @ApiModelProperty("")
    @Nullable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public static final String SERIALIZED_NAME_SUBURB = "suburb";

    /**
     * Street, suburb and region are separate free-text fields that are set independently. No
     * combined address is formed or checked in this class.
     */
    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    public ReinzListing suburb(String suburb) {
        this.suburb = suburb;
        return this;
    }

    /**
     * Get suburb
     *
     * @return suburb
     */
    @ApiModelProperty("")
    @Nullable
    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public static final String SERIALIZED_NAME_REGION = "region";

    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    public ReinzListing region(String region) {
        this.region = region;
        return this;
    }

    /**
     * Get region
     *
     * @return region
     */
    @ApiModelProperty("")
    @Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public static final String SERIALIZED_NAME_IMAGES = "images";

    /**
     * Starts as null rather than as an empty list. A listing whose JSON lacks the key is therefore
     * not equal to one that carries an empty array, because Objects.equals(null, []) is false.
     */
    @SerializedName(SERIALIZED_NAME_IMAGES)
    private List<String> images = null;

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getImages, and changes made through getImages show in the caller's list. If the list is
     * unmodifiable, a following addImagesItem throws UnsupportedOperationException.
     */
    public ReinzListing images(List<String> images) {
        this.images = images;
        return this;
    }

    /**
     * Creates the list only while it is still null, then appends to it. On a new instance,
     * addImagesItem("a") followed by addImagesItem("b") gives ["a","b"]. Duplicates and null items
     * are kept, since ArrayList accepts both.
     */
    public ReinzListing addImagesItem(String imagesItem) {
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
    @ApiModelProperty("")
    @Nullable
    public List<String> getImages() {
        // Returns the stored list itself rather than a copy, so adding to the result changes this
        // object, its equals result and its hashCode.
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public static final String SERIALIZED_NAME_IMAGE_COUNT = "imageCount";

    /**
     * Has no setter or fluent method, so it is filled only when Gson writes the private field
     * during parsing and otherwise stays null. Nothing here ties it to images.size(), so the two
     * values may disagree.
     */
    @SerializedName(SERIALIZED_NAME_IMAGE_COUNT)
    private Integer imageCount;

    /**
     * Get imageCount
     *
     * @return imageCount
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getImageCount() {
        return imageCount;
    }

    public static final String SERIALIZED_NAME_PRICE = "price";

    /**
     * A null price means the value was absent, which is distinct from 0 both for callers of
     * getPrice and in equals.
     */
    @SerializedName(SERIALIZED_NAME_PRICE)
    private Integer price;

    public ReinzListing price(Integer price) {
        this.price = price;
        return this;
    }

    /**
     * Get price
     *
     * @return price
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public static final String SERIALIZED_NAME_SOLD_PRICE = "soldPrice";

    /**
     * Kept apart from price; no code here derives one from the other or compares them.
     */
    @SerializedName(SERIALIZED_NAME_SOLD_PRICE)
    private Integer soldPrice;

    public ReinzListing soldPrice(Integer soldPrice) {
        this.soldPrice = soldPrice;
        return this;
    }

    /**
     * Get soldPrice
     *
     * @return soldPrice
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Integer soldPrice) {
        this.soldPrice = soldPrice;
    }

    public static final String SERIALIZED_NAME_SOLD_DATE = "soldDate";

    /**
     * Dates are kept as raw strings with no parsing. Two strings that name the same day in
     * different formats therefore compare unequal in equals, and any ordering between soldDate,
     * settlementDate and listDate is left to callers.
     */
    @SerializedName(SERIALIZED_NAME_SOLD_DATE)
    private String soldDate;

    public ReinzListing soldDate(String soldDate) {
        this.soldDate = soldDate;
        return this;
    }

    /**
     * Get soldDate
     *
     * @return soldDate
     */
    @ApiModelProperty("")
    @Nullable
    public String getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(String soldDate) {
        this.soldDate = soldDate;
    }

    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";

    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private String settlementDate;

    public ReinzListing settlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    /**
     * Get settlementDate
     *
     * @return settlementDate
     */
    @ApiModelProperty("")
    @Nullable
    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public static final String SERIALIZED_NAME_LIST_DATE = "listDate";

    @SerializedName(SERIALIZED_NAME_LIST_DATE)
    private String listDate;

    public ReinzListing listDate(String listDate) {
        this.listDate = listDate;
        return this;
    }

    /**
     * Get listDate
     *
     * @return listDate
     */
    @ApiModelProperty("")
    @Nullable
    public String getListDate() {
        return listDate;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }

    public static final String SERIALIZED_NAME_BEDROOM_COUNT = "bedroomCount";

    /**
     * No range check is made, so negative values and null are stored exactly as given; the same
     * holds for the bathroom and parking counts below.
     */
    @SerializedName(SERIALIZED_NAME_BEDROOM_COUNT)
    private Integer bedroomCount;

    public ReinzListing bedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
        return this;
    }

    /**
     * Get bedroomCount
     *
     * @return bedroomCount
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public static final String SERIALIZED_NAME_BATHROOM_COUNT = "bathroomCount";

    @SerializedName(SERIALIZED_NAME_BATHROOM_COUNT)
    private Integer bathroomCount;

    public ReinzListing bathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
        return this;
    }

    /**
     * Get bathroomCount
     *
     * @return bathroomCount
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getBathroomCount() {
        return bathroomCount;
    }

    public void setBathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
    }

    public static final String SERIALIZED_NAME_PARKING_COUNT = "parkingCount";

    @SerializedName(SERIALIZED_NAME_PARKING_COUNT)
    private Integer parkingCount;

    public ReinzListing parkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
        return this;
    }

    /**
     * Get parkingCount
     *
     * @return parkingCount
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
    }

    public static final String SERIALIZED_NAME_LOCATION_MATCH = "locationMatch";

    /**
     * Has three states: true, false and null. A caller that unboxes getLocationMatch() into a
     * primitive boolean gets a NullPointerException when the key was absent from the JSON.
     */
    @SerializedName(SERIALIZED_NAME_LOCATION_MATCH)
    private Boolean locationMatch;

    public ReinzListing locationMatch(Boolean locationMatch) {
        this.locationMatch = locationMatch;
        return this;
    }

    /**
     * Get locationMatch
     *
     * @return locationMatch
     */
    @ApiModelProperty("")
    @Nullable
    public Boolean getLocationMatch() {
        return locationMatch;
    }

    public void setLocationMatch(Boolean locationMatch) {
        this.locationMatch = locationMatch;
    }

    public static final String SERIALIZED_NAME_FLOOR_AREA = "floorArea";

    @SerializedName(SERIALIZED_NAME_FLOOR_AREA)
    private Integer floorArea;

    public ReinzListing floorArea(Integer floorArea) {
        this.floorArea = floorArea;
        return this;
    }

    /**
     * Get floorArea
     *
     * @return floorArea
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(Integer floorArea) {
        this.floorArea = floorArea;
    }

    public static final String SERIALIZED_NAME_LAND_AREA = "landArea";

    @SerializedName(SERIALIZED_NAME_LAND_AREA)
    private Integer landArea;

    public ReinzListing landArea(Integer landArea) {
        this.landArea = landArea;
        return this;
    }

    /**
     * Get landArea
     *
     * @return landArea
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getLandArea() {
        return landArea;
    }

    public void setLandArea(Integer landArea) {
        this.landArea = landArea;
    }

    public static final String SERIALIZED_NAME_ORGANISATION_CODE = "organisationCode";

    /**
     * The code and the organisation name are set independently, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName(SERIALIZED_NAME_ORGANISATION_CODE)
    private String organisationCode;

    public ReinzListing organisationCode(String organisationCode) {
        this.organisationCode = organisationCode;
        return this;
    }

    /**
     * Get organisationCode
     *
     * @return organisationCode
     */
    @ApiModelProperty("")
    @Nullable
    public String getOrganisationCode() {
        return organisationCode;
    }

    public void setOrganisationCode(String organisationCode) {
        this.organisationCode = organisationCode;
    }

    public static final String SERIALIZED_NAME_ORGANISATION = "organisation";

    @SerializedName(SERIALIZED_NAME_ORGANISATION)
    private String organisation;

    public ReinzListing organisation(String organisation) {
        this.organisation = organisation;
        return this;
    }

    /**
     * Get organisation
     *
     * @return organisation
     */
    @ApiModelProperty("")
    @Nullable
    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public static final String SERIALIZED_NAME_VALUATION = "valuation";

    /**
     * Like the other Integer amounts, it can hold at most 2147483647. Gson reports a larger JSON
     * number as a JsonSyntaxException rather than wrapping it around.
     */
    @SerializedName(SERIALIZED_NAME_VALUATION)
    private Integer valuation;

    public ReinzListing valuation(Integer valuation) {
        this.valuation = valuation;
        return this;
    }

    /**
     * Get valuation
     *
     * @return valuation
     */
    @ApiModelProperty("")
    @Nullable
    public Integer getValuation() {
        return valuation;
    }

    public void setValuation(Integer valuation) {
        this.valuation = valuation;
    }

    /**
     * Checks identity first as a shortcut, then requires the exact same runtime class. An instance
     * of a subclass is therefore never equal to a plain ReinzListing, even when every field
     * matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReinzListing reinzListing = (ReinzListing) o;
        // Compares all 23 fields with Objects.equals, which treats two nulls as equal and a null
        // against a value as unequal. images uses List.equals, so order matters: ["a","b"] differs
        // from ["b","a"].
        return Objects.equals(reinzSaleId, reinzListing.reinzSaleId)
                && Objects.equals(lineOfBusiness, reinzListing.lineOfBusiness)
                && Objects.equals(propertyType, reinzListing.propertyType)
                && Objects.equals(geoCodeWgs, reinzListing.geoCodeWgs)
                && Objects.equals(street, reinzListing.street)
                && Objects.equals(suburb, reinzListing.suburb)
                && Objects.equals(region, reinzListing.region)
                && Objects.equals(images, reinzListing.images)
                && Objects.equals(imageCount, reinzListing.imageCount)
                && Objects.equals(price, reinzListing.price)
                && Objects.equals(soldPrice, reinzListing.soldPrice)
                && Objects.equals(soldDate, reinzListing.soldDate)
                && Objects.equals(settlementDate, reinzListing.settlementDate)
                && Objects.equals(listDate, reinzListing.listDate)
                && Objects.equals(bedroomCount, reinzListing.bedroomCount)
                && Objects.equals(bathroomCount, reinzListing.bathroomCount)
                && Objects.equals(parkingCount, reinzListing.parkingCount)
                && Objects.equals(locationMatch, reinzListing.locationMatch)
                && Objects.equals(floorArea, reinzListing.floorArea)
                && Objects.equals(landArea, reinzListing.landArea)
                && Objects.equals(organisationCode, reinzListing.organisationCode)
                && Objects.equals(organisation, reinzListing.organisation)
                && Objects.equals(valuation, reinzListing.valuation);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, so equal listings share a hash. Because
        // every field can change, an instance stored as a HashMap key or HashSet element must not
        // be modified while stored, or lookups will no longer find it.
        return Objects.hash(reinzSaleId, lineOfBusiness, propertyType, geoCodeWgs, street, suburb, region, images, imageCount, price, soldPrice, soldDate, settlementDate, listDate, bedroomCount, bathroomCount, parkingCount, locationMatch, floorArea, landArea, organisationCode, organisation, valuation);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one indented "name: value" line per field in declaration
        // order. It is closed by "}" with no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("class ReinzListing {\n");
        sb.append("    reinzSaleId: ").append(toIndentedString(reinzSaleId)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
        sb.append("    geoCodeWgs: ").append(toIndentedString(geoCodeWgs)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        // The list is printed through List.toString, for example [a, b], or as null when it was
        // never set.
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
        sb.append("    locationMatch: ").append(toIndentedString(locationMatch)).append("\n");
        sb.append("    floorArea: ").append(toIndentedString(floorArea)).append("\n");
        sb.append("    landArea: ").append(toIndentedString(landArea)).append("\n");
        sb.append("    organisationCode: ").append(toIndentedString(organisationCode)).append("\n");
        sb.append("    organisation: ").append(toIndentedString(organisation)).append("\n");
        sb.append("    valuation: ").append(toIndentedString(valuation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field gives the text "null" instead of throwing, which matters because every
        // field may be unset.
        if (o == null) {
            return "null";
        }
        // Indents any line break inside a value by four more spaces, so nested text lines up under
        // its field: "a\nb" becomes "a\n    b". Values without line breaks pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
