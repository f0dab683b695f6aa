/*
 * Resolves a sample web link through PackageManager twice, once for the default handler and once
 * for every handler. It keeps only the handlers whose package also answers the Custom Tabs
 * connection action, then picks from that list. The class holds no state, so each call queries the
 * package manager afresh.
 */
package nz.co.zenleren.property.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

/*
 * Finds a browser that can show Custom Tabs
 * */
public class BARCustomTabHelper {

    /**
     * Picks the package to bind the Custom Tabs service to: the user's default browser when it
     * supports Custom Tabs, otherwise the first installed browser that does.
     *
     * @return The package name, or null when no installed browser supports Custom Tabs
     */
    public static String getPackageNameToUse(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Any http URL serves here; it is used only to find activities that view web pages.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

        ResolveInfo defaultViewHandler = packageManager.resolveActivity(viewIntent, 0);
        // resolveActivity can return null when nothing handles the link, so both levels are
        // checked before the package name is read.
        String defaultPackageName = (defaultViewHandler != null && defaultViewHandler.activityInfo != null)
                ? defaultViewHandler.activityInfo.packageName : null;

        // Browsers are the apps that handle a web link and also offer the Custom Tabs service.
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(viewIntent, 0)) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A package with a web activity but no matching service is left out of the list.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            return null;
        }
        // For example, if the default handler A supports tabs and the list is [B, A], A is
        // returned; if the default handler is not in the list, B is returned.
        if (defaultPackageName != null && packagesSupportingCustomTabs.contains(defaultPackageName)) {
            return defaultPackageName;
        }
        return packagesSupportingCustomTabs.get(0);
    }
}
