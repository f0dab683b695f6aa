/*
 * Lists the suburbs of one region and lets the user toggle each suburb, or the whole region, as a
 * location in the shared listings parameter builder. The region comes from the arguments set by
 * newInstance, or from the host activity otherwise. onActivityCreated builds the row list with an
 * extra first row for the region, creates the adapter once, and enables the options menu on
 * phones. Each tap goes through onLocationSelected, which edits the builder held by the
 * application model and posts a sticky change event. Done is passed to the host.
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
import nz.co.zenleren.property.databinding.BrowseSuburbsFragmentBinding;
import nz.co.zenleren.property.event.BARListingsParamsBuilderChangedEvent;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARLocation;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSuburb;

public class BARBrowseSuburbsFragment extends Hilt_BARBrowseSuburbsFragment<BrowseSuburbsFragmentBinding> {

    public static final String TAG = BARBrowseSuburbsFragment.class.getSimpleName();
    /**
     * Row data. Index 0 is a placeholder for the whole region, and the rest are the region's
     * suburbs in their own order.
     */
    private final List<BARSuburb> mSuburbs = new ArrayList<>();
    private BARRegion mParentRegion;
    private BARSuburbAdapter mSuburbAdapter;
    private FragmentListener mFragmentListener;
    private static final String EXTRA_REGION = "EXTRA_REGION";
    @Inject
    BARApplicationModel mApplicationModel;

    public static BARBrowseSuburbsFragment newInstance(BARRegion region) {

        Bundle arguments = new Bundle();
        BARBrowseSuburbsFragment fragment = new BARBrowseSuburbsFragment();
        arguments.putParcelable(EXTRA_REGION, region);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public BrowseSuburbsFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BrowseSuburbsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFragmentListener = (FragmentListener) requireActivity();
        // Arguments take priority over the host's getRegion. If neither gives a region, setup
        // fails with IllegalStateException.
        if (getArguments() != null && getArguments().containsKey(EXTRA_REGION)) {
            mParentRegion = getArguments().getParcelable(EXTRA_REGION);
        } else {
            mParentRegion = mFragmentListener.getRegion();
        }

        if (mParentRegion == null) {
            throw new IllegalStateException("Region cannot be null");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setHasFixedSize(true);

        mSuburbs.clear();
        // For suburbs [A, B] this gives [A, B]. The insert below then makes it [A, A, B], where
        // the first A only stands for the region.
        mSuburbs.addAll(mParentRegion.getSuburbs());
        // first row stands for the whole region
        mSuburbs.add(0, mParentRegion.getSuburbs().get(0));

        // Create adapter if necessary
        if (mSuburbAdapter == null) {

            // The region must have at least one suburb. The placeholder first row above copies
            // getSuburbs().get(0), which throws on an empty list.
            BARListingsParamsBuilder locationsResultBuilder = mApplicationModel.getListingsBuilder();
            // Built once from the current builder state. The same builder object is also passed to
            // the adapter.
            BARApplicationHub.ListingType listingType = locationsResultBuilder.build().getListingType();

            mSuburbAdapter = new BARSuburbAdapter(mParentRegion, locationsResultBuilder, listingType, (suburb, position) -> {
                // Position 0 is the region row, so it toggles mParentRegion rather than the
                // placeholder suburb it holds. Any other position toggles its own suburb.
                if (position == 0) {
                    onLocationSelected(mParentRegion);
                } else {
                    onLocationSelected(suburb);
                }
                // Rebinds every row, not just the tapped one, after the builder has changed.
                mSuburbAdapter.notifyDataSetChanged();
            });

            mSuburbAdapter.submitList(mSuburbs);
        }

        mBinding.recyclerView.setAdapter(mSuburbAdapter);

        // The Done menu is shown on phones only.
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
        if (item.getItemId() == R.id.action_done) {
            mFragmentListener.onFinishedSelectingSuburbFilters();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean isAgentMode = mApplicationModel.getIsAgentModeOn();
        MenuItem item = menu.findItem(R.id.action_done);
        SpannableString ss = new SpannableString(item.getTitle().toString());
        // The Done title is tinted agent_yellow in agent mode and white otherwise, across its full
        // length.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), (isAgentMode) ? R.color.agent_yellow : android.R.color.white)), 0, ss.length(), 0);
        item.setTitle(ss);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles a location. One already in the builder is removed whatever its type. Otherwise a
     * suburb is added with addSuburb and a region with addRegion. The change event is posted
     * sticky, so EventBus keeps it as the latest event of its type for subscribers that register
     * later.
     */
    private void onLocationSelected(BARLocation location) {
        BARListingsParamsBuilder locationsResultBuilder = mApplicationModel.getListingsBuilder();
        if (locationsResultBuilder.hasLocation(location)) {
            locationsResultBuilder.removeLocation(location);
        } else {
            if (location instanceof BARSuburb) {
                locationsResultBuilder.addSuburb((BARSuburb) location);
            }
            if (location instanceof BARRegion) {
                locationsResultBuilder.addRegion((BARRegion) location);
            }
        }
        getEventBus().postSticky(new BARListingsParamsBuilderChangedEvent());
    }

    /**
     * Implemented by the host activity, and the cast in onActivityCreated throws if it is not. It
     * supplies the region when the arguments hold none and receives the Done action.
     */
    public interface FragmentListener {
        BARRegion getRegion();

        void onFinishedSelectingSuburbFilters();
    }
}
