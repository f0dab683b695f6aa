/*
 * Shows one listing's details, identified by the id in the fragment arguments. It copies texts,
 * colours and visibility flags from BARReinzListingViewModel into the view binding, loads a header
 * image with Coil and shows a lite-mode Google map with a single marker. Each view model state
 * change may start loading the map and then re-renders the screen through updateView. The map is
 * set up only after two events have both happened: getMapAsync has delivered the GoogleMap, and
 * the MapView has completed a global layout. googleMapState records how far that has got and is
 * passed to the view model to decide whether the loading or content layout is visible. Taps are
 * forwarded to the host activity, which must implement FragmentListener.
 */
package nz.co.zenleren.property.ui.listing.reinz

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.FragmentReinzListingBinding
import nz.co.zenleren.property.hub.BARApplicationHub
import nz.co.zenleren.property.ui.BARHomeActivity
import nz.co.zenleren.property.ui.BARHomeTabletActivity
import nz.co.zenleren.property.util.BARDimensionUtil
import org.apmem.tools.layouts.FlowLayout

/**
 * Implements the map callbacks itself, so onMapReady, map taps and marker taps all arrive on this
 * fragment.
 */
@AndroidEntryPoint
class BARReinzListingFragment : Hilt_BARReinzListingFragment<FragmentReinzListingBinding>(),
    OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Progress of the map, passed to getLoadingVisible and getContentVisible. IDLE means no map
     * has been requested. NO_LOCATION means the data loaded but the map is hidden. INITIALISING
     * means a MapView exists but is waiting for the map or for layout. INITIALISED means the
     * camera has moved and the marker is placed.
     */
    enum class GoogleMapState {
        IDLE,
        NO_LOCATION,
        INITIALISING,
        INITIALISED
    }

    /**
     * Must be implemented by the host context, because onAttach throws otherwise.
     */
    interface FragmentListener {

        fun onViewMapClick(latLng: LatLng, street: String)

        /**
         * The third argument carries the view model's sold-by flag, which also selects the marker
         * icon.
         */
        fun onMapClick(latLng: LatLng, street: String, isSoldByZenleren: Boolean)

        fun onMapMarkerClick(latLng: LatLng, street: String, isSoldByZenleren: Boolean)

        fun onDrivingDirectionsClick(latLng: LatLng)
    }

    companion object {

        /**
         * Also used as the key for the single-event consumer, which onDestroyView removes by this
         * key.
         */
        const val TAG = "BARReinzListingFragment"

        const val ARG_REINZ_ID = "ARG_REINZ_ID"
        const val ARG_STREET = "ARG_STREET"
        private const val ARG_FROM_DEEP_LINK = "ARG_FROM_DEEP_LINK"
        /**
         * Key for the MapView's own state, stored as a bundle nested inside the fragment's saved
         * state and read back in loadMap.
         */
        private const val SAVE_STATE_MAP_VIEW = "SAVE_STATE_MAP_VIEW"

        /**
         * street may be null, in which case a null string is stored under ARG_STREET.
         */
        @JvmStatic
        fun newInstance(
            reinzId: String,
            street: String?,
            fromDeepLink: Boolean
        ): BARReinzListingFragment {
            val fragment = BARReinzListingFragment()
            val bundle = Bundle()
            bundle.putString(ARG_REINZ_ID, reinzId)
            bundle.putString(ARG_STREET, street)
            bundle.putBoolean(ARG_FROM_DEEP_LINK, fromDeepLink)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReinzListingBinding = FragmentReinzListingBinding.inflate(inflater, container, false)



    /**
     * Scoped to this fragment, so it outlives view recreation, while the map fields below are
     * reset in onDestroyView.
     */
    private lateinit var viewModel: BARReinzListingViewModel
    private var listener: FragmentListener? = null



    private var mapView: MapView? = null
    private var googleMapState = GoogleMapState.IDLE
    private var googleMap: GoogleMap? = null
    /**
     * Set true by the one-shot global layout listener in createMapView. It is cleared by loadMap
     * and onDestroyView, so a new MapView must lay out again before initialiseMap acts.
     */
    private var mapLaidOut = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // add active listeners here
        if (context !is FragmentListener) {
            throw RuntimeException("$context must implement FragmentListener")
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BARReinzListingViewModel::class.java)
        // Observed with the fragment lifecycle, not the view lifecycle. This callback can
        // therefore run while no view exists, and updateView checks isAdded.
        viewModel.stateChangedLiveData.observe(this) { state ->
            when {
                // The IDLE check stops each later state change from building another MapView. A
                // state change also triggers this, so the map can start before LOADED is reached.
                viewModel.mapVisible && googleMapState == GoogleMapState.IDLE -> loadMap(
                    savedInstanceState
                )
                // A loaded listing without a visible map gets its own state, so the view model can
                // stop showing loading without waiting for a map.
                state == BARReinzListingViewModel.State.LOADED && !viewModel.mapVisible -> googleMapState =
                    GoogleMapState.NO_LOCATION
                else -> Unit
            }
            // Runs after every state change, whichever branch was taken.
            updateView()
        }
    }







    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mBinding = this.mBinding
        super.onViewCreated(view, savedInstanceState)

        // Runs before the first layout pass, so the header and map heights apply at once.
        resizeViews()

        // Pushes the toolbar below the system bars by setting its top margin to the inset height.
        // Returning CONSUMED stops the insets from reaching descendants.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = insets.top
            v.layoutParams = mlp
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
        // After a deep link there is no home screen behind this one. The home activity is started
        // first, then this activity is finished.
        mBinding.toolbar.setNavigationOnClickListener { view: View? ->
            val context = requireContext()
            val fromDeepLink = requireArguments().getBoolean(ARG_FROM_DEEP_LINK)
            if (fromDeepLink) {
                if (resources.getBoolean(R.bool.is_tablet)) {
                    BARHomeTabletActivity.start(context)
                } else {
                    BARHomeActivity.startActivity(context)
                }
                activity?.finish()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        mBinding.retryButton.setOnClickListener { viewModel.onRetryClick() }
        // Shared by the top and bottom buttons. It does nothing until both the location and the
        // street text are known.
        val viewMapClickListener = View.OnClickListener {
            val latLng = viewModel.listingLatLng
            val street = viewModel.streetText
            if (latLng != null && street != null) {
                listener?.onViewMapClick(latLng, street)
            }
        }
        mBinding.viewMapButton.setOnClickListener(viewMapClickListener)
        mBinding.viewMapTopButton.setOnClickListener(viewMapClickListener)
        // Needs only the location, so it can fire even when the street text is still null.
        val drivingDirectionsClickListener = View.OnClickListener {
            val latLng = viewModel.listingLatLng
            if (latLng != null) {
                listener?.onDrivingDirectionsClick(latLng)
            }
        }
        mBinding.startDrivingDirectionsButton.setOnClickListener(drivingDirectionsClickListener)
        mBinding.startDrivingDirectionsTopButton.setOnClickListener(
            drivingDirectionsClickListener
        )
        // Events are dropped when the view lifecycle is not yet CREATED. LoadMap reuses the
        // savedInstanceState captured here.
        viewModel.addSingleEventConsumer({ event ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return@addSingleEventConsumer
            }
            when (event) {
                BARReinzListingViewModel.SingleEvent.LoadImage -> loadImage()
                BARReinzListingViewModel.SingleEvent.LoadMap -> loadMap(savedInstanceState)
            }
        }, TAG)
        // Repeats the observer's decision for a recreated view. onDestroyView reset googleMapState
        // to IDLE, and the view model may already be loaded, so the map is rebuilt here rather
        // than waiting for a new state change.
        when {
            viewModel.mapVisible && googleMapState == GoogleMapState.IDLE -> loadMap(
                savedInstanceState
            )
            viewModel.stateChangedLiveData.value == BARReinzListingViewModel.State.LOADED && !viewModel.mapVisible -> googleMapState =
                GoogleMapState.NO_LOCATION
            else -> Unit
        }
        // Requested on every view creation, because the previous image view went with the old
        // binding.
        loadImage()
        updateView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When mapView is null, an empty bundle is still stored under the key.
        val mapViewState = Bundle()
        mapView?.onSaveInstanceState(mapViewState)
        outState.putBundle(SAVE_STATE_MAP_VIEW, mapViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Unregistered first, so no LoadImage or LoadMap event reaches a destroyed binding. The
        // resets make the next view start from IDLE.
        viewModel.removeSingleEventConsumer(TAG)
        mapView = null
        mapLaidOut = false
        googleMapState = GoogleMapState.IDLE
        googleMap = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Only pushes values; all decisions live in the view model, except that googleMapState is
     * supplied for the loading and content flags.
     */
    private fun updateView() {
        val mBinding = this.mBinding
        if (!isAdded) {
            return
        }
        mBinding.toolbar.title = viewModel.getToolbarTitle()
        mBinding.loadingLayout.visibility =
            if (viewModel.getLoadingVisible(googleMapState)) View.VISIBLE else View.GONE
        mBinding.errorLayout.visibility = if (viewModel.errorVisible) View.VISIBLE else View.GONE
        mBinding.errorTextView.text = viewModel.errorText
        mBinding.contentLayout.visibility =
            if (viewModel.getContentVisible(googleMapState)) View.VISIBLE else View.GONE
        mBinding.headerLayout.visibility =
            if (viewModel.headerVisible) View.VISIBLE else View.GONE
        mBinding.listingImageView.visibility =
            if (viewModel.imageTopVisible) View.VISIBLE else View.GONE
        mBinding.mapContainerTopLayout.visibility =
            if (viewModel.mapTopVisible) View.VISIBLE else View.GONE
        mBinding.addressTextView.text = viewModel.addressText
        mBinding.priceTextView.text = viewModel.priceText
        mBinding.priceTextView.setTextColor(viewModel.priceTextColor)
        updateAmenityViews(mBinding.amenitiesLayout)
        mBinding.organisationTextView.visibility =
            if (viewModel.organisationVisible) View.VISIBLE else View.GONE
        mBinding.organisationTextView.text = viewModel.organisationText
        mBinding.mapContainerBottomLayout.visibility =
            if (viewModel.mapContainerBottomVisible) View.VISIBLE else View.GONE
        mBinding.mapContainerBottomLayout.background = ColorDrawable(viewModel.mapBackgroundBottomColor)
        mBinding.mapViewBottomContainer.visibility =
            if (viewModel.mapBottomVisible) View.VISIBLE else View.GONE
        mBinding.mapViewBottomContainer.visibility =
            if (viewModel.mapBottomVisible) View.VISIBLE else View.GONE
        mBinding.noImagesTextView.visibility =
            if (viewModel.noImageAvailableVisible) View.VISIBLE else View.GONE
        mBinding.soldImageViewTop.visibility =
            if (viewModel.soldImageTopVisible) View.VISIBLE else View.GONE
        mBinding.soldImageViewBottom.visibility =
            if (viewModel.soldImageBottomVisible) View.VISIBLE else View.GONE
        // Only one of the two sold image views gets the drawable: the top one when it is visible,
        // otherwise the bottom one.
        val imageView =
            if (viewModel.soldImageTopVisible) mBinding.soldImageViewTop else mBinding.soldImageViewBottom
        imageView.setImageDrawable(viewModel.soldImageDrawable)
        mBinding.landAreaLayout.visibility =
            if (viewModel.landAreaVisible) View.VISIBLE else View.GONE
        mBinding.landAreaTextView.text = viewModel.landAreaText
        mBinding.floorAreaLayout.visibility =
            if (viewModel.floorAreaVisible) View.VISIBLE else View.GONE
        mBinding.floorAreaTextView.text = viewModel.floorAreaText
        mBinding.propertyTypeTextView.text = viewModel.propertyTypeText
        mBinding.cvLayout.visibility = if (viewModel.cvVisible) View.VISIBLE else View.GONE
        mBinding.cvTextView.text = viewModel.cvText
        mBinding.cvDateLayout.visibility = if (viewModel.cvDateVisible) View.VISIBLE else View.GONE
        mBinding.cvDateTextView.text = viewModel.cvDateText
        mBinding.reinzIdTextView.text = viewModel.reinzIdText
        mBinding.roomsLayout.visibility = if (viewModel.roomsVisible) View.VISIBLE else View.GONE
        mBinding.bedsTextView.text = viewModel.bedsText
        mBinding.bathsTextView.visibility = if (viewModel.bathsVisible) View.VISIBLE else View.GONE
        mBinding.bathsTextView.text = viewModel.bathsText
        mBinding.parkingLayout.visibility = if (viewModel.parkingVisible) View.VISIBLE else View.GONE
        mBinding.parkingTextView.text = viewModel.parkingText
        // Asks for a new layout after the many visibility changes above.
        mBinding.propertyDetailsLayout.requestLayout()
    }

    /**
     * Rebuilt from scratch on each updateView. A null count is skipped. For example, beds "3",
     * baths "2" and parking null give two amenity views.
     */
    private fun updateAmenityViews(amenitiesLayout: FlowLayout) {
        amenitiesLayout.visibility = if (viewModel.amenitiesVisible) View.VISIBLE else View.GONE
        amenitiesLayout.removeAllViews()
        val bedsCountText = viewModel.bedsCountText
        if (bedsCountText != null) {
            amenitiesLayout.addView(
                createAmenityView(
                    bedsCountText,
                    R.drawable.ic_amenity_bedroom
                )
            )
        }
        val bathsCountText = viewModel.bathsCountText
        if (bathsCountText != null) {
            amenitiesLayout.addView(
                createAmenityView(
                    bathsCountText,
                    R.drawable.ic_amenity_bathroom
                )
            )
        }
        val parkingCountText = viewModel.parkingCountText
        if (parkingCountText != null) {
            amenitiesLayout.addView(
                createAmenityView(
                    parkingCountText,
                    R.drawable.ic_amenity_park
                )
            )
        }
    }

    /**
     * Integer-truncated sizes. On a phone 1080 wide, the header is 720 and the bottom map is 360.
     * On a tablet 1600 wide with a margin of 32, the header is 1066, the detail width is 800 and
     * the map height is (800 - 64) * 3 / 4 = 552.
     */
    private fun resizeViews() {
        val mBinding = this.mBinding
        val displayWidth = BARDimensionUtil.getDefaultDisplayWidth(context)
        if (!isTablet) {
            val headerLayoutParams = mBinding.headerLayout.layoutParams
            headerLayoutParams.height = (displayWidth * (2f / 3f)).toInt()
            val mapContainerBottomLayoutParams = mBinding.mapContainerBottomLayout.layoutParams
            mapContainerBottomLayoutParams.height = (displayWidth * (1f / 3f)).toInt()
        } else {
            val heightHeight = displayWidth * (2f / 3f)
            mBinding.headerLayout.layoutParams.height = heightHeight.toInt()
            val margin = resources.getDimensionPixelSize(R.dimen.listing_content_margin)
            val detailWidth = displayWidth / 2
            val mapHeight = (detailWidth - 2 * margin) * 3 / 4
            mBinding.mapContainerBottomLayout.layoutParams.height = mapHeight
        }
    }

    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.is_tablet)

    /**
     * Returns null when the fragment has no context. The layout is inflated without a parent, so
     * it gets its layout params from addView.
     */
    private fun createAmenityView(count: String, iconResource: Int): View? {
        var amenityView: View? = null
        val context = context
        if (context != null) {
            val inflater = LayoutInflater.from(context)
            amenityView = inflater.inflate(R.layout.listing_amenity_layout, null)
            val amenityImageView = amenityView.findViewById<ImageView>(R.id.amenity_image_view)
            val amenityTextView = amenityView.findViewById<TextView>(R.id.amenity_count_text_view)
            val amenityDrawable = AppCompatResources.getDrawable(context, iconResource)
            amenityImageView?.setImageDrawable(amenityDrawable)
            amenityTextView?.text = count
        }
        return amenityView
    }

    /**
     * Lite mode draws a static map without the map toolbar. Any earlier MapView is removed from
     * both containers before the new one is added to the top container, or else to the bottom one.
     */
    private fun createMapView(): MapView {
        val options = GoogleMapOptions().apply {
            mapToolbarEnabled(false)
            liteMode(true)
        }
        if (mapView != null) {
            mBinding.mapViewContainerTop.removeAllViews()
            mBinding.mapViewBottomContainer.removeAllViews()
        }
        mapView = context?.let { c ->
            MapView(c, options)
        }
        // add view to a visible container
        when {
            viewModel.mapTopVisible -> mBinding.mapViewContainerTop.addView(mapView)
            viewModel.mapBottomVisible -> mBinding.mapViewBottomContainer.addView(mapView)
        }
        // One-shot listener. It marks the view as laid out and unregisters itself. If onMapReady
        // has already stored googleMap, it completes initialisation here.
        mapView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                mapLaidOut = true
                mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                googleMap?.let {
                    initialiseMap(it)
                }
            }
        })
        return mapView!!
    }

    /**
     * The order matters. The state is reset before the view is created, so a stale googleMap
     * cannot be initialised on the new view. onCreate must receive the nested saved bundle before
     * getMapAsync, which later calls onMapReady.
     */
    private fun loadMap(savedInstanceState: Bundle?) {
        googleMapState = GoogleMapState.INITIALISING
        mapLaidOut = false
        googleMap = null

        val mapView = createMapView()
        mapView.onCreate(savedInstanceState?.getBundle(SAVE_STATE_MAP_VIEW))
        mapView.getMapAsync(this)
    }

    /**
     * Called from both onMapReady and the layout listener. Whichever comes second does the work.
     * The INITIALISED check stops the marker being added twice.
     */
    private fun initialiseMap(googleMap: GoogleMap) {
        if (googleMapState == GoogleMapState.INITIALISED) {
            return
        }
        if (mapLaidOut) {
            // With no location the state stays INITIALISING, so no camera move or marker happens.
            viewModel.listingLatLng?.let { latLng ->
                googleMapState = GoogleMapState.INITIALISED
                // Zoom 13 is fixed. The marker icon depends on whether the listing was sold by
                // Zenleren.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13f)
                googleMap.moveCamera(cameraUpdate)
                // The icon comes from a fixed line of business and two fixed flags, and only the
                // sold-by flag varies.
                val bitmap = BitmapDescriptorFactory.fromResource(
                    BARApplicationHub.LineOfBusiness.getNormalFlagDrawable(
                        BARApplicationHub.LineOfBusiness.INDUSTRY, false, true,
                        viewModel.isSoldByZenleren
                    )
                )
                googleMap.addMarker(MarkerOptions().position(latLng).icon(bitmap))
                // Re-renders, so the loading and content visibility reflect INITIALISED.
                updateView()
            }
        }
    }

    /**
     * The URL is built for the display width. Nothing is requested when the view model returns
     * null.
     */
    private fun loadImage() {
        val width = BARDimensionUtil.getDefaultDisplayWidth(requireContext())
        val imageUrl = viewModel.getImageUrl(width)
        if (imageUrl != null) {
            val loader = Coil.imageLoader(mBinding.listingImageView.context)
            // The view model is the request listener, so it hears about success or failure.
            // lifecycle(this) ties the request to the fragment's lifecycle.
            val request = ImageRequest.Builder(mBinding.listingImageView.context)
                .data(imageUrl)
                .target(mBinding.listingImageView)
                .crossfade(true)
                .lifecycle(this)
                .target(mBinding.listingImageView)
                .listener(viewModel)
                .build()
            loader.enqueue(request)
        }
    }

    // region GoogleMap



override fun onMapReady(googleMap: GoogleMap) {
    // Kept so the layout listener can finish initialisation if layout completes after the map is
    // ready.
    this.googleMap = googleMap
    googleMap.setOnMapClickListener(this)
    googleMap.setOnMarkerClickListener(this)
    initialiseMap(googleMap)
}

/**
 * Returning true marks the tap as handled, so the map's default marker behaviour does not run. The
 * listing's stored location is reported rather than the marker's position.
 */
override fun onMarkerClick(marker: Marker): Boolean {
    val latLng = viewModel.listingLatLng
    val street = viewModel.streetText
    if (latLng != null && street != null) {
        listener?.onMapMarkerClick(latLng, street, viewModel.isSoldByZenleren)
    }
    return true
}

/**
 * The tapped point is shadowed by the listing's stored location, so the host always receives the
 * listing position, not where the user tapped.
 */
override fun onMapClick(latLng: LatLng) {
    val latLng = viewModel.listingLatLng
    val street = viewModel.streetText
    if (latLng != null && street != null) {
        listener?.onMapClick(latLng, street, viewModel.isSoldByZenleren)
    }
}

// endregion
}
