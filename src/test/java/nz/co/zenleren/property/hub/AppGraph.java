/*
 * Gives tests the application's hub and model by reading the provider fields of the generated
 * application component through reflection, the same providers the app's own injection uses. Field
 * names must match the generated component; a missing one makes provided throw AssertionError.
 * signIn uses the hub and model to sign in against the server replacement the way the app does.
 */
package nz.co.zenleren.property.hub;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.inject.Provider;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.model.BARAuthToken;

/**
 * The app's own singletons, as its Hilt component holds them (the generated component exposes
 * them only through its provider fields).
 */
public final class AppGraph {

    /**
     * Static helpers only; there are no instances.
     */
    private AppGraph() {
    }

    public static BARApplicationHub hub() {
        return provided("provideApplicationHubProvider");
    }

    public static BARApplicationModel model() {
        return provided("bARApplicationModelProvider");
    }

    /**
     * Signs in as the sign-in activity does once the browser hands back the code: the authorize
     * step (login_hint picks the user) gives the code, the hub exchanges it with the PKCE verifier,
     * and the model keeps the tokens.
     */
    public static BARAuthToken signIn(String loginHint) throws Exception {
        // The digit padding keeps the verifier long enough for PKCE, which allows 43 to 128
        // characters. For "Staff" it comes to 19 + 31 = 50.
        String verifier = "verifier-for-" + loginHint + "-0123456789012345678901234567890";
        // S256 challenge: SHA-256 gives 32 bytes, which base64url without padding turns into 43
        // characters.
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        HttpURLConnection authorize = (HttpURLConnection) new URL(BARConstants.OAUTH_BASE_URL
                + "authorize?response_type=code&client_id=YOUR_OAUTH_CLIENT_ID"
                + "&redirect_uri=exampleapp%3A%2F%2Foauth.example%2Fcallback&code_challenge=" + challenge
                + "&code_challenge_method=S256&state=s1&login_hint=" + loginHint).openConnection();
        // Redirects are not followed, so the code is read from the Location header of the redirect
        // response instead of being fetched.
        authorize.setInstanceFollowRedirects(false);
        String code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code");
        authorize.disconnect();

        // single() blocks until the exchange emits exactly one token.
        BARAuthToken token = hub().getAccessTokenForAuthCode(code, verifier).toBlocking().single();
        model().setAuthToken(token);
        return token;
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(String providerField) {
        // The cast requires the test application to be a Hilt application exposing its component.
        Object component = ((GeneratedComponentManager<?>) ApplicationProvider.getApplicationContext()).generatedComponent();
        try {
            Field field = component.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            // Each call asks the provider again, so the result depends on how the component scopes
            // that binding.
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
