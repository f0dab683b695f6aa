/*
 * verifyPermissionResults requires every entry in a grant-result array to be granted.
 * hasLocationPermissions builds such an array for BARUtil.LOCATION_PERMISSIONS through
 * ActivityCompat.checkSelfPermission.
 */
package nz.co.zenleren.property.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public abstract class BARPermissionUtil {
    /**
     * An empty array returns false rather than a vacuous true. For example, {GRANTED, DENIED}
     * returns false at its second entry.
     */
    public static boolean verifyPermissionResults(int[] grantResults) {

        // If grantResults is empty, means the interaction was interrupted so we assume permission not granted
        if (grantResults.length < 1) {
            return false;
        } else {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }
    }

    public static boolean hasLocationPermissions(Context context) {
        int[] locationPermissionResults = new int[BARUtil.LOCATION_PERMISSIONS.length];
        for (int i = 0; i < BARUtil.LOCATION_PERMISSIONS.length; i++) {
            locationPermissionResults[i] = ActivityCompat.checkSelfPermission(
                    context,
                    BARUtil.LOCATION_PERMISSIONS[i]);
        }

        // Because an empty array fails the check, an empty LOCATION_PERMISSIONS list would also
        // make this return false.
        return verifyPermissionResults(locationPermissionResults);
    }
}
