/*
 * A region as a search item: its id, the suburbs inside it and an optional polygon, plus the name
 * and counts from BARLocation.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import nz.co.zenleren.property.model.BARSearchItem;

public interface BARRegion extends BARLocation, BARSearchItem, Parcelable, Serializable {

    int getRegionId();

    @NonNull
    List<? extends BARSuburb> getSuburbs();

    @Nullable String getPolygon();

}
