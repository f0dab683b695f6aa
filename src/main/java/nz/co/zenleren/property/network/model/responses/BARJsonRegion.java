/*
 * Models one region with its id, name, suburbs, listing counts and a polygon string, all read from
 * JSON by Gson. The getters never return null for the suburb list or the counts; they return an
 * empty list or a new empty counts object instead. The Parcel pair carries the suburbs as a typed
 * list and the counts as a nested Parcelable. Equality is checked by id and name against any
 * BARRegion.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class BARJsonRegion implements BARRegion {

    private static final long serialVersionUID = 1078036558144819513L;

    /**
     * A fixed offset added to regionId to form the value that getViewId returns.
     */
    private static final int viewId = 200;

    @SerializedName("RegionId")
    private int regionId;

    @SerializedName("RegionName")
    private String regionName;

    @SerializedName("Suburbs")
    private List<BARJsonSuburb> suburbs;

    @SerializedName("ListingCounts")
    private BARJsonListingCounts listingCounts;

    @SerializedName("PolygonWgs")
    private String polygon;

    @Override
    public int getRegionId() {
        return regionId;
    }

    @Override
    public int getViewId() {
        // For example, regionId 7 gives view id 207.
        return regionId + viewId;
    }

    @Override
    public String getName() {
        return regionName;
    }

    @Override
    public List<? extends BARSuburb> getSuburbs() {
        // The field is null when the JSON had no Suburbs key. In that case callers get an
        // immutable empty list instead of null.
        return suburbs == null ? Collections.<BARJsonSuburb>emptyList() : suburbs;
    }

    @Override
    public String getPolygon() {
        return polygon;
    }

    @Override
    public BARListingCounts getListingCounts() {
        // While the field is null, each call creates a new empty counts object, so any change made
        // to the returned object is not kept.
        return listingCounts == null ? new BARJsonListingCounts() : listingCounts;
    }

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARJsonRegion> CREATOR = new Parcelable.Creator<BARJsonRegion>() {
        public BARJsonRegion createFromParcel(Parcel source) {
            return new BARJsonRegion(source);
        }

        public BARJsonRegion[] newArray(int size) {
            return new BARJsonRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(regionId);
        dest.writeString(regionName);
        // writeTypedList writes each suburb through that suburb's own writeToParcel, and a null
        // list is written as a marker that createTypedArrayList reads back as null. The
        // constructor rebuilds the list at the same position using BARJsonSuburb.CREATOR.
        dest.writeTypedList(suburbs);
        dest.writeParcelable(listingCounts, flags);
        dest.writeString(polygon);
    }

    protected BARJsonRegion(Parcel in) {
        regionId = in.readInt();
        regionName = in.readString();
        suburbs = in.createTypedArrayList(BARJsonSuburb.CREATOR);
        listingCounts = in.readParcelable(BARJsonListingCounts.class.getClassLoader());
        polygon = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any BARRegion implementation is accepted and compared through its getters, so a region
        // of a different class with the same id and name counts as equal.
        if (!(o instanceof BARRegion)) return false;

        BARRegion that = (BARRegion) o;

        if (regionId != that.getRegionId()) return false;
        return regionName.equals(that.getName());

    }

    @Override
    public int hashCode() {
        // Combines id and name the same way equals compares them; for example, regionId 2 gives 62
        // plus the name's hash.
        int result = regionId;
        result = 31 * result + regionName.hashCode();
        return result;
    }

}
