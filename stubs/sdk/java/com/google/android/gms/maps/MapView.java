// Stand-in for com.google.android.gms.maps.MapView (play-services-maps): the real view hosts a map
// drawn by Google Play services, which this machine lacks. This one is an empty FrameLayout whose
// stand-in GoogleMap is ready once onCreate has run; getMapAsync calls back on the main thread, as
// on a device. Its size gives the map's projection.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String STATE_CAMERA = "com.google.android.gms.maps.MapView.camera";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private final CameraPosition mInitialCamera;
    private GoogleMap mMap;

    public MapView(Context context) {
        this(context, (GoogleMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GoogleMapOptions options = GoogleMapOptions.createFromAttributes(context, attrs);
        mInitialCamera = options != null ? options.getCamera() : null;
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        mInitialCamera = options != null ? options.getCamera() : null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap == null) {
            mPendingCallbacks.add(callback);
        } else {
            final GoogleMap map = mMap;
            mHandler.post(() -> callback.onMapReady(map));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        CameraPosition camera = mInitialCamera;
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(CameraPosition.class.getClassLoader());
            CameraPosition savedCamera = savedInstanceState.getParcelable(STATE_CAMERA);
            if (savedCamera != null) {
                camera = savedCamera;
            }
        }
        mMap = new GoogleMap(this, camera);
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            getMapAsync(callback);
        }
        mPendingCallbacks.clear();
    }

    /**
     * This lifecycle call, like onResume, onPause, onStop and onLowMemory, does nothing in this
     * stub; the Maps SDK's MapView needs each one forwarded to drive its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mMap != null) {
            outState.putParcelable(STATE_CAMERA, mMap.getCameraPosition());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (mMap != null && width > 0 && height > 0) {
            mMap.onMapLaidOut();
        }
    }
}
