/*
 * Static helpers shared by the UI tests. Three of them fake what a device has in Robolectric's
 * package manager and application shadow: Play services, a granted location and a share target.
 * launchHome chains those fakes with the splash-to-home start. idle advances the paused main
 * looper while real time passes, so background threads can deliver their results.
 */
package nz.co.zenleren.property.test;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARSplashActivity;

/** What a device gives the app that Robolectric's host lacks, and looper helpers for tests. */
public final class TestHost {

    /**
     * No instances are made; every member is static.
     */
    private TestHost() {
    }

    /** Google Play services installed, as on a device that has them. */
    public static void installPlayServices() {
        Context context = ApplicationProvider.getApplicationContext();
        // Registered as an installed, enabled package, so Play services lookups find it. A version
        // code is set along with it.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(243400000L);
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(gms);
    }

    /** The location permission granted, as by a user who allowed it earlier. */
    public static void grantLocation() {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A device app that takes what is shared (ACTION_SEND) with the given MIME type. */
    public static void addShareTarget(String mimeType) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ComponentName target = new ComponentName("com.example.share", "Share");
        // The activity is registered first and then given a filter. The DEFAULT category is needed
        // because startActivity matches implicit intents only against filters that declare it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, mimeType);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(target, filter);
    }

    /** With Play services and location, the launcher intent through the splash to the home screen. */
    public static ActivityController<BARHomeActivity> launchHome() {
        installPlayServices();
        grantLocation();
        // Started with the launcher intent, so the splash runs its normal start-up checks.
        BARSplashActivity splash = Robolectric.buildActivity(BARSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle(3000);
        ActivityController<BARHomeActivity> home = Robolectric.buildActivity(BARHomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        idle(1000);
        return home;
    }

    /**
     * Lets the main looper (its clock too) and the app's background work (Rx io threads, OkHttp
     * to the stub server) run for about the given time.
     */
    public static void idle(long millis) {
        // For example, idle(100) runs about five rounds. Each round moves the looper clock 20 ms
        // and sleeps 20 ms of real time, so Rx and OkHttp threads can post their results. It is a
        // do-while, so even idle(0) runs one round.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns at once, skipping the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // Runs whatever became due or was posted during the last sleep, without advancing the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
