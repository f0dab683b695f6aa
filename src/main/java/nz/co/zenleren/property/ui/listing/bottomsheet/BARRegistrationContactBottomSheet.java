/*
 * Bottom-sheet picker that adds a header with a staff member's name and designation above the base
 * title and list of choices. newInstance stores those two strings alongside the base class's
 * arguments. initViews, which the base class calls from onViewCreated once the binding exists,
 * reads them back and fills the header before the base class fills the title and list.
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

import nz.co.zenleren.property.databinding.BottomSheetRegistrationContactLayoutBinding;

public class BARRegistrationContactBottomSheet extends BARBottomSheet<BottomSheetRegistrationContactLayoutBinding> implements BARBottomSheetAdapter.Listener {
    public static final String TAG = "BARRegistrationContactBottomSheet";

    /**
     * Keys private to this sheet; the base class ignores them.
     */
    private static final String EXTRA_STAFF_NAME = "EXTRA_STAFF_NAME";
    private static final String EXTRA_STAFF_DESIGNATION = "EXTRA_STAFF_DESIGNATION";

    /**
     * Both staff strings are required; initViews throws if either is missing from the bundle.
     */
    public static BARRegistrationContactBottomSheet newInstance(
            @StringRes int titleResId,
            @NonNull String staffName,
            @NonNull String staffDesignation,
            @NonNull ArrayList<String> displayValues,
            @NonNull ArrayList<String> values,
            @Nullable ArrayList<Integer> drawableIds
    ) {
        BARRegistrationContactBottomSheet bottomSheet = new BARRegistrationContactBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putInt(BARBottomSheet.EXTRA_TITLE_RES_ID, titleResId);
        arguments.putString(EXTRA_STAFF_NAME, staffName);
        arguments.putString(EXTRA_STAFF_DESIGNATION, staffDesignation);
        arguments.putStringArrayList(BARBottomSheet.EXTRA_DISPLAY_VALUES, displayValues);
        arguments.putStringArrayList(BARBottomSheet.EXTRA_VALUES, values);
        arguments.putIntegerArrayList(BARBottomSheet.EXTRA_DRAWABLE_IDS, drawableIds);
        bottomSheet.setArguments(arguments);
        return bottomSheet;
    }

    /**
     * Called before the base class checks its own arguments, so this repeats the null-bundle check
     * instead of relying on it.
     */
    @Override
    public void initViews() {
        Bundle arguments = getArguments();

        if (arguments == null) {
            throw new IllegalStateException("Arguments cannot be null");
        }

        String staffName = arguments.getString(EXTRA_STAFF_NAME);
        String staffDesignation = arguments.getString(EXTRA_STAFF_DESIGNATION);

        // getString returns null for an absent key, so a bundle built without newInstance fails
        // here with a clear message.
        if (staffName == null || staffDesignation == null) {
            throw new IllegalStateException("must contain a staff name & designation");
        }

        // mBinding is non-null here because onCreateView has already run.
        mBinding.staffNameTextView.setText(staffName);
        mBinding.staffDesignationTextView.setText(staffDesignation);
    }

    @NonNull
    @Override
    public BottomSheetRegistrationContactLayoutBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return BottomSheetRegistrationContactLayoutBinding.inflate(inflater, container, false);
    }

    /**
     * Reads mBinding, so it is valid only while the view exists.
     */
    @Override
    public TextView getTitleTextView() {
        return mBinding.titleTextView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerview;
    }
}
