/*
 * Robolectric tests drive the REINZ sale screen and the quick-search screen as a staff member,
 * through StaffSession, which signs in, starts activities from intents, moves them to the
 * background and polls conditions. Each test builds a plain caller activity only so it can build
 * start intents. The shown helper waits for every expected string in the window's text.
 */
package nz.co.zenleren.property.ui.staff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity;
import nz.co.zenleren.property.ui.BARReinzListingActivity;
import nz.co.zenleren.property.ui.listing.reinz.BARReinzListingFragment;

/** J14: a REINZ sale opened by a signed-in staff member, closed when agent mode times out. */
@RunWith(BARTestRunner.class)
public class ReinzListingTest {

    /**
     * Activities of earlier tests in this JVM stay registered on the process-wide EventBus and
     * would take the sticky timeout event; a new process starts with a new bus.
     */
    @Before
    public void setUp() throws Exception {
        // The field is static, so setting it to null on a null receiver drops the shared bus, and
        // the next EventBus.getDefault() call builds a fresh one with no subscribers or sticky
        // events.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    @Test
    public void showsTheSaleFromTheServerAndFinishesAfterTheAgentModeTimeout() throws Exception {
        // Sign in before the start so the screen opens with a staff session.
        StaffSession.signIn("Staff");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // Only an id is passed here, with no address, so the address asserted next must come from
        // the server's sale.
        ActivityController<? extends Activity> deepLinked = StaffSession.start(
                BARReinzListingActivity.getStartIntent(caller, "700002", null, true));
        assertTrue(shown(deepLinked.get(), "12/8 The Strand, Takapuna", "SOLD FOR 575K"));
        // The suburb must not appear twice when the address text already ends with it.
        assertFalse(StaffSession.texts(deepLinked.get().getWindow().getDecorView()).contains("Takapuna, Takapuna"));
        assertFalse(deepLinked.get().isFinishing());
        // Take the first screen out of the foreground before the second one starts, so only one
        // sale screen is live for the timeout part.
        deepLinked.pause().stop();

        ActivityController<? extends Activity> reinz = StaffSession.start(
                BARReinzListingActivity.getStartIntent(caller, "700001", "3 Rose Road", false));
        assertTrue(shown(reinz.get(), "3 Rose Road", "SOLD FOR"));
        // The screen is still open after 60 s in the background but finishing after 121 s, so the
        // agent-mode timeout must fall between those two durations.
        StaffSession.background(reinz, 60_000);
        assertFalse(reinz.get().isFinishing());
        StaffSession.background(reinz, 121_000);
        assertTrue(reinz.get().isFinishing());
    }

    @Test
    public void quickSearchOnReinzShowsTheSoldDate() throws Exception {
        StaffSession.signIn("Staff");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Activity quick = StaffSession.start(BARAutoCompleteActivity.startActivity(caller)).get();
        // The listing type lives on the shared application model, so changing it through the first
        // screen affects screens started afterwards.
        StaffSession.applicationModel(quick).getListingsBuilder().setListingType(BARApplicationHub.ListingType.INDUSTRY);
        // A second quick search is started after the change, so it is built with the industry
        // listing type in place.
        quick = StaffSession.start(BARAutoCompleteActivity.startActivity(caller)).get();

        ((EditText) quick.findViewById(R.id.search_edit_text)).setText("Clyde");
        assertTrue(shown(quick, "77 Clyde Street, Hamilton East", "Sold 18 Nov 2026"));
    }

    @Test
    public void retryOnARebuiltScreenShowsTheSaleWithItsPhoto() throws Exception {
        // No sign-in yet, so the first load is expected to fail and show the retry button within 5
        // s.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<? extends Activity> reinz = StaffSession.start(
                BARReinzListingActivity.getStartIntent(caller, "700001", "3 Rose Road", false));
        assertTrue(StaffSession.waitFor(() -> reinz.get().findViewById(R.id.retry_button).isShown(), 5000));

        // The screen's view is built again for the same fragment (detached and attached again).
        FragmentManager fragments = ((FragmentActivity) reinz.get()).getSupportFragmentManager();
        BARReinzListingFragment fragment = (BARReinzListingFragment) fragments.findFragmentByTag(BARReinzListingFragment.TAG);
        // commitNow on both transactions runs them at once, so the fragment's view is destroyed
        // and rebuilt before the retry button is looked up again.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();

        // Signing in only now lets the retry that follows succeed where the first load failed.
        StaffSession.signIn("Staff");
        reinz.get().findViewById(R.id.retry_button).performClick();
        assertTrue(shown(reinz.get(), "3 Rose Road, Grey Lynn", "SOLD FOR"));
        ImageView photo = reinz.get().findViewById(R.id.listing_image_view);
        assertTrue(StaffSession.waitFor(() -> photo.getDrawable() != null, 5000));
    }

    /**
     * Returns true or throws an AssertionError holding all window text, never false, so a failed
     * wait shows what was on screen instead of a bare false assertion.
     */
    private static boolean shown(Activity activity, String... texts) {
        View root = activity.getWindow().getDecorView();
        boolean shown = StaffSession.waitFor(() -> {
            String all = StaffSession.texts(root);
            for (String text : texts) {
                if (!all.contains(text)) {
                    return false;
                }
            }
            return true;
        }, 5000);
        if (!shown) {
            throw new AssertionError(StaffSession.texts(root));
        }
        return true;
    }
}
