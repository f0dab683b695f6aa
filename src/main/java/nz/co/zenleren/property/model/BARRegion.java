package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A region. Regions belong to region groups and contain suburbs.
 */
public interface BARRegion extends BARLocation, BARSearchItem, Parcelable, Serializable
{
    /**
     * Get the ID of this region.
     *
     * @return the region ID
     */
    int getRegionId();

    /**
     * Get a list of suburbs belonging to this region.
     *
     * @return a list of suburbs
     */
    List<? extends BARSuburb> getSuburbs();

    /**
     * Get the polygon which defines the boundary of the region.
     *
     * @return the polygon
     */
    String getPolygon();
}
