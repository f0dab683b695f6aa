package nz.co.zenleren.property.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple {@link RecyclerView.ItemDecoration} to create consistent padding around
 * any {@link RecyclerView} items. Pass a {@link InsetLookup} to enable inset-groups.
 */
public class BARInsetDecoration extends RecyclerView.ItemDecoration {

    // keeps the default if no deeper insets are specified,
    // allowing further adjustment of single insets.
    private int mInsetLeft = 0, mInsetRight = 0, mInsetTop = 0, mInsetBottom = 0;

    /**
     * Returning null for a position falls back to the fixed insets. Those are all 0 when the
     * decoration is built from a lookup.
     */
    public interface InsetLookup {
        Rect getInsets(int index);
    }

    private InsetLookup mInsetLookup;

    public BARInsetDecoration(InsetLookup insetLookup) {
        this.mInsetLookup = insetLookup;
    }

    public BARInsetDecoration(int inset) {
        this.mInsetLeft = inset;
        this.mInsetTop = inset;
        this.mInsetRight = inset;
        this.mInsetBottom = inset;
    }

    public BARInsetDecoration(int left, int top, int right, int bottom) {
        this.mInsetLeft = left;
        this.mInsetTop = top;
        this.mInsetRight = right;
        this.mInsetBottom = bottom;
    }

    /**
     * outRect is overwritten in full, so any offsets set by super are replaced.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        Rect itemInsets = null;
        if(mInsetLookup != null) {
            // The position comes from the parent and can be RecyclerView.NO_POSITION (-1), so
            // lookups must accept it.
            itemInsets = mInsetLookup.getInsets(parent.getChildPosition(view));
        }

        // if null is returned, revert to defaults.
        outRect.set((itemInsets != null) ? itemInsets :
                new Rect(mInsetLeft, mInsetTop, mInsetRight, mInsetBottom));
    }

}
