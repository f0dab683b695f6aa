package nz.co.zenleren.property.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/*
 * Device utility for common use. Can be specific or general use
 * */
public class BARDeviceUtil {

    /**
     * Always true, so any check guarded by it always passes.
     */
    public static boolean isHoneycombMr2() {
        return true;
    }

    /**
     * Gets orientation for device
     *
     * @param context Context that device dimensions can be looked up on
     * @return One of {@link Configuration#ORIENTATION_SQUARE}, {@link Configuration#ORIENTATION_PORTRAIT}, {@link Configuration#ORIENTATION_LANDSCAPE}
     */
    public static int getOrientation(Context context) {
        JSATuple<Integer, Integer> displayDimensions = BARDimensionUtil.getDefaultDisplayDimensions(context);

        int width = displayDimensions.getA();
        int height = displayDimensions.getB();
        // Equal width and height count as square, so neither the landscape nor the portrait check
        // is true.
        if (width == height) {
            return Configuration.ORIENTATION_SQUARE;
        }

        return width > height ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Is device in orientation landscape
     *
     * @param context Context that device dimensions can be looked up on
     * @return True if device is in landscape orientation
     */
    public static boolean isOrientationLandscape(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Is device in orientation portrait
     *
     * @param context Context that device dimensions can be looked up on
     * @return True if device is in orientation portrait
     */
    public static boolean isOrientationPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    /** Closes the software keyboard if open. */
    public static void hideKeyboard(Activity activity, View titleLabel) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        // The token comes from titleLabel, so the keyboard only closes if that view is attached to
        // a window.
        inputManager.hideSoftInputFromWindow(titleLabel.getWindowToken(), 0);
    }

}
