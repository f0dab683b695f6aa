/*
 * Shows a staff member's profile with their for-sale, sold and for-rent listings, and switches the
 * listing set shown as tabs are selected. A view model scoped to the activity supplies all data
 * and visibility flags. Its state changes redraw the views, and its single events become
 * navigation calls on the host activity. On phones one ConcatAdapter stacks the staff view, the
 * current tab's listings, a spacer and a logo into one list. On tablets the staff view sits in a
 * left panel and the recycler view holds only the selected tab's adapter, while a nested lookup
 * supplies per-position margins.
 */
package nz.co.zenleren.property.ui.staff

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.StaffFragmentBinding
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.model.BARListing
import nz.co.zenleren.property.model.BARListingStaff
import nz.co.zenleren.property.model.BARSearchCriteria
import nz.co.zenleren.property.model.BARStaff
import nz.co.zenleren.property.ui.adapter.BARViewsAdapter
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapter
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterListener
import nz.co.zenleren.property.util.BARZenlerenLogoUtil
import nz.co.zenleren.property.util.BARDeviceUtil
import nz.co.zenleren.property.util.BARInsetDecoration
import nz.co.zenleren.property.util.BARTrackEvent
import nz.co.zenleren.property.util.BARUtil
import nz.co.zenleren.property.widget.BARStaffView

/**
 * Acts as its own listener for staff-view clicks, listing-row callbacks and tab selection, and
 * forwards the meaningful ones to the view model.
 */
@AndroidEntryPoint
class BARStaffFragment : Hilt_BARStaffFragment<StaffFragmentBinding>(), BARStaffView.Listener, BARListingAdapterListener, TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var applicationModel: BARApplicationModel

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The hosting activity, cast in onCreate; a host that does not implement FragmentListener
     * fails there with a ClassCastException.
     */
    private lateinit var fragmentListener: FragmentListener

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with anything else asking the activity for the same class.
     */
    private lateinit var viewModel: BARStaffViewModel

    // If we have not finished initialising the views, don't update the UI
    private var viewsInitialised = false

    /**
     * Measured spacer heights keyed by selected tab position, one map per orientation and
     * agent-mode combination, so a height measured once for a tab in a given layout is reused
     * instead of measured again.
     */
    private val spacerHeightCacheHorizontal = mutableMapOf<Int, Int>()
    private val spacerHeightCacheVertical = mutableMapOf<Int, Int>()
    private val spacerHeightCacheHorizontalAgentMode = mutableMapOf<Int, Int>()
    private val spacerHeightCacheVerticalAgentMode = mutableMapOf<Int, Int>()

    // If viewModel.isTablet, these are our adapters
    private lateinit var listingAdapterForSale: BARListingAdapter
    private lateinit var listingAdapterSold: BARListingAdapter
    private lateinit var listingAdapterForRent: BARListingAdapter

    private lateinit var staffView: BARStaffView
    private lateinit var logoView: ImageView // Reference so we can get its position and size the spacerView if necessary
    /**
     * Blank list row between the listings and the logo; its height pushes the logo to the bottom
     * of the screen when the listings are too short to fill it.
     */
    private lateinit var spacerView: View
    /**
     * The recycler view's adapter only on phones; its child adapters sit at the fixed indices in
     * the companion object. On tablets it stays empty but is still handed to the item decoration.
     */
    private lateinit var mergeAdapter: ConcatAdapter

    /**
     * Navigation callbacks the host must implement; this class calls them only from the view
     * model's single-event consumer.
     */
    interface FragmentListener {
        fun navigateToListing(line: BARApplicationHub.LineOfBusiness, listing: BARListing, imagePosition: Int)

        fun navigateToVideoAtUrl(listingNo: Long, videoUrl: String)

        fun navigateToStaffView(staff: BARStaff)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentListener = requireActivity() as FragmentListener

        viewModel = ViewModelProvider(requireActivity()).get(BARStaffViewModel::class.java)

        // Observed with the fragment itself as lifecycle owner, not the view lifecycle, so updates
        // can arrive while no view exists; updateView guards against that.
        viewModel.stateChangedLiveData.observe(this) { state -> updateView(state) }

        // Replaced each time a fragment is created, so events go to the newest instance; each
        // event subtype maps to exactly one host navigation call.
        viewModel.singleEventConsumer = { event ->
            when (event) {
                is BARStaffViewModel.SingleEvent.NavigateToVideoAtUrl -> fragmentListener.navigateToVideoAtUrl(event.listingNo, event.videoUrl)
                is BARStaffViewModel.SingleEvent.NavigateToListing -> fragmentListener.navigateToListing(event.listing.lineOfBusiness, event.listing, event.imagePosition)
                is BARStaffViewModel.SingleEvent.NavigateToStaffView -> fragmentListener.navigateToStaffView(event.staff)
            }
        }
    }

    /**
     * Inflated without attaching to the container, which only supplies layout parameters.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = StaffFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // RecyclerView
        mBinding.recyclerview.layoutManager = GridLayoutManager(requireContext(), getColumnCount())

        mergeAdapter = ConcatAdapter()

        // All three adapters are filled up front with whatever listings the view model already
        // holds, so a recreated view shows cached data before the next LOADED state arrives.
        listingAdapterForSale = BARListingAdapter(this, applicationModel, imageLoader).apply {
            setListings(
                viewModel.listingsForSale,
                false,
            )
        }

        listingAdapterSold = BARListingAdapter(this, applicationModel, imageLoader).apply {
            setListings(
                viewModel.soldListings,
                viewModel.soldListingsHasNextPage,
                false,
            )
        }

        listingAdapterForRent = BARListingAdapter(this, applicationModel, imageLoader).apply {
            setListings(
                viewModel.listingsForRent,
                false,
            )
        }

        // The inset lookup reads the column count and tablet flag once here, so those values are
        // fixed for this view's lifetime.
        mBinding.recyclerview.addItemDecoration(
            BARInsetDecoration(
                BARItemDecoration(context, viewModel, this, mergeAdapter),
            ),
        )

        // Staff view and logo view
        staffView = BARStaffView(context, BARStaffView.ViewMode.DETAILED).apply {
            setListener(this@BARStaffFragment)
        }

        // Phone layout: child adapters are added in index order 0 to 3, staff view, listings,
        // spacer, logo, which matches the position constants.
        if (!viewModel.isTablet) {
            mergeAdapter.addAdapter(MERGE_ADAPTER_POSITION_STAFF_VIEW, BARViewsAdapter(context, listOf(staffView)))
            mergeAdapter.addAdapter(MERGE_ADAPTER_POSITION_LISTINGS, listingAdapterForSale)
            spacerView = View(context)
            mergeAdapter.addAdapter(MERGE_ADAPTER_POSITION_SPACER_VIEW, BARViewsAdapter(context, Collections.singletonList(spacerView)))

            // Inflated against the recycler view only for its layout parameters; the ConcatAdapter
            // row attaches it.
            logoView = (LayoutInflater.from(context).inflate(R.layout.logo_view, mBinding.recyclerview, false) as ImageView)
            mergeAdapter.addAdapter(MERGE_ADAPTER_POSITION_LOGO_VIEW, BARViewsAdapter(context, Collections.singletonList(logoView)))

            // On tablets no adapter is set here; onTabSelected assigns the adapter for the
            // selected tab.
            mBinding.recyclerview.adapter = mergeAdapter
        }

        // leftPanel is nullable in the binding, so this adds the staff view only in layouts that
        // define the panel.
        mBinding.leftPanel?.addView(staffView)

        // Set only after every lateinit view above exists, so updateView can safely reach them.
        viewsInitialised = true

        // Error view
        mBinding.retryButton.setOnClickListener {
            viewModel.onRetrySelected()
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    override fun onDestroyView() {
        // The same Runnable instance posted by onTabSelected must be passed here for the removal
        // to match, so a pending measurement never runs against a destroyed view.
        mBinding.recyclerview.removeCallbacks(calculateSpacerRunnable)

        super.onDestroyView()
    }

    private fun updateView(state: BARStaffViewModel.State) {
        // State changes can arrive before onViewCreated or after the fragment is detached; views
        // are touched only when both checks pass.
        if (!isAdded || !viewsInitialised) {
            return
        }

        // footerImageView exists only in some layouts; elsewhere the logo row inside the list gets
        // the drawable.
        val footerImageView = mBinding.footerImageView ?: logoView
        footerImageView.setImageDrawable(BARZenlerenLogoUtil.getZenlerenLogoWhiteImageDrawable(resources))

        staffView.updateView(viewModel.agent)

        // Visibility is read from view-model properties rather than derived from the state
        // argument; only the listing refresh below depends on the state.
        mBinding.loadingProgressbar.isVisible = viewModel.isProgressBarVisible
        mBinding.errorGroup.isVisible = viewModel.isErrorViewVisible
        mBinding.errorTextview.text = viewModel.errorMessage
        mBinding.recyclerview.isVisible = viewModel.isRecyclerViewVisible
        mBinding.leftLayout?.isVisible = viewModel.isLeftLayoutVisible
        mBinding.retryButton.isGone = viewModel.isRetryVisible

        if (state == BARStaffViewModel.State.LOADED) {
            // Called once, so all three adapters receive the same agent-mode flag for this update.
            val agentMode = viewModel.hasAgentModeChanged()

            listingAdapterForSale.setListings(
                viewModel.listingsForSale,
                agentMode,
            )

            listingAdapterSold.setListings(
                viewModel.soldListings,
                viewModel.soldListingsHasNextPage,
                agentMode,
            )

            listingAdapterForRent.setListings(
                viewModel.listingsForRent,
                agentMode,
            )
        }
    }

    /**
     * Worked example: a recycler view 1600 px tall with the logo ending at 1200 px gives a 400 px
     * spacer; a logo ending at 1800 px gives 0. A cached value for the current tab wins over
     * measurement.
     */
    private fun calculateSpacerViewHeight() {
        // Get the height of the recyclerview
        // Get the bottom of the logoView
        // If the logoView ends above the bottom of the recyclerview, set the spacerview height to the difference
        // Otherwise set the spacerview height to 0

        if (viewModel.isTablet ||
            mBinding == null
        ) {
            return
        }

        val bottom = logoView.bottom

        val recyclerViewHeightMinusToolbar = mBinding.recyclerview.height

        // A non-positive bottom or height means layout has not produced usable sizes yet;
        // returning here stores nothing, so the next call measures again.
        if (bottom <= 0 ||
            recyclerViewHeightMinusToolbar <= 0
        ) {
            return
        }

        // Orientation and agent mode change row sizes, so each combination needs its own cache.
        val spacerHeightCache = when {
            BARDeviceUtil.isOrientationLandscape(requireContext()) -> when {
                viewModel.isAgentModeOn -> spacerHeightCacheHorizontalAgentMode
                else -> spacerHeightCacheHorizontal
            }
            else -> when {
                viewModel.isAgentModeOn -> spacerHeightCacheVerticalAgentMode
                else -> spacerHeightCacheVertical
            }
        }

        val cachedSpacerHeight = spacerHeightCache[viewModel.selectedTabPosition]

        val layoutParams = spacerView.layoutParams

        val spacerViewHeight = when {
            cachedSpacerHeight != null -> cachedSpacerHeight
            bottom < recyclerViewHeightMinusToolbar -> recyclerViewHeightMinusToolbar - bottom
            else -> 0
        }

        when {
            // A plain View has no layout params until the recycler view assigns some, so
            // RecyclerView.LayoutParams are created here.
            layoutParams == null -> spacerView.layoutParams = RecyclerView.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                spacerViewHeight,
            )
            else -> {
                layoutParams.height = spacerViewHeight
                spacerView.layoutParams = layoutParams
            }
        }

        // Storing a value that came from the cache rewrites the same entry unchanged.
        spacerHeightCache[viewModel.selectedTabPosition] = spacerViewHeight
    }

    /**
     * Kept as a field so onDestroyView can remove exactly this instance from the recycler view's
     * queue.
     */
    private val calculateSpacerRunnable = Runnable {
        calculateSpacerViewHeight()
    }

    /**
     * Reads viewModel.selectedTab, so the view model must be updated before this runs.
     */
    private fun onTabSelected() {
        when {
            viewModel.isTablet -> {
                when (viewModel.selectedTab) {
                    // Tablets swap the recycler view's whole adapter, which has no staff, spacer
                    // or logo rows.
                    BARStaffViewModel.ListingTab.FOR_SALE -> mBinding.recyclerview.adapter = listingAdapterForSale
                    BARStaffViewModel.ListingTab.SOLD -> mBinding.recyclerview.adapter = listingAdapterSold
                    BARStaffViewModel.ListingTab.FOR_RENT -> mBinding.recyclerview.adapter = listingAdapterForRent
                }
            }
            else -> {
                // Replace the listings adapter with the one for the selected tab
                mergeAdapter.removeAdapter(mergeAdapter.adapters[MERGE_ADAPTER_POSITION_LISTINGS])
                // Removing and re-adding at index 1 keeps the staff view at 0 and the spacer and
                // logo after the listings.
                mergeAdapter.addAdapter(
                    MERGE_ADAPTER_POSITION_LISTINGS,
                    when (viewModel.selectedTab) {
                        BARStaffViewModel.ListingTab.FOR_SALE -> listingAdapterForSale
                        BARStaffViewModel.ListingTab.SOLD -> listingAdapterSold
                        BARStaffViewModel.ListingTab.FOR_RENT -> listingAdapterForRent
                    },
                )

                // The spacerView will already have the previous tab's height
                val spacerViewLayoutParams = spacerView.layoutParams
                // The spacer is zeroed before measuring; otherwise the previous tab's height would
                // stay in the logo's bottom. For example, a 400 px spacer under one short tab
                // would add 400 px to the next tab's measurement. The posted calculation then runs
                // after the new layout pass.
                when {
                    spacerViewLayoutParams == null -> spacerView.layoutParams = RecyclerView.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        0,
                    )
                    else -> {
                        spacerViewLayoutParams.height = 0
                        spacerView.layoutParams = spacerViewLayoutParams
                    }
                }

                // Once the spacerView layout has been completed,
                // we can calculate the height of the spacerView
                mBinding.recyclerview.post(calculateSpacerRunnable)
            }
        }

        // Log staff listings view metric
        viewModel.agentApiReference?.let {
            // A screen view is logged only when the agent reference is non-null, and its mode
            // matches the selected tab.
            BARTrackEvent.ScreenView.AgentDetails(
                agentId = it,
                mode = when (viewModel.selectedTab) {
                    BARStaffViewModel.ListingTab.FOR_SALE -> BARTrackEvent.Companion.AgentMode.FOR_SALE
                    BARStaffViewModel.ListingTab.FOR_RENT -> BARTrackEvent.Companion.AgentMode.FOR_RENT
                    BARStaffViewModel.ListingTab.SOLD -> BARTrackEvent.Companion.AgentMode.SOLD
                },
            ).log()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The view model records the tab first because the private overload below reads
        // viewModel.selectedTab.
        viewModel.onTabSelected(tab)

        onTabSelected()
    }

    override fun onStaffViewClick(staff: BARStaff) {
        viewModel.onStaffViewClick(staff)
    }

    // BARListingAdapterListener
    override fun getColumnCount(): Int {
        val context = requireContext()
        // Phones and portrait tablets use one column; landscape tablets use two.
        return when {
            !viewModel.isTablet -> 1
            BARDeviceUtil.isOrientationPortrait(context) -> 1
            else -> 2
        }
    }

    /**
     * When this returns true, the decoration also gives every row null insets.
     */
    override fun displayCompactRow() = viewModel.isAgentModeOn

    override fun getIsLoggedIn() = viewModel.isLoggedIn

    override fun onLoadNextPage() {
        viewModel.onLoadNextPage()
    }

    override fun onListingClick(listing: BARListing, imagePosition: Int) {
        viewModel.onListingClick(listing.lineOfBusiness, listing, imagePosition)
    }

    override fun onVideoClick(listing: BARListing) {
        viewModel.onVideoClick(listing)
    }

    override fun actionModeEnabled() = false

    override fun startActionMode() {
    }

    override fun onCompactRowHeightMeasured(height: Int) {
    }

    override fun isListFullWidth() = !viewModel.isTablet

    override fun isSold() = false

    override fun isSavedSearch() = false

    override fun getListingSort(): BARUtil.ListingSort? = null

    override fun getListingType(): BARApplicationHub.ListingType? = null

    override fun getSavedSearch(): BARSearchCriteria? = null

    override fun onItemChecked() {
    }

    override fun onSortBySelected(listingSort: BARUtil.ListingSort) {
    }

    override fun onMorePropertiesClick(staff: BARListingStaff) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    companion object {

        /**
         * Margins for each adapter position; phones use a single column, and on phones the staff
         * and logo rows at the ends of the list get no insets.
         */
        private class BARItemDecoration(context: Context, viewModel: BARStaffViewModel, private val listener: BARListingAdapterListener, private val mergeAdapter: ConcatAdapter) : BARInsetDecoration.InsetLookup {

            private val columnCount = listener.getColumnCount()
            private val isTablet: Boolean = viewModel.isTablet

            private val marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.listing_results_margin_horizontal)
            private val marginVertical = context.resources.getDimensionPixelSize(R.dimen.listing_results_margin_vertical)
            private val marginContent = context.resources.getDimensionPixelSize(R.dimen.listing_content_margin)

            /**
             * Landscape tablet, two columns: position 0 gets left 0, top marginContent and right
             * half margin. Position 1 gets left half margin, top marginContent and right full
             * margin. Position 2 is like 0 but with top 0. On phones only position 0 could take
             * the top margin, and it returns null, so listing rows get full side margins and a
             * bottom margin only.
             */
            override fun getInsets(position: Int): Rect? = when {
                listener.displayCompactRow() -> null
                !isTablet && (position == 0 || position == mergeAdapter.itemCount - 1) -> null
                else -> {
                    Rect().apply {
                        // Left
                        left = when {
                            position % columnCount == 0 -> when {
                                !isTablet -> marginHorizontal
                                else -> 0
                            }
                            else -> marginHorizontal / 2
                        }

                        // Top. We only need to add the top margin to the first row
                        top = when {
                            position < columnCount -> marginContent
                            else -> 0
                        }

                        // Right
                        right = when {
                            (position % columnCount) == (columnCount - 1) -> marginHorizontal
                            else -> marginHorizontal / 2
                        }

                        // Bottom
                        bottom = marginVertical
                    }
                }
            }
        }

        /**
         * These are child-adapter indices within the ConcatAdapter, not item positions;
         * onTabSelected relies on the listings adapter staying at index 1.
         */
        private const val MERGE_ADAPTER_POSITION_STAFF_VIEW = 0
        private const val MERGE_ADAPTER_POSITION_LISTINGS = 1
        private const val MERGE_ADAPTER_POSITION_SPACER_VIEW = 2
        private const val MERGE_ADAPTER_POSITION_LOGO_VIEW = 3
    }
}
