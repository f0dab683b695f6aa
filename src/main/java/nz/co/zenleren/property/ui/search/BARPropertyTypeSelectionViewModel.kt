/*
 * Loads the property types available for the current listing search, tracks which of them are
 * ticked and writes the choice back into the application's listings builder. fetchPropertyTypes
 * derives the lines of business from the builder's listing type and fetches on the io scheduler.
 * On the main thread it then replaces the list and restores the earlier selection before moving to
 * LOADED or ERROR. Every change, including toggles that keep the same state, is pushed through
 * stateChangedLiveData so the view redraws. The one-off finish event goes through a PublishSubject
 * to the consumer that setSingleEventConsumer last registered.
 */
package nz.co.zenleren.property.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.hub.BARApplicationHub.ListingType
import nz.co.zenleren.property.hub.BARApplicationHub.SalesStatus
import nz.co.zenleren.property.model.BARPropertyType
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import javax.inject.Inject

class BARPropertyTypeSelectionViewModel @Inject constructor(
        private val applicationModel: BARApplicationModel,
        private val applicationHub: BARApplicationHub,
        private val eventBus: EventBus
) : ViewModel() {

    // State

    enum class State {
        /**
         * Held only until init starts the first fetch; no visibility flag is true in this state.
         */
        INITIAL,
        LOADING,
        ERROR,
        LOADED,
    }

    private val _stateChangedLiveData: MutableLiveData<State> = MutableLiveData()
    /**
     * mState is assigned before emitting, so observers that read the visibility properties during
     * the callback see the new state.
     */
    private fun setState(state: State) {
        mState = state
        _stateChangedLiveData.value = state
    }

    private var mState: State = State.INITIAL
        private set
    val stateChangedLiveData: LiveData<State> get() = _stateChangedLiveData

    // Filters

    private val _filters: MutableList<BARPropertyType> = mutableListOf()
    /**
     * Exposes the backing list itself, so holders see later refills in place.
     */
    val filters: List<BARPropertyType> get() = _filters

    private val _selectedFilters: HashSet<BARPropertyType> = hashSetOf()
    /**
     * Returns the mutable set itself, not a snapshot.
     */
    val selectedFilters get() = _selectedFilters

    // Subscriptions

    private var subscription: Subscription? = null
    /**
     * A PublishSubject delivers only to current subscribers, so a finish event emitted while no
     * consumer is registered is dropped.
     */
    private val singleEventPublishSubject: PublishSubject<SingleEvent> = PublishSubject.create()
    private var singleEventDisposable: Subscription? = null

    init {
        // Loading starts as soon as the view model is built; LiveData keeps the last state for
        // observers that attach later.
        fetchPropertyTypes()
    }

    override fun onCleared() {
        super.onCleared()
        singleEventDisposable?.unsubscribe()
        // The fetch subscription is unsubscribed only if it is still active, so a pending result
        // cannot change state after clearing.
        subscription?.takeUnless { it.isUnsubscribed }?.unsubscribe()
    }

    internal fun setSingleEventConsumer(singleEventConsumer: Action1<SingleEvent>) {
        // The previous consumer is unsubscribed first, so at most one consumer receives each
        // event; delivery is moved to the main thread.
        singleEventDisposable?.unsubscribe()
        singleEventDisposable =
                singleEventPublishSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(singleEventConsumer)
    }

    internal sealed class SingleEvent {
        object FinishedSelectingPropertyTypes : SingleEvent()
    }

    // View Visibility

    val isLoadingProgressBarVisible: Boolean
        get() = mState == State.LOADING
    val isErrorViewVisible: Boolean
        get() = mState == State.ERROR
    val isRecyclerViewVisible: Boolean
        get() = mState == State.LOADED

    // Event Listeners

    fun onSelectAllButtonSelected() {
        _selectedFilters.addAll(_filters)
        // Re-emits the unchanged state only to notify observers of the new selection.
        setState(mState)
    }

    fun onDeselectAllButtonSelected() {
        _selectedFilters.clear()
        setState(mState)
    }

    /**
     * Add to/Remove from filter list.
     */
    fun onListItemSelected(
            position: Int
    ) {
        // position must be a valid index into filters or this throws; tapping the same row twice
        // restores the set.
        val item = _filters[position]
        if (_selectedFilters.contains(item)) {
            _selectedFilters.remove(item)
        } else {
            _selectedFilters.add(item)
        }
        setState(mState)
    }

    fun onBackPressed() {
        onFinishedSelectingPropertyTypes()
    }

    private fun onFinishedSelectingPropertyTypes() {
        // If all filters are selected, then consider that no filter is selected
        if (_selectedFilters.size == _filters.size) {
            _selectedFilters.clear()
        }
        // The list is saved under the current line-of-business filter. The sticky post lets
        // subscribers that register later still receive the change.
        applicationModel.listingsBuilder.setPropTypeList(
                applicationModel.currentLOBFilter,
                _selectedFilters.toList(),
        )
        eventBus.postSticky(BARListingsParamsBuilderChangedEvent())
        // Emitted last, so the host reacts only after the builder and event bus are updated.
        singleEventPublishSubject.onNext(SingleEvent.FinishedSelectingPropertyTypes)
    }

    // Data requests

    fun fetchPropertyTypes() {
        // Repeated calls while a request is running are ignored, so retry taps cannot start
        // parallel loads.
        if (mState == State.LOADING) {
            return
        }

        // For example, a RESIDENTIAL search whose status list contains SOLD requests both
        // RESIDENTIAL and RURAL types; without SOLD it requests RESIDENTIAL only.
        val lobList = arrayListOf<BARApplicationHub.LineOfBusiness>()
        val builder = applicationModel.listingsBuilder.build()
        when (builder.listingType) {
            ListingType.RENTAL -> {
                lobList.add(BARApplicationHub.LineOfBusiness.RENTAL)
            }
            ListingType.RESIDENTIAL -> {
                lobList.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL)
                if (builder.statusList.contains(SalesStatus.SOLD)) {
                    lobList.add(BARApplicationHub.LineOfBusiness.RURAL)
                }
            }
            ListingType.RURAL -> {
                lobList.add(BARApplicationHub.LineOfBusiness.RURAL)
            }
            ListingType.WITHDRAWN -> {
                lobList.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL)
                lobList.add(BARApplicationHub.LineOfBusiness.RURAL)
            }
            ListingType.INDUSTRY -> {
                lobList.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL)
                lobList.add(BARApplicationHub.LineOfBusiness.RURAL)
            }
            else -> {
                // Any other listing type throws here, before the state moves to LOADING.
                throw IllegalStateException("Unsupported listingType: ${builder.listingType}")
            }
        }

        setState(State.LOADING)
        // The request runs on the io scheduler, and results and errors are handled on the main
        // thread, where setState assigns the LiveData value.
        subscription = applicationHub.getPropertyTypes(lobList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    _filters.clear()
                    _filters.addAll(list)

                    // The saved types are read again when the result arrives, so the builder's
                    // current contents decide the selection.
                    val lastSelectedFilters = applicationModel.listingsBuilder.build().propTypes
                    _selectedFilters.clear()
                    // Saved types missing from the new list are dropped, so if none match, nothing
                    // is selected. An empty saved list selects all types, matching how a full
                    // selection is stored.
                    if (lastSelectedFilters.isNotEmpty()) {
                        for (lastSelectedFilter in lastSelectedFilters) {
                            if (_filters.contains(lastSelectedFilter)) {
                                _selectedFilters.add(lastSelectedFilter)
                            }
                        }
                    } else {
                        _selectedFilters.addAll(_filters)
                    }
                    
                    setState(State.LOADED)
                }, { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                    // On error, filters and the selection keep their values from before the
                    // request.
                    setState(State.ERROR)
                })
    }
}
