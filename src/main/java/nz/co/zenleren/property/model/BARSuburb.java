/*
 * Suburb type: a location and search item that adds a numeric id and polygon text, and can be
 * parcelled or serialized.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.io.Serializable;

public interface BARSuburb extends BARLocation, BARSearchItem, Parcelable, Serializable {

    int getSuburbId();

    String getPolygon();

}
