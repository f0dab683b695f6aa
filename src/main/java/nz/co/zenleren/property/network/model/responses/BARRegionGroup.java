/*
 * Groups several regions under one id, and adds a name and listing counts through BARLocation.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public interface BARRegionGroup extends BARLocation, Parcelable {

    int getRegionGroupId();

    @NonNull
    List<? extends BARRegion> getRegions();
}
