// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base). The real
// check accepts the Google Play services package only when it carries Google's signing
// certificate, which no package on this machine's Android host can have, so it answers
// SERVICE_INVALID under Robolectric. This one answers from the host's PackageManager as a device
// does from its installed packages: SUCCESS when com.google.android.gms is installed, enabled and
// at least GOOGLE_PLAY_SERVICES_VERSION_CODE; else SERVICE_MISSING, SERVICE_DISABLED or
// SERVICE_VERSION_UPDATE_REQUIRED. Runs and tests install that package on the host. The rest of
// the API (error strings, resolution intents) is the served GoogleApiAvailabilityLight's.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null && !applicationInfo.enabled) {
            return ConnectionResult.SERVICE_DISABLED;
        }
        if (packageInfo.getLongVersionCode() < minApkVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult.SUCCESS;
    }

    /**
     * Shows the error dialog for errorCode: its button starts the resolution (the Play Store page
     * of Google Play services) for a result with requestCode. Returns false when there is no
     * dialog for the code.
     */
    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) {
        Dialog dialog = getErrorDialog(activity, errorCode, requestCode);
        if (dialog == null) {
            return false;
        }
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, null)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), ERROR_DIALOG_TAG);
        } else {
            ErrorDialogFragment.newInstance(dialog, null).show(activity.getFragmentManager(), ERROR_DIALOG_TAG);
        }
        return true;
    }

    private Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode) {
        int title;
        int text;
        int button;
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                title = com.google.android.gms.base.R.string.common_google_play_services_install_title;
                text = com.google.android.gms.base.R.string.common_google_play_services_install_text;
                button = com.google.android.gms.base.R.string.common_google_play_services_install_button;
                break;
            case ConnectionResult.SERVICE_DISABLED:
                title = com.google.android.gms.base.R.string.common_google_play_services_enable_title;
                text = com.google.android.gms.base.R.string.common_google_play_services_enable_text;
                button = com.google.android.gms.base.R.string.common_google_play_services_enable_button;
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                title = com.google.android.gms.base.R.string.common_google_play_services_update_title;
                text = com.google.android.gms.base.R.string.common_google_play_services_update_text;
                button = com.google.android.gms.base.R.string.common_google_play_services_update_button;
                break;
            // Any other code gives no dialog here, so showErrorDialogFragment returns false for
            // it. The library's own dialog also covers further codes, such as SERVICE_INVALID.
            default:
                return null;
        }
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        final Intent resolution = getErrorResolutionIntent(activity, errorCode, "d");
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(activity.getString(text, appName))
                .setPositiveButton(button, (dialogInterface, which) -> {
                    if (resolution != null) {
                        activity.startActivityForResult(resolution, requestCode);
                    }
                })
                .create();
    }
}
