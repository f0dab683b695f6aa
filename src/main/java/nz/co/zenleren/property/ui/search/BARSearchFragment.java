/*
 * Builds a listing search filter screen: a vertical list of filter rows whose changes are written
 * straight into the shared listings params builder held by the application model. The rows are
 * inflated once in onActivityCreated and regrouped by addViewsToAdapter into a ConcatAdapter,
 * based on the listing type and the filters the user has chosen to show. updateView reads the
 * builder back into the switches, range bars, labels and location lists. It runs on start, on a
 * line-of-business change event, and after clears or removals. While the fragment is started and
 * resumed, each builder change triggers loadListings, which asks the application hub for a result
 * count and shows it on the show results button. Host actions such as picking property types,
 * saving or showing results go to a FragmentListener, which must be the activity or the parent
 * fragment.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.databinding.SearchFragmentBinding;
import nz.co.zenleren.property.event.BARListingLOBFilterChangedEvent;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.hub.request.BARPagedListingRequestBuilder;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSearchItem;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.model.basic.BARSearchItemMapArea;
import nz.co.zenleren.property.model.basic.BARSearchItemNearbyProperties;
import nz.co.zenleren.property.ui.adapter.BARViewsAdapter;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARDeviceUtil;
import nz.co.zenleren.property.util.BARTrackEvent;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.widget.BARClearableEditText;
import nz.co.zenleren.property.widget.BARLabelView;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the selected-item adapter's callbacks, so the region, suburb and school sections
 * report add, clear, remove and all-schools actions back to this fragment, which writes them into
 * the builder.
 */
public class BARSearchFragment extends Hilt_BARSearchFragment<SearchFragmentBinding> implements BARSelectedSearchItemAdapter.OnSearchItemClickListener {

    public static final String TAG = "BARSearchFragment";

    /**
     * Working lists for the three location sections. updateView clears and refills these same
     * instances from the params, and they are the lists handed to the matching adapters.
     */
    private final List<BARSearchItem> mSuburbs;
    private final List<BARSearchItem> mRegions;
    private final List<BARSearchItem> mSchools;

    @Inject
    BARApplicationHub mApplicationHub;
    @Inject
    EventBus mEventBus;
    @Inject
    BARApplicationModel mApplicationModel;

    /**
     * Emptied and refilled by addViewsToAdapter; the order in which sections are added there is
     * the on-screen order of the rows.
     */
    private ConcatAdapter mAdapter;

    private BARSelectedSearchItemAdapter mSuburbsAdapter;
    private BARSelectedSearchItemAdapter mRegionsAdapter;
    private BARSelectedSearchItemAdapter mSchoolsAdapter;

    private View mFooterButtonsRow;
    private View mQuickSearchView;
    private View mKeywordsRow;
    private View mPetsAllowedRow;
    private SwitchMaterial mPetsAllowedSwitch;
    private SwitchMaterial mAvailableNowSwitch;

    private View mPriceRow;
    private RangeSeekBar<Float> mPriceSeekBar;

    private View mBedroomsRow;
    private RangeSeekBar<Float> mBedroomsSeekBar;

    private View mBathroomsRow;
    private RangeSeekBar<Float> mBathroomsSeekBar;

    private View mWeeklyRentRow;
    private RangeSeekBar<Float> mWeeklyRentSeekBar;

    private View mLandAreaRow;
    private RangeSeekBar<Float> mLandAreaSeekBar;

    private View mSoldWithinRow;
    private RangeSeekBar<Float> mSoldWithinSeekBar;

    private View mDateListedRow;
    private RangeSeekBar<Float> mDateListedSeekBar;

    private View mWithdrawnWithinRow;
    private RangeSeekBar<Float> mWithdrawnWithinSeekBar;

    private BARClearableEditText mKeywordsEditText;
    /**
     * Throttled keyword text stream, created in onStart and unsubscribed in onStop.
     */
    private Subscription mKeywordsChangeSubscription;

    private View mMortgageeSalesRow;
    private SwitchMaterial mMortgageeSalesSwitch;

    private TextView mFurnishedTextView;
    private View mFurnishedRow;

    private View mPropertyTypesRow;
    private TextView mPropertyTypesTextView;
    private View mLandUseRow;
    private TextView mLandUseTextView;

    private Button mSaveSearchButton;
    private FragmentListener mFragmentListener;
    /**
     * Builder change subscription, live between onStart and onStop and set to null on stop.
     */
    private Subscription mGetListingsSub;
    private View mAvailableNowRow;
    /**
     * Last analytics search event logged; loadListings skips logging when a new event equals this
     * one.
     */
    private BARTrackEvent.Content.Search mLastSearchEvent;

    public BARSearchFragment() {
        mSuburbs = new ArrayList<>();
        mRegions = new ArrayList<>();
        mSchools = new ArrayList<>();
    }

    @NonNull
    public static BARSearchFragment newInstance() {
        // The bundle stays empty; the fragment takes all of its search state from the injected
        // application model, not from arguments.
        final Bundle args = new Bundle();
        final BARSearchFragment fragment = new BARSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public SearchFragmentBinding inflateViewBinding(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup container) {
        return SearchFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is checked before the parent fragment, so an activity that implements the
        // listener wins. With neither, the fragment fails at once rather than later on the first
        // click.
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        } else if (getParentFragment() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cannot find FragmentListener");
        }

        final Context context = requireContext();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false));
        // Pads the container bottom by the larger of the keyboard and system bar insets, so the
        // show results button stays above whichever is taller. For example, keyboard 800 px and
        // navigation bar 48 px gives 800; with the keyboard hidden, ime is 0 and the padding is
        // 48.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.parentContainer, (view, windowInsetsCompat) -> {
            Insets imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
            Insets navBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            int bottomInset = Math.max(imeInsets.bottom, navBarInsets.bottom);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset);
            return windowInsetsCompat;
        });

        mAdapter = new ConcatAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setHasFixedSize(true);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Each row is inflated once without attaching it to the list. addViewsToAdapter later
        // wraps the same view objects in new BARViewsAdapter sections, so listeners and values set
        // here survive regrouping.
        mQuickSearchView = layoutInflater.inflate(R.layout.quick_search_row, mBinding.recyclerView, false);
        mQuickSearchView.setOnClickListener(v -> onShowQuickSearch());

        mPropertyTypesRow = layoutInflater.inflate(R.layout.property_types_search_row, mBinding.recyclerView, false);
        mPropertyTypesTextView = mPropertyTypesRow.findViewById(R.id.property_types_text_view);
        mPropertyTypesRow.setOnClickListener(v -> mFragmentListener.onShowPropertyTypesClicked());

        // Land use reuses the property types row layout, so it looks up the same text view id
        // inside its own inflated copy.
        mLandUseRow = layoutInflater.inflate(R.layout.property_types_search_row, mBinding.recyclerView, false);
        mLandUseTextView = mLandUseRow.findViewById(R.id.property_types_text_view);
        mLandUseRow.setOnClickListener(v -> mFragmentListener.onShowLandUseClicked());

        mRegionsAdapter = new BARSelectedSearchItemAdapter(BARSelectedSearchItemAdapter.SelectedSearchItemType.REGIONS);
        mRegionsAdapter.submitList(mRegions);
        mRegionsAdapter.setOnSearchItemClickListener(this);

        mSuburbsAdapter = new BARSelectedSearchItemAdapter(BARSelectedSearchItemAdapter.SelectedSearchItemType.SUBURBS);
        mSuburbsAdapter.submitList(mSuburbs);
        mSuburbsAdapter.setOnSearchItemClickListener(this);

        mSchoolsAdapter = new BARSelectedSearchItemAdapter(BARSelectedSearchItemAdapter.SelectedSearchItemType.SCHOOLS);
        mSchoolsAdapter.submitList(mSchools);
        mSchoolsAdapter.setOnSearchItemClickListener(this);

        mBedroomsRow = layoutInflater.inflate(R.layout.range_seekbar_static_double_thumb, mBinding.recyclerView, false);

        mBedroomsSeekBar = mBedroomsRow.findViewById(R.id.range_seek_bar);
        mBedroomsSeekBar.setRangeValues(1.0f, 6.0f);

        // Thumbs move on a float scale, so each callback rounds and writes the whole numbers back
        // to snap the thumbs. For example, 2.4 and 4.6 become 2 and 5, and onBedsChanged receives
        // 2 and 5.
        mBedroomsSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int min = Math.round(minValue);
            int max = Math.round(maxValue);

            mBedroomsSeekBar.setSelectedMinValue((float) min);
            mBedroomsSeekBar.setSelectedMaxValue((float) max);

            onBedsChanged(min, max);
        });

        BARLabelView bedsLabel = mBedroomsRow.findViewById(R.id.label_view);
        // Six labels for the six whole values 1 to 6. The top value is stored as no upper bound by
        // onBedsChanged, matching the "6+" label.
        bedsLabel.setLabels("1", "2", "3", "4", "5", "6+");

        TextView bedsHeading = mBedroomsRow.findViewById(R.id.heading_text_view);
        bedsHeading.setText(R.string.bedrooms);

        mBathroomsRow = layoutInflater.inflate(R.layout.range_seekbar_static_double_thumb, mBinding.recyclerView, false);
        mBathroomsSeekBar = mBathroomsRow.findViewById(R.id.range_seek_bar);
        // Four whole values 1 to 4, matching the four labels below. onBathsChanged stores the top
        // value as no upper bound.
        mBathroomsSeekBar.setRangeValues(1.0f, 4.0f);

        mBathroomsSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int min = Math.round(minValue);
            int max = Math.round(maxValue);

            mBathroomsSeekBar.setSelectedMinValue((float) min);
            mBathroomsSeekBar.setSelectedMaxValue((float) max);

            onBathsChanged(min, max);
        });

        BARLabelView bathsLabel = mBathroomsRow.findViewById(R.id.label_view);
        bathsLabel.setLabels("1", "2", "3", "4+");

        TextView bathsHeading = mBathroomsRow.findViewById(R.id.heading_text_view);
        bathsHeading.setText(R.string.bathrooms);

        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/nexa/Nexa-Bold.ttf");

        mPriceRow = layoutInflater.inflate(R.layout.range_seekbar_dynamic_double_thumb, mBinding.recyclerView, false);
        mPriceSeekBar = mPriceRow.findViewById(R.id.range_seek_bar);
        // The bar runs over indexes 0 to 43 into the price tables in BARConstants, not over
        // prices. The minimum range of 1 keeps the two thumbs at least one index apart.
        mPriceSeekBar.setRangeValues(0.0f, 43.0f);
        mPriceSeekBar.setTypeface(tf);
        mPriceSeekBar.setMinimumRange(1.0f);

        mPriceSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            // Callbacks while the bar is pressed are ignored. Only a callback that arrives when
            // the bar is not pressed snaps the thumbs and writes the builder, so dragging does not
            // write the builder on every step.
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                int min = Math.round(minValue);
                int max = Math.round(maxValue);

                mPriceSeekBar.setSelectedMinValue((float) min);
                mPriceSeekBar.setSelectedMaxValue((float) max);

                // Rounded indexes pick the stored values. For example, thumbs at 2.6 and 10.2 snap
                // to 3 and 10 and send mPriceValues[3] and mPriceValues[10].
                onPriceChanged(BARConstants.mPriceValues[min], BARConstants.mPriceValues[max]);
            }
        });

        mPriceSeekBar.setNotifyWhileDragging(true);
        mPriceSeekBar.setShowTextAboveThumbsForDefaultValues(true);

        // Thumb text is looked up by the rounded index in the label table, so each label array
        // needs one entry per index from 0 to the range top.
        mPriceSeekBar.setGetLabelForValueListener(value -> {
            int min = Math.round(value);
            return BARConstants.mPriceLabels[min];
        });
        TextView priceHeading = mPriceRow.findViewById(R.id.heading_text_view);
        priceHeading.setText(R.string.price);

        mWeeklyRentRow = layoutInflater.inflate(R.layout.range_seekbar_dynamic_double_thumb, mBinding.recyclerView, false);
        mWeeklyRentSeekBar = mWeeklyRentRow.findViewById(R.id.range_seek_bar);
        // Same index scheme as price, over 0 to 21 into the weekly rent tables.
        mWeeklyRentSeekBar.setRangeValues(0.0f, 21.0f);
        mWeeklyRentSeekBar.setTypeface(tf);
        mWeeklyRentSeekBar.setMinimumRange(1.0f);

        mWeeklyRentSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                int min = Math.round(minValue);
                int max = Math.round(maxValue);

                mWeeklyRentSeekBar.setSelectedMinValue((float) min);
                mWeeklyRentSeekBar.setSelectedMaxValue((float) max);

                onWeeklyRentChanged(BARConstants.mWeeklyRentValues[min], BARConstants.mWeeklyRentValues[max]);
            }
        });

        mWeeklyRentSeekBar.setNotifyWhileDragging(true);
        mWeeklyRentSeekBar.setShowTextAboveThumbsForDefaultValues(true);

        mWeeklyRentSeekBar.setGetLabelForValueListener(value -> {
            int min = Math.round(value);
            return BARConstants.mWeeklyRentLabels[min];
        });

        TextView weeklyRentHeading = mWeeklyRentRow.findViewById(R.id.heading_text_view);
        weeklyRentHeading.setText(R.string.weekly_rent);

        mLandAreaRow = layoutInflater.inflate(R.layout.range_seekbar_dynamic_double_thumb, mBinding.recyclerView, false);
        mLandAreaSeekBar = mLandAreaRow.findViewById(R.id.range_seek_bar);
        // The top index comes from MAX_LAND_AREA_INDEX, which updateView also uses as the
        // fallback, so the range and the lookup tables must stay the same length.
        mLandAreaSeekBar.setRangeValues(0.0f, (float) BARConstants.MAX_LAND_AREA_INDEX);
        mLandAreaSeekBar.setTypeface(tf);
        mLandAreaSeekBar.setMinimumRange(1.0f);

        mLandAreaSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                int min = Math.round(minValue);
                int max = Math.round(maxValue);

                mLandAreaSeekBar.setSelectedMinValue((float) min);
                mLandAreaSeekBar.setSelectedMaxValue((float) max);

                onLandAreaChanged(BARConstants.LAND_AREA_VALUES[min], BARConstants.LAND_AREA_VALUES[max]);
            }
        });

        mLandAreaSeekBar.setNotifyWhileDragging(true);
        mLandAreaSeekBar.setShowTextAboveThumbsForDefaultValues(true);

        mLandAreaSeekBar.setGetLabelForValueListener(value -> {
            int min = Math.round(value);
            return BARConstants.LAND_AREA_LABELS[min];
        });

        TextView landAreaHeading = mLandAreaRow.findViewById(R.id.heading_text_view);
        landAreaHeading.setText(R.string.land_area);

        mSoldWithinRow = layoutInflater.inflate(R.layout.range_seekbar_static_single_thumb, mBinding.recyclerView, false);
        mSoldWithinSeekBar = mSoldWithinRow.findViewById(R.id.range_seek_bar);
        // Single-thumb bar: only maxValue carries the selection, as an index 0 to 4 into
        // mSoldWithinPeriodValues, with one label per index below.
        mSoldWithinSeekBar.setRangeValues(0.0f, 4.0f);

        mSoldWithinSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                // For example, a thumb released at 2.7 rounds to 3, snaps there and sends
                // mSoldWithinPeriodValues[3].
                int selectedIndex = Math.round(maxValue);

                mSoldWithinSeekBar.setSelectedMaxValue((float) selectedIndex);
                onSoldWithin(BARConstants.mSoldWithinPeriodValues[selectedIndex]);
            }
        });

        BARLabelView soldWithinLabel = mSoldWithinRow.findViewById(R.id.label_view);
        soldWithinLabel.setLabels(
                getString(BARUtil.SoldWithinPeriod.SEVEN_DAYS.getTitleRes()),
                getString(BARUtil.SoldWithinPeriod.ONE_MONTH.getTitleRes()),
                getString(BARUtil.SoldWithinPeriod.SIX_MONTHS.getTitleRes()),
                getString(BARUtil.SoldWithinPeriod.ONE_YEAR.getTitleRes()),
                getString(BARUtil.SoldWithinPeriod.TWO_YEARS.getTitleRes())
        );

        TextView soldWithinHeading = mSoldWithinRow.findViewById(R.id.heading_text_view);
        soldWithinHeading.setText(R.string.sold_within);

        mDateListedRow = layoutInflater.inflate(R.layout.range_seekbar_static_single_thumb, mBinding.recyclerView, false);
        mDateListedSeekBar = mDateListedRow.findViewById(R.id.range_seek_bar);
        mDateListedSeekBar.setRangeValues(0.0f, 4.0f);

        mDateListedSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                int selectedIndex = Math.round(maxValue);

                mDateListedSeekBar.setSelectedMaxValue((float) selectedIndex);
                onDateListedChanged(BARConstants.mDateListedPeriodValues[selectedIndex]);
            }
        });

        // One label per DateListedPeriod constant, in declaration order. The same list labels both
        // the date listed and withdrawn within rows, so the enum must have as many constants as
        // the bar has indexes.
        List<String> labels = BARArrayUtil.map(BARUtil.DateListedPeriod.values(), period -> {
            if (period == null) {
                throw new IllegalStateException("BARUtil.DateListedPeriod cannot be null");
            } else {
                return getString(period.getTitleRes());
            }
        });
        BARLabelView listedWithinLabel = mDateListedRow.findViewById(R.id.label_view);
        listedWithinLabel.setLabels(labels);

        TextView listedWithinHeading = mDateListedRow.findViewById(R.id.heading_text_view);
        listedWithinHeading.setText(BARUtil.SearchFilter.DATE_LISTED.getTitleRes());

        mWithdrawnWithinRow = layoutInflater.inflate(R.layout.range_seekbar_static_single_thumb, mBinding.recyclerView, false);
        mWithdrawnWithinSeekBar = mWithdrawnWithinRow.findViewById(R.id.range_seek_bar);
        mWithdrawnWithinSeekBar.setRangeValues(0.0f, 4.0f);

        // Writes through onDateListedChanged into the date listed period, the same field
        // updateView reads back to position both this bar and the date listed bar.
        mWithdrawnWithinSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (bar.isPressed()) {
                //  noinspection UnnecessaryReturnStatement
                return;
            } else {
                int selectedIndex = Math.round(maxValue);

                mWithdrawnWithinSeekBar.setSelectedMaxValue((float) selectedIndex);
                onDateListedChanged(BARConstants.mDateListedPeriodValues[selectedIndex]);
            }
        });

        BARLabelView withdrawnWithinLabel = mWithdrawnWithinRow.findViewById(R.id.label_view);
        withdrawnWithinLabel.setLabels(labels);

        TextView withdrawnWithinHeading = mWithdrawnWithinRow.findViewById(R.id.heading_text_view);
        withdrawnWithinHeading.setText(BARUtil.SearchFilter.WITHDRAWN_WITHIN.getTitleRes());

        mKeywordsRow = layoutInflater.inflate(R.layout.keywords_search_row, mBinding.recyclerView, false);
        mKeywordsEditText = mKeywordsRow.findViewById(R.id.keywords_edit_text);
        // Commits the keywords when the keyboard's done action fires. Returning false leaves the
        // event unconsumed, so the default handling of the action still runs.
        mKeywordsEditText.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Editable editable = mKeywordsEditText.getText();

                if (editable != null) {
                    onKeywordsChanged(editable.toString());
                }
            }
            return false;
        });
        // Losing focus hides the keyboard, for example when the user scrolls to another row or
        // taps elsewhere.
        mKeywordsEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                BARDeviceUtil.hideKeyboard(requireActivity(), mKeywordsEditText);
            }
        });
        // Seeds the field from the builder before onStart creates the text stream, whose first
        // event is skipped.
        BARListingsParams listingsParams = mApplicationModel.getListingsBuilder().build();
        String adCopyWords = listingsParams.getAdCopyWords();

        mKeywordsEditText.setText(adCopyWords, TextView.BufferType.EDITABLE);

        mMortgageeSalesRow = layoutInflater.inflate(R.layout.mortgagee_sales_only_search_row, mBinding.recyclerView, false);
        mMortgageeSalesSwitch = mMortgageeSalesRow.findViewById(R.id.mortgagee_sales_only_switch);
        mMortgageeSalesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMortgageeSalesChanged(isChecked));

        mPetsAllowedRow = layoutInflater.inflate(R.layout.pets_allowed_search_row, mBinding.recyclerView, false);
        mPetsAllowedSwitch = mPetsAllowedRow.findViewById(R.id.pets_allowed_switch);
        mPetsAllowedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPetsAllowedChanged(isChecked));

        mFurnishedRow = layoutInflater.inflate(R.layout.furnished_search_row, mBinding.recyclerView, false);
        mFurnishedTextView = mFurnishedRow.findViewById(R.id.furnished_text_view);
        mFurnishedTextView.setOnClickListener(v -> mFragmentListener.onShowFurnishedOptionsClicked());

        mAvailableNowRow = layoutInflater.inflate(R.layout.available_now_search_row, mBinding.recyclerView, false);
        mAvailableNowSwitch = mAvailableNowRow.findViewById(R.id.available_now_switch);
        mAvailableNowSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAvailableNowChanged(isChecked));

        mFooterButtonsRow = layoutInflater.inflate(R.layout.search_footer_row, mBinding.recyclerView, false);
        Button moreFiltersButton = mFooterButtonsRow.findViewById(R.id.more_filters_button);
        moreFiltersButton.setOnClickListener(v -> mFragmentListener.onShowSearchFiltersClicked());

        Button clearFiltersButton = mFooterButtonsRow.findViewById(R.id.clear_filters_button);
        clearFiltersButton.setOnClickListener(v -> onClearFilters());

        mSaveSearchButton = mFooterButtonsRow.findViewById(R.id.save_search_button);
        // Checks run in order: at least one region, suburb or school is required, then a refresh
        // token, and only then is the search handed to the host. A signed-out user with no
        // locations sees the locations dialog, not the sign-in prompt.
        mSaveSearchButton.setOnClickListener(v -> {
            boolean refreshTokenEmpty = TextUtils.isEmpty(mApplicationModel.getRefreshToken());
            BARListingsParams listingsParams1 = mApplicationModel.getListingsBuilder().build();

            if (listingsParams1.getRegionList().isEmpty() && listingsParams1.getSuburbList().isEmpty() && listingsParams1.getSchoolZoneList().isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.no_locations_added);
                builder.setMessage(R.string.please_enter_a_region_suburb_or_school_to_save_this_search);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    //  Nothing to do, the dialog just closes
                });
                builder.create().show();
            } else if (refreshTokenEmpty) {
                // The view can be gone if the fragment is detached, in which case no snackbar is
                // shown.
                View view = getView();

                if (view != null) {
                    Snackbar.make(view, R.string.please_sign_in_first, Snackbar.LENGTH_LONG)
                            .setAction(R.string.sign_in, v1 ->
                                    mFragmentListener.signInAndSaveSearch())
                            .show();
                }

            } else {
                // The line of business passed to the host is derived from the listing type in the
                // same built params.
                BARApplicationHub.LineOfBusiness lob = BARApplicationHub.LineOfBusiness.getByListingType(listingsParams1.getListingType());
                mFragmentListener.onSaveSearchClicked(listingsParams1, lob);
            }
        });

        // The keyword stream only writes once per two-second window, so the latest text is pushed
        // here before the host shows the results.
        mBinding.showResultsButton.setOnClickListener(v -> {
            // We should ensure that any changes to keywords is set before showing the filtered results
            Editable editable = mKeywordsEditText.getText();

            if (editable != null) {
                onKeywordsChanged(editable.toString());
            }

            mFragmentListener.onShowResultsClicked();
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        updateView();

        // The first event is skipped because it reports the text already present. throttleLast
        // emits only the newest text in each two-second window, so typing "garage" quickly writes
        // once, not six times.
        mKeywordsChangeSubscription = RxTextView.textChangeEvents(mKeywordsEditText)
                .skip(1)      //  skip initial blank event
                .onBackpressureLatest()
                .throttleLast(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(textViewTextChangeEvent -> onKeywordsChanged(textViewTextChangeEvent.text().toString()))
                .subscribe();

        // Builder changes are acted on only while resumed. Each one posts a sticky change event
        // and reloads the count, so every filter write above refreshes the results button.
        mGetListingsSub = getSubscriptionPool().subscribe(mApplicationModel.getListingsBuilderObservable()
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listingsParamsBuilder -> {
                    if (isResumed()) {
                        getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
                        loadListings();
                    }
                }));

        // Requests a count right away, since the builder stream may not emit until the next
        // change.
        loadListings();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Both subscriptions end on stop, so no keyword writes or count reloads happen while the
        // fragment is not visible.
        if (mKeywordsChangeSubscription != null && !mKeywordsChangeSubscription.isUnsubscribed()) {
            mKeywordsChangeSubscription.unsubscribe();
        }

        if (mGetListingsSub != null) {
            mGetListingsSub.unsubscribe();
        }

        mGetListingsSub = null;
    }

    /**
     * Delivered on the main thread because updateView touches views. A line-of-business change can
     * alter the listing type and so the rows shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NonNull BARListingLOBFilterChangedEvent event) {
        updateView();
    }

    /**
     * Returns early when not added, because it needs the context and views. Otherwise it rebuilds
     * every control from one built params object and then regroups the rows, so after each call
     * the screen matches the builder.
     */
    private void updateView() {
        if (!isAdded()) {
            return;
        }

        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        BARApplicationHub.ListingType listingType = params.getListingType();
        BARApplicationHub.LineOfBusiness lob = BARApplicationHub.LineOfBusiness.getByListingType(listingType);

        // Saving is not offered for the INDUSTRY line of business.
        mSaveSearchButton.setVisibility((lob == BARApplicationHub.LineOfBusiness.INDUSTRY) ?
                View.GONE : View.VISIBLE);

        mPropertyTypesTextView.setText(getPropertyTypesLabel(params));
        mLandUseTextView.setText(getLandUsesLabel(params));

        List<? extends BARSearchItem> regions = params.getRegionList();

        // Lists are cleared before refilling, so empty or null params lists leave the section
        // empty rather than stale.
        mRegions.clear();

        if (!BARArrayUtil.isEmpty(regions)) {
            mRegions.addAll(regions);
        }

        mRegionsAdapter.submitList(mRegions);

        List<? extends BARSearchItem> suburbs = params.getSuburbList();

        mSuburbs.clear();

        if (!BARArrayUtil.isEmpty(suburbs)) {
            mSuburbs.addAll(suburbs);
        }
        mSuburbsAdapter.submitList(mSuburbs);

        List<? extends BARSearchItem> schools = params.getSchoolZoneList();

        mSchools.clear();

        if (!BARArrayUtil.isEmpty(schools)) {
            mSchools.addAll(schools);
        }

        // A null or empty options list means the match-all toggle shows off.
        List<BARListingsParams.SearchOptions> searchOptions = params.getSearchOptions();
        boolean allSchools = !BARArrayUtil.isEmpty(searchOptions) &&
                searchOptions.contains((BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL));

        mSchoolsAdapter.setPropertiesMustBeInAllSchoolZones(allSchools);
        mSchoolsAdapter.submitList(mSchools);

        // With no locations the suburbs section shows a placeholder. MAP_AREA shows a map area
        // row; FOLLOW, NEARBY and NO_LOCATION show a nearby properties row. LOCATIONS_SPECIFIED
        // with nothing listed is treated as a broken state: the params are logged to Crashlytics
        // before throwing.
        if (mRegions.isEmpty() && mSuburbs.isEmpty() && mSchools.isEmpty()) {
            BARListingsParamsBuilder.AppState state = params.getAppState();

            switch (state) {
                case MAP_AREA:
                    BARSearchItemMapArea mapSearchItem = new BARSearchItemMapArea(requireContext());
                    mSuburbs.add(mapSearchItem);
                    break;
                case FOLLOW:
                case NEARBY:
                case NO_LOCATION:
                    BARSearchItemNearbyProperties nearbyProperties = new BARSearchItemNearbyProperties(requireContext());
                    mSuburbs.add(nearbyProperties);
                    break;
                case LOCATIONS_SPECIFIED:
                    FirebaseCrashlytics.getInstance().log(params.toString());
                    throw new IllegalStateException("Should have at least one specified location if in LOCATIONS_SPECIFIED state");
            }
        }

        // A null bound means unbounded and is shown at the bar ends, 1 and 6. This is the reverse
        // of onBedsChanged, which stores those ends as null.
        int minNumBeds = (params.getBedsMin() != null) ? params.getBedsMin() : 1;
        int maxNumBeds = (params.getBedsMax() != null) ? params.getBedsMax() : 6;

        mBedroomsSeekBar.setSelectedMinValue((float) minNumBeds);
        mBedroomsSeekBar.setSelectedMaxValue((float) maxNumBeds);

        int minNumBaths = (params.getBathsMin() != null) ? params.getBathsMin() : 1;
        int maxNumBaths = (params.getBathsMax() != null) ? params.getBathsMax() : 4;

        mBathroomsSeekBar.setSelectedMinValue((float) minNumBaths);
        mBathroomsSeekBar.setSelectedMaxValue((float) maxNumBaths);

        // Stored prices are mapped back to bar indexes. A null bound, or a price not found in the
        // table (indexOf gives -1), falls back to the matching end, 0 or 43.
        int minIndex = (params.getPriceMin() == null) ? 0 :
                BARArrayUtil.indexOf(params.getPriceMin(), BARConstants.mPriceValues);
        int maxIndex = (params.getPriceMax() == null) ? 43 :
                BARArrayUtil.indexOf(params.getPriceMax(), BARConstants.mPriceValues);

        if (minIndex == -1) {
            minIndex = 0;
        }

        if (maxIndex == -1) {
            maxIndex = 43;
        }

        mPriceSeekBar.setSelectedMinValue((float) minIndex);
        mPriceSeekBar.setSelectedMaxValue((float) maxIndex);

        // The text is set only when it differs, because rewriting the same text would move the
        // cursor while the user is typing and emit another text change event.
        final String adCopyWords = params.getAdCopyWords();
        Editable editable = mKeywordsEditText.getText();
        String currentKeywords = (editable != null) ? editable.toString() : "";

        if (!currentKeywords.equals(adCopyWords)) {
            mKeywordsEditText.setText(adCopyWords, TextView.BufferType.EDITABLE);
        }

        boolean mortgageSalesOnly = params.isMortgageSaleOnly();
        // The switch's change listener writes the value back to the builder, so this line can
        // cause a builder write when the checked state changes.
        mMortgageeSalesSwitch.setChecked(mortgageSalesOnly);

        // The sold within bar is positioned only when the status list includes SOLD; otherwise it
        // keeps its last position. A null period uses the default period.
        if (params.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
            BARUtil.SoldWithinPeriod soldWithinPeriod = params.getSoldWithinPeriod() != null ?
                    params.getSoldWithinPeriod() : BARConstants.DEFAULT_SOLD_WITHIN_PERIOD;

            int index = BARArrayUtil.indexOf(soldWithinPeriod, BARConstants.mSoldWithinPeriodValues);
            mSoldWithinSeekBar.setSelectedMaxValue((float) index);
        }

        //  'Date Listed' and 'Withdrawn Within' both use the same params
        BARUtil.DateListedPeriod dateListedPeriod = params.getDateListedPeriod() != null ?
                params.getDateListedPeriod() : BARConstants.DEFAULT_DATE_LISTED_PERIOD;

        // One index positions both single-thumb date bars, because both read the date listed
        // period.
        int index = BARArrayUtil.indexOf(dateListedPeriod, BARConstants.mDateListedPeriodValues);
        mDateListedSeekBar.setSelectedMaxValue((float) index);
        mWithdrawnWithinSeekBar.setSelectedMaxValue((float) index);

        Boolean petsAllowed = params.isPetsAllowed();
        // A null pets value is shown as switched off.
        mPetsAllowedSwitch.setChecked(petsAllowed != null ? petsAllowed : false);

        //  Load isFurnished and availableNow params
        Boolean isFurnished = params.isFurnished();
        // Three states: null shows "any", true shows furnished, false shows unfurnished.
        mFurnishedTextView.setText((isFurnished == null) ? R.string.listing_type_furnished_any :
                isFurnished ? R.string.listing_type_furnished : R.string.listing_type_unfurnished);

        Integer availableNow = params.getAvailableWithin();
        // Only a stored value of exactly 0 shows as available now, matching what
        // onAvailableNowChanged writes.
        mAvailableNowSwitch.setChecked(availableNow != null && availableNow == 0);

        // The weekly rent bar positions come from the stored price bounds looked up in the weekly
        // rent table. A null bound or a value not in the table falls back to the ends 0 and 21.
        minIndex = (params.getPriceMin() == null) ? 0 :
                BARArrayUtil.indexOf(params.getPriceMin(),
                        BARConstants.mWeeklyRentValues);

        maxIndex = (params.getPriceMax() == null) ? 21 :
                BARArrayUtil.indexOf(params.getPriceMax(), BARConstants.mWeeklyRentValues);

        if (minIndex == -1) {
            minIndex = 0;
        }

        if (maxIndex == -1) {
            maxIndex = 21;
        }

        mWeeklyRentSeekBar.setSelectedMinValue((float) minIndex);
        mWeeklyRentSeekBar.setSelectedMaxValue((float) maxIndex);

        // Same fallback scheme for land area, using MAX_LAND_AREA_INDEX as the top end.
        minIndex = (params.getLandAreaSquareMeterMin() == null) ? 0 :
                BARArrayUtil.indexOf(params.getLandAreaSquareMeterMin(), BARConstants.LAND_AREA_VALUES);
        maxIndex = (params.getLandAreaSquareMeterMax() == null) ? BARConstants.MAX_LAND_AREA_INDEX :
                BARArrayUtil.indexOf(params.getLandAreaSquareMeterMax(), BARConstants.LAND_AREA_VALUES);

        if (minIndex == -1) {
            minIndex = 0;
        }

        if (maxIndex == -1) {
            maxIndex = BARConstants.MAX_LAND_AREA_INDEX;
        }

        mLandAreaSeekBar.setSelectedMinValue((float) minIndex);
        mLandAreaSeekBar.setSelectedMaxValue((float) maxIndex);

        // Runs last so that rows are regrouped after every control holds its new value.
        addViewsToAdapter();
    }

    /**
     * Builds the property types summary: none selected reads as all types, one or two are listed
     * by name (for example "A, B"), and three or more show a plural count such as 3.
     */
    @NonNull
    private String getPropertyTypesLabel(@NonNull BARListingsParams params) {
        final List<BARPropertyType> propertyTypes = params.getPropTypes();
        int numberOfSelectedPropertyTypes = propertyTypes.size();

        if (numberOfSelectedPropertyTypes == 0) {
            return getString(R.string.all_property_types);
        } else if (numberOfSelectedPropertyTypes > 2) {
            return getResources().getQuantityString(R.plurals.d_property_types_selected, numberOfSelectedPropertyTypes,
                    numberOfSelectedPropertyTypes);
        } else {
            List<String> propertyTypeNames = BARArrayUtil.map(propertyTypes, BARPropertyType::getName);
            return BARArrayUtil.join(propertyTypeNames, ", ");
        }
    }

    /**
     * Same summary rules as property types. The one or two names are sorted by the enum's
     * declaration order, so the label stays the same whatever the set's iteration order.
     */
    @NonNull
    private String getLandUsesLabel(@NonNull BARListingsParams params) {
        final Set<BARUtil.LandUse> landUseSet = params.getRuralLandUses();
        final int size = landUseSet.size();

        if (size == 0) {
            return getString(R.string.all_land_uses);
        } else if (size > 2) {
            return getResources().getQuantityString(R.plurals.d_land_uses_selected, size, size);
        } else {
            List<BARUtil.LandUse> sortedValues = new ArrayList<>(landUseSet);
            Collections.sort(sortedValues);

            List<String> values = BARArrayUtil.map(sortedValues, input -> {
                if (input == null) {
                    throw new IllegalArgumentException("LandUse item cannot be null");
                } else {
                    return getString(input.getTitleRes());
                }
            });
            return BARArrayUtil.join(values, ", ");
        }
    }

    /**
     * Chooses which rows to show from the user's selected filters plus the listing type's
     * defaults, then rebuilds the ConcatAdapter in a fixed order: quick search first and the
     * footer buttons last.
     */
    private void addViewsToAdapter() {
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        BARApplicationHub.ListingType listingType = params.getListingType();
        boolean isSold = listingType.equals(BARApplicationHub.ListingType.RESIDENTIAL) &&
                params.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);

        Context context = requireContext();
        Set<BARUtil.SearchFilter> selectedFilters = mApplicationModel.getSelectedSearchFilters(listingType);

        //  Default filters are always shown
        selectedFilters.addAll(BARUtil.getDefaultSearchFilters(listingType));

        // isSold is true only for RESIDENTIAL listings whose status includes SOLD.
        if (isSold) {
            //  Sold shares certain filters with rural so merge the sets
            selectedFilters.addAll(mApplicationModel.getSelectedSearchFilters(BARApplicationHub.ListingType.RURAL));
            // The merged rural filters may include land use, which is removed so it does not show
            // for residential sold searches.
            selectedFilters.remove(BARUtil.SearchFilter.LAND_USE);
        }

        // Every section is removed before regrouping, so rows are never added twice across calls.
        for (RecyclerView.Adapter adapter : mAdapter.getAdapters()) {
            mAdapter.removeAdapter(adapter);
        }

        mAdapter.addAdapter(new BARViewsAdapter(context, mQuickSearchView));

        if (selectedFilters.contains(BARUtil.SearchFilter.PROPERTY_TYPES)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mPropertyTypesRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.LAND_USE)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mLandUseRow));
        }

        // The date listed and withdrawn within rows are hidden in a sold search, where the sold
        // within row is shown instead.
        if (selectedFilters.contains(BARUtil.SearchFilter.WITHDRAWN_WITHIN) && !isSold) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mWithdrawnWithinRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.DATE_LISTED) && !isSold) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mDateListedRow));
        }

        // Sold within is shown for sold residential searches and for the INDUSTRY listing type,
        // whether or not that filter is selected.
        if (isSold || listingType.equals(BARApplicationHub.ListingType.INDUSTRY)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mSoldWithinRow));
        }

        // The location section shows regions when any region is set, and otherwise suburbs. This
        // includes the map area or nearby placeholder that updateView puts in the suburbs list.
        if (selectedFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
            if (!params.getRegionList().isEmpty()) {
                mAdapter.addAdapter(mRegionsAdapter);
            } else {
                mAdapter.addAdapter(mSuburbsAdapter);
            }
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.SCHOOL_ZONES)) {
            mAdapter.addAdapter(mSchoolsAdapter);
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.LAND_AREA)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mLandAreaRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.BEDROOMS)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mBedroomsRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.BATHROOMS)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mBathroomsRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.PRICE)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mPriceRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.MORTGAGEE_SALES)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mMortgageeSalesRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.WEEKLY_RENT)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mWeeklyRentRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.PETS_ALLOWED)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mPetsAllowedRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.FURNISHED)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mFurnishedRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.AVAILABLE_NOW)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mAvailableNowRow));
        }

        if (selectedFilters.contains(BARUtil.SearchFilter.KEYWORD)) {
            mAdapter.addAdapter(new BARViewsAdapter(context, mKeywordsRow));
        }

        // The section list has been replaced, so the whole list is redrawn.
        mAdapter.addAdapter(new BARViewsAdapter(context, mFooterButtonsRow));
        mAdapter.notifyDataSetChanged();
    }

    private void onShowQuickSearch() {
        mFragmentListener.onShowQuickSearchClicked();
    }

    @Override
    public void onAddButtonClicked(BARSelectedSearchItemAdapter.SelectedSearchItemType selectedSearchItemType) {
        mFragmentListener.onAddSearchItemClicked(selectedSearchItemType);
    }

    @Override
    public void onClearButtonClicked(@NonNull BARSelectedSearchItemAdapter.SelectedSearchItemType selectedSearchItemType) {
        // Each clear writes the builder and then redraws from it, so the sections show the cleared
        // state at once.
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        switch (selectedSearchItemType) {
            case SUBURBS:
                //  A map area search has no suburbs, so clear the map bounds instead
                if (builder.getAppState().equals(BARListingsParamsBuilder.AppState.MAP_AREA)) {
                    builder.clearBounds();
                } else {
                    // A null list clears the suburbs. In MAP_AREA the visible row is the map area
                    // placeholder, so the map bounds are cleared instead.
                    builder.setSuburbList(null);
                }
                break;
            case REGIONS:
                builder.setRegionList(null);
                break;
            case SCHOOLS:
                builder.setSchoolZoneList(null);
                break;
        }

        updateView();
    }

    @Override
    public void onAllSchoolsChanged(boolean propertiesMustBeInAllSchoolZones) {
        // Updates the adapter at once, without waiting for updateView, then writes the option into
        // the builder.
        mSchoolsAdapter.setPropertiesMustBeInAllSchoolZones(propertiesMustBeInAllSchoolZones);

        // Only the match-all option is added or removed, and the other options are kept.
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();
        // Works on a copy and removes before adding, so turning match-all on twice still leaves a
        // single entry.
        List<BARListingsParams.SearchOptions> searchOptions = new ArrayList<>(builder.build().getSearchOptions());
        searchOptions.remove(BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL);
        if (propertiesMustBeInAllSchoolZones) {
            searchOptions.add(BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL);
        }
        builder.setSearchOptions(searchOptions);
    }

    @Override
    public void onItemRemoved(BARSelectedSearchItemAdapter.SelectedSearchItemType selectedSearchItemType, int itemPosition) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();
        BARListingsParams params = builder.build();

        switch (selectedSearchItemType) {
            case SUBURBS:
                ArrayList<BARSuburb> suburbs = new ArrayList<>(params.getSuburbList());

                // An empty suburb list means the removed row was the map area placeholder, which
                // is removed by clearing the bounds. Any other state here is treated as an error.
                if (suburbs.isEmpty()) {
                    BARListingsParamsBuilder.AppState state = builder.getAppState();

                    if (state.equals(BARListingsParamsBuilder.AppState.MAP_AREA)) {
                        builder.clearBounds();
                    } else {
                        throw new IllegalStateException("Expected the user removed the 'Map Area' row but current state is " + state);
                    }
                } else {
                    suburbs.remove(itemPosition);
                    builder.setSuburbList(suburbs);
                }

                break;
            case REGIONS:
                ArrayList<BARRegion> regions = new ArrayList<>(params.getRegionList());
                regions.remove(itemPosition);
                builder.setRegionList(regions);
                break;
            case SCHOOLS:
                ArrayList<BARSchool> schools = new ArrayList<>(params.getSchoolZoneList());
                schools.remove(itemPosition);
                builder.setSchoolZoneList(schools);
                break;
        }

        updateView();
    }

    /**
     * The bar ends, 1 and 4, are stored as null, meaning no bound. For example, 1 to 4 stores null
     * and null, and 2 to 3 stores 2 and 3.
     */
    private void onBathsChanged(int minBaths, int maxBaths) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        builder.setBathsMin((minBaths == 1) ? null : minBaths);
        builder.setBathsMax((maxBaths == 4) ? null : maxBaths);
    }

    /**
     * The bar ends, 1 and 6, are stored as null. For example, 1 to 6 stores no bounds, and 3 to 6
     * stores a minimum of 3 and no maximum.
     */
    private void onBedsChanged(int minBeds, int maxBeds) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        builder.setBedsMin((minBeds == 1) ? null : minBeds);
        builder.setBedsMax((maxBeds == 6) ? null : maxBeds);
    }

    /**
     * Values come straight from the price table, with no null mapping for the ends here.
     */
    private void onPriceChanged(Integer minPrice, Integer maxPrice) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        builder.setPriceMin(minPrice);
        builder.setPriceMax(maxPrice);
    }

    private void onSoldWithin(BARUtil.SoldWithinPeriod soldWithinPeriod) {
        mApplicationModel.getListingsBuilder().setSoldWithinPeriod(soldWithinPeriod);
    }

    /**
     * Called from both the date listed and withdrawn within bars.
     */
    private void onDateListedChanged(BARUtil.DateListedPeriod withinPeriod) {
        mApplicationModel.getListingsBuilder().setDateListedPeriod(withinPeriod);
    }

    private void onWeeklyRentChanged(Integer minRent, Integer maxRent) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        builder.setWeeklyRentMin(minRent);
        builder.setWeeklyRentMax(maxRent);
    }

    private void onLandAreaChanged(Integer minArea, Integer maxArea) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        builder.setLandAreaSquareMeterMin(minArea);
        builder.setLandAreaSquareMeterMax(maxArea);
    }

    private void onMortgageeSalesChanged(boolean mortgageeSalesOnly) {
        mApplicationModel.getListingsBuilder().setMortgageSaleOnly(mortgageeSalesOnly);
    }

    private void onPetsAllowedChanged(boolean petsAllowed) {
        mApplicationModel.getListingsBuilder().setPetsAllowed(petsAllowed);
    }

    /**
     * 0 stands for available now; null removes the filter.
     */
    private void onAvailableNowChanged(boolean isAvailableNow) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        if (isAvailableNow) {
            builder.setAvailableWithin(0);
        } else {
            builder.setAvailableWithin(null);
        }
    }

    /**
     * The comparison uses the raw text before empty becomes null. So an empty field with an
     * already null value still writes null once, while unchanged non-empty text writes nothing.
     */
    private void onKeywordsChanged(String keywords) {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();

        if (keywords.equals(builder.build().getAdCopyWords())) {
            //  Early return if the user performed some other action involving the filters but entered the same keyword
            return;
        }

        // An empty entry is stored as null, which means no keyword filter.
        if (TextUtils.isEmpty(keywords)) {
            keywords = null;
        }

        builder.setAdCopyWords(keywords);
    }

    private void onClearFilters() {
        BARListingsParamsBuilder builder = mApplicationModel.getListingsBuilder();
        // Params are built before applyDefaults so the sold status can be restored afterward.
        BARListingsParams currentParams = builder.build();

        builder.applyDefaults();

        if (currentParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
            //  Clearing the filters should not deselect the fact we are on the sold filter
            builder.setStatusList(Collections.singletonList(BARApplicationHub.SalesStatus.SOLD));
        }

        updateView();
    }

    /**
     * Builds a one-off count request from the current builder state and shows the total on the
     * show results button. Any failure is recorded to Crashlytics rather than shown.
     */
    private void loadListings() {
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();

        List<BARListingsParams.SearchOptions> searchOptions = params.getSearchOptions();

        // The option is dropped only from this built params object used for the count; the builder
        // is not written here.
        if (searchOptions.contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            //  Drop the 'location-flag-only' option before requesting the result count
            List<BARListingsParams.SearchOptions> newSearchOptions = new ArrayList<>(searchOptions);
            newSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
            params.setNewSearchOptions(newSearchOptions);
        }

        final BARApplicationHub.LineOfBusiness lob = BARApplicationHub.LineOfBusiness.getByListingType(params.getListingType());
        final BARPagedListingRequestBuilder schedulerBuilder = new BARPagedListingRequestBuilder(params);

        BARListingsParamsBuilder.AppState appState = params.getAppState();
        LatLng userLocation = params.getUserLocation();

        // Location states decide the ordering. LOCATIONS_SPECIFIED first clears the bounds on this
        // params copy, then shares the MAP_AREA sort mapping. FOLLOW, NEARBY and NO_LOCATION order
        // by distance from the user.
        switch (appState) {
            case LOCATIONS_SPECIFIED:
                params.clearBounds();
                //  Fall through
            case MAP_AREA:
                BARUtil.ListingSort orderBy = params.getOrderBy();

                switch (orderBy) {
                    case NEWEST:
                        schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_DESCENDING);
                        break;
                    case OLDEST:
                        schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.DATE_ASCENDING);
                        break;
                    case HIGHEST_PRICE:
                        // Price sorts switch to sold price when the status list includes SOLD.
                        if (params.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
                            schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_DESCENDING);
                        } else {
                            schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_DESCENDING);
                        }
                        break;
                    case LOWEST_PRICE:
                        if (params.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
                            schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.SOLD_PRICE_ASCENDING);
                        } else {
                            schedulerBuilder.setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_ASCENDING);
                        }
                        break;
                    // A NEARBY sort needs a user location, so it is rejected for the location and
                    // map states.
                    case NEARBY:
                        throw new IllegalStateException("Cannot be set to NEARBY order when in state " + appState);
                }
                break;
            case FOLLOW:
            case NEARBY:
            case NO_LOCATION:
                // The proximity states need a user location to sort by. Without one the method
                // throws.
                if (userLocation == null) {
                    throw new IllegalStateException("Cannot be in state " + appState + " without user location");
                }

                schedulerBuilder.setOrderByProximityLocation(userLocation);
                break;
        }

        // Tokens are sent only in agent mode; otherwise both are null.
        boolean agentModeOn = mApplicationModel.getIsAgentModeOn();
        String accessToken = agentModeOn ? mApplicationModel.getAccessToken() : null;
        String tokenType = agentModeOn ? mApplicationModel.getTokenType() : null;

        // The request runs on the io scheduler, and the result is handled on the main thread
        // because it updates the button.
        getSubscriptionPool().subscribe(mApplicationHub.getListings(lob, schedulerBuilder.build(), accessToken, tokenType, false, true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), page -> {
            int totalItemCount = page.getTotalItemCount();

            if (totalItemCount == 0) {
                mBinding.showResultsButton.setText(R.string.no_matching_results);
            } else {
                // The state is read again from the builder when the result arrives, so the wording
                // matches the current state: "nearest" for the proximity states, plain for
                // MAP_AREA and LOCATIONS_SPECIFIED.
                BARListingsParamsBuilder.AppState updatedState = mApplicationModel.getListingsBuilder().getAppState();

                switch (updatedState) {
                    case MAP_AREA:
                        //  Fall through
                    case LOCATIONS_SPECIFIED:
                        mBinding.showResultsButton.setText(String.format(getString(R.string.show_d_results), totalItemCount));
                        break;
                    case FOLLOW:
                    case NEARBY:
                    case NO_LOCATION:
                        mBinding.showResultsButton.setText(String.format(getString(R.string.show_d_nearest_results),
                                totalItemCount));
                        break;
                }
            }

            // Repeated identical searches, for example reloads with the same params and the same
            // count, are logged only once in a row.
            BARTrackEvent.Content.Search searchEvent = new BARTrackEvent.Content.Search(params, totalItemCount);

            if (!searchEvent.equals(mLastSearchEvent)) {
                searchEvent.log();
                mLastSearchEvent = searchEvent;
            }
        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable));
    }

    /**
     * Implemented by the host activity or parent fragment found in onActivityCreated. Screens
     * outside this fragment, such as pickers, sign-in, saving and results, are opened through
     * these calls.
     */
    public interface FragmentListener {
        void onShowSearchFiltersClicked();

        void onShowPropertyTypesClicked();

        void onShowLandUseClicked();

        void onShowQuickSearchClicked();

        void onAddSearchItemClicked(@NonNull BARSelectedSearchItemAdapter.SelectedSearchItemType selectedSearchItemType);

        void onSaveSearchClicked(@NonNull BARListingsParams params,
                                 @NonNull BARApplicationHub.LineOfBusiness lineOfBusiness);

        void signInAndSaveSearch();

        void onShowFurnishedOptionsClicked();

        void onShowResultsClicked();
    }
}
