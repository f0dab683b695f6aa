/*
 * Shows the map options panel: the open home time, the map style radios, and the school and branch
 * switches. newInstance packs the initial settings into arguments, onCreate unpacks them into
 * fields, and onStart pushes them into the views through updateView. User changes update those
 * fields and are forwarded to a FragmentListener. The listener must be set through
 * setFragmentListener before onStart, because updateView and every change handler call it without
 * a null check, and onDetach clears it.
 */
package nz.co.zenleren.property.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.MapOptionsFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Fragment for configuring the map options.
 */
@AndroidEntryPoint
public class BARMapOptionsFragment extends Hilt_BARMapOptionsFragment<MapOptionsFragmentBinding> {
    public static final String TAG = "BARMapOptionsFragment";
    /**
     * newInstance and onCreate both rely on these argument keys, so the two must match.
     */
    private static final String EXTRA_OPEN_HOME_TIME = "EXTRA_OPEN_HOME_TIME";
    private static final String EXTRA_MAP_STYLE = "EXTRA_MAP_STYLE";
    private static final String EXTRA_SHOW_SCHOOLS = "EXTRA_SHOW_SCHOOLS";
    private static final String EXTRA_SHOW_BRANCHES = "EXTRA_SHOW_BRANCHES";
    /**
     * updateView replaces this with the listener's current value, so the argument only seeds it.
     */
    private BARUtil.OpenHomeTime mSelectedOpenHome;
    /**
     * Decides which radio updateView checks, and it is updated whenever a radio becomes checked.
     */
    private BARUtil.MapStyle mSelectedMapStyle;
    private boolean mShowSchools;
    private boolean mShowBranches;
    private FragmentListener mListener;

    public BARMapOptionsFragment() {
    }

    /**
     * Creates a new instance of the BARMapOptionsFragment with the specified settings to display for the map options.
     *
     * @param openHomeTime Which open home time to check for.
     * @param mapStyle The current style of the map to set radio options to.
     * @param showSchools Whether to set schools switch or not.
     * @param showBranches Whether to set branches switch or not.
     * @return An instance of the BARMapOptionsFragment.
     */
    public static BARMapOptionsFragment newInstance(BARUtil.OpenHomeTime openHomeTime, BARUtil.MapStyle mapStyle, boolean showSchools, boolean showBranches) {
        final BARMapOptionsFragment fragment = new BARMapOptionsFragment();
        final Bundle args = new Bundle();

        // The enums are stored as Serializable and cast back in onCreate. A null map style would
        // make the switch in updateView throw.
        args.putSerializable(EXTRA_OPEN_HOME_TIME, openHomeTime);
        args.putSerializable(EXTRA_MAP_STYLE, mapStyle);
        args.putBoolean(EXTRA_SHOW_SCHOOLS, showSchools);
        args.putBoolean(EXTRA_SHOW_BRANCHES, showBranches);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get extras
        if (getArguments() != null) {
            mSelectedOpenHome = (BARUtil.OpenHomeTime) getArguments().getSerializable(EXTRA_OPEN_HOME_TIME);
            mSelectedMapStyle = (BARUtil.MapStyle) getArguments().getSerializable(EXTRA_MAP_STYLE);
            mShowSchools = getArguments().getBoolean(EXTRA_SHOW_SCHOOLS);
            mShowBranches = getArguments().getBoolean(EXTRA_SHOW_BRANCHES);
        }
    }

    @Override
    public MapOptionsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return MapOptionsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is inflated here directly, and onViewCreated and updateView depend on it being
        // set.
        mBinding = MapOptionsFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listeners are attached before onStart. As a result, the setChecked calls in
        // updateView fire them whenever the check state changes, and the values are reported back
        // to the listener.
        mBinding.openHomeRow.setOnClickListener(v -> BARMapOptionsFragment.this.onOpenHomeClicked());
        mBinding.showBranchesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> BARMapOptionsFragment.this.onShowBranchesChanged(isChecked));
        mBinding.showSchoolsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> BARMapOptionsFragment.this.onShowSchoolsChanged(isChecked));
        mBinding.radioStandard.setOnCheckedChangeListener((buttonView, isChecked) -> BARMapOptionsFragment.this.onRadioStandardChanged(isChecked));
        mBinding.radioHybrid.setOnCheckedChangeListener((buttonView, isChecked) -> BARMapOptionsFragment.this.onRadioHybridChanged(isChecked));
        mBinding.radioSatellite.setOnCheckedChangeListener((buttonView, isChecked) -> BARMapOptionsFragment.this.onRadioSatelliteChanged(isChecked));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the views are refreshed from the fields and the listener each
        // time the fragment starts.
        updateView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    private void updateView() {
        updateLayoutParams();

        // Get open home time from listener
        mSelectedOpenHome = mListener.getSelectedOpenHomeTime();
        // Throws if the listener returns null, because getShortTitle is called on the result.
        mBinding.openHomeValueTextview.setText(mSelectedOpenHome.getShortTitle());

        mBinding.showBranchesSwitch.setChecked(mShowBranches);
        mBinding.showSchoolsSwitch.setChecked(mShowSchools);

        // Each case checks one radio and unchecks the other two, so exactly one stays checked.
        // Unchecking fires the other radios' handlers, which ignore false.
        switch (mSelectedMapStyle) {
            case STANDARD:
                mBinding.radioStandard.setChecked(true);
                mBinding.radioHybrid.setChecked(false);
                mBinding.radioSatellite.setChecked(false);
                break;

            case HYBRID:
                mBinding.radioHybrid.setChecked(true);
                mBinding.radioStandard.setChecked(false);
                mBinding.radioSatellite.setChecked(false);
                break;

            case SATELLITE:
                mBinding.radioSatellite.setChecked(true);
                mBinding.radioStandard.setChecked(false);
                mBinding.radioHybrid.setChecked(false);
                break;

            // A style not listed here leaves the radios as they are.
            default:
                break;
        }

        // The open home row is shown only when the sales status is not SOLD and the line of
        // business is not RENTAL. Because equals is called on getSalesStatus, a null status
        // throws.
        if (mListener.getSalesStatus().equals(BARApplicationHub.SalesStatus.SOLD) || mListener.getLineOfBusiness() == BARApplicationHub.LineOfBusiness.RENTAL) {
            mBinding.openHomeRow.setVisibility(View.GONE);
        } else {
            mBinding.openHomeRow.setVisibility(View.VISIBLE);
        }
    }

    private void onOpenHomeClicked() {
        mListener.showOpenHomeTimeSelection();
    }

    private void onShowBranchesChanged(boolean checked) {
        mShowBranches = checked;
        mListener.onShowBranchesChanged(mShowBranches);
    }

    private void onShowSchoolsChanged(boolean checked) {
        mShowSchools = checked;
        mListener.onShowSchoolsChanged(mShowSchools);
    }

    /**
     * Only the radio that becomes checked reports a style. The radio being unchecked receives
     * false and is ignored, so each style change produces one callback.
     */
    private void onRadioStandardChanged(boolean checked) {
        if (checked) {
            mSelectedMapStyle = BARUtil.MapStyle.STANDARD;
            mListener.onMapStyleSelected(mSelectedMapStyle);
        }
    }

    private void onRadioHybridChanged(boolean checked) {
        if (checked) {
            mSelectedMapStyle = BARUtil.MapStyle.HYBRID;
            mListener.onMapStyleSelected(mSelectedMapStyle);
        }
    }

    private void onRadioSatelliteChanged(boolean checked) {
        if (checked) {
            mSelectedMapStyle = BARUtil.MapStyle.SATELLITE;
            mListener.onMapStyleSelected(mSelectedMapStyle);
        }
    }

    /**
     * Also called from updateView, and it reads the listener, so a listener is needed here too.
     * For example, if home_left_panel_width is 320px and the list is not full width, the panel
     * gets a 320px left margin; a full width list gives 0.
     */
    public void updateLayoutParams() {
        // Offset the map options by the left panel width unless the list is full width
        final int leftPanelWidth = getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);
        final boolean listFullWidth = mListener.isListFullWidth();
        // The cast requires FrameLayout layout params on mapOptionsParent; any other type throws
        // ClassCastException.
        final FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) mBinding.mapOptionsParent.getLayoutParams();
        parentParams.setMargins(listFullWidth ? 0 : leftPanelWidth, 0, 0, 0);
    }

    /**
     * The fragment never finds a listener on its own, so this must be called before onStart.
     */
    public void setFragmentListener(FragmentListener listener) {
        mListener = listener;
    }

    /**
     * Listener receiving the map option events of BARMapOptionsFragment.
     */
    public interface FragmentListener {
        void showOpenHomeTimeSelection();

        /**
         * Read in updateView on each start, and its value overrides the time passed to
         * newInstance.
         */
        BARUtil.OpenHomeTime getSelectedOpenHomeTime();

        BARApplicationHub.SalesStatus getSalesStatus();

        BARApplicationHub.LineOfBusiness getLineOfBusiness();

        void onMapStyleSelected(BARUtil.MapStyle mapStyle);

        void onShowSchoolsChanged(boolean showSchools);

        void onShowBranchesChanged(boolean showBranches);

        boolean isListFullWidth();
    }
}
