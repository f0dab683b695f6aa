/*
 * Shows saved listings as compact rows in a RecyclerView and supports a multi-select action mode.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK. onCreateViewHolder wires each row
 * holder to onListingClick for taps and to the private startActionMode for long presses.
 * onBindViewHolder passes the agent-mode flag, the action-mode flag and the row's check state into
 * bind. Checked rows are kept as positions in one set, which isChecked and getCheckedListings
 * read. The listener is told of deletions, of taps outside action mode, of check changes and of
 * requests to start action mode.
 */
package nz.co.zenleren.property.ui.user;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nonnull;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.ListingRowCompactBinding;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARReinzListing;
import nz.co.zenleren.property.ui.home.adapter.BARChoiceMode;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

public class BARSavedPropertiesAdapter extends ListAdapter<BARListing, BARSavedPropertiesAdapter.ListingViewHolder> implements BARChoiceMode {
    private final BARSavedPropertiesAdapterListener mListener;
    /**
     * Holds positions in the current list rather than listings; getCheckedListings turns them back
     * into listings through getItem.
     */
    private final HashSet<Integer> mCheckedListings = new HashSet<>();

    BARApplicationModel mApplicationModel;
    ImageLoader mImageLoader;
    /**
     * True between startActionMode and finishActionMode; it is read on every bind and every tap to
     * choose between selecting a row and opening it.
     */
    private boolean mIsInActionMode;

    /**
     * Holds one row's views, the listing last passed to bind and its pending image request; clicks
     * and long clicks report that listing with the row's layout position.
     */
    public static class ListingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private BARListing mListing;
        /**
         * Handle to the last image load, kept so a rebind can cancel it before loading another
         * image into the same view.
         */
        private Disposable mRequestDisposable;

        private final ListingRowCompactBinding mBinding;
        private final Context mContext;
        private final ImageLoader mImageLoader;
        private final BARSavedPropertiesAdapterListener mListener;
        private final BAROnListItemClickListener<BARListing> mOnListItemClickListener;
        private final BAROnListItemClickListener<BARListing> mOnLongClickListener;

        public ListingViewHolder(Context context, ListingRowCompactBinding binding,
                                 ImageLoader imageLoader,
                                 BARSavedPropertiesAdapterListener listener,
                                 BAROnListItemClickListener<BARListing> onListItemClickListener,
                                 BAROnListItemClickListener<BARListing> onLongClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mImageLoader = imageLoader;
            mListener = listener;
            mOnListItemClickListener = onListItemClickListener;
            mOnLongClickListener = onLongClickListener;

            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setOnLongClickListener(this);
            // The delete lambda reads mListing when the icon is tapped, so it reports whatever
            // listing the row shows then, not one fixed at construction.
            binding.deleteImageView.setOnClickListener(v -> mListener.onItemDeleted(mListing));

            int height = context.getResources().getDimensionPixelSize(R.dimen.listing_results_compact_row_height);
            // Image width is 3:2 of the row height
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.firstImage.getLayoutParams();
            // Example: a row height of 100 px gives an image 150 px wide and 100 px tall; bind
            // reads this width again to request a sized image. The cast requires firstImage to sit
            // in a RelativeLayout, or it throws ClassCastException.
            params.width = (int)(height * 1.5f);
            params.height = height;
            binding.firstImage.setLayoutParams(params);

            // The delete icon is visible by default, and bind hides it while action mode is on.
            binding.deleteImageView.setVisibility(View.VISIBLE);
        }

        /**
         * Sets every view on each call because holders are reused for other listings. A null
         * listing returns early and leaves the previous content and mListing in place.
         */
        private void bind(BARListing listing, boolean agentModeOn, boolean inActionMode, boolean checked) {
            if (listing == null) {
                return;
            }

            mListing = listing;

            // Address field
            String title = TextUtils.isEmpty(listing.getStreet()) ? "" : listing.getStreet();
            // Example: street "1 Main St" and suburb "Ponsonby" give "1 Main St, Ponsonby"; with
            // both empty or null the title is an empty string.
            title += TextUtils.isEmpty(listing.getSuburb()) ? "" : ", " + listing.getSuburb();
            mBinding.titleTextview.setText(title);

            // Properties
            mBinding.bathroomTotalCountTextview.setText(listing.getBathroomCount() != null && listing.getBathroomCount() >= 1 ? listing.getBathroomCount().toString() : "");
            // Each count appears with its icon only when it is non-null and at least 1; a bedroom
            // count of 0 or null clears the text and hides both the count and the bedroom icon.
            mBinding.bedroomSingleCountTextview.setText(listing.getBedroomCount() != null && listing.getBedroomCount() >= 1 ? listing.getBedroomCount().toString() : "");
            mBinding.parkingTotalCountTextview.setText(listing.getParkingCount() != null && listing.getParkingCount() >= 1 ? listing.getParkingCount().toString() : "");

            mBinding.bathroomTotalCountTextview.setVisibility(listing.getBathroomCount() != null && listing.getBathroomCount() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.bedroomSingleCountTextview.setVisibility(listing.getBedroomCount() != null && listing.getBedroomCount() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.parkingTotalCountTextview.setVisibility(listing.getParkingCount()!= null && listing.getParkingCount() >= 1 ? View.VISIBLE : View.GONE);

            mBinding.bathroomTotalImageview.setVisibility(listing.getBathroomCount() != null && listing.getBathroomCount() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.bedroomSingleImageview.setVisibility(listing.getBedroomCount() != null && listing.getBedroomCount() >= 1 ? View.VISIBLE : View.GONE);
            mBinding.parkingTotalImageview.setVisibility(listing.getParkingCount() != null && listing.getParkingCount() >= 1 ? View.VISIBLE : View.GONE);

            // Overlay
            Drawable overlayBackground = ContextCompat.getDrawable(mContext, R.drawable.overlay_background);
            if (overlayBackground != null) {
                // mutate gives this row its own drawable state, so the colour filter, which
                // depends on the listing and the agent-mode flag, does not tint other drawables
                // loaded from the same resource.
                overlayBackground = overlayBackground.mutate();
                overlayBackground.setColorFilter(BARListingUtil.getOverlayBackgroundColor(mContext, listing, null, agentModeOn), PorterDuff.Mode.SRC_IN);
                mBinding.overlayTextview.setBackground(overlayBackground);
            }
            mBinding.overlayTextview.setText(listing.getOverlay());
            mBinding.overlayTextview.setVisibility(TextUtils.isEmpty(listing.getOverlay()) ? View.GONE : View.VISIBLE);

            // Price
            boolean isSold = listing.isSold();
            // A sold listing shows the sold image and replaces the price with the sold caption in
            // the sold colour; otherwise the price, or an empty string, is shown in blue.
            mBinding.soldImage.setVisibility(isSold ? View.VISIBLE : View.GONE);
            mBinding.priceTextview.setText(isSold ? mContext.getString(R.string.sold_caps) : (!TextUtils.isEmpty(listing.getPrice()) ? listing.getPrice() : ""));
            mBinding.priceTextview.setTextColor(ContextCompat.getColor(mContext, isSold ? R.color.sold : R.color.blue));

            // Image
            mBinding.firstImage.setImageBitmap(null);
            // The image is cleared first so a reused row does not show the previous listing's
            // picture while the new one loads. Images arrive as one comma-separated string and
            // only the first entry is loaded: "a.jpg,b.jpg" requests "a.jpg", and null or empty
            // requests nothing.
            String images = listing.getImages();
            List<String> imagesUrl = new ArrayList<>();
            if (images != null && !images.isEmpty()) {
                Collections.addAll(imagesUrl, images.split(","));
            }

            // Cancels any load still running for the listing this holder showed before, so that
            // load cannot finish into the view after the new listing is bound.
            if (mRequestDisposable != null) {
                mRequestDisposable.dispose();
            }

            if (imagesUrl.size() > 0) {
                // The URL is sized to the image width set in the constructor; whether the listing
                // is a BARReinzListing is passed to BARImageUtil as well.
                String imageUrl = BARImageUtil.getSizedImageUrl(imagesUrl.get(0), mBinding.firstImage.getLayoutParams().width, listing instanceof BARReinzListing);
                // The request is tied to the listener's lifecycle, so the listener must implement
                // LifecycleOwner or the cast throws ClassCastException.
                ImageRequest imageRequest = new ImageRequest.Builder(mContext)
                        .data(imageUrl)
                        .crossfade(true)
                        .lifecycle((LifecycleOwner) mListener)
                        .target(mBinding.firstImage)
                        .build();
                mRequestDisposable = mImageLoader.enqueue(imageRequest);
            }

            // In action mode the selection marker replaces the delete icon, and its activated
            // state shows whether this position is checked.
            mBinding.selectedImageview.setVisibility(inActionMode ? View.VISIBLE : View.GONE);
            mBinding.selectedImageview.setActivated(checked);

            mBinding.deleteImageView.setVisibility(inActionMode ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the row is being removed or laid out again, and mListing is
            // null before the first bind; in either case the tap is dropped.
            int position = getLayoutPosition();
            BARListing listing = mListing;
            if (position != RecyclerView.NO_POSITION && listing != null) {
                mOnListItemClickListener.onListItemClick(listing, position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getLayoutPosition();
            BARListing listing = mListing;
            // Returns true only when the long press is passed on; otherwise the event is left
            // unconsumed.
            if (position != RecyclerView.NO_POSITION && listing != null) {
                mOnLongClickListener.onListItemClick(listing, position);
                return true;
            }
            return false;
        }
    }


    /**
     * DIFF_CALLBACK is handed to ListAdapter, which uses it to work out row changes between
     * submitted lists.
     */
    BARSavedPropertiesAdapter(BARSavedPropertiesAdapterListener listener, BARApplicationModel model, ImageLoader imageLoader) {
        super(DIFF_CALLBACK);
        mListener = listener;
        mApplicationModel = model;
        mImageLoader = imageLoader;
    }

    @Nonnull
    @Override
    public ListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListingRowCompactBinding binding = ListingRowCompactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Taps go to onListingClick. Long presses look up the listing's index in the current list
        // instead of using the layout position from the holder, then try to enter action mode.
        return new ListingViewHolder(parent.getContext(), binding, mImageLoader, mListener, this::onListingClick, (listing, position) -> this.startActionMode(getCurrentList().indexOf(listing)));
    }

    @Override
    public void onBindViewHolder(ListingViewHolder holder, int position) {
        final BARListing listing = getItem(position);
        // Agent mode is read from the application model on every bind, so a change appears once
        // rows are rebound.
        holder.bind(listing, mApplicationModel.getIsAgentModeOn(), isInActionMode(), isChecked(position));
    }

    public void startActionMode() {
        mIsInActionMode = true;
        // Rebinds every row so each one shows its selection marker in place of the delete icon.
        notifyDataSetChanged();
    }

    public void finishActionMode() {
        mIsInActionMode = false;
        // Checks are cleared before rebinding so that no row keeps an activated marker after the
        // mode ends.
        clearChecks();
        notifyDataSetChanged();
    }

    public List<BARListing> getCheckedListings() {
        // Listings come out in the set's iteration order, which HashSet does not tie to list
        // order.
        List<BARListing> listings = new ArrayList<>(getCheckedCount());
        for (int index : mCheckedListings) {
            listings.add(getItem(index));
        }
        return listings;
    }

    @Override
    public void setChecked(int position, boolean value) {
        // add returns false when the position is already in the set, and the position is then
        // removed; the listener is notified after either outcome.
        if (!mCheckedListings.add(position)) {
            mCheckedListings.remove(position);
        }
        mListener.onItemChecked();
    }

    @Override
    public int getCheckedCount() {
        return mCheckedListings.size();
    }

    @Override
    public void clearChecks() {
        mCheckedListings.clear();
    }

    @Override
    public boolean isChecked(int position) {
        return mCheckedListings.contains(position);
    }

    private boolean isInActionMode() {
        return mIsInActionMode;
    }

    public void setAllChecked(boolean value) {
        if (value) {
            mCheckedListings.clear();
        }
        else {
            // Add all listing positions to the set
            for (int position = 0; position < getItemCount(); ++position) {
                mCheckedListings.add(position);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the row's position again with indexOf on the current list and rebinds only that row.
     * Outside action mode the listing goes to the listener.
     */
    private void onListingClick(BARListing listing, int index) {
        if (mIsInActionMode) {
            // If already in multi-select mode, single tap toggles list item selection
            int position = getCurrentList().indexOf(listing);
            setChecked(position, !isChecked(position));
            notifyItemChanged(position);
        }
        else {
            mListener.onListingClick(listing);
        }
    }

    /**
     * Returns false and changes nothing when action mode is already on. Otherwise it checks the
     * pressed row before asking the listener to start the mode, so that row is selected when the
     * mode begins; the adapter's own flag stays false until startActionMode() is called.
     */
    private boolean startActionMode(int position) {
        if (mIsInActionMode) {
            // Don't start action mode because we are already in action mode
            return false;
        }
        setChecked(position, !isChecked(position));
        mListener.startActionMode();
        return true;
    }

    // Callback for list item differ
    private static final DiffUtil.ItemCallback<BARListing> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARListing>() {
        @Override
        public boolean areItemsTheSame(BARListing sliding, BARListing newSlide) {
            // Two listings count as the same item only when the old one has a non-null apiRef
            // equal to the new one's; with a null apiRef the row is treated as removed and
            // reinserted.
            if (sliding.getApiRef() != null) {
                return sliding.getApiRef().equals(newSlide.getApiRef());
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(BARListing oldSlide, BARListing newSlide) {
            // Contents are compared with BARListing.equals, so a changed listing with the same
            // apiRef is rebound in place.
            return oldSlide.equals(newSlide);
        }
    };
}
