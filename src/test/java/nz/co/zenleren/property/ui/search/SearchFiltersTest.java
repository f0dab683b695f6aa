/*
 * Covers the filters behind the search screen: property types, the optional rows the search screen
 * shows, and the land use and furnished pickers. Each test first ticks a row on the filters screen
 * and presses back, then opens a fresh search screen, which shows the rows chosen so far. Picks
 * are checked on the search fragment's listings builder and, for land use and furnished, on the
 * query values BARListingsSearchParams builds from it. A builder fetched from an early search
 * screen still shows picks made on later screens, so all these screens change one instance.
 */
package nz.co.zenleren.property.ui.search;

import static nz.co.zenleren.property.ui.search.SearchUi.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.network.params.BARListingsSearchParams;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSelectFurnishedOptionActivity;
import nz.co.zenleren.property.ui.BARSelectLandUsesActivity;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity;
import nz.co.zenleren.property.util.BARUtil.LandUse;

/** J10: property types from the server, which filter rows the search screen shows, land uses and furnished. */
@RunWith(BARTestRunner.class)
public class SearchFiltersTest {

    @Test
    public void pickedPropertyTypesGoIntoTheSearch() {
        Activity host = host();
        BARSelectSearchFiltersActivity filters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        // Ticking a row and going back is how each test makes a filter part of the search before
        // using it.
        tapRow(filters, "Property types");
        filters.onBackPressed();

        // All types start chosen; two taps leave House and Section.
        BARSelectPropertyTypesActivity types = open(BARSelectPropertyTypesActivity.class, BARSelectPropertyTypesActivity.getStartIntent(host));
        // Types come from the server, so the list is awaited first; tapping a chosen type unticks
        // it.
        assertTrue(waitFor(() -> !texts(types, "Townhouse").isEmpty(), 8000));
        tapRow(types, "Apartment");
        tapRow(types, "Townhouse");
        types.onBackPressed();
        // The idle lets the back press run through before isFinishing is checked.
        TestHost.idle(200);
        assertTrue(types.isFinishing());

        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        BARListingsParams params = fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder().build();
        // Names are compared as a set, so the order in which the server lists types does not
        // matter.
        assertEquals(Set.of("House", "Section"), params.getPropTypes().stream().map(BARPropertyType::getName).collect(Collectors.toSet()));
    }

    @Test
    public void chosenFilterRowShowsOnSearch() {
        Activity host = host();
        BARSearchActivity before = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        // Keywords is absent before it is chosen, so the later check proves the filter choice
        // added the row.
        assertTrue(texts(before, "Keywords").isEmpty());

        BARSelectSearchFiltersActivity filters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        tapRow(filters, "Keywords");
        tapRow(filters, "Mortgagee sales");
        filters.onBackPressed();
        TestHost.idle(200);
        assertTrue(filters.isFinishing());

        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        assertFalse(texts(search, "Mortgagee sales").isEmpty());
        assertFalse(texts(search, "Keywords").isEmpty());
        EditText keywords = search.findViewById(R.id.keywords_edit_text);
        keywords.setText("garden");
        // Show results puts the typed keywords into the builder and finishes the screen.
        search.findViewById(R.id.show_results_button).performClick();
        BARListingsParams params = fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder().build();
        // Typed keywords go into the search as ad copy words.
        assertEquals("garden", params.getAdCopyWords());
        assertTrue(search.isFinishing());
    }

    @Test
    public void landUsesForRuralAndFurnishedForRentalGoIntoTheSearch() {
        Activity host = host();
        BARSearchActivity rural = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        // The builder is fetched once here and checked after later screens have changed it.
        BARListingsParamsBuilder builder = fragment(rural, BARSearchFragment.class).mApplicationModel.getListingsBuilder();
        ((Spinner) rural.findViewById(R.id.lob_spinner)).setSelection(2);
        // The rural line of business was picked by spinner position; the idle lets the selection
        // apply before the filters screen opens.
        TestHost.idle(300);
        BARSelectSearchFiltersActivity ruralFilters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        tapRow(ruralFilters, "Land use");
        ruralFilters.onBackPressed();

        // Rural: all uses start chosen; unticking Beef and Sheep leaves seven, sent by code.
        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        // The land use row shows its summary text; tapping it starts the land use picker.
        tapRow(search, "All land uses");
        BARSelectLandUsesActivity uses = open(BARSelectLandUsesActivity.class, nextStarted(search));
        tapRow(uses, "Beef");
        tapRow(uses, "Sheep");
        uses.onBackPressed();
        TestHost.idle(200);
        assertTrue(uses.isFinishing());
        // complementOf gives every land use except Beef and Sheep, the seven that stay ticked.
        assertEquals(EnumSet.complementOf(EnumSet.of(LandUse.BEEF, LandUse.SHEEP)), builder.build().getRuralLandUses());
        // The other arguments are an empty list, nulls and falses, so only the builder decides the
        // LandUse value.
        String landUseQuery = new BARListingsSearchParams(List.of(), builder.build(), null, null, null, null, false, false, false).get("LandUse");
        // The value is a string of codes; the check wants one code present and another absent.
        assertTrue(landUseQuery.contains("UD") && !landUseQuery.contains("UB"));

        // Rental: the furnished row opens its screen; Unfurnished goes into the builder and the query.
        BARSearchActivity rental = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        // A new search screen sums the land uses as a count, so seven ticked uses show as "7 land
        // uses selected".
        assertFalse(texts(rental, "7 land uses selected").isEmpty());
        ((Spinner) rental.findViewById(R.id.lob_spinner)).setSelection(1);
        // The spinner change above switches to rental; the idle lets it apply before the furnished
        // row is chosen.
        TestHost.idle(300);
        BARSelectSearchFiltersActivity rentalFilters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        tapRow(rentalFilters, "Furnished");
        rentalFilters.onBackPressed();
        BARSearchActivity furnishedSearch = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        // The furnished summary is clicked on its own text view rather than through tapRow.
        texts(furnishedSearch, "Furnished or unfurnished").get(0).performClick();
        BARSelectFurnishedOptionActivity furnished = open(BARSelectFurnishedOptionActivity.class, nextStarted(furnishedSearch));
        tapRow(furnished, "Unfurnished");
        furnished.onBackPressed();
        TestHost.idle(200);
        assertTrue(furnished.isFinishing());
        // Unfurnished is kept as Boolean FALSE in the builder and sent as the string "false".
        assertEquals(Boolean.FALSE, builder.build().isFurnished());
        assertEquals("false", new BARListingsSearchParams(List.of(), builder.build(), null, null, null, null, false, false, false).get("IsFurnished"));
        // A fresh search screen shows the furnished pick as its summary text.
        assertFalse(texts(open(BARSearchActivity.class, BARSearchActivity.startActivity(host)), "Unfurnished").isEmpty());
    }
}
