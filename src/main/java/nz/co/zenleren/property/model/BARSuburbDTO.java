/*
 * Immutable suburb value built from the network Suburb model, from explicit values, or from a
 * Parcel. A missing listing-count block is stored as null but reported as an empty
 * BARListingCountsDTO. Identity for equals and hashCode rests on id plus name, so it can match any
 * BARSuburb implementation.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.Suburb;

public class BARSuburbDTO implements BARSuburb {

    public static final Parcelable.Creator<BARSuburbDTO> CREATOR = new Parcelable.Creator<BARSuburbDTO>() {
        @Override
        public BARSuburbDTO createFromParcel(final Parcel in) {
            return new BARSuburbDTO(in);
        }

        @Override
        public BARSuburbDTO[] newArray(final int size) {
            return new BARSuburbDTO[size];
        }
    };

    private static final long serialVersionUID = -7638655687283137241L;
    /**
     * Offset added to the suburb id in getViewId.
     */
    private static final int viewId = 100;

    private final int suburbId;
    private final String suburbName;
    private final BARListingCountsDTO listingCounts;
    private final String polygon;

    public BARSuburbDTO(final Suburb suburb) {
        suburbId = suburb.getSuburbId();
        suburbName = suburb.getSuburbName();
        // Wraps the counts only when the server supplied them; otherwise null is kept here and
        // replaced on read by getListingCounts.
        listingCounts = suburb.getListingCounts() != null ? new BARListingCountsDTO(suburb.getListingCounts()) : null;
        polygon = suburb.getPolygonWgs();
    }

    public BARSuburbDTO(final int suburbId, final String suburbName, final BARListingCountsDTO listingCounts, final String polygon) {
        this.suburbId = suburbId;
        this.suburbName = suburbName;
        this.listingCounts = listingCounts;
        this.polygon = polygon;
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, nested counts parcelable, then
     * polygon.
     */
    protected BARSuburbDTO(final Parcel in) {
        suburbId = in.readInt();
        suburbName = in.readString();
        listingCounts = in.readParcelable(BARListingCountsDTO.class.getClassLoader());
        polygon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(suburbId);
        dest.writeString(suburbName);
        dest.writeParcelable(listingCounts, flags);
        dest.writeString(polygon);
    }

    @Override
    public int getSuburbId() {
        return suburbId;
    }

    /**
     * Shifts the id by 100, so suburb 7 gets view id 107.
     */
    @Override
    public int getViewId() {
        return suburbId + viewId;
    }

    @Override
    public String getName() {
        return suburbName;
    }

    /**
     * Never returns null: when no counts were supplied, it builds a new empty BARListingCountsDTO
     * on each call.
     */
    @Override
    public BARListingCounts getListingCounts() {
        if (listingCounts != null) {
            return listingCounts;
        }
        return new BARListingCountsDTO();
    }

    @Override
    public String getPolygon() {
        return polygon;
    }

    /**
     * Accepts any BARSuburb, not only this class, and compares id and name only; listing counts
     * and polygon are ignored. suburbName must be non-null, since it is dereferenced here and in
     * hashCode.
     */
    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof BARSuburb)) {
            return false;
        }

        final BARSuburb other = (BARSuburb)o;

        if (suburbId != other.getSuburbId()) {
            return false;
        }

        return suburbName.equals(other.getName());
    }

    /**
     * Combines the same two fields as equals using the usual 31 multiplier. For example, id 7
     * gives 217 plus the name's hash.
     */
    @Override
    public int hashCode() {

        int result = suburbId;

        result = 31 * result + suburbName.hashCode();

        return result;
    }
}
