/*
 * Feeds autocomplete search results into a RecyclerView and picks one of three row layouts from
 * the row's position and the adapter's search type. Position 0 is always a header titled for that
 * type. Other rows are compact listing rows for listings and sold listings, and plain text rows
 * for every other type. Callers submit lists of AdapterItem wrappers, and DiffUtil compares them
 * through the wrappers' own methods. A tapped row gets the adapter's type stamped onto its result,
 * which is then passed to the Listener, and listing rows load thumbnails through a shared Coil
 * ImageLoader.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.AutocompleteNormalRowBinding;
import nz.co.zenleren.property.databinding.ListingRowCompactBinding;
import nz.co.zenleren.property.databinding.SearchHeaderRowBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARJsonReinzAutoCompleteResult;
import nz.co.zenleren.property.ui.adapter.AdapterItem;
import nz.co.zenleren.property.util.BARImageUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARAutoCompleteAdapter extends ListAdapter<AdapterItem, RecyclerView.ViewHolder> {

    /**
     * Decides the layout of non-header rows, the header title, and the type set on a result when
     * it is tapped.
     */
    private final BARApplicationHub.AutoCompleteType mType;
    private final Listener mListener;
    /**
     * Read on every listing-row bind to get the current filter, so a filter change only shows
     * after rows are rebound.
     */
    private final BARApplicationModel mApplicationModel;
    private final ImageLoader mImageLoader;

    BARAutoCompleteAdapter(
            BARApplicationHub.AutoCompleteType type,
            Listener listener,
            BARApplicationModel applicationModel,
            ImageLoader imageLoader) {
        // DIFF_CALLBACK is declared below, but static fields are initialised when the class loads,
        // before any constructor runs, so it is already set here.
        super(DIFF_CALLBACK);

        mType = type;
        mListener = listener;
        mApplicationModel = applicationModel;
        mImageLoader = imageLoader;
    }

    /**
     * Delegates both checks to the AdapterItem implementations, so identity and content rules live
     * in HeaderItem and AutoCompleteResultItem below.
     */
    private static final DiffUtil.ItemCallback<AdapterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AdapterItem>() {

        @Override
        public boolean areItemsTheSame(@NonNull AdapterItem oldItem, @NonNull AdapterItem newItem) {
            return oldItem.areItemsTheSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AdapterItem oldItem, @NonNull AdapterItem newItem) {
            return oldItem.areContentsTheSame(newItem);
        }
    };

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the header layout whatever item sits there, so the item at index 0 is
        // never shown as a result. Layout resource ids double as view-type ids because they are
        // unique ints that onCreateViewHolder can compare directly.
        if (position == 0) {
            return R.layout.search_header_row;
        } else if (mType.equals(BARApplicationHub.AutoCompleteType.LISTINGS) ||
                mType.equals(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS)) {
            return R.layout.listing_row_compact;
        } else {
            return R.layout.autocomplete_normal_row;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch inflates with attachToParent false because RecyclerView attaches the row
        // view itself.
        if (viewType == R.layout.search_header_row) {
            SearchHeaderRowBinding headerRowBinding = SearchHeaderRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new HeaderViewHolder(parent.getContext(), headerRowBinding, mType);
        } else if (viewType == R.layout.listing_row_compact) {
            final ListingRowCompactBinding optionRowBinding = ListingRowCompactBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new ListingViewHolder(
                    parent.getContext(),
                    optionRowBinding,
                    mType,
                    mImageLoader,
                    mListener);
        } else {
            final AutocompleteNormalRowBinding optionRowBinding = AutocompleteNormalRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new NormalViewHolder(
                    parent.getContext(),
                    optionRowBinding,
                    mType,
                    mListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The item is fetched before dispatch, but header rows ignore it and only use the adapter
        // type.
        final AdapterItem adapterItem = getItem(position);

        // Dispatch is by holder class. A result row whose item is not an AutoCompleteResultItem is
        // left unbound and keeps whatever a recycled holder showed before.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bind();
        } else if (viewHolder instanceof NormalViewHolder) {
            if (adapterItem instanceof AutoCompleteResultItem) {
                ((NormalViewHolder) viewHolder).bind(((AutoCompleteResultItem) adapterItem).mItem);
            }
        } else if (viewHolder instanceof ListingViewHolder) {
            if (adapterItem instanceof AutoCompleteResultItem) {
                ((ListingViewHolder) viewHolder).bind(((AutoCompleteResultItem) adapterItem).mItem, mApplicationModel.getCurrentLOBFilter());
            }
        }
    }

    /**
     * Exposes the fixed search type so callers can tell adapters for different categories apart.
     */
    public BARApplicationHub.AutoCompleteType getType() {
        return mType;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        private final AutocompleteNormalRowBinding mBinding;
        private final Context mContext;
        private final Listener mListener;
        private final BARApplicationHub.AutoCompleteType mType;
        /**
         * Set on each successful bind and read by the click listener. It stays null until the
         * first non-null bind.
         */
        private BARAutoCompleteResult mItem;

        public NormalViewHolder(
                Context context,
                AutocompleteNormalRowBinding binding,
                BARApplicationHub.AutoCompleteType type,
                Listener listener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mListener = listener;
            mType = type;

            // The listener is attached once per holder and reads mItem at click time, so it always
            // acts on the latest bound result. It skips taps while the holder has no adapter
            // position or no item.
            binding.getRoot().setOnClickListener(view -> {
                if (getLayoutPosition() != RecyclerView.NO_POSITION && mItem != null) {
                    // Stamps the adapter type onto the shared result object before handing it on,
                    // so the receiver knows which category it came from.
                    mItem.setType(mType);
                    mListener.onAutoCompleteItemSelected(mItem);
                }
            });
        }

        private void bind(@Nullable BARAutoCompleteResult autoCompleteResult) {
            // A null result returns early without clearing mItem or the text, so the row keeps its
            // previous content.
            if (autoCompleteResult == null) {
                return;
            }

            mItem = autoCompleteResult;

            mBinding.titleTextView.setText(getDescription(autoCompleteResult));
            // The count is shown only when it is present and above zero. For example, a count of 0
            // still sets the text "0" but hides the view, and a null count sets null text and
            // hides it.
            mBinding.listingCountTextView.setVisibility(isListingCountVisible(autoCompleteResult) ? View.VISIBLE : View.GONE);
            mBinding.listingCountTextView.setText(getListingCount(autoCompleteResult));
        }

        private String getDescription(BARAutoCompleteResult result) {
            // Branch names are wrapped in the s_branch format string. Every other type shows the
            // raw description.
            if (mType.equals(BARApplicationHub.AutoCompleteType.BRANCHES)) {
                return mContext.getResources().getString(R.string.s_branch, result.getDescription());
            }

            return result.getDescription();
        }

        private boolean isListingCountVisible(BARAutoCompleteResult result) {
            Integer listingCount = result.getListingCount();
            return listingCount != null && listingCount > 0;
        }

        @Nullable
        private String getListingCount(BARAutoCompleteResult result) {
            Integer listingCount = result.getListingCount();
            return listingCount != null ? listingCount.toString() : null;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final SearchHeaderRowBinding mBinding;
        private final Context mContext;
        private final BARApplicationHub.AutoCompleteType mType;

        public HeaderViewHolder(Context context, SearchHeaderRowBinding binding, BARApplicationHub.AutoCompleteType type) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mType = type;
        }

        private void bind() {
            mBinding.headingTextView.setText(getHeaderTitle());
        }

        private String getHeaderTitle() {
            // The default case covers types without a local string resource and falls back to the
            // type's server string.
            switch (mType) {
                case SUBURBS:
                    return mContext.getString(R.string.suburbs);
                case REGIONS:
                    return mContext.getString(R.string.regions);
                case SCHOOLS:
                    return mContext.getString(R.string.schools);
                case LISTINGS:
                    return mContext.getString(R.string.listings);
                case SOLD_LISTINGS:
                    return mContext.getString(R.string.sold_listings);
                case BRANCHES:
                    return mContext.getString(R.string.branches);
                case STAFF:
                    return mContext.getString(R.string.staff);
                default:
                    return mType.getServerString();
            }
        }
    }

    public static class ListingViewHolder extends RecyclerView.ViewHolder {
        private final ListingRowCompactBinding mBinding;
        private final Context mContext;
        private final Listener mListener;
        private final BARApplicationHub.AutoCompleteType mType;
        private final ImageLoader mImageLoader;
        private BARAutoCompleteResult mItem;
        /**
         * Handle to the image request in flight for this row, kept so a rebind can cancel it.
         */
        private Disposable mRequestDisposable;

        ListingViewHolder(
                Context context,
                ListingRowCompactBinding binding,
                BARApplicationHub.AutoCompleteType type,
                ImageLoader imageLoader,
                Listener listener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mListener = listener;
            mType = type;
            mImageLoader = imageLoader;

            // Same stamp-and-forward flow as the normal row, but there is no position or null
            // check before reading mItem.
            mBinding.getRoot().setOnClickListener(view -> {
                mItem.setType(mType);
                mListener.onAutoCompleteItemSelected(mItem);
            });

            // The thumbnail is made 1.5 times the row's minimum height. For example, a minimum
            // height of 80 px gives an image width of 120 px, and updateImage later reads that
            // width to request a sized image. The cast needs the image's parent to be a
            // RelativeLayout.
            final int height = binding.getRoot().getMinimumHeight();

            final ViewGroup.LayoutParams imageLayoutParams = binding.firstImage.getLayoutParams();
            ((RelativeLayout.LayoutParams) imageLayoutParams).width = (int) (height * 1.5f);
            binding.firstImage.setLayoutParams(imageLayoutParams);

            // Bedroom, bathroom and parking icons are hidden once here, and no bind step shows
            // them again, so compact rows never display them.
            binding.bedroomSingleImageview.setVisibility(View.GONE);
            binding.bathroomTotalImageview.setVisibility(View.GONE);
            binding.parkingTotalImageview.setVisibility(View.GONE);
        }

        /**
         * Update image view
         *
         * @param lifecycleOwner lifecycle owner
         * @param url            image url
         */
        void updateImage(LifecycleOwner lifecycleOwner, String url, boolean reinzResult) {
            // Clears any recycled bitmap and resets the scale type, which the error path may have
            // switched to CENTER_INSIDE, so the last row's image doesn't flash before loading.
            mBinding.firstImage.setImageBitmap(null);
            mBinding.firstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Cancels the previous request so a slow earlier load cannot land on this row after it
            // has been rebound to another listing.
            if (mRequestDisposable != null) {
                mRequestDisposable.dispose();
            }

            // The width comes from the layout params set in the constructor, and BARImageUtil
            // turns it into a sized URL for the matching source.
            final int width = mBinding.firstImage.getLayoutParams().width;
            final String imageUrlToLoad = BARImageUtil.getSizedImageUrl(url, width, reinzResult);

            // With no usable URL, results from the BARJsonReinzAutoCompleteResult type get the
            // broken-camera placeholder, while others stay blank.
            if (!TextUtils.isEmpty(imageUrlToLoad)) {
                final ImageRequest imageRequest = new ImageRequest.Builder(mContext)
                        .data(imageUrlToLoad)
                        .crossfade(true)
                        .lifecycle(lifecycleOwner)
                        .target(mBinding.firstImage)
                        .listener(new ImageRequest.Listener() {
                            @Override
                            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                                // The error placeholder is only applied to results of the
                                // BARJsonReinzAutoCompleteResult type. A failed load for other
                                // results leaves the image cleared.
                                if (reinzResult) {
                                    mBinding.firstImage.setImageResource(R.drawable.ic_broken_camera);
                                    mBinding.firstImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                            }
                        })
                        .build();

                // Keeps the handle so the next updateImage call can dispose it.
                mRequestDisposable = mImageLoader.enqueue(imageRequest);
            } else if (reinzResult) {
                mBinding.firstImage.setImageResource(R.drawable.ic_broken_camera);
                mBinding.firstImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        private void bind(@Nullable BARAutoCompleteResult autoCompleteResult, BARApplicationHub.ListingFilterType currentFilter) {
            if (autoCompleteResult == null) {
                return;
            }

            mItem = autoCompleteResult;

            // The source is decided by the runtime class of the result, and it selects the sold
            // colour, the stamp, the date formatting and the placeholder behaviour.
            final boolean reinzResult = autoCompleteResult instanceof BARJsonReinzAutoCompleteResult;

            mBinding.titleTextview.setText(autoCompleteResult.getDescription());

            final BARApplicationHub.ListingType listingType;
            // The WITHDRAWN filter overrides each result's own listing type, so every row is
            // labelled withdrawn while that filter is active.
            if (currentFilter == BARApplicationHub.ListingFilterType.WITHDRAWN) {
                listingType = BARApplicationHub.ListingType.WITHDRAWN;
            } else {
                listingType = autoCompleteResult.getListingType();
            }

            final boolean isSold = autoCompleteResult.isSold();

            // Sold takes precedence over any listing type, so a sold rental shows the sold label,
            // not "for rent".
            if (isSold) {
                mBinding.priceTextview.setTextColor(getSoldTextColor(reinzResult));
                String label = autoCompleteResult.getDateSoldLabel();

                // An empty sold label falls back to the generic "sold" text. Results of the
                // BARJsonReinzAutoCompleteResult type have their date reformatted into the sold_
                // template, and other labels are shown as given.
                if (TextUtils.isEmpty(label)) {
                    label = mContext.getString(R.string.sold);
                } else if (reinzResult) {
                    label = mContext.getString(R.string.sold_, BARUtil.getFormattedSoldDateString(label));
                }

                mBinding.priceTextview.setText(label);
            } else if (listingType == BARApplicationHub.ListingType.RESIDENTIAL) {
                mBinding.priceTextview.setTextColor(mContext.getResources().getColor(R.color.map_cluster_residential));
                mBinding.priceTextview.setText(mContext.getString(R.string.for_sale));
            } else if (listingType == BARApplicationHub.ListingType.RURAL) {
                mBinding.priceTextview.setTextColor(mContext.getResources().getColor(R.color.map_cluster_rural));
                mBinding.priceTextview.setText(mContext.getString(R.string.rural_for_sale));
            } else if (listingType == BARApplicationHub.ListingType.RENTAL) {
                mBinding.priceTextview.setTextColor(mContext.getResources().getColor(R.color.map_cluster_rental));
                mBinding.priceTextview.setText(mContext.getString(R.string.for_rent));
            } else if (listingType == BARApplicationHub.ListingType.WITHDRAWN) {
                mBinding.priceTextview.setTextColor(mContext.getResources().getColor(R.color.map_cluster_withdrawn));
                mBinding.priceTextview.setText(mContext.getString(R.string.listing_status_withdrawn));
            }

            mBinding.priceTextview.setAllCaps(true);
            // The stamp drawable is always set to match the source, but it is only visible for
            // sold results.
            mBinding.soldImage.setImageDrawable(getSoldDrawable(reinzResult));

            mBinding.soldImage.setVisibility(isSold ? View.VISIBLE : View.GONE);

            // The listener is cast to LifecycleOwner, so whoever creates the adapter must pass a
            // listener that also implements it, or this bind throws ClassCastException.
            updateImage((LifecycleOwner) mListener, autoCompleteResult.getImage(), reinzResult);
        }

        private int getSoldTextColor(boolean reinz) {
            // Results of the BARJsonReinzAutoCompleteResult type use the industry colour. All
            // others use the standard sold colour.
            @ColorRes int color = reinz ? R.color.map_cluster_industry : R.color.map_cluster_sold;
            return ContextCompat.getColor(mContext, color);
        }

        private Drawable getSoldDrawable(boolean reinz) {
            // The sold stamp follows the same split between the two sources as the sold text
            // colour.
            @DrawableRes final int drawableRes = reinz ? R.drawable.ic_sold_stamp_industry : R.drawable.ic_sold_stamp;
            return ResourcesCompat.getDrawable(mContext.getResources(), drawableRes, null);
        }
    }

    /**
     * Any two headers count as the same item with the same contents, so a header at position 0 is
     * never redrawn by a list update.
     */
    public static class HeaderItem implements AdapterItem {
        @Override
        public boolean areItemsTheSame(AdapterItem item) {
            return item instanceof HeaderItem;
        }

        @Override
        public boolean areContentsTheSame(AdapterItem item) {
            return item instanceof HeaderItem;
        }
    }

    public static class AutoCompleteResultItem implements AdapterItem {
        /**
         * The wrapped result, read directly by onBindViewHolder.
         */
        private final BARAutoCompleteResult mItem;

        AutoCompleteResultItem(BARAutoCompleteResult item) {
            mItem = item;
        }

        @Override
        public boolean areItemsTheSame(AdapterItem item) {
            // Identity is the result's API reference, so a refreshed result with the same
            // reference animates as a change, not a removal and insertion.
            return item instanceof AutoCompleteResultItem && ((AutoCompleteResultItem) item).mItem.getApiReference().equals(mItem.getApiReference());
        }

        @Override
        public boolean areContentsTheSame(AdapterItem item) {
            // Content equality relies on the result's equals, which decides whether DiffUtil
            // rebinds the row.
            return item instanceof AutoCompleteResultItem && ((AutoCompleteResultItem) item).mItem.equals(mItem);
        }
    }

    /**
     * Receives the tapped result after its type has been set. For listing rows, the implementation
     * must also be a LifecycleOwner.
     */
    interface Listener {
        void onAutoCompleteItemSelected(BARAutoCompleteResult result);
    }
}
