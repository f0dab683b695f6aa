/*
 * Implements BARBranch from a network Branch, keeping the location as its raw geo-code string and
 * turning it into a LatLng only when asked. It also carries a total item count that sits outside
 * the interface. Fields travel through a Parcel in one fixed order shared by writeToParcel and the
 * Parcel constructor, and CREATOR rebuilds instances from it.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import nz.co.zenleren.property.network.openapi.model.Branch;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARBranchDTO implements BARBranch {

    private String mName;
    private int mReferenceNumber;
    private String mGeoPoint;
    private String mAddressNumberStreet;
    private String mAddressSuburb;
    private String mAddressRegion;

    /**
     * Copied from the branch's row total; not part of BARBranch, so callers must reach it through
     * this concrete type.
     */
    private Integer mTotalItemCount;

    public BARBranchDTO(Branch branch) {
        mName = branch.getName();
        mReferenceNumber = branch.getApiRef();

        mGeoPoint = branch.getGeoCode();

        mAddressNumberStreet = branch.getStreet();
        mAddressSuburb = branch.getSuburb();
        mAddressRegion = branch.getRegion();

        mTotalItemCount = branch.getRowTtl();
    }

    @Override
    public int getReferenceNumber() {
        return mReferenceNumber;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Parses mGeoPoint on each call via BARListingUtil.getLatLngForPoint; a branch without a geo
     * code yields null.
     */
    @Override
    public LatLng getLocation() {
        if (mGeoPoint != null) {
            return BARListingUtil.getLatLngForPoint(mGeoPoint);
        } else {
            return null;
        }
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

    public Integer getTotalItemCount() {
        return mTotalItemCount;
    }

    /**
     * Leaves every reference field null and the reference number at 0.
     */
    public BARBranchDTO() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor; writeValue boxes the int reference number, and
     * it also lets a null total count survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeValue(this.mReferenceNumber);
        dest.writeString(this.mGeoPoint);
        dest.writeString(this.mAddressNumberStreet);
        dest.writeString(this.mAddressSuburb);
        dest.writeString(this.mAddressRegion);
        dest.writeValue(this.mTotalItemCount);
    }

    protected BARBranchDTO(Parcel in) {
        this.mName = in.readString();
        // readValue returns the boxed Integer written by writeValue, which is unboxed back into
        // the int field.
        this.mReferenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mGeoPoint = in.readString();
        this.mAddressNumberStreet = in.readString();
        this.mAddressSuburb = in.readString();
        this.mAddressRegion = in.readString();
        this.mTotalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BARBranchDTO> CREATOR = new Parcelable.Creator<BARBranchDTO>() {
        @Override
        public BARBranchDTO createFromParcel(Parcel source) {
            return new BARBranchDTO(source);
        }

        @Override
        public BARBranchDTO[] newArray(int size) {
            return new BARBranchDTO[size];
        }
    };
}
