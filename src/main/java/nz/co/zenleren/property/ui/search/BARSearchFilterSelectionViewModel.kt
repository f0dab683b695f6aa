/*
 * Builds the optional search filters for the current listing type as display titles, and keeps the
 * user's choices as a set of those titles. Each change to the selection is announced by
 * reassigning state, and the state setter pushes that value to the LiveData. On back press, the
 * titles are mapped back to filter values and merged with saved filters that this screen does not
 * show. The result is written to the application model before a finished event is published. The
 * event consumer is attached through setSingleEventConsumer and unsubscribed in onCleared.
 */
package nz.co.zenleren.property.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.hub.BARResourceHub
import nz.co.zenleren.property.util.BARUtil
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject

class BARSearchFilterSelectionViewModel @Inject constructor(private val applicationModel: BARApplicationModel,
                                                            private val resourceHub: BARResourceHub) : ViewModel() {
    sealed class SingleEvent {
        object FinishedSelectingSearchFilters : SingleEvent()
    }

    enum class State {
        INITIAL,
        LOADED
    }

    private var singleEventDisposable: Subscription? = null
    /**
     * A PublishSubject replays nothing, so an event published while no consumer is subscribed is
     * not delivered.
     */
    private val singleEventPublishSubject = PublishSubject.create<SingleEvent>()

    private val _filters = arrayListOf<String>()
    private val _selectedFilters = hashSetOf<String>()

    private val _stateChangedLiveData = MutableLiveData<State>()

    /**
     * Each assignment is pushed to the LiveData, even an unchanged value, and the `state = state`
     * lines below rely on this to announce selection changes.
     */
    private var state = State.INITIAL
        set(value) {
            field = value

            _stateChangedLiveData.value = value
        }

    /**
     * This runs during construction, so filters and selectedFilters are filled before the fragment
     * builds its adapter.
     */
    init {
        addAvailableFilters()
    }

    val filters: List<String>
        get() = _filters

    val selectedFilters: HashSet<String>
        get() = _selectedFilters

    val stateChangedLiveData: LiveData<State>
        get() = _stateChangedLiveData

    override fun onCleared() {
        super.onCleared()

        singleEventDisposable?.unsubscribe()
    }

    internal fun setSingleEventConsumer(consumer: Action1<SingleEvent>) {
        singleEventDisposable?.unsubscribe()
        singleEventDisposable = singleEventPublishSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    // region user events

    fun onListItemSelected(position: Int) {
        // The position indexes the title list, and the call toggles that title's membership in the
        // selected set.
        val filter = filters[position]

        if (selectedFilters.contains(filter)) {
            selectedFilters.remove(filter)
        } else {
            selectedFilters.add(filter)
        }

        state = state
    }

    fun onBackPressed() {
        onFinishedSelectingSearchFilters()
    }

    // endregion

    private fun addAvailableFilters() {
        // LinkedHashSet keeps the order of the available filters while the defaults are dropped;
        // for example, available [A, B, C] with defaults [B] leaves [A, C].
        val filters = LinkedHashSet(BARUtil.getAvailableSearchFilters(applicationModel.listingsBuilder.build().listingType))

        val defaultFilters = BARUtil.getDefaultSearchFilters(applicationModel.listingsBuilder.build().listingType)

        filters.removeAll(defaultFilters)

        val selectedFilters = HashSet(applicationModel.getSelectedSearchFilters(applicationModel.listingsBuilder.build().listingType))

        // For searches that include sold listings, rural selections are added, LAND_USE is dropped
        // from the selection, and DATE_LISTED is hidden.
        if (applicationModel.listingsBuilder.build().statusList.contains(BARApplicationHub.SalesStatus.SOLD)) {
            selectedFilters.addAll(applicationModel.getSelectedSearchFilters(BARApplicationHub.ListingType.RURAL))
            selectedFilters.remove(BARUtil.SearchFilter.LAND_USE)

            filters.remove(BARUtil.SearchFilter.DATE_LISTED)
        }

        // Only filters on screen stay preselected; for example, saved {A, D} with shown [A, C]
        // gives {A}.
        selectedFilters.retainAll(filters)

        // The selection is held as titles, so saving depends on SearchFilter.byTitle mapping each
        // title back.
        val filterTitles2 = filters.map { resourceHub.getString(it.titleRes) }

        this._filters.clear()
        this._filters.addAll(filterTitles2)

        this._selectedFilters.clear()
        this._selectedFilters.addAll(selectedFilters.map { resourceHub.getString(it.titleRes) })

        state = State.LOADED
    }

    // region button events

    fun onSelectAllButtonSelected() {
        selectedFilters.addAll(filters)

        state = state
    }

    fun onDeselectAllButtonSelected() {
        selectedFilters.clear()

        state = state
    }

    // endregion

    private fun onFinishedSelectingSearchFilters() {
        val selectedFilterTitles = selectedFilters

        // These are the titles chosen on this screen, converted back to filter values.
        val selectedFilters = selectedFilterTitles.map { BARUtil.SearchFilter.byTitle(resourceHub.context, it) }.toMutableList()

        val allFilters = BARUtil.SearchFilter.values().toHashSet()

        val availableFilters = BARUtil.getAvailableSearchFilters(applicationModel.listingsBuilder.build().listingType)

        // This is every filter not shown here: all filters minus the available ones, plus the
        // defaults, plus DATE_LISTED for sold searches. For example, all {A, B, C, D} with
        // available {A, B, C} and defaults {B} gives {B, D}.
        val nonAvailableFilters = HashSet(allFilters)
        nonAvailableFilters.removeAll(availableFilters)
        nonAvailableFilters.addAll(BARUtil.getDefaultSearchFilters(applicationModel.listingsBuilder.build().listingType))
        if (applicationModel.listingsBuilder.build().statusList.contains(BARApplicationHub.SalesStatus.SOLD)) {
            nonAvailableFilters.add(BARUtil.SearchFilter.DATE_LISTED)
        }

        val otherSelectedFilters = HashSet(applicationModel.getSelectedSearchFilters())

        // Saved selections outside this screen are kept, so saving does not clear defaults or
        // hidden filters that the user never saw here.
        otherSelectedFilters.retainAll(nonAvailableFilters)

        selectedFilters.addAll(otherSelectedFilters)

        applicationModel.setSelectedSearchFilters(selectedFilters)

        // The event is published after the save, so the listener sees the updated selection.
        singleEventPublishSubject.onNext(SingleEvent.FinishedSelectingSearchFilters)
    }
}
