package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Basic details about a school.
 */
public interface BARSchool extends BARSearchItem, Parcelable {

    /**
     * The unique ID for this school.
     */
    int getSchoolReferenceNumber();

    /**
     * The name of the school.
     */
    @Override
    String getName();

    /**
     * The street address of the school.
     */
    String getStreet();

    /**
     * The suburb of the school.
     */
    String getSuburb();

    /**
     * The map location for the school.
     */
    LatLng getLocation();

    /**
     * The region of the school.
     */
    String getRegion();

    /**
     * Whether this school has a zone. It is returned as a primitive, so there is no unknown state.
     */
    boolean getHasZone();
}
