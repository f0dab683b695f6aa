/*
 * Checks agent mode on a listing opened from the launcher. The locked bottom tabs stay hidden
 * behind the lock button until the staff PIN is typed; after that each tab shows its data. The
 * tabs hide again once the app has been in the background for more than two minutes. Each test
 * signs in with a PIN, then opens listing 1100001, and only then unlocks, because unlockAgentMode
 * needs both the listing's lock button and the stored PIN.
 */
package nz.co.zenleren.property.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.listing.BARLockedListingDetailsFragment;

/** J12: agent mode on a listing, its locked tabs, and its end. */
@RunWith(BARTestRunner.class)
public class AgentModeTest {

    /**
     * Runs TestHost's play-services and location setup before each test, ahead of opening the
     * listing from the launcher.
     */
    @Before
    public void setUp() {
        TestHost.installPlayServices();
        TestHost.grantLocation();
    }

    @Test
    public void staffPinUnlocksTheLockedTabsUntilTwoMinutesInTheBackground() throws Exception {
        // The PIN stored here must match the one typed on unlock below.
        StaffSession.signInWithPin("1234");
        ActivityController<? extends Activity> controller = StaffSession.openFirstListing();
        Activity listing = controller.get();
        BottomNavigationView tabs = listing.findViewById(R.id.bottom_nav);
        // The locked state: the lock button shows and the tab bar is GONE.
        assertEquals(View.VISIBLE, listing.findViewById(R.id.agent_mode_fab).getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());

        // The right PIN returns RESULT_OK to the listing, which then shows the tab bar.
        assertEquals(Activity.RESULT_OK, StaffSession.unlockAgentMode(listing, "1234"));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Each assertTab call selects a tab and waits up to five seconds for text from that tab's
        // data.
        assertTab(listing, tabs, R.id.navigation_details, "Dishwasher, curtains, heat pump");
        // The auction card is in the right column, which a phone shows below the left one.
        View details = ((FragmentActivity) listing).getSupportFragmentManager()
                .findFragmentByTag(BARLockedListingDetailsFragment.class.getSimpleName()).requireView();
        ((RecyclerView) details.findViewById(R.id.recycler_view)).scrollToPosition(1);
        // Polls the details fragment's own view for up to five seconds after the scroll, since row
        // 1 binds later.
        assertTrue(StaffSession.waitFor(() -> StaffSession.texts(details).contains("at On site"), 5000));
        assertTab(listing, tabs, R.id.navigation_documents, "LIM report");
        assertTab(listing, tabs, R.id.navigation_lockbox, "Pat Lister");
        assertTab(listing, tabs, R.id.navigation_registrations, "Kim Investor");

        // Sixty seconds away keeps agent mode on. 121 seconds, just past two minutes, locks it and
        // hides the tabs again.
        StaffSession.background(controller, 60_000);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        StaffSession.background(controller, 121_000);
        assertEquals(View.GONE, tabs.getVisibility());
    }

    @Test
    public void threeWrongPinsSignTheStaffMemberOut() throws Exception {
        StaffSession.signInWithPin("1234");
        Activity listing = StaffSession.openFirstListing().get();

        // Twelve digits make three wrong four-digit tries against 1234. The PIN screen answers
        // RESULT_FIRST_USER, and the listing then starts BARSigninActivity.
        assertEquals(Activity.RESULT_FIRST_USER, StaffSession.unlockAgentMode(listing, "000011112222"));
        Intent next = shadowOf(listing).getNextStartedActivity();
        assertEquals(BARSigninActivity.class.getName(), next.getComponent().getClassName());
        // The tabs stay hidden because no unlock succeeded.
        assertEquals(View.GONE, listing.findViewById(R.id.bottom_nav).getVisibility());
    }

    /**
     * Selects the tab, then polls the whole window's text for up to five seconds. On failure the
     * collected text is the assertion message, so the report shows what was on screen.
     */
    private static void assertTab(Activity listing, BottomNavigationView tabs, int tab, String expected) {
        tabs.setSelectedItemId(tab);
        View root = listing.getWindow().getDecorView();
        assertTrue(StaffSession.texts(root), StaffSession.waitFor(() -> StaffSession.texts(root).contains(expected), 5000));
    }
}
