/*
 * Drives the search parameters screen: the result count on the show results button, the line of
 * business spinner, save search with its sign-in step, and the lines of business only staff get.
 * Tests read the listings builder on the search fragment's application model to see what a spinner
 * change did, and use Robolectric shadows for the dialog, the snackbar action and screens started
 * for a result. Results are sent back with receiveResult, so the flow carries on as if the started
 * screen had returned.
 */
package nz.co.zenleren.property.ui.search;

import static nz.co.zenleren.property.ui.search.SearchUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub.ListingType;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.basic.BARBasicSuburb;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BAREnterPinActivity;
import nz.co.zenleren.property.ui.BARSaveSearchActivity;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSigninActivity;

/** J7: the search parameters screen, its live result count, line of business and save search. */
@RunWith(BARTestRunner.class)
public class SearchParametersTest {

    @Test
    public void editsParametersWithLiveCountAndShowsResults() {
        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host()));
        BARListingsParamsBuilder builder = fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder();
        Button showResults = search.findViewById(R.id.show_results_button);
        // The count loads in the background, so the test waits until the button text holds a
        // digit, then keeps that text to compare after the change.
        assertTrue(waitFor(() -> showResults.getText().toString().matches(".*\\d.*"), 8000));
        String residentialCount = showResults.getText().toString();

        // A customer gets the four public lines of business; Rental changes the builder and the count.
        Spinner lob = search.findViewById(R.id.lob_spinner);
        // A customer gets four entries; the staff test below expects six.
        assertEquals(4, lob.getAdapter().getCount());
        lob.setSelection(1);
        TestHost.idle(300);
        assertEquals(ListingType.RENTAL, builder.build().getListingType());
        // A changed button text shows the count was fetched again for rental.
        assertTrue(waitFor(() -> !showResults.getText().toString().equals(residentialCount), 8000));

        // Saving without a region, suburb or school is refused with a dialog.
        tap(search, "Save search");
        Dialog noLocations = ShadowDialog.getLatestDialog();
        assertTrue(noLocations.isShowing());
        // The title must be the no-locations string, since this test adds no location to the
        // builder.
        assertEquals(search.getString(R.string.no_locations_added), ((TextView) noLocations.findViewById(R.id.alertTitle)).getText().toString());

        showResults.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void saveSearchSignsInFirstThenOpensSave() {
        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host()));
        // A suburb is put straight into the builder so save search passes the location check.
        fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder().addSuburb(new BARBasicSuburb(301, "Ponsonby"));
        TestHost.idle(300);

        tap(search, "Save search");
        TestHost.idle(300);
        // Save search while signed out shows a snackbar; its action starts sign-in.
        search.getWindow().getDecorView().findViewById(R.id.snackbar_action).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(BARSigninActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Sign-in must be started for a result with request code 300.
        assertEquals(300, signIn.requestCode);

        // Returning RESULT_OK for that intent makes the search screen start save search without
        // another tap.
        shadowOf(search).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        Intent save = nextStarted(search);
        assertEquals(BARSaveSearchActivity.class.getName(), save.getComponent().getClassName());
    }

    @Test
    public void staffLinesOfBusinessWaitForAgentMode() {
        Activity host = host();
        BARSearchActivity customer = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        BARListingsParamsBuilder builder = fragment(customer, BARSearchFragment.class).mApplicationModel.getListingsBuilder();
        // Staff is set on the first screen's model, and a new search screen is opened so its
        // spinner is built for staff.
        fragment(customer, BARSearchFragment.class).mApplicationModel.setIsStaff(true);

        // Staff also get Withdrawn and REINZ; Withdrawn asks for the PIN before it applies.
        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        Spinner lob = search.findViewById(R.id.lob_spinner);
        assertEquals(6, lob.getAdapter().getCount());
        // Position 4 is Withdrawn, as the assertions below show; picking it starts the PIN screen
        // for a result.
        lob.setSelection(4);
        TestHost.idle(300);
        ShadowActivity.IntentForResult pin = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(BAREnterPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        // Until the PIN result comes back the listing type stays residential.
        assertEquals(ListingType.RESIDENTIAL, builder.build().getListingType());

        shadowOf(search).receiveResult(pin.intent, Activity.RESULT_OK, null);
        TestHost.idle(300);
        assertEquals(ListingType.WITHDRAWN, builder.build().getListingType());
        // An OK PIN result both applies Withdrawn and turns agent mode on.
        assertTrue(fragment(search, BARSearchFragment.class).mApplicationModel.getIsAgentModeOn());
    }
}
