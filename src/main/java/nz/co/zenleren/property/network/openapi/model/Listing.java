/*
 * Holds one listing record as it moves between JSON and Java, with Gson mapping each field to a
 * capitalised JSON key taken from the string constants at the end of the class. Callers either let
 * Gson fill the fields by reflection or build an instance with the chained methods that return
 * this, then read values through plain getters. Flat identifier fields such as the agent and
 * branch reference strings sit beside nested BranchDetail and ListingStaff objects, and nothing
 * here keeps the two in step. Value equality, hashing and the multi-line debug text each cover the
 * same full set of fields, so a field added in one place must be added to all three.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A mutable bean with no declared constructor, so the implicit no-argument constructor leaves
 * every field null until Gson or a caller assigns it. Instances carry no locking, so sharing one
 * across threads while it is being changed needs outside synchronisation.
 */
public class Listing {
    /**
     * The annotation reads a compile-time constant declared at the bottom of the class; Java
     * allows that forward reference inside an annotation, so the JSON key ApiRef binds here even
     * though the constant appears later.
     */
    @SerializedName(SERIALIZED_NAME_API_REF)
    @Nullable
    private String apiRef;

    /**
     * Boxed Integer rather than int so that a key missing from the JSON stays null instead of
     * turning into 0, which keeps absent and zero distinguishable.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_NO)
    @Nullable
    private Integer listingNo;

    @SerializedName(SERIALIZED_NAME_STAT)
    @Nullable
    private String stat;

    @SerializedName(SERIALIZED_NAME_PROP_TYPE)
    @Nullable
    private String propType;

    @SerializedName(SERIALIZED_NAME_GEO_CODE)
    @Nullable
    private String geoCode;

    @SerializedName(SERIALIZED_NAME_STREET)
    @Nullable
    private String street;

    @SerializedName(SERIALIZED_NAME_SUBURB)
    @Nullable
    private String suburb;

    @SerializedName(SERIALIZED_NAME_REGION)
    @Nullable
    private String region;

    @SerializedName(SERIALIZED_NAME_IMG_URL_LST)
    @Nullable
    private String imgUrlLst;

    @SerializedName(SERIALIZED_NAME_IMG_CNT)
    @Nullable
    private Integer imgCnt;

    /**
     * A Boolean that may be true, false or null; a null here does not mean false, so callers must
     * check for null before unboxing or they get a NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_VIDEO)
    @Nullable
    private Boolean video;

    /**
     * BigDecimal keeps the decimal digits of the JSON number without binary rounding, but its
     * equals is scale-sensitive, so 100.0 and 100.00 make two listings unequal in the equals
     * method below.
     */
    @SerializedName(SERIALIZED_NAME_SALE_PRICE)
    @Nullable
    private BigDecimal salePrice;

    /**
     * Dates in this class are kept as raw strings with no parsing, so a malformed value is
     * accepted silently and only fails where a caller later tries to parse it.
     */
    @SerializedName(SERIALIZED_NAME_SALE_DATE)
    @Nullable
    private String saleDate;

    @SerializedName(SERIALIZED_NAME_BEDS)
    @Nullable
    private Integer beds;

    @SerializedName(SERIALIZED_NAME_BATHS)
    @Nullable
    private Integer baths;

    @SerializedName(SERIALIZED_NAME_PARKING)
    @Nullable
    private Integer parking;

    @SerializedName(SERIALIZED_NAME_AD_HDR)
    @Nullable
    private String adHdr;

    @SerializedName(SERIALIZED_NAME_AD_TXT)
    @Nullable
    private String adTxt;

    @SerializedName(SERIALIZED_NAME_NEXT_O_H)
    @Nullable
    private String nextOH;

    /**
     * The four agent reference strings and the four branch reference strings further down are
     * independent of the nested staff and branch objects; setting one side never updates or clears
     * the other.
     */
    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT1_API_REF)
    @Nullable
    private String marketingAgent1ApiRef;

    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT2_API_REF)
    @Nullable
    private String marketingAgent2ApiRef;

    @SerializedName(SERIALIZED_NAME_SELLING_AGENT1_API_REF)
    @Nullable
    private String sellingAgent1ApiRef;

    @SerializedName(SERIALIZED_NAME_SELLING_AGENT2_API_REF)
    @Nullable
    private String sellingAgent2ApiRef;

    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1_API_REF)
    @Nullable
    private String marketingBranch1ApiRef;

    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH2_API_REF)
    @Nullable
    private String marketingBranch2ApiRef;

    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH1_API_REF)
    @Nullable
    private String sellingBranch1ApiRef;

    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH2_API_REF)
    @Nullable
    private String sellingBranch2ApiRef;

    @SerializedName(SERIALIZED_NAME_OVERLAY)
    @Nullable
    private String overlay;

    /**
     * Boxed like the other counts, so a value absent from the JSON reads back as null rather than
     * 0.
     */
    @SerializedName(SERIALIZED_NAME_ROW_TTL)
    @Nullable
    private Integer rowTtl;

    @SerializedName(SERIALIZED_NAME_LOCATION_MATCH)
    @Nullable
    private Integer locationMatch;

    /**
     * Price is a free-form string, unlike salePrice, so it may hold text as well as digits and is
     * never compared numerically here.
     */
    @SerializedName(SERIALIZED_NAME_PRICE)
    @Nullable
    private String price;

    @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
    @Nullable
    private String lineOfBusiness;

    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    @Nullable
    private String settlementDate;

    @SerializedName(SERIALIZED_NAME_CREATED)
    @Nullable
    private String created;

    @SerializedName(SERIALIZED_NAME_MODIFIED)
    @Nullable
    private String modified;

    /**
     * Nested object deserialised by Gson from a JSON object under the MarketingBranch1 key; its
     * own equals, hashCode and toString feed into the methods of this class.
     */
    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1)
    @Nullable
    private BranchDetail marketingBranch1;

    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH2)
    @Nullable
    private BranchDetail marketingBranch2;

    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH1)
    @Nullable
    private BranchDetail sellingBranch1;

    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH2)
    @Nullable
    private BranchDetail sellingBranch2;

    /**
     * Agent 2 is declared before agent 1, and equals, hashCode and toString all follow this
     * declaration order; reordering the hash arguments would change the hash values produced.
     */
    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT2)
    @Nullable
    private ListingStaff marketingAgent2;

    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT1)
    @Nullable
    private ListingStaff marketingAgent1;

    @SerializedName(SERIALIZED_NAME_SELLING_AGENT1)
    @Nullable
    private ListingStaff sellingAgent1;

    @SerializedName(SERIALIZED_NAME_SELLING_AGENT2)
    @Nullable
    private ListingStaff sellingAgent2;

    /**
     * Independent of the video flag above: the code does not require a URL when the flag is true
     * or clear it when the flag is false.
     */
    @SerializedName(SERIALIZED_NAME_VIDEO_URL)
    @Nullable
    private String videoUrl;

    @SerializedName(SERIALIZED_NAME_LISTING_TYPE)
    @Nullable
    private String listingType;

    @SerializedName(SERIALIZED_NAME_AVAILABLE_DATE)
    @Nullable
    private String availableDate;

    /**
     * Fluent setter: assigns the field and returns this so calls can be chained, for example new
     * Listing().apiRef(ref).listingNo(7).stat(s), each call mutating the same instance.
     */
    public Listing apiRef(@Nullable String apiRef) {
        this.apiRef = apiRef;
        return this;
    }

    /**
     * Returns the stored reference directly, with no defensive copy, so a nested object obtained
     * through a getter of this kind is shared with the listing.
     */
    @Nullable
    public String getApiRef(){
        return apiRef;
    }

    /**
     * Plain JavaBean setter that returns nothing, for callers or frameworks that expect the void
     * set pattern; it stores null just as readily as the fluent form does.
     */
    public void setApiRef(String apiRef) {
        this.apiRef = apiRef;
    }


    /**
     * Accepts null, which clears the number; a later getListingNo then returns null, and unboxing
     * that into an int would throw.
     */
    public Listing listingNo(@Nullable Integer listingNo) {
        this.listingNo = listingNo;
        return this;
    }

    @Nullable
    public Integer getListingNo(){
        return listingNo;
    }

    public void setListingNo(Integer listingNo) {
        this.listingNo = listingNo;
    }


    public Listing stat(@Nullable String stat) {
        this.stat = stat;
        return this;
    }

    @Nullable
    public String getStat(){
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }


    public Listing propType(@Nullable String propType) {
        this.propType = propType;
        return this;
    }

    @Nullable
    public String getPropType(){
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }


    public Listing geoCode(@Nullable String geoCode) {
        this.geoCode = geoCode;
        return this;
    }

    @Nullable
    public String getGeoCode(){
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }


    public Listing street(@Nullable String street) {
        this.street = street;
        return this;
    }

    @Nullable
    public String getStreet(){
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }


    public Listing suburb(@Nullable String suburb) {
        this.suburb = suburb;
        return this;
    }

    @Nullable
    public String getSuburb(){
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }


    public Listing region(@Nullable String region) {
        this.region = region;
        return this;
    }

    @Nullable
    public String getRegion(){
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    public Listing imgUrlLst(@Nullable String imgUrlLst) {
        this.imgUrlLst = imgUrlLst;
        return this;
    }

    @Nullable
    public String getImgUrlLst(){
        return imgUrlLst;
    }

    public void setImgUrlLst(String imgUrlLst) {
        this.imgUrlLst = imgUrlLst;
    }


    public Listing imgCnt(@Nullable Integer imgCnt) {
        this.imgCnt = imgCnt;
        return this;
    }

    @Nullable
    public Integer getImgCnt(){
        return imgCnt;
    }

    public void setImgCnt(Integer imgCnt) {
        this.imgCnt = imgCnt;
    }


    /**
     * Passing null here differs from passing false: equals treats a null flag and a false flag as
     * different values.
     */
    public Listing video(@Nullable Boolean video) {
        this.video = video;
        return this;
    }

    @Nullable
    public Boolean getVideo(){
        return video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }


    /**
     * The caller's BigDecimal is stored as is; BigDecimal is immutable, so sharing it with the
     * caller carries no risk of outside change.
     */
    public Listing salePrice(@Nullable BigDecimal salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    @Nullable
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }


    public Listing saleDate(@Nullable String saleDate) {
        this.saleDate = saleDate;
        return this;
    }

    @Nullable
    public String getSaleDate(){
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }


    public Listing beds(@Nullable Integer beds) {
        this.beds = beds;
        return this;
    }

    @Nullable
    public Integer getBeds(){
        return beds;
    }

    public void setBeds(Integer beds) {
        this.beds = beds;
    }


    public Listing baths(@Nullable Integer baths) {
        this.baths = baths;
        return this;
    }

    @Nullable
    public Integer getBaths(){
        return baths;
    }

    public void setBaths(Integer baths) {
        this.baths = baths;
    }


    public Listing parking(@Nullable Integer parking) {
        this.parking = parking;
        return this;
    }

    @Nullable
    public Integer getParking(){
        return parking;
    }

    public void setParking(Integer parking) {
        this.parking = parking;
    }


    public Listing adHdr(@Nullable String adHdr) {
        this.adHdr = adHdr;
        return this;
    }

    @Nullable
    public String getAdHdr(){
        return adHdr;
    }

    public void setAdHdr(String adHdr) {
        this.adHdr = adHdr;
    }


    public Listing adTxt(@Nullable String adTxt) {
        this.adTxt = adTxt;
        return this;
    }

    @Nullable
    public String getAdTxt(){
        return adTxt;
    }

    public void setAdTxt(String adTxt) {
        this.adTxt = adTxt;
    }


    /**
     * Like the other date-like setters, stores the text without checking its format.
     */
    public Listing nextOH(@Nullable String nextOH) {
        this.nextOH = nextOH;
        return this;
    }

    @Nullable
    public String getNextOH(){
        return nextOH;
    }

    public void setNextOH(String nextOH) {
        this.nextOH = nextOH;
    }


    /**
     * Changes only the reference string; the nested marketingAgent1 object keeps whatever value it
     * already had.
     */
    public Listing marketingAgent1ApiRef(@Nullable String marketingAgent1ApiRef) {
        this.marketingAgent1ApiRef = marketingAgent1ApiRef;
        return this;
    }

    @Nullable
    public String getMarketingAgent1ApiRef(){
        return marketingAgent1ApiRef;
    }

    public void setMarketingAgent1ApiRef(String marketingAgent1ApiRef) {
        this.marketingAgent1ApiRef = marketingAgent1ApiRef;
    }


    public Listing marketingAgent2ApiRef(@Nullable String marketingAgent2ApiRef) {
        this.marketingAgent2ApiRef = marketingAgent2ApiRef;
        return this;
    }

    @Nullable
    public String getMarketingAgent2ApiRef(){
        return marketingAgent2ApiRef;
    }

    public void setMarketingAgent2ApiRef(String marketingAgent2ApiRef) {
        this.marketingAgent2ApiRef = marketingAgent2ApiRef;
    }


    public Listing sellingAgent1ApiRef(@Nullable String sellingAgent1ApiRef) {
        this.sellingAgent1ApiRef = sellingAgent1ApiRef;
        return this;
    }

    @Nullable
    public String getSellingAgent1ApiRef(){
        return sellingAgent1ApiRef;
    }

    public void setSellingAgent1ApiRef(String sellingAgent1ApiRef) {
        this.sellingAgent1ApiRef = sellingAgent1ApiRef;
    }


    public Listing sellingAgent2ApiRef(@Nullable String sellingAgent2ApiRef) {
        this.sellingAgent2ApiRef = sellingAgent2ApiRef;
        return this;
    }

    @Nullable
    public String getSellingAgent2ApiRef(){
        return sellingAgent2ApiRef;
    }

    public void setSellingAgent2ApiRef(String sellingAgent2ApiRef) {
        this.sellingAgent2ApiRef = sellingAgent2ApiRef;
    }


    public Listing marketingBranch1ApiRef(@Nullable String marketingBranch1ApiRef) {
        this.marketingBranch1ApiRef = marketingBranch1ApiRef;
        return this;
    }

    @Nullable
    public String getMarketingBranch1ApiRef(){
        return marketingBranch1ApiRef;
    }

    public void setMarketingBranch1ApiRef(String marketingBranch1ApiRef) {
        this.marketingBranch1ApiRef = marketingBranch1ApiRef;
    }


    public Listing marketingBranch2ApiRef(@Nullable String marketingBranch2ApiRef) {
        this.marketingBranch2ApiRef = marketingBranch2ApiRef;
        return this;
    }

    @Nullable
    public String getMarketingBranch2ApiRef(){
        return marketingBranch2ApiRef;
    }

    public void setMarketingBranch2ApiRef(String marketingBranch2ApiRef) {
        this.marketingBranch2ApiRef = marketingBranch2ApiRef;
    }


    public Listing sellingBranch1ApiRef(@Nullable String sellingBranch1ApiRef) {
        this.sellingBranch1ApiRef = sellingBranch1ApiRef;
        return this;
    }

    @Nullable
    public String getSellingBranch1ApiRef(){
        return sellingBranch1ApiRef;
    }

    public void setSellingBranch1ApiRef(String sellingBranch1ApiRef) {
        this.sellingBranch1ApiRef = sellingBranch1ApiRef;
    }


    public Listing sellingBranch2ApiRef(@Nullable String sellingBranch2ApiRef) {
        this.sellingBranch2ApiRef = sellingBranch2ApiRef;
        return this;
    }

    @Nullable
    public String getSellingBranch2ApiRef(){
        return sellingBranch2ApiRef;
    }

    public void setSellingBranch2ApiRef(String sellingBranch2ApiRef) {
        this.sellingBranch2ApiRef = sellingBranch2ApiRef;
    }


    public Listing overlay(@Nullable String overlay) {
        this.overlay = overlay;
        return this;
    }

    @Nullable
    public String getOverlay(){
        return overlay;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }


    /**
     * Chains like the other fluent setters; nothing checks for a negative or zero count.
     */
    public Listing rowTtl(@Nullable Integer rowTtl) {
        this.rowTtl = rowTtl;
        return this;
    }

    @Nullable
    public Integer getRowTtl(){
        return rowTtl;
    }

    public void setRowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
    }


    public Listing locationMatch(@Nullable Integer locationMatch) {
        this.locationMatch = locationMatch;
        return this;
    }

    @Nullable
    public Integer getLocationMatch(){
        return locationMatch;
    }

    public void setLocationMatch(Integer locationMatch) {
        this.locationMatch = locationMatch;
    }


    public Listing price(@Nullable String price) {
        this.price = price;
        return this;
    }

    @Nullable
    public String getPrice(){
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public Listing lineOfBusiness(@Nullable String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    @Nullable
    public String getLineOfBusiness(){
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }


    public Listing settlementDate(@Nullable String settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    @Nullable
    public String getSettlementDate(){
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }


    public Listing created(@Nullable String created) {
        this.created = created;
        return this;
    }

    @Nullable
    public String getCreated(){
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }


    public Listing modified(@Nullable String modified) {
        this.modified = modified;
        return this;
    }

    @Nullable
    public String getModified(){
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }


    /**
     * Stores the caller's BranchDetail reference, so later changes the caller makes to that object
     * show up in this listing and in its equals and hashCode results.
     */
    public Listing marketingBranch1(@Nullable BranchDetail marketingBranch1) {
        this.marketingBranch1 = marketingBranch1;
        return this;
    }

    @Nullable
    public BranchDetail getMarketingBranch1(){
        return marketingBranch1;
    }

    public void setMarketingBranch1(BranchDetail marketingBranch1) {
        this.marketingBranch1 = marketingBranch1;
    }


    public Listing marketingBranch2(@Nullable BranchDetail marketingBranch2) {
        this.marketingBranch2 = marketingBranch2;
        return this;
    }

    @Nullable
    public BranchDetail getMarketingBranch2(){
        return marketingBranch2;
    }

    public void setMarketingBranch2(BranchDetail marketingBranch2) {
        this.marketingBranch2 = marketingBranch2;
    }


    public Listing sellingBranch1(@Nullable BranchDetail sellingBranch1) {
        this.sellingBranch1 = sellingBranch1;
        return this;
    }

    @Nullable
    public BranchDetail getSellingBranch1(){
        return sellingBranch1;
    }

    public void setSellingBranch1(BranchDetail sellingBranch1) {
        this.sellingBranch1 = sellingBranch1;
    }


    public Listing sellingBranch2(@Nullable BranchDetail sellingBranch2) {
        this.sellingBranch2 = sellingBranch2;
        return this;
    }

    @Nullable
    public BranchDetail getSellingBranch2(){
        return sellingBranch2;
    }

    public void setSellingBranch2(BranchDetail sellingBranch2) {
        this.sellingBranch2 = sellingBranch2;
    }


    /**
     * Same shared-reference behaviour as the branch setters: the ListingStaff object is not
     * copied.
     */
    public Listing marketingAgent2(@Nullable ListingStaff marketingAgent2) {
        this.marketingAgent2 = marketingAgent2;
        return this;
    }

    @Nullable
    public ListingStaff getMarketingAgent2(){
        return marketingAgent2;
    }

    public void setMarketingAgent2(ListingStaff marketingAgent2) {
        this.marketingAgent2 = marketingAgent2;
    }


    public Listing marketingAgent1(@Nullable ListingStaff marketingAgent1) {
        this.marketingAgent1 = marketingAgent1;
        return this;
    }

    @Nullable
    public ListingStaff getMarketingAgent1(){
        return marketingAgent1;
    }

    public void setMarketingAgent1(ListingStaff marketingAgent1) {
        this.marketingAgent1 = marketingAgent1;
    }


    public Listing sellingAgent1(@Nullable ListingStaff sellingAgent1) {
        this.sellingAgent1 = sellingAgent1;
        return this;
    }

    @Nullable
    public ListingStaff getSellingAgent1(){
        return sellingAgent1;
    }

    public void setSellingAgent1(ListingStaff sellingAgent1) {
        this.sellingAgent1 = sellingAgent1;
    }


    public Listing sellingAgent2(@Nullable ListingStaff sellingAgent2) {
        this.sellingAgent2 = sellingAgent2;
        return this;
    }

    @Nullable
    public ListingStaff getSellingAgent2(){
        return sellingAgent2;
    }

    public void setSellingAgent2(ListingStaff sellingAgent2) {
        this.sellingAgent2 = sellingAgent2;
    }


    public Listing videoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    @Nullable
    public String getVideoUrl(){
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public Listing listingType(@Nullable String listingType) {
        this.listingType = listingType;
        return this;
    }

    @Nullable
    public String getListingType(){
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }


    /**
     * Last of the fluent setters; a field added after this one needs its own fluent method, getter
     * and setter, an entry in equals, hashCode and toString, and a serialized-name constant.
     */
    public Listing availableDate(@Nullable String availableDate) {
        this.availableDate = availableDate;
        return this;
    }

   /**
    * Written on one line but behaves like every other getter, returning null when no date was set.
    */
   @Nullable
    public String getAvailableDate() { return availableDate; }

    /**
     * Void setter matching the pattern above; it stores null as readily as a value.
     */
    public void setAvailableDate(String availableDate) {this.availableDate = availableDate; }

    /**
     * Value equality over every field; two listings are equal only when all the scalar fields and
     * all the nested branch and staff objects compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the field-by-field comparison when both references point to
        // the same instance.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of any subclass is never equal to a
        // plain Listing, which keeps the relation symmetric; a null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is safe because the class check above guarantees o is exactly a Listing.
        Listing listing = (Listing) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so an
        // unset field on both sides matches. The && chain stops at the first difference, and the
        // nested comparisons rely on the equals methods of BranchDetail and ListingStaff.
        return Objects.equals(this.apiRef, listing.apiRef) &&
                Objects.equals(this.listingNo, listing.listingNo) &&
                Objects.equals(this.stat, listing.stat) &&
                Objects.equals(this.propType, listing.propType) &&
                Objects.equals(this.geoCode, listing.geoCode) &&
                Objects.equals(this.street, listing.street) &&
                Objects.equals(this.suburb, listing.suburb) &&
                Objects.equals(this.region, listing.region) &&
                Objects.equals(this.imgUrlLst, listing.imgUrlLst) &&
                Objects.equals(this.imgCnt, listing.imgCnt) &&
                Objects.equals(this.video, listing.video) &&
                Objects.equals(this.salePrice, listing.salePrice) &&
                Objects.equals(this.saleDate, listing.saleDate) &&
                Objects.equals(this.beds, listing.beds) &&
                Objects.equals(this.baths, listing.baths) &&
                Objects.equals(this.parking, listing.parking) &&
                Objects.equals(this.adHdr, listing.adHdr) &&
                Objects.equals(this.adTxt, listing.adTxt) &&
                Objects.equals(this.nextOH, listing.nextOH) &&
                Objects.equals(this.marketingAgent1ApiRef, listing.marketingAgent1ApiRef) &&
                Objects.equals(this.marketingAgent2ApiRef, listing.marketingAgent2ApiRef) &&
                Objects.equals(this.sellingAgent1ApiRef, listing.sellingAgent1ApiRef) &&
                Objects.equals(this.sellingAgent2ApiRef, listing.sellingAgent2ApiRef) &&
                Objects.equals(this.marketingBranch1ApiRef, listing.marketingBranch1ApiRef) &&
                Objects.equals(this.marketingBranch2ApiRef, listing.marketingBranch2ApiRef) &&
                Objects.equals(this.sellingBranch1ApiRef, listing.sellingBranch1ApiRef) &&
                Objects.equals(this.sellingBranch2ApiRef, listing.sellingBranch2ApiRef) &&
                Objects.equals(this.overlay, listing.overlay) &&
                Objects.equals(this.rowTtl, listing.rowTtl) &&
                Objects.equals(this.locationMatch, listing.locationMatch) &&
                Objects.equals(this.price, listing.price) &&
                Objects.equals(this.lineOfBusiness, listing.lineOfBusiness) &&
                Objects.equals(this.settlementDate, listing.settlementDate) &&
                Objects.equals(this.created, listing.created) &&
                Objects.equals(this.modified, listing.modified) &&
                Objects.equals(this.marketingBranch1, listing.marketingBranch1) &&
                Objects.equals(this.marketingBranch2, listing.marketingBranch2) &&
                Objects.equals(this.sellingBranch1, listing.sellingBranch1) &&
                Objects.equals(this.sellingBranch2, listing.sellingBranch2) &&
                Objects.equals(this.marketingAgent2, listing.marketingAgent2) &&
                Objects.equals(this.marketingAgent1, listing.marketingAgent1) &&
                Objects.equals(this.sellingAgent1, listing.sellingAgent1) &&
                Objects.equals(this.sellingAgent2, listing.sellingAgent2) &&
                Objects.equals(this.videoUrl, listing.videoUrl) &&
                Objects.equals(this.listingType, listing.listingType) &&
                Objects.equals(this.availableDate, listing.availableDate);
    }

    /**
     * Kept consistent with equals: it hashes exactly the fields that equals compares, so equal
     * listings always produce equal hash codes, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Objects.hash builds an array of all the fields and combines their hash codes in argument
        // order, counting null as 0. Because the fields are mutable, a listing used as a map key
        // or set element must not change afterwards, or it can no longer be found.
        return Objects.hash(apiRef, listingNo, stat, propType, geoCode, street, suburb, region, imgUrlLst, imgCnt, video, salePrice, saleDate, beds, baths, parking, adHdr, adTxt, nextOH, marketingAgent1ApiRef, marketingAgent2ApiRef, sellingAgent1ApiRef, sellingAgent2ApiRef, marketingBranch1ApiRef, marketingBranch2ApiRef, sellingBranch1ApiRef, sellingBranch2ApiRef, overlay, rowTtl, locationMatch, price, lineOfBusiness, settlementDate, created, modified, marketingBranch1, marketingBranch2, sellingBranch1, sellingBranch2, marketingAgent2, marketingAgent1, sellingAgent1, sellingAgent2, videoUrl, listingType, availableDate);
    }


    /**
     * Builds a multi-line debug view with one indented name and value line per field, closed by a
     * brace, for example a first line of class Listing { followed by lines such as apiRef: null.
     */
    @Override
    public String toString() {
        // A single StringBuilder collects every line, avoiding a new string for each concatenation
        // across the long field list.
        StringBuilder sb = new StringBuilder();
        // The header line names the class explicitly, so the output does not change for a
        // subclass.
        sb.append("class Listing {\n");
        // Each value passes through toIndentedString so that null prints as the text null and
        // multi-line nested values stay aligned under their field name.
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    listingNo: ").append(toIndentedString(listingNo)).append("\n");
        sb.append("    stat: ").append(toIndentedString(stat)).append("\n");
        sb.append("    propType: ").append(toIndentedString(propType)).append("\n");
        sb.append("    geoCode: ").append(toIndentedString(geoCode)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    imgUrlLst: ").append(toIndentedString(imgUrlLst)).append("\n");
        sb.append("    imgCnt: ").append(toIndentedString(imgCnt)).append("\n");
        sb.append("    video: ").append(toIndentedString(video)).append("\n");
        sb.append("    salePrice: ").append(toIndentedString(salePrice)).append("\n");
        sb.append("    saleDate: ").append(toIndentedString(saleDate)).append("\n");
        sb.append("    beds: ").append(toIndentedString(beds)).append("\n");
        sb.append("    baths: ").append(toIndentedString(baths)).append("\n");
        sb.append("    parking: ").append(toIndentedString(parking)).append("\n");
        sb.append("    adHdr: ").append(toIndentedString(adHdr)).append("\n");
        sb.append("    adTxt: ").append(toIndentedString(adTxt)).append("\n");
        sb.append("    nextOH: ").append(toIndentedString(nextOH)).append("\n");
        sb.append("    marketingAgent1ApiRef: ").append(toIndentedString(marketingAgent1ApiRef)).append("\n");
        sb.append("    marketingAgent2ApiRef: ").append(toIndentedString(marketingAgent2ApiRef)).append("\n");
        sb.append("    sellingAgent1ApiRef: ").append(toIndentedString(sellingAgent1ApiRef)).append("\n");
        sb.append("    sellingAgent2ApiRef: ").append(toIndentedString(sellingAgent2ApiRef)).append("\n");
        sb.append("    marketingBranch1ApiRef: ").append(toIndentedString(marketingBranch1ApiRef)).append("\n");
        sb.append("    marketingBranch2ApiRef: ").append(toIndentedString(marketingBranch2ApiRef)).append("\n");
        sb.append("    sellingBranch1ApiRef: ").append(toIndentedString(sellingBranch1ApiRef)).append("\n");
        sb.append("    sellingBranch2ApiRef: ").append(toIndentedString(sellingBranch2ApiRef)).append("\n");
        sb.append("    overlay: ").append(toIndentedString(overlay)).append("\n");
        sb.append("    rowTtl: ").append(toIndentedString(rowTtl)).append("\n");
        sb.append("    locationMatch: ").append(toIndentedString(locationMatch)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
        // Nested BranchDetail output spans several lines; toIndentedString shifts its inner lines
        // right so they read as belonging to this field.
        sb.append("    marketingBranch1: ").append(toIndentedString(marketingBranch1)).append("\n");
        sb.append("    marketingBranch2: ").append(toIndentedString(marketingBranch2)).append("\n");
        sb.append("    sellingBranch1: ").append(toIndentedString(sellingBranch1)).append("\n");
        sb.append("    sellingBranch2: ").append(toIndentedString(sellingBranch2)).append("\n");
        sb.append("    marketingAgent2: ").append(toIndentedString(marketingAgent2)).append("\n");
        sb.append("    marketingAgent1: ").append(toIndentedString(marketingAgent1)).append("\n");
        sb.append("    sellingAgent1: ").append(toIndentedString(sellingAgent1)).append("\n");
        sb.append("    sellingAgent2: ").append(toIndentedString(sellingAgent2)).append("\n");
        sb.append("    videoUrl: ").append(toIndentedString(videoUrl)).append("\n");
        sb.append("    listingType: ").append(toIndentedString(listingType)).append("\n");
        sb.append("    availableDate: ").append(toIndentedString(availableDate)).append("\n");
        // The closing brace has no trailing newline, so when this listing is itself nested, the
        // parent's indentation step handles only the lines inside.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // An explicit null check gives the text null instead of throwing a NullPointerException on
        // o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so nested text such as a\nb becomes a\n    b; the
        // first line is not indented because the caller has already written the field label before
        // it.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Public JSON key constants read by the SerializedName annotations above; changing a value
     * renames the JSON key for both reading and writing, and a key renamed on only one side makes
     * Gson leave that field null.
     */
    public static final String SERIALIZED_NAME_API_REF = "ApiRef";
    public static final String SERIALIZED_NAME_LISTING_NO = "ListingNo";
    public static final String SERIALIZED_NAME_STAT = "Stat";
    public static final String SERIALIZED_NAME_PROP_TYPE = "PropType";
    public static final String SERIALIZED_NAME_GEO_CODE = "GeoCode";
    public static final String SERIALIZED_NAME_STREET = "Street";
    public static final String SERIALIZED_NAME_SUBURB = "Suburb";
    public static final String SERIALIZED_NAME_REGION = "Region";
    public static final String SERIALIZED_NAME_IMG_URL_LST = "ImgUrlLst";
    public static final String SERIALIZED_NAME_IMG_CNT = "ImgCnt";
    public static final String SERIALIZED_NAME_VIDEO = "Video";
    public static final String SERIALIZED_NAME_SALE_PRICE = "SalePrice";
    public static final String SERIALIZED_NAME_SALE_DATE = "SaleDate";
    public static final String SERIALIZED_NAME_BEDS = "Beds";
    public static final String SERIALIZED_NAME_BATHS = "Baths";
    public static final String SERIALIZED_NAME_PARKING = "Parking";
    public static final String SERIALIZED_NAME_AD_HDR = "AdHdr";
    public static final String SERIALIZED_NAME_AD_TXT = "AdTxt";
    public static final String SERIALIZED_NAME_NEXT_O_H = "NextOH";
    public static final String SERIALIZED_NAME_MARKETING_AGENT1_API_REF = "MarketingAgent1ApiRef";
    public static final String SERIALIZED_NAME_MARKETING_AGENT2_API_REF = "MarketingAgent2ApiRef";
    public static final String SERIALIZED_NAME_SELLING_AGENT1_API_REF = "SellingAgent1ApiRef";
    public static final String SERIALIZED_NAME_SELLING_AGENT2_API_REF = "SellingAgent2ApiRef";
    public static final String SERIALIZED_NAME_MARKETING_BRANCH1_API_REF = "MarketingBranch1ApiRef";
    public static final String SERIALIZED_NAME_MARKETING_BRANCH2_API_REF = "MarketingBranch2ApiRef";
    public static final String SERIALIZED_NAME_SELLING_BRANCH1_API_REF = "SellingBranch1ApiRef";
    public static final String SERIALIZED_NAME_SELLING_BRANCH2_API_REF = "SellingBranch2ApiRef";
    public static final String SERIALIZED_NAME_OVERLAY = "Overlay";
    public static final String SERIALIZED_NAME_ROW_TTL = "RowTtl";
    public static final String SERIALIZED_NAME_LOCATION_MATCH = "LocationMatch";
    public static final String SERIALIZED_NAME_PRICE = "Price";
    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "LineOfBusiness";
    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "SettlementDate";
    public static final String SERIALIZED_NAME_CREATED = "Created";
    public static final String SERIALIZED_NAME_MODIFIED = "Modified";
    /**
     * The keys for nested objects hold whole JSON objects that Gson maps into BranchDetail or
     * ListingStaff, while the matching ApiRef keys above hold plain strings.
     */
    public static final String SERIALIZED_NAME_MARKETING_BRANCH1 = "MarketingBranch1";
    public static final String SERIALIZED_NAME_MARKETING_BRANCH2 = "MarketingBranch2";
    public static final String SERIALIZED_NAME_SELLING_BRANCH1 = "SellingBranch1";
    public static final String SERIALIZED_NAME_SELLING_BRANCH2 = "SellingBranch2";
    public static final String SERIALIZED_NAME_MARKETING_AGENT2 = "MarketingAgent2";
    public static final String SERIALIZED_NAME_MARKETING_AGENT1 = "MarketingAgent1";
    public static final String SERIALIZED_NAME_SELLING_AGENT1 = "SellingAgent1";
    public static final String SERIALIZED_NAME_SELLING_AGENT2 = "SellingAgent2";
    public static final String SERIALIZED_NAME_VIDEO_URL = "VideoUrl";
    public static final String SERIALIZED_NAME_LISTING_TYPE = "ListingType";
    /**
     * Last key constant; each field declared above has exactly one constant here, and that
     * one-to-one pairing has to hold when fields are added or removed.
     */
    public static final String SERIALIZED_NAME_AVAILABLE_DATE = "AvailableDate";
}
