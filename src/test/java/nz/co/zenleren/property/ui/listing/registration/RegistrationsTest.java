/*
 * Runs the agent registration flow through StaffSession: sign in with a PIN, open the first
 * listing, unlock agent mode with the same PIN, and select the registrations item of the bottom
 * navigation. Each form is built with StaffSession.start from the intent the listing recorded when
 * a row or button was clicked. Before each poll of the listing's texts the listing is paused and
 * resumed, and every wait gives up after 5000. The second test adds a registration straight
 * through the hub before opening the tab.
 */
package nz.co.zenleren.property.ui.listing.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.AppGraph;
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.hub.request.BARRegistrationParams;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.staff.StaffSession;

/** J13: registrations of listing 1100001, from its Registrations tab in agent mode. */
@RunWith(BARTestRunner.class)
public class RegistrationsTest {

    @Test
    public void addEditAndDeleteARegistrationAndReadAnotherAgentsOne() throws Exception {
        TestHost.installPlayServices();
        TestHost.grantLocation();
        // The same PIN signs in and later unlocks agent mode; the registrations item only gets
        // selected after the unlock.
        StaffSession.signInWithPin("1234");
        ActivityController<? extends Activity> listing = StaffSession.openFirstListing();
        StaffSession.unlockAgentMode(listing.get(), "1234");
        ((BottomNavigationView) listing.get().findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_registrations);
        assertTrue(shown(listing, "Add registration"));

        StaffSession.clickText(listing.get().getWindow().getDecorView(), "Add registration");
        Activity form = StaffSession.start(shadowOf(listing.get()).getNextStartedActivity()).get();
        // Saving with an empty name sets the name field's error and keeps the form open.
        shadowOf(form).clickMenuItem(R.id.action_save_registration);
        assertEquals(form.getString(R.string.client_name_must_be_entered),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.client_name_text_input_layout)).getError()));
        assertFalse(form.isFinishing());
        save(form, "Robin Tester");
        assertTrue(shown(listing, "Robin Tester"));

        StaffSession.clickText(listing.get().getWindow().getDecorView(), "Robin Tester");
        form = StaffSession.start(shadowOf(listing.get()).getNextStartedActivity()).get();
        // The row just saved opens with its name prefilled, so save edits it in place.
        assertEquals("Robin Tester", ((EditText) form.findViewById(R.id.client_name_edit_text)).getText().toString());
        save(form, "Robin Renamed");
        assertTrue(shown(listing, "Robin Renamed"));

        StaffSession.clickText(listing.get().getWindow().getDecorView(), "Robin Renamed");
        form = StaffSession.start(shadowOf(listing.get()).getNextStartedActivity()).get();
        form.findViewById(R.id.delete_registration_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StaffSession.waitFor(form::isFinishing, 5000));
        listing.pause().resume();
        // Waits until the other agent's registration is listed and no text contains "Robin", which
        // covers both the added and the renamed name.
        assertTrue(StaffSession.waitFor(() -> {
            String texts = StaffSession.texts(listing.get().getWindow().getDecorView());
            return texts.contains("Kim Investor") && !texts.contains("Robin");
        }, 5000));

        StaffSession.clickText(listing.get().getWindow().getDecorView(), "Kim Investor");
        form = StaffSession.start(shadowOf(listing.get()).getNextStartedActivity()).get();
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        // Another agent's registration opens read-only: no save item and no delete button.
        assertFalse(toolbar.getMenu().findItem(R.id.action_save_registration).isVisible());
        assertEquals(View.GONE, form.findViewById(R.id.delete_registration_button).getVisibility());
    }

    /** A registration marked visited, with no visit date from the server, opens for editing. */
    @Test
    public void aVisitWithoutADateOpensForEditing() throws Exception {
        TestHost.installPlayServices();
        TestHost.grantLocation();
        StaffSession.signInWithPin("1234");
        ActivityController<? extends Activity> listing = StaffSession.openFirstListing();
        StaffSession.unlockAgentMode(listing.get(), "1234");
        BARApplicationModel model = StaffSession.applicationModel(listing.get());
        // Adds a visited registration with no visit date for listing ref 90001; blocking on first
        // makes it exist before the tab loads.
        AppGraph.hub().addCustomerRegistration(model.getAccessToken(), model.getTokenType(), LineOfBusiness.RESIDENTIAL,
                new BARRegistrationParams.BARRegistrationParamsBuilder().listingRefNo("90001")
                        .customerName("Dale Visitor").customerHasVisited(true).build()).toBlocking().first();
        ((BottomNavigationView) listing.get().findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_registrations);
        assertTrue(shown(listing, "Dale Visitor"));

        StaffSession.clickText(listing.get().getWindow().getDecorView(), "Dale Visitor");
        Activity form = StaffSession.start(shadowOf(listing.get()).getNextStartedActivity()).get();
        // The visited switch is on and the date row visible, even with no date.
        assertTrue(((CompoundButton) form.findViewById(R.id.inspected_property_switch)).isChecked());
        assertEquals(View.VISIBLE, form.findViewById(R.id.inspected_date_row).getVisibility());
    }

    /**
     * Sets the name, saves from the menu and asserts the form finishes within 5000, so a failed
     * save stops the test here.
     */
    private static void save(Activity form, String name) {
        ((EditText) form.findViewById(R.id.client_name_edit_text)).setText(name);
        shadowOf(form).clickMenuItem(R.id.action_save_registration);
        assertTrue(StaffSession.waitFor(form::isFinishing, 5000));
    }

    /**
     * Returns false instead of throwing after 5000, so callers wrap it in assertTrue.
     */
    private static boolean shown(ActivityController<? extends Activity> listing, String text) {
        listing.pause().resume();
        return StaffSession.waitFor(() -> StaffSession.texts(listing.get().getWindow().getDecorView()).contains(text), 5000);
    }
}
