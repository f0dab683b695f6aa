/*
 * Drives the app under Robolectric with a paused looper, so background work and posted messages
 * run only when TestHost.idle is called. The test resolves the launcher activity and starts it. It
 * then follows each explicit intent the current activity started, for up to five hops. Setup
 * failures are printed rather than thrown, so the report shows how far the app got. At the end it
 * prints visible text depth-first and draws the decor view into a PNG.
 */
package nz.co.zenleren.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;

/**
 * The start command (README): starts the app in its host, Robolectric, as Android does, from the
 * MAIN/LAUNCHER intent of the manifest, on a device with Google Play services where location was
 * allowed, against the server replacement in stubs/ on 127.0.0.1 (BARTestRunner starts it on
 * -Dbar.server.port, a free port without it). Follows the activities the app starts, then prints
 * the activity reached and the text on its screen and saves the window as target/screenshot.png.
 *
 * <p>Runs only when asked: mvn -q test -Dtest=AppLauncher -Dlaunch=true -Dbar.server.port=8080
 */
@RunWith(BARTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {

    /**
     * Ends the chain after five hops, six activities counting the first, so an activity that keeps
     * starting others cannot loop forever.
     */
    private static final int MAX_HOPS = 5;

    @Test
    public void launch() throws Exception {
        // Without the property the assumption fails and JUnit skips the test rather than failing
        // it, so ordinary test runs pass over it.
        Assume.assumeTrue("the start command runs with -Dlaunch=true", Boolean.getBoolean("launch"));

        System.out.println("[launch] stub server at " + System.getProperty("bar.server.url"));
        // Set up before any activity exists, so the first activity already sees Play services and
        // the location permission.
        TestHost.installPlayServices();
        TestHost.grantLocation();

        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = launcherIntent(context);
        Activity activity = start(intent);
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            // getNextStartedActivity consumes the recorded intent and returns null when none was
            // started. An intent with no component, such as an implicit one, cannot be built as a
            // class, so it ends the chain.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("[launch] " + activity.getClass().getSimpleName() + " started " + next.getComponent().getClassName());
            activity = start(next);
        }

        System.out.println("[launch] activity reached: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        System.out.println("[launch] text on screen:");
        printTexts(root);
        saveScreenshot(root, new File(System.getProperty("basedir", "."), "target/screenshot.png"));
    }

    /** The MAIN/LAUNCHER intent of the manifest, as a launcher builds it. */
    private static Intent launcherIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // When several activities match, the first one resolved is started.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        intent.setClassName(context.getPackageName(), found.get(0).activityInfo.name);
        // These are the flags a launcher puts on the intent it fires.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[launch] starting " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        try {
            // setup drives create, start, resume and visible in turn. An exception stops the
            // lifecycle at whatever step raised it.
            controller.setup();
            // The splash's short delay, and the list's search against the server.
            TestHost.idle(3000);
        } catch (RuntimeException e) {
            // Get as far as the code allows: report and keep the activity as it is.
            System.out.println("[launch] " + type.getSimpleName() + " failed: " + e);
            e.printStackTrace(System.out);
        }
        // Returned even after a failure, so the chain and the report continue from the activity's
        // partial state.
        return controller.get();
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with all its children, so text hidden inside a
        // gone container is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        // A window that was never laid out has zero size. Bitmap.createBitmap rejects a zero
        // dimension, so this returns before it is called.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("[launch] window not laid out; no screenshot");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when absent. The result is ignored, and a real failure surfaces when the
        // stream opens.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launch] screenshot: " + file.getAbsolutePath());
    }
}
