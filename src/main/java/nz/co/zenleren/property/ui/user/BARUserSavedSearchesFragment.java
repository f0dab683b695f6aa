/*
 * Shows the signed-in user's saved searches in one scrolling list, grouped into for-sale, rental,
 * rural and sold sections below a sort-by header. Searches are fetched from the hub on every
 * resume, retry or pull to refresh. They are then split into four lists by listing type and sales
 * status, and each non-empty list is added to a ConcatAdapter after its title. One state field
 * decides which of the content, progress, empty and error views are visible, and each fetch step
 * sets it before calling updateView. A delete removes the search from the screen and the model at
 * once while the server call runs, and edit and view taps are handed to the hosting activity.
 */
package nz.co.zenleren.property.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.UserSavedSearchesFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.adapter.BARViewsAdapter;
import nz.co.zenleren.property.util.BARSwipeToRefreshControl;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARUserSavedSearchesFragment
        extends Hilt_BARUserSavedSearchesFragment<UserSavedSearchesFragmentBinding>
        implements BARSavedSearchesAdapter.SavedSearchesListener, SwipeRefreshLayout.OnRefreshListener, BARSwipeToRefreshControl, BARSavedSearchesSortByAdapter.Listener {

    public static final String TAG = "BARUserSavedSearchesFragment";

    @Inject BARApplicationModel mApplicationModel;

    @Inject BARApplicationHub mApplicationHub;

    /**
     * Set true only at the end of onActivityCreated; updateView and refreshAllSearches return
     * early while it is false, so no view or adapter work runs before setup.
     */
    private boolean mViewsInitialised;

    /**
     * The four groups are refilled by setSearches from each fetch and are then sorted and pruned
     * in place, so they are submitted to their adapters again after every change.
     */
    private final List<BARSearchCriteria> mResidentialSearches = new ArrayList<>();
    private final List<BARSearchCriteria> mRentalSearches = new ArrayList<>();
    private final List<BARSearchCriteria> mSoldSearches = new ArrayList<>();
    private final List<BARSearchCriteria> mRuralSearches = new ArrayList<>();

    /**
     * Holds the sort-by header followed by a title and list adapter pair for each non-empty group;
     * updateAdapterForLOB rebuilds it from scratch.
     */
    private ConcatAdapter mAdapter;
    private BARViewsAdapter mResidentialTitleAdapter;
    private BARSavedSearchesSortByAdapter mSortByAdapter;
    private BARViewsAdapter mRentalTitleAdapter;
    private BARViewsAdapter mSoldTitleAdapter;
    private BARViewsAdapter mRuralTitleAdapter;
    private BARSavedSearchesAdapter mSavedResidentialSearchesAdapter;
    private BARSavedSearchesAdapter mSavedRentalSearchesAdapter;
    private BARSavedSearchesAdapter mSavedSoldSearchesAdapter;
    private BARSavedSearchesAdapter mSavedRuralSearchesAdapter;

    /**
     * REFRESHING keeps content visible during a pull to refresh, while LOADING hides it behind the
     * centred progress bar.
     */
    private enum FragmentState {
        IDLE, LOADING, REFRESHING, ERROR, LOADED
    }

    private FragmentState mFragmentState;
    /**
     * Set only when the hosting activity implements FragmentListener; onEditSavedSearch and
     * onViewSavedSearch call it directly, so they rely on the host implementing it.
     */
    private FragmentListener mFragmentListener;
    private SortOrder mSortOrder;
    /**
     * Size of the last fetched result, counted before searches with no listing type or an
     * unsupported one are dropped.
     */
    private int mSearchItemCount;

    /**
     * The removal message from the last delete, kept so dismissSnackBar can hide it.
     */
    private Snackbar mSnackBar;

    /**
     * Implemented by the host activity to open the editor for a search or the listings it matches.
     */
    public interface FragmentListener {

        void goEditSearch(BARSearchCriteria savedSearch);

        void goViewListingsForSavedSearch(BARSearchCriteria savedSearch);

    }

    public static BARUserSavedSearchesFragment newInstance() {
        Bundle args = new Bundle();

        BARUserSavedSearchesFragment fragment = new BARUserSavedSearchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts IDLE and in server order, before any fetch has run.
     */
    public BARUserSavedSearchesFragment() {
        mFragmentState = FragmentState.IDLE;
        mSortOrder = SortOrder.ORIGINAL;
    }

    @Override
    public UserSavedSearchesFragmentBinding inflateViewBinding(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup container) {
        return UserSavedSearchesFragmentBinding.inflate(inflater, container, false);
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set the message of the recycler view error view
        final TextView errorTextView = mBinding.recyclerViewErrorView.findViewById(R.id.error_text_view);
        errorTextView.setText(R.string.could_not_load_saved_searches);

        // Styles the recycler view SwipeRefreshLayout
        mBinding.swipeToRefreshView.setColorSchemeResources(R.color.accent);

        // Get the fragment listener from the activity
        final FragmentActivity activity = requireActivity();
        if (activity instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) activity;
        }

        // Chooses the row layout passed to each list adapter, from a resource boolean that is true
        // for tablet layouts.
        final boolean isLargeLayout = getResources().getBoolean(R.bool.is_tablet);

        // adapter setup
        mAdapter = new ConcatAdapter();
        mSortByAdapter = new BARSavedSearchesSortByAdapter(this);

        // Each group gets its own list adapter bound to its backing list and sending option taps
        // to this fragment; each title adapter wraps one inflated heading view.
        mSavedResidentialSearchesAdapter = new BARSavedSearchesAdapter(isLargeLayout);
        mSavedResidentialSearchesAdapter.submitList(mResidentialSearches);
        mSavedResidentialSearchesAdapter.setOptionsListener(this);

        mResidentialTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.for_sale));

        mSavedRentalSearchesAdapter = new BARSavedSearchesAdapter(isLargeLayout);
        mSavedRentalSearchesAdapter.submitList(mRentalSearches);
        mSavedRentalSearchesAdapter.setOptionsListener(this);

        mRentalTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.for_rent));

        mSavedRuralSearchesAdapter = new BARSavedSearchesAdapter(isLargeLayout);
        mSavedRuralSearchesAdapter.submitList(mRuralSearches);
        mSavedRuralSearchesAdapter.setOptionsListener(this);

        mRuralTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.rural_for_sale));

        mSavedSoldSearchesAdapter = new BARSavedSearchesAdapter(isLargeLayout);
        mSavedSoldSearchesAdapter.submitList(mSoldSearches);
        mSavedSoldSearchesAdapter.setOptionsListener(this);

        mSoldTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.sold));

        // The recycler gets the concat adapter while it is still empty; groups are added only once
        // searches arrive.
        configureRecyclerView();
        mBinding.swipeToRefreshView.setOnRefreshListener(this);

        mViewsInitialised = true;

        setHasOptionsMenu(true);

        // Retry goes through the same fetch path, so it re-checks login and tokens first.
        mBinding.retryButton.setOnClickListener(v -> getUserSavedSearches());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shows the views for the current state before onResume starts a fetch.
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches on every resume, so returning from editing a search reloads the list.
        getUserSavedSearches();
    }

    private void updateView() {
        // Don't do any view work if the views haven't been initialised
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        switch (mFragmentState) {

            case ERROR:

                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.VISIBLE);

                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);

                mBinding.recyclerViewEmptyView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                break;

            // Content or the empty view is shown depending on whether all four groups are empty; a
            // load with no searches shows only the empty view.
            case LOADED:

                mBinding.contentLayout.setVisibility(isPropertyListsEmpty() ? View.GONE : View.VISIBLE);
                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);

                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);

                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                break;

            // The swipe spinner is left running here because the user started it; it stops when
            // the state moves to LOADED or ERROR.
            case REFRESHING:

                mBinding.contentLayout.setVisibility(View.VISIBLE);
                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);

                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);

                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                break;

            case IDLE:

                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);

                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);

                mBinding.swipeToRefreshView.setRefreshing(false);
                break;

            // The swipe spinner is stopped because the centred progress bar shows this load
            // instead.
            case LOADING:

                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.contentLoadingProgressbar.setVisibility(View.VISIBLE);

                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyView.setVisibility(View.GONE);

                mBinding.swipeToRefreshView.setRefreshing(false);
                break;
        }
    }

    /**
     * True only when all four groups are empty; a single rental search makes it false.
     */
    private boolean isPropertyListsEmpty() {
        return mResidentialSearches.isEmpty() && mRentalSearches.isEmpty() && mRuralSearches.isEmpty() && mSoldSearches.isEmpty();
    }

    /**
     * Called by the sort-by header and at the end of every adapter rebuild. Any order other than
     * ORIGINAL to ORIGINAL is sorted with DateComparator, because in-place sorting has lost the
     * server order. For example, NAME_ASC then ORIGINAL sorts by date and scrolls to the top,
     * while NAME_ASC chosen again re-sorts without scrolling.
     */
    @Override
    public void sortItems(@NonNull SortOrder sortOrder) {
        // While the order is still the server order, the lists need no sorting.
        // They only need resubmitting and a rebind.
        if (sortOrder.equals(mSortOrder) && sortOrder == SortOrder.ORIGINAL) {
            mSavedResidentialSearchesAdapter.submitList(mResidentialSearches);
            mSavedRentalSearchesAdapter.submitList(mRentalSearches);
            mSavedSoldSearchesAdapter.submitList(mSoldSearches);
            mSavedRuralSearchesAdapter.submitList(mRuralSearches);
            mAdapter.notifyDataSetChanged();
        } else {
            // Worked out before mSortOrder is overwritten, so the scroll below only happens on a
            // real change.
            final boolean orderChanged = !sortOrder.equals(mSortOrder);
            mSortOrder = sortOrder;
            Comparator<BARSearchCriteria> comparator;
            switch (sortOrder) {
                case NAME_ASC:
                    comparator = new BARSearchCriteria.NameAscComparator();
                    break;
                case NAME_DESC:
                    comparator = new BARSearchCriteria.NameDescComparator();
                    break;
                default:
                    comparator = new BARSearchCriteria.DateComparator();
            }
            // All four groups use the same comparator so each section follows the chosen order.
            Collections.sort(mResidentialSearches, comparator);
            Collections.sort(mRentalSearches, comparator);
            Collections.sort(mRuralSearches, comparator);
            Collections.sort(mSoldSearches, comparator);
            mSavedResidentialSearchesAdapter.submitList(mResidentialSearches);
            mSavedRentalSearchesAdapter.submitList(mRentalSearches);
            mSavedSoldSearchesAdapter.submitList(mSoldSearches);
            mSavedRuralSearchesAdapter.submitList(mRuralSearches);
            mAdapter.notifyDataSetChanged();
            if (orderChanged) {
                mBinding.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Lets the sort-by header read the order currently applied.
     */
    @Override
    public SortOrder getSortOrder() {
        return mSortOrder;
    }


    @Override
    public void onRefresh() {
        mFragmentState = FragmentState.REFRESHING;
        getUserSavedSearches();
    }

    /**
     * Forces a full reload with the centred progress bar, and is ignored until the views are set
     * up.
     */
    public void refreshAllSearches() {
        if (!mViewsInitialised) {
            return;
        }

        mFragmentState = FragmentState.LOADING;
        updateView();

        getUserSavedSearches();
    }

    // ---------
    // OPTIONS
    // ---------

    @Override
    public void onDeleteSavedSearch(BARSearchCriteria savedSearch, boolean isFirst) {
        // The server delete is started first and not awaited. It throws before any local change
        // when no access token is held. The search is then removed from whichever group holds it,
        // and the adapter is rebuilt so an emptied group loses its title.
        mDeletedSearch = savedSearch;

        deleteSavedSearchOnServer(savedSearch);

        mResidentialSearches.remove(mDeletedSearch);
        mRentalSearches.remove(mDeletedSearch);
        mSoldSearches.remove(mDeletedSearch);
        mRuralSearches.remove(mDeletedSearch);

        mSavedResidentialSearchesAdapter.submitList(mResidentialSearches);
        mSavedRentalSearchesAdapter.submitList(mRentalSearches);
        mSavedSoldSearchesAdapter.submitList(mSoldSearches);
        mSavedRuralSearchesAdapter.submitList(mRuralSearches);
        // This rebuild dismisses any earlier snackbar and clears mDeletedSearch, so the new
        // snackbar is created after it.
        updateAdapterForLOB();

        // Keeps the model's cached list in step with the screen without waiting for the next
        // fetch.
        List<BARSearchCriteria> searches = mApplicationModel.getSavedSearches();
        searches.remove(savedSearch);
        mApplicationModel.setSavedSearches(searches);

        final View view = getView();
        if (view != null) {
            mSnackBar = Snackbar.make(view, R.string.search_removed, Snackbar.LENGTH_LONG);
            mSnackBar.show();
        }
    }

    /**
     * The last deleted search; dismissSnackBar clears it.
     */
    private BARSearchCriteria mDeletedSearch;

    @Override
    public void onEditSavedSearch(BARSearchCriteria savedSearch) {
        mFragmentListener.goEditSearch(savedSearch);
    }

    @Override
    public void onViewSavedSearch(BARSearchCriteria savedSearch) {
        mFragmentListener.goViewListingsForSavedSearch(savedSearch);
    }

    @Override
    public void setSwipeToRefreshEnabled(final boolean enabled) {
        // Called through BARSwipeToRefreshControl so other code can turn pull-to-refresh off and
        // on.
        mBinding.swipeToRefreshView.setEnabled(enabled);
    }

    /**
     * Hides the snackbar only if it is showing, but always clears mDeletedSearch.
     */
    public void dismissSnackBar() {
        if (mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }

        mDeletedSearch = null;
    }

    /**
     * Rebuilds the four groups from a full fetch result, so earlier contents are cleared first.
     */
    private void setSearches(List<? extends BARSearchCriteria> searches) {

        dismissSnackBar();
        mResidentialSearches.clear();
        mRentalSearches.clear();
        mSoldSearches.clear();
        mRuralSearches.clear();

        for (BARSearchCriteria searchCriteria : searches) {
            BARApplicationHub.ListingType listingType = searchCriteria.getListingType();
            // A search without a listing type is left out, as the unsupported types are below.
            if (listingType == null) {
                continue;
            }
            switch (listingType) {
                case RESIDENTIAL:
                    // A residential search whose status list contains SOLD is listed under Sold,
                    // not For sale.
                    if (searchCriteria.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
                        mSoldSearches.add(searchCriteria);
                    } else {
                        mResidentialSearches.add(searchCriteria);
                    }

                    break;

                case RENTAL:
                    mRentalSearches.add(searchCriteria);
                    break;

                case RURAL:
                    mRuralSearches.add(searchCriteria);
                    break;

                default:
                    // The exception is only built for logging and reporting; the search is skipped
                    // and the loop goes on.
                    IllegalStateException e = new IllegalStateException("Unsupported listing type: " + listingType.getId() + " " + listingType.getDescription());
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    break;
            }
        }
        // Rebuilt once after all searches are routed, not per item.
        updateAdapterForLOB();
    }

    /**
     * Replaces every child of the concat adapter with the header and the non-empty groups in a
     * fixed order: residential, rental, rural, sold. With only rental and sold searches the list
     * is the header, the For rent title, the rentals, the Sold title and the sold searches. The
     * current sort order is then applied so new data follows the chosen order.
     */
    private void updateAdapterForLOB() {
        dismissSnackBar(); // We are going to swap out all list of views
        // getAdapters returns a copy, so removing adapters while looping over it does not disturb
        // the loop.
        final List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapterList = mAdapter.getAdapters();
        for (RecyclerView.Adapter listAdapter: adapterList) {
            mAdapter.removeAdapter(listAdapter);
        }
        mAdapter.addAdapter(mSortByAdapter);

        if (!mResidentialSearches.isEmpty()) {
            mAdapter.addAdapter(mResidentialTitleAdapter);
            mAdapter.addAdapter(mSavedResidentialSearchesAdapter);
        }
        if (!mRentalSearches.isEmpty()) {
            mAdapter.addAdapter(mRentalTitleAdapter);
            mAdapter.addAdapter(mSavedRentalSearchesAdapter);
        }
        if (!mRuralSearches.isEmpty()) {
            mAdapter.addAdapter(mRuralTitleAdapter);
            mAdapter.addAdapter(mSavedRuralSearchesAdapter);
        }
        if (!mSoldSearches.isEmpty()) {
            mAdapter.addAdapter(mSoldTitleAdapter);
            mAdapter.addAdapter(mSavedSoldSearchesAdapter);
        }

        // Also resubmits the lists and notifies the concat adapter, so the new set of sections
        // gets bound.
        sortItems(mSortOrder);
        updateView();
    }

    private TextView createTitleView(final int stringId) {
        // Inflated without a parent so the views adapter can attach it later.
        TextView textView = (TextView)getLayoutInflater().inflate(R.layout.saved_search_title, null);
        textView.setText(stringId);
        return textView;
    }

    private void configureRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Tells the recycler its own size does not depend on its contents, so adapter changes do
        // not trigger a full layout pass.
        mBinding.recyclerView.setHasFixedSize(true);
    }

    /**
     * toString gives the label shown to the user; NAME_DESC prints as Z-A.
     */
    public enum SortOrder {
        NAME_ASC("A-Z"), NAME_DESC("Z-A"), ORIGINAL("Date created");
        private final String mDisplayString;

        SortOrder(final String displayString) {
            mDisplayString = displayString;
        }

        @NonNull
        @Override
        public String toString() { return mDisplayString; }
    }

    /**
     * Shows LOADED for a signed-out user, with whatever the groups hold, which is the empty view
     * if nothing was loaded. Otherwise it needs both an access token and a token type. Failing
     * that it falls back to the refresh token, and with neither it shows ERROR.
     */
    private void getUserSavedSearches() {
        if (!mApplicationModel.getIsLoggedIn()) {
            mFragmentState = FragmentState.LOADED;
            updateView();
            return;
        }

        // A pull to refresh keeps its state so the content stays visible during the fetch.
        if (mFragmentState != FragmentState.REFRESHING) {
            mFragmentState = FragmentState.LOADING;
        }
        updateView();

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            // We don't have an access token, do we have a refresh token?
            String refreshToken = mApplicationModel.getRefreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                // No refresh token, user need to re-authenticate
                mFragmentState = FragmentState.ERROR;
                updateView();
                return;
            }

            // On success this calls getUserSavedSearches again, which reads the tokens from the
            // model afresh.
            getAccessTokenForRefreshToken(refreshToken);

            return;
        }

        getUserSavedSearches(accessToken, tokenType);
    }

    /**
     * Fetches off the main thread and delivers results on it, because the callbacks change views
     * and fragment state.
     */
    private void getUserSavedSearches(String accessToken, String tokenType) {

        getSubscriptionPool().subscribe(mApplicationHub
                        .getUsersSavedSearches(accessToken, tokenType, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<List<? extends BARSearchCriteria>>() {
                    @Override
                    public void call(List<? extends BARSearchCriteria> searches) {
                        // LOADED is set before setSearches because that call ends in updateView
                        // through the adapter rebuild.
                        mFragmentState = FragmentState.LOADED;
                        mApplicationModel.setSavedSearches(searches);
                        setSearches(searches);
                        mSearchItemCount = searches.size();
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any fetch failure is reported and shown as the error view, with its
                        // retry button.
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        mFragmentState = FragmentState.ERROR;
                        updateView();
                    }
                });
    }

    /**
     * The returned token is not used here; success simply restarts the normal fetch path.
     */
    private void getAccessTokenForRefreshToken(final String refreshToken) {
        getSubscriptionPool().subscribe(mApplicationHub
                        .getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<BARAuthToken>() {
            @Override
            public void call(BARAuthToken accessToken) {
                getUserSavedSearches();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                mFragmentState = FragmentState.ERROR;
                updateView();
            }
        });
    }

    /**
     * Deletes by folio id. A missing access token or token type throws at once, before any
     * subscription is made.
     */
    private void deleteSavedSearchOnServer(final BARSearchCriteria searchToDelete) {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            throw new IllegalStateException("Should not be able to call DeleteSavedSearchOnServer without access token");
        }

        final String folioId = searchToDelete.getFolioId();
        getSubscriptionPool().subscribe(mApplicationHub
                        .deleteSavedSearch(accessToken, tokenType, folioId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        // A null or false result is treated as a failed delete, but the search
                        // stays removed from the screen.
                        if (result == null || !result) {
                            final View view = getView();
                            if (view != null) {
                                Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                            }

                        }

                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        int messageId = R.string.generic_error_message;
                        // IO failures get the network message; all other errors get the generic
                        // one.
                        if (throwable instanceof IOException) {
                            messageId = R.string.generic_network_error_message;
                        }

                        final View view = getView();
                        if (view != null) {
                            Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
