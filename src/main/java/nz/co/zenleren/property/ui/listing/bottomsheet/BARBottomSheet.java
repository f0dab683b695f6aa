/*
 * Base for bottom-sheet pickers that show a title and a list of rows, and report the tapped row's
 * display text and value to the host activity before closing. Subclasses supply the layout binding
 * and point to its title view and list. onViewCreated then expands the sheet, lets the subclass
 * fill its own views, checks the arguments bundle and wires up an adapter whose clicks come back
 * through onBottomSheetItemClick. The binding lives from onCreateView to onDestroyView. show
 * guards against adding the same instance twice while its add transaction is still waiting to run.
 */
package nz.co.zenleren.property.ui.listing.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public abstract class BARBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment implements BARBottomSheetAdapter.Listener {
    /**
     * Argument keys shared with the subclasses' factories; the title is a string resource id, and
     * the two string lists are matched by index.
     */
    static final String EXTRA_TITLE_RES_ID = "EXTRA_TITLE_RES_ID";
    static final String EXTRA_DISPLAY_VALUES = "EXTRA_DISPLAY_VALUES";
    static final String EXTRA_VALUES = "EXTRA_VALUES";
    static final String EXTRA_DRAWABLE_IDS = "EXTRA_DRAWABLE_IDS";

    /**
     * Set in onCreateView and cleared in onDestroyView, so subclasses may read it only while the
     * view exists.
     */
    protected @Nullable VB mBinding;
    private @Nullable Listener mListener;
    /**
     * True from a show call until the fragment attaches, which covers the gap where the add is
     * committed but not yet executed and isAdded still reports false.
     */
    private boolean mShowPending;

    public interface Listener {
        void onBottomSheetItemClick(@NonNull String displayValue, @NonNull String value);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching means the pending add has run, so from here on isAdded is the guard in show.
        mShowPending = false;
        // The host context must implement Listener, or this cast throws ClassCastException when
        // the fragment attaches.
        mListener = (Listener) context;
    }

    public abstract TextView getTitleTextView();
    public abstract RecyclerView getRecyclerView();
    public abstract void initViews();
    public abstract VB inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = inflateViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();

        // Opens the sheet fully expanded rather than at its collapsed peek height, so the whole
        // list shows without dragging.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Runs before the argument checks below, so a subclass's initViews must check whatever
        // arguments it reads itself.
        initViews();

        Bundle arguments = getArguments();

        if (arguments == null) {
            throw new IllegalStateException("Arguments cannot be null");
        }

        // getInt yields 0 when the key is absent, which is why a title of 0 is treated as missing
        // below.
        int titleResId = arguments.getInt(EXTRA_TITLE_RES_ID);
        ArrayList<String> displayValues = arguments.getStringArrayList(EXTRA_DISPLAY_VALUES);
        ArrayList<String> values = arguments.getStringArrayList(EXTRA_VALUES);
        // May be null; the adapter then shows rows without icons.
        ArrayList<Integer> drawable = arguments.getIntegerArrayList(EXTRA_DRAWABLE_IDS);

        if (titleResId == 0 || displayValues == null || values == null) {
            throw new IllegalStateException("must contain a title, displayValues & values");
        }

        // Rows are paired by index, so equal sizes keep every click mapped to a value; for
        // example, three labels with two values are rejected here.
        if (displayValues.size() != values.size()) {
            throw new IllegalStateException("displayValues & values must have the same number of items");
        }

        getTitleTextView().setText(titleResId);

        BARBottomSheetAdapter adapter = new BARBottomSheetAdapter(
                displayValues,
                values,
                drawable,
                this
        );

        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If the fragment is already added or an add is still pending, the call is ignored, so the
        // same instance is never added twice.
        if (isAdded() || mShowPending) {
            return;
        }

        mShowPending = true;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Allowing state loss lets show succeed after the host has saved its state, at the cost
        // that the sheet may not come back after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mBinding = null;
    }

    @Override
    public void onBottomSheetItemClick(@NonNull String displayValue, @NonNull String value) {
        // Forwards to the host first, then closes the sheet; dismissAllowingStateLoss avoids an
        // exception if the click lands after the state was saved.
        mListener.onBottomSheetItemClick(displayValue, value);
        dismissAllowingStateLoss();
    }
}
