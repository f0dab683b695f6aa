/*
 * A named, parcelable place that reports its listing counts.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARLocation extends Parcelable {

    String getName();

    BARListingCounts getListingCounts();
}
