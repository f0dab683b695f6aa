package nz.co.zenleren.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nz.co.zenleren.property.hub.BARResourceHub;
import nz.co.zenleren.property.util.BARDimensionUtil;

/**
 * Smoke test of the build: project code (Kotlin and Java) reads the app's resources, merged with
 * the libraries' by aapt, under Robolectric. A plain Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {

    @Test
    public void appStringsAndThemeComeFromTheResourcePackage() {
        Context context = ApplicationProvider.getApplicationContext();
        BARResourceHub resourceHub = new BARResourceHub(context);

        assertEquals("nz.co.zenleren.property", context.getPackageName());
        String appName = resourceHub.getString(R.string.app_name);
        assertFalse(appName.isEmpty());
        assertEquals(context.getString(R.string.app_name), appName);
        assertEquals("AppTheme", context.getResources().getResourceEntryName(R.style.AppTheme));
    }

    @Test
    public void dipsAreScaledByTheDisplayDensity() {
        Context context = ApplicationProvider.getApplicationContext();
        float density = context.getResources().getDisplayMetrics().density;

        assertEquals(Math.round(16 * density), BARDimensionUtil.getPixelsForDips(16, context));
    }
}
