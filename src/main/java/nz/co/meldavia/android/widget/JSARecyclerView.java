/*
 * RecyclerView whose scrollTo catches the UnsupportedOperationException from the superclass, logs
 * it and returns, leaving the scroll position unchanged.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.meldavia.android.util.JSALogUtil;

public class JSARecyclerView extends RecyclerView {

    public JSARecyclerView(Context context) {
        super(context);
    }

    public JSARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JSARecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void scrollTo(int x, int y) {

        try {

            super.scrollTo(x, y);

        }
        catch (UnsupportedOperationException e) {

            // Only this exception type is caught; any other exception still reaches the caller.
            JSALogUtil.e("error scrolling recycler view", e);

        }

    }

}
