/*
 * A suburb as a search item and location, with a numeric id and an optional polygon string.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;

import nz.co.zenleren.property.model.BARSearchItem;

public interface BARSuburb extends BARLocation, BARSearchItem, Parcelable, Serializable {

    int getSuburbId();

    @Nullable String getPolygon();
}
