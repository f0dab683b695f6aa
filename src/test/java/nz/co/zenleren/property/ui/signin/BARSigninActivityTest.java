/*
 * Tests sign-in as an OAuth style redirect flow: the sign-in screen launches a view intent for the
 * authorize page, the page's redirect is fetched by hand and handed back through onNewIntent, and
 * the screen then finishes with a result. signIn and installCustomTabsBrowser are public static so
 * other tests can reuse them. The first test goes on to sign out from the account screen, which
 * needs a browser offering Custom Tabs; the second checks that a redirect with a different state
 * is refused.
 */
package nz.co.zenleren.property.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsService;
import androidx.test.core.app.ApplicationProvider;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.ui.BARUserDetailsActivity;

/** J15: sign in through the authorize page and its redirect, then sign out from My account. */
@RunWith(BARTestRunner.class)
public class BARSigninActivityTest {

    /**
     * Signs in as a browser and Android would: the activity opens the authorize page, the page's
     * redirect (read with redirects off) comes back through onNewIntent. Returns the finished
     * sign-in activity.
     */
    public static Activity signIn(String loginHint) throws Exception {
        // setup runs create, start and resume, and the screen must launch the browser intent
        // during them.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), BARSigninActivity.class);
        ActivityController<BARSigninActivity> controller = Robolectric.buildActivity(BARSigninActivity.class, start).setup();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The hint is appended with "&", so the authorize URL must already carry a query string.
        HttpURLConnection connection = (HttpURLConnection) new URL(browser.getDataString() + "&login_hint=" + loginHint).openConnection();
        // With redirects on, the connection would follow the Location itself and the 302 and its
        // header could not be read.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        String redirect = connection.getHeaderField("Location");
        // Pausing and stopping first matches the screen being in the background while the browser
        // shows, so onNewIntent arrives on a stopped activity as on a device.
        controller.pause().stop();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        controller.restart().resume();
        // Polls at most 100 times with 50 ms idles, about five seconds, for the screen to finish;
        // it returns either way and leaves the result for the caller to check.
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            TestHost.idle(50);
        }
        return controller.get();
    }

    /** A browser that offers Custom Tabs, as most devices have. */
    public static void installCustomTabsBrowser() {
        ShadowPackageManager packageManager = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        // A browser component is registered so the package manager resolves http and https view
        // intents.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        view.addDataScheme("https");
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, view);
        // A separate service with the Custom Tabs connection action marks the browser as offering
        // Custom Tabs.
        ComponentName service = new ComponentName("com.example.browser", "com.example.browser.Tabs");
        packageManager.addServiceIfNotPresent(service);
        packageManager.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
    }

    @Test
    public void signInThenSignOutFromMyAccount() throws Exception {
        // The hint chooses which user signs in; the checks below expect this one to be staff.
        Activity signin = signIn("Staff");
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());

        installCustomTabsBrowser();
        ActivityController<BARUserDetailsActivity> account = Robolectric.buildActivity(BARUserDetailsActivity.class,
                BARUserDetailsActivity.getStartIntent(signin)).setup();
        BARApplicationModel model = account.get().getApplicationModel();
        assertTrue(model.getIsLoggedIn());
        assertTrue(model.getIsStaff());
        assertEquals("sam.agent@example.nz", model.getUserEmail());
        assertNotNull(model.getAccessToken());
        TextView name = account.get().findViewById(R.id.user_name_text_view);
        assertEquals("sam.agent@example.nz", name.getText().toString());

        // Read before logout, since logout clears the signed-in state and the logout URL is built
        // from this token.
        String idToken = model.getIdToken();
        account.get().findViewById(R.id.logout_button).performClick();
        TestHost.idle(100);
        assertFalse(model.getIsLoggedIn());
        Intent logout = shadowOf(account.get()).getNextStartedActivity();
        // Logout opens the logout URL built from the old ID token.
        assertEquals(BARConstants.getLogoutUrl(idToken), logout.getDataString());
        assertTrue(account.get().isFinishing());
    }

    @Test
    public void aRedirectWithAnotherStateIsRefused() throws Exception {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), BARSigninActivity.class);
        ActivityController<BARSigninActivity> controller = Robolectric.buildActivity(BARSigninActivity.class, start).setup();
        controller.pause().stop();
        // The state differs from the one the screen sent, so the code in this redirect must not be
        // used.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://oauth.example/callback?code=forged&state=other")));
        TestHost.idle(50);
        assertTrue(controller.get().isFinishing());
        // A refused redirect finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }
}
