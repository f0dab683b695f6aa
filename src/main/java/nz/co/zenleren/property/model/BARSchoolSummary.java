package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Summary version of a school suitable for use in listing
 */
public interface BARSchoolSummary extends BARSearchItem, Parcelable {

    /**
     * Returns the name of this school
     * @return name of school
     */
    @Override
    String getName();

    /**
     * Returns the schools reference number
     *
     * @return schools reference number
     */
    int getSchoolReferenceNumber();

    /**
     * Returns the suburb where this school is based
     *
     * @return suburb where school is based
     */
    String getSuburb();

    /**
     * Returns the street portion of this schools address
     *
     * @return street portion of this schools address
     */
    String getStreet();

    /**
     * Returns the region where this school is based
     *
     * @return region where this school is based
     */
    String getRegion();

    /**
     * Returns if this school has a zone associated with it
     *
     * @return true if this school has a zone, false otherwise
     */
    boolean getHasZone();

    /**
     * Returns the location in latitude and longitude
     *
     * @return location in latitude and longitude
     */
    LatLng getLocation();

}
