/*
 * Checks how a listing ID string maps to a line of business at the edges of its ranges:
 * residential from 100000 to 3999999 and rental from 10000000 to 99999999. Numbers just outside
 * either range, and a non-numeric ID, throw IllegalArgumentException.
 */
package nz.co.zenleren.property.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;

public class BARListingUtilTest {

    @Test
    public void lineOfBusinessFromListingIdRanges() {
        assertEquals(LineOfBusiness.RESIDENTIAL, BARListingUtil.getLineOfBusinessFromListingId("100000"));
        assertEquals(LineOfBusiness.RESIDENTIAL, BARListingUtil.getLineOfBusinessFromListingId("3999999"));
        assertEquals(LineOfBusiness.RENTAL, BARListingUtil.getLineOfBusinessFromListingId("10000000"));
        assertEquals(LineOfBusiness.RENTAL, BARListingUtil.getLineOfBusinessFromListingId("99999999"));

        for (String outside : new String[]{"99999", "4000000", "9999999", "100000000", "x12"}) {
            // The ID is the failure message, so a failing case names itself.
            assertThrows(outside, IllegalArgumentException.class, () -> BARListingUtil.getLineOfBusinessFromListingId(outside));
        }
    }
}
