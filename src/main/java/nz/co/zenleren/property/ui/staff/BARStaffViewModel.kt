/*
 * Drives a staff member's profile screen by first resolving the agent and then loading that
 * agent's for-sale, sold and for-rent listings. The agent comes from saved state or is fetched
 * either by API reference or by user id, and the listing requests use the resulting API reference.
 * Every change to `state` is pushed to `stateChangedLiveData`, and the visibility getters read it
 * back. One-off navigation events go through a PublishSubject to whichever consumer is set.
 * `onStart` decides whether to fetch or load, and `onLoadNextPage` pages sold listings only after
 * `onTabSelected` has set a tab position.
 */
package nz.co.zenleren.property.ui.staff

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import javax.inject.Inject
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARAppConfig
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness
import nz.co.zenleren.property.hub.BARBaseApplicationHub
import nz.co.zenleren.property.hub.BARResourceHub
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder
import nz.co.zenleren.property.hub.request.BARPagedListingRequestBuilder
import nz.co.zenleren.property.model.BARBranchStaffDTO
import nz.co.zenleren.property.model.BARListing
import nz.co.zenleren.property.model.BARPage
import nz.co.zenleren.property.model.BARStaff
import nz.co.zenleren.property.model.BARStaffProfile
import nz.co.zenleren.property.ui.BARStaffActivity
import nz.co.zenleren.property.util.BARTrackEvent
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * `savedStateHandle` is only read while the instance initialises, to fill `userId`, `agent` and
 * `agentApiReference`; it is not kept as a field.
 */
class BARStaffViewModel @Inject constructor(
    private val applicationHub: BARApplicationHub,
    private val applicationModel: BARApplicationModel,
    private val resourceHub: BARResourceHub,
    private val appConfig: BARAppConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each request kind keeps its subscription so that starting it again cancels the previous one,
     * and `onCleared` cancels all four.
     */
    private var fetchAgentSubscription: Subscription? = null
    private var loadListingsSubscription: Subscription? = null
    private var loadSoldListingsPageSubscription: Subscription? = null
    private var singleEventDisposable: Subscription? = null
    /**
     * Last agent-mode value seen by `hasAgentModeChanged`; it starts false.
     */
    private var _isAgentModeOn: Boolean = false

    private val _stateChangedLiveData = MutableLiveData<State>()
    private val _listingsForSale: MutableList<BARListing> = mutableListOf()
    /**
     * Sold listings are stored as whole pages so the last page's number, size and total count stay
     * available for paging and the tab count.
     */
    private val soldListingsPages: MutableList<BARPage<out BARListing>> = mutableListOf()
    private val _listingsForRent: MutableList<BARListing> = mutableListOf()
    /**
     * `updateTabs` only adds or overwrites entries here, one per non-empty category.
     */
    private val _listingTabs: MutableMap<ListingTab, Int> = mutableMapOf()
    /**
     * Being a PublishSubject, events emitted while no consumer is subscribed are not replayed
     * later.
     */
    private val singleEventPublishSubject = PublishSubject.create<SingleEvent>()

    private val userId = savedStateHandle.get<String>(BARStaffActivity.EXTRA_USER_ID)

    /**
     * The setter publishes on every assignment, even of the same value, which `onStart` relies on
     * to re-emit LOADED.
     */
    private var state = State.IDLE
        set(value) {
            field = value
            // LiveData's `setValue` must run on the main thread; the assignments happen in
            // callbacks observed on the main thread or in calls from the UI.
            _stateChangedLiveData.value = value
        }


    var agent: BARStaff? = savedStateHandle[BARStaffActivity.EXTRA_AGENT]
        private set
    var agentApiReference: String? = savedStateHandle[BARStaffActivity.EXTRA_STAFF_API_REFERENCE]
        private set
    /**
     * `selectedTab` indexes `ListingTab.values()` with this, so reading it before `onTabSelected`
     * throws for -1.
     */
    var selectedTabPosition: Int = TAB_NO_POSITION
    /**
     * -1 means no error message, and `errorMessage` then returns null.
     */
    private var errorMessageRes: Int = -1

    /**
     * Limits the view-agent analytics event to at most one log per ViewModel instance.
     */
    private var hasUploadedAnalyticsForViewEvent: Boolean

    var selectedStaff: BARStaff? = null


    init {
        hasUploadedAnalyticsForViewEvent = false
        // When the API reference came in through saved state, the event is logged here before any
        // network call.
        sendViewAgentEvent()
    }

    /**
     * Example: a profile with zero for-sale, sold and rental counts gives false; with 3 sold it
     * falls through and is true only if `departmentApiRef` is present. Non-profile staff skip the
     * count check.
     */
    private val hasListings: Boolean
        get() {
            if (TextUtils.isEmpty(agentApiReference)) {
                return false
            }

            if (agent is BARStaffProfile) {
                if ((agent as BARStaffProfile).listingsCount == 0
                    && (agent as BARStaffProfile).soldListingsCount == 0
                    && (agent as BARStaffProfile).rentallListingsCount == 0
                ) {
                    return false
                }
            }
            return agent?.departmentApiRef != null
        }

    /**
     * Setting a new consumer drops the previous subscription and subscribes again on the main
     * thread; with null, events are received but nothing is invoked.
     */
    internal var singleEventConsumer: ((SingleEvent) -> Unit)? = null
        set(consumer) {
            field = consumer
            singleEventDisposable?.unsubscribe()
            singleEventDisposable = singleEventPublishSubject.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe { consumer?.invoke(it) }
        }

    internal val stateChangedLiveData: LiveData<State>
        get() = _stateChangedLiveData

    /**
     * Returns a snapshot copy, so later reloads do not change a list already handed to the UI.
     */
    internal val listingsForSale: List<BARListing>
        get() = _listingsForSale.toList()

    /**
     * Flattens all loaded pages in load order into one list, rebuilt on each read.
     */
    internal val soldListings: List<BARListing>
        get() = soldListingsPages.flatMap { it.items }

    internal val listingsForRent: List<BARListing>
        get() = _listingsForRent.toList()

    /**
     * Assumes more pages when the last page was full: with page size 20, a last page of 20 items
     * gives true, 13 gives false, and no pages gives false.
     */
    internal val soldListingsHasNextPage: Boolean
        get() = with(soldListingsPages.lastOrNull()) {
            this != null && items.size == pageSize
        }

    internal val isAgentModeOn
        get() = applicationModel.isAgentModeOn

    internal val listingTabs: Map<ListingTab, Int>
        get() = _listingTabs

    /**
     * No agent means fetch first; an agent without loaded listings loads them directly; otherwise
     * the current state is re-emitted for a re-attached observer.
     */
    fun onStart() {
        if (agent == null) {
            fetchAgent()
        } else if (state !== State.LOADED) {
            loadListings()
        } else {
            state = state
        }
    }

    override fun onCleared() {
        super.onCleared()
        singleEventDisposable?.unsubscribe()
        fetchAgentSubscription?.unsubscribe()
        loadListingsSubscription?.unsubscribe()
        loadSoldListingsPageSubscription?.unsubscribe()
    }

    /**
     * Retry always restarts from the agent fetch, which replaces `agent` and then reloads listings
     * if any exist.
     */
    fun onRetrySelected() {
        fetchAgent()
    }

    val errorMessage: CharSequence? get() {
        return if (errorMessageRes != -1) {
            resourceHub.getString(errorMessageRes)
        } else {
            null
        }
    }

    fun onListingClick(line: LineOfBusiness, listing: BARListing, imagePosition: Int) {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToListing(line, listing, imagePosition))
    }

    fun onStaffViewClick(staff: BARStaff) {
        singleEventPublishSubject.onNext(SingleEvent.NavigateToStaffView(staff))
    }

    /**
     * For-sale and for-rent counts are the sizes of single unpaged results, while the sold count
     * uses the server's total from the last page (0 if absent), since sold listings are paged.
     */
    private fun updateTabs() {
        if (listingsForSale.isNotEmpty()) {
            _listingTabs[ListingTab.FOR_SALE] = listingsForSale.size
        }
        if (soldListings.isNotEmpty()) {
            _listingTabs[ListingTab.SOLD] = soldListingsPages.lastOrNull()?.totalItemCount ?: 0
        }
        if (listingsForRent.isNotEmpty()) {
            _listingTabs[ListingTab.FOR_RENT] = listingsForRent.size
        }
    }

    val isProgressBarVisible: Boolean get() {
        return state == State.LOADING
    }

    val isErrorViewVisible: Boolean get() {
        return state == State.ERROR
    }

    val isRecyclerViewVisible: Boolean get() {
        return state == State.LOADED
    }

    val isLeftLayoutVisible: Boolean get() {
        return state == State.LOADED
    }

    /**
     * Only the no-such-staff error offers retry; network and generic errors do not.
     */
    val isRetryVisible: Boolean get() {
        return errorMessageRes == R.string.sorry_you_have_no_properties_to_display
    }

    val isTablet get() = resourceHub.getBoolean(R.bool.is_tablet)
    /**
     * Compares with the last seen value and then stores it, so a second call without a mode change
     * returns false; the first call returns true if agent mode is on.
     */
    fun hasAgentModeChanged(): Boolean {
        val result = applicationModel.isAgentModeOn != _isAgentModeOn
        _isAgentModeOn = applicationModel.isAgentModeOn
        return result
    }

    val isLoggedIn get() = applicationModel.isLoggedIn

    val selectedTab: ListingTab get() {
        return ListingTab.values()[selectedTabPosition]
    }

    /**
     * Different types of fetched Listing.
     */
    enum class ListingTab(@StringRes val titleStringRes: Int) {
        FOR_RENT(R.string.for_rent_count_),
        FOR_SALE(R.string.for_sale_count_),
        SOLD(R.string.sold_count_)
    }

    /**
     * Various states of the UI
     */
    enum class State {
        IDLE,
        LOADING,
        ERROR,
        LOADED
    }

    sealed class SingleEvent {
        data class NavigateToListing(
            val line: LineOfBusiness,
            val listing: BARListing,
            val imagePosition: Int
        ) : SingleEvent()

        data class NavigateToStaffView(val staff: BARStaff) : SingleEvent()

        data class NavigateToVideoAtUrl(val listingNo: Long, val videoUrl: String) : SingleEvent()
    }

    private fun fetchAgent() {
        // Initiate network fetch
        fetchAgentSubscription?.unsubscribe()

        // Throws synchronously, before the state changes to LOADING.
        if (agentApiReference.isNullOrBlank() &&
            userId.isNullOrBlank()
        ) throw IllegalStateException("Must have staff api reference or user id to fetch agent details")

        // Display loading stateChanged
        state = State.LOADING

        // The user-id path is taken only when no API reference exists; its `doOnNext` stores the
        // returned `staffApiRef`, because the listing requests and analytics depend on
        // `agentApiReference`.
        val fetchAgent =
            if (agentApiReference.isNullOrBlank() && !userId.isNullOrBlank()) applicationHub.getStaffForUserId(
                userId
            ).doOnNext {
                if (it is BARBranchStaffDTO) agentApiReference = it.staffApiRef
            } else {
                applicationHub.getStaffProfile(agentApiReference, null)
            }

        // The fetch runs on the IO scheduler and results are observed on the main thread so
        // `state` and LiveData are updated there.
        fetchAgentSubscription = fetchAgent
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    agent = it
                    sendViewAgentEvent()

                    // Conditional loadListings, if there are no listings we can skip rest of network calls
                    if (hasListings) {
                        loadListings()
                    } else {
                        state = State.LOADED
                    }
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    // The message resource is chosen by error type; `isRetryVisible` and
                    // `errorMessage` read it afterwards.
                    errorMessageRes = when (it) {
                        is BARApplicationHub.NoSuchStaffException -> R.string.sorry_you_have_no_properties_to_display
                        is IOException -> R.string.generic_network_error_message
                        else -> R.string.generic_error_message
                    }

                    state = State.ERROR
                }
            )
    }

    /**
     * Called from `fetchAgent` the state is already LOADING, so only a call from IDLE changes it
     * here.
     */
    private fun loadListings() {
        if (state == State.IDLE) {
            state = State.LOADING
        }
        loadListingsSubscription?.unsubscribe()
        // `zip` waits for one page from each of the three requests; the combined value is
        // discarded because each observable fills its own list in `doOnNext`.
        loadListingsSubscription =
            Observable
                .zip(
                    getForSaleListingsObservable(),
                    getSoldListingsObservable(),
                    getForRentListingsObservable()
                ) { _, _, _ -> null }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Tabs are updated only after all three lists have been filled.
                        updateTabs()
                        state = State.LOADED
                        sendViewAgentEvent()
                    },
                    {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        // Unlike `fetchAgent`, `errorMessageRes` is left unchanged here.
                        state = State.ERROR
                    }
                )
    }

    private fun sendViewAgentEvent() {
        // The event is logged only if an API reference is known.
        if (!hasUploadedAnalyticsForViewEvent) {
            agentApiReference?.let {
                BARTrackEvent.RealEstate.ViewAgent(
                    it,
                    agent?.branchApiRef
                ).log()
            }
            // The flag is set whether or not anything was logged.
            hasUploadedAnalyticsForViewEvent = true
        }
    }

    private fun loadSoldListingsNextPage() {
        // Returns while a page request is still active, so repeated scroll callbacks start at most
        // one request.
        if (loadSoldListingsPageSubscription?.isUnsubscribed == false) return

        // The next page is the last page's number plus one, or 1 if none loaded; requesting page 1
        // clears the stored pages.
        loadSoldListingsPageSubscription =
            getSoldListingsObservable(soldListingsPages.lastOrNull()?.pageNumber?.plus(1) ?: 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { state = State.LOADED },
                    {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        // Both outcomes set LOADED to re-emit state so the UI redraws; on failure
                        // the pages already loaded stay.
                        state = State.LOADED
                    }
                )
    }

    /**
     * Get for Sales Listing Observable
     */
    private fun getForSaleListingsObservable(): Observable<out BARPage<out BARListing>> {
        // For-sale listings are limited to the available and conditional statuses; no page size is
        // set, so one page is fetched.
        val params = BARListingsParamsBuilder(null)
            .setStaffIds(listOf(agentApiReference))
            .setStatusList(
                listOf(
                    BARApplicationHub.SalesStatus.AVAILABLE, BARApplicationHub.SalesStatus.CONDITIONAL
                )
            )
            .build()

        val request = BARPagedListingRequestBuilder(params)
            .setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING)
            .build()

        // The access token and type are sent only in agent mode.
        return applicationHub.getListings(
            LineOfBusiness.GLOBAL,
            request,
            if (applicationModel.isAgentModeOn) applicationModel.accessToken else null,
            if (applicationModel.isAgentModeOn) applicationModel.tokenType else null,
            false,
            false,
            false
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                _listingsForSale.clear()
                _listingsForSale.addAll(it.items)
            }
    }

    /**
     * Get Sold Listing Observable.
     */
    private fun getSoldListingsObservable(pageNumber: Int = 1): Observable<out BARPage<out BARListing>> {
        // This clearing runs when the observable is built, not when it emits, so the old pages
        // vanish before the request completes.
        if (pageNumber == 1) soldListingsPages.clear()

        val params = BARListingsParamsBuilder(null)
            .setStaffIds(listOf(agentApiReference))
            .build()

        // Row totals are requested so `totalItemCount` is filled for the sold tab count.
        val request = BARPagedListingRequestBuilder(params)
            .setPageNumber(pageNumber)
            .setPageSize(appConfig.listingsSearchPageSize)
            .setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING)
            .setIncludeRowTotal(true)
            .build()

        return applicationHub.getStaffTrackRecord(
            request,
            if (applicationModel.isAgentModeOn) applicationModel.accessToken else null,
            if (applicationModel.isAgentModeOn) applicationModel.tokenType else null,
            false
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                soldListingsPages.add(it)
            }
    }

    /**
     * Get For Rent Listing Observable.
     */
    private fun getForRentListingsObservable(): Observable<out BARPage<out BARListing>> {
        val params = BARListingsParamsBuilder(null).setStaffIds(listOf(agentApiReference)).build()
        val request = BARPagedListingRequestBuilder(params)
            .setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING)
            .build()

        return applicationHub.getListings(
            LineOfBusiness.RENTAL,
            request,
            if (applicationModel.isAgentModeOn) applicationModel.accessToken else null,
            if (applicationModel.isAgentModeOn) applicationModel.tokenType else null,
            false,
            false,
            false
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                _listingsForRent.clear()
                _listingsForRent.addAll(it.items)
            }
    }


    /**
     * Branch calls log against the agent's branch, all other contact methods against the agent API
     * reference; nothing is logged when the agent or reference is null.
     */
    fun logEventToFirebase(contactType: BARTrackEvent.Companion.ContactMethod) {
        if (contactType == BARTrackEvent.Companion.ContactMethod.CALL_BRANCH) {
            agent?.let {
                BARTrackEvent.Content.ContactBranch(
                    contactType,
                    "Agent",
                    it.branchApiRef.toString()
                ).log()
            }
        } else {
            agentApiReference?.let {
                BARTrackEvent.Content.ContactAgent(
                    contactType, "Agent", it
                ).log()
            }
        }
    }

    fun onVideoClick(listing: BARListing) {
        // Listings without a video URL emit no event.
        val videoUrl = listing.videoUrl ?: return
        singleEventPublishSubject.onNext(
            SingleEvent.NavigateToVideoAtUrl(
                listing.listingNumber,
                videoUrl
            )
        )
    }

    fun onTabSelected(tab: TabLayout.Tab) {
        // The tab's tag must be an Int index into `ListingTab.values()`; any other tag makes the
        // cast throw.
        selectedTabPosition = tab.tag as Int
    }

    fun onLoadNextPage() {
        // Only the sold tab pages; the other tabs hold a single fetched page.
        when (selectedTab) {
            ListingTab.SOLD -> {
                loadSoldListingsNextPage()
            }
            else -> {
                // We currently do not support pagination for these listing types
            }
        }
    }

    companion object {
        const val TAB_NO_POSITION = -1
    }

}
