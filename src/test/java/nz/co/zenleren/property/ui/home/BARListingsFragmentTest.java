/*
 * Drives the Home results list through four cases. They cover sorting after a map drag, sharing
 * ticked listings as links, opening a saved search handed back by the account screen, pinning and
 * hiding listings on the listing screen, and select-all skipping the collapsed hidden section. The
 * helpers work only on the list's laid-out children: rows returns addresses and section headers in
 * screen order, and addresses returns addresses only. mark and showSavedSearch feed a
 * started-for-result intent back to Home with a result, the way a finishing screen would. The two
 * tall-screen cases use h2000dp so that every row of the saved search is laid out as a child.
 */
package nz.co.zenleren.property.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.AppGraph;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity;
import nz.co.zenleren.property.ui.BARSigninActivity;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.map.BARMapFragment;

/** J5: the results list on Home, from the launcher. */
@RunWith(BARTestRunner.class)
public class BARListingsFragmentTest {

    @Test
    public void sortsTheResultsAndSharesSelectedListingsAsLinks() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // A device has an app that takes shared text.
        TestHost.addShareTarget("text/plain");

        BARHomeActivity home = TestHost.launchHome().get();

        // Nearby results are ordered by distance; dragging the map searches its area instead,
        // where the other sorts apply.
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Page 1 is the map. The idle lets its fragment attach before the drag reads its view and
        // map.
        pager.setCurrentItem(1);
        TestHost.idle(300);
        BARMapFragment map = (BARMapFragment) fragment(home, BARMapFragment.class);
        drag(map.getView().findViewById(R.id.map_touchable_wrapper), map.getGoogleMap(), new LatLng(-36.83, 174.77));
        // Back on the list page, the results now come from the dragged map area.
        pager.setCurrentItem(0);
        TestHost.idle(300);

        RecyclerView list = home.findViewById(R.id.recycler_view);
        Spinner sort = list.findViewById(R.id.sort_spinner);
        assertEquals("Newest", sort.getSelectedItem());
        assertEquals("5/30 Lake Road", addresses(list).get(0));
        // The sort is picked by label, not by position. If two labels matched, the last one would
        // win.
        for (int i = 0; i < sort.getCount(); i++) {
            if ("Highest price".equals(sort.getItemAtPosition(i))) {
                sort.setSelection(i);
            }
        }
        // Waits for the list to reload in the new order.
        TestHost.idle(1000);
        List<String> shown = addresses(list);
        assertEquals("12 Kauri Street", shown.get(0));

        // Selection mode: two listings ticked and shared as links.
        assertEquals(true, shadowOf(home).clickMenuItem(R.id.action_share));
        TestHost.idle(100);
        for (int i = 1; i <= 2; i++) {
            // This ticks the list's second and third children.
            list.getChildAt(i).findViewById(R.id.parent_container).performClick();
        }
        ((BARListingsFragment) fragment(home, BARListingsFragment.class)).onActionItemClicked(null, new RoboMenuItem(R.id.action_share));
        TestHost.idle(100);

        // The share intent is read from the application's shadow, not the activity's.
        Intent shared = shadowOf(application).getNextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("2 listings from Zenleren and Thompson", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The first 66 characters cover the first link (36), the newline (1) and the second link's
        // fixed part (29), so the second link's number is not compared.
        assertEquals("https://www.listings.example/1100001\nhttps://www.listings.example/",
                shared.getStringExtra(Intent.EXTRA_TEXT).substring(0, 66));
        // split drops trailing empty strings, so exactly two links pass whether or not the text
        // ends with a newline.
        assertEquals(2, shared.getStringExtra(Intent.EXTRA_TEXT).split("\n").length);
    }

    @Test
    public void showsTheResultsOfASavedSearchPickedOnTheAccountScreen() throws Exception {
        // Signs in and takes the first saved search, waiting for the hub's observable to emit.
        BARAuthToken token = AppGraph.signIn("Customer");
        BARSearchCriteria savedSearch = AppGraph.hub().getUsersSavedSearches(token.getAccessToken(), token.getTokenType(), false)
                .toBlocking().first().get(0);

        BARHomeActivity home = TestHost.launchHome().get();

        showSavedSearch(home, savedSearch);

        RecyclerView list = home.findViewById(R.id.recycler_view);
        // This saved search yields exactly one listing, and the search summary becomes visible.
        assertEquals(List.of("5/30 Lake Road"), addresses(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.search_summary_text_view).getVisibility());

        // Signed out meanwhile: reloading asks to sign in first.
        AppGraph.model().clearUserLoginInfo();
        ((BARListingsFragment) fragment(home, BARListingsFragment.class)).onReloadListings(true);
        // Gives the reload time to find no signed-in user and show the snackbar.
        TestHost.idle(300);
        View snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please sign in first", ((TextView) snackbar).getText().toString());
        // The snackbar's action leads to the sign-in screen.
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(BARSigninActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void ordersASavedSearchAndMovesAListingPinnedOrHiddenOnItsScreen() throws Exception {
        BARAuthToken token = AppGraph.signIn("Customer");
        // Index 1 is the rentals saved search with three listings.
        BARSearchCriteria rentals = AppGraph.hub().getUsersSavedSearches(token.getAccessToken(), token.getTokenType(), false)
                .toBlocking().first().get(1);

        BARHomeActivity home = TestHost.launchHome().get();
        showSavedSearch(home, rentals);

        // Newest first, with nothing pinned or hidden yet.
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals("Newest", ((Spinner) list.findViewById(R.id.sort_spinner)).getSelectedItem());
        assertEquals(List.of("9/2 Anzac Street", "27 Grey Lynn Terrace", "15 Comries Road"), rows(list));

        // Pinned and hidden on the listing screen, where neither changes the order.
        mark(home, list, "9/2 Anzac Street", R.id.pin_button);
        // Once a listing is pinned, section headers appear and the header texts join the rows.
        assertEquals(List.of("Pinned listings", "9/2 Anzac Street", "Other listings", "27 Grey Lynn Terrace",
                "15 Comries Road"), rows(list));
        mark(home, list, "15 Comries Road", R.id.hide_button);
        // The hidden section stays collapsed until this button is tapped, so the hidden row only
        // appears after it.
        list.findViewById(R.id.show_hidden_listings_button).performClick();
        TestHost.idle(300);
        assertEquals(List.of("Pinned listings", "9/2 Anzac Street", "Other listings", "27 Grey Lynn Terrace",
                "Hidden listings", "15 Comries Road"), rows(list));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void selectAllLeavesOutTheListingsOfTheCollapsedHiddenSection() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        TestHost.addShareTarget("text/plain");
        BARAuthToken token = AppGraph.signIn("Customer");
        BARSearchCriteria rentals = AppGraph.hub().getUsersSavedSearches(token.getAccessToken(), token.getTokenType(), false)
                .toBlocking().first().get(1);

        BARHomeActivity home = TestHost.launchHome().get();
        showSavedSearch(home, rentals);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The server keeps what a case marks: hidden here unless an earlier case hid it, and shown
        // again at the end.
        boolean hide = rows(list).contains("15 Comries Road");
        // Hiding only when the row is visible keeps the case valid whatever an earlier case left
        // on the server.
        if (hide) {
            mark(home, list, "15 Comries Road", R.id.hide_button);
        }

        // Select all while the hidden listing is folded away, then share.
        assertEquals(true, shadowOf(home).clickMenuItem(R.id.action_share));
        TestHost.idle(100);
        BARListingsFragment listings = (BARListingsFragment) fragment(home, BARListingsFragment.class);
        // Select-all runs while the hidden listing is still folded away, and share follows at
        // once.
        listings.onActionItemClicked(null, new RoboMenuItem(R.id.action_select_all));
        listings.onActionItemClicked(null, new RoboMenuItem(R.id.action_share));
        TestHost.idle(100);
        // The intent is captured before the hidden section is expanded, so expanding cannot change
        // what was shared.
        Intent shared = shadowOf(application).getNextStartedActivity();

        // Restoring comes before the assertions, so a failing assertion still leaves the listing
        // as it was found.
        if (hide) {
            list.findViewById(R.id.show_hidden_listings_button).performClick();
            TestHost.idle(300);
            mark(home, list, "15 Comries Road", R.id.hide_button);
        }
        // Of the three rentals, only the two in visible sections are counted.
        assertEquals("2 listings from Zenleren and Thompson", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(false, shared.getStringExtra(Intent.EXTRA_TEXT).contains("20000003"));
    }

    /** My account → saved searches → a tap: the account screen hands the saved search back. */
    private static void showSavedSearch(BARHomeActivity home, BARSearchCriteria savedSearch) {
        // Menu.FIRST is the item that opens the account screen for a result. Its started intent is
        // then answered with RESULT_OK and the saved search.
        assertEquals(true, shadowOf(home).clickMenuItem(android.view.Menu.FIRST));
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(BARSavedSearchesActivity.EXTRA_SAVED_SEARCH_RESULT, savedSearch));
        // Gives the fragment time to run the saved search and lay out its rows.
        TestHost.idle(1000);
    }

    /** Opens the row with the given address, taps the pin or hide button there and goes back. */
    private static void mark(BARHomeActivity home, RecyclerView list, String address, int button) {
        // Every child whose address matches is clicked, so duplicate addresses would start several
        // screens and only the first would be used below.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.address_textview);
            if (text != null && address.equals(text.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.parent_container).performClick();
            }
        }
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        // The listing screen is built from the exact intent the row started, so it opens the same
        // listing.
        BARListingActivity listing = Robolectric.buildActivity(BARListingActivity.class, opened).setup().get();
        TestHost.idle(1000);
        listing.findViewById(button).performClick();
        TestHost.idle(300);
        // The listing's result code and intent are passed back through the same started intent, so
        // Home applies the pin or hide just as it would after a real return.
        listing.finish();
        shadowOf(home).receiveResult(opened, shadowOf(listing).getResultCode(), shadowOf(listing).getResultIntent());
        TestHost.idle(300);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.address_textview);
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            // Children with neither view are skipped. If a child had both, its address would win.
            if (text != null || header != null) {
                rows.add((text != null ? text : header).getText().toString());
            }
        }
        return rows;
    }

    private static Fragment fragment(BARHomeActivity home, Class<?> type) {
        // Returns the first fragment of that type, or null if there is none. Callers cast and use
        // it without a null check.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** A finger drag over the map that ends with the camera at the given place, zoomed out. */
    private static void drag(View touchWrapper, GoogleMap googleMap, LatLng to) {
        // All three events share one down time and are spaced 10 ms apart, moving 20 px on each
        // axis.
        long now = SystemClock.uptimeMillis();
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 120, 120, 0));
        // The camera is moved between the move and the lift, so the map already sits at the
        // target, at zoom 11, when the drag ends.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(to, 11f));
        TestHost.idle(100);
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 120, 0));
        // Gives the area search started by the drag time to finish.
        TestHost.idle(1000);
    }

    private static List<String> addresses(RecyclerView list) {
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView address = list.getChildAt(i).findViewById(R.id.address_textview);
            // Header and sort rows have no address view and are skipped.
            if (address != null) {
                addresses.add(address.getText().toString());
            }
        }
        return addresses;
    }
}
