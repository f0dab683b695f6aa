package nz.co.zenleren.property.ui.home.adapter.sections;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.SpinnerSortByBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterListener;
import nz.co.zenleren.property.ui.home.adapter.BARSortOptionsArrayAdapter;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Single-row section holding the sort spinner. The option list is rebuilt on every bind from the
 * listener's current listing type, sort, login and saved-search state.
 */
public class BARSortBySection extends StatelessSection implements AdapterView.OnItemSelectedListener {

    /**
     * Parallel to mSpinnerValues: entry i is the title of sort i. The adapter holds this same
     * list, so refilling it and notifying updates the spinner.
     */
    private final List<String> mSpinnerDisplayValues = new ArrayList<>();

    private final List<BARUtil.ListingSort> mSpinnerValues = new ArrayList<>();

    private final BARListingAdapterListener mListener;

    private final BARSortOptionsArrayAdapter mSpinnerAdapter;

    public BARSortBySection(BARListingAdapterListener listener) {
        super(SectionParameters.builder().itemResourceId(R.layout.spinner_sort_by).build());
        mListener = listener;
        // The closed view uses spinner_row_selected and the drop-down uses spinner_row, matching
        // the layouts BARSortOptionsArrayAdapter inflates.
        mSpinnerAdapter = new BARSortOptionsArrayAdapter(mListener.requireContext(), R.layout.spinner_row_selected, mSpinnerDisplayValues);
        mSpinnerAdapter.setDropDownViewResource(R.layout.spinner_row);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Every holder attaches the shared adapter and uses this section as its selection
        // listener.
        return new SpinnerViewHolder(SpinnerSortByBinding.bind(view), mSpinnerAdapter, this);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpinnerViewHolder) {
            final Context context = mListener.requireContext();
            final BARApplicationHub.ListingType type = mListener.getListingType();
            final BARUtil.ListingSort listingSort = mListener.getListingSort();
            // Example: with NEARBY on a non-saved search, only NEARBY and NEARBY_HINT remain, plus
            // both price sorts when the listings are not sold.
            final boolean isNearby = listingSort == BARUtil.ListingSort.NEARBY;

            // Remake the list of sort options based upon what is selected and supplied to this listener
            // First, clear all sort options
            mSpinnerValues.clear();

            final boolean isSavedSearch = mListener.isSavedSearch();
            final boolean isNotSold = !mListener.isSold();

            // Filter all available sort options to only those available
            mSpinnerValues.addAll(BARArrayUtil.filter(BARUtil.ListingSort.values(), item -> {
                if (item == null) {
                    throw new IllegalStateException("ListingSort cannot be null");
                }

                // Only listing types that are for rent can use the AVAILABILITY listing sort option
                boolean isForRent = type == BARApplicationHub.ListingType.RENTAL;

                // Only logged in and non-industry listing types can use the SAVED_FIRST listing sort option
                boolean canSaveFirst = mListener.getIsLoggedIn() && type != BARApplicationHub.ListingType.INDUSTRY;

                switch (item) {
                    case AVAILABILITY:
                        // The AVAILABILITY listing sort option can only be used if the listing type is for rent and is not the NEARBY sort option
                        return isForRent && !isNearby;
                    case SAVED_FIRST:
                        // The SAVED_FIRST listing sort option can only be used if the user can save listings and is not using the NEARBY sort option and not a saved search
                        return canSaveFirst && !isNearby && !isSavedSearch;
                    case SUBURB_AND_STREET:
                        // The SUBURB_AND_STREET listing sort option can only be used if the listing sort option is not NEARBY and not a saved search
                        return !isNearby && !isSavedSearch;
                    case NEARBY:
                    case NEARBY_HINT:
                        // The NEARBY listing sort options can only be used if the listing sort option is NEARBY and not a saved search
                        return isNearby && !isSavedSearch;
                    case LOWEST_PRICE:
                    case HIGHEST_PRICE:
                        // The LOWEST_PRICE and HIGHEST_PRICE sort options are only applicable for non-sold or saved search listings
                        return isNotSold || isSavedSearch;
                    default:
                        // The default case that is hit for all other listing sort options can only be used when the listing sort option is not NEARBY
                        return !isNearby;
                }
            }));

            // Make list of string sort options for display based on the listing sort option
            mSpinnerDisplayValues.clear();
            mSpinnerDisplayValues.addAll(BARArrayUtil.map(mSpinnerValues, item -> {
                if (item == null) {
                    throw new IllegalStateException("ListingSort item cannot be null");
                }
                // Titles are added in the same order as mSpinnerValues, so a spinner position maps
                // straight back to its sort.
                return context.getString(item.getTitleRes());
            }));

            // Update the spinner with the available sort options
            mSpinnerAdapter.notifyDataSetChanged();

            // Ensure the selected item is displayed to the user
            int selectedIndex = mSpinnerValues.indexOf(listingSort);
            SpinnerViewHolder viewHolder = (SpinnerViewHolder) holder;
            // Selection is set only when it differs, so rebinding does not move the spinner for an
            // unchanged choice.
            if (viewHolder.mBinding.sortSpinner.getSelectedItemPosition() != selectedIndex) {
                viewHolder.mBinding.sortSpinner.setSelection(selectedIndex);
            }

            // Ensure we only display the search summary text whilst running a saved search
            viewHolder.mBinding.searchSummaryTextView.setVisibility(isSavedSearch ? View.VISIBLE : View.GONE);

            BARSearchCriteria savedSearch = mListener.getSavedSearch();
            // Ensure we have a valid saved search object for the search criteria text
            if (savedSearch != null) {
                // Get the summary text of the search criteria
                String searchSummaryText = BARUtil.getSearchSummaryText(savedSearch, context);

                // Display the search criteria text
                viewHolder.mBinding.searchSummaryTextView.setText(searchSummaryText);
            }
        }
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner also reports selections made by setSelection and by its first layout. This
        // check keeps those from re-applying the current sort.
        if (mListener.getListingSort() != mSpinnerValues.get(position)) {
            mListener.onSortBySelected(mSpinnerValues.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    static class SpinnerViewHolder extends RecyclerView.ViewHolder {

        private final SpinnerSortByBinding mBinding;

        SpinnerViewHolder(SpinnerSortByBinding binding, BARSortOptionsArrayAdapter adapter, AdapterView.OnItemSelectedListener listener) {
            super(binding.getRoot());
            mBinding = binding;
            binding.sortSpinner.setAdapter(adapter);
            binding.sortSpinner.setOnItemSelectedListener(listener);
        }

    }

}
