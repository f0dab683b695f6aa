package nz.co.zenleren.property.ui.adapter;

/**
 * Use comparison methods in the {@link androidx.recyclerview.widget.RecyclerView.Adapter} to update
 * contents of child views.
 */
public interface AdapterItem {
    /**
     * Called by the {@link androidx.recyclerview.widget.DiffUtil} to decide whether two object
     * represent the same Item in the list.
     * <p>
     * It is possible to use id's or other techniques.
     *
     * @param item The item to check
     * @return True if the two items represent the same object or false if they are different.
     */
    boolean areItemsTheSame(AdapterItem item);

    /**
     * Called by the DiffUtil to decide whether two objects contain the same data or not.
     *
     * @param item The item to check
     * @return True if the contents of the items are the same or false if they are different.
     */
    boolean areContentsTheSame(AdapterItem item);
}
