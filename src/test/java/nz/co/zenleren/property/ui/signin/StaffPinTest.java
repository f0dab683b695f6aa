/*
 * Drives the PIN screens through StaffSession. A staff sign-in leads to BARSetPinActivity, where a
 * PIN is typed once and then again to confirm it. BAREnterPinActivity later checks typed digits
 * against that stored PIN. Each test signs in first, because the set-PIN screen only follows a
 * staff sign-in and the enter-PIN checks depend on the PIN it stored. Results are read from the
 * Robolectric shadow of each screen, and enterPin builds a new screen for every attempt.
 */
package nz.co.zenleren.property.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BAREnterPinActivity;
import nz.co.zenleren.property.ui.BARSetPinActivity;
import nz.co.zenleren.property.ui.staff.StaffSession;

/** J16: the staff PIN, set after a staff sign-in and entered to unlock agent mode. */
@RunWith(BARTestRunner.class)
public class StaffPinTest {

    /**
     * Four digits move the title from the first entry to the confirm prompt, and a different
     * second entry shows the mismatch prompt with the screen left open. The next eight digits are
     * therefore taken as a fresh entry plus its confirmation.
     */
    @Test
    public void staffSignInAsksForThePinTwiceUntilBothMatch() throws Exception {
        // A customer sign-in starts no next screen, so signIn returns null; only the staff sign-in
        // leads to the set-PIN screen.
        assertNull(StaffSession.signIn("Customer"));

        Intent next = StaffSession.signIn("Staff");
        assertEquals(BARSetPinActivity.class.getName(), next.getComponent().getClassName());
        // start builds the activity from the intent's component class, so the set-PIN screen runs
        // with the extras the sign-in gave it.
        Activity setPin = StaffSession.start(next).get();
        TextView title = setPin.findViewById(R.id.title_text_view);
        StaffSession.type(setPin, "1234");
        assertEquals(setPin.getString(R.string.confirm_pin), title.getText().toString());
        StaffSession.type(setPin, "4321");
        assertEquals(setPin.getString(R.string.pin_doesnt_match_try_again), title.getText().toString());
        // Back is refused while no PIN is set: the screen is not finishing afterwards.
        setPin.onBackPressed();
        assertFalse(setPin.isFinishing());

        // "2468" is entered and then confirmed, and the screen finishes once both halves match.
        StaffSession.type(setPin, "24682468");
        assertTrue(setPin.isFinishing());
        // A new enter-PIN screen accepts 2468, which shows that the confirmed value was stored,
        // not 1234 or 4321.
        assertEquals(Activity.RESULT_OK, enterPin("2468"));
    }

    @Test
    public void enteredPinReportsSuccessFailureForgottenAndCancel() throws Exception {
        // Stores 1357 by typing it twice on the set-PIN screen that the sign-in opens.
        StaffSession.signInWithPin("1357");

        Activity screen = Robolectric.buildActivity(BAREnterPinActivity.class).setup().get();
        // A wrong four-digit entry swaps the title for the retry prompt and keeps the screen open
        // for another attempt.
        StaffSession.type(screen, "1111");
        assertEquals(screen.getString(R.string.incorrect_pin_try_again),
                ((TextView) screen.findViewById(R.id.title_text_view)).getText().toString());
        assertFalse(screen.isFinishing());
        StaffSession.type(screen, "1357");
        // After one miss, the right PIN on the same screen still ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Three wrong four-digit entries in a row (1111, 2222, 3333) end the screen with
        // RESULT_FIRST_USER, the same code the forgot button gives below.
        assertEquals(Activity.RESULT_FIRST_USER, enterPin("111122223333"));

        screen = Robolectric.buildActivity(BAREnterPinActivity.class).setup().get();
        screen.findViewById(R.id.button_forgot).performClick();
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        screen = Robolectric.buildActivity(BAREnterPinActivity.class).setup().get();
        // Delete with nothing typed closes the screen as a cancel.
        screen.findViewById(R.id.button_delete).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** Types the digits on a new PIN screen and gives its result (CANCELED while still open). */
    private static int enterPin(String digits) {
        // A fresh screen each call, so no digits or failed attempts from an earlier screen count.
        Activity screen = Robolectric.buildActivity(BAREnterPinActivity.class).setup().get();
        StaffSession.type(screen, digits);
        // A still-open screen yields Integer.MIN_VALUE, which differs from RESULT_OK,
        // RESULT_CANCELED and RESULT_FIRST_USER, so any assertion on a result code fails.
        return screen.isFinishing() ? shadowOf(screen).getResultCode() : Integer.MIN_VALUE;
    }
}
