// Stand-in for com.google.android.gms.maps.Projection (play-services-maps): a snapshot of the
// stand-in map's camera that converts between screen pixels and LatLng with a spherical Mercator
// projection over the map view's size, the way the Maps SDK's renderer does.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    /** Size of the world in pixels at zoom 0 and density 1, as for the Maps SDK's 256 dp tiles. */
    static final double TILE_SIZE_DP = 256;
    static final double MAX_LATITUDE = 85.05112878;

    private final double mWorldSize;
    private final double mTargetX;
    private final double mTargetY;
    private final double mCentreX;
    private final double mCentreY;
    private final int mWidth;
    private final int mHeight;

    /**
     * Tilt and bearing play no part here, so the visible region is always an upright rectangle;
     * the Maps SDK's projection accounts for both.
     */
    Projection(LatLng target, float zoom, float density, int width, int height,
               int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mWorldSize = worldSize(zoom, density);
        mTargetX = x(target.longitude);
        mTargetY = y(target.latitude);
        mCentreX = paddingLeft + (width - paddingLeft - paddingRight) / 2.0;
        mCentreY = paddingTop + (height - paddingTop - paddingBottom) / 2.0;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng location) {
        double px = (x(location.longitude) - mTargetX) * mWorldSize + mCentreX;
        double py = (y(location.latitude) - mTargetY) * mWorldSize + mCentreY;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(mTargetX + (point.x - mCentreX) / mWorldSize,
                mTargetY + (point.y - mCentreY) / mWorldSize);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, mHeight));
        LatLng nearRight = fromScreenLocation(new Point(mWidth, mHeight));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(mWidth, 0));
        double west = nearLeft.longitude;
        double east = nearRight.longitude;
        if (mWidth / mWorldSize >= 1) {
            west = -180;
            east = 180;
        }
        LatLngBounds bounds = new LatLngBounds(new LatLng(nearLeft.latitude, west), new LatLng(farRight.latitude, east));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    static double worldSize(float zoom, float density) {
        return TILE_SIZE_DP * density * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180 and 1 at 180. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a Mercator fraction of the world's height, 0 at the top and 1 at the bottom. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
