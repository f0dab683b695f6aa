/*
 * Checks that BARApplicationModel writes its search parameters and sign-in details and that a
 * newly built model reads them back. The model's save is throttled on the RxJava computation
 * scheduler, so the test swaps in a TestScheduler and advances it by hand. Loading happens in the
 * background, so the helpers poll with TestHost.idle until the file or the builder changes. The
 * first test also pins what is dropped between launches: the access token, an industry search, and
 * the sign-in state after clearUserLoginInfo.
 */
package nz.co.zenleren.property.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.hub.BARApplicationHub.ListingType;
import nz.co.zenleren.property.hub.BARApplicationHub.SalesStatus;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARUtil;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** What a model writes is what the next model (the next launch) reads. */
@RunWith(BARTestRunner.class)
public class BARApplicationModelTest {

    /** Drives the model's 5-second save throttle. */
    private final TestScheduler mClock = new TestScheduler();
    private final Context mContext = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The hook affects only schedulers requested after it is installed, so each model must be
        // built after setUp. tearDown restores real schedulers for later tests.
        RxJavaHooks.setOnComputationScheduler(scheduler -> mClock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Firebase is up as on a device, and remote config, with no server, gives its XML default. */
    @Test
    public void applicationStartsWithTheSearchPageSizeDefault() {
        // The cast works only because the test application is a BARApplication.
        assertEquals(20, ((BARApplication) mContext).mAppConfig.getListingsSearchPageSize());
    }

    @Test
    public void searchParamsAndSignInSurviveANewModel() throws Exception {
        BARApplicationModel first = new BARApplicationModel(mContext);
        // The weekly rent minimum comes back through getPriceMin, which is where the second
        // model's assertion reads 500.
        first.getListingsBuilder().setListingType(ListingType.RENTAL).setWeeklyRentMin(500).setBedsMin(2);
        first.setRefreshToken("refresh-1");
        first.setAccessToken("access-1");
        first.setTokenType("Bearer");
        first.setIsStaff(true);
        first.setStaffPin("1234");
        first.setMapStyle(BARUtil.MapStyle.HYBRID);
        // Waits on the listings file only. The sign-in and map style values are checked purely by
        // what the second model exposes.
        saveAndWaitFor(ListingType.RENTAL);

        BARApplicationModel second = new BARApplicationModel(mContext);
        BARListingsParams params = loadedParams(second, ListingType.RENTAL);
        assertEquals(Integer.valueOf(500), params.getPriceMin());
        assertEquals(Integer.valueOf(2), params.getBedsMin());
        // The refresh token is kept, the access token is not; the refresh token alone signs in.
        assertEquals("refresh-1", second.getRefreshToken());
        assertNull(second.getAccessToken());
        assertTrue(second.getIsLoggedIn());
        assertTrue(second.getIsStaff());
        assertEquals("1234", second.getStaffPin());
        assertEquals(BARUtil.MapStyle.HYBRID, second.getMapStyle());

        // Signing out clears the sign-in details for the next launch too, not the settings.
        second.clearUserLoginInfo();
        // An industry search is not carried over to the next launch.
        second.getListingsBuilder().setListingType(ListingType.INDUSTRY);
        saveAndWaitFor(ListingType.INDUSTRY);

        BARApplicationModel third = new BARApplicationModel(mContext);
        // saveAndWaitFor confirmed that the file holds INDUSTRY, yet this model comes back
        // RESIDENTIAL with only AVAILABLE status, so the reset happens when the file is loaded.
        BARListingsParams reset = loadedParams(third, ListingType.RESIDENTIAL);
        assertEquals(Collections.singletonList(SalesStatus.AVAILABLE), reset.getStatusList());
        assertFalse(third.getIsLoggedIn());
        assertFalse(third.getIsStaff());
        assertNull(third.getStaffPin());
        // The map style survives clearUserLoginInfo, so signing out leaves the settings alone.
        assertEquals(BARUtil.MapStyle.HYBRID, third.getMapStyle());
    }

    /** A map-area search comes back on the same area, not with its centre added as a corner. */
    @Test
    public void mapAreaSearchSurvivesANewModel() throws Exception {
        BARApplicationModel first = new BARApplicationModel(mContext);
        // The area is derived from small bounds by BARMapUtil, so the test checks whatever polygon
        // that method builds, not hand-picked corners.
        BARPolygon area = BARMapUtil.getMinimumSearchAreaPolygonForBounds(
                new LatLngBounds(new LatLng(-36.87, 174.73), new LatLng(-36.84, 174.77)));
        first.getListingsBuilder().setListingType(ListingType.RENTAL).setMapAreaMode(area);
        saveAndWaitFor(ListingType.RENTAL);

        BARListingsParams params = loadedParams(new BARApplicationModel(mContext), ListingType.RENTAL);
        // List equality checks count and order, so one extra corner point, such as the centre,
        // makes it fail.
        assertEquals(area.getPoints(), params.getBounds().getPoints());
    }

    /** Lets the throttle pass and waits until the file holds the given listing type. */
    private void saveAndWaitFor(ListingType listingType) throws Exception {
        // Advancing exactly the throttle period fires the pending save. The write is not finished
        // when this returns, hence the polling.
        mClock.advanceTimeBy(5, TimeUnit.SECONDS);
        // 100 rounds of 20 ms idle, about two seconds, before the test fails.
        for (int i = 0; i < 100; i++) {
            TestHost.idle(20);
            try {
                BARListingsParamsBuilder saved = (BARListingsParamsBuilder) BARUtil.loadSerializableFromFile(mContext, "ListingsParams");
                // Checking the listing type tells this save apart from an older file, such as the
                // RENTAL one still present while waiting for INDUSTRY.
                if (saved.build().getListingType() == listingType) {
                    return;
                }
            } catch (java.io.IOException notYetWritten) {
                // keep waiting
            }
        }
        throw new AssertionError("ListingsParams not saved with " + listingType);
    }

    /** The model loads its file in the background, replacing its default builder; waits for that. */
    private static BARListingsParams loadedParams(BARApplicationModel model, ListingType expected) {
        BARListingsParamsBuilder defaults = model.getListingsBuilder();
        // Compares by identity: the loaded builder is a different object, so a change of reference
        // means loading finished. If it never changes, the defaults are checked after 100 rounds.
        for (int i = 0; i < 100 && model.getListingsBuilder() == defaults; i++) {
            TestHost.idle(20);
        }
        BARListingsParams params = model.getListingsBuilder().build();
        assertEquals(expected, params.getListingType());
        return params;
    }
}
