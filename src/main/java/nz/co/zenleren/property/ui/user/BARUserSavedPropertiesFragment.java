/*
 * Shows the signed-in user's saved property listings in one scrolling list, split into for-sale,
 * for-rent, rural and sold sections, each a heading adapter followed by a listings adapter, all
 * joined in a ConcatAdapter. Each resume fetches the saved listings, first swapping a refresh
 * token for an access token when needed; setListings sorts them into the four section lists, and
 * updateAdapterForLOB rebuilds the sections and then calls updateView, which picks the progress,
 * error and empty views from mFragmentState. A multi-select action mode, started from the share
 * menu, spans all four adapters and shares the checked listings as links or as a CSV file. When an
 * adapter reports a deleted item, it is removed locally and on the server, and a snackbar offers
 * undo.
 */
package nz.co.zenleren.property.ui.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.ImageLoader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.UserSavedPropertiesFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.ui.adapter.BARViewsAdapter;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARSwipeToRefreshControl;
import nz.co.zenleren.property.util.BARTrackEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own listener for pull to refresh, for the listing adapters' click, check and
 * delete events, and for action mode callbacks, so each of these events arrives in a method below.
 */
public class BARUserSavedPropertiesFragment extends Hilt_BARUserSavedPropertiesFragment<UserSavedPropertiesFragmentBinding> implements
        SwipeRefreshLayout.OnRefreshListener, BARSwipeToRefreshControl, BARSavedPropertiesAdapterListener, ActionMode.Callback {

    /**
     * Fragment Listener
     **/

    @SuppressWarnings("WeakerAccess")
    public interface FragmentListener {

        /**
         * Called from onListingClick with the listing's own line of business, so the host can open
         * the right kind of detail screen.
         */
        void viewListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing listing);

        /**
         * The fragment passes itself as the callback; a null result leaves mActionMode null and
         * the adapters stay out of selection mode.
         */
        ActionMode startActionMode(ActionMode.Callback callback);

        /**
         * Called from onDestroyActionMode after all four adapters have left selection mode.
         */
        void finishActionMode();
    }

    /**
     * Injected dependencies
     **/

    @Inject
    BARApplicationHub mApplicationHub;

    /**
     * Source of login state, tokens, the agent mode flag and the app-wide set of favourited
     * listings, which this fragment keeps in step with the server on fetch, delete and undo.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * Only passed through to CSV sharing in onBottomSheetItemClick.
     */
    @Inject
    BARFileHub mFileHub;

    /**
     * Shared by all four listing adapters.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * Listings
     **/

    private final List<BARListing> mListings = new ArrayList<>();

    /**
     * Listings that pass the residential filter. setListings tests each filter on its own, so one
     * listing can sit in several of these four section lists at once, or in none.
     */
    private final List<BARListing> mResidentialListings = new ArrayList<>();

    /**
     * Listings that pass the sold filter; shown as the last section.
     */
    private final List<BARListing> mSoldListings = new ArrayList<>();

    /**
     * Listings that pass the rental filter.
     */
    private final List<BARListing> mRentalListings = new ArrayList<>();

    /**
     * Listings that pass the rural filter.
     */
    private final List<BARListing> mRuralListings = new ArrayList<>();

    /**
     * Fragment State
     **/

    private enum FragmentState {
        /**
         * IDLE is the start state; LOADING shows the full-screen progress bar; REFRESHING keeps
         * the list up while the pull spinner runs; ERROR shows the retry view; LOADED shows the
         * list or the empty view.
         */
        IDLE, LOADING, REFRESHING, ERROR, LOADED
    }

    /**
     * getUserSavedProperties moves IDLE or ERROR to LOADING, refreshSavedProperties sets
     * REFRESHING, and each fetch ends in LOADED or ERROR.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;

    /**
     * Holds the size of the last non-empty fetch result; it stays -1 until a fetch returns at
     * least one listing, and an empty result keeps the previous count.
     */
    private int mSavedPropertiesSize = -1;

    /**
     * Each of these four is built once in onActivityCreated and bound to the matching section list
     * object, which is later cleared and refilled in place rather than replaced.
     */
    private BARSavedPropertiesAdapter mSavedResidentialPropertiesAdapter;
    private BARSavedPropertiesAdapter mSavedSoldPropertiesAdapter;
    private BARSavedPropertiesAdapter mSavedRentalPropertiesAdapter;
    private BARSavedPropertiesAdapter mSavedRuralPropertiesAdapter;

    /**
     * Adapter Related
     **/

    private boolean mViewsInitialised;

    /**
     * Rebuilt section by section in updateAdapterForLOB; only sections with listings are attached.
     */
    private ConcatAdapter mAdapter;

    /**
     * Heading adapters, rebuilt on every onActivityCreated because their title views are inflated
     * from the current context.
     */
    private BARViewsAdapter mResidentialTitleAdapter;
    private BARViewsAdapter mRentalTitleAdapter;
    private BARViewsAdapter mRuralTitleAdapter;
    private BARViewsAdapter mSoldTitleAdapter;

    /**
     * UI Elements
     **/

    private FragmentListener mFragmentListener;

    /**
     * The latest undo snackbar; kept so setListings and updateAdapterForLOB can dismiss it once
     * the data it would restore into has changed.
     */
    private Snackbar mSnackBar;

    /**
     * Action Mode
     **/

    private ActionMode mActionMode;

    /**
     * Public tag for callers that look this fragment up in a FragmentManager.
     */
    public static final String TAG = "BARUserSavedPropertiesFragment";

    /**
     * General Fragment Lifecycle
     **/

    public static BARUserSavedPropertiesFragment newInstance() {

        // No arguments are needed, since all data is fetched in onResume.
        Bundle args = new Bundle();

        BARUserSavedPropertiesFragment fragment = new BARUserSavedPropertiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UserSavedPropertiesFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is not attached here; the fragment framework adds it to the container
        // itself.
        return UserSavedPropertiesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity becomes the listener only when it implements FragmentListener; listing
        // clicks and the action mode all go through it.
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        }

        // Tints the pull-to-refresh spinner with the app accent colour.
        mBinding.swipeToRefreshView.setColorSchemeResources(R.color.accent);

        // create the titles for the adapter
        mResidentialTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.for_sale));
        mRentalTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.for_rent));
        mRuralTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.rural_for_sale));
        mSoldTitleAdapter = new BARViewsAdapter(requireContext(), createTitleView(R.string.sold));

        // The concatenated adapter and the four listing adapters are created only on the first
        // call; later calls reuse them, along with whatever checked state the adapters hold.
        if (mAdapter == null) {
            mAdapter = new ConcatAdapter();
        }

        if (mSavedResidentialPropertiesAdapter == null) {
            mSavedResidentialPropertiesAdapter = new BARSavedPropertiesAdapter(this, mApplicationModel, mImageLoader);
            mSavedResidentialPropertiesAdapter.submitList(mResidentialListings);
        }

        if (mSavedRentalPropertiesAdapter == null) {
            mSavedRentalPropertiesAdapter = new BARSavedPropertiesAdapter(this, mApplicationModel, mImageLoader);
            mSavedRentalPropertiesAdapter.submitList(mRentalListings);
        }

        if (mSavedRuralPropertiesAdapter == null) {
            mSavedRuralPropertiesAdapter = new BARSavedPropertiesAdapter(this, mApplicationModel, mImageLoader);
            mSavedRuralPropertiesAdapter.submitList(mRuralListings);
        }

        if (mSavedSoldPropertiesAdapter == null) {
            mSavedSoldPropertiesAdapter = new BARSavedPropertiesAdapter(this, mApplicationModel, mImageLoader);
            mSavedSoldPropertiesAdapter.submitList(mSoldListings);
        }

        // When an action mode is still held from before the view was rebuilt, a new one is started
        // through the listener so the title and adapter selection mode match the new view.
        if (mActionMode != null) {
            startActionMode();
        }

        // Must run after all adapters exist, since it attaches them to mAdapter. On the first pass
        // its call to updateView returns early because mViewsInitialised is set only below;
        // onStart then draws the state.
        updateAdapterForLOB();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);

        setHasOptionsMenu(true);
        mBinding.swipeToRefreshView.setOnRefreshListener(this);
        // From here on updateView is allowed to touch the binding.
        mViewsInitialised = true;

        // Retry reruns the fetch; with mFragmentState at ERROR it switches to LOADING and shows
        // the progress bar.
        mBinding.retryButton.setOnClickListener(v -> getUserSavedProperties());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Draws the current state from the lists already held before onResume starts a new fetch.
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches again, so saved properties changed on other screens show up here.
        getUserSavedProperties();
    }

    /**
     * Options Menu
     **/

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.listings_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();
        // mutate gives this menu item its own drawable state, so the tint does not carry over to
        // other users of the same icon resource.
        Drawable share = menu.findItem(R.id.action_share).getIcon().mutate();
        // Agent mode tints the share icon yellow; otherwise it is white.
        share.setTint(ContextCompat.getColor(requireContext(), isAgentModeOn ? R.color.agent_yellow : android.R.color.white));

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_share: {

                // Share does not share at once; it opens selection mode so the user picks listings
                // first.
                onShareMenuSelected();

                return true;
            }

            default: {
                return super.onOptionsItemSelected(item);
            }

        }

    }

    /**
     * Make an action mode and allow stuff to go from here
     */

    private void onShareMenuSelected() {
        startActionMode();
    }

    /**
     * Update View
     **/

    private void updateView() {

        // Called from async callbacks and lifecycle methods alike, so it does nothing once the
        // fragment is detached or before the binding is set up.
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        switch (mFragmentState) {

            case LOADING: {

                mBinding.contentLoadingProgressbar.setVisibility(View.VISIBLE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyView.setVisibility(View.GONE);
                // Every state but REFRESHING turns the pull spinner off, so a pull refresh keeps
                // spinning until its fetch ends in LOADED or ERROR.
                mBinding.swipeToRefreshView.setRefreshing(false);

                break;
            }

            case ERROR: {

                mBinding.recyclerViewErrorView.setVisibility(View.VISIBLE);
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.recyclerViewEmptyView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);

                break;
            }

            case LOADED: {

                // The empty view is shown only when all four section lists are empty.
                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);

                break;

            }

            case IDLE: {

                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.swipeToRefreshView.setRefreshing(false);

                break;
            }

            // The pull spinner is left as it is here and the current list stays visible while the
            // refresh runs.
            case REFRESHING: {

                mBinding.recyclerViewEmptyView.setVisibility(isPropertyListsEmpty() ? View.VISIBLE : View.GONE);
                mBinding.contentLoadingProgressbar.setVisibility(View.GONE);
                mBinding.recyclerViewErrorView.setVisibility(View.GONE);

                break;
            }
        }
    }

    /**
     * Utility method to check if all list are empty or not
     *
     * @return true if the list are empty
     */
    private boolean isPropertyListsEmpty() {
        // For example, one sold listing and nothing else makes this false, so the empty view stays
        // hidden.
        return mResidentialListings.isEmpty() && mRentalListings.isEmpty() && mRuralListings.isEmpty() && mSoldListings.isEmpty();
    }

    /**
     * Multi-Selection
     **/

    @Override
    public void startActionMode() {

        // The title is set before the adapters enter selection mode; with nothing checked yet it
        // reads as the select listings prompt.
        mActionMode = mFragmentListener.startActionMode(this);

        updateActionModeTitle();

        // Adapters enter selection mode only when the host actually started an action mode.
        if (mActionMode != null) {
            mSavedResidentialPropertiesAdapter.startActionMode();
            mSavedRentalPropertiesAdapter.startActionMode();
            mSavedRuralPropertiesAdapter.startActionMode();
            mSavedSoldPropertiesAdapter.startActionMode();
        }

    }

    /**
     * Finishing triggers onDestroyActionMode, which does the cleanup.
     */
    public void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    private void updateActionModeTitle() {
        if (mActionMode != null) {
            // Sums checked items over all four adapters: with 2 residential and 1 sold checked the
            // title becomes "3 " plus the selected string; with 0 it falls back to the select
            // listings prompt.
            int giant = 0;
            giant += mSavedResidentialPropertiesAdapter.getCheckedCount();
            giant += mSavedRentalPropertiesAdapter.getCheckedCount();
            giant += mSavedRuralPropertiesAdapter.getCheckedCount();
            giant += mSavedSoldPropertiesAdapter.getCheckedCount();

            String title = (giant > 0) ?
                    giant + " " + getString(R.string.selected) :
                    getString(R.string.select_listings);

            mActionMode.setTitle(title);

        }

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        // The context menu is inflated only while attached; returning false cancels the action
        // mode.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            activity.getMenuInflater().inflate(R.menu.listings_context_menu, menu);

            return true;

        } else {
            return false;
        }

    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False means the menu needs no change after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        FragmentActivity activity = getActivity();

        // Get the entire list of listings that have been selected
        List<BARListing> entireList = mSavedResidentialPropertiesAdapter.getCheckedListings();
        // Checked listings are gathered in section order: residential, rental, rural, then sold.
        entireList.addAll(mSavedRentalPropertiesAdapter.getCheckedListings());
        entireList.addAll(mSavedRuralPropertiesAdapter.getCheckedListings());
        entireList.addAll(mSavedSoldPropertiesAdapter.getCheckedListings());

        if (activity != null) {

            switch (item.getItemId()) {

                case R.id.action_share: {

                    // With nothing checked, share is consumed but does nothing, and the action
                    // mode stays open.
                    if (entireList.size() == 0) {
                        return true;
                    }

                    onActionModeShareMenuItemSelected(entireList);

                    return true;
                }

                case R.id.action_select_all: {

                    // get all of the adapters
                    boolean residential = mSavedResidentialPropertiesAdapter.getCheckedCount() ==
                            mSavedResidentialPropertiesAdapter.getItemCount();

                    boolean rental = mSavedRentalPropertiesAdapter.getCheckedCount() == mSavedRentalPropertiesAdapter.getItemCount();

                    boolean rural = mSavedRuralPropertiesAdapter.getCheckedCount() == mSavedRuralPropertiesAdapter.getItemCount();

                    boolean sold = mSavedSoldPropertiesAdapter.getCheckedCount() == mSavedSoldPropertiesAdapter.getItemCount();

                    // allChecked is true only when every adapter's checked count equals its item
                    // count, and an empty adapter counts as fully checked since 0 equals 0. The
                    // same flag goes to all four adapters so they change together, and the title
                    // is recounted afterwards.
                    boolean allChecked = residential && rental && rural && sold;

                    mSavedResidentialPropertiesAdapter.setAllChecked(allChecked);
                    mSavedRentalPropertiesAdapter.setAllChecked(allChecked);
                    mSavedRuralPropertiesAdapter.setAllChecked(allChecked);
                    mSavedSoldPropertiesAdapter.setAllChecked(allChecked);

                    updateActionModeTitle();

                    return true;
                }

                default: {
                    // Unknown items are left to other handlers.
                    return false;
                }

            }

        }

        // Without an activity the click is consumed and nothing happens.
        return true;

    }

    private void onActionModeShareMenuItemSelected(List<BARListing> listings) {

        // Tracking our share
        for (BARListing listing : listings) {
            // One share event is logged per listing before a format is chosen, so it is logged
            // even if the agent then dismisses the sheet.
            new BARTrackEvent.RealEstate.Share(listing, null).log();
        }

        // Agents choose the share format from a bottom sheet
        if (mApplicationModel.getIsAgentModeOn()) {

            // The titles serve as both labels and values; onBottomSheetItemClick later matches the
            // chosen title against these same strings.
            ArrayList<String> sharingOptionTitles = new ArrayList<>();
            sharingOptionTitles.add(getString(R.string.web_links));
            sharingOptionTitles.add(getString(R.string.csv_file));

            FragmentManager fragmentManager = getChildFragmentManager();

            // A sheet already present under this tag is reused rather than built again; show is
            // called either way.
            BARGenericBottomSheet genericBottomSheet = (BARGenericBottomSheet) fragmentManager.findFragmentByTag("BARGenericBottomSheet");

            if (genericBottomSheet == null) {
                genericBottomSheet = BARGenericBottomSheet.newInstance(R.string.share_as, sharingOptionTitles, sharingOptionTitles, null);
            }

            genericBottomSheet.show(fragmentManager, "BARGenericBottomSheet");
        } else {
            // Other users skip the sheet and share as web links straight away.
            onBottomSheetItemClick(getString(R.string.web_links));
        }

    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

        // Clearing mActionMode first and checking it makes a second destroy call a no-op, so the
        // adapters and host are told only once.
        if (mActionMode != null) {
            mActionMode = null;

            mSavedResidentialPropertiesAdapter.finishActionMode();
            mSavedRentalPropertiesAdapter.finishActionMode();
            mSavedRuralPropertiesAdapter.finishActionMode();
            mSavedSoldPropertiesAdapter.finishActionMode();

            mFragmentListener.finishActionMode();
        }

    }

    /**
     * Saved Properties Adapter Listener
     **/

    @Override
    public void onListingClick(BARListing listing) {
        // The host opens the listing for the line of business stored on the listing itself.
        mFragmentListener.viewListing(listing.getLineOfBusiness(), listing);
    }

    @Override
    public void onItemChecked() {
        // Each check or uncheck in any adapter recounts the total in the title.
        updateActionModeTitle();
    }

    /**
     * Bottom sheet listener method
     */
    public boolean onBottomSheetItemClick(String itemTitle) {
        // Returns true only when the title matched a known option while attached; only then is the
        // action mode finished, so an unmatched title keeps the selection.
        boolean itemClicked = false;
        FragmentActivity activity = getActivity();
        View view = getView();

        // Get the entire list of listings that have been selected
        List<BARListing> entireList = mSavedResidentialPropertiesAdapter.getCheckedListings();
        entireList.addAll(mSavedRentalPropertiesAdapter.getCheckedListings());
        entireList.addAll(mSavedRuralPropertiesAdapter.getCheckedListings());
        entireList.addAll(mSavedSoldPropertiesAdapter.getCheckedListings());

        if (activity != null) {

            if (itemTitle.equals(getString(R.string.web_links))) {
                // Web links are shared using the application context.
                BARListingUtil.shareListingsAsLinks(view, entireList, activity.getApplicationContext());
                itemClicked = true;
            } else if (itemTitle.equals(getString(R.string.csv_file))) {
                // The CSV path needs the file hub and the activity itself.
                BARListingUtil.shareListingsAsCsv(mFileHub, activity, entireList, view, null, null);
                itemClicked = true;
            }
        }

        if (itemClicked) {
            finishActionMode();
        }

        return itemClicked;
    }

    /**
     * SwipeRefreshLayout refresh any on-view data method
     */

    @Override
    public void onRefresh() {
        // Pull to refresh goes through REFRESHING so the list stays visible.
        refreshSavedProperties();
    }

    /**
     * An item was deleted in the adapter
     *
     * @param listing the listing that was deleted
     */
    @Override
    public void onItemDeleted(BARListing listing) {

        // Removed the saved property in the global model
        mApplicationModel.removeFavouriteListing(new BARBasicFavouritedListing(listing));

        // Remove the saved property from any favourites from the server
        removePropertyFromFavourites(listing);

        // Remove the listing from the recyclerview and all data structures
        boolean deletedFromResidentialListings = mResidentialListings.remove(listing);
        // The model and the server are updated first; removePropertyFromFavourites throws when the
        // access token or token type is empty, before any list changes. Each remove result records
        // whether the listing was in that list, so undo restores it only to the sections it left,
        // which may be more than one.
        boolean deletedFromRentalListings = mRentalListings.remove(listing);
        boolean deletedFromSoldListings = mSoldListings.remove(listing);
        boolean deletedFromRuralListings = mRuralListings.remove(listing);

        // The same list objects are submitted again after being changed in place.
        mSavedResidentialPropertiesAdapter.submitList(mResidentialListings);
        mSavedRentalPropertiesAdapter.submitList(mRentalListings);
        mSavedSoldPropertiesAdapter.submitList(mSoldListings);
        mSavedRuralPropertiesAdapter.submitList(mRuralListings);

        // Rebuilding drops any section that became empty, for example deleting the only rural
        // listing removes the rural heading too. It also dismisses an earlier undo snackbar, so
        // only the latest deletion can be undone.
        updateAdapterForLOB();

        if (mListings.isEmpty()) {
            updateView();
        }

        // Show the snackbar to allow undo-ing
        View view = getView();

        // No snackbar, and so no undo, once the view is gone.
        if (view != null) {

            // Undo appends the listing to the end of each list it came from, so it may return in a
            // different position. It then rebuilds the sections and adds the favourite back to the
            // model and the server.
            mSnackBar = Snackbar.make(view, R.string.property_removed, Snackbar.LENGTH_LONG)
                    .setAction(R.string.undo, view1 -> {
                        // add the listing back to the data structures and the recyclerview
                        if (deletedFromResidentialListings) {
                            mResidentialListings.add(listing);
                        }

                        if (deletedFromRentalListings) {
                            mRentalListings.add(listing);
                        }

                        if (deletedFromSoldListings) {
                            mSoldListings.add(listing);
                        }

                        if (deletedFromRuralListings) {
                            mRuralListings.add(listing);
                        }

                        // Re-adds any section the deletion had emptied.
                        updateAdapterForLOB();

                        // Update the global model
                        mApplicationModel.addFavouriteListing(new BARBasicFavouritedListing(listing));

                        // Add the saved property back to the server
                        savePropertyToFavourites(listing);
                    });

            mSnackBar.show();
        }
    }

    /**
     * Changes the SwipeRefreshLayout state depending on whether the view can handle scrolling
     *
     * @param enabled set to true if swipe to refresh should be enabled.
     */
    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        // Lets a scrolling child turn pull to refresh off while it scrolls.
        mBinding.swipeToRefreshView.setEnabled(enabled);
    }

    /**
     * Dismiss the snack bar if it is showing
     */
    private void dismissSnackBar() {
        // Dismisses only a snackbar that is still on screen.
        if (mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    /**
     * Method to set all the listings within the fragment
     *
     * @param listingsList the listings to go into the fragment
     */
    private void setListings(List<? extends BARListing> listingsList) {
        // A pending undo is dropped because it would re-insert into lists that are about to be
        // replaced.
        dismissSnackBar();

        // The lists are cleared and refilled in place because the adapters stay bound to these
        // exact objects.
        mResidentialListings.clear();
        mRentalListings.clear();
        mSoldListings.clear();
        mRuralListings.clear();

        // Add the listings to the relevant lists, depending on LOB
        for (BARListing listing : listingsList) {

            // Each filter is tested separately, so a listing passing both the residential and
            // rural filters appears in both sections.
            if (listing.shouldShowUnderFilterType(BARApplicationHub.ListingFilterType.RESIDENTIAL)) {
                mResidentialListings.add(listing);
            }

            if (listing.shouldShowUnderFilterType(BARApplicationHub.ListingFilterType.RENTAL)) {
                mRentalListings.add(listing);
            }

            if (listing.shouldShowUnderFilterType(BARApplicationHub.ListingFilterType.RURAL)) {
                mRuralListings.add(listing);
            }

            if (listing.shouldShowUnderFilterType(BARApplicationHub.ListingFilterType.SOLD)) {
                mSoldListings.add(listing);
            }

        }

        updateAdapterForLOB();
    }

    private void updateAdapterForLOB() {

        dismissSnackBar();

        // Remove all of the adapters
        for (RecyclerView.Adapter<?> adapter : mAdapter.getAdapters()) {
            mAdapter.removeAdapter(adapter);
        }

        // Place the adapters back in due to have entries

        if (!mResidentialListings.isEmpty()) {
            // Sections go in a fixed order: for sale, for rent, rural, sold. Each heading comes
            // just before its listings, and an empty section is left out with its heading, so two
            // residential and one sold listing give four rows: heading, two listings, heading, one
            // listing.
            mAdapter.addAdapter(mResidentialTitleAdapter);
            mAdapter.addAdapter(mSavedResidentialPropertiesAdapter);
        }

        if (!mRentalListings.isEmpty()) {
            mAdapter.addAdapter(mRentalTitleAdapter);
            mAdapter.addAdapter(mSavedRentalPropertiesAdapter);
        }

        if (!mRuralListings.isEmpty()) {
            mAdapter.addAdapter(mRuralTitleAdapter);
            mAdapter.addAdapter(mSavedRuralPropertiesAdapter);
        }

        if (!mSoldListings.isEmpty()) {
            mAdapter.addAdapter(mSoldTitleAdapter);
            mAdapter.addAdapter(mSavedSoldPropertiesAdapter);
        }

        // A full redraw follows because the set and order of child adapters may have changed.
        mAdapter.notifyDataSetChanged();

        updateView();
    }

    /**
     * Getting data
     **/

    private void getUserSavedProperties() {

        // Logged out, no fetch is made: the lists are emptied and LOADED shows the empty view.
        if (!mApplicationModel.getIsLoggedIn()) {

            mFragmentState = FragmentState.LOADED;

            mListings.clear();
            setListings(mListings);

            updateView();

            return;
        }

        // The progress bar is shown only for a first load or a retry; REFRESHING and LOADED keep
        // the current list on screen while the fetch runs.
        if (mFragmentState.equals(FragmentState.IDLE) || mFragmentState.equals(FragmentState.ERROR)) {
            mFragmentState = FragmentState.LOADING;
            updateView();
        }

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // A stored access token and token type are used directly; otherwise a refresh token is
        // swapped for new ones, and with neither the state becomes ERROR.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tokenType)) {
            getUserSavedProperties(accessToken, tokenType);
        } else {
            String refreshToken = mApplicationModel.getRefreshToken();

            if (TextUtils.isEmpty(refreshToken)) {
                mFragmentState = FragmentState.ERROR;
                updateView();
            } else {
                getAccessTokenForRefreshToken(refreshToken);
            }
        }

    }

    private void getUserSavedProperties(String accessToken, String tokenType) {

        // The request runs on the IO scheduler and results come back on the main thread, where the
        // views and lists are updated.
        Observable<? extends List<? extends BARListing>> observable = mApplicationHub.getUsersSavedProperties(accessToken, tokenType, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The subscription is registered with the pool from the base class rather than held here.
        getSubscriptionPool().subscribe(
                observable,
                listings -> {

                    // The state is set before setListings so the updateView it triggers shows
                    // LOADED.
                    mFragmentState = FragmentState.LOADED;

                    setListings(listings);

                    // Add these listings to the global model so we can keep track of them later
                    ArrayList<BARFavouritedListing> favouritedListings = BARArrayUtil.map(listings, (BARArrayUtil.MapFunction<BARListing, BARFavouritedListing>) BARBasicFavouritedListing::new);
                    // Replaces the app-wide favourites with exactly the fetched set.
                    mApplicationModel.setFavouriteListings(favouritedListings);

                    // If the user ended up with a possible different amount of saved properties, keep track of it
                    if (!listings.isEmpty()) {
                        // An empty result leaves the previously recorded size in place.
                        mSavedPropertiesSize = listings.size();
                    }

                }, error -> {
                    // The failure is reported to Crashlytics before the retry view is shown.
                    FirebaseCrashlytics.getInstance().recordException(error);

                    mFragmentState = FragmentState.ERROR;

                    updateView();
                }
        );

    }

    private void getAccessTokenForRefreshToken(String refreshToken) {

        Observable<? extends BARAuthToken> observable = this.mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The returned token is not read here; on success the no-argument fetch runs again and
        // reads the token from mApplicationModel, so it relies on the hub having stored the new
        // token there.
        getSubscriptionPool().subscribe(
                observable,
                barAuthToken -> getUserSavedProperties(),
                error -> {
                    // Printed locally as well as reported.
                    error.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(error);

                    mFragmentState = FragmentState.ERROR;
                    updateView();
                }
        );

    }

    /**
     * Inserts a property into the users favourites
     *
     * @param barListing the listing to save
     */
    private void savePropertyToFavourites(final BARListing barListing) {

        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        // Precondition: a logged-in user with both token parts; otherwise this throws straight
        // away.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            throw new IllegalStateException("Should not be able to call SavePropertyToFavourites without access token");
        }

        // The listing number is sent as a web id, turned into a listing id, and flatMap chains the
        // add request on that id.
        Observable<Boolean> observable = mApplicationHub.getListingIdFromWebId(String.valueOf(barListing.getListingNumber())).flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String listingId) {
                return BARUserSavedPropertiesFragment.this.mApplicationHub.addPropertyToFavourites(accessToken, tokenType, listingId);
            }
        });

        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        getSubscriptionPool().subscribe(
                observable,
                aBoolean -> {

                    // A null or false reply counts as failure and shows the generic error.
                    if (aBoolean != null && aBoolean) {
                        mApplicationModel.addFavouriteListing(new BARBasicFavouritedListing(barListing));
                    } else {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }

                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);

                    // An IOException gets the network error message; any other failure gets the
                    // generic one.
                    int errorMessageRes = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;

                    View view = getView();
                    if (view != null) {
                        Snackbar.make(view, errorMessageRes, Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Delete a property from a users favourites
     *
     * @param barListing the listing to remove from a users saved properties
     */
    private void removePropertyFromFavourites(final BARListing barListing) {

        //if this is not logged in this is an error
        String accessToken = mApplicationModel.getAccessToken();
        String tokenType = mApplicationModel.getTokenType();

        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tokenType)) {
            throw new IllegalStateException("Should not be able to call RemovePropertyFromFavourites without access token");
        }

        // The number is captured so onNext can build the favourite key from the number alone.
        final Long listingNumber = barListing.getListingNumber();

        @SuppressWarnings("Convert2Lambda") Observable<Boolean> observable = mApplicationHub.getListingIdFromWebId(String.valueOf(barListing.getListingNumber())).flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String listingId) {
                return mApplicationHub.removePropertyFromFavourites(accessToken, tokenType, listingId);
            }
        });

        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        @SuppressWarnings("Convert2Lambda") final Action1<Boolean> onNext = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The reply may arrive after the fragment is detached, so the model and views are
                // touched only while attached.
                if (isAdded()) {
                    if (aBoolean != null && aBoolean == true) {
                        // Removes the favourite from the model again once the server confirms.
                        mApplicationModel.removeFavouriteListing(new BARBasicFavouritedListing(listingNumber));
                    } else {
                        View view = getView();
                        if (view != null) {
                            Snackbar.make(view, R.string.generic_error_message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        };

        @SuppressWarnings("Convert2Lambda") final Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Any exception raised while reporting is handed to the default uncaught handler
                // instead of being thrown back into RxJava.
                try {
                    FirebaseCrashlytics.getInstance().recordException(error);

                    if (isAdded()) {
                        int errorMessageRes = (error instanceof IOException) ? R.string.generic_network_error_message : R.string.generic_error_message;

                        View view = getView();

                        if (view != null) {
                            Snackbar.make(view, errorMessageRes, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }

            }
        };

        // Both callbacks run on the main thread because of observeOn above.
        getSubscriptionPool().subscribe(observable, onNext, onError);
    }

    private void refreshSavedProperties() {
        // REFRESHING stops getUserSavedProperties from switching to LOADING, so the pull spinner
        // stays and the list stays visible until the fetch ends.
        mFragmentState = FragmentState.REFRESHING;

        getUserSavedProperties();
    }

    /**
     * Method to create a textview for the adapter heading
     *
     * @param stringRes string resource of the heading text
     * @return the textview based on the string res
     */
    private TextView createTitleView(int stringRes) {
        // Inflated with no parent, so the layout's root layout parameters are not applied at this
        // point.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.saved_properties_title, null);
        textView.setText(stringRes);

        return textView;
    }

}
