/*
 * Exercises the Home map tab: after selecting page 1 of Home's view pager, the tests find the
 * BARMapFragment among Home's fragments and drive its GoogleMap directly. drag fakes a gesture by
 * sending touch events to the fragment's touch wrapper and moving the camera while the finger is
 * down; the assertions then count the markers and polygons drawn for the area in view. The second
 * test first goes through the suburb search with Home paused and stopped, then reads the map tab
 * after Home restarts.
 */
package nz.co.zenleren.property.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub.AutoCompleteType;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARAutoCompleteSingleTypeActivity;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.widget.BARMapPopupView;

/** J6: the map search on Home, from the launcher. */
@RunWith(BARTestRunner.class)
public class BARMapFragmentTest {

    @Test
    public void searchesTheDraggedAreaAndOpensTheTappedListing() {
        BARHomeActivity home = TestHost.launchHome().get();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestHost.idle(300);
        BARMapFragment map = null;
        // The last BARMapFragment in the list is kept; map stays null if there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BARMapFragment) {
                map = (BARMapFragment) fragment;
            }
        }
        GoogleMap googleMap = map.getGoogleMap();
        // Ready, centred on the user at street level, where the data set has no listings.
        assertEquals(15f, googleMap.getCameraPosition().zoom, 0f);
        assertTrue(googleMap.getMarkers().isEmpty());

        // The user drags the map away north, zoomed out, then back over the city: the area now
        // in view is searched and its listings are drawn.
        View touchWrapper = map.getView().findViewById(R.id.map_touchable_wrapper);
        // Latitude -36.60 lies north of the listings, so this area yields no markers.
        drag(touchWrapper, googleMap, new LatLng(-36.60, 174.77));
        assertTrue(googleMap.getMarkers().isEmpty());
        // Moving back to -36.83 brings three listings into view.
        drag(touchWrapper, googleMap, new LatLng(-36.83, 174.77));
        Set<LatLng> positions = new HashSet<>();
        Marker ponsonby = null;
        for (Marker marker : googleMap.getMarkers()) {
            positions.add(marker.getPosition());
            if (marker.getPosition().equals(new LatLng(-36.851, 174.746))) {
                ponsonby = marker;
            }
        }
        // Set equality ignores order and requires exactly these three positions.
        assertEquals(Set.of(new LatLng(-36.851, 174.746), new LatLng(-36.789, 174.772), new LatLng(-36.83, 174.798)), positions);

        // A tap on a listing's pin opens the popup for that listing.
        BARMapPopupView popup = map.getView().findViewById(R.id.map_popup_view);
        assertTrue(!popup.isVisible());
        googleMap.performMarkerClick(ponsonby);
        TestHost.idle(500);
        // The popup starts hidden and shows after the marker click and 500 of idling.
        assertTrue(popup.isVisible());
        assertEquals("12 Kauri Street", ((TextView) popup.findViewById(R.id.address_textview)).getText().toString());

        // Map options: satellite tiles, and the branches of the area drawn as well.
        map.getView().findViewById(R.id.map_layers_button).performClick();
        TestHost.idle(300);
        map.getView().findViewById(R.id.radio_satellite).performClick();
        map.getView().findViewById(R.id.show_branches_switch).performClick();
        TestHost.idle(1000);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        Set<String> titles = new HashSet<>();
        for (Marker marker : googleMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.containsAll(Set.of("Ponsonby", "Takapuna")));
        // Three listings plus the two branches give 5 markers.
        assertEquals(5, googleMap.getMarkers().size());
        // ... and the schools of the area.
        map.getView().findViewById(R.id.show_schools_switch).performClick();
        TestHost.idle(1000);
        // Two schools bring the count from 5 to 7.
        assertEquals(7, googleMap.getMarkers().size());
    }

    @Test
    public void mapTabShowsTheNewSearch() {
        ActivityController<BARHomeActivity> home = TestHost.launchHome();

        // The search button opens the search over home, where the suburb Devonport is added.
        home.get().findViewById(R.id.search_fab).performClick();
        // Home is paused and stopped as it would be under the search screen.
        home.pause().stop();
        BARAutoCompleteSingleTypeActivity suburbs = Robolectric.buildActivity(BARAutoCompleteSingleTypeActivity.class,
                BARAutoCompleteSingleTypeActivity.startActivity(home.get(), AutoCompleteType.SUBURBS)).setup().get();
        ((EditText) suburbs.findViewById(R.id.search_edit_text)).setText("Devon");
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring, polled up to 80 × 100 until the
        // suggestion appears.
        for (int i = 0; i < 80 && rows.isEmpty(); i++) {
            TestHost.idle(100);
            suburbs.getWindow().getDecorView().findViewsWithText(rows, "Devonport", View.FIND_VIEWS_WITH_TEXT);
        }
        View row = rows.get(0);
        // The click goes to the direct child of the RecyclerView, the suggestion item.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        // Show results returns to home, whose Map tab shows the suburb's outline and listing.
        home.restart().resume();
        TestHost.idle(300);
        ((ViewPager) home.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        TestHost.idle(2000);
        GoogleMap googleMap = ((BARMapFragment) home.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BARMapFragment).findFirst().get()).getGoogleMap();
        // One polygon is the suburb's outline, and the marker at (-36.83, 174.798) is the listing
        // inside it.
        assertEquals(1, googleMap.getPolygons().size());
        assertTrue(googleMap.getMarkers().stream().anyMatch(marker -> marker.getPosition().equals(new LatLng(-36.83, 174.798))));
    }

    /** A finger drag over the map that ends with the camera at the given place, zoomed out. */
    private static void drag(View touchWrapper, GoogleMap googleMap, LatLng to) {
        // All three events share the same down time, and the finger moves 20 pixels diagonally
        // before lifting.
        long now = SystemClock.uptimeMillis();
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 120, 120, 0));
        // The camera moves between ACTION_MOVE and ACTION_UP, so the change happens while the
        // wrapper has seen a finger down and not yet up.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(to, 11f));
        TestHost.idle(100);
        touchWrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 120, 0));
        // The 1000 of idling after release gives time for the area's search results to be drawn.
        TestHost.idle(1000);
    }
}
