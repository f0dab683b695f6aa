/*
 * Supplies a single RecyclerView row holding a spinner that picks the saved-searches sort order.
 * The spinner entries are the SortOrder values' toString texts in declaration order, so a spinner
 * index equals that value's position in SortOrder.values(). That shared order lets the holder
 * preselect the listener's current order by index and map a picked index back to a SortOrder. The
 * listener supplies the context and the current order and receives each selection.
 */
package nz.co.zenleren.property.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.SpinnerSortByBinding;
import nz.co.zenleren.property.ui.home.adapter.BARSortOptionsArrayAdapter;

public final class BARSavedSearchesSortByAdapter extends RecyclerView.Adapter<BARSavedSearchesSortByAdapter.ViewHolder> {

    private final BARSortOptionsArrayAdapter mSortOptionsArrayAdapter;

    private final Listener mListener;

    /**
     * The array adapter is built once here and shared by every holder this adapter creates, so
     * listener.requireContext() must already work at construction time.
     */
    BARSavedSearchesSortByAdapter(BARSavedSearchesSortByAdapter.Listener listener) {
        mListener = listener;
        // Create spinner options
        List<String> sortingOptions = new ArrayList<>();
        for (BARUserSavedSearchesFragment.SortOrder order : BARUserSavedSearchesFragment.SortOrder.values()) {
            sortingOptions.add(order.toString());
        }
        mSortOptionsArrayAdapter = new BARSortOptionsArrayAdapter(
                listener.requireContext(), R.layout.spinner_row_selected, sortingOptions);
        mSortOptionsArrayAdapter.setDropDownViewResource(R.layout.spinner_row);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpinnerSortByBinding binding = SpinnerSortByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // All setup happens at creation rather than in onBindViewHolder, because the single row
        // carries no per-position data.
        holder.mBinding.sortSpinner.setAdapter(mSortOptionsArrayAdapter);
        List<BARUserSavedSearchesFragment.SortOrder> sortingOptionsList = Arrays.asList(BARUserSavedSearchesFragment.SortOrder.values());
        // indexOf searches the same order used to build the entries, so the second declared
        // SortOrder, for example, selects spinner row 1.
        int indexOfCurrentSelectedSortOrder = sortingOptionsList.indexOf(mListener.getSortOrder());
        holder.mBinding.sortSpinner.setSelection(indexOfCurrentSelectedSortOrder);
        holder.mBinding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reverses the mapping: the picked position indexes straight into values().
                mListener.sortItems(BARUserSavedSearchesFragment.SortOrder.values()[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //no need to bind this viewholder with data
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the spinner itself.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SpinnerSortByBinding mBinding;

        ViewHolder(@NonNull SpinnerSortByBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    interface Listener {
        Context requireContext();

        void sortItems(BARUserSavedSearchesFragment.SortOrder order);

        BARUserSavedSearchesFragment.SortOrder getSortOrder();
    }
}
