/*
 * Builds sized image URLs and renders detached views into bitmaps. A URL is sized either by
 * appending a resize query string or by inserting a crop suffix before its file extension.
 * getSizedImageUrl first normalises the URL through validateUrl and then picks a suffix by width
 * threshold. getListViewImageSizes derives four tile dimensions from a list width.
 */
package nz.co.zenleren.property.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import nz.co.zenleren.property.model.BARStaff;

public class BARImageUtil {

    /**
     * These query strings are appended to plain image URLs, and getSizedImageUrl picks one of the
     * five SIZE_PARAMS values by the requested width.
     */
    private static final String SIZE_PARAMS_MAX =
            "?width=1600&quality=70";

    private static final String SIZE_PARAMS_LARGE =
            "?width=1500&height=1028&mode=crop&quality=70";

    private static final String SIZE_PARAMS_MEDIUM =
            "?width=1000&height=688&mode=crop&quality=70";

    private static final String SIZE_PARAMS_SMALL =
            "?width=500&height=344&mode=crop&quality=70";

    private static final String SIZE_PARAMS_TINY =
            "?w=120";

    /**
     * These crop suffixes are inserted between the file name and its extension when an image is
     * flagged isReinzImage.
     */
    private static final String REINZ_PROPERTY_LARGE =
            ".crop.1000x688";

    private static final String REINZ_PROPERTY_MEDIUM =
            ".crop.500x344";

    private static final String REINZ_PROPERTY_SMALL =
            ".crop.250x172";

    /**
     * The staff photo query strings are appended directly to the photo URL, without going through
     * validateUrl.
     */
    private static final String STAFF_PROFILE =
            "?width=500&height=700&mode=crop&quality=65";

    private static final String STAFF_PROFILE_SMALL =
            "?width=80&height=80&mode=crop&quality=65";


    public static String getStaffImageUrl(BARStaff barStaff) {
        return barStaff.getPhoto()+STAFF_PROFILE;
    }
    public static String getStaffImageUrlSmall(String staffPhoto) {
        return staffPhoto+STAFF_PROFILE_SMALL;
    }

    public static String getSizedImageUrl(String baseUrl, int width, boolean isReinzImage) {
        String workingUrl = validateUrl(baseUrl);

        if(workingUrl == null) {
            return null;
        } else if(isReinzImage) {
            int lastIndex = workingUrl.lastIndexOf(".");
            if(lastIndex == -1) {
                return workingUrl; //the last dot for an ending appears gone, so just return the original.
            }
            String imgBaseUrl = workingUrl.substring(0, lastIndex);
            String fullType = workingUrl.substring(lastIndex);

            return imgBaseUrl + ((width <= 250) ? REINZ_PROPERTY_SMALL : REINZ_PROPERTY_MEDIUM) + fullType;
        } else {
            // Each threshold is an inclusive upper bound. Width 120 gets "?w=120", 121 to 500 gets
            // small, 501 to 1000 medium and 1001 to 1500 large; anything wider gets the max
            // string.
            return workingUrl + ((width <= 120) ? SIZE_PARAMS_TINY :
                    ((width <= 500) ? SIZE_PARAMS_SMALL :
                            (width <= 1000) ? SIZE_PARAMS_MEDIUM :
                                    (width <= 1500) ? SIZE_PARAMS_LARGE :
                                            SIZE_PARAMS_MAX)
            );
        }
    }

    /**
     * The width left after two side margins and five spacers is split into 4.5 units. For
     * listWidth 1000, sides 20 and spacer 10, the remainder is 910 and one unit is about 202.2.
     * The biggest size is 2 × 202.2 + 20 ≈ 424.4, so the result is about {636.7, 424.4, 202.2,
     * 303.3}.
     */
    public static float[] getListViewImageSizes(int listWidth, int sides, int spacer) {
        int widthWithoutDecorations = listWidth - (sides * 2) - (spacer * 5);
        float oneSize = (float)widthWithoutDecorations / 4.5f;

        float biggest = (2f * oneSize) + (spacer * 2);
        return new float[] {
                biggest * 1.5f,
                biggest,
                oneSize,
                oneSize * 1.5f
        };
    }

    public static String validateUrl(String rawUrl) {
        if(rawUrl == null || rawUrl.isEmpty()) {
            return null;
        }
        else {
            String workingUrl = rawUrl.replace("http://", "https://");
            if(!workingUrl.startsWith("https://"))
                workingUrl = "https://" + workingUrl;

            return workingUrl;
        }
    }

    /**
     * A measure spec of 0 is UNSPECIFIED mode with size 0, which lets the view take its
     * wrap-content size.
     */
    public static Bitmap loadUnparentedBitmapFromView(View view) throws IllegalArgumentException {
        return loadUnparentedBitmapFromView(view, 0, 0);
    }

    /**
     * width and height go straight to measure, so they must be MeasureSpec values, not raw pixels.
     * The view must have no parent, because its layout params are replaced and it is laid out at
     * the origin; a view with a parent throws IllegalArgumentException.
     */
    public static Bitmap loadUnparentedBitmapFromView(View view, int width, int height) throws IllegalArgumentException {
        if (view.getParent() != null) {
            throw new IllegalArgumentException("view: " + view + " has a parent: " + view.getParent());
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The bitmap takes the measured size. Bitmap.createBitmap throws if either measured
        // dimension is zero.
        Bitmap tempBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(tempBitmap));

        return tempBitmap;
    }
}
