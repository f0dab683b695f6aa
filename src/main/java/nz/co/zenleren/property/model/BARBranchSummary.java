package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Summary version of a branch suitable for use in listings
 */
public interface BARBranchSummary extends Parcelable {

    /**
     * Return the branch's reference number
     *
     * @return reference number
     */
    int getReferenceNumber();

    /**
     * Returns the name of this branch
     *
     * @return name of branch
     */
    String getName();

    /**
     * Returns the street number and street portion of this branches address
     *
     * @return number and street portion of address
     */
    String getAddressNumberStreet();

    /**
     * Returns the suburb portion of this branches address
     *
     * @return suburb portion of address
     */
    String getAddressSuburb();

    /**
     * Returns the region portion of this branches address
     *
     * @return region portion of address
     */
    String getAddressRegion();

    /**
     * Returns the location latitude and longitude
     *
     * @return location latitude and longitude
     */
    LatLng getLocation();

}
