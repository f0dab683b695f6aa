/*
 * RecyclerView adapter that renders one text row per display value, with an optional leading icon,
 * and hands the tapped row's display text and value to a listener. The display and value lists are
 * read at the same position, so they must stay the same length; BARBottomSheet checks this before
 * it builds the adapter.
 */
package nz.co.zenleren.property.ui.listing.bottomsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.zenleren.property.databinding.BottomSheetRowBinding;

public class BARBottomSheetAdapter extends RecyclerView.Adapter<BARBottomSheetAdapter.BottomSheetViewHolder> {
    private final List<String> mDisplayValues;
    private final List<String> mValues;
    private final Listener mListener;
    private final List<Integer> mDrawableIds;

    public interface Listener {
        void onBottomSheetItemClick(@NonNull String displayValue, @NonNull String value);
    }

    /**
     * Holds the row binding so the click listener and onBindViewHolder can reach the text view
     * without lookups.
     */
    static class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        private final BottomSheetRowBinding mBinding;

        BottomSheetViewHolder(@NonNull BottomSheetRowBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }
    }

    /**
     * Keeps the given lists by reference; icons, when not null, must have an entry for each row.
     */
    BARBottomSheetAdapter(
            @NonNull List<String> displayValues,
            @NonNull List<String> values,
            @Nullable List<Integer> icons,
            @NonNull Listener listener
    ) {
        mDisplayValues = displayValues;
        mValues = values;
        mDrawableIds = icons;
        mListener = listener;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BottomSheetRowBinding binding = BottomSheetRowBinding.inflate(inflater, parent, false);
        BottomSheetViewHolder viewHolder = new BottomSheetViewHolder(binding);
        // The listener is attached once per created holder and reads the holder's current adapter
        // position at click time, so a recycled holder reports the row it now shows, not the one
        // it was created for.
        viewHolder.mBinding.bottomSheetTextView.setOnClickListener(view -> {
            int adapterPosition = viewHolder.getAdapterPosition();
            String displayValue = mDisplayValues.get(adapterPosition);
            String value = mValues.get(adapterPosition);
            mListener.onBottomSheetItemClick(displayValue, value);
        });
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        String displayValue = mDisplayValues.get(position);

        holder.mBinding.bottomSheetTextView.setText(displayValue);

        // A null icon list skips this step; otherwise the id goes on the left side, and an id of 0
        // clears any drawable left over from a row bound earlier.
        if (mDrawableIds != null) {
            Integer drawableId = mDrawableIds.get(position);
            holder.mBinding.bottomSheetTextView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Counts display values only; values and icons are indexed by the same positions.
        return mDisplayValues.size();
    }
}
