/*
 * ViewPager whose swiping can be turned off with setPagingEnabled. When it is off, both touch
 * methods return false, so the pager neither intercepts nor consumes events and they go to its
 * children and parents. When it is on, any exception from ViewPager's handling is swallowed and
 * the event is reported as handled.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class JSAPageEnabledViewPager extends ViewPager {

    /**
     * Checked on every touch event, so a change takes effect from the next event.
     */
    private boolean mPagingEnabled = true;

    public JSAPageEnabledViewPager(Context context) {

        super(context);

    }

    public JSAPageEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!this.mPagingEnabled) {

            return false;

        }

        try {

            return super.onTouchEvent(event);

        }
        catch (Exception e) {

            return true;

        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (!this.mPagingEnabled) {

            return false;

        }

        try {

            return super.onInterceptTouchEvent(event);

        }
        catch (Exception e) {

            return true;

        }

    }

    public void setPagingEnabled(boolean pagingEnabled) {

        this.mPagingEnabled = pagingEnabled;

    }

    public boolean getPagingEnabled() {

        return this.mPagingEnabled;

    }

}
