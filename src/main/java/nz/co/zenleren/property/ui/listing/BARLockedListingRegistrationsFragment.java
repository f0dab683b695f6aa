/*
 * Shows the customer registrations for one listing: a toolbar titled with the listing's street,
 * and a list fetched from the server and sorted newest first by creation date. The host activity
 * implements FragmentListener, which supplies the listing and line of business and handles the
 * add, edit, read-only and agent navigation. onResume clears the adapter's checks and calls
 * getCustomerRegistrations. That method uses the stored access token, or first exchanges the
 * refresh token and then retries. The results fill mCustomerRegistrations on the main thread, and
 * updateView sets the spinner and empty text from mState.
 */
package nz.co.zenleren.property.ui.listing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import coil.ImageLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.LockedListingRegistrationsFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.ui.listing.registration.BARRegistrationAdapter;
import nz.co.zenleren.property.util.BARTrackEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARLockedListingRegistrationsFragment extends Hilt_BARLockedListingRegistrationsFragment<LockedListingRegistrationsFragmentBinding>
        implements BARRegistrationAdapter.RegistrationAdapterListener {

    public static final String TAG = "BARLockedListingRegistrationsFragment";

    /**
     * LOADING makes getCustomerRegistrations return at once, so only one request runs at a time.
     * It is also the only state in which the spinner shows. IDLE, LOADED and ERROR all allow a new
     * fetch.
     */
    private enum State {
        IDLE, LOADING, LOADED, ERROR
    }

    /**
     * Rows behind the adapter. The list is cleared when a fetch starts, then replaced and sorted
     * on success. onAgentImageClick indexes into it by adapter position.
     */
    private final ArrayList<BARCustomerRegistration> mCustomerRegistrations = new ArrayList<>();
    private BARRegistrationAdapter mAdapter;
    /**
     * Set in onAttach only when the host implements FragmentListener. Later code calls it without
     * a null check, so the host is expected to implement it.
     */
    private FragmentListener mFragmentListener;
    /**
     * Becomes true at the end of onViewCreated. Until then updateView does nothing, because the
     * binding's views are not yet set up.
     */
    private boolean mViewsInitialised;
    private State mState = State.IDLE;

    @Inject BARApplicationModel mApplicationModel;
    @Inject BARApplicationHub mApplicationHub;
    @Inject ImageLoader mImageLoader;

    /**
     * The arguments bundle is empty; all data comes from the host through FragmentListener.
     */
    public static BARLockedListingRegistrationsFragment newInstance() {
        Bundle args = new Bundle();

        BARLockedListingRegistrationsFragment fragment = new BARLockedListingRegistrationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) context;
        }
    }

    @Override public LockedListingRegistrationsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LockedListingRegistrationsFragmentBinding.inflate(inflater, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        new BARTrackEvent.ScreenView.LockedListingRegistrations().log();

        Context context = requireContext();

        // Handle top system bar
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar, (v, windowInsets) -> {
            // Gives the toolbar a top margin equal to the top system-bar inset, so a 24px status
            // bar yields a 24px margin. Returning CONSUMED keeps the insets from reaching the
            // toolbar's children.
            Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin = systemBarInsets.top;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports item, add and agent taps back to this fragment. submitList hands it
        // mCustomerRegistrations, which later loads clear and refill in place.
        mAdapter = new BARRegistrationAdapter(this, mImageLoader);
        mAdapter.submitList(mCustomerRegistrations);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Change animations are turned off only when the animator is a SimpleItemAnimator, the
        // type the default animator belongs to. This stops rows updated by the adapter from
        // flashing.
        RecyclerView.ItemAnimator animator = mBinding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // Set views with key information
        {
            // The title uses only the street of the host's listing.
            BARListing listing = mFragmentListener.getListing();
            mBinding.titleTextView.setText(listing.getStreet());
        }

        mViewsInitialised = true;

        // Asks for this fragment to take part in the host's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override public void onResume() {
        super.onResume();

        // Clears checked rows before the reload, so checks from the previous visit do not carry
        // over to the new list.
        mAdapter.clearChecks();
        getCustomerRegistrations();
    }

    @Override public void onNewIntent() {
        super.onNewIntent();

        // Resetting to IDLE lets the next onResume fetch, even if the state was left at LOADING.
        mState = State.IDLE;
    }

    /**
     * Async callbacks can call this before the views exist or after the fragment is detached, and
     * the guard skips those cases. The empty text shows whenever the state is not LOADING and the
     * list is empty, which includes the ERROR state.
     */
    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        mBinding.loadingProgressbar.setVisibility(mState == State.LOADING ? View.VISIBLE : View.GONE);

        mBinding.emptyTextView.setVisibility(mState != State.LOADING && mCustomerRegistrations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getCustomerRegistrations() {
        if (mState == State.LOADING) {
            return;
        }

        mState = State.LOADING;
        updateView();
        // The list is emptied before the request, so no old registrations show beside the spinner.
        mCustomerRegistrations.clear();
        mAdapter.notifyDataSetChanged();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        BARApplicationHub.LineOfBusiness lineOfBusiness = mFragmentListener.getLineOfBusiness();
        String apiRef = mFragmentListener.getListing().getApiRef();

        // The server is called only when both the access token and the token type are non-empty.
        // Otherwise the refresh-token path runs.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tokenType)) {

            getSubscriptionPool().subscribe(mApplicationHub.getCustomerRegistrations(accessToken, tokenType, lineOfBusiness, apiRef)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), list -> {
                // The response replaces the list contents outright, and the list is sorted before
                // notifying the adapter.
                mCustomerRegistrations.clear();
                mCustomerRegistrations.addAll(list);
                // Newest first
                Collections.sort(mCustomerRegistrations, (o1, o2) -> {
                    try {
                        Date date1 = BARConstants.SERVER_DATE_FORMAT.parse(o2.getDateCreated());
                        Date date2 = BARConstants.SERVER_DATE_FORMAT.parse(o1.getDateCreated());
                        return date1.compareTo(date2);

                    }
                    catch (ParseException e) {
                        // An unparseable date is printed and recorded, and the pair compares as
                        // equal so the sort can go on.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return 0;
                    }
                });
                mAdapter.notifyDataSetChanged();
                mState = State.LOADED;
                updateView();
            }, e -> {
                // Failures are recorded and set ERROR, which lets the Retry action get past the
                // LOADING guard. An IOException picks the network error message; any other error
                // picks the generic one.
                FirebaseCrashlytics.getInstance().recordException(e);
                mState = State.ERROR;
                updateView();

                // Show a snackbar if we have a view
                int strResId = e instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                View view = getView();
                if (view != null) {
                    Snackbar.make(view, strResId, Snackbar.LENGTH_LONG).setAction(R.string.retry, view1 -> getCustomerRegistrations()).show();
                }
            });
        }
        else {
            // The state is still LOADING here. getAccessTokenForRefreshToken resets it to IDLE
            // before it retries.
            String refreshToken = mApplicationModel.getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {

                // No access token
                // Get new access token
                getAccessTokenForRefreshToken(refreshToken);
            }
            else {
                // No refresh token either
                mState = State.ERROR;
                updateView();
                // With no refresh token either, the state stays ERROR and the host is told through
                // onRefreshTokenEmpty.
                mFragmentListener.onRefreshTokenEmpty();
            }
        }
    }

    private void getAccessTokenForRefreshToken(String refreshToken) {
        getSubscriptionPool().subscribe(mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), authToken -> {
            // Without this reset, the LOADING state left by the caller would make the retry return
            // at once. The retry reads the tokens from mApplicationModel again, not from
            // authToken.
            mState = State.IDLE;
            getCustomerRegistrations();
        }, e -> {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A failed refresh ends in ERROR, with no Snackbar and no retry action.
            mState = State.ERROR;
            updateView();
        });
    }

    /**
     * canEdit decides the route. Editable registrations open for editing, and all others open
     * read-only.
     */
    @Override public void onRegistrationItemClick(BARCustomerRegistration registration) {
        if (registration.canEdit()) {
            mFragmentListener.goEditRegistration(registration);
        }
        else {
            mFragmentListener.goReadOnlyRegistration(registration);
        }
    }

    @Override public void onAddRegistrationClick() {
        mFragmentListener.goAddRegistration();
    }

    /**
     * position is used as an index into mCustomerRegistrations, which relies on the adapter
     * showing that list in the same order.
     */
    @Override public void onAgentImageClick(int position) {
        BARCustomerRegistration registration = mCustomerRegistrations.get(position);
        mFragmentListener.onRegistrationAgentClick(registration);
    }

    /**
     * Callbacks the host must provide. getListing must return a listing with a street and an
     * apiRef, because both are read without checks.
     */
    public interface FragmentListener {
        BARApplicationHub.LineOfBusiness getLineOfBusiness();
        BARListing getListing();
        BARListingDetail getListingDetail();
        int getStatusBarHeight();
        void goAddRegistration();
        void goEditRegistration(BARCustomerRegistration registration);
        void goReadOnlyRegistration(BARCustomerRegistration registration);
        void onRefreshTokenEmpty();
        void onRegistrationAgentClick(BARCustomerRegistration registration);
    }
}
