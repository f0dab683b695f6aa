package nz.co.zenleren.property.util;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.ui.BARInfoActivity;
import nz.co.zenleren.property.ui.BARListingVirtualTourActivity;
import nz.co.zenleren.property.ui.common.BARActivity;

public class BARWebUtil {
    /**
     * Passed as the request code to startActivityForResult, so the launching activity can
     * recognise the tab's return in onActivityResult.
     */
    public static final int CHROME_TAB_ACTIVITY_RESULT_CODE = 911;

    /**
     * Open a web page using a Chrome Custom Tab or the Info web view. If Chrome is not installed, the Info web view will be shown
     *
     * @param activity The activity launching the web page
     * @param url      The url to open
     * @return True if Chrome or the Info web view is shown
     */
    public static boolean launchWebPage(Activity activity, String url) {
        return launchWebPage(activity, url, true);
    }

    /**
     * Open a web page using a Chrome Custom Tab or the Info web view. If Chrome is not installed, the Info web view will be shown
     *
     * @param activity           The activity launching the web page
     * @param url                The url to open
     * @param fallbackToInfoView If true, show the Info URL as a fallback (if Chrome isn't installed)
     * @return True if Chrome or the Info web view is shown
     */
    public static boolean launchWebPage(Activity activity, String url, boolean fallbackToInfoView) {
        // A null package name means Custom Tabs cannot be used, so one of the fallback screens is
        // shown instead.
        if (BARCustomTabHelper.getPackageNameToUse(activity) == null) {
            // No Chrome
            if (fallbackToInfoView) {
                BARInfoActivity.startActivity(activity, url);
                return true;
            } else {
                // False tells the caller that nothing was opened, so it can handle the URL itself.
                return false;
            }
        }

        // The flag is set before the tab starts. Activities that are not BARActivity launch the
        // tab without it.
        if (activity instanceof BARActivity) {
            ((BARActivity)activity).mBypassAgentModeCheck = true;
        }

        startCustomTabActivity(activity, url);
        return true;
    }

    /**
     * Open a virtual tour web page using a Chrome Custom Tab or the virtual tour view. If Chrome is not installed, the virtual tour view
     * will be shown
     *
     * @param activity      The activity launching the web page
     * @param url           The url to open
     * @param propertyName  The property name
     * @param session       The CustomTabsSession for the warm-up service.
     */
    public static void launchVirtualTourWebPage(Activity activity, String url, String propertyName, CustomTabsSession session) {
        if (BARCustomTabHelper.getPackageNameToUse(activity) == null) {
            // No Chrome
            BARListingVirtualTourActivity.startActivity(activity, url, propertyName);
            return;
        }

        if (activity instanceof BARActivity) {
            ((BARActivity)activity).mBypassAgentModeCheck = true;
        }

        // The session lets the tab use the connection already warmed up by the caller.
        startCustomTabActivity(activity, url, session, true);
    }

    /**
     * Same flow as launchVirtualTourWebPage, except that without Custom Tabs it opens the virtual
     * tour screen through startActivityForDiakrit.
     */
    public static void launchDiakritWebPage(Activity activity, String url, CustomTabsSession session) {
        if (BARCustomTabHelper.getPackageNameToUse(activity) == null) {
            // No Chrome
            BARListingVirtualTourActivity.startActivityForDiakrit(activity, url);
            return;
        }

        if (activity instanceof BARActivity) {
            ((BARActivity)activity).mBypassAgentModeCheck = true;
        }

        startCustomTabActivity(activity, url, session, false);
    }

    private static void startCustomTabActivity(Activity activity, String url) {
        startCustomTabActivity(activity, url, null, true);
    }

    private static void startCustomTabActivity(Activity activity, String url, CustomTabsSession session, boolean showTitle) {
        // The builder accepts a null session; the tab then opens without a warmed-up connection.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);

        builder.setToolbarColor(activity.getResources().getColor(R.color.primary));
        builder.setStartAnimations(activity, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        builder.setExitAnimations(activity, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        builder.setShowTitle(true);

        CustomTabsIntent customTabsIntent = builder.build();
        // The URL goes on the intent directly because the tab is started with
        // startActivityForResult rather than launchUrl.
        customTabsIntent.intent.setData(Uri.parse(url));

        activity.startActivityForResult(customTabsIntent.intent, CHROME_TAB_ACTIVITY_RESULT_CODE);
    }
}
