/*
 * Lets only recent-item rows be swiped away, in either horizontal direction, and never dragged.
 */
package nz.co.zenleren.property.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.zenleren.property.ui.search.BARRecentItemAdapter;

public class BARRecentItemTouchHelperCallback extends BARDefaultItemTouchHelperCallback {

    public BARRecentItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof BARRecentItemAdapter.RecentItemViewHolder)) {
            // Zero drag and zero swipe flags make any other row type ignore touch gestures.
            return makeMovementFlags(0, 0);
        }

        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }
}
