/*
 * Loads one listing from the application hub by the id in the saved state and turns it into a load
 * state plus many derived display values for a fragment. Loading starts in init and again on
 * retry; each load cancels the one before, sets LOADING, then LOADED or ERROR, and on success
 * publishes LoadImage to registered consumers. Consumers subscribe under a key and get single
 * events on the main thread. An image failure reported through the Coil listener sets a flag that
 * moves the map into the header and publishes LoadMap. Every display getter recomputes from the
 * current listing, state and flag, so the view must read them again after each change.
 */
package nz.co.zenleren.property.ui.listing.reinz

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.hub.BARResourceHub
import nz.co.zenleren.property.model.BARReinzListingDetail
import nz.co.zenleren.property.util.BARImageUtil
import nz.co.zenleren.property.util.BARListingUtil
import nz.co.zenleren.property.util.BARUtil
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Acts as a Coil ImageRequest.Listener, so an image request that names this view model as its
 * listener reports failures to onError.
 */
class BARReinzListingViewModel @Inject constructor(
        private val applicationHub: BARApplicationHub,
        private val applicationModel: BARApplicationModel,
        private val resourceHub: BARResourceHub,
        savedStateHandle: SavedStateHandle)
    : ViewModel(), ImageRequest.Listener {

    companion object {
        private const val ARG_REINZ_ID = "ARG_REINZ_ID"
        private const val ARG_STREET = "ARG_STREET"
    }

    /**
     * One-off signals sent through a PublishSubject, so a consumer that subscribes after an event
     * was emitted never receives it.
     */
    sealed class SingleEvent {
        object LoadImage : SingleEvent()
        object LoadMap : SingleEvent()
    }

    enum class State {
        INITIAL, LOADING, ERROR, LOADED
    }

    /**
     * Construction fails if the saved state has no id, before init can start a load.
     */
    private val reinzId = savedStateHandle.get<String>(ARG_REINZ_ID)
            ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Seeded from the saved state so the toolbar has a title before loading ends; replaced by the
     * loaded street address, which may be null.
     */
    private var street: String? = savedStateHandle.get(ARG_STREET)

    private val stateChangedMutableLiveData = MutableLiveData<State>()
    /**
     * Keyed by consumer key; removeSingleEventConsumer unsubscribes but keeps the entry, and
     * onCleared unsubscribes whatever is left.
     */
    private val singleEventSubscriptionMap = HashMap<String, Subscription?>()
    private val singleEventPublishSubject = PublishSubject.create<SingleEvent>()
    private var loadListingSubscription: Subscription? = null
    private var listing: BARReinzListingDetail? = null
    private var loadListingError: Throwable? = null
    private var state = State.INITIAL
    /**
     * Read by imageTopVisible; once true, the top image is hidden and the map can take the header.
     */
    private var imageLoadFailed = false

    /**
     * The load begins as soon as the view model is built, so the first state seen is LOADING
     * rather than INITIAL.
     */
    init {
        loadListing(reinzId)
    }

    override fun onCleared() {
        super.onCleared()

        // Stops consumers and the pending load so no callback runs against a cleared view model.
        singleEventSubscriptionMap.values.forEach { it?.unsubscribe() }
        loadListingSubscription?.unsubscribe()
    }

    /**
     * Keeps the field, read synchronously by the getters, in step with the LiveData; setValue must
     * run on the main thread, which is why load results are observed there.
     */
    private fun setState(state: State) {
        this.state = state
        stateChangedMutableLiveData.value = state
    }

    /**
     * Unsubscribing the old subscription under the same key first stops a re-registered consumer
     * from getting each event twice.
     */
    internal fun addSingleEventConsumer(consumer: Action1<SingleEvent>, key: String) {
        singleEventSubscriptionMap[key]?.unsubscribe()

        singleEventSubscriptionMap[key] = singleEventPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
    }

    internal fun removeSingleEventConsumer(key: String) {
        singleEventSubscriptionMap[key]?.unsubscribe()
    }

    val stateChangedLiveData: LiveData<State>
        get() = stateChangedMutableLiveData

    fun getToolbarTitle(): CharSequence? = street

    /**
     * The spinner hides once the map is INITIALISED even while still LOADING, e.g. LOADING plus
     * INITIALISED gives false.
     */
    fun getLoadingVisible(googleMapState: BARReinzListingFragment.GoogleMapState): Boolean =
            state == State.LOADING && googleMapState != BARReinzListingFragment.GoogleMapState.INITIALISED

    val errorVisible: Boolean
        get() = state == State.ERROR

    /**
     * In LOADED the content stays hidden until the map reports INITIALISED or NO_LOCATION, so the
     * map and data appear together.
     */
    fun getContentVisible(googleMapState: BARReinzListingFragment.GoogleMapState): Boolean =
            state == State.INITIAL || (state == State.LOADED &&
                    (googleMapState == BARReinzListingFragment.GoogleMapState.INITIALISED
                            || googleMapState == BARReinzListingFragment.GoogleMapState.NO_LOCATION))

    val headerVisible: Boolean
        get() = imageTopVisible || mapTopVisible

    val imageTopVisible: Boolean
        get() {
            // Only the first comma-separated entry counts: for "a,b" it is "a"; for ",b" it is
            // empty, giving false, while getImageUrl skips blank entries and would return "b".
            val firstImageUrl = listing?.images?.split(",")?.firstOrNull()
            return firstImageUrl?.run { isNotEmpty() && !imageLoadFailed  } ?: false
        }

    fun getImageUrl(minWidth: Int): String? {
        // Uses the first non-blank entry and asks BARImageUtil for a version sized to at least
        // minWidth.
        val imagesUrl = listing?.images ?: return null
        val firstImageUrl = imagesUrl
                .split(",")
                .firstOrNull { !it.isBlank() } ?: return null

        return BARImageUtil.getSizedImageUrl(firstImageUrl, minWidth, true)
    }

    val soldImageTopVisible: Boolean
        get() = headerVisible

    /**
     * The stamp sits at the top when a header exists and at the bottom otherwise, so exactly one
     * of these two is true.
     */
    val soldImageBottomVisible: Boolean
        get() = !headerVisible

    val soldImageDrawable: Drawable?
        get()  {
            return if (isSoldByZenleren) {
                resourceHub.getDrawable(R.drawable.ic_sold_stamp)
            } else {
                resourceHub.getDrawable(R.drawable.ic_sold_stamp_industry)
            }
        }

    val errorText: String
        get() = resourceHub.getString(R.string.generic_error_message)

    val streetText: String?
        get() = listing?.streetAddress

    val addressText: String?
        get() {
            // Street and suburb give the formatted pair; street only gives the street; suburb only
            // gives the suburb; neither gives null.
            val streetText = streetText ?: return listing?.suburb

            return listing?.suburb?.let {
                resourceHub.getString(R.string.listing_address_title, streetText, it)
            } ?: streetText
        }

    val priceText: String?
        get() = listing?.run { BARListingUtil.getPriceString(this, null, true, applicationModel.isAgentModeOn, resourceHub.context) }

    val priceTextColor: Int
        get() {
            // With no listing the sold colour is used; otherwise sold colour only for own sales,
            // industry colour for the rest.
            return listing?.run {
                resourceHub.getColor(
                        when (isSoldByZenleren) {
                            true -> R.color.sold
                            else -> R.color.map_cluster_industry
                        })
            } ?: resourceHub.getColor(R.color.sold)
        }

    val organisationVisible: Boolean
        get() = organisationText.isNullOrEmpty() == false

    val organisationText: String?
        get() = listing?.organisation

    val mapVisible: Boolean
        get() = listingLatLng != null

    /**
     * The map fills the header only when there is no top image; with an image it moves to the
     * bottom instead.
     */
    val mapTopVisible: Boolean
        get() = mapVisible && imageTopVisible == false

    val mapContainerBottomVisible: Boolean
        get() = mapBottomVisible || noImageAvailableVisible

    val mapBottomVisible: Boolean
        get() = imageTopVisible && listingLatLng != null

    val mapBackgroundBottomColor: Int
        get() {
            return resourceHub.getColor(when {
                noImageAvailableVisible -> R.color.image_background
                else -> R.color.white
            })
        }

    /**
     * On tablets this is also true when the map is in the header: no image and a location make
     * mapTopVisible true, yet mapBottomVisible and imageTopVisible are both false.
     */
    val noImageAvailableVisible: Boolean
        get() = headerVisible == false || (resourceHub.getBoolean(R.bool.is_tablet) && mapBottomVisible == false && imageTopVisible == false)

    val listingLatLng: LatLng?
        get() {
            return listing?.run {
                BARListingUtil.getBasicListingLatLng(this)?.let {
                    // toInt truncates, so any point whose latitude and longitude both lie strictly
                    // between -1 and 1, such as 0.5 and -0.3, counts as having no location.
                    when (it.latitude.toInt() == 0 && it.longitude.toInt() == 0) {
                        true -> null
                        else -> it
                    }
                }
            }
        }

    val landAreaVisible: Boolean
        get() = landAreaText.isNullOrEmpty() == false

    /**
     * Null, zero or negative areas give null text, and the matching visible flag turns false.
     */
    val landAreaText: String?
        get() = listing?.landArea?.takeIf { it > 0 }?.let {
            resourceHub.getString(R.string.s_meters_squared, BARUtil.getFormattedLandAreaString(
                    it))
        }

    val floorAreaVisible: Boolean
        get() = floorAreaText.isNullOrEmpty() == false

    val floorAreaText: String?
        get() = listing?.floorArea?.takeIf { it > 0 }?.let {
            resourceHub.getString(R.string.s_meters_squared,
                    BARUtil.getFormattedLandAreaString(it))
        }

    val cvVisible: Boolean
        get() = cvText.isNullOrEmpty() == false

    val cvText: String?
        get() = listing?.valuation?.takeIf { it > 0 }?.let { BARUtil.getCurrencyFormattedString(it.toLong()) }

    val cvDateVisible: Boolean
        get() = cvDateText.isNullOrEmpty() == false && cvVisible

    /**
     * Parses with the listing's own format and re-formats as full month and year in the device
     * locale; cvDateVisible also requires a valuation.
     */
    val cvDateText: String?
        get() {
            val valuationDate = listing?.valuationDate ?: return null
            val valuationDateFormat = listing?.valuationDateFormat ?: return null

            val date = valuationDateFormat.parse(valuationDate)
            return date?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) }
        }

    val propertyTypeText: String?
        get() = listing?.propertyType

    val reinzIdText: String?
        get() = listing?.apiRef

    /**
     * Parking counts toward amenities but not toward rooms.
     */
    val amenitiesVisible: Boolean
        get() = bedsCountText != null || bathsCountText != null || parkingCountText != null

    val roomsVisible: Boolean
        get() = bedsCountText != null || bathsCountText != null

    val bedsText: String?
        get() = listing?.bedroomCount?.takeIf { it > 0 }?.let { resourceHub.getString(R.string.bedrooms_title_, it) }

    val bedsCountText: String?
        get() = listing?.bedroomCount?.takeIf { it > 0 }?.toString()

    val bathsVisible: Boolean
        get() = bathsText != null

    val bathsText: String?
        get() = listing?.bathroomCount?.takeIf { it > 0 }?.let { resourceHub.getString(R.string.bathrooms_title_, it) }

    val bathsCountText: String?
        get() = listing?.bathroomCount?.takeIf { it > 0 }?.toString()

    val parkingVisible: Boolean
        get() = listing?.parkingCount?.takeIf { it > 0 } != null

    val parkingText: String?
        get() = listing?.parkingCount?.takeIf { it > 0 }?.let { resourceHub.getString(R.string.total_title_, it) }

    val parkingCountText: String?
        get() = listing?.parkingCount?.takeIf { it > 0 }?.toString()

    /**
     * Keeps the Java getter named getIsSoldByZenleren rather than isSoldByZenleren.
     */
    @get:JvmName("getIsSoldByZenleren")
    val isSoldByZenleren: Boolean
        get() = listing?.isSoldByZenleren ?: false

    /**
     * Retries with the same id; loadListing cancels any load still running.
     */
    fun onRetryClick() {
        loadListing(reinzId)
    }

    /**
     * The flag is set before LoadMap is published so a consumer handling it already sees
     * imageTopVisible as false.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageLoadFailed = true
        singleEventPublishSubject.onNext(SingleEvent.LoadMap)
    }

    private fun loadListing(reinzId: String) {
        // Cancelling first stops an older, slower response from overwriting a newer one.
        loadListingSubscription?.unsubscribe()

        setState(State.LOADING)
        // The fetch runs on the IO scheduler and results come back on the main thread, where
        // LiveData and the consumers expect them.
        loadListingSubscription = applicationHub.getListing(BARApplicationHub.LineOfBusiness.INDUSTRY, reinzId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assumes the hub returns this detail type for the industry line of business;
                    // any other type fails the cast.
                    listing = it as BARReinzListingDetail

                    // Set updated street address
                    street = listing?.streetAddress

                    // State goes to LOADED before LoadImage is sent, so consumers reacting to the
                    // event read loaded values.
                    setState(State.LOADED)

                    // Inform consumers listing has loaded so that image load can be triggered
                    singleEventPublishSubject.onNext(SingleEvent.LoadImage)

                }, {
                    // On failure the state becomes ERROR, showing the error view, and onRetryClick
                    // can start again.
                    it.printStackTrace()

                    loadListingError = it

                    setState(State.ERROR)
                })
    }
}
