/*
 * Compact variant of the listing section, using the compact header, row and empty layouts. Each
 * row holder can get a long press that starts action mode at the row's adapter position. Each
 * holder also gets a one-shot layout listener that reports the row's height to the section
 * listener once the row is laid out with a non-zero height. Binding fetches the listing at the
 * section-relative position, and a row tap reports image index 0.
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
import nz.co.zenleren.property.databinding.ListingRowHiddenCompactBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.ui.home.adapter.viewholders.BARListingViewHolderCompact;

public class BARListingSectionCompact extends BARListingSection {

    public BARListingSectionCompact(BARListingSectionListener listingSectionListener, ImageLoader imageLoader, List<BARListing> listings, boolean hasHeader, @StringRes int headerStringRes) {
        super(R.layout.listing_row_header_compact, R.layout.listing_row_compact, R.layout.listing_row_hidden_compact, listingSectionListener, imageLoader, listings, hasHeader, headerStringRes);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        final BARListingViewHolderCompact viewHolder = new BARListingViewHolderCompact(view, mSectionListener, mImageLoader);
        // The long press is attached only if the listener allows action mode when the holder is
        // created; a holder keeps that choice for its whole life.
        if (mSectionListener.actionModeEnabled()) {
            view.setOnLongClickListener(viewLongClick -> {
                int position = viewHolder.getAdapterPosition();
                // A holder being removed or not yet laid out has no position; returning false
                // leaves the long press unconsumed.
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                return mSectionListener.startActionMode(position);
            });
        }

        view.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        int height = view.getHeight();
                        // A layout pass can report zero height before the row is measured. The
                        // listener stays until a positive height arrives, then removes itself, so
                        // each holder reports its height once.
                        if (height > 0) {
                            view.removeOnLayoutChangeListener(this);
                            mSectionListener.onCompactRowHeightMeasured(height);
                        }
                    }
                }
        );

        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BARListingViewHolderCompact) {
            // The position here is the index within this section, so it indexes mListings
            // directly.
            BARListing listing = mListings.get(position);
            BARListingViewHolderCompact viewHolder = (BARListingViewHolderCompact) holder;
            viewHolder.bind(listing);
            // The click handler is replaced on every bind so it refers to the listing now shown;
            // the adapter position is read when the tap happens, not at bind time.
            viewHolder.itemView.setOnClickListener(viewClick -> onListingClick(listing, holder.getAdapterPosition(), 0));
        }
    }

    @Override
    public Button getShowHiddenListingsButton(View view) {
        ListingRowHiddenCompactBinding binding = ListingRowHiddenCompactBinding.bind(view);
        return binding.showHiddenListingsButton;
    }

    @Override
    public TextView getHeaderTextView(View view) {
        // The compact header is bound with the shared ListingRowHeaderBinding, so the compact
        // header layout must contain the view id that this binding expects.
        ListingRowHeaderBinding binding = ListingRowHeaderBinding.bind(view);
        return binding.headerTextView;
    }

}
