/*
 * Shows a listing's confidential details behind a loading and error screen: on resume it fetches
 * them with the stored access token, or first exchanges a refresh token for one, and then rebuilds
 * the whole screen. A single State value ties these steps together. getLockedDetails moves it to
 * LOADING, the fetch callbacks move it to LOADED or ERROR, and updateView reads it to choose
 * between the spinner, the error view and the content. Content is built by updateRecyclerView,
 * which fills two reused vertical LinearLayouts (left and right columns) with cards and hands both
 * to a ConcatAdapter on a grid of two spans on tablet and one on phone. The host activity must
 * implement FragmentListener, which supplies the listing, its detail and its agents and receives
 * the contact and staff taps.
 */
package nz.co.zenleren.property.ui.listing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.LockedListingDetailsFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.model.confidential.BARNotesEntryDTO;
import nz.co.zenleren.property.model.confidential.BARVendorsEntry;
import nz.co.zenleren.property.ui.adapter.BARViewsAdapter;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARDimensionUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.widget.BARInformationView;
import nz.co.zenleren.property.widget.BARLockedListingPropertyDetailsView;
import nz.co.zenleren.property.widget.BARLockedListingPropertyRuralDetailsView;
import nz.co.zenleren.property.widget.BARSalePurchaseAgreementView;
import nz.co.zenleren.property.widget.BARStaffView;
import nz.co.zenleren.property.widget.BARVendorView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment to display detailed locked info about a selected listing (including confidential details).
 */
public class BARLockedListingDetailsFragment
    extends Hilt_BARLockedListingDetailsFragment<LockedListingDetailsFragmentBinding>
    implements BARVendorView.Listener, BARStaffView.Listener {

    public static final String TAG = BARLockedListingDetailsFragment.class.getSimpleName();

    /**
     * Load state of the confidential details. IDLE is used before any fetch and after a new intent
     * or token refresh. LOADING is used while a request is in flight, and LOADED once the fetch
     * completed. ERROR is used after a failed fetch, a failed refresh or a missing refresh token.
     */
    private enum State {
        IDLE, LOADING, LOADED, ERROR
    }

    /**
     * Injected source of the network calls: the confidential-details fetch and the refresh-token
     * exchange.
     */
    @Inject
    BARApplicationHub mApplicationHub;

    /**
     * Injected model holding the stored access token, token type and refresh token, plus the
     * listings builder whose listing type picks the map marker flag.
     */
    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * The only adapter of the recycler view; it is emptied and refilled with one BARViewsAdapter
     * on each rebuild.
     */
    private ConcatAdapter mAdapter;

    // Listener to the host activity.
    private FragmentListener mFragmentListener;

    /**
     * Set at the end of onViewCreated; updateView does nothing until then, since it touches the
     * binding and the column layouts created there.
     */
    private boolean mViewsInitialised;

    /**
     * Left column container, created once in onViewCreated and cleared and refilled on every
     * rebuild. It holds the withdrawal, vendor, notes, property details, disclaimer, GST and
     * agreement cards.
     */
    private LinearLayout mLeftColumnLinearLayout;

    /**
     * Right column container, reused like the left one. It holds the auction or tender, viewing,
     * key, alarm, tenant, rural, agent, agency, original method of sale and map cards.
     */
    private LinearLayout mRightColumnLinearLayout;

    /**
     * Latest confidential details, assigned in onNext; every rebuild reads it, so it has to be set
     * before the state becomes LOADED.
     */
    private BARConfidentialListingDetail mConfidentialDetails;

    /**
     * Vendors from the latest response, cleared and refilled on each onNext.
     */
    private final ArrayList<BARVendorsEntry> mVendorDetails = new ArrayList<>();

    /**
     * Starts IDLE so the first onResume triggers a fetch.
     */
    private State mState = State.IDLE;

    /**
     * Creates the fragment with an empty arguments bundle; all data comes from the host through
     * FragmentListener.
     */
    public static BARLockedListingDetailsFragment newInstance() {
        final Bundle args = new Bundle();

        final BARLockedListingDetailsFragment fragment = new BARLockedListingDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contract the host activity implements; the fragment reads listing data through it and
     * forwards taps to it.
     */
    public interface FragmentListener {

        BARApplicationHub.LineOfBusiness getLineOfBusiness();

        BARListing getListing();

        BARListingDetail getListingDetail();

        ArrayList<BARListingStaff> getAgents();

        void goContactTenant(BARConfidentialListingDetail detail);

        void goContactAuctioneer(BARConfidentialListingDetail detail);

        void goContactVendor(BARVendorsEntry vendorDetail);

        void onStaffViewClick(BARStaff staff);

        /**
         * Called when neither an access token nor a refresh token is stored, after the screen has
         * switched to the error view.
         */
        void onRefreshTokenEmpty();

        int getStatusBarHeight();

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host is kept as listener only when it implements FragmentListener. Otherwise the
        // field stays null and the first listener call in onViewCreated throws a
        // NullPointerException, so the host must implement it.
        if (context instanceof BARLockedListingDetailsFragment.FragmentListener) {
            mFragmentListener = (BARLockedListingDetailsFragment.FragmentListener) context;
        }
    }

    @Override
    public LockedListingDetailsFragmentBinding inflateViewBinding(@NonNull final LayoutInflater inflater,
                                                                  final ViewGroup container) {
        // Inflates with attachToParent false, so the container only supplies layout parameters.
        return LockedListingDetailsFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Logs the screen view, builds the two column containers, wires window insets, and sets up the
     * grid and adapter. It also shows the street as the title and hooks up the retry button. No
     * data is loaded here; onResume starts the fetch.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        new BARTrackEvent.ScreenView.LockedListingDetails().log();
        final int contentPadding = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
        final Context context = requireContext();

        // Create left column.
        mLeftColumnLinearLayout = new LinearLayout(context);
        mLeftColumnLinearLayout.setOrientation(LinearLayout.VERTICAL);

        // Create right column.
        mRightColumnLinearLayout = new LinearLayout(context);
        mRightColumnLinearLayout.setOrientation(LinearLayout.VERTICAL);

        // Example: with a content margin of 32 px the left column gets 32 px left and 16 px right,
        // and the right column gets 16 px left and 32 px right. Both outer edges are then 32 px
        // and the gap between columns also adds up to 32 px. Phones keep zero padding.
        if (isTablet()) {
            // Set left and right padding (only for tablet).
            mLeftColumnLinearLayout.setPadding(contentPadding, 0, contentPadding / 2, contentPadding);
            mRightColumnLinearLayout.setPadding(contentPadding / 2, 0, contentPadding, contentPadding);
        }

        // Apply the system bar inset as top margin on the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar, (v, windowInsets) -> {
            // The top system-bar inset becomes the toolbar's top margin, so the toolbar sits below
            // the status bar. The margin is assigned rather than added, so it stays correct when
            // the listener runs again after an inset change.
            final Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the insets as a margin to the view.
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginParams.topMargin = insets.top;
            v.setLayoutParams(marginParams);

            // Return the CONSUMED insets to signal that you've handled the insets.
            return WindowInsetsCompat.CONSUMED;
        });

        // Two columns on tablet, one on phone.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), isTablet() ? 2 : 1));

        // Initialise recycler view adapter and bind with data holder.
        mAdapter = new ConcatAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Item heights change with the content of each rebuild, so the size is not declared fixed.
        mBinding.recyclerView.setHasFixedSize(false);

        // Needs the host listener; only the street is used here, while the listing detail is read
        // again at each rebuild.
        final BARListing listing = mFragmentListener.getListing();

        // Set title.
        mBinding.titleTextView.setText(listing.getStreet());

        // From here on updateView may touch the column layouts and the binding.
        mViewsInitialised = true;

        // Retry from the error view runs the same load; the LOADING guard in getLockedDetails
        // ignores taps while a request is pending.
        mBinding.retryButton.setOnClickListener(newView -> getLockedDetails());
    }

    /**
     * Reads a boolean resource, so the phone or tablet choice follows the resource qualifiers of
     * the current configuration.
     */
    private boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Once LOADED, a resume rebuilds from the cached details without a network call. In IDLE or
     * ERROR it fetches again. In LOADING, getLockedDetails returns at once, so no second request
     * starts.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reload unless the confidential details have already been loaded.
        if (mState != State.LOADED) {
            getLockedDetails();
        } else {
            updateView();
        }
    }

    @Override
    public void onNewIntent() {
        // Resetting to IDLE makes the next onResume fetch fresh confidential details instead of
        // rebuilding from the cached ones.
        super.onNewIntent();

        mState = State.IDLE;
    }

    /**
     * Maps mState onto three views: LOADING shows only the spinner, ERROR only the error view, and
     * any other state rebuilds the content and shows the list. Returns early when the fragment is
     * detached or its views are not yet created, which can happen when a network callback arrives
     * late.
     */
    private void updateView() {
        if (!isAdded() || !mViewsInitialised) {
            return;
        }

        if (mState == State.LOADING) {
            mBinding.loadingProgressbar.setVisibility(View.VISIBLE);

            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.recyclerViewErrorView.setVisibility(View.GONE);
            return;
        }

        mBinding.loadingProgressbar.setVisibility(View.GONE);

        if (mState == State.ERROR) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.recyclerViewErrorView.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerViewErrorView.setVisibility(View.GONE);

            // Rebuilt before being made visible, so the list shows the cards of the latest
            // details.
            updateRecyclerView();

            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole content from the host's listing detail and mConfidentialDetails: both
     * columns are emptied, refilled in a fixed order and added as the only child adapter. Sections
     * append to the columns, so the call order sets their vertical order. In the right column, the
     * auction to tenant cards from configureAdditionalInfoSection come before the rural details,
     * agents, agency, original method of sale and map.
     */
    private void updateRecyclerView() {
        // Empty the adapters.
        for (final RecyclerView.Adapter adapter : mAdapter.getAdapters()) {
            mAdapter.removeAdapter(adapter);
        }

        // Empty the left and right column views.
        mLeftColumnLinearLayout.removeAllViews();
        mRightColumnLinearLayout.removeAllViews();

        final Context context = requireContext();
        final BARListingDetail listingDetail = mFragmentListener.getListingDetail();
        final String withdrawnReason = listingDetail.getWithdrawnReason();
        final BARListingUtil.ListingStatus listingStatus;

        // A null or empty status leaves listingStatus null, so the withdrawn card cannot show;
        // otherwise the status id is mapped to a ListingStatus.
        if (listingDetail.getStatus() == null || listingDetail.getStatus().isEmpty()) {
            listingStatus = null;
        } else {
            listingStatus = BARListingUtil.ListingStatus.getById(listingDetail.getStatus());
        }

        // Add general section: Withdrawn Reason.
        if (listingStatus == BARListingUtil.ListingStatus.W && withdrawnReason != null && !withdrawnReason.isEmpty()) {
            // The withdrawn card needs status W and a non-empty reason. It gets the content margin
            // as its top margin because, when shown, it is the first card of the left column.
            final int topMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);

            final BARInformationView withdrawnReasonView =
                generateInformationView(BARInformationView.InformationViewTheme.CRITICAL,
                    getString(R.string.listing_status_withdrawn),
                    withdrawnReason,
                    topMargin);

            mLeftColumnLinearLayout.addView(withdrawnReasonView);
        }

        // Add general section: Vendor.
        final BARVendorsEntry vendorsEntry = mConfidentialDetails.getPrimaryVendor();

        // The vendor card appears only when the details name a primary vendor; its taps come back
        // through onVendorClick.
        if (vendorsEntry != null) {
            final BARVendorView vendorView = new BARVendorView(context);
            vendorView.setListener(this);
            vendorView.updateView(vendorsEntry);

            mLeftColumnLinearLayout.addView(vendorView);
        }

        // Add detail section: Notes
        configureNotesSection();

        // Add detail section: Property Details.
        final List<BARListingStaff> agents = mFragmentListener.getAgents().stream()
            .filter(staff -> staff.getStaffRole().equals("M"))
            .collect(Collectors.toList());
        final BARLockedListingPropertyDetailsView detailsView = new BARLockedListingPropertyDetailsView(context);

        detailsView.updateView(listingDetail, mConfidentialDetails, agents);
        mLeftColumnLinearLayout.addView(detailsView);

        // Add detail section: Additional Info.
        configureAdditionalInfoSection();

        // Add detail section: Farm Property Details.
        if (listingDetail.hasRuralSpecificInfo()) {
            final BARLockedListingPropertyRuralDetailsView ruralDetailsView =
                new BARLockedListingPropertyRuralDetailsView(context);

            ruralDetailsView.updateView(listingDetail);
            mRightColumnLinearLayout.addView(ruralDetailsView);
        }

        // Add detail section: Agents.
        configureAgentsSection();

        // Add detail section: Agency.
        final BARInformationView agencyInfoView = new BARInformationView(context);
        agencyInfoView.updateView(getString(R.string.agency_details),
            BARListingUtil.getAgencyText(listingDetail, context));
        mRightColumnLinearLayout.addView(agencyInfoView);

        // Add detail section: Original Method Of Sale.
        final String originalMethodOfSaleText = BARListingUtil.getOriginalMethodOfSaleText(listingDetail, context);

        if (!TextUtils.isEmpty(originalMethodOfSaleText)) {
            final BARInformationView methodOfSaleView =
                generateInformationView(BARInformationView.InformationViewTheme.CRITICAL,
                    getString(R.string.original_method_of_sale),
                    originalMethodOfSaleText);
            mRightColumnLinearLayout.addView(methodOfSaleView);
        }

        // The map is the last card of the right column and is skipped when the listing has no
        // position.
        updateMapView(listingDetail);

        // Both columns are laid out vertically.
        final int orientation = LinearLayout.VERTICAL;
        mLeftColumnLinearLayout.setOrientation(orientation);
        mRightColumnLinearLayout.setOrientation(orientation);

        // Finally add section container to adapter.
        final ArrayList<View> linearLayouts =
            new ArrayList<>();
        // The left column goes first, so on the two-span tablet grid it takes the left slot with
        // one span each; on phone the right column follows below it.
        linearLayouts.add(mLeftColumnLinearLayout);
        linearLayouts.add(mRightColumnLinearLayout);

        mAdapter.addAdapter(new BARViewsAdapter(requireContext(), linearLayouts));

        // Notifies the combined adapter after the swap so the recycler view rebinds the new items.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the disclaimers, GST card and sale and purchase agreement to the left column, then
     * the auction or tender, viewing, key, alarm and tenant cards to the right column. Each
     * disclaimer needs both its flag set and non-empty text; a set flag with empty text shows
     * nothing.
     */
    private void configureAdditionalInfoSection() {
        final Context context = requireContext();

        // Disclaimer: OSH
        if (mConfidentialDetails.getDisclaimerDetail().getHasOnSiteHazard()
            && !TextUtils.isEmpty(mConfidentialDetails.getDisclaimerDetail().getOnSiteHazardText())) {
            // The three-argument builder gives these CRITICAL cards a 12dp top margin on tablet
            // and none on phone.
            BARInformationView disclaimerView = generateInformationView(
                BARInformationView.InformationViewTheme.CRITICAL,
                getString(R.string.osh_disclaimer),
                mConfidentialDetails.getDisclaimerDetail().getOnSiteHazardText());
            mLeftColumnLinearLayout.addView(disclaimerView);
        }

        // Disclaimer: LEAK
        if (mConfidentialDetails.getDisclaimerDetail().getHasLeakIssues()
            && !TextUtils.isEmpty(mConfidentialDetails.getDisclaimerDetail().getLeaksIssuesText())) {
            final BARInformationView disclaimerView = generateInformationView(
                BARInformationView.InformationViewTheme.CRITICAL,
                getString(R.string.leak_disclaimer),
                mConfidentialDetails.getDisclaimerDetail().getLeaksIssuesText());
            mLeftColumnLinearLayout.addView(disclaimerView);
        }

        // Disclaimer: Works
        if (mConfidentialDetails.getDisclaimerDetail().getHasWorks() &&
            !TextUtils.isEmpty(mConfidentialDetails.getDisclaimerDetail().getWorksText())) {
            final BARInformationView disclaimerView = generateInformationView(
                BARInformationView.InformationViewTheme.CRITICAL,
                getString(R.string.works_disclaimer),
                mConfidentialDetails.getDisclaimerDetail().getWorksText());
            mLeftColumnLinearLayout.addView(disclaimerView);
        }

        // Disclaimer: Adjoining Works
        if (mConfidentialDetails.getDisclaimerDetail().getHasWorksAdj() &&
            !TextUtils.isEmpty(mConfidentialDetails.getDisclaimerDetail().getWorksAdjText())) {
            final BARInformationView disclaimerView = generateInformationView(
                BARInformationView.InformationViewTheme.CRITICAL,
                getString(R.string.adjoining_works_disclaimer),
                mConfidentialDetails.getDisclaimerDetail().getWorksAdjText());
            mLeftColumnLinearLayout.addView(disclaimerView);
        }

        // GST Information
        if (mConfidentialDetails.getDisclaimerDetail().getGstRegistered()) {
            // The GST card appears only for a registered listing and uses a fixed description, not
            // text from the details.
            final BARInformationView gstView = generateInformationView(
                BARInformationView.InformationViewTheme.CRITICAL,
                getString(R.string.gst),
                getString(R.string.gst_description));
            mLeftColumnLinearLayout.addView(gstView);
        }

        // Sale Purchase Agreement
        BARSalePurchaseAgreementView salePurchaseAgreementView = new BARSalePurchaseAgreementView(context);
        // The agreement view is always added; what it shows depends on the details passed in.
        salePurchaseAgreementView.updateView(mConfidentialDetails);
        mLeftColumnLinearLayout.addView(salePurchaseAgreementView);

        // Viewing, key and alarm details.
        final boolean haveViewingInstructions =
            !TextUtils.isEmpty(mConfidentialDetails.getViewingDetail().getInstructions());
        // These flags are computed up front because they decide both which right-column cards
        // appear and which earlier cards are highlighted.
        final boolean haveKeyDetails = mConfidentialDetails.getViewingDetail().hasKeyDetails();
        final boolean isAlarmed = mConfidentialDetails.getViewingDetail().getAlarmed();
        final String methodOfSale = mConfidentialDetails.getPriceDetail().getMethodOfSale();

        // Add Auction or tender info.
        if (methodOfSale != null &&
            (methodOfSale.equals(BARListingUtil.AgencyType.AUCTION.getId()) ||
                methodOfSale.equals(BARListingUtil.AgencyType.TENDER.getId()))) {

            // Highlight when any viewing, key or alarm card follows.
            final boolean highlight = haveViewingInstructions || haveKeyDetails || isAlarmed;

            // Shown only when the method of sale matches the AUCTION or TENDER id. The title comes
            // from the matching AgencyType, and a tap asks the host to contact the auctioneer.
            final String text =
                BARListingUtil.getAuctionOrTenderText(
                    mConfidentialDetails.getAuctionDetail(),
                    mConfidentialDetails.getSaleDetail(),
                    context);
            final BARInformationView informationView = generateInformationView(
                getString(BARListingUtil.AgencyType.getById(methodOfSale).getTitleRes()),
                text,
                highlight);
            informationView.setOnClickListener(() -> mFragmentListener.goContactAuctioneer(mConfidentialDetails));
            mRightColumnLinearLayout.addView(informationView);
        }
        // Add Viewing instructions.
        if (haveViewingInstructions) {

            // Highlight when an alarm card follows, or a key details card follows on phone.
            final boolean highlight = (isTablet() ? false : haveKeyDetails) || isAlarmed;

            // Example for the highlight above: on phone with key details and no alarm it is true,
            // while on tablet the same input gives false. The dogs-on-site line is passed as
            // subtext only when dogs are on site, otherwise null.
            final String dogsOnSiteText =
                mConfidentialDetails.getViewingDetail().getDogsOnSite() ? getString(R.string.dogs_on_site) : null;
            final BARInformationView informationView = generateInformationView(
                BARInformationView.InformationViewTheme.NORMAL,
                getString(R.string.viewing_instructions),
                BARListingUtil.getViewingInstructionsText(mConfidentialDetails), dogsOnSiteText, highlight, 0);
            mRightColumnLinearLayout.addView(informationView);
        }

        // Add key details.
        if (haveKeyDetails) {
            // The key details card is highlighted only when an alarm card follows it.
            BARInformationView informationView =
                generateInformationView(
                    getString(R.string.key_details), BARListingUtil.getKeyDetailsText(
                        mConfidentialDetails.getViewingDetail()),
                    isAlarmed);
            mRightColumnLinearLayout.addView(informationView);
        }

        // Add alarm details.
        if (isAlarmed) {
            // The alarm card is never highlighted, as it is the last of the viewing group.
            final BARInformationView informationView =
                generateInformationView(
                    BARInformationView.InformationViewTheme.NORMAL, getString(R.string.alarm_details),
                    BARListingUtil.getAlarmDetailsText(mConfidentialDetails.getViewingDetail(), context));
            mRightColumnLinearLayout.addView(informationView);
        }

        // Add detail section: Tenant Information.
        if ((mConfidentialDetails.getTenancyDetail().getTenantRent() != null) ||
            !TextUtils.isEmpty(mConfidentialDetails.getTenancyDetail().getTenantName()) ||
            !TextUtils.isEmpty(mConfidentialDetails.getTenancyDetail().getTenantTerm()) ||
            !TextUtils.isEmpty(mConfidentialDetails.getTenancyDetail().getTenantPhone()) ||
            !TextUtils.isEmpty(mConfidentialDetails.getTenancyDetail().getTenancyEndDate())) {
            // Reached when rent is set or any of name, term, phone or end date is non-empty. A tap
            // hands the whole confidential details to the host's tenant contact.
            final String tenantText =
                BARListingUtil.getTenantText(mConfidentialDetails.getTenancyDetail(), context);
            final BARInformationView informationView = generateInformationView(
                BARInformationView.InformationViewTheme.IMPORTANT, getString(R.string.tenant_information),
                tenantText);
            informationView.setOnClickListener(() -> mFragmentListener.goContactTenant(mConfidentialDetails));
            mRightColumnLinearLayout.addView(informationView);
        }
    }

    /**
     * Appends notes to the left column in three groups: commission note, confidential notes, then
     * general notes. Example with content margin M: a commission note and two confidential notes
     * get M, 0 and 0. With no commission note, the first confidential note gets M instead. With a
     * commission note but no confidential notes, the first general note still gets M, because that
     * check looks only at the confidential list.
     */
    private void configureNotesSection() {

        // Commission Notes.
        if (mConfidentialDetails.getCommissionNotes() != null) {
            final int topMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);

            final BARInformationView commissionNotesView =
                generateInformationView(BARInformationView.InformationViewTheme.CRITICAL,
                    getString(R.string.commission),
                    mConfidentialDetails.getCommissionNotes(),
                    topMargin);

            mLeftColumnLinearLayout.addView(commissionNotesView);
        }

        // Confidential Notes.
        final ArrayList<BARNotesEntryDTO> confidentialNotes =
            BARArrayUtil.filter(mConfidentialDetails.getNotes(), jsonNotesEntry -> {

                if (jsonNotesEntry == null) {
                    throw new IllegalStateException("BARJsonNotesEntry cannot be null");
                }

                return jsonNotesEntry.getConfidential();
            });

        for (final BARNotesEntryDTO notesEntry : confidentialNotes) {
            final int topMargin;

            // Top margin only for the first confidential note when there is no commission note.
            if ((confidentialNotes.indexOf(notesEntry) == 0) &&
                (mConfidentialDetails.getCommissionNotes() == null)) {
                topMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
            } else {
                topMargin = 0;
            }

            final BARInformationView confidentialNotesView =
                generateInformationView(BARInformationView.InformationViewTheme.CRITICAL,
                    getString(R.string.confidential),
                    notesEntry.getNote(),
                    topMargin);

            mLeftColumnLinearLayout.addView(confidentialNotesView);
        }

        final ArrayList<BARNotesEntryDTO> notes =
            BARArrayUtil.filter(mConfidentialDetails.getNotes(), jsonNotesEntry -> {

                if (jsonNotesEntry == null) {
                    throw new IllegalStateException("BARJsonNotesEntry cannot be null");
                }

                return !jsonNotesEntry.getConfidential();
            });

        for (final BARNotesEntryDTO notesEntryDTO : notes) {
            final int topMargin;

            // Top margin only for the first general note when there are no confidential notes.
            if ((notes.indexOf(notesEntryDTO) == 0) &&
                confidentialNotes.isEmpty()) {
                topMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
            } else {
                topMargin = 0;
            }

            // General notes use the CRITICAL theme when marked reading-critical, and IMPORTANT
            // otherwise.
            final BARInformationView informationView =
                generateInformationView(notesEntryDTO.getReadingCritical() ?
                        BARInformationView.InformationViewTheme.CRITICAL :
                        BARInformationView.InformationViewTheme.IMPORTANT,
                    getString(R.string.notes),
                    notesEntryDTO.getNote(),
                    topMargin);
            mLeftColumnLinearLayout.addView(informationView);
        }
    }

    /**
     * Adds one basic staff card to the right column for each role-M agent, in the host's order;
     * taps return through onStaffViewClick.
     */
    private void configureAgentsSection() {
        for (BARListingStaff staff : mFragmentListener.getAgents()) {
            if (!staff.getStaffRole().equals("M")) continue;

            BARStaffView mStaffView = new BARStaffView(getContext(), BARStaffView.ViewMode.BASIC);
            mStaffView.setListener(this);
            mStaffView.updateView(staff);
            mRightColumnLinearLayout.addView(mStaffView);
        }
    }

    /**
     * Builds a lite-mode Google map centred on the listing with a flag marker and appends it to
     * the right column; on tablet it is wrapped in a rounded CardView.
     */
    private void updateMapView(final BARListingDetail listingDetail) {
        final LatLng position = BARListingUtil.getListingLatLng(listingDetail);

        // No positional data found, do not generate a map view.
        if (position == null) {
            return;
        }

        // Only set map common options.
        final GoogleMapOptions options = new GoogleMapOptions();

        // Lite mode renders a static map image, which suits a map inside a scrolling list; the map
        // toolbar is turned off.
        options.liteMode(true)
            .mapType(GoogleMap.MAP_TYPE_NORMAL)
            .mapToolbarEnabled(false);

        final MapView mapView = new MapView(getContext(), options);

        // The height is 43% of the display width divided by the column count. Example: a 1080 px
        // phone display gives 1080 × 0.43 = 464 px after truncation. A 1600 px tablet display
        // gives an 800 px column and a height of 344 px.
        int defaultMapWidth = BARDimensionUtil.getDefaultDisplayWidth(requireContext()) / (isTablet() ? 2 : 1);
        final int mapViewHeight = (int) (defaultMapWidth * 0.43F);

        final FrameLayout.LayoutParams mapViewLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mapViewHeight);

        final int topMargin;

        // Phone puts the content margin above and below the map. Tablet puts none on the map
        // itself, since the card wrapper adds its own 12dp top margin.
        if (isTablet()) {
            topMargin = 0;
        } else {
            topMargin = getResources().getDimensionPixelSize(R.dimen.listing_content_margin);
        }

        mapViewLayoutParams.topMargin = topMargin;
        mapViewLayoutParams.bottomMargin = topMargin;

        mapView.setLayoutParams(mapViewLayoutParams);

        // A MapView must receive onCreate before getMapAsync; null means no saved state.
        mapView.onCreate(null);
        // Runs when the map is ready. It centres at zoom 13, and the marker flag follows the
        // listing type of the model's listings builder and whether the listing is sold.
        mapView.getMapAsync(map -> {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(position, 13));

            final boolean sold = listingDetail.isSold();
            final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(
                BARApplicationHub.LineOfBusiness.getNormalFlagDrawable(
                    BARApplicationHub.LineOfBusiness.getByListingType(
                        mApplicationModel.getListingsBuilder().build().getListingType()), false, sold, false)
            );

            map.addMarker(new MarkerOptions().position(position)
                .icon(icon)
            );
        });

        View viewToAdd;
        if (isTablet()) {
            final CardView cardView = new CardView(requireContext());
            cardView.addView(mapView);
            cardView.setElevation(0);
            cardView.setRadius(getResources().getDimensionPixelSize(R.dimen.listing_results_card_corner_radius));

            // The card params copy the map's width and height so the card matches the map, then
            // get a 12dp top margin.
            final FrameLayout.LayoutParams cardViewParams = new FrameLayout.LayoutParams(mapView.getLayoutParams());
            cardViewParams.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
            cardView.setLayoutParams(cardViewParams);

            viewToAdd = cardView;
        } else {
            viewToAdd = mapView;
        }

        mRightColumnLinearLayout.addView(viewToAdd);
    }

    /**
     * Three-argument form: CRITICAL cards get a 12dp top margin on tablet only, and all others get
     * none; there is no subtext and no highlight.
     */
    private BARInformationView generateInformationView(final BARInformationView.InformationViewTheme theme,
                                                       final String title,
                                                       final String text) {
        final int topMargin = (theme == BARInformationView.InformationViewTheme.CRITICAL && isTablet()) ?
            getResources().getDimensionPixelSize(R.dimen.margin_12dp) : 0;

        return generateInformationView(theme, title, text, topMargin);
    }

    /**
     * Explicit top margin, no subtext, not highlighted.
     */
    private BARInformationView generateInformationView(final BARInformationView.InformationViewTheme theme,
                                                       final String title,
                                                       final String text, final int topMargin) {
        return generateInformationView(theme, title, text, null, false, topMargin);
    }

    /**
     * NORMAL theme with a chosen highlight and no top margin; used for the auction or tender card
     * and the key card.
     */
    private BARInformationView generateInformationView(final String title,
                                                       final String text, final boolean isHighlighted) {
        return generateInformationView(BARInformationView.InformationViewTheme.NORMAL, title, text, null,
            isHighlighted, 0);
    }

    /**
     * The builder every overload reaches: it fills the view and then applies the theme.
     */
    private BARInformationView generateInformationView(final BARInformationView.InformationViewTheme theme,
                                                       final String title,
                                                       final String text,
                                                       final String subText,
                                                       final boolean isHighlighted,
                                                       final int topMargin) {
        final BARInformationView informationView = new BARInformationView(getContext());

        informationView.updateView(title, text, subText, isHighlighted, topMargin);
        informationView.configureTheme(theme, getContext());

        return informationView;
    }

    /**
     * Starts the confidential-details load; the LOADING guard drops repeat calls from resume, the
     * retry button or the snackbar while one is running. With a stored access token and token
     * type, it fetches by listing number on the io scheduler and handles results on the main
     * thread. Otherwise it exchanges the refresh token and calls itself again. Without a refresh
     * token, it shows the error view and tells the host.
     */
    private void getLockedDetails() {
        if (mState == State.LOADING) {
            return;
        }

        mState = State.LOADING;

        // Shows the spinner before the request starts.
        updateView();

        final String accessToken = mApplicationModel.getAccessToken();
        final String tokenType = mApplicationModel.getTokenType();
        final BARListingDetail listingDetail = mFragmentListener.getListingDetail();

        // 1. We have access token
        if (accessToken != null && !accessToken.isEmpty() &&
            tokenType != null && !tokenType.isEmpty()) {

            // Get listing confidential details.
            final Observable<? extends BARConfidentialListingDetail> observable = mApplicationHub.getListingConfidentialDetails(
                    accessToken, tokenType, listingDetail.getListingNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

            // Subscribed through the base class's subscription pool. onNext stores the details,
            // and onCompleted, which arrives after it, switches to LOADED and rebuilds.
            getSubscriptionPool().subscribe(observable, new Observer<BARConfidentialListingDetail>() {
                @Override
                public void onCompleted() {
                    mState = State.LOADED;
                    updateView();
                }

                @Override
                public void onError(final Throwable error) {
                    // The failure is recorded in Crashlytics before the UI changes.
                    FirebaseCrashlytics.getInstance().recordException(error);

                    // In the case of an error, keep UI in error state to show error view and allow user to retry.
                    mState = State.ERROR;
                    updateView();

                    // Show a snackbar.
                    final int errorResId;

                    // An IOException such as a lost connection picks the network message; any
                    // other failure picks the generic one.
                    if (error instanceof IOException) {
                        errorResId = R.string.generic_network_error_message;
                    } else {
                        errorResId = R.string.generic_error_message;
                    }

                    // getView is null once the view is destroyed, so the snackbar is skipped if
                    // the response arrives late.
                    final View view = getView();

                    if (view != null) {
                        Snackbar
                            .make(view, errorResId, Snackbar.LENGTH_LONG)
                            .setAction(R.string.retry, newView -> getLockedDetails())
                            .show();
                    }
                }

                @Override
                public void onNext(final BARConfidentialListingDetail details) {
                    mConfidentialDetails = details;

                    mVendorDetails.clear();
                    if (!details.getVendors().isEmpty()) {
                        mVendorDetails.addAll(details.getVendors());
                    }

                }

            });
        } else {
            // 2. We do not have access token -> refresh token to get an access token.
            final String refreshToken = mApplicationModel.getRefreshToken();

            // A non-empty refresh token triggers the exchange, and the state stays LOADING until
            // it finishes.
            if (!TextUtils.isEmpty(refreshToken)) {
                getAccessTokenForRefreshToken(refreshToken);
            } else {
                // No refresh token available. Leave LOADING so later retries and resumes can reload.
                mState = State.ERROR;
                // Ending in ERROR rather than LOADING lets the retry button or the next resume
                // pass the guard at the top.
                updateView();
                mFragmentListener.onRefreshTokenEmpty();
            }
        }
    }

    /**
     * Exchanges the refresh token. On success, the second getLockedDetails call reads the access
     * token from mApplicationModel again. On failure, the error view and retry snackbar appear as
     * for a failed fetch.
     */
    private void getAccessTokenForRefreshToken(final String refreshToken) {
        final Observable<? extends BARAuthToken> observable =
            mApplicationHub.getAccessTokenForRefreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        getSubscriptionPool().subscribe(observable,
            authToken -> {
                // Now that we are authorised use recursion to reload locked details with a valid token.
                mState = State.IDLE;

                // The state was reset to IDLE first because the guard in getLockedDetails returns
                // while LOADING, which would otherwise stop this reload.
                getLockedDetails();
            },
            error -> {
                FirebaseCrashlytics.getInstance().recordException(error);

                mState = State.ERROR;

                updateView();

                // Show snackbar.
                final int errorResId;

                if (error instanceof IOException) {
                    errorResId = R.string.generic_network_error_message;
                } else {
                    errorResId = R.string.generic_error_message;
                }

                final View view = getView();

                if (view != null) {
                    Snackbar.make(view, errorResId, Snackbar.LENGTH_LONG)
                        .setAction(R.string.retry, newView -> getLockedDetails())
                        .show();
                }
            }
        );
    }

    @Override
    public void onVendorClick(BARVendorsEntry vendor) {
        // Vendor card taps go to the host's vendor contact action.
        mFragmentListener.goContactVendor(vendor);
    }

    @Override
    public void onStaffViewClick(BARStaff staff) {
        // Staff card taps pass straight to the host.
        mFragmentListener.onStaffViewClick(staff);
    }

    /**
     * Listener callback with an empty body; taps on more properties have no effect on this screen.
     */
    @Override
    public void onMorePropertiesClick(BARListingStaff staff) {
    }


}
