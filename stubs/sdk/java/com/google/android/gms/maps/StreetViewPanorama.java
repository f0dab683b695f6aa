// Stand-in for com.google.android.gms.maps.StreetViewPanorama (play-services-maps): the real
// panorama is drawn by Google Play services. This one keeps the location the code asks for and
// draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {

    private StreetViewPanoramaLocation mLocation;

    StreetViewPanorama() {
    }

    /**
     * The location is set at once and has no links; the Maps SDK first searches for a nearby
     * panorama and may find none.
     */
    public void setPosition(LatLng position) {
        mLocation = position == null ? null : new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position, "");
    }

    public StreetViewPanoramaLocation getLocation() {
        return mLocation;
    }
}
