/*
 * Holds one listing record, with address, advert, image, room-count and record-date fields, as a
 * plain mutable object that Gson maps to and from JSON. Each of the 23 fields is bound to the JSON
 * key named by its SERIALIZED_NAME_ constant. A field can be filled three ways with the same
 * effect: a chaining method named after the field that returns this, a void setter, or Gson
 * writing the field directly by reflection. No field is validated or defaulted, so any key missing
 * from the JSON stays null. equals, hashCode and toString all cover every field.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * There is no explicit constructor, so the implicit no-argument one creates an instance with every
 * field null. Instances are built either empty-then-filled or by Gson.
 */
public class UserFavouriteListing {

    /**
     * Gson reads and writes this field under the key held in the constant, not under the Java
     * field name. With no initializer, the field stays null when the key is absent from the input.
     */
    @SerializedName(SERIALIZED_NAME_API_REF)
    private String apiRef;

    /**
     * Boxed Integer rather than int, so a missing number stays null instead of becoming 0. Callers
     * that unbox it must check for null first.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_NO)
    private Integer listingNo;

    @SerializedName(SERIALIZED_NAME_STAT)
    private String stat;

    @SerializedName(SERIALIZED_NAME_PROP_TYPE)
    private String propType;

    @SerializedName(SERIALIZED_NAME_GEOCODE)
    private String geocode;

    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    @SerializedName(SERIALIZED_NAME_IMG_LST)
    private String imgLst;

    /**
     * Boolean rather than boolean, so it has three states: true, false and null when the key was
     * absent.
     */
    @SerializedName(SERIALIZED_NAME_VIDEO)
    private Boolean video;

    @SerializedName(SERIALIZED_NAME_IMG_COUNT)
    private Integer imgCount;

    /**
     * The price is kept as the raw String from the JSON. Nothing here parses it or checks that it
     * is numeric.
     */
    @SerializedName(SERIALIZED_NAME_PRICE)
    private String price;

    @SerializedName(SERIALIZED_NAME_BEDS)
    private Integer beds;

    @SerializedName(SERIALIZED_NAME_BATHS)
    private Integer baths;

    @SerializedName(SERIALIZED_NAME_ADVERT_HDR)
    private String advertHdr;

    @SerializedName(SERIALIZED_NAME_ADVERT_TEXT)
    private String advertText;

    @SerializedName(SERIALIZED_NAME_NEXT_OPEN_HOME)
    private String nextOpenHome;

    @SerializedName(SERIALIZED_NAME_OVERLAY)
    private String overlay;

    /**
     * Both created and modified are plain Strings. No date parsing or format check happens in this
     * class.
     */
    @SerializedName(SERIALIZED_NAME_CREATED)
    private String created;

    @SerializedName(SERIALIZED_NAME_MODIFIED)
    private String modified;

    @SerializedName(SERIALIZED_NAME_PARKING)
    private Integer parking;

    @SerializedName(SERIALIZED_NAME_LISTING_TYPE)
    private String listingType;

    @SerializedName(SERIALIZED_NAME_IMG_URL_LST)
    private String imgUrlLst;

    /**
     * These constants are declared after the fields that use them. As compile-time constants they
     * are still legal in the annotations above. Changing one renames the JSON key for both reading
     * and writing.
     */
    public static final String SERIALIZED_NAME_API_REF = "ApiRef";
    public static final String SERIALIZED_NAME_LISTING_NO = "ListingNo";
    public static final String SERIALIZED_NAME_STAT = "Stat";
    public static final String SERIALIZED_NAME_PROP_TYPE = "PropType";
    public static final String SERIALIZED_NAME_GEOCODE = "Geocode";
    public static final String SERIALIZED_NAME_STREET = "Street";
    public static final String SERIALIZED_NAME_SUBURB = "Suburb";
    public static final String SERIALIZED_NAME_REGION = "Region";
    public static final String SERIALIZED_NAME_IMG_LST = "ImgLst";
    public static final String SERIALIZED_NAME_VIDEO = "Video";
    public static final String SERIALIZED_NAME_IMG_COUNT = "ImgCount";
    public static final String SERIALIZED_NAME_PRICE = "Price";
    public static final String SERIALIZED_NAME_BEDS = "Beds";
    public static final String SERIALIZED_NAME_BATHS = "Baths";
    public static final String SERIALIZED_NAME_ADVERT_HDR = "AdvertHdr";
    public static final String SERIALIZED_NAME_ADVERT_TEXT = "AdvertText";
    public static final String SERIALIZED_NAME_NEXT_OPEN_HOME = "NextOpenHome";
    public static final String SERIALIZED_NAME_OVERLAY = "Overlay";
    public static final String SERIALIZED_NAME_CREATED = "Created";
    public static final String SERIALIZED_NAME_MODIFIED = "Modified";
    public static final String SERIALIZED_NAME_PARKING = "Parking";
    public static final String SERIALIZED_NAME_LISTING_TYPE = "ListingType";
    public static final String SERIALIZED_NAME_IMG_URL_LST = "ImgUrlLst";

    /**
     * Chaining form of the setter: it mutates this same object and returns it, so calls can be
     * strung together. For example, new UserFavouriteListing().apiRef("a").listingNo(5) yields one
     * object with both fields set. No copy is made.
     */
    public UserFavouriteListing apiRef(String apiRef) {

        this.apiRef = apiRef;
        return this;
    }

    /**
     * Returns null both when the JSON lacked the key and when nothing has set the field.
     */
    @Nullable
    public String getApiRef() {
        return apiRef;
    }


    /**
     * Void, bean-style counterpart of apiRef(String). It stores the value the same way, without
     * returning the object.
     */
    public void setApiRef(String apiRef) {

        this.apiRef = apiRef;
    }


    public UserFavouriteListing listingNo(Integer listingNo) {

        this.listingNo = listingNo;
        return this;
    }

    /**
     * the listing number
     * @return listingNo
     */
    @Nullable
    public Integer getListingNo() {
        return listingNo;
    }


    public void setListingNo(Integer listingNo) {

        this.listingNo = listingNo;
    }


    public UserFavouriteListing stat(String stat) {

        this.stat = stat;
        return this;
    }

    /**
     * listing status
     * @return stat
     */
    @Nullable
    public String getStat() {
        return stat;
    }


    public void setStat(String stat) {

        this.stat = stat;
    }


    public UserFavouriteListing propType(String propType) {

        this.propType = propType;
        return this;
    }

    /**
     * property type
     * @return propType
     */
    @Nullable
    public String getPropType() {
        return propType;
    }


    public void setPropType(String propType) {

        this.propType = propType;
    }


    public UserFavouriteListing geocode(String geocode) {

        this.geocode = geocode;
        return this;
    }

    @Nullable
    public String getGeocode() {
        return geocode;
    }


    public void setGeocode(String geocode) {

        this.geocode = geocode;
    }


    public UserFavouriteListing street(String street) {

        this.street = street;
        return this;
    }

    /**
     * the street
     * @return street
     */
    @Nullable
    public String getStreet() {
        return street;
    }


    public void setStreet(String street) {

        this.street = street;
    }


    public UserFavouriteListing suburb(String suburb) {

        this.suburb = suburb;
        return this;
    }

    /**
     * the suburb
     * @return suburb
     */
    @Nullable
    public String getSuburb() {
        return suburb;
    }


    public void setSuburb(String suburb) {

        this.suburb = suburb;
    }


    public UserFavouriteListing region(String region) {

        this.region = region;
        return this;
    }

    /**
     * the region
     * @return region
     */
    @Nullable
    public String getRegion() {
        return region;
    }


    public void setRegion(String region) {

        this.region = region;
    }


    public UserFavouriteListing imgLst(String imgLst) {

        this.imgLst = imgLst;
        return this;
    }

    /**
     * the image list
     * @return imgLst
     */
    @Nullable
    public String getImgLst() {
        return imgLst;
    }


    public void setImgLst(String imgLst) {

        this.imgLst = imgLst;
    }


    public UserFavouriteListing video(Boolean video) {

        this.video = video;
        return this;
    }

    /**
     * is there a video
     * @return video
     */
    @Nullable
    public Boolean getVideo() {
        // Returns the boxed value as stored, so code such as if (getVideo()) throws
        // NullPointerException when the value is null.
        return video;
    }


    public void setVideo(Boolean video) {

        this.video = video;
    }


    public UserFavouriteListing imgCount(Integer imgCount) {

        this.imgCount = imgCount;
        return this;
    }

    /**
     * count of images
     * @return imgCount
     */
    @Nullable
    public Integer getImgCount() {
        return imgCount;
    }


    /**
     * Any value is accepted, including null or a negative number. Nothing keeps it in step with
     * imgLst or imgUrlLst.
     */
    public void setImgCount(Integer imgCount) {

        this.imgCount = imgCount;
    }


    public UserFavouriteListing price(String price) {

        this.price = price;
        return this;
    }

    /**
     * the price field
     * @return price
     */
    @Nullable
    public String getPrice() {
        return price;
    }


    public void setPrice(String price) {

        this.price = price;
    }


    public UserFavouriteListing beds(Integer beds) {

        this.beds = beds;
        return this;
    }

    /**
     * count of bedrooms
     * @return beds
     */
    @Nullable
    public Integer getBeds() {
        return beds;
    }


    public void setBeds(Integer beds) {

        this.beds = beds;
    }


    public UserFavouriteListing baths(Integer baths) {

        this.baths = baths;
        return this;
    }

    /**
     * count of bathrooms
     * @return baths
     */
    @Nullable
    public Integer getBaths() {
        return baths;
    }


    public void setBaths(Integer baths) {

        this.baths = baths;
    }


    public UserFavouriteListing advertHdr(String advertHdr) {

        this.advertHdr = advertHdr;
        return this;
    }

    /**
     * advert text - header only
     * @return advertHdr
     */
    @Nullable
    public String getAdvertHdr() {
        return advertHdr;
    }


    public void setAdvertHdr(String advertHdr) {

        this.advertHdr = advertHdr;
    }


    public UserFavouriteListing advertText(String advertText) {

        this.advertText = advertText;
        return this;
    }

    /**
     * advert text
     * @return advertText
     */
    @Nullable
    public String getAdvertText() {
        return advertText;
    }


    public void setAdvertText(String advertText) {

        this.advertText = advertText;
    }


    public UserFavouriteListing nextOpenHome(String nextOpenHome) {

        this.nextOpenHome = nextOpenHome;
        return this;
    }

    /**
     * the next open home
     * @return nextOpenHome
     */
    @Nullable
    public String getNextOpenHome() {
        return nextOpenHome;
    }


    public void setNextOpenHome(String nextOpenHome) {

        this.nextOpenHome = nextOpenHome;
    }


    public UserFavouriteListing overlay(String overlay) {

        this.overlay = overlay;
        return this;
    }

    /**
     * the overlay field
     * @return overlay
     */
    @Nullable
    public String getOverlay() {
        return overlay;
    }


    public void setOverlay(String overlay) {

        this.overlay = overlay;
    }


    public UserFavouriteListing created(String created) {

        this.created = created;
        return this;
    }

    /**
     * record created date
     * @return created
     */
    @Nullable
    public String getCreated() {
        return created;
    }


    public void setCreated(String created) {

        this.created = created;
    }


    public UserFavouriteListing modified(String modified) {

        this.modified = modified;
        return this;
    }

    /**
     * record modified date
     * @return modified
     */
    @Nullable
    public String getModified() {
        return modified;
    }


    public void setModified(String modified) {

        this.modified = modified;
    }


    public UserFavouriteListing parking(Integer parking) {

        this.parking = parking;
        return this;
    }

    /**
     * count of car parking spaces
     * @return parking
     */
    @Nullable
    public Integer getParking() {
        return parking;
    }


    public void setParking(Integer parking) {

        this.parking = parking;
    }


    public UserFavouriteListing listingType(String listingType) {

        this.listingType = listingType;
        return this;
    }

    /**
     * listing type field
     * @return listingType
     */
    @Nullable
    public String getListingType() {
        return listingType;
    }


    public void setListingType(String listingType) {

        this.listingType = listingType;
    }


    public UserFavouriteListing imgUrlLst(String imgUrlLst) {

        this.imgUrlLst = imgUrlLst;
        return this;
    }

    @Nullable
    public String getImgUrlLst() {
        return imgUrlLst;
    }


    public void setImgUrlLst(String imgUrlLst) {

        this.imgUrlLst = imgUrlLst;
    }


    /**
     * Two instances are equal only when their runtime classes match and all 23 fields match.
     * Comparison stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain UserFavouriteListing, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserFavouriteListing userFavouriteListing = (UserFavouriteListing) o;
        // Objects.equals treats two nulls as equal. However, null and an empty string, or null and
        // 0, are unequal, so a missing key and an empty value give different objects.
        return Objects.equals(this.apiRef, userFavouriteListing.apiRef) &&
                Objects.equals(this.listingNo, userFavouriteListing.listingNo) &&
                Objects.equals(this.stat, userFavouriteListing.stat) &&
                Objects.equals(this.propType, userFavouriteListing.propType) &&
                Objects.equals(this.geocode, userFavouriteListing.geocode) &&
                Objects.equals(this.street, userFavouriteListing.street) &&
                Objects.equals(this.suburb, userFavouriteListing.suburb) &&
                Objects.equals(this.region, userFavouriteListing.region) &&
                Objects.equals(this.imgLst, userFavouriteListing.imgLst) &&
                Objects.equals(this.video, userFavouriteListing.video) &&
                Objects.equals(this.imgCount, userFavouriteListing.imgCount) &&
                Objects.equals(this.price, userFavouriteListing.price) &&
                Objects.equals(this.beds, userFavouriteListing.beds) &&
                Objects.equals(this.baths, userFavouriteListing.baths) &&
                Objects.equals(this.advertHdr, userFavouriteListing.advertHdr) &&
                Objects.equals(this.advertText, userFavouriteListing.advertText) &&
                Objects.equals(this.nextOpenHome, userFavouriteListing.nextOpenHome) &&
                Objects.equals(this.overlay, userFavouriteListing.overlay) &&
                Objects.equals(this.created, userFavouriteListing.created) &&
                Objects.equals(this.modified, userFavouriteListing.modified) &&
                Objects.equals(this.parking, userFavouriteListing.parking) &&
                Objects.equals(this.listingType, userFavouriteListing.listingType) &&
                Objects.equals(this.imgUrlLst, userFavouriteListing.imgUrlLst);
    }

    /**
     * Hashes the same 23 fields that equals compares, so equal objects get equal hash codes. All
     * fields are mutable, so changing one after the object is placed in a HashSet or used as a
     * HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the fields into an array and combines them in this order. Each null
        // field contributes 0.
        return Objects.hash(apiRef, listingNo, stat, propType, geocode, street, suburb, region, imgLst, video, imgCount, price, beds, baths, advertHdr, advertText, nextOpenHome, overlay, created, modified, parking, listingType, imgUrlLst);
    }

    /**
     * Builds a multi-line dump: a header line, then one indented "name: value" line per field in
     * declaration order, then a closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserFavouriteListing {\n");
        // A field that was never set prints as the word null. For example, an empty object gives
        // the line "    apiRef: null".
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    listingNo: ").append(toIndentedString(listingNo)).append("\n");
        sb.append("    stat: ").append(toIndentedString(stat)).append("\n");
        sb.append("    propType: ").append(toIndentedString(propType)).append("\n");
        sb.append("    geocode: ").append(toIndentedString(geocode)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    imgLst: ").append(toIndentedString(imgLst)).append("\n");
        sb.append("    video: ").append(toIndentedString(video)).append("\n");
        sb.append("    imgCount: ").append(toIndentedString(imgCount)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    beds: ").append(toIndentedString(beds)).append("\n");
        sb.append("    baths: ").append(toIndentedString(baths)).append("\n");
        sb.append("    advertHdr: ").append(toIndentedString(advertHdr)).append("\n");
        sb.append("    advertText: ").append(toIndentedString(advertText)).append("\n");
        sb.append("    nextOpenHome: ").append(toIndentedString(nextOpenHome)).append("\n");
        sb.append("    overlay: ").append(toIndentedString(overlay)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
        sb.append("    parking: ").append(toIndentedString(parking)).append("\n");
        sb.append("    listingType: ").append(toIndentedString(listingType)).append("\n");
        sb.append("    imgUrlLst: ").append(toIndentedString(imgUrlLst)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {

        // Returns the literal text null instead of calling toString on a null reference, which
        // would throw.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every line break so that multi-line values stay inside the block.
        // For example, "Line1\nLine2" becomes "Line1\n    Line2". Only "\n" is matched, so a "\r"
        // before it is left in place.
        return o.toString().replace("\n", "\n    ");
    }

}
