// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). The real map is drawn
// by Google Play services, which this machine lacks, so under Robolectric it never becomes ready.
// This one draws nothing: it keeps the camera (the visible bounds follow from the MapView's size
// through a Mercator Projection), keeps the markers, polygons, polylines and ground overlays as
// objects, and calls the camera, marker, info-window and map-click listeners on the main thread.
// Its own surface for tests: getMarkers(), getPolygons(), performMarkerClick(Marker),
// performInfoWindowClick() and performMapClick(LatLng) stand for the user's taps.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /**
     * Fixed for every map type and place in this stub; the Maps SDK's zoom limits depend on the
     * map type and the location.
     */
    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);

        View getInfoWindow(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<GroundOverlay> mGroundOverlays = new ArrayList<>();

    private CameraPosition mCameraPosition;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private boolean mCameraChangePosted;
    private boolean mLoaded;
    private Marker mInfoWindowMarker;
    private View mInfoWindowView;

    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnMapClickListener mOnMapClickListener;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;
    private OnPolygonClickListener mOnPolygonClickListener;
    private OnPolylineClickListener mOnPolylineClickListener;

    GoogleMap(MapView mapView, CameraPosition initialCamera) {
        mMapView = mapView;
        mCameraPosition = initialCamera != null ? initialCamera : new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    }

    // Camera

    public final CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public final Projection getProjection() {
        return new Projection(mCameraPosition.target, mCameraPosition.zoom, density(), mMapView.getWidth(), mMapView.getHeight(),
                mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
    }

    public final void moveCamera(CameraUpdate update) {
        mCameraPosition = resolve(update);
        postCameraChange();
    }

    /** The move ends at once: nothing is drawn, so there is nothing to animate. */
    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * durationMs is ignored and the callback always gets onFinish, posted right after the move;
     * the Maps SDK animates for that long and calls onCancel instead when another camera move
     * interrupts it.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        mCameraPosition = resolve(update);
        postCameraChange();
        if (callback != null) {
            mHandler.post(callback::onFinish);
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    private CameraPosition resolve(CameraUpdate update) {
        if (update.bounds == null) {
            float zoom = Float.isNaN(update.zoom) ? mCameraPosition.zoom : clampZoom(update.zoom);
            return new CameraPosition(update.target, zoom, mCameraPosition.tilt, mCameraPosition.bearing);
        }
        int width = mMapView.getWidth() - mPaddingLeft - mPaddingRight - 2 * update.padding;
        int height = mMapView.getHeight() - mPaddingTop - mPaddingBottom - 2 * update.padding;
        if (mMapView.getWidth() == 0 || mMapView.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0: the map view has not been laid out yet.");
        }
        LatLngBounds bounds = update.bounds;
        double west = Projection.x(bounds.southwest.longitude);
        double east = Projection.x(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = Projection.y(bounds.northeast.latitude);
        double south = Projection.y(bounds.southwest.latitude);
        double scale = Projection.TILE_SIZE_DP * density();
        double zoomX = east > west ? log2(Math.max(width, 1) / ((east - west) * scale)) : MAX_ZOOM;
        double zoomY = south > north ? log2(Math.max(height, 1) / ((south - north) * scale)) : MAX_ZOOM;
        float zoom = clampZoom((float) Math.min(zoomX, zoomY));
        LatLng target = Projection.latLng((west + east) / 2, (north + south) / 2);
        return new CameraPosition(target, zoom, mCameraPosition.tilt, mCameraPosition.bearing);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private float density() {
        return mMapView.getResources().getDisplayMetrics().density;
    }

    /** Like the Maps SDK, tells the camera listener once the camera has settled. */
    void postCameraChange() {
        if (mCameraChangePosted) {
            return;
        }
        mCameraChangePosted = true;
        mHandler.post(() -> {
            mCameraChangePosted = false;
            if (mOnCameraChangeListener != null) {
                mOnCameraChangeListener.onCameraChange(mCameraPosition);
            }
        });
    }

    /** Called by the MapView once it has a size: the map then counts as loaded. */
    void onMapLaidOut() {
        postCameraChange();
        // The map counts as loaded after the first layout with a size, since nothing is drawn; the
        // Maps SDK waits until the map has finished rendering.
        if (!mLoaded) {
            mLoaded = true;
            mHandler.post(() -> {
                if (mOnMapLoadedCallback != null) {
                    mOnMapLoadedCallback.onMapLoaded();
                }
            });
        }
    }

    // Shapes

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        mPolygons.add(polygon);
        return polygon;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        mPolylines.add(polyline);
        return polyline;
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay groundOverlay = new GroundOverlay(this, options);
        mGroundOverlays.add(groundOverlay);
        return groundOverlay;
    }

    public final void clear() {
        hideInfoWindow();
        mMarkers.clear();
        mPolygons.clear();
        mPolylines.clear();
        mGroundOverlays.clear();
    }

    /** Called by Marker, Polygon, Polyline and GroundOverlay when they are removed. */
    public final void removeShape(Object shape) {
        if (shape == mInfoWindowMarker) {
            hideInfoWindow();
        }
        mMarkers.remove(shape);
        mPolygons.remove(shape);
        mPolylines.remove(shape);
        mGroundOverlays.remove(shape);
    }

    /** The markers on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    /** The polygons on the map, in the order they were added. */
    public final List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(mPolygons));
    }

    // Info windows

    /** Called by Marker.showInfoWindow: builds the window as the Maps SDK does, adapter first. */
    public final void showInfoWindow(Marker marker) {
        View view = null;
        if (mInfoWindowAdapter != null) {
            view = mInfoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() == null) {
            return;
        }
        mInfoWindowMarker = marker;
        mInfoWindowView = view;
    }

    public final void hideInfoWindow() {
        mInfoWindowMarker = null;
        mInfoWindowView = null;
    }

    public final boolean isInfoWindowShown(Marker marker) {
        return marker == mInfoWindowMarker;
    }

    /** The view the info window adapter gave for the marker whose window is shown, if any. */
    public final View getInfoWindowView() {
        return mInfoWindowView;
    }

    // Taps

    /**
     * A tap on a marker: the click listener first; unless it consumes the tap, the camera centres
     * on the marker and its info window opens.
     */
    public final void performMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
    }

    /** A tap on the info window that is shown. */
    public final void performInfoWindowClick() {
        if (mInfoWindowMarker != null && mOnInfoWindowClickListener != null) {
            mOnInfoWindowClickListener.onInfoWindowClick(mInfoWindowMarker);
        }
    }

    /** A tap on the map away from any marker: closes the info window, then tells the listener. */
    public final void performMapClick(LatLng point) {
        hideInfoWindow();
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(point);
        }
    }

    // Settings and listeners

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final void setMapType(int type) {
        mMapType = type;
    }

    public final int getMapType() {
        return mMapType;
    }

    /**
     * There is no permission check here; the Maps SDK throws SecurityException when neither
     * location permission has been granted.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    /**
     * The listener is kept but never called in this stub, which has no location source; the Maps
     * SDK calls it when the user's location changes while the my-location layer is on.
     */
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    /**
     * The listener is kept but never called in this stub, not even by a tap helper; the Maps SDK
     * calls it when a clickable polygon is tapped.
     */
    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        mOnPolygonClickListener = listener;
    }

    /**
     * The listener is kept but never called here; the Maps SDK calls it when a clickable polyline
     * is tapped.
     */
    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        mOnPolylineClickListener = listener;
    }
}
