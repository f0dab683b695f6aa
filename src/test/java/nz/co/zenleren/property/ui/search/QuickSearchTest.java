/*
 * Checks quick search: typed text brings suggestions from the server, and each kind of pick goes
 * to its own screen (staff, listing, branch) or, for a suburb, into the search. Each step types
 * through search, waits for the expected row, taps it with tapRow and reads the intent that quick
 * search started. The last step reopens quick search and looks for the earlier picks as recent
 * items, so the steps must run in this order within one test.
 */
package nz.co.zenleren.property.ui.search;

import static nz.co.zenleren.property.ui.search.SearchUi.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BARAutoCompleteActivity;
import nz.co.zenleren.property.ui.BARBranchActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARStaffActivity;

/** J8: quick search suggestions from the server, what each pick opens, and the recent items. */
@RunWith(BARTestRunner.class)
public class QuickSearchTest {

    /**
     * Setting the text starts the lookup; the message names the expected suggestion, so a timeout
     * after 8 seconds says which one never came.
     */
    private static void search(Activity activity, String text, String expected) {
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText(text);
        assertTrue("suggestion " + expected, waitFor(() -> !texts(activity, expected).isEmpty(), 8000));
    }

    @Test
    public void suggestionsOpenListingStaffBranchOrAddSuburb() {
        Activity host = host();
        BARAutoCompleteActivity quick = open(BARAutoCompleteActivity.class, BARAutoCompleteActivity.startActivity(host));

        search(quick, "Hamilton", "Alex Hamilton");
        tapRow(quick, "Alex Hamilton");
        // Each pick starts one screen; nextStarted takes that intent, so the next search begins
        // with nothing pending.
        Intent staff = nextStarted(quick);
        assertEquals(BARStaffActivity.class.getName(), staff.getComponent().getClassName());

        search(quick, "Kauri", "12 Kauri Street");
        tapRow(quick, "12 Kauri Street");
        Intent listing = nextStarted(quick);
        assertEquals(BARListingActivity.class.getName(), listing.getComponent().getClassName());
        // The listing intent must carry the quick search flag as true; a missing extra reads as
        // the false default and fails.
        assertTrue(listing.getBooleanExtra(BARListingActivity.EXTRA_FROM_QUICK_SEARCH, false));

        search(quick, "Takapuna", "Takapuna branch");
        tapRow(quick, "Takapuna branch");
        Intent branch = nextStarted(quick);
        assertEquals(BARBranchActivity.class.getName(), branch.getComponent().getClassName());
        // The branch screen gets the picked row's name as an extra.
        assertEquals("Takapuna branch", branch.getStringExtra(BARBranchActivity.EXTRA_BRANCH_NAME));

        // A suburb goes into the search and closes quick search.
        search(quick, "Grey Lynn", "Grey Lynn, Auckland City");
        tapRow(quick, "Grey Lynn, Auckland City");
        BARListingsParams params = fragment(quick, BARAutoCompleteFragment.class).mApplicationModel.getListingsBuilder().build();
        assertEquals("Grey Lynn", params.getSuburbList().get(0).getName());
        // Unlike the other picks, a suburb starts no screen; it is added to the builder and quick
        // search finishes.
        assertTrue(quick.isFinishing());

        // Reopened, quick search lists the picks as recent items; a nonsense word finds nothing.
        BARAutoCompleteActivity again = open(BARAutoCompleteActivity.class, BARAutoCompleteActivity.startActivity(host));
        assertFalse(texts(again, "Grey Lynn").isEmpty());
        assertFalse(texts(again, "Alex Hamilton").isEmpty());
        // The no-match string is passed as the expected suggestion, so search waits for the
        // empty-result message.
        search(again, "zzqx", again.getString(R.string.no_matching_results));
    }
}
