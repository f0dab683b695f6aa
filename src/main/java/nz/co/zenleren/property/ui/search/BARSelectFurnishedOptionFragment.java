/*
 * Shows a single-choice list of three furnished options (any, furnished, unfurnished) and writes
 * the choice into the shared listings builder. onActivityCreated finds the host listener, fills
 * the list from string resources and preselects the option that matches the builder's current
 * furnished value, where null means any. On back, the selected title is mapped back to a Boolean
 * and stored on the builder. A sticky change event is then posted and the listener is told the
 * selection is finished. The selection set is one object shared with the adapter, and the click
 * handler mutates it in place.
 */
package nz.co.zenleren.property.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.BasicRecyclerViewFragmentBinding;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.util.BARArrayUtil;

/**
 * Lets the user pick whether listings should be furnished, unfurnished or either.
 * Use the {@link BARSelectFurnishedOptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
public class BARSelectFurnishedOptionFragment
  extends Hilt_BARSelectFurnishedOptionFragment<BasicRecyclerViewFragmentBinding>
{
  public static final String TAG = "BARSelectFurnishedOptionFragment";

  @Inject
  BARApplicationModel mApplicationModel;

  /**
   * Row titles in display order, rebuilt on every onActivityCreated.
   */
  private final List<String> mListItems = new ArrayList<>();
  /**
   * The chosen titles. The same set object is handed to the adapter. After onActivityCreated it
   * holds one entry, and the click handler keeps it at one.
   */
  private final HashSet<String> mSelectedListItems = new HashSet<>();
  private BARTextAdapter mAdapter;
  /**
   * Set in onActivityCreated, so onBackPressed requires that method to have run first.
   */
  private FragmentListener mFragmentListener;

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment BARSelectFurnishedOptionFragment.
   */
  public static BARSelectFurnishedOptionFragment newInstance() {
    BARSelectFurnishedOptionFragment fragment = new BARSelectFurnishedOptionFragment();
    Bundle args = new Bundle();
    // An empty argument bundle is still attached, so getArguments returns a bundle rather than
    // null.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public BasicRecyclerViewFragmentBinding inflateViewBinding(
    LayoutInflater inflater,
    ViewGroup container
  ) {
    return BasicRecyclerViewFragmentBinding.inflate(
      inflater,
      container,
      false
    );
  }

  @Override
  public void onActivityCreated(
    Bundle savedInstanceState
  ) {
    super.onActivityCreated(savedInstanceState);

    // The activity is checked before the parent fragment, so if both implement the listener the
    // activity is used. If neither does, this throws, so the fragment never runs without somewhere
    // to report.
    if (getActivity() instanceof FragmentListener) {
      mFragmentListener = (FragmentListener) getActivity();
    } else if (getParentFragment() instanceof FragmentListener) {
      mFragmentListener = (FragmentListener) getParentFragment();
    } else {
      throw new IllegalStateException("Cannot find FragmentListener");
    }

    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The handler replaces the selection rather than toggling it, which makes the list
    // single-choice. notifyDataSetChanged rebinds every row against the updated set.
    mAdapter = new BARTextAdapter(mSelectedListItems, (text, index) -> {
      // Always just select the item clicked
      mSelectedListItems.clear();
      mSelectedListItems.add(text);
      mAdapter.notifyDataSetChanged();
    });
    mBinding.recyclerView.setAdapter(mAdapter);

    mListItems.clear();
    // Mapping back compares these titles, so each of the three strings must be distinct.
    mListItems.addAll(Arrays.asList(getString(R.string.listing_type_furnished_any), getString(R.string.listing_type_furnished), getString(R.string.listing_type_unfurnished)));
    mAdapter.submitList(mListItems);

    mSelectedListItems.clear();
    // Builds the params only to read the furnished value. For example, null selects the any row,
    // true selects the furnished row and false the unfurnished row.
    Boolean furnished = mApplicationModel.getListingsBuilder().build().isFurnished();

    if (furnished == null) {
      mSelectedListItems.add(getString(R.string.listing_type_furnished_any));
    } else {
      mSelectedListItems.add(furnished ? getString(R.string.listing_type_furnished) : getString(R.string.listing_type_unfurnished));
    }

    setHasOptionsMenu(true);
  }

  public void onBackPressed() {
    onFinishedSelectingFurnishedType();
  }

  /**
   * Works on titles, so each selected title must equal one of the three resource strings, or an
   * IllegalStateException is thrown. Only the first mapped value is used, so the set must hold one
   * title. With an empty set, get(0) throws IndexOutOfBoundsException. Example: {unfurnished
   * title} maps to [false], and false is stored.
   */
  private void onFinishedSelectingFurnishedType() {
    // Apply selected furnished type back to builder from string list
    List<Boolean> selectedFurnishedTypeList = BARArrayUtil.map(mSelectedListItems, new BARArrayUtil.MapFunction<String, Boolean>() {
      @Override
      public Boolean map(String title) {
        if (title.equals(getString(R.string.listing_type_furnished))) {
          return true;
        } else if (title.equals(getString(R.string.listing_type_unfurnished))) {
          return false;
        } else if (title.equals(getString(R.string.listing_type_furnished_any))) {
          return null;
        } else {
          throw new IllegalStateException("Could not find ListingType for: " + title);
        }
      }
    });
    // For the any row the mapping yields null, the same value that onActivityCreated reads back as
    // any.
    mApplicationModel.getListingsBuilder().setFurnished(selectedFurnishedTypeList.get(0));

    // Notify listener
    getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
    // The builder is updated before the event goes out, so receivers see the new value. Sticky
    // posting also reaches subscribers that register after this callback.
    mFragmentListener.onFinishedSelectingFurnishedType();
  }

  /**
   * Implemented by the hosting activity or parent fragment. It is called after the choice has been
   * stored and announced.
   */
  public interface FragmentListener {
    void onFinishedSelectingFurnishedType();
  }
}
