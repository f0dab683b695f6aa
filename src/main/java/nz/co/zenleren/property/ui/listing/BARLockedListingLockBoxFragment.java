/*
 * Shows the lockbox activity for one listing: a toolbar titled with the listing's street, and a
 * list of lockbox actions fetched from the server and sorted newest first. The host activity
 * implements FragmentListener, which supplies the listing and line of business and receives
 * contact taps and the no-refresh-token signal. onResume starts getKeyBoxActivities. It either
 * fetches with the stored access token or first trades the refresh token for a new one and then
 * retries. The callbacks update mState and mKeyBoxActions on the main thread, then updateView
 * redraws the spinner and the empty text. The adapter receives mKeyBoxActions through submitList,
 * and later loads change that same list in place and then call notifyDataSetChanged.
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

import coil.ImageLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.LockedListingLockboxFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.ui.listing.lockbox.BARLockBoxActionAdapter;
import nz.co.zenleren.property.util.BARTrackEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARLockedListingLockBoxFragment extends Hilt_BARLockedListingLockBoxFragment<LockedListingLockboxFragmentBinding> implements BARLockBoxActionAdapter.Listener {

    public static final String TAG = "BARLockedListingLockBoxFragment";

    /**
     * Load lifecycle: LOADING makes getKeyBoxActivities return at once, so only one request runs
     * at a time, and updateView shows the spinner only in LOADING. IDLE, LOADED and ERROR all
     * allow a new fetch.
     */
    private enum State {
        IDLE, LOADING, LOADED, ERROR
    }

    /**
     * Rows behind the adapter. The list is cleared at the start of each fetch so old rows vanish
     * while loading, then replaced and sorted newest first on success. onContactClick indexes into
     * it by adapter position.
     */
    private final ArrayList<BARLockBoxAction> mKeyBoxActions = new ArrayList<>();
    /**
     * Host activity, set in onAttach only when it implements FragmentListener. onViewCreated and
     * getKeyBoxActivities call it without a null check, so the host is expected to implement the
     * interface.
     */
    private FragmentListener mFragmentListener;
    private BARLockBoxActionAdapter mAdapter;
    /**
     * Set at the end of onViewCreated. Until then updateView does nothing, because the binding's
     * views are not yet set up.
     */
    private boolean mViewsInitialised;
    private State mState = State.IDLE;

    @Inject BARApplicationModel mApplicationModel;
    @Inject BARApplicationHub mApplicationHub;
    @Inject ImageLoader mImageLoader;

    /**
     * The arguments bundle is empty; the listing and everything else come from the host through
     * FragmentListener.
     */
    public static BARLockedListingLockBoxFragment newInstance() {
        Bundle args = new Bundle();

        BARLockedListingLockBoxFragment fragment = new BARLockedListingLockBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) context;
        }
    }

    @Override public LockedListingLockboxFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LockedListingLockboxFragmentBinding.inflate(inflater, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        new BARTrackEvent.ScreenView.LockedListingLockBox().log();

        // Handle top system bar
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar, (v, windowInsets) -> {
            // Moves the toolbar below the status bar by giving it a top margin equal to the top
            // system-bar inset, so an inset of 24px becomes a 24px margin. Returning CONSUMED
            // stops these insets from being passed on to the toolbar's children.
            Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin = systemBarInsets.top;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });

        // The adapter reports taps back through onContactClick. submitList hands it
        // mKeyBoxActions, the same list that later loads clear and refill.
        mAdapter = new BARLockBoxActionAdapter(this, mImageLoader);
        mAdapter.submitList(mKeyBoxActions);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Set views with key information
        {
            BARListing listing = mFragmentListener.getListing();
            mBinding.titleTextView.setText(listing.getStreet());
        }

        mViewsInitialised = true;
    }

    /**
     * Every resume fetches again, so coming back from another screen shows current activity. A
     * call made while a request is still LOADING is dropped by the guard.
     */
    @Override public void onResume() {
        super.onResume();

        getKeyBoxActivities();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void onNewIntent() {
        super.onNewIntent();

        // Going back to IDLE lets the next onResume start a fetch, even if the state was left at
        // LOADING.
        mState = State.IDLE;
    }

    /**
     * Async callbacks can call this before onViewCreated or after the fragment is detached, and
     * the guard skips the binding then. The empty text shows whenever the state is not LOADING and
     * the list is empty, so it also appears after an error.
     */
    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        mBinding.loadingProgressbar.setVisibility(mState == State.LOADING ? View.VISIBLE : View.GONE);

        mBinding.emptyTextView.setVisibility(mState != State.LOADING && mKeyBoxActions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * position is used directly as an index into mKeyBoxActions, which relies on the adapter
     * showing that list in the same order.
     */
    @Override public void onContactClick(int position) {
        BARLockBoxAction action = mKeyBoxActions.get(position);
        mFragmentListener.onLockboxContactClick(action);
    }

    private void getKeyBoxActivities() {
        if (mState == State.LOADING) {
            return;
        }

        mState = State.LOADING;
        updateView();
        // The list is emptied and the adapter told before the request, so no old rows show beside
        // the spinner.
        mKeyBoxActions.clear();
        mAdapter.notifyDataSetChanged();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();
        BARApplicationHub.LineOfBusiness lineOfBusiness = mFragmentListener.getLineOfBusiness();
        String apiRef = mFragmentListener.getListing().getApiRef();

        // Both the access token and the token type must be non-empty to call the server. Otherwise
        // the refresh-token path below runs instead.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tokenType)) {

            getSubscriptionPool().subscribe(mApplicationHub.getListingKeyBoxActivities(accessToken, tokenType, lineOfBusiness, apiRef)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), list -> {
                // On success the list contents are replaced outright and sorted before notifying,
                // so rows appear only once and already in their final order.
                mKeyBoxActions.clear();
                mKeyBoxActions.addAll(list);
                sortLockBoxActions(mKeyBoxActions);
                mAdapter.notifyDataSetChanged();
                mState = State.LOADED;
                updateView();
            }, e -> {
                // Any failure is recorded to Crashlytics and sets ERROR, which also lets the Retry
                // action get past the LOADING guard. An IOException selects the network error
                // message; any other error selects the generic one.
                FirebaseCrashlytics.getInstance().recordException(e);
                mState = State.ERROR;
                updateView();

                // Show a snackbar if we have a view
                int strResId = e instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                View view = getView();
                if (view != null) {
                    Snackbar.make(view, strResId, Snackbar.LENGTH_LONG).setAction(R.string.retry, view1 -> getKeyBoxActivities())
                            .show();
                }
            });

        }
        else {
            // The state is still LOADING here. getAccessTokenForRefreshToken resets it before
            // calling back in.
            String refreshToken = mApplicationModel.getRefreshToken();
            if (!TextUtils.isEmpty(refreshToken)) {

                // No access token
                // Get new access token using refresh token
                getAccessTokenForRefreshToken(refreshToken);
            }
            else {
                // No refresh token either
                mState = State.ERROR;
                updateView();
                // With no refresh token either, the state ends at ERROR and the host decides what
                // to do through onRefreshTokenEmpty.
                mFragmentListener.onRefreshTokenEmpty();
            }
        }
    }

    // Newest first
    private void sortLockBoxActions(ArrayList<BARLockBoxAction> actions) {
        // o2's date is parsed first, so the comparator returns later.compareTo(earlier). For an
        // older action A and a newer B, compare(A, B) is B's date compared to A's date, which is
        // positive, so A sorts after B.
        Collections.sort(actions, new Comparator<BARLockBoxAction>() {
            @Override
            public int compare(BARLockBoxAction o1, BARLockBoxAction o2) {
                try {
                    Date date1 = BARConstants.SERVER_DATE_FORMAT.parse(o2.getDate());
                    Date date2 = BARConstants.SERVER_DATE_FORMAT.parse(o1.getDate());
                    return date1.compareTo(date2);

                } catch (ParseException e) {
                    // A date that cannot be parsed is recorded, and the pair is treated as equal
                    // instead of ending the sort with an exception.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return 0;
                }
            }
        });
    }

    private void getAccessTokenForRefreshToken(String refreshToken) {
        getSubscriptionPool().subscribe(mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), authToken -> {
            // The caller left the state at LOADING, and without this reset the guard in
            // getKeyBoxActivities would return at once. The retry reads the tokens from
            // mApplicationModel again, not from authToken.
            mState = State.IDLE;
            getKeyBoxActivities();
        }, e -> {
            FirebaseCrashlytics.getInstance().recordException(e);
            // If the refresh fails, the state becomes ERROR and no Snackbar or retry is offered on
            // this path.
            mState = State.ERROR;
            updateView();
        });
    }

    /**
     * Callbacks the host activity must provide. getListing must return a listing with a street and
     * an apiRef, because both are read without checks.
     */
    public interface FragmentListener {
        BARApplicationHub.LineOfBusiness getLineOfBusiness();
        BARListing getListing();
        BARListingDetail getListingDetail();
        int getStatusBarHeight();
        void onLockboxContactClick(BARLockBoxAction action);
        void onRefreshTokenEmpty();
    }
}
