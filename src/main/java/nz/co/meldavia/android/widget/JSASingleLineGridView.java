/*
 * Grid that can stretch each child's layout height to the grid's own height, or return children to
 * WRAP_CONTENT when that option is off. New children get the height as addViewInLayout adds them,
 * and existing ones are updated by updateChildrenHeight after each layoutChildren pass and each
 * size change. mChildrenMaximised records that heights were stretched, so turning the option off
 * restores them once and later passes skip the loop.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

@Deprecated
public class JSASingleLineGridView extends JSANonScrollingGridView {

    protected boolean mMaximiseChildHeight = true;
    protected boolean mChildrenMaximised;

    public JSASingleLineGridView(Context context) {
        super(context);
    }

    public JSASingleLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JSASingleLineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getMaximiseChildHeight() {

        return this.mMaximiseChildHeight;

    }

    public void setMaximiseChildHeight(boolean maximiseChildHeight) {

        if (maximiseChildHeight == this.mMaximiseChildHeight) {

            return;

        }

        // Existing children pick up the new setting at the next layoutChildren or size change,
        // where updateChildrenHeight applies it.
        this.mMaximiseChildHeight = maximiseChildHeight;

        this.invalidate();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        updateChildrenHeight();

    }

    @Override
    protected void layoutChildren() {

        super.layoutChildren();

        updateChildrenHeight();

    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {

        boolean result = super.addViewInLayout(child, index, params, preventRequestLayout);

        if (result) {

            // The child's params are read after the superclass has added it; before the grid's
            // first layout getHeight is zero, and onSizeChanged later corrects the height.
            if (this.mMaximiseChildHeight) {

                // maximise the height of the item
                child.getLayoutParams().height = this.getHeight();

                this.mChildrenMaximised = true;

            }

        }

        return result;

    }

    protected void updateChildrenHeight() {

        if (!this.mMaximiseChildHeight
                && !this.mChildrenMaximised) {

            return;

        }

        // When maximising is off this clears the flag, so after one restoring pass later calls
        // return early.
        this.mChildrenMaximised = this.mMaximiseChildHeight;

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (this.mMaximiseChildHeight) {

            // maximise the height of the item
            height = this.getHeight();

        }

        for (int childIndex = 0; childIndex < this.getChildCount(); childIndex++) {

            View child = this.getChildAt(childIndex);

            ViewGroup.LayoutParams childParams = child.getLayoutParams();

            // Only children whose height differs are changed and re-laid out, so passes after the
            // heights match request no further layouts.
            if (childParams != null
                    && childParams.height != height) {

                childParams.height = height;

                child.requestLayout();

            }

        }


    }

}
