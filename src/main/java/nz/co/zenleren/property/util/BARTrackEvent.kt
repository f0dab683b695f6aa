/*
 * Defines the analytics events the app sends to Firebase Analytics, one subclass per event,
 * grouped under Video, Content, RealEstate, ScreenView and SaaS. Each event builds an ordered list
 * of key/value pairs in bundleContents, usually by taking its family's shared fields and appending
 * its own. toBundle turns that list into a Bundle, and log or logWithoutDelay sends it under the
 * event name. Helpers in the base class turn a BARListing's line of business, property type,
 * branches and agents into lowercase or comma-joined strings. ScreenView events also share one
 * companion field that drops a screen view repeating the one before it.
 */
package nz.co.zenleren.property.util

import android.os.Handler
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.hub.request.BARListingsParams
import nz.co.zenleren.property.model.BARListing
import nz.co.zenleren.property.ui.listing.BARListingFragmentUtils

/**
 * Root of every tracked event: a subclass gives the Firebase event name and overrides
 * bundleContents, while the base class owns sending. The firebase parameter defaults to the shared
 * Firebase.analytics instance but can be replaced through constructors that expose it.
 */
@Suppress("UNCHECKED_CAST")
sealed class BARTrackEvent(
    private val eventName: String,
    private val firebase: FirebaseAnalytics = Firebase.analytics
) {

    /**
     * Parameter keys and fixed values shared by all event subclasses, so the same key string is
     * used wherever a parameter appears.
     */
    companion object {

        // Content Types
        const val CONTENT_TYPE_PROPERTY = "Property"
        const val CONTENT_TYPE_AGENT = "Agent"
        const val CONTENT_TYPE_BRANCH = "Branch"
        const val CONTENT_TYPE_ACCOUNT = "Account"
        const val VALUE_SIGN_IN_METHOD_FACEBOOK = "facebook"
        const val VALUE_SIGN_IN_METHOD_GOOGLE = "google"
        const val VALUE_SIGN_IN_METHOD_ZENLEREN = "zenleren"

        // Keys
        const val BRANCH_ID = "branch_id"
        const val BRANCH_NAME = "branch_name"
        const val AGENT_ID = "agent_id"
        const val DOCUMENT_NAME = "document_name"
        const val DOCUMENT_TYPE = "document_type"
        const val LINK_URL = "link_url"
        const val LINK_TEXT = "link_text"
        const val SHARE_METHOD = "share_method"
        const val METHOD = "method"
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val HAS_DIAKRIT = "has_diakrit"
        const val AVAILABLE_DATE = "available_date"
        const val PRICE = "price"
        const val SALE_METHOD = "sale_method"
        const val SUBURB = "suburb"
        const val PROPERTY_TYPE = "property_type"
        const val PROPERTY_CATEGORY = "property_category"
        const val SALE_STATUS = "sale_status"
        const val PROPERTY_VIDEO = "property_video"
        const val REGION = "region"
        const val SEARCH_TERM = "search_term"
        const val MAX_PRICE = "max_price"
        const val MIN_PRICE = "min_price"
        const val VIDEO_NAME = "video_name"
        const val VIDEO_PERCENT = "video_percent"
        const val VIDEO_DURATION = "video_duration"
        const val FORM_NAME = "form_name"
        const val SUBMIT_FORM = "submit_form"
        const val SALE_DATE = "sale_date"
        const val SEARCH_RESULTS = "search_results"
        const val CONTENT_TYPE = "content_type"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val CATEGORY_MODE = "category_mode"
        const val CALCULATOR_MODE = "calculator_mode"

        /**
         * Key of the last screen view handled by ScreenView.log or logWithoutDelay. It lives in
         * the companion, so it is shared by every ScreenView instance rather than held per event.
         */
        private var mLastScreenViewEvent: String? = null

        // Enums
        enum class FormName(val value: String) {
            REGISTRATION("Registration")
        }

        enum class CalendarMode(val value: String) {
            AUCTION("Auction"),
            OPEN_HOME("Open Home"),
            DEADLINE_SALE("Deadline Sale")
        }

        enum class CalculatorMode(val value: String) {
            SIMPLE("Simple"),
            ADVANCED("Advanced"),
            CLIENT("Client")
        }

        enum class AgentMode(val value: String) {
            FOR_SALE("For Sale"),
            FOR_RENT("For Rent"),
            SOLD("Sold")
        }

        enum class HomeTab(val value: String) {
            LIST("List"),
            MAP("Map")
        }

        /**
         * CALL and CALL_BRANCH report the same "Call" value, as do EMAIL and EMAIL_BRANCH, so the
         * branch variants differ only inside the app and not in the analytics data.
         */
        enum class ContactMethod(val value: String) {
            CALL("Call"),
            CALL_BRANCH("Call"),
            EMAIL("Email"),
            EMAIL_BRANCH("Email"),
            MESSAGE("Message"),
            SAVE("Save")
        }
    }

    /**
     * Maps a line of business and sold flag to a category label, returned lowercased; for example
     * RESIDENTIAL with sold true gives "residential sold".
     */
    protected fun getAnalyticCodeForListingType(
        lob: BARApplicationHub.LineOfBusiness,
        sold: Boolean
    ): String {
        return lob.run {
            // This when has no else, so adding a LineOfBusiness value will not compile until it is
            // mapped here.
            when (this) {
                // Commercial and global listings are reported with the residential labels; only
                // these three values look at the sold flag.
                BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                BARApplicationHub.LineOfBusiness.COMMERCIAL,
                BARApplicationHub.LineOfBusiness.GLOBAL -> {
                    when (sold) {
                        true -> "Residential Sold"
                        else -> "Residential For Sale"
                    }
                }
                BARApplicationHub.LineOfBusiness.RENTAL -> "Residential For Rent"
                BARApplicationHub.LineOfBusiness.RURAL -> "Rural For Sale"
                BARApplicationHub.LineOfBusiness.WITHDRAWN -> "Withdrawn"
                BARApplicationHub.LineOfBusiness.INDUSTRY -> "REINZ"
                BARApplicationHub.LineOfBusiness.UNIT_TITLE -> "Unit Title"
            }
        }.lowercase()
    }

    /**
     * Collects up to four branch values in a fixed order (marketing 1, marketing 2, selling 1,
     * selling 2), comma-joined with no de-duplication. It returns null when none resolve, so
     * callers leave out BRANCH_ID rather than sending an empty value.
     */
    protected fun getBranchAnalyticsStringForListing(listing: BARListing): String? {
        val branchList = mutableListOf<String>()

        // Each branch passes its API ref and name to getMarketingParameter, and only a non-null
        // result is added.
        BARListingFragmentUtils.getMarketingParameter(
            listing.marketingBranch1ApiRef, listing.marketingBranch1?.name
        )?.let { branchList.add(it) }
        BARListingFragmentUtils.getMarketingParameter(
            listing.marketingBranch2ApiRef, listing.marketingBranch2?.name
        )?.let { branchList.add(it) }
        BARListingFragmentUtils.getMarketingParameter(
            listing.sellingBranch1ApiRef, listing.sellingBranch1?.name
        )?.let { branchList.add(it) }
        BARListingFragmentUtils.getMarketingParameter(
            listing.sellingBranch2ApiRef, listing.sellingBranch2?.name
        )?.let { branchList.add(it) }

        return if (branchList.isEmpty()) {
            null
        } else {
            branchList.joinToString(",")
        }
    }

    /**
     * Same approach as the branch helper but uses the raw agent API refs; for example refs "A1"
     * and "S2" give "A1,S2", and no refs gives null.
     */
    protected fun getAgentAnalyticsStringForListing(listing: BARListing): String? {
        val agentList = mutableListOf<String>()

        listing.marketingAgent1ApiRef?.let { agentList.add(it) }
        listing.marketingAgent2ApiRef?.let { agentList.add(it) }
        listing.sellingAgent1ApiRef?.let { agentList.add(it) }
        listing.sellingAgent2ApiRef?.let { agentList.add(it) }

        return if (agentList.isEmpty()) {
            null
        } else {
            agentList.joinToString(",")
        }
    }

    /**
     * Turns a listing property-type code into a lowercase label. "RUL" and "RU" depend on the
     * line-of-business key: "R" gives "lifestyle land" or "lifestyle", and any other key gives the
     * rural form. An unknown code gives an empty string, and callers still add that.
     */
    protected fun getAnalyticCodeForPropertyType(propertyType: String, lineOfBusiness: String) =
            when (propertyType) {
                "APT" -> "Apartment"
                "C" -> "Car park"
                "H&I" -> "Home and Income"
                "H" -> "House"
                "I" -> "Investment Flats"
                "RUL" -> when (lineOfBusiness) {
                    "R" -> "Lifestyle Land"
                    else -> "Rural Land"
                }
                "RU" -> when (lineOfBusiness) {
                    "R" -> "Lifestyle"
                    else -> "Rural"
                }
                "S" -> "Section"
                "T/H" -> "Townhouse"
                "U" -> "Unit"
                "X" -> "House on Cross Lease"
                else -> ""
            }.lowercase()

    /**
     * Sends the event after 1000 ms, and the bundle is built when the delay ends, not at the call.
     */
    open fun log() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        Handler().postDelayed({
            firebase.logEvent(eventName, toBundle())
        }, 1000)
    }

    /**
     * Sends at once, building the bundle on the calling thread.
     */
    open fun logWithoutDelay() {
        firebase.logEvent(eventName, toBundle())
    }

    /**
     * Spreads the pairs into bundleOf in list order. When a key appears twice, the later value
     * replaces the earlier one in the Bundle, and a null list gives a null bundle.
     */
    fun toBundle() = bundleContents()?.let { bundleOf(*it.toTypedArray()) }

    /**
     * Default of no parameters; every family below overrides it.
     */
    open fun bundleContents(): List<Pair<String, Any?>>? = null

    /**
     * Video events always start with the listing's content type, id, street name, category and,
     * when known, property type, branches and agents; the nested classes append playback fields.
     */
    sealed class Video(eventName: String, val listing: BARListing) :
        BARTrackEvent(eventName) {

        /**
         * Returns a new mutable ArrayList on every call, so subclasses can append to the result of
         * super.bundleContents().
         */
        override fun bundleContents(): ArrayList<Pair<String, Any?>>? = arrayListOf<Pair<String, Any?>>().let {

            it.add(CONTENT_TYPE to CONTENT_TYPE_PROPERTY)
            it.add(ITEM_ID to listing.listingNumber.toString())
            it.add(ITEM_NAME to listing.street)
            // PROPERTY_TYPE is left out entirely when the listing has no property type code.
            listing.propertyType?.let { propType ->
                it.add(PROPERTY_TYPE to getAnalyticCodeForPropertyType(propType,listing.lineOfBusiness.key))
            }
            it.add(
                PROPERTY_CATEGORY to getAnalyticCodeForListingType(
                    lob = listing.lineOfBusiness,
                    sold = listing.isSold
                )
            )

            getBranchAnalyticsStringForListing(listing)?.let { branches ->
                it.add(BRANCH_ID to branches)
            }
            getAgentAnalyticsStringForListing(listing)?.let { agents ->
                it.add(AGENT_ID to agents)
            }

            it
        }

        /**
         * Start marks playback at 0 percent and adds the duration only when it is known.
         */
        class Start(listing: BARListing, val name: String, val duration: String?) :
            Video("video_start", listing) {
            override fun bundleContents() = super.bundleContents()?.let {

                duration?.let { time ->
                    it.add(VIDEO_DURATION to time)
                }
                it.add(VIDEO_NAME to name)
                // The percent is sent as a string, matching Progress, which takes the caller's
                // percent string unchanged.
                it.add(VIDEO_PERCENT to "0")

                it
            }
        }

        /**
         * Progress requires duration and percent; the caller decides at which points it is logged.
         */
        class Progress(listing: BARListing, val duration: String, val name: String, val percent: String) :
            Video("video_progress", listing) {
            override fun bundleContents() = super.bundleContents()?.let {
                it.add(VIDEO_DURATION to duration)
                it.add(VIDEO_NAME to name)
                it.add(VIDEO_PERCENT to percent)

                it
            }
        }

        /**
         * Complete always reports "100" as the percent.
         */
        class Complete(listing: BARListing, val duration: String, val name: String) :
            Video("video_complete", listing) {
            override fun bundleContents() = super.bundleContents()?.let {
                it.add(VIDEO_DURATION to duration)
                it.add(VIDEO_NAME to name)
                it.add(VIDEO_PERCENT to "100")

                it
            }
        }
    }

    /**
     * Shared base for content interactions. contentType defaults to CONTENT_TYPE_PROPERTY, and the
     * listing fields are added only when a listing is passed.
     */
    sealed class Content(
        eventName: String,
        private val listing: BARListing? = null,
        private val contentType: String? = CONTENT_TYPE_PROPERTY,
        firebase: FirebaseAnalytics = Firebase.analytics
    ) : BARTrackEvent(eventName, firebase) {

        /**
         * Order is content type, then id, name, branches, agents and category; Search.equals
         * compares lists in order, and the subclasses that call super build on this order.
         */
        override fun bundleContents(): ArrayList<Pair<String, Any?>>? {
            return arrayListOf<Pair<String, Any?>>().let {
                // A null contentType leaves the key out, and listing-less events such as
                // ViewMyAccount still send their own content type.
                contentType?.let { cType ->
                    it.add(CONTENT_TYPE to cType)
                }

                listing?.let { listing ->
                    it.add(ITEM_ID to listing.listingNumber.toString())
                    it.add(ITEM_NAME to listing.street)

                    getBranchAnalyticsStringForListing(listing)?.let { branches ->
                        it.add(BRANCH_ID to branches)
                    }
                    getAgentAnalyticsStringForListing(listing)?.let { agents ->
                        it.add(AGENT_ID to agents)
                    }

                    it.add(PROPERTY_CATEGORY to getAnalyticCodeForListingType(listing.lineOfBusiness, listing.isSold))
                }

                it
            }
        }

        /**
         * Download adds the document type, document name and link only when each is non-null.
         */
        class Download(
            listing: BARListing,
            val documentType: String?,
            val documentName: String?,
            val linkUrl: String?
        ) : Content("download", listing) {
            override fun bundleContents() = super.bundleContents()?.let {

                documentType?.let { dtype ->
                    it.add(DOCUMENT_TYPE to dtype)
                }
                documentName?.let { dname ->
                    it.add(DOCUMENT_NAME to dname)
                }
                linkUrl?.let { url ->
                    it.add(LINK_URL to url)
                }

                it
            }
        }

        class OpenGalleryView(listing: BARListing) : Content("open_gallery_view", listing)

        /**
         * Has no listing, so the bundle holds only CONTENT_TYPE with the account value.
         */
        class ViewMyAccount : Content("view_my_account", contentType = CONTENT_TYPE_ACCOUNT)

        class ExpandContent(listing: BARListing) : Content("expand_content", listing)

        class Search @JvmOverloads constructor(
            val params: BARListingsParams,
            val results: Int,
            firebase: FirebaseAnalytics = Firebase.analytics
        ) :
            Content("search", firebase = firebase) {
            override fun bundleContents(): ArrayList<Pair<String, Any?>> {
                return arrayListOf<Pair<String, Any?>>().let { list ->

                    params.adCopyWords?.let { searchTerm ->
                        list.add(SEARCH_TERM to searchTerm)
                    }

                    // The result count is stored as an Int, not a string.
                    list.add(SEARCH_RESULTS to results)

                    // When a maximum price is set, a minimum of 0 is also added. If a minimum
                    // price is set as well, the later MIN_PRICE pair replaces it in the Bundle;
                    // for example max 800000 and min 500000 give max_price 800000 and min_price
                    // 500000.
                    params.priceMax?.let { price ->
                        list.add(MAX_PRICE to price.toInt())
                        list.add(MIN_PRICE to 0)
                    }

                    // Prices are turned into Int with toInt before they are sent.
                    params.priceMin?.let { price ->
                        list.add(MIN_PRICE to price.toInt())
                    }

                    // Regions and suburbs become comma-joined names, and empty lists send no key;
                    // regionList may be null while suburbList and propTypes are used directly.
                    params.regionList?.takeIf { regions ->
                        regions.isNotEmpty()
                    }?.let { regions ->
                        list.add(REGION to regions.joinToString(",") { region ->
                            region.name
                        })
                    }

                    params.suburbList.takeIf { suburbs ->
                        suburbs.isNotEmpty()
                    }?.let { suburbs ->
                        list.add(SUBURB to suburbs.joinToString(",") { suburb ->
                            suburb.name
                        })
                    }

                    // Each selected type is passed through getAnalyticCodeForPropertyType with its
                    // own line-of-business value, then joined with commas.
                    params.propTypes.takeIf { propTypes ->
                        propTypes.isNotEmpty()
                    }?.let { propTypes ->
                        list.add(PROPERTY_TYPE to propTypes.joinToString(",") { propType ->
                            getAnalyticCodeForPropertyType(lineOfBusiness = propType.lineOfBusiness, propertyType = propType.code)
                        })
                    }

                    // The category counts as sold if the status filter includes SOLD at all, even
                    // alongside other statuses.
                    val isSold = params.statusList.contains(BARApplicationHub.SalesStatus.SOLD)
                    // The listing type is mapped back to a LineOfBusiness so the same category
                    // labels as listing events are used.
                    val lob = BARApplicationHub.LineOfBusiness.getByListingType(params.listingType)
                    list.add(PROPERTY_CATEGORY to getAnalyticCodeForListingType(lob = lob, sold = isSold))

                    list
                }
            }

            /**
             * Two searches are equal when they have the same result count and build identical
             * parameter lists, compared pair by pair in order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Search

                if (results != other.results) return false

                // Both bundles are built fresh here, so each comparison re-runs the full parameter
                // mapping.
                val params = bundleContents()
                val otherParams = other.bundleContents()

                if (params == null && otherParams == null) return true
                if (params == null || otherParams == null) return false

                if (params.size != otherParams.size) return false
                for (i in params.indices) {
                    val myPair = params[i]
                    val otherPair = otherParams[i]

                    if (myPair.first != otherPair.first) return false

                    if (myPair.second != otherPair.second) return false
                }

                return true
            }

            /**
             * Hashes the params object and the result count with the usual 31 multiplier.
             */
            override fun hashCode(): Int {
                var result = params.hashCode()
                result = 31 * result + results
                return result
            }
        }

        /**
         * Adds the calendar mode value, for example "Open Home", after the standard listing
         * fields.
         */
        class AddToCalendar(
            listing: BARListing,
            val method: CalendarMode
        ) : Content("add_to_calendar", listing) {

            override fun bundleContents() = super.bundleContents()?.let {
                it.add(METHOD to method.value)
                it
            }
        }

        /**
         * Builds its whole bundle without calling super, using the contentType passed in rather
         * than the base default.
         */
        class ContactAgent(
            val method: ContactMethod,
            val contentType: String,
            val agentId: String?,
            val listing: BARListing? = null
        ) : Content("contact") {

            override fun bundleContents(): ArrayList<Pair<String, Any?>> {
                return arrayListOf<Pair<String, Any?>>().let {
                    it.add(CONTENT_TYPE to contentType)
                    it.add(METHOD to method.value)

                    // An explicit agentId is sent as AGENT_ID.
                    agentId?.let { id ->
                        it.add(AGENT_ID to id)
                    }

                    listing?.let { listing ->
                        it.add(ITEM_ID to listing.listingNumber.toString())
                        it.add(ITEM_NAME to listing.street)
                        listing.propertyType?.let { propType ->
                            it.add(PROPERTY_TYPE to getAnalyticCodeForPropertyType(propertyType = propType, lineOfBusiness = listing.lineOfBusiness.key))
                        }
                        it.add(PROPERTY_CATEGORY to getAnalyticCodeForListingType(listing.lineOfBusiness, listing.isSold))

                        getBranchAnalyticsStringForListing(listing)?.let { branches ->
                            it.add(BRANCH_ID to branches)
                        }
                        // The listing's agents are used only when no agentId was given, so
                        // AGENT_ID is never added twice.
                        if (agentId == null) {
                            getAgentAnalyticsStringForListing(listing)?.let { agents ->
                                it.add(AGENT_ID to agents)
                            }
                        }
                    }

                    it
                }
            }
        }

        /**
         * Mirror of ContactAgent with branch and agent swapped: an explicit branchId wins, and the
         * listing's agents are always added.
         */
        class ContactBranch(
            val method: ContactMethod,
            val contentType: String,
            val branchId: String?,
            val listing: BARListing? = null
        ) : Content("contact") {
            override fun bundleContents(): ArrayList<Pair<String, Any?>> {
                return arrayListOf<Pair<String, Any?>>().let {
                    it.add(CONTENT_TYPE to contentType)
                    it.add(METHOD to method.value)

                    branchId?.let { id ->
                        it.add(BRANCH_ID to id)
                    }

                    listing?.let { listing ->
                        it.add(ITEM_ID to listing.listingNumber.toString())
                        it.add(ITEM_NAME to listing.street)
                        listing.propertyType?.let { propType ->
                            it.add(PROPERTY_TYPE to getAnalyticCodeForPropertyType(propertyType = propType, lineOfBusiness = listing.lineOfBusiness.key))
                        }
                        it.add(PROPERTY_CATEGORY to getAnalyticCodeForListingType(listing.lineOfBusiness, listing.isSold))

                        getAgentAnalyticsStringForListing(listing)?.let { agents ->
                            it.add(AGENT_ID to agents)
                        }
                        // The listing's branches fill BRANCH_ID only when branchId is null.
                        if (branchId == null) {
                            getBranchAnalyticsStringForListing(listing)?.let { branches ->
                                it.add(BRANCH_ID to branches)
                            }
                        }
                    }

                    it
                }
            }
        }

        /**
         * Has no listing of its own in super, so the base adds only the Property content type; the
         * form name and the optional listing id and street are then appended without branches,
         * agents or category.
         */
        class SubmitForm(
            val formName: FormName,
            val listing: BARListing?
        ) : Content("submit_form") {

            override fun bundleContents() = super.bundleContents()?.let {
                it.add(FORM_NAME to formName.value)
                listing?.let { item ->
                    it.add(ITEM_ID to item.listingNumber.toString())
                    it.add(ITEM_NAME to item.street)
                }

                it
            }
        }
    }

    /**
     * Same field building as Content, but listing and contentType are public for callers and
     * subclasses.
     */
    sealed class RealEstate(
        eventName: String, val listing: BARListing? = null,
        val contentType: String? = CONTENT_TYPE_PROPERTY,
        firebase: FirebaseAnalytics = Firebase.analytics
    ) : BARTrackEvent(eventName, firebase) {

        /**
         * A new list is built on each call, with content type first and then, when a listing is
         * present, id, name, branches, agents and category.
         */
        override fun bundleContents(): ArrayList<Pair<String, Any?>>? {
            return arrayListOf<Pair<String, Any?>>().let {
                contentType?.let { cType ->
                    it.add(CONTENT_TYPE to cType)
                }

                listing?.let { listing ->
                    it.add(ITEM_ID to listing.listingNumber.toString())
                    it.add(ITEM_NAME to listing.street)

                    getBranchAnalyticsStringForListing(listing)?.let { branches ->
                        it.add(BRANCH_ID to branches)
                    }
                    getAgentAnalyticsStringForListing(listing)?.let { agents ->
                        it.add(AGENT_ID to agents)
                    }

                    it.add(PROPERTY_CATEGORY to getAnalyticCodeForListingType(listing.lineOfBusiness, listing.isSold))
                }

                it
            }
        }

        /**
         * Share adds the share method when it is known.
         */
        class Share(
            listing: BARListing,
            val shareMethod: String?
        ) : RealEstate("share", listing) {
            override fun bundleContents() = super.bundleContents()?.let {
                shareMethod?.let { method ->
                    it.add(SHARE_METHOD to method)
                }

                it
            }
        }

        class ViewMap(listing: BARListing) : RealEstate("view_map", listing)

        class ViewFurnish(listing: BARListing) : RealEstate("view_furnish", listing)

        class ViewFloorPlan(listing: BARListing) : RealEstate("view_floorplan", listing)

        class ViewStyling(listing: BARListing) : RealEstate("view_styling", listing)

        class ViewVirtualTour(listing: BARListing) : RealEstate("view_virtual_tour", listing)

        class ViewStreetView(listing: BARListing) : RealEstate("view_streetview", listing)

        /**
         * Also adds the property type code, which the base RealEstate fields do not include.
         */
        class AddToWishlist @JvmOverloads constructor(val item: BARListing, firebase: FirebaseAnalytics = Firebase.analytics) : RealEstate("add_to_wishlist", item, firebase = firebase) {
            override fun bundleContents() = super.bundleContents()?.let {
                item.propertyType?.let { propType ->
                    it.add(PROPERTY_TYPE to getAnalyticCodeForPropertyType(propertyType = propType, lineOfBusiness = item.lineOfBusiness.key))
                }
                it
            }
        }

        /**
         * Sends no listing, only CONTENT_TYPE set to Branch plus the branch id as a string and the
         * name when known.
         */
        class ViewBranch @JvmOverloads constructor(val branchId: Int, val branchName: String?, firebase: FirebaseAnalytics = Firebase.analytics) : RealEstate("view_branch", contentType = CONTENT_TYPE_BRANCH, firebase = firebase) {
            override fun bundleContents() = super.bundleContents()?.let {
                it.add(BRANCH_ID to branchId.toString())
                branchName?.let { name ->
                    it.add(BRANCH_NAME to name)
                }

                it
            }
        }

        /**
         * Content type is Agent; the optional branch id is sent as a string.
         */
        class ViewAgent @JvmOverloads constructor(val agentId: String, val branchId: Int?, firebase: FirebaseAnalytics = Firebase.analytics) : RealEstate("view_agent", contentType = CONTENT_TYPE_AGENT, firebase = firebase) {
            override fun bundleContents() = super.bundleContents()?.let {
                it.add(AGENT_ID to agentId)
                branchId?.let { id ->
                    it.add(BRANCH_ID to id.toString())
                }

                it
            }
        }

        class RequestViewing(listing: BARListing) : RealEstate("request_a_viewing", listing)

        class ApplyToRent(listing: BARListing) : RealEstate("apply_to_rent", listing)

        /**
         * The view_item event carries the fullest listing detail, each field added only when its
         * source value is present.
         */
        class ViewItem(val item: BARListing, val hasDiakrit: Boolean, val publicAvailableDate: String?, val forSaleBy: String?) : RealEstate("view_item", item) {
            override fun bundleContents() = super.bundleContents()?.let {
                publicAvailableDate?.let { date ->
                    it.add(AVAILABLE_DATE to BARUtil.getFormattedListingDateString(date))
                }
                item.soldDate?.let { date ->
                    it.add(SALE_DATE to BARUtil.getFormattedListingDateString(date))
                }
                // Only prices that start with '$' are sent, so text without a leading dollar sign
                // is left out.
                if (!TextUtils.isEmpty(item.price) && item.price.startsWith('$')) {
                    // Removes every non-digit, so "$1,250,000" becomes "1250000" and "$450 per
                    // week" becomes "450".
                    it.add(PRICE to item.price.replace("[^0-9]".toRegex(), ""))
                }
                forSaleBy?.let { sale ->
                    it.add(SALE_METHOD to BARListingUtil.getListingSaleMethod(sale))
                }
                item.suburb?.let { suburb ->
                    it.add(SUBURB to suburb)
                }
                item.propertyType?.let { propType ->
                    it.add(PROPERTY_TYPE to getAnalyticCodeForPropertyType(propertyType = propType, lineOfBusiness = item.lineOfBusiness.key))
                }
                // The status id is mapped to a reporting value through
                // BARListingUtil.ListingStatus.
                item.status?.let { status ->
                    it.add(SALE_STATUS to BARListingUtil.ListingStatus.getById(status).analyticsValue)
                }
                // The video value's text is sent with its first letter in upper case, so a Boolean
                // true becomes "True".
                item.video?.let { video ->
                    it.add(PROPERTY_VIDEO to video.toString().replaceFirstChar { it.uppercase() }
                    )
                }
                // Always sent, as "True" or "False".
                it.add(HAS_DIAKRIT to hasDiakrit.toString().replaceFirstChar { it.uppercase() })

                it
            }
        }
    }

    /**
     * Every screen view is logged under the single event name screen_view, with the screen told
     * apart by SCREEN_NAME.
     */
    sealed class ScreenView(
        val screenName: String,
        val itemId: String? = null
    ) : BARTrackEvent(eventName = "screen_view") {

        /**
         * Returns a non-null ArrayList, so subclasses append with apply directly on
         * super.bundleContents().
         */
        override fun bundleContents() = arrayListOf<Pair<String, Any?>>().let {
            it.add(SCREEN_NAME to screenName)
            // The screen class is sent with the same text as the screen name.
            it.add(SCREEN_CLASS to screenName)
            itemId?.let { id ->
                it.add(ITEM_ID to id)
            }
            it
        }

        /**
         * Skips the event when its key matches the last screen view key. The key is the screen
         * name plus the mode or search term for the screens below, so a change of tab still logs;
         * for example "Home" on the List tab gives "HomeList", and moving to Map gives "HomeMap".
         */
        override fun log() {
            // A null lookup result is turned into the text "null" by string concatenation, so a
            // Search Results view with no term gets the key "Search Resultsnull".
            val currentEvent = screenName + when {
                screenName == "Home" || screenName == "Agent Details" -> bundleContents().find { (name) ->
                    name == CATEGORY_MODE
                }?.second as? String

                screenName == "Commission Calculator" -> bundleContents().find { (name) ->
                    name == CALCULATOR_MODE
                }?.second as? String

                screenName == "Search Results" -> bundleContents().find { (name) ->
                    name == SEARCH_TERM
                }?.second as? String

                else -> ""
            }

            // The comparison runs now, but super.log sends after its 1000 ms delay.
            if (mLastScreenViewEvent != currentEvent) {
                super.log()
            }

            // The key is stored even when nothing was sent, so only a change of screen or mode
            // ends the run of skipped events.
            mLastScreenViewEvent = currentEvent
        }

        /**
         * Compares only the bare screen name, unlike log. After log stores "HomeList", a
         * logWithoutDelay call for Home still sends because "Home" differs.
         */
        override fun logWithoutDelay() {
            if (mLastScreenViewEvent != screenName) {
                super.logWithoutDelay()
            }

            mLastScreenViewEvent = screenName
        }

        class AddRegistration : ScreenView("Add Registration")
        /**
         * Its mode fills CATEGORY_MODE, which log reads to build the key for Agent Details.
         */
        class AgentDetails(val agentId: String, val mode: AgentMode) : ScreenView("Agent Details") {
            override fun bundleContents() = super.bundleContents().apply {
                add(AGENT_ID to agentId)
                add(CATEGORY_MODE to mode.value)
            }
        }

        /**
         * Unlike RealEstate.ViewBranch, this sends BRANCH_ID as an Int rather than as a string.
         */
        class BranchDetails(val branchId: Int, val branchName: String) : ScreenView("Branch Details") {
            override fun bundleContents() = super.bundleContents().apply {
                add(BRANCH_ID to branchId)
                add(BRANCH_NAME to branchName)
            }
        }

        class CommissionCalculator(val calculatorMode: CalculatorMode) :
            ScreenView("Commission Calculator") {

            override fun bundleContents() = super.bundleContents().apply {
                add(CALCULATOR_MODE to calculatorMode.value)
            }
        }

        class CommissionReferenceGuide : ScreenView("Commission Reference Guide")
        class CreateSavedSearch : ScreenView("Create Saved Search")
        class EditSavedSearch : ScreenView("Edit Saved Search")
        class EnterPin : ScreenView("Enter PIN")
        class Floorplan(itemId: String) : ScreenView("Floorplan", itemId)
        class ForgotPassword : ScreenView("Forgot password")
        class ForgotPasswordConfirmation : ScreenView("Forgot password confirmation")
        class Gallery(itemId: String) : ScreenView("Gallery", itemId)
        /**
         * The tab value gives the mode part of log's key; the search term and count are sent but
         * are not part of the key.
         */
        class Home(val tab: HomeTab, val searchTerm: String?, val searchResults: Int?) :
            ScreenView("Home") {

            override fun bundleContents() = super.bundleContents().apply {
                add(CATEGORY_MODE to tab.value)
                searchTerm?.let { term ->
                    add(SEARCH_TERM to term)
                }
                searchResults?.let { results ->
                    add(SEARCH_RESULTS to results)
                }
            }
        }

        class LockedListingDetails : ScreenView("Locked Listing Details")
        class LockedListingDocuments : ScreenView("Locked Listing Documents")
        class LockedListingLockBox : ScreenView("Locked Listing Lock Box")
        class LockedListingRegistrations : ScreenView("Locked Listing Registrations")
        class Login : ScreenView("Login")
        class LoginStaff : ScreenView("Login - staff")
        class Map(itemId: String) : ScreenView("Map", itemId)
        class MoreFilters : ScreenView("More Filters")
        class MyAccount : ScreenView("My Account")
        class PrivacyPolicy : ScreenView("Privacy policy")
        /**
         * The listing number becomes ITEM_ID through the base constructor, and the street is added
         * as ITEM_NAME.
         */
        class PropertyDetails(val listing: BARListing) : ScreenView("Property Details", listing.listingNumber.toString()) {
            override fun bundleContents() = super.bundleContents().apply {
                add(ITEM_NAME to listing.street)
            }
        }

        class REINZListingDetails : ScreenView("REINZ Listing Details")
        class SavedProperties : ScreenView("Saved Properties")
        class SavedSearches : ScreenView("Saved Searches")
        class SearchParameters : ScreenView("Search Parameters")
        /**
         * The search term takes part in log's key, so a new term logs again even when the screen
         * is unchanged.
         */
        class SearchResults(val searchTerm: String?, val searchResults: Int) :
            ScreenView("Search Results") {

            override fun bundleContents() = super.bundleContents().apply {
                searchTerm?.let { term ->
                    add(SEARCH_TERM to term)
                }
                add(SEARCH_RESULTS to searchResults)
            }

            /**
             * Equality uses only the search term and the result count, and hashCode is built from
             * the same two fields.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as SearchResults

                if (searchTerm != other.searchTerm) return false
                if (searchResults != other.searchResults) return false

                return true
            }

            override fun hashCode(): Int {
                var result = searchTerm?.hashCode() ?: 0
                result = 31 * result + searchResults
                return result
            }
        }

        class SetPin : ScreenView("Set PIN")
        class SignUp : ScreenView("Sign up")
        class SignUpWithEmail : ScreenView("Sign up with Email")
        class Slideshow(itemId: String) : ScreenView("Slideshow", itemId)
        class TermsOfUse : ScreenView("Terms of Use")
        /**
         * Inside ScreenView this name refers to this screen, not the outer BARTrackEvent.Video
         * family.
         */
        class Video(itemId: String) : ScreenView("Video", itemId)
    }

    /**
     * Account events carry at most one parameter, the sign-in method; the companion's
     * VALUE_SIGN_IN_METHOD constants give possible values.
     */
    sealed class SaaS(
        eventName: String, val method: String? = null,
        firebase: FirebaseAnalytics = Firebase.analytics
    ) : BARTrackEvent(eventName, firebase) {
        /**
         * The return type is narrower but still a valid override of the nullable List of
         * nullable-value pairs, and it is never null.
         */
        override fun bundleContents(): MutableList<Pair<String, Any>> {
            return mutableListOf<Pair<String, Any>>().apply {
                method?.let {
                    add(METHOD to it)
                }
            }
        }

        class Login @JvmOverloads constructor(method: String, firebase: FirebaseAnalytics = Firebase.analytics) :
            SaaS("login", method, firebase = firebase)

        /**
         * Has no method, so it logs an empty Bundle rather than a null one.
         */
        class Logout : SaaS("logout")

        class SignUp(method: String) : SaaS("sign_up", method)
    }
}
