package nz.co.zenleren.property.ui.search;

import static nz.co.zenleren.property.ui.search.SearchUi.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARSearchActivity;
import nz.co.zenleren.property.ui.BARSelectPropertyTypesActivity;
import nz.co.zenleren.property.ui.BARSelectSearchFiltersActivity;

/** J10: property types from the server, and which filter rows the search screen shows. */
@RunWith(BARTestRunner.class)
public class SearchFiltersTest {

    @Test
    public void pickedPropertyTypesGoIntoTheSearch() {
        Activity host = host();
        BARSelectSearchFiltersActivity filters = open(BARSelectSearchFiltersActivity.class, BARSelectSearchFiltersActivity.getStartIntent(host));
        tapRow(filters, "Property types");
        filters.onBackPressed();

        // All types start chosen; two taps leave House and Section.
        BARSelectPropertyTypesActivity types = open(BARSelectPropertyTypesActivity.class, BARSelectPropertyTypesActivity.getStartIntent(host));
        assertTrue(waitFor(() -> !texts(types, "Townhouse").isEmpty(), 8000));
        tapRow(types, "Apartment");
        tapRow(types, "Townhouse");
        types.onBackPressed();
        TestHost.idle(200);
        assertTrue(types.isFinishing());

        BARSearchActivity search = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
        BARListingsParams params = fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder().build();
        assertEquals(Set.of("House", "Section"), params.getPropTypes().stream().map(BARPropertyType::getName).collect(Collectors.toSet()));
    }

    @Test
    public void chosenFilterRowShowsOnSearch() {
        Activity host = host();
        BARSearchActivity before = open(BARSearchActivity.class, BARSearchActivity.startActivity(host));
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
        search.findViewById(R.id.show_results_button).performClick();
        BARListingsParams params = fragment(search, BARSearchFragment.class).mApplicationModel.getListingsBuilder().build();
        assertEquals("garden", params.getAdCopyWords());
        assertTrue(search.isFinishing());
    }
}
