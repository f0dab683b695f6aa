/*
 * Wraps a ReinzListing network response as a BARReinzListing. The constructor copies each response
 * field once into fields that cannot be reassigned, and the getters hand those values back. Some
 * getters convert values on the way out: null counts and areas become 0, and the image list is
 * joined into one string. Getters for data this response does not carry (branches, agents, ad
 * text, open homes, filter logic) return null or false. Instances travel between Android
 * components as Parcels: writeToParcel and the Parcel constructor used by CREATOR must handle the
 * same fields in the same order. Only the api ref and the location-match flag can change after
 * construction.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.network.gen.model.ReinzListing;

public class BARJsonReinzListing extends BARReinzListing {

    /**
     * Android's Parcelable contract finds this static CREATOR to rebuild instances.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<BARJsonReinzListing> CREATOR = new Parcelable.Creator<BARJsonReinzListing>() {
        public BARJsonReinzListing createFromParcel(Parcel source) {
            return new BARJsonReinzListing(source);
        }

        public BARJsonReinzListing[] newArray(int size) {
            return new BARJsonReinzListing[size];
        }
    };

    /**
     * Not final because setApiRef can replace it. The JSON constructor starts it as the text form
     * of the sale id.
     */
    private String mApiRef;
    private final Long mListingNumber;
    /**
     * Kept only for parcelling and toString, because getLineOfBusiness does not read it.
     */
    private final String mLineOfBusiness;
    private final String mPropertyType;
    private final String mGeoCode;
    private final String mStreet;
    private final String mSuburb;
    private final String mRegion;
    /**
     * Raw list from the response. getImages flattens it into one comma-separated string.
     */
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
     * Mutable so that clearLocationMatch can reset it. The JSON constructor never leaves it null.
     */
    private Boolean mLocationMatch;
    private final String mListDate;
    private final String mOrganisationCode;
    private final String mOrganisation;
    private final Integer mValuation;
    private final Integer mFloorArea;
    private final Integer mLandArea;

    /**
     * Copies the response field by field. The sale id must be non-null because it is dereferenced
     * to build the listing number. Other fields may be null and stay null unless a line below says
     * otherwise.
     */
    public BARJsonReinzListing(ReinzListing listing) {
        mApiRef = String.valueOf(listing.getReinzSaleId());
        // intValue() narrows the sale id to an int, and the cast then widens it to long, so an id
        // of 48213 becomes 48213L.
        mListingNumber = (long) listing.getReinzSaleId().intValue();
        mLineOfBusiness = listing.getLineOfBusiness();
        mPropertyType = listing.getPropertyType();
        mGeoCode = listing.getGeoCodeWgs();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        mImages = listing.getImages();
        mImageCount = listing.getImageCount();
        // A missing price stays null.
        mPrice = listing.getPrice() != null ? String.valueOf(listing.getPrice()) : null;
        // doubleValue() keeps any fraction, so 650000.75 is stored as 650000.75. A missing sold
        // price stays null.
        mSoldPrice = listing.getSoldPrice() != null ? listing.getSoldPrice().doubleValue() : null;
        mSoldDate = listing.getSoldDate();
        mSettlementDate = listing.getSettlementDate();
        mBedroomCount = listing.getBedroomCount();
        mBathroomCount = listing.getBathroomCount();
        mParkingCount = listing.getParkingCount();
        // A missing flag counts as no match, so callers of getLocationMatch get a non-null Boolean
        // for JSON-built listings.
        mLocationMatch = listing.getLocationMatch() != null ? listing.getLocationMatch() : false;
        mListDate = listing.getListDate();
        mFloorArea = listing.getFloorArea();
        mLandArea = listing.getLandArea();
        mOrganisationCode = listing.getOrganisationCode();
        mOrganisation = listing.getOrganisation();
        mValuation = listing.getValuation();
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
        // Example: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg". An empty list gives an empty string,
        // and a missing list gives null.
        return mImages != null ? TextUtils.join(",", mImages) : null;
    }

    @Override
    public int getImageCount() {
        // Guards the unboxing to int. A missing count reads as 0, so callers cannot tell missing
        // from zero.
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
        // Only resets the flag. Nothing in this class sets it back to true.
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
        // Always reports INDUSTRY, whatever line-of-business text the response carried.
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
        // getFloorArea and getLandArea below follow the same null-to-0 rule as getValuation, so
        // for example a missing land area is returned as 0.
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
    public Boolean getVideo() {
        // The response carries no video data, so this reports false and getVideoUrl returns null.
        return false;
    }

    //==================== parcelable

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "BARJsonReinzListing{" +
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
                ", mListDate='" + mListDate + '\'' +
                ", mOrganisationCode='" + mOrganisationCode + '\'' +
                ", mOrganisation='" + mOrganisation + '\'' +
                ", mValuation=" + mValuation +
                ", mFloorArea=" + mFloorArea +
                ", mLandArea=" + mLandArea +
                '}';
    }

    /**
     * The field order here is the wire format. The Parcel constructor must read the same fields,
     * with matching read methods, in the same sequence, or every later field is misread.
     * writeValue is used for the boxed numbers and the Boolean so that a null survives the round
     * trip.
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
        // writeStringList marks a null list separately, so createStringArrayList gives back null
        // rather than an empty list.
        dest.writeStringList(this.mImages);
        dest.writeValue(this.mImageCount);
        dest.writeString(this.mPrice);
        dest.writeValue(this.mSoldPrice);
        dest.writeString(this.mSoldDate);
        dest.writeString(this.mSettlementDate);
        dest.writeValue(this.mBedroomCount);
        dest.writeValue(this.mBathroomCount);
        dest.writeValue(this.mParkingCount);
        dest.writeValue(this.mLocationMatch);
        dest.writeString(this.mListDate);
        dest.writeString(this.mOrganisationCode);
        dest.writeString(this.mOrganisation);
        dest.writeValue(this.mValuation);
        dest.writeValue(this.mFloorArea);
        dest.writeValue(this.mLandArea);
    }

    /**
     * Mirrors writeToParcel slot by slot. Each readValue cast must match the type written at that
     * position, or a ClassCastException follows.
     */
    protected BARJsonReinzListing(Parcel in) {
        this.mApiRef = in.readString();
        this.mListingNumber = (Long) in.readValue(Long.class.getClassLoader());
        this.mLineOfBusiness = in.readString();
        this.mPropertyType = in.readString();
        this.mGeoCode = in.readString();
        this.mStreet = in.readString();
        this.mSuburb = in.readString();
        this.mRegion = in.readString();
        // Rebuilds the list as a new ArrayList, or null if a null list was written.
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
        this.mListDate = in.readString();
        this.mOrganisationCode = in.readString();
        this.mOrganisation = in.readString();
        this.mValuation = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mFloorArea = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mLandArea = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * From here to the end of the class, getters for data the response lacks return null.
     * shouldShowUnderFilterType and isNewListing return false, so these listings match no filter
     * type and never count as new.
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
        return false;
    }

    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        return null;
    }

    @Override
    public boolean isNewListing() {
        return false;
    }

}
