/*
 * Single-row section that shows the loading layout; binding that row is what asks the listener for
 * the next page.
 */
package nz.co.zenleren.property.ui.home.adapter.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.ListingRowLoadingBinding;
import nz.co.zenleren.property.ui.home.adapter.BARListingAdapterListener;

public class BARLoadingSection extends StatelessSection {

    private final BARListingAdapterListener mListener;

    public BARLoadingSection(BARListingAdapterListener listener) {
        super(SectionParameters.builder().itemResourceId(R.layout.listing_row_loading).build());
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(ListingRowLoadingBinding.bind(view));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This runs on every bind, including rebinds of the same row, so the listener may receive
        // repeated next-page requests while a page is still loading.
        mListener.onLoadNextPage();
    }

    @Override
    public int getContentItemsTotal() {
        // Always one row: the loading indicator.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(ListingRowLoadingBinding binding) {
            super(binding.getRoot());
        }

    }

}
