/*
 * Shows one branch's details, contact options and map in a screen that can also open as a dialog.
 * newInstance stores the branch reference and name as arguments, which onActivityCreated reads
 * before it wires the toolbar, map and click handlers and calls fetchBranch. fetchBranch loads the
 * branch in the background, and each step of the load sets mFragmentState before it calls
 * updateView, which redraws from that state and mBranch. The host activity must implement
 * FragmentListener, which handles every navigation and contact action. The MapView is forwarded
 * the fragment's lifecycle calls, and pending fetches are cancelled when the view is destroyed.
 */
package nz.co.zenleren.property.ui.branch;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.BranchFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.util.BARZenlerenLogoUtil;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARSubscriptionPool;
import nz.co.zenleren.property.util.BARTrackEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARBranchFragment extends Hilt_BARBranchFragment {
    private static final String EXTRA_BRANCH_ID = "EXTRA_BRANCH_ID";
    private static final String EXTRA_BRANCH_NAME = "EXTRA_BRANCH_NAME";
    /**
     * Collects the fetch subscriptions so onDestroyView can cancel them all at once.
     */
    private final BARSubscriptionPool mSubscriptionPool = new BARSubscriptionPool();
    @Inject
    BARApplicationHub mApplicationHub;
    @Inject
    BARApplicationModel mApplicationModel;
    public static final String TAG = BARBranchFragment.class.getSimpleName();
    /**
     * IDLE hides the loader, the error group and the content until fetchBranch switches to
     * LOADING.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;
    private FragmentListener mFragmentListener;
    /**
     * Stays null until a fetch succeeds, and every click handler checks it before acting.
     */
    private BARBranchDetail mBranch;
    private int mBranchApiReference;
    /**
     * updateView returns early while this is false, so nothing is drawn before the views are
     * wired.
     */
    private boolean mViewsInitialised;
    private BranchFragmentBinding mBinding;

    /**
     * Both arguments are read back in onActivityCreated, where a missing name throws.
     */
    public static BARBranchFragment newInstance(int branchApiReference, String branchName) {
        BARBranchFragment fragment = new BARBranchFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_BRANCH_ID, branchApiReference);
        arguments.putString(EXTRA_BRANCH_NAME, branchName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = BranchFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement FragmentListener, or this cast throws
        // ClassCastException.
        mFragmentListener = (FragmentListener) requireActivity();

        Bundle arguments = getArguments();

        if (arguments == null) {
            throw new IllegalArgumentException("arguments cannot be null");
        }

        mBranchApiReference = arguments.getInt(EXTRA_BRANCH_ID);

        String branchName = arguments.getString(EXTRA_BRANCH_NAME);

        if (branchName == null) {
            throw new IllegalArgumentException("branchName cannot be null");
        }

        // track branch view using the branch name without its " Branch" suffix
        new BARTrackEvent.RealEstate.ViewBranch(mBranchApiReference, branchName.replace(" Branch", "")).log();
        new BARTrackEvent.ScreenView.BranchDetails(mBranchApiReference, branchName.replace(" Branch", "")).log();

        // Moves the toolbar below the system bars by setting its top margin to their top inset, so
        // a 24 px status bar gives a 24 px margin.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.appbar.toolbar, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            mlp.topMargin = insets.top;

            view.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        mBinding.appbar.toolbar.setTitle(branchName);
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        mBinding.appbar.toolbar.setTitleTextColor(getResources()
                .getColor(isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        // A back arrow is shown on phones only, tinted agent yellow in agent mode. mutate keeps
        // the tint off other users of the same drawable.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            Drawable upArrow = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back);
            if (upArrow != null && isAgentModeOn) {
                DrawableCompat.setTint(upArrow.mutate(), getResources().getColor(R.color.agent_yellow));
            }
            mBinding.appbar.toolbar.setNavigationIcon(upArrow);
        }

        mFragmentListener.setToolbar(mBinding.appbar.toolbar);

        // MapView needs onCreate before getMapAsync, and passing null restores no saved map state.
        mBinding.mapView.onCreate(null);
        mBinding.mapView.getMapAsync(map -> {
            // A map tap opens the full map only once a branch with a location has loaded.
            map.setOnMapClickListener(position -> {
                LatLng location = mBranch != null ? mBranch.getLocation() : null;

                if (location != null) {
                    mFragmentListener.goViewMap(location, branchName);
                }
            });
        });

        // This is set before fetchBranch, so that fetch's first updateView can show the loading
        // state.
        mViewsInitialised = true;

        fetchBranch();

        mBinding.retryButton.setOnClickListener(v -> fetchBranch());

        mBinding.branchLayout.setOnClickListener(v -> {
            if (mBranch != null && mFragmentListener != null) {
                mFragmentListener.goContactBranch(mBranch);
            }
        });

        mBinding.rentalLayout.setOnClickListener(v -> {
            if (mBranch != null && mFragmentListener != null) {
                mFragmentListener.goContactBranchRental(mBranch);
            }
        });

        mBinding.startDrivingDirectionsButton.setOnClickListener(v -> {
            LatLng location = mBranch != null ? mBranch.getLocation() : null;

            if (mBranch != null && mFragmentListener != null && location != null) {
                mFragmentListener.goStartDrivingDirections(location);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        updateView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is added only if it is not already attached. commitAllowingStateLoss lets
        // the add go through even after the host has saved its state.
        if (!isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // MapView does not follow the lifecycle on its own, so resume, pause, low memory and
        // destroy are forwarded by hand.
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
        super.onDestroyView();

        mBinding.mapView.onDestroy();
        mBinding = null;

        // Cancelling here stops fetch callbacks from reaching views whose binding was just
        // cleared.
        mSubscriptionPool.unsubscribe();
    }

    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        // The white logo is set on every redraw, whatever the state.
        mBinding.logoView.footerImageView.setImageDrawable(BARZenlerenLogoUtil.getZenlerenLogoWhiteImageDrawable(getResources()));

        // Exactly one of the loader, error group and content becomes visible, except in IDLE,
        // where all three are hidden.
        switch (mFragmentState) {
            case IDLE:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.errorGroup.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                break;
            case LOADING:
                mBinding.loadingProgressbar.setVisibility(View.VISIBLE);
                mBinding.errorGroup.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                break;
            case LOADED:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.errorGroup.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                mBinding.loadingProgressbar.setVisibility(View.GONE);
                mBinding.errorGroup.setVisibility(View.VISIBLE);
                mBinding.contentLayout.setVisibility(View.GONE);
                break;
        }

        // The details below need a loaded branch. If an earlier load succeeded, that branch is
        // still drawn into the content while it is hidden.
        if (!mViewsInitialised || mBranch == null) {
            return;
        }

        mBinding.branchNameTextview.setText(mBranch.getName());

        // Each contact value shows its prefix label only when it is non-empty. TextUtils.isEmpty
        // treats null as empty.
        if (!TextUtils.isEmpty(mBranch.getBranchPhone())) {
            mBinding.branchPhoneNumberPrefixTextview.setVisibility(View.VISIBLE);
            mBinding.branchPhoneNumberTextview.setText(mBranch.getBranchPhone());
        } else {
            mBinding.branchPhoneNumberPrefixTextview.setVisibility(View.GONE);
            mBinding.branchPhoneNumberTextview.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mBranch.getBranchEmail())) {
            mBinding.branchEmailPrefixTextview.setVisibility(View.VISIBLE);
            mBinding.branchEmailTextview.setText(mBranch.getBranchEmail());
        } else {
            mBinding.branchEmailPrefixTextview.setVisibility(View.GONE);
            mBinding.branchEmailTextview.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mBranch.getRentalPhone())) {
            mBinding.rentalPhoneNumberPrefixTextview.setVisibility(View.VISIBLE);
            mBinding.rentalPhoneNumberTextview.setText(mBranch.getRentalPhone());
        } else {
            mBinding.rentalPhoneNumberPrefixTextview.setVisibility(View.GONE);
            mBinding.rentalPhoneNumberTextview.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mBranch.getRentalEmail())) {
            mBinding.rentalEmailPrefixTextview.setVisibility(View.VISIBLE);
            mBinding.rentalEmailTextview.setText(mBranch.getRentalEmail());
        } else {
            mBinding.rentalEmailPrefixTextview.setVisibility(View.GONE);
            mBinding.rentalEmailTextview.setVisibility(View.GONE);
        }

        mBinding.branchAddressStreetTextview.setText(mBranch.getAddressNumberStreet());
        mBinding.branchAddressSuburb.setText(mBranch.getAddressSuburb());
        mBinding.branchAddressRegion.setText(mBranch.getAddressRegion());

        LatLng location = mBranch.getLocation();

        mBinding.mapView.setVisibility(View.VISIBLE);
        // The directions button appears only when the branch has coordinates.
        mBinding.startDrivingDirectionsButton.setVisibility(location != null ? View.VISIBLE : View.GONE);

        // On tablets the map is half the left panel width, so a 600 px panel gives 300 px. On
        // phones it is a third of the display height, so 1920 px gives 640 px.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            float displayWidth = getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);

            mBinding.mapView.getLayoutParams().height = (int) (displayWidth / 2 * 1.0f);
        } else {
            int displayHeight = BARDimensionUtil.getDefaultDisplayHeight(requireContext());

            ((RelativeLayout.LayoutParams) mBinding.mapView.getLayoutParams()).height = (int) (displayHeight * 0.33333334f);
        }

        mBinding.mapView.getMapAsync(map -> {
            CameraUpdate cameraUpdate;

            // Without a location the camera falls back to BARConstants.FERRY_BUILDING_LOCATION at
            // zoom 13. Otherwise it centres on the branch with a pin and the map toolbar turned
            // off.
            if (location == null) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(BARConstants.FERRY_BUILDING_LOCATION, 13.0f);
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLng(location);

                map.addMarker(new MarkerOptions()
                        .position(location)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_branch)));

                UiSettings mapUiSettings = map.getUiSettings();
                mapUiSettings.setMapToolbarEnabled(false);
            }

            map.moveCamera(cameraUpdate);
        });
    }

    private void fetchBranch() {
        // The loading state is drawn before the request. The request runs on the io scheduler, and
        // its results arrive on the main thread, where views can be touched.
        mFragmentState = FragmentState.LOADING;

        updateView();

        mSubscriptionPool.subscribe(mApplicationHub.getBranchByReferenceNumber(mBranchApiReference)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                branch -> {
                    mBranch = branch;

                    mFragmentState = FragmentState.LOADED;

                    updateView();
                },
                throwable -> {
                    // Log to our crash reporter
                    FirebaseCrashlytics.getInstance().recordException(throwable);

                    mFragmentState = FragmentState.ERROR;

                    updateView();

                    int errorMessageResourceId;

                    // An IOException counts as a network problem and gets the network message; any
                    // other error gets the generic message.
                    if (throwable instanceof IOException) {
                        errorMessageResourceId = R.string.generic_network_error_message;
                    } else {
                        errorMessageResourceId = R.string.generic_error_message;
                    }

                    View fragmentView = getView();

                    // getView can be null once the view is gone, and then no snackbar is shown.
                    // Its Retry action starts the whole fetch again.
                    if (fragmentView != null) {
                        Snackbar.make(fragmentView, errorMessageResourceId, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> fetchBranch())
                                .show();
                    }
                });
    }

    /**
     * Implemented by the host activity, which receives every navigation, contact and toolbar
     * request from this screen.
     */
    public interface FragmentListener {
        void goContactBranch(BARBranchDetail branch);

        void goContactBranchRental(BARBranchDetail branch);

        void goViewMap(LatLng branchLocation, String branchName);

        void goStartDrivingDirections(LatLng destinationLatLng);

        void setToolbar(Toolbar toolbar);
    }

    /**
     * These states drive the visibility switch in updateView.
     */
    private enum FragmentState {
        IDLE,
        LOADING,
        ERROR,
        LOADED
    }
}
