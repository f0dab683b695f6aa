/*
 * Shows every land use as a toggleable text row and writes the chosen set into the shared listings
 * parameter builder when onBackPressed is called. The selection is kept as display titles in
 * mSelectedListItems, which the adapter also holds, and onSelect turns it back into land use
 * values. On setup, the rural land uses from the built parameters are preselected, and all of them
 * are checked when none are stored. The listener is the activity or, failing that, the parent
 * fragment.
 */
package nz.co.zenleren.property.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.LandUsesFragmentBinding;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARLandUseSelectionFragment extends Hilt_BARLandUseSelectionFragment<LandUsesFragmentBinding> {

    /**
     * Keeps the first 23 characters of the class name, so the 27-character
     * BARLandUseSelectionFragment becomes BARLandUseSelectionFrag. A name shorter than 23
     * characters would throw.
     */
    public static final String TAG = BARLandUseSelectionFragment.class.getSimpleName().substring(0, 23);
    private final List<String> mListItems = new ArrayList<>();
    /**
     * Holds titles, not enum values. The adapter is given this same set, so changes show in the
     * rows after a notify call.
     */
    private final HashSet<String> mSelectedListItems = new HashSet<>();
    private BARTextAdapter mAdapter;

    @Inject
    BARApplicationModel mApplicationModel;
    private FragmentListener mFragmentListener;

    public static BARLandUseSelectionFragment newInstance() {

        Bundle arguments = new Bundle();
        BARLandUseSelectionFragment fragment = new BARLandUseSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public LandUsesFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LandUsesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is checked before the parent fragment. If neither implements
        // FragmentListener, setup throws.
        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        } else if (getParentFragment() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getParentFragment();
        } else {
            throw new IllegalStateException("Cannot find FragmentListener");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // create mListItems adapter
        mAdapter = new BARTextAdapter(mSelectedListItems, (item, position) -> {
            // toggle selected mListItems
            if (mSelectedListItems.contains(item)) {
                mSelectedListItems.remove(item);
            } else {
                mSelectedListItems.add(item);
            }
            // Only the tapped row is rebound after a toggle.
            mAdapter.notifyItemChanged(position);
        });

        // The list is handed over while still empty and filled in place below. The
        // notifyDataSetChanged after preselection redraws it.
        mAdapter.submitList(mListItems);
        mBinding.recyclerView.setAdapter(mAdapter);

        mListItems.clear();
        // Titles follow the enum order of LandUse.values() and are resolved with the fragment's
        // context.
        mListItems.addAll(BARArrayUtil.map(BARUtil.LandUse.values(), (item) -> {
            if (item == null) throw new NullPointerException("item" + " cannot be null");
            return item.getTitle(getContext());
        }));

        mSelectedListItems.clear();
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        // Copied into a new set, so adding defaults below does not touch the built parameters.
        Set<BARUtil.LandUse> selectedLandUses = new HashSet<>(params.getRuralLandUses());

        // When no land uses are stored, every one is preselected.
        if (selectedLandUses.size() == 0) {
            selectedLandUses.addAll(BARArrayUtil.toArrayList(BARUtil.LandUse.values()));
        }

        for (BARUtil.LandUse selectedLandUse : selectedLandUses) {
            mSelectedListItems.add(selectedLandUse.getTitle(getActivity()));
        }

        mAdapter.notifyDataSetChanged();

        setHasOptionsMenu(true);

        // Select all button
        mBinding.selectAllButton.setOnClickListener(view -> {
            mSelectedListItems.addAll(mListItems);
            mAdapter.notifyDataSetChanged();
        });

        // Deselect all button
        mBinding.deselectAllButton.setOnClickListener(view -> {
            mSelectedListItems.clear();
            mAdapter.notifyDataSetChanged();
        });

        mBinding.selectAllButton.setOnClickListener((v) -> {
            mSelectedListItems.addAll(mListItems);
            mAdapter.notifyDataSetChanged();
        });

        mBinding.deselectAllButton.setOnClickListener((v) -> {
            mSelectedListItems.clear();
            mAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Save filter selection
     */
    public void onBackPressed() {
        onSelect();
    }

    private void onSelect() {
        // Each selected title is mapped back with byTitle against the activity's strings. The
        // LinkedHashSet drops duplicates.
        Set<BARUtil.LandUse> hashSet = new LinkedHashSet<>(BARArrayUtil.map(mSelectedListItems, v -> BARUtil.LandUse.byTitle(getActivity(), v)));

        // Do not set land uses when all are selected
        BARUtil.LandUse[] allLandUses = BARUtil.LandUse.values();
        // If there are six land uses and all six are chosen, null is stored instead of the full
        // set. Choosing four of the six stores those four.
        mApplicationModel.getListingsBuilder().setLandUses(hashSet.size() != allLandUses.length ? hashSet : null);
        // Posted sticky, so subscribers that register later still receive the latest change.
        getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());

        // The listener always gets the full mapped set, even when null was stored in the builder.
        mFragmentListener.onSelect(hashSet);

    }

    /**
     * Receives the chosen land uses after onSelect has updated the builder.
     */
    public interface FragmentListener {
        void onSelect(Set<BARUtil.LandUse> landUses);
    }
}
