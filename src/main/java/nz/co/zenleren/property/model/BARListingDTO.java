/*
 * Turns listing payloads from four API models (search results, full listings, user favourites and
 * saved-search results) into one Parcelable value that implements BARListing. Each source
 * constructor copies its own subset of fields, and anything a source lacks stays null or at its
 * default. Date values from the search model are formatted to strings with the server formatter,
 * while the other models hand over strings as they are. Getters then derive display values from
 * the stored raw values: joined image URLs, a video flag, a parsed open-home date, line of
 * business and filter type. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.network.openapi.model.Listing;
import nz.co.zenleren.property.network.openapi.model.SavedSearchListing;
import nz.co.zenleren.property.network.openapi.model.SearchListing;
import nz.co.zenleren.property.network.openapi.model.UserFavouriteListing;
import nz.co.zenleren.property.util.BARImageUtil;

public class BARListingDTO implements BARListing {

    private String mApiRef;
    private Long mListingNumber;
    private String mLineOfBusiness;
    private String mStatus;
    private String mPropertyType;
    private String mGeoCode;
    private String mStreet;
    private String mSuburb;
    private String mRegion;
    /**
     * Image URLs. The Listing, favourite and saved-search constructors build this list by
     * splitting a comma-separated string, and getImages joins it back with commas.
     */
    private List<String> mImages;
    /**
     * May be null, because the sources pass it through unchecked; getImageCount reports 0 in that
     * case.
     */
    private Integer mImageCount;
    /**
     * getVideo combines this URL with mHasVideo: either one being set marks the listing as having
     * video.
     */
    private String mVideoUrl;
    private String mPrice;
    /**
     * Three constructors store a missing sale price as 0.0 instead of null. The favourite and
     * no-arg constructors leave it null.
     */
    private Double mSoldPrice;
    /**
     * Held as a string whatever the source: the search model's date is formatted with the server
     * formatter, and the other models supply a string already.
     */
    private String mSoldDate;
    private String mSettlementDate;
    private Integer mBedroomCount;
    private Integer mBathroomCount;
    private Integer mParkingCount;
    private String mAdHeadline;
    private String mAdSummary;
    /**
     * Kept as the raw server string; getNextOpenHome parses it on each call.
     */
    private String mNextOpenHome;
    /**
     * The eight agent and branch API refs are filled only by the Listing constructor. The search
     * constructor builds the nested staff and branch objects below instead.
     */
    private String mMarketingAgent1ApiRef;
    private String mMarketingAgent2ApiRef;
    private String mSellingAgent1ApiRef;
    private String mSellingAgent2ApiRef;
    private String mMarketingBranch1ApiRef;
    private String mMarketingBranch2ApiRef;
    private String mSellingBranch1ApiRef;
    private String mSellingBranch2ApiRef;
    private String mOverlay;
    /**
     * Boxed so that it can be null for sources that never set it; clearLocationMatch forces it to
     * false.
     */
    private Boolean mLocationMatch;
    /**
     * Nested staff and branch objects are null whenever the source supplies none.
     */
    private BARListingStaffDTO mMarketingAgent1;
    private BARListingStaffDTO mMarketingAgent2;
    private BARListingStaffDTO mSellingAgent1;
    private BARListingStaffDTO mSellingAgent2;
    private BARBranchDetailDTO mMarketingBranch1;
    private BARBranchDetailDTO mMarketingBranch2;
    private BARBranchDetailDTO mSellingBranch1;
    private BARBranchDetailDTO mSellingBranch2;
    private String mAvailableDate;
    /**
     * A primitive, so a null GST flag from the search model becomes false.
     */
    private boolean mIsGstInclusive;
    private List<Object> mLandUse;
    /**
     * Floor and land area are truncated to whole numbers by intValue, so 120.7 becomes 120; a
     * missing value becomes 0.
     */
    private int mFloorArea;
    private int mLandArea;
    private String mPendingLiveDate;
    private String mAuctionDateTime;
    private String mTenderDateTime;
    /**
     * The only date kept as an OffsetDateTime rather than a string. It is parcelled as its ISO
     * text.
     */
    private OffsetDateTime mDeadlineSaleDate;
    /**
     * Assigned only by the Listing constructor and by unparcelling; getListingType maps it to an
     * enum.
     */
    private String mListingType;
    private Boolean mHasVideo;
    /**
     * Row total taken from the Listing and saved-search payloads.
     */
    private Integer mTotalItemCount;

    /**
     * Maps a search result. Unlike the other sources, the listing number must be non-null here:
     * longValue is called on it directly, with no fallback to 0.
     */
    public BARListingDTO(SearchListing listing) {
        mApiRef = listing.getApiRef();
        mListingNumber = listing.getListingNumber().longValue();
        mLineOfBusiness = listing.getLineOfBusiness();
        mStatus = listing.getStatus();
        mPropertyType = listing.getPropertyType();
        mGeoCode = listing.getGeoCodeWgs();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        mImages = listing.getImages();
        mImageCount = listing.getImageCount();
        mVideoUrl = listing.getVideo();
        mPrice = listing.getPrice();
        // Both ternary branches are numeric primitives, so the int 0 widens to 0.0 before boxing.
        // A listing with no sold price therefore reads 0.0.
        mSoldPrice = listing.getSoldPrice() != null ? listing.getSoldPrice().doubleValue() : 0;
        // Dates are formatted with serverDateTimeFormatter so that every source stores the same
        // string form; a null date stays null.
        mSoldDate = listing.getSoldDate() != null ? listing.getSoldDate().format(BARConstants.serverDateTimeFormatter) : null;
        mSettlementDate = listing.getSettlementDate() != null ? listing.getSettlementDate().format(BARConstants.serverDateTimeFormatter) : null;
        mBedroomCount = listing.getBedroomCount();
        mBathroomCount = listing.getBathroomCount();
        mParkingCount = listing.getParkingCount();
        mAdHeadline = listing.getAdHeadline();
        mAdSummary = listing.getAdSummary();
        mNextOpenHome = listing.getNextOpenHome();
        mOverlay = listing.getOverlay();
        mLocationMatch = listing.getLocationMatch();
        // Each nested staff or branch model is wrapped in its own DTO so that it can travel
        // through a Parcel with this object.
        mMarketingAgent1 = listing.getMarketingAgent1() != null ? new BARListingStaffDTO(listing.getMarketingAgent1()) : null;
        mMarketingAgent2 = listing.getMarketingAgent2() != null ? new BARListingStaffDTO(listing.getMarketingAgent2()) : null;
        mSellingAgent1 = listing.getSellingAgent1() != null ? new BARListingStaffDTO(listing.getSellingAgent1()) : null;
        mSellingAgent2 = listing.getSellingAgent2() != null ? new BARListingStaffDTO(listing.getSellingAgent2()) : null;
        mMarketingBranch1 = listing.getMarketingBranch1() != null ? new BARBranchDetailDTO(listing.getMarketingBranch1()) : null;
        mMarketingBranch2 = listing.getMarketingBranch2() != null ? new BARBranchDetailDTO(listing.getMarketingBranch2()) : null;
        mSellingBranch1 = listing.getSellingBranch1() != null ? new BARBranchDetailDTO(listing.getSellingBranch1()) : null;
        mSellingBranch2 = listing.getSellingBranch2() != null ? new BARBranchDetailDTO(listing.getSellingBranch2()) : null;
        mAvailableDate = listing.getAvailableDate() != null ? listing.getAvailableDate().format(BARConstants.serverDateTimeFormatter) : null;
        // Unboxing a null Boolean would throw, so null is mapped to false first.
        mIsGstInclusive = listing.getIsGSTInclusive() != null ? listing.getIsGSTInclusive() : false;
        mLandUse = listing.getLandUse();
        mFloorArea = listing.getFloorArea() != null ? listing.getFloorArea().intValue() : 0;
        mLandArea = listing.getLandArea() != null ? listing.getLandArea().intValue() : 0;
        mPendingLiveDate = listing.getPendingLiveDate() != null ? listing.getPendingLiveDate().format(BARConstants.serverDateTimeFormatter) : null;
        mAuctionDateTime = listing.getAuctionDateTime() != null ? listing.getAuctionDateTime().format(BARConstants.serverDateTimeFormatter) : null;
        mTenderDateTime = listing.getTenderDateTime() != null ? listing.getTenderDateTime().format(BARConstants.serverDateTimeFormatter) : null;
        // Copied as an object, not formatted, because the field keeps the OffsetDateTime type.
        mDeadlineSaleDate = listing.getDeadlineSaleDate();
    }

    /**
     * Maps a full listing. This is the only constructor that sets the agent and branch API refs
     * and mListingType, which getFilterType relies on.
     */
    public BARListingDTO(Listing listing) {
        mApiRef = listing.getApiRef();
        // A missing number becomes 0L; the int literal widens to long before boxing to Long.
        mListingNumber = listing.getListingNo() != null ? listing.getListingNo().longValue() : 0;
        mStatus = listing.getStat();
        mPropertyType = listing.getPropType();
        mGeoCode = listing.getGeoCode();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        // Splitting "a.jpg,b.jpg" gives [a.jpg, b.jpg]. An empty string yields a single empty
        // element, and a null string yields an empty list. Arrays.asList returns a fixed-size
        // list, so nothing may be added to or removed from it later.
        mImages = listing.getImgUrlLst() != null ? Arrays.asList(listing.getImgUrlLst().split(",")) : new ArrayList<>();
        mImageCount = listing.getImgCnt();
        // True only when the flag is present and true; a null flag becomes false, not null.
        mHasVideo = listing.getVideo() != null && listing.getVideo();
        mSoldPrice = listing.getSalePrice() != null ? listing.getSalePrice().doubleValue() : 0;
        // The sale date comes as a string and is stored without reformatting, unlike in the search
        // constructor.
        mSoldDate = listing.getSaleDate() != null ? listing.getSaleDate() : null;
        mBedroomCount = listing.getBeds();
        mBathroomCount = listing.getBaths();
        mParkingCount = listing.getParking();
        mAdHeadline = listing.getAdHdr();
        mAdSummary = listing.getAdTxt();
        mNextOpenHome = listing.getNextOH();
        mMarketingAgent1ApiRef = listing.getMarketingAgent1ApiRef();
        mMarketingAgent2ApiRef = listing.getMarketingAgent2ApiRef();
        mSellingAgent1ApiRef = listing.getSellingAgent1ApiRef();
        mSellingAgent2ApiRef = listing.getSellingAgent2ApiRef();
        mMarketingBranch1ApiRef = listing.getMarketingBranch1ApiRef();
        mMarketingBranch2ApiRef = listing.getMarketingBranch2ApiRef();
        mSellingBranch1ApiRef = listing.getSellingBranch1ApiRef();
        mSellingBranch2ApiRef = listing.getSellingBranch2ApiRef();
        mOverlay = listing.getOverlay();
        mTotalItemCount = listing.getRowTtl();
        // The payload encodes location match as a number. Only 1 maps to true, and null or any
        // other value maps to false.
        mLocationMatch = listing.getLocationMatch() != null && listing.getLocationMatch().intValue() == 1;
        mPrice = listing.getPrice();
        mLineOfBusiness = listing.getLineOfBusiness();
        mSettlementDate = listing.getSettlementDate() != null ? listing.getSettlementDate() : null;
        mMarketingAgent1 = listing.getMarketingAgent1() != null ? new BARListingStaffDTO(listing.getMarketingAgent1()) : null;
        mMarketingAgent2 = listing.getMarketingAgent2() != null ? new BARListingStaffDTO(listing.getMarketingAgent2()) : null;
        mSellingAgent1 = listing.getSellingAgent1() != null ? new BARListingStaffDTO(listing.getSellingAgent1()) : null;
        mSellingAgent2 = listing.getSellingAgent2() != null ? new BARListingStaffDTO(listing.getSellingAgent2()) : null;
        mMarketingBranch1 = listing.getMarketingBranch1() != null ? new BARBranchDetailDTO(listing.getMarketingBranch1()) : null;
        mMarketingBranch2 = listing.getMarketingBranch2() != null ? new BARBranchDetailDTO(listing.getMarketingBranch2()) : null;
        mSellingBranch1 = listing.getSellingBranch1() != null ? new BARBranchDetailDTO(listing.getSellingBranch1()) : null;
        mSellingBranch2 = listing.getSellingBranch2() != null ? new BARBranchDetailDTO(listing.getSellingBranch2()) : null;
        mVideoUrl = listing.getVideoUrl();
        mListingType = listing.getListingType();
        // Passed through as a string; the search constructor formats its date instead.
        mAvailableDate = listing.getAvailableDate();
    }

    /**
     * Maps a favourite. This is the narrowest source: sold price, sold date, agents, branches and
     * location match all stay null.
     */
    public BARListingDTO(UserFavouriteListing listing) {
        mApiRef = listing.getApiRef();
        mListingNumber = listing.getListingNo() != null ? listing.getListingNo().longValue() : 0;
        mStatus = listing.getStat();
        mPropertyType = listing.getPropType();
        mGeoCode = listing.getGeocode();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        mImages = listing.getImgUrlLst() != null ? Arrays.asList(listing.getImgUrlLst().split(",")) : new ArrayList<>();
        mImageCount = listing.getImgCount();
        mHasVideo = listing.getVideo() != null && listing.getVideo();
        mBedroomCount = listing.getBeds();
        mBathroomCount = listing.getBaths();
        mParkingCount = listing.getParking();
        mAdHeadline = listing.getAdvertHdr();
        mAdSummary = listing.getAdvertText();
        mNextOpenHome = listing.getNextOpenHome();
        mOverlay = listing.getOverlay();
        mPrice = listing.getPrice();
        // Line of business here comes from the model's listing-type getter, because this model is
        // read through getListingType rather than getLineOfBusiness.
        mLineOfBusiness = listing.getListingType();
    }

    /**
     * Maps a saved-search result. It follows the Listing constructor but carries no agent, branch,
     * location-match or listing-type data.
     */
    public BARListingDTO(SavedSearchListing listing) {
        mApiRef = listing.getApiRef();
        mListingNumber = listing.getListingNo() != null ? listing.getListingNo().longValue() : 0;
        mStatus = listing.getStat();
        mPropertyType = listing.getPropType();
        mGeoCode = listing.getGeoCode();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        mImages = listing.getImgUrlLst() != null ? Arrays.asList(listing.getImgUrlLst().split(",")) : new ArrayList<>();
        mImageCount = listing.getImgCnt();
        mHasVideo = listing.getVideo() != null && listing.getVideo();
        mSoldPrice = listing.getSalePrice() != null ? listing.getSalePrice().doubleValue() : 0;
        mSoldDate = listing.getSaleDate() != null ? listing.getSaleDate() : null;
        mBedroomCount = listing.getBeds();
        mBathroomCount = listing.getBaths();
        mParkingCount = listing.getParking();
        mAdHeadline = listing.getAdHdr();
        mAdSummary = listing.getAdTxt();
        mNextOpenHome = listing.getNextOH();
        mOverlay = listing.getOverlay();
        mTotalItemCount = listing.getRowTtl();
        mPrice = listing.getPrice();
        mLineOfBusiness = listing.getLineOfBusiness();
        mVideoUrl = listing.getVideoUrl();
        mAvailableDate = listing.getAvailableDate();
    }

    @Override
    public String getApiRef() {
        return mApiRef;
    }

    /**
     * The only plain setter. clearLocationMatch is the only other method that changes state after
     * construction.
     */
    @Override
    public void setApiRef(String apiRef) {
        mApiRef = apiRef;
    }

    @Override
    public Long getListingNumber() {
        return mListingNumber;
    }

    @Override
    public String getStatus() {
        return mStatus;
    }

    @Override
    public String getPropertyType() {
        return mPropertyType;
    }

    @Override
    public String getGeoCode() {
        return mGeoCode;
    }

    @Override
    public String getStreet() {
        return mStreet;
    }

    @Override
    public String getSuburb() {
        return mSuburb;
    }

    @Override
    public String getRegion() {
        return mRegion;
    }

    /**
     * Joins the list with commas, the reverse of the split done in three constructors. A null list
     * gives null rather than an empty string.
     */
    @Override
    public String getImages() {
        return mImages != null ? TextUtils.join(",", mImages) : null;
    }

    /**
     * Returns 0 when the count was never supplied, so callers get a primitive.
     */
    @Override
    public int getImageCount() {
        return mImageCount == null ? 0 : mImageCount;
    }

    @Override
    public Boolean getVideo() {
        // Returns true if the video flag is true or the URL is non-empty. For example, a null flag
        // with URL "v.mp4" gives true, and a null flag with a null URL gives false.
        return (mHasVideo != null && mHasVideo) || (!TextUtils.isEmpty(mVideoUrl));
    }

    @Override
    public Double getSoldPrice() {
        return mSoldPrice;
    }

    @Override
    public String getSoldDate() {
        return mSoldDate;
    }

    @Override
    public Integer getBedroomCount() {
        return mBedroomCount;
    }

    @Override
    public Integer getBathroomCount() {
        return mBathroomCount;
    }

    @Override
    public Integer getParkingCount() {
        return mParkingCount;
    }

    @Override
    public String getAdHeadline() {
        return mAdHeadline;
    }

    @Override
    public String getAdSummary() {
        return mAdSummary;
    }

    /**
     * Parses on each call with SERVER_DATE_FORMAT. A null or empty string gives null, and a string
     * that fails to parse prints the stack trace and also gives null, so callers must handle null
     * in both cases.
     */
    @Override
    public Date getNextOpenHome() {
        try {
            return TextUtils.isEmpty(mNextOpenHome) ? null : BARConstants.SERVER_DATE_FORMAT.parse(mNextOpenHome);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getOverlay() {
        return mOverlay;
    }

    /**
     * Sets the flag to false rather than null, so getLocationMatch afterwards returns false even
     * for sources that never set it.
     */
    @Override
    public void clearLocationMatch() {
        mLocationMatch = false;
    }

    @Override
    public String getAvailableDate() {
        return mAvailableDate;
    }

    @Override
    public Boolean getLocationMatch() {
        return mLocationMatch;
    }

    @Override
    public String getPrice() {
        return mPrice;
    }

    @Override
    public String getAuctionDateTime() {
        return mAuctionDateTime;
    }

    @Override
    public String getTenderDateTime() {
        return mTenderDateTime;
    }

    @Override
    public BARBranchDetail getMarketingBranch1() {
        return mMarketingBranch1;
    }

    @Override
    public BARBranchDetail getMarketingBranch2() {
        return mMarketingBranch2;
    }

    @Override
    public BARBranchDetail getSellingBranch1() {
        return mSellingBranch1;
    }

    @Override
    public BARBranchDetail getSellingBranch2() {
        return mSellingBranch2;
    }

    @Override
    public BARStaff getMarketingAgent2() {
        return mMarketingAgent2;
    }

    @Override
    public BARStaff getMarketingAgent1() {
        return mMarketingAgent1;
    }

    @Override
    public BARStaff getSellingAgent1() {
        return mSellingAgent1;
    }

    @Override
    public BARStaff getSellingAgent2() {
        return mSellingAgent2;
    }

    /**
     * Returns the stored URL after passing it through BARImageUtil.validateUrl; the field itself
     * is not changed.
     */
    @Override
    public String getVideoUrl() {
        return BARImageUtil.validateUrl(mVideoUrl);
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // Resolved from the stored key on every call; nothing is cached.
        return BARApplicationHub.LineOfBusiness.getByKey(mLineOfBusiness);
    }

    /**
     * Decides whether this listing belongs under a filter tab. Sold listings are removed from
     * every tab except SOLD before the switch runs. For example, status SOLD with type RESIDENTIAL
     * returns false at the first check.
     */
    @Override
    public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType type) {
        if (!type.equals(BARApplicationHub.ListingFilterType.SOLD)) {
            if (mStatus != null && mStatus.equals(BARApplicationHub.SalesStatus.SOLD.getId())) {
                return false;
            }
        }

        try {
            // The line-of-business key is looked up before the switch. An IllegalArgumentException
            // from that lookup therefore makes the result false for every type, SOLD included.
            String lineOfBusinessKey = getLineOfBusiness().getKey();
            switch (type) {
                case SOLD: {
                    return mStatus != null && mStatus.equals(BARApplicationHub.SalesStatus.SOLD.getId());
                }
                case RESIDENTIAL: {
                    return lineOfBusinessKey.equals(BARApplicationHub.ListingType.RESIDENTIAL.getId());
                }
                case RENTAL: {
                    return lineOfBusinessKey.equals(BARApplicationHub.ListingType.RENTAL.getId());
                }
                case RURAL: {
                    // A listing counts as rural either by its property-type code being "RU" or
                    // "RUL", or by its line of business, so a residential line with type "RU"
                    // still shows under RURAL.
                    return (mPropertyType != null &&
                            (mPropertyType.equals("RU") ||
                             mPropertyType.equals("RUL"))) ||
                            lineOfBusinessKey.equals(BARApplicationHub.ListingType.RURAL.getId());
                }
                default:
                    return false;
            }

        } catch (IllegalArgumentException e) {
        }
        return false;
    }

    /**
     * Needs an exact, case-sensitive match of the overlay text, so "New Listing" gives false.
     */
    @Override
    public boolean isNewListing() {
        return !TextUtils.isEmpty(mOverlay) && mOverlay.equals("NEW LISTING");
    }

    @Override
    public String getSettlementDate() {
        return mSettlementDate;
    }

    /**
     * Compares the status with the SOLD id; a null or empty status gives false.
     */
    @Override
    public boolean isSold() {
        return !TextUtils.isEmpty(getStatus()) && getStatus().equals(BARApplicationHub.SalesStatus.SOLD.getId());
    }

    @Override
    public OffsetDateTime getDeadlineSaleDateTime() {
        return mDeadlineSaleDate;
    }

    public boolean isGstInclusive() {
        return mIsGstInclusive;
    }

    public List<Object> getLandUse() {
        return mLandUse;
    }

    public int getFloorArea() {
        return mFloorArea;
    }

    public int getLandArea() {
        return mLandArea;
    }

    public String getPendingLiveDate() {
        return mPendingLiveDate;
    }

    @Override
    public String getMarketingAgent1ApiRef() {
        return mMarketingAgent1ApiRef;
    }

    @Override
    public String getMarketingAgent2ApiRef() {
        return mMarketingAgent2ApiRef;
    }

    @Override
    public String getSellingAgent1ApiRef() {
        return mSellingAgent1ApiRef;
    }

    @Override
    public String getSellingAgent2ApiRef() {
        return mSellingAgent2ApiRef;
    }

    @Override
    public String getMarketingBranch1ApiRef() {
        return mMarketingBranch1ApiRef;
    }

    @Override
    public String getMarketingBranch2ApiRef() {
        return mMarketingBranch2ApiRef;
    }

    @Override
    public String getSellingBranch1ApiRef() {
        return mSellingBranch1ApiRef;
    }

    @Override
    public String getSellingBranch2ApiRef() {
        return mSellingBranch2ApiRef;
    }

    @Override
    public Integer getTotalItemCount() {
        return mTotalItemCount;
    }

    /**
     * Maps the stored listing type to a filter tab. An unknown type gives null, and sold status
     * takes priority over the type. A type with no matching tab is recorded to Crashlytics,
     * without being thrown, and also gives null.
     */
    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        BARApplicationHub.ListingType listingType = getListingType();
        if (listingType == null) {
            return null;
        }

        if (isSold()) {
            return BARApplicationHub.ListingFilterType.SOLD;
        }

        if (listingType.equals(BARApplicationHub.ListingType.RESIDENTIAL)) {
            return BARApplicationHub.ListingFilterType.RESIDENTIAL;
        } else if (listingType.equals(BARApplicationHub.ListingType.RENTAL)) {
            return BARApplicationHub.ListingFilterType.RENTAL;
        } else if (listingType.equals(BARApplicationHub.ListingType.RURAL)) {
            return BARApplicationHub.ListingFilterType.RURAL;
        }

        // The exception is built only so it can be logged and reported; the caller still receives
        // null.
        IllegalStateException illegalStateException = new IllegalStateException(
                "Unsupported listing type: " + listingType.getId() + " " + listingType.getDescription()
        );
        illegalStateException.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(illegalStateException);
        return null;
    }

    /**
     * An id that getById rejects is turned into null instead of propagating the exception.
     */
    @Override
    public BARApplicationHub.ListingType getListingType() {
        try {
            return BARApplicationHub.ListingType.getById(mListingType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Lists every field except mDeadlineSaleDate.
     */
    @Override
    public String toString() {
        return "BARListingDTO{" +
                "mApiRef='" + mApiRef + '\'' +
                ", mListingNumber=" + mListingNumber +
                ", mLineOfBusiness='" + mLineOfBusiness + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mPropertyType='" + mPropertyType + '\'' +
                ", mGeoCode='" + mGeoCode + '\'' +
                ", mStreet='" + mStreet + '\'' +
                ", mSuburb='" + mSuburb + '\'' +
                ", mRegion='" + mRegion + '\'' +
                ", mImages=" + mImages +
                ", mImageCount=" + mImageCount +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mSoldPrice=" + mSoldPrice +
                ", mSoldDate='" + mSoldDate + '\'' +
                ", mSettlementDate='" + mSettlementDate + '\'' +
                ", mBedroomCount=" + mBedroomCount +
                ", mBathroomCount=" + mBathroomCount +
                ", mParkingCount=" + mParkingCount +
                ", mAdHeadline='" + mAdHeadline + '\'' +
                ", mAdSummary='" + mAdSummary + '\'' +
                ", mNextOpenHome='" + mNextOpenHome + '\'' +
                ", mMarketingAgent1ApiRef='" + mMarketingAgent1ApiRef + '\'' +
                ", mMarketingAgent2ApiRef='" + mMarketingAgent2ApiRef + '\'' +
                ", mSellingAgent1ApiRef='" + mSellingAgent1ApiRef + '\'' +
                ", mSellingAgent2ApiRef='" + mSellingAgent2ApiRef + '\'' +
                ", mMarketingBranch1ApiRef='" + mMarketingBranch1ApiRef + '\'' +
                ", mMarketingBranch2ApiRef='" + mMarketingBranch2ApiRef + '\'' +
                ", mSellingBranch1ApiRef='" + mSellingBranch1ApiRef + '\'' +
                ", mSellingBranch2ApiRef='" + mSellingBranch2ApiRef + '\'' +
                ", mOverlay='" + mOverlay + '\'' +
                ", mLocationMatch=" + mLocationMatch +
                ", mMarketingAgent1=" + mMarketingAgent1 +
                ", mMarketingAgent2=" + mMarketingAgent2 +
                ", mSellingAgent1=" + mSellingAgent1 +
                ", mSellingAgent2=" + mSellingAgent2 +
                ", mMarketingBranch1=" + mMarketingBranch1 +
                ", mMarketingBranch2=" + mMarketingBranch2 +
                ", mSellingBranch1=" + mSellingBranch1 +
                ", mSellingBranch2=" + mSellingBranch2 +
                ", mAvailableDate='" + mAvailableDate + '\'' +
                ", mIsGstInclusive=" + mIsGstInclusive +
                ", mLandUse=" + mLandUse +
                ", mFloorArea=" + mFloorArea +
                ", mLandArea=" + mLandArea +
                ", mPendingLiveDate='" + mPendingLiveDate + '\'' +
                ", mAuctionDateTime='" + mAuctionDateTime + '\'' +
                ", mTenderDateTime='" + mTenderDateTime + '\'' +
                ", mListingType='" + mListingType + '\'' +
                ", mHasVideo=" + mHasVideo +
                ", mTotalItemCount=" + mTotalItemCount +
                '}';
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a write here without the matching read corrupts every field after it.
     * writeValue is used for boxed fields so that null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mApiRef);
        dest.writeValue(this.mListingNumber);
        dest.writeString(this.mLineOfBusiness);
        dest.writeString(this.mStatus);
        dest.writeString(this.mPropertyType);
        dest.writeString(this.mGeoCode);
        dest.writeString(this.mStreet);
        dest.writeString(this.mSuburb);
        dest.writeString(this.mRegion);
        // Read back by createStringArrayList, so the restored list is a mutable ArrayList even
        // when the original came from Arrays.asList.
        dest.writeStringList(this.mImages);
        dest.writeValue(this.mImageCount);
        dest.writeString(this.mVideoUrl);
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
        dest.writeString(this.mMarketingAgent1ApiRef);
        dest.writeString(this.mMarketingAgent2ApiRef);
        dest.writeString(this.mSellingAgent1ApiRef);
        dest.writeString(this.mSellingAgent2ApiRef);
        dest.writeString(this.mMarketingBranch1ApiRef);
        dest.writeString(this.mMarketingBranch2ApiRef);
        dest.writeString(this.mSellingBranch1ApiRef);
        dest.writeString(this.mSellingBranch2ApiRef);
        dest.writeString(this.mOverlay);
        dest.writeValue(this.mLocationMatch);
        // Nested DTOs are written with writeParcelable, which also records null entries so they
        // read back as null.
        dest.writeParcelable(this.mMarketingAgent1, flags);
        dest.writeParcelable(this.mMarketingAgent2, flags);
        dest.writeParcelable(this.mSellingAgent1, flags);
        dest.writeParcelable(this.mSellingAgent2, flags);
        dest.writeParcelable(this.mMarketingBranch1, flags);
        dest.writeParcelable(this.mMarketingBranch2, flags);
        dest.writeParcelable(this.mSellingBranch1, flags);
        dest.writeParcelable(this.mSellingBranch2, flags);
        dest.writeString(this.mAvailableDate);
        // Parcel has no boolean writer in this form, so the flag is written as 1 or 0 and read
        // back by comparing the byte with 0.
        dest.writeByte(this.mIsGstInclusive ? (byte) 1 : (byte) 0);
        dest.writeList(this.mLandUse);
        dest.writeInt(this.mFloorArea);
        dest.writeInt(this.mLandArea);
        dest.writeString(this.mPendingLiveDate);
        dest.writeString(this.mAuctionDateTime);
        dest.writeString(this.mTenderDateTime);
        // The deadline is written as its ISO-8601 text from toString, which OffsetDateTime.parse
        // accepts when the object is restored; null is written as a null string.
        dest.writeString(mDeadlineSaleDate != null ? mDeadlineSaleDate.toString() : null);
        dest.writeString(this.mListingType);
        dest.writeValue(this.mHasVideo);
        dest.writeValue(this.mTotalItemCount);
    }

    /**
     * Leaves every field at its default: objects null, areas 0 and the GST flag false.
     */
    public BARListingDTO() {
    }

    /**
     * Used only by CREATOR. It must read each field with the matching type and in exactly the
     * order writeToParcel wrote it.
     */
    protected BARListingDTO(Parcel in) {
        this.mApiRef = in.readString();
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
        this.mVideoUrl = in.readString();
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
        this.mMarketingAgent1ApiRef = in.readString();
        this.mMarketingAgent2ApiRef = in.readString();
        this.mSellingAgent1ApiRef = in.readString();
        this.mSellingAgent2ApiRef = in.readString();
        this.mMarketingBranch1ApiRef = in.readString();
        this.mMarketingBranch2ApiRef = in.readString();
        this.mSellingBranch1ApiRef = in.readString();
        this.mSellingBranch2ApiRef = in.readString();
        this.mOverlay = in.readString();
        this.mLocationMatch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mMarketingAgent1 = in.readParcelable(BARListingStaffDTO.class.getClassLoader());
        this.mMarketingAgent2 = in.readParcelable(BARListingStaffDTO.class.getClassLoader());
        this.mSellingAgent1 = in.readParcelable(BARListingStaffDTO.class.getClassLoader());
        this.mSellingAgent2 = in.readParcelable(BARListingStaffDTO.class.getClassLoader());
        this.mMarketingBranch1 = in.readParcelable(BARBranchDetailDTO.class.getClassLoader());
        this.mMarketingBranch2 = in.readParcelable(BARBranchDetailDTO.class.getClassLoader());
        this.mSellingBranch1 = in.readParcelable(BARBranchDetailDTO.class.getClassLoader());
        this.mSellingBranch2 = in.readParcelable(BARBranchDetailDTO.class.getClassLoader());
        this.mAvailableDate = in.readString();
        this.mIsGstInclusive = in.readByte() != 0;
        // readList fills a list passed to it rather than returning one, so an empty ArrayList is
        // created first.
        this.mLandUse = new ArrayList<>();
        in.readList(this.mLandUse, Object.class.getClassLoader());
        this.mFloorArea = in.readInt();
        this.mLandArea = in.readInt();
        this.mPendingLiveDate = in.readString();
        this.mAuctionDateTime = in.readString();
        this.mTenderDateTime = in.readString();
        String deadlineSaleDateStr = in.readString();
        // Restores the deadline from the ISO text written earlier, and a null string gives a null
        // deadline.
        mDeadlineSaleDate = deadlineSaleDateStr != null ? OffsetDateTime.parse(deadlineSaleDateStr) : null;
        this.mListingType = in.readString();
        this.mHasVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable framework requires this static CREATOR to rebuild single instances and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<BARListingDTO> CREATOR = new Parcelable.Creator<BARListingDTO>() {
        @Override
        public BARListingDTO createFromParcel(Parcel source) {
            return new BARListingDTO(source);
        }

        @Override
        public BARListingDTO[] newArray(int size) {
            return new BARListingDTO[size];
        }
    };
}
