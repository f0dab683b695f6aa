/*
 * Checks the token handling behind hub calls. With a refused access token, a saved-searches call
 * still succeeds after a refresh. When the refresh token is refused too, the call fails and the
 * model is signed out. Both tests start from a real stub-server sign-in and then overwrite tokens
 * in the shared model.
 */
package nz.co.zenleren.property.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.AppGraph;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.test.BARTestRunner;
import rx.observers.TestSubscriber;

/** A refused access token is refreshed once; a refused refresh token signs the user out. */
@RunWith(BARTestRunner.class)
public class BARAuthenticatorTest {

    @Test
    public void expiredAccessTokenIsRefreshedAndRetried() throws Exception {
        AppGraph.signIn("Customer");
        BARApplicationModel model = AppGraph.model();
        // The stub server refuses this value, so the next call has to go through a refresh.
        model.setAccessToken("expired-access-token");

        assertNotNull(savedSearches().getOnNextEvents().get(0));
        // A new access token was stored, and the signed-in user's details are untouched.
        assertNotEquals("expired-access-token", model.getAccessToken());
        assertEquals("casey.customer@example.nz", model.getUserEmail());
    }

    @Test
    public void refusedRefreshTokenSignsOut() throws Exception {
        AppGraph.signIn("Customer");
        BARApplicationModel model = AppGraph.model();
        model.setAccessToken("expired-access-token");
        model.setRefreshToken("revoked-refresh-token");

        savedSearches().assertError(BARApplicationHub.UserNotLoggedInException.class);
        // The failed refresh clears the sign-in state and the stored user details.
        assertFalse(model.getIsLoggedIn());
        assertNull(model.getUserEmail());
    }

    private static TestSubscriber<Object> savedSearches() {
        BARApplicationModel model = AppGraph.model();
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // The access token is read from the model at call time, so the overwritten value is the
        // one sent. awaitTerminalEvent has no timeout here and blocks until the call ends.
        AppGraph.hub().getUsersSavedSearches(model.getAccessToken(), model.getUserId(), true).subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        return subscriber;
    }
}
