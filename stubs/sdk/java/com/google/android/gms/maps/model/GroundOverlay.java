// Stand-in for com.google.android.gms.maps.model.GroundOverlay (play-services-maps), for
// android-maps-utils' data layers: keeps the overlay's state on the stand-in GoogleMap, which
// draws nothing.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class GroundOverlay {

    private final GoogleMap mMap;
    private boolean mVisible;

    public GroundOverlay(GoogleMap map, GroundOverlayOptions options) {
        mMap = map;
        mVisible = options.isVisible();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void remove() {
        mMap.removeShape(this);
    }
}
