/*
 * Runs the app's start-up journeys against the stub server: the splash's Play services and
 * location checks, deep links, the phone and tablet home screens and the staff what's-new dialog.
 * Each test builds activities with Robolectric. The helpers chain them by taking the intent one
 * activity started and building the next activity from it, idling the looper and background
 * threads while they wait. Shadows queue started activities, so each getNextStartedActivity
 * consumes one and the next assertion sees the following intent.
 */
package nz.co.zenleren.property.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.dialog.BARWhatsNewDialog;
import nz.co.zenleren.property.ui.home.BARListingsFragment;
import nz.co.zenleren.property.ui.map.BARMapFragment;

/** J1 start-up, J2 deep link, J3 home on a phone, J4 home on a tablet, J24 what's new. */
@RunWith(BARTestRunner.class)
public class BARStartUpTest {

    /**
     * Base of the deep links; a listing id or another path is appended to it.
     */
    private static final String LISTING_URL = "https://www.property-listings.example/";

    @Test
    public void launcherGoesThroughSplashChecksToHomeList() throws Exception {
        // Play services missing: its error dialog, added once however often the splash resumes.
        ActivityController<BARSplashActivity> splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        TestHost.idle(100);
        // Pausing and resuming runs the splash's resume checks a second time. The count below must
        // still be one.
        splash.pause().resume();
        TestHost.idle(600);
        assertEquals(1, splash.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogFragment).count());
        // Nothing is started while Play services are missing.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // Play services installed, location not yet allowed: the splash asks and waits.
        TestHost.installPlayServices();
        // A fresh splash, which sees the installed package from its first checks.
        splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        TestHost.idle(600);
        // Robolectric records the permission request both as the last requested permission and as
        // a started activity with ACTION_REQUEST_PERMISSIONS. Consuming that intent and then
        // peeking null shows that home has not been started yet.
        assertTrue(Arrays.asList(shadowOf(splash.get()).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash.get()).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // The answer continues to home, whose list shows the listings the server sent.
        TestHost.grantLocation();
        // Robolectric does not deliver the system's answer. The grant is therefore made on the
        // shadow, and the callback is called by hand with the splash's request code.
        splash.get().onRequestPermissionsResult(BARSplashActivity.REQUEST_LOCATION_PERMISSIONS,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A pause and resume follow, as when the system's permission screen closes.
        splash.pause().resume();
        Activity home = follow(splash.get(), BARHomeActivity.class);
        assertTrue(splash.get().isFinishing());
        // The first address has to be waited for while the server's list loads. Once it shows, the
        // second address is in the same list and is checked without waiting.
        waitFor(() -> findText(home.getWindow().getDecorView(), "12 Kauri Street") != null);
        assertNotNull(findText(home.getWindow().getDecorView(), "3/14 Victoria Road"));
    }

    @Test
    public void dismissingTheLocationReasonGoesOnHome() {
        // Location refused before: the splash explains why first; back on that dialog declines.
        TestHost.installPlayServices();
        // Makes the splash treat location as refused before, so it shows its reason first.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        ActivityController<BARSplashActivity> splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        TestHost.idle(300);
        // cancel acts as back on the latest dialog. follow fails unless home is started
        // afterwards.
        ShadowDialog.getLatestDialog().cancel();
        follow(splash.get(), BARHomeActivity.class);
    }

    @Test
    public void signedInStartUpPreloadsSavedPropertiesAndSearches() throws Exception {
        BARApplicationModel model = signIn("Customer");
        // A saved property of this test's own, then what the server holds now.
        String token = model.getTokenType() + " " + model.getAccessToken();
        call("POST", BARConstants.BASE_URL_API + "v2/Global/UserFavouritesCreate?listingApiRef=90002", token);
        Set<Long> serverFavourites = new HashSet<>();
        // The server's favourites come inside a value array keyed by ListingNo. Saved searches
        // come as a bare array of objects with a name.
        JSONArray favourites = new org.json.JSONObject(call("GET", BARConstants.BASE_URL_API + "v2/Global/UserFavourites", token)).getJSONArray("value");
        for (int i = 0; i < favourites.length(); i++) {
            serverFavourites.add(favourites.getJSONObject(i).getLong("ListingNo"));
        }
        Set<String> serverSearches = new HashSet<>();
        JSONArray searches = new JSONArray(call("GET", BARConstants.BASE_URL_SAVED_SEARCHES + "SavedSearches", token));
        for (int i = 0; i < searches.length(); i++) {
            serverSearches.add(searches.getJSONObject(i).getString("name"));
        }

        TestHost.installPlayServices();
        TestHost.grantLocation();
        ActivityController<BARSplashActivity> splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Home is reached only after start-up has run, so the model's lists are read after that.
        follow(splash.get(), BARHomeActivity.class);

        Set<Long> preloadedFavourites = new HashSet<>();
        for (BARFavouritedListing listing : model.getFavouriteListings()) {
            preloadedFavourites.add(listing.getListingNumber());
        }
        // Listing 1100002 must be among them, and the whole set must equal the server's, not
        // merely contain it.
        assertTrue(preloadedFavourites.contains(1100002L));
        assertEquals(serverFavourites, preloadedFavourites);
        Set<String> preloadedSearches = new HashSet<>();
        for (BARSearchCriteria search : model.getSavedSearches()) {
            preloadedSearches.add(search.getName());
        }
        assertEquals(serverSearches, preloadedSearches);
    }

    @Test
    public void deepLinkOpensListingOrBrowser() throws Exception {
        TestHost.installPlayServices();
        TestHost.grantLocation();

        // Web ids of each line of business, with the query dropped.
        Intent listing = follow(launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING_URL + "1100002?utm_source=share"))).get());
        // The utm query is dropped; the id alone decides which listing opens.
        assertListingIntent(listing, 1100002L, LineOfBusiness.RESIDENTIAL);
        listing = follow(launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING_URL + "20000002"))).get());
        // This id opens with the RENTAL line of business.
        assertListingIntent(listing, 20000002L, LineOfBusiness.RENTAL);

        // The share sheet's web link resolves through the manifest to the launcher activity.
        var app = org.robolectric.RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Made as a browser sends a link: VIEW, BROWSABLE, and limited to this package.
        Intent shared = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/1100002"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        // MATCH_DEFAULT_ONLY keeps only filters with the DEFAULT category, as startActivity
        // requires.
        var handler = packageManager.resolveActivity(shared, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull(handler);
        assertEquals(packageManager.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName(), handler.activityInfo.name);
        // Launched with the resolved class set explicitly, so the link takes the same splash path
        // as the others.
        listing = follow(launch(shared.setClassName(app.getPackageName(), handler.activityInfo.name)).get());
        assertListingIntent(listing, 1100002L, LineOfBusiness.RESIDENTIAL);

        // A listing id the server doesn't know: home instead.
        Intent home = follow(launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING_URL + "1999999"))).get());
        assertEquals(BARHomeActivity.class.getName(), home.getComponent().getClassName());

        // Not a listing id: the link reopens in a browser.
        ActivityController<BARSplashActivity> splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING_URL + "contact-us")));
        // The splash starts an intent with no component: an implicit VIEW of the same address,
        // left for a browser to take.
        Intent browser = follow(splash.get());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(LISTING_URL + "contact-us", browser.getDataString());
        assertNull(browser.getComponent());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void phoneHomeOpensListingsSearchAndMap() throws Exception {
        TestHost.installPlayServices();
        TestHost.grantLocation();
        BARHomeActivity home = follow(launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get(), BARHomeActivity.class);
        View root = home.getWindow().getDecorView();
        // Waits for the last address of the list, so both rows are bound before they are tapped.
        waitFor(() -> findText(root, "3/14 Victoria Road") != null);

        // Tapping a listing opens it.
        listItem(findText(root, "12 Kauri Street")).performClick();
        // Each tap starts the listing screen with the row's listing number. getNextStartedActivity
        // consumes that intent, so the second tap's intent is the one read next.
        assertListingIntent(shadowOf(home).getNextStartedActivity(), 1100001L, LineOfBusiness.RESIDENTIAL);
        listItem(findText(root, "3/14 Victoria Road")).performClick();
        assertListingIntent(shadowOf(home).getNextStartedActivity(), 1100004L, LineOfBusiness.RESIDENTIAL);

        // Signed out: no what's new.
        assertNull(fragment(home, BARWhatsNewDialog.class));

        // The search button opens the search parameters.
        home.findViewById(R.id.search_fab).performClick();
        assertEquals(BARSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The map tab hosts the map, which gets its map.
        ((View) findText(root, home.getString(R.string.map)).getParent()).performClick();
        // Gives the tab switch and its fragment transaction time to finish before the fragment is
        // looked up.
        TestHost.idle(500);
        BARMapFragment map = fragment(home, BARMapFragment.class);
        assertTrue(map.isResumed());
        // The map arrives asynchronously, so the test waits for it.
        waitFor(() -> map.getGoogleMap() != null);
    }

    /**
     * The sw600dp qualifier selects tablet resources, and the splash then starts the tablet home
     * instead of the phone one.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h720dp")
    public void tabletStartsTabletHomeWithListAndMap() throws Exception {
        TestHost.installPlayServices();
        TestHost.grantLocation();
        BARHomeTabletActivity home = follow(launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get(), BARHomeTabletActivity.class);
        View root = home.getWindow().getDecorView();
        waitFor(() -> findText(root, "12 Kauri Street") != null);
        // On a tablet, list and map are present together: the list fragment is resumed and the map
        // fragment has its view.
        assertTrue(fragment(home, BARListingsFragment.class).isResumed());
        assertNotNull(fragment(home, BARMapFragment.class).getView());

        // The Map tab narrows the list to a panel over the map. A drag over Auckland City
        // searches the area in view and draws its listings, as the phone's map does.
        ((View) findText(root, home.getString(R.string.map)).getParent()).performClick();
        TestHost.idle(500);
        BARMapFragment map = fragment(home, BARMapFragment.class);
        GoogleMap googleMap = map.getGoogleMap();
        View touchWrapper = map.getView().findViewById(R.id.map_touchable_wrapper);
        // All three events share this down time. Event times 0, 10 and 20 ms after it order the
        // gesture.
        long now = SystemClock.uptimeMillis();
        // Down and move start a drag on the wrapper that watches touches. The camera moves while
        // the finger is still down, and the up ends the drag.
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 520, 120, 0));
        // A zoom of 12 around this point sets the area in view that the search uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-36.83, 174.77), 12f));
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 520, 120, 0));
        // Three markers are the listings the stub server returns for that area.
        waitFor(() -> googleMap.getMarkers().size() == 3);
    }

    @Test
    public void whatsNewShowsOnceForStaff() throws Exception {
        // A staff sign-in, which makes home show the dialog. The phone test shows none while
        // signed out.
        BARApplicationModel model = signIn("Staff");
        // Built directly with no splash, because sign-in has already set up the model.
        BARHomeActivity home = Robolectric.buildActivity(BARHomeActivity.class).setup().get();
        waitFor(() -> fragment(home, BARWhatsNewDialog.class) != null);
        BARWhatsNewDialog dialog = fragment(home, BARWhatsNewDialog.class);
        // Lets the dialog's view settle before its text is read.
        TestHost.idle(100);
        View dialogRoot = dialog.requireDialog().getWindow().getDecorView();
        assertNotNull(findText(dialogRoot, home.getString(R.string.whats_new_title_withdrawn_listings)));

        // Its button is the only way out, and marks it shown.
        dialog.requireView().findViewById(R.id.positive_button).performClick();
        TestHost.idle(100);
        assertNull(fragment(home, BARWhatsNewDialog.class));
        // The preference key is cleared once the dialog has been shown, so it has nothing left to
        // show.
        assertNull(model.getWhatsNewDialogPrefKey());
        // A second home, once its list has loaded, must not show the dialog again.
        BARHomeActivity again = Robolectric.buildActivity(BARHomeActivity.class).setup().get();
        waitFor(() -> findText(again.getWindow().getDecorView(), "12 Kauri Street") != null);
        assertNull(fragment(again, BARWhatsNewDialog.class));
    }

    // ==========================================================================
    // Helpers
    // ==========================================================================

    private static ActivityController<BARSplashActivity> launch(Intent intent) {
        // setup runs create, start and resume, so the splash's start-up logic runs at once.
        return Robolectric.buildActivity(BARSplashActivity.class, intent).setup();
    }

    /** Waits for the activity to start another, and returns that intent. */
    private static Intent follow(Activity activity) {
        // The peek leaves the intent in place. The next line takes it off, so later checks see
        // only newer intents.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity to start one of type, and starts it. */
    private static <T extends Activity> T follow(Activity activity, Class<T> type) {
        Intent next = follow(activity);
        // Fails if the activity started a different class.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Signs in through the sign-in screen, the server's sign-in page and its redirect. */
    private static BARApplicationModel signIn(String user) throws Exception {
        // The sign-in screen starts an intent whose data is the server's authorize URL.
        ActivityController<BARSigninActivity> signIn = Robolectric.buildActivity(BARSigninActivity.class).setup();
        String authorizeUrl = shadowOf(signIn.get()).getNextStartedActivity().getDataString();
        // login_hint picks which stub user signs in.
        HttpURLConnection connection = (HttpURLConnection) new URL(authorizeUrl + "&login_hint=" + user).openConnection();
        // Redirects are not followed, so the Location header can be read and handed to the screen
        // as a browser would hand it over.
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        // Delivered as a new intent to the running screen, the way the redirect returns to the
        // app.
        signIn.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        // The model is read from the screen's field. The wait covers the sign-in work done in the
        // background.
        BARApplicationModel model = signIn.get().mApplicationModel;
        waitFor(model::getIsLoggedIn);
        return model;
    }

    private static String call(String method, String url, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", authorization);
        // Integer division keeps the hundreds, so any 2xx passes: 204 gives 2 * 100 = 200, while
        // 404 gives 400.
        assertEquals(200, connection.getResponseCode() / 100 * 100);
        // The \A delimiter matches only at the start of the input, so next returns the whole body
        // as one token. An empty body has no token and gives an empty string.
        try (Scanner scanner = new Scanner(connection.getInputStream()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 100 rounds of about 100 ms each, about ten seconds in all, stopping as soon as the
        // condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            TestHost.idle(100);
        }
        // Checked once more, so a condition still false after all the rounds fails the test.
        assertTrue(condition.getAsBoolean());
    }

    private static void assertListingIntent(Intent intent, long listingNumber, LineOfBusiness lineOfBusiness) {
        assertEquals(BARListingActivity.class.getName(), intent.getComponent().getClassName());
        // The listing travels as a parcelable extra and the line of business as a serializable
        // one.
        BARListing listing = intent.getParcelableExtra(BARListingActivity.EXTRA_LISTING);
        assertEquals(Long.valueOf(listingNumber), listing.getListingNumber());
        assertEquals(lineOfBusiness, intent.getSerializableExtra(BARListingActivity.EXTRA_LINE_OF_BUSINESS));
    }

    /**
     * Searches only the activity's top-level support fragments; the first match wins, and null is
     * returned when none matches.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches depth first in child order and returns the first match; null when the text is
        // nowhere in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View listItem(View view) {
        // Climbs until the parent is the RecyclerView, so the result is the row view the adapter
        // bound.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
