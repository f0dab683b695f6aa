/*
 * Holds one listing record from a search result as a mutable bean whose fields map to JSON keys
 * through Gson SerializedName annotations, so Gson can fill and write it by field name. Every
 * field is a nullable wrapper or a String, so a key missing from the JSON leaves its field null
 * rather than zero or false. Callers change values either through plain setters or through fluent
 * methods that return the same instance for chaining. imageCount has neither kind of method and is
 * set only by the one-argument constructor or by Gson. equals, hashCode and toString all cover the
 * same 23 fields, so the equality contract and the text dump stay complete.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReinzSearchListing {
    /**
     * Each SERIALIZED_NAME_ constant holds the same key string as its field's annotation, so other
     * code can name a JSON key without retyping it; changing one without the other makes them
     * drift apart.
     */
    public static final String SERIALIZED_NAME_REINZ_SALE_ID = "reinzSaleId";
    /**
     * Integer rather than int, so an absent or JSON-null id stays null instead of becoming 0.
     */
    @SerializedName("reinzSaleId")
    private Integer reinzSaleId;

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "lineOfBusiness";
    @SerializedName("lineOfBusiness")
    private String lineOfBusiness;

    public static final String SERIALIZED_NAME_PROPERTY_TYPE = "propertyType";
    @SerializedName("propertyType")
    private String propertyType;

    /**
     * Held as one raw String; nothing here parses it into coordinates, so any splitting or
     * checking is left to whoever reads the value.
     */
    public static final String SERIALIZED_NAME_GEO_CODE_WGS = "geoCodeWgs";
    @SerializedName("geoCodeWgs")
    private String geoCodeWgs;

    public static final String SERIALIZED_NAME_STREET = "street";
    @SerializedName("street")
    private String street;

    public static final String SERIALIZED_NAME_SUBURB = "suburb";
    @SerializedName("suburb")
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "region";
    @SerializedName("region")
    private String region;

    /**
     * Stored by reference: images(...) and setImages(...) keep the caller's list itself, so later
     * changes to that list show through this object.
     */
    public static final String SERIALIZED_NAME_IMAGES = "images";
    @SerializedName("images")
    private List<String> images;

    /**
     * The annotation reads the constant rather than a literal; both give the same key, and a
     * compile-time constant is allowed as an annotation value.
     */
    public static final String SERIALIZED_NAME_IMAGE_COUNT = "imageCount";
    @SerializedName(SERIALIZED_NAME_IMAGE_COUNT)
    private Integer imageCount;

    /**
     * Prices are whole numbers within Integer range, and no fractional part is kept.
     */
    public static final String SERIALIZED_NAME_PRICE = "price";
    @SerializedName("price")
    private Integer price;

    public static final String SERIALIZED_NAME_SOLD_PRICE = "soldPrice";
    @SerializedName("soldPrice")
    private Integer soldPrice;

    /**
     * The three dates are plain Strings with no format check, so sorting or comparing them depends
     * entirely on the text the server sends.
     */
    public static final String SERIALIZED_NAME_SOLD_DATE = "soldDate";
    @SerializedName("soldDate")
    private String soldDate;

    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    @SerializedName("settlementDate")
    private String settlementDate;

    public static final String SERIALIZED_NAME_LIST_DATE = "listDate";
    @SerializedName("listDate")
    private String listDate;

    public static final String SERIALIZED_NAME_BEDROOM_COUNT = "bedroomCount";
    @SerializedName("bedroomCount")
    private Integer bedroomCount;

    public static final String SERIALIZED_NAME_BATHROOM_COUNT = "bathroomCount";
    @SerializedName("bathroomCount")
    private Integer bathroomCount;

    public static final String SERIALIZED_NAME_PARKING_COUNT = "parkingCount";
    @SerializedName("parkingCount")
    private Integer parkingCount;

    /**
     * Boolean with three states: true, false, or null when the key was absent.
     */
    public static final String SERIALIZED_NAME_LOCATION_MATCH = "locationMatch";
    @SerializedName("locationMatch")
    private Boolean locationMatch;

    public static final String SERIALIZED_NAME_FLOOR_AREA = "floorArea";
    @SerializedName("floorArea")
    private Integer floorArea;

    public static final String SERIALIZED_NAME_LAND_AREA = "landArea";
    @SerializedName("landArea")
    private Integer landArea;

    public static final String SERIALIZED_NAME_ORGANISATION_CODE = "organisationCode";
    @SerializedName("organisationCode")
    private String organisationCode;

    public static final String SERIALIZED_NAME_ORGANISATION = "organisation";
    @SerializedName("organisation")
    private String organisation;

    public static final String SERIALIZED_NAME_VALUATION = "valuation";
    @SerializedName("valuation")
    private Integer valuation;


    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists, and the fluent
     * style starts from here too.
     */
    public ReinzSearchListing() {
    }

    /**
     * Calls this() first, which sets nothing, then stores imageCount; this constructor is the only
     * method in the class that writes imageCount.
     */
    public ReinzSearchListing(Integer imageCount) {
        this();
        this.imageCount = imageCount;
    }

    /**
     * Fluent setters store the value and return this, so a record can be built in one expression,
     * e.g. new ReinzSearchListing().reinzSaleId(42).suburb("X") ends with reinzSaleId 42, suburb X
     * and every other field null.
     */
    public ReinzSearchListing reinzSaleId(Integer reinzSaleId) {

        this.reinzSaleId = reinzSaleId;
        return this;
    }

    /**
     * Get reinzSaleId
     *
     * @return reinzSaleId
     **/
    @Nullable

    public Integer getReinzSaleId() {
        // Returns null when no id was set or deserialized, hence the Nullable mark.
        return reinzSaleId;
    }

    /**
     * Same effect as the fluent reinzSaleId(...) but returns nothing; either may be used.
     */
    public void setReinzSaleId(Integer reinzSaleId) {
        this.reinzSaleId = reinzSaleId;
    }


    public ReinzSearchListing lineOfBusiness(String lineOfBusiness) {

        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    /**
     * Get lineOfBusiness
     *
     * @return lineOfBusiness
     **/
    @Nullable

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }


    /**
     * Taken as free text; no check against a fixed set of types happens here.
     */
    public ReinzSearchListing propertyType(String propertyType) {

        this.propertyType = propertyType;
        return this;
    }

    /**
     * Get propertyType
     *
     * @return propertyType
     **/
    @Nullable

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }


    public ReinzSearchListing geoCodeWgs(String geoCodeWgs) {

        this.geoCodeWgs = geoCodeWgs;
        return this;
    }

    /**
     * Get geoCodeWgs
     *
     * @return geoCodeWgs
     **/
    @Nullable

    public String getGeoCodeWgs() {
        return geoCodeWgs;
    }

    public void setGeoCodeWgs(String geoCodeWgs) {
        this.geoCodeWgs = geoCodeWgs;
    }


    public ReinzSearchListing street(String street) {

        this.street = street;
        return this;
    }

    /**
     * Get street
     *
     * @return street
     **/
    @Nullable

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }


    public ReinzSearchListing suburb(String suburb) {

        this.suburb = suburb;
        return this;
    }

    /**
     * Get suburb
     *
     * @return suburb
     **/
    @Nullable

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }


    public ReinzSearchListing region(String region) {

        this.region = region;
        return this;
    }

    /**
     * Get region
     *
     * @return region
     **/
    @Nullable

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    /**
     * Replaces the whole list, including with null, which discards any items added earlier through
     * addImagesItem.
     */
    public ReinzSearchListing images(List<String> images) {

        this.images = images;
        return this;
    }

    /**
     * Appends one entry and returns this; the ArrayList created here accepts null, so passing null
     * adds a null element.
     */
    public ReinzSearchListing addImagesItem(String imagesItem) {
        // Lazy creation means callers need not set a list first; without it the first call on a
        // fresh object would throw NullPointerException.
        if (this.images == null) {
            this.images = new ArrayList<String>();
        }
        // Adds to whatever list is held, which may be one the caller passed in; if that list is
        // fixed-size or read-only, add throws UnsupportedOperationException.
        this.images.add(imagesItem);
        return this;
    }

    /**
     * Get images
     *
     * @return images
     **/
    @Nullable

    public List<String> getImages() {
        // Returns the held list itself, not a copy, so edits through it change this object and its
        // equals and hashCode results.
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Get imageCount
     *
     * @return imageCount
     **/
    @Nullable

    public Integer getImageCount() {
        // No setter or fluent method exists for imageCount, and no code ties it to images.size(),
        // so the two values can differ.
        return imageCount;
    }


    public ReinzSearchListing price(Integer price) {

        this.price = price;
        return this;
    }

    /**
     * Get price
     *
     * @return price
     **/
    @Nullable

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }


    public ReinzSearchListing soldPrice(Integer soldPrice) {

        this.soldPrice = soldPrice;
        return this;
    }

    /**
     * Get soldPrice
     *
     * @return soldPrice
     **/
    @Nullable

    public Integer getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Integer soldPrice) {
        this.soldPrice = soldPrice;
    }


    public ReinzSearchListing soldDate(String soldDate) {

        this.soldDate = soldDate;
        return this;
    }

    /**
     * Get soldDate
     *
     * @return soldDate
     **/
    @Nullable

    public String getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(String soldDate) {
        this.soldDate = soldDate;
    }


    public ReinzSearchListing settlementDate(String settlementDate) {

        this.settlementDate = settlementDate;
        return this;
    }

    /**
     * Get settlementDate
     *
     * @return settlementDate
     **/
    @Nullable

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }


    public ReinzSearchListing listDate(String listDate) {

        this.listDate = listDate;
        return this;
    }

    /**
     * Get listDate
     *
     * @return listDate
     **/
    @Nullable

    public String getListDate() {
        return listDate;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }


    public ReinzSearchListing bedroomCount(Integer bedroomCount) {

        this.bedroomCount = bedroomCount;
        return this;
    }

    /**
     * Get bedroomCount
     *
     * @return bedroomCount
     **/
    @Nullable

    public Integer getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
    }


    public ReinzSearchListing bathroomCount(Integer bathroomCount) {

        this.bathroomCount = bathroomCount;
        return this;
    }

    /**
     * Get bathroomCount
     *
     * @return bathroomCount
     **/
    @Nullable

    public Integer getBathroomCount() {
        return bathroomCount;
    }

    public void setBathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
    }


    /**
     * Passing null is allowed and clears the count back to unknown.
     */
    public ReinzSearchListing parkingCount(Integer parkingCount) {

        this.parkingCount = parkingCount;
        return this;
    }

    /**
     * Get parkingCount
     *
     * @return parkingCount
     **/
    @Nullable

    public Integer getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
    }


    public ReinzSearchListing locationMatch(Boolean locationMatch) {

        this.locationMatch = locationMatch;
        return this;
    }

    /**
     * Get locationMatch
     *
     * @return locationMatch
     **/
    @Nullable

    public Boolean getLocationMatch() {
        return locationMatch;
    }

    /**
     * Null is accepted and returns the flag to its unknown state.
     */
    public void setLocationMatch(Boolean locationMatch) {
        this.locationMatch = locationMatch;
    }


    public ReinzSearchListing floorArea(Integer floorArea) {

        this.floorArea = floorArea;
        return this;
    }

    /**
     * Get floorArea
     *
     * @return floorArea
     **/
    @Nullable

    public Integer getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(Integer floorArea) {
        this.floorArea = floorArea;
    }


    public ReinzSearchListing landArea(Integer landArea) {

        this.landArea = landArea;
        return this;
    }

    /**
     * Get landArea
     *
     * @return landArea
     **/
    @Nullable

    public Integer getLandArea() {
        return landArea;
    }

    public void setLandArea(Integer landArea) {
        this.landArea = landArea;
    }


    public ReinzSearchListing organisationCode(String organisationCode) {

        // organisationCode and organisation are separate Strings; nothing here keeps them
        // consistent with each other.
        this.organisationCode = organisationCode;
        return this;
    }

    /**
     * Get organisationCode
     *
     * @return organisationCode
     **/
    @Nullable

    public String getOrganisationCode() {
        return organisationCode;
    }

    public void setOrganisationCode(String organisationCode) {
        this.organisationCode = organisationCode;
    }


    public ReinzSearchListing organisation(String organisation) {

        this.organisation = organisation;
        return this;
    }

    /**
     * Get organisation
     *
     * @return organisation
     **/
    @Nullable

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }


    public ReinzSearchListing valuation(Integer valuation) {

        this.valuation = valuation;
        return this;
    }

    /**
     * Get valuation
     *
     * @return valuation
     **/
    @Nullable

    public Integer getValuation() {
        return valuation;
    }

    public void setValuation(Integer valuation) {
        this.valuation = valuation;
    }


    /**
     * Returns true only when the other object has exactly this class and all 23 fields match
     * through Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut skips the field comparison when both references are the same object.
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof means a subclass instance never equals a
        // ReinzSearchListing, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReinzSearchListing reinzSearchListing = (ReinzSearchListing) o;
        // images is compared with List.equals, so two lists holding the same elements in the same
        // order match even if they are different list classes.
        return Objects.equals(this.reinzSaleId, reinzSearchListing.reinzSaleId) &&
                Objects.equals(this.lineOfBusiness, reinzSearchListing.lineOfBusiness) &&
                Objects.equals(this.propertyType, reinzSearchListing.propertyType) &&
                Objects.equals(this.geoCodeWgs, reinzSearchListing.geoCodeWgs) &&
                Objects.equals(this.street, reinzSearchListing.street) &&
                Objects.equals(this.suburb, reinzSearchListing.suburb) &&
                Objects.equals(this.region, reinzSearchListing.region) &&
                Objects.equals(this.images, reinzSearchListing.images) &&
                Objects.equals(this.imageCount, reinzSearchListing.imageCount) &&
                Objects.equals(this.price, reinzSearchListing.price) &&
                Objects.equals(this.soldPrice, reinzSearchListing.soldPrice) &&
                Objects.equals(this.soldDate, reinzSearchListing.soldDate) &&
                Objects.equals(this.settlementDate, reinzSearchListing.settlementDate) &&
                Objects.equals(this.listDate, reinzSearchListing.listDate) &&
                Objects.equals(this.bedroomCount, reinzSearchListing.bedroomCount) &&
                Objects.equals(this.bathroomCount, reinzSearchListing.bathroomCount) &&
                Objects.equals(this.parkingCount, reinzSearchListing.parkingCount) &&
                Objects.equals(this.locationMatch, reinzSearchListing.locationMatch) &&
                Objects.equals(this.floorArea, reinzSearchListing.floorArea) &&
                Objects.equals(this.landArea, reinzSearchListing.landArea) &&
                Objects.equals(this.organisationCode, reinzSearchListing.organisationCode) &&
                Objects.equals(this.organisation, reinzSearchListing.organisation) &&
                Objects.equals(this.valuation, reinzSearchListing.valuation);
    }

    /**
     * Hashes the same fields as equals, so equal objects get equal hashes; null fields count as 0
     * inside Objects.hash. Changing any field after using the object as a HashMap key or HashSet
     * element changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(reinzSaleId, lineOfBusiness, propertyType, geoCodeWgs, street, suburb, region, images, imageCount, price, soldPrice, soldDate, settlementDate, listDate, bedroomCount, bathroomCount, parkingCount, locationMatch, floorArea, landArea, organisationCode, organisation, valuation);
    }

    /**
     * Builds a multi-line dump with one "    name: value" line per field between the header and a
     * closing brace; e.g. with only street set to "1 Main", that line reads "    street: 1 Main"
     * and every other line ends with null.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ReinzSearchListing {\n");

        sb.append("    reinzSaleId: ").append(toIndentedString(reinzSaleId)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
        sb.append("    geoCodeWgs: ").append(toIndentedString(geoCodeWgs)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        // images prints through the list's own toString, e.g. [a.jpg, b.jpg], or as null.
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
        // No newline follows the closing brace, so a nested dump ends flush and the caller adds
        // its own line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the four letters null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a nested multi-line value lines up
        // under its field; e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
