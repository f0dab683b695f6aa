/*
 * Plain JUnit with no Android runtime. It checks the URLs BARConstants builds from the
 * bar.server.url property, how the logout URL encodes its token, and the value and label tables
 * behind the search seek bars. Each table's length is tied to the upper end of its bar, so
 * changing a bar's range means changing its tables too.
 */
package nz.co.zenleren.property.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nz.co.zenleren.property.util.BARUtil;

public class BARConstantsTest {

    // Upper ends of the seek bars in ui/search/BARSearchFragment (setRangeValues(0, n)).
    private static final int PRICE_BAR_MAX = 43;
    private static final int WEEKLY_RENT_BAR_MAX = 21;
    private static final int PERIOD_BAR_MAX = 4;

    @Test
    public void baseUrlsComeFromTheServerUrlProperty() {
        // The fallback must match what BARConstants uses when the property is unset, or the test
        // fails when run without it.
        String root = System.getProperty("bar.server.url", "http://127.0.0.1:8080/");
        assertEquals(root, BARConstants.SERVER_URL);
        assertEquals(root + "oauth/", BARConstants.OAUTH_BASE_URL);
        assertEquals(root + "accountmanager/", BARConstants.BASE_URL_ACCOUNT_MANAGEMENT);
        assertEquals(root + "api/", BARConstants.BASE_URL_API);
        assertEquals(root + "savedsearches/", BARConstants.BASE_URL_SAVED_SEARCHES);
        assertEquals(root + "listings/", BARConstants.BASE_URL_LISTINGS_DETAILS);
    }

    @Test
    public void logoutUrlCarriesTheEncodedIdToken() {
        // "+" becomes %2B and "=" becomes %3D while "." stays as it is. A null token leaves out
        // the query entirely.
        assertEquals(BARConstants.OAUTH_BASE_URL + "logout?id_token_hint=a.b%2Bc%3D",
                BARConstants.getLogoutUrl("a.b+c="));
        assertEquals(BARConstants.OAUTH_BASE_URL + "logout", BARConstants.getLogoutUrl(null));
    }

    @Test
    public void valueTablesFitTheirSeekBars() {
        // A bar from 0 to n has n + 1 positions, each indexing the table: 43 gives 44 entries.
        assertEquals(PRICE_BAR_MAX + 1, BARConstants.mPriceValues.length);
        assertEquals(BARConstants.mPriceValues.length, BARConstants.mPriceLabels.length);
        assertOpenEndsAndAscending(BARConstants.mPriceValues);
        // Each label is what the search summary prints for the same value.
        for (int i = 1; i < PRICE_BAR_MAX; i++) {
            assertEquals(BARUtil.getFormattedPriceSearchString(BARConstants.mPriceValues[i]), BARConstants.mPriceLabels[i]);
        }

        assertEquals(WEEKLY_RENT_BAR_MAX + 1, BARConstants.mWeeklyRentValues.length);
        assertEquals(BARConstants.mWeeklyRentValues.length, BARConstants.mWeeklyRentLabels.length);
        assertOpenEndsAndAscending(BARConstants.mWeeklyRentValues);

        assertEquals(BARConstants.MAX_LAND_AREA_INDEX + 1, BARConstants.LAND_AREA_VALUES.length);
        assertEquals(BARConstants.LAND_AREA_VALUES.length, BARConstants.LAND_AREA_LABELS.length);
        assertOpenEndsAndAscending(BARConstants.LAND_AREA_VALUES);

        assertEquals(PERIOD_BAR_MAX + 1, BARConstants.mSoldWithinPeriodValues.length);
        assertEquals(PERIOD_BAR_MAX + 1, BARConstants.mDateListedPeriodValues.length);
        assertTrue(indexOf(BARConstants.DEFAULT_SOLD_WITHIN_PERIOD, BARConstants.mSoldWithinPeriodValues) >= 0);
        assertTrue(indexOf(BARConstants.DEFAULT_DATE_LISTED_PERIOD, BARConstants.mDateListedPeriodValues) >= 0);
    }

    private static void assertOpenEndsAndAscending(Integer[] values) {
        // Null at the first and last entries stands for an open end of the range.
        assertNull(values[0]);
        assertNull(values[values.length - 1]);
        // Starts at 2, so the first comparison is entries 1 and 2 and the nulls are never
        // compared. Ascending is strict, so a duplicate value fails.
        for (int i = 2; i < values.length - 1; i++) {
            assertTrue(values[i - 1] < values[i]);
        }
    }

    private static int indexOf(Object item, Object[] items) {
        for (int i = 0; i < items.length; i++) {
            // Compares references, so each default must be the very object held in its table, not
            // just an equal one.
            if (items[i] == item) {
                return i;
            }
        }
        return -1;
    }
}
