/*
 * Reads the default display's pixel size through the window service and converts dp to whole
 * pixels using the display metrics of the context's resources. The width and height helpers each
 * query the display again and keep one half of the tuple.
 */
package nz.co.zenleren.property.util;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

/*
 * Display dimension and unit conversion helpers
 * */
public class BARDimensionUtil {

    /**
     * Size of the default display in pixels, excluding system decorations.
     *
     * @return A = width, B = height
     */
    public static JSATuple<Integer, Integer> getDefaultDisplayDimensions(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        // A is taken from Point.x and B from Point.y, so A is always the width and B the height.
        return new JSATuple<>(size.x, size.y);
    }

    /**
     * Every call builds a new Point and queries the window service, so reading the width and then
     * the height queries twice.
     */
    public static int getDefaultDisplayWidth(Context context) {
        return getDefaultDisplayDimensions(context).getA();
    }

    public static int getDefaultDisplayHeight(Context context) {
        return getDefaultDisplayDimensions(context).getB();
    }

    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    public static int getPixelsForDips(float dips, Context context) {
        // For dp, applyDimension multiplies by the display density. At density 2.0, 1.25 dips
        // gives 2.5, which Math.round turns into 3.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips,
                context.getResources().getDisplayMetrics()));
    }
}
