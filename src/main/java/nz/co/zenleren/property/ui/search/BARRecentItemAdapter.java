/*
 * Shows recent autocomplete results under a single header row and reports taps and dismissals to a
 * Listener. Adapter positions are offset by one: position 0 is the header and position n shows
 * list item n - 1, and getItemCount, getItemViewType, onBindViewHolder and onItemDismiss all
 * follow this. An empty list shows no header either. Every list change rebinds all rows rather
 * than applying the diff.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.RecentItemNormalRowBinding;
import nz.co.zenleren.property.databinding.SearchHeaderRowBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARJsonReinzAutoCompleteResult;
import nz.co.zenleren.property.util.ItemTouchHelperAdapter;

public class BARRecentItemAdapter extends ListAdapter<BARAutoCompleteResult, RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The screen implements this; onRecentItemSelected fires on a row tap and
     * onRecentItemDismissed from onItemDismiss.
     */
    public interface Listener {
        void onRecentItemSelected(BARAutoCompleteResult item);

        void onRecentItemDismissed(BARAutoCompleteResult item);
    }

    private static final DiffUtil.ItemCallback<BARAutoCompleteResult> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<BARAutoCompleteResult>() {

                @Override
                public boolean areItemsTheSame(@NonNull BARAutoCompleteResult oldAutoCompleteResult, @NonNull BARAutoCompleteResult newAutoCompleteResult) {
                    // Items are matched by API reference. A new list still rebinds every row, in
                    // onCurrentListChanged.
                    return oldAutoCompleteResult.getApiReference().equals(newAutoCompleteResult.getApiReference());
                }

                @Override
                public boolean areContentsTheSame(@NonNull BARAutoCompleteResult oldAutoCompleteResult, @NonNull BARAutoCompleteResult newAutoCompleteResult) {
                    return oldAutoCompleteResult.equals(newAutoCompleteResult);
                }
            };

    private final Listener mListener;

    public BARRecentItemAdapter(Listener listener) {

        super(DIFF_CALLBACK);

        mListener = listener;
    }

    /**
     * For example, three results give four rows with the header included, and no results give zero
     * rows.
     */
    @Override
    public int getItemCount() {

        if (super.getItemCount() == 0) {
            return 0; // Don't show the header if there are no rows
        }

        return super.getItemCount() + 1; // One row for the header
    }

    @Override
    public void onCurrentListChanged(@NonNull List<BARAutoCompleteResult> previousList, @NonNull List<BARAutoCompleteResult> currentList) {
        // The differ reports changes at list indices, without the header row, so all rows are
        // rebound instead.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types are layout resource ids chosen in getItemViewType, so this check picks which
        // binding to inflate.
        if (viewType == R.layout.search_header_row) {

            SearchHeaderRowBinding binding = SearchHeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BARRecentItemAdapter.HeaderViewHolder(parent.getContext(), binding);

        } else {

            RecentItemNormalRowBinding binding = RecentItemNormalRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new BARRecentItemAdapter.RecentItemViewHolder(parent.getContext(), binding, mListener);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The header needs no data, while a row at adapter position p binds list item p - 1, so
        // position 1 shows item 0.
        if (holder instanceof BARRecentItemAdapter.HeaderViewHolder) {
            ((BARRecentItemAdapter.HeaderViewHolder) holder).bind();
        } else if (holder instanceof BARRecentItemAdapter.RecentItemViewHolder) {
            ((BARRecentItemAdapter.RecentItemViewHolder) holder).bind(getItem(position - 1));
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Moves the entry at fromPosition to toPosition through adjacent swaps. For example,
        // moving from 1 to 3 swaps 1 with 2 and then 2 with 3, so the entry ends at 3 and the two
        // entries after it shift back by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getCurrentList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getCurrentList(), i, i - 1);
            }
        }

        // Reports this as a single item move, so RecyclerView animates it instead of rebinding all
        // rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Maps the dismissed row to its list item (adapter position 2 is item 1) and hands that item
     * to the listener. The adapter removes nothing itself, so the row stays until a new list is
     * submitted.
     */
    @Override
    public void onItemDismiss(int position) {
        BARAutoCompleteResult item = getItem(position - 1);
        mListener.onRecentItemDismissed(item);
    }

    /**
     * Position 0 is the header, and getItemCount keeps it from appearing when there are no items.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.search_header_row;
        } else {
            return R.layout.recent_item_normal_row;
        }
    }

    /**
     * Header row that binds the recent_items string, read through the holder's Context.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final SearchHeaderRowBinding mBinding;
        private final Context mContext;

        public HeaderViewHolder(Context context, SearchHeaderRowBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            mContext = context;

        }

        private void bind() {

            mBinding.headingTextView.setText(mContext.getString(R.string.recent_items));

        }

    }

    /**
     * Row for one recent result. Its click handler is set once in the constructor and reads mItem
     * at tap time, so a recycled holder reports whatever it was bound to last.
     */
    public static class RecentItemViewHolder extends RecyclerView.ViewHolder {

        private final RecentItemNormalRowBinding mBinding;
        private final Listener mListener;
        private final Context mContext;
        private BARAutoCompleteResult mItem;

        public RecentItemViewHolder(Context context, RecentItemNormalRowBinding binding, Listener listener) {
            super(binding.getRoot());

            mBinding = binding;
            mListener = listener;
            mContext = context;

            mBinding.getRoot().setOnClickListener(v -> mListener.onRecentItemSelected(mItem));
        }

        /**
         * Builds the title from the description plus a suffix that depends on the type. LISTINGS
         * adds the listing type's text unless the result is a BARJsonReinzAutoCompleteResult or
         * has no listing type. SOLD_LISTINGS adds the sold string, and BRANCHES puts the
         * description into the s_branch format string. For example, a SOLD_LISTINGS result
         * described as "X" shows "X, " followed by the sold text.
         */
        private void bind(BARAutoCompleteResult item) {
            // A null item leaves the row showing its previous title.
            if (item == null) return;

            mItem = item;

            String description = item.getDescription();

            if (item.getType().equals(BARApplicationHub.AutoCompleteType.LISTINGS)) {

                if(!(item instanceof BARJsonReinzAutoCompleteResult) && item.getListingType() != null) {

                    description = description + ", " + mContext.getString(item.getListingType().getDescription());

                }

            } else if (item.getType().equals(BARApplicationHub.AutoCompleteType.SOLD_LISTINGS)) {

                description = description + ", " + mContext.getString(R.string.sold);

            } else if (item.getType().equals(BARApplicationHub.AutoCompleteType.BRANCHES)) {
                description = mContext.getResources().getString(R.string.s_branch, description);
            }

            mBinding.titleTextView.setText(description);
        }
    }

}
