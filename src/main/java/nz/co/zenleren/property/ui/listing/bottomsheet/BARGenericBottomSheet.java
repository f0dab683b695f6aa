/*
 * Plain bottom-sheet picker that shows just a title and a list of choices, using the shared sheet
 * layout. newInstance packs the title resource, the paired display and value lists and the
 * optional icon ids into the arguments bundle, which the base class reads and checks in
 * onViewCreated.
 */
package nz.co.zenleren.property.ui.listing.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nz.co.zenleren.property.databinding.BottomSheetLayoutBinding;

public class BARGenericBottomSheet extends BARBottomSheet<BottomSheetLayoutBinding> {
    public static final String TAG = "BARGenericBottomSheet";

    /**
     * drawableIds may be null, in which case the rows show no icon; all values go into the
     * arguments bundle, so they outlive recreation of the fragment.
     */
    public static BARGenericBottomSheet newInstance(
            @StringRes int titleResId,
            @NonNull ArrayList<String> displayValues,
            @NonNull ArrayList<String> values,
            @Nullable ArrayList<Integer> drawableIds
    ) {
        BARGenericBottomSheet bottomSheet = new BARGenericBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putInt(BARBottomSheet.EXTRA_TITLE_RES_ID, titleResId);
        arguments.putStringArrayList(BARBottomSheet.EXTRA_DISPLAY_VALUES, displayValues);
        arguments.putStringArrayList(BARBottomSheet.EXTRA_VALUES, values);
        arguments.putIntegerArrayList(BARBottomSheet.EXTRA_DRAWABLE_IDS, drawableIds);
        bottomSheet.setArguments(arguments);
        return bottomSheet;
    }

    @NonNull
    @Override

    public BottomSheetLayoutBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return BottomSheetLayoutBinding.inflate(inflater, container, false);
    }

    /**
     * Dereferences mBinding, so it is valid only between onCreateView and onDestroyView; the base
     * class calls it from onViewCreated.
     */
    @Override
    public TextView getTitleTextView() {
        return mBinding.titleTextView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerview;
    }

    /**
     * Nothing to set up beyond the title and list that the base class fills.
     */
    @Override
    public void initViews() {

    }
}
