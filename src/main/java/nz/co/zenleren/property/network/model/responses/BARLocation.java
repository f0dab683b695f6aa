/*
 * Base contract for a named place that can report its listing counts.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface BARLocation extends Parcelable {

    @NonNull
    String getName();

    @NonNull
    BARListingCounts getListingCounts();
}
