/*
 * Pins a copy of the latest "sticky" row of a ListView as the only child of this RelativeLayout.
 * setList makes this the list's scroll listener and calls notifyDataSetChanged, which takes the
 * list's adapter, requires both nested interfaces, registers an observer so later data changes
 * rerun the same rebuild, and recollects the sticky positions. On each scroll, updateView picks
 * the last sticky position at or above the first visible row and swaps in a new adapter-built view
 * when that position changes. updateStuckView then hides that view or shifts it upward as the next
 * sticky row comes near.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class JSACategoryHeaderListWrapper extends RelativeLayout implements AbsListView.OnScrollListener {

    /**
     * Calls back into notifyDataSetChanged, so any adapter change or invalidation rebuilds the
     * sticky state from scratch.
     */
    protected DataSetObserver mDataSetObserver = new SimpleDataSetObserver();
    protected ListView mListView;
    protected ListAdapter mListAdapter;
    /**
     * Ascending adapter positions for which willStickToTop is true, filled in one pass; null when
     * there is no adapter.
     */
    protected List<Integer> mStickyViewPositions;
    /**
     * Adapter position whose view is currently the child of this layout, or -1 when nothing is
     * stuck; updateView compares against it to skip rebuilding.
     */
    protected int mStuckPosition = -1;

    public JSACategoryHeaderListWrapper(Context context) {
        super(context);
    }

    public JSACategoryHeaderListWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JSACategoryHeaderListWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Passing the list already set returns early, so it does not refresh; call
     * notifyDataSetChanged for that.
     */
    public void setList(ListView listView) {
        if (mListView == listView) {
            return;
        }
        if (mListView != null) {
            mListView.setOnScrollListener(null);
        }
        mListView = listView;
        if (mListView != null) {
            mListView.setOnScrollListener(this);
        }
        if (mListView != null) {
            mListView.setVerticalFadingEdgeEnabled(false);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mListAdapter != null) {
            mListAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        // The header view is rebuilt from the new data.
        this.removeAllViews();
        // Reset to -1 so the following updateView sees a change and adds a fresh view instead of
        // only repositioning the removed one.
        mStuckPosition = -1;
        if (mListView == null) {
            updateStickyViewPositions();
            updateView();
            return;
        }
        mListAdapter = mListView.getAdapter();
        // The casts in updateStickyViewPositions and addStickyView rely on this check; a list with
        // no adapter also throws, since instanceof is false for null.
        if (!(mListAdapter instanceof StickyListAdapter && mListAdapter instanceof NewViewListAdapter)) {
            throw new IllegalArgumentException("list adapter must implement StickyListAdapter and NewViewAdapter");
        }
        mListAdapter.registerDataSetObserver(mDataSetObserver);
        updateStickyViewPositions();
        updateView();
    }

    protected void updateStickyViewPositions() {
        if (mListAdapter == null) {
            mStickyViewPositions = null;
            return;
        }
        mStickyViewPositions = new ArrayList<>();
        StickyListAdapter stickyListAdapter = (StickyListAdapter) mListAdapter;
        // Asks about every position, so each data change costs time linear in the adapter size.
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            if (stickyListAdapter.willStickToTop(i)) {
                mStickyViewPositions.add(i);
            }
        }
    }

    /**
     * Walks the ascending list from the end to return the largest sticky position not above the
     * given one. Example: stickies [0, 5, 12] and position 7 give 5; stickies [2, 5] and position
     * 1 give -1.
     */
    protected int getStickyPositionBefore(int position) {
        if (mStickyViewPositions == null || mListView == null || mListAdapter == null || mListAdapter.getCount() == 0) {
            return -1;
        }
        for (int i = mStickyViewPositions.size() - 1; i >= 0; i--) {
            int stickyPosition = mStickyViewPositions.get(i);
            if (stickyPosition <= position) {
                return stickyPosition;
            }
        }
        return -1;
    }

    /**
     * Returns the smallest sticky position at or after the given one. Example: stickies [0, 5, 12]
     * and position 6 give 12; position 13 gives -1.
     */
    protected int getStickyPositionAfter(int position) {
        if (mStickyViewPositions == null || mListView == null || mListAdapter == null || mListAdapter.getCount() == 0) {
            return -1;
        }
        for (int i = 0; i < mStickyViewPositions.size(); i++) {
            int stickyPosition = mStickyViewPositions.get(i);
            if (stickyPosition >= position) {
                return stickyPosition;
            }
        }
        return -1;
    }

    protected void updateView() {
        // without a list nothing can be stuck
        int stickyPosition = mListView == null ? -1 : getStickyPositionBefore(mListView.getFirstVisiblePosition());
        // Same stuck position: only visibility and offset need refreshing, which happens on every
        // scroll callback.
        if (mStuckPosition == stickyPosition) {
            if (mStuckPosition != -1) {
                updateStuckView();
            }
            return;
        }
        this.removeAllViews();
        mStuckPosition = stickyPosition;
        if (mStuckPosition == -1) {
            return;
        }
        addStickyView();
        updateStuckView();
    }

    protected void addStickyView() {
        if (mListAdapter == null) {
            return;
        }
        NewViewListAdapter newViewListAdapter = (NewViewListAdapter) mListAdapter;
        // The adapter builds a separate view with this layout as parent; the list's own row at
        // that position stays in the list.
        View view = newViewListAdapter.newView(mStuckPosition, this);
        if (view == null) {
            return;
        }
        addView(view);
        ViewGroup.LayoutParams layoutParams = generateDefaultLayoutParams();
        // Measured and laid out at once so the view has a height that updateStuckView can read
        // before the next layout pass.
        measureChild(view, layoutParams.width, layoutParams.height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    protected void updateStuckView() {
        if (mListView == null || getChildCount() == 0 || mStuckPosition == -1) {
            return;
        }
        View stuckView = getChildAt(0);
        int firstPosition = mListView.getFirstVisiblePosition();
        // hidden while the list's own copy of the header is fully shown at the top
        boolean shouldBeVisible = firstPosition != mStuckPosition || mListView.getChildCount() == 0 || mListView.getChildAt(0).getTop() < 0;
        stuckView.setVisibility(shouldBeVisible ? View.VISIBLE : View.INVISIBLE);

        // push the stuck view up when the next sticky item reaches it
        int paddingTop = 0;
        // Searching from one past the stuck position keeps the stuck position itself from being
        // returned.
        int nextStickyPosition = getStickyPositionAfter(mStuckPosition + 1);
        if (nextStickyPosition != -1 && nextStickyPosition == firstPosition + 1 && mListView.getChildCount() >= 2) {
            View view = mListView.getChildAt(1);
            // Example: next row top 40, stuck view height 50, divider 2 give 40 - 50 - 2 = -12,
            // shifting the header up 12 pixels; the min with 0 keeps it from moving down while
            // that row is farther away.
            paddingTop = view.getTop() - stuckView.getHeight() - mListView.getDividerHeight();
            paddingTop = Math.min(paddingTop, 0);
        }
        ((LayoutParams) stuckView.getLayoutParams()).topMargin = paddingTop;
        // The new margin takes effect on the next layout pass.
        stuckView.requestLayout();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        ViewGroup.LayoutParams params = super.generateDefaultLayoutParams();
        // A child added without its own params then takes only its own height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The arguments are ignored because updateView reads the first visible position from the
        // list itself.
        updateView();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // the scroll state is not needed
    }


    public interface StickyListAdapter {
        boolean willStickToTop(int position);
    }

    public interface NewViewListAdapter {
        /**
         * The returned view becomes a child of this layout.
         */
        View newView(int position, ViewGroup parent);
    }

    protected class SimpleDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetChanged();
        }
    }

}
