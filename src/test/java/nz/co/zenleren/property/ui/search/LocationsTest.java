/*
 * Runs the location pickers end to end: browsing a region group down to a suburb, and typing a
 * region and then a school zone into autocomplete. Each test starts screens from a bare host
 * activity through SearchUi, taps rows, and reads the listings builder held by the screen
 * fragment's application model, so a pick made on one screen can be checked from another. The
 * second test needs the school zones filter row chosen first, and it waits for the builder to be
 * written to the "ListingsParams" file after the pick.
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
import nz.co.zenleren.property.hub.BARApplicationHub.AutoCompleteType;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity;
import nz.co.zenleren.property.ui.BARBrowseRegionsActivity;
import nz.co.zenleren.property.ui.BARBrowseSuburbsActivity;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity;
import nz.co.zenleren.property.util.BARUtil;

/** J9: regions, suburbs and school zones, typed or browsed by region group. */
@RunWith(BARTestRunner.class)
public class LocationsTest {

    @Test
    public void browsesRegionGroupToSuburbAndReturnsToSearch() {
        Activity host = host();
        // The suburbs autocomplete lists region groups first; waiting for one of them shows the
        // list has loaded, since tapRow fails at once if no row shows the text.
        BARAutoCompleteSingleTypeActivity suburbs = open(BARAutoCompleteSingleTypeActivity.class,
                BARAutoCompleteSingleTypeActivity.startActivity(host, AutoCompleteType.SUBURBS));
        assertTrue(waitFor(() -> !texts(suburbs, "Waikato").isEmpty(), 8000));
        tapRow(suburbs, "Auckland");

        // Tapping a region group starts the regions browser; nextStarted takes the intent the
        // previous screen launched, so each screen opens as the app would start it.
        BARBrowseRegionsActivity regions = open(BARBrowseRegionsActivity.class, nextStarted(suburbs));
        tapRow(regions, "North Shore");
        BARBrowseSuburbsActivity suburbList = open(BARBrowseSuburbsActivity.class, nextStarted(regions));
        tapRow(suburbList, "Takapuna");
        // The picked suburb is read from the builder on the fragment's application model, not from
        // any result intent.
        BARListingsParams params = fragment(suburbList, BARBrowseSuburbsFragment.class).mApplicationModel.getListingsBuilder().build();
        assertEquals("Takapuna", params.getSuburbList().get(0).getName());

        tap(suburbList, "Done");
        Intent done = nextStarted(suburbList);
        assertEquals(BARSearchActivity.class.getName(), done.getComponent().getClassName());
        // Done goes back to the search screen with CLEAR_TOP set, which clears the picker screens
        // stacked above it.
        assertTrue((done.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void typedRegionAndSchoolGoIntoTheSearch() {
        Activity host = host();
        // School zones count in the search once their filter row is chosen.
        BARSelectSearchFiltersActivity filters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        tapRow(filters, "School zones");
        filters.onBackPressed();
        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        assertFalse(texts(search, "School zones").isEmpty());

        BARAutoCompleteSingleTypeActivity regions = open(BARAutoCompleteSingleTypeActivity.class,
                BARAutoCompleteSingleTypeActivity.startActivity(host, AutoCompleteType.REGIONS));
        // A word with no match says so; a match typed after it shows without that text.
        String noMatch = regions.getString(R.string.no_matching_results);
        ((EditText) regions.findViewById(R.id.search_edit_text)).setText("Qzxw");
        // Suggestions arrive from the server in the background, so the no-match text is awaited
        // for up to 8 seconds.
        assertTrue(waitFor(() -> !texts(regions, noMatch).isEmpty(), 8000));
        ((EditText) regions.findViewById(R.id.search_edit_text)).setText("Hamil");
        assertTrue(waitFor(() -> !texts(regions, "Hamilton City").isEmpty(), 8000));
        // This runs after the match has shown, so it proves the no-match text was removed, not
        // just not drawn yet.
        assertTrue(texts(regions, noMatch).isEmpty());
        tapRow(regions, "Hamilton City");
        // A typed region pick finishes the picker at once, unlike the browse flow, which needs
        // Done.
        assertTrue(regions.isFinishing());

        BARAutoCompleteSingleTypeActivity schools = open(BARAutoCompleteSingleTypeActivity.class,
                BARAutoCompleteSingleTypeActivity.startActivity(host, AutoCompleteType.SCHOOLS));
        ((EditText) schools.findViewById(R.id.search_edit_text)).setText("Chartwell");
        assertTrue(waitFor(() -> !texts(schools, "Chartwell School").isEmpty(), 8000));
        tapRow(schools, "Chartwell School");
        BARListingsParams params = fragment(schools, BARAutoCompleteForSingleTypeFragment.class).mApplicationModel.getListingsBuilder().build();
        // The region picked on the earlier screen is still first in the list, so the region and
        // school pickers write to one builder.
        assertEquals("Hamilton City", params.getRegionList().get(0).getName());
        assertEquals("Chartwell School", params.getSchoolZoneList().get(0).getName());

        // The search is kept for the next start, school zone included.
        assertTrue(waitFor(() -> savedSchoolZones(schools).contains("Chartwell School"), 9000));
    }

    /**
     * Loads the saved builder from the file and returns its school zone names as one list string,
     * such as "[Chartwell School]", which the caller checks with contains.
     */
    private static String savedSchoolZones(Activity activity) {
        try {
            // Any exception, including a file not written yet, gives an empty string, so waitFor
            // keeps polling until the save lands or 9 seconds pass.
            return ((BARListingsParamsBuilder) BARUtil.loadSerializableFromFile(activity, "ListingsParams")).build().getSchoolZoneList().stream().map(school -> school.getName()).toList().toString();
        } catch (Exception notYetWritten) {
            return "";
        }
    }
}
