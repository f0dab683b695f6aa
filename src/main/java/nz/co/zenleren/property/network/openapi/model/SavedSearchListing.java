/*
 * Holds one saved-search listing record as Gson reads it from JSON and writes it back. Each of the
 * 30 private fields carries a @SerializedName annotation whose key is a public constant, so the
 * JSON key is fixed by the constant and not by the Java field name. Callers fill an instance
 * either through the chainable methods that return this or through the void setters, and read it
 * through getters marked @Nullable. equals, hashCode and toString each walk the same 30 fields in
 * the same order, so a field added to one of them must be added to all three.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Plain mutable data holder with only the implicit no-argument constructor, so every field starts
 * as null and stays null when its key is missing from the JSON being read. No method here checks
 * ranges or formats, so any string or number the JSON supplies is stored as it arrives.
 */
public class SavedSearchListing {
    /**
     * Each field follows the same pattern: the key is declared once as a public constant and used
     * in the annotation. Other code can refer to the key by the constant, and renaming the Java
     * field does not change the JSON key. Changing the string value of a constant does change the
     * key that is read and written.
     */
    public static final String SERIALIZED_NAME_API_REF = "ApiRef";
    @SerializedName(SERIALIZED_NAME_API_REF)
    private String apiRef;

    /**
     * Boxed Integer rather than int, so a missing key stays null instead of becoming 0. Callers
     * must null-check before unboxing, or they get a NullPointerException.
     */
    public static final String SERIALIZED_NAME_LISTING_NO = "ListingNo";
    @SerializedName(SERIALIZED_NAME_LISTING_NO)
    private Integer listingNo;

    public static final String SERIALIZED_NAME_STAT = "Stat";
    @SerializedName(SERIALIZED_NAME_STAT)
    private String stat;

    public static final String SERIALIZED_NAME_PROP_TYPE = "PropType";
    @SerializedName(SERIALIZED_NAME_PROP_TYPE)
    private String propType;

    public static final String SERIALIZED_NAME_GEO_CODE = "GeoCode";
    @SerializedName(SERIALIZED_NAME_GEO_CODE)
    private String geoCode;

    public static final String SERIALIZED_NAME_STREET = "Street";
    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    public static final String SERIALIZED_NAME_SUBURB = "Suburb";
    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "Region";
    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    /**
     * Kept as one String. Nothing in this class splits it or counts its parts, and it is not
     * checked against imgCnt.
     */
    public static final String SERIALIZED_NAME_IMG_LST = "ImgLst";
    @SerializedName(SERIALIZED_NAME_IMG_LST)
    private String imgLst;

    public static final String SERIALIZED_NAME_IMG_CNT = "ImgCnt";
    @SerializedName(SERIALIZED_NAME_IMG_CNT)
    private Integer imgCnt;

    /**
     * Boxed Boolean, so there are three states: true, false and null for a key that was absent. An
     * `if (getVideo())` on a null value throws when it unboxes.
     */
    public static final String SERIALIZED_NAME_VIDEO = "Video";
    @SerializedName(SERIALIZED_NAME_VIDEO)
    private Boolean video;

    /**
     * Stored as raw text with no numeric parsing, unlike salePrice below. Any string the JSON
     * holds is accepted here.
     */
    public static final String SERIALIZED_NAME_PRICE = "Price";
    @SerializedName(SERIALIZED_NAME_PRICE)
    private String price;

    /**
     * Gson parses this key into a BigDecimal. A JSON value that cannot be read as a number makes
     * parsing fail for this field instead of being stored as text, which is how price behaves.
     */
    public static final String SERIALIZED_NAME_SALE_PRICE = "SalePrice";
    @SerializedName(SERIALIZED_NAME_SALE_PRICE)
    private BigDecimal salePrice;

    /**
     * Kept as a plain String. No date parsing or format check happens here, so comparisons done on
     * it elsewhere are text comparisons.
     */
    public static final String SERIALIZED_NAME_SALE_DATE = "SaleDate";
    @SerializedName(SERIALIZED_NAME_SALE_DATE)
    private String saleDate;

    public static final String SERIALIZED_NAME_BEDS = "Beds";
    @SerializedName(SERIALIZED_NAME_BEDS)
    private Integer beds;

    public static final String SERIALIZED_NAME_BATHS = "Baths";
    @SerializedName(SERIALIZED_NAME_BATHS)
    private Integer baths;

    public static final String SERIALIZED_NAME_PARKING = "Parking";
    @SerializedName(SERIALIZED_NAME_PARKING)
    private Integer parking;

    public static final String SERIALIZED_NAME_AD_HDR = "AdHdr";
    @SerializedName(SERIALIZED_NAME_AD_HDR)
    private String adHdr;

    public static final String SERIALIZED_NAME_AD_TXT = "AdTxt";
    @SerializedName(SERIALIZED_NAME_AD_TXT)
    private String adTxt;

    public static final String SERIALIZED_NAME_NEXT_O_H = "NextOH";
    @SerializedName(SERIALIZED_NAME_NEXT_O_H)
    private String nextOH;

    public static final String SERIALIZED_NAME_OVERLAY = "Overlay";
    @SerializedName(SERIALIZED_NAME_OVERLAY)
    private String overlay;

    public static final String SERIALIZED_NAME_ROW_TTL = "RowTtl";
    @SerializedName(SERIALIZED_NAME_ROW_TTL)
    private Integer rowTtl;

    public static final String SERIALIZED_NAME_VIDEO_URL = "VideoUrl";
    @SerializedName(SERIALIZED_NAME_VIDEO_URL)
    private String videoUrl;

    public static final String SERIALIZED_NAME_AVAILABLE_DATE = "AvailableDate";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_DATE)
    private String availableDate;

    public static final String SERIALIZED_NAME_LAND_USE = "LandUse";
    @SerializedName(SERIALIZED_NAME_LAND_USE)
    private String landUse;

    public static final String SERIALIZED_NAME_IMG_URL_LST = "ImgUrlLst";
    @SerializedName(SERIALIZED_NAME_IMG_URL_LST)
    private String imgUrlLst;

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "LineOfBusiness";
    @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
    private String lineOfBusiness;

    public static final String SERIALIZED_NAME_ORDINAL = "Ordinal";
    @SerializedName(SERIALIZED_NAME_ORDINAL)
    private Integer ordinal;

    public static final String SERIALIZED_NAME_NOTIFICATION_TYPE = "NotificationType";
    @SerializedName(SERIALIZED_NAME_NOTIFICATION_TYPE)
    private String notificationType;

    /**
     * Gson binds to the field through the annotation, not through the getter, so the getter being
     * named getIsRead has no effect on the JSON key IsRead.
     */
    public static final String SERIALIZED_NAME_IS_READ = "IsRead";
    @SerializedName(SERIALIZED_NAME_IS_READ)
    private Boolean isRead;

    /**
     * Chainable form of setApiRef. It assigns the field and returns this same instance, not a
     * copy, so calls like `new SavedSearchListing().apiRef(a).listingNo(n)` build one object in
     * place. Every field has the same trio of chainable method, getter and void setter, and the
     * chainable method and the setter write the same field.
     */
    public SavedSearchListing apiRef(String apiRef) {

        this.apiRef = apiRef;
        return this;
    }

    /**
     * Get apiRef
     *
     * @return apiRef
     */
    @Nullable
    public String getApiRef() {
        return apiRef;
    }

    /**
     * Same assignment as the chainable apiRef method but returns nothing. A null argument is
     * stored as given and clears the value.
     */
    public void setApiRef(String apiRef) {
        this.apiRef = apiRef;
    }

    public SavedSearchListing listingNo(Integer listingNo) {

        this.listingNo = listingNo;
        return this;
    }

    /**
     * Get listingNo
     *
     * @return listingNo
     */
    @Nullable
    public Integer getListingNo() {
        return listingNo;
    }

    public void setListingNo(Integer listingNo) {
        this.listingNo = listingNo;
    }

    public SavedSearchListing stat(String stat) {

        this.stat = stat;
        return this;
    }

    /**
     * Get stat
     *
     * @return stat
     */
    @Nullable
    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public SavedSearchListing propType(String propType) {

        this.propType = propType;
        return this;
    }

    /**
     * Get propType
     *
     * @return propType
     */
    @Nullable
    public String getPropType() {
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public SavedSearchListing geoCode(String geoCode) {

        this.geoCode = geoCode;
        return this;
    }

    /**
     * Get geoCode
     *
     * @return geoCode
     */
    @Nullable
    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public SavedSearchListing street(String street) {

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

    public SavedSearchListing suburb(String suburb) {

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

    public SavedSearchListing region(String region) {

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

    public SavedSearchListing imgLst(String imgLst) {

        this.imgLst = imgLst;
        return this;
    }

    /**
     * Get imgLst
     *
     * @return imgLst
     */
    @Nullable
    public String getImgLst() {
        return imgLst;
    }

    public void setImgLst(String imgLst) {
        this.imgLst = imgLst;
    }

    public SavedSearchListing imgCnt(Integer imgCnt) {

        this.imgCnt = imgCnt;
        return this;
    }

    /**
     * Get imgCnt
     *
     * @return imgCnt
     */
    @Nullable
    public Integer getImgCnt() {
        return imgCnt;
    }

    public void setImgCnt(Integer imgCnt) {
        this.imgCnt = imgCnt;
    }

    public SavedSearchListing video(Boolean video) {

        this.video = video;
        return this;
    }

    /**
     * Get video
     *
     * @return video
     */
    @Nullable
    public Boolean getVideo() {
        return video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    public SavedSearchListing price(String price) {

        this.price = price;
        return this;
    }

    /**
     * Get price
     *
     * @return price
     */
    @Nullable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The caller's BigDecimal reference is stored directly. BigDecimal is immutable, so the shared
     * value cannot later change under this object.
     */
    public SavedSearchListing salePrice(BigDecimal salePrice) {

        this.salePrice = salePrice;
        return this;
    }

    /**
     * Get salePrice
     *
     * @return salePrice
     */
    @Nullable
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public SavedSearchListing saleDate(String saleDate) {

        this.saleDate = saleDate;
        return this;
    }

    /**
     * Get saleDate
     *
     * @return saleDate
     */
    @Nullable
    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public SavedSearchListing beds(Integer beds) {

        this.beds = beds;
        return this;
    }

    /**
     * Get beds
     *
     * @return beds
     */
    @Nullable
    public Integer getBeds() {
        return beds;
    }

    public void setBeds(Integer beds) {
        this.beds = beds;
    }

    public SavedSearchListing baths(Integer baths) {

        this.baths = baths;
        return this;
    }

    /**
     * Get baths
     *
     * @return baths
     */
    @Nullable
    public Integer getBaths() {
        return baths;
    }

    public void setBaths(Integer baths) {
        this.baths = baths;
    }

    public SavedSearchListing parking(Integer parking) {

        this.parking = parking;
        return this;
    }

    /**
     * Get parking
     *
     * @return parking
     */
    @Nullable
    public Integer getParking() {
        return parking;
    }

    public void setParking(Integer parking) {
        this.parking = parking;
    }

    public SavedSearchListing adHdr(String adHdr) {

        this.adHdr = adHdr;
        return this;
    }

    /**
     * Get adHdr
     *
     * @return adHdr
     */
    @Nullable
    public String getAdHdr() {
        return adHdr;
    }

    public void setAdHdr(String adHdr) {
        this.adHdr = adHdr;
    }

    public SavedSearchListing adTxt(String adTxt) {

        this.adTxt = adTxt;
        return this;
    }

    /**
     * Get adTxt
     *
     * @return adTxt
     */
    @Nullable
    public String getAdTxt() {
        return adTxt;
    }

    public void setAdTxt(String adTxt) {
        this.adTxt = adTxt;
    }

    public SavedSearchListing nextOH(String nextOH) {

        this.nextOH = nextOH;
        return this;
    }

    /**
     * Get nextOH
     *
     * @return nextOH
     */
    @Nullable
    public String getNextOH() {
        return nextOH;
    }

    public void setNextOH(String nextOH) {
        this.nextOH = nextOH;
    }

    public SavedSearchListing overlay(String overlay) {

        this.overlay = overlay;
        return this;
    }

    /**
     * Get overlay
     *
     * @return overlay
     */
    @Nullable
    public String getOverlay() {
        return overlay;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }

    public SavedSearchListing rowTtl(Integer rowTtl) {

        this.rowTtl = rowTtl;
        return this;
    }

    /**
     * Get rowTtl
     *
     * @return rowTtl
     */
    @Nullable
    public Integer getRowTtl() {
        return rowTtl;
    }

    public void setRowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
    }

    public SavedSearchListing videoUrl(String videoUrl) {

        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * Get videoUrl
     *
     * @return videoUrl
     */
    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public SavedSearchListing availableDate(String availableDate) {

        this.availableDate = availableDate;
        return this;
    }

    /**
     * Get availableDate
     *
     * @return availableDate
     */
    @Nullable
    public String getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public SavedSearchListing landUse(String landUse) {

        this.landUse = landUse;
        return this;
    }

    /**
     * Get landUse
     *
     * @return landUse
     */
    @Nullable
    public String getLandUse() {
        return landUse;
    }

    public void setLandUse(String landUse) {
        this.landUse = landUse;
    }

    public SavedSearchListing imgUrlLst(String imgUrlLst) {

        this.imgUrlLst = imgUrlLst;
        return this;
    }

    /**
     * Get imgUrlLst
     *
     * @return imgUrlLst
     */
    @Nullable
    public String getImgUrlLst() {
        return imgUrlLst;
    }

    public void setImgUrlLst(String imgUrlLst) {
        this.imgUrlLst = imgUrlLst;
    }

    public SavedSearchListing lineOfBusiness(String lineOfBusiness) {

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

    public SavedSearchListing ordinal(Integer ordinal) {

        this.ordinal = ordinal;
        return this;
    }

    /**
     * Get ordinal
     *
     * @return ordinal
     */
    @Nullable
    public Integer getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public SavedSearchListing notificationType(String notificationType) {

        this.notificationType = notificationType;
        return this;
    }

    /**
     * Get notificationType
     *
     * @return notificationType
     */
    @Nullable
    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Last of the chainable methods. Like the others, it accepts null and returns this.
     */
    public SavedSearchListing isRead(Boolean isRead) {

        this.isRead = isRead;
        return this;
    }

    /**
     * Get isRead
     *
     * @return isRead
     */
    @Nullable
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Two listings are equal only when all 30 fields match pairwise. Each field is compared with
     * Objects.equals, so two nulls count as equal and a null never matches a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance of a subclass is
        // never equal to a plain SavedSearchListing, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedSearchListing savedSearchListing = (SavedSearchListing) o;
        // The && chain stops at the first field that differs. For salePrice, BigDecimal.equals
        // also compares scale, so 1.0 and 1.00 make two listings unequal.
        return Objects.equals(this.apiRef, savedSearchListing.apiRef) &&
                Objects.equals(this.listingNo, savedSearchListing.listingNo) &&
                Objects.equals(this.stat, savedSearchListing.stat) &&
                Objects.equals(this.propType, savedSearchListing.propType) &&
                Objects.equals(this.geoCode, savedSearchListing.geoCode) &&
                Objects.equals(this.street, savedSearchListing.street) &&
                Objects.equals(this.suburb, savedSearchListing.suburb) &&
                Objects.equals(this.region, savedSearchListing.region) &&
                Objects.equals(this.imgLst, savedSearchListing.imgLst) &&
                Objects.equals(this.imgCnt, savedSearchListing.imgCnt) &&
                Objects.equals(this.video, savedSearchListing.video) &&
                Objects.equals(this.price, savedSearchListing.price) &&
                Objects.equals(this.salePrice, savedSearchListing.salePrice) &&
                Objects.equals(this.saleDate, savedSearchListing.saleDate) &&
                Objects.equals(this.beds, savedSearchListing.beds) &&
                Objects.equals(this.baths, savedSearchListing.baths) &&
                Objects.equals(this.parking, savedSearchListing.parking) &&
                Objects.equals(this.adHdr, savedSearchListing.adHdr) &&
                Objects.equals(this.adTxt, savedSearchListing.adTxt) &&
                Objects.equals(this.nextOH, savedSearchListing.nextOH) &&
                Objects.equals(this.overlay, savedSearchListing.overlay) &&
                Objects.equals(this.rowTtl, savedSearchListing.rowTtl) &&
                Objects.equals(this.videoUrl, savedSearchListing.videoUrl) &&
                Objects.equals(this.availableDate, savedSearchListing.availableDate) &&
                Objects.equals(this.landUse, savedSearchListing.landUse) &&
                Objects.equals(this.imgUrlLst, savedSearchListing.imgUrlLst) &&
                Objects.equals(this.lineOfBusiness, savedSearchListing.lineOfBusiness) &&
                Objects.equals(this.ordinal, savedSearchListing.ordinal) &&
                Objects.equals(this.notificationType, savedSearchListing.notificationType) &&
                Objects.equals(this.isRead, savedSearchListing.isRead);
    }

    /**
     * Hashes the same 30 fields that equals compares, so equal listings always produce equal hash
     * codes. Because every field is mutable, calling a setter on an instance already held as a key
     * in a HashMap or HashSet changes its hash, and the collection will no longer find it.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the values into an array and combines them with Arrays.hashCode. A
        // null field adds 0, so an all-null instance still hashes without error.
        return Objects.hash(apiRef, listingNo, stat, propType, geoCode, street, suburb, region, imgLst, imgCnt,
                video, price, salePrice, saleDate, beds, baths, parking, adHdr, adTxt, nextOH, overlay, rowTtl,
                videoUrl, availableDate, landUse, imgUrlLst, lineOfBusiness, ordinal, notificationType, isRead);
    }

    /**
     * Builds a multi-line debug text with one line per field, in declaration order, between "class
     * SavedSearchListing {" and "}". Every value goes through toIndentedString, so multi-line
     * values stay indented under their label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SavedSearchListing {\n");
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    listingNo: ").append(toIndentedString(listingNo)).append("\n");
        sb.append("    stat: ").append(toIndentedString(stat)).append("\n");
        sb.append("    propType: ").append(toIndentedString(propType)).append("\n");
        sb.append("    geoCode: ").append(toIndentedString(geoCode)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    imgLst: ").append(toIndentedString(imgLst)).append("\n");
        sb.append("    imgCnt: ").append(toIndentedString(imgCnt)).append("\n");
        sb.append("    video: ").append(toIndentedString(video)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    salePrice: ").append(toIndentedString(salePrice)).append("\n");
        sb.append("    saleDate: ").append(toIndentedString(saleDate)).append("\n");
        sb.append("    beds: ").append(toIndentedString(beds)).append("\n");
        sb.append("    baths: ").append(toIndentedString(baths)).append("\n");
        sb.append("    parking: ").append(toIndentedString(parking)).append("\n");
        sb.append("    adHdr: ").append(toIndentedString(adHdr)).append("\n");
        sb.append("    adTxt: ").append(toIndentedString(adTxt)).append("\n");
        sb.append("    nextOH: ").append(toIndentedString(nextOH)).append("\n");
        sb.append("    overlay: ").append(toIndentedString(overlay)).append("\n");
        sb.append("    rowTtl: ").append(toIndentedString(rowTtl)).append("\n");
        sb.append("    videoUrl: ").append(toIndentedString(videoUrl)).append("\n");
        sb.append("    availableDate: ").append(toIndentedString(availableDate)).append("\n");
        sb.append("    landUse: ").append(toIndentedString(landUse)).append("\n");
        sb.append("    imgUrlLst: ").append(toIndentedString(imgUrlLst)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    ordinal: ").append(toIndentedString(ordinal)).append("\n");
        sb.append("    notificationType: ").append(toIndentedString(notificationType)).append("\n");
        sb.append("    isRead: ").append(toIndentedString(isRead)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string, indenting every line after the first by 4 spaces.
     */
    private String toIndentedString(Object o) {
        // A null field is rendered as the text null rather than throwing, which happens for any
        // field that was absent from the JSON.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline in the value's text. For example, "a\nb" becomes
        // "a\n    b", so the second line lines up inside the braces. A value without newlines is
        // returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
