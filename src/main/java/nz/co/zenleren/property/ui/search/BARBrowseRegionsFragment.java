/*
 * Shows a list of regions in a vertical RecyclerView and passes region taps and the Done menu
 * action to the host activity through FragmentListener. The regions come from the arguments set by
 * newInstance, or from the host when the arguments do not hold them. onActivityCreated does all
 * the setup. It reads the host, refills mRegions, builds the adapter once from the application
 * model's listing type and current LOB filter, and turns on the options menu on phones.
 * onPrepareOptionsMenu tints the Done title to match agent mode.
 */
package nz.co.zenleren.property.ui.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.BrowseRegionsFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARRegion;

public class BARBrowseRegionsFragment extends Hilt_BARBrowseRegionsFragment<BrowseRegionsFragmentBinding> {

    public static final String TAG = BARBrowseRegionsFragment.class.getSimpleName();

    /**
     * Refilled in place on every onActivityCreated. The adapter was given this same list object
     * when it was first built.
     */
    final List<BARRegion> mRegions = new ArrayList<>();
    private static final String EXTRA_REGIONS = "EXTRA_REGIONS";
    @Inject
    BARApplicationModel mApplicationModel;
    private BARRegionAdapter mRegionsAdapter;

    private FragmentListener mFragmentListener;

    public static BARBrowseRegionsFragment newInstance(List<? extends BARRegion> regions) {
        Bundle arguments = new Bundle();
        BARBrowseRegionsFragment fragment = new BARBrowseRegionsFragment();
        // The Bundle method takes only an ArrayList, so any List of regions is wrapped in a new
        // one.
        arguments.putParcelableArrayList(EXTRA_REGIONS, new ArrayList<>(regions));
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public BrowseRegionsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BrowseRegionsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement FragmentListener, or this cast throws
        // ClassCastException.
        mFragmentListener = (FragmentListener) requireActivity();

        List<? extends BARRegion> regions;
        // Arguments take priority, and the host's getRegions is asked only when no EXTRA_REGIONS
        // entry exists. A null from either source stops setup with IllegalStateException.
        if (getArguments() != null && getArguments().containsKey(EXTRA_REGIONS)) {
            regions = getArguments().getParcelableArrayList(EXTRA_REGIONS);
        } else {
            regions = mFragmentListener.getRegions();
        }
        if (regions == null) {
            throw new IllegalStateException("regions cannot be null");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setHasFixedSize(true);

        mRegions.clear();
        mRegions.addAll(regions);

        // Create adapter if necessary
        if (mRegionsAdapter == null) {
            BARApplicationHub.ListingType listingType = mApplicationModel.getListingsBuilder().build().getListingType();
            BARApplicationHub.ListingFilterType listingFilter = mApplicationModel.getCurrentLOBFilter();
            // True for the SOLD and INDUSTRY filters only. Every other filter value gives false.
            boolean isForSaleFilter = listingFilter.equals(BARApplicationHub.ListingFilterType.SOLD) || listingFilter.equals(BARApplicationHub.ListingFilterType.INDUSTRY);
            // A tapped row forwards its region to the host, which opens that region's suburbs.
            mRegionsAdapter = new BARRegionAdapter(listingType, isForSaleFilter, (region, position) -> {
                mFragmentListener.onShowSuburbs(region);
            });
            mRegionsAdapter.submitList(mRegions);
        }

        mBinding.recyclerView.setAdapter(mRegionsAdapter);

        // Only phones get the Done menu. On tablets the options menu stays off.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.locations_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done notifies the host, but the return value still comes from the superclass.
        if (item.getItemId() == R.id.action_done) {
            mFragmentListener.onFinishedSelectingRegionFilters();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean isAgentMode = mApplicationModel.getIsAgentModeOn();
        MenuItem item = menu.findItem(R.id.action_done);
        SpannableString ss = new SpannableString(item.getTitle().toString());
        // Colours the whole title, from 0 to its length, with agent_yellow in agent mode and white
        // otherwise.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), (isAgentMode) ? R.color.agent_yellow : android.R.color.white)), 0, ss.length(), 0);
        item.setTitle(ss);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Implemented by the host activity. It supplies regions when the arguments hold none, opens a
     * region's suburbs, and ends the region filter step.
     */
    public interface FragmentListener {

        List<BARRegion> getRegions();

        void onShowSuburbs(BARRegion region);

        void onFinishedSelectingRegionFilters();
    }
}
