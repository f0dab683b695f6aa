/*
 * Shows one property listing in a scroll view: a photo pager, a price and address header, a
 * details table, agents, schools, open homes, documents, floor plans, a small map and action
 * buttons. The host activity supplies the listing and performs navigation through
 * FragmentListener. Data arrives from BARApplicationHub as RxJava observables that fill this
 * fragment's lists and fields, and updateView then redraws from them. mState drives the loading,
 * error and content panels: onResume starts fetchListingInfo unless the state is LOADED, and the
 * fetch callbacks set LOADED or ERROR and call updateView again. Row-building sections only fill
 * empty containers, so onNewIntent empties them to force a rebuild.
 */
package nz.co.zenleren.property.ui.listing;

import static nz.co.zenleren.property.util.BARListingUtil.ListingLikeStatus.DISLIKE;
import static nz.co.zenleren.property.util.BARListingUtil.ListingLikeStatus.LIKE;
import static nz.co.zenleren.property.util.BARListingUtil.ListingLikeStatus.NEUTRAL;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.appindexing.builders.Indexables;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.DiakritActionBarLayoutBinding;
import nz.co.zenleren.property.databinding.ListingFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARSavedSearchUpdateParams;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.model.BAROpenHome;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.listing.dialog.BARShareEmailConfirmationDialog;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARZenlerenLogoUtil;
import nz.co.zenleren.property.util.BARDeviceUtil;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARTrackEvent.Companion.CalendarMode;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.widget.BARStaffView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own map camera, click and marker listener, so the registrations made in
 * getMapAsync all come back here. Its own OnGlobalLayoutListener implementation serves only the
 * description read-more check; the map uses the separate mMapGlobalLayoutListener so the two can
 * be added and removed independently.
 */
public class BARListingFragment extends Hilt_BARListingFragment<ListingFragmentBinding> implements GoogleMap.OnCameraChangeListener,
        GoogleMap.OnMapClickListener, BARStaffView.Listener, GoogleMap.OnMarkerClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, BARShareEmailConfirmationDialog.Listener,
        BARListingImageAdapter.Listener {

    /**
     * IDLE is the state before any fetch and after onNewIntent, LOADING covers running requests,
     * and LOADED or ERROR follow the callbacks. RELOAD_DOCUMENTS_REQUIRED is set after a document
     * is shared so the next onStart fetches documents again. updateView has no case for it, so in
     * that state it falls through to drawing the content sections.
     */
    private enum State {
        IDLE, LOADING, LOADED, ERROR, RELOAD_DOCUMENTS_REQUIRED
    }

    /**
     * The host activity must implement this: onAttach stores the context only when it implements
     * the interface, and onViewCreated and most handlers call it without a null check.
     */
    public interface FragmentListener {

        BARApplicationHub.LineOfBusiness getLineOfBusiness();

        boolean viewingListingFromSavedSearch();

        /**
         * Called again in several places rather than read from mSimpleListing. For a
         * BARSavedSearchListing its ordinal carries the pin and hide state that the pin and hide
         * buttons read and change.
         */
        BARListing getListing();

        boolean isFromQuickSearch();

        BARSearchCriteria getSavedSearch();

        void goApplyForRentalForm(String rentalApplicationURL);

        /**
         * Receives the listing number as a string and the primary agent's branch api ref, both
         * built in onBookToViewButtonClicked.
         */
        void goApplyFoViewingForm(String listingId, String primaryAgentApiRef);

        /**
         * Receives a copy of mPhotos and the pager's current page, so the grid can open at the
         * photo being shown.
         */
        void goViewPhotoGrid(ArrayList<BARMediaFile> photos, BARListing listing, int currentPosition);

        void goViewGallery(BARListing listing, int currentIndex, List<BARMediaFile> videos);

        void goViewVideoAtUrl(String videoURL);

        void goEnquiryForm(BARListingDetail listing, List<BARListingStaff> agentDetails);

        void goViewStaff(BARStaff staff, String listingId);

        /**
         * Each of these setters hands fetched data to the host as soon as it arrives, before
         * updateView runs.
         */
        void setListingDetail(BARListingDetail mListingDetail);

        void setListingAgents(List<? extends BARListingStaff> mListingAgents);

        void setOpenHomes(List<BAROpenHome> mOpenHomes);

        /**
         * Called from both a map click and a marker click, with the location built by
         * createListingLocation and the full school list.
         */
        void goViewMap(BARListingLocationFragment.ListingLocationDetails location, ArrayList<BARSchoolDetail> staffDetails);

        /**
         * Called once for each diakrit media file that has a non-empty URL, as setMediaFiles
         * stores it.
         */
        void setCustomTabsMayLaunchUrl(String url);

        /**
         * The access token and token type come from BARApplicationModel at click time, so they
         * reflect the current sign-in.
         */
        void viewDocument(BARMediaFile mediaFile, String accessToken, String tokenType);

        void setToolbarActionsVisible(boolean isVisible);

        void setToolbarGalleryClickListener(View.OnClickListener listener);

        void setToolbarSavePropertyClickListener(View.OnClickListener listener);

        void setToolbarPinPropertyClickListener(View.OnClickListener listener);

        void setToolbarHidePropertyClickListener(View.OnClickListener listener);

        void setToolbarShareClickListener(View.OnClickListener listener);

        void setToolbarEnquireClickListener(View.OnClickListener listener);

        void setToolbarApplyToRentClickListener(View.OnClickListener listener);

        void setToolbarBookToViewClickListener(View.OnClickListener listener);

        void updateToolbarSaveIcon(Drawable icon);

        void updateToolbarPinIcon(Drawable icon);

        void updateToolbarHideIcon(Drawable icon);

        void goShareListing();

        void viewStreetView(BARListingDetail listing);

        void startIntent(Intent intent);

        void createCalendarEvent(String calendarTitle, String savePropertyLocation, String calendarDescription,
                              Date startTime, Date endTime);

        /**
         * Read after the image URLs are first built, to put the pager back on the page the host
         * remembers.
         */
        int getImagePosition();

        void setAgentModeOnlyListing(boolean listing);

        void onStaffViewClick(BARStaff staff);

        /**
         * Used as the top offset for the sold badge in updateSoldImageViewMargins.
         */
        int getContentInsetTop();

        void goViewDiakritUrl(String url);

    }

    public static final String TAG = "BARListingFragment";

    /**
     * Compared with equals against each staff role, so only staff whose role is exactly this value
     * become agent views or appear in calendar descriptions.
     */
    private static final String MARKETING_ROLE_PREFIX = "M";

    /**
     * Keys into mDiakritUrls. setMediaFiles stores an entry only for a file with a non-empty URL,
     * and the presence of a key alone controls whether the matching action is shown.
     */
    private static final String DIAKRIT_STYLING_KEY = "styling";
    private static final String DIAKRIT_FURNISHING_KEY = "furnishing";
    private static final String DIAKRIT_PANORAMA_KEY = "panorama";

    /** Saved instance state key for the map view. */
    private static final String MAPVIEW_SAVE_STATE =  "mapViewSaveState";

    private static final String CREATE_PDF_DIALOG_TAG = "CREATE_PDF_DIALOG_TAG";

    /**
     * Injected through the Hilt base class; they are usable from onAttach onward, so every
     * lifecycle method here can rely on them.
     */
    @Inject BARApplicationHub mApplicationHub;
    @Inject BARApplicationModel mApplicationModel;
    @Inject ImageLoader mImageLoader;

    /**
     * Starts IDLE, so the first onResume always runs fetchListingInfo.
     */
    private State mState = State.IDLE;
    /**
     * Stays null when the attached context does not implement FragmentListener.
     */
    private FragmentListener mFragmentListener;
    private BARListing mSimpleListing;
    private BARApplicationHub.LineOfBusiness mLineOfBusiness;
    /**
     * Sign-in status as last recorded by this fragment. reloadDocuments compares it with the model
     * to notice a sign-in that happened while the fragment was stopped.
     */
    private boolean mIsLoggedIn;
    /**
     * True from the end of onViewCreated until onDestroyView. The update methods return early
     * while it is false, so network results that arrive without a view only fill fields and lists.
     */
    private boolean mViewsInitialised;
    /**
     * Written in onDestroyView and applied at the end of onViewCreated, because the fragment
     * instance outlives its view.
     */
    private int mScrollPosition;
    /**
     * Set only for RENTAL listings while details are fetched; it is null before that and for every
     * other line of business.
     */
    private String mRentalApplicationUrl;

    private GoogleMap mGoogleMap;
    /**
     * Recomputed by setListingLatLng from the basic listing first and the detail second; null
     * hides the map and the related buttons.
     */
    private LatLng mListingLatLng;
    private int mScreenWidth;
    /**
     * Stays 0 when the theme does not resolve actionBarSize; it is used to size the collapsed
     * pager when there are no photos.
     */
    private int mActionBarSize;

    /**
     * Rebuilt from each documents response, leaving out documents with the filtered visibility
     * value.
     */
    private final List<BARMediaFile> mDocuments = new ArrayList<>();
    /**
     * Parses the local timestamps of open homes and auctions, which carry no zone, in the device's
     * default zone and locale.
     */
    private final SimpleDateFormat mOpenHomesSourceFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat mOpenHomesDateFormatter = new SimpleDateFormat("EEEE d MMM", Locale.getDefault());
    /**
     * The literal dash at the end lets the open and close times join into a range, for example
     * 1:00PM- followed by 1:45PM gives 1:00PM-1:45PM in an English locale.
     */
    private final SimpleDateFormat openHomesOpenTimeFormatter = new SimpleDateFormat("h:mma'-'", Locale.getDefault());
    private final SimpleDateFormat mOpenHomeCloseTimeFormatter = new SimpleDateFormat("h:mma", Locale.getDefault());
    private final List<BARMediaFile> mVideos = new ArrayList<>();
    private final List<BARMediaFile> mFloorPlans = new ArrayList<>();
    private final List<BARMediaFile> mPhotos = new ArrayList<>();
    private final List<BARMediaFile> mVirtualTours = new ArrayList<>();
    /**
     * Holds at most the three DIAKRIT_* keys and is cleared at the start of every setMediaFiles
     * call.
     */
    private final Map<String, BARMediaFile> mDiakritUrls = new HashMap<>(3);
    /**
     * Sized URLs derived from mPhotos. This same list object is passed to the pager adapter's
     * constructor, and it is only filled while empty, so onNewIntent clears it to rebuild.
     */
    private final ArrayList<String> mImageUrls = new ArrayList<>();
    /**
     * Replaced and then sorted with SchoolDistanceComparator on each schools response; the map
     * markers and the map screen use it.
     */
    private final ArrayList<BARSchoolDetail> mSchools = new ArrayList<>();
    private final ArrayList<BAROpenHome> mOpenHomes = new ArrayList<>();
    /**
     * Replaced on each staff response; it holds every staff entry, and only marketing-role entries
     * become views.
     */
    private final List<BARListingStaff> mListingAgents = new ArrayList<>();
    /**
     * Set to the marketing staff member with ordinal 1 while agent views are built;
     * onBookToViewButtonClicked does nothing while it is null.
     */
    private BARListingStaff mPrimaryAgent;

    /**
     * Null until the first details response. Most drawing and click paths test it, and getIsSold
     * and setListingLatLng fall back to mSimpleListing while it is null.
     */
    @Nullable
    private BARListingDetail mListingDetail;
    private Bundle mAnalyticsBundle;

    /**
     * Kept so the next updateMediaFilesViews can dispose the previous image request before
     * starting another.
     */
    private Disposable mFloorPlansRequestDisposable;
    private Disposable mYouTubePreviewRequestDisposable;

    private BARListingImageAdapter mCustomPagerAdapter;

    /**
     * Built once per view in onViewCreated and reused; callers check isShownOrQueued so repeated
     * taps do not queue duplicates.
     */
    private Snackbar mErrorLoadingDocumentSnackBar;
    private Snackbar mViewDocSignInSnackBar;
    private Snackbar mSignInSnackBar;

    private DiakritActionBarLayoutBinding diakritBinding;

    /**
     * Ensures the listing is indexed once per fragment instance, and lets onStop end the view
     * action only when it was started.
     */
    private boolean mHasIndexedListing;
    /**
     * The view-item analytics event is logged once per fragment instance, by whichever runs first
     * with a detail present: onStart or fetch completion.
     */
    private boolean mHasUploadedAnalyticsForViewEvent;

    /**
     * A one-shot listener: on the first layout after it is added it removes itself and calls
     * updateMapView, so the camera is moved once the map view has a size. Both registrations
     * remove it before adding it, so it is never attached twice.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mMapGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Layout can still fire after the fragment is detached; getResources and the binding
            // would not be usable then.
            if (!isAdded()) {
                return;
            }

            mBinding.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            updateMapView();
        }
    };

    /**
     * The arguments bundle is empty, because the listing is taken from the host through
     * FragmentListener rather than from arguments.
     */
    public static BARListingFragment newInstance() {
        Bundle args = new Bundle();

        BARListingFragment fragment = new BARListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any context that is not a FragmentListener leaves the field null.
        if (context instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) context;
        }
    }

    @Override
    public ListingFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        ListingFragmentBinding binding = ListingFragmentBinding.inflate(inflater, container, false);
        // The diakrit binding is bound to the included action bar view here so it exists before
        // onViewCreated and the resize methods use it.
        diakritBinding = DiakritActionBarLayoutBinding.bind(binding.diakritLayout.diakritActionBar);

        return binding;
    }

    private boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    private void resizeViewsPhone() {
        resizeImageViewPager();
        // Phone sizes follow the screen width; for a width of 1080 the map is 464 pixels high
        // (1080 times 0.43, truncated) and the floor plan and video previews are 720 high.
        mBinding.mapView.getLayoutParams().height = (int) (mScreenWidth * 0.43f);
        mBinding.floorplansPreviewLayout.getLayoutParams().height = (int) (mScreenWidth * (2 / 3f));
        mBinding.youtubePreviewImage.getLayoutParams().height = (int) (mScreenWidth * (2 / 3f));
    }

    private void resizeViewsTablet() {
        Resources resources = getResources();
        int imageMargin = resources.getDimensionPixelSize(R.dimen.tablet_listing_image_margin);
        // Only one margin is removed because the pager takes half a margin on its right and the
        // video and map column take half a margin on their left.
        int twoColumnWidth = mScreenWidth - (imageMargin);

        resizeImageViewPager();

        RelativeLayout.LayoutParams viewPagerParams = (RelativeLayout.LayoutParams) mBinding.viewPagerGroup.getLayoutParams();
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) mBinding.videoLayout.getLayoutParams();

        // The side column takes two fifths of the two-column width; for a screen of 1600 and a
        // margin of 32 that is 1568 times 0.4, or 627 pixels. Its height is half of the pager
        // height minus one margin, so the video and the map stack beside the pager.
        int videoWidth  = (int) (twoColumnWidth * 2f / 5f);
        imageParams.width = videoWidth;
        imageParams.height = (int) ((viewPagerParams.height - imageMargin) * 0.5f);
        imageParams.setMargins(imageMargin / 2, 0, 0, 0);

        RelativeLayout.LayoutParams mapParams = (RelativeLayout.LayoutParams) mBinding.mapParentContainer.getLayoutParams();
        mapParams.width = videoWidth;
        mapParams.height = (int) ((viewPagerParams.height - imageMargin) * 0.5f);
        mapParams.setMargins(imageMargin / 2, imageMargin, 0, 0);

        // For a screen of 1600 the floor plan preview is 960 wide and 480 high, a two-to-one box.
        mBinding.floorplansPreviewLayout.getLayoutParams().width = (int) (mScreenWidth / 5f * 3f);
        mBinding.floorplansPreviewLayout.getLayoutParams().height = (int) (mScreenWidth / 5f * 3f / 2f);

        int diakritActionBarMargin = resources.getDimensionPixelSize(R.dimen.diakrit_action_bar_margin_horizontal);
        diakritBinding.diakritActionBar.setPadding(diakritActionBarMargin, 0, diakritActionBarMargin, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        TypedValue tv = new TypedValue();
        // resolveAttribute returns false when the theme has no action bar size, and the field then
        // keeps 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            mActionBarSize = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }

        // The screen width feeds every size computed below, so it must be read before the resize
        // methods run.
        mScreenWidth = BARDimensionUtil.getDefaultDisplayWidth(context);

        if(isTablet()) {
            resizeViewsTablet();
        } else {
            resizeViewsPhone();
        }

        // The sign-in action on both sign-in snackbars starts the same sign-in activity.
        mErrorLoadingDocumentSnackBar = Snackbar.make(view, R.string.error_while_loading_document, Snackbar.LENGTH_SHORT);
        View.OnClickListener signInListener = v -> BARSigninActivity.startActivity(getActivity());
        mViewDocSignInSnackBar = Snackbar.make(view, R.string.must_be_signed_in_to_view_doc, Snackbar.LENGTH_LONG).setAction(R.string.sign_in, signInListener);
        mSignInSnackBar = Snackbar.make(view, R.string.please_sign_in_first, Snackbar.LENGTH_LONG).setAction(R.string.sign_in, signInListener);

        // Every scroll re-checks whether the save and enquire row has left the screen so the
        // toolbar can take over its actions.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateToolbarActionsVisible();
        });

        // These reads require the host to be a FragmentListener, because this is the first
        // unguarded use of mFragmentListener.
        mSimpleListing = mFragmentListener.getListing();
        mLineOfBusiness = mFragmentListener.getLineOfBusiness();
        mIsLoggedIn = mApplicationModel.getIsLoggedIn();

        // The map view keeps its own state in a nested bundle under MAPVIEW_SAVE_STATE, written by
        // onSaveInstanceState; each lifecycle callback below forwards to it.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle(MAPVIEW_SAVE_STATE) : null;
        mBinding.mapView.onCreate(mapViewSavedInstanceState);
        // The map arrives asynchronously, possibly after updateView has already run, so the
        // callback calls updateMapView itself and then arms the one-shot layout listener.
        mBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            mGoogleMap.setOnCameraChangeListener(BARListingFragment.this);
            mGoogleMap.setOnMapClickListener(BARListingFragment.this);
            mGoogleMap.setOnMarkerClickListener(BARListingFragment.this);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

            updateMapView();

            mBinding.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(mMapGlobalLayoutListener);
            mBinding.mapView.getViewTreeObserver().addOnGlobalLayoutListener(mMapGlobalLayoutListener);
        });

        // The adapter outlives the view, like the fragment, and is only created once; it is
        // attached to each new pager and given the current listing.
        if (mCustomPagerAdapter == null) {
            mCustomPagerAdapter = new BARListingImageAdapter(mImageUrls, mSimpleListing, BARListingFragment.this, mImageLoader);
        }

        mBinding.pager.setAdapter(mCustomPagerAdapter);

        mCustomPagerAdapter.setListing(mSimpleListing);
        mCustomPagerAdapter.notifyDataSetChanged();

        // The sold badge must sit below the host's top inset.
        updateSoldImageViewMargins(mFragmentListener.getContentInsetTop());

        // The toolbar copies of the buttons route to the same handlers as the in-page buttons
        // below.
        mFragmentListener.setToolbarGalleryClickListener(v -> viewGallery());
        mFragmentListener.setToolbarSavePropertyClickListener(v -> onSaveButtonClicked());
        mFragmentListener.setToolbarPinPropertyClickListener(v -> onPinButtonClick());
        mFragmentListener.setToolbarHidePropertyClickListener(v -> onHideButtonClick());
        mFragmentListener.setToolbarShareClickListener(v -> onShareButtonClicked());
        mFragmentListener.setToolbarEnquireClickListener(v -> onEnquireButtonClicked());
        mFragmentListener.setToolbarApplyToRentClickListener(v -> onApplyToRentButtonClicked());
        mFragmentListener.setToolbarBookToViewClickListener(v -> onBookToViewButtonClicked());
        
        diakritBinding.diakritActionStyling.setOnClickListener(v -> onDiakritActionStylingClicked());
        diakritBinding.diakritActionFurnish.setOnClickListener(v -> onDiakritActionFurnishClicked());
        diakritBinding.diakritActionPanorama.setOnClickListener(v -> onDiakritActionPanoramaClicked());
        diakritBinding.diakritActionFloorPlans.setOnClickListener(v -> viewFloorPlans());
        diakritBinding.diakritActionVideo.setOnClickListener(v -> onDiakritActionVideoClicked());
        diakritBinding.diakritActionGallery.setOnClickListener(v -> viewGallery());

        mBinding.saveButton.setOnClickListener(v -> onSaveButtonClicked());
        mBinding.shareButton.setOnClickListener(v -> onShareButtonClicked());
        mBinding.applyToRentButton.setOnClickListener(v -> onApplyToRentButtonClicked());
        mBinding.applyToViewButton.setOnClickListener(v -> onBookToViewButtonClicked());
        mBinding.enquireButton.setOnClickListener(v -> onEnquireButtonClicked());

        // readMoreButton is not present in every layout
        if (mBinding.readMoreButton != null ) {
            mBinding.readMoreButton.setOnClickListener(v -> onReadMoreButtonClicked());
        }

        mBinding.retryButton.setOnClickListener(v -> onRetryClicked());

        mBinding.auctionTenderDateTextview.setOnClickListener(v -> onAuctionTenderClicked());
        mBinding.deadlineSaleDateTextview.setOnClickListener(v -> onDeadlineSaleClicked());
        mBinding.startDrivingDirectionsButton.setOnClickListener(v -> onDrivingDirectionsClick());
        mBinding.viewMapButton.setOnClickListener(v -> onViewOnMapClick());
        mBinding.streetViewTextView.setOnClickListener(v -> onStreetViewClick());
        mBinding.pinButton.setOnClickListener(v -> onPinButtonClick());
        mBinding.hideButton.setOnClickListener(v -> onHideButtonClick());

        // Set last so update methods called during setup still return early until every view is
        // wired.
        mViewsInitialised = true;

        mBinding.scrollView.scrollTo(0, mScrollPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before the checks below so a sign-in or a shared document since the last start
        // refreshes the documents list.
        reloadDocuments();
        updateToolbarActionsVisible();

        //Setup button drawable
        setButtonLineCountListener(mBinding.saveButton);
        // Each listener stays registered until a layout where the button wraps to more than one
        // line, then moves the icon to the text's start.
        setButtonLineCountListener(mBinding.enquireButton);
        setButtonLineCountListener(mBinding.applyToRentButton);
        setButtonLineCountListener(mBinding.shareButton);
        setButtonLineCountListener(mBinding.applyToViewButton);

        // Pin and hide only exist for listings opened from a saved search, so only then do they
        // get the listener.
        if(mFragmentListener.getListing() instanceof BARSavedSearchListing) {
            setButtonLineCountListener(mBinding.pinButton);
            setButtonLineCountListener(mBinding.hideButton);
        }

        // When the detail was already loaded before a stop, the view events are logged here
        // because no fetch will complete to log them.
        if (mListingDetail != null) {
            if (!mHasUploadedAnalyticsForViewEvent) {
                boolean isDiakrit = !mDiakritUrls.isEmpty();
                new BARTrackEvent.RealEstate.ViewItem(mSimpleListing, isDiakrit, mListingDetail.getPublicAvailableDate(), mListingDetail.getForSaleByDesc()).log();
                mHasUploadedAnalyticsForViewEvent = true;
            }

            new BARTrackEvent.ScreenView.PropertyDetails(mSimpleListing).log();
        }
    }

    @Override
    public void onStop() {
        // Both guards must hold: the action is only ended when onCompleted started it and a detail
        // still exists to rebuild it.
        Action appIndexAction = getAppIndexAction();
        if (mHasIndexedListing && appIndexAction != null) {
            FirebaseUserActions.getInstance(requireContext()).end(appIndexAction);
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        mBinding.mapView.onResume();

        // Because onStart runs before onResume, a document reload started there leaves the state
        // at LOADING, and this check then also starts a full fetch; only a LOADED state just
        // redraws.
        if (mState != State.LOADED) {
            fetchListingInfo();
        } else {
            updateView();
        }
    }

    @Override
    public void onDestroyView()
    {
        // The scroll offset is kept on the fragment so onViewCreated can restore it on the next
        // view.
        mScrollPosition = mBinding.scrollView.getScrollY();
        mViewsInitialised = false;

        // Both layout listeners are removed before the views go away, since either could otherwise
        // fire against a destroyed binding.
        mBinding.descriptionTextview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mBinding.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(mMapGlobalLayoutListener);

        mBinding.mapView.onDestroy();

        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mBinding.mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        Bundle mapViewSaveState = new Bundle();

        // The state can be saved when no view exists, and then an empty bundle is stored under the
        // key.
        if (mBinding != null) {
            mBinding.mapView.onSaveInstanceState(mapViewSaveState);
        }

        outState.putBundle(MAPVIEW_SAVE_STATE, mapViewSaveState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent() {
        super.onNewIntent();

        // The host has switched listings. Image URLs and built rows are cleared so they rebuild,
        // and the IDLE state makes the next onResume fetch everything.
        mSimpleListing = mFragmentListener.getListing();
        mLineOfBusiness = mFragmentListener.getLineOfBusiness();
        mIsLoggedIn = mApplicationModel.getIsLoggedIn();
        mImageUrls.clear();
        mPrimaryAgent = null;

        // The row containers are only rebuilt while empty, so they are cleared here; clearing the
        // floor plan drawable makes updateMediaFilesViews load the preview again.
        if (mViewsInitialised) {
            mBinding.listingDetailsTableLayout.removeAllViews();
            ((ViewGroup) mBinding.listingAgents).removeAllViews();
            mBinding.schoolsListLinearlayout.removeAllViews();
            mBinding.openHomesLinearlayout.removeAllViews();
            mBinding.documentsListLinearlayout.removeAllViews();
            mBinding.floorplansPreviewImageview.setImageDrawable(null);
        }

        // The adapter may not exist yet if no view was ever created.
        if (mCustomPagerAdapter != null) {
            mCustomPagerAdapter.setListing(mSimpleListing);
            mCustomPagerAdapter.notifyDataSetChanged();
        }

        mState = State.IDLE;
    }

    @Override
    public void onGlobalLayout() {
        if (!isAdded()) {
            return;
        }

        // Removed at once so the line count is checked a single time per registration; updateView
        // re-adds it each time it sets the text.
        mBinding.descriptionTextview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // readMoreButton is not present in every layout
        if (mBinding.readMoreButton != null) {
            int lineCount = mBinding.descriptionTextview.getLineCount();
            // For a maximum of 6 lines, a description of 4 lines hides the read-more button and
            // lifts the limit, while one of 6 or more keeps the button and clips to 6.
            int maxLines = getResources().getInteger(R.integer.listing_description_maxlines);

            if (lineCount < maxLines) {
                // Description fits within the line limit, remove 'read-more' button
                mBinding.readMoreButton.setVisibility(View.GONE);
                mBinding.descriptionTextview.setMaxLines(Integer.MAX_VALUE);
            } else {
                mBinding.readMoreButton.setVisibility(View.VISIBLE);
                mBinding.descriptionTextview.setMaxLines(maxLines);
            }
        }
    }

    public void onDiakritActionVideoClicked() {
        // Only reachable from the video action, which updateDiakritActionBar shows only when
        // mVideos is not empty; a null URL does nothing.
        String videoUrl = mVideos.get(0).getUrl();
        if (videoUrl != null) {
            viewVideo(videoUrl);
        }
    }

    public void onDiakritActionPanoramaClicked() {
        // The event is logged before the check, so a tap is counted even when the check then
        // throws.
        new BARTrackEvent.RealEstate.ViewVirtualTour(mSimpleListing).log();

        BARMediaFile panorama = mDiakritUrls.get(DIAKRIT_PANORAMA_KEY);
        // The panorama action is only visible when the key is present, and setMediaFiles only
        // stores files with a non-empty URL, so reaching here without one means the two have
        // diverged and it throws.
        if (panorama == null || panorama.getUrl() == null || panorama.getUrl().isEmpty()) {
            throw new IllegalStateException("Listing has no panorama: " + mSimpleListing.getListingNumber());
        }

        mFragmentListener.goViewDiakritUrl(panorama.getUrl());
    }

    public void onDiakritActionFurnishClicked() {
        // Same pattern as the panorama handler, for the furnishing key.
        new BARTrackEvent.RealEstate.ViewFurnish(mSimpleListing).log();
        BARMediaFile furnishings = mDiakritUrls.get(DIAKRIT_FURNISHING_KEY);
        if (furnishings == null || furnishings.getUrl() == null || furnishings.getUrl().isEmpty()) {
            throw new IllegalStateException("Listing has no furnishings: " + mSimpleListing.getListingNumber());
        }

        mFragmentListener.goViewDiakritUrl(furnishings.getUrl());
    }

    public void onDiakritActionStylingClicked() {
        // Same pattern as the panorama handler, for the styling key.
        new BARTrackEvent.RealEstate.ViewStyling(mSimpleListing).log();

        BARMediaFile styling = mDiakritUrls.get(DIAKRIT_STYLING_KEY);
        if (styling == null || styling.getUrl() == null || styling.getUrl().isEmpty()) {
            throw new IllegalStateException("Listing has no styling: " + mSimpleListing.getListingNumber());
        }

        mFragmentListener.goViewDiakritUrl(styling.getUrl());
    }

    @SuppressWarnings("ConstantConditions")
    private void viewVideo(String videoUrl) {
        // Both events are sent without delay because navigation follows at once.
        new BARTrackEvent.ScreenView.Video(mSimpleListing.getListingNumber().toString()).logWithoutDelay();
        new BARTrackEvent.Video.Start(mSimpleListing, videoUrl, null).logWithoutDelay();

        mFragmentListener.goViewVideoAtUrl(videoUrl);
    }

    private void viewGallery() {
        new BARTrackEvent.Content.OpenGalleryView(mSimpleListing).log();
        // A new list is passed, so the grid does not hold mPhotos itself, along with the pager's
        // current page.
        mFragmentListener.goViewPhotoGrid(new ArrayList<>(mPhotos), mSimpleListing, mBinding.pager.getCurrentItem());
    }

    @SuppressWarnings("ConstantConditions")
    private void goViewStaff(BARListingStaff staffDetails) {
        String correctApiRef;
        // The staff ordinal picks which marketing agent reference on the basic listing to use;
        // only ordinals 1 and 2 are accepted and any other value throws.
        switch (staffDetails.getStaffOrdinal()) {
            case 1:
                correctApiRef = mSimpleListing.getMarketingAgent1ApiRef();
                break;
            case 2:
                correctApiRef = mSimpleListing.getMarketingAgent2ApiRef();
                break;
            default:
                throw new IllegalArgumentException("Invalid staff ordinal " + staffDetails.getStaffOrdinal());
        }

        // When the listing has no reference for that agent, the staff id is used instead.
        if (TextUtils.isEmpty(correctApiRef)) {
            correctApiRef = staffDetails.getStaffId();
        }

        mFragmentListener.goViewStaff(staffDetails, correctApiRef);
    }

    private void viewFloorPlans() {
        mFragmentListener.goViewGallery(mSimpleListing, 0, mFloorPlans);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateView() {
        // Async callbacks reach here with or without a view, so the whole redraw is skipped when
        // the view is not ready.
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        Context context = requireContext();
        Resources resources = getResources();
        BARListingDetail listingDetail = mListingDetail;

        ImageView footerImageView = null;
        // The footer image lives either directly in this layout or inside an included logo layout,
        // depending on the layout variant.
        if (mBinding.footerImageView != null) {
            footerImageView = mBinding.footerImageView;
        } else if (mBinding.logoView != null) {
            footerImageView = mBinding.logoView.footerImageView;
        }

        if (footerImageView != null) {
            footerImageView.setImageDrawable(BARZenlerenLogoUtil.getZenlerenLogoWhiteImageDrawable(resources));
        }

        // update pager visibility
        if (mState == State.LOADED && mPhotos.isEmpty()) {
            mBinding.viewPagerGroup.setVisibility(View.INVISIBLE);
        } else {
            mBinding.viewPagerGroup.setVisibility(View.VISIBLE);
            diakritBinding.diakritActionBar.setVisibility(View.VISIBLE);
            diakritBinding.diakritActionGallery.setVisibility(View.INVISIBLE);
        }
        resizeImageViewPager();

        // update overlay rendering
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        // The shared overlay drawable is mutated before it is tinted so the colour filter does not
        // change other users of the same resource.
        Drawable background = ContextCompat.getDrawable(context, R.drawable.overlay_background);
        if (background != null) {
            int backgroundColor = BARListingUtil.getOverlayBackgroundColor(context, mSimpleListing, mListingDetail, isAgentModeOn);
            background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
            mBinding.overlayTextview.setBackground(background);
        }

        // update overlay visibility
        boolean isOverlayVisible = BARListingUtil.getOverlayVisible(mSimpleListing, mListingDetail, isAgentModeOn);
        // The overlay is only ever made visible here; when the result is false its current
        // visibility is left as it is.
        if(isOverlayVisible) {
            mBinding.overlayTextview.setVisibility(View.VISIBLE);
            mBinding.overlayTextview.setText(BARListingUtil.getOverlayText(context, mSimpleListing, mListingDetail, isAgentModeOn));
        }

        // Update Property Header Info
        boolean isSold = getIsSold();
        mBinding.soldImage.setVisibility(isSold ? View.VISIBLE : View.GONE);
        mBinding.addressTextview.setText(BARListingUtil.getAddressString(mSimpleListing, true));

        mBinding.priceTextview.setText(BARListingUtil.getPriceString(mSimpleListing, listingDetail, isSold, isAgentModeOn, context));
        mBinding.priceTextview.setTextColor(resources.getColor(isSold ? R.color.sold : R.color.dark_grey));
        // The price gravity is decided after layout by updateEllipsizableTextView, once it is
        // known whether the text was cut short.
        updateEllipsizableTextView(mBinding.priceTextview);

        // update loading, error and content visibility
        switch (mState) {
            case IDLE:
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.errorLayout.setVisibility(View.GONE);
                mBinding.bottomSection.setVisibility(View.GONE);
                return;
            case LOADING:
                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                mBinding.errorLayout.setVisibility(View.GONE);
                mBinding.bottomSection.setVisibility(View.GONE);
                return;
            case ERROR:
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.errorLayout.setVisibility(View.VISIBLE);
                mBinding.bottomSection.setVisibility(View.GONE);
                return;
            case LOADED:
                // LOADED falls through into the empty default and continues to the content
                // sections.
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.errorLayout.setVisibility(View.GONE);
                mBinding.bottomSection.setVisibility(View.VISIBLE);
            default:
        }

        // Update Amenities Layout
        BARListingUtil.loadAmenitiesLayout(context, mBinding.amenitiesLayout, listingDetail);

        boolean hasTitle = listingDetail != null && !TextUtils.isEmpty(listingDetail.getHeadline());
        mBinding.titleTextview.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        mBinding.titleTextview.setText(listingDetail != null ? listingDetail.getHeadline() : null);

        boolean hasDescription = listingDetail != null && !TextUtils.isEmpty(listingDetail.getBodyCopy());
        mBinding.descriptionTextview.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        // Newlines are turned into br tags before HTML parsing, because HTML treats plain newlines
        // as spaces. The layout listener is then re-added, removing it first to avoid duplicates,
        // so the read-more check runs on the new text.
        mBinding.descriptionTextview.setText(hasDescription ? BARListingUtil.fromHtml(listingDetail.getBodyCopy().replace("\n", "<br />")) : null);
        mBinding.descriptionTextview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mBinding.descriptionTextview.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // setListingLatLng runs before updateSchoolsView and updateMapView so the coordinates
        // reflect the detail that has just loaded.
        updateListingDetailsTable();
        setListingLatLng();
        updateSchoolsView();

        // update map
        updateMapView();

        // Re-armed on each redraw so the camera is moved again after the next layout.
        mBinding.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(mMapGlobalLayoutListener);
        mBinding.mapView.getViewTreeObserver().addOnGlobalLayoutListener(mMapGlobalLayoutListener);

        updateSaveButton();
        updateAuctionTenderTimeView();
        updateDeadlineSaleDateTimeView();
        updateOpenHomesView();
        updateMediaFilesViews();
        updateDiakritActionBar();

        mBinding.agentsLayout.setVisibility(getAgentsLayoutVisible() ? View.VISIBLE : View.GONE);
        ViewGroup listingAgentsLayout = (ViewGroup) mBinding.listingAgents;
        // Agent views are built only while the container is empty, so each redraw keeps the
        // existing views; onNewIntent empties it to rebuild.
        if(listingAgentsLayout.getChildCount() == 0){
            for (BARListingStaff staff : mListingAgents) {
                if (!staff.getStaffRole().equals(MARKETING_ROLE_PREFIX)) continue;
                // The primary agent is the marketing staff member with ordinal 1; with none, the
                // field keeps its previous value.
                if (Objects.equals(staff.getStaffOrdinal(), 1)) mPrimaryAgent = staff;

                BARStaffView view = new BARStaffView(context, BARStaffView.ViewMode.REGULAR);
                view.setListener(this);
                view.updateView(staff);

                listingAgentsLayout.addView(view);

                if(isTablet()) {
                    int marginSize = resources.getDimensionPixelSize(R.dimen.listing_content_margin);
                    // The column test counts all staff, not only the marketing staff shown. For a
                    // screen of 1600 and a margin of 32, the width is 1504 times 0.6, or 902; in
                    // landscape with two or more staff each view gets 451.
                    boolean columns = BARDeviceUtil.isOrientationLandscape(context) && mListingAgents.size() > 1;
                    int agentsWidth = (int) ((mScreenWidth - marginSize * 3) * 3 / 5f);
                    view.getLayoutParams().width = agentsWidth / (columns ? 2 : 1);
                }
            }
        }

        // Residential and rural listings show enquire and the pin and hide pair; rental listings
        // show apply and book buttons instead. Any other line of business leaves these buttons as
        // they were.
        if (mLineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RESIDENTIAL) || mLineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RURAL)) {
            updatePinAndHideButtons();
            mBinding.enquireButton.setVisibility(View.VISIBLE);
            mBinding.applyToRentButton.setVisibility(View.GONE);
            mBinding.applyToViewButton.setVisibility(View.GONE);
        } else if (mLineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RENTAL)) {
            mBinding.enquireButton.setVisibility(View.GONE);
            mBinding.pinButton.setVisibility(View.GONE);
            mBinding.hideButton.setVisibility(View.GONE);
            mBinding.applyToRentButton.setVisibility(View.VISIBLE);
            mBinding.applyToViewButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is added on every call and removes itself only when the button wraps, so a
     * button that never wraps keeps its listener for the life of its view tree.
     */
    private void setButtonLineCountListener(final MaterialButton button){
        button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (button.getLineCount() > 1) {
                    button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The MaterialButton icon is set again as a start compound drawable once the
                    // text takes more than one line.
                    button.setCompoundDrawablesWithIntrinsicBounds(button.getIcon(), null, null, null);
                }
            }
        });
    }

    private void updateToolbarActionsVisible() {
        // Staff users never get the toolbar copies of these actions.
        if(!mApplicationModel.getIsStaff()){
            int[] location = new int[2];
            mBinding.saveEnquireButtonsLayout.getLocationOnScreen(location);
            // The toolbar actions show once the row's bottom edge is above the screen top; a row
            // at y minus 300 and 200 high gives minus 100, so the toolbar actions appear.
            boolean isVisible = location[1] + mBinding.saveEnquireButtonsLayout.getHeight() < 0;
            mFragmentListener.setToolbarActionsVisible(isVisible);
        }
    }

    private void resizeImageViewPager() {
        if (!isTablet()) {
            int imageHeight;
            // Without photos on a loaded listing the pager only needs room for the toolbar plus a
            // margin; otherwise it is a three-by-two box, 720 high on a 1080-wide phone.
            if (mState == State.LOADED && mPhotos.isEmpty()) {
                imageHeight = mActionBarSize + getResources().getDimensionPixelSize(R.dimen.margin_24dp);
            } else {
                imageHeight = (int) (mScreenWidth * 2f / 3f);
            }
            ((FrameLayout.LayoutParams) mBinding.pager.getLayoutParams()).height = imageHeight;
        } else {
            int pagerMargin = getResources().getDimensionPixelSize(R.dimen.tablet_listing_image_margin);
            // On a tablet the pager takes three fifths of the width minus one margin and is three
            // quarters as high as it is wide; for a screen of 1600 and a margin of 32 that is 940
            // by 705.
            int imageWidth = (int) ((mScreenWidth - pagerMargin) * 3f / 5f);
            int imageHeight;
            if (mState == State.LOADED && mPhotos.isEmpty()) {
                imageHeight = mActionBarSize + getResources().getDimensionPixelSize(R.dimen.margin_24dp);
            } else {
                imageHeight = (int) (imageWidth * 0.75f);
            }

            RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) mBinding.viewPagerGroup.getLayoutParams();
            pagerParams.width = imageWidth;
            pagerParams.height = imageHeight;
            pagerParams.setMargins(0, 0, pagerMargin / 2, pagerMargin);
        }
    }

    private void updatePinAndHideButtons() {
        // Pin and hide are only offered when the host's listing is a saved-search listing; for any
        // other listing both are hidden.
        if (mFragmentListener.getListing() instanceof BARSavedSearchListing) {
            boolean isPinned = getIsListingPinned();
            Drawable pinDrawable = ResourcesCompat.getDrawable(getResources(), isPinned ? R.drawable.ic_pin_filled : R.drawable.ic_pin_outline, null);
            mBinding.pinButton.setIcon(pinDrawable);
            mBinding.pinButton.setVisibility(View.VISIBLE);
            if(pinDrawable != null) {
                // The toolbar receives a new Drawable built from the constant state, so the button
                // and the toolbar do not hold the same Drawable object.
                final Drawable.ConstantState constantState = pinDrawable.mutate().getConstantState();
                if (constantState != null) {
                    mFragmentListener.updateToolbarPinIcon(constantState.newDrawable());
                    // Checked at once as well as in onStart, because changing the icon can change
                    // how the text wraps.
                    if (mBinding.pinButton.getLineCount() > 1) {
                        setButtonLineCountListener(mBinding.pinButton);
                    }
                }
            }

            boolean isHidden = getIsListingHidden();
            Drawable hideDrawable = ResourcesCompat.getDrawable(getResources(), isHidden ? R.drawable.ic_hide_filled : R.drawable.ic_hide_outline, null);
            mBinding.hideButton.setIcon(hideDrawable);
            mBinding.hideButton.setVisibility(View.VISIBLE);
            if(hideDrawable != null) {
                final Drawable.ConstantState constantState = hideDrawable.mutate().getConstantState();
                if (constantState != null) {
                    mFragmentListener.updateToolbarHideIcon(constantState.newDrawable());
                    if (mBinding.hideButton.getLineCount() > 1) {
                        setButtonLineCountListener(mBinding.hideButton);
                    }
                }
            }
        } else {
            mBinding.pinButton.setVisibility(View.GONE);
            mBinding.hideButton.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private boolean getIsListingPinned() {
        // The cast holds because only saved-search listings reach the pin and hide paths.
        return ((BARSavedSearchListing) mFragmentListener.getListing()).getOrdinal() == LIKE.getStatusOrdinal();
    }

    @SuppressWarnings("ConstantConditions")
    private boolean getIsListingHidden() {
        return ((BARSavedSearchListing) mFragmentListener.getListing()).getOrdinal() == DISLIKE.getStatusOrdinal();
    }

    private boolean getAgentsLayoutVisible() {
        return !mListingAgents.isEmpty();
    }

    @SuppressWarnings("ConstantConditions")
    private void updateListingDetailsTable() {
        // Rows are added only to an empty table with a loaded detail, so repeated redraws do not
        // duplicate them.
        if (!isAdded() || !mViewsInitialised || mListingDetail == null || mBinding.listingDetailsTableLayout.getChildCount() > 0) {
            return;
        }

        View rowView;

        // Each row below is added only when its value is present and non-empty, in the order
        // shown; a missing value just skips its row.
        String listingNumberString = mListingDetail.getListingNumber()!=null ? mListingDetail.getListingNumber().toString() : null;
        if (listingNumberString != null && !listingNumberString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.listing_id), listingNumberString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String landArea = mListingDetail.getLandArea();
        if (landArea != null && !landArea.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.land_area), landArea);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String propertyType = mListingDetail.getPropertyTypeDesc();
        if (propertyType != null && !propertyType.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.property_type), propertyType);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        if (mLineOfBusiness == BARApplicationHub.LineOfBusiness.RENTAL) {

            // A null Boolean means unknown and adds no row, while true or false gives a yes or no
            // row.
            String petsAllowedString = mListingDetail.getPetsAllowed() != null ? getString(mListingDetail.getPetsAllowed() ? R.string.yes : R.string.no) : null;
            if (petsAllowedString != null && !petsAllowedString.isEmpty()) {
                rowView = createListingDetailsTableRow(getString(R.string.pets_allowed), petsAllowedString);
                mBinding.listingDetailsTableLayout.addView(rowView);
            }

            String furnishedString = mListingDetail.getFurnished() != null ? getString(mListingDetail.getFurnished() ? R.string.yes : R.string.no) : null;
            if (furnishedString != null && !furnishedString.isEmpty()) {
                rowView = createListingDetailsTableRow(getString(R.string.furnished), furnishedString);
                mBinding.listingDetailsTableLayout.addView(rowView);
            }

            // A missing or empty available date is shown as the string for now, so the rental row
            // always appears for rentals.
            String rentalAvailable = null;
            if (mListingDetail.getRentalAvailableDate()!= null && !mListingDetail.getRentalAvailableDate().isEmpty()) rentalAvailable = BARUtil.getFormattedListingDateString(mListingDetail.getRentalAvailableDate());
            else rentalAvailable = getString(R.string.now);

            if (!rentalAvailable.isEmpty()) {
                rowView = createListingDetailsTableRow(getString(R.string.rental_available), rentalAvailable);
                mBinding.listingDetailsTableLayout.addView(rowView);
            }
        }

        // Counts must be non-null and above zero, so a count of 0 adds no row.
        String bedroomsTotalString = mListingDetail.getBedroomsTotal() != null && mListingDetail.getBedroomsTotal() > 0 ? mListingDetail.getBedroomsTotal().toString() : null;
        if (bedroomsTotalString != null && !bedroomsTotalString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.bedrooms), bedroomsTotalString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String bathroomsTotalString = mListingDetail.getBathroomsTotal() != null && mListingDetail.getBathroomsTotal() > 0 ? mListingDetail.getBathroomsTotal().toString() : null;
        if (bathroomsTotalString != null && !bathroomsTotalString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.bathrooms), bathroomsTotalString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String familyRoomsString = mListingDetail.getRoomsFamily() != null && mListingDetail.getRoomsFamily() > 0 ? mListingDetail.getRoomsFamily().toString() : null;
        if (familyRoomsString != null && !familyRoomsString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.family_rooms), familyRoomsString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String atticsString = mListingDetail.getRoomsAttic() != null && mListingDetail.getRoomsAttic() > 0 ? mListingDetail.getRoomsAttic().toString() : null;
        if (atticsString != null && !atticsString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.attics), atticsString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String broomsString = mListingDetail.getRoomsConservatory() != null && mListingDetail.getRoomsConservatory() > 0 ? mListingDetail.getRoomsConservatory().toString() : null;
        if (broomsString != null && !broomsString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.conservatory), broomsString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String rumpusString = mListingDetail.getRoomsRumpus() != null && mListingDetail.getRoomsRumpus() > 0 ? mListingDetail.getRoomsRumpus().toString() : null;
        if (rumpusString != null && !rumpusString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.rumpus_rooms), rumpusString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String loungesString = mListingDetail.getRoomsSeparateLounge() != null && mListingDetail.getRoomsSeparateLounge() > 0 ? mListingDetail.getRoomsSeparateLounge().toString() : null;
        if (loungesString != null && !loungesString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.lounges), loungesString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String studyString = mListingDetail.getRoomsStudyOffice() != null && mListingDetail.getRoomsStudyOffice() > 0 ? mListingDetail.getRoomsStudyOffice().toString() : null;
        if (studyString != null && !studyString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.studies), studyString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String sunroomsString = mListingDetail.getRoomsSunroom() != null && mListingDetail.getRoomsSunroom() > 0 ? mListingDetail.getRoomsSunroom().toString() : null;
        if (sunroomsString != null && !sunroomsString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.sun_rooms), sunroomsString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String sleepoutString = mListingDetail.getRoomsSleepout() != null && mListingDetail.getRoomsSleepout() > 0 ? mListingDetail.getRoomsSleepout().toString() : null;
        if (sleepoutString != null && !sleepoutString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.sleepouts), sleepoutString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String laundryString = mListingDetail.getRoomsSeparateLaundry() != null && mListingDetail.getRoomsSeparateLaundry() > 0 ? mListingDetail.getRoomsSeparateLaundry().toString() : null;
        if (laundryString != null && !laundryString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.laundry), laundryString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        String exteriorCladdingString = mListingDetail.getExteriorCladding();
        if (exteriorCladdingString != null && !exteriorCladdingString.isEmpty()) {
            rowView = createListingDetailsTableRow(getString(R.string.exterior), exteriorCladdingString);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        // parking logic
        String parkingString = getString(R.string.parking);
        // Parking is one or more rows, and only the first carries the parking label. With 2
        // garages and 1 carport, the garage row has the label and the carport row has a null key.
        // The parking total is used only when none of the three kinds is present.
        boolean hasGaragingParking = mListingDetail.getParkingGaraging() != null && mListingDetail.getParkingGaraging() > 0;
        if (hasGaragingParking) {
            rowView = createListingDetailsTableRow(parkingString, getString(R.string.garage_parking, mListingDetail.getParkingGaraging()));
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        boolean hasCarportParking = mListingDetail.getParkingCarport() != null && mListingDetail.getParkingCarport() > 0;
        if (hasCarportParking) {
            String carportParting = getString(R.string.carport_parking, mListingDetail.getParkingCarport());
            rowView = createListingDetailsTableRow(hasGaragingParking ? null : parkingString, carportParting);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        boolean hasOffStreet = mListingDetail.getParkingOffStreet()!=null && mListingDetail.getParkingOffStreet()>0;
        if (hasOffStreet) {
            String offStreetParking = getString(R.string.off_street_parking, mListingDetail.getParkingOffStreet()) ;
            rowView = createListingDetailsTableRow((hasCarportParking || hasGaragingParking) ? null : parkingString, offStreetParking);
            mBinding.listingDetailsTableLayout.addView(rowView);
        }

        if (!hasCarportParking && !hasGaragingParking && !hasOffStreet && mListingDetail.getParkingTotal() != null && mListingDetail.getParkingTotal() > 0) {
            rowView = createListingDetailsTableRow(parkingString, mListingDetail.getParkingTotal().toString());
            mBinding.listingDetailsTableLayout.addView(rowView);
        }
        // end of parking table row(s) logic

        mBinding.listingDetailsTableLayout.setVisibility(mBinding.listingDetailsTableLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private View createListingDetailsTableRow(String key, String value) {
        // The row is inflated without a parent, so any layout parameters on the row's root element
        // are not applied when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.listing_details_table_row, null);
        TextView keyTextView = view.findViewById(R.id.key_text_view);
        TextView valueTextView = view.findViewById(R.id.value_text_view);

        keyTextView.setText(key);
        valueTextView.setText(value);

        return view;
    }

    @SuppressWarnings("ConstantConditions")
    private boolean getIsSold() {
        // From a quick search, the detail's status wins when it is known; otherwise the basic
        // listing's status is compared, and an empty status means not sold.
        if (mFragmentListener.isFromQuickSearch() && (mListingDetail != null && !TextUtils.isEmpty(mListingDetail.getStatus()))) {
            return mListingDetail.getStatus().equals(BARApplicationHub.SalesStatus.SOLD.getId());
        } else {
            return !TextUtils.isEmpty(mSimpleListing.getStatus()) && Objects.equals(mSimpleListing.getStatus(), BARApplicationHub.SalesStatus.SOLD.getId());
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void updateDiakritActionBar() {
        // Each action is shown only when its source is present, and the whole bar is hidden when
        // none is.
        boolean shouldHaveImagesAction = !BARArrayUtil.isEmpty(mImageUrls);
        boolean shouldHaveVideosAction = !BARArrayUtil.isEmpty(mVideos);
        boolean shouldHaveFloorPlansAction = !BARArrayUtil.isEmpty(mFloorPlans);
        boolean shouldHavePanoramaAction = mDiakritUrls.get(DIAKRIT_PANORAMA_KEY) != null;
        boolean shouldHaveFurnishAction = mDiakritUrls.get(DIAKRIT_FURNISHING_KEY) != null;
        boolean shouldHaveStylingAction = mDiakritUrls.get(DIAKRIT_STYLING_KEY) != null;

        boolean shouldHaveActionBar = shouldHaveImagesAction || shouldHaveVideosAction || shouldHaveFloorPlansAction || shouldHavePanoramaAction || shouldHaveFurnishAction || shouldHaveStylingAction;
        diakritBinding.diakritActionBar.setVisibility(shouldHaveActionBar ? View.VISIBLE : View.GONE);

        diakritBinding.diakritActionGallery.setVisibility(shouldHaveImagesAction ? View.VISIBLE : View.GONE);
        diakritBinding.diakritActionVideo.setVisibility(shouldHaveVideosAction ? View.VISIBLE : View.GONE);
        diakritBinding.diakritActionFloorPlans.setVisibility(shouldHaveFloorPlansAction ? View.VISIBLE : View.GONE);

        diakritBinding.diakritActionPanorama.setVisibility(shouldHavePanoramaAction ? View.VISIBLE : View.GONE);
        diakritBinding.diakritActionFurnish.setVisibility(shouldHaveFurnishAction ? View.VISIBLE : View.GONE);
        diakritBinding.diakritActionStyling.setVisibility(shouldHaveStylingAction ? View.VISIBLE : View.GONE);

        // The count reflects mImageUrls, which leaves out photos without a URL, so it can be lower
        // than the number of photo files.
        diakritBinding.darkitActionImagesTextView.setText(getString(R.string.diakrit_action_title_images, mImageUrls.size()));
    }

    private boolean isFavouriteProperty() {
        return BARListingUtil.isListingFavourited(mSimpleListing, mApplicationModel);
    }

    private void updateSaveButton() {
        // The label and icon follow the favourite state in BARApplicationModel, which save and
        // remove update only after the server confirms.
        Drawable buttonDrawable = ResourcesCompat.getDrawable(getResources(), isFavouriteProperty() ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_outline, null);
        mBinding.saveButton.setIcon(buttonDrawable);
        mBinding.saveButton.setText(getString(isFavouriteProperty() ? R.string.remove_from_saved_properties : R.string.add_to_saved_properties));
        // A wrapped label gets the icon moved to the text's start, as in
        // setButtonLineCountListener.
        if(mBinding.saveButton.getLineCount()>1){
            setButtonLineCountListener(mBinding.saveButton);
        }

        if(buttonDrawable != null) {
            final Drawable.ConstantState constantState = buttonDrawable.mutate().getConstantState();
            if (constantState != null) {
                mFragmentListener.updateToolbarSaveIcon(constantState.newDrawable());
            }
        }
    }

    private void updateMapView() {
        // Does nothing until getMapAsync has delivered the map; that callback calls this method
        // again.
        if (mGoogleMap == null) {
            return;
        }

        setListingLatLng();

        if (mListingLatLng != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLng(mListingLatLng);
            mGoogleMap.moveCamera(update);
        }

        // Phones hide the whole map container and tablets only the map view, so the layouts differ
        // in what takes up space when coordinates are missing.
        boolean hasLatLng = mListingLatLng != null;
        if(isTablet()) {
            mBinding.mapView.setVisibility(hasLatLng ? View.VISIBLE : View.GONE);
        } else {
            mBinding.mapParentContainer.setVisibility(hasLatLng ? View.VISIBLE : View.GONE);
        }
        mBinding.viewMapButton.setVisibility(hasLatLng ? View.VISIBLE : View.GONE);

        // Directions are offered only when some installed app can handle the driving intent for
        // these coordinates.
        boolean hasDirectionsActivity = hasLatLng &&
                getContext() != null &&
                BARUtil.isIntentResolvable(getContext(), BARMapUtil.getDrivingDirectionIntent(mListingLatLng));
        mBinding.startDrivingDirectionsButton.setVisibility(!hasDirectionsActivity ? View.GONE : View.VISIBLE);
    }

    private void setListingLatLng() {
        // The basic listing's coordinates are preferred, and the detail is used only when the
        // basic listing has none.
        LatLng latLng = BARListingUtil.getBasicListingLatLng(mSimpleListing);
        if (latLng == null && mListingDetail != null) {
            latLng = BARListingUtil.getListingLatLng(mListingDetail);
        }

        mListingLatLng = latLng;
    }

    private void updateMediaFilesViews() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        // URLs are built once from the photos, each sized to the pager width; photos without a URL
        // are skipped.
        if (mImageUrls.isEmpty() && (!mPhotos.isEmpty())) {
            for (BARMediaFile photo : mPhotos) {
                String imageUrl = photo.getUrl();
                if (imageUrl == null || imageUrl.isEmpty()) {
                    // ignore media file without url
                    continue;
                }
                imageUrl = BARImageUtil.getSizedImageUrl(imageUrl, getImageViewPagerWidth(), false);
                mImageUrls.add(imageUrl);
            }

            // Setting the adapter again makes the pager pick up the new URLs, then it returns to
            // the host's remembered page.
            mBinding.pager.setAdapter(mCustomPagerAdapter);
            mBinding.pager.setCurrentItem(mFragmentListener.getImagePosition());
        }

        boolean isTablet = isTablet();
        boolean hasVideos = !mVideos.isEmpty();

        // Any earlier preview request is cancelled so a stale image cannot land after the new one.
        if (mYouTubePreviewRequestDisposable != null) {
            mYouTubePreviewRequestDisposable.dispose();
        }

        // Phones show the first video's preview here; tablets use this slot for the second photo
        // below.
        if (!hasVideos || isTablet) {
            // Do nothing
        } else {
            mBinding.videoLayout.setVisibility(View.VISIBLE);

            // The video id is the last path segment with any query removed; for a URL ending in
            // /embed/abc123?t=5 the id is abc123, which goes into a thumbnail image URL.
            String videoUrl = mVideos.get(0).getUrl();
            if (videoUrl != null && !videoUrl.isEmpty() && videoUrl.contains("/")) {
                int indexOfSlash = videoUrl.lastIndexOf("/");
                String videoId = videoUrl.substring(indexOfSlash + 1);

                if (videoId.contains("?")) {
                    int i = videoId.indexOf("?");
                    videoId = videoId.substring(0, i);
                }

                mBinding.videoLayout.setOnClickListener(v -> viewVideo(videoUrl));

                String thumbnailUrl = String.format("https://i.ytimg.com/vi/%s/hqdefault.jpg", videoId);

                ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                        .data(thumbnailUrl)
                        .crossfade(true)
                        .lifecycle(this)
                        .target(mBinding.youtubePreviewImage)
                        .build();

                mYouTubePreviewRequestDisposable = mImageLoader.enqueue(imageRequest);
            }
        }

        // Rather than have a blank space where the video preview is on the tablet layout, we show picture 2
        if (isTablet) {
            // With two or more photos, the second photo fills the slot and the play button appears
            // only when a video exists. A tap then plays the first video, or opens the gallery at
            // index 1 when there is none.
            if (mImageUrls.size() > 1) {
                mBinding.videoLayout.setVisibility(View.VISIBLE);
                mBinding.youtubePlayButton.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
                String imageUrl = mImageUrls.get(1);

                ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                        .data(imageUrl)
                        .crossfade(true)
                        .lifecycle(this)
                        .target(mBinding.youtubePreviewImage)
                        .build();

                mYouTubePreviewRequestDisposable = mImageLoader.enqueue(imageRequest);
                mBinding.videoLayout.setOnClickListener(v -> {
                    if (hasVideos) {
                        @SuppressWarnings("ConstantConditions") String videoUrl = mVideos.get(0).getUrl();
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            viewVideo(videoUrl);
                        }
                    } else {
                        // View the next photo after the preview photo
                        mFragmentListener.goViewGallery(mSimpleListing, 1, mPhotos);
                    }
                });
            } else if (mImageUrls.size() == 1) {
                // No second photo to display in the thumbnail, move the map to the top.
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mBinding.mapParentContainer.getLayoutParams();
                // With exactly one photo there is nothing for the slot, so the map is pinned to
                // the top of its parent with no top margin.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.topMargin = 0;
            }
        }

        mBinding.documentsLayout.setVisibility(mDocuments.isEmpty() ? View.GONE : View.VISIBLE);

        // Document rows are built only into an empty container, so redraws do not duplicate them.
        if (!mDocuments.isEmpty() && mBinding.documentsListLinearlayout.getChildCount() == 0) {
            for (int i = 0; i < mDocuments.size(); ++i) {
                BARMediaFile document = mDocuments.get(i);
                // A document with no shared flag is treated as shared.
                boolean shared = document.getShared() == null || document.getShared();

                View documentView = getLayoutInflater().inflate(R.layout.listing_document_row, null);
                ImageView lockedImageView  = documentView.findViewById(R.id.locked_image_view);
                TextView titleTextView = documentView.findViewById(R.id.title_text_view);

                titleTextView.setText(document.getDocumentTitle());

                int padding = getResources().getDimensionPixelSize(R.dimen.margin_4dp);
                // Only the last row gets vertical padding on its title, to space the end of the
                // list.
                if (i == mDocuments.size() - 1) {
                    titleTextView.setPadding(0, padding, 0, padding);
                    titleTextView.requestLayout();
                }
                lockedImageView.setVisibility(shared ? View.GONE : View.VISIBLE);

                documentView.setOnClickListener(v -> {
                    if (shared) { // file is public, set callback
                        String accessToken = mApplicationModel.getAccessToken();
                        String tokenType = mApplicationModel.getTokenType();
                        mFragmentListener.viewDocument(document, accessToken, tokenType);
                    } else if (!mApplicationModel.getIsLoggedIn()) { // file isn't public and user is not signed in
                        if (!mViewDocSignInSnackBar.isShownOrQueued()) {
                            mViewDocSignInSnackBar.show();
                        }
                    } else { // file isn't public and user is signed in
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            BARShareEmailConfirmationDialog dialog = BARShareEmailConfirmationDialog.
                                    newInstance(document, mSimpleListing.getListingNumber(), new ArrayList<>(mListingAgents));
                            dialog.setListener(this);
                            dialog.show(fragmentManager, "BARShareEmailConfirmationDialog");
                        }
                    }
                });

                mBinding.documentsListLinearlayout.addView(documentView);
            }
        }

        mBinding.floorPlansLayout.setVisibility(mFloorPlans.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.floorplansPreviewImageview.setVisibility(mFloorPlans.isEmpty() ? View.GONE : View.VISIBLE);


        // The previous floor plan request is cancelled before a new one may start.
        if (mFloorPlansRequestDisposable != null) {
            mFloorPlansRequestDisposable.dispose();
        }

        // Only the first floor plan is previewed, and only while the preview has no drawable, so a
        // loaded image is not fetched again on each redraw.
        if (!mFloorPlans.isEmpty() && mBinding.floorplansPreviewImageview.getDrawable() == null) {
            String floorPlanUrl = mFloorPlans.get(0).getUrl();// only load the first floor plan
            if (floorPlanUrl != null && !floorPlanUrl.isEmpty()) {
                ImageRequest imageRequest = new ImageRequest.Builder(requireContext())
                        .data(floorPlanUrl)
                        .crossfade(true)
                        .lifecycle(this)
                        .target(mBinding.floorplansPreviewImageview)
                        .build();

                mFloorPlansRequestDisposable = mImageLoader.enqueue(imageRequest);

                mBinding.floorplansPreviewLayout.setOnClickListener(v -> viewFloorPlans());
            }
        }
    }

    private void updateSchoolsView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        // update schools visibility
        mBinding.schoolsLayout.setVisibility(mSchools.isEmpty() ? View.GONE : View.VISIBLE);

        // Rows are built only once into an empty container, and only for schools with inZone true;
        // null entries and out-of-zone schools are skipped.
        if (!mSchools.isEmpty() && mBinding.schoolsListLinearlayout.getChildCount() == 0) {
            boolean hasSchoolsInZone = false;

            for (int index = 0; index < mSchools.size(); ++index) {
                BARSchoolDetail school = mSchools.get(index);
                if (school == null || school.getInZone() == null || !school.getInZone()) {
                    continue;
                }

                hasSchoolsInZone = true;

                View schoolRowView = LayoutInflater.from(getContext()).inflate(R.layout.listing_school_zones_row, null);
                TextView schoolNameTextView = schoolRowView.findViewById(R.id.school_text_view);
                TextView schoolDistanceTextView = schoolRowView.findViewById(R.id.school_distance_text_view);

                schoolNameTextView.setText(school.getName());

                // The distance text is reset first and the view hidden when no distance is known.
                schoolDistanceTextView.setText("");
                schoolDistanceTextView.setVisibility(school.getDistanceToSchoolInMetres() != null ? View.VISIBLE : View.GONE);
                if (school.getDistanceToSchoolInMetres() != null) {
                    String distanceString = BARUtil.getFormattedDistanceString(school.getDistanceToSchoolInMetres());
                    schoolDistanceTextView.setText(distanceString);
                }

                mBinding.schoolsListLinearlayout.addView(schoolRowView);
            }

            // The section was shown above because the list is not empty, but it is hidden again
            // when no school was in zone.
            mBinding.schoolsLayout.setVisibility(hasSchoolsInZone ? View.VISIBLE : View.GONE);
        }
    }

    private void updateOpenHomesView() {
        // Covers both a null and an empty list, assuming the array util treats them alike.
        if (BARArrayUtil.isEmpty(mOpenHomes)) {
            mBinding.openHomesLayout.setVisibility(View.GONE);
            return;
        }

        if (mBinding.openHomesLinearlayout.getChildCount() <= 0) {
            mBinding.openHomesLayout.setVisibility(View.VISIBLE);

            for (int index = 0; index < mOpenHomes.size(); ++index) {
                BAROpenHome openHome = mOpenHomes.get(index);

                final StringBuilder openHomeStringBuilder = new StringBuilder();
                Date openHomeOpenDate;
                Date openHomeCloseDate;
                try {
                    openHomeOpenDate = mOpenHomesSourceFormatter.parse(openHome.getOpenTime());
                    openHomeCloseDate = mOpenHomesSourceFormatter.parse(openHome.getCloseTime());
                    // Each row reads as the day, a space, then the time range, for example a day
                    // part followed by 1:00PM-1:45PM.
                    openHomeStringBuilder.append(mOpenHomesDateFormatter.format(openHomeOpenDate)).append(" ")
                            .append(openHomesOpenTimeFormatter.format(openHomeOpenDate))
                            .append(mOpenHomeCloseTimeFormatter.format(openHomeCloseDate));

                    View openHomeRow = LayoutInflater.from(getContext()).inflate(R.layout.listing_open_homes_row, null);
                    TextView openHomeTextView = openHomeRow.findViewById(R.id.open_home_text_view);

                    openHomeTextView.setText(openHomeStringBuilder.toString());

                    // The loop index is copied into a final local because the lambda can only
                    // capture effectively final values.
                    final int finalIndex = index;
                    openHomeTextView.setOnClickListener(v -> onOpenHomeClicked(finalIndex));

                    mBinding.openHomesLinearlayout.addView(openHomeRow);
                } catch (ParseException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void updateAuctionTenderTimeView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        if (mListingDetail == null) {
            return;
        }

        // The auction or tender section is hidden for sold listings and for listings without a
        // date.
        if (TextUtils.isEmpty(mListingDetail.getAucTenDateTime()) || getIsSold()) {
            mBinding.auctionTenderDateLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.auctionTenderDateLayout.setVisibility(View.VISIBLE);

        // The title is only changed for tenders; otherwise the layout's own title text stays.
        if (BARListingUtil.isListingForTender(mListingDetail)) {
            mBinding.auctionTenderDateTitleTextview.setText(R.string.tender_date);
        }

        try {
            final StringBuilder listingAuctionTenderStringBuilder = new StringBuilder();

            // The text is the day, a space and the time, followed by the location and the addendum
            // when each is present, separated by single spaces.
            Date auctionTenderDate = mOpenHomesSourceFormatter.parse(mListingDetail.getAucTenDateTime());
            listingAuctionTenderStringBuilder.append(mOpenHomesDateFormatter.format(auctionTenderDate)).append(" ")
                    .append(mOpenHomeCloseTimeFormatter.format(auctionTenderDate));

            if (!TextUtils.isEmpty(mListingDetail.getAucTenLocation())) {
                listingAuctionTenderStringBuilder.append(" ").append(mListingDetail.getAucTenLocation());
            }

            if (!TextUtils.isEmpty(mListingDetail.getAuctionTimeAddendum())) {
                listingAuctionTenderStringBuilder.append(" ").append(mListingDetail.getAuctionTimeAddendum());
            }

            mBinding.auctionTenderDateTextview.setText(listingAuctionTenderStringBuilder.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void updateDeadlineSaleDateTimeView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        if (mListingDetail == null) {
            return;
        }

        final OffsetDateTime deadlineSaleDateTime = mListingDetail.getDeadlineSaleDateTime();

        // Hidden for sold listings and when there is no deadline date.
        if (deadlineSaleDateTime == null || getIsSold()) {
            mBinding.deadlineSaleDateLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.deadlineSaleDateLayout.setVisibility(View.VISIBLE);

        final StringBuilder deadlineSaleDateBuilder = new StringBuilder();
        String deadlineSaleAddress = BARListingUtil.getFormattedDeadlineSaleDate(deadlineSaleDateTime, false);
        // The auction and tender location doubles as the deadline sale location, and the text
        // always ends with a full stop and the unless-sold-prior string.
        String addendum = mListingDetail.getAucTenLocation();
        deadlineSaleDateBuilder.append(deadlineSaleAddress);

        if (!TextUtils.isEmpty(addendum)) {
            deadlineSaleDateBuilder.append(" ").append(addendum);
        }
        deadlineSaleDateBuilder.append(". ").append(getString(R.string.unless_sold_prior));
        mBinding.deadlineSaleDateTextview.setText(deadlineSaleDateBuilder);

    }

    private void updateEllipsizableTextView(TextView textView) {
        // Runs before each draw until the text has a layout, then sets the gravity once and
        // removes itself.
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isAdded()) {
                    // Returning false cancels the current draw; the listener is not removed in
                    // this branch.
                    return false;
                }

                if (textView.getLayout() == null) {
                    return true;
                }

                // A price cut short on its first line is aligned to the start so its beginning
                // stays readable; a price that fits is aligned to the end.
                textView.setGravity(textView.getLayout().getEllipsisCount(0) > 0 ? Gravity.START : Gravity.END);
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    public void onSaveButtonClicked() {
        addOrRemoveListingAsFavourite(mSimpleListing);
    }

    @SuppressWarnings("ConstantConditions")
    public void onShareButtonClicked() {
        // Sharing does nothing until the detail has loaded.
        if (mListingDetail != null) {
            new BARTrackEvent.RealEstate.Share(mSimpleListing, null).log();
            mFragmentListener.goShareListing();
        }
    }

    public void onApplyToRentButtonClicked() {
        new BARTrackEvent.RealEstate.ApplyToRent(mSimpleListing).log();
        // The URL is null unless the listing is a rental whose details have loaded.
        mFragmentListener.goApplyForRentalForm(mRentalApplicationUrl);
    }

    @SuppressWarnings("ConstantConditions")
    public void onBookToViewButtonClicked() {
        new BARTrackEvent.RealEstate.RequestViewing(mSimpleListing).log();
        // The event is logged before the guard, so a tap is counted even when no form opens.
        if (mListingDetail == null || mPrimaryAgent == null) {
            return;
        }
        mFragmentListener.goApplyFoViewingForm(String.valueOf(mListingDetail.getListingNumber()), mPrimaryAgent.getBranchApiRef().toString());
    }

    public void onEnquireButtonClicked() {
        // The enquiry form receives all staff, not only the marketing ones.
        final BARListingDetail listing = mListingDetail;
        if (listing == null) {
            return;
        }

        mFragmentListener.goEnquiryForm(listing, mListingAgents);
    }

    public void onReadMoreButtonClicked() {
        new BARTrackEvent.Content.ExpandContent(mSimpleListing).log();

        // The line limit and ellipsis are lifted and the fade background hidden when the layout
        // has one.
        mBinding.descriptionTextview.setMaxLines(Integer.MAX_VALUE);
        mBinding.descriptionTextview.setEllipsize(null);
        mBinding.readMoreButton.setVisibility(View.GONE);

        if (mBinding.descriptionBackgroundImageview != null) {
            mBinding.descriptionBackgroundImageview.setVisibility(View.GONE);
        }
    }

    public void onRetryClicked() {
        fetchListingInfo();
    }

    public void onAuctionTenderClicked() {
        try {
            // The auction has no end time, so the calendar dialog gets a null end date.
            Date startDate = mOpenHomesSourceFormatter.parse(mListingDetail.getAucTenDateTime());
            showCalendarMessage(true, startDate, null);
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void onDeadlineSaleClicked() {
        if (mListingDetail.getDeadlineSaleDateTime() != null) {
            // The offset date-time is turned into a Date through its instant, so the calendar gets
            // the exact moment.
            showDeadlineSaleCalendarMessage(Date.from(mListingDetail.getDeadlineSaleDateTime().toInstant()));
        }
    }

    public void onDrivingDirectionsClick() {
        // The button is only visible when this intent resolves, as updateMapView checks.
        Intent intent = BARMapUtil.getDrivingDirectionIntent(mListingLatLng);
        mFragmentListener.startIntent(intent);
    }

    @SuppressWarnings("ConstantConditions")
    public void onViewOnMapClick() {
        new BARTrackEvent.RealEstate.ViewMap(mSimpleListing).log();
        Intent intent = BARMapUtil.getViewLocationOnMapIntent(mListingLatLng, mSimpleListing.getStreet());
        mFragmentListener.startIntent(intent);
    }

    public void onStreetViewClick() {
        new BARTrackEvent.RealEstate.ViewStreetView(mSimpleListing).log();
        if (mListingDetail != null) {
            mFragmentListener.viewStreetView(mListingDetail);
        }
    }

    /**
     * The index comes from the row position when the rows were built, so it points into mOpenHomes
     * as it was then.
     */
    private void onOpenHomeClicked(final int position) {
        try {
            final BAROpenHome openHome = mOpenHomes.get(position);

            Date startDate = mOpenHomesSourceFormatter.parse(openHome.getOpenTime());
            Date endDate = mOpenHomesSourceFormatter.parse(openHome.getCloseTime());

            showCalendarMessage(false, startDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void onPinButtonClick() {
        // The cast relies on these buttons being shown only for saved-search listings. The
        // listing's ordinal changes before the request is sent, so the buttons redraw at once.
        upVoteListing((BARSavedSearchListing) mFragmentListener.getListing());
        updatePinAndHideButtons();
    }

    public void onHideButtonClick() {
        downVoteListing((BARSavedSearchListing) mFragmentListener.getListing());
        updatePinAndHideButtons();
    }

    public void onAgentModeOn() {
        // Agent mode changes what the overlay and price show, so everything is fetched again.
        fetchListingInfo();
    }

    @SuppressWarnings("ConstantConditions")
    private void showCalendarMessage(boolean isAuction, Date startDate, Date endDate) {
        new BARTrackEvent.Content.AddToCalendar(
                mSimpleListing,
                isAuction ? CalendarMode.AUCTION : CalendarMode.OPEN_HOME)
                .log();

        // The message uses the date and start time; the full event is only built when OK is
        // pressed.
        final String eventDate = mOpenHomesDateFormatter.format(startDate);
        final String eventStartTime = mOpenHomeCloseTimeFormatter.format(startDate);

        final String eventMessage = getString(R.string.calendar_event_message,
                getString(isAuction ? R.string.auction : R.string.open_home),
                eventStartTime,
                eventDate);

        new AlertDialog.Builder(requireContext())
            .setMessage(eventMessage)
            .setPositiveButton(android.R.string.ok,
                    (dialog, which) -> {
                        // The title is the street and suburb, prefixed by the auction string when
                        // it is an auction.
                        final String addressDisplay = mListingDetail.getAddressNumberStreet() + ", " + mListingDetail.getAddressSuburb();
                        final String addressSubject = isAuction ? getString(R.string.auction_for_s, addressDisplay) : addressDisplay;
                        String addressDescription = mListingDetail.getListingNumber() != null ? "https://www.property-listings.example/" + mListingDetail.getListingNumber().toString() : null;

                        for (BARListingStaff staff : mListingAgents) {
                            if (!staff.getStaffRole().equals(MARKETING_ROLE_PREFIX)) continue;

                            String staffName = staff.getDisplayName();
                            if (!TextUtils.isEmpty(staff.getPhoneMobile())) {
                                staffName += " (" + getString(R.string.staff_mobile_phone_number, staff.getPhoneMobile()) + ")";
                            }

                            // Each marketing agent is appended on a new line after the listing URL
                            // line; when the listing number is null, the first agent starts the
                            // description instead.
                            addressDescription = addressDescription == null ? "" : addressDescription + "\n";
                            addressDescription += staffName;
                        }

                        // An auction uses its own location when one is given, and an open home
                        // always uses the property address.
                        String addressLocation = addressDisplay;
                        if (!TextUtils.isEmpty(mListingDetail.getAucTenLocation())) {
                            addressLocation = mListingDetail.getAucTenLocation();
                        }

                        final String eventLocation = isAuction ? addressLocation : addressDisplay;

                        mFragmentListener.createCalendarEvent(
                                addressSubject,
                                eventLocation,
                                addressDescription,
                                startDate,
                                endDate);
                    })
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show();
    }

    @SuppressWarnings("ConstantConditions")
    private void showDeadlineSaleCalendarMessage(Date startDate) {
        new BARTrackEvent.Content.AddToCalendar(mSimpleListing, CalendarMode.DEADLINE_SALE).log();

        final String eventDate = mOpenHomesDateFormatter.format(startDate);
        final String eventStartTime = mOpenHomeCloseTimeFormatter.format(startDate);

        final String eventMessage = getString(R.string.calendar_event_message,
                getString(R.string.deadline_sale),
                eventStartTime,
                eventDate);

        new AlertDialog.Builder(requireContext())
            .setMessage(eventMessage)
            .setPositiveButton(android.R.string.ok,
                    (dialog, which) -> {
                        final String addressDisplay = mListingDetail.getAddressNumberStreet() + ", " + mListingDetail.getAddressSuburb();
                        String addressDescription = mListingDetail.getListingNumber()!=null ? "https://www.property-listings.example/" + mListingDetail.getListingNumber().toString() : null;

                        // The description starts from the listing URL line and gains one line per
                        // marketing agent.
                        StringBuilder descriptionBuilder = new StringBuilder(addressDescription);
                        for (BARListingStaff staff : mListingAgents) {
                            if (!staff.getStaffRole().equals(MARKETING_ROLE_PREFIX)) continue;

                            String staffName = staff.getDisplayName();
                            if (!TextUtils.isEmpty(staff.getPhoneMobile())) {
                                staffName += " (" + getString(R.string.staff_mobile_phone_number, staff.getPhoneMobile()) + ")";
                            }
                            descriptionBuilder.append("\n").append(staffName);
                        }

                        final String addressSubject = getString(R.string.deadline_sale_for_s, addressDisplay);

                        mFragmentListener.createCalendarEvent(addressSubject,
                                addressDisplay,
                                descriptionBuilder.toString(),
                                startDate,
                                null);
                    })
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Every camera move clears the map and redraws all markers, so schools appear only within
        // the current view.
        mGoogleMap.clear();

        LatLng latLng = BARListingUtil.getBasicListingLatLng(mSimpleListing);
        if (latLng == null && mListingDetail != null) {
            latLng = BARListingUtil.getListingLatLng(mListingDetail);
        }

        if (latLng != null) {
            boolean isSold;

            // The sold test follows getIsSold's rule but uses isSold on the detail or the basic
            // listing.
            if (mFragmentListener.isFromQuickSearch() && (mListingDetail != null && !TextUtils.isEmpty(mListingDetail.getStatus())) ) {
                isSold = mListingDetail.isSold();
            } else {
                isSold = mSimpleListing.isSold();
            }

            // The flag's line of business comes from the model's current listing builder rather
            // than from mLineOfBusiness.
            BARApplicationHub.LineOfBusiness lob = BARApplicationHub.LineOfBusiness.getByListingType(
                    mApplicationModel.getListingsBuilder().build().getListingType());

            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(
                    BARApplicationHub.LineOfBusiness.getNormalFlagDrawable(
                            lob,false, isSold ,false));

            MarkerOptions marker = new MarkerOptions().position(latLng)
                    .icon(icon);
            mGoogleMap.addMarker(marker);

            // Only schools inside the visible bounds get a marker; schools without a location are
            // skipped.
            LatLngBounds visibleRegion = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

            for (BARSchoolDetail school : mSchools) {
                LatLng schoolLatLng = school.getLocation();
                if (schoolLatLng != null && visibleRegion.contains(schoolLatLng)) {
                    marker = new MarkerOptions()
                            .position(schoolLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.school_pin_xxxhdpi));
                    mGoogleMap.addMarker(marker);
                }
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mSimpleListing != null) {
            // Any tap on the map opens the full map screen, provided a location can be built.
            BARListingLocationFragment.ListingLocationDetails listingLocation = createListingLocation();
            if (listingLocation != null) {
                mFragmentListener.goViewMap(listingLocation, mSchools);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mSimpleListing == null) {
            // Returning true consumes the tap, so the map does not run its default marker
            // behaviour, such as centring on it.
            return true;
        }

        BARListingLocationFragment.ListingLocationDetails listingLocation = createListingLocation();
        if (listingLocation != null) {
            mFragmentListener.goViewMap(listingLocation, mSchools);
        }

        return true;
    }

    @Nullable
    private BARListingLocationFragment.ListingLocationDetails createListingLocation() {
        BARApplicationHub.LineOfBusiness lob = mFragmentListener.getLineOfBusiness();

        // The basic listing's coordinates are preferred; the detail is used only when it has some;
        // null means no map screen.
        LatLng listingLatLng = BARListingUtil.getBasicListingLatLng(mSimpleListing);
        if (listingLatLng != null) {
            return new BARBaseListingLocationDetails(mSimpleListing, lob);
        }

        if (mListingDetail != null) {
            listingLatLng = BARListingUtil.getListingLatLng(mListingDetail);
            if (listingLatLng != null) {
                return new BARBaseListingLocationDetails(mListingDetail, lob);
            }
        }

        return null;
    }

    @Override
    public void onShareEmailWithAgentsSuccess(BARMediaFile mediaFile) {
        // After a share, documents may have become viewable, so the next onStart fetches them
        // again through reloadDocuments.
        mState = State.RELOAD_DOCUMENTS_REQUIRED;
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        mFragmentListener.viewDocument(mediaFile, accessToken, tokenType);
    }

    @Override
    public void onShareEmailWithAgentsFailure() {
        if (!mErrorLoadingDocumentSnackBar.isShownOrQueued()) {
            mErrorLoadingDocumentSnackBar.show();
        }
    }

    @Override
    public void onImageSelected(int position) {
        // A tap on a pager image opens the gallery at that photo with the full photo list.
        new BARTrackEvent.Content.OpenGalleryView(mSimpleListing).log();
        mFragmentListener.goViewGallery(mSimpleListing, position, mPhotos);
    }

    @Override
    public int getImageViewPagerWidth() {
        // The tablet width is the one set by resizeImageViewPager, so resizing must run before
        // image URLs are sized.
        return isTablet() ? mBinding.viewPagerGroup.getLayoutParams().width : mScreenWidth;
    }

    @Override
    public void onStaffViewClick(BARStaff staff) {
        mFragmentListener.onStaffViewClick(staff);
    }

    @Override
    public void onMorePropertiesClick(BARListingStaff staff) {
        goViewStaff(staff);
    }

    @SuppressWarnings("ConstantConditions")
    private void fetchListingInfo() {
        // The loading panel is shown at once, before any request is made.
        mState = State.LOADING;
        updateView();

        // Without an api ref, the ref is first resolved from the listing number and stored on the
        // listing, then this method runs again; a failure ends in ERROR.
        if (TextUtils.isEmpty(mSimpleListing.getApiRef())) {
            getSubscriptionPool().subscribe(mApplicationHub.getListingIdFromWebId(String.valueOf(mSimpleListing.getListingNumber()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                    s -> {
                        mSimpleListing.setApiRef(s);
                        fetchListingInfo();
                    }, throwable -> {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        mState = State.ERROR;
                        updateView();
                    });
            return;
        }

        // The four requests run together; onCompleted fires only after all of them complete, and
        // the first error goes to onError and ends the whole fetch.
        Observable<?> combinedObservable = Observable.merge(
                fetchListingDetails(),
                fetchListingDocuments(),
                fetchListingSchools(),
                fetchListingStaffInfo()
        );

        getSubscriptionPool().subscribe(combinedObservable, new Observer<Object>() {
            @Override
            public void onCompleted() {
                // LOADED is set before indexing and updateView, so the redraw goes past the
                // loading switch.
                mState = State.LOADED;
                if (!mHasIndexedListing) {
                    Action appIndexAction = getAppIndexAction();
                    Indexable appIndexIndexable = getIndexable();

                    // Indexing needs a detail for the title and URL; without one it is attempted
                    // again on the next completed fetch.
                    if (appIndexAction != null && appIndexIndexable != null) {
                        Context context = requireContext();
                        FirebaseAppIndex.getInstance(context).update(appIndexIndexable);
                        FirebaseUserActions.getInstance(context).start(appIndexAction);
                        mHasIndexedListing = true;
                    }
                }
                updateView();

                // Logged here only when onStart did not already log it.
                if (!mHasUploadedAnalyticsForViewEvent && mListingDetail != null) {
                    boolean isDiakrit = !mDiakritUrls.isEmpty();
                    new BARTrackEvent.RealEstate.ViewItem(
                            mSimpleListing,
                            isDiakrit,
                            mListingDetail.getPublicAvailableDate(),
                            mListingDetail.getForSaleByDesc()
                    ).log();
                    mHasUploadedAnalyticsForViewEvent = true;
                }

                new BARTrackEvent.ScreenView.PropertyDetails(mSimpleListing).log();
            }

            @Override
            public void onError(Throwable error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                // A failure in any of the four requests shows the error panel, and the retry
                // button runs the whole fetch again.
                mState = State.ERROR;
                updateView();
            }

            @Override
            public void onNext(Object object) {
                // no-op
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private Observable<? extends BARListingDetail> fetchListingDetails() {
        Long listingNumber = mSimpleListing.getListingNumber();
        return mApplicationHub.getListingDetails(listingNumber).flatMap(listingDetail -> {
            // Rentals need a branch id to build the rental application URL; without one, the
            // details request fails and so does the merged fetch.
            if (mLineOfBusiness == BARApplicationHub.LineOfBusiness.RENTAL) {
                final Long branchId = listingDetail.getBranchId();
                if (branchId == null) {
                    return Observable.error(new IllegalStateException("BranchId cannot be null"));
                }
                mRentalApplicationUrl = mApplicationHub .getRentalApplicationUrl(
                        branchId,
                        listingNumber);
                return Observable.just(listingDetail);
            }
            return Observable.just(listingDetail);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(listingDetail -> {
            // These run on the main thread after observeOn, so the fields and host callbacks are
            // updated where updateView reads them.
            mListingDetail = listingDetail;
            mFragmentListener.setListingDetail(listingDetail);
            setMediaFiles(listingDetail.getMediaFiles());
            setOpenHomes(listingDetail.getOpenHomes());
        });
    }

    @SuppressWarnings("ConstantConditions")
    private Observable<? extends List<? extends BARListingStaff>> fetchListingStaffInfo() {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        String listingApiRef = mSimpleListing.getApiRef();

        // Fails at once without an api ref; fetchListingInfo resolves the ref before it reaches
        // this point.
        if (TextUtils.isEmpty(listingApiRef)) {
            return Observable.error(new IllegalStateException("ApiRef cannot be null"));
        }

        return mApplicationHub.getListingStaff(accessToken, tokenType, listingApiRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listingAgents -> {
                    // The list is replaced rather than appended, so refetches do not duplicate
                    // staff.
                    mListingAgents.clear();
                    mListingAgents.addAll(listingAgents);
                    mFragmentListener.setListingAgents(listingAgents);
                });
    }

    @SuppressWarnings("ConstantConditions")
    private Observable<? extends List<? extends BARMediaFile>> fetchListingDocuments() {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        return mApplicationHub.getListingsDocuments(accessToken, tokenType, mSimpleListing.getListingNumber())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(documents -> {
                // Documents are rebuilt from scratch on each response, skipping those whose
                // visibility equals the filtered value.
                mDocuments.clear();
                for (BARMediaFile document : documents) {
                    String mediaType = document.getVisibility();
                    if (mediaType != null && mediaType.equals("BT")) {
                        continue;
                    }
                    mDocuments.add(document);
                }
            });
    }

    private void reloadDocuments() {
        boolean reloadDocuments = false;

        // A reload is needed when the user has signed in since the last recorded status, or when a
        // share asked for one.
        if (!mIsLoggedIn) {
            if (mApplicationModel.getIsLoggedIn()) {
                reloadDocuments = true;
            }
        }

        if (mState != State.RELOAD_DOCUMENTS_REQUIRED && !reloadDocuments) {
            return;
        }

        if (reloadDocuments) {
            // The new sign-in status is recorded so the same sign-in does not trigger another
            // reload.
            mIsLoggedIn = true;
        }

        // Only documents are fetched here, but the state cycles through LOADING to LOADED or ERROR
        // like a full fetch.
        mState = State.LOADING;
        updateView();

        getSubscriptionPool().subscribe(fetchListingDocuments(), new Observer<List<? extends BARMediaFile>>() {
            @Override
            public void onCompleted() {
                mState = State.LOADED;
                updateView();
            }

            @Override
            public void onError(Throwable error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                mState = State.ERROR;
                updateView();
            }

            @Override
            public void onNext(List<? extends BARMediaFile> documents) {
                // no-op
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private Observable<? extends List<? extends BARSchoolDetail>> fetchListingSchools() {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        String listingsApiRef = mSimpleListing.getApiRef();

        // Same api ref guard as the staff request.
        if (TextUtils.isEmpty(listingsApiRef)) {
            return Observable.error(new IllegalStateException("ApiRef cannot be null"));
        }

        return mApplicationHub.getListingSchools(accessToken, tokenType, mLineOfBusiness, listingsApiRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(schoolDetails -> {
                    // The list is replaced, then sorted with SchoolDistanceComparator before any
                    // view reads it.
                    mSchools.clear();
                    mSchools.addAll(schoolDetails);
                    mSchools.sort(new BARListingFragmentUtils.SchoolDistanceComparator());
                });
    }

    private void setMediaFiles(List<? extends BARMediaFile> mediaFiles) {
        // The media lists are cleared before filling, so a new detail never keeps files from the
        // previous one.
        mDiakritUrls.clear();
        mVideos.clear();
        //noinspection RedundantCollectionOperation
        mVideos.addAll(BARListingUtil.getListingMediaFilesForType(mediaFiles, BARMediaFileDTO.Type.VID));

        mFloorPlans.clear();
        // Floor plans combine the FLP and F3D types into one list.
        mFloorPlans.addAll(BARListingUtil.getListingMediaFilesForType(mediaFiles, BARMediaFileDTO.Type.FLP, BARMediaFileDTO.Type.F3D));

        mPhotos.clear();
        mPhotos.addAll(BARListingUtil.getListingMediaFilesForType(mediaFiles, BARMediaFileDTO.Type.IMG));

        // The panorama is the first file found of type PNR, then _3DS, then _3DT; only one is
        // kept.
        BARMediaFile panoramaFile = BARListingUtil.getListingSingleMediaFileForType(mediaFiles, BARMediaFileDTO.Type.PNR);
        if (panoramaFile == null) panoramaFile = BARListingUtil.getListingSingleMediaFileForType(mediaFiles, BARMediaFileDTO.Type._3DS);
        if (panoramaFile == null) panoramaFile = BARListingUtil.getListingSingleMediaFileForType(mediaFiles, BARMediaFileDTO.Type._3DT);
        if (panoramaFile != null) {
            String url = panoramaFile.getUrl();
            if (url != null && !url.isEmpty()) {
                mDiakritUrls.put(DIAKRIT_PANORAMA_KEY, panoramaFile);
                mFragmentListener.setCustomTabsMayLaunchUrl(url);
            }
        }

        BARMediaFile furnishingFile = BARListingUtil.getListingSingleMediaFileForType(mediaFiles, BARMediaFileDTO.Type.FUR);
        if (furnishingFile != null) {
            String url = furnishingFile.getUrl();
            if (url != null && !url.isEmpty()) {
                mDiakritUrls.put(DIAKRIT_FURNISHING_KEY, furnishingFile);
                mFragmentListener.setCustomTabsMayLaunchUrl(url);
            }
        }

        BARMediaFile stylingFile = BARListingUtil.getListingSingleMediaFileForType(mediaFiles, BARMediaFileDTO.Type.STL);
        if (stylingFile != null) {
            String url = stylingFile.getUrl();
            if (url != null && !url.isEmpty()) {
                mDiakritUrls.put(DIAKRIT_STYLING_KEY, stylingFile);
                mFragmentListener.setCustomTabsMayLaunchUrl(url);
            }
        }
    }

    private void setOpenHomes(List<? extends BAROpenHome> openHomes) {
        // The sorted list itself is handed to the host.
        mOpenHomes.clear();
        mOpenHomes.addAll(openHomes);
        mOpenHomes.sort(new BARListingFragmentUtils.OpenHomesComparator());

        mFragmentListener.setOpenHomes(mOpenHomes);
    }

    private void upVoteListing(final BARSavedSearchListing listing) {
        // Pin toggles between LIKE and NEUTRAL: LIKE becomes NEUTRAL, and NEUTRAL or DISLIKE
        // becomes LIKE.
        int liked = listing.getOrdinal() == LIKE.getStatusOrdinal() ? NEUTRAL.getStatusOrdinal() : LIKE.getStatusOrdinal();
        listing.setOrdinal(liked);
        updateSavedSearchListing(listing);
    }

    private void downVoteListing(final BARSavedSearchListing listing) {
        // Hide toggles the same way between DISLIKE and NEUTRAL; a pinned listing becomes hidden.
        int disliked = listing.getOrdinal() == DISLIKE.getStatusOrdinal() ? NEUTRAL.getStatusOrdinal() : DISLIKE.getStatusOrdinal();
        listing.setOrdinal(disliked);
        updateSavedSearchListing(listing);
    }

    private void updateSavedSearchListing(final BARSavedSearchListing listing) {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Without tokens it refreshes them and calls this method again, which reads the tokens
        // from the model afresh.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            retrieveTokens(listing);
            return;
        }

        String savedSearchListingId = String.valueOf(listing.getListingNumber());

        BARSearchCriteria savedSearch = mFragmentListener.getSavedSearch();
        // The request needs the saved search's folio id, so a missing saved search is recorded and
        // shown as a generic error.
        if (savedSearch == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Search Criteria null for saved search listing"));

            View view = getView();
            if (view != null) {
                Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
            }
            return;
        }

        // Each update also marks the listing as read.
        final BARSavedSearchUpdateParams updateSavedSearchParams = new BARSavedSearchUpdateParams.Builder()
                .read(true)
                .setListingNumber(savedSearchListingId)
                .setOrdinal(listing.getOrdinal())
                .setFolioId(savedSearch.getFolioId())
                .build();

        getSubscriptionPool().subscribe(mApplicationHub.updateSavedSearchListing(accessToken, tokenType, updateSavedSearchParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                isSuccess -> {
                    // A null or false result counts as failure and shows the generic error.
                    if (isSuccess == null || !isSuccess) {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    // Network failures, which arrive as IOException, get the network message, and
                    // everything else the generic one.
                    int messageId = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    private void retrieveTokens(BARSavedSearchListing listing) {
        final String refreshToken = mApplicationModel.getRefreshToken();

        // With no refresh token the user must sign in, so the sign-in snackbar is shown instead.
        if (TextUtils.isEmpty(refreshToken)) {
            if (!mSignInSnackBar.isShownOrQueued()) {
                mSignInSnackBar.show();
            }
            return;
        }


        getSubscriptionPool().subscribe(mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                token -> updateSavedSearchListing(listing),
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int messageId = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    private void addOrRemoveListingAsFavourite(final BARListing listing)  {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Missing tokens send the action through a refresh, and a missing refresh token through
        // the sign-in snackbar.
        if (accessToken == null || accessToken.isEmpty() || tokenType == null || tokenType.isEmpty()) {
            String refreshToken = mApplicationModel.getRefreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                if (!mSignInSnackBar.isShownOrQueued()) {
                    mSignInSnackBar.show();
                }
                return;
            }

            getAccessTokenForRefreshToken(refreshToken);
            return;
        }

        // The current favourite state picks removal or saving, so the same button toggles.
        if (BARListingUtil.isListingFavourited(listing, mApplicationModel)) {
            removePropertyFromFavourites(listing, accessToken, tokenType);
            return;
        }

        savePropertyToFavourites(listing, accessToken, tokenType);
    }

    @SuppressWarnings("ConstantConditions")
    private void savePropertyToFavourites(BARListing listing, String accessToken, String tokenType) {
        new BARTrackEvent.RealEstate.AddToWishlist(listing).log();

        final Long listingNumber = listing.getListingNumber();
        boolean isSold = getIsSold();
        // The filter type is fixed before the request from the line of business and the sold
        // state, and is stored with the favourite on success.
        final BARApplicationHub.ListingFilterType type = BARApplicationHub.ListingFilterType.getTypeForLineOfBusiness(mLineOfBusiness, isSold);

        // The server id is resolved from the listing number first, and the add request then uses
        // that id.
        Observable<Boolean> observable = mApplicationHub.getListingIdFromWebId(String.valueOf(mSimpleListing.getListingNumber())).flatMap(id -> {
            return mApplicationHub.addPropertyToFavourites(accessToken, tokenType, id);
        });

        getSubscriptionPool().subscribe(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                success -> {
                    if (success != null && success) {
                        // The local favourites change only after the server confirms, then the
                        // button redraws.
                        mApplicationModel.addFavouriteListing(new BARBasicFavouritedListing(listingNumber, type));
                        updateSaveButton();
                    } else {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int messageId = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    private void removePropertyFromFavourites(BARListing listing, String accessToken, String tokenType) {
        final Long listingNumber = listing.getListingNumber();

        // Removal also resolves the server id from the listing number first.
        Observable<Boolean> observable = mApplicationHub.getListingIdFromWebId(String.valueOf(mSimpleListing.getListingNumber()))
                .flatMap(id -> mApplicationHub.removePropertyFromFavourites(accessToken, tokenType, id));

        getSubscriptionPool().subscribe(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                success -> {
                    if (success != null && success) {
                        mApplicationModel.removeFavouriteListing(new BARBasicFavouritedListing(listingNumber));
                        updateSaveButton();
                    } else {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int messageId = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    private void getAccessTokenForRefreshToken(final String refreshToken) {
        getSubscriptionPool().subscribe(mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),

                token -> {
                    // The tokens returned by the refresh are used directly, and the same favourite
                    // test as addOrRemoveListingAsFavourite decides between save and remove.
                    String accessToken = token.getAccessToken();
                    String tokenType = token.getTokenType();

                    if (BARListingUtil.isListingFavourited(mSimpleListing, mApplicationModel)) {
                        removePropertyFromFavourites(mSimpleListing, accessToken, tokenType);
                        return;
                    }

                    savePropertyToFavourites(mSimpleListing, accessToken, tokenType);
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int messageId = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    @Nullable
    private Indexable getIndexable() {
        // The title is the street address, or the headline when there is no street; null without a
        // detail stops indexing.
        BARListingDetail listingDetail = mListingDetail;
        if (listingDetail == null) {
            return null;
        }

        //noinspection ConstantConditions
        return Indexables.newSimple(
                listingDetail.getAddressNumberStreet() != null ? listingDetail.getAddressNumberStreet() : listingDetail.getHeadline(),
                "https://www.property-listings.example/" + listingDetail.getListingNumber()
        );
    }


    /**
     * Built with the same title and URL as getIndexable, so onStop ends an action matching the one
     * started.
     */
    private Action getAppIndexAction() {
        BARListingDetail listingDetail = mListingDetail;
        if (listingDetail == null) {
            return null;
        }

        //noinspection ConstantConditions
        return Actions.newView(
                listingDetail.getAddressNumberStreet() != null ? listingDetail.getAddressNumberStreet() : listingDetail.getHeadline(),
                "https://www.property-listings.example/" + listingDetail.getListingNumber()
        );
    }

    public int getCurrentImageIndex() {
        // Returns minus one when there is no view.
        return mBinding != null ? mBinding.pager.getCurrentItem() : -1;
    }

    public void goToImage(int position) {
        if (mBinding != null) {
            // Ignored when there is no view.
            mBinding.pager.setCurrentItem(position);
        }
    }

    public void updateSoldImageViewMargins(int layoutTopMargin) {
        if (!isAdded()) {
            return;
        }

        int imageMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin_half);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.soldImage.getLayoutParams();
        // The badge sits half a content margin in from the left and below the given top inset.
        params.setMargins(imageMargin, layoutTopMargin + imageMargin, 0, 0);
    }
}
