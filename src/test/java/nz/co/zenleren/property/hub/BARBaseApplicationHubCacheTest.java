/*
 * Checks that the hub answers a repeated listing-detail read from its cache for five minutes and
 * fetches it again after that. The io scheduler is swapped for a virtual clock, so the test can
 * move time forward without waiting. Each read subscribes, runs the actions that are due, waits
 * for the call to end and returns the first detail emitted.
 */
package nz.co.zenleren.property.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.test.BARTestRunner;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Identical reads within five minutes are answered from the hub's cache, later ones fetched again. */
@RunWith(BARTestRunner.class)
public class BARBaseApplicationHubCacheTest {

    /** The hub's cache timers run on the io scheduler; this one is driven by the test. */
    private final TestScheduler mClock = new TestScheduler();

    @After
    public void tearDown() {
        // Restores the real schedulers, so the swapped io scheduler does not leak into later
        // tests.
        RxJavaHooks.reset();
    }

    @Test
    public void readsAreCachedForFiveMinutes() {
        // From here on, Schedulers.io() hands out the virtual clock.
        RxJavaHooks.setOnIOScheduler(scheduler -> mClock);
        BARApplicationHub hub = AppGraph.hub();

        BARListingDetail fetched = read(hub);
        mClock.advanceTimeBy(4, TimeUnit.MINUTES);
        assertSame(fetched, read(hub));

        // Four minutes plus 61 seconds is 5:01 after the first fetch, past the five minutes. The
        // read then returns a new object that still holds the same listing.
        mClock.advanceTimeBy(61, TimeUnit.SECONDS);
        BARListingDetail refetched = read(hub);
        assertNotSame(fetched, refetched);
        assertEquals(fetched.getListingNumber(), refetched.getListingNumber());
    }

    private BARListingDetail read(BARApplicationHub hub) {
        TestSubscriber<BARListingDetail> subscriber = new TestSubscriber<>();
        hub.getListingDetails(1100003L).subscribe(subscriber);
        // Runs the actions due at the current virtual time without moving the clock.
        mClock.triggerActions();
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }
}
