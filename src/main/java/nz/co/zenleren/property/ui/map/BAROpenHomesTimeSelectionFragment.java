/*
 * Shows a list of open-home time options, marks the current one with a tinted tick and reports
 * taps through FragmentListener. The current option arrives through newInstance as a serialized
 * argument and is read in onCreate. onViewCreated uses it to pick which row gets the tick. The
 * listener also answers isListFullWidth, which onStart uses through updateLayoutParams to set the
 * panel's left margin. Because of this, setFragmentListener has to be called before onStart and
 * before any tap, and onDetach clears it.
 */
package nz.co.zenleren.property.ui.map;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.OpenHomeTimeSelectionFragmentBinding;
import nz.co.zenleren.property.util.BARUtil;

public class BAROpenHomesTimeSelectionFragment extends Hilt_BAROpenHomesTimeSelectionFragment<OpenHomeTimeSelectionFragmentBinding> {

    public static final String TAG = BAROpenHomesTimeSelectionFragment.class.getSimpleName();
    private static final String EXTRA_OPEN_HOME_TIME = "EXTRA_OPEN_HOME_TIME";

    private BARUtil.OpenHomeTime mOpenHomeTime;
    private FragmentListener mListener;

    public BAROpenHomesTimeSelectionFragment() {
    }

    public static BAROpenHomesTimeSelectionFragment newInstance(BARUtil.OpenHomeTime openHomeTime) {
        BAROpenHomesTimeSelectionFragment fragment = new BAROpenHomesTimeSelectionFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_OPEN_HOME_TIME, openHomeTime);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOpenHomeTime = (BARUtil.OpenHomeTime) getArguments().getSerializable(EXTRA_OPEN_HOME_TIME);
        }
    }

    @Override
    public OpenHomeTimeSelectionFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OpenHomeTimeSelectionFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set tinted drawable on the selected option
        Drawable selected = getResources().getDrawable(R.drawable.ic_done);
        selected.setTint(ContextCompat.getColor(requireContext(), R.color.accent));
        // Only the row matching mOpenHomeTime gets the tinted tick, placed in its right compound
        // drawable slot; the other rows keep whatever drawables the layout gives them.
        switch (mOpenHomeTime) {
            case NONE:
                mBinding.noneOpenHomeTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                break;
            case NEXT_HOUR:
                mBinding.nextHourOpenHomeTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                break;
            case TODAY:
                mBinding.todayOpenHomeTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                break;
            case THIS_WEEK:
                mBinding.thisWeekOpenHomeTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                break;
            case ANY_TIME:
                mBinding.anyTimeOpenHomeTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                break;
        }

        // An empty listener makes the panel consume taps on its background, so they do not reach
        // the views behind it.
        mBinding.openHomeParent.setOnClickListener(v -> {
        });

        // Each row reports its own fixed value. The tick is placed only in onViewCreated, so a tap
        // does not move it on screen; it only tells the listener.
        mBinding.noneOpenHomeTextview.setOnClickListener(v -> mListener.onOpenHomeTimeSelected(BARUtil.OpenHomeTime.NONE));
        mBinding.nextHourOpenHomeTextview.setOnClickListener(v -> mListener.onOpenHomeTimeSelected(BARUtil.OpenHomeTime.NEXT_HOUR));
        mBinding.todayOpenHomeTextview.setOnClickListener(v -> mListener.onOpenHomeTimeSelected(BARUtil.OpenHomeTime.TODAY));
        mBinding.thisWeekOpenHomeTextview.setOnClickListener(v -> mListener.onOpenHomeTimeSelected(BARUtil.OpenHomeTime.THIS_WEEK));
        mBinding.anyTimeOpenHomeTextview.setOnClickListener(v -> mListener.onOpenHomeTimeSelected(BARUtil.OpenHomeTime.ANY_TIME));
    }

    @Override
    public void onStart() {
        super.onStart();

        updateLayoutParams();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    public void setFragmentListener(FragmentListener listener) {
        mListener = listener;
    }

    /**
     * When the list is full width, the panel starts at the left edge. Otherwise it is pushed right
     * by home_left_panel_width; for example, 400px gives a 400px left margin, so the panel sits
     * beside the list instead of over it.
     */
    public void updateLayoutParams() {
        if (mBinding.openHomeParent != null) {
            final int SIZE_LEFT_PANEL = getResources().getDimensionPixelSize(R.dimen.home_left_panel_width);
            boolean stacked = mListener.isListFullWidth();
            ((FrameLayout.LayoutParams) mBinding.openHomeParent.getLayoutParams()).setMargins(stacked ? 0 : SIZE_LEFT_PANEL, 0, 0, 0);
        }
    }

    /**
     * The host implements this: it receives the chosen time and says whether the list takes the
     * full width, which decides the panel's left margin.
     */
    public interface FragmentListener {
        void onOpenHomeTimeSelected(BARUtil.OpenHomeTime openHomeTime);

        boolean isListFullWidth();
    }
}
