// Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps): keeps the polygon's
// outline and state on the stand-in GoogleMap, which draws nothing.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    private final GoogleMap mMap;
    private final List<LatLng> mPoints;
    private boolean mVisible;
    private boolean mClickable;
    private float mZIndex;

    public Polygon(GoogleMap map, PolygonOptions options) {
        mMap = map;
        mPoints = new ArrayList<>(options.getPoints());
        mVisible = options.isVisible();
        mClickable = options.isClickable();
        mZIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public boolean isVisible() {
        return mVisible;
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
