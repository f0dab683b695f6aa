/*
 * Steps the search tests share, as static helpers on a class that cannot be instantiated. Screens
 * are built with Robolectric and then idled so their background work can settle; the intent a
 * screen starts is read back with nextStarted and handed to open, which chains screens as the app
 * would start them. Text lookups lay out the whole window first, and taps idle briefly afterward,
 * so each step sees the results of the step before it.
 */
package nz.co.zenleren.property.ui.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import nz.co.zenleren.property.test.TestHost;

/** Shared steps of the search screens' tests: opening screens as the app starts them, finding text, waiting. */
final class SearchUi {

    private SearchUi() {
    }

    /** A plain activity for the screens' own static start methods to start from. */
    static Activity host() {
        // Play services and location permission are set up before any screen starts.
        TestHost.installPlayServices();
        TestHost.grantLocation();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Creates, starts and resumes the activity of the intent, as Android would. */
    static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // The 300 ms idle gives loads started during create or resume time to post their results.
        TestHost.idle(300);
        return activity;
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes one started intent off the shadow's queue and gives null when nothing
        // more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Polls the looper and background work until the condition holds or the time runs out. */
    static boolean waitFor(BooleanSupplier condition, long maxMillis) {
        // Deadline by wall clock; a condition that holds at once returns true without idling, and
        // each miss idles 100 ms, so 8000 allows at most about 80 rounds.
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            TestHost.idle(100);
        }
        return true;
    }

    /** Visible text views whose text contains the given text, laid out first so lists have their rows. */
    static List<TextView> texts(Activity activity, String contains) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 4000 pixel layout makes RecyclerViews bind enough rows to be found
        // without scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<TextView> found = new ArrayList<>();
        collect(root, contains, found);
        return found;
    }

    private static void collect(View view, String contains, List<TextView> found) {
        // A view that is not visible hides its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Matches by substring, so "Hamilton" finds both "Alex Hamilton" and "Hamilton City";
        // results are in depth-first order from the window root.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(contains)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), contains, found);
            }
        }
    }

    /** Taps the list row that shows the text. */
    static void tapRow(Activity activity, String text) {
        List<TextView> found = texts(activity, text);
        if (found.isEmpty()) {
            throw new AssertionError("No row shows " + text);
        }
        View row = found.get(0);
        // Climbs from the text view to the RecyclerView's direct child, the row, which is the view
        // clicked; the text must sit inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestHost.idle(200);
    }

    /** Taps the view that shows exactly the text, such as a button or a toolbar action. */
    static void tap(Activity activity, String text) {
        for (TextView view : texts(activity, text)) {
            // texts matches substrings, so this exact check skips longer texts that only contain
            // the given one.
            if (view.getText().toString().equals(text)) {
                view.performClick();
                TestHost.idle(200);
                return;
            }
        }
        throw new AssertionError("Nothing shows " + text);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(Activity activity, Class<F> fragmentClass) {
        // Returns the first fragment of the class in the support fragment manager; the activity
        // must be a FragmentActivity.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        throw new AssertionError("No " + fragmentClass.getSimpleName());
    }
}
