/*
 * Map area given as LatLng points with a center and a search distance; it is both parcelable and
 * serializable.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public interface BARPolygon extends Parcelable, Serializable {

	int getSearchDistance();

	LatLng getCenter();

	List<? extends LatLng> getPoints();
}
