/*
 * Holds one listing from a search result as a mutable bean that Gson maps to and from JSON. Each
 * private field is bound to the JSON key held in the public SERIALIZED_NAME_ constant above it.
 * Every field has a chaining method that assigns and returns this, a getter and a void setter, and
 * the two list fields also get an add method that creates an ArrayList on first use. No
 * constructor is declared, so a new instance starts with every field null, and nothing checks
 * values as they are stored. equals, hashCode and toString all walk the same full set of fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so building an instance by hand means chaining
 * the fluent methods or calling setters one by one. Nothing here synchronizes access, so one
 * instance shared across threads needs outside locking while fields change.
 */
public class SearchListing {
    public static final String SERIALIZED_NAME_LISTING_NUMBER = "listingNumber";
    /**
     * Integer rather than int, so a missing JSON key leaves this null instead of 0.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_NUMBER)
    private Integer listingNumber;

    public static final String SERIALIZED_NAME_API_REF = "apiRef";
    @SerializedName(SERIALIZED_NAME_API_REF)
    private String apiRef;

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "lineOfBusiness";
    @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
    private String lineOfBusiness;

    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private String status;

    public static final String SERIALIZED_NAME_PROPERTY_TYPE = "propertyType";
    @SerializedName(SERIALIZED_NAME_PROPERTY_TYPE)
    private String propertyType;

    public static final String SERIALIZED_NAME_GEO_CODE_WGS = "geoCodeWgs";
    /**
     * Kept as an unparsed String; this class never splits, parses or validates it.
     */
    @SerializedName(SERIALIZED_NAME_GEO_CODE_WGS)
    private String geoCodeWgs;

    public static final String SERIALIZED_NAME_STREET = "street";
    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    public static final String SERIALIZED_NAME_SUBURB = "suburb";
    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "region";
    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    public static final String SERIALIZED_NAME_IMAGES = "images";
    /**
     * A JSON array of strings becomes a List<String>. A missing key leaves the field null rather
     * than an empty list, so callers must check for null before iterating.
     */
    @SerializedName(SERIALIZED_NAME_IMAGES)
    private List<String> images;

    public static final String SERIALIZED_NAME_IMAGE_COUNT = "imageCount";
    /**
     * Stored on its own and never derived from images; nothing here keeps it equal to
     * images.size().
     */
    @SerializedName(SERIALIZED_NAME_IMAGE_COUNT)
    private Integer imageCount;

    public static final String SERIALIZED_NAME_VIDEO = "video";
    @SerializedName(SERIALIZED_NAME_VIDEO)
    private String video;

    public static final String SERIALIZED_NAME_PRICE = "price";
    /**
     * Held as a String, so no numeric parsing or checking happens, unlike soldPrice below.
     */
    @SerializedName(SERIALIZED_NAME_PRICE)
    private String price;

    public static final String SERIALIZED_NAME_SOLD_PRICE = "soldPrice";
    /**
     * BigDecimal equality counts scale, so a soldPrice of 500000 and one of 500000.00 make
     * otherwise identical listings unequal in equals.
     */
    @SerializedName(SERIALIZED_NAME_SOLD_PRICE)
    private BigDecimal soldPrice;

    public static final String SERIALIZED_NAME_SOLD_DATE = "soldDate";
    /**
     * Gson ships no built-in adapter for OffsetDateTime, so this and the other OffsetDateTime
     * fields depend on one registered on the Gson instance that reads or writes this class.
     */
    @SerializedName(SERIALIZED_NAME_SOLD_DATE)
    private OffsetDateTime soldDate;

    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private OffsetDateTime settlementDate;

    public static final String SERIALIZED_NAME_BEDROOM_COUNT = "bedroomCount";
    /**
     * Like the other count fields, this is a nullable Integer, so null means the key was absent,
     * which is distinct from an explicit 0.
     */
    @SerializedName(SERIALIZED_NAME_BEDROOM_COUNT)
    private Integer bedroomCount;

    public static final String SERIALIZED_NAME_BATHROOM_COUNT = "bathroomCount";
    @SerializedName(SERIALIZED_NAME_BATHROOM_COUNT)
    private Integer bathroomCount;

    public static final String SERIALIZED_NAME_PARKING_COUNT = "parkingCount";
    @SerializedName(SERIALIZED_NAME_PARKING_COUNT)
    private Integer parkingCount;

    public static final String SERIALIZED_NAME_AD_HEADLINE = "adHeadline";
    @SerializedName(SERIALIZED_NAME_AD_HEADLINE)
    private String adHeadline;

    public static final String SERIALIZED_NAME_AD_SUMMARY = "adSummary";
    @SerializedName(SERIALIZED_NAME_AD_SUMMARY)
    private String adSummary;

    public static final String SERIALIZED_NAME_NEXT_OPEN_HOME = "nextOpenHome";
    @SerializedName(SERIALIZED_NAME_NEXT_OPEN_HOME)
    private String nextOpenHome;

    public static final String SERIALIZED_NAME_OVERLAY = "overlay";
    @SerializedName(SERIALIZED_NAME_OVERLAY)
    private String overlay;

    public static final String SERIALIZED_NAME_LOCATION_MATCH = "locationMatch";
    /**
     * A Boolean with three states: true, false, or null when the key is missing. Unboxing it to
     * boolean while it is null throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_LOCATION_MATCH)
    private Boolean locationMatch;

    public static final String SERIALIZED_NAME_MARKETING_AGENT1 = "marketingAgent1";
    /**
     * The agent and branch fields below hold nested model objects. Equality, hashing and printing
     * of this class defer to those objects' own equals, hashCode and toString.
     */
    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT1)
    private ListingStaff marketingAgent1;

    public static final String SERIALIZED_NAME_MARKETING_AGENT2 = "marketingAgent2";
    @SerializedName(SERIALIZED_NAME_MARKETING_AGENT2)
    private ListingStaff marketingAgent2;

    public static final String SERIALIZED_NAME_SELLING_AGENT1 = "sellingAgent1";
    @SerializedName(SERIALIZED_NAME_SELLING_AGENT1)
    private ListingStaff sellingAgent1;

    public static final String SERIALIZED_NAME_SELLING_AGENT2 = "sellingAgent2";
    @SerializedName(SERIALIZED_NAME_SELLING_AGENT2)
    private ListingStaff sellingAgent2;

    public static final String SERIALIZED_NAME_MARKETING_BRANCH1 = "marketingBranch1";
    /**
     * Two marketing and two selling branch slots are separate fields, and either slot may be null
     * independently of the other.
     */
    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH1)
    private BranchDetail marketingBranch1;

    public static final String SERIALIZED_NAME_MARKETING_BRANCH2 = "marketingBranch2";
    @SerializedName(SERIALIZED_NAME_MARKETING_BRANCH2)
    private BranchDetail marketingBranch2;

    public static final String SERIALIZED_NAME_SELLING_BRANCH1 = "sellingBranch1";
    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH1)
    private BranchDetail sellingBranch1;

    public static final String SERIALIZED_NAME_SELLING_BRANCH2 = "sellingBranch2";
    @SerializedName(SERIALIZED_NAME_SELLING_BRANCH2)
    private BranchDetail sellingBranch2;

    public static final String SERIALIZED_NAME_AVAILABLE_DATE = "availableDate";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_DATE)
    private OffsetDateTime availableDate;

    public static final String SERIALIZED_NAME_IS_G_S_T_INCLUSIVE = "isGSTInclusive";
    /**
     * The JSON key keeps its capitals, so the payload must spell it isGSTInclusive exactly for
     * Gson to fill this field.
     */
    @SerializedName(SERIALIZED_NAME_IS_G_S_T_INCLUSIVE)
    private Boolean isGSTInclusive;

    public static final String SERIALIZED_NAME_LAND_USE = "landUse";
    /**
     * Because the element type is Object, Gson builds a map for each JSON object, a Double for
     * each number and a String for each string. Callers must therefore check each element's
     * runtime type before casting.
     */
    @SerializedName(SERIALIZED_NAME_LAND_USE)
    private List<Object> landUse;

    public static final String SERIALIZED_NAME_FLOOR_AREA = "floorArea";
    /**
     * Integer only, so a JSON value with a fractional part, such as 12.5, makes Gson fail to read
     * the whole listing. The same applies to landArea.
     */
    @SerializedName(SERIALIZED_NAME_FLOOR_AREA)
    private Integer floorArea;

    public static final String SERIALIZED_NAME_LAND_AREA = "landArea";
    @SerializedName(SERIALIZED_NAME_LAND_AREA)
    private Integer landArea;

    public static final String SERIALIZED_NAME_PENDING_LIVE_DATE = "pendingLiveDate";
    @SerializedName(SERIALIZED_NAME_PENDING_LIVE_DATE)
    private OffsetDateTime pendingLiveDate;

    public static final String SERIALIZED_NAME_AUCTION_DATE_TIME = "auctionDateTime";
    /**
     * The auction, tender and deadline dates are independent fields, and nothing here orders them
     * or requires any one of them to be set.
     */
    @SerializedName(SERIALIZED_NAME_AUCTION_DATE_TIME)
    private OffsetDateTime auctionDateTime;

    public static final String SERIALIZED_NAME_TENDER_DATE_TIME = "tenderDateTime";
    @SerializedName(SERIALIZED_NAME_TENDER_DATE_TIME)
    private OffsetDateTime tenderDateTime;

    public static final String SERIALIZED_NAME_DEADLINE_SALE_DATE = "deadlineSaleDate";
    @SerializedName(SERIALIZED_NAME_DEADLINE_SALE_DATE)
    private OffsetDateTime deadlineSaleDate;

    /**
     * Assigns the value and returns this, so calls chain. For example, new
     * SearchListing().listingNumber(42).suburb(s) yields one object with both fields set. It
     * differs from setListingNumber only in returning the instance, and every other fluent method
     * follows the same pattern.
     */
    public SearchListing listingNumber(Integer listingNumber) {
        this.listingNumber = listingNumber;
        return this;
    }

    /**
     * Get listingNumber
     * @return listingNumber
     */
    @javax.annotation.Nonnull

    public Integer getListingNumber() {
        // Returns whatever was last stored, which is null on a fresh instance. The Nonnull
        // annotation is metadata for tools and is not checked by this class.
        return listingNumber;
    }

    /**
     * Plain setter with no validation, so null and any Integer value are accepted as given.
     */
    public void setListingNumber(Integer listingNumber) {
        this.listingNumber = listingNumber;
    }


    public SearchListing apiRef(String apiRef) {
        this.apiRef = apiRef;
        return this;
    }

    /**
     * Get apiRef
     * @return apiRef
     */
    @javax.annotation.Nullable

    public String getApiRef() {
        return apiRef;
    }

    public void setApiRef(String apiRef) {
        this.apiRef = apiRef;
    }


    public SearchListing lineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    /**
     * Get lineOfBusiness
     * @return lineOfBusiness
     */
    @javax.annotation.Nullable

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }


    public SearchListing status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     * @return status
     */
    @javax.annotation.Nullable

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public SearchListing propertyType(String propertyType) {
        this.propertyType = propertyType;
        return this;
    }

    /**
     * Get propertyType
     * @return propertyType
     */
    @javax.annotation.Nullable

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }


    public SearchListing geoCodeWgs(String geoCodeWgs) {
        this.geoCodeWgs = geoCodeWgs;
        return this;
    }

    /**
     * Get geoCodeWgs
     * @return geoCodeWgs
     */
    @javax.annotation.Nullable

    public String getGeoCodeWgs() {
        return geoCodeWgs;
    }

    public void setGeoCodeWgs(String geoCodeWgs) {
        this.geoCodeWgs = geoCodeWgs;
    }


    public SearchListing street(String street) {
        this.street = street;
        return this;
    }

    /**
     * Get street
     * @return street
     */
    @javax.annotation.Nullable

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }


    public SearchListing suburb(String suburb) {
        this.suburb = suburb;
        return this;
    }

    /**
     * Get suburb
     * @return suburb
     */
    @javax.annotation.Nullable

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }


    public SearchListing region(String region) {
        this.region = region;
        return this;
    }

    /**
     * Get region
     * @return region
     */
    @javax.annotation.Nullable

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in this listing, including in equals and hashCode.
     */
    public SearchListing images(List<String> images) {
        this.images = images;
        return this;
    }

    /**
     * Appends one image and returns this for chaining. On a fresh instance, three calls leave a
     * three-element ArrayList in call order.
     */
    public SearchListing addImagesItem(String imagesItem) {
        // Lazily creates the list, so appending works even when no list was ever assigned or Gson
        // left the field null.
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        // Appends to whichever list is currently held. If a list passed to images or setImages
        // does not support add, this call throws UnsupportedOperationException. An ArrayList
        // created here accepts null items.
        this.images.add(imagesItem);
        return this;
    }

    /**
     * Get images
     * @return images
     */
    @javax.annotation.Nullable

    public List<String> getImages() {
        // Returns the live internal list rather than a copy. Changing it changes this listing's
        // equality and hash code.
        return images;
    }

    /**
     * Replaces the list outright. Passing null clears it, and the next addImagesItem then starts a
     * new ArrayList.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }


    /**
     * Setting imageCount does not touch images, and adding images does not touch imageCount.
     */
    public SearchListing imageCount(Integer imageCount) {
        this.imageCount = imageCount;
        return this;
    }

    /**
     * Get imageCount
     * @return imageCount
     */
    @javax.annotation.Nullable

    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }


    public SearchListing video(String video) {
        this.video = video;
        return this;
    }

    /**
     * Get video
     * @return video
     */
    @javax.annotation.Nullable

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    public SearchListing price(String price) {
        this.price = price;
        return this;
    }

    /**
     * Get price
     * @return price
     */
    @javax.annotation.Nullable

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * Takes the BigDecimal exactly as given, with no rounding or scale change, so whatever scale
     * is passed in affects equals.
     */
    public SearchListing soldPrice(BigDecimal soldPrice) {
        this.soldPrice = soldPrice;
        return this;
    }

    /**
     * Get soldPrice
     * @return soldPrice
     */
    @javax.annotation.Nullable

    public BigDecimal getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(BigDecimal soldPrice) {
        this.soldPrice = soldPrice;
    }


    public SearchListing soldDate(OffsetDateTime soldDate) {
        this.soldDate = soldDate;
        return this;
    }

    /**
     * Get soldDate
     * @return soldDate
     */
    @javax.annotation.Nullable

    public OffsetDateTime getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(OffsetDateTime soldDate) {
        this.soldDate = soldDate;
    }


    public SearchListing settlementDate(OffsetDateTime settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    /**
     * Get settlementDate
     * @return settlementDate
     */
    @javax.annotation.Nullable

    public OffsetDateTime getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(OffsetDateTime settlementDate) {
        this.settlementDate = settlementDate;
    }


    public SearchListing bedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
        return this;
    }

    /**
     * Get bedroomCount
     * @return bedroomCount
     */
    @javax.annotation.Nullable

    public Integer getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(Integer bedroomCount) {
        this.bedroomCount = bedroomCount;
    }


    public SearchListing bathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
        return this;
    }

    /**
     * Get bathroomCount
     * @return bathroomCount
     */
    @javax.annotation.Nullable

    public Integer getBathroomCount() {
        return bathroomCount;
    }

    public void setBathroomCount(Integer bathroomCount) {
        this.bathroomCount = bathroomCount;
    }


    public SearchListing parkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
        return this;
    }

    /**
     * Get parkingCount
     * @return parkingCount
     */
    @javax.annotation.Nullable

    public Integer getParkingCount() {
        return parkingCount;
    }

    public void setParkingCount(Integer parkingCount) {
        this.parkingCount = parkingCount;
    }


    public SearchListing adHeadline(String adHeadline) {
        this.adHeadline = adHeadline;
        return this;
    }

    /**
     * Get adHeadline
     * @return adHeadline
     */
    @javax.annotation.Nullable

    public String getAdHeadline() {
        return adHeadline;
    }

    public void setAdHeadline(String adHeadline) {
        this.adHeadline = adHeadline;
    }


    public SearchListing adSummary(String adSummary) {
        this.adSummary = adSummary;
        return this;
    }

    /**
     * Get adSummary
     * @return adSummary
     */
    @javax.annotation.Nullable

    public String getAdSummary() {
        return adSummary;
    }

    public void setAdSummary(String adSummary) {
        this.adSummary = adSummary;
    }


    public SearchListing nextOpenHome(String nextOpenHome) {
        this.nextOpenHome = nextOpenHome;
        return this;
    }

    /**
     * Get nextOpenHome
     * @return nextOpenHome
     */
    @javax.annotation.Nullable

    public String getNextOpenHome() {
        return nextOpenHome;
    }

    public void setNextOpenHome(String nextOpenHome) {
        this.nextOpenHome = nextOpenHome;
    }


    public SearchListing overlay(String overlay) {
        this.overlay = overlay;
        return this;
    }

    /**
     * Get overlay
     * @return overlay
     */
    @javax.annotation.Nullable

    public String getOverlay() {
        return overlay;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }


    /**
     * Accepts null as well as true and false, so callers reading it back should not assume a
     * primitive-safe value.
     */
    public SearchListing locationMatch(Boolean locationMatch) {
        this.locationMatch = locationMatch;
        return this;
    }

    /**
     * Get locationMatch
     * @return locationMatch
     */
    @javax.annotation.Nullable

    public Boolean getLocationMatch() {
        return locationMatch;
    }

    public void setLocationMatch(Boolean locationMatch) {
        this.locationMatch = locationMatch;
    }


    public SearchListing marketingAgent1(ListingStaff marketingAgent1) {
        this.marketingAgent1 = marketingAgent1;
        return this;
    }

    /**
     * Get marketingAgent1
     * @return marketingAgent1
     */
    @javax.annotation.Nullable

    public ListingStaff getMarketingAgent1() {
        return marketingAgent1;
    }

    public void setMarketingAgent1(ListingStaff marketingAgent1) {
        this.marketingAgent1 = marketingAgent1;
    }


    public SearchListing marketingAgent2(ListingStaff marketingAgent2) {
        this.marketingAgent2 = marketingAgent2;
        return this;
    }

    /**
     * Get marketingAgent2
     * @return marketingAgent2
     */
    @javax.annotation.Nullable

    public ListingStaff getMarketingAgent2() {
        return marketingAgent2;
    }

    public void setMarketingAgent2(ListingStaff marketingAgent2) {
        this.marketingAgent2 = marketingAgent2;
    }


    public SearchListing sellingAgent1(ListingStaff sellingAgent1) {
        this.sellingAgent1 = sellingAgent1;
        return this;
    }

    /**
     * Get sellingAgent1
     * @return sellingAgent1
     */
    @javax.annotation.Nullable

    public ListingStaff getSellingAgent1() {
        return sellingAgent1;
    }

    public void setSellingAgent1(ListingStaff sellingAgent1) {
        this.sellingAgent1 = sellingAgent1;
    }


    public SearchListing sellingAgent2(ListingStaff sellingAgent2) {
        this.sellingAgent2 = sellingAgent2;
        return this;
    }

    /**
     * Get sellingAgent2
     * @return sellingAgent2
     */
    @javax.annotation.Nullable

    public ListingStaff getSellingAgent2() {
        return sellingAgent2;
    }

    public void setSellingAgent2(ListingStaff sellingAgent2) {
        this.sellingAgent2 = sellingAgent2;
    }


    public SearchListing marketingBranch1(BranchDetail marketingBranch1) {
        this.marketingBranch1 = marketingBranch1;
        return this;
    }

    /**
     * Get marketingBranch1
     * @return marketingBranch1
     */
    @javax.annotation.Nullable

    public BranchDetail getMarketingBranch1() {
        return marketingBranch1;
    }

    public void setMarketingBranch1(BranchDetail marketingBranch1) {
        this.marketingBranch1 = marketingBranch1;
    }


    public SearchListing marketingBranch2(BranchDetail marketingBranch2) {
        this.marketingBranch2 = marketingBranch2;
        return this;
    }

    /**
     * Get marketingBranch2
     * @return marketingBranch2
     */
    @javax.annotation.Nullable

    public BranchDetail getMarketingBranch2() {
        return marketingBranch2;
    }

    public void setMarketingBranch2(BranchDetail marketingBranch2) {
        this.marketingBranch2 = marketingBranch2;
    }


    public SearchListing sellingBranch1(BranchDetail sellingBranch1) {
        this.sellingBranch1 = sellingBranch1;
        return this;
    }

    /**
     * Get sellingBranch1
     * @return sellingBranch1
     */
    @javax.annotation.Nullable

    public BranchDetail getSellingBranch1() {
        return sellingBranch1;
    }

    public void setSellingBranch1(BranchDetail sellingBranch1) {
        this.sellingBranch1 = sellingBranch1;
    }


    public SearchListing sellingBranch2(BranchDetail sellingBranch2) {
        this.sellingBranch2 = sellingBranch2;
        return this;
    }

    /**
     * Get sellingBranch2
     * @return sellingBranch2
     */
    @javax.annotation.Nullable

    public BranchDetail getSellingBranch2() {
        return sellingBranch2;
    }

    public void setSellingBranch2(BranchDetail sellingBranch2) {
        this.sellingBranch2 = sellingBranch2;
    }


    public SearchListing availableDate(OffsetDateTime availableDate) {
        this.availableDate = availableDate;
        return this;
    }

    /**
     * Get availableDate
     * @return availableDate
     */
    @javax.annotation.Nullable

    public OffsetDateTime getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(OffsetDateTime availableDate) {
        this.availableDate = availableDate;
    }


    /**
     * Despite the is prefix, this is the fluent setter: it takes a Boolean and returns the
     * listing. The value is read back through getIsGSTInclusive.
     */
    public SearchListing isGSTInclusive(Boolean isGSTInclusive) {
        this.isGSTInclusive = isGSTInclusive;
        return this;
    }

    /**
     * Get isGSTInclusive
     * @return isGSTInclusive
     */
    @javax.annotation.Nullable

    public Boolean getIsGSTInclusive() {
        // May return null, so a caller should use Boolean.TRUE.equals on the result rather than
        // unboxing it.
        return isGSTInclusive;
    }

    public void setIsGSTInclusive(Boolean isGSTInclusive) {
        this.isGSTInclusive = isGSTInclusive;
    }


    /**
     * Stores the caller's list by reference, with no copy made, just as images does.
     */
    public SearchListing landUse(List<Object> landUse) {
        this.landUse = landUse;
        return this;
    }

    /**
     * Appends one land-use element of any type, creating an ArrayList first if none is held.
     */
    public SearchListing addLandUseItem(Object landUseItem) {
        // The null check lets the first append work on an instance built by hand or by Gson with
        // the key absent.
        if (this.landUse == null) {
            this.landUse = new ArrayList<>();
        }
        // As with images, a list supplied from outside that rejects add makes this throw
        // UnsupportedOperationException.
        this.landUse.add(landUseItem);
        return this;
    }

    /**
     * Get landUse
     * @return landUse
     */
    @javax.annotation.Nullable

    public List<Object> getLandUse() {
        // Returns the live list, whose elements may be maps, numbers or strings when it was filled
        // by Gson.
        return landUse;
    }

    public void setLandUse(List<Object> landUse) {
        this.landUse = landUse;
    }


    public SearchListing floorArea(Integer floorArea) {
        this.floorArea = floorArea;
        return this;
    }

    /**
     * Get floorArea
     * @return floorArea
     */
    @javax.annotation.Nullable

    public Integer getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(Integer floorArea) {
        this.floorArea = floorArea;
    }


    public SearchListing landArea(Integer landArea) {
        this.landArea = landArea;
        return this;
    }

    /**
     * Get landArea
     * @return landArea
     */
    @javax.annotation.Nullable

    public Integer getLandArea() {
        return landArea;
    }

    public void setLandArea(Integer landArea) {
        this.landArea = landArea;
    }


    public SearchListing pendingLiveDate(OffsetDateTime pendingLiveDate) {
        this.pendingLiveDate = pendingLiveDate;
        return this;
    }

    /**
     * Get pendingLiveDate
     * @return pendingLiveDate
     */
    @javax.annotation.Nullable

    public OffsetDateTime getPendingLiveDate() {
        return pendingLiveDate;
    }

    public void setPendingLiveDate(OffsetDateTime pendingLiveDate) {
        this.pendingLiveDate = pendingLiveDate;
    }


    public SearchListing auctionDateTime(OffsetDateTime auctionDateTime) {
        this.auctionDateTime = auctionDateTime;
        return this;
    }

    /**
     * Get auctionDateTime
     * @return auctionDateTime
     */
    @javax.annotation.Nullable

    public OffsetDateTime getAuctionDateTime() {
        return auctionDateTime;
    }

    public void setAuctionDateTime(OffsetDateTime auctionDateTime) {
        this.auctionDateTime = auctionDateTime;
    }


    public SearchListing tenderDateTime(OffsetDateTime tenderDateTime) {
        this.tenderDateTime = tenderDateTime;
        return this;
    }

    /**
     * Get tenderDateTime
     * @return tenderDateTime
     */
    @javax.annotation.Nullable

    public OffsetDateTime getTenderDateTime() {
        return tenderDateTime;
    }

    public void setTenderDateTime(OffsetDateTime tenderDateTime) {
        this.tenderDateTime = tenderDateTime;
    }


    public SearchListing deadlineSaleDate(OffsetDateTime deadlineSaleDate) {
        this.deadlineSaleDate = deadlineSaleDate;
        return this;
    }

    /**
     * Get deadlineSaleDate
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
     * Two listings are equal only when every field matches through Objects.equals. This includes
     * the nested agents and branches and both lists, which are compared element by element in
     * order.
     */
    @Override
    public boolean equals(Object o) {
        // An identity shortcut that returns true before any field comparison is done.
        if (this == o) {
            return true;
        }
        // A null argument gives false. Comparing getClass means a subclass instance is never equal
        // to a plain SearchListing, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail, because the class check above has already confirmed the exact
        // type.
        SearchListing searchListing = (SearchListing) o;
        // The && chain stops at the first mismatch, and Objects.equals counts two nulls as equal.
        // OffsetDateTime equality compares both the local time and the offset, so 10:00+12:00 and
        // 22:00Z on the previous day are unequal here even though they are the same instant.
        return Objects.equals(this.listingNumber, searchListing.listingNumber) &&
                Objects.equals(this.apiRef, searchListing.apiRef) &&
                Objects.equals(this.lineOfBusiness, searchListing.lineOfBusiness) &&
                Objects.equals(this.status, searchListing.status) &&
                Objects.equals(this.propertyType, searchListing.propertyType) &&
                Objects.equals(this.geoCodeWgs, searchListing.geoCodeWgs) &&
                Objects.equals(this.street, searchListing.street) &&
                Objects.equals(this.suburb, searchListing.suburb) &&
                Objects.equals(this.region, searchListing.region) &&
                Objects.equals(this.images, searchListing.images) &&
                Objects.equals(this.imageCount, searchListing.imageCount) &&
                Objects.equals(this.video, searchListing.video) &&
                Objects.equals(this.price, searchListing.price) &&
                Objects.equals(this.soldPrice, searchListing.soldPrice) &&
                Objects.equals(this.soldDate, searchListing.soldDate) &&
                Objects.equals(this.settlementDate, searchListing.settlementDate) &&
                Objects.equals(this.bedroomCount, searchListing.bedroomCount) &&
                Objects.equals(this.bathroomCount, searchListing.bathroomCount) &&
                Objects.equals(this.parkingCount, searchListing.parkingCount) &&
                Objects.equals(this.adHeadline, searchListing.adHeadline) &&
                Objects.equals(this.adSummary, searchListing.adSummary) &&
                Objects.equals(this.nextOpenHome, searchListing.nextOpenHome) &&
                Objects.equals(this.overlay, searchListing.overlay) &&
                Objects.equals(this.locationMatch, searchListing.locationMatch) &&
                Objects.equals(this.marketingAgent1, searchListing.marketingAgent1) &&
                Objects.equals(this.marketingAgent2, searchListing.marketingAgent2) &&
                Objects.equals(this.sellingAgent1, searchListing.sellingAgent1) &&
                Objects.equals(this.sellingAgent2, searchListing.sellingAgent2) &&
                Objects.equals(this.marketingBranch1, searchListing.marketingBranch1) &&
                Objects.equals(this.marketingBranch2, searchListing.marketingBranch2) &&
                Objects.equals(this.sellingBranch1, searchListing.sellingBranch1) &&
                Objects.equals(this.sellingBranch2, searchListing.sellingBranch2) &&
                Objects.equals(this.availableDate, searchListing.availableDate) &&
                Objects.equals(this.isGSTInclusive, searchListing.isGSTInclusive) &&
                Objects.equals(this.landUse, searchListing.landUse) &&
                Objects.equals(this.floorArea, searchListing.floorArea) &&
                Objects.equals(this.landArea, searchListing.landArea) &&
                Objects.equals(this.pendingLiveDate, searchListing.pendingLiveDate) &&
                Objects.equals(this.auctionDateTime, searchListing.auctionDateTime) &&
                Objects.equals(this.tenderDateTime, searchListing.tenderDateTime) &&
                Objects.equals(this.deadlineSaleDate, searchListing.deadlineSaleDate);
    }

    /**
     * Consistent with equals because it hashes the same fields. Since all fields are mutable,
     * changing a listing after placing it in a HashSet or using it as a HashMap key makes later
     * lookups miss.
     */
    @Override
    public int hashCode() {
        // Objects.hash folds the fields in this fixed order, and a null field contributes 0.
        // Reordering the arguments changes every hash value, though equality itself stays
        // unaffected.
        return Objects.hash(listingNumber, apiRef, lineOfBusiness, status, propertyType, geoCodeWgs, street, suburb, region, images, imageCount, video, price, soldPrice, soldDate, settlementDate, bedroomCount, bathroomCount, parkingCount, adHeadline, adSummary, nextOpenHome, overlay, locationMatch, marketingAgent1, marketingAgent2, sellingAgent1, sellingAgent2, marketingBranch1, marketingBranch2, sellingBranch1, sellingBranch2, availableDate, isGSTInclusive, landUse, floorArea, landArea, pendingLiveDate, auctionDateTime, tenderDateTime, deadlineSaleDate);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field in declaration order,
     * printing null fields as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header line opens a brace block that the closing "}" appended after the last field
        // completes.
        sb.append("class SearchListing {\n");
        // Each value goes through toIndentedString, so a nested object whose own text spans lines
        // stays visually inside this block.
        sb.append("    listingNumber: ").append(toIndentedString(listingNumber)).append("\n");
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
        sb.append("    geoCodeWgs: ").append(toIndentedString(geoCodeWgs)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        // A list prints through List.toString as one bracketed line. Its elements are not indented
        // unless their own text contains line breaks.
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    imageCount: ").append(toIndentedString(imageCount)).append("\n");
        sb.append("    video: ").append(toIndentedString(video)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    soldPrice: ").append(toIndentedString(soldPrice)).append("\n");
        sb.append("    soldDate: ").append(toIndentedString(soldDate)).append("\n");
        sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
        sb.append("    bedroomCount: ").append(toIndentedString(bedroomCount)).append("\n");
        sb.append("    bathroomCount: ").append(toIndentedString(bathroomCount)).append("\n");
        sb.append("    parkingCount: ").append(toIndentedString(parkingCount)).append("\n");
        sb.append("    adHeadline: ").append(toIndentedString(adHeadline)).append("\n");
        sb.append("    adSummary: ").append(toIndentedString(adSummary)).append("\n");
        sb.append("    nextOpenHome: ").append(toIndentedString(nextOpenHome)).append("\n");
        sb.append("    overlay: ").append(toIndentedString(overlay)).append("\n");
        sb.append("    locationMatch: ").append(toIndentedString(locationMatch)).append("\n");
        sb.append("    marketingAgent1: ").append(toIndentedString(marketingAgent1)).append("\n");
        sb.append("    marketingAgent2: ").append(toIndentedString(marketingAgent2)).append("\n");
        sb.append("    sellingAgent1: ").append(toIndentedString(sellingAgent1)).append("\n");
        sb.append("    sellingAgent2: ").append(toIndentedString(sellingAgent2)).append("\n");
        sb.append("    marketingBranch1: ").append(toIndentedString(marketingBranch1)).append("\n");
        sb.append("    marketingBranch2: ").append(toIndentedString(marketingBranch2)).append("\n");
        sb.append("    sellingBranch1: ").append(toIndentedString(sellingBranch1)).append("\n");
        sb.append("    sellingBranch2: ").append(toIndentedString(sellingBranch2)).append("\n");
        sb.append("    availableDate: ").append(toIndentedString(availableDate)).append("\n");
        sb.append("    isGSTInclusive: ").append(toIndentedString(isGSTInclusive)).append("\n");
        sb.append("    landUse: ").append(toIndentedString(landUse)).append("\n");
        sb.append("    floorArea: ").append(toIndentedString(floorArea)).append("\n");
        sb.append("    landArea: ").append(toIndentedString(landArea)).append("\n");
        sb.append("    pendingLiveDate: ").append(toIndentedString(pendingLiveDate)).append("\n");
        sb.append("    auctionDateTime: ").append(toIndentedString(auctionDateTime)).append("\n");
        sb.append("    tenderDateTime: ").append(toIndentedString(tenderDateTime)).append("\n");
        sb.append("    deadlineSaleDate: ").append(toIndentedString(deadlineSaleDate)).append("\n");
        // No trailing newline follows the closing brace. An enclosing object's toIndentedString
        // therefore adds indentation only to the inner lines.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text null, so a missing field prints as "street: null" instead of
        // throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break but not before the first line, which already
        // follows the label. For example, "a\nb" becomes "a\n    b", so a block nested one level
        // deep ends up indented by eight spaces in the final text.
        return o.toString().replace("\n", "\n    ");
    }
}
