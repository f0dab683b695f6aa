/*
 * Shows saved searches as RecyclerView rows, each with a title, a summary text and a delete icon,
 * and reports row clicks and deletions to a SavedSearchesListener set through setOptionsListener.
 * The list is supplied from outside through ListAdapter's submitList and diffed by folio id. The
 * adapter never removes a row itself, so a deleted search disappears only once the listener's
 * owner submits a new list. When rows are checkable, the checked position tints its row with the
 * accent colour; dismissing that row clears it and tells the listener.
 */
package nz.co.zenleren.property.ui.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.SavedSearchRowBinding;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.util.BAROnListItemClickListener;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.util.ItemTouchHelperAdapterWithEdit;

public class BARSavedSearchesAdapter extends ListAdapter<BARSearchCriteria, BARSavedSearchesAdapter.SearchViewHolder>
        implements ItemTouchHelperAdapterWithEdit {


    /**
     * Two rows are the same search when their folio ids match, and unchanged when the whole
     * criteria objects are equal; the old item's folio id must be non-null because equals is
     * called on it.
     */
    private static final DiffUtil.ItemCallback<BARSearchCriteria> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARSearchCriteria>() {
        @Override
        public boolean areItemsTheSame(@NonNull BARSearchCriteria oldItem, @NonNull BARSearchCriteria newItem) {
            return oldItem.getFolioId().equals(newItem.getFolioId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BARSearchCriteria oldItem, @NonNull BARSearchCriteria newItem) {
            return oldItem.equals(newItem);
        }
    };


    /**
     * Fixed at construction; when false, both the checked-row colouring in bind and the
     * checked-removed flag in onItemDismiss are skipped.
     */
    private final boolean mItemsCheckable;

    /**
     * Index of the highlighted row, or -1 for none; onItemDismiss resets it to -1 when that row is
     * dismissed.
     */
    private int mCheckedPosition = -1;

    @Nullable
    private SavedSearchesListener mListener;

    public BARSavedSearchesAdapter(boolean itemsCheckable) {
        super(DIFF_CALLBACK);
        mItemsCheckable = itemsCheckable;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedSearchRowBinding binding = SavedSearchRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder receives the checked position as it is at creation time, plus a click
        // callback that forwards the clicked criteria to whatever listener is set when the click
        // happens.
        return new SearchViewHolder(parent.getContext(), binding, mCheckedPosition, (item, position) -> {
            if (mListener != null) {
                mListener.onViewSavedSearch(item);
            }
        });
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // The delete listener is attached again on every bind and reads the position only when
        // tapped, because the position given to this bind can go stale after list changes;
        // NO_POSITION means the row is leaving the list, so the tap is dropped.
        holder.setOnDeleteListener(view -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemDismiss(adapterPosition);
            }
        });
        holder.bind(getItem(position), mItemsCheckable);
    }

    /**
     * Reports the dismissed row to the listener instead of removing it. checkedRemoved is true
     * only for a checkable list whose checked row is the one dismissed: with row 2 checked,
     * dismissing row 2 passes true and resets the checked position to -1, while dismissing row 1
     * passes false.
     */
    @Override
    public void onItemDismiss(int position) {
        BARSearchCriteria item = getItem(position);
        boolean checkedRemoved = false;
        if (mItemsCheckable && mCheckedPosition == position) {
            checkedRemoved = true;
            mCheckedPosition = -1;
        }

        if (mListener != null) {
            mListener.onDeleteSavedSearch(item, checkedRemoved);
        }

    }

    @Override
    public void onItemSwipedToEdit(int position) {
        // Rebinding the row redraws it in place after the swipe; no edit callback is sent from
        // here.
        notifyItemChanged(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    public void setOptionsListener(@Nullable SavedSearchesListener listener) {
        mListener = listener;
    }

    /**
     * Holds one row's binding and its last bound criteria; clicks on the whole row go to the click
     * callback, while the delete icon gets its listener from the adapter on each bind.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final SavedSearchRowBinding mBinding;
        private final BAROnListItemClickListener<BARSearchCriteria> mOnListItemClickListener;

        private final Context mContext;

        private BARSearchCriteria mItem;
        private final int mCheckedPosition;

        public SearchViewHolder(Context context,
                                @NonNull SavedSearchRowBinding binding,
                                int checkedPosition,
                                BAROnListItemClickListener<BARSearchCriteria> listener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mCheckedPosition = checkedPosition;
            mOnListItemClickListener = listener;
            mBinding.getRoot().setOnClickListener(this);
            setDeleteEnabled();
        }

        private void setOnDeleteListener(View.OnClickListener onClickListener) {
            mBinding.deleteSavedSearchImageView.setOnClickListener(onClickListener);
        }

        private void setDeleteEnabled() {
            // The delete icon is hidden when the title text equals the nearby-properties string;
            // this check runs once, when the holder is built.
            boolean enabled = !mBinding.titleTextView.getText().toString().equals(mContext.getString(R.string.nearby_properties));
            mBinding.deleteSavedSearchImageView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }


        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                BARSearchCriteria item = mItem;
                // mItem stays null until the first bind, so a click before then is ignored.
                if (item != null) {
                    mOnListItemClickListener.onListItemClick(item, position);
                }
            }
        }

        private void bind(BARSearchCriteria item, boolean itemsCheckable) {
            // A null item leaves the row showing whatever it showed before.
            if (item != null) {
                mItem = item;
                int position = getLayoutPosition();

                String title = item.getName();

                // Show search title
                mBinding.titleTextView.setText(title);
                // INVISIBLE rather than GONE keeps the title's space in the layout when the name
                // is empty.
                mBinding.titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);

                // Summary
                String summary = BARUtil.getSearchSummaryText(item, mContext);

                mBinding.subtitleTextView.setText(summary);

                // Checked row: accent background with white title and summary; other rows: white
                // background, blue title, dark grey summary. The check compares the holder's
                // stored checked position with its layout position at bind time.
                if (itemsCheckable) {
                    // Row view
                    mBinding.parentContainer.setBackgroundColor(ContextCompat.getColor(mContext,
                            mCheckedPosition == position ? R.color.accent : R.color.white));

                    // Title view
                    mBinding.titleTextView.setTextColor(ContextCompat.getColor(mContext,
                            mCheckedPosition == position ? R.color.white : R.color.blue));

                    // Summary view
                    mBinding.subtitleTextView.setTextColor(ContextCompat.getColor(mContext,
                            mCheckedPosition == position ? R.color.white : R.color.dark_grey));
                }
            }
        }
    }

    /**
     * Callbacks for the list's owner; the boolean passed to onDeleteSavedSearch is the
     * checkedRemoved flag from onItemDismiss.
     */
    public interface SavedSearchesListener {
        void onViewSavedSearch(BARSearchCriteria item);

        void onEditSavedSearch(BARSearchCriteria item);

        void onDeleteSavedSearch(BARSearchCriteria selectedItem, boolean fromRemoteSearch);
    }
}
