/*
 * Tests BARCommissionUtil against hand-worked figures. Each result goes through assertMoney, which
 * rounds it to cents before comparing. As the test comments show, calculateCommission takes the
 * price, your share percent, the first-tier rate, the first band, the second-tier rate, the
 * discount percent, a flat-fee switch and a GST switch. The residential and rural calls fill in
 * the tiers themselves.
 */
package nz.co.zenleren.property.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.util.BARCommissionUtil.Commission;

/** The calculator's figures, against values worked out by hand (minimum commission $11,000). */
public class BARCommissionUtilTest {

    @Test
    public void tieredCommissionWithGstAndHeadOfficeCharge() {
        // Residential: 3.95% of the first 300,000 = 11,850, plus 2% of 200,000 = 4,000.
        Commission residential = BARCommissionUtil.calculateResidentialCommission(500000, 50);
        assertMoney("15850.00", residential.getCommission());
        // GST is 15% of the commission: 0.15 × 15,850 = 2,377.50, which gives the total of
        // 18,227.50.
        assertMoney("2377.50", residential.getGST());
        assertMoney("18227.50", residential.getTotal());
        // (18,227.50 - 1.15 x 850) x 50%
        assertMoney("8625.00", residential.getYourShare());

        // Rural: 3.95% of the first 400,000 = 15,800, plus 2% of 100,000 = 2,000.
        assertEquals(400000, BARCommissionUtil.getDefaultForTheFirstValue(BARApplicationHub.LineOfBusiness.RURAL), 0);
        // Same price and rates as the residential case, but the larger first band moves 100,000
        // from the 2% tier into the 3.95% tier: 17,800 instead of 15,850.
        assertMoney("17800.00", BARCommissionUtil.calculateRuralCommission(500000, 50).getCommission());
    }

    @Test
    public void advancedTiersWithDiscountAndNoGst() {
        // 4% of 500,000 = 20,000, plus 2.5% of 500,000 = 12,500; 10% discount; no GST on 850.
        Commission commission = BARCommissionUtil.calculateCommission(1000000, 60, 4, 500000, 2.5, 10, false, false);
        assertMoney("32500.00", commission.getCommission());
        assertMoney("0.00", commission.getGST());
        assertMoney("32500.00", commission.getTotal());
        // The discount is 10% of the 32,500 commission. It is reported on its own and leaves the
        // total unchanged, but it is taken off your share. Without GST, the 850 charge is deducted
        // without the 1.15 factor.
        assertMoney("3250.00", commission.getDiscount());
        // (32,500 - 3,250 - 850) x 60%
        assertMoney("17040.00", commission.getYourShare());
    }

    @Test
    public void flatFeeMinimumAndZeroPrice() {
        // Flat fee: 3% of the whole 1,000,000, GST 4,500.
        Commission flat = BARCommissionUtil.calculateCommission(1000000, 100, 3, 500000, 2, 0, true, true);
        assertMoney("30000.00", flat.getCommission());
        assertMoney("34500.00", flat.getTotal());
        // Your share is (34,500 − 1.15 × 850) × 100% = 34,500 − 977.50 = 33,522.50. The 500,000
        // band and the 2% rate play no part in the flat fee.
        assertMoney("33522.50", flat.getYourShare());

        // Within the first band: 3.95% of 250,000 = 9,875 is raised to the 11,000 minimum.
        Commission minimum = BARCommissionUtil.calculateResidentialCommission(250000, 50);
        assertMoney("11000.00", minimum.getCommission());
        assertMoney("12650.00", minimum.getTotal());
        // Total 11,000 × 1.15 = 12,650; share (12,650 − 977.50) × 50% = 5,836.25.
        assertMoney("5836.25", minimum.getYourShare());

        // A zero price is not raised to the minimum. Total and share both come to 0, so the head
        // office charge is not taken from it.
        Commission zero = BARCommissionUtil.calculateResidentialCommission(0, 50);
        assertMoney("0", zero.getTotal());
        assertMoney("0", zero.getYourShare());
    }

    @Test
    public void percentagesOutOfRangeAreRejected() {
        // Each call breaks one argument: a share of 101, a first-tier rate of −1, a second-tier
        // rate of 120 and a discount of 100.5.
        assertThrows(IllegalArgumentException.class, () -> BARCommissionUtil.calculateCommission(500000, 101, 3.95, 300000, 2, 0, false, true));
        assertThrows(IllegalArgumentException.class, () -> BARCommissionUtil.calculateCommission(500000, 50, -1, 300000, 2, 0, false, true));
        assertThrows(IllegalArgumentException.class, () -> BARCommissionUtil.calculateCommission(500000, 50, 3.95, 300000, 120, 0, false, true));
        assertThrows(IllegalArgumentException.class, () -> BARCommissionUtil.calculateCommission(500000, 50, 3.95, 300000, 2, 100.5, false, true));
    }

    private static void assertMoney(String expected, BigDecimal actual) {
        // compareTo is used because BigDecimal.equals also compares scale, so 8625.0 and 8625.00
        // would differ. Both values go into the message so a failure shows them.
        assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(actual.setScale(2, RoundingMode.HALF_UP)));
    }
}
