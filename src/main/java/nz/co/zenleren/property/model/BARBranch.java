/*
 * Parcelable contract for a branch's reference number, name, map location and street address.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public interface BARBranch extends Parcelable {

    int getReferenceNumber();

    String getName();

    LatLng getLocation();

    String getAddressNumberStreet();

    String getAddressSuburb();

    String getAddressRegion();

}
