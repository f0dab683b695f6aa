/*
 * Checks the branch screen for three branch references, each opened through StaffSession from a
 * start intent built by BARBranchActivity.startActivity. Known branches must show their phone and
 * email text, and an unknown reference must show the error group. For Ponsonby, tapping the branch
 * layout opens a bottom sheet. Each sheet row launches a dial or mail intent, and the directions
 * button launches a navigation intent.
 */
package nz.co.zenleren.property.ui.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BARBranchActivity;
import nz.co.zenleren.property.ui.staff.StaffSession;

/** J21: a branch's details from the server, and calling, emailing and driving to it. */
@RunWith(BARTestRunner.class)
public class BranchTest {

    @Test
    public void branchDetailOffersCallEmailAndDirections() {
        // Handlers for the dial, mail and navigation action and scheme pairs are installed before
        // any screen opens, ahead of the intents asserted below.
        StaffSession.installHandler("com.example.dialler", Intent.ACTION_DIAL, "tel");
        StaffSession.installHandler("com.example.mail", Intent.ACTION_VIEW, "mailto");
        StaffSession.installHandler("com.google.android.apps.maps", Intent.ACTION_VIEW, "google.navigation");
        // This bare activity is only the context handed to startActivity when building each branch
        // intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        Activity takapuna = open(caller, 102, "Takapuna");
        assertTrue(shown(takapuna, "09 555 0200"));
        assertTrue(shown(takapuna, "rentals.takapuna@example.nz"));

        // The result of waitFor is not checked, so the assertion below reports the actual
        // visibility if the error group never appears.
        Activity missing = open(caller, 999, "Nowhere");
        StaffSession.waitFor(() -> missing.findViewById(R.id.error_group).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, missing.findViewById(R.id.error_group).getVisibility());

        Activity ponsonby = open(caller, 101, "Ponsonby");
        assertTrue(shown(ponsonby, "ponsonby@example.nz"));
        // Ponsonby has no rental department, so its rental contacts stay hidden.
        assertEquals(View.GONE, ponsonby.findViewById(R.id.rental_phone_number_textview).getVisibility());
        assertEquals(View.GONE, ponsonby.findViewById(R.id.rental_email_textview).getVisibility());
        // The layout is clicked again before the email row because contact() dismisses the sheet
        // each time.
        ponsonby.findViewById(R.id.branch_layout).performClick();
        // The row's spaced number becomes a tel URI with the spaces removed: "09 555 0100" gives
        // "tel:095550100".
        assertEquals("tel:095550100", contact(ponsonby, "Call 09 555 0100").getDataString());
        ponsonby.findViewById(R.id.branch_layout).performClick();
        assertEquals("mailto:ponsonby@example.nz", contact(ponsonby, "Email ponsonby@example.nz").getDataString());
        // Directions start an activity directly, with no sheet in between.
        ponsonby.findViewById(R.id.start_driving_directions_button).performClick();
        assertEquals("google.navigation:q=-36.853,174.746", shadowOf(ponsonby).getNextStartedActivity().getDataString());
    }

    private static Activity open(Activity caller, int reference, String name) {
        return StaffSession.start(BARBranchActivity.startActivity(caller, reference, name)).get();
    }

    private static Intent contact(Activity branch, String row) {
        // Waits up to 2000 ms for both the tagged fragment and its dialog, because the dialog may
        // not exist yet when the fragment is first found.
        StaffSession.waitFor(() -> sheet(branch) != null && sheet(branch).getDialog() != null, 2000);
        // The row is searched for inside the dialog's own window, not the activity's.
        StaffSession.clickText(sheet(branch).getDialog().getWindow().getDecorView(), row);
        // dismissNow removes the fragment at once, so a later lookup by the same tag finds a newly
        // shown sheet rather than this one.
        sheet(branch).dismissNow();
        // Returns the intent the clicked row started.
        return shadowOf(branch).getNextStartedActivity();
    }

    private static DialogFragment sheet(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("BARGenericBottomSheet");
    }

    private static boolean shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // On a 5000 ms timeout this throws with every text found, so the caller's assertTrue only
        // ever sees true.
        if (!StaffSession.waitFor(() -> StaffSession.texts(root).contains(text), 5000)) {
            throw new AssertionError(StaffSession.texts(root));
        }
        return true;
    }
}
