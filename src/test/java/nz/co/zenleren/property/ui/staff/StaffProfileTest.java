/*
 * Opens BARStaffActivity for another staff member by staff id, and for the signed-in member by
 * user id. It checks the header, the listing tabs, a listing tap and the contact sheet's call
 * action. The shown helper polls the window's text and can scroll the RecyclerView to its end
 * between polls, so rows further down get bound. Taps go through StaffSession.clickText, and the
 * intents they start are read from the activity's shadow.
 */
package nz.co.zenleren.property.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARStaffActivity;

/** J20: a staff member's profile with their listings, and "my properties" by user id. */
@RunWith(BARTestRunner.class)
public class StaffProfileTest {

    @Test
    public void profileListsTheStaffMembersPropertiesAndContacts() throws Exception {
        // Registers a dialler for ACTION_DIAL on the tel scheme, so the call row's intent resolves
        // to an app on the device.
        StaffSession.installHandler("com.example.dialler", Intent.ACTION_DIAL, "tel");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // Opened by staff id S1002; the header must show that member's name.
        Activity other = StaffSession.start(BARStaffActivity.getStartIntent(caller, null, "S1002")).get();
        assertTrue(shown(other, "Pat Lister", false));

        // The four-argument form passes a user id in place of a staff id.
        Activity mine = StaffSession.start(BARStaffActivity.getStartIntent(caller, null, null, "sam.agent")).get();
        assertTrue(shown(mine, "Sam Agent", false));
        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        // At least two listing tabs are needed, so that the last tab differs from the first; the
        // message lists the tab texts.
        assertTrue(StaffSession.texts(tabs), tabs.getTabCount() >= 2);
        // Scrolling is on because the listing rows sit below the profile header.
        assertTrue(shown(mine, "3/14 Victoria Road", true));
        // Selecting the last tab swaps the rows to that tab's listings.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertTrue(shown(mine, "6 Kahikatea Drive", true));
        StaffSession.clickText(mine.getWindow().getDecorView(), "6 Kahikatea Drive");
        // Waits up to two seconds for a started intent. The wait's result is ignored, so a missing
        // intent shows up as an error on the next line.
        StaffSession.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null, 2000);
        assertEquals(BARListingActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        ((RecyclerView) mine.findViewById(R.id.recyclerview)).scrollToPosition(0);
        // Back at position 0, the header row with the job title is bound again.
        assertTrue(shown(mine, "Sales Consultant", false));
        // Tapping the header background opens the contact sheet, a DialogFragment that sheet looks
        // up by tag.
        mine.findViewById(R.id.staff_view_background).performClick();
        StaffSession.waitFor(() -> sheet(mine) != null, 2000);
        // The sheet's rows live in the dialog's own window, not the activity's, so the search
        // starts from the dialog's decor view.
        StaffSession.clickText(sheet(mine).getDialog().getWindow().getDecorView(), "Call 021 555 0101");
        StaffSession.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null, 2000);
        Intent dial = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the number without its spaces: "021 555 0101" becomes
        // tel:0215550101.
        assertEquals("tel:0215550101", dial.getDataString());
    }

    /**
     * Returns null until a fragment is added under that tag. Any fragment carrying the tag must be
     * a DialogFragment, or the cast fails.
     */
    private static DialogFragment sheet(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("BARGenericBottomSheet");
    }

    /**
     * Polls the window's text for up to five seconds. With scroll on, each miss scrolls to the
     * last adapter position (0 while there is no adapter), so later rows get bound for the next
     * poll. Throws with the collected text instead of returning false.
     */
    private static boolean shown(Activity activity, String text, boolean scroll) {
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        boolean shown = StaffSession.waitFor(() -> {
            if (StaffSession.texts(root).contains(text)) {
                return true;
            }
            if (scroll) {
                list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            }
            return false;
        }, 5000);
        if (!shown) {
            throw new AssertionError(StaffSession.texts(root));
        }
        return true;
    }
}
