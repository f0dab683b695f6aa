/*
 * Holds one suburb as Gson reads it from the SuburbId, SuburbName, ListingCounts and PolygonWgs
 * keys, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the four fields in the same order, and CREATOR calls that constructor when a
 * parcel is read back. Equality and hashing use only the id and the name, so suburbs that differ
 * only in counts or polygon compare equal.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BARJsonSuburb implements BARSuburb {

    private static final long serialVersionUID = -7638655687283137241L;

    /**
     * Shared base added to the suburb id in getViewId, so suburb 7 gives view id 107.
     */
    private final static int viewId = 100;

    @NonNull
    @SerializedName("SuburbId")
    private int suburbId;
    @NonNull
    @SerializedName("SuburbName")
    private String suburbName;
    @SerializedName("ListingCounts")
    private BARJsonListingCounts listingCounts;
    @SerializedName("PolygonWgs")
    private String polygon;

    @Override
    public int getSuburbId() {
        return suburbId;
    }

    @Override
    public int getViewId() {
        return viewId + suburbId;
    }

    @NonNull
    @Override
    public String getName() {
        return suburbName;
    }

    @NonNull
    @Override
    public BARListingCounts getListingCounts() {
        // Never returns null: a missing ListingCounts key yields a new empty counts object on each
        // call, and that object is not stored.
        return listingCounts == null ? new BARJsonListingCounts() : listingCounts;
    }

    @Nullable
    @Override
    public String getPolygon() {
        return polygon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor, or values land in
        // the wrong fields.
        dest.writeInt(suburbId);
        dest.writeString(suburbName);
        dest.writeParcelable(listingCounts, flags);
        dest.writeString(polygon);
    }

    @SuppressWarnings("unused")
    public BARJsonSuburb(@NonNull int suburbId, @NonNull String suburbName, BARJsonListingCounts listingCounts, @Nullable String polygon) {
        this.suburbId = suburbId;
        this.suburbName = suburbName;
        this.listingCounts = listingCounts;
        this.polygon = polygon;
    }

    // Parcelable constructor
    protected BARJsonSuburb(Parcel in) {
        this.suburbId = in.readInt();
        this.suburbName = in.readString();
        this.listingCounts = in.readParcelable(BARJsonListingCounts.class.getClassLoader());
        this.polygon = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any BARSuburb, not only this class, and compares the id first and then the name.
        if (!(o instanceof BARSuburb)) {
            return false;
        }
        BARSuburb thatObject = (BARSuburb) o;
        if (this.suburbId != thatObject.getSuburbId()) {
            return false;
        }
        return this.suburbName.equals(thatObject.getName());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal suburbs hash alike; id 2 gives 62 plus the
        // name's hash.
        return 31 * suburbId + suburbName.hashCode();
    }

    public static final Creator<BARJsonSuburb> CREATOR = new Creator<BARJsonSuburb>() {
        @Override
        public BARJsonSuburb createFromParcel(Parcel in) {
            return new BARJsonSuburb(in);
        }

        @Override
        public BARJsonSuburb[] newArray(int size) {
            return new BARJsonSuburb[size];
        }
    };
}
