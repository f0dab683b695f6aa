/*
 * ViewPager whose touch-driven paging can be switched off, with a choice of whether the disabled
 * pager still consumes touch events. Exceptions from ViewPager's touch handling and fake dragging
 * are caught and replaced by fixed results. OnPageChangeListenerProxy forwards every page-change
 * callback to a list of listeners fixed at construction, so several listeners can share one
 * listener slot.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class JSAViewPager extends ViewPager {

    private boolean mTouchScrollingEnabled = true;
    /**
     * Used only while touch scrolling is off: true makes the pager intercept and consume every
     * event, so its children receive none, while false lets events pass on to children and
     * parents.
     */
    private boolean mHandleDisabledTouchScrollingEvents = true;

    public JSAViewPager(Context context) {

        super(context);

    }

    public JSAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Deprecated
    public boolean getTouchScrollingEnabled() {

        return this.mTouchScrollingEnabled;

    }

    public boolean isTouchScrollingEnabled() {

        return this.mTouchScrollingEnabled;

    }

    public void setTouchScrollingEnabled(boolean touchScrollingEnabled) {

        if (this.mTouchScrollingEnabled == touchScrollingEnabled) {

            return;

        }

        this.mTouchScrollingEnabled = touchScrollingEnabled;

    }

    public boolean isHandleDisabledTouchScrollingEvents() {

        return this.mHandleDisabledTouchScrollingEvents;

    }

    public void setHandleDisabledTouchScrollingEvents(boolean handleDisabledScroll) {

        if (this.mHandleDisabledTouchScrollingEvents == handleDisabledScroll) {

            return;

        }

        this.mHandleDisabledTouchScrollingEvents = handleDisabledScroll;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!this.mTouchScrollingEnabled) {

            return this.mHandleDisabledTouchScrollingEvents;

        }

        try {

            return super.onTouchEvent(event);

        }
        catch (Exception e) {

            // Any exception from the superclass's touch handling is treated as a consumed event.
            return true;

        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (!this.mTouchScrollingEnabled) {

            return this.mHandleDisabledTouchScrollingEvents;

        }

        try {

            return super.onInterceptTouchEvent(event);

        }
        catch (IndexOutOfBoundsException e) {

            // Only IndexOutOfBoundsException is caught here; the event is then not intercepted, so
            // children still receive it.
            return false;

        }

    }

    @Override
    public void fakeDragBy(float xOffset) {

        // A NullPointerException from the superclass drops this drag step without notice.
        try {

            super.fakeDragBy(xOffset);

        }
        catch (NullPointerException ex) {

        }

    }

    public static class OnPageChangeListenerProxy implements OnPageChangeListener {

        /**
         * Listeners in the order passed to the constructor; each callback reaches them in that
         * order.
         */
        protected final List<OnPageChangeListener> mListeners = new ArrayList<>();

        public OnPageChangeListenerProxy() {

            // With no listeners, every callback does nothing.
            this(new OnPageChangeListener[0]);

        }

        public OnPageChangeListenerProxy(OnPageChangeListener... listeners){

            for (OnPageChangeListener listener : listeners) {

                this.mListeners.add(listener);

            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            for (OnPageChangeListener listener : this.mListeners) {

                listener.onPageScrollStateChanged(state);

            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            for (OnPageChangeListener listener : this.mListeners) {

                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

        }

        @Override
        public void onPageSelected(int position) {

            for (OnPageChangeListener listener : this.mListeners) {

                listener.onPageSelected(position);

            }

        }

    }

}
