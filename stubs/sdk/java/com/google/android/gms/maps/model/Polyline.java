// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps), for
// android-maps-utils' data layers: keeps the line's state on the stand-in GoogleMap, which draws
// nothing.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Polyline {

    private final GoogleMap mMap;
    private boolean mVisible;
    private boolean mClickable;
    private float mZIndex;

    public Polyline(GoogleMap map, PolylineOptions options) {
        mMap = map;
        mVisible = options.isVisible();
        mClickable = options.isClickable();
        mZIndex = options.getZIndex();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
    }

    public void remove() {
        mMap.removeShape(this);
    }
}
