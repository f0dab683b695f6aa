/*
 * Standard variant of the listing section, using the full-size header, row and empty layouts. Long
 * press starts action mode as in the compact rows. Binding wires four tap targets: the row reports
 * image index 0, the second and third image frames report 1 and 2, and the video overlay calls the
 * listener's video callback. No row height is measured here.
 */
package nz.co.zenleren.property.ui.home.adapter.sections;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.ListingRowHeaderBinding;
import nz.co.zenleren.property.databinding.ListingRowHiddenBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.home.adapter.viewholders.BARListingViewHolderStandard;

public class BARListingSectionStandard extends BARListingSection {

    public BARListingSectionStandard(BARListingSectionListener listingSectionListener, ImageLoader imageLoader, List<BARListing> listings, boolean hasHeader, @StringRes int headerStringRes) {
        super(R.layout.listing_row_header, R.layout.listing_row, R.layout.listing_row_hidden, listingSectionListener, imageLoader, listings, hasHeader, headerStringRes);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        final BARListingViewHolderStandard viewHolder = new BARListingViewHolderStandard(view, mSectionListener, mImageLoader);
        // As in the compact section, the long press exists only if action mode is allowed when the
        // holder is created.
        if (mSectionListener.actionModeEnabled()) {
            view.setOnLongClickListener(viewLongClick -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                return mSectionListener.startActionMode(position);
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BARListingViewHolderStandard) {
            BARListing listing = mListings.get(position);
            BARListingViewHolderStandard viewHolder = (BARListingViewHolderStandard) holder;
            viewHolder.bind(listing);
            viewHolder.itemView.setOnClickListener(viewClick -> onListingClick(listing, holder.getAdapterPosition(), 0));
            // The image frames have their own click listeners, so a tap on one reports its own
            // index rather than the row's 0. Each listener is reset on every bind to capture the
            // current listing.
            viewHolder.getSecondImageFrame().setOnClickListener(viewClick -> onListingClick(listing, holder.getAdapterPosition(), 1));
            viewHolder.getThirdImageFrame().setOnClickListener(viewClick -> onListingClick(listing, holder.getAdapterPosition(), 2));
            // Video taps bypass onListingClick, so they reach the listener even when the holder
            // has no adapter position.
            viewHolder.getVideoOverlayFrameLayout().setOnClickListener(viewClick -> mSectionListener.onVideoClick(listing));
        }
    }

    @Override
    public Button getShowHiddenListingsButton(View view) {
        // The hidden-row view is bound with the standard binding, so listing_row_hidden must hold
        // the showHiddenListingsButton id.
        ListingRowHiddenBinding binding = ListingRowHiddenBinding.bind(view);
        return binding.showHiddenListingsButton;
    }

    @Override
    public TextView getHeaderTextView(View view) {
        ListingRowHeaderBinding binding = ListingRowHeaderBinding.bind(view);
        return binding.headerTextView;
    }

}
