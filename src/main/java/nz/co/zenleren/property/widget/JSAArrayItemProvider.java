/*
 * Serves a List as the item source for JSARecyclerAdapter. It keeps the list passed in rather than
 * a copy, so later changes to that list show in the counts and items.
 */
package nz.co.zenleren.property.widget;

import java.util.List;

public class JSAArrayItemProvider<T> implements JSARecyclerAdapter.ItemProvider<T> {
    public interface ItemIdentifier<T> {
        long getItemId(T item);
    }

    private final List<? extends T> mItems;
    private final ItemIdentifier<T> mItemIdentifier;

    public JSAArrayItemProvider(List<? extends T> items) {
        this(items, null);
    }

    public JSAArrayItemProvider(List<? extends T> items, ItemIdentifier<T> itemIdentifier) {
        mItems = items;
        mItemIdentifier = itemIdentifier;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Ids count as stable only when an ItemIdentifier was given; without one, every position
     * reports -1.
     */
    @Override
    public boolean isItemIdStable() {
        return null != mItemIdentifier;
    }

    @Override
    public long getItemId(final int position) {
        if (null != mItemIdentifier) {
            return mItemIdentifier.getItemId(mItems.get(position));
        }
        else {
            return -1L;
        }
    }

    @Override public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Nothing to release for a list.
     */
    @Override
    public void close(){}
}
