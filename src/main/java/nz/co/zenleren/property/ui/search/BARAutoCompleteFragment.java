/*
 * Drives a search screen that shows recent picks while the query is under two characters and, from
 * two characters on, asks the hub for auto-complete results, with one sub-adapter per result type
 * inside a ConcatAdapter. Typed text flows through an RxBinding stream: the list is switched on
 * each change, and a request fires at most once per second when the text differs from the last
 * requested text, while Enter and Retry fire it directly. Results fill the sub-adapters and set
 * mState, which updateView maps to the progress, error and empty views. Picking a region, suburb
 * or school edits the shared listings builder and posts a change event, while listings, staff and
 * branches go to the FragmentListener. Builder changes rebuild types, sections and recent items,
 * then repeat the search.
 */
package nz.co.zenleren.property.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.widget.RxTextView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.AutoCompleteFragmentBinding;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.hub.response.BARAutoCompleteResponse;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.basic.BARBasicListing;
import nz.co.zenleren.property.model.basic.BARBasicRegion;
import nz.co.zenleren.property.model.basic.BARBasicSchool;
import nz.co.zenleren.property.model.basic.BARBasicSuburb;
import nz.co.zenleren.property.ui.common.BARFragment;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARRecentItemTouchHelperCallback;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class BARAutoCompleteFragment extends Hilt_BARAutoCompleteFragment<AutoCompleteFragmentBinding> implements BARRecentItemAdapter.Listener, BARAutoCompleteAdapter.Listener {
    public static final String TAG = BARAutoCompleteFragment.class.getSimpleName();

    /**
     * Resolved in onActivityCreated from the activity or the parent fragment; selection callbacks
     * rely on it being set.
     */
    private FragmentListener mFragmentListener;

    @Inject
    BARApplicationModel mApplicationModel;
    @Inject
    ImageLoader         mImageLoader;
    @Inject
    BARApplicationHub   mApplicationHub;

    /**
     * Result types this screen searches, rebuilt by updateTypes from the selected filters and the
     * current line of business.
     */
    private final LinkedHashSet<BARApplicationHub.AutoCompleteType> mTypes       = new LinkedHashSet<>();
    /**
     * One list instance shared with mRecentItemsAdapter; it is changed in place and the adapter is
     * told with notifyDataSetChanged rather than given a new list.
     */
    private final List<BARAutoCompleteResult>                       mRecentItems = new ArrayList<>();

    private ConcatAdapter         mAdapter;
    private BARRecentItemAdapter  mRecentItemsAdapter;
    /**
     * Lets updateView do nothing until onActivityCreated has wired the views.
     */
    private boolean               mViewsInitialised;
    private BARTrackEvent.ScreenView.SearchResults mLastSearchEvent;
    private enum FragmentState {
        IDLE, LOADING, ERROR, LOADED
    }
    private FragmentState mState = FragmentState.IDLE;
    private Subscription  mAutoCompleteSubscription;
    /**
     * True when the last successful response held at least one result; it hides the empty text.
     */
    private boolean       mFoundMatches;
    /**
     * Last text passed to performAutoCompleteRequest, short texts included, so the text stream can
     * tell whether a request is still needed.
     */
    private String        mSearchText;

    /**
     * Implemented by the hosting activity or parent fragment; receives navigation for listings,
     * staff and branches, and a notice after a filter was applied.
     */
    public interface FragmentListener {
        void onViewListing(BARApplicationHub.LineOfBusiness category, BARListing listing);
        void onViewStaff(String staffId);
        void onViewBranch(int branchId, String name);
        void onSelectedAutoCompleteResult();
    }

    public static BARAutoCompleteFragment newInstance() {
        BARAutoCompleteFragment fragment = new BARAutoCompleteFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public AutoCompleteFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return AutoCompleteFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        FragmentActivity activity = requireActivity();

        // The activity is checked before the parent fragment; if neither implements the listener,
        // the fragment cannot work and fails at once.
        if (activity instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) activity;
        } else if (getParentFragment() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cannot find FragmentListener");
        }

        // Pads the list bottom by the larger of the keyboard and system bar insets, for example
        // keyboard 800 and navigation bar 48 give 800, so the last rows stay reachable.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.searchResultsRecyclerView, (v, windowInsets) -> {
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int bottomInset = Math.max(imeInsets.bottom, systemInsets.bottom);
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomInset);
            return windowInsets;
        });

        // Must run before setupSubAdapters, which builds one section per entry of mTypes.
        updateTypes();

        mBinding.searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // Adapters are created once per fragment instance, so a recreated view reuses them and
        // their contents.
        if (mAdapter == null) {
            mAdapter = new ConcatAdapter();
            setupSubAdapters();
        }

        if (mRecentItemsAdapter == null) {
            mRecentItemsAdapter = new BARRecentItemAdapter(this);
            mRecentItemsAdapter.submitList(mRecentItems);
            updateRecentItems();
        }

        // On restore no adapter is set here; the text stream started in onStart picks one from the
        // restored text.
        if (savedInstanceState == null) {
            mBinding.searchResultsRecyclerView.setAdapter(mRecentItemsAdapter);
        }

        // Enter requests at once instead of waiting for the one-second throttle.
        mBinding.searchEditText.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                performAutoCompleteRequest(mBinding.searchEditText.getText().toString());
                hideKeyboard();
                return true;
            }
            return false;
        });

        // Swipe handling is attached to the whole list, with its callback built on the
        // recent-items adapter.
        BARRecentItemTouchHelperCallback touchHelperCallback = new BARRecentItemTouchHelperCallback(mRecentItemsAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(mBinding.searchResultsRecyclerView);

        getSubscriptionPool().subscribe(mApplicationModel.getListingsBuilderObservable()
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1) // Ignore initially emitted value
                .doOnNext(__ -> {
                    // Order matters: types first, then sections built from them, then the recent
                    // list for the new line of business, then a fresh search so the sections fill
                    // again.
                    updateTypes();
                    setupSubAdapters();
                    updateRecentItems();
                    performAutoCompleteRequest(mBinding.searchEditText.getText().toString());
                }));

        mViewsInitialised = true;

        // Retry repeats the request with whatever text is currently in the field.
        mBinding.retryButton.setOnClickListener(__ -> performAutoCompleteRequest(mBinding.searchEditText.getText().toString()));
    }

    private void updateTypes() {
        // Cleared and refilled on each call; the set ignores repeats, and the section order later
        // comes from sorting, not from insertion here.
        mTypes.clear();
        List<BARUtil.SearchFilter> filters = mApplicationModel.getSelectedSearchFilters();

        if (filters.contains(BARUtil.SearchFilter.SUBURBS)) {
            mTypes.add(BARApplicationHub.AutoCompleteType.REGIONS);
        }
        if (filters.contains(BARUtil.SearchFilter.SUBURBS)) {
            mTypes.add(BARApplicationHub.AutoCompleteType.SUBURBS);
        }
        if (filters.contains(BARUtil.SearchFilter.SCHOOL_ZONES)) {
            mTypes.add(BARApplicationHub.AutoCompleteType.SCHOOLS);
        }

        mTypes.add(BARApplicationHub.AutoCompleteType.LISTINGS);
        mTypes.add(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS);

        // Branches and staff are not searched for industry
        BARListingsParams params = mApplicationModel.getListingsBuilder()
                .build();
        BARApplicationHub.LineOfBusiness category = BARListingUtil.getLineOfBusiness(params);
        if (category != BARApplicationHub.LineOfBusiness.INDUSTRY) {
            mTypes.add(BARApplicationHub.AutoCompleteType.BRANCHES);
            mTypes.add(BARApplicationHub.AutoCompleteType.STAFF);
        }
    }

    /**
     * Recent picks are stored separately for the industry line of business and for all others, so
     * the list is swapped whenever the builder's line of business changes.
     */
    private void updateRecentItems() {
        BARListingsParams params = mApplicationModel.getListingsBuilder()
                .build();
        BARApplicationHub.LineOfBusiness category = BARListingUtil.getLineOfBusiness(params);
        List<BARAutoCompleteResult> recentItems;
        if (category == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            recentItems = mApplicationModel.getRecentQuickSearchItemsIndustry();
        } else {
            recentItems = mApplicationModel.getRecentQuickSearchItems();
        }
        mRecentItems.clear();
        mRecentItems.addAll(recentItems);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The first stage runs on every change and only switches adapters when the text equals the
        // last requested text; throttleLast then lets through at most the latest text per second,
        // and observeOn brings it back to the main thread before views are touched.
        getSubscriptionPool().subscribe(RxTextView.textChanges(mBinding.searchEditText).doOnNext(text -> {
            // When the text matches the last searched text, show the adapter that fits its length
            String actualTest = text.toString();
            if (actualTest.equals(mSearchText)) {
                @Nullable RecyclerView.Adapter<?> currentAdapter = mBinding.searchResultsRecyclerView.getAdapter();
                // Any text shorter than two characters shows the recent list and skips the second
                // branch.
                if (!Objects.equals(currentAdapter, mRecentItemsAdapter) && actualTest.length() < 2 || actualTest.length() < 2) {
                    mBinding.searchResultsRecyclerView.setAdapter(mRecentItemsAdapter);
                    mRecentItemsAdapter.notifyDataSetChanged();
                    return;
                } else if (!Objects.equals(currentAdapter, mAdapter)) {
                    mBinding.searchResultsRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }).throttleLast(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(text -> {
            String actualTest = text.toString();
            // Skips texts already requested, for example one just sent by Enter.
            if (!actualTest.equals(mSearchText)) {
                performAutoCompleteRequest(actualTest);
            }
        }));

        // Reapplies the saved state to the views when the screen comes back.
        updateView();

        mBinding.searchEditText.requestFocus();
        showKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    private void updateView() {
        // Also called from asynchronous callbacks, so it does nothing once the fragment is
        // detached or before the views are wired.
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        switch (mState) {
            case LOADED: {
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.errorView.setVisibility(View.GONE);
                // The empty message shows only after a completed load with no matches while the
                // search sections, not the recent list, are on screen.
                mBinding.emptyTextView.setVisibility((mFoundMatches || mBinding.searchResultsRecyclerView.getAdapter() instanceof BARRecentItemAdapter) ? View.GONE : View.VISIBLE);
                break;
            }
            case ERROR: {
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.errorView.setVisibility(View.VISIBLE);
                break;
            }
            // Loading only shows the progress bar and leaves the other views as they were.
            case LOADING: {
                mBinding.contentLoadingProgressbar.setVisibility(View.VISIBLE);
                break;
            }
            case IDLE:
            default:
                break;
        }
    }

    /**
     * Drops every section and adds a fresh, empty BARAutoCompleteAdapter for each type, so old
     * results vanish until the next response.
     */
    private void setupSubAdapters() {
        // TODO: Can refactor adapters, I think
        for (RecyclerView.Adapter<?> existing : mAdapter.getAdapters()) {
            mAdapter.removeAdapter(existing);
        }
        ArrayList<BARApplicationHub.AutoCompleteType> sorted = new ArrayList<>(mTypes);
        // Sorting the enum values puts sections in AutoCompleteType declaration order.
        Collections.sort(sorted);
        for (BARApplicationHub.AutoCompleteType type : sorted) {
            // These two types never get a section; selecting one would reach the exception in
            // onSelectedAutoCompleteResult.
            if (type.equals(BARApplicationHub.AutoCompleteType.STREETS) || type.equals(BARApplicationHub.AutoCompleteType.SUGGESTED_WORDS)) {
                continue;
            }

            BARAutoCompleteAdapter subAdapter = new BARAutoCompleteAdapter(type, this, mApplicationModel, mImageLoader);
            subAdapter.submitList(new ArrayList<>());

            mAdapter.addAdapter(subAdapter);
        }
    }

    /**
     * Applies a selected region, suburb or school to the search filters, or opens
     * the selected listing, staff member or branch.
     *
     * @param result The selected item
     */
    private void onSelectedAutoCompleteResult(BARAutoCompleteResult result) {
        hideKeyboard();
        // Every selection is stored as a recent pick first, before it is parsed or routed.
        addToRecentItems(result);

        BARListingsParamsBuilder paramsBuilder = mApplicationModel.getListingsBuilder();
        switch (result.getType()) {

            case SUBURBS: {
                // The API reference must be numeric; otherwise parseInt throws
                // NumberFormatException.
                int id = Integer.parseInt(result.getApiReference());
                // Keep only the part before the first comma as the suburb name
                String name = result.getDescription();
                if (name.contains(",")) {
                    // For example "Alpha, Beta" becomes "Alpha".
                    name = name.substring(0, name.indexOf(","));
                }
                BARBasicSuburb suburb = new BARBasicSuburb(id, name);
                paramsBuilder.addSuburb(suburb);
                // Sent as a sticky event, so subscribers that register later still receive the
                // latest change.
                getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
                break;
            }
            case REGIONS: {
                int id = Integer.parseInt(result.getApiReference());
                String name = result.getDescription();
                BARBasicRegion region = new BARBasicRegion(id, name);
                paramsBuilder.addRegion(region);
                getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
                break;
            }
            case SCHOOLS: {
                Integer id = Integer.valueOf(result.getApiReference());
                String name = result.getDescription();
                BARBasicSchool school = new BARBasicSchool(id, name);
                paramsBuilder.addSchoolZone(school);
                getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
                break;
            }
            case LISTINGS:
            case SOLD_LISTINGS: {
                String id = result.getApiReference();
                String name = result.getDescription();
                // For example, with id "12345", "12345 - 1 Example Road, Townville" gives name "1
                // Example Road" and suffix "Townville"; without ", " the suffix stays empty.
                name = name.replace(id + " - ", ""); // Descriptions start with the listing number and carry a suffix after ", "
                String suffix = "";
                if (name.contains(", ")) {
                    suffix = name.substring(name.indexOf(", ") + 2, name.length());
                    name = name.substring(0, name.indexOf(", "));
                }
                long listingId = Long.parseLong(id);
                // The line of business is derived from the listing type, so a missing type stops
                // here with an exception.
                if (result.getListingType() == null) {
                    throw new IllegalArgumentException("A listing in a search result should not have " + "a null type");
                }
                BARApplicationHub.LineOfBusiness category = BARApplicationHub.LineOfBusiness.getByListingType(result.getListingType());
                BARBasicListing basicListing = new BARBasicListing(
                        name, suffix, listingId,
                        result.isSold(), result.getImage(),
                        category);
                mFragmentListener.onViewListing(category, basicListing);
                return;
            }
            case STAFF: {
                String id = result.getApiReference();
                mFragmentListener.onViewStaff(id);
                return;
            }
            case BRANCHES: {
                int id = Integer.parseInt(result.getApiReference());
                // The branch title comes from a formatted string resource wrapped around the
                // description.
                String name = getString(R.string.s_branch, result.getDescription());
                mFragmentListener.onViewBranch(id, name);
                return;
            }
            case STREETS:
            case SUGGESTED_WORDS:
            default:
                throw new IllegalStateException("Type " + result.getType() + " not handled in " + this.getClass().getSimpleName());
        }

        // Only the suburb, region and school cases get here; the others return after navigating or
        // throw.
        mFragmentListener.onSelectedAutoCompleteResult();
    }

    private void performAutoCompleteRequest(String text) {
        mSearchText = text;

        // Cancels any request still running, so a slow earlier response cannot overwrite the
        // sections for newer text.
        if (mAutoCompleteSubscription != null && !mAutoCompleteSubscription.isUnsubscribed()) {
            mAutoCompleteSubscription.unsubscribe();
        }

        // Under two characters no request is made and mState is left as it was; the recent list is
        // shown instead.
        if (text.length() < 2) {
            mBinding.searchResultsRecyclerView.setAdapter(mRecentItemsAdapter);
            mRecentItemsAdapter.notifyDataSetChanged();
            updateView();
            return;
        }

        mBinding.searchResultsRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mState = FragmentState.LOADING;
        updateView();

        // SOLD_LISTINGS is left out of the request types, although it keeps its own section.
        ArrayList<BARApplicationHub.AutoCompleteType> autoCompleteTypes = BARArrayUtil.filter(mTypes, acType -> !acType.equals(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS));

        BARListingsParams filters = mApplicationModel.getListingsBuilder()
                .build();
        // With sold status selected outside industry, listing results are not shown
        boolean dontAskForListings = filters.getStatusList()
                .contains(BARApplicationHub.SalesStatus.SOLD)
                && filters.getListingType() != BARApplicationHub.ListingType.INDUSTRY;

        // The request runs on the IO scheduler and its result is handled on the main thread; the
        // Subscription is kept so the next call can cancel it.
        mAutoCompleteSubscription = getSubscriptionPool().subscribe(mApplicationHub.getAutoComplete(text, autoCompleteTypes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), (BARAutoCompleteResponse response) -> {
            int movedOffScreen = 0;
            int totalResults = 0;
            for (RecyclerView.Adapter<?> adapter1 : mAdapter.getAdapters()) {
                if (adapter1 instanceof BARAutoCompleteAdapter) {
                    BARAutoCompleteAdapter autoCompleteAdapter = (BARAutoCompleteAdapter) adapter1;
                    BARApplicationHub.AutoCompleteType type = autoCompleteAdapter.getType();

                    // In this case the LISTINGS section gets no new list and keeps whatever it
                    // held.
                    if (dontAskForListings && (type == BARApplicationHub.AutoCompleteType.LISTINGS)) {
                        continue;
                    }

                    // Raw list because it mixes one HeaderItem with the result rows of the same
                    // type.
                    List items = new ArrayList<>();
                    List<BARAutoCompleteResult> resultsForType = response.getResultsForType(type);
                    if (!resultsForType.isEmpty()) {
                        items.add(new BARAutoCompleteAdapter.HeaderItem());
                        List<BARAutoCompleteAdapter.AutoCompleteResultItem> mappedItems = BARArrayUtil.map(resultsForType, BARAutoCompleteAdapter.AutoCompleteResultItem::new);
                        items.addAll(mappedItems);
                        // Counts result rows only, not headers, so mFoundMatches reflects real
                        // matches.
                        totalResults = totalResults + mappedItems.size();
                    }

                    autoCompleteAdapter.submitList(items);
                    if (!response.getResultsForType(type).isEmpty()) {
                        // One per section that received a header, used below to remove headers
                        // from the logged count.
                        movedOffScreen++;
                    }
                }
            }

            mFoundMatches = totalResults > 0;

            mState = FragmentState.LOADED;
            updateView();

            // For example, sections with 3 and 2 results hold 7 rows including 2 headers, giving a
            // logged count of 5.
            BARTrackEvent.ScreenView.SearchResults event = new BARTrackEvent.ScreenView.SearchResults(text, mAdapter.getItemCount() - movedOffScreen);
            // An event equal to the last one is not logged again, such as a repeated search for
            // the same text.
            if (!event.equals(mLastSearchEvent)) {
                event.log();
                mLastSearchEvent = event;
            }
        }, error -> {
            FirebaseCrashlytics.getInstance().recordException(error);

            mFoundMatches = false;
            // Every section was created as a BARAutoCompleteAdapter by setupSubAdapters, so the
            // cast holds; all of them are emptied.
            for (RecyclerView.Adapter<?> adapter : mAdapter.getAdapters()) {
                ((BARAutoCompleteAdapter) adapter).submitList(new ArrayList<>());
            }

            // Network failures (IOException) get the network message; every other error gets the
            // generic one.
            @StringRes int errorId = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;

            // The view can be gone by the time the error arrives, in which case no Snackbar is
            // shown.
            View view = getView();
            if (view != null) {
                Snackbar.make(view, errorId, Snackbar.LENGTH_LONG).show();
            }

            mState = FragmentState.ERROR;
            updateView();
        });
    }

    private void addToRecentItems(BARAutoCompleteResult result) {
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        BARApplicationHub.LineOfBusiness category = BARListingUtil.getLineOfBusiness(params);

        // Removing an equal entry first keeps each pick once and moves a repeat to the front.
        mRecentItems.remove(result);
        // Keeps at most seven: with seven stored, the oldest at the end is dropped before the new
        // pick goes to index 0.
        if (mRecentItems.size() >= 7) {
            mRecentItems.remove(mRecentItems.size() - 1);
        }
        mRecentItems.add(0, result);

        // Stored under the current line of business, matching the list updateRecentItems reads.
        if (category == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            mApplicationModel.setRecentQuickSearchItemsIndustry(mRecentItems);
        } else {
            mApplicationModel.setRecentQuickSearchItems(mRecentItems);
        }

        mRecentItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecentItemDismissed(BARAutoCompleteResult item) {
        // Removes the dismissed pick and stores the shortened list for the current line of
        // business.
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        BARApplicationHub.LineOfBusiness category = BARListingUtil.getLineOfBusiness(params);

        mRecentItems.remove(item);

        if (category == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            mApplicationModel.setRecentQuickSearchItemsIndustry(mRecentItems);
        } else {
            mApplicationModel.setRecentQuickSearchItems(mRecentItems);
        }

        mRecentItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Recent picks and fresh results follow the same selection path.
     */
    @Override
    public void onRecentItemSelected(BARAutoCompleteResult item) {
        onSelectedAutoCompleteResult(item);
    }

    @Override
    public void onAutoCompleteItemSelected(BARAutoCompleteResult item) {
        onSelectedAutoCompleteResult(item);
    }

}
