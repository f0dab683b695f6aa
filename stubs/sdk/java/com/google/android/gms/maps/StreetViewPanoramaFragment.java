// Stand-in for com.google.android.gms.maps.StreetViewPanoramaFragment (play-services-maps): a
// framework Fragment with an empty view whose stand-in StreetViewPanorama is handed to
// getStreetViewPanoramaAsync callers on the main thread, as on a device.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StreetViewPanoramaFragment extends Fragment {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final StreetViewPanorama mPanorama = new StreetViewPanorama();

    public StreetViewPanoramaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        mHandler.post(() -> callback.onStreetViewPanoramaReady(mPanorama));
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
