package nz.co.zenleren.property.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.Calendar;

import nz.co.zenleren.property.R;

public class BARZenlerenLogoUtil {

    /**
     * Get blue Zenleren logo to display on screen
     *
     * @param resources Android resources instance
     * @return Drawable instance to display
     */
    public static Drawable getZenlerenLogoBlueImageDrawable(Resources resources) {
        return ResourcesCompat.getDrawable(resources, isZenlerenOneHundredYearAnniversary() ? R.drawable.ic_zenleren_logo_100_blue : R.drawable.ic_zenleren_logo_blue, null);
    }

    /**
     * Get white Zenleren logo to display on screen
     *
     * @param resources Android resources instance
     * @return Drawable instance to display
     */
    public static Drawable getZenlerenLogoWhiteImageDrawable(Resources resources) {
        return ResourcesCompat.getDrawable(resources, isZenlerenOneHundredYearAnniversary() ? R.drawable.ic_zenleren_logo_100_white : R.drawable.ic_zenleren_logo_white, null);
    }

    /*
     * Whether the current time falls within the one hundred year anniversary period
     * */
    private static boolean isZenlerenOneHundredYearAnniversary() {
        // Checked against the current device clock and default time zone on every call, so the
        // logo switches without a restart.
        Calendar now = Calendar.getInstance();
        Calendar anniversary = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument is one less than the calendar
        // month. set() leaves the millisecond field from the current time.
        anniversary.set(2023, 2, 26, 17, 59, 59);
        Calendar anniversaryEnd = Calendar.getInstance();
        anniversaryEnd.set(2024, 0, 1, 0, 0, 0);
        // Both bounds are exclusive: exactly at either instant the standard logo is used.
        return now.after(anniversary) && now.before(anniversaryEnd);
    }
}
