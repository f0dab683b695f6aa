/*
 * Shows one listing on an embedded Google MapView with a flag marker, pins for schools and
 * optional school-zone polygons, plus buttons for driving directions, an external map and a
 * map-style picker. The host activity, as FragmentListener, supplies the listing location and the
 * schools and launches intents. It is read in onActivityCreated, so click handlers and map code
 * rely on that having run. The MapView gets lifecycle calls forwarded from the fragment, and its
 * map setup happens in the getMapAsync callback. Tapping a school's info window toggles that
 * school's id in a selection set, which drives the polygons drawn and the pin icon shown.
 */
package nz.co.zenleren.property.ui.listing;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ListingLocationFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.ui.map.BARMapSimpleOptionsFragment;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARUtil;

@AndroidEntryPoint
public class BARListingLocationFragment extends Hilt_BARListingLocationFragment<ListingLocationFragmentBinding> implements GoogleMap.OnInfoWindowClickListener, GoogleMap.InfoWindowAdapter, BARMapSimpleOptionsFragment.FragmentListener, GoogleMap.OnMapClickListener {

    /**
     * Key for the MapView's own state bundle, nested inside the fragment's saved state and read
     * back in onActivityCreated.
     */
    private static final String SAVED_STATE_MAP_VIEW = "SAVED_STATE_MAP_VIEW";

    private FragmentListener mFragmentListener;
    @Inject
    BARApplicationModel mApplicationModel;
    private @Nullable
    ListingLocationDetails mListing;
    /**
     * Copy of the host's schools taken in onActivityCreated; polygon redraws read from it.
     */
    private final List<BARSchoolDetail> mSchools = new ArrayList<>();
    /**
     * Reference numbers of schools whose zone polygon is shown, toggled by info window clicks.
     */
    private final HashSet<Integer> mSelectedSchoolIds = new HashSet<>();
    /**
     * Null until the getMapAsync callback runs; the polygon and tile methods return early while it
     * is null.
     */
    private GoogleMap mGoogleMap;
    private BARUtil.MapStyle mSelectedMapStyle = BARUtil.MapStyle.STANDARD;
    private @ColorInt
    int mPolygonFillColor;
    private @ColorInt
    int mPolygonStrokeColor;
    /**
     * Polygons currently added to the map, kept so the next redraw can remove them first.
     */
    private final List<Polygon> mPolygons = new ArrayList<>();

    @Override
    public ListingLocationFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ListingLocationFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mutate() gives this view its own drawable state, so the colour filter does not tint
        // other users of the same background resource.
        mBinding.navButtonContainer.getBackground().mutate().setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary), PorterDuff.Mode.SRC_IN);

        // Lifts the button container above the system bars by setting its bottom margin to their
        // bottom inset. The insets are then consumed, so they are not passed on to its children.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.navButtonContainer, (v, insets) -> {
            Insets safeWindowInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.bottomMargin = safeWindowInset.bottom;
            v.setLayoutParams(layoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        // In agent mode, all three action buttons are tinted with the agent colour.
        if (mApplicationModel.getIsAgentModeOn()) {
            int agentColor = ContextCompat.getColor(requireContext(), R.color.agent_yellow);
            ColorStateList colorStateList = ColorStateList.valueOf(agentColor);
            mBinding.startDrivingDirectionsButton.setImageTintList(colorStateList);
            mBinding.viewMapButton.setImageTintList(colorStateList);
            mBinding.mapLayersButton.setImageTintList(colorStateList);
        }

        mBinding.startDrivingDirectionsButton.setOnClickListener(v -> {
            // mListing is set in onActivityCreated, so this handler and the next assume that call
            // has run before a tap.
            Intent intent = BARMapUtil.getDrivingDirectionIntent(mListing.getLatLng());
            mFragmentListener.startIntent(intent);
        });

        mBinding.viewMapButton.setOnClickListener(v -> {
            // Open map in external map app
            Intent intent = BARMapUtil.getViewLocationOnMapIntent(mListing.getLatLng(), mListing.getStreet());
            mFragmentListener.startIntent(intent);
        });

        mBinding.mapLayersButton.setOnClickListener(v -> showMapOptions());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement FragmentListener, or this cast throws a
        // ClassCastException.
        mFragmentListener = (FragmentListener) requireActivity();
        mListing = mFragmentListener.getListingLocationDetails();
        // Clearing first stops the list from doubling if this runs again on the same instance.
        mSchools.clear();
        mSchools.addAll(mFragmentListener.getSchools());

        // Configure map
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle(SAVED_STATE_MAP_VIEW) : null;
        // The MapView must get onCreate before use. It receives only its own nested bundle, which
        // is null on a fresh start.
        mBinding.mapView.onCreate(mapViewSavedInstanceState);

        // After recreation, any restored picker is popped so the map-style options start closed.
        if (savedInstanceState != null) {
            hideMapOptions();
        }

        // Map setup waits for the GoogleMap. Calling updateMapTiles here applies a style that may
        // have been chosen before the map was ready.
        mBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            mGoogleMap.setOnInfoWindowClickListener(this);
            mGoogleMap.setInfoWindowAdapter(this);
            mGoogleMap.setOnMapClickListener(this);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
            updateMapView();
            updateMapTiles();
        });
        // Resolved once here and used for every polygon that addPolygonToMap draws later, all of
        // which follow info window clicks.
        mPolygonFillColor = ContextCompat.getColor(requireContext(), R.color.school_polygon_fill);
        mPolygonStrokeColor = ContextCompat.getColor(requireContext(), R.color.school_polygon_stroke);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView depends on the host forwarding its lifecycle events: resume, pause, low memory
        // and destroy each pass through these overrides.
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the fragment's view, before super.onDestroyView runs.
        mBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle mapViewSavedInstanceState = new Bundle();
        // The binding can be null if state is saved after the view is gone. An empty bundle is
        // then stored, so the key is always present.
        if (mBinding != null) {
            mBinding.mapView.onSaveInstanceState(mapViewSavedInstanceState);
        }
        outState.putBundle(SAVED_STATE_MAP_VIEW, mapViewSavedInstanceState);
        super.onSaveInstanceState(outState);
    }

    // Google Maps

    private void updateMapView() {
        // moveCamera recentres on the listing without animation and keeps the current zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(mListing.getLatLng());
        mGoogleMap.moveCamera(cameraUpdate);

        // The flag icon depends on the line of business of the current listings query, plus the
        // sold and sold-by-Zenleren states.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(BARApplicationHub.LineOfBusiness.getNormalFlagDrawable(BARApplicationHub.LineOfBusiness.getByListingType(mApplicationModel.getListingsBuilder().build().getListingType()), false, mListing.isSold(), mListing.isSoldByZenleren()));

        // Add single marker pointing to the listing
        mGoogleMap.addMarker(new MarkerOptions().position(mListing.getLatLng()).icon(icon).title(mListing.getStreet()).anchor(0.25f, 1f).infoWindowAnchor(0.25f, 0f));

        // Show school locations (if there are any)
        for (BARSchoolDetail school : mFragmentListener.getSchools()) {
            // Schools without a location get no pin.
            if (school.getLocation() == null) continue;

            // Every school pin starts with the plain icon; onInfoWindowClick swaps it for the
            // filter icon while the school is selected.
            MarkerOptions schoolMarkOptions = new MarkerOptions().position(school.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_xxxhdpi)).title(school.getName());

            // Only schools with a polygon get a snippet, so elsewhere a non-empty snippet marks a
            // pin whose info window can toggle a zone. Schools without a polygon get the plain
            // text window and ignore clicks.
            if (school.getGeoPolygon() != null) {
                // Using snippet to store school id. We'll use it later if polygon is available.
                schoolMarkOptions.snippet(String.valueOf(school.getSchoolReferenceNumber()));
            }
            // Anchor point within the pin image
            schoolMarkOptions.anchor(0.33536586f, 1f);
            // The fractions are relative to the pin image. Vertical 1 puts the image's bottom edge
            // on the school location, and 0 puts the info window at its top edge. The same
            // horizontal fraction lines the two up.
            schoolMarkOptions.infoWindowAnchor(0.33536586f, 0f);

            mGoogleMap.addMarker(schoolMarkOptions);
        }
    }

    /**
     * Draws one zone with the shared fill and stroke colours and records it in mPolygons for later
     * removal.
     */
    private void addPolygonToMap(List<LatLng> polygon) {
        if (mGoogleMap == null) {
            return;
        }
        PolygonOptions polygonOptions = new PolygonOptions().addAll(polygon).fillColor(mPolygonFillColor).strokeColor(mPolygonStrokeColor).strokeWidth(3.0f);
        Polygon newPolygon = mGoogleMap.addPolygon(polygonOptions);
        mPolygons.add(newPolygon);
    }

    /**
     * Rebuilds the visible zones. Each tracked polygon is removed from the map, then one is drawn
     * for each school in mSchools whose reference number is selected and whose polygon has points.
     */
    private void updateSchoolPolygonsOnMap() {
        if (mGoogleMap == null) {
            return;
        }
        // remove all visible polygons
        for (Polygon oldPolygons : mPolygons) {
            oldPolygons.remove();
        }
        // Add all the selected polygons
        for (BARSchoolDetail schoolDetail : mSchools) {
            if (mSelectedSchoolIds.contains(schoolDetail.getSchoolReferenceNumber()) && !BARArrayUtil.isEmpty(schoolDetail.getGeoPolygon())) {
                List<LatLng> polygon = schoolDetail.getGeoPolygon();
                if (!BARArrayUtil.isEmpty(polygon)) {
                    addPolygonToMap(polygon);
                }
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map use its default window frame and ask getInfoContents for
        // the body.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view;
        // if school type marker....
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            view = getLayoutInflater().inflate(R.layout.map_school_info_window, null);
            Switch infoWindowSwitch = view.findViewById(R.id.info_window_switch);
            infoWindowSwitch.setText(marker.getTitle());
            // The switch only shows the selection state. The info window is drawn as an image, so
            // a tap arrives as onInfoWindowClick rather than toggling the switch.
            infoWindowSwitch.setChecked(mSelectedSchoolIds.contains(Integer.valueOf(marker.getSnippet())));
        } else {
            view = getLayoutInflater().inflate(R.layout.map_default_info_window, null);
            TextView textView = view.findViewById(R.id.info_window_text_view);
            textView.setText(marker.getTitle());
        }

        // Opening any info window also closes the map-style picker.
        hideMapOptions();
        return view;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (TextUtils.isEmpty(marker.getSnippet())) {
            return;
        }
        // Snippets are written from the school's reference number, so parsing returns that number;
        // for example, "42" toggles id 42.
        int schoolId = Integer.valueOf(marker.getSnippet());
        if (mSelectedSchoolIds.contains(schoolId)) {
            // HashSet has no index overload, so the boxed id is removed as an object.
            mSelectedSchoolIds.remove(schoolId);
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_xxxhdpi));
        } else {
            mSelectedSchoolIds.add(schoolId);
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_filter_xxxhdpi));
        }
        // Polygons are redrawn from the updated selection. The window is then reopened so
        // getInfoContents renders the switch in its new state.
        updateSchoolPolygonsOnMap();
        marker.showInfoWindow();
    }

    // Map options

    private void showMapOptions() {
        // Works as a toggle: a visible picker is closed instead of being opened again.
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment currentOptionsFragment = fragmentManager.findFragmentById(R.id.map_options_fragment_holder);
        if ((currentOptionsFragment != null) && currentOptionsFragment.isVisible()) {
            hideMapOptions();
            return;
        }

        // The picker opens on the current style and reports choices back through
        // onMapStyleSelected.
        BARMapSimpleOptionsFragment mapSimpleOptionsFragment = BARMapSimpleOptionsFragment.newInstance(mSelectedMapStyle);
        mapSimpleOptionsFragment.setFragmentListener(this);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_top, R.anim.slide_in_from_top, R.anim.slide_out_to_top);
        fragmentTransaction.replace(R.id.map_options_fragment_holder, mapSimpleOptionsFragment);
        // Adding the picker to the child back stack is what lets hideMapOptions close it by
        // popping. commitAllowingStateLoss lets this commit even after state has been saved, but
        // then the change is not restored.
        fragmentTransaction.addToBackStack(BARMapSimpleOptionsFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideMapOptions() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so any open picker is
        // removed at once.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onMapStyleSelected(BARUtil.MapStyle mapStyle) {
        // Choosing the current style again does nothing.
        if (mSelectedMapStyle.equals(mapStyle)) {
            return;
        }
        mSelectedMapStyle = mapStyle;
        updateMapTiles();
    }

    private void updateMapTiles() {
        if (mGoogleMap == null) {
            return;
        }

        // Each handled MapStyle sets one GoogleMap type; a value outside these three cases leaves
        // the type unchanged.
        switch (mSelectedMapStyle) {
            case STANDARD:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case HYBRID:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case SATELLITE:
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping the map away from markers closes the picker.
        hideMapOptions();
    }

    /**
     * FragmentListener interface
     */
    public interface FragmentListener {
        /**
         * Called from onActivityCreated. The returned location backs the marker, the camera and
         * both intent buttons.
         */
        ListingLocationDetails getListingLocationDetails();

        /**
         * Read in onActivityCreated for mSchools, and again in updateMapView when placing pins.
         */
        List<BARSchoolDetail> getSchools();

        void startIntent(Intent intent);
    }

    /**
     * Listing location data that the host supplies; being Parcelable, it can be put into a Bundle
     * or an Intent.
     */
    public interface ListingLocationDetails extends Parcelable {
        String getListingId();

        boolean isSoldByZenleren();

        boolean isSold();

        BARApplicationHub.LineOfBusiness getLineOfBusiness();

        LatLng getLatLng();

        String getStreet();
    }
}
