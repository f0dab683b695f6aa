package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * Extended details about a particular school including location and nearby listings.
 */
public interface BARSchoolDetail extends BARSchool, Parcelable, Serializable {

    /**
     * The address of the school.
     */
    String getAddress();

    /**
     * The identifier of the listing to show as nearby to the school.
     */
    Long getListingNo();

    /**
     * The distance in metres from the school to the listing.
     */
    Long getDistanceToSchoolInMetres();

    /**
     * A boxed Boolean, so callers must allow for null as well as true and false before unboxing.
     */
    Boolean getInZone();

    /**
     * The boundary of the school. List of LatLng objects of which get turned into a Polygon shape.
     */
    List<LatLng> getGeoPolygon();

    void clearGeoPolygon();

}
