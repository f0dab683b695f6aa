/*
 * Shows a list of BARPropertyType rows, each with its name and a check mark that is visible only
 * for items in a selection set shared with the caller. The adapter diffs submitted lists, creates
 * a TextViewHolder per row and binds it with the item and whether the set contains it. A tap on a
 * bound row is passed back with the item and its layout position. The adapter only reads the set,
 * at bind time, so changes to it show once the affected rows are bound again.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.CheckedTextViewRowBinding;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

class BARPropertyTypeAdapter extends ListAdapter<BARPropertyType, BARPropertyTypeAdapter.TextViewHolder> {

    /**
     * Rows are matched by code, so an item whose code is unchanged keeps its row and is rebound
     * only if equals reports a change.
     */
    private static final DiffUtil.ItemCallback<BARPropertyType> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARPropertyType>() {

        @Override
        public boolean areItemsTheSame(@NonNull BARPropertyType oldPropertyType, @NonNull BARPropertyType newPropertyType) {
            return oldPropertyType.getCode().equals(newPropertyType.getCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BARPropertyType oldPropertyType, @NonNull BARPropertyType newPropertyType) {
            return oldPropertyType.equals(newPropertyType);
        }
    };

    /**
     * This is the same set object the caller passed in, not a copy, and lookups in it go through
     * BARPropertyType's equals and hashCode.
     */
    private final HashSet<BARPropertyType> mSelectedItems;
    private final BAROnListItemClickListener<BARPropertyType> mOnListItemClickListener;

    public BARPropertyTypeAdapter(HashSet<BARPropertyType> selectedItems, BAROnListItemClickListener<BARPropertyType> onListItemClickListener) {

        super(DIFF_CALLBACK);

        mSelectedItems = selectedItems;
        mOnListItemClickListener = onListItemClickListener;

    }
    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        CheckedTextViewRowBinding binding = CheckedTextViewRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TextViewHolder(parent.getContext(), binding, mOnListItemClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.bind(getItem(position), mSelectedItems.contains(getItem(position)));
    }

    static class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CheckedTextViewRowBinding mBinding;
        private final BAROnListItemClickListener<BARPropertyType> mOnListItemClickListener;
        private final Context mContext;

        /**
         * Holds the item from the last bind; it is null until the first bind, which is why onClick
         * checks it.
         */
        private BARPropertyType mItem;

        public TextViewHolder(Context context, CheckedTextViewRowBinding binding, BAROnListItemClickListener<BARPropertyType> onListItemClickListener) {
            super(binding.getRoot());

            mBinding = binding;
            mContext = context;
            mOnListItemClickListener = onListItemClickListener;

            mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Taps are ignored if they land while the position is NO_POSITION or before any bind.
            int position = getLayoutPosition();
            BARPropertyType item = mItem;

            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }

        private void bind(BARPropertyType propertyType, boolean isSelected) {

            if (propertyType == null) return;

            mItem = propertyType;

            mBinding.titleTextView.setText(propertyType.getName());

            // Every row gets the check mark and only its tint changes, transparent when not
            // selected, so all titles line up the same way; mutate keeps the tint from reaching
            // other rows that load the same drawable.
            Drawable checkMarkDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_done);
            int tintColor = ContextCompat.getColor(mContext, isSelected ? R.color.accent : android.R.color.transparent);
            if (checkMarkDrawable != null) {
                checkMarkDrawable.mutate().setTint(tintColor);
            }
            mBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkMarkDrawable, null);
        }

    }

}
