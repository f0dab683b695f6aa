/*
 * Stores the four per-type listing counts as primitive ints, built from the API ListingCounts
 * model or rebuilt from a Parcel, with missing API values turned into zero. Writing to and reading
 * from a Parcel share a fixed field order, and equality compares all four counts.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.ListingCounts;

public class BARListingCountsDTO implements BARListingCounts {

    /**
     * A fixed serial version for the Serializable contract inherited from BARListingCounts;
     * changing it stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = -477098242891309497L;

    private int residential;
    private int rural;
    private int commercial;
    private int rental;

    @Override
    public int getResidential() { return residential; }

    @Override
    public int getRural() {
        return rural;
    }

    @Override
    public int getCommercial() {
        return commercial;
    }

    @Override
    public int getRental() {
        return rental;
    }

    /**
     * The no-arg form leaves all four counts at 0.
     */
    public BARListingCountsDTO(){}

    public BARListingCountsDTO(ListingCounts listingCounts){
        // A null count from the API becomes 0, so an absent residential figure and a zero one look
        // the same; non-null values are narrowed with intValue.
        residential = listingCounts.getResidential() == null ? 0 : listingCounts.getResidential().intValue();
        rural = listingCounts.getRural() == null ? 0 : listingCounts.getRural().intValue();
        commercial = listingCounts.getCommercial() == null ? 0 : listingCounts.getCommercial().intValue();
        rental =  listingCounts.getRental() == null ? 0 : listingCounts.getRental().intValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order residential, rural, commercial, rental must match the Parcel constructor
        // below.
        dest.writeInt(this.residential);
        dest.writeInt(this.rural);
        dest.writeInt(this.commercial);
        dest.writeInt(this.rental);
    }

    protected BARListingCountsDTO(Parcel in) {
        this.residential = in.readInt();
        this.rural = in.readInt();
        this.commercial = in.readInt();
        this.rental = in.readInt();
    }

    public static final Parcelable.Creator<BARListingCountsDTO> CREATOR = new Parcelable.Creator<BARListingCountsDTO>() {
        @Override
        public BARListingCountsDTO createFromParcel(Parcel source) {
            return new BARListingCountsDTO(source);
        }

        @Override
        public BARListingCountsDTO[] newArray(int size) {
            return new BARListingCountsDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BARListingCountsDTO that = (BARListingCountsDTO) o;

        if (residential != that.residential) return false;
        if (rural != that.rural) return false;
        if (commercial != that.commercial) return false;
        return rental == that.rental;

    }
}
