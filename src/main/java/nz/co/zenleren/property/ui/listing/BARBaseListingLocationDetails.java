/*
 * Holds the location data for one listing (street, listing id, coordinates, sold flags, line of
 * business) as an immutable value that can be passed between Android components as a Parcelable.
 * It can be built from raw values, from a BARListing or from a BARListingDetail. The two
 * listing-based constructors refuse a listing without coordinates. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order, and the line of business travels
 * as its enum ordinal.
 */
package nz.co.zenleren.property.ui.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARBaseListingLocationDetails implements BARListingLocationFragment.ListingLocationDetails {

    private final String mStreet;
    /**
     * Package-visible rather than private. It is null when the object is built from raw values, so
     * callers of getListingId must handle null.
     */
    final String mListingId;
    private final LatLng mLatLng;
    private final boolean mIsSold;
    private final boolean mSoldByZenleren;
    private final BARApplicationHub.LineOfBusiness mLineOfBusiness;

    /**
     * Builds from values the caller already has. No listing id is available here, so mListingId
     * stays null.
     */
    public BARBaseListingLocationDetails(String street, LatLng latLng, boolean isSold, boolean isSoldByZenleren,
            BARApplicationHub.LineOfBusiness lob) {
        mStreet = street;
        mListingId = null;
        mLatLng = latLng;
        mIsSold = isSold;
        mSoldByZenleren = isSoldByZenleren;
        mLineOfBusiness = lob;
    }

    /**
     * Builds from a search-result listing. Coordinates come from
     * BARListingUtil.getBasicListingLatLng, and a null result throws IllegalArgumentException, so
     * every object built this way has a location. The sold-by-Zenleren flag is always false on
     * this path.
     */
    public BARBaseListingLocationDetails(BARListing listing, BARApplicationHub.LineOfBusiness lob) {
        mStreet = listing.getStreet();
        mListingId = listing.getListingNumber().toString();
        LatLng latLng = BARListingUtil.getBasicListingLatLng(listing);
        if (latLng == null) {
            throw new IllegalArgumentException("Listing has no location");
        }
        mLatLng = latLng;
        mIsSold = listing.isSold();
        mSoldByZenleren = false;
        mLineOfBusiness = lob;
    }

    /**
     * Same as the BARListing constructor, but street and coordinates come from the detail model
     * and BARListingUtil.getListingLatLng. It also throws when there is no location, and it also
     * sets the sold-by-Zenleren flag to false.
     */
    public BARBaseListingLocationDetails(BARListingDetail listingDetail, BARApplicationHub.LineOfBusiness lob) {
        mStreet = listingDetail.getAddressNumberStreet();
        mListingId = listingDetail.getListingNumber().toString();
        LatLng latLng = BARListingUtil.getListingLatLng(listingDetail);
        if (latLng == null) {
            throw new IllegalArgumentException("Listing has no location");
        }
        mLatLng = latLng;
        mIsSold = listingDetail.isSold();
        mSoldByZenleren = false;
        mLineOfBusiness = lob;
    }

    @Override
    public String getStreet() {
        return mStreet;
    }

    @Override
    public String getListingId() {
        return mListingId;
    }

    @Override
    public LatLng getLatLng() {
        return mLatLng;
    }

    @Override
    public boolean isSold() {
        return mIsSold;
    }

    @Override
    public boolean isSoldByZenleren() {
        return mSoldByZenleren;
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        return mLineOfBusiness;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. Each boolean is
     * written as one byte, 1 or 0. The line of business is written as its ordinal, so reordering
     * the enum constants changes which value a stored parcel reads back as.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStreet);
        dest.writeString(this.mListingId);
        dest.writeParcelable(this.mLatLng, flags);
        dest.writeByte(this.mIsSold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSoldByZenleren ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mLineOfBusiness.ordinal());
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A non-zero byte becomes true.
     * The ordinal is turned back into an enum value by index: ordinal 1 gives the second constant
     * of LineOfBusiness.values().
     */
    protected BARBaseListingLocationDetails(Parcel in) {
        this.mStreet = in.readString();
        this.mListingId = in.readString();
        this.mLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.mIsSold = in.readByte() != 0;
        this.mSoldByZenleren = in.readByte() != 0;
        int lineOfBusinessOrdinal = in.readInt();
        this.mLineOfBusiness = BARApplicationHub.LineOfBusiness.values()[lineOfBusinessOrdinal];
    }

    /**
     * Android uses this field to rebuild instances from a Parcel, through the protected
     * constructor, and to allocate typed arrays.
     */
    public static final Parcelable.Creator<BARBaseListingLocationDetails> CREATOR = new Parcelable.Creator<BARBaseListingLocationDetails>() {
        @Override
        public BARBaseListingLocationDetails createFromParcel(Parcel source) {
            return new BARBaseListingLocationDetails(source);
        }

        @Override
        public BARBaseListingLocationDetails[] newArray(int size) {
            return new BARBaseListingLocationDetails[size];
        }
    };
}
