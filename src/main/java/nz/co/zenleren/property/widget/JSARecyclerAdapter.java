/*
 * Generic RecyclerView adapter that reads rows from a swappable ItemProvider and builds view
 * holders of a given class by reflection. The constructor resolves a holder constructor taking
 * (Context, View), or else one taking (View). onCreateViewHolder inflates the layout chosen by
 * view type and calls that constructor, and onBindViewHolder passes the provider's item to the
 * subclass's updateRow. Selection state lives in a JSAAdapterSelectionMixin, and each selection
 * method redraws all rows only when the mixin reports a change.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.List;

import nz.co.meldavia.android.util.JSAObjectUtil;
import nz.co.meldavia.android.widget.adapter.JSAAdapterSelectionMixin;
import nz.co.meldavia.android.widget.adapter.JSACustomArrayRecyclerAdapter;
import nz.co.meldavia.android.widget.adapter.JSACustomViewHolder;

public abstract class JSARecyclerAdapter<T, H extends JSACustomViewHolder> extends RecyclerView.Adapter<H> {

    /**
     * Layout ids indexed by view type; index 0 is used unless a subclass overrides
     * getItemViewType, which RecyclerView defaults to 0.
     */
    private final int[] mResourceIds;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final Constructor<H> mWrapperConstructor;
    private final Constructor<H> mWrapperContextConstructor;
    private final JSAAdapterSelectionMixin mSelectionMixin;
    private final Class<H> mViewHolderClass;

    private JSACustomArrayRecyclerAdapter.OnListItemClickListener mOnItemClickListener;
    private ItemProvider<? extends T> mItemProvider;

    public JSARecyclerAdapter(final Context context, final Class<H> wrapperType, final ItemProvider<? extends T> itemProvider, final int resourceId) {
        this(context, wrapperType, itemProvider, new int[]{ resourceId });
    }

    public JSARecyclerAdapter(final Context context, final Class<H> wrapperType, final ItemProvider<? extends T> itemProvider, final int[] resourceIds) {
        mLayoutInflater = LayoutInflater.from(context);
        mSelectionMixin = new JSAAdapterSelectionMixin();

        mViewHolderClass = wrapperType;
        mContext = context;
        mResourceIds = resourceIds;

        // prefer a (Context, View) constructor, fall back to a (View) constructor
        mWrapperContextConstructor = JSAObjectUtil.getDeclaredConstructorNoException(wrapperType, Context.class, View.class);
        // The (View) constructor is looked up only when the (Context, View) one is missing, so at
        // most one of these two fields is non-null.
        mWrapperConstructor = mWrapperContextConstructor == null ? JSAObjectUtil.getDeclaredConstructorNoException(wrapperType, View.class) : null;

        if (mWrapperContextConstructor == null && mWrapperConstructor == null) {
            // Thrown when the holder class declares neither constructor shape.
            throw new IllegalArgumentException("");
        }

        if (mWrapperContextConstructor != null) {
            // setAccessible lets non-public constructors be invoked.
            mWrapperContextConstructor.setAccessible(true);
        }

        if (mWrapperConstructor != null) {
            mWrapperConstructor.setAccessible(true);
        }

        mItemProvider = itemProvider;
        // Stable-id support is decided once, from the provider given here; a provider swapped in
        // later does not change it, and a null provider turns it off.
        setHasStableIds(itemProvider != null && itemProvider.isItemIdStable());
    }

    @Override
    public H onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflateRow(viewType, parent);

        try {
            // Reflection errors, including exceptions thrown inside the holder's constructor, are
            // wrapped in the RuntimeException below.
            final H listItemWrapper = mWrapperContextConstructor != null ? mWrapperContextConstructor.newInstance(getContext(), view) : mWrapperConstructor.newInstance(view);

            // The listener is attached only when a holder is created, so holders made before
            // setOnItemClickListener do not get it.
            if (mOnItemClickListener != null) {
                listItemWrapper.setOnListItemClickListener(mOnItemClickListener);
            }

            return listItemWrapper;
        } catch (final Exception exception) {
            throw new RuntimeException("error creating row wrapper, ensure wrapper class is static: " + mViewHolderClass, exception);
        }
    }

    @Override
    public void onBindViewHolder(final H viewHolder, final int index) {
        if (mItemProvider == null) {
            // getItemCount reports 0 without a provider, so RecyclerView has no positions to bind
            // then; this check guards direct calls.
            throw new IllegalStateException("item provider must be non-null to bind view: " + index);
        }

        updateRow(viewHolder, mItemProvider.getItem(index), index);
    }

    public T getItem(final int index) {
        if (mItemProvider == null) {
            throw new IllegalStateException("no item provider present");
        }

        return mItemProvider.getItem(index);
    }

    @Override
    public int getItemCount() {
        return mItemProvider != null ? mItemProvider.getItemCount() : 0;
    }

    @Override
    public long getItemId(final int index) {
        // Delegates directly and relies on a provider being set.
        return mItemProvider.getItemId(index);
    }

    protected View inflateRow(int viewType, ViewGroup parent) {
        // viewType must be a valid index into mResourceIds; attachToRoot is false because
        // RecyclerView adds the row itself.
        return mLayoutInflater.inflate(mResourceIds[viewType], parent, false);
    }

    protected final LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    protected final Context getContext() {
        return mContext;
    }

    public ItemProvider<? extends T> swapItemProvider(final ItemProvider<? extends T> itemProvider) {
        return swapItemProvider(itemProvider, true);
    }

    public ItemProvider<? extends T> swapItemProvider(final ItemProvider<? extends T> itemProvider, final boolean closePrevious) {
        // Passing the current provider does nothing and returns null, neither notifying nor
        // closing it.
        if (itemProvider == mItemProvider) {
            return null;
        }

        final ItemProvider<? extends T> previousItemProvider = mItemProvider;

        mItemProvider = itemProvider;

        // Notifies before closing the previous provider, so the list already points at the new
        // data when the old provider is closed.
        notifyDataSetChanged();

        if (previousItemProvider != null && closePrevious) {
            previousItemProvider.close();
        }

        // The returned provider may be null, and it has already been closed when closePrevious is
        // true.
        return previousItemProvider;
    }

    public void setSelectedIndex(final int index) {
        // Each selection method asks the mixin whether anything changed and redraws every row with
        // notifyDataSetChanged only when it did.
        if (!mSelectionMixin.setSelectedIndex(index)){
            return;
        }

        notifyDataSetChanged();
    }

    public void setSelectedIndices(List<Integer> indexList) {
        if (!mSelectionMixin.setSelectedIndices(indexList)) {
            return;
        }

        notifyDataSetChanged();
    }

    public void selectIndex(int index) {
        if (!mSelectionMixin.selectIndex(index)) {
            return;
        }

        notifyDataSetChanged();
    }

    public void unselectIndex(int index) {
        if (!mSelectionMixin.unselectIndex(index)) {
            return;
        }

        notifyDataSetChanged();
    }

    public void clearSelectedIndices() {
        if (!mSelectionMixin.clearSelectedIndices()) {
            return;
        }

        notifyDataSetChanged();
    }

    public void toggleIndexSelection(final int index) {
        if (!mSelectionMixin.toggleIndexSelection(index)) {
            return;
        }

        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectionMixin.getSelectedIndex();
    }

    public List<Integer> getSelectedIndices() {
        return mSelectionMixin.getSelectedIndices();
    }

    public boolean isIndexSelected(final int index) {
        return mSelectionMixin.isIndexSelected(index);
    }

    public void setOnItemClickListener(final JSACustomArrayRecyclerAdapter.OnListItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Called from onBindViewHolder with the provider's item at that position.
     */
    protected abstract void updateRow(H viewHolder, final T obj, final int index);

    public interface ItemProvider<T> {

        /**
         * Called by swapItemProvider on the provider being replaced when closePrevious is true.
         */
        void close();
        int getItemCount();
        T getItem(int index);
        long getItemId(int index);
        boolean isItemIdStable();

    }

}
