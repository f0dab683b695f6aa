package nz.co.zenleren.property.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * This pagers purpose is primarily for the map. The MapView class of the MapsApi living in the
 * Map fragment seems to interfere with the event chain, preventing the use of a naive swipe detector.
 *
 * Solution in use: hit within a + or - bevel of either edge, and only within the bands when the map
 * fragment index is active.
 *
 */
public class BARMapPager extends ViewPager {


    /**
     * Stays null until setMapFragmentIndex is called. Until then the comparison in
     * onInterceptTouchEvent throws, and the catch answers false.
     */
    private Integer mMapFragmentIndex;
    private int mBevel;

    public BARMapPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A 70dp band at each edge where swipes still change pages while the map page is shown.
        mBevel = BARDimensionUtil.getPixelsForDips(70.0f, context);
    }

    public BARMapPager(Context context) {
        super(context);

        mBevel = BARDimensionUtil.getPixelsForDips(70.0f, context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean intercept;

        try {
            // On the map page, touches between the two edge bands are never intercepted, so the
            // map receives them. Everywhere else ViewPager decides.
            intercept = !((getCurrentItem() == mMapFragmentIndex) && (ev.getX() > mBevel) && (ev.getX() < (getWidth() - mBevel))) && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            // Any failure is reported and the touch is left to the children rather than crashing
            // the gesture.
            FirebaseCrashlytics.getInstance().recordException(e);

            intercept = false;
        }
        return intercept;
    }

    public void setMapFragmentIndex(int mapFragmentIndex) {
        mMapFragmentIndex = mapFragmentIndex;
    }
}
