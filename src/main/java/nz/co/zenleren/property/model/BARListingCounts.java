package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Implementations must support both Parcel and Java serialization. Counts are plain ints, never
 * null.
 */
public interface BARListingCounts extends Parcelable, Serializable{

    /** @return count of listings for residential listing type. */
    int getResidential();

    /** @return count of listings for rural listing type. */
    int getRural();

    /** @return count of listings for commercial listing type. */
    int getCommercial();

    /** @return count of listings for rental listing type. */
    int getRental();

}
