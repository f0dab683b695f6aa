/*
 * Holds a region as just an id and a name, and answers the rest of the region interface with empty
 * defaults: no suburbs, all-zero listing counts and no polygon. Equality and hashing use only the
 * id and name, so a region equals any other region whose getters return the same two values. It
 * can pass through an Android Parcel, which writes the id and then the name and reads them back in
 * that order.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.model.BARListingCounts;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSuburb;

public class BARBasicRegion implements BARRegion {

    private static final long serialVersionUID = 2723236512054704906L;

    // Offset added to the region id to form the view id.
    private static final int viewId = 200;

    private final int mRegionId;

    private final String mRegionName;

    public BARBasicRegion(int regionId, String regionName) {
        mRegionId = regionId;
        mRegionName = regionName;
    }

    @Override
    public int getRegionId() {
        return mRegionId;
    }

    @Override
    public int getViewId() {
        // Example: region id 5 gives view id 205.
        return mRegionId + viewId;
    }

    @Override
    public String getName() {
        return mRegionName;
    }

    @Override
    public List<? extends BARSuburb> getSuburbs() {
        return Collections.emptyList();
    }

    @Override
    public BARListingCounts getListingCounts() {
        // Builds a new zero-count object on each call, so two calls never return the same
        // instance.
        return new BAREmptyListingCounts();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BARRegion)) return false;

        BARRegion that = (BARRegion) o;

        if (mRegionId != that.getRegionId()) return false;
        // Throws NullPointerException when this region's name is null.
        return mRegionName.equals(that.getName());
    }

    @Override
    public int hashCode() {
        int result = mRegionId;
        result = 31 * result + mRegionName.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRegionId);
        dest.writeString(this.mRegionName);
    }

    /**
     * Must read in the order writeToParcel wrote: the int id first, then the name string.
     */
    protected BARBasicRegion(Parcel in) {
        this.mRegionId = in.readInt();
        this.mRegionName = in.readString();
    }

    public static final Parcelable.Creator<BARBasicRegion> CREATOR = new Parcelable.Creator<BARBasicRegion>() {
        @Override
        public BARBasicRegion createFromParcel(Parcel source) {
            return new BARBasicRegion(source);
        }

        @Override
        public BARBasicRegion[] newArray(int size) {
            return new BARBasicRegion[size];
        }
    };

    @Override
    public String getPolygon() {
        return null;
    }
}
