/*
 * Shows property listings, agency branches and schools on a Google map, and keeps the listing
 * search area in the shared application model in step with how the user pans, zooms and taps. The
 * map arrives asynchronously in onActivityCreated, and most work waits on isMapInitialised, which
 * also needs a first layout that gives the map view a non-zero height. Listings, branches and
 * schools are fetched through the application hub with RxJava and stored in member lists. Those
 * lists become items for four cluster managers: red for location-matched listings, grey for the
 * other listings, branches and schools. Suburb, region and school zone shapes are redrawn from
 * scratch into two polygon lists. The search mode (AppState) from the listings params builder
 * decides where zoomToMapMarkersAndPolygons puts the camera and which touch, location and camera
 * events start a fetch, while mLoadListingsOnNextCameraChange holds a fetch back until the camera
 * has actually moved.
 */
package nz.co.zenleren.property.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.MapFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.hub.request.BARPagedBranchRequestBuilder;
import nz.co.zenleren.property.hub.request.BARPagedListingRequestBuilder;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARPage;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARDeviceUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARPermissionUtil;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.widget.BARMapPopupView;
import nz.co.zenleren.property.widget.BARTouchableWrapperFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the listener interfaces of the map, the cluster managers, the popup view and the
 * child fragments, so all of their events land in this one object. The listing, branch and school
 * cluster renderers are also constructed with this fragment as their listener. Child fragments for
 * map options, open home time selection and phone cluster lists share one child back stack, and
 * results that leave the map go out through the host activity's FragmentListener.
 */
@AndroidEntryPoint
public class BARMapFragment extends Hilt_BARMapFragment<MapFragmentBinding> implements
        ClusterManager.OnClusterClickListener<BARMapFragmentUtils.BARListingMapItem>,
        ClusterManager.OnClusterItemClickListener<BARMapFragmentUtils.BARMapItem>,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener, BARMapPopupView.MapPopupViewListener,
        GoogleMap.OnMapClickListener, BARMapOptionsFragment.FragmentListener,
        BAROpenHomesTimeSelectionFragment.FragmentListener,
        BARListingsClusterFragment.FragmentListener,
        GoogleMap.OnMyLocationChangeListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.InfoWindowAdapter,
        BARMapFragmentUtils.ListingClusterRenderer.ListingClusterListener {

    public static final String TAG = "BARMapFragment";

    /**
     * Camera zoom above which tapping a listing cluster lists its listings instead of zooming in.
     * In onClusterClick a tap at zoom 13.5 opens the list, while a tap at zoom 12 animates the
     * camera to zoom 13 around the cluster.
     */
    public static final float MAX_ZOOM_LEVEL_FOR_BIG_CLUSTERS = 13f;
    public static final int MIN_CLUSTER_SIZE = 2;

    /**
     * Key under which the MapView's own saved state is nested inside the fragment's outState, so
     * the map can restore its camera from its own bundle in onActivityCreated.
     */
    private static final String SAVED_STATE_MAP_VIEW_BUNDLE = "SAVED_STATE_MAP_VIEW_BUNDLE";

    // Zoom level used when centring the map on the user
    private static final float ZOOM_LEVEL_FOR_USER_LOCATION = 15;

    /**
     * Padding in pixels passed to newLatLngBounds when the camera is fitted to a map-area polygon
     * or to the bounds of suburbs, regions and named schools.
     */
    private static final int MAP_BOUNDS_PADDING = 16;

    /**
     * Marker snippets start with one of these prefixes followed by a numeric id. getInfoWindow,
     * getInfoContents and onInfoWindowClick use the prefix to tell listing, school and branch
     * markers apart. For example, a listing is matched when the snippet after LISTING equals the
     * listing number written as a string.
     */
    public static final String LISTING_SNIPPET_PREFIX = "LISTING";
    public static final String SCHOOL_SNIPPET_PREFIX  = "SCHOOL";
    public static final String BRANCH_SNIPPET_PREFIX  = "BRANCH";
    /**
     * Suffix on a school snippet that marks the school as zoned for the search; only such schools
     * get the toggle info window and can be selected. getSchoolId strips both the prefix and this
     * suffix, so SCHOOL42_ZONED parses to 42.
     */
    public static final String SCHOOL_SNIPPET_ZONE_POSTFIX = "_ZONED";
    public static final int MAX_SCHOOL_NAME_LENGTH = 36;

    /**
     * Shared app state: the listings params builder, user location, map style, layer toggles, open
     * home time, agent mode flag and access token all live here rather than in the fragment.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * Source of the Observables for listings, branches, schools, suburbs and regions. Every
     * request made here is subscribed through the subscription pool and observed on the main
     * thread before its results touch the lists below.
     */
    @Inject
    BARApplicationHub   mApplicationHub;

    /**
     * Latest listings result. addListingsMarkersToMap derives the markers from it, and the info
     * window methods look listings up in it by listing number.
     */
    private final List<BARListing> mListings = new ArrayList<>();
    /**
     * School detail records for the search's school zones plus the user-selected schools, filled
     * by getSchoolPolygonsRequest. Their geo polygons are drawn as zones, and each one with a
     * location gets a school marker whether or not the school layer is on.
     */
    private final List<BARSchoolDetail> mSchoolPolygons = new ArrayList<>();
    /**
     * Suburbs and regions named by the current search, each holding a GeoJSON polygon string. They
     * are cleared when the search no longer specifies locations or the user searches the visible
     * area.
     */
    private final List<BARSuburb> mSuburbs = new ArrayList<>();
    private final List<BARRegion> mRegions = new ArrayList<>();
    /**
     * Branch and school summaries for the area last loaded, replaced wholesale by each response.
     * These are the markers that the layer toggles and the school limit filter.
     */
    private final List<BARBranch> mBranchSummaries = new ArrayList<>();
    private final List<BARSchool> mSchoolSummaries = new ArrayList<>();

    /**
     * Map shapes currently drawn, kept so that addAllPolygonsToMap can remove every one before
     * redrawing. School zones go into mPolygons; suburb and region shapes go into
     * mGeoJsonPolygons.
     */
    private final List<Polygon> mPolygons;
    private final List<GeoJsonLayer> mGeoJsonPolygons;

    /**
     * Reference ids of schools the user switched on from a school's info window. Their zones are
     * fetched together with the search's schools and survive updateMapPolygonsAndSchoolMarkers
     * clearing the search polygons.
     */
    private final HashSet<Integer> mSelectedSchoolIds;
    /**
     * School ids that come from the search criteria, reset on each call to
     * getSchoolPolygonsRequest. These schools cannot be toggled and get the plain info window.
     */
    private final HashSet<Integer> mSearchCriteriaSchools;

    /**
     * Null until onMapReady runs; most callers reach it through isMapInitialised or a null check.
     */
    private GoogleMap mGoogleMap;

    // Cluster managers and renderers for the different categories of markers we show on the map
    private ClusterManager<BARMapFragmentUtils.BARListingMapItem> mListingsRedClusterManager;
    private ClusterManager<BARMapFragmentUtils.BARListingMapItem> mListingsGreyClusterManager;
    private ClusterManager<BARMapFragmentUtils.BARBranchMapItem> mBranchesClusterManager;
    private ClusterManager<BARMapFragmentUtils.BARSchoolMapItem> mSchoolsClusterManager;
    /**
     * The listing renderers keep their own copy of the open home time, which
     * onOpenHomeTimeSelected updates on both of them.
     */
    private BARMapFragmentUtils.ListingClusterRenderer mClusterRendererRed;
    private BARMapFragmentUtils.ListingClusterRenderer mClusterRendererGrey;

    // Listing map items currently added to each listings cluster manager, used to only add and remove the changes
    private Set<BARMapFragmentUtils.BARListingMapItem> mCurrentRedListingMapItems;
    private Set<BARMapFragmentUtils.BARListingMapItem> mCurrentGreyListingMapItems;

    // Map item the user most recently selected
    private BARMapFragmentUtils.BARMapItem mCurrentlySelectedMapItem;

    /**
     * Set at the end of onActivityCreated; until then updateView does nothing.
     */
    private boolean mViewsInitialised;
    /**
     * False until the first listings response arrives. While it is false, onStart, the first
     * layout and onMapReady all zoom to the search. Once it is true, onMapReady zooms only when
     * restoring saved state.
     */
    private boolean mLoadedListingsAtLeastOnce;
    /**
     * True while a fetch started by panning in map-area or locations-specified mode is in flight,
     * so further finger lifts do not stack requests. It is reset on the response, on an error and
     * in onStop.
     */
    private boolean mFetchingMoreListingsForMapAreaMode;

    private BARMapOptionsFragment mMapOptionsFragment;

    private BAROpenHomesTimeSelectionFragment mOpenHomesTimeSelectionFragment;

    private FragmentListener mFragmentListener;

    /**
     * Marker and view of the listing info window built in getInfoWindow. The view is returned
     * again while the marker is set, and hideMapPopup drops the marker so the next window is
     * rebuilt.
     */
    private Marker mCurrentPopupMarker;
    private BARMapPopupView mCurrentPopupMarkerView;

    /**
     * Last marker passed to onMarkerClick. It is used to open a school's info window once the
     * camera pan finishes.
     */
    private Marker mSelectedMarker;
    /**
     * Tablet-only subscription to changes of the listings params builder, created in onStart and
     * released in onStop.
     */
    private Subscription mListingsParamsBuilderSub;

    // Boolean and variable to control moving to user location when we receive it. Want to filter
    // out jitter in location provider
    private boolean mLoadListingsOnNextCameraChange;
    /**
     * Location at which follow mode last armed a listings load. A new load is armed only after
     * moving more than 500 metres from it. Null means the next follow-mode location loads straight
     * away.
     */
    private LatLng mMostRecentLocationCheckedForListings;

    /**
     * The single listings request in flight. Each new request unsubscribes the previous one, so an
     * older response cannot replace newer results.
     */
    private Subscription mListingsSubscription;
    /**
     * Becomes true once the MapView has been laid out with a non-zero height. Camera moves to
     * bounds need a measured view, so isMapInitialised waits for this.
     */
    private boolean mOnGlobalLayoutFinished;
    /**
     * Zoom from the last camera change, compared on finger lift to detect a zoom-out.
     */
    private float mLatestCameraZoom;
    /**
     * Set after the camera has been fitted to location-matched industry listings. After that,
     * later listing responses no longer re-centre the map.
     */
    private boolean mHasMapCentredOnLocationMatchedListings;

    /**
     * Set by the map's loaded callback; isMapReady also needs the layout flag.
     */
    private boolean mMapLoaded;

    /** Delays the search here button view from updating. */
    private Subscription mDelayedSearchHereSubscription;

    /**
     * The single school polygon request. A new one, from the schools toggle or from selecting a
     * school, unsubscribes the previous one.
     */
    private Subscription mGetSchoolPolygonsSub;

    public BARMapFragment() {
        mPolygons = new ArrayList<>();
        mGeoJsonPolygons = new ArrayList<>();

        mSelectedSchoolIds = new HashSet<>();
        mSearchCriteriaSchools = new HashSet<>();

        mCurrentRedListingMapItems = new HashSet<>();
        mCurrentGreyListingMapItems = new HashSet<>();
    }

    public static BARMapFragment newInstance() {
        return new BARMapFragment();
    }

    @NonNull
    @Override
    public MapFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching, so the container is only used for layout parameters.
        return MapFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mutate gives this background its own drawable state, so the colour filter does not tint
        // other views that share the same resource.
        mBinding.mapButtonsContainer.getBackground().mutate().setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.primary), PorterDuff.Mode.SRC_IN);

        // The touch wrapper sees raw gestures on the map. A drag can switch the search mode or
        // fetch more listings when the finger lifts.
        mBinding.mapTouchableWrapper.setOnTouchableWrapperListener(
                new BARTouchableWrapperFrameLayout.OnTouchableWrapperTouched() {
            // Records whether the current touch moved, and is reset on each down, so a plain tap
            // never changes the search.
            boolean mActionMovePerformed;
            @Override
            public void onActionDown() {
                mActionMovePerformed = false;
            }

            @Override
            public void onActionUp() {
                // Only a drag that ends while the map is ready changes the search.
                if (mActionMovePerformed && isMapInitialised()) {
                    BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
                    BARListingsParamsBuilder.AppState appState = listingsParams.getAppState();
                    // In nearby or no-location mode, a drag turns the search into map-area mode
                    // over a polygon that getMinimumSearchAreaPolygonForBounds builds from the
                    // visible region. Here only the builder and the buttons change; no request is
                    // made.
                    if (appState.equals(BARListingsParamsBuilder.AppState.NEARBY) ||
                            appState.equals(BARListingsParamsBuilder.AppState.NO_LOCATION)) {
                        // Switch to map area mode for the area the user moved to
                        LatLngBounds searchBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                        BARPolygon minimumSearchAreaPolygonForBounds = BARMapUtil.getMinimumSearchAreaPolygonForBounds(searchBounds);
                        mApplicationModel.getListingsBuilder().setMapAreaMode(minimumSearchAreaPolygonForBounds);
                        updateMapButtons();
                    } else if (!mFetchingMoreListingsForMapAreaMode &&
                            !mLoadListingsOnNextCameraChange &&
                            (appState.equals(BARListingsParamsBuilder.AppState.MAP_AREA) ||
                            appState.equals(BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED))) {
                        // Fetch more listings when the user has panned away from the corners of the previous
                        // search area or has zoomed out

                        LatLngBounds projectionBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                        float zoom = mGoogleMap.getCameraPosition().zoom;
                        boolean zoomOut = zoom < mLatestCameraZoom;

                        // Counts how many points of the previous search polygon lie inside the
                        // visible bounds. A fetch starts when two or fewer are on screen, or when
                        // the zoom has dropped since the last camera change. For example, with all
                        // four corners of a rectangular search area on screen and no zoom-out,
                        // nothing is fetched.
                        BARPolygon bounds = listingsParams.getBounds();
                        if (bounds != null) {
                            int boundsInsideCount = 0;
                            for (LatLng point : bounds.getPoints()) {
                                if (projectionBounds.contains(point)) {
                                    ++boundsInsideCount;
                                }
                            }

                            if (boundsInsideCount <= 2 || zoomOut) {
                                // Set before the request, so later finger lifts are ignored until
                                // the response or an error clears it.
                                mFetchingMoreListingsForMapAreaMode = true;
                                BARPolygon minimumSearchAreaPolygonForBounds = BARMapUtil.getMinimumSearchAreaPolygonForBounds(projectionBounds);
                                boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
                                // Stores the new area in the shared builder.
                                // loadListingsWithinBounds also sets the same polygon on the
                                // params it builds, so the request uses it either way.
                                mApplicationModel.getListingsBuilder().setBounds(minimumSearchAreaPolygonForBounds, !isTablet);
                                loadListingsWithinBounds(minimumSearchAreaPolygonForBounds);
                                // Branches and schools are only fetched when their layers are
                                // switched on.
                                if (mApplicationModel.getShowBranchesOnMap()) {
                                    loadBranchesWithinBounds(minimumSearchAreaPolygonForBounds);
                                }
                                if (mApplicationModel.getShowSchoolsOnMap()) {
                                    loadSchoolsWithinBounds(minimumSearchAreaPolygonForBounds);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove() {
                // Only react to the first move of a touch, the search area is checked once the user lifts their finger
                if (mActionMovePerformed) {
                    return;
                }

                mActionMovePerformed = true;

                // Dragging ends follow mode, so the next location update no longer moves the
                // camera. updateMapButtons then swaps the filled navigation icon for the outline
                // one.
                BARListingsParamsBuilder listingsParamsBuilder = mApplicationModel.getListingsBuilder();
                if (listingsParamsBuilder.getAppState().equals(BARListingsParamsBuilder.AppState.FOLLOW)) {
                    listingsParamsBuilder.turnOffFollowMode();
                    updateMapButtons();
                }

                // In locations-specified mode, a drag brings up the centre button so the user can
                // return to the search area.
                if (listingsParamsBuilder.getAppState().equals(BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED)) {
                    mBinding.centerMapButton.setVisibility(View.VISIBLE);
                }

                // Any drag closes the popup, the map options and the cluster list.
                hideMapPopup();
                hideMapOptions();
                hideClusterFragment();
            }
        });

        // The four map buttons are wired to their public click handlers.
        mBinding.centerMapButton.setOnClickListener(v -> onCenterMapButtonClicked());
        mBinding.mapNavigationButton.setOnClickListener(v -> onMapNavigationButtonClicked());
        mBinding.mapLayersButton.setOnClickListener(v -> onMapLayersButtonClicked());
        mBinding.searchHereButton.setOnClickListener(v -> onSearchHereClicked());
    }

    /**
     * Treats the activity as the FragmentListener; the cast throws ClassCastException if the
     * activity does not implement it. Passes creation on to the MapView with its nested saved
     * state and requests the map asynchronously.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFragmentListener = (FragmentListener) getActivity();

        // If started up with a new instance state then any previously downloaded results are no longer relevant
        if (savedInstanceState == null) {
            mLoadedListingsAtLeastOnce = false;
        }

        // The MapView gets only its own nested bundle, as stored by onSaveInstanceState.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(SAVED_STATE_MAP_VIEW_BUNDLE);
        }

        // The host must forward MapView lifecycle calls; onResume, onPause, onDestroy, onLowMemory
        // and onSaveInstanceState are forwarded below.
        mBinding.mapView.onCreate(mapViewBundle);

        mMapLoaded = false;

        final Bundle mapViewSavedInstanceState = mapViewBundle;

        // The map object may arrive after this method returns. Until then mGoogleMap is null and
        // map-dependent methods return early through isMapInitialised.
        mBinding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
                mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        mMapLoaded = true;
                    }
                });
                // Camera changes run deferred listing loads, schedule the search-here check and
                // recluster all four managers.
                mGoogleMap.setOnCameraChangeListener(BARMapFragment.this);

                // Marker clicks come here first and are then offered to each cluster manager's
                // marker manager in turn.
                mGoogleMap.setOnMarkerClickListener(BARMapFragment.this);
                mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
                mGoogleMap.setOnMapClickListener(BARMapFragment.this);

                // The blue location dot is enabled only with permission;
                // onLocationPermissionGranted enables it later. The built-in location button stays
                // off because the navigation button handles centring.
                if (BARPermissionUtil.hasLocationPermissions(requireContext())) {
                    mGoogleMap.setMyLocationEnabled(true);
                }

                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                // Location updates drive follow and nearby modes through onMyLocationChange.
                mGoogleMap.setOnMyLocationChangeListener(BARMapFragment.this);
                mGoogleMap.setOnInfoWindowClickListener(BARMapFragment.this);
                mGoogleMap.setInfoWindowAdapter(BARMapFragment.this);

                // Padding and the cluster managers need the map, so they are set up here. Setting
                // up the managers also pushes any listings, branches and schools already held into
                // them.
                updatePadding();

                // Set up the cluster managers now that the map is available
                setUpListingsClusterManager(mGoogleMap);
                setUpBranchesClusterManager(mGoogleMap);
                setUpSchoolsClusterManager(mGoogleMap);

                updateMapTiles();
                addAllPolygonsToMap();

                // Zooms on first creation when nothing has loaded yet, and on restore. On restore
                // forceZoom is false, so the resulting camera change does not reload listings.
                if (!mLoadedListingsAtLeastOnce || mapViewSavedInstanceState != null) {
                    zoomToMapMarkersAndPolygons(mapViewSavedInstanceState == null);
                }
            }
        });

        // After a restore, hideClusterFragment pops every entry on the child back stack, which
        // closes a restored cluster list or options panel.
        if (savedInstanceState != null) {
            hideClusterFragment();
        }

        mBinding.mapPopupView.setEventListener(BARMapFragment.this);

        mViewsInitialised = true;

        setHasOptionsMenu(true);

        // Waits for the first layout that gives the MapView a height, then removes itself. This
        // sets the layout part of isMapInitialised, and it makes the first zoom possible because
        // fitting bounds needs a measured view.
        mBinding.mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding.mapView.getHeight() > 0) {
                    mBinding.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mOnGlobalLayoutFinished = true;
                    if (!mLoadedListingsAtLeastOnce) {
                        zoomToMapMarkersAndPolygons(true);
                    }
                }
            }
        });
    }

    /**
     * On tablets, every change to the shared listings builder re-fits the camera. throttleLast
     * limits this to once per two seconds and emits the latest builder at the end of each window.
     * The switch lists five states and each of them zooms.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getResources().getBoolean(R.bool.is_tablet)) {
            mListingsParamsBuilderSub = getSubscriptionPool().subscribe(
                    mApplicationModel.getListingsBuilderObservable()
                            .throttleLast(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Action1<BARListingsParamsBuilder>() {
                                @Override
                                public void call(BARListingsParamsBuilder listingsParamsBuilder) {
                                    BARListingsParamsBuilder.AppState appState = listingsParamsBuilder.getAppState();
                                    switch (appState) {
                                        case FOLLOW:
                                        case NEARBY:
                                        case NO_LOCATION:
                                        case LOCATIONS_SPECIFIED:
                                        case MAP_AREA:
                                            zoomToMapMarkersAndPolygons(true);
                                            break;
                                    }
                                }
                            }));
        }

        // Drops suburb and region polygons that the search no longer names, then refreshes the
        // tiles and buttons.
        updateMapPolygonsAndSchoolMarkers();
        updateView();

        if (!mLoadedListingsAtLeastOnce) {
            zoomToMapMarkersAndPolygons(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is paused in step with the fragment.
        mBinding.mapView.onPause();

        // Ensure we come back up with all markers visible
        mApplicationModel.getListingsBuilder().turnOffFollowMode();
    }

    /**
     * Releases the subscriptions tied to the visible lifecycle. A listings request in flight is
     * cancelled, so the fetching flag is reset here; otherwise panning would stay blocked after
     * the fragment returns.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mListingsParamsBuilderSub != null) {
            mListingsParamsBuilderSub.unsubscribe();
        }
        mListingsParamsBuilderSub = null;

        if (mDelayedSearchHereSubscription != null) {
            mDelayedSearchHereSubscription.unsubscribe();
        }
        mDelayedSearchHereSubscription = null;

        if (mListingsSubscription != null && !mListingsSubscription.isUnsubscribed()) {
            mListingsSubscription.unsubscribe();
        }
        mFetchingMoreListingsForMapAreaMode = false;
    }

    @Override
    public void onDestroyView() {
        // Clearing the current item sets below means that, after the view is recreated,
        // addListingsMarkersToMap adds every listing to the new cluster managers instead of only
        // the differences.
        mBinding.mapView.onDestroy();

        mOnGlobalLayoutFinished = false;

        mCurrentlySelectedMapItem = null;

        mCurrentGreyListingMapItems.clear();
        mCurrentRedListingMapItems.clear();

        super.onDestroyView();
    }

    /**
     * Saves the MapView state into its own bundle under SAVED_STATE_MAP_VIEW_BUNDLE. mBinding is
     * checked because a fragment can save state after its view has been destroyed, and in that
     * case the bundle is stored without map state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle mapViewBundle = new Bundle(outState);
        if (mBinding != null) {
            mBinding.mapView.onSaveInstanceState(mapViewBundle);
        }
        outState.putBundle(SAVED_STATE_MAP_VIEW_BUNDLE, mapViewBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the MapView can release memory with the rest of the app.
        mBinding.mapView.onLowMemory();
    }

    /**
     * Back closes the popup first, then any child back stack entries (options, time selection or
     * phone cluster list), and returns false when there is nothing to close so the activity
     * handles it. Whichever child is showing, hideClusterFragment empties the whole child stack.
     */
    public boolean onBackPressed() {
        if (mBinding.mapPopupView.isVisible()) {
            hideMapPopup();
            return true;
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            hideClusterFragment();
            return true;
        } else {
            return false;
        }
    }

    private void updateView() {
        // Does nothing before the fragment is attached and its views are initialised.
        if (isAdded() && mViewsInitialised) {
            updateMapTiles();
            updateMapButtons();
        }
    }

    /**
     * Recolours the three button icons yellow in agent mode and white otherwise, and shows the
     * filled navigation icon while following. It also syncs the search FAB and the search-here
     * button with the popup and cluster list state. It returns early when the fragment is not
     * visible.
     */
    public void updateMapButtons() {
        // Make sure we are showing
        if (!isVisible()) {
            return;
        }

        Context context = requireContext();

        BARListingsParamsBuilder listingsParamsBuilder = mApplicationModel.getListingsBuilder();
        BARListingsParamsBuilder.AppState appState = listingsParamsBuilder.getAppState();
        int iconTintColor = ContextCompat.getColor(context, mApplicationModel.getIsAgentModeOn() ?
                R.color.agent_yellow :
                R.color.white);

        Drawable centerMapDrawable = mBinding.centerMapButton.getDrawable();
        if (centerMapDrawable != null) {
            // mutate before tinting keeps the tint off other users of the same drawable.
            centerMapDrawable.mutate().setTint(iconTintColor);
        }

        // The navigation drawable is loaded each time because which resource to use depends on
        // follow mode.
        Drawable mapNavigationDrawable = AppCompatResources.getDrawable(context, appState.equals(BARListingsParamsBuilder.AppState.FOLLOW) ?
                R.drawable.ic_map_navigation_filled :
                R.drawable.ic_map_navigation);
        if (mapNavigationDrawable != null) {
            mapNavigationDrawable.mutate().setTint(iconTintColor);
            mBinding.mapNavigationButton.setImageDrawable(mapNavigationDrawable);
        }

        Drawable mapLayersDrawable = mBinding.mapLayersButton.getDrawable();
        if (mapLayersDrawable != null) {
            mapLayersDrawable.mutate().setTint(iconTintColor);
        }

        mFragmentListener.setSearchFabVisible(getSearchFabVisible());

        mBinding.searchHereButton.setVisibility(getSearchHereButtonVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the stored style to the Google map type; before the map is ready nothing happens, and
     * onMapReady calls this again.
     */
    private void updateMapTiles() {
        if (isMapInitialised()) {
            switch (mApplicationModel.getMapStyle()) {
                case STANDARD:
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    break;
                case SATELLITE:
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    break;
                case HYBRID:
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    break;
            }
        }
    }

    /**
     * Sets the map's left padding to the left panel width unless the list spans the full width, so
     * the map's centre and controls sit in the uncovered strip. For example, a 320 px panel shifts
     * the map's centre 160 px to the right. The search-here button gets a matching start margin,
     * and any open options or time selection fragment updates its layout too.
     */
    public void updatePadding() {
        if (!isMapInitialised()) {
            return;
        }

        int leftPadding = getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);
        boolean isListFullWidth = mFragmentListener.isListFullWidth();

        mGoogleMap.setPadding(isListFullWidth ? 0 : leftPadding, 0, 0, 0);

        if (mMapOptionsFragment != null && mMapOptionsFragment.isAdded()) {
            mMapOptionsFragment.updateLayoutParams();
        }

        if (mOpenHomesTimeSelectionFragment != null && mOpenHomesTimeSelectionFragment.isAdded()) {
            mOpenHomesTimeSelectionFragment.updateLayoutParams();
        }

        int searchHereMarginStart = isListFullWidth ?
                getResources().getDimensionPixelSize(R.dimen.listing_content_margin) :
                getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);
        int searchHereMarginBottom = getResources().getDimensionPixelSize(R.dimen.map_padding_bottom);

        RelativeLayout.LayoutParams searchHereParams = (RelativeLayout.LayoutParams) mBinding.searchHereButton.getLayoutParams();
        searchHereParams.setMargins(searchHereMarginStart, 0, 0, searchHereMarginBottom);
        mBinding.searchHereButton.setLayoutParams(searchHereParams);
    }

    /**
     * Called from onStart and from the nearby and map-area cases of zoomToMapMarkersAndPolygons.
     * It does nothing while the search still names locations or while no shapes are held.
     */
    private void updateMapPolygonsAndSchoolMarkers() {
        // If we have any suburb and region and school polygons on the map, and none of the search criteria is
        // a suburb or region then none of the polygons have any source criteria anymore and should be removed.
        if (!mApplicationModel.getListingsBuilder().hasSpecifiedLocations() &&
                (!mSuburbs.isEmpty() ||
                        !mRegions.isEmpty() ||
                        !mSchoolPolygons.isEmpty())) {
            mSuburbs.clear();
            mRegions.clear();

            // Only want to remove school polygons if none are selected by the user
            if (mSelectedSchoolIds.isEmpty()) {
                mSchoolPolygons.clear();
            }

            // School markers are rebuilt from mSchoolPolygons, so they are refreshed before the
            // shapes are redrawn.
            updateSchoolMapMarkers();

            addAllPolygonsToMap();
        }
    }

    public void onCenterMapButtonClicked() {
        // Re-runs the mode-based zoom and arms a load for the resulting camera change, except in
        // locations-specified mode where the callbacks arm their own.
        zoomToMapMarkersAndPolygons(true);
    }

    /**
     * Acts only with both location permissions; otherwise hasLocationPermissions starts the
     * permission request and nothing else happens. The mode then decides what happens: follow
     * turns off; nearby and map area turn follow on at the user location; locations specified
     * moves the camera but keeps its mode; and no location shows a message explaining why there is
     * nothing to centre on.
     */
    public void onMapNavigationButtonClicked() {
        if (hasLocationPermissions()) {
            hideMapPopup();
            hideMapOptions();
            hideClusterFragment();

            BARListingsParamsBuilder paramsBuilder = mApplicationModel.getListingsBuilder();
            BARListingsParamsBuilder.AppState appState = paramsBuilder.getAppState();
            BARListingsParams currentParams = paramsBuilder.build();
            // userLocation is the location stored in the search params. lastKnownLocation is the
            // model's latest device fix and is used only to choose the outside-New-Zealand
            // message.
            LatLng userLocation = currentParams.getUserLocation();
            LatLng lastKnownLocation = mApplicationModel.getUserLocation();
            switch (appState) {
                case FOLLOW:
                    paramsBuilder.turnOffFollowMode();
                    break;

                case LOCATIONS_SPECIFIED:
                    // A missing location, or one equal to BARConstants.FERRY_BUILDING_LOCATION,
                    // counts as having no user location here.
                    if (userLocation == null || userLocation.equals(BARConstants.FERRY_BUILDING_LOCATION)) {
                        if (lastKnownLocation != null && !BARMapUtil.userInNZ(lastKnownLocation)) {
                            Snackbar.make(mBinding.mapView, R.string.not_available_outside_of_new_zealand, Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(mBinding.mapView, R.string.no_user_location, Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        // Arms a load so that the camera change caused by moveCamera fetches
                        // listings around the user. onCameraChange also stores that area as the
                        // bounds, because the mode stays locations specified.
                        mLoadListingsOnNextCameraChange = true;
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, ZOOM_LEVEL_FOR_USER_LOCATION));
                        mBinding.centerMapButton.setVisibility(View.VISIBLE);
                    }
                    break;

                case MAP_AREA:
                case NEARBY:
                    if (userLocation == null || userLocation.equals(BARConstants.FERRY_BUILDING_LOCATION)) {
                        if (lastKnownLocation != null && !BARMapUtil.userInNZ(lastKnownLocation)) {
                            Snackbar.make(mBinding.mapView, R.string.not_available_outside_of_new_zealand, Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(mBinding.mapView, R.string.no_user_location, Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        // Resetting mMostRecentLocationCheckedForListings makes the next
                        // follow-mode location update load listings immediately.
                        paramsBuilder.turnOnFollowMode(userLocation);
                        mMostRecentLocationCheckedForListings = null;
                        mBinding.centerMapButton.setVisibility(View.GONE);
                        zoomToMapMarkersAndPolygons(true);
                    }
                    break;

                case NO_LOCATION:
                    if (lastKnownLocation != null && !BARMapUtil.userInNZ(lastKnownLocation)) {
                        Snackbar.make(mBinding.mapView, R.string.not_available_outside_of_new_zealand, Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(mBinding.mapView, R.string.no_user_location, Snackbar.LENGTH_SHORT).show();
                    }
                    break;
            }
            updateMapButtons();
        }
    }

    public void onMapLayersButtonClicked() {
        // Toggles the options panel; hiding it pops the whole child back stack.
        if (isMapOptionsShowing()) {
            hideMapOptions();
        } else {
            showMapOptions();
        }
    }

    /**
     * Replaces the current search with a map-area search over the visible region. Markers are
     * emptied first so results for the old criteria disappear at once. Suburb, region and school
     * zone shapes are dropped, although mSelectedSchoolIds is kept. Listings, and the branch and
     * school layers if switched on, are then fetched for the new area.
     */
    public void onSearchHereClicked() {
        if (mGoogleMap != null) {
            mBinding.searchHereButton.setVisibility(View.GONE);
            mBinding.centerMapButton.setVisibility(View.GONE);

            LatLngBounds searchBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            BARPolygon minimumSearchAreaPolygonForBounds = BARMapUtil.getMinimumSearchAreaPolygonForBounds(searchBounds);
            mApplicationModel.getListingsBuilder().setMapAreaMode(minimumSearchAreaPolygonForBounds);
            setListings(Collections.<BARListing>emptyList());

            // The original search criteria no longer apply, clear their polygons and markers
            mSuburbs.clear();
            mRegions.clear();
            mSchoolPolygons.clear();
            updateSchoolMapMarkers();
            addAllPolygonsToMap();

            loadListingsWithinBounds(minimumSearchAreaPolygonForBounds);

            // Only download this stuff if user has chosen to look at it
            if (mApplicationModel.getShowBranchesOnMap()) {
                loadBranchesWithinBounds(minimumSearchAreaPolygonForBounds);
            }

            // Only download this if the user has chosen to look at it
            if (mApplicationModel.getShowSchoolsOnMap()) {
                loadSchoolsWithinBounds(minimumSearchAreaPolygonForBounds);
            }
        }
    }

    public void onLocationPermissionGranted() {
        // Turns on the location dot once permission arrives, if the map is ready by then.
        if (isMapInitialised() && BARPermissionUtil.hasLocationPermissions(requireContext())) {
            mGoogleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Closes the overlays and re-runs the mode-based zoom, which in most modes arms a listings
     * load for the next camera change.
     */
    public void onReloadListings() {
        hideMapPopup();
        hideClusterFragment();
        zoomToMapMarkersAndPolygons(true);
    }

    public boolean getSearchFabVisible() {
        // Hide the search fab while the popup or the cluster list is showing
        if (mBinding.mapPopupView.isVisible()) {
            return false;
        }

        // The FAB counts as visible when no cluster list fragment is in the holder or that
        // fragment is not visible.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.cluster_fragment_holder);
        return fragment == null || !fragment.isVisible();
    }

    /**
     * Does nothing if the options panel is already visible. A fragment found by tag, for example
     * after recreation, is reused and this fragment is attached again as its listener.
     * commitAllowingStateLoss lets the transaction run after state has been saved, at the cost of
     * it not being part of that saved state.
     */
    private void showMapOptions() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (isMapOptionsShowing()) {
            return;
        }

        BARUtil.OpenHomeTime openHomeTime = mApplicationModel.getOpenHomeTime();
        BARUtil.MapStyle mapStyle = mApplicationModel.getMapStyle();
        boolean showSchools = mApplicationModel.getShowSchoolsOnMap();
        boolean showBranches = mApplicationModel.getShowBranchesOnMap();

        mMapOptionsFragment = (BARMapOptionsFragment) fragmentManager.findFragmentByTag(BARMapOptionsFragment.TAG);
        if (mMapOptionsFragment == null) {
            mMapOptionsFragment = BARMapOptionsFragment.newInstance(openHomeTime, mapStyle, showSchools, showBranches);
        }
        mMapOptionsFragment.setFragmentListener(this);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_top, R.anim.slide_in_from_top, R.anim.slide_out_to_top);
        fragmentTransaction.replace(R.id.map_options_fragment_holder, mMapOptionsFragment, BARMapOptionsFragment.TAG);
        fragmentTransaction.addToBackStack(BARMapOptionsFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideMapOptions() {
        // Pops every child back stack entry, so it also closes the time selection and a phone
        // cluster list.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private boolean isMapOptionsShowing() {
        // Checks the holder rather than the tag, so the time selection fragment in the same holder
        // also counts as options showing.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.map_options_fragment_holder);
        return (fragment != null && fragment.isVisible());
    }

    /**
     * Shows the listings of a tapped cluster and does nothing if a list is already visible. On
     * tablets the fragment is shown through its own show method. On phones it slides up into the
     * cluster holder with a height measured in listing rows and is added to the child back stack.
     */
    private void showClusterFragment(ArrayList<BARListing> listings, MapMarkerPopupType popupType) {
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.cluster_fragment_holder);
        boolean clusterFragmentShowing = (fragment != null && fragment.isVisible());
        if (clusterFragmentShowing) {
            return;
        }

        int listingCount = listings.size();

        // Throws for the SINGLE popup type with one listing or none; SINGLE with two or more
        // listings, and LIST with any count, go through.
        if (popupType != MapMarkerPopupType.LIST && listingCount <= 1) {
            throw new IllegalStateException("MapMarkerPopupType must be LIST, was " + popupType);
        }

        if (getResources().getBoolean(R.bool.is_tablet)) {
            BARListingsClusterFragment listingsClusterFragment = BARListingsClusterFragment.newInstance(listings);
            listingsClusterFragment.show(fragmentManager, BARListingsClusterFragment.TAG);
        } else {
            // On phones show the height of three listings in portrait and one and a half in landscape
            double listingFragmentRelativeHeight = 1.5;

            boolean isOrientationPortrait = BARDeviceUtil.isOrientationPortrait(requireContext());
            if (isOrientationPortrait) {
                listingFragmentRelativeHeight = 3;
            }

            // If there are only 2 listings use 2 listings worth of height rather than making space for 3
            // even if it is in portrait
            listingFragmentRelativeHeight = Math.min(listingFragmentRelativeHeight, listingCount);

            BARListingsClusterFragment listingsClusterFragment = BARListingsClusterFragment.newInstance(listings, listingFragmentRelativeHeight);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);

            fragmentTransaction.replace(R.id.cluster_fragment_holder, listingsClusterFragment);
            fragmentTransaction.addToBackStack(BARListingsClusterFragment.TAG);
            fragmentTransaction.commitAllowingStateLoss();

            // Apply the transaction straight away
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Pops every child back stack entry at once, so it closes the map options and time selection
     * as well as the phone cluster list. It also resets any map padding that the popup or list
     * added. An IllegalStateException from popping after state has been saved is printed and
     * ignored.
     */
    private void hideClusterFragment() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            mCurrentlySelectedMapItem = null;
            try {
                getChildFragmentManager().popBackStackImmediate(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (mGoogleMap != null) {
                mGoogleMap.setPadding(0, 0, 0, 0);
            }
            updateMapButtons();
        }
    }

    @Override
    public void onPopupClicked(BARListing listing, int imageIndex) {
        // Opens the listing at the tapped image index, in the listing's own line of business.
        mFragmentListener.viewMapListing(listing.getLineOfBusiness(), listing, imageIndex);
    }

    @Override
    public void onVideoClicked(BARListing listing) {
        String videoUrl = listing.getVideoUrl();
        // Listings without a video URL are ignored.
        if (videoUrl == null || videoUrl.isEmpty()) {
            return;
        }

        mFragmentListener.viewVideoAtUrl(listing.getListingNumber(), videoUrl);
    }

    @Override
    public void onPopupShownAnimationFinish() {
        // Keep the map content clear of the popup
        mGoogleMap.setPadding(0, 0, 0, mBinding.mapPopupView.getHeight());
        updateMapButtons();
    }

    @Override
    public void showInfoWindow() {
        // Only the listing marker captured in getInfoWindow can reopen its info window.
        if (mCurrentPopupMarker != null) {
            mCurrentPopupMarker.showInfoWindow();
        }
    }

    /**
     * mCurrentPopupMarker is dropped even when the popup is hidden, so the next getInfoWindow
     * builds a fresh view.
     */
    private void hideMapPopup() {
        mCurrentPopupMarker = null;

        if (mBinding.mapPopupView.isVisible()) {
            mCurrentlySelectedMapItem = null;
            mBinding.mapPopupView.hideAnimation();
            mGoogleMap.setPadding(0, 0, 0, 0);
            updateMapButtons();
        }
    }

    //region Listings clicked call backs
    @Override
    public void viewListing(BARListing listing, int selectedImageIndex) {
        mFragmentListener.viewMapListing(listing.getLineOfBusiness(), listing, selectedImageIndex);
    }
    //endregion

    //region List fragment callback
    @Override
    public void onHeightChanged(int newHeight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.clusterFragmentHolder.getLayoutParams();

        mGoogleMap.setPadding(0, 0, 0, newHeight + params.getMarginStart());
        updateMapButtons();
    }
    //endregion

    //region Map options fragment callbacks
    @Override
    public void onMapStyleSelected(BARUtil.MapStyle mapStyle) {
        // Reselecting the current style changes nothing.
        if (mApplicationModel.getMapStyle().equals(mapStyle)) {
            return;
        }

        mApplicationModel.setMapStyle(mapStyle);
        updateMapTiles();
    }

    @Override
    public void onShowSchoolsChanged(boolean showSchools) {
        if (mApplicationModel.getShowSchoolsOnMap() == showSchools) {
            return;
        }

        mApplicationModel.setShowSchoolsOnMap(showSchools);

        if (mApplicationModel.getShowSchoolsOnMap()) {
            LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            BARPolygon loadingSchoolsPolygon = BARMapUtil.getExpandedSearchAreaPolygonForBounds(bounds);
            loadSchoolsWithinBounds(loadingSchoolsPolygon);
        }

        mSelectedSchoolIds.clear();

        if (mGetSchoolPolygonsSub != null && !mGetSchoolPolygonsSub.isUnsubscribed()) {
            mGetSchoolPolygonsSub.unsubscribe();
        }
        // By the time onNext runs, doOnNext in getSchoolPolygonsRequest has already replaced
        // mSchoolPolygons and rebuilt the markers, so only the shapes are redrawn here.
        mGetSchoolPolygonsSub = getSubscriptionPool().subscribe(getSchoolPolygonsRequest(), new Observer<List<? extends BARSchoolDetail>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            @Override
            public void onNext(List<? extends BARSchoolDetail> schools) {
                addAllPolygonsToMap();
            }
        });
    }

    @Override
    public void onShowBranchesChanged(boolean showBranches) {
        if (mApplicationModel.getShowBranchesOnMap() == showBranches) {
            return;
        }

        mApplicationModel.setShowBranchesOnMap(showBranches);

        if (mApplicationModel.getShowBranchesOnMap()) {
            LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            BARPolygon loadingBranchesPolygon = BARMapUtil.getExpandedSearchAreaPolygonForBounds(bounds);
            loadBranchesWithinBounds(loadingBranchesPolygon);
        }

        updateBranchMapMarkers();
    }

    @NonNull
    @Override
    public BARUtil.OpenHomeTime getSelectedOpenHomeTime() {
        return mApplicationModel.getOpenHomeTime();
    }

    /**
     * Opens only when the options panel is the fragment in the holder and the time selection is
     * not already visible. It replaces the options with a horizontal slide and adds a back stack
     * entry, so back returns to the options.
     */
    @Override
    public void showOpenHomeTimeSelection() {
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.map_options_fragment_holder);
        boolean timeSelectionShowing =
                (fragment instanceof BAROpenHomesTimeSelectionFragment) && fragment.isVisible();
        if (timeSelectionShowing || !(fragment instanceof BARMapOptionsFragment)) {
            return;
        }

        BARUtil.OpenHomeTime openHomeTime = mApplicationModel.getOpenHomeTime();

        mOpenHomesTimeSelectionFragment = (BAROpenHomesTimeSelectionFragment) fragmentManager.findFragmentByTag(BAROpenHomesTimeSelectionFragment.TAG);
        if (mOpenHomesTimeSelectionFragment == null) {
            mOpenHomesTimeSelectionFragment = BAROpenHomesTimeSelectionFragment.newInstance(openHomeTime);
        }
        mOpenHomesTimeSelectionFragment.setFragmentListener(this);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        fragmentTransaction.replace(R.id.map_options_fragment_holder, mOpenHomesTimeSelectionFragment, BAROpenHomesTimeSelectionFragment.TAG);
        fragmentTransaction.addToBackStack(BAROpenHomesTimeSelectionFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // Derived from the listing type of freshly built search params.
        return BARApplicationHub.LineOfBusiness.getByListingType(mApplicationModel.getListingsBuilder().build().getListingType());
    }

    @NonNull
    @Override
    public BARApplicationHub.SalesStatus getSalesStatus() {
        // Returns the first status of the search, or BARConstants.DEFAULT_SALES_STATUS when none
        // is set.
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        List<BARApplicationHub.SalesStatus> statusList = listingsParams.getStatusList();
        if (statusList.isEmpty()) {
            return BARConstants.DEFAULT_SALES_STATUS;
        } else {
            return statusList.get(0);
        }
    }

    @Override
    public boolean isListFullWidth() {
        return mFragmentListener.isListFullWidth();
    }

    @Override
    public boolean isShowingSoldListings() {
        // True only when the first status is SOLD.
        return getSalesStatus() == BARApplicationHub.SalesStatus.SOLD;
    }

    @Override
    public void onClustersChanged() {
        // Renderer callback. The search-here button is re-checked only in locations-specified
        // mode, because updateSearchHereView hides it in every other mode.
        if (!mApplicationModel.getListingsBuilder().getAppState().equals(BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED)) {
            return;
        }

        updateSearchHereView();
    }

    /**
     * Pops only the time selection entry, which returns to the options. When the time has changed,
     * both current item sets are cleared so that updateMapMarkers treats every listing as new and
     * the renderers redraw each marker with the new time. With unchanged sets the diff would be
     * empty and nothing would be redrawn.
     */
    @Override
    public void onOpenHomeTimeSelected(BARUtil.OpenHomeTime openHomeTime) {
        BARUtil.OpenHomeTime oldOpenHomeTime = mApplicationModel.getOpenHomeTime();
        mApplicationModel.setOpenHomeTime(openHomeTime);
        mClusterRendererGrey.setSelectedOpenHomeTime(openHomeTime);
        mClusterRendererRed.setSelectedOpenHomeTime(openHomeTime);

        getChildFragmentManager().popBackStack();

        if (oldOpenHomeTime != openHomeTime) {
            mCurrentRedListingMapItems.clear();
            mCurrentGreyListingMapItems.clear();
            addListingsMarkersToMap();
        }
    }
    //endregion

    //region Google Map callbacks and cluster renderer
    @Override
    public View getInfoWindow(Marker marker) {
        String snippet = marker.getSnippet();
        if (TextUtils.isEmpty(snippet)) {
            return null;
        } else if (snippet.startsWith(LISTING_SNIPPET_PREFIX)) {
            // Strip the snippet prefix off and to the digits and compare with the listing number
            String markerListingId = snippet.substring(LISTING_SNIPPET_PREFIX.length());
            for (BARListing listing : mListings) {
                if (listing.getListingNumber().toString().equals(markerListingId)) {
                    if (mCurrentPopupMarker != null) {
                        return mCurrentPopupMarkerView;
                    }
                    BARMapPopupView infoWindow = new BARMapPopupView(getContext(), true);
                    infoWindow.setEventListener(BARMapFragment.this);
                    infoWindow.updateView(listing);
                    mCurrentPopupMarker = marker;
                    mCurrentPopupMarkerView = infoWindow;
                    return infoWindow;
                }
            }
        }

        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        String snippet = marker.getSnippet();

        if (TextUtils.isEmpty(snippet)) {
            return null;
        }
        else if (snippet.startsWith(SCHOOL_SNIPPET_PREFIX)) {
            // The snippet of a school map marker specifies the id of the school and whether
            // the school is actually zoned for the confines of the search
            if (!snippet.endsWith(SCHOOL_SNIPPET_ZONE_POSTFIX)) {
                return getGenericInfoViewForMarker(marker);
            } else {
                int schoolRefId = getSchoolId(snippet);

                for (int schoolId : mSearchCriteriaSchools) {
                    if (schoolId == schoolRefId) {
                        return getGenericInfoViewForMarker(marker);
                    }
                }

                View infoWindow = LayoutInflater.from(getContext()).inflate(R.layout.map_school_info_window, null);

                Switch switchView = infoWindow.findViewById(R.id.info_window_switch);
                switchView.setText(marker.getTitle());
                switchView.setChecked(mSelectedSchoolIds.contains(schoolRefId));

                return infoWindow;
            }
        } else if (snippet.startsWith(BRANCH_SNIPPET_PREFIX)) {
            View infoWindow = LayoutInflater.from(getContext()).inflate(R.layout.map_branch_info_window, null);
            TextView infoWindowTextView = infoWindow.findViewById(R.id.info_window_text_view);
            infoWindowTextView.setText(marker.getTitle());
            Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_info_outline_black_24dp));
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.accent));
            infoWindowTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            return infoWindow;
        }

        return null;
    }

    /**
     * For example SCHOOL42_ZONED becomes 42; any other leftover text makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getSchoolId(String snippet) {
        return Integer.parseInt(snippet.replace(SCHOOL_SNIPPET_PREFIX, "").replace(SCHOOL_SNIPPET_ZONE_POSTFIX, ""));
    }

    /**
     * Plain title view shared by non-zoned and search-criteria schools.
     */
    private View getGenericInfoViewForMarker(Marker marker) {
        View defaultInfoWindow = LayoutInflater.from(getContext()).inflate(R.layout.map_default_info_window, null);
        TextView textView = defaultInfoWindow.findViewById(R.id.info_window_text_view);
        textView.setText(marker.getTitle());
        return defaultInfoWindow;
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        String snippet = marker.getSnippet();
        if (TextUtils.isEmpty(snippet)) {
            return;
        }

        if (snippet.startsWith(LISTING_SNIPPET_PREFIX)) {
            String markerListingId = snippet.substring(LISTING_SNIPPET_PREFIX.length());
            for (BARListing listing : mListings) {
                if (listing.getListingNumber().toString().equals(markerListingId)) {
                    int selectedImageIndex = 0;
                    mFragmentListener.viewMapListing(listing.getLineOfBusiness(), listing, selectedImageIndex);
                    return;
                }
            }
        } else if (snippet.startsWith(SCHOOL_SNIPPET_PREFIX)) {
            final int schoolId = getSchoolId(snippet);
            // Schools from the search criteria and non-zoned schools cannot be toggled.
            if (mSearchCriteriaSchools.contains(schoolId) || !snippet.endsWith(SCHOOL_SNIPPET_ZONE_POSTFIX)) {
                return;
            } else if (mSelectedSchoolIds.remove(schoolId)) {
                // removed
                for (int i = 0; i < mSchoolPolygons.size(); i++) {
                    if (mSchoolPolygons.get(i).getSchoolReferenceNumber() == schoolId) {
                        mSchoolPolygons.remove(i);
                        break;
                    }
                }
                addAllPolygonsToMap();
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_xxxhdpi));
                marker.hideInfoWindow();
            } else {
                // Selecting: the id joins mSelectedSchoolIds before the request so
                // getSchoolPolygonsRequest includes it, and the pin switches to the filter icon
                // straight away.
                mSelectedSchoolIds.add(schoolId);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_filter_xxxhdpi));
                marker.hideInfoWindow();

                if (mGetSchoolPolygonsSub != null && !mGetSchoolPolygonsSub.isUnsubscribed()) {
                    mGetSchoolPolygonsSub.unsubscribe();
                }
                mGetSchoolPolygonsSub = getSubscriptionPool().subscribe(getSchoolPolygonsRequest(), new Observer<List<? extends BARSchoolDetail>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }

                    @Override
                    public void onNext(List<? extends BARSchoolDetail> schools) {
                        addAllPolygonsToMap();

                        // Look up the summary of the school that was tapped on the map
                        for (int i = 0; i < mSchoolSummaries.size(); i++) {
                            BARSchool school = mSchoolSummaries.get(i);
                            if (school.getSchoolReferenceNumber() == schoolId) {
                                school.getName();
                                break;
                            }
                        }
                    }
                });
            }
        } else if (snippet.startsWith(BRANCH_SNIPPET_PREFIX)) {
            // A branch snippet is the prefix followed by the branch id.
            int branchId = Integer.parseInt(snippet.replace(BRANCH_SNIPPET_PREFIX, ""));
            String branchName = marker.getTitle();
            mFragmentListener.viewBranch(branchId, branchName);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        mLatestCameraZoom = cameraPosition.zoom;

        if (mLoadListingsOnNextCameraChange) {
            mLoadListingsOnNextCameraChange = false;

            BARPolygon loadingListingsPolygon = BARMapUtil.getMinimumSearchAreaPolygonForBounds(mGoogleMap.getProjection().getVisibleRegion().latLngBounds);

            // If we are in locations specified mode, we have moved the map and want to show you listings here
            if (mApplicationModel.getListingsBuilder().getAppState().equals(BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED)) {
                boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
                mApplicationModel.getListingsBuilder().setBounds(loadingListingsPolygon, !isTablet);
            }

            loadListingsWithinBounds(loadingListingsPolygon);

            if (mApplicationModel.getShowBranchesOnMap()) {
                loadBranchesWithinBounds(loadingListingsPolygon);
            }

            if (mApplicationModel.getShowSchoolsOnMap()) {
                loadSchoolsWithinBounds(loadingListingsPolygon);
            }

        }
        updateSearchHereView();
        // onCameraIdle is called by hand because this fragment, not the cluster managers, is
        // registered as the map's camera listener.
        mListingsGreyClusterManager.onCameraIdle();
        mListingsRedClusterManager.onCameraIdle();
        mBranchesClusterManager.onCameraIdle();
        mSchoolsClusterManager.onCameraIdle();
    }

    /** Updates the Search Here button visibility after a one second delay */
    private void updateSearchHereView() {
        // Cancelling the previous delayed check means that in a burst of camera changes only the
        // last one acts, one second after it.
        if (mDelayedSearchHereSubscription != null && !mDelayedSearchHereSubscription.isUnsubscribed()) {
            mDelayedSearchHereSubscription.unsubscribe();
        }
        // delaySubscription waits one second before subscribing, and subscribeOn runs the body on
        // the main thread because it touches views. Outside locations-specified mode the body only
        // hides the button.
        mDelayedSearchHereSubscription = getSubscriptionPool().subscribe(Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (!subscriber.isUnsubscribed()) {

                    if (!mApplicationModel.getListingsBuilder().getAppState().equals(BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED)) {
                        mBinding.searchHereButton.setVisibility(View.GONE);
                        return;
                    }

                    mBinding.searchHereButton.setVisibility(getSearchHereButtonVisible() ? View.VISIBLE : View.GONE);

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .delaySubscription(1, TimeUnit.SECONDS), new Observer<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            @Override
            public void onNext(Boolean show) {

            }
        });
    }

    /**
     * The button is visible only when no red (location-matched) marker or cluster marker lies in
     * the visible bounds and neither the popup nor the cluster list is showing. Grey listings do
     * not count. Before the map exists, only the popup and list state decide.
     */
    private boolean getSearchHereButtonVisible() {
        boolean anyClusterInViewBounds = false;

        if (mGoogleMap != null) {
            LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            for (Marker marker : mListingsRedClusterManager.getMarkerCollection().getMarkers()) {
                if (bounds.contains(marker.getPosition())) {
                    anyClusterInViewBounds = true;
                    break;
                }
            }
            for (Marker marker : mListingsRedClusterManager.getClusterMarkerCollection().getMarkers()) {
                if (bounds.contains(marker.getPosition())) {
                    anyClusterInViewBounds = true;
                    break;
                }
            }
        }

        return !anyClusterInViewBounds && getSearchFabVisible();
    }

    @Override
    public void onMyLocationChange(Location location) {
        LatLng lastKnownUserLocation = mApplicationModel.getUserLocation();
        LatLng currentUserLocation = new LatLng(location.getLatitude(), location.getLongitude());
        mApplicationModel.setUserLocation(currentUserLocation);

        BARListingsParamsBuilder listingsParamsBuilder = mApplicationModel.getListingsBuilder();

        if (!BARMapUtil.userInNZ(currentUserLocation)) {
            listingsParamsBuilder.turnOffFollowMode();
            return;
        }

        listingsParamsBuilder.setUserLocation(currentUserLocation);

        BARListingsParamsBuilder.AppState appState = listingsParamsBuilder.getAppState();
        LatLngBounds cameraBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

        if (appState == BARListingsParamsBuilder.AppState.FOLLOW) {
            // The first location received in follow mode always loads listings
            if (mMostRecentLocationCheckedForListings == null) {
                mLoadListingsOnNextCameraChange = true;
                mMostRecentLocationCheckedForListings = currentUserLocation;
            } else {
                // We have a previous location
                // Only load new listings if we have moved significantly
                float changeInMeters = 500f;
                float[] distance = new float[1];
                // distanceBetween writes the distance in metres into the first element of the
                // array.
                Location.distanceBetween(currentUserLocation.latitude, currentUserLocation.longitude,
                        mMostRecentLocationCheckedForListings.latitude, mMostRecentLocationCheckedForListings.longitude,
                        distance);

                if (distance[0] > changeInMeters) {
                    mLoadListingsOnNextCameraChange = true;
                    mMostRecentLocationCheckedForListings = currentUserLocation;
                }
            }

            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentUserLocation, ZOOM_LEVEL_FOR_USER_LOCATION));

        } else if (appState == BARListingsParamsBuilder.AppState.NEARBY) {
            if (currentUserLocation.equals(lastKnownUserLocation)) {
                // User's location hasn't change, don't do anything
                return;
            }
            mLoadListingsOnNextCameraChange = true;
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentUserLocation, ZOOM_LEVEL_FOR_USER_LOCATION));

        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on empty map closes every overlay.
        hideMapPopup();
        hideMapOptions();
        hideClusterFragment();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mSelectedMarker = marker;

        if (mListingsGreyClusterManager.getMarkerManager().onMarkerClick(marker)) {
            return true;
        } else if (mListingsRedClusterManager.getMarkerManager().onMarkerClick(marker)) {
            return true;
        }else if (mBranchesClusterManager.getMarkerManager().onMarkerClick(marker)) {
            return true;
        } else if (mSchoolsClusterManager.getMarkerManager().onMarkerClick(marker)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onClusterClick(Cluster<BARMapFragmentUtils.BARListingMapItem> cluster) {
        hideMapPopup();
        hideMapOptions();
        hideClusterFragment();

        float zoom = mGoogleMap.getCameraPosition().zoom;
        if (zoom > MAX_ZOOM_LEVEL_FOR_BIG_CLUSTERS) {
            //add the listings to the list view
            ArrayList<BARListing> clusterListings = BARArrayUtil.map(cluster.getItems(),
                    item -> {
                        if (item == null) {
                            throw new IllegalArgumentException("item cannot be null");
                        }
                        return item.getListing();
                    });

            mCurrentlySelectedMapItem = null;

            // getMapMarkerPopupType returns LIST or SINGLE; showClusterFragment accepts either
            // when the cluster holds several listings.
            MapMarkerPopupType popupType = getMapMarkerPopupType();
            showClusterFragment(clusterListings, popupType);

            boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

            if (isTablet) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(cluster.getPosition()));
                return true;
            }
        } else {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), zoom + 1));
            return true;
        }

        return false;
    }

    @Override
    public boolean onClusterItemClick(BARMapFragmentUtils.BARMapItem mapItem) {
        hideMapOptions();
        hideClusterFragment();
        hideMapPopup();

        if (mapItem instanceof BARMapFragmentUtils.BARListingMapItem) {
            BARMapFragmentUtils.BARListingMapItem listingMapItem = (BARMapFragmentUtils.BARListingMapItem) mapItem;

            BARListing listing = listingMapItem.getListing();
            boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

            if (mCurrentlySelectedMapItem == null) {
                return handleClusterItemClick(listingMapItem, isTablet);
            } else if (mCurrentlySelectedMapItem instanceof BARMapFragmentUtils.BARListingMapItem) {
                if (listingMapItem.getID().equals(((BARMapFragmentUtils.BARListingMapItem) mCurrentlySelectedMapItem).getID())) {
                    return true;
                }

                return handleClusterItemClick(listingMapItem, isTablet);
            } else {
                if (isTablet) {
                    mCurrentlySelectedMapItem = null;
                    animateLatLngZoomWithOffset(mapItem.getPosition());
                } else {
                    mCurrentlySelectedMapItem = mapItem;
                    mBinding.mapPopupView.updateView(listing);
                    mBinding.mapPopupView.showAnimation();
                }
            }

        } else {
            mCurrentlySelectedMapItem = mapItem;
            if (mapItem instanceof BARMapFragmentUtils.BARSchoolMapItem) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(mapItem.getPosition()), 500, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // onMarkerClick stores the tapped marker before passing it to the cluster
                        // managers, so this is the school's marker.
                        mSelectedMarker.showInfoWindow();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                return true;
            }
        }

        return false;
    }

    /**
     * Phones remember the item so a repeat tap is ignored; tablets keep no selection. For SINGLE,
     * landscape tablets pan the listing off centre, portrait tablets do nothing here, and phones
     * open the popup. For LIST, a one-item cluster list opens, which showClusterFragment accepts
     * only because the type is LIST, and tablets also pan and return true.
     */
    private boolean handleClusterItemClick(BARMapFragmentUtils.BARListingMapItem listingMapItem, boolean isTablet) {
        if (isTablet) {
            mCurrentlySelectedMapItem = null;
        } else {
            mCurrentlySelectedMapItem = listingMapItem;
        }

        BARListing listing = listingMapItem.getListing();
        MapMarkerPopupType popupType = getMapMarkerPopupType();
        switch (popupType) {
            case SINGLE:
                if (isTablet && BARDeviceUtil.isOrientationLandscape(requireContext())) {
                    animateLatLngZoomWithOffset(listingMapItem.getPosition());
                } else if (!isTablet) {
                    mBinding.mapPopupView.updateView(listing);
                    mBinding.mapPopupView.showAnimation();
                }

                break;
            case LIST:
                ArrayList<BARListing> listings = new ArrayList<>();
                listings.add(listing);
                showClusterFragment(listings, popupType);

                if (isTablet) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(listingMapItem.getPosition()));
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Agent mode always lists; otherwise phones in landscape list and every other case uses the
     * single popup. For example, a landscape tablet without agent mode gets SINGLE.
     */
    private MapMarkerPopupType getMapMarkerPopupType() {
        boolean isAgentMode = mApplicationModel.getIsAgentModeOn();
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        MapMarkerPopupType popupType;
        if (isAgentMode || (!isTablet && BARDeviceUtil.isOrientationLandscape(requireContext()))) {
            popupType = MapMarkerPopupType.LIST;
        } else {
            popupType = MapMarkerPopupType.SINGLE;
        }
        return popupType;
    }


    /**
     * Moves the target a quarter of the map height up on screen and animates to that point, so the
     * listing ends up below the centre. For example, a 1200 px high map shifts the target by 300
     * px. Posting with a one millisecond delay starts the animation after the current click
     * handling has returned.
     */
    private void animateLatLngZoomWithOffset(LatLng latLng) {
        int offset = mBinding.mapView.getHeight() / 4;
        Projection proj = mGoogleMap.getProjection();
        Point point = proj.toScreenLocation(latLng);
        point.y = point.y - offset;

        final LatLng newLatLngZoom = proj.fromScreenLocation(point);

        mBinding.mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(newLatLngZoom));
            }
        }, 1);
    }

    /**
     * Two managers keep location-matched listings (red renderer, flag true) apart from the rest
     * (grey renderer, flag false), so the two groups cluster independently. Clicks on clusters and
     * items go to the renderers, which are constructed with this fragment as their listener.
     */
    private void setUpListingsClusterManager(GoogleMap googleMap) {
        mListingsGreyClusterManager = new ClusterManager<>(getActivity().getApplicationContext(), googleMap);
        mListingsRedClusterManager = new ClusterManager<>(getActivity().getApplicationContext(), googleMap);

        BARUtil.OpenHomeTime openHomeTime = mApplicationModel.getOpenHomeTime();

        mClusterRendererGrey = new BARMapFragmentUtils.ListingClusterRenderer(getActivity().getApplicationContext(), googleMap,
                mListingsGreyClusterManager, openHomeTime,
                false, this, this, this);
        mListingsGreyClusterManager.setRenderer(mClusterRendererGrey);

        mClusterRendererRed = new BARMapFragmentUtils.ListingClusterRenderer(getActivity().getApplicationContext(), googleMap,
                mListingsRedClusterManager, openHomeTime,
                true, this, this, this);
        mListingsRedClusterManager.setRenderer(mClusterRendererRed);

        // The renderers handle clicks on clusters and on single items
        mListingsGreyClusterManager.setOnClusterClickListener(mClusterRendererGrey);
        mListingsGreyClusterManager.setOnClusterItemClickListener(mClusterRendererGrey);

        mListingsRedClusterManager.setOnClusterClickListener(mClusterRendererRed);
        mListingsRedClusterManager.setOnClusterItemClickListener(mClusterRendererRed);

        // Pushes any listings already held, because onDestroyView cleared the current item sets.
        addListingsMarkersToMap();
    }

    private void setUpBranchesClusterManager(GoogleMap googleMap) {
        mBranchesClusterManager = new ClusterManager<>(getActivity().getApplicationContext(), googleMap);
        BARMapFragmentUtils.BranchClusterRenderer clusterRenderer = new BARMapFragmentUtils.BranchClusterRenderer(getActivity().getApplicationContext(), googleMap, mBranchesClusterManager, this);
        mBranchesClusterManager.setRenderer(clusterRenderer);
        mBranchesClusterManager.setOnClusterItemClickListener(clusterRenderer);

        updateBranchMapMarkers();
    }

    private void setUpSchoolsClusterManager(GoogleMap googleMap) {
        mSchoolsClusterManager = new ClusterManager<>(getActivity().getApplicationContext(), googleMap);
        // The school renderer receives the mSelectedSchoolIds set itself, so it sees selection
        // changes made here.
        BARMapFragmentUtils.SchoolClusterRenderer clusterRenderer = new BARMapFragmentUtils.SchoolClusterRenderer(getActivity().getApplicationContext(), googleMap, mSchoolsClusterManager, mSelectedSchoolIds, this);
        mSchoolsClusterManager.setRenderer(clusterRenderer);
        mSchoolsClusterManager.setOnClusterItemClickListener(clusterRenderer);

        updateSchoolMapMarkers();
    }

    /**
     * Splits mListings into red items (location matched) and grey items, skipping listings whose
     * geo code is empty or cannot be parsed, and applies only the differences to each manager. The
     * sets compare BARListingMapItem with equals and hashCode, so unchanged listings keep their
     * markers. It returns early until both managers exist, and onMapReady calls it again through
     * setup.
     */
    private void addListingsMarkersToMap() {
        if (mListingsGreyClusterManager == null || mListingsRedClusterManager == null) {
            return;
        }

        Set<BARMapFragmentUtils.BARListingMapItem> extractedRedListings = new HashSet<>();
        Set<BARMapFragmentUtils.BARListingMapItem> extractedGreyListings = new HashSet<>();

        for (BARListing listing : mListings) {
            // Listings without a geo code get no marker
            String coordinatesString = listing.getGeoCode();

            if (TextUtils.isEmpty(coordinatesString)) {
                continue;
            }

            // Parse the latitude/longitude out of the string.
            LatLng coordinates = BARListingUtil.getLatLngForPoint(coordinatesString);
            if (coordinates == null) {
                continue;
            }

            // A null location match counts as not matched.
            boolean isLocationMatched = (listing.getLocationMatch() != null && listing.getLocationMatch());

            BARMapFragmentUtils.BARListingMapItem mapItem = new BARMapFragmentUtils.BARListingMapItem(listing);
            if (isLocationMatched) {
                extractedRedListings.add(mapItem);
            } else {
                extractedGreyListings.add(mapItem);
            }
        }

        updateMapMarkers(extractedRedListings, mCurrentRedListingMapItems, mListingsRedClusterManager);
        updateMapMarkers(extractedGreyListings, mCurrentGreyListingMapItems, mListingsGreyClusterManager);

        // The new sets become the baseline for the next diff.
        mCurrentRedListingMapItems = extractedRedListings;
        mCurrentGreyListingMapItems = extractedGreyListings;
    }

    /**
     * Works with set differences: items only in currentItems are removed, items only in newItems
     * are added, and cluster runs only if something changed. For example, current {A, B} and new
     * {B, C} remove A and add C.
     */
    private void updateMapMarkers(Set<BARMapFragmentUtils.BARListingMapItem> newItems,
                                    Set<BARMapFragmentUtils.BARListingMapItem> currentItems,
                                    ClusterManager<BARMapFragmentUtils.BARListingMapItem> clusterManager) {

        // Find the new and old markers so that we can update the map efficiently
        Set<BARMapFragmentUtils.BARListingMapItem> deleteMarkers = new HashSet<>(currentItems);
        deleteMarkers.removeAll(newItems);

        for (BARMapFragmentUtils.BARListingMapItem deleteMarker : deleteMarkers) {
            clusterManager.removeItem(deleteMarker);
        }

        Set<BARMapFragmentUtils.BARListingMapItem> addMarkers = new HashSet<>(newItems);
        addMarkers.removeAll(currentItems);

        clusterManager.addItems(addMarkers);

        if (deleteMarkers.size() > 0 || addMarkers.size() > 0) {
            clusterManager.cluster();
        }
    }

    /**
     * Moves the camera to suit the search mode, and when forceZoom is true arms a listings load
     * for the camera change that follows. Nearby, follow and no-location centre on the user at
     * zoom 15 and throw if there is no location. Locations-specified starts fetches whose
     * callbacks move the camera later. Map area fits the saved polygon.
     */
    private void zoomToMapMarkersAndPolygons(boolean forceZoom) {
        if (isMapInitialised()) {
            mLoadListingsOnNextCameraChange = forceZoom;
            mBinding.centerMapButton.setVisibility(View.GONE);

            BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
            BARListingsParamsBuilder.AppState appState = listingsParams.getAppState();
            switch (appState) {
                case NEARBY:
                    updateMapPolygonsAndSchoolMarkers();
                    // Nearby also centres on the user, fall through
                case FOLLOW:
                case NO_LOCATION: {
                    LatLng userLocation = listingsParams.getUserLocation();
                    if (userLocation == null) {
                        throw new IllegalStateException("Cannot be in state " + appState + " without user location");
                    }

                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, ZOOM_LEVEL_FOR_USER_LOCATION));
                    break;
                }
                case LOCATIONS_SPECIFIED:
                    // The camera move here happens later, in a callback that arms its own load, so
                    // no load is armed now.
                    mLoadListingsOnNextCameraChange = false;

                    BARApplicationHub.LineOfBusiness lineOfBusiness = getLineOfBusiness(listingsParams);
                    if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
                        // Industry searches are centred on the listings themselves; other lines of
                        // business are centred on their suburb, region and school shapes.
                        loadListingsToCenterMapAround();
                    } else {
                        loadAllPolygonsFromServer();
                    }
                    break;

                case MAP_AREA: {
                    updateMapPolygonsAndSchoolMarkers();

                    BARPolygon mapAreaCoordinates = listingsParams.getBounds();
                    if (mapAreaCoordinates == null) {
                        throw new NullPointerException("No map bounds to restore to but currently in MAP_AREA state");
                    }

                    // Move the camera to the saved map area bounds
                    List<? extends LatLng> mapAreaLatLngs = mapAreaCoordinates.getPoints();

                    // Every polygon point is included, so the camera fits the polygon's bounding
                    // box with MAP_BOUNDS_PADDING.
                    LatLngBounds.Builder coordinatesBuilder = new LatLngBounds.Builder();

                    for (LatLng coordinate : mapAreaLatLngs) {
                        coordinatesBuilder.include(coordinate);
                    }

                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                            coordinatesBuilder.build(), MAP_BOUNDS_PADDING));
                    break;
                }
            }
        }
    }

    //endregion

    //region Fetching and setting listings
    private void setListings(List<? extends BARListing> listings) {
        // A null list leaves no listings.
        mListings.clear();
        if (listings != null) {
            mListings.addAll(listings);
        }

        addListingsMarkersToMap();
    }
    //endregion

    //region Dealing with Map Polygons
    private void addAllPolygonsToMap() {
        if (!isMapInitialised()) {
            return;
        }

        // These do nothing is the list is already empty
        for (Polygon polygon : mPolygons) {
            polygon.remove();
        }

        mPolygons.clear();
        for (GeoJsonLayer jsonLayer : mGeoJsonPolygons) {
            jsonLayer.removeLayerFromMap();
        }

        mGeoJsonPolygons.clear();

        addSuburbPolygonsToMap();
        addSchoolPolygonsToMap();
    }

    /**
     * filePath holds the GeoJSON text itself, which is parsed into a JSONObject; text that cannot
     * be parsed is reported to Crashlytics and skipped. The colours are resource ids resolved
     * here, and each layer drawn is tracked so it can be removed later.
     */
    private void addGeoJsonToMap(String filePath, int fillColor, int strokeColor) {
        if (!isMapInitialised()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(filePath);
            GeoJsonLayer geoJsonLayer = new GeoJsonLayer(mGoogleMap, jsonObject);
            GeoJsonPolygonStyle polygonStyle = geoJsonLayer.getDefaultPolygonStyle();

            polygonStyle.setFillColor(getResources().getColor(fillColor));
            polygonStyle.setStrokeColor(getResources().getColor(strokeColor));
            polygonStyle.setStrokeWidth(4);

            geoJsonLayer.addLayerToMap();
            mGeoJsonPolygons.add(geoJsonLayer);
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Suburbs and regions share the suburb colours; entries with an empty polygon string are
     * skipped.
     */
    private void addSuburbPolygonsToMap() {
        if (isMapInitialised()) {
            for (BARSuburb suburb : mSuburbs) {
                if (!TextUtils.isEmpty(suburb.getPolygon())) {
                    addGeoJsonToMap(suburb.getPolygon(), R.color.suburb_polygon_fill, R.color.suburb_polygon_stroke);
                }
            }

            for (BARRegion region : mRegions) {
                if (!TextUtils.isEmpty(region.getPolygon())) {
                    addGeoJsonToMap(region.getPolygon(), R.color.suburb_polygon_fill, R.color.suburb_polygon_stroke);
                }
            }
        }
    }

    /**
     * School zones are drawn as plain polygons from getGeoPolygon, and zones with no points are
     * skipped.
     */
    private void addSchoolPolygonsToMap() {
        if (isMapInitialised()) {
            for (BARSchoolDetail schoolDetail : mSchoolPolygons) {
                if (!BARArrayUtil.isEmpty(schoolDetail.getGeoPolygon())) {
                    List<LatLng> latLngs = schoolDetail.getGeoPolygon();
                    if (!BARArrayUtil.isEmpty(latLngs)) {
                        addPolygonToMap(latLngs, getResources().getColor(R.color.school_polygon_fill),
                                getResources().getColor(R.color.school_polygon_stroke));
                    }
                }
            }
        }
    }

    private void addPolygonToMap(List<LatLng> latLngs, int fillColor, int strokeColor) {
        if (!isMapInitialised()) {
            return;
        }

        PolygonOptions polygonOptions = new PolygonOptions()
                .addAll(latLngs)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(3);

        // Each drawn polygon is tracked so addAllPolygonsToMap can remove it.
        Polygon polygon = mGoogleMap.addPolygon(polygonOptions);

        mPolygons.add(polygon);
    }
    //endregion

    //region Update map marker functions,for schools and branches
    private void updateSchoolMapMarkers() {
        // Returns before the map is ready; onMapReady calls this again through
        // setUpSchoolsClusterManager.
        if (mSchoolsClusterManager == null) {
            return;
        }

        // Rebuild the school markers from scratch
        mSchoolsClusterManager.clearItems();

        // Markers for the zoned schools are shown even when the school layer is hidden
        HashSet<Integer> schoolIds = new HashSet<>();

        for (BARSchoolDetail schoolSummary : mSchoolPolygons) {
            if (schoolSummary.getLocation() == null) {
                continue;
            }

            schoolIds.add(schoolSummary.getSchoolReferenceNumber());
            mSchoolsClusterManager.addItem(new BARMapFragmentUtils.BARSchoolMapItem(schoolSummary, true));
        }

        // Show at most this many schools on the map
        int schoolLimit = 25;
        if (mApplicationModel.getShowSchoolsOnMap()) {
            // Visible schools are taken from the bounds at the moment of the rebuild, so schools
            // off screen stay unmarked until the next rebuild.
            LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

            // Add the visible schools after the zoned ones
            for (BARSchool schoolSummary : mSchoolSummaries) {
                // The limit counts zoned schools too: with 20 zones, at most 5 visible schools are
                // added, and with 25 or more none are. A summary that matches a zoned school is
                // not added twice because schoolIds.add returns false.
                if (schoolIds.size() >= schoolLimit) {
                    break;
                } else if (schoolSummary.getLocation() == null || !bounds.contains(schoolSummary.getLocation())) {
                    continue;
                } else if (schoolIds.add(schoolSummary.getSchoolReferenceNumber())) {
                    mSchoolsClusterManager.addItem(new BARMapFragmentUtils.BARSchoolMapItem(schoolSummary, false));
                }
            }
        }

        mSchoolsClusterManager.cluster();
    }

    private void updateBranchMapMarkers() {
        // Returns before the map is ready; onMapReady calls this again through
        // setUpBranchesClusterManager.
        if (mBranchesClusterManager == null) {
            return;
        }

        mBranchesClusterManager.clearItems();

        if (mApplicationModel.getShowBranchesOnMap()) {
            for (BARBranch branchSummary : mBranchSummaries) {
                mBranchesClusterManager.addItem(new BARMapFragmentUtils.BARBranchMapItem(branchSummary));
            }
        }

        mBranchesClusterManager.cluster();
    }

    /**
     * Requests up to 1000 residential branches within the polygon. A page replaces
     * mBranchSummaries and an error empties it; both then rebuild the markers. These requests are
     * not cancelled, so overlapping responses apply in the order they arrive.
     */
    private void loadBranchesWithinBounds(BARPolygon loadingBranchesPolygon) {
        getSubscriptionPool().subscribe(mApplicationHub.getBranchSummaries(BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                new BARPagedBranchRequestBuilder().setBounds(loadingBranchesPolygon).setPageSize(1000).build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<BARPage<? extends BARBranch>>() {
            @Override
            public void call(BARPage<? extends BARBranch> page) {
                List<? extends BARBranch> branchSummaries = page.getItems();
                mBranchSummaries.clear();
                mBranchSummaries.addAll(branchSummaries);
                updateBranchMapMarkers();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                mBranchSummaries.clear();
                updateBranchMapMarkers();
            }
        });
    }

    /**
     * Requests up to 1000 residential schools within the polygon. A page replaces mSchoolSummaries
     * and an error empties it; both then rebuild the markers, where the limit and the visible
     * bounds apply.
     */
    private void loadSchoolsWithinBounds(BARPolygon loadingSchoolsPolygon) {
        // Subscribe to results from the hub
        getSubscriptionPool().subscribe(mApplicationHub.getSchoolSummaries(BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                new BARPagedBranchRequestBuilder().setBounds(loadingSchoolsPolygon).setPageSize(1000).build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<BARPage<? extends BARSchool>>() {
                    @Override
                    public void call(BARPage<? extends BARSchool> page) {
                        List<? extends BARSchool> schoolSummaries = page.getItems();
                        mSchoolSummaries.clear();
                        mSchoolSummaries.addAll(schoolSummaries);
                        updateSchoolMapMarkers();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        mSchoolSummaries.clear();
                        updateSchoolMapMarkers();
                    }
                });
    }

    /**
     * Builds params from the shared builder with the given polygon, uses a larger page for
     * industry, and sends agent credentials only in agent mode. Any earlier listings request is
     * cancelled. On success the fetching flag is cleared, the first load is recorded and the
     * markers are replaced, and until it has happened once the camera is fitted to
     * location-matched industry results.
     */
    private void loadListingsWithinBounds(BARPolygon fetchListingBounds) {
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        listingsParams.setNewBounds(fetchListingBounds);
        BARPagedListingRequestBuilder requestBuilder = new BARPagedListingRequestBuilder(listingsParams);

        // Industry searches fetch a larger page
        BARApplicationHub.LineOfBusiness lineOfBusiness = BARApplicationHub.LineOfBusiness.getByListingType(listingsParams.getListingType());
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            requestBuilder.setPageSize(BARNetworkHub.DEFAULT_MAP_LISTINGS_PAGE_SIZE);
        }

        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        String accessToken = isAgentModeOn ? mApplicationModel.getAccessToken() : null;
        String tokenType = isAgentModeOn ? mApplicationModel.getTokenType() : null;

        if (mListingsSubscription != null && !mListingsSubscription.isUnsubscribed()) {
            mListingsSubscription.unsubscribe();
        }

        mListingsSubscription = getSubscriptionPool().subscribe(mApplicationHub.getListings(getLineOfBusiness(), requestBuilder.build(), accessToken, tokenType, false, false, false)
                        .map(new Func1<BARPage<? extends BARListing>, List<? extends BARListing>>() {
                            @Override
                            public List<? extends BARListing> call(BARPage<? extends BARListing> page) {
                                return page.getItems();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<List<? extends BARListing>>() {
                    @Override
                    public void call(List<? extends BARListing> listings) {
                        mFetchingMoreListingsForMapAreaMode = false;
                        mLoadedListingsAtLeastOnce = true;
                        setListings(listings);

                        if (!mHasMapCentredOnLocationMatchedListings) {
                            centerMapOnListingResults(listings, true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        mFetchingMoreListingsForMapAreaMode = false;
                    }
                });
    }

    /**
     * Merges the suburb, school and region requests, each of which stores its own results in
     * doOnNext, so only completion is handled here. onErrorReturn turns a failure into one item
     * followed by completion, so onCompleted runs even after a failure, using whatever the lists
     * hold at that point.
     */
    private void loadAllPolygonsFromServer() {
        // Subscribe to results from the hub
        Observable<? extends List<? extends BARSchoolDetail>> schoolsObs = getSchoolPolygonsRequest();

        Observable<List<? extends Parcelable>> zippedObs =
                Observable.merge(getSuburbPolygonsRequest(), schoolsObs, getRegionPolygonsRequest())
                                .map(new Func1<List<? extends Parcelable>, List<? extends Parcelable>>() {
                                    @Override
                                    public List<? extends Parcelable> call(List<? extends Parcelable> result) {
                                        return result;
                                    }
                                });

        zippedObs = zippedObs.onErrorReturn(new Func1<Throwable, List<? extends Parcelable>>() {
            @Override
            public List<? extends Parcelable> call(Throwable t) {
                return null;
            }
        });

        getSubscriptionPool().subscribe(zippedObs, new Observer<List<? extends Parcelable>>() {
            @Override
            public void onCompleted() {
                addAllPolygonsToMap();

                // Only school zones whose name appears in the search's school names count towards
                // the bounds, so user-selected zones do not pull the camera.
                List<String> schoolNames = mApplicationModel.getListingsBuilder().build().getSchoolNames();

                List<BARSchoolDetail> schoolDetailsFiltered = new ArrayList<>();
                for (BARSchoolDetail schoolDetail : mSchoolPolygons) {
                    if (schoolNames.contains(schoolDetail.getName())) {
                        schoolDetailsFiltered.add(schoolDetail);
                    }
                }

                LatLngBounds latLngBounds = BARMapUtil.getLatLngBounds(mSuburbs, mRegions, schoolDetailsFiltered, mGoogleMap);
                // With nothing to fit, the camera stays where it is and every listing is redrawn
                // grey.
                if (latLngBounds == null) {
                    // Nothing to zoom to, so the map won't move; clear the location matches instead
                    clearListingMatches();
                    addListingsMarkersToMap();
                    return;
                }

                // Arms a load so the camera move below fetches listings for the fitted area.
                mLoadListingsOnNextCameraChange = true;

                if (isMapInitialised()) {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                            latLngBounds, MAP_BOUNDS_PADDING));
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(List<? extends Parcelable> schools) {

            }
        });
    }

    /**
     * For industry searches with specified locations, moves the camera to the bounds of the listings in
     * New Zealand, optionally only those that are location matched.
     */
    private void centerMapOnListingResults(@NonNull List<? extends BARListing> listings,
                                           boolean mustBeLocationMatch) {
        // Acts only for locations-specified industry searches. Listings with a null geo code, or
        // with coordinates that cannot be parsed or lie outside New Zealand, are skipped. The
        // map_padding_bottom dimension is passed as the padding for newLatLngBounds.
        if (!listings.isEmpty()) {
            BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
            BARListingsParamsBuilder.AppState appState = listingsParams.getAppState();
            BARApplicationHub.LineOfBusiness lineOfBusiness = getLineOfBusiness(listingsParams);
            if (appState == BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED &&
                    lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
                ArrayList<LatLng> hullCoordinates = new ArrayList<>();

                int listingSize = listings.size();
                for (int i = 0; i < listingSize; i++) {
                    BARListing listing = listings.get(i);
                    String geoCode = listing.getGeoCode();
                    if (geoCode != null) {
                        LatLng coordinate = BARListingUtil.getLatLngForPoint(geoCode);
                        boolean isMatched = (listing.getLocationMatch() != null && listing.getLocationMatch());
                        boolean inNewZealand = (coordinate != null && BARMapUtil.userInNZ(coordinate));

                        boolean shouldUseLatLng = mustBeLocationMatch ?
                                (isMatched && inNewZealand) :
                                inNewZealand;

                        if (shouldUseLatLng) {
                            hullCoordinates.add(coordinate);
                        }
                    }
                }

                if (hullCoordinates.isEmpty()) {
                    return;
                }

                LatLngBounds.Builder coordinateBuilder = new LatLngBounds.Builder();

                for (LatLng coordinate : hullCoordinates) {
                    if (coordinate != null) {
                        coordinateBuilder.include(coordinate);
                    }
                }

                // After the unbounded fetch (mustBeLocationMatch false) the camera move must start
                // the bounded load. After a bounded load (true) it must not, otherwise every
                // result would trigger another fetch.
                mLoadListingsOnNextCameraChange = !mustBeLocationMatch;

                if (isMapInitialised()){
                    mHasMapCentredOnLocationMatchedListings = mustBeLocationMatch;

                    int bottomPadding = getResources().getDimensionPixelSize(R.dimen.map_padding_bottom);
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                            coordinateBuilder.build(), bottomPadding));
                }
            }
        }
    }

    private void loadListingsToCenterMapAround() {
        // Industry searches centre on the listings rather than on suburb and region polygons
        mSuburbs.clear();
        mRegions.clear();
        addAllPolygonsToMap();

        // Fetch the listings without any map bounds
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        // Without bounds the fetch covers the whole search, so the camera can fit all results. The
        // bounded fetch then follows from the camera change armed in centerMapOnListingResults.
        listingsParams.clearBounds();
        BARPagedListingRequestBuilder requestBuilder = new BARPagedListingRequestBuilder(listingsParams);

        // Industry searches fetch a larger page
        BARApplicationHub.LineOfBusiness lineOfBusiness = BARApplicationHub.LineOfBusiness.getByListingType(listingsParams.getListingType());
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            requestBuilder.setPageSize(BARNetworkHub.DEFAULT_MAP_LISTINGS_PAGE_SIZE);
        }

        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        String accessToken = isAgentModeOn ? mApplicationModel.getAccessToken() : null;
        String tokenType = isAgentModeOn ? mApplicationModel.getTokenType() : null;

        if (mListingsSubscription != null && !mListingsSubscription.isUnsubscribed()) {
            mListingsSubscription.unsubscribe();
        }

        mListingsSubscription = getSubscriptionPool().subscribe(
                mApplicationHub.getListings(getLineOfBusiness(),
                        requestBuilder.build(),
                        accessToken, tokenType, false,
                        false, false)
                        .map(BARPage::getItems)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                listings -> centerMapOnListingResults(listings, false),
                t -> {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    mFetchingMoreListingsForMapAreaMode = false;
                });
    }

    /**
     * Calling this resets mSearchCriteriaSchools to the search's schools. The request covers those
     * schools plus the user-selected ones, and with none it emits an empty list without a network
     * call. doOnNext replaces mSchoolPolygons and rebuilds the markers on the main thread; on an
     * error the list is emptied and the markers rebuilt, and the error is still passed on.
     */
    private Observable<? extends List<? extends BARSchoolDetail>> getSchoolPolygonsRequest() {
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        ArrayList<Integer> schoolRefIds = BARArrayUtil.map(listingsParams.getSchoolZoneList(), BARSchool::getSchoolReferenceNumber);

        mSearchCriteriaSchools.clear();
        mSearchCriteriaSchools.addAll(schoolRefIds);

        // Add on the user's selected schools
        schoolRefIds.addAll(mSelectedSchoolIds);

        BARApplicationHub.LineOfBusiness lineOfBusiness = getLineOfBusiness(listingsParams);

        Observable<? extends List<? extends BARSchoolDetail>> detailsObservable = BARArrayUtil.isEmpty(schoolRefIds) ?
                Observable.just(Collections.<BARSchoolDetail>emptyList()) :
                mApplicationHub.getSchoolDetails(lineOfBusiness, schoolRefIds);

        return detailsObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(schoolDetails -> {
                    mSchoolPolygons.clear();
                    mSchoolPolygons.addAll(schoolDetails);
                    updateSchoolMapMarkers();
                }).doOnError(t -> {
            FirebaseCrashlytics.getInstance().recordException(t);
            mSchoolPolygons.clear();
            updateSchoolMapMarkers();
        });
    }

    /**
     * Emits an empty list without a request when the search names no suburbs. Results replace
     * mSuburbs and an error empties it; the caller draws the shapes.
     */
    private Observable<? extends List<? extends BARSuburb>> getSuburbPolygonsRequest() {
        ArrayList<Integer> suburbIds = BARArrayUtil.map(mApplicationModel.getListingsBuilder().build().getSuburbList(), new BARArrayUtil.MapFunction<BARSuburb, Integer>() {
            @Override
            public Integer map(BARSuburb input) {
                return input.getSuburbId();
            }
        });

        Observable<? extends List<? extends BARSuburb>> suburbsObservable = BARArrayUtil.isEmpty(suburbIds) ?
                Observable.just(Collections.<BARSuburb>emptyList()) :
                mApplicationHub.getSuburbPolygons(suburbIds);

        return suburbsObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<? extends BARSuburb>>() {
                    @Override
                    public void call(List<? extends BARSuburb> suburbs) {
                        mSuburbs.clear();
                        mSuburbs.addAll(suburbs);
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        mSuburbs.clear();
                    }
                });
    }

    /**
     * Emits an empty list without a request when the search names no regions. Results replace
     * mRegions and an error empties it; the caller draws the shapes.
     */
    private Observable<? extends List<? extends BARRegion>> getRegionPolygonsRequest() {
        ArrayList<Integer> regionIds = BARArrayUtil.map(mApplicationModel.getListingsBuilder().build().getRegionList(), new BARArrayUtil.MapFunction<BARRegion, Integer>() {
            @Override
            public Integer map(BARRegion input) {
                return input.getRegionId();
            }
        });

        Observable<? extends List<? extends BARRegion>> regionsObservable = BARArrayUtil.isEmpty(regionIds) ?
                Observable.just(Collections.<BARRegion>emptyList()) :
                mApplicationHub.getRegionPolygons(regionIds);

        return regionsObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<? extends BARRegion>>() {
                    @Override
                    public void call(List<? extends BARRegion> regions) {
                        mRegions.clear();
                        mRegions.addAll(regions);
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        mRegions.clear();
                    }
                });
    }

    //endregion

    //region Accessors
    public GoogleMap getGoogleMap() {
        // Null until the map is ready.
        return mGoogleMap;
    }
    //endregion

    //region Views, permission helpers and Utils
    private boolean isMapInitialised() {
        // Needs all three: the fragment attached, the map object present, and the map view laid
        // out with a height.
        return isAdded() && mGoogleMap != null && mOnGlobalLayoutFinished;
    }

    public boolean isMapReady() {
        // Relies on the tiles-loaded callback, which the map delivers after the map object itself
        // is ready.
        return mMapLoaded && mOnGlobalLayoutFinished;
    }

    /**
     * Needs both coarse and fine location. When either is missing it starts the request and
     * returns false, so callers simply stop.
     */
    private boolean hasLocationPermissions() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestLocationPermissions();
            return false;
        }
    }

    /**
     * With no rationale to show, the request starts straight away; otherwise a dialog explains
     * first and the request starts on OK. The request is made on the activity, so the result
     * arrives there under REQUEST_LOCATION_PERMISSIONS.
     */
    private void requestLocationPermissions() {
        boolean displayReason = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        if (!displayReason) {
            ActivityCompat.requestPermissions(getActivity(), BARUtil.LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.location_permission);
            builder.setMessage(R.string.permission_locations_rationale);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(getActivity(), BARUtil.LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSIONS);
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
    //endregion

    public static final int REQUEST_LOCATION_PERMISSIONS = 1;

    /**
     * SINGLE shows the popup on phones or pans on landscape tablets; LIST opens the cluster list,
     * even for a single listing.
     */
    private enum MapMarkerPopupType {
        SINGLE,
        LIST
    }

    /**
     * Implemented by the host activity, which onActivityCreated casts to this type. It handles
     * leaving the map for a listing, video or branch, and the search FAB.
     */
    public interface FragmentListener {
        void viewMapListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing listing, int selectedImageIndex);
        void viewVideoAtUrl(Long listingNumber, String videoUrl);
        void viewBranch(int branchId, String branchName);
        void setSearchFabVisible(boolean visible);
        boolean isListFullWidth();
    }

    /**
     * Marks every listing as unmatched, so the next addListingsMarkersToMap moves all of them to
     * the grey manager.
     */
    private void clearListingMatches() {
        for (BARListing listing : mListings) {
            listing.clearLocationMatch();
        }
    }

    private BARApplicationHub.LineOfBusiness getLineOfBusiness(BARListingsParams listingsParams) {
        // Same derivation as the public getLineOfBusiness, but from params the caller has already
        // built.
        return BARApplicationHub.LineOfBusiness.getByListingType(listingsParams.getListingType());
    }

    @Override
    public Fragment getFragment() {
        // Returns this fragment to the listener interface that asks for it.
        return this;
    }
}
