package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.util.List;

/**
 * A region group. Region groups contain regions which in turn contain suburbs.
 */
public interface BARRegionGroup extends BARLocation, Parcelable
{
    /**
     * Get the ID of this region group.
     *
     * @return the region group ID
     */
    int getRegionGroupId();

    /**
     * Get a list of regions belonging to this region group.
     *
     * @return a list of regions
     */
    List<? extends BARRegion> getRegions();
}
