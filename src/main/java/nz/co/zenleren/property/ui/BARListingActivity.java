/*
 * Hosts a single property listing and acts as the listener for its fragments, dialogs and bottom
 * sheets. The listing, line of business and optional saved search travel in the launching intent,
 * and onNewIntent rereads them when the activity is reused; fragments then push loaded data back
 * through setters, which the activity caches, saves across recreation and hands to PDF, print,
 * share and contact actions. A bottom navigation bar switches between the public listing fragment
 * and locked tabs that need loaded details and are shown only in agent mode, which is unlocked by
 * biometrics or a PIN. Contact rows built from staff, vendor, tenant, auctioneer or lockbox data
 * appear in a bottom sheet whose click callback works out the action by matching the row title.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.ListingActivityBinding;
import nz.co.zenleren.property.event.BARResumedFromBackgroundAgentModeTimeoutEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BAROpenHome;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.model.confidential.BARContactDetailsEntryDTO;
import nz.co.zenleren.property.model.confidential.BARVendorsEntry;
import nz.co.zenleren.property.ui.common.BARFragment;
import nz.co.zenleren.property.ui.dialog.BARDownloadDocumentsDialogFragment;
import nz.co.zenleren.property.ui.dialog.BARDownloadProgressListener;
import nz.co.zenleren.property.ui.dialog.BARProgressDialogFragment;
import nz.co.zenleren.property.ui.listing.BARListingFragment;
import nz.co.zenleren.property.ui.listing.BARListingFragmentUtils;
import nz.co.zenleren.property.ui.listing.BARListingLocationFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingDocumentsFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingLockBoxFragment;
import nz.co.zenleren.property.ui.listing.BARLockedListingRegistrationsFragment;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARBottomSheet;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARGenericBottomSheet;
import nz.co.zenleren.property.ui.listing.bottomsheet.BARRegistrationContactBottomSheet;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARCustomTabHelper;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARTrackEvent.Companion.ContactMethod;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.util.BARWebUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Implements the fragment and dialog listeners so child screens drive navigation, toolbars and
 * external intents through this one activity; the generic parameter is the view binding type
 * reached through binding.
 */
public class BARListingActivity
    extends Hilt_BARListingActivity<ListingActivityBinding>
    implements BARListingFragment.FragmentListener,
               BARLockedListingDetailsFragment.FragmentListener,
               BARLockedListingDocumentsFragment.FragmentListener,
               BARLockedListingRegistrationsFragment.FragmentListener,
               BARLockedListingLockBoxFragment.FragmentListener,
               BARDownloadDocumentsDialogFragment.Listener,
               BARBottomSheet.Listener, BARUtil.BiometricResult {

    /**
     * Tab selected on a fresh start and whenever no saved selection exists; it is also the tab
     * forced whenever the bottom bar is hidden.
     */
    private static final int DEFAULT_NAVIGATION_ID = R.id.navigation_listing;

    /**
     * Key under which finish returns the shown listing to the caller.
     */
    public static final String RESULT_EXTRA_LISTING = "RESULT_EXTRA_LISTING";

    public static final String EXTRA_LISTING = "EXTRA_LISTING";
    /**
     * Index of the gallery image to open first; read with a default of 0 and overwritten when the
     * photo viewer returns a different position.
     */
    private static final String EXTRA_IMAGE_POSITION = "EXTRA_IMAGE_POSITION";
    public static final String EXTRA_LINE_OF_BUSINESS = "EXTRA_LINE_OF_BUSINESS";
    /**
     * Present only for saved search launches; its presence alone decides
     * viewingListingFromSavedSearch.
     */
    private static final String EXTRA_SAVED_SEARCH = "EXTRA_SAVED_SEARCH";

    /**
     * Set only by startActivityForDeepLink; it changes what the close buttons do and where the
     * launch is logged.
     */
    private static final String EXTRA_FROM_DEEP_LINK = "EXTRA_FROM_DEEP_LINK";

    public static final String EXTRA_FROM_QUICK_SEARCH = "EXTRA_FROM_QUICK_SEARCH";

    /**
     * Bundle keys for state that fragments supply after loading, written in onSaveInstanceState
     * and read back in onCreate.
     */
    private static final String SAVED_STATE_LISTING_DETAIL = "SAVED_STATE_LISTING_DETAIL";
    private static final String SAVED_STATE_LISTING_AGENTS = "SAVED_STATE_LISTING_AGENTS";
    private static final String SAVED_STATE_OPEN_HOMES = "SAVED_STATE_OPEN_HOMES";
    private static final String SAVED_STATE_ORIGINAL_LISTING_NO = "SAVED_STATE_ORIGINAL_LISTING_NO";
    private static final String SAVED_STATE_IS_ACTION_MODE_STARTED = "SAVED_STATE_IS_ACTION_MODE_STARTED";
    private static final String SAVED_STATE_SELECTED_STAFF = "SAVED_STATE_SELECTED_STAFF";
    private static final String SAVED_STATE_ARE_TOOLBAR_ACTIONS_VISIBLE = "SAVED_STATE_ARE_TOOLBAR_ACTIONS_VISIBLE";
    private static final String SAVED_STATE_STATUS_BAR_HEIGHT = "SAVED_STATE_STATUS_BAR_HEIGHT";
    private static final String SAVED_STATE_CURRENT_BOTTOM_NAV_ITEM_ID = "SAVED_STATE_CURRENT_BOTTOM_NAV_ITEM_ID";
    private static final String SAVED_STATE_AGENT_MODE_ONLY_LISTING = "SAVED_STATE_AGENT_MODE_ONLY_LISTING";

    private static final String TAG = "BARListingActivity";

    /**
     * Request code for the PIN screen; onActivityResult uses it to tell PIN results apart from
     * photo viewer results.
     */
    private static final int ENTER_PIN_REQUEST_CODE = 3;

    /**
     * Tag for the PDF progress dialog, so it can be found and dismissed after recreation or on a
     * later start.
     */
    private static final String CREATE_PDF_DIALOG_TAG = "CREATE_PDF_DIALOG_TAG";

    /**
     * Agents and open homes pushed by the listing fragment and passed to PDF creation and
     * printing. Both are set to null in onNewIntent when a different listing arrives, which is why
     * getAgents checks for null.
     */
    private ArrayList<BARListingStaff> mListingAgents = new ArrayList<>();
    private ArrayList<BAROpenHome> mOpenHomes = new ArrayList<>();

    @Inject
    BARApplicationModel mApplicationModel;

    @Inject
    EventBus mEventBus;

    @Inject
    BARFileHub mFileHub;

    /**
     * Detail pushed by the listing fragment once loaded; until then every locked tab refuses
     * selection and getListingDetail throws.
     */
    private BARListingDetail mListingDetail;

    /**
     * Listing number last set up; onNewIntent compares the incoming listing against it to decide
     * whether cached data can be kept.
     */
    private Long mOriginalListingNo;
    /**
     * Drives the status bar colour in updateColors while a contextual action mode runs on the
     * toolbar.
     */
    private boolean mIsActionModeStarted;
    /**
     * Staff member whose contact sheet was last opened; the Add to contacts row and contact
     * tracking both read it.
     */
    private BARStaff mSelectedStaff;
    /**
     * Whether the listing actions toolbar is the current support action bar;
     * setToolbarActionsVisible only swaps toolbars when this changes.
     */
    private boolean mAreToolbarActionsVisible;
    /**
     * Image position the listing was opened at, reported back in finish so the caller can tell
     * whether the user moved through the gallery.
     */
    private int mOriginalImageIndex;
    private int mStatusbarHeight;
    /**
     * Kept so onStop can cancel a PDF export that has not finished.
     */
    private Subscription mShareAsPdfSubscription;
    /**
     * Id of the tab last navigated to; it starts at 0, so the first selection made during onCreate
     * is never treated as a reselect.
     */
    private int mCurrentBottomNavItemId;

    /**
     * When true the listing may only be viewed in agent mode, so turning agent mode off or an
     * agent mode timeout finishes the activity.
     */
    private boolean mIsAgentModeOnlyListing;

    /**
     * Plain launch: identical to a quick search launch with the quick search flag false.
     */
    public static Intent startActivity(Activity activity,
                                       BARApplicationHub.LineOfBusiness pLineOfBusiness,
                                       BARListing pListing,
                                       int pImagePosition) {

        return startActivityFromQuickSearch(activity, pLineOfBusiness, pListing, pImagePosition, false);
    }

    /**
     * Starts the activity without expecting a result and returns the intent that was sent.
     */
    public static Intent startActivityFromQuickSearch(Activity activity,
                                       BARApplicationHub.LineOfBusiness pLineOfBusiness,
                                       BARListing pListing,
                                       int pImagePosition, boolean fromQuickSearch) {

        Intent intent = new Intent(activity, BARListingActivity.class);
        intent.putExtra(EXTRA_LISTING, pListing);
        intent.putExtra(EXTRA_IMAGE_POSITION, pImagePosition);
        intent.putExtra(EXTRA_LINE_OF_BUSINESS, pLineOfBusiness);
        intent.putExtra(EXTRA_FROM_QUICK_SEARCH, fromQuickSearch);
        activity.startActivity(intent);

        return intent;
    }

    /**
     * Request code for saved search launches; the calling activity matches it to receive the
     * listing and image positions passed back by finish.
     */
    public static final int SAVED_SEARCH_LISTING_REQUEST_CODE = 10;

    public static Intent startActivityFromSavedSearch(Activity activity,
                                                      BARListing pListing,
                                                      BARSearchCriteria pSavedSearch,
                                                      int pImagePosition) {

        Intent intent = new Intent(activity, BARListingActivity.class);
            intent.putExtra(EXTRA_LISTING, pListing);
        intent.putExtra(EXTRA_IMAGE_POSITION, pImagePosition);
        intent.putExtra(EXTRA_SAVED_SEARCH, pSavedSearch);
        // The line of business is taken from the listing itself rather than passed in.
        intent.putExtra(EXTRA_LINE_OF_BUSINESS, pListing.getLineOfBusiness());
        // Launched for result so the caller gets RESULT_EXTRA_LISTING and both image positions
        // back.
        activity.startActivityForResult(intent, SAVED_SEARCH_LISTING_REQUEST_CODE);

        return intent;
    }

    public static Intent startActivityForDeepLink(Activity activity,
                                       BARApplicationHub.LineOfBusiness pLineOfBusiness,
                                       BARListing pListing) {
        // No image position is put here, so getImagePosition falls back to 0 for deep links.
        Intent intent = new Intent(activity, BARListingActivity.class);
        intent.putExtra(EXTRA_LISTING, pListing);
        intent.putExtra(EXTRA_FROM_DEEP_LINK, true);
        intent.putExtra(EXTRA_LINE_OF_BUSINESS, pLineOfBusiness);
        // CLEAR_TOP clears any activities above an existing instance in the task; when the
        // instance is reused the new listing arrives through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        return intent;
    }

    @NonNull
    @Override
    public ListingActivityBinding inflateViewBinding(@NonNull LayoutInflater pLayoutInflater) {
        // The returned binding is what the rest of the class reaches through binding.
        return ListingActivityBinding.inflate(pLayoutInflater);
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Pushes the toolbar below the status bar by setting its top margin to the system bar top
        // inset, because the window lays content out behind the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = insets.top;
            view.setLayoutParams(params);

            // Consume all insets to prevent propagation to the children of this view
            return WindowInsetsCompat.CONSUMED;
        });

        // The plain toolbar is the action bar until setToolbarActionsVisible swaps in the listing
        // actions toolbar.
        setSupportActionBar(binding.toolbar);

        // Make tool bar height calculations proper from the get go
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Hide toolbar title in favour of listing address
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(null);
        }

        // Returning false rejects the selection, so a locked tab stays unselected while
        // mListingDetail is null. Reselecting the current tab returns true without doing anything,
        // keeping the shown fragment.
        binding.bottomNav.setOnItemSelectedListener(item -> {
            final int itemId = item.getItemId();
            if (mCurrentBottomNavItemId == itemId) {
                return true;
            }

            FragmentManager fm = getSupportFragmentManager();
            String tag = null;
            boolean shouldAdd = false;
            Fragment fragment;

            // Each case reuses a fragment the manager already holds under its class name tag and
            // only creates one when none exists.
            switch (itemId) {
                case R.id.navigation_listing:
                    tag = BARListingFragment.class.getSimpleName();
                    fragment = fm.findFragmentByTag(tag);
                    if (fragment == null) {
                        shouldAdd = true;
                    }
                    if (shouldAdd) {
                        fragment = BARListingFragment.newInstance();
                    }
                    break;
                case R.id.navigation_registrations:
                    if (mListingDetail == null) {
                        return false;
                    }

                    tag = BARLockedListingRegistrationsFragment.class.getSimpleName();
                    fragment = fm.findFragmentByTag(tag);
                    if (fragment == null) {
                        shouldAdd = true;
                        fragment = BARLockedListingRegistrationsFragment.newInstance();
                    }
                    // mCurrentBottomNavItemId still holds the previous tab here, so this only
                    // takes effect when leaving the listing tab, restoring the translucent status
                    // bar and the plain toolbar.
                    setToolbarActionsVisible(false);
                    break;
                case R.id.navigation_details:
                    if (mListingDetail == null) {
                        return false;
                    }

                    tag = BARLockedListingDetailsFragment.class.getSimpleName();
                    fragment = fm.findFragmentByTag(tag);
                    if (fragment == null) {
                        shouldAdd = true;
                        fragment = BARLockedListingDetailsFragment.newInstance();
                    }
                    setToolbarActionsVisible(false);
                    break;

                case R.id.navigation_lockbox:
                    if (mListingDetail == null) {
                        return false;
                    }

                    tag = BARLockedListingLockBoxFragment.class.getSimpleName();
                    fragment = fm.findFragmentByTag(tag);
                    if (fragment == null) {
                        shouldAdd = true;
                        fragment = BARLockedListingLockBoxFragment.newInstance();
                    }
                    setToolbarActionsVisible(false);
                    break;

                case R.id.navigation_documents:
                    if (mListingDetail == null) {
                        return false;
                    }

                    tag = BARLockedListingDocumentsFragment.class.getSimpleName();
                    fragment = fm.findFragmentByTag(tag);
                    if (fragment == null) {
                        shouldAdd = true;
                        fragment = BARLockedListingDocumentsFragment.newInstance();
                    }
                    setToolbarActionsVisible(false);
                    break;

                default:
                    // Any menu id outside the five known tabs is a programming error.
                    throw new IllegalArgumentException("invalid fragment for:" + itemId);
            }

            // Recorded before navigating so later reselect checks and setToolbarActionsVisible see
            // the new tab.
            mCurrentBottomNavItemId = itemId;
            // shouldAdd tells navigateTo whether the fragment is new to the fragment manager or
            // already held under tag.
            navigateTo(R.id.fragment_container, fragment, tag, shouldAdd);

            // Any document selection mode is ended on every tab change, including a switch onto
            // the documents tab.
            BARLockedListingDocumentsFragment fr = (BARLockedListingDocumentsFragment)fm.findFragmentByTag(BARLockedListingDocumentsFragment.class.getSimpleName());
            if (fr != null) {
                fr.finishActionMode();
            }

            return true;
        });

        // The bottom nav listener must already be set, because onNewIntent selects the listing tab
        // and that selection is what first puts a fragment in the container. mOriginalListingNo is
        // still null here, so the cached fields are reset and the image position is read from the
        // intent.
        onNewIntent(getIntent());
        // Throws IllegalStateException when the intent carries no listing.
        BARListing listing = getListing();

        // Deep link launches are logged inside onNewIntent instead, so each launch is logged once.
        if (!getIntent().getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)) {
            FirebaseCrashlytics.getInstance().log("BARListingActivity onCreate: listing = " + listing);
        }

        // Restored values overwrite what onNewIntent just reset. mListingDetail must be restored
        // before the tab is reselected, because the locked tabs refuse selection while it is null.
        if (pSavedInstanceState != null) {
            // -1 marks a missing key; any other value came from mOriginalListingNo in
            // onSaveInstanceState.
            long id = pSavedInstanceState.getLong(SAVED_STATE_ORIGINAL_LISTING_NO, -1);
            if (id != -1) {
                mOriginalListingNo = id;
            }
            mListingDetail = pSavedInstanceState.getParcelable(SAVED_STATE_LISTING_DETAIL);
            mListingAgents = pSavedInstanceState.getParcelableArrayList(SAVED_STATE_LISTING_AGENTS);
            mOpenHomes = pSavedInstanceState.getParcelableArrayList(SAVED_STATE_OPEN_HOMES);
            mIsActionModeStarted = pSavedInstanceState.getBoolean(SAVED_STATE_IS_ACTION_MODE_STARTED);
            mSelectedStaff = pSavedInstanceState.getParcelable(SAVED_STATE_SELECTED_STAFF);
            mAreToolbarActionsVisible = pSavedInstanceState.getBoolean(SAVED_STATE_ARE_TOOLBAR_ACTIONS_VISIBLE);
            mStatusbarHeight = pSavedInstanceState.getInt(SAVED_STATE_STATUS_BAR_HEIGHT);
            mIsAgentModeOnlyListing = pSavedInstanceState.getBoolean(SAVED_STATE_AGENT_MODE_ONLY_LISTING);

            // Reselecting the saved tab runs the listener again, which reuses the fragment the
            // manager restored under the same tag.
            final int currentItemId = pSavedInstanceState.getInt(SAVED_STATE_CURRENT_BOTTOM_NAV_ITEM_ID, DEFAULT_NAVIGATION_ID);
            binding.bottomNav.setSelectedItemId(currentItemId);
        } else {
            // A fresh open while the current filter is WITHDRAWN marks the listing as
            // agent-mode-only; this runs after onNewIntent, which had cleared the flag.
            mIsAgentModeOnlyListing = mApplicationModel.getCurrentLOBFilter().equals(BARApplicationHub.ListingFilterType.WITHDRAWN);
            binding.bottomNav.setSelectedItemId(DEFAULT_NAVIGATION_ID);
        }

        // Apply Nexa XBold font to bottom navigation label text views
        for (int i = 0; i < binding.bottomNav.getChildCount(); ++i) {
            // Only BottomNavigationMenuView children hold the item views; in each item the small
            // and large labels are found by the library's view ids and given the bundled font
            // asset.
            View navView = binding.bottomNav.getChildAt(i);
            if (!(navView instanceof BottomNavigationMenuView)) {
                continue;
            }
            BottomNavigationMenuView mainMenuView = (BottomNavigationMenuView)navView;
            for (int j = 0; j < mainMenuView.getChildCount(); ++j) {
                View v = mainMenuView.getChildAt(j);

                View smallLabelView = v.findViewById(R.id.navigation_bar_item_small_label_view);
                if (smallLabelView instanceof TextView) {
                    TextView tv = (TextView) smallLabelView;
                    CalligraphyUtils.applyFontToTextView(this, tv,
                            "fonts/nexa/Nexa-XBold.ttf");
                }
                View largeLabelView = v.findViewById(R.id.navigation_bar_item_large_label_view);
                if (largeLabelView instanceof TextView) {
                    TextView tv = (TextView) largeLabelView;
                    CalligraphyUtils.applyFontToTextView(this, tv,
                            "fonts/nexa/Nexa-XBold.ttf");

                    // Remove the extra vertical padding in the nexa font
                    tv.setPadding(0, 0, 0, 0);
                }
            }
        }

        // Custom tabs are bound only when a supporting package is found; otherwise
        // mCustomTabsSession stays null and prefetching is skipped.
        String customTabPackageName = BARCustomTabHelper.getPackageNameToUse(this);
        if (customTabPackageName != null) {
            CustomTabsClient.bindCustomTabsService(this, customTabPackageName, mCustomTabsServiceConnection);
        }

        // Deep link will have a different behaviour when the close button is clicked
        View.OnClickListener closeDeepLink = (v) -> {
            // finishAndRemoveTask drops the whole task the deep link opened, then a fresh home
            // screen is started, chosen by the is_tablet resource.
            if (getIntent().getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)) {
                finishAndRemoveTask();
                if (getResources().getBoolean(R.bool.is_tablet)) {
                    BARHomeTabletActivity.start(this);
                } else {
                    BARHomeActivity.startActivity(this);
                }
            } else {
                // Other launches close like the back button, which goes through finish and so
                // returns the result.
                onBackPressed();
            }
        };

        binding.closeFab.setOnClickListener(closeDeepLink);
        binding.closeFabSecondToolbar.setOnClickListener(closeDeepLink);

        // Toggles agent mode. Turning it off needs no check; turning it on needs a refresh token
        // and a staff PIN, then goes through biometrics or the PIN screen, with the outcome
        // arriving in onSuccess or onActivityResult.
        binding.agentModeFab.setOnClickListener(_v -> {
            if (mApplicationModel.getIsAgentModeOn()) {
                mApplicationModel.setIsAgentModeOn(false);
                resetAgentModeLobListingParams();

                // An agent-mode-only listing cannot stay open once agent mode is off;
                // updateAgentModeViews still runs on the finishing activity.
                if (mIsAgentModeOnlyListing) {
                    this.finish();
                }

                updateAgentModeViews();
            } else {
                // With no refresh token the user is not signed in, so a snackbar offers sign-in
                // instead of unlocking.
                if (TextUtils.isEmpty(mApplicationModel.getRefreshToken())) {
                    Snackbar.make(binding.getRoot(), R.string.please_sign_in_first,
                            Snackbar.LENGTH_LONG).setAction(R.string.sign_in, _v1 -> {
                        BARSigninActivity.startActivity(BARListingActivity.this);
                    }).show();
                    return;
                }

                if (mApplicationModel.getStaffPin() == null) {

                    // This should not happen, let's log so we know when it happened in Firebase reports.
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Staff PIN should not be null on application model"));

                    // Signs the user out. The ID token is read before clearUserLoginInfo so the
                    // logout URL can still be built from it; if the page opens, a flag asks for
                    // sign-in after sign-out, otherwise sign-in starts directly.
                    String idToken = mApplicationModel.getIdToken();
                    mApplicationModel.clearUserLoginInfo();
                    if (BARWebUtil.launchWebPage(this, BARConstants.getLogoutUrl(idToken), false)) {
                        mApplicationModel.setGoSignInAfterSignOut(true);
                    } else {
                        BARSigninActivity.startActivity(this);
                    }
                    return;
                }

                // Enter PIN
                if (mApplicationModel.getUseBiometricScanner()) {
                    // This activity is both the context and the BiometricResult callback, so it
                    // receives onSuccess or onEnterPin.
                    BARUtil.startBiometricPrompt(this, this,
                            getString(R.string.unlock_agent_mode));
                } else {
                    BAREnterPinActivity.startActivityForResult(this, ENTER_PIN_REQUEST_CODE);
                }
            }
        });

        // Residential and rural listings get the enquire button, with pin and hide only for saved
        // search listings; rental listings swap those for the rent and book buttons. Any other
        // line of business keeps the layout's defaults.
        BARApplicationHub.LineOfBusiness lineOfBusiness = getLineOfBusiness();
        if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RESIDENTIAL) || lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RURAL)) {
            binding.pinSecondToolbarButton.setVisibility(listing instanceof BARSavedSearchListing ? View.VISIBLE : View.GONE);
            binding.hideSecondToolbarButton.setVisibility(listing instanceof BARSavedSearchListing ? View.VISIBLE : View.GONE);
            binding.enquireSecondToolbarButton.setVisibility(View.VISIBLE);
            binding.rentSecondToolbarButton.setVisibility(View.GONE);
            binding.bookSecondToolbarButton.setVisibility(View.GONE);
        } else if (lineOfBusiness.equals(BARApplicationHub.LineOfBusiness.RENTAL)) {
            binding.enquireSecondToolbarButton.setVisibility(View.GONE);
            binding.pinSecondToolbarButton.setVisibility(View.GONE);
            binding.hideSecondToolbarButton.setVisibility(View.GONE);
            binding.rentSecondToolbarButton.setVisibility(View.VISIBLE);
            binding.bookSecondToolbarButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent pIntent) {
        // Returns before touching the intent when it is null, since onCreate also calls this
        // directly with getIntent().
        if (pIntent == null) {
            return;
        }
        super.onNewIntent(pIntent);

        // If a new listing is opened android reuses this activity through onNewIntent instead of
        // onCreate, so if we recognise this has happened, clear the old listing details.
        setIntent(pIntent);
        // setIntent ran first, so getListing reads the new extras and throws if they carry no
        // listing.
        BARListing listing = getListing();

        if (getIntent().getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)) {
            FirebaseCrashlytics.getInstance().log("BARListingActivity onNewIntent: listing = "
                    + listing);
        }

        // Every new intent returns to the listing tab, even one carrying the same listing.
        binding.bottomNav.setSelectedItemId(R.id.navigation_listing);

        // Same listing number means the cached detail, agents and open homes still apply, so
        // nothing is reset. Long.equals returns false while mOriginalListingNo is null, as on the
        // first call from onCreate.
        if (listing.getListingNumber().equals(mOriginalListingNo)) {
            return;
        }
        mOriginalListingNo = listing.getListingNumber();
        // Taken from the new intent's extra, 0 when absent.
        mOriginalImageIndex = this.getImagePosition();
        mListingDetail = null;
        mListingAgents = null;
        mOpenHomes = null;
        mSelectedStaff = null;
        // Cleared here; onCreate sets it again on a fresh start, and fragments can set it through
        // setAgentModeOnlyListing.
        mIsAgentModeOnlyListing = false;

        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // Only the fragment currently in the container is told about the new intent, and only if
        // it is a BARFragment.
        if (fragment instanceof BARFragment) {
            BARFragment f = (BARFragment)fragment;
            f.onNewIntent();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering here means a sticky agent mode timeout event posted while the activity was
        // stopped is delivered now.
        mEventBus.register(this);

        // Agent mode may have changed while stopped, so views and colours are refreshed on every
        // start.
        updateAgentModeViews();
        updateColors();

        // A PDF dialog left from before onStop would not close on its own, since onStop cancels
        // the export whose completion dismisses it.
        dismissCreatePdfDialog();

        // Passing the current flag reapplies the status bar settings without swapping toolbars,
        // because the flag compares equal.
        setToolbarActionsVisible(mAreToolbarActionsVisible);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Paired with the register call in onStart.
        mEventBus.unregister(this);

        // Cancels an export still in progress so its completion and error callbacks no longer run.
        if (mShareAsPdfSubscription != null && !mShareAsPdfSubscription.isUnsubscribed()) {
            mShareAsPdfSubscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Listen to results from BAREnterPinActivity
        if (requestCode == ENTER_PIN_REQUEST_CODE && resultCode != Activity.RESULT_CANCELED) {

            // RESULT_CANCELED leaves agent mode unchanged; RESULT_OK unlocks it and
            // RESULT_FIRST_USER from the PIN screen means sign out.
            if (resultCode == Activity.RESULT_OK) {
                onAuthenticateSuccess();
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                // Logout
                String idToken = mApplicationModel.getIdToken();
                // Same sign-out sequence as the missing staff PIN case in the agent mode button
                // handler.
                mApplicationModel.clearUserLoginInfo();
                if (BARWebUtil.launchWebPage(this, BARConstants.getLogoutUrl(idToken), false)) {
                    mApplicationModel.setGoSignInAfterSignOut(true);
                } else {
                    BARSigninActivity.startActivity(this);
                }
            }
        }

        // The photo viewer reports where it started and where it ended, with -1 for a missing
        // extra. For example starting 2 and current 5 moves the gallery to image 5 and stores 5 in
        // the intent; equal positions change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == BARViewPhotosActivity.RESULT_REQUEST_CODE) {
            int startingItemPosition = intent.getIntExtra(BARViewPhotosActivity.EXTRA_STARTING_ITEM_POSITION, -1);
            int currentItemPosition = intent.getIntExtra(BARViewPhotosActivity.EXTRA_CURRENT_ITEM_POSITION, -1);
            if (currentItemPosition != -1 && startingItemPosition != currentItemPosition) {
                final BARListingFragment listingFragment = getListingFragment();
                if (listingFragment != null) {
                    listingFragment.goToImage(currentItemPosition);
                }

                // Written back to the intent so getImagePosition returns the new position if the
                // listing fragment reads it again.
                getIntent().putExtra(EXTRA_IMAGE_POSITION, currentItemPosition);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The detail and lists may be null and are stored as such; onCreate reads them straight
        // back.
        outState.putParcelable(SAVED_STATE_LISTING_DETAIL, mListingDetail);
        outState.putParcelableArrayList(SAVED_STATE_LISTING_AGENTS, mListingAgents);
        outState.putParcelableArrayList(SAVED_STATE_OPEN_HOMES, mOpenHomes);
        outState.putLong(SAVED_STATE_ORIGINAL_LISTING_NO, mOriginalListingNo);
        outState.putBoolean(SAVED_STATE_IS_ACTION_MODE_STARTED, mIsActionModeStarted);
        outState.putParcelable(SAVED_STATE_SELECTED_STAFF, mSelectedStaff);
        outState.putBoolean(SAVED_STATE_ARE_TOOLBAR_ACTIONS_VISIBLE, mAreToolbarActionsVisible);
        outState.putInt(SAVED_STATE_STATUS_BAR_HEIGHT, mStatusbarHeight);
        // The bottom nav's own selection is saved rather than mCurrentBottomNavItemId, and
        // onCreate reselects it.
        outState.putInt(SAVED_STATE_CURRENT_BOTTOM_NAV_ITEM_ID, binding.bottomNav.getSelectedItemId());
        outState.putBoolean(SAVED_STATE_AGENT_MODE_ONLY_LISTING, mIsAgentModeOnlyListing);
    }

    /**
     * The result is always RESULT_OK, carrying the listing and both image positions, so the caller
     * can return to the image that was last shown. mOriginalImageIndex is re-read from the intent
     * in onNewIntent rather than saved.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra(RESULT_EXTRA_LISTING, this.getListing());

        // Stays 0 when no listing fragment is found in the manager.
        int imageIndex = 0;
        final BARListingFragment listingFragment = getListingFragment();
        if (listingFragment != null) {
            imageIndex = listingFragment.getCurrentImageIndex();
        }

        data.putExtra(BARViewPhotosActivity.EXTRA_STARTING_ITEM_POSITION, mOriginalImageIndex);
        data.putExtra(BARViewPhotosActivity.EXTRA_CURRENT_ITEM_POSITION, imageIndex);

        this.setResult(Activity.RESULT_OK, data);

        super.finish();
    }

    private void updateColors() {

        // While action mode runs, the status bar is opaque in the action mode colour; otherwise it
        // goes back to translucent so content shows behind it.
        Window w = getWindow();
        if (mIsActionModeStarted) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.primary_action_mode));
        } else {
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public int getStatusBarHeight() {
        // Holds the value restored from saved state; getContentInsetTop adds the toolbar height to
        // it.
        return mStatusbarHeight;
    }

    private BARListingFragment getListingFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Null when the listing fragment is not in the manager, so callers check before use.
        return (BARListingFragment)fm.findFragmentByTag(BARListingFragment.class.getSimpleName());
    }

    /**
     * Sticky delivery on the main thread means a timeout posted while this activity was stopped is
     * still handled at the next onStart. Removing the sticky event first keeps it from being
     * delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BARResumedFromBackgroundAgentModeTimeoutEvent event) {
        mEventBus.removeStickyEvent(event);

        // Only agent-mode-only listings close on timeout; others stay open.
        if (mIsAgentModeOnlyListing) {
            finish();
        }
    }

    @Override
    public void goShareListing() {
        // The share options use the same strings as both titles and values; onBottomSheetItemClick
        // recognises them by comparing the title with these strings.
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        contactDetailsTitle.add(getString(R.string.web_link));
        contactDetailsTitle.add(getString(R.string.pdf_file));
        contactDetailsTitle.add(getString(R.string.print));

        FragmentManager fm = getSupportFragmentManager();
        // A sheet already held under this tag is reused instead of creating a second one.
        BARGenericBottomSheet sheet = (BARGenericBottomSheet)fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.share_as, contactDetailsTitle, contactDetailsTitle, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    private void startEmailIntent(String subject, String body, List<String> emails) {
        // The mailto URI carries no address; recipients go into EXTRA_EMAIL instead.
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));

        // Put emails in an array and put that in the intent extra, only if an email is present
        if (emails != null && !emails.isEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emails.toArray( new String[emails.size()]));
        }
        // Otherwise its up to the user to key the email in

        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (body != null) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        }

        // resolveActivity checks that some app handles the intent, since starting one with no
        // handler throws ActivityNotFoundException; the snackbar tells the user instead.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        } else if (binding.toolbar != null) {
            Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void goViewDiakritUrl(String url) {
        // Passes the custom tab session, which is null until the service connects or when no
        // supporting package was found.
        BARWebUtil.launchDiakritWebPage(this, url, mCustomTabsSession);
    }

    private CustomTabsServiceConnection mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
        @Override
        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
            // Warming up and opening a session here lets later mayLaunchUrl calls prefetch pages.
            client.warmup(0L);
            mCustomTabsSession = client.newSession(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Nothing to do here
        }
    };

    private CustomTabsSession mCustomTabsSession;

    @Override
    public void setCustomTabsMayLaunchUrl(String url) {
        // Does nothing until the session exists.
        if (mCustomTabsSession != null) {
            mCustomTabsSession.mayLaunchUrl(Uri.parse(url), null, null);
        }
    }

    @Override
    public void setListingAgents(List<? extends BARListingStaff> pListingAgents) {
        // Copied into an ArrayList so it can be saved with putParcelableArrayList.
        mListingAgents = new ArrayList<>(pListingAgents);
    }

    @Override
    public void setListingDetail(BARListingDetail pListingDetail) {
        mListingDetail = pListingDetail;
    }

    @Override
    public void onStaffViewClick(BARStaff pStaff) {
        // Stored before the rows are built, even if no sheet ends up shown, since the Add to
        // contacts row and contact tracking read it later.
        mSelectedStaff = pStaff;
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        // Titles and values are parallel lists where index i of each describes one row. A mobile
        // number gives two rows, call and SMS, with the same value.
        if (!TextUtils.isEmpty(pStaff.getPhoneMobile())) {
            contactDetailsTitle.add(getString(R.string.contact_phone, pStaff.getPhoneMobile()));
            contactDetailsValue.add(pStaff.getPhoneMobile());

            contactDetailsTitle.add(getString(R.string.contact_sms, pStaff.getPhoneMobile()));
            contactDetailsValue.add(pStaff.getPhoneMobile());
        }

        // DDI takes priority over after-hours, so at most one of the two is offered.
        if (!TextUtils.isEmpty(pStaff.getPhoneDdi()) && !pStaff.getPhoneDdi().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_ddi, pStaff.getPhoneDdi()));
            contactDetailsValue.add(pStaff.getPhoneDdi());
        } else if (!TextUtils.isEmpty(pStaff.getPhoneAfterHours()) && !pStaff.getPhoneAfterHours().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_after_hours, pStaff.getPhoneAfterHours()));
            contactDetailsValue.add(pStaff.getPhoneAfterHours());
        }

        if (!TextUtils.isEmpty(pStaff.getPhoneOffice()) && !pStaff.getPhoneOffice().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_office, pStaff.getPhoneOffice()));
            contactDetailsValue.add(pStaff.getPhoneOffice());
        }

        if (!TextUtils.isEmpty(pStaff.getEmail()) && !pStaff.getEmail().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_email, pStaff.getEmail()));
            contactDetailsValue.add(pStaff.getEmail());
        }

        // No usable contact detail means no sheet.
        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }

        // Add to contacts goes last with an empty value; its click handler reads mSelectedStaff
        // rather than the value.
        contactDetailsValue.add("");
        contactDetailsTitle.add(getString(R.string.add_to_contacts));

        FragmentManager fm = getSupportFragmentManager();
        BARGenericBottomSheet sheet = (BARGenericBottomSheet)fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.contact, contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    @Override
    public int getContentInsetTop() {
        // Sum of the status bar height and the theme's actionBarSize in pixels. For example 24 px
        // of status bar and a 56dp action bar at density 2.0 give 24 + 112 = 136; if the attribute
        // does not resolve, only the status bar height is returned.
        int statusbarHeight = mStatusbarHeight;
        int toolbarHeight = 0;

        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }
        return statusbarHeight + toolbarHeight;
    }

    @Override
    public void setToolbarActionsVisible(boolean pIsVisible) {
        // Only the listing tab uses the listing actions toolbar; calls made while another tab is
        // current are ignored.
        if (mCurrentBottomNavItemId != R.id.navigation_listing) {
            return;
        }

        Window w = getWindow();
        // Visible actions get an opaque primary status bar, hidden ones a translucent status bar.
        if (pIsVisible) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.primary));
        } else {
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Toolbars are only swapped on a change. The one in use becomes the support action bar and
        // the one fitting system windows, and requestApplyInsets makes the window dispatch insets
        // again so the new layout receives them.
        if (pIsVisible != mAreToolbarActionsVisible) {
            mAreToolbarActionsVisible = pIsVisible;
            setSupportActionBar(pIsVisible ? binding.toolbarListingActions : binding.toolbar);
            // INVISIBLE keeps the actions toolbar's layout space while it is hidden.
            binding.toolbarListingActions.setVisibility((pIsVisible) ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarListingActions.setFitsSystemWindows(pIsVisible);
            binding.toolbar.setFitsSystemWindows(!pIsVisible);
            w.getDecorView().requestApplyInsets();
        }
    }

    /**
     * The listing fragment hands its click handlers to the toolbar buttons this activity owns; the
     * following setters work the same way for the other buttons.
     */
    @Override
    public void setToolbarGalleryClickListener(View.OnClickListener pListener) {
        binding.gallerySecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarSavePropertyClickListener(View.OnClickListener pListener) {
        binding.saveSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarPinPropertyClickListener(View.OnClickListener pListener) {
        binding.pinSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarHidePropertyClickListener(View.OnClickListener pListener) {
        binding.hideSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void updateToolbarSaveIcon(Drawable pDrawable) {
        // mutate gives this drawable its own state, so tinting it leaves other drawables from the
        // same resource untouched. Agent mode tints yellow, otherwise white.
        pDrawable.mutate().setTint(ContextCompat.getColor(this, mApplicationModel.getIsAgentModeOn() ? R.color.agent_yellow : R.color.white));
        binding.saveSecondToolbarButton.setImageDrawable(pDrawable);
    }

    @Override
    public void updateToolbarPinIcon(Drawable pDrawable) {
        pDrawable.mutate().setTint(ContextCompat.getColor(this, mApplicationModel.getIsAgentModeOn() ? R.color.agent_yellow : R.color.white));
        binding.pinSecondToolbarButton.setImageDrawable(pDrawable);
        // Unlike the save icon, the pin and hide buttons are also made visible here, overriding
        // the line of business defaults set in onCreate.
        binding.pinSecondToolbarButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateToolbarHideIcon(Drawable pDrawable) {
        pDrawable.mutate().setTint(ContextCompat.getColor(this, mApplicationModel.getIsAgentModeOn() ? R.color.agent_yellow : R.color.white));
        binding.hideSecondToolbarButton.setImageDrawable(pDrawable);
        binding.hideSecondToolbarButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOpenHomes(List<BAROpenHome> pOpenHomes) {
        // Copied into an ArrayList for the same reason as the agents list.
        mOpenHomes = new ArrayList<>(pOpenHomes);
    }

    @Override
    public void setAgentModeOnlyListing(boolean isAgentModeOnly) {
        mIsAgentModeOnlyListing = isAgentModeOnly;
    }

    @Override
    public void setToolbarShareClickListener(View.OnClickListener pListener) {
        binding.shareSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarEnquireClickListener(View.OnClickListener pListener) {
        binding.enquireSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarApplyToRentClickListener(View.OnClickListener pListener) {
        binding.rentSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void setToolbarBookToViewClickListener(View.OnClickListener pListener) {
        binding.bookSecondToolbarButton.setOnClickListener(pListener);
    }

    @Override
    public void goViewGallery(BARListing pListing, int pStartingPosition, List<BARMediaFile> pGalleryItems) {
        BARViewPhotosActivity.startActivity(this, pListing, pStartingPosition, pGalleryItems, false);
    }

    @Override
    public void goViewPhotoGrid(ArrayList<BARMediaFile> pPhotos, BARListing pListing, int photoIndex) {
        BARViewPhotosGridActivity.startActivity(this, pPhotos, pListing, photoIndex, false);
    }

    @Override
    public void goEnquiryForm(final BARListingDetail pListingDetail, final List<BARListingStaff> pListingAgents) {
        // Opens an email draft addressed to every listing agent. The subject is the enquiry
        // string, a space, the street address, " - " and the listing number; the body is formatted
        // from address, suburb and listing number.
        final String address = pListingDetail.getAddressNumberStreet();
        final String suburb = pListingDetail.getAddressSuburb();
        final String listingNo = String.valueOf(pListingDetail.getListingNumber());

        startEmailIntent(
                getString(R.string.enquiry_) + " " + address + " - " + pListingDetail.getListingNumber(),
                getString(R.string.enquiry_message, address, suburb, listingNo), BARArrayUtil.map(pListingAgents, (staff) -> {
                    // A null agent throws rather than producing a null recipient.
                    if (staff == null) {
                        throw new IllegalArgumentException("BARListingStaff listingAgents cannot be null");
                    }
                    return staff.getEmail();
                }));
    }

    @Override
    public void goApplyForRentalForm(String pUrl) {
        BARWebUtil.launchWebPage(this, pUrl);
    }

    @Override
    public void goApplyFoViewingForm(String pListingUniqueId, String pAgentUserId) {
        // The booking page URL is built from the agent user id, with a fixed prefix, and the
        // listing unique id.
        BARWebUtil.launchWebPage(this,
                "https://book.inspectrealestate.com.au/RegisterBTapp?agentID=BT-" + pAgentUserId +"&uniqueID=" + pListingUniqueId);
    }

    @Override
    public void goViewVideoAtUrl(String pUrl) {
        Uri uri = Uri.parse(pUrl);

        // ACTION_VIEW lets any installed app that handles this URI play the video.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Snackbar.make(binding.fragmentContainer, R.string.no_app_installed_to_handle_action,
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void goViewMap(BARListingLocationFragment.ListingLocationDetails locationDetails, ArrayList<BARSchoolDetail> schoolDetails) {
        // Crash report breadcrumb; locationDetails and its LatLng must be non-null because both
        // are dereferenced for the log.
        FirebaseCrashlytics.getInstance().log("4BARListingActivity#goViewMapListing Ref No: " + mOriginalListingNo + ", Listing Street: " + locationDetails.getStreet() + ", Listing LatLng: " + locationDetails.getLatLng().toString());
        BARListingLocationActivity.startActivity(this, locationDetails, schoolDetails);
    }

    @Override
    public void goViewStaff(BARStaff pStaff, String pSource) {
        startActivity(BARStaffActivity.getStartIntent(this, pStaff, pSource));
    }

    @Override
    public void viewDocument(BARMediaFile pBARMediaFile, String pUuid, String pListType) {
        // Documents opened through this overload are shareable.
        viewDocument(pBARMediaFile, pUuid, pListType, true);
    }

    @Override
    public BARListing getListing() {
        // Every fragment depends on the listing, so a missing one is an error rather than a null
        // return.
        BARListing barListing = getIntent().getParcelableExtra(EXTRA_LISTING);
        if (barListing == null) {
            throw new IllegalStateException("Fragment requires a listing");
        }
        return barListing;
    }

    @Override
    public int getImagePosition() {
        // 0 when the launch carried no image position, as for deep links.
        return getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);
    }

    @Override
    public BARSearchCriteria getSavedSearch() {
        // Null unless launched from a saved search.
        return getIntent().getParcelableExtra(EXTRA_SAVED_SEARCH);
    }

    @Override
    public boolean isFromQuickSearch() {
        return getIntent().getBooleanExtra(EXTRA_FROM_QUICK_SEARCH, false);
    }

    @Override
    public void viewStreetView(BARListingDetail listingDetail) {
        BARStreetViewActivity.startActivity(this, listingDetail);
    }

    @Override
    public void createCalendarEvent(String pTitle, String pLocation, String pDescription, Date pStartDate, Date pEndDate) {

        // pStartDate must be non-null since its time is read directly; the end time and
        // description are added only when given.
        Intent calendarIntent = new Intent(Intent.ACTION_INSERT);
        calendarIntent.setType("vnd.android.cursor.item/event");
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (pStartDate.getTime()));
        if (pEndDate != null) {
            calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, pEndDate.getTime());
        }
        calendarIntent.putExtra(CalendarContract.Events.TITLE, pTitle);
        if (pDescription != null) {
            calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, pDescription);
        }
        calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, pLocation);

        if (calendarIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(calendarIntent);
        } else if (binding.toolbar != null) {
            Snackbar.make(binding.toolbar, R.string.unable_to_create_calendar_event, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startIntent(Intent pIntent) {
        // Same handler check and snackbar fallback as the other external intents.
        if (pIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(pIntent);
        } else if (binding.toolbar != null) {
            Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean viewingListingFromSavedSearch() {
        return (getIntent().getParcelableExtra(EXTRA_SAVED_SEARCH) != null);
    }

    @Override
    public void onRefreshTokenEmpty() {
        // A fragment found no refresh token: agent mode is switched off the same way as through
        // the agent mode button, and the user is offered sign-in.
        mApplicationModel.setIsAgentModeOn(false);
        resetAgentModeLobListingParams();

        if (mIsAgentModeOnlyListing) {
            this.finish();
        }
        updateAgentModeViews();

        // Return the bottom navigation to the listing item, posted on the main looper
        new Handler(Looper.getMainLooper()).post(() ->
            binding.bottomNav.setSelectedItemId(R.id.navigation_listing));

        Snackbar.make(binding.getRoot(), R.string.please_sign_in_first,
                Snackbar.LENGTH_LONG).setAction(R.string.sign_in, _v -> {
            BARSigninActivity.startActivity(BARListingActivity.this);
                }).show();
    }

    @Override
    public BARListingDetail getListingDetail() {
        // Locked tabs can only be opened after this is set, because their selection is refused
        // until then.
        if (mListingDetail == null) {
            throw new IllegalStateException("cannot retrieve BARListingDetail if it hasn't been loaded yet");
        }

        return mListingDetail;
    }

    @Override
    public ArrayList<BARListingStaff> getAgents() {
        // Null after onNewIntent brings a different listing, in which case a new empty list is
        // returned.
        return (mListingAgents != null) ? mListingAgents : new ArrayList<>();
    }

    @Override
    public BARApplicationHub.LineOfBusiness getLineOfBusiness() {
        // Must have been put by one of the static starters; a missing value throws.
        BARApplicationHub.LineOfBusiness barLineOfBusiness = (BARApplicationHub.LineOfBusiness) getIntent().getSerializableExtra(EXTRA_LINE_OF_BUSINESS);
        if (barLineOfBusiness == null) {
            throw new IllegalStateException("Fragment requires a line of business specified");
        }

        return barLineOfBusiness;
    }

    @Override
    public void viewDocument(BARMediaFile pBARMediaFile, String pUuid, String pListType, boolean pIsShareable) {
        // Street and suburb come from the listing rather than the loaded detail, so this works
        // before details load.
        BARListing listing = getListing();
        String street = listing.getStreet();
        String suburb = listing.getSuburb();

        // track document download
        String documentType = BARMediaFile.getDocumentType(pBARMediaFile);
        // The download is tracked before the viewer opens, using the document type, title and URL.
        new BARTrackEvent.Content.Download(getListing(), documentType, pBARMediaFile.getDocumentTitle(), pBARMediaFile.getUrl()).log();

        BARViewDocumentActivity.startActivity(this, pBARMediaFile, pUuid, pListType, street, suburb, pIsShareable);
    }

    @Override
    public void goContactVendor(BARVendorsEntry pEntries) {
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        // Only the types Mobile, Work, Home and Email produce rows; any other type is skipped.
        // Mobile gives both a call row and an SMS row.
        for (BARContactDetailsEntryDTO entry :pEntries.getContactDetails()) {
            switch (entry.getType()) {
                case "Mobile" :
                    contactDetailsTitle.add(getString(R.string.contact_phone, entry.getValue()));
                    contactDetailsValue.add(entry.getValue());

                    contactDetailsTitle.add(getString(R.string.contact_sms, entry.getValue()));
                    contactDetailsValue.add(entry.getValue());
                    break;
                case "Work" :
                    contactDetailsTitle.add(getString(R.string.contact_phone_office, entry.getValue()));
                    contactDetailsValue.add(entry.getValue());
                    break;
                case "Home" :
                    contactDetailsTitle.add(getString(R.string.contact_phone_home, entry.getValue()));
                    contactDetailsValue.add(entry.getValue());
                    break;
                case "Email" :
                    contactDetailsTitle.add(getString(R.string.contact_email, entry.getValue()));
                    contactDetailsValue.add(entry.getValue());
                    break;
            }
        }

        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        BARGenericBottomSheet sheet = (BARGenericBottomSheet) fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.contact, contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    @Override
    public void goContactAuctioneer(BARConfidentialListingDetail pConfidentialDetail) {
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        // Only the auctioneer phone is offered; getAuctionDetail must return non-null.
        if (!TextUtils.isEmpty(pConfidentialDetail.getAuctionDetail().getAuctioneerPhone())) {
            contactDetailsTitle.add(getString(R.string.contact_phone, pConfidentialDetail.getAuctionDetail().getAuctioneerPhone()));
            contactDetailsValue.add(pConfidentialDetail.getAuctionDetail().getAuctioneerPhone());

            contactDetailsTitle.add(getString(R.string.contact_sms, pConfidentialDetail.getAuctionDetail().getAuctioneerPhone()));
            contactDetailsValue.add(pConfidentialDetail.getAuctionDetail().getAuctioneerPhone());
        }

        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        BARGenericBottomSheet sheet = (BARGenericBottomSheet)fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.contact, contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    @Override
    public void goContactTenant(BARConfidentialListingDetail pConfidentialDetail) {
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        String tenantPhone = pConfidentialDetail.getTenancyDetail().getTenantPhone();
        if (tenantPhone != null && !tenantPhone.isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone, tenantPhone));
            contactDetailsValue.add(tenantPhone);

            // Numbers starting with 09 get a call row only. For example 0912345 gives one row,
            // while 0211234 gives call and SMS rows.
            if (!tenantPhone.startsWith("09")) {
                contactDetailsTitle.add(getString(R.string.contact_sms, tenantPhone));
                contactDetailsValue.add(tenantPhone);
            }
        }

        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        BARGenericBottomSheet sheet = (BARGenericBottomSheet)fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.contact, contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    @Override
    public void shareDocuments(List<BARMediaFile> mediaFiles) {
        Uri file;
        // Each cached file path becomes a content URI through the FileProvider registered under
        // the package name plus .provider; getUriForFile throws if no provider matches that
        // authority.
        ArrayList<Uri> uris = new ArrayList<>(mediaFiles.size());
        for (BARMediaFile mediaFile : mediaFiles) {
            File fileUrl = new File(mediaFile.getDownloadCacheFilePath(this));
            file = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    fileUrl);
            uris.add(file);
        }

        // Throws if details have not loaded yet.
        BARListingDetail listingDetail = getListingDetail();
        String address = listingDetail.getAddressNumberStreet();
        // Street and suburb are joined with a comma: "12 Main St" and "Ponsonby" give "12 Main St,
        // Ponsonby"; with a null suburb only the street is used.
        if (listingDetail.getAddressSuburb() != null && !TextUtils.isEmpty(address)) {
            address += ", ";
        }

        if (listingDetail.getAddressSuburb() != null) {
            address += listingDetail.getAddressSuburb();
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/pdf");
        if (address != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, address);
        }

        intent.putExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else if (binding.toolbar != null) {
            Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The flag is set before updateColors so the status bar switches to the action mode
        // colour.
        mIsActionModeStarted = true;
        updateColors();
        // Action mode runs on the plain toolbar, not the listing actions toolbar.
        return binding.toolbar.startActionMode(callback);
    }

    @Override
    public void onActionModeFinished() {
        // Called when the toolbar's action mode ends; the status bar returns to translucent.
        mIsActionModeStarted = false;
        updateColors();
    }

    @Override
    public void showDownloadDocumentsDialog(int size) {
        FragmentManager fm = getSupportFragmentManager();
        // A new dialog is shown on each call; hideDownloadDocumentsDialog finds it again by its
        // class name tag.
        BARDownloadDocumentsDialogFragment.newInstance(size).show(fm,
                BARDownloadDocumentsDialogFragment.class.getSimpleName());
    }

    @Override
    public void hideDownloadDocumentsDialog() {
        FragmentManager fm = this.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(BARDownloadDocumentsDialogFragment.class.getSimpleName());
        // dismissAllowingStateLoss lets dismissal go through even after state has been saved.
        if (fragment instanceof BARDownloadDocumentsDialogFragment) {
            ((BARDownloadDocumentsDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void goAddRegistration() {
        // The registration screens all receive this listing's line of business.
        BARAddRegistrationActivity.startActivityForAdd(this, getListing(), getLineOfBusiness());
    }

    @Override
    public void goEditRegistration(BARCustomerRegistration pRegistration) {
        BARAddRegistrationActivity.startActivityForEdit(this, pRegistration, getLineOfBusiness());
    }

    @Override
    public void goReadOnlyRegistration(BARCustomerRegistration pRegistration) {
        BARAddRegistrationActivity.startActivityForReadOnly(this, pRegistration, getLineOfBusiness());
    }

    @Override public void onRegistrationAgentClick(BARCustomerRegistration registration) {
        // Same row rules as onStaffViewClick but without an office row or Add to contacts; the
        // sheet also shows the staff name and title, and mSelectedStaff is not changed.
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        if (!TextUtils.isEmpty(registration.getStaffPhoneMobile())) {
            contactDetailsTitle.add(getString(R.string.contact_phone, registration.getStaffPhoneMobile()));
            contactDetailsValue.add(registration.getStaffPhoneMobile());

            contactDetailsTitle.add(getString(R.string.contact_sms, registration.getStaffPhoneMobile()));
            contactDetailsValue.add(registration.getStaffPhoneMobile());
        }

        if (!TextUtils.isEmpty(registration.getStaffPhoneDDI()) && !registration.getStaffPhoneDDI().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_ddi, registration.getStaffPhoneDDI()));
            contactDetailsValue.add(registration.getStaffPhoneDDI());
        } else if (!TextUtils.isEmpty(registration.getStaffPhoneAH()) && !registration.getStaffPhoneAH().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_after_hours, registration.getStaffPhoneAH()));
            contactDetailsValue.add(registration.getStaffPhoneAH());
        }

        if (!TextUtils.isEmpty(registration.getStaffEmail()) && !registration.getStaffEmail().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_email, registration.getStaffEmail()));
            contactDetailsValue.add(registration.getStaffEmail());
        }

        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        BARRegistrationContactBottomSheet sheet = (BARRegistrationContactBottomSheet)fm.findFragmentByTag(BARRegistrationContactBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARRegistrationContactBottomSheet.newInstance(R.string.contact, registration.getStaffName(), registration.getStaffTitle(), contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARRegistrationContactBottomSheet.class.getSimpleName());
    }

    @Override
    public void onLockboxContactClick(BARLockBoxAction lockboxAction) {
        // Same row rules as onStaffViewClick, with the branch phone in the office row and no Add
        // to contacts row.
        ArrayList<String> contactDetailsTitle = new ArrayList<>();
        ArrayList<String> contactDetailsValue = new ArrayList<>();

        if (!TextUtils.isEmpty(lockboxAction.getPhoneMobile())) {
            contactDetailsTitle.add(getString(R.string.contact_phone, lockboxAction.getPhoneMobile()));
            contactDetailsValue.add(lockboxAction.getPhoneMobile());

            contactDetailsTitle.add(getString(R.string.contact_sms, lockboxAction.getPhoneMobile()));
            contactDetailsValue.add(lockboxAction.getPhoneMobile());
        }

        if (!TextUtils.isEmpty(lockboxAction.getPhoneDDI()) && !lockboxAction.getPhoneDDI().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_ddi, lockboxAction.getPhoneDDI()));
            contactDetailsValue.add(lockboxAction.getPhoneDDI());
        } else if (!TextUtils.isEmpty(lockboxAction.getPhoneAH()) && !lockboxAction.getPhoneAH().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_after_hours, lockboxAction.getPhoneAH()));
            contactDetailsValue.add(lockboxAction.getPhoneAH());
        }

        if (!TextUtils.isEmpty(lockboxAction.getBranchPhone()) && !lockboxAction.getBranchPhone().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_phone_office, lockboxAction.getBranchPhone()));
            contactDetailsValue.add(lockboxAction.getBranchPhone());
        }

        if (!TextUtils.isEmpty(lockboxAction.getEmail()) && !lockboxAction.getEmail().isEmpty()) {
            contactDetailsTitle.add(getString(R.string.contact_email, lockboxAction.getEmail()));
            contactDetailsValue.add(lockboxAction.getEmail());
        }

        if (contactDetailsTitle.isEmpty() || contactDetailsValue.isEmpty()) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        BARGenericBottomSheet sheet = (BARGenericBottomSheet)fm.findFragmentByTag(BARGenericBottomSheet.class.getSimpleName());
        if (sheet == null) {
            sheet = BARGenericBottomSheet.newInstance(R.string.contact, contactDetailsTitle, contactDetailsValue, null);
        }
        sheet.show(fm, BARGenericBottomSheet.class.getSimpleName());
    }

    private void updateAgentModeViews() {
        final boolean isAgentModeOn = mApplicationModel.getIsAgentModeOn();

        // Bottom Nav
        final boolean showBottomNav = isAgentModeOn && getLineOfBusiness() != BARApplicationHub.LineOfBusiness.RENTAL;
        // Hidden outside agent mode and for rental listings; when hidden, the listing tab is
        // forced so a locked tab's content does not stay on screen.
        binding.bottomNav.setVisibility(showBottomNav ? View.VISIBLE : View.GONE);
        if (!showBottomNav) {
            if (binding.bottomNav.getSelectedItemId() != R.id.navigation_listing) {
                binding.bottomNav.setSelectedItemId(R.id.navigation_listing);
            }
        }

        // Agent Mode
        final boolean isStaff = mApplicationModel.getIsStaff();
        // Open lock in agent mode and closed lock otherwise, tinted yellow or white to match.
        final Drawable agentModeIcon = AppCompatResources.getDrawable(this,
                isAgentModeOn ? R.drawable.ic_lock_open : R.drawable.ic_lock);
        binding.agentModeFab.setImageDrawable(agentModeIcon);
        binding.agentModeFab.setSupportImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, isAgentModeOn ? R.color.agent_yellow : android.R.color.white)));
        // Only staff see the agent mode button.
        if (isStaff) {
            binding.agentModeFab.show();
        } else {
            binding.agentModeFab.hide();
        }

        // Icon Colors
        updateToolbarIconsColor(binding.gallerySecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.saveSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.pinSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.hideSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.shareSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.enquireSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.bookSecondToolbarButton, isAgentModeOn);
        updateToolbarIconsColor(binding.rentSecondToolbarButton, isAgentModeOn);
    }

    private void updateToolbarIconsColor(ImageView pView, boolean isAgentModeOn) {

        // Buttons that have no drawable yet are skipped.
        final Drawable icon = pView.getDrawable();
        if (icon != null) {
            icon.mutate().setTint(ContextCompat.getColor(this, isAgentModeOn ? R.color.agent_yellow : R.color.white));
        }
    }

    private void onAuthenticateSuccess() {
        // Shared by both unlock routes, the PIN result and biometric success.
        mApplicationModel.setIsAgentModeOn(true);
        updateAgentModeViews();

        BARListingFragment fragment = getListingFragment();
        if (fragment != null) {
            // Only the listing fragment is told, since the locked tabs cannot be opened until
            // agent mode is on.
            fragment.onAgentModeOn();
        }
    }

    @Override
    public void onSuccess() {
        // Run on the UI thread because it changes views.
        runOnUiThread(() -> onAuthenticateSuccess());
    }

    @Override
    public void onEnterPin() {
        // Fallback from the biometric prompt to the PIN screen; its result returns through
        // onActivityResult.
        BAREnterPinActivity.startActivityForResult(this, ENTER_PIN_REQUEST_CODE);
    }

    // BottomSheet.Listener

    @Override
    public void onBottomSheetItemClick(String pTitle, String pValue) {
        // Recognises the row by rebuilding each title format with pValue and comparing it to
        // pTitle, so titles must have been built from the same string resources and value. method
        // stays null for share options, which are then not tracked.
        BARTrackEvent.Companion.ContactMethod method = null;

        if (getString(R.string.contact_phone, pValue).equals(pTitle) ||
                getString(R.string.contact_phone_office, pValue).equals(pTitle) ||
                getString(R.string.contact_phone_after_hours, pValue).equals(pTitle) ||
                getString(R.string.contact_phone_ddi, pValue).equals(pTitle) ||
                getString(R.string.contact_phone_home, pValue).equals(pTitle)) {
            // Office rows count as calling the branch; every other phone row counts as calling the
            // agent.
            if (getString(R.string.contact_phone_office, pValue).equals(pTitle)) {
                method = ContactMethod.CALL_BRANCH;
            } else {
                method = ContactMethod.CALL;
            }
            // Everything but digits and the plus sign is stripped. For example "+64 (21) 123-4567"
            // becomes "+64211234567".
            String phoneNumber = pValue.replaceAll("[^0-9+]", "");
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            if (callIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(callIntent);
            } else if (binding.toolbar != null) {
                Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (getString(R.string.contact_sms, pValue).equals(pTitle)) {
            method = ContactMethod.MESSAGE;
            // SMS numbers are cleaned the same way as phone numbers.
            String phoneNumber = pValue.replaceAll("[^0-9+]", "");
            Intent sendToIntent = new Intent(Intent.ACTION_SENDTO);
            sendToIntent.setData(Uri.parse("smsto:" + phoneNumber));
            if (sendToIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendToIntent);
            } else if (binding.toolbar != null) {
                Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (getString(R.string.contact_email, pValue).equals(pTitle)) {
            method = ContactMethod.EMAIL;
            // The value is appended to the mailto URI unchanged.
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + pValue));
            if (emailIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(emailIntent);
            } else if (binding.toolbar != null) {
                Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (getString(R.string.add_to_contacts).equals(pTitle)) {
            method = ContactMethod.SAVE;
            Intent addToContactsIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
            addToContactsIntent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            // Relies on mSelectedStaff from onStaffViewClick, the only method that adds this row.
            // Mobile, office, and either DDI or after-hours fill the primary, secondary and
            // tertiary phone slots.
            addToContactsIntent.putExtra(ContactsContract.Intents.Insert.NAME, mSelectedStaff.getDisplayName());

            if (mSelectedStaff.getPhoneMobile() != null) {
                addToContactsIntent.putExtra(ContactsContract.Intents.Insert.PHONE, mSelectedStaff.getPhoneMobile())
                        .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            }
            if (mSelectedStaff.getPhoneOffice() != null) {
                addToContactsIntent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, mSelectedStaff.getPhoneOffice())
                        .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            }
            if (mSelectedStaff.getPhoneDdi() != null) {
                addToContactsIntent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, mSelectedStaff.getPhoneDdi())
                        .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
            } else if (mSelectedStaff.getPhoneAfterHours() != null) {
                addToContactsIntent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, mSelectedStaff.getPhoneAfterHours())
                        .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
            }
            if (mSelectedStaff.getEmail() != null) {
                addToContactsIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, mSelectedStaff.getEmail())
                        .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
            }

            if (addToContactsIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(addToContactsIntent);
            } else if (binding.toolbar != null) {
                Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }

        } else if (pTitle.equals(getString(R.string.web_link))) {
            // Same street and suburb joining as shareDocuments, read from mListingDetail directly.
            String address = mListingDetail.getAddressNumberStreet();
            if (mListingDetail.getAddressSuburb() != null && !TextUtils.isEmpty(address)) {
                address += ", ";
            }

            if (mListingDetail.getAddressSuburb() != null) {
                address += mListingDetail.getAddressSuburb();
            }

            // Without a listing number the link stays null and no text extra is added.
            String link = null;
            if (mListingDetail.getListingNumber() != null) {
                link = "https://www.listings.example/" + mListingDetail.getListingNumber().toString();
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if (address != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, address);
            }

            if (link != null) {
                intent.putExtra(Intent.EXTRA_TEXT, link);
            }

            // On one manufacturer's devices the share intent is pointed at the platform resolver
            // activity, so the system chooser handles it.
            if (Build.MANUFACTURER.equals("samsung")) {
                intent.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));
            }

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else if (binding.toolbar != null) {
                Snackbar.make(binding.toolbar, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
            }
        } else if (pTitle.equals(getString(R.string.pdf_file))) {
            FragmentManager fm = getSupportFragmentManager();

            // The dialog is shown only while state is not saved, since showing a dialog fragment
            // after that throws; the export runs either way.
            BARProgressDialogFragment dialogFragment =
                    BARProgressDialogFragment.create(getString(R.string.creating_pdf), null, false);
            if (fm != null && !fm.isStateSaved()) {
                dialogFragment.show(fm, CREATE_PDF_DIALOG_TAG);
            }

            // Builds the PDF from the listing, detail, open homes and agents. On error the failure
            // is recorded, a snackbar shows and the dialog is dismissed; onErrorComplete then
            // turns the error into completion, so the completion action also runs after the error
            // handler.
            mShareAsPdfSubscription = BARListingFragmentUtils.shareAsPdf(mFileHub, this, binding.toolbar,
                    getListing(), mListingDetail, getLineOfBusiness(), mOpenHomes, mListingAgents)
                    .doOnError(throwable -> {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        Log.e(TAG, "error creating pdf file", throwable);
                        Snackbar.make(binding.toolbar, R.string.error_creating_pdf,
                                Snackbar.LENGTH_SHORT).show();
                        dismissCreatePdfDialog();
                    })
                    .onErrorComplete()
                    .subscribe(this::dismissCreatePdfDialog);
        } else if (pTitle.equals(getString(R.string.print))) {
            // Printing uses the same listing data as the PDF export.
            BARListingFragmentUtils.printListing(this, getListing(), mListingDetail, getLineOfBusiness(), mOpenHomes, mListingAgents);
        }

        // Tracking runs only for contact actions while a staff member is selected.
        if (method != null && mSelectedStaff != null) {
            if (method.equals(ContactMethod.CALL_BRANCH)) {
                // Branch calls are tracked by the staff member's branch reference.
                String id = String.valueOf(mSelectedStaff.getBranchApiRef());
                new BARTrackEvent.Content.ContactBranch(method, "Property", id,
                        getListing()).log();
            } else {
                // find listing agent for tracking with API ref id
                String userId = null;
                // Matches the selected staff to a listing agent by user id; the last match wins,
                // and userId stays null if none match.
                for (BARListingStaff listingStaff : mListingAgents) {
                    if (listingStaff.getUserId().equals(mSelectedStaff.getUserId())) {
                        userId = listingStaff.getStaffId();
                    }
                }

                new BARTrackEvent.Content.ContactAgent(method, "Property", userId,
                        getListing()).log();
            }
        }
    }

    @Override
    public void onCancelClicked() {
        // Forwards the dialog's cancel to the documents fragment when it exists.
        FragmentManager fm = getSupportFragmentManager();
        BARLockedListingDocumentsFragment documentsFragment = (BARLockedListingDocumentsFragment) fm.findFragmentByTag(BARLockedListingDocumentsFragment.class.getSimpleName());
        if (documentsFragment != null) {
            documentsFragment.onCancelDownloadingDocuments();
        }
    }

    @Override
    public void setDownloadProgressListener(BARDownloadProgressListener listener) {
        // Forwards the listener to the documents fragment when it exists; without one the listener
        // is dropped.
        FragmentManager fm = getSupportFragmentManager();
        BARLockedListingDocumentsFragment documentsFragment = (BARLockedListingDocumentsFragment) fm.findFragmentByTag(BARLockedListingDocumentsFragment.class.getSimpleName());
        if (documentsFragment != null) {
            documentsFragment.setDownloadProgressListener(listener);
        }
    }

    private void dismissCreatePdfDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // Looks the dialog up by tag, so this works on a recreated activity and does nothing when
        // no dialog is shown.
        if (fm != null) {
            BARProgressDialogFragment dialog =
                    (BARProgressDialogFragment) fm.findFragmentByTag(CREATE_PDF_DIALOG_TAG);
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

}
