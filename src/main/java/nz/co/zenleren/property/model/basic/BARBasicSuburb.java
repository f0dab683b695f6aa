/*
 * Holds a suburb as an id and a name, with all-zero listing counts and no polygon. Equality
 * accepts any suburb implementation whose id and name match, and hashing uses the same two values.
 * It can be sent through an Android Parcel, which writes the id and then the name.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.model.BARListingCounts;
import nz.co.zenleren.property.model.BARSuburb;

public class BARBasicSuburb implements BARSuburb {

    private static final long serialVersionUID = -3448477960313020390L;

    // Offset added to the suburb id to form the view id.
    private static final int viewId = 100;

    private final int mSuburbId;

    private final String mSuburbName;

    public BARBasicSuburb(int suburbId, String suburbName) {
        mSuburbId = suburbId;
        mSuburbName = suburbName;
    }

    @Override
    public int getSuburbId() {
        return mSuburbId;
    }

    @Override
    public int getViewId() {
        // Example: suburb id 7 gives view id 107.
        return mSuburbId + viewId;
    }

    @Override
    public String getName() {
        return mSuburbName;
    }

    @Override
    public BARListingCounts getListingCounts() {
        // Builds a new zero-count object on each call.
        return new BAREmptyListingCounts();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Tests against the interface, not this class, so the other side is read through its
        // getters.
        if (!(o instanceof BARSuburb)) return false;

        BARSuburb that = (BARSuburb) o;

        if (mSuburbId != that.getSuburbId()) return false;
        // Throws NullPointerException if this suburb's name is null.
        return mSuburbName.equals(that.getName());
    }

    @Override
    public int hashCode() {
        int result = mSuburbId;
        result = 31 * result + mSuburbName.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSuburbId);
        dest.writeString(this.mSuburbName);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected BARBasicSuburb(Parcel in) {
        this.mSuburbId = in.readInt();
        this.mSuburbName = in.readString();
    }

    public static final Parcelable.Creator<BARBasicSuburb> CREATOR = new Parcelable.Creator<BARBasicSuburb>() {
        @Override
        public BARBasicSuburb createFromParcel(Parcel source) {
            return new BARBasicSuburb(source);
        }

        @Override
        public BARBasicSuburb[] newArray(int size) {
            return new BARBasicSuburb[size];
        }
    };

    @Override
    public String getPolygon() {
        return null;
    }
}
