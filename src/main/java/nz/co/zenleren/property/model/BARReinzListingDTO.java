/*
 * Adapts a ReinzSearchListing sale record into the BARReinzListing shape and converts some values
 * on the way. The sale id becomes both a string API reference and a Long listing number, the price
 * becomes a string, the sold price becomes a whole-number Double and a missing location match
 * becomes false. Inherited getters for data a sale record does not carry, such as agents,
 * branches, auction times and status, return null or false. getLineOfBusiness always returns
 * INDUSTRY, whatever is stored. Boxed numbers go through writeValue/readValue so nulls survive a
 * Parcel round trip. Count and area getters turn null into 0.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.network.openapi.model.ReinzSearchListing;

public class BARReinzListingDTO extends BARReinzListing
{
    public static final Parcelable.Creator<BARReinzListingDTO> CREATOR = new Parcelable.Creator<BARReinzListingDTO>()
    {
        @Override
        public BARReinzListingDTO createFromParcel(final Parcel source)
        {
            return new BARReinzListingDTO(source);
        }

        @Override
        public BARReinzListingDTO[] newArray(final int size)
        {
            return new BARReinzListingDTO[size];
        }
    };
    /**
     * Apart from mLocationMatch, this is the only field that can change after construction,
     * through setApiRef.
     */
    private String mApiRef;
    private final Long mListingNumber;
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
    private Boolean mLocationMatch;
    private final String mListDate;
    private final String mOrganisationCode;
    private final String mOrganisation;
    private final Integer mValuation;
    private final Integer mFloorArea;
    private final Integer mLandArea;

    public BARReinzListingDTO(final ReinzSearchListing listing)
    {
        // The sale id is stored twice: a sale id of 1234 gives the API reference "1234" and the
        // listing number 1234L. A null sale id fails on the next line.
        mApiRef = String.valueOf(listing.getReinzSaleId());
        // The value goes through intValue() and is then widened to long.
        mListingNumber = (long) listing.getReinzSaleId().intValue();
        mLineOfBusiness = listing.getLineOfBusiness();
        mPropertyType = listing.getPropertyType();
        mGeoCode = listing.getGeoCodeWgs();
        mStreet = listing.getStreet();
        mSuburb = listing.getSuburb();
        mRegion = listing.getRegion();
        mImages = listing.getImages();
        mImageCount = listing.getImageCount();
        // Only a non-null price is converted, so a missing price stays null instead of becoming
        // the text "null".
        mPrice = listing.getPrice() != null ? String.valueOf(listing.getPrice()) : null;
        // Passes through intValue(), so the stored Double always holds a whole number.
        mSoldPrice = listing.getSoldPrice() != null ? Double.valueOf(listing.getSoldPrice().intValue()) : null;
        mSoldDate = listing.getSoldDate();
        mSettlementDate = listing.getSettlementDate();
        mBedroomCount = listing.getBedroomCount();
        mBathroomCount = listing.getBathroomCount();
        mParkingCount = listing.getParkingCount();
        // A null flag from the network becomes false, so after this constructor the field is never
        // null.
        mLocationMatch = listing.getLocationMatch() != null && listing.getLocationMatch();
        mListDate = listing.getListDate();
        mFloorArea = listing.getFloorArea();
        mLandArea = listing.getLandArea();
        mOrganisationCode = listing.getOrganisationCode();
        mOrganisation = listing.getOrganisation();
        mValuation = listing.getValuation();
    }

    /**
     * Reads in exactly the order writeToParcel writes. readValue returns null for boxed values
     * written as null, and createStringArrayList returns null for a null image list.
     */
    protected BARReinzListingDTO(final Parcel in)
    {
        mApiRef = in.readString();
        mListingNumber = (Long) in.readValue(Long.class.getClassLoader());
        mLineOfBusiness = in.readString();
        mPropertyType = in.readString();
        mGeoCode = in.readString();
        mStreet = in.readString();
        mSuburb = in.readString();
        mRegion = in.readString();
        mImages = in.createStringArrayList();
        mImageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mPrice = in.readString();
        mSoldPrice = (Double) in.readValue(Double.class.getClassLoader());
        mSoldDate = in.readString();
        mSettlementDate = in.readString();
        mBedroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mBathroomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mParkingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mLocationMatch = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mListDate = in.readString();
        mOrganisationCode = in.readString();
        mOrganisation = in.readString();
        mValuation = (Integer) in.readValue(Integer.class.getClassLoader());
        mFloorArea = (Integer) in.readValue(Integer.class.getClassLoader());
        mLandArea = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness()
    {
        // Always returns INDUSTRY; mLineOfBusiness is only used in parcelling and toString.
        return BARApplicationHub.LineOfBusiness.INDUSTRY;
    }

    @Override
    public String getApiRef()
    {
        return mApiRef;
    }

    @Override
    public void setApiRef(String apiRef)
    {
        mApiRef = apiRef;
    }

    @Override
    public Long getListingNumber()
    {
        return mListingNumber;
    }

    @Override
    public String getPropertyType()
    {
        return mPropertyType;
    }

    @Override
    public String getGeoCode()
    {
        return mGeoCode;
    }

    @Override
    public String getStreet()
    {
        return mStreet;
    }

    @Override
    public String getSuburb()
    {
        return mSuburb;
    }

    @Override
    public String getRegion()
    {
        return mRegion;
    }

    @Override
    public String getImages()
    {
        // Joins the image list with commas, so ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", an empty
        // list gives "" and a null list gives null.
        return mImages != null ? TextUtils.join(",", mImages) : null;
    }

    @Override
    public int getImageCount()
    {
        // A missing image count is reported as 0.
        return mImageCount == null ? 0 : mImageCount;
    }

    @Override
    public Double getSoldPrice()
    {
        return mSoldPrice;
    }

    @Override
    public String getSoldDate()
    {
        return mSoldDate;
    }

    @Override
    public Integer getBedroomCount()
    {
        return mBedroomCount;
    }

    @Override
    public Integer getBathroomCount()
    {
        return mBathroomCount;
    }

    @Override
    public Integer getParkingCount()
    {
        return mParkingCount;
    }

    @Override
    public void clearLocationMatch()
    {
        // Sets the flag to false, not null, so getLocationMatch still returns a Boolean.
        mLocationMatch = false;
    }

    @Override
    public Boolean getLocationMatch()
    {
        return mLocationMatch;
    }

    @Override
    public String getPrice()
    {
        return mPrice;
    }

    @Override
    public String getSettlementDate()
    {
        return mSettlementDate;
    }

    @Override
    public String getListDate()
    {
        return mListDate;
    }

    @Override
    public String getOrganisationCode()
    {
        return mOrganisationCode;
    }

    @Override
    public String getOrganisation()
    {
        return mOrganisation;
    }

    @Override
    public int getValuation()
    {
        // A missing valuation reads as 0, so callers cannot tell a missing value from a real zero;
        // floor and land area below work the same way.
        return mValuation == null ? 0 : mValuation;
    }

    @Override
    public int getFloorArea()
    {
        return mFloorArea == null ? 0 : mFloorArea;
    }

    @Override
    public int getLandArea()
    {
        return mLandArea == null ? 0 : mLandArea;
    }

    @Override
    public Boolean getVideo()
    {
        // Always false, regardless of the stored data.
        return false;
    }

    @Override
    public String toString()
    {
        // Prints every field, including mLineOfBusiness, which getLineOfBusiness does not use.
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
     * This getter and those after it, down to getVideoUrl, return null, since the sale record
     * holds no headline, summary, dates, agents, branches, status or video data.
     */
    @Override
    public String getAdHeadline()
    {
        return null;
    }

    @Override
    public String getAdSummary()
    {
        return null;
    }

    @Override
    public String getAuctionDateTime()
    {
        return null;
    }

    @Override
    public String getAvailableDate()
    {
        return null;
    }

    @Override
    public OffsetDateTime getDeadlineSaleDateTime()
    {
        return null;
    }

    @Override
    public BARApplicationHub.ListingFilterType getFilterType()
    {
        return null;
    }

    @Override
    public BARApplicationHub.ListingType getListingType()
    {
        return null;
    }

    @Override
    public BARStaff getMarketingAgent1()
    {
        return null;
    }

    @Override
    public String getMarketingAgent1ApiRef()
    {
        return null;
    }

    @Override
    public BARStaff getMarketingAgent2()
    {
        return null;
    }

    @Override
    public String getMarketingAgent2ApiRef()
    {
        return null;
    }

    @Override
    public BARBranchDetail getMarketingBranch1()
    {
        return null;
    }

    @Override
    public String getMarketingBranch1ApiRef()
    {
        return null;
    }

    @Override
    public BARBranchDetail getMarketingBranch2()
    {
        return null;
    }

    @Override
    public String getMarketingBranch2ApiRef()
    {
        return null;
    }

    @Override
    public Date getNextOpenHome()
    {
        return null;
    }

    @Override
    public String getOverlay()
    {
        return null;
    }

    @Override
    public BARStaff getSellingAgent1()
    {
        return null;
    }

    @Override
    public String getSellingAgent1ApiRef()
    {
        return null;
    }

    @Override
    public BARStaff getSellingAgent2()
    {
        return null;
    }

    @Override
    public String getSellingAgent2ApiRef()
    {
        return null;
    }

    @Override
    public BARBranchDetail getSellingBranch1()
    {
        return null;
    }

    @Override
    public String getSellingBranch1ApiRef()
    {
        return null;
    }

    @Override
    public BARBranchDetail getSellingBranch2()
    {
        return null;
    }

    @Override
    public String getSellingBranch2ApiRef()
    {
        return null;
    }

    @Override
    public String getStatus()
    {
        return null;
    }

    @Override
    public String getTenderDateTime()
    {
        return null;
    }

    @Override
    public Integer getTotalItemCount()
    {
        return null;
    }

    @Override
    public String getVideoUrl()
    {
        return null;
    }

    /**
     * Always false, so a sale listing is never marked as new.
     */
    @Override
    public boolean isNewListing()
    {
        return false;
    }

    /**
     * Returns false for every filter type, so through this method the listing never shows under
     * any filter.
     */
    @Override
    public boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType filterType)
    {
        return false;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // Write order must match the reads in the parcel constructor field for field; a new field
        // has to go in the same position on both sides.
        dest.writeString(mApiRef);
        // writeValue writes a type tag before the value, which readValue needs in order to rebuild
        // the boxed type or null.
        dest.writeValue(mListingNumber);
        dest.writeString(mLineOfBusiness);
        dest.writeString(mPropertyType);
        dest.writeString(mGeoCode);
        dest.writeString(mStreet);
        dest.writeString(mSuburb);
        dest.writeString(mRegion);
        // writeStringList accepts a null list, which createStringArrayList restores as null.
        dest.writeStringList(mImages);
        dest.writeValue(mImageCount);
        dest.writeString(mPrice);
        dest.writeValue(mSoldPrice);
        dest.writeString(mSoldDate);
        dest.writeString(mSettlementDate);
        dest.writeValue(mBedroomCount);
        dest.writeValue(mBathroomCount);
        dest.writeValue(mParkingCount);
        dest.writeValue(mLocationMatch);
        dest.writeString(mListDate);
        dest.writeString(mOrganisationCode);
        dest.writeString(mOrganisation);
        dest.writeValue(mValuation);
        dest.writeValue(mFloorArea);
        dest.writeValue(mLandArea);
    }
}
