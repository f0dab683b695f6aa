/*
 * Shows regions as tappable rows, each with a name and a listing count, and reports taps with the
 * region and its layout position. The listing type and sold flag given at construction pick which
 * of each region's counts is shown, through ListingType.getListingCount, and the count is worked
 * out again on each bind. A count that is null or zero hides the count view.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.RegionRowBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

public class BARRegionAdapter extends ListAdapter<BARRegion, BARRegionAdapter.RegionViewHolder> {

    private static final DiffUtil.ItemCallback<BARRegion> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARRegion>() {

        // Rows are matched by region id.
        @Override
        public boolean areItemsTheSame(@NonNull BARRegion region1, @NonNull BARRegion region2) {
            return region1.getRegionId() == region2.getRegionId();
        }

        // Contents count as unchanged only when both references are the same object, so a new
        // BARRegion with the same data is still rebound.
        @Override
        public boolean areContentsTheSame(@NonNull BARRegion BARRegion1, @NonNull BARRegion BARRegion2) {
            return BARRegion1 == BARRegion2;
        }
    };

    private final BAROnListItemClickListener<BARRegion> mOnListItemClickListener;
    /**
     * Fixed for the adapter's lifetime; together with mIsSold it selects which count to take from
     * each region's listing counts.
     */
    private final BARApplicationHub.ListingType mListingType;
    private final boolean mIsSold;

    public BARRegionAdapter(BARApplicationHub.ListingType listingType, boolean isSold, BAROnListItemClickListener<BARRegion> onListItemClickListener) {

        super(DIFF_CALLBACK);

        mListingType = listingType;
        mIsSold = isSold;
        mOnListItemClickListener = onListItemClickListener;

    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RegionRowBinding binding = RegionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new RegionViewHolder(parent.getContext(), binding, mOnListItemClickListener);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        BARRegion region = getItem(position);
        // The count is looked up on every bind, so it follows the region object currently in the
        // list.
        holder.bind(region, mListingType.getListingCount(region.getListingCounts(), mIsSold));
    }

    static class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RegionRowBinding mBinding;
        private final BAROnListItemClickListener<BARRegion> mOnListItemClickListener;
        private final Context mContext;

        /**
         * Holds the region from the last bind; it is null until then, and onClick ignores taps
         * while it is null.
         */
        private BARRegion mRegion;

        public RegionViewHolder(Context context, RegionRowBinding binding, BAROnListItemClickListener<BARRegion> onListItemClickListener) {
            super(binding.getRoot());

            mBinding = binding;
            mContext = context;
            mOnListItemClickListener = onListItemClickListener;

            mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Taps made while the layout position is NO_POSITION are dropped.
            int position = getLayoutPosition();
            BARRegion item = mRegion;

            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }

        private void bind(BARRegion region, Integer listingCount) {

            if (region == null) return;

            mRegion = region;

            // The colour is set on every bind, so it does not depend on what the recycled view
            // showed before.
            mBinding.regionNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.blue));

            mBinding.regionNameTextView.setText(region.getName());

            // The count is shown only when it is non-null and non-zero. The text is set either
            // way, and a null count formats as "null" but stays hidden. Locale.ENGLISH keeps the
            // digits ASCII whatever the device locale.
            mBinding.regionListingCount.setVisibility(listingCount != null && listingCount != 0 ? View.VISIBLE : View.GONE);
            mBinding.regionListingCount.setText(String.format(Locale.ENGLISH, "%d", listingCount));
        }

    }
}
