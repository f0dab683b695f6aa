package nz.co.zenleren.property.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.network.model.responses.BARJsonBranch;
import nz.co.zenleren.property.network.model.responses.BARJsonListingStaff;
import nz.co.zenleren.property.util.BARImageUtil;

/**
 * Model for a listing item returned from the server. Contains main listing data models used to display listings.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "FieldCanBeLocal"})
public class BARJsonSearchListing implements BARListing {

    /**
     * Listing api reference.
     * <p>
     * This value is not returned from the server; it is set through {@link #setApiRef(String)}.
     */
    private String mApiRef;

    /**
     * Listing number.
     */
    @SerializedName("listingNumber")
    private Long mListingNumber;

    /**
     * Line of business the listing is affiliated with.
     */
    @SerializedName("lineOfBusiness")
    private String mLineOfBusiness;

    /**
     * Listing status.
     */
    @SerializedName("status")
    private String mStatus;

    /**
     * Listing property type.
     */
    @SerializedName("propertyType")
    private String mPropertyType;

    /**
     * Geo code.
     */
    @SerializedName("geoCodeWgs")
    private String mGeoCode;

    /**
     * Property street.
     */
    @SerializedName("street")
    private String mStreet;

    /**
     * Property suburb.
     */
    @SerializedName("suburb")
    private String mSuburb;

    /**
     * Property region.
     */
    @SerializedName("region")
    private String mRegion;

    /**
     * Image URLs.
     */
    @SerializedName("images")
    private List<String> mImages;

    /**
     * Total number of images present for listing.
     */
    @SerializedName("imageCount")
    private Integer mImageCount;

    /**
     * Video URL.
     */
    @SerializedName("video")
    private String mVideo;

    /**
     * Listing price.
     */
    @SerializedName("price")
    private String mPrice;

    /**
     * Settlement date for the listing.
     */
    @SerializedName("settlementDate")
    private String mSettlementDate;

    /**
     * Sold price.
     */
    @SerializedName("soldPrice")
    private Double mSoldPrice;

    /**
     * Sold date.
     */
    @SerializedName("soldDate")
    private String mSoldDate;

    /**
     * Number of bedrooms.
     */
    @SerializedName("bedroomCount")
    private Integer mBedroomCount;

    /**
     * Number of bathrooms.
     */
    @SerializedName("bathroomCount")
    private Integer mBathroomCount;

    /**
     * Number of carparks.
     */
    @SerializedName("parkingCount")
    private Integer mParkingCount;

    /**
     * Ad headline.
     */
    @SerializedName("adHeadline")
    private String mAdHeadline;

    /**
     * Short description.
     */
    @SerializedName("adSummary")
    private String mAdSummary;

    /**
     * Next open home.
     */
    @SerializedName("nextOpenHome")
    private String mNextOpenHome;

    /**
     * Overlay label.
     */
    @SerializedName("overlay")
    private String mOverlay;

    /**
     * Whether the listing matches the searched location.
     */
    @SerializedName("locationMatch")
    private Boolean mLocationMatch;

    /**
     * Marketing agent 1.
     */
    @SerializedName("marketingAgent1")
    private BARJsonListingStaff mMarketingAgent1;

    /**
     * Marketing agent 2.
     */
    @SerializedName("marketingAgent2")
    private BARJsonListingStaff mMarketingAgent2;

    /**
     * Selling agent 1.
     */
    @SerializedName("sellingAgent1")
    private BARJsonListingStaff mSellingAgent1;

    /**
     * Selling agent 2.
     */
    @SerializedName("sellingAgent2")
    private BARJsonListingStaff mSellingAgent2;

    /**
     * Marketing branch 1.
     */
    @SerializedName("marketingBranch1")
    private BARJsonBranch mMarketingBranch1;

    /**
     * Marketing branch 2.
     */
    @SerializedName("marketingBranch2")
    private BARJsonBranch mMarketingBranch2;

    /**
     * Selling branch 1.
     */
    @SerializedName("sellingBranch1")
    private BARJsonBranch mSellingBranch1;

    /**
     * Selling branch 2.
     */
    @SerializedName("sellingBranch2")
    private BARJsonBranch mSellingBranch2;

    /**
     * Available date for rentals.
     */
    @SerializedName("availableDate")
    private String mAvailableDate;

    /**
     * Denotes if listing is GST inclusive.
     */
    @SerializedName("isGSTInclusive")
    private boolean mIsGstInclusive;

    // Gson fills a List<Object> with its generic types (maps, numbers, strings), not with model
    // classes.
    @SerializedName("landUse")
    private List<Object> mLandUse;

    // Primitive int: an absent or null value leaves 0, so 0 cannot be told apart from unknown. The
    // same holds for the land area.
    @SerializedName("floorArea")
    private int mFloorArea;

    @SerializedName("landArea")
    private int mLandArea;

    @SerializedName("tenderDateTime")
    private String mTenderDateTime;

    @SerializedName("auctionDateTime")
    private String mAuctionDateTime;

    @SerializedName("pendingLiveDate")
    private String mPendingLiveDate;

    // region Constructors

    /**
     * Constructor.
     */
    public BARJsonSearchListing() {

    }

    // endregion

    // region Accessors

    /**
     * Get the api reference value.
     *
     * @return Api reference value.
     */
    @Override
    public String getApiRef() {
        // Null until setApiRef is called, since Gson never fills this field. It is still written
        // to the parcel.
        return mApiRef;
    }

    /**
     * Set the api reference value.
     *
     * @param apiRef Api reference value.
     */
    @Override
    public void setApiRef(String apiRef) {
        mApiRef = apiRef;
    }

    /**
     * Get the listing number.
     *
     * @return Listing number.
     */
    @Override
    public Long getListingNumber() {
        // Boxed, so this is null when the response omits "listingNumber".
        return mListingNumber;
    }

    /**
     * Get the listing status.
     *
     * @return Listing status.
     */
    @Override
    public String getStatus() {
        return mStatus;
    }

    /**
     * Get the property type.
     *
     * @return Property type.
     */
    @Override
    public String getPropertyType() {
        return mPropertyType;
    }

    /**
     * Get the geo code.
     *
     * @return Geo code.
     */
    @Override
    public String getGeoCode() {
        return mGeoCode;
    }

    /**
     * Get the street name.
     *
     * @return Street name.
     */
    @Override
    public String getStreet() {
        return mStreet;
    }

    /**
     * Get the suburb name.
     *
     * @return Suburb name.
     */
    @Override
    public String getSuburb() {
        return mSuburb;
    }

    /**
     * Get the region name.
     *
     * @return Region name.
     */
    @Override
    public String getRegion() {
        return mRegion;
    }

    /**
     * Get the image URLs separated by ",".
     *
     * @return Image URLs separated by ",".
     */
    @Override
    public String getImages() {
        // A null list gives null and an empty list gives "", so callers must handle both. Example:
        // ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
        return mImages != null ? TextUtils.join(",", mImages) : null;
    }

    /**
     * Get the total number of images.
     *
     * @return Total number of images, 0 if unknown.
     */
    @Override
    public int getImageCount() {
        // A missing count maps to 0, unlike the boxed room counts below, which stay null.
        return mImageCount == null ? 0 : mImageCount;
    }

    /**
     * Get a boolean specifying if listing has a video or not.
     *
     * @return Boolean specifying if listing has a video or not.
     */
    @Override
    public Boolean getVideo() {
        // Tests the raw field, where null or "" both mean no video. It does not go through
        // BARImageUtil.validateUrl, which getVideoUrl applies.
        return mVideo != null && !mVideo.isEmpty();
    }

    /**
     * Get the sold price.
     *
     * @return Sold price.
     */
    @Override
    public Double getSoldPrice() {
        return mSoldPrice;
    }

    /**
     * Get the sold date.
     *
     * @return Sold date.
     */
    @Override
    public String getSoldDate() {
        return mSoldDate;
    }

    /**
     * Get the number of bedrooms.
     *
     * @return Number of bedrooms.
     */
    @Override
    public Integer getBedroomCount() {
        return mBedroomCount;
    }

    /**
     * Get the number of bathrooms.
     *
     * @return Number of bathrooms.
     */
    @Override
    public Integer getBathroomCount() {
        return mBathroomCount;
    }

    /**
     * Get the number of carparks.
     *
     * @return Number of carparks.
     */
    @Override
    public Integer getParkingCount() {
        return mParkingCount;
    }

    /**
     * Get the ad headline of the listing.
     *
     * @return Ad headline of the listing.
     */
    @Override
    public String getAdHeadline() {
        return mAdHeadline;
    }

    /**
     * Get the short ad description.
     *
     * @return Short ad description.
     */
    @Override
    public String getAdSummary() {
        return mAdSummary;
    }

    /**
     * Get the next open home date.
     *
     * @return Next open home date.
     */
    @Override
    public Date getNextOpenHome() {
        // Null or empty text yields null without attempting a parse.
        if (TextUtils.isEmpty(mNextOpenHome)) {
            return null;
        }

        // Text that does not match SERVER_DATE_FORMAT is logged and also yields null. Callers
        // therefore cannot tell a malformed date from a missing one.
        try {
            return BARConstants.SERVER_DATE_FORMAT.parse(mNextOpenHome);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get the listing overlay.
     *
     * @return Listing overlay.
     */
    @Override
    public String getOverlay() {
        return mOverlay;
    }

    /**
     * Clears the location match.
     */
    @Override
    public void clearLocationMatch() {
        // Sets false rather than null. Afterwards getLocationMatch returns false instead of the
        // null seen when the server omitted the key.
        mLocationMatch = false;
    }

    /**
     * Get the available date.
     *
     * @return Available date.
     */
    @Override
    public String getAvailableDate() {
        return mAvailableDate;
    }

    /**
     * Get whether listing matches to the location chosen by the user.
     *
     * @return Whether listing matches to the location chosen by the user.
     */
    @Override
    public Boolean getLocationMatch() {
        // Null when "locationMatch" was absent, so unboxing it directly throws a
        // NullPointerException.
        return mLocationMatch;
    }

    /**
     * Get the listing price.
     *
     * @return Listing price.
     */
    @Override
    public String getPrice() {
        return mPrice;
    }

    /**
     * Get the auction date time.
     *
     * @return Auction date time.
     */
    @Override
    public String getAuctionDateTime() {
        return mAuctionDateTime;
    }

    /**
     * Get the tender date time.
     *
     * @return Tender date time.
     */
    @Override
    public String getTenderDateTime() {
        return mTenderDateTime;
    }

    /**
     * Get the marketing branch 1.
     *
     * @return Marketing branch 1.
     */
    @Override
    public BARBranch getMarketingBranch1() {
        return mMarketingBranch1;
    }

    /**
     * Get the marketing branch 2.
     *
     * @return Marketing branch 2.
     */
    @Override
    public BARBranch getMarketingBranch2() {
        return mMarketingBranch2;
    }

    /**
     * Get the selling branch 1.
     *
     * @return Selling branch 1.
     */
    @Override
    public BARBranch getSellingBranch1() {
        return mSellingBranch1;
    }

    /**
     * Get the selling branch 2.
     *
     * @return Selling branch 2.
     */
    @Override
    public BARBranch getSellingBranch2() {
        return mSellingBranch2;
    }

    /**
     * Get the marketing agent 2.
     *
     * @return Marketing agent 2.
     */
    @Override
    public BARStaff getMarketingAgent2() {
        return mMarketingAgent2;
    }

    /**
     * Get the marketing agent 1.
     *
     * @return Marketing agent 1.
     */
    @Override
    public BARStaff getMarketingAgent1() {
        return mMarketingAgent1;
    }

    /**
     * Get the selling agent 1.
     *
     * @return Selling agent 1.
     */
    @Override
    public BARStaff getSellingAgent1() {
        return mSellingAgent1;
    }

    /**
     * Get the selling agent 2.
     *
     * @return Selling agent 2.
     */
    @Override
    public BARStaff getSellingAgent2() {
        return mSellingAgent2;
    }

    /**
     * Get the video URL.
     *
     * @return Video URL.
     */
    @Override
    public String getVideoUrl() {
        return BARImageUtil.validateUrl(mVideo);
    }

    /**
     * Get the line of business for listing.
     *
     * @return Line of business for listing.
     */
    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // The raw key, null included, goes straight to getByKey. shouldShowUnderFilterType catches
        // IllegalArgumentException around this call.
        return BARApplicationHub.LineOfBusiness.getByKey(mLineOfBusiness);
    }

    /**
     * Based on the filter type supplied, should this listing be shown.
     *
     * @param type Filter type to test against.
     * @return True if this listing should be shown under the filter type supplied.
     */
    @Override
    public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType type) {
        //If this listing is sold, but we're not looking for sold listings, don't show it!
        if (!type.equals(BARApplicationHub.ListingFilterType.SOLD) && mStatus != null && mStatus.equals(BARApplicationHub.SalesStatus.SOLD.getId())) {
            // Sold listings are hidden from every filter except SOLD. The RENTAL, RESIDENTIAL and
            // RURAL cases below therefore only ever see unsold listings.
            return false;
        }

        try {
            // Resolved before the switch, so even the SOLD case returns false when this lookup
            // throws IllegalArgumentException.
            String currentType = getLineOfBusiness().getKey();
            switch (type) {
                case SOLD:
                    return mStatus != null && mStatus.equals(BARApplicationHub.SalesStatus.SOLD.getId());
                case RENTAL:
                    return currentType.equals(BARApplicationHub.ListingType.RENTAL.getId());
                case RESIDENTIAL:
                    return currentType.equals(BARApplicationHub.ListingType.RESIDENTIAL.getId());
                case RURAL:
                    // Rural matches on either the property type codes "RU" or "RUL" or the line of
                    // business. A listing with one of those codes shows here whatever its line of
                    // business is.
                    return (mPropertyType != null && (mPropertyType.equals("RU") || mPropertyType.equals("RUL"))) || currentType.equals(BARApplicationHub.ListingType.RURAL.getId());
            }
        } catch (IllegalArgumentException ex) {
            //Unknown line of business in the search result, don't show it.
        }
        // Reached by filter types without a case and by the caught lookup failure.
        return false;
    }

    /**
     * Is the listing new.
     *
     * @return True if the listing is new (if the overlay is equal to "NEW LISTING").
     */
    @Override
    public boolean isNewListing() {
        // Case-sensitive exact match, so "New Listing" does not count.
        return !TextUtils.isEmpty(mOverlay) && mOverlay.equals("NEW LISTING");
    }

    /**
     * Get the settlement date.
     *
     * @return Settlement date.
     */
    @Override
    public String getSettlementDate() {
        return mSettlementDate;
    }

    /**
     * Is the listing sold.
     *
     * @return Is the listing sold.
     */
    @Override
    public boolean isSold() {
        // Same SOLD test as in shouldShowUnderFilterType. A null or empty status counts as unsold.
        return !TextUtils.isEmpty(getStatus()) && getStatus().equals(BARApplicationHub.SalesStatus.SOLD.getId());
    }

    /**
     * Get is GST inclusive.
     *
     * @return Is GST inclusive.
     */
    public boolean isGstInclusive() {
        return mIsGstInclusive;
    }

    /**
     * Get the land use.
     *
     * @return Land use.
     */
    public List<Object> getLandUse() {
        return mLandUse;
    }

    /**
     * Get the floor area.
     *
     * @return Floor area.
     */
    public int getFloorArea() {
        return mFloorArea;
    }

    /**
     * Get the land area.
     *
     * @return Land area.
     */
    public int getLandArea() {
        return mLandArea;
    }

    /**
     * Get the pending live date.
     *
     * @return Pending live date.
     */
    public String getPendingLiveDate() {
        return mPendingLiveDate;
    }

    // Every branch and agent api reference getter on this class always returns null. The branch
    // and agent objects themselves come from the getters above.
    @Override
    public String getMarketingBranch1ApiRef() {
        return null;
    }

    @Override
    public String getMarketingBranch2ApiRef() {
        return null;
    }

    @Override
    public String getSellingBranch1ApiRef() {
        return null;
    }

    @Override
    public String getSellingBranch2ApiRef() {
        return null;
    }

    @Override
    public String getMarketingAgent1ApiRef() {
        return null;
    }

    @Override
    public String getMarketingAgent2ApiRef() {
        return null;
    }

    @Override
    public String getSellingAgent1ApiRef() {
        return null;
    }

    @Override
    public String getSellingAgent2ApiRef() {
        return null;
    }

    // Filter type, listing type and total item count are always null here. Callers must check for
    // null before unboxing or switching on them, since a switch on null throws.
    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        return null;
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        return null;
    }

    @Override
    public Integer getTotalItemCount() {
        return null;
    }

    // endregion

    // region Object Overrides

    /**
     * Print out useful information.
     *
     * @return Pretty print.
     */
    @Override
    public String toString() {
        // Includes only identity and address fields; all other fields are left out.
        return "BARJsonSearchListing{" +
                "mApiRef='" + mApiRef + '\'' +
                ", mListingNumber=" + mListingNumber +
                ", mLineOfBusiness='" + mLineOfBusiness + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mPropertyType='" + mPropertyType + '\'' +
                ", mStreet='" + mStreet + '\'' +
                ", mSuburb='" + mSuburb + '\'' +
                ", mRegion='" + mRegion + '\'' +
                '}';
    }

    // endregion

    // region Parcelable methods

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled
     * representation. For example, if the object will include a file descriptor in the output of
     * {@link #writeToParcel(Parcel, int)}, the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     * @see #CONTENTS_FILE_DESCRIPTOR
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are positional: each write here must match the read at the same position in
        // BARJsonSearchListing(Parcel). A new field has to go into both at the same place, or
        // every later field is read from the wrong bytes.
        dest.writeString(this.mApiRef);
        // writeValue keeps boxed nulls, which writeLong or writeInt could not carry.
        dest.writeValue(this.mListingNumber);
        dest.writeString(this.mLineOfBusiness);
        dest.writeString(this.mStatus);
        dest.writeString(this.mPropertyType);
        dest.writeString(this.mGeoCode);
        dest.writeString(this.mStreet);
        dest.writeString(this.mSuburb);
        dest.writeString(this.mRegion);
        // A null list is written as a null marker and comes back null from createStringArrayList.
        dest.writeStringList(this.mImages);
        dest.writeValue(this.mImageCount);
        dest.writeString(this.mVideo);
        dest.writeString(this.mPrice);
        dest.writeValue(this.mSoldPrice);
        dest.writeString(this.mSoldDate);
        dest.writeString(this.mSettlementDate);
        dest.writeValue(this.mBedroomCount);
        dest.writeValue(this.mBathroomCount);
        dest.writeValue(this.mParkingCount);
        dest.writeString(this.mAdHeadline);
        dest.writeString(this.mAdSummary);
        dest.writeString(this.mNextOpenHome);
        dest.writeString(this.mOverlay);
        dest.writeValue(this.mLocationMatch);
        dest.writeParcelable(this.mMarketingAgent1, flags);
        dest.writeParcelable(this.mMarketingAgent2, flags);
        dest.writeParcelable(this.mSellingAgent1, flags);
        dest.writeParcelable(this.mSellingAgent2, flags);
        dest.writeParcelable(this.mMarketingBranch1, flags);
        dest.writeParcelable(this.mMarketingBranch2, flags);
        dest.writeParcelable(this.mSellingBranch1, flags);
        dest.writeParcelable(this.mSellingBranch2, flags);
        dest.writeString(this.mAvailableDate);
        // Stored as 1 or 0 and read back as "!= 0".
        dest.writeByte(this.mIsGstInclusive ? (byte) 1 : (byte) 0);
        // A null mLandUse is written as a null marker, but the reader fills a fresh empty list.
        // Null therefore comes back as an empty list.
        dest.writeList(this.mLandUse);
        // Primitive ints, so absent areas travel as 0 rather than null.
        dest.writeInt(this.mFloorArea);
        dest.writeInt(this.mLandArea);
        dest.writeString(this.mPendingLiveDate);
        dest.writeString(this.mTenderDateTime);
        dest.writeString(this.mAuctionDateTime);
    }

    /**
     * Getting data from Parcel object.
     *
     * @param in The Parcel to read the object's data from.
     */
    protected BARJsonSearchListing(Parcel in) {
        // Reads must follow the exact order of writeToParcel.
        this.mApiRef = in.readString();
        // The cast matches the boxed type written with writeValue, and a written null reads back
        // as null.
        this.mListingNumber = (Long) in.readValue(Long.class.getClassLoader());
        this.mLineOfBusiness = in.readString();
        this.mStatus = in.readString();
        this.mPropertyType = in.readString();
        this.mGeoCode = in.readString();
        this.mStreet = in.readString();
        this.mSuburb = in.readString();
        this.mRegion = in.readString();
        this.mImages = in.createStringArrayList();
        this.mImageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mVideo = in.readString();
        this.mPrice = in.readString();
        this.mSoldPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.mSoldDate = in.readString();
        this.mSettlementDate = in.readString();
        this.mBedroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mBathroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mParkingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mAdHeadline = in.readString();
        this.mAdSummary = in.readString();
        this.mNextOpenHome = in.readString();
        this.mOverlay = in.readString();
        this.mLocationMatch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The class loader of the concrete type lets the nested Parcelable be recreated. A null
        // agent or branch that was written reads back as null.
        this.mMarketingAgent1 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
        this.mMarketingAgent2 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
        this.mSellingAgent1 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
        this.mSellingAgent2 = in.readParcelable(BARJsonListingStaff.class.getClassLoader());
        this.mMarketingBranch1 = in.readParcelable(BARJsonBranch.class.getClassLoader());
        this.mMarketingBranch2 = in.readParcelable(BARJsonBranch.class.getClassLoader());
        this.mSellingBranch1 = in.readParcelable(BARJsonBranch.class.getClassLoader());
        this.mSellingBranch2 = in.readParcelable(BARJsonBranch.class.getClassLoader());
        this.mAvailableDate = in.readString();
        this.mIsGstInclusive = in.readByte() != 0;
        // The list must exist before readList, which adds into the list it is given.
        this.mLandUse = new ArrayList<>();
        in.readList(this.mLandUse, Object.class.getClassLoader());
        this.mFloorArea = in.readInt();
        this.mLandArea = in.readInt();
        this.mPendingLiveDate = in.readString();
        this.mTenderDateTime = in.readString();
        this.mAuctionDateTime = in.readString();
    }

    /**
     * Parcelable creator which will turn the Parcelable data into a new instance of {@link BARJsonSearchListing}.
     */
    public static final Parcelable.Creator<BARJsonSearchListing> CREATOR = new Parcelable.Creator<BARJsonSearchListing>() {
        @Override
        public BARJsonSearchListing createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor.
            return new BARJsonSearchListing(source);
        }

        @Override
        public BARJsonSearchListing[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new BARJsonSearchListing[size];
        }
    };

    // endregion
}
