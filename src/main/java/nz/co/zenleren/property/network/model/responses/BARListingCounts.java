/*
 * Per-category listing totals for residential, rural, commercial and rental, parcelable and
 * Java-serializable.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import java.io.Serializable;

public interface BARListingCounts extends Parcelable, Serializable {

    int getResidential();

    int getRural();

    int getCommercial();

    int getRental();
}
