package nz.co.zenleren.property.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.AutoCompleteFragmentBinding;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.model.basic.BARBasicRegion;
import nz.co.zenleren.property.model.basic.BARBasicSchool;
import nz.co.zenleren.property.model.basic.BARBasicSuburb;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARRecentItemTouchHelperCallback;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Search screen that autocompletes one kind of place. SUBURBS and REGIONS share one setup and
 * search both kinds together; SCHOOLS has its own setup. Any other type is rejected in
 * onActivityCreated.
 */
@AndroidEntryPoint
public class BARAutoCompleteForSingleTypeFragment extends Hilt_BARAutoCompleteForSingleTypeFragment<AutoCompleteFragmentBinding> implements BARRecentItemAdapter.Listener, BARAutoCompleteAdapter.Listener {

    // Static Variables

    public static final String TAG = BARAutoCompleteForSingleTypeFragment.class.getSimpleName();
    private static final String EXTRA_TYPE = "extra_type";

    // Injected Variables

    @Inject
    BARApplicationHub mApplicationHub;
    @Inject
    BARApplicationModel mApplicationModel;
    @Inject
    ImageLoader mImageLoader;

    // Instance Variables

    private Subscription mEditTextSubscription;
    private Subscription mAutoCompleteSubscription;
    private BARApplicationHub.AutoCompleteType mType;

    private BARRecentItemAdapter mRecentItemsAdapter;
    private final List<BARAutoCompleteResult> mRecentItems = new ArrayList<>();
    private BARRegionGroupAdapter mRegionGroupsAdapter;
    private final List<BARRegionGroup> mRegionGroups = new ArrayList<>();

    private ConcatAdapter mPrimaryAdapter;
    private boolean mViewsInitialised;

    private FragmentListener mFragmentListener;
    private boolean mFoundMatches;

    private FragmentState mState = FragmentState.IDLE;

    private enum FragmentState {
        IDLE,
        LOADING,
        ERROR,
        LOADED
    }

    public interface FragmentListener {
        BARApplicationHub.AutoCompleteType getAutoCompleteType();
        void onBrowseRegions(BARRegionGroup group);
        void onSelectedAutoCompleteResult();
    }

    /**
     * The type passed here takes precedence over the one the listener supplies.
     */
    public static BARAutoCompleteForSingleTypeFragment newInstance(BARApplicationHub.AutoCompleteType type) {
        BARAutoCompleteForSingleTypeFragment fragment = new BARAutoCompleteForSingleTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BARAutoCompleteForSingleTypeFragment.EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener must be found before mType, because mType falls back to the listener when the
     * arguments do not carry one.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = requireActivity();

        // The listener is either the host activity or the parent fragment
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) activity;
        }
        else if (getParentFragment() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getParentFragment();
        }
        else throw new IllegalStateException("Cannot find FragmentListener");

        // Attempt to obtain the type from within this class, if we cannot find it request it from the listener class
        if(getArguments() != null && getArguments().containsKey(EXTRA_TYPE)) {
            // A null stored value is caught by the check below.
            mType = (BARApplicationHub.AutoCompleteType) getArguments().getSerializable(EXTRA_TYPE);
        } else {
            mType = mFragmentListener.getAutoCompleteType();
        }

        if (mType == null) throw new IllegalStateException("mType cannot be null");

        mBinding.searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.regionGroupsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.searchResultsRecyclerView.setHasFixedSize(true);
        mBinding.regionGroupsRecyclerView.setHasFixedSize(true);

        // Primary region/suburb wrapper adapter, setup as a Concat adapter to allow for broad search and region cards seperately
        mPrimaryAdapter = new ConcatAdapter();
        ConcatAdapter secondaryAdapter = new ConcatAdapter();
        mBinding.searchResultsRecyclerView.setAdapter(mPrimaryAdapter);
        mBinding.regionGroupsRecyclerView.setAdapter(secondaryAdapter);

        // Suburbs and regions both get two primary adapters, REGIONS first and SUBURBS second.
        // That order sets the order of the sections on screen.
        if (mType.equals(BARApplicationHub.AutoCompleteType.SUBURBS) || mType.equals(BARApplicationHub.AutoCompleteType.REGIONS)) {
            // We duplicate the auto complete search box for Regions and Suburbs as the results can appear under "Regions" and "Suburbs"

            // Set up the region auto complete adapter
            BARAutoCompleteAdapter regionsAdapter = new BARAutoCompleteAdapter(BARApplicationHub.AutoCompleteType.REGIONS, this, mApplicationModel, mImageLoader);
            regionsAdapter.submitList(new ArrayList<>());
            mPrimaryAdapter.addAdapter(regionsAdapter);

            // Set up the suburbs auto complete adapter
            BARAutoCompleteAdapter suburbsAdapter = new BARAutoCompleteAdapter(BARApplicationHub.AutoCompleteType.SUBURBS, this, mApplicationModel, mImageLoader);
            suburbsAdapter.submitList(new ArrayList<>());
            mPrimaryAdapter.addAdapter(suburbsAdapter);

            // Acquire region groups adapter and list type
            BARApplicationHub.ListingType listingType = mApplicationModel.getListingsBuilder().build().getListingType();
            BARApplicationHub.ListingFilterType lobFilter = mApplicationModel.getCurrentLOBFilter();
            // True when the current LOB filter is SOLD or INDUSTRY.
            boolean isExcludingSoldListings = lobFilter.equals(BARApplicationHub.ListingFilterType.SOLD) || lobFilter.equals(BARApplicationHub.ListingFilterType.INDUSTRY);
            // mRegionGroupsAdapter is only created for SUBURBS and REGIONS. updateEmptyView uses
            // null here to mean schools, and retrieveRegionGroups dereferences it, so it must only
            // run for those two types.
            mRegionGroupsAdapter = new BARRegionGroupAdapter(listingType, isExcludingSoldListings, (group, maxColumns) -> mFragmentListener.onBrowseRegions(group));
            // The adapter holds this same list instance. retrieveRegionGroups refills it in place
            // and calls notifyDataSetChanged instead of submitting a new list.
            mRegionGroupsAdapter.submitList(mRegionGroups);

            // "Browse by Region" is not shown for industry listings
            if (listingType != BARApplicationHub.ListingType.INDUSTRY) {
                secondaryAdapter.addAdapter(mRegionGroupsAdapter);
            }

            // Set up the recent items adapter, using the appropriate and current listing type
            List<BARAutoCompleteResult> results = listingType == BARApplicationHub.ListingType.INDUSTRY ? mApplicationModel.getRecentSuburbsIndustry() : mApplicationModel.getRecentSuburbs();
            mRecentItems.clear();
            mRecentItems.addAll(results);
            mRecentItemsAdapter = new BARRecentItemAdapter(this);
            // The recent list is shared by reference and changed in place by the add and dismiss
            // handlers, which then notify the adapter.
            mRecentItemsAdapter.submitList(mRecentItems);
            secondaryAdapter.addAdapter(mRecentItemsAdapter);

        } else if (mType.equals(BARApplicationHub.AutoCompleteType.SCHOOLS)) {

            // Set up the recent items adapter for the schools type
            mRecentItems.clear();
            mRecentItems.addAll(mApplicationModel.getRecentSchools());
            mRecentItemsAdapter = new BARRecentItemAdapter(this);
            mRecentItemsAdapter.submitList(mRecentItems);
            secondaryAdapter.addAdapter(mRecentItemsAdapter);

            // Set up the schools adapter and add it to the primary adapter
            BARAutoCompleteAdapter schoolsAdapter = new BARAutoCompleteAdapter(BARApplicationHub.AutoCompleteType.SCHOOLS, this, mApplicationModel, mImageLoader);
            schoolsAdapter.submitList(new ArrayList<>());
            mPrimaryAdapter.addAdapter(schoolsAdapter);

        } else {

            // Set up the adapter for whatever the type this fragment is currently set up to handle
            BARAutoCompleteAdapter adapter = new BARAutoCompleteAdapter(mType, this, mApplicationModel, mImageLoader);
            adapter.submitList(new ArrayList<>());
            mPrimaryAdapter.addAdapter(adapter);

        }

        mBinding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyboard();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Runs after the adapters are built. A type other than SUBURBS, REGIONS or SCHOOLS throws
        // here.
        switch (mType) {
            case SUBURBS: {
                mBinding.searchEditText.setHint(R.string.search_for_a_suburb);
                retrieveRegionGroups();
                break;
            }
            case REGIONS: {
                mBinding.searchEditText.setHint(R.string.search_for_a_region);
                retrieveRegionGroups();
                break;
            }
            case SCHOOLS: {
                mBinding.searchEditText.setHint(R.string.search_for_a_school);
                break;
            }
            default: throw new IllegalStateException("This fragment is not set up to handle the type: " + mType);
        }

        mBinding.searchEditText.requestFocus();
        showKeyboard();

        // Set up the swipe delete on the region groups
        BARRecentItemTouchHelperCallback helperCallback = new BARRecentItemTouchHelperCallback(secondaryAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallback);
        helper.attachToRecyclerView(mBinding.regionGroupsRecyclerView);

        // Until this is set, updateView does nothing, so a response arriving earlier cannot reach
        // unbound views.
        mViewsInitialised = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // throttleLast passes on only the newest text once per one-second window. For example,
        // typing "Pon" within one second sends a single request for "Pon". RxTextView also emits
        // the current text when subscribed, so each onStart re-runs this check.
        mEditTextSubscription = getSubscriptionPool().subscribe(RxTextView.textChanges(mBinding.searchEditText)
                .throttleLast(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Below two characters no request is made. Results are cleared and the
                        // region groups and recent items come back.
                        if (charSequence.length() < 2) {
                            if (mAutoCompleteSubscription != null) {
                                mAutoCompleteSubscription.unsubscribe();
                                mAutoCompleteSubscription = null;
                                mState = FragmentState.IDLE;
                                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                            }
                            mBinding.regionGroupsRecyclerView.setVisibility(View.VISIBLE);
                            mFoundMatches = false;
                            mBinding.emptyTextView.setVisibility(View.GONE);

                            // The cast assumes every adapter added to mPrimaryAdapter is a
                            // BARAutoCompleteAdapter. Anything else added there would throw here
                            // and in the error handler.
                            for (RecyclerView.Adapter adapter : mPrimaryAdapter.getAdapters()) {
                                ((BARAutoCompleteAdapter) adapter).submitList(new ArrayList<>());
                            }
                        } else {
                            mBinding.regionGroupsRecyclerView.setVisibility(View.GONE);
                            performAutoCompleteRequest(charSequence.toString());
                        }
                    }
                }));

        // Reapplies the spinner and empty-view state after a restart, because the throttled text
        // does not arrive until a second later.
        updateView();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops text-driven requests while the fragment is not visible. onStart subscribes again.
        if (mEditTextSubscription != null) mEditTextSubscription.unsubscribe();
        mEditTextSubscription = null;
        hideKeyboard();
    }

    // UI

    private void updateView() {
        // Skips any call made after the fragment is detached or before its views are set up.
        if (!isAdded() || !mViewsInitialised) {
            return;
        }
        // IDLE changes nothing, so the spinner stays as it is in the layout.
        switch (mState) {
            case LOADING: {
                mBinding.contentLoadingProgressbar.setVisibility(View.VISIBLE);
                break;
            }
            case ERROR: {
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                break;
            }
            case LOADED: {
                updateEmptyView();
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void updateEmptyView() {
        int searchLength = mBinding.searchEditText.getText().length();

        // Hide the no search result text if the search is below 2 characters and there are no region groups
        if (searchLength < 2 && mRegionGroupsAdapter == null) {
            mBinding.emptyTextView.setVisibility(View.GONE);
        } else {
            mBinding.emptyTextView.setVisibility(mFoundMatches ? View.GONE : View.VISIBLE);
        }
    }

    // Applies the selected result to the listings builder, stores it as a recent item and notifies the listener
    private void onSelectedAutoCompleteResult(BARAutoCompleteResult result) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        switch (result.getType()) {
            case SUBURBS: {
                String description = result.getDescription();
                // Keep only the part of the description before the first comma
                String suburbName = description.contains(",") ? description.substring(0, description.indexOf(",")) : description;
                // The API reference must be a decimal integer, or this throws
                // NumberFormatException.
                BARBasicSuburb suburb = new BARBasicSuburb(Integer.valueOf(result.getApiReference()), suburbName);
                builder.addSuburb(suburb);
                addToRecentSuburbs(result);
                break;
            }
            case REGIONS: {
                BARBasicRegion region = new BARBasicRegion(Integer.parseInt(result.getApiReference()), result.getDescription());
                builder.addRegion(region);
                // Regions are stored in the same recent list as suburbs.
                addToRecentSuburbs(result);
                break;
            }
            case SCHOOLS: {
                BARBasicSchool school = new BARBasicSchool(Integer.valueOf(result.getApiReference()), result.getDescription());
                builder.addSchoolZone(school);
                addToRecentSchools(result);
                break;
            }
        }

        // Posted sticky so a subscriber that registers after this still gets the change.
        getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
        hideKeyboard();
        mFragmentListener.onSelectedAutoCompleteResult();
    }

    // Adapter Callbacks

    @Override
    public void onRecentItemDismissed(BARAutoCompleteResult result) {
        // Removal relies on BARAutoCompleteResult equality. The shortened list is then saved back
        // to the model.
        mRecentItems.remove(result);

        if (mType.equals(BARApplicationHub.AutoCompleteType.SUBURBS) || mType.equals(BARApplicationHub.AutoCompleteType.REGIONS)) {
            BARApplicationHub.LineOfBusiness lob = BARListingUtil.getLineOfBusiness(mApplicationModel.getListingsBuilder().build());

            if (lob == BARApplicationHub.LineOfBusiness.INDUSTRY) {
                mApplicationModel.setRecentSuburbsIndustry(mRecentItems);
            } else {
                mApplicationModel.setRecentSuburbs(mRecentItems);
            }
        } else if (mType.equals(BARApplicationHub.AutoCompleteType.SCHOOLS)) {
            mApplicationModel.setRecentSchools(mRecentItems);
        }

        mRecentItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecentItemSelected(BARAutoCompleteResult result) {
        onSelectedAutoCompleteResult(result);
    }

    @Override
    public void onAutoCompleteItemSelected(BARAutoCompleteResult result) {
        onSelectedAutoCompleteResult(result);
    }

    // Subscription Request

    private void performAutoCompleteRequest(String keyword) {
        // LOADING is set before the request so that the spinner shows while it runs.
        mState = FragmentState.LOADING;
        updateView();

        // Full request will request all auto complete types available given this widget
        List<BARApplicationHub.AutoCompleteType> types = new ArrayList<>();

        // We need to decompose suburbs and regions as they are the same type for the purpose of this fragment, this affects how the results are split up later
        if (mType.equals(BARApplicationHub.AutoCompleteType.SUBURBS) || mType.equals(BARApplicationHub.AutoCompleteType.REGIONS)) {
            // Both types are always requested together. Each adapter then takes only the results
            // for its own type.
            types.add(BARApplicationHub.AutoCompleteType.REGIONS);
            types.add(BARApplicationHub.AutoCompleteType.SUBURBS);
        }
        else {
            types.add(mType);
        }

        // The operation will be a broad spectrum auto complete, the results are then split up per adapter type
        if (mAutoCompleteSubscription != null) mAutoCompleteSubscription.unsubscribe();
        mAutoCompleteSubscription = getSubscriptionPool().subscribe(mApplicationHub.getAutoComplete(keyword, types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), response -> {

            // Matches are counted from the results received: submitList diffs in the background, so
            // the adapters' item counts would still be those of the previous lists.
            mFoundMatches = false;
            // Go through all available adapters which should contain the auto complete adapters, set their results
            for (RecyclerView.Adapter adapter : mPrimaryAdapter.getAdapters()) {
                if (adapter instanceof BARAutoCompleteAdapter) {
                    BARAutoCompleteAdapter autoCompleteAdapter = (BARAutoCompleteAdapter) adapter;
                    List<BARAutoCompleteResult> results = response.getResultsForType(autoCompleteAdapter.getType());
                    List items = new ArrayList<>();

                    // Add the header item only if there are results
                    if (!results.isEmpty()) {
                        mFoundMatches = true;
                        items.add(new BARAutoCompleteAdapter.HeaderItem());
                        items.addAll(BARArrayUtil.map(results, BARAutoCompleteAdapter.AutoCompleteResultItem::new));
                    }

                    autoCompleteAdapter.submitList(items);
                }
            }

            mState = FragmentState.LOADED;
            updateView();

        }, e -> {
            FirebaseCrashlytics.getInstance().recordException(e);
            mFoundMatches = false;

            // Reset the results given an error occurred
            for (RecyclerView.Adapter adapter : mPrimaryAdapter.getAdapters()) {
                ((BARAutoCompleteAdapter) adapter).submitList(new ArrayList<>());
            }

            // Show the user an error message
            int message = e instanceof IOException ? R.string.generic_network_error_message : R.string.generic_error_message;
            View view = getView();

            // If the user leaves this view before retrieving a bad response, view may be null
            if (view != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
            }

            mState = FragmentState.ERROR;
            updateView();
        });
    }

    /**
     * Filters on the line of business derived from the current listing type. On failure the groups
     * list keeps its current contents, which is empty at first.
     */
    private void retrieveRegionGroups() {
        // Grab our subscription request to retrieve all the regions, we use information we currently have to determine which filters should be applied
        BARApplicationHub.ListingType listingType = mApplicationModel.getListingsBuilder().build().getListingType();
        BARApplicationHub.LineOfBusiness lineOfBusiness = BARApplicationHub.LineOfBusiness.getByListingType(listingType);

        getSubscriptionPool().subscribe(mApplicationHub.getRegionsGroups(true, true, true, lineOfBusiness)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new Action1<List<? extends BARRegionGroup>>() {
            @Override
            public void call(List<? extends BARRegionGroup> regionGroups) {
                mRegionGroups.clear();
                mRegionGroups.addAll(regionGroups);
                mRegionGroupsAdapter.notifyDataSetChanged();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Keeps at most 7 recent items with the newest first. A repeat is removed before the size
     * check. With 7 items including the repeat, removal leaves 6, nothing else is dropped, and
     * re-adding gives 7. With 7 others, the last is dropped so the total stays at 7.
     */
    private void addToRecentSuburbs(BARAutoCompleteResult autoCompleteResult) {
        BARApplicationHub.LineOfBusiness lineOfBusiness = BARListingUtil.getLineOfBusiness(mApplicationModel.getListingsBuilder().build());

        // First remove the item if it exists because we want the newly added item to be added to the top of the list
        mRecentItems.remove(autoCompleteResult);
        // Secondly remove the old last item after withdrawing it because we have limited to 7 items
        if(mRecentItems.size() >= 7) {
            mRecentItems.remove(mRecentItems.size() - 1);
        }

        // Finally put the auto complete result item at the front
        mRecentItems.add(0, autoCompleteResult);

        // The list is written to the industry or the general recents according to the builder's
        // current line of business.
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY) {
            mApplicationModel.setRecentSuburbsIndustry(mRecentItems);
        } else {
            mApplicationModel.setRecentSuburbs(mRecentItems);
        }

        mRecentItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Same 7-item, newest-first rule as addToRecentSuburbs, stored as recent schools.
     */
    private void addToRecentSchools(BARAutoCompleteResult autoCompleteResult) {
        // First remove the item if it exists because we want the newly added item to be added to the top of the list
        mRecentItems.remove(autoCompleteResult);
        // Secondly remove the old last item after withdrawing it because we have limited to 7 items
        if(mRecentItems.size() >= 7) {
            mRecentItems.remove(mRecentItems.size() - 1);
        }

        // Finally put the auto complete result item at the front
        mRecentItems.add(0, autoCompleteResult);
        mApplicationModel.setRecentSchools(mRecentItems);
        mRecentItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public AutoCompleteFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return AutoCompleteFragmentBinding.inflate(inflater, viewGroup, false);
    }
}
