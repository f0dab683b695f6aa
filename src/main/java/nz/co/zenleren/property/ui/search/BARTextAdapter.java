/*
 * Shows a list of strings, each with a check drawable at its end. The drawable is tinted with the
 * accent colour when the string is in the selected set, and made transparent otherwise. Selection
 * is read from the set at each bind, so changes the caller makes to that set appear when rows
 * rebind. Taps pass the row's string and layout position to the click listener.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.CheckedTextViewRowBinding;
import nz.co.zenleren.property.util.BAROnListItemClickListener;

@SuppressWarnings("NotNullFieldNotInitialized")
public class BARTextAdapter extends ListAdapter<String, BARTextAdapter.TextViewHolder> {

    /**
     * A string is both its own identity and its own content, so both checks use equals. Equal
     * strings in the list are treated as the same item.
     */
    private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * The caller's set, kept by reference, so its later contents decide the checks on each rebind.
     */
    @NonNull
    private final HashSet<String> mSelectedItems;
    @NonNull
    private final BAROnListItemClickListener<String> mOnListItemClickListener;

    public BARTextAdapter(@NonNull HashSet<String> selectedItems,
                          @NonNull BAROnListItemClickListener<String> onListItemClickListener) {
        super(DIFF_CALLBACK);
        mSelectedItems = selectedItems;
        mOnListItemClickListener = onListItemClickListener;
    }

    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckedTextViewRowBinding binding = CheckedTextViewRowBinding.inflate(inflater, parent, false);
        return new TextViewHolder(parent.getContext(), binding, mOnListItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, final int position) {
        // The row is checked when the set contains the string at that position.
        holder.bind(getItem(position), mSelectedItems.contains(getItem(position)));
    }

    static class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @NonNull
        private final Context mContext;
        @NonNull
        private final CheckedTextViewRowBinding mBinding;
        @NonNull
        private final BAROnListItemClickListener<String> mOnListItemClickListener;
        @Nullable
        private String mItem;

        public TextViewHolder(@NonNull Context context,
                              @NonNull CheckedTextViewRowBinding binding,
                              @NonNull BAROnListItemClickListener<String> onListItemClickListener) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mOnListItemClickListener = onListItemClickListener;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view) {
            int position = getLayoutPosition();
            String item = mItem;
            // Clicks are ignored while there is no layout position or before the first bind.
            if (position != RecyclerView.NO_POSITION && item != null) {
                mOnListItemClickListener.onListItemClick(item, position);
            }
        }

        private void bind(@Nullable String item, boolean isSelected) {
            if (item == null) {
                return;
            }
            mItem = item;
            mBinding.titleTextView.setText(item);
            // The drawable is loaded fresh on every bind.
            Drawable result = AppCompatResources.getDrawable(mContext, R.drawable.ic_done);
            // An unselected row still gets the icon, in a transparent colour, so its text stays
            // aligned with the selected rows.
            int color = ContextCompat.getColor(mContext, isSelected ? R.color.accent : android.R.color.transparent);
            if (result != null) {
                // mutate() gives this row its own drawable state, so its tint does not carry over
                // to other rows that load the same resource.
                result.mutate().setTint(color);
            }
            // The drawable sits at the end (right) position; when loading returns null, that
            // position is cleared.
            mBinding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, result, null);
        }
    }
}
