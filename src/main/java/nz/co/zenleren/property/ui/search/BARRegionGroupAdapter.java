/*
 * Shows region groups under a header titled by browse_regions, each row with a name and a listing
 * count, and reports taps with the group and its layout position. Position 0 is the header and
 * position n shows list item n - 1; with no groups the header is hidden too. The listing type and
 * sold flag given at construction choose which count each row shows.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.RegionRowBinding;
import nz.co.zenleren.property.databinding.SearchHeaderRowBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

public class BARRegionGroupAdapter extends ListAdapter<BARRegionGroup, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<BARRegionGroup> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARRegionGroup>() {

        @Override
        public boolean areItemsTheSame(@NonNull BARRegionGroup regionGroup1, @NonNull BARRegionGroup regionGroup2) {
            // Groups are matched by id, and a matched group is rebound when equals reports a
            // difference.
            return regionGroup1.getRegionGroupId() == regionGroup2.getRegionGroupId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BARRegionGroup regionGroup1, @NonNull BARRegionGroup regionGroup2) {
            return regionGroup1.equals(regionGroup2);
        }
    };

    private final BAROnListItemClickListener<BARRegionGroup> mOnListItemClickListener;
    /**
     * Fixed per adapter; it is passed with each group's counts to ListingType.getListingCount to
     * choose the number shown.
     */
    private final BARApplicationHub.ListingType mListingType;
    private final boolean mIsSold;

    public BARRegionGroupAdapter(BARApplicationHub.ListingType listingType, boolean isSold, BAROnListItemClickListener<BARRegionGroup> onListItemClickListener) {

        super(DIFF_CALLBACK);

        mListingType = listingType;
        mIsSold = isSold;
        mOnListItemClickListener = onListItemClickListener;

    }

    /**
     * For example, five groups give six rows, and an empty list gives none, so the header never
     * appears on its own.
     */
    @Override
    public int getItemCount() {

        if (super.getItemCount() == 0) {
            return 0; // Don't show the header if there are no rows
        }

        return super.getItemCount() + 1; // One row for the header
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Layout ids serve as view types, as set in getItemViewType.
        if (viewType == R.layout.search_header_row) {

            SearchHeaderRowBinding binding = SearchHeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BARRegionGroupAdapter.HeaderViewHolder(binding);

        } else {

            RegionRowBinding binding = RegionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BARRegionGroupAdapter.RegionGroupViewHolder(parent.getContext(), binding, mOnListItemClickListener);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A header holder needs no item, while a group row at adapter position p uses list item p
        // - 1, so position 1 shows item 0.
        if (holder instanceof BARRegionGroupAdapter.HeaderViewHolder) {

            ((BARRegionGroupAdapter.HeaderViewHolder) holder).bind();

        } else if (holder instanceof BARRegionGroupAdapter.RegionGroupViewHolder) {

            BARRegionGroup regionGroup = getItem(position - 1);
            // The count is resolved on each bind from the group's counts, the listing type and the
            // sold flag, and it may be null.
            Integer listingCount = mListingType.getListingCount(regionGroup.getListingCounts(), mIsSold);

            ((BARRegionGroupAdapter.RegionGroupViewHolder) holder).bind(regionGroup, listingCount);
        }
    }

    /**
     * Position 0 is always the header type, and getItemCount only produces it when there is at
     * least one group.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return R.layout.search_header_row;
        } else {
            return R.layout.region_row;
        }
    }

    /**
     * Row holder for a group; its click listener is set once and reads the last bound group at tap
     * time.
     */
    static class RegionGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RegionRowBinding mBinding;
        private final BAROnListItemClickListener<BARRegionGroup> mOnListItemClickListener;
        private final Context mContext;

        private BARRegionGroup mRegionGroup;

        public RegionGroupViewHolder(Context context, RegionRowBinding binding, BAROnListItemClickListener<BARRegionGroup> onListItemClickListener) {
            super(binding.getRoot());

            mBinding = binding;
            mContext = context;
            mOnListItemClickListener = onListItemClickListener;

            mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Taps are ignored before any bind or while the position is NO_POSITION. The position
            // passed on counts the header, so the first group reports 1.
            int position = getLayoutPosition();
            BARRegionGroup item = mRegionGroup;

            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }

        private void bind(BARRegionGroup regionGroup, Integer listingCount) {

            // A null group returns early and leaves the row's previous content.
            if (regionGroup == null) return;

            mRegionGroup = regionGroup;

            mBinding.regionNameTextView.setTextColor(mContext.getResources().getColor(R.color.blue));

            mBinding.regionNameTextView.setText(regionGroup.getName());

            // The count is hidden unless it is non-null and non-zero. The text is set regardless,
            // and a null count formats as "null" in the hidden view. Locale.ENGLISH keeps the
            // digits ASCII.
            mBinding.regionListingCount.setVisibility(listingCount != null && listingCount != 0 ? View.VISIBLE : View.GONE);
            mBinding.regionListingCount.setText(String.format(Locale.ENGLISH, "%d", listingCount));
        }

    }

    /**
     * Header row whose text is set to the browse_regions string on each bind.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final SearchHeaderRowBinding mBinding;

        public HeaderViewHolder(SearchHeaderRowBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

        }

        private void bind() {

            mBinding.headingTextView.setText(R.string.browse_regions);

        }

    }
}
