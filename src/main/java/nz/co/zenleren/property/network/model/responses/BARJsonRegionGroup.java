/*
 * Models a named group of regions with its own listing counts, read from JSON by Gson and passed
 * between components as a Parcel. The getters replace a null region list with an empty list and
 * null counts with a new empty counts object. The nested regions are parcelled through
 * BARJsonRegion's own writeToParcel and CREATOR.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class BARJsonRegionGroup implements BARRegionGroup {

    @SerializedName("RegionGroupId")
    private int regionGroupId;

    @SerializedName("RegionGroupName")
    private String regionGroupName;

    @SerializedName("Regions")
    private List<BARJsonRegion> regions;

    @SerializedName("ListingCounts")
    private BARJsonListingCounts listingCounts;

    @Override
    public int getRegionGroupId() {
        return regionGroupId;
    }

    @Override
    public String getName() {
        return regionGroupName;
    }

    @Override
    public List<? extends BARRegion> getRegions() {
        // Returns an immutable empty list when the JSON had no Regions key, so callers can iterate
        // without checking for null.
        return regions == null ? Collections.<BARJsonRegion>emptyList() : regions;
    }

    @Override
    public BARListingCounts getListingCounts() {
        return listingCounts == null ? new BARJsonListingCounts() : listingCounts;
    }

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonRegionGroup> CREATOR = new Parcelable.Creator<BARJsonRegionGroup>() {
        @Override
        public BARJsonRegionGroup createFromParcel(Parcel source) {
            return new BARJsonRegionGroup(source);
        }

        @Override
        public BARJsonRegionGroup[] newArray(int size) {
            return new BARJsonRegionGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.regionGroupId);
        dest.writeString(this.regionGroupName);
        dest.writeTypedList(this.regions);
        // The counts are written as a nested Parcelable and read back in the constructor with
        // BARJsonListingCounts' class loader; a null field is written as null and restored as
        // null.
        dest.writeParcelable(this.listingCounts, 0);
    }

    public BARJsonRegionGroup() {
    }

    protected BARJsonRegionGroup(Parcel in) {
        this.regionGroupId = in.readInt();
        this.regionGroupName = in.readString();
        // This read must stay at the same position as the writeTypedList call in writeToParcel;
        // each region is rebuilt through BARJsonRegion.CREATOR.
        this.regions = in.createTypedArrayList(BARJsonRegion.CREATOR);
        this.listingCounts = in.readParcelable(BARJsonListingCounts.class.getClassLoader());
    }
}
