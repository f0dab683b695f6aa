/*
 * Holds a lighter branch record from a different response shape, whose keys are ApiRef, GeoCode,
 * Street, Suburb and Region rather than the ones BARJsonBranch uses, and exposes it through
 * BARBranchSummary. getLocation converts the stored geo-code through BARListingUtil with the same
 * failure rules as BARJsonBranch. The object round-trips through a Parcel as seven values in a
 * fixed order.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARBranchSummary;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonBranchSummary implements BARBranchSummary {

    @SerializedName("Name") private String mName;
    /**
     * Primitive int, so a missing ApiRef key leaves it at 0; it identifies the record in
     * getLocation's error messages.
     */
    @SerializedName("ApiRef") private int mReferenceNumber;
    @SerializedName("GeoCode") private String mGeoPoint;
    @SerializedName("Street") private String mAddressNumberStreet;
    @SerializedName("Suburb") private String mAddressSuburb;
    @SerializedName("Region") private String mAddressRegion;
    @SerializedName("RowTtl") private Integer mTotalItemCount;

    @Override
    public int getReferenceNumber() {
        return mReferenceNumber;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public LatLng getLocation() {
        // A null or unparseable geo-code throws IllegalStateException instead of yielding null, so
        // callers can use the result without a check.
        if (mGeoPoint == null) {
            throw new IllegalStateException("geo-point cannot be null from server: " + mReferenceNumber);
        }

        LatLng location = BARListingUtil.getLatLngForPoint(mGeoPoint);
        if (location == null) {
            throw new IllegalStateException("geo-point could not be resolved to location: " + mReferenceNumber + ", " + mGeoPoint);
        }
        return location;
    }

    @Override
    public String getAddressNumberStreet() {
        return mAddressNumberStreet;
    }

    @Override
    public String getAddressSuburb() {
        return mAddressSuburb;
    }

    @Override
    public String getAddressRegion() {
        return mAddressRegion;
    }

    /**
     * Not declared on BARBranchSummary; null when the response has no RowTtl key.
     */
    public Integer getTotalItemCount() {
        return mTotalItemCount;
    }

    public BARJsonBranchSummary() {
    }

    public static final Parcelable.Creator<BARJsonBranchSummary> CREATOR = new Parcelable.Creator<BARJsonBranchSummary>() {
        @Override
        public BARJsonBranchSummary createFromParcel(Parcel in) {
            return new BARJsonBranchSummary(in);
        }

        @Override
        public BARJsonBranchSummary[] newArray(int size) {
            return new BARJsonBranchSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below mirrors this write order, so both must change together.
        dest.writeString(this.mName);
        // The int is boxed for writeValue and unboxed again after the Integer cast on read.
        dest.writeValue(this.mReferenceNumber);
        dest.writeString(this.mGeoPoint);
        dest.writeString(this.mAddressNumberStreet);
        dest.writeString(this.mAddressSuburb);
        dest.writeString(this.mAddressRegion);
        dest.writeValue(this.mTotalItemCount);
    }

    protected BARJsonBranchSummary(Parcel in) {
        this.mName = in.readString();
        this.mReferenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mGeoPoint = in.readString();
        this.mAddressNumberStreet = in.readString();
        this.mAddressSuburb = in.readString();
        this.mAddressRegion = in.readString();
        this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
