/*
 * Supplies listing counts that are zero for commercial, residential, rural and rental, for places
 * that have no real counts. It carries no state, so its Parcel form is empty: writeToParcel writes
 * nothing and the Parcel constructor reads nothing. Any round trip through a Parcel yields another
 * all-zero object.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.model.BARListingCounts;

public class BAREmptyListingCounts implements BARListingCounts {

    private static final long serialVersionUID = -7149720929796344898L;

    @Override
    public int getCommercial() {
        return 0;
    }

    @Override
    public int getResidential() {
        return 0;
    }

    @Override
    public int getRural() {
        return 0;
    }

    @Override
    public int getRental() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public BAREmptyListingCounts() {
    }

    /**
     * Consumes no bytes, which matches the empty writeToParcel.
     */
    protected BAREmptyListingCounts(Parcel in) {
    }

    public static final Parcelable.Creator<BAREmptyListingCounts> CREATOR = new Parcelable.Creator<BAREmptyListingCounts>() {
        @Override
        public BAREmptyListingCounts createFromParcel(Parcel source) {
            return new BAREmptyListingCounts(source);
        }

        @Override
        public BAREmptyListingCounts[] newArray(int size) {
            return new BAREmptyListingCounts[size];
        }
    };
}
