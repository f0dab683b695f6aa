/*
 * Lets an observer learn of down, move and up gestures on its children without taking part in
 * them. The callbacks run before normal dispatch, and the listener given to the setter is read
 * again on every event, so it can be swapped or cleared at any time.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Custom FrameLayout that reports touch down, move and up events to a listener before
 * dispatching them to its children.
 */
public class BARTouchableWrapperFrameLayout extends FrameLayout {
    private OnTouchableWrapperTouched mListener;

    public BARTouchableWrapperFrameLayout(Context context) {
        super(context);
    }

    public BARTouchableWrapperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The raw action is compared, so secondary-pointer and cancel events match no case and
        // trigger no callback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onActionDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    mListener.onActionUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onActionMove();
                }
                break;
        }

        // Returning the parent's result leaves event consumption unchanged, so children still
        // receive and handle each event whether or not a listener is set.
        return super.dispatchTouchEvent(event);
    }

    public void setOnTouchableWrapperListener(OnTouchableWrapperTouched listener) {
        mListener = listener;
    }

    public interface OnTouchableWrapperTouched {
        void onActionDown();

        void onActionUp();

        void onActionMove();
    }
}
