/*
 * Hosts the search screen. It shows the search fragment, lets the user pick a listing filter from
 * a toolbar spinner, writes that pick into the listings builder held by the application model, and
 * then posts a filter-changed event on the event bus. Picking WITHDRAWN or INDUSTRY while agent
 * mode is off first starts a biometric prompt or a PIN screen; on success onAuthenticateSuccess
 * turns agent mode on and replays the pick. The spinner list is built once in onCreate, and on
 * each onStart its colours follow agent mode and its selection is read back from the builder.
 * Fragment callbacks open the other search screens, and request codes route the sign-in and PIN
 * results back into save-search and agent mode.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.SearchActivityBinding;
import nz.co.zenleren.property.databinding.SpinnerAppbarDropdownItemBinding;
import nz.co.zenleren.property.databinding.SpinnerAppbarDropdownItemSelectedBinding;
import nz.co.zenleren.property.event.BARAgentModeChangedEvent;
import nz.co.zenleren.property.event.BARListingLOBFilterChangedEvent;
import nz.co.zenleren.property.hub.BARApplicationHub.AutoCompleteType;
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.hub.BARApplicationHub.ListingFilterType;
import nz.co.zenleren.property.hub.BARApplicationHub.ListingType;
import nz.co.zenleren.property.hub.BARApplicationHub.SalesStatus;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.popup.BARShowCasePopupWindow;
import nz.co.zenleren.property.ui.search.BARSearchFragment;
import nz.co.zenleren.property.ui.search.BARSelectedSearchItemAdapter;
import nz.co.zenleren.property.ui.user.BARUserSavedPropertiesFragment;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.util.BARWebUtil;

import org.greenrobot.eventbus.EventBus;

public class BARSearchActivity extends Hilt_BARSearchActivity<SearchActivityBinding> implements BARUserSavedPropertiesFragment.FragmentListener, BARSearchFragment.FragmentListener,
        BARUtil.BiometricResult {
    /**
     * Request codes are matched in onActivityResult, so each must differ from the others for the
     * results to be told apart.
     */
    private static final int REQUEST_CODE_SAVE_NEW_SEARCH = 200;
    private static final int REQUEST_CODE_SIGN_IN_SAVE_SEARCH = 300;
    private static final int REQUEST_CODE_AGENT_MODE_LOB_SELECTED = 500;
    /**
     * Key passed to singleUse on the showcase popup; renaming it gives the toolbar intro a new
     * key.
     */
    private static final String HAS_SEEN_TOOL_BAR_LISTING_TYPE_INTRO = "has_seen_tool_bar_listing_type_filter_intro";

    @Inject
    BARApplicationModel mApplicationModel;

    @Inject
    EventBus mEventBus;

    /**
     * Listing type of the latest pick, seeded in onCreate from the model's current LOB filter. It
     * is updated even when the pick is held back for an agent-mode unlock, so
     * onAuthenticateSuccess can replay it.
     */
    private ListingType mSelectedListingType;
    /**
     * Filter options in enum order, less WITHDRAWN and INDUSTRY for non-staff; the adapter wraps
     * this same list, so listener positions index into it.
     */
    private List<ListingFilterType> mListingFilterTypes = new ArrayList<>();
    private LOBSpinnerAdapter mLOBSpinnerAdapter;
    /**
     * Set just before a setSelection made in code, so the listener drops the one callback it
     * causes instead of applying the pick twice.
     */
    private boolean mIgnoreNextSpinnerSelection = false;

    public static Intent startActivity(Activity activity) {
        return startActivity(activity, false);
    }

    /**
     * Launches the search screen and returns the intent used. With clearTop true,
     * FLAG_ACTIVITY_CLEAR_TOP is added, so an instance already in the task is brought forward with
     * the activities above it closed, not stacked a second time.
     */
    public static Intent startActivity(Activity activity, boolean clearTop) {
        Intent intent = new Intent(activity, BARSearchActivity.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public SearchActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return SearchActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes the toolbar down by the system bar top inset so it sits below the status bar; the
        // insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return windowInsets;
        });
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        navigateTo(R.id.fragment_container, BARSearchFragment.newInstance(), BARSearchFragment.TAG, true);

        // Seeds the remembered type, so an unlock that comes before any spinner pick replays the
        // model's current type.
        mSelectedListingType = mApplicationModel.getCurrentLOBFilter().getListingType();
        mListingFilterTypes.clear();
        mListingFilterTypes.addAll(Arrays.asList(ListingFilterType.values()));
        // Staff see every filter; others lose WITHDRAWN and INDUSTRY, the two filters that
        // onFinishedSelectingListTypes gates behind agent mode.
        if (!mApplicationModel.getIsStaff()) {
            mListingFilterTypes.remove(ListingFilterType.WITHDRAWN);
            mListingFilterTypes.remove(ListingFilterType.INDUSTRY);
        }

        mLOBSpinnerAdapter = new LOBSpinnerAdapter(this, mListingFilterTypes);
        binding.lobSpinner.setAdapter(mLOBSpinnerAdapter);

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The flag is one-shot: it is cleared here, so only the next callback is dropped.
                if (mIgnoreNextSpinnerSelection) {
                    mIgnoreNextSpinnerSelection = false;
                    return;
                }

                // position indexes mListingFilterTypes, the same list the adapter holds, not
                // ListingFilterType.values().
                ListingFilterType type = mListingFilterTypes.get(position);
                onFinishedSelectingListTypes(type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                throw new IllegalStateException("No entity to select");
            }
        };

        binding.lobSpinner.setOnItemSelectedListener(listener);

        // The intro popup opens only after a layout gives the spinner a nonzero width to anchor
        // to. The listener then removes itself, so later layout passes never open it again.
        binding.lobSpinner.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getMeasuredWidth() > 0) {
                    new BARShowCasePopupWindow(BARSearchActivity.this, mApplicationModel)
                            .setContentText(R.string.listing_type_intro_body)
                            .setDismissButtonText(R.string.listing_type_intro_dismiss_text)
                            .singleUse(HAS_SEEN_TOOL_BAR_LISTING_TYPE_INTRO)
                            .showAsDropDown(binding.toolbar, binding.lobSpinner);
                    binding.lobSpinner.removeOnLayoutChangeListener(this);
                }
            }
        });

        new BARTrackEvent.ScreenView.SearchParameters().log();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so changes to agent mode or to the builder made on other screens
        // show when the user returns.
        setColors();
        updateLOBSpinner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button, drawn as a close icon by setColors, ends the screen; the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * In agent mode the toolbar title, close icon and spinner background are agent yellow,
     * otherwise white. The mode is also passed to the adapter so the closed spinner's text colour
     * matches.
     */
    private void setColors() {
        boolean isAgentMode = mApplicationModel.getIsAgentModeOn();
        binding.toolbar.setTitleTextColor(getResources().getColor(isAgentMode ? R.color.agent_yellow : android.R.color.white));

        // mutate() gives the tint its own drawable state, so tinting does not reach other users of
        // ic_close. Outside agent mode the icon is left untinted.
        Drawable closeIcon = AppCompatResources.getDrawable(this, R.drawable.ic_close);
        if (isAgentMode && (closeIcon != null)) {
            DrawableCompat.setTint(closeIcon.mutate(), getResources().getColor(R.color.agent_yellow));
        }
        getSupportActionBar().setHomeAsUpIndicator(closeIcon);

        binding.lobSpinner.getBackground().setColorFilter(getResources().getColor(isAgentMode ? R.color.agent_yellow : R.color.white), PorterDuff.Mode.SRC_ATOP);

        mLOBSpinnerAdapter.setAgentModeOn(isAgentMode);
    }

    /**
     * Moves the spinner to the filter that matches the builder's listing type. RESIDENTIAL maps to
     * SOLD when the status list contains SOLD, so a residential search with status [SOLD] selects
     * SOLD. Types with no case here leave the selection as it is. These calls do not set
     * mIgnoreNextSpinnerSelection.
     */
    private void updateLOBSpinner() {
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        ListingType listingType = params.getListingType();
        switch (listingType) {
            case RESIDENTIAL: {
                ListingFilterType filterType = ListingFilterType.RESIDENTIAL;
                if (params.getStatusList().contains(SalesStatus.SOLD)) {
                    filterType = ListingFilterType.SOLD;
                }
                binding.lobSpinner.setSelection(mLOBSpinnerAdapter.getPosition(filterType));
                break;
            }
            case RURAL:
                binding.lobSpinner.setSelection(mLOBSpinnerAdapter.getPosition(ListingFilterType.RURAL));
                break;
            case RENTAL:
                binding.lobSpinner.setSelection(mLOBSpinnerAdapter.getPosition(ListingFilterType.RENTAL));
                break;
            case WITHDRAWN:
                binding.lobSpinner.setSelection(mLOBSpinnerAdapter.getPosition(ListingFilterType.WITHDRAWN));
                break;
            case INDUSTRY:
                binding.lobSpinner.setSelection(mLOBSpinnerAdapter.getPosition(ListingFilterType.INDUSTRY));
                break;
        }
    }


    @Override
    public void viewListing(LineOfBusiness lob, BARListing listing) {
        BARListingActivity.startActivity(this, lob, listing, 0);
    }

    @Override
    public void onShowPropertyTypesClicked() {
        startActivity(BARSelectPropertyTypesActivity.getStartIntent(this));
    }

    @Override
    public void onShowFurnishedOptionsClicked() {
        BARSelectFurnishedOptionActivity.startActivity(this);
    }

    @Override
    public void onShowSearchFiltersClicked() {
        Intent intent = BARSelectSearchFiltersActivity.getStartIntent(this);
        startActivity(intent);
    }

    @Override
    public void onShowQuickSearchClicked() {
        BARAutoCompleteActivity.startActivity(this);
    }

    /**
     * Save runs for a result under REQUEST_CODE_SAVE_NEW_SEARCH; onActivityResult also calls this
     * after a sign-in.
     */
    @Override
    public void onSaveSearchClicked(BARListingsParams params, LineOfBusiness lob) {
        BARSaveSearchActivity.startActivityForResult(this, params, REQUEST_CODE_SAVE_NEW_SEARCH, lob);
    }

    @Override
    public void signInAndSaveSearch() {
        // An OK result under this code reopens save search with the builder's current params.
        BARSigninActivity.startActivityForResult(this, REQUEST_CODE_SIGN_IN_SAVE_SEARCH);
    }

    /**
     * Maps the selected-item kind to its autocomplete type. Kinds other than suburbs, regions and
     * schools throw IllegalStateException, so a new kind needs its own case here.
     */
    @Override
    public void onAddSearchItemClicked(BARSelectedSearchItemAdapter.SelectedSearchItemType itemType) {
        AutoCompleteType type;
        switch (itemType) {
            case SUBURBS:
                type = AutoCompleteType.SUBURBS;
                break;
            case REGIONS:
                type = AutoCompleteType.REGIONS;
                break;
            case SCHOOLS:
                type = AutoCompleteType.SCHOOLS;
                break;
            default:
                throw new IllegalStateException("Should be unreachable statement");
        }
        BARAutoCompleteSingleTypeActivity.startActivity(this, type);
    }

    @Override
    public void onShowLandUseClicked() {
        BARSelectLandUsesActivity.startActivity(this);
    }

    @Override
    public void onShowResultsClicked() {
        // Showing results just closes this screen and returns to the activity below it.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super sees every result before this screen's own request codes are handled.
        super.onActivityResult(requestCode, resultCode, data);

        // A sign-in started from save search goes on to save the search. The save-search result
        // is passed only to super.
        if (requestCode == REQUEST_CODE_SIGN_IN_SAVE_SEARCH && resultCode == RESULT_OK) {
            // Params are rebuilt from the shared builder, and the line of business comes from
            // their listing type.
            BARListingsParams params = mApplicationModel.getListingsBuilder().build();
            onSaveSearchClicked(params, LineOfBusiness.getByListingType(params.getListingType()));
        } else if (requestCode == REQUEST_CODE_AGENT_MODE_LOB_SELECTED) {
            // RESULT_OK from the PIN screen unlocks agent mode the same way biometric success
            // does. Any other code except RESULT_FIRST_USER leaves agent mode off, while
            // mSelectedListingType keeps the locked type picked earlier.
            if (resultCode == RESULT_OK) {
                onAuthenticateSuccess();
            } else if (resultCode == RESULT_FIRST_USER) {
                // Result code 1 asks for the user to be signed out
                String identityToken = mApplicationModel.getIdToken();

                mApplicationModel.clearUserLoginInfo();

                // If the logout page opens, the model is flagged to go to sign-in after sign-out;
                // if it cannot open, sign-in starts at once.
                if (BARWebUtil.launchWebPage(this, BARConstants.getLogoutUrl(identityToken), false)) {
                    mApplicationModel.setGoSignInAfterSignOut(true);
                } else {
                    BARSigninActivity.startActivity(this);
                }

            }
        }
    }

    /**
     * Turns agent mode on and posts a sticky event, so subscribers that register later still get
     * it. It then replays the pending pick: with agent mode on, onFinishedSelectingListTypes
     * passes the WITHDRAWN/INDUSTRY gate and writes the builder, and setColors repaints for agent
     * mode.
     */
    private void onAuthenticateSuccess() {
        mApplicationModel.setIsAgentModeOn(true);
        mEventBus.postSticky(new BARAgentModeChangedEvent());

        // indexOf gives -1 when the type's filter is not in this user's list, and the spinner is
        // then left alone. When the spinner sits elsewhere it is moved with the ignore flag set,
        // so the listener does not repeat the direct call below.
        int position = mListingFilterTypes.indexOf(mSelectedListingType.getListingFilterType());
        if (position >= 0 && position != binding.lobSpinner.getSelectedItemPosition()) {
            mIgnoreNextSpinnerSelection = true;
            binding.lobSpinner.setSelection(position);
        }
        onFinishedSelectingListTypes(mSelectedListingType.getListingFilterType());
        setColors();
    }

    /**
     * Applies a filter pick to the shared builder and posts BARListingLOBFilterChangedEvent. While
     * agent mode is off, WITHDRAWN and INDUSTRY only start an unlock and leave the builder
     * untouched until onAuthenticateSuccess calls this again.
     */
    private void onFinishedSelectingListTypes(ListingFilterType type) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        BARListingsParams currentParams = builder.build();
        // Picking WITHDRAWN or INDUSTRY again when the builder and mSelectedListingType already
        // hold it does nothing, so no second unlock prompt or event follows.
        boolean sameWithdrawn = currentParams.getListingType().equals(ListingType.WITHDRAWN) && type.equals(ListingFilterType.WITHDRAWN) && ListingType.WITHDRAWN.equals(mSelectedListingType);
        boolean sameIndustry = currentParams.getListingType().equals(ListingType.INDUSTRY) && type.equals(ListingFilterType.INDUSTRY) && ListingType.INDUSTRY.equals(mSelectedListingType);
        if (sameWithdrawn || sameIndustry) {
            return;
        }

        // Set before the agent-mode check, so the pending type survives the unlock round trip.
        mSelectedListingType = type.getListingType();
        switch (type) {
            case WITHDRAWN:
            case INDUSTRY:
                if (!mApplicationModel.getIsAgentModeOn()) {
                    if (mApplicationModel.getUseBiometricScanner()) {
                        // This activity is the result callback for the prompt.
                        BARUtil.startBiometricPrompt(this, this, getString(R.string.unlock_agent_mode));
                    } else {
                        BAREnterPinActivity.startActivityForResult(this, REQUEST_CODE_AGENT_MODE_LOB_SELECTED);
                    }
                    return;
                }
                break;
        }

        builder.setListingType(mSelectedListingType);

        // The status list is rebuilt on every pick: SOLD and INDUSTRY get [SOLD], and every other
        // filter gets an empty list, which clears a SOLD left by an earlier pick.
        ArrayList<SalesStatus> statusList = new ArrayList<>();
        if (type.equals(ListingFilterType.SOLD) || type.equals(ListingFilterType.INDUSTRY)) {
            statusList.add(SalesStatus.SOLD);
            BARListingsParams params = builder.build();
            // A sold-within period that is already set is kept; only a missing one gets the
            // default.
            if (params.getSoldWithinPeriod() == null) {
                builder.setSoldWithinPeriod(BARConstants.DEFAULT_SOLD_WITHIN_PERIOD);
            }
        }
        builder.setStatusList(statusList);

        mEventBus.post(new BARListingLOBFilterChangedEvent());
    }

    @Override
    public void onSuccess() {
        // Hands the unlock to the UI thread, because onAuthenticateSuccess touches the spinner and
        // toolbar. runOnUiThread runs it at once if already on that thread.
        runOnUiThread(this::onAuthenticateSuccess);
    }

    @Override
    public void onEnterPin() {
        // Falls back to the PIN screen under the same request code, so its result takes the same
        // path in onActivityResult.
        BAREnterPinActivity.startActivityForResult(this, REQUEST_CODE_AGENT_MODE_LOB_SELECTED);
    }

    @Override
    public void finishActionMode() {

    }

    /**
     * Holds the binding of the closed spinner row, kept as the row's tag for reuse in getView.
     */
    protected static class SpinnerSelectedRowWrapper extends BARCustomRowWrapper {
        public final SpinnerAppbarDropdownItemSelectedBinding mBinding;

        public SpinnerSelectedRowWrapper(Context context, SpinnerAppbarDropdownItemSelectedBinding binding) {
            super(context, binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Holds the binding of a dropdown row, kept as the row's tag for reuse in getDropDownView.
     */
    protected static class SpinnerRowWrapper extends BARCustomRowWrapper {
        public final SpinnerAppbarDropdownItemBinding mBinding;

        public SpinnerRowWrapper(Context context, SpinnerAppbarDropdownItemBinding binding) {
            super(context, binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * The closed spinner shows the selected filter's description in a colour set by agent mode;
     * the open list shows each filter's description and icon.
     */
    public static class LOBSpinnerAdapter extends ArrayAdapter<ListingFilterType> {
        private boolean mAgentModeOn;

        LOBSpinnerAdapter(Context context, List<ListingFilterType> objects) {
            super(context, R.layout.spinner_appbar_dropdown_item, objects);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Inside the spinner, the closed row shows the current selection, whatever position is
            // passed in.
            if (parent instanceof AdapterView) {
                position = ((AdapterView) parent).getSelectedItemPosition();
            }

            SpinnerSelectedRowWrapper wrapper;
            // A new row stores its wrapper in the tag, so a recycled row skips inflating its
            // layout again.
            if (convertView == null) {
                wrapper = new SpinnerSelectedRowWrapper(getContext(), SpinnerAppbarDropdownItemSelectedBinding.inflate(LayoutInflater.from(getContext()), parent, false));
                convertView = wrapper.getRow();
                convertView.setTag(wrapper);
            } else {
                wrapper = (SpinnerSelectedRowWrapper) convertView.getTag();
            }

            ListingFilterType entity = ListingFilterType.values()[position];
            wrapper.mBinding.textview.setText(entity.getDescription());
            wrapper.mBinding.textview.setTextColor(ContextCompat.getColor(getContext(), mAgentModeOn ? R.color.agent_yellow : R.color.white_text));
            return convertView;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            SpinnerRowWrapper wrapper;
            if (convertView == null) {
                wrapper = new SpinnerRowWrapper(getContext(), SpinnerAppbarDropdownItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
                convertView = wrapper.getRow();
                convertView.setTag(wrapper);
            } else {
                wrapper = (SpinnerRowWrapper) convertView.getTag();
            }

            ListingFilterType entity = ListingFilterType.values()[position];
            wrapper.mBinding.textview.setText(entity.getDescription());
            wrapper.mBinding.imageView.setImageResource(entity.getIcon());
            return convertView;
        }

        public void setAgentModeOn(boolean agentModeOn) {
            mAgentModeOn = agentModeOn;
            // notifyDataSetChanged redraws the rows, so the new text colour shows without a new
            // selection.
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs a row view with its context; the one-argument constructor leaves the context null, so
     * getContext then returns null.
     */
    static class BARCustomRowWrapper {
        protected final View mRow;
        protected final Context mContext;

        public BARCustomRowWrapper(Context context, View row) {
            mContext = context;
            mRow = row;
        }

        public BARCustomRowWrapper(View base) {
            mContext = null;
            mRow = base;
        }

        public Context getContext() {
            return mContext;
        }

        public View getRow() {
            return mRow;
        }
    }
}
