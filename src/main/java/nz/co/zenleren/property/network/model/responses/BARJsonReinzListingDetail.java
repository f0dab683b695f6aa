/*
 * Wraps a ListingDetailResponse as a BARReinzListingDetail. It carries the same fields as the
 * summary listing, plus a street address, a valuation date, a suburb reference and a region id.
 * Values are fixed at construction, except the api ref, which setApiRef can replace, and the
 * location-match flag, which starts false and can only be cleared. Getters for image count,
 * valuation and areas turn null into 0. Getters for agent, branch, marketing, auction and filter
 * data the response lacks return null or false. Instances cross Android process and component
 * boundaries through writeToParcel and the protected Parcel constructor, whose field sequences
 * must stay in step.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARReinzListingDetail;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.network.gen.model.ListingDetailResponse;

public class BARJsonReinzListingDetail extends BARReinzListingDetail {

    /**
     * Static CREATOR required by Android's Parcelable contract. createFromParcel hands the parcel
     * to the protected constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<BARJsonReinzListingDetail> CREATOR = new Parcelable.Creator<BARJsonReinzListingDetail>() {
        public BARJsonReinzListingDetail createFromParcel(Parcel source) {
            return new BARJsonReinzListingDetail(source);
        }

        public BARJsonReinzListingDetail[] newArray(int size) {
            return new BARJsonReinzListingDetail[size];
        }
    };

    /**
     * Not final because setApiRef can overwrite it. Initially it is the text form of the sale id.
     */
    private String mApiRef;
    private final Long mListingNumber;
    /**
     * Stored for parcelling and toString only, because getLineOfBusiness returns a fixed value
     * instead.
     */
    private final String mLineOfBusiness;
    private final String mPropertyType;
    private final String mGeoCode;
    private final String mStreet;
    private final String mSuburb;
    private final String mRegion;
    private final List<String> mImages;
    private final Integer mImageCount;
    private final String mPrice;
    private final Double mSoldPrice;
    private final String mSoldDate;
    private final String mSettlementDate;
    private final Integer mBedroomCount;
    private final Integer mBathroomCount;
    private final Integer mParkingCount;
    /**
     * Mutable so that clearLocationMatch can reset it. The JSON constructor always starts it at
     * false.
     */
    private Boolean mLocationMatch;
    /**
     * In the parcel this field sits right after mLocationMatch, not at the end with the other
     * detail-only fields. Keep that slot in both parcel methods.
     */
    private final String mStreetAddress;
    private final String mListDate;
    private final String mOrganisationCode;
    private final String mOrganisation;
    private final Integer mValuation;
    private final Integer mFloorArea;
    private final Integer mLandArea;
    /**
     * mValuationDate, mSuburbRef and mRegionId are the last three parcel slots, after mLandArea,
     * in that order.
     */
    private final String mValuationDate;
    private final Integer mSuburbRef;
    private final Integer mRegionId;

    /**
     * Copies the response field by field, in an order unrelated to the parcel order. Unlike the
     * summary listing, a null sale id is tolerated here for the listing number.
     */
    public BARJsonReinzListingDetail(ListingDetailResponse listingDetail) {
        mApiRef = String.valueOf(listingDetail.getReinzSaleId());
        // Narrows through intValue() and then boxes as a Long, so an id of 48213 becomes 48213L. A
        // null id leaves the listing number null.
        mListingNumber = listingDetail.getReinzSaleId() != null ? Long.valueOf(listingDetail.getReinzSaleId().intValue()) : null;
        mLineOfBusiness = listingDetail.getLineOfBusiness();
        mPropertyType = listingDetail.getPropertyType();
        mGeoCode = listingDetail.getGeoCodeWgs();
        mStreet = listingDetail.getStreet();
        mSuburb = listingDetail.getSuburb();
        mRegion = listingDetail.getRegion();
        mImages = listingDetail.getImages();
        mImageCount = listingDetail.getImageCount();
        // A missing price stays null.
        mPrice = listingDetail.getPrice() != null ? String.valueOf(listingDetail.getPrice()) : null;
        // doubleValue() keeps any fraction, so 650000.75 stays 650000.75. A missing sold price stays
        // null.
        mSoldPrice = listingDetail.getSoldPrice() != null ? listingDetail.getSoldPrice().doubleValue() : null;
        mSoldDate = listingDetail.getSoldDate();
        mSettlementDate = listingDetail.getSettlementDate();
        mBedroomCount = listingDetail.getBedroomCount();
        mBathroomCount = listingDetail.getBathroomCount();
        mParkingCount = listingDetail.getParkingCount();
        // The detail response supplies no location-match value, so every new detail starts
        // unmatched.
        mLocationMatch = false;
        mListDate = listingDetail.getListDate();
        mFloorArea = listingDetail.getFloorArea();
        mLandArea = listingDetail.getLandArea();
        mOrganisationCode = listingDetail.getOrganisationCode();
        mOrganisation = listingDetail.getOrganisation();
        mValuation = listingDetail.getValuation();
        mValuationDate = listingDetail.getValuationDate();
        mSuburbRef = listingDetail.getSuburbRef();
        mRegionId = listingDetail.getRegionId();
        // Assigned last here, while the parcel writes it fifth from the end. Constructor order is
        // free, but parcel order is not.
        mStreetAddress = listingDetail.getStreetAddress();
    }

    // ======================================== BARReinzListing ========================================

    @Override
    public String getApiRef() {
        return mApiRef;
    }

    @Override
    public void setApiRef(String apiRef) {
        mApiRef = apiRef;
    }

    @Override
    public Long getListingNumber() {
        return mListingNumber;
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

    @Override
    public String getImages() {
        // Joins with commas: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an empty list gives "". A
        // missing list returns null.
        return mImages != null ? TextUtils.join(",", mImages) : null;
    }

    @Override
    public int getImageCount() {
        // A missing count reads as 0, which avoids an unboxing NullPointerException but hides the
        // difference between missing and zero.
        return mImageCount == null ? 0 : mImageCount;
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
    public void clearLocationMatch() {
        // Resets the flag to false. No method here sets it to true.
        mLocationMatch = false;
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
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // Returns INDUSTRY for every detail, regardless of the stored line-of-business text.
        return BARApplicationHub.LineOfBusiness.INDUSTRY;
    }

    @Override
    public String getSettlementDate() {
        return mSettlementDate;
    }

    @Override
    public String getListDate() {
        return mListDate;
    }

    @Override
    public String getOrganisationCode() {
        return mOrganisationCode;
    }

    @Override
    public String getOrganisation() {
        return mOrganisation;
    }

    @Override
    public int getValuation() {
        // getFloorArea and getLandArea below share the same null-to-0 rule as getValuation.
        return mValuation == null ? 0 : mValuation;
    }

    @Override
    public int getFloorArea() {
        return mFloorArea == null ? 0 : mFloorArea;
    }

    @Override
    public int getLandArea() {
        return mLandArea == null ? 0 : mLandArea;
    }

    @Override
    public String getValuationDate() {
        // getValuationDate through getStreetAddress pass the detail-only values straight through,
        // null included.
        return mValuationDate;
    }

    @Override
    public Integer getSuburbRef() {
        return mSuburbRef;
    }

    @Override
    public Integer getRegionId() {
        return mRegionId;
    }

    @Override
    public String getStreetAddress() {
        return mStreetAddress;
    }

    @Override
    public Boolean getVideo() {
        // No video data comes with the response, so this is always false.
        return false;
    }

    /**
     * The null-returning getters from here to getFilterType cover data the detail response does
     * not carry.
     */
    @Override
    public String getOverlay() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public Integer getTotalItemCount() {
        return null;
    }

    @Override
    public String getAuctionDateTime() {
        return null;
    }

    @Override
    public String getTenderDateTime() {
        return null;
    }

    @Override
    public String getAvailableDate() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public BARBranch getSellingBranch1() {
        return null;
    }

    @Override
    public BARBranch getSellingBranch2() {
        return null;
    }

    @Override
    public BARStaff getSellingAgent1() {
        return null;
    }

    @Override
    public BARStaff getSellingAgent2() {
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
    public String getSellingAgent1ApiRef() {
        return null;
    }

    @Override
    public String getSellingAgent2ApiRef() {
        return null;
    }

    @Override
    public String getAdHeadline() {
        return null;
    }

    @Override
    public String getAdSummary() {
        return null;
    }

    @Override
    public String getMarketingAgent1ApiRef() {
        return null;
    }

    @Override
    public BARStaff getMarketingAgent1() {
        return null;
    }

    @Override
    public String getMarketingAgent2ApiRef() {
        return null;
    }

    @Override
    public BARStaff getMarketingAgent2() {
        return null;
    }

    @Override
    public Date getNextOpenHome() {
        return null;
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        return null;
    }

    @Override
    public String getMarketingBranch1ApiRef() {
        return null;
    }

    @Override
    public BARBranch getMarketingBranch1() {
        return null;
    }

    @Override
    public String getMarketingBranch2ApiRef() {
        return null;
    }

    @Override
    public BARBranch getMarketingBranch2() {
        return null;
    }

    @Override
    public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType filterType) {
        // False for every filter type, so a detail never appears under a listing filter.
        return false;
    }

    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        return null;
    }

    @Override
    public boolean isNewListing() {
        // A detail never counts as a new listing.
        return false;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "BARJsonReinzListingDetail{" +
                "mApiRef='" + mApiRef + '\'' +
                ", mListingNumber=" + mListingNumber +
                ", mLineOfBusiness='" + mLineOfBusiness + '\'' +
                ", mPropertyType='" + mPropertyType + '\'' +
                ", mGeoCode='" + mGeoCode + '\'' +
                ", mStreet='" + mStreet + '\'' +
                ", mSuburb='" + mSuburb + '\'' +
                ", mRegion='" + mRegion + '\'' +
                ", mImages=" + mImages +
                ", mImageCount=" + mImageCount +
                ", mPrice='" + mPrice + '\'' +
                ", mSoldPrice=" + mSoldPrice +
                ", mSoldDate='" + mSoldDate + '\'' +
                ", mSettlementDate='" + mSettlementDate + '\'' +
                ", mBedroomCount=" + mBedroomCount +
                ", mBathroomCount=" + mBathroomCount +
                ", mParkingCount=" + mParkingCount +
                ", mLocationMatch=" + mLocationMatch +
                ", mStreetAddress='" + mStreetAddress + '\'' +
                ", mListDate='" + mListDate + '\'' +
                ", mOrganisationCode='" + mOrganisationCode + '\'' +
                ", mOrganisation='" + mOrganisation + '\'' +
                ", mValuation=" + mValuation +
                ", mFloorArea=" + mFloorArea +
                ", mLandArea=" + mLandArea +
                ", mValuationDate='" + mValuationDate + '\'' +
                ", mSuburbRef=" + mSuburbRef +
                ", mRegionId=" + mRegionId +
                '}';
    }

    /**
     * The field order defines the parcel layout. Adding, removing or reordering a write needs the
     * same change in the Parcel constructor, or every later field is misread. Boxed numbers and
     * the Boolean go through writeValue so that null survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mApiRef);
        dest.writeValue(this.mListingNumber);
        dest.writeString(this.mLineOfBusiness);
        dest.writeString(this.mPropertyType);
        dest.writeString(this.mGeoCode);
        dest.writeString(this.mStreet);
        dest.writeString(this.mSuburb);
        dest.writeString(this.mRegion);
        // A null list is recorded as null, so it comes back as null and not as an empty list.
        dest.writeStringList(this.mImages);
        dest.writeValue(this.mImageCount);
        dest.writeString(this.mPrice);
        dest.writeValue(this.mSoldPrice);
        dest.writeString(this.mSoldDate);
        dest.writeString(this.mSettlementDate);
        dest.writeValue(this.mBedroomCount);
        dest.writeValue(this.mBathroomCount);
        dest.writeValue(this.mParkingCount);
        // Written with writeValue so that null is kept, although the JSON constructor never
        // produces null here.
        dest.writeValue(this.mLocationMatch);
        dest.writeString(this.mStreetAddress);
        dest.writeString(this.mListDate);
        dest.writeString(this.mOrganisationCode);
        dest.writeString(this.mOrganisation);
        dest.writeValue(this.mValuation);
        dest.writeValue(this.mFloorArea);
        dest.writeValue(this.mLandArea);
        dest.writeString(this.mValuationDate);
        dest.writeValue(this.mSuburbRef);
        dest.writeValue(this.mRegionId);
    }

    /**
     * Reads each slot in the exact order writeToParcel wrote it. Each readValue cast must match
     * the boxed type stored at that position.
     */
    protected BARJsonReinzListingDetail(Parcel in) {
        this.mApiRef = in.readString();
        this.mListingNumber = (Long) in.readValue(Long.class.getClassLoader());
        this.mLineOfBusiness = in.readString();
        this.mPropertyType = in.readString();
        this.mGeoCode = in.readString();
        this.mStreet = in.readString();
        this.mSuburb = in.readString();
        this.mRegion = in.readString();
        // Produces a new ArrayList, or null when a null list was written.
        this.mImages = in.createStringArrayList();
        this.mImageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mPrice = in.readString();
        this.mSoldPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.mSoldDate = in.readString();
        this.mSettlementDate = in.readString();
        this.mBedroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mBathroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mParkingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mLocationMatch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read in the same slot writeToParcel used, between the location flag and the list date.
        this.mStreetAddress = in.readString();
        this.mListDate = in.readString();
        this.mOrganisationCode = in.readString();
        this.mOrganisation = in.readString();
        this.mValuation = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mFloorArea = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mLandArea = (Integer) in.readValue(Integer.class.getClassLoader());
        // The three trailing detail fields, read after mLandArea to match the tail of
        // writeToParcel.
        this.mValuationDate = in.readString();
        this.mSuburbRef = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mRegionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
