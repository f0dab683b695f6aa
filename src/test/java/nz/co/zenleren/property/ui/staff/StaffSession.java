/*
 * Test helpers that drive the app as a staff member. signIn runs the real sign-in activity against
 * the authorize URL it opens, and signInWithPin sets a PIN on the screen that sign-in leads to.
 * openFirstListing walks from splash to home to a listing, while unlockAgentMode and background
 * exercise agent mode. Activities are built from intents by start, screens are read by recursive
 * walks that skip views not VISIBLE, and every wait polls through waitFor.
 */
package nz.co.zenleren.property.ui.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.BARSplashActivity;
import nz.co.zenleren.property.ui.common.BARActivity;

/** A staff member's way into the app for the staff jobs' tests: sign-in, PIN, agent mode. */
public final class StaffSession {

    private StaffSession() {
    }

    /**
     * Runs BARSigninActivity as the user does: the authorize page it opens is answered by the stub
     * server for the login hint, and the redirect comes back to the activity, which exchanges the
     * code. Returns the activity that the sign-in started next, or null.
     */
    public static Intent signIn(String loginHint) throws Exception {
        ActivityController<BARSigninActivity> signin = Robolectric.buildActivity(BARSigninActivity.class).setup();
        // The first activity the sign-in starts opens the authorize page, and its data URI is the
        // authorize URL.
        Intent browser = shadowOf(signin.get()).getNextStartedActivity();
        // login_hint is appended to choose which account answers, e.g. "Staff" or "Customer".
        URL authorize = new URL(browser.getData().buildUpon().appendQueryParameter("login_hint", loginHint).build().toString());
        HttpURLConnection connection = (HttpURLConnection) authorize.openConnection();
        // Redirects are not followed, so the response's Location header holds the redirect URI
        // meant for the app rather than a fetched page.
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        // Paused and stopped as though another app were in front; then the redirect arrives
        // through onNewIntent as ACTION_VIEW.
        signin.pause().stop();
        signin.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        // Waits up to five seconds for the code exchange to finish the activity. A timeout is not
        // reported here; the result-code check below catches it.
        waitFor(() -> signin.get().isFinishing(), 5000);
        if (shadowOf(signin.get()).getResultCode() != Activity.RESULT_OK) {
            throw new AssertionError("sign-in as " + loginHint + " failed");
        }
        // Null when the sign-in finishes without starting another screen, as for a customer.
        return shadowOf(signin.get()).getNextStartedActivity();
    }

    /** Signs in as the staff member and sets the PIN on the screen the sign-in opens. */
    public static void signInWithPin(String pin) throws Exception {
        Intent setPin = signIn("Staff");
        ActivityController<? extends Activity> controller = start(setPin);
        // The set-PIN screen wants the PIN and then its confirmation, so "1234" is typed as
        // 12341234.
        type(controller.get(), pin + pin);
        // The screen finishes only when both entries match.
        if (!controller.get().isFinishing()) {
            throw new AssertionError("PIN not set");
        }
    }

    /** The launcher's way to listing 1100001 (12 Kauri Street, first on the home list). */
    public static ActivityController<? extends Activity> openFirstListing() throws Exception {
        // Built with the launcher's MAIN intent and LAUNCHER category, as a tap on the app icon
        // delivers it.
        ActivityController<BARSplashActivity> splash = Robolectric.buildActivity(BARSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Waits up to five seconds for the splash to start its next screen, which is then built as
        // home.
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null, 5000);
        Activity home = start(shadowOf(splash.get()).getNextStartedActivity()).get();
        // The home list fills asynchronously, so adapter position 1 is clicked only once its view
        // holder is bound.
        waitFor(() -> listItem(home, 1) != null, 5000);
        listItem(home, 1).performClick();
        ActivityController<? extends Activity> listing = start(shadowOf(home).getNextStartedActivity());
        // Returns once the listing's address is on screen, or after five seconds either way.
        waitFor(() -> texts(listing.get().getWindow().getDecorView()).contains("12 Kauri Street"), 5000);
        return listing;
    }

    /** Taps the lock button of the listing and types the PIN on the screen it opens. */
    public static int unlockAgentMode(Activity listing, String pin) {
        listing.findViewById(R.id.agent_mode_fab).performClick();
        // The lock button starts the PIN screen, and the intent is kept so the result can be
        // handed back against it.
        Intent enterPin = shadowOf(listing).getNextStartedActivity();
        Activity pinScreen = start(enterPin).get();
        type(pinScreen, pin);
        int result = shadowOf(pinScreen).getResultCode();
        // The listing and the PIN screen are built separately, so receiveResult delivers the code
        // to the listing's onActivityResult by hand. The 100 ms idle then lets the listing apply
        // it.
        shadowOf(listing).receiveResult(enterPin, result, null);
        TestHost.idle(100);
        return result;
    }

    /** The app goes to the background for the given time and comes back to the same screen. */
    public static void background(ActivityController<? extends Activity> controller, long millis) throws Exception {
        // Stopping first means the restart and resume below run as a return from the background.
        controller.pause().stop();
        // The stamp is set to now minus millis; e.g. 121_000 puts it 121 seconds in the past,
        // which the app then compares against on resume.
        applicationModel(controller.get()).setLastBackgroundedTimeStamp(new Date().getTime() - millis);
        controller.restart().resume();
        TestHost.idle(100);
    }

    /** The app's model, as the screen holds it. */
    public static BARApplicationModel applicationModel(Activity screen) throws Exception {
        // mApplicationModel is private on BARActivity and read by reflection. A screen that does
        // not extend BARActivity makes get throw IllegalArgumentException.
        Field field = BARActivity.class.getDeclaredField("mApplicationModel");
        field.setAccessible(true);
        return (BARApplicationModel) field.get(screen);
    }

    public static ActivityController<? extends Activity> start(Intent intent) {
        try {
            // The class comes from the intent's explicit component. An intent with no component
            // fails with a NullPointerException, and an unknown class name becomes an
            // AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the PIN pad's digits. */
    public static void type(Activity activity, String digits) {
        // Index i holds the button for digit i, so digit - '0' picks it; e.g. '7' - '0' = 7. A
        // character that is not a digit gives an index outside 0..9 and throws.
        int[] buttons = {R.id.button_zero, R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four,
                R.id.button_five, R.id.button_six, R.id.button_seven, R.id.button_eight, R.id.button_nine};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(buttons[digit - '0']).performClick();
        }
    }

    /** An app on the device that handles the action for the scheme (a dialler, mail, maps). */
    public static void installHandler(String packageName, String action, String scheme) {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // A made-up activity name under the package, added only if not already present.
        ComponentName component = new ComponentName(packageName, packageName + ".Handler");
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // CATEGORY_DEFAULT is needed because implicit intents passed to startActivity are matched
        // as if they carry that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Clicks the clickable view that holds the text (a row of a list or sheet). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in " + texts(root));
        }
        // Climbs from the text view to the nearest ancestor with a click listener, e.g. the row
        // holding a label. If none has one, the topmost View is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The texts of the visible text views under root, joined with '|'. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // E.g. views reading "A" and "B" give "|A|B"; empty text views add nothing.
        collect(root, out);
        return out.toString();
    }

    /**
     * Checks the condition before every idle, so one that is already true returns at once. Each
     * miss idles 50 ms through TestHost, and false comes back only after the wall-clock deadline
     * has passed.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            TestHost.idle(50);
        }
        return true;
    }

    /**
     * Null until the window has a visible RecyclerView and the holder for that adapter position is
     * bound.
     */
    private static View listItem(Activity home, int position) {
        RecyclerView list = first(home.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Depth-first, with children in index order. A view that is not VISIBLE hides its whole
     * subtree, and the view itself can be the match.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same walk as first, matching a TextView whose text equals the string exactly, not a
     * substring.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same walk again, appending '|' and the text of every non-empty visible TextView in tree
     * order.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
