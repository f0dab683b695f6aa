/*
 * A ViewPager whose touch interception catches IllegalArgumentException and returns false instead
 * of crashing. Every other path behaves as ViewPager does.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for zoomable photos. A pinch that lifts one finger can leave ViewPager with a pointer
 * index that no longer exists, and its onInterceptTouchEvent then throws
 * IllegalArgumentException ("pointerIndex out of range"). The touch is left to the page instead.
 */
public class BARHackyViewPager extends ViewPager {

    public BARHackyViewPager(Context context) {
        super(context);
    }

    public BARHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves this event to the child page. The next event goes through super again,
            // so paging resumes once the pointers are consistent.
            return false;
        }
    }
}
