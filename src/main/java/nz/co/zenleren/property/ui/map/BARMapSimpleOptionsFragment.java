/*
 * Shows a panel of three radio buttons for choosing a map style and reports each choice through
 * FragmentListener. The starting style comes in through newInstance as a serialized argument and
 * is read back in onCreate. onStart then ticks the matching radio via updateView. Each radio's
 * checked listener stores the new style and forwards it to mListener, so setFragmentListener has
 * to be called before the user can tap a radio; onDetach clears the listener again.
 */
package nz.co.zenleren.property.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.co.zenleren.property.databinding.MapSimpleOptionsFragmentBinding;
import nz.co.zenleren.property.util.BARUtil;

public class BARMapSimpleOptionsFragment extends Hilt_BARMapSimpleOptionsFragment<MapSimpleOptionsFragmentBinding> {

    public static final String TAG = BARMapSimpleOptionsFragment.class.getSimpleName();
    private static final String EXTRA_MAP_STYLE = "EXTRA_MAP_STYLE";

    private BARUtil.MapStyle mSelectedMapStyle;
    private FragmentListener mListener;

    public BARMapSimpleOptionsFragment() {
    }

    /**
     * The style goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment from its arguments.
     */
    public static BARMapSimpleOptionsFragment newInstance(BARUtil.MapStyle mapStyle) {
        BARMapSimpleOptionsFragment fragment = new BARMapSimpleOptionsFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MAP_STYLE, mapStyle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSelectedMapStyle = (BARUtil.MapStyle) getArguments().getSerializable(EXTRA_MAP_STYLE);
        }
    }

    @Override
    public MapSimpleOptionsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return MapSimpleOptionsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // An empty listener makes the panel clickable, so taps on its background are consumed here
        // and do not fall through to views underneath.
        mBinding.mapOptionsParent.setOnClickListener(v -> {
        });

        // A radio being unchecked also fires this listener; only the change to checked is acted
        // on, so one tap reports one style.
        mBinding.radioStandard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mSelectedMapStyle = BARUtil.MapStyle.STANDARD;
                mListener.onMapStyleSelected(mSelectedMapStyle);
            }
        });

        mBinding.radioHybrid.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mSelectedMapStyle = BARUtil.MapStyle.HYBRID;
                mListener.onMapStyleSelected(mSelectedMapStyle);
            }
        });

        mBinding.radioSatellite.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mSelectedMapStyle = BARUtil.MapStyle.SATELLITE;
                mListener.onMapStyleSelected(mSelectedMapStyle);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        updateView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    private void updateView() {
        // Ticks the radio for mSelectedMapStyle and unticks the other two, so exactly one shows
        // checked. A radio whose state actually changes fires its listener above, which reports
        // that style to mListener again.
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
        }
    }

    public void setFragmentListener(FragmentListener listener) {
        mListener = listener;
    }

    public interface FragmentListener {
        void onMapStyleSelected(BARUtil.MapStyle mapStyle);
    }
}
