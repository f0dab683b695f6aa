/*
 * Sets up the Android application process. On creation it installs a default font through
 * ViewPump, runs an upgrade hook, and logs user properties from the stored login state. It then
 * initialises the app config object. Dependencies arrive through Hilt field injection, so they can
 * only be used after super.onCreate(). A static reference lets other code reach the instance, and
 * low-memory callbacks drop Coil's in-memory image cache.
 */
package nz.co.zenleren.property.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import coil.ImageLoader;

import dagger.Lazy;
import dagger.hilt.android.HiltAndroidApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Collections;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.util.BARUserProperty;

@HiltAndroidApp
public class BARApplication extends Hilt_BARApplication {

    /**
     * Lazy, so the application model is not built until first needed; repeated get() calls return
     * the same instance.
     */
    @Inject
    Lazy<BARApplicationModel> mApplicationModelLazy;

    @Inject
    BARAppConfig mAppConfig;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Key for the last recorded version code; a missing value is read as -1.
     */
    private static final String CURRENT_APPLICATION_VERSION_PREFERENCE_KEY =
            "jsaapplication_current_application_version";

    // Global reference to the application, set from the constructor
    @Deprecated
    private static BARApplication sInstance;

    static {
        // AppCompat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Stores this instance statically as soon as the framework constructs it; instance() returns
     * null before then.
     */
    public BARApplication() {
        sInstance = this;
    }

    public static BARApplication instance() {
        return sInstance;
    }

    @Deprecated
    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Must come first: the Hilt base class performs field injection here, so the injected
        // fields are still null before this call.
        super.onCreate();

        // Calligraphy
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(
                                new CalligraphyInterceptor(
                                        new CalligraphyConfig.Builder()
                                                .setDefaultFontPath(
                                                        "fonts/nexa/Nexa-Regular.ttf")
                                                .setFontAttrId(R.attr.fontPath)
                                                .build()))
                        .build());

        // Runs before the model is read, so flags set or login data cleared by onUpgrade show up
        // in the properties logged below.
        initialiseApplicationOnUpgrade();

        final BARApplicationModel applicationModel = mApplicationModelLazy.get();
        final boolean isLoggedIn = applicationModel.getIsLoggedIn();
        final boolean isStaff = applicationModel.getIsStaff();
        final String userEmail = applicationModel.getUserEmail();

        // When logged out, both properties are logged as null rather than the stored email and
        // staff flag.
        new BARUserProperty.UserId(isLoggedIn ? userEmail : null).log();
        new BARUserProperty.Staff(isLoggedIn ? isStaff : null).log();

        mAppConfig.initialise();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the in-memory cache of decoded images is cleared.
        mImageLoader.getMemoryCache().clear();
    }

    private void initialiseApplicationOnUpgrade() {
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        final int appVersion = getAppVersionCode(getApplicationContext());

        // isCheckOnUpgrade() returns false here, so the comparison only runs in a subclass that
        // overrides it; a first run reads -1 and counts as an upgrade.
        if (isCheckOnUpgrade()) {
            final int previousVersion =
                    sharedPreferences.getInt(CURRENT_APPLICATION_VERSION_PREFERENCE_KEY, -1);
            if (previousVersion < appVersion) {
                onUpgrade(previousVersion, appVersion);
            }
        }
    }

    /**
     * Each bound is checked on its own rather than as else-if, so an old install runs every step
     * whose bound it is at or under. For example, previousVersion 60 skips the <=19 and <=59 steps
     * but sets the default-filters flag and clears login info through both later bounds.
     */
    protected void onUpgrade(int previousVersion, int newVersion) {
        final BARApplicationModel applicationModel = mApplicationModelLazy.get();

        if (previousVersion <= 19) {
            applicationModel.setPriceFilterValuesChanged(true);
        }

        if (previousVersion <= 73) {
            applicationModel.setDefaultFiltersChanged(true);
        }

        if (previousVersion <= 59) {
            applicationModel.setRecentQuickSearchItems(Collections.emptyList());
            applicationModel.setRecentSchools(Collections.emptyList());
            applicationModel.setRecentSuburbs(Collections.emptyList());
        }

        if (previousVersion <= 210030227) {
            applicationModel.clearUserLoginInfo();
        }

        if (previousVersion <= 260030248) {
            applicationModel.clearUserLoginInfo();
        }
    }

    /**
     * Hook for subclasses; returning false here turns off the whole upgrade path.
     */
    protected boolean isCheckOnUpgrade() {
        return false;
    }

    /**
     * Returns a boxed Integer so that null can mean the package info was not found.
     */
    private static Integer getAppVersionCode(Context context) {
        PackageInfo packageInfo = getAppPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }

        return null;
    }

    private static PackageInfo getAppPackageInfo(Context context) {
        // Prefers the application context and falls back to the given context when that is null.
        Context appContext =
                context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            String packageName = appContext.getPackageName();

            // Flags of 0 request basic package info, which includes versionCode.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Reached only when the lookup throws NameNotFoundException.
        return null;
    }
}
