// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move the
// stand-in GoogleMap applies itself, as the Maps SDK's renderer host (Google Play services) is
// not on this machine.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** The new camera target; null when the update is a bounds fit. */
    final LatLng target;
    /** The new zoom; NaN keeps the current zoom. */
    final float zoom;
    /** Bounds to fit in the map view, with padding in pixels on every side. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
