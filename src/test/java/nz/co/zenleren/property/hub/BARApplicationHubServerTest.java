/*
 * Runs the hub from AppGraph against the server replacement, blocking on each Rx call. It checks
 * listing search order, listing details, suburb autocomplete, and a saved-searches call made after
 * signing in as the staff user. Expected values come from the replacement's data. A second test
 * checks that the same call fails without a token.
 */
package nz.co.zenleren.property.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub.AutoCompleteType;
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.hub.request.BARPagedListingRequestBuilder;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.test.BARTestRunner;
import rx.observers.TestSubscriber;

/** The app's hub against the server replacement: data, sign-in and the token it needs. */
@RunWith(BARTestRunner.class)
public class BARApplicationHubServerTest {

    @Test
    public void searchDetailAutocompleteAndSignedInCall() throws Exception {
        BARApplicationHub hub = AppGraph.hub();

        // Starts from the builder's defaults and narrows the price to 600,000 to 900,000.
        BARListingsParamsBuilder search = new BARListingsParamsBuilder(null).applyDefaults().setPriceMin(600000).setPriceMax(900000);
        List<Long> numbers = new ArrayList<>();
        for (BARListing listing : hub.getListings(LineOfBusiness.RESIDENTIAL,
                new BARPagedListingRequestBuilder(search.build()).setPageNumber(1).setPageSize(20)
                        .setOrderBy(BARBaseApplicationHub.ListingOrder.PRICE_DESCENDING).build(),
                null, null, false, false, true).toBlocking().first().getItems()) {
            numbers.add(listing.getListingNumber());
        }
        // The only listings for sale between the two prices, dearest first: $845,000, $690,000.
        assertEquals(List.of(1100003L, 1100002L), numbers);

        assertEquals("$690,000", hub.getListingDetails(1100002L).toBlocking().first().getPrice());

        List<String> suburbs = new ArrayList<>();
        // "Taka" is a prefix. The check needs only one suburb starting with Takapuna, not a fixed
        // count.
        for (BARAutoCompleteResult result : hub.getAutoComplete("Taka", Collections.singletonList(AutoCompleteType.SUBURBS))
                .toBlocking().first().getResultsForType(AutoCompleteType.SUBURBS)) {
            suburbs.add(result.getDescription());
        }
        // The suburb list is used as the message, so a failure shows what came back.
        assertTrue(suburbs.toString(), suburbs.stream().anyMatch(name -> name.startsWith("Takapuna")));

        // signIn puts the tokens into the same model that AppGraph.model() returns below.
        AppGraph.signIn("Staff");
        BARApplicationModel model = AppGraph.model();
        assertEquals("staff-0001", model.getUserId());
        assertEquals("sam.agent@example.nz", model.getUserEmail());
        assertTrue(model.getIsStaff());
        assertNotNull(hub.getUsersSavedSearches(model.getAccessToken(), model.getUserId(), false).toBlocking().first());
    }

    @Test
    public void callWithoutTokenIsRefused() {
        BARApplicationModel model = AppGraph.model();
        // Relies on the app starting this test with no stored sign-in; otherwise the premise fails
        // before the call.
        assertFalse(model.getIsLoggedIn());

        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        AppGraph.hub().getUsersSavedSearches(null, null, false).subscribe(subscriber);
        // Blocks until the call ends with an error or completes, so the error check below sees the
        // outcome.
        subscriber.awaitTerminalEvent();
        subscriber.assertError(IOException.class);
    }
}
