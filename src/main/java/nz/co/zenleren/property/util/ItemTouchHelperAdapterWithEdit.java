package nz.co.zenleren.property.util;

/**
 * Extension to {@link ItemTouchHelperAdapter} with support for the edit-on-swipe behaviour
 */
public interface ItemTouchHelperAdapterWithEdit extends ItemTouchHelperAdapter {

    /**
     * Invoked when the user swipes a view holder to the edit direction
     *
     * @param position Position of the swiped view
     */
    void onItemSwipedToEdit(int position);
}
