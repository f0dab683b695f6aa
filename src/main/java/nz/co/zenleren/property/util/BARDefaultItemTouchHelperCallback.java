package nz.co.zenleren.property.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/*
 * Default Item Touch Helper Callback is a wrapper that enables swipe to dismiss of list items in a recycler view
 * */
public abstract class BARDefaultItemTouchHelperCallback extends ItemTouchHelper.Callback {
    protected RecyclerView.Adapter mAdapter;

    public BARDefaultItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging is off, so onMove is not reached through a drag gesture.
        int dragFlags = 0; // No dragging
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END; // Permit swiping towards start and end
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder source, int direction) {
        int adapterPosition = source.getBindingAdapterPosition();

        // NO_POSITION means the holder is no longer bound to an item, so the swipe is ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            if (mAdapter instanceof ConcatAdapter) {
                ConcatAdapter concatAdapter = (ConcatAdapter) mAdapter;
                int globalPosition = source.getAbsoluteAdapterPosition();
                Integer localPosition = getLocalPosition(globalPosition, concatAdapter.getAdapters());
                RecyclerView.Adapter adapter = getAdapter(globalPosition, concatAdapter.getAdapters());

                // Adapters that do not implement ItemTouchHelperAdapter, or a null adapter, get no
                // dismiss call.
                if (adapter instanceof ItemTouchHelperAdapter) {
                    ItemTouchHelperAdapter itemTouchHelperAdapter = (ItemTouchHelperAdapter) adapter;
                    itemTouchHelperAdapter.onItemDismiss(localPosition);
                }

            } else {
                if (mAdapter instanceof ItemTouchHelperAdapter) {
                    ItemTouchHelperAdapter itemTouchHelperAdapter = (ItemTouchHelperAdapter) mAdapter;
                    itemTouchHelperAdapter.onItemDismiss(adapterPosition);
                }
            }
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Gets the local position for the global position specific to the unique adapter
     *
     * @param globalPosition Global position in concat adapter
     * @param adapters       List of adapters in concat adapter
     * @return Local position
     */
    public Integer getLocalPosition(int globalPosition, List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        // Walks the adapters in order, subtracting earlier item counts. With counts 3 and 5,
        // position 4 falls in the second adapter at local position 1.
        int count = adapters.size();

        int offset = 0;

        for (int i = 0; i < count; i++) {
            RecyclerView.Adapter adapter = adapters.get(i);
            int itemCount = adapter.getItemCount();
            int boundary = offset + itemCount;
            if (globalPosition < boundary) {
                return globalPosition - offset;
            }
            offset = boundary;
        }
        // Null when the position is past the combined item count.
        return null;
    }

    /**
     * Gets the adapter from the list of adapters that is in the position
     *
     * @param globalPosition Global position in concat adapter
     * @param adapters       List of adapters in concat adapter
     * @return Adapter at global position
     */
    public RecyclerView.Adapter getAdapter(int globalPosition, List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        // Same walk as getLocalPosition, so both pick the same adapter for a given position; null
        // past the end.
        int count = adapters.size();

        int itemCount = 0;

        for (int i = 0; i < count; i++) {
            RecyclerView.Adapter adapter = adapters.get(i);
            itemCount += adapter.getItemCount();
            if (globalPosition < itemCount) {
                return adapter;
            }
        }
        return null;
    }
}
