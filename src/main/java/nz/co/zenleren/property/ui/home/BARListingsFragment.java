/*
 * Shows a paged, sortable grid of property listings, drawn either from the app-wide search
 * parameters in the application model or from a saved search supplied by the host activity.
 * loadListings picks the path, and each response page is appended to mListingPages. The pages are
 * flattened into mListings, reordered locally (saved-first, by availability or by like status) and
 * handed to the adapter. A small FragmentState machine decides whether the loading, error, empty
 * or list views show. Action mode lets the user check listings and share them as links or, in
 * agent mode, as a CSV file. Saved-search loads and read-marking need an access token, which is
 * fetched with the refresh token when it is missing.
 */
package nz.co.zenleren.property.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.ImageLoader;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARAppConfig;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ListingsWithPullToRefreshFragmentBinding;
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.hub.request.BARPagedListingRequestBuilder;
import nz.co.zenleren.property.hub.request.BARPagedSavedSearchListingsRequestBuilder;
import nz.co.zenleren.property.hub.request.BARSavedSearchUpdateParams;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARPage;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterItemDecoration;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterListener;
import nz.co.zenleren.property.ui.home.adapter.sections.BARSortBySection;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARDeviceUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view binding type set here is what inflateViewBinding returns and what mBinding holds. The
 * host activity is expected to implement FragmentListener, because every method after
 * onActivityCreated calls mFragmentListener without a null check.
 */
public class BARListingsFragment extends Hilt_BARListingsFragment<ListingsWithPullToRefreshFragmentBinding>
        implements BARListingAdapterListener, SwipeRefreshLayout.OnRefreshListener, ActionMode.Callback {

    public static final String TAG = "BARListingsFragment";
    /**
     * Lower bound for the tablet column count, and the span a single listing cell takes in the
     * grid.
     */
    private static final int MIN_COLUMN_COUNT = 1;

    /**
     * Injected through the generated Hilt base class, so these fields are only set once the
     * fragment has been attached.
     */
    @Inject
    BARApplicationHub mApplicationHub;
    @Inject
    BARApplicationModel mApplicationModel;
    @Inject
    BARFileHub mFileHub;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    BARAppConfig mAppConfig;

    /**
     * Starts at IDLE. onStart triggers the first load only in this state, and the search-builder
     * subscription ignores emissions until the state has left IDLE.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;

    private FragmentListener mFragmentListener;

    /**
     * Created once in onActivityCreated and kept afterwards, so a recreated view reuses the same
     * adapter and its checked state.
     */
    private BARListingAdapter mAdapter;
    /**
     * Last sort applied to the global search. It is null until the first onSortBySelected call, so
     * the first selection never matches and is always applied.
     */
    private BARUtil.ListingSort mSortBy;
    /**
     * Non-null while selection mode is active. If it is still set when the activity is recreated,
     * onActivityCreated starts a new mode in its place.
     */
    private ActionMode mActionMode;
    /**
     * Both subscriptions are cancelled at the start of every loadListings call, so only the most
     * recent request can append pages.
     */
    private Subscription mLoadListingsSubscription;
    private Subscription mAccessTokenSubscription;

    private GridLayoutManager mGridLayoutManager;
    /**
     * Response pages in the order they arrived. They are cleared on a page-1 or reloadResults load
     * and on ERROR. getListings flattens them, and the number of the last page gives the next page
     * to request.
     */
    private final List<BARPage<? extends BARListing>> mListingPages = new ArrayList<>();

    /**
     * Snapshot of the saved-search listings in server order, taken before any local reordering.
     * sortByLikeStatus reads original positions from it.
     */
    private final List<BARListing> mSavedSearchListings = new ArrayList<>();
    /**
     * Working list shown by the adapter. setListings refills it, and the sort helpers reorder it
     * in place.
     */
    private final List<BARListing> mListings = new ArrayList<>();

    /**
     * Set at the end of onActivityCreated. updateView does nothing until this flag is set.
     */
    private boolean mViewsInitialised;
    /**
     * Agent-mode value seen at the last onStart, compared with the current value to detect a
     * switch.
     */
    private boolean mAgentMode;
    /**
     * Makes listingsLoaded fire on the host only for the first page ever delivered to setListings.
     */
    private boolean mHasLoadedListingsOnce = false;

    /**
     * Sort for saved searches, kept apart from the global builder's order and starting as NEWEST.
     */
    private BARUtil.ListingSort mSavedSearchSortBy = BARUtil.ListingSort.NEWEST;

    /**
     * Contract with the host activity. A non-null getSavedSearch puts the fragment in saved-search
     * mode, and it is re-queried on every load, click and sort, so the mode follows whatever the
     * host currently returns.
     */
    public interface FragmentListener {
        void viewListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing listing, int position);
        void viewListingForSavedSearch(BARListing listing, int position);
        void viewVideoAtUrl(Long listingNumber, String url);
        boolean isListFullWidth();
        ActionMode startActionMode(ActionMode.Callback callback);
        void finishActionMode();
        void listingsLoaded();
        BARSearchCriteria getSavedSearch();
    }

    /**
     * IDLE means nothing has been requested yet. LOADING shows a full-screen spinner for page 1.
     * REFRESHING keeps the list under the pull-to-refresh spinner. ERROR discards pages. LOADED
     * shows the results.
     */
    private enum FragmentState {
        IDLE,
        LOADING,
        REFRESHING,
        ERROR,
        LOADED,
    }

    /**
     * The argument bundle is empty, and nothing in the fragment reads arguments.
     */
    public static BARListingsFragment newInstance() {
        Bundle args = new Bundle();

        BARListingsFragment fragment = new BARListingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public ListingsWithPullToRefreshFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return ListingsWithPullToRefreshFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Wires up the host listener, the adapter, the recycler view and the application-model
     * subscriptions. The adapter must exist before configureRecyclerView, whose span lookup and
     * item decoration use it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding.swipeToRefreshView.setColorSchemeResources(R.color.accent);

        final FragmentActivity activity = requireActivity();

        // When the activity does not implement FragmentListener, the field stays null.
        if (activity instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) activity;
        }

        // The adapter is only built when absent, so it starts from the current mListings rather
        // than an empty list.
        if (mAdapter == null) {
            mAdapter = new BARListingAdapter(this, true, mApplicationModel, mImageLoader);
            mAdapter.setListings(mListings, false);
        }

        // A selection mode that survived view recreation belongs to the old activity, so a new one
        // is started through the current host.
        if (mActionMode != null) {
            startActionMode();
        }

        configureRecyclerView();

        mBinding.swipeToRefreshView.setOnRefreshListener(this);

        // From here on updateView may touch the views.
        mViewsInitialised = true;

        setHasOptionsMenu(true);

        // onBackpressureLatest keeps only the newest builder while the main thread is busy.
        // skip(1) drops the first emission, so only later builder changes trigger a reload.
        getSubscriptionPool().subscribe(
                mApplicationModel.getListingsBuilderObservable()
                        .onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .skip(1)
                        .doOnNext(builder -> {
                            // Saved searches are skipped because they use mSavedSearchSortBy and
                            // their own folio request. When the builder's sort differs from
                            // mSortBy, onSortBySelected first updates headers and scroll, then
                            // page 1 is reloaded.
                            if (!mFragmentState.equals(FragmentState.IDLE) && !isSavedSearch()) {
                                BARUtil.ListingSort sortBy = builder.build().getOrderBy();
                                if (!sortBy.equals(mSortBy)) {
                                    onSortBySelected(sortBy);
                                }

                                loadListings(1, false, false);
                            }
                        })
        );

        // A change in favourites only redraws rows so their saved state updates; the list is not
        // reordered here.
        getSubscriptionPool().subscribe(
                mApplicationModel.getFavouriteListingsObservable()
                        .onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(set -> mAdapter.notifyDataSetChanged())
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Retry from the error view always restarts at page 1 without dropping cached results.
        mBinding.retryButton.setOnClickListener(v -> loadListings(1, false, false));
    }

    /**
     * Re-syncs with settings that may have changed while the fragment was stopped, such as agent
     * mode and orientation, before loading or redrawing.
     */
    @Override
    public void onStart() {
        super.onStart();

        getEventBus().removeStickyEvent(BARResumedFromBackgroundAgentModeTimeoutEvent.class);

        // Runs before setListings because the column count depends on agent mode, which is read
        // just below.
        updateColumnCount();

        boolean cachedAgentMode = mAgentMode;
        mAgentMode = mApplicationModel.getIsAgentModeOn();

        // The second argument is true only when agent mode changed since the last start, for
        // example off before and on now.
        mAdapter.setListings(mListings, cachedAgentMode != mAgentMode);

        // The first start loads page 1; later starts only reapply the current state's visibility.
        if (mFragmentState.equals(FragmentState.IDLE)) {
            loadListings(1, false, false);
        } else {
            updateView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed return leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The returned listing is matched through equals; on a match only its ordinal is copied,
        // the list is re-sorted locally and the sections are rebuilt (equals ignores the ordinal
        // changed in place), otherwise page 1 is reloaded.
        if (requestCode == BARListingActivity.SAVED_SEARCH_LISTING_REQUEST_CODE) {
            BARSavedSearchListing updatedResult = data.getParcelableExtra(BARListingActivity.RESULT_EXTRA_LISTING);
            List<BARListing> listings = mListings;
            int updatedIndex = listings.indexOf(updatedResult);

            if (updatedResult != null && updatedIndex != -1) {
                BARSavedSearchListing savedSearchListing = (BARSavedSearchListing) listings.get(updatedIndex);
                savedSearchListing.setOrdinal(updatedResult.getOrdinal());

                // This overload applies the availability sort when selected and then the
                // like-status ordering. It does not push to the adapter, which is why setListings
                // follows.
                sortListings(updatedResult);

                mAdapter.setListings(listings, true);
                return;
            }

            // When no listing matched, reloadResults is true, so cached pages are dropped and
            // fetched again.
            loadListings(1, true, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.listings_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean isAgentMode = mApplicationModel.getIsAgentModeOn();

        MenuItem shareMenuItem = menu.findItem(R.id.action_share);
        // mutate keeps the tint from spreading to other holders of the same icon drawable: yellow
        // in agent mode, white otherwise.
        Drawable drawable = shareMenuItem.getIcon().mutate();
        Context context = requireContext();
        drawable.setTint(ContextCompat.getColor(context, isAgentMode ? R.color.agent_yellow : android.R.color.white));

        super.onPrepareOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar share item enters selection mode rather than sharing straight away.
        if (item.getItemId() == R.id.action_share) {
            onShareMenuSelected();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onShareMenuSelected() {
        startActionMode();
    }

    /**
     * Returns early when the state is unchanged, so updateView runs only on transitions. A later
     * page arriving while already LOADED does not re-run it.
     */
    private void setFragmentState(FragmentState fragmentState) {
        if (fragmentState.equals(mFragmentState)) {
            return;
        }

        mFragmentState = fragmentState;

        updateView();
    }

    /**
     * Skipped while detached or before onActivityCreated has finished, since the binding's views
     * may not be set up.
     */
    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        List<BARListing> listings = mListings;

        switch (mFragmentState) {
            case IDLE: {
                mBinding.recyclerViewEmptyTextView.setVisibility(listings.isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                break;
            }

            case LOADING: {
                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyTextView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                mBinding.recyclerView.setVisibility(View.GONE);
                break;
            }

            // The swipe spinner and the recycler view are left alone because the pull gesture
            // already shows the spinner over the current list.
            case REFRESHING: {
                mBinding.recyclerViewEmptyTextView.setVisibility(listings.isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                break;
            }

            case ERROR: {
                mBinding.recyclerViewErrorView.setVisibility(View.VISIBLE);
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyTextView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                // Clearing the pages makes onLoadNextPage compute page 1 again, and the adapter is
                // given an empty list.
                mListingPages.clear();
                mAdapter.setListings(Collections.emptyList(), false);
                break;
            }

            case LOADED: {
                mBinding.recyclerViewEmptyTextView.setVisibility(listings.isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.loadingLayout.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Public entry point for the host after search parameters change. It returns without effect
     * once the binding is gone. Otherwise it scrolls to the top, recomputes headers and columns
     * from the global builder, and loads page 1, forwarding forceReload as the adapter's reload
     * flag.
     */
    public void onReloadListings(boolean forceReload) {
        if (mBinding == null) {
            return;
        }

        mBinding.recyclerView.scrollToPosition(0);

        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        boolean showHeaders = listingsParams.getOrderBy().equals(BARUtil.ListingSort.SUBURB_AND_STREET);
        mAdapter.setShowHeaders(showHeaders);
        updateColumnCount();
        loadListings(1, false, forceReload);
    }

    /**
     * The host may return null. The adapter is then not put into selection mode, and
     * updateActionModeTitle does nothing.
     */
    @Override
    public void startActionMode() {
        mActionMode = mFragmentListener.startActionMode(this);
        updateActionModeTitle();

        if (mActionMode != null) {
            mAdapter.startActionMode();
        }
    }

    public void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    private void updateActionModeTitle() {
        if (mActionMode != null) {
            int checkedCount = mAdapter.getCheckedCount();
            // For example, 3 checked listings give "3 " followed by the selected string; with none
            // checked the select prompt is shown instead.
            String title = (checkedCount > 0) ?
                    checkedCount + " " + getString(R.string.selected) :
                    getString(R.string.select_listings);

            mActionMode.setTitle(title);
        }
    }

    /**
     *  ActionMode
     */

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            MenuInflater inflater = activity.getMenuInflater();
            inflater.inflate(R.menu.listings_context_menu, menu);
            return true;
        }

        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        FragmentActivity activity = getActivity();
        // Checked listings are read before the activity check. Every handled item returns true so
        // the click is consumed.
        List<BARListing> checkedListings = mAdapter.getCheckedListings();

        if (activity == null) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.action_select_all: {
                mAdapter.setAllChecked();
                return true;
            }

            case R.id.action_share: {
                // Share with nothing checked is consumed silently and the mode stays open.
                if (checkedListings.size() == 0) {
                    return true;
                }

                onActionModeShareMenuItemSelected(checkedListings);
                return true;
            }
        }

        return false;
    }

    /**
     * Logs one share event per checked listing. Agent mode offers links or CSV in a bottom sheet,
     * looked up by tag and created only when absent. Other users share links straight away.
     */
    private void onActionModeShareMenuItemSelected(List<BARListing> checkedListings) {
        for (final BARListing listing : checkedListings) {
            new BARTrackEvent.RealEstate.Share(listing, null).log();
        }

        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        if (isAgentModeOn) {
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.web_links));
            options.add(getString(R.string.csv_file));

            FragmentManager fragmentManager = getChildFragmentManager();
            BARGenericBottomSheet fragment = (BARGenericBottomSheet) fragmentManager.findFragmentByTag("BARGenericBottomSheet");
            if (fragment ==  null) {
                fragment = BARGenericBottomSheet.newInstance(R.string.share_as, options, options, null);
            }

            fragment.show(fragmentManager, "BARGenericBottomSheet");
        } else {
            onBottomSheetItemClick(getString(R.string.web_links));
        }
    }

    /**
     * Called whenever the mode ends, whether through finishActionMode or by the system. The null
     * check makes repeated calls harmless, and the field is cleared before the adapter and host
     * are told.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        if (mActionMode != null) {
            mActionMode = null;
            mAdapter.finishActionMode();
            mFragmentListener.finishActionMode();
        }
    }

    /**
     * Returning false tells Android the menu was not changed.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    /**
     * Matches the chosen label against the same string resources used to build the sheet's
     * options, so labels must stay identical. CSV export uses the global builder's listing type
     * and sold status. Selection mode ends only when an action ran; an unknown label or missing
     * activity returns false.
     */
    public boolean onBottomSheetItemClick(String item) {
        FragmentActivity activity = getActivity();
        View view = getView();
        List<BARListing> checkedListings = mAdapter.getCheckedListings();

        boolean actionPerformed = false;

        if (activity != null) {
            if (item.equals(getString(R.string.web_links))) {
                BARListingUtil.shareListingsAsLinks(view, checkedListings, activity.getApplicationContext());
                actionPerformed = true;
            } else if (item.equals(getString(R.string.csv_file))) {
                BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
                BARApplicationHub.ListingType listingType = listingsParams.getListingType();
                boolean isSold = listingsParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);
                BARListingUtil.shareListingsAsCsv(mFileHub, activity, checkedListings, view, listingType, isSold);
                actionPerformed = true;
            }
        }

        if (actionPerformed) {
            finishActionMode();
        }

        return actionPerformed;
    }

    /**
     *  BARListingAdapterListener
     */

    @Override
    public void onListingClick(BARListing listing, int position) {
        if (listing instanceof BARSavedSearchListing) {
            BARSavedSearchListing savedSearchListing = (BARSavedSearchListing) listing;
            updateSavedSearchListing(savedSearchListing);
            mFragmentListener.viewListingForSavedSearch(listing, position);
        } else {
            mFragmentListener.viewListing(listing.getLineOfBusiness(), listing, position);
        }
    }

    @Override
    public void onVideoClick(BARListing listing) {
        String videoUrl = listing.getVideoUrl();

        // Listings with no video URL, or an empty one, are ignored.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            mFragmentListener.viewVideoAtUrl(listing.getListingNumber(), videoUrl);
        }
    }

    @Override
    public boolean actionModeEnabled() {
        return true;
    }

    @Override
    public void onItemChecked() {
        updateActionModeTitle();
    }

    @Override
    public boolean isListFullWidth() {
        return mFragmentListener.isListFullWidth();
    }

    /**
     * Intentionally empty; the measured height is not used here.
     */
    @Override
    public void onCompactRowHeightMeasured(int maxHeight) {
    }

    /**
     *  SwipeRefreshLayout.OnRefreshListener
     */

    @Override
    public void onRefresh() {
        setFragmentState(FragmentState.REFRESHING);
        loadListings(1, true, false);
    }

    /**
     * The saved-search branch ignores repeat selections and closes selection mode. AVAILABILITY is
     * sorted locally from the listings already loaded, while other sorts reload page 1. The global
     * branch only records the sort in the builder, sets headers and scrolls to the top; it starts
     * no request itself.
     */
    @Override
    public void onSortBySelected(BARUtil.ListingSort sortBy) {
        BARSearchCriteria savedSearchCriteria = mFragmentListener.getSavedSearch();

        if (savedSearchCriteria != null) {
            if (sortBy.equals(mSavedSearchSortBy)) {
                return;
            }

            mSavedSearchSortBy = sortBy;
            finishActionMode();

            mBinding.recyclerView.scrollToPosition(0);

            if (mSavedSearchSortBy.equals(BARUtil.ListingSort.AVAILABILITY)) {
                sortListings();
            } else {
                loadListings(1, true, false);
            }

            return;
        }

        BARListingsParamsBuilder listingsBuilder = mApplicationModel.getListingsBuilder();

        if (sortBy.equals(mSortBy)) {
            return;
        }

        mSortBy = sortBy;
        listingsBuilder.setOrderBy(sortBy);

        finishActionMode();

        // Section headers are shown only for the suburb-and-street order.
        boolean showHeaders = sortBy.equals(BARUtil.ListingSort.SUBURB_AND_STREET);
        mAdapter.setShowHeaders(showHeaders);


        mBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Saved searches report their own sort; otherwise the order comes from a freshly built set of
     * global params.
     */
    @Override
    public BARUtil.ListingSort getListingSort() {
        if (isSavedSearch()) {
            return mSavedSearchSortBy;
        }

        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        return listingsParams.getOrderBy();
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        // A saved search's listing type takes precedence over the global search's.
        BARSearchCriteria savedSearch = mFragmentListener.getSavedSearch();

        if (savedSearch != null) {
            return savedSearch.getListingType();
        }

        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        return listingsParams.getListingType();
    }

    @Override
    public boolean isSavedSearch() {

        BARSearchCriteria savedSearch = mFragmentListener.getSavedSearch();
        return savedSearch != null;
    }

    @Override
    public BARSearchCriteria getSavedSearch() {
        return mFragmentListener.getSavedSearch();
    }

    /**
     * Runs only for a non-empty list under the global SAVED_FIRST order. It is a stable partition,
     * so [A, B, C] with B saved becomes [B, A, C]. Membership is tested with a
     * BARBasicFavouritedListing built from the listing number, so it depends on that type's equals
     * against the stored favourites.
     */
    private void sortBySavedFirst() {
        List<BARListing> listings = mListings;
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();

        if (listings.isEmpty() || !listingsParams.getOrderBy().equals(BARUtil.ListingSort.SAVED_FIRST)) {
            return;
        }

        List<BARFavouritedListing> favourites = mApplicationModel.getFavouriteListings();
        List<BARListing> notFavourites = new ArrayList<>();
        List<BARListing> favouritesList = new ArrayList<>();

        for (BARListing listing : listings) {
            if (favourites.contains(new BARBasicFavouritedListing(listing.getListingNumber()))) {
                favouritesList.add(listing);
            } else {
                notFavourites.add(listing);
            }
        }

        mListings.clear();
        mListings.addAll(favouritesList);
        mListings.addAll(notFavourites);
    }

    /**
     * When the updated listing is now NEUTRAL, it moves past every liked listing that came after
     * it in server order. For example, old position 2 with liked listings at snapshot positions 4
     * and 5 gives new position 4. Then all listings are sorted by ordinal, highest first.
     * List.sort is stable, so equal ordinals keep their prior order. Every element must be a
     * BARSavedSearchListing, or this throws.
     */
    private void sortByLikeStatus(BARSavedSearchListing updatedListing) {
        if (updatedListing != null && updatedListing.getOrdinal() == BARListingUtil.ListingLikeStatus.NEUTRAL.getStatusOrdinal()) {
            int oldPosition = mSavedSearchListings.indexOf(updatedListing);

            List<? extends BARListing> likedAndOldIndex = BARArrayUtil.filter(mListings, listing -> {
                if (!(listing instanceof BARSavedSearchListing)) {
                    throw new IllegalStateException("mListings must be instance of BARSavedSearchListing");
                }
                return oldPosition < mSavedSearchListings.indexOf(listing) && ((BARSavedSearchListing) listing).getOrdinal() == BARListingUtil.ListingLikeStatus.LIKE.getStatusOrdinal();
            });

            int newPosition = oldPosition + likedAndOldIndex.size();

            // Removes the element equal to the updated listing and inserts the passed instance in
            // its place at the new position.
            mListings.remove(updatedListing);
            mListings.add(newPosition, updatedListing);
        }

        mListings.sort((o1, o2) -> {
            if (!(o1 instanceof BARSavedSearchListing) || !(o2 instanceof BARSavedSearchListing)) {
                throw new IllegalStateException("mListings must be instance of BARSavedSearchListing");
            }
            return ((BARSavedSearchListing) o2).getOrdinal() - ((BARSavedSearchListing) o1).getOrdinal();
        });
    }

    /**
     * Ascending by parsed available date. A missing or unparseable date counts as 0, so those
     * listings sort ahead of any dated one.
     */
    private void sortByAvailability() {
        mListings.sort((o1, o2) -> {
            long firstAvailable = o1.getAvailableDate() != null && BARListingUtil.parseDateString(o1.getAvailableDate()) != null ? BARListingUtil.parseDateString(o1.getAvailableDate()).getTime() : 0;
            long secondAvailable = o2.getAvailableDate() != null && BARListingUtil.parseDateString(o2.getAvailableDate()) != null ? BARListingUtil.parseDateString(o2.getAvailableDate()).getTime() : 0;
            return Long.compare(firstAvailable, secondAvailable);
        });
    }

    /**
     * Availability goes first, so that the stable like-status sort keeps availability order among
     * equal ordinals. This overload reorders mListings in place and does not notify the adapter.
     */
    private void sortListings(BARSavedSearchListing updatedListing) {
        if (mSavedSearchSortBy.equals(BARUtil.ListingSort.AVAILABILITY)) {
            sortByAvailability();
        }

        sortByLikeStatus(updatedListing);
    }

    /**
     * Reorders for the current mode, then pushes mListings to the adapter with the two-argument
     * form and false.
     */
    private void sortListings() {
        if (isSavedSearch()) {
            sortListings(null);
        } else {
            sortBySavedFirst();
        }

        mAdapter.setListings(mListings, false);
    }

    /**
     * Same reordering as above, but passes the padding and reload flags from a page load to the
     * adapter.
     */
    private void sortListings(boolean hasPadding, boolean reload) {
        if (isSavedSearch()) {
            sortListings(null);
        } else {
            sortBySavedFirst();
        }

        mAdapter.setListings(mListings, hasPadding, reload);
    }

    /**
     * Replaces the whole working list. The host hears listingsLoaded only on the first call ever,
     * before the sorted list reaches the adapter.
     */
    private void setListings(List<? extends BARListing> listings, boolean hasPadding, boolean reload) {
        mListings.clear();
        mListings.addAll(listings);

        boolean hasLoadedListingsOnce = mHasLoadedListingsOnce;
        mHasLoadedListingsOnce = true;

        if (!hasLoadedListingsOnce) {
            mFragmentListener.listingsLoaded();
        }

        sortListings(hasPadding, reload);
    }

    public int getListingsCount() {
        return mListings.size();
    }

    public boolean hasLoadedListingsOnce() {
        return mHasLoadedListingsOnce;
    }

    /**
     * Builds the grid with the current column count. Section headers, sort-by rows, empty sections
     * and positions reported as -1 within a section span the full row; each listing takes one
     * span. If looking up a position's section throws, the exception is logged and reported, and
     * one span is used rather than crashing the layout.
     */
    private void configureRecyclerView() {
        mGridLayoutManager = new GridLayoutManager(requireContext(), getColumnCount());

        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Section section;

                try {
                     section = mAdapter.getSectionForPosition(position);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "", e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return MIN_COLUMN_COUNT;
                }

                int sectionPosition = mAdapter.getPositionInSection(position);
                boolean isHeaderOrFooter = section instanceof BARSortBySection;
                boolean isEmptySection = sectionPosition == -1;
                boolean isFullRow = section.getState().equals(Section.State.EMPTY) || isHeaderOrFooter || isEmptySection;

                return isFullRow ? mAdapter.getColumnCount() : MIN_COLUMN_COUNT;
            }
        });

        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Item animations are turned off, so data changes redraw without animating.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new BARListingAdapterItemDecoration(mAdapter));
        mBinding.recyclerView.setItemAnimator(null);

        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        // Headers start from the global sort, even for a saved search.
        mAdapter.setShowHeaders(listingsParams.getOrderBy().equals(BARUtil.ListingSort.SUBURB_AND_STREET));

        updateColumnCount();
    }

    /**
     * Does nothing before configureRecyclerView has built the layout manager. After a span change
     * it notifies the adapter so span sizes are recomputed.
     */
    public void updateColumnCount() {
        if (mGridLayoutManager != null) {
            mGridLayoutManager.setSpanCount(getColumnCount());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Phones use the resource value as is. On tablets, one column is removed in portrait and one
     * when the list is not full width, with a floor of MIN_COLUMN_COUNT. For example, 3 in
     * portrait and not full width gives 1, and 2 would give 0, clamped to 1.
     */
    @Override
    public int getColumnCount() {
        boolean isTabletDevice = getResources().getBoolean(R.bool.is_tablet);
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        int columnCountResId = isAgentModeOn ? R.integer.listings_column_count_agent_mode: R.integer.listings_column_count;
        int columnCount = getResources().getInteger(columnCountResId);

        if (isTabletDevice) {
            if (BARDeviceUtil.isOrientationPortrait(requireContext())) {
                columnCount--;
            }

            if (!mFragmentListener.isListFullWidth()) {
                columnCount--;
            }

            if (columnCount < MIN_COLUMN_COUNT) {
                columnCount = MIN_COLUMN_COUNT;
            }
        }

        return columnCount;
    }

    @Override
    public boolean displayCompactRow() {
        return mApplicationModel.getIsAgentModeOn();
    }

    @Override
    public boolean getIsLoggedIn() {
        return mApplicationModel.getIsLoggedIn();
    }

    /**
     * With pages 1 and 2 loaded this requests 3; with no pages, for example after ERROR, it
     * requests 1.
     */
    @Override
    public void onLoadNextPage() {
        List<BARPage<? extends BARListing>> listingPages = mListingPages;
        int nextPageNumber = (listingPages.isEmpty()) ? 1 : listingPages.get(listingPages.size() - 1).getPageNumber() + 1;
        loadListings(nextPageNumber, false, false);
    }

    @Override
    public boolean isSold() {
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        return listingsParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);
    }

    /**
     * pageNumber is 1-based. reloadResults drops cached pages and is passed to the hub, and reload
     * is forwarded to the adapter. In-flight listing and token requests are cancelled first so a
     * stale response cannot append pages.
     */
    private void loadListings(int pageNumber, boolean reloadResults, boolean reload) {
        if (mLoadListingsSubscription != null && !mLoadListingsSubscription.isUnsubscribed()) {
            mLoadListingsSubscription.unsubscribe();
        }

        if (mAccessTokenSubscription != null && !mAccessTokenSubscription.isUnsubscribed()) {
            mAccessTokenSubscription.unsubscribe();
        }

        BARSearchCriteria savedSearchCriteria = mFragmentListener.getSavedSearch();

        if (savedSearchCriteria != null) {
            getListingsForSavedSearch(pageNumber, savedSearchCriteria, reloadResults, reload);
        } else {
            getListings(pageNumber, reloadResults, reload);
        }
    }

    private void getListings(int pageNumber, boolean reloadResults, boolean reload) {
        // Cached pages are dropped when starting over or when the caller asks for fresh results.
        if (reloadResults || pageNumber == 1) {
            mListingPages.clear();
        }

        // The full-screen spinner appears only for the first page and not during pull-to-refresh,
        // so next-page loads keep the list on screen.
        if (pageNumber == 1 && !mFragmentState.equals(FragmentState.REFRESHING)) {
            setFragmentState(FragmentState.LOADING);
        }

        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();

        List<BARListingsParams.SearchOptions> searchOptions = listingsParams.getSearchOptions();
        // LOCATION_FLAG_ONLY is removed from a copy of the options, which is then set on this
        // built params object before the request is made.
        if (searchOptions.contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            List<BARListingsParams.SearchOptions> newSearchOptions = new ArrayList<>(searchOptions);
            newSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
            listingsParams.setNewSearchOptions(newSearchOptions);
        }

        BARPagedListingRequestBuilder requestBuilder = new BARPagedListingRequestBuilder(listingsParams);
        requestBuilder.setPageNumber(pageNumber);
        requestBuilder.setPageSize(mAppConfig.getListingsSearchPageSize());

        BARListingsParamsBuilder.AppState appState = listingsParams.getAppState();
        LatLng userLocation = listingsParams.getUserLocation();

        // Location-based states require a user location and order by proximity, whatever sort is
        // chosen. Reaching them without a location is treated as a programming error and throws.
        switch (appState) {
            case NO_LOCATION:
            case FOLLOW:
            case NEARBY: {
                if (userLocation == null) {
                    throw new IllegalStateException("Cannot be in state " + appState + " without user location");
                }

                requestBuilder.setOrderByProximityLocation(userLocation);
                break;
            }

            // Will intentionally fall through! //
            case LOCATIONS_SPECIFIED: {
                listingsParams.clearBounds();
            }

            // The chosen sort is mapped to a server order. Price sorts use the sold price only
            // when SOLD is in the status list and the listing type is not INDUSTRY. A NEARBY sort
            // throws here, because proximity ordering comes only from the location states above.
            case MAP_AREA: {
                BARUtil.ListingSort orderBy = listingsParams.getOrderBy();

                switch (orderBy) {
                    case NEWEST: {
                        requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING);
                        break;
                    }

                    case OLDEST: {
                        requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_ASCENDING);
                        break;
                    }

                    case HIGHEST_PRICE: {
                        if (listingsParams.getListingType() == BARApplicationHub.ListingType.INDUSTRY || !listingsParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
                            requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_DESCENDING);
                        } else {
                            requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_DESCENDING);
                        }
                        break;
                    }

                    case LOWEST_PRICE: {
                        if (listingsParams.getListingType() == BARApplicationHub.ListingType.INDUSTRY || !listingsParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
                            requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_ASCENDING);
                        } else {
                            requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_ASCENDING);
                        }
                        break;
                    }

                    case AVAILABILITY: {
                        requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.AVAILABILITY);
                        break;
                    }

                    case SUBURB_AND_STREET: {
                        requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SUBURBS_AND_STREETS);
                        break;
                    }

                    case SAVED_FIRST: {
                        requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SAVED_FIRST);
                        break;
                    }

                    case NEARBY: {
                        throw new IllegalStateException("Cannot order by PROXIMITY when in state " + appState);
                    }
                }

                break;
            }
        }

        BARApplicationHub.LineOfBusiness lineOfBusiness = getLineOfBusiness(listingsParams);

        // Tokens are only sent in agent mode; otherwise both are null.
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        String accessToken = isAgentModeOn ? mApplicationModel.getAccessToken() : null;
        String tokenType = isAgentModeOn ? mApplicationModel.getTokenType() : null;

        // Setup subscription
        mLoadListingsSubscription = getSubscriptionPool().subscribe(
                mApplicationHub.getListings(lineOfBusiness, requestBuilder.build(), accessToken, tokenType, false, false, reloadResults)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                listingPage -> {
                    // Each page is appended and the full list is rebuilt from all pages. The
                    // padding flag is true only for a full page, for example 20 items with a page
                    // size of 20; a short page gives false.
                    mListingPages.add(listingPage);
                    setListings(getListings(), listingPage.getItems().size() == listingPage.getPageSize(), reload);
                    setFragmentState(FragmentState.LOADED);
                },
                error -> {
                    // ERROR clears the pages. When the view exists, the snackbar's retry repeats
                    // the same page with the same flags.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    setFragmentState(FragmentState.ERROR);
                    int errorMessage = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();

                    if (view != null) {
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> loadListings(pageNumber, reloadResults, reload))
                                .show();
                    }
                }
        );
    }

    /**
     * LOADING is set before the token check. Without usable tokens it either fetches new ones with
     * the refresh token, or, when there is no refresh token, shows ERROR and offers sign-in.
     */
    private void getListingsForSavedSearch(int pageNumber, BARSearchCriteria savedSearchCriteria, boolean reloadResults, boolean reload) {
        if (pageNumber == 1 && !mFragmentState.equals(FragmentState.REFRESHING)) {
            setFragmentState(FragmentState.LOADING);
        }

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (accessToken == null || accessToken.isEmpty() || tokenType == null || tokenType.isEmpty()) {
            String refreshToken = mApplicationModel.getRefreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                setFragmentState(FragmentState.ERROR);
                View view = getView();

                if (view != null) {
                    Snackbar.make(view, R.string.please_sign_in_first, Snackbar.LENGTH_LONG)
                            .setAction(R.string.sign_in, v -> BARSigninActivity.startActivity(getActivity()))
                            .show();
                }
                return;
            }

            getAccessTokenForRefreshToken(pageNumber, savedSearchCriteria, refreshToken, reloadResults, reload);

            return;
        }

        getListingsForSavedSearch(pageNumber, savedSearchCriteria, accessToken, tokenType, reloadResults, reload);
    }

    /**
     * On success it continues with the returned token and type directly. The retry goes back
     * through the token check in the four-argument overload.
     */
    private void getAccessTokenForRefreshToken(int pageNumber, BARSearchCriteria savedSearchCriteria, String refreshToken, boolean reloadResults, boolean reload) {
        mAccessTokenSubscription = getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                accessToken -> getListingsForSavedSearch(pageNumber, savedSearchCriteria, accessToken.getAccessToken(), accessToken.getTokenType(), reloadResults, reload),
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    setFragmentState(FragmentState.ERROR);
                    int errorMessage = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();

                    if (view != null) {
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> getListingsForSavedSearch(pageNumber, savedSearchCriteria, reloadResults, reload))
                                .show();
                    }
                }
        );
    }

    /**
     * Sorts with no case below (AVAILABILITY, SUBURB_AND_STREET, SAVED_FIRST) send the request
     * without setting an order; AVAILABILITY is then applied locally by sortListings. Price sorts
     * switch to sold price when the saved search includes SOLD, and NEARBY throws.
     */
    private void getListingsForSavedSearch(int pageNumber, BARSearchCriteria savedSearchCriteria, String accessToken, String tokenType, boolean reloadResults, boolean reload) {
        // Ensure we clear results if this is the first page
        if (reloadResults || pageNumber == 1) {
            mListingPages.clear();
        }

        BARPagedSavedSearchListingsRequestBuilder requestBuilder = new BARPagedSavedSearchListingsRequestBuilder(savedSearchCriteria.getFolioId());
        requestBuilder.setPageNumber(pageNumber);
        requestBuilder.setPageSize(mAppConfig.getListingsSearchPageSize());

        boolean isSold = savedSearchCriteria.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);

        BARUtil.ListingSort orderBy = mSavedSearchSortBy;

        switch (orderBy) {
            case NEWEST: {
                requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING);
                break;
            }

            case OLDEST: {
                requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_ASCENDING);
                break;
            }

            case HIGHEST_PRICE: {
                if (!isSold) {
                    requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_DESCENDING);
                } else {
                    requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_DESCENDING);
                }
                break;
            }

            case LOWEST_PRICE: {
                if (!isSold) {
                    requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_ASCENDING);
                } else {
                    requestBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_ASCENDING);
                }
                break;
            }


            case NEARBY: {
                throw new IllegalStateException("Cannot order by PROXIMITY for saved searches");
            }
        }

        BARApplicationHub.ListingType listingType = savedSearchCriteria.getListingType();
        // Sold saved searches always query GLOBAL; other saved searches use the line of business
        // for their listing type.
        BARApplicationHub.LineOfBusiness lineOfBusiness = isSold ? BARApplicationHub.LineOfBusiness.GLOBAL : BARApplicationHub.LineOfBusiness.getByListingType(listingType);

        mLoadListingsSubscription = getSubscriptionPool().subscribe(

                mApplicationHub.getListingsForSavedSearch(requestBuilder.build(), accessToken, tokenType, lineOfBusiness, reloadResults)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                listingPage -> {
                    // The snapshot is taken before setListings reorders mListings, so
                    // mSavedSearchListings keeps server order across all loaded pages.
                    mListingPages.add(listingPage);
                    List<BARListing> listings = getListings();

                    //This is used to properly sort the listings for updateSavedSearchListings
                    mSavedSearchListings.clear();
                    mSavedSearchListings.addAll(listings);

                    setListings(listings, listingPage.getItems().size() == listingPage.getPageSize(), reload);
                    setFragmentState(FragmentState.LOADED);
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    setFragmentState(FragmentState.ERROR);
                    int errorMessage = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();

                    if (view != null) {
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> getListingsForSavedSearch(pageNumber, savedSearchCriteria, reloadResults, reload))
                                .show();
                    }
                }
                );
    }

    /**
     * Concatenates the items of all pages in arrival order into a new list.
     */
    private List<BARListing> getListings() {
        List<BARPage<? extends BARListing>> listingPages = mListingPages;
        List<BARListing> listings = new ArrayList<>();

        for (int i = 0; i < listingPages.size(); i++) {
            BARPage<? extends BARListing> listingPage = listingPages.get(i);
            listings.addAll(listingPage.getItems());
        }

        return listings;
    }

    /**
     * Marks the listing read on the server with its current ordinal. Missing tokens send it
     * through retrieveTokens first, and this happens before the saved-search check. On success
     * mListings is reordered in place. A false or null result, or an error, shows a snackbar with
     * a retry.
     */
    private void updateSavedSearchListing(BARSavedSearchListing updatedListing) {
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        BARSearchCriteria savedSearch = mFragmentListener.getSavedSearch();

        if (accessToken == null || accessToken.isEmpty() || tokenType == null || tokenType.isEmpty()) {
            retrieveTokens(updatedListing);
            return;
        }

        if (savedSearch == null) {
            return;
        }

        String listingNumber = String.valueOf(updatedListing.getListingNumber());

        BARSavedSearchUpdateParams savedSearchUpdateParams =
                new BARSavedSearchUpdateParams.Builder()
                        .read(true)
                        .setListingNumber(listingNumber)
                        .setOrdinal(updatedListing.getOrdinal())
                        .setFolioId(savedSearch.getFolioId())
                        .build();

        getSubscriptionPool().subscribe(
                mApplicationHub.updateSavedSearchListing(accessToken, tokenType, savedSearchUpdateParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),

                success -> {
                    if (success != null && success) {
                        sortListings(updatedListing);
                        return;
                    }

                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> updateSavedSearchListing(updatedListing))
                                .show();
                    }
                },

                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int errorMessage = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.retry), v -> updateSavedSearchListing(updatedListing))
                                .show();
                    }
                }
        );
    }

    /**
     * With no refresh token the user is prompted to sign in. After a new token arrives the update
     * is retried, and it reads the tokens from the application model again. Errors show a short
     * snackbar without a retry.
     */
    private void retrieveTokens(BARSavedSearchListing updatedListing) {
        String refreshToken = mApplicationModel.getRefreshToken();

        if (TextUtils.isEmpty(refreshToken)) {
            View view = getView();
            if (view != null) {
                Snackbar.make(view, R.string.please_sign_in_first, Snackbar.LENGTH_LONG)
                        .setAction(R.string.sign_in, v -> BARSigninActivity.startActivity(getActivity()))
                        .show();
            }
            return;
        }

        getSubscriptionPool().subscribe(
                mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                token -> updateSavedSearchListing(updatedListing),
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    int errorMessage = error instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * The line of business is derived only from the params' listing type.
     */
    private BARApplicationHub.LineOfBusiness getLineOfBusiness(BARListingsParams listingsParams) {
        return BARApplicationHub.LineOfBusiness.getByListingType(listingsParams.getListingType());
    }
}
