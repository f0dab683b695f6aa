/*
 * Minimal listing carrying only a listing number, street, suburb, sold flag, one image URL and
 * line of business, plus an API reference set after construction. It implements BARListing so it
 * can stand in where full listings are used. Agents, branches, prices, dates and counts all return
 * null, boolean queries such as isNewListing and shouldShowUnderFilterType return false, and
 * clearLocationMatch does nothing. Equality and hashing use the listing number alone, and the
 * parcel format is fixed by the paired writeToParcel and Parcel constructor.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.util.Date;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARStaff;

public class BARBasicListing implements BARListing {

    public static final Parcelable.Creator<BARBasicListing> CREATOR = new Parcelable.Creator<BARBasicListing>() {
        @Override
        public BARBasicListing createFromParcel(final Parcel source) {
            return new BARBasicListing(source);
        }

        @Override
        public BARBasicListing[] newArray(final int size) {
            return new BARBasicListing[size];
        }
    };

    private final Long mListingNumber;
    private final boolean mIsSold;
    private final String mImageUrl;
    private final BARApplicationHub.LineOfBusiness mLineOfBusiness;
    private final String mStreet;
    private final String mSuburb;
    /**
     * Not final because setApiRef assigns it after construction; the public constructor leaves it
     * null.
     */
    private String mApiRef;
    /**
     * Within this class only the Parcel constructor assigns this. Otherwise it is only carried
     * through parcels and shown by toString.
     */
    private String mUpdatedApiRef;

    /**
     * Does not set either API reference, so callers that need one must call setApiRef afterwards.
     * lineOfBusiness must be non-null, because writeToParcel calls ordinal() on it.
     */
    public BARBasicListing(final String streetAddress,
                           final String suburb,
                           final Long listingNumber,
                           final boolean isSold,
                           final String imageUrl,
                           final BARApplicationHub.LineOfBusiness lineOfBusiness) {

        mStreet = streetAddress;
        mSuburb = suburb;
        mListingNumber = listingNumber;
        mIsSold = isSold;
        mImageUrl = imageUrl;
        mLineOfBusiness = lineOfBusiness;
    }

    /**
     * Reads fields in the order writeToParcel writes them: API ref, listing number, sold byte,
     * image URL, line-of-business ordinal, street, suburb, then updated API ref.
     */
    protected BARBasicListing(final Parcel in) {
        mApiRef = in.readString();
        // readValue returns a boxed Long or null, matching the null-capable writeValue on the
        // writing side.
        mListingNumber = (Long)in.readValue(Long.class.getClassLoader());
        mIsSold = in.readByte() != 0;
        mImageUrl = in.readString();
        final int tmpMLineOfBusiness = in.readInt();
        // The enum is restored by its ordinal position. Reordering or inserting LineOfBusiness
        // constants therefore changes which value a stored parcel decodes to, and an ordinal past
        // the end throws ArrayIndexOutOfBoundsException.
        mLineOfBusiness = BARApplicationHub.LineOfBusiness.values()[tmpMLineOfBusiness];
        mStreet = in.readString();
        mSuburb = in.readString();
        mUpdatedApiRef = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mApiRef);
        dest.writeValue(mListingNumber);
        // The flag travels as a byte: 1 for sold and 0 otherwise. On reading, any non-zero byte
        // becomes true.
        dest.writeByte(mIsSold ? (byte)1 : (byte)0);
        dest.writeString(mImageUrl);
        dest.writeInt(mLineOfBusiness.ordinal());
        dest.writeString(mStreet);
        dest.writeString(mSuburb);
        dest.writeString(mUpdatedApiRef);
    }

    @Override
    public void setApiRef(final String apiRef) {
        mApiRef = apiRef;
    }

    @Override
    public String getApiRef() {
        return mApiRef;
    }

    @Override
    public BARStaff getMarketingAgent1() {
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
    public String getMarketingAgent1ApiRef() {
        return null;
    }

    @Override
    public String getMarketingAgent2ApiRef() {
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
    public String getSellingAgent1ApiRef() {
        return null;
    }

    @Override
    public String getSellingAgent2ApiRef() {
        return null;
    }

    @Override
    public String getStatus() {
        // Derives the status from the sold flag alone and returns the id string of SOLD or
        // AVAILABLE.
        final BARApplicationHub.SalesStatus status = mIsSold ? BARApplicationHub.SalesStatus.SOLD : BARApplicationHub.SalesStatus.AVAILABLE;
        return status.getId();
    }

    @Override
    public BARBranchDetail getMarketingBranch1() {
        return null;
    }

    @Override
    public BARBranchDetail getMarketingBranch2() {
        return null;
    }

    @Override
    public String getMarketingBranch1ApiRef() {
        return null;
    }

    @Override
    public String getMarketingBranch2ApiRef() {
        return null;
    }

    @Override
    public BARBranchDetail getSellingBranch1() {
        return null;
    }

    @Override
    public BARBranchDetail getSellingBranch2() {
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
    public Boolean getLocationMatch() {
        return null;
    }

    @Override
    public void clearLocationMatch() {

    }

    @Override
    public Long getListingNumber() {
        return mListingNumber;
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
        return null;
    }

    @Override
    public String getGeoCode() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getPropertyType() {
        return null;
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        return null;
    }

    @Override
    public Integer getBedroomCount() {
        return null;
    }

    @Override
    public Integer getBathroomCount() {
        return null;
    }

    @Override
    public Integer getParkingCount() {
        return null;
    }

    @Override
    public int getImageCount() {
        // TextUtils.isEmpty treats both null and zero-length strings as empty, so the count is 0
        // or 1, reflecting the single stored URL.
        return TextUtils.isEmpty(mImageUrl) ? 0 : 1;
    }

    @Override
    public Integer getTotalItemCount() {
        return null;
    }

    @Override
    public Boolean getVideo() {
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
    public String getImages() {
        // Returns the single stored image URL as the images value.
        return mImageUrl;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        return null;
    }

    @Override
    public boolean isNewListing() {
        return false;
    }

    @Override
    public String getOverlay() {
        return null;
    }

    @Override
    public boolean isSold() {
        return mIsSold;
    }

    @Override
    public String getSoldDate() {
        return null;
    }

    @Override
    public String getAvailableDate() {
        return null;
    }

    @Override
    public Double getSoldPrice() {
        return null;
    }

    @Override
    public String getSettlementDate() {
        return null;
    }

    @Override
    public OffsetDateTime getDeadlineSaleDateTime() {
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

    /**
     * Always false, so a BARBasicFavouritedListing built from this listing ends up with no filter
     * types.
     */
    @Override
    public boolean shouldShowUnderFilterType(final BARApplicationHub.ListingFilterType filterType) {
        return false;
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        return mLineOfBusiness;
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BARBasicListing that = (BARBasicListing)o;

        // Dereferences mListingNumber, so compared instances need a non-null listing number. The
        // exact-class check above keeps other BARListing implementations unequal.
        return mListingNumber.equals(that.mListingNumber);
    }

    @Override
    public int hashCode() {
        return mListingNumber.hashCode();
    }

    /**
     * Leaves out the sold flag and the image URL.
     */
    @Override
    public String toString() {
        return "BARBasicListing{" +
                "mApiRef='" + mApiRef + '\'' +
                ", mListingNumber=" + mListingNumber +
                ", mLineOfBusiness=" + mLineOfBusiness +
                ", mStreet='" + mStreet + '\'' +
                ", mSuburb='" + mSuburb + '\'' +
                ", mUpdatedApiRef='" + mUpdatedApiRef + '\'' +
                '}';
    }
}
