/*
 * Shows a region's suburbs as rows in a RecyclerView list that diffs its items. The row at layout
 * position 0 stands for the whole parent region, and every other row shows its own suburb. The
 * adapter works out the sold flag once, in its constructor. It then passes the parent region, the
 * params builder, the listing type and that flag to each holder's bind. Each holder remembers the
 * item it last bound, so a tap can report that suburb and its position to the click listener.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.RegionRowBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

@SuppressWarnings({"NotNullFieldNotInitialized", "TypeMayBeWeakened"})
    public class BARSuburbAdapter extends ListAdapter<BARSuburb, BARSuburbAdapter.SuburbViewHolder> {

    // Rows count as the same item when their suburb ids match under ==. They count as unchanged
    // when equals holds, so a suburb that keeps its id but changes its fields is rebound in place.
    private static final DiffUtil.ItemCallback<BARSuburb> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARSuburb>() {
        @Override
        public boolean areItemsTheSame(@NonNull BARSuburb oldItem, @NonNull BARSuburb newItem) {
            return oldItem.getSuburbId() == newItem.getSuburbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BARSuburb oldItem, @NonNull BARSuburb newItem) {
            return oldItem.equals(newItem);
        }
    };
    @NonNull
    private final BARRegion mParentRegion;
    @NonNull
    private final BARListingsParamsBuilder mBuilder;
    @NonNull
    private final BARApplicationHub.ListingType mListingType;
    @NonNull
    private final BAROnListItemClickListener<BARSuburb> mOnListItemClickListener;
    // Fixed at construction, so a later change to the builder's statuses does not reach this
    // adapter.
    private final boolean mIsSold;

    public BARSuburbAdapter(@NonNull BARRegion parentRegion,
                            @NonNull BARListingsParamsBuilder builder,
                            @NonNull BARApplicationHub.ListingType listingType,
                            @NonNull BAROnListItemClickListener<BARSuburb> onListItemClickListener) {
        super(DIFF_CALLBACK);
        mParentRegion = parentRegion;
        mBuilder = builder;
        mListingType = listingType;
        mOnListItemClickListener = onListItemClickListener;
        // True when the built params include SOLD, or when the listing type is INDUSTRY.
        // getListingCount uses this flag to pick which count to show.
        mIsSold = builder.build().getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)
                || listingType.equals(BARApplicationHub.ListingType.INDUSTRY);
    }

    @Override
    public SuburbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RegionRowBinding binding = RegionRowBinding.inflate(inflater, parent, false);
        // The parent's context lets the holder resolve string resources while binding.
        return new SuburbViewHolder(parent.getContext(), binding, mOnListItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SuburbViewHolder holder, final int position) {
        holder.bind(getItem(position), mParentRegion, mBuilder, mListingType, mIsSold);
    }

    // Holds the row binding and the last bound suburb, so a click reports the same item that the
    // row is showing.
    static class SuburbViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @NonNull
        private final Context mContext;
        @NonNull
        private final RegionRowBinding mBinding;
        @NonNull
        private final BAROnListItemClickListener<BARSuburb> mOnListItemClickListener;
        @Nullable
        private BARSuburb mItem;

        public SuburbViewHolder(@NonNull Context context,
                                @NonNull RegionRowBinding binding,
                                @NonNull BAROnListItemClickListener<BARSuburb> onListItemClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mOnListItemClickListener = onListItemClickListener;
            // The listener is set on the root view, so a tap anywhere on the row counts.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view) {
            int position = getLayoutPosition();
            BARSuburb item = mItem;
            // No click is reported while the row has no layout position, or before the first bind
            // has set mItem.
            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }

        /**
         * A null item returns early and leaves the row's previous content and mItem as they were.
         */
        private void bind(@Nullable BARSuburb item,
                          @NonNull BARRegion parentRegion,
                          @NonNull BARListingsParamsBuilder builder,
                          @NonNull BARApplicationHub.ListingType listingType,
                          boolean isSold) {
            if (item == null) {
                return;
            }
            mItem = item;
            int position = getLayoutPosition();
            // At layout position 0 only the parent region's data is shown: its name goes into the
            // all_of_s format, and its own count and checkbox are used. The suburb that was bound
            // is still stored for clicks.
            if (position == 0) {
                String allOfString = String.format(mContext.getString(R.string.all_of_s), parentRegion.getName());
                mBinding.regionNameTextView.setText(allOfString);
                Integer listingCount = listingType.getListingCount(parentRegion.getListingCounts(), isSold);
                // The count view is hidden when there is no count or the count is zero.
                mBinding.regionListingCount.setVisibility(listingCount == null || listingCount == 0 ? View.GONE : View.VISIBLE);
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                mBinding.regionListingCount.setText(String.format(Locale.ENGLISH, "%d", listingCount));
                // INVISIBLE rather than GONE keeps the checkbox's space, so rows line up whether
                // or not the location is selected.
                mBinding.regionCheckbox.setVisibility(builder.hasLocation(parentRegion) ? View.VISIBLE : View.INVISIBLE);
            } else {
                mBinding.regionNameTextView.setText(item.getName());
                Integer listingCount = listingType.getListingCount(item.getListingCounts(), isSold);
                mBinding.regionListingCount.setVisibility(listingCount == null || listingCount == 0 ? View.GONE : View.VISIBLE);
                mBinding.regionListingCount.setText(String.format(Locale.ENGLISH, "%d", listingCount));
                mBinding.regionCheckbox.setVisibility(builder.hasLocation(item) ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
