/*
 * Computes a sale commission breakdown: calculateCommission validates the percentages, applies a
 * tiered rate, raises the result to a clock-dependent minimum, and adds GST and a GST-adjusted
 * head office charge. The Commission constructor then rounds the parts and derives the discount
 * and the user's share. The residential and rural helpers call it with fixed rates that differ
 * only in the first-tier threshold, and getDefaultForTheFirstValue picks that threshold per line
 * of business.
 */
package nz.co.zenleren.property.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

import nz.co.zenleren.property.hub.BARApplicationHub;

/*
 * Commission related helper
 * */
public class BARCommissionUtil {
    /**
     * Rate as a fraction, applied both to the commission and to the head office charge.
     */
    private static final double GST_VALUE = 0.15;
    private static final double HEAD_OFFICE_CHARGE_VALUE = 850;
    private static final double MIN_COMMISSION_VALUE = 8000;
    private static final double MIN_COMMISSION_VALUE_FROM_NOVEMBER_2021 = 11000;

    /**
     * Example, residential 500000 at a 50 percent share: 3.95% of 300000 is 11850, plus 2% of the
     * remaining 200000 is 4000, giving 15850, which is above the minimum; GST is 2377.5; head
     * office is 977.5; total is 18227.5; share is (18227.5 - 977.5) x 0.5 = 8625.00.
     */
    public static Commission calculateCommission(double value, double percentageOfShare, double commissionPercentage, double forTheFirstPrice, double dollarThereAfterPrice, double discountPercentage, boolean commissionOnFirst, boolean includeGST) {
        if (percentageOfShare < 0 || percentageOfShare > 100) {
            throw new IllegalArgumentException("yourSharePercent out of range 0-100, was: " + percentageOfShare);
        }

        if (commissionPercentage < 0 || commissionPercentage > 100) {
            throw new IllegalArgumentException("agencyCommissionPercent out of range 0-100, was: " + commissionPercentage);
        }

        if (dollarThereAfterPrice < 0 || dollarThereAfterPrice > 100) {
            throw new IllegalArgumentException("dollarThereafterPercent out of range 0-100, was: " + dollarThereAfterPrice);
        }

        if (discountPercentage < 0 || discountPercentage > 100) {
            throw new IllegalArgumentException("commissionDiscountPercent out of range 0-100, was: " + discountPercentage);
        }

        BigDecimal commission;
        // commissionOnFirst bypasses the tiers and applies the full rate to the whole value, the
        // same as a value at or below the threshold.
        if (commissionOnFirst || value <= forTheFirstPrice) {
            // new BigDecimal(double) keeps the exact binary value of the double, so figures carry
            // tiny fractional digits until Commission rounds them.
            commission = new BigDecimal((commissionPercentage / 100) * value);
        } else {
            commission = new BigDecimal(((commissionPercentage / 100) * forTheFirstPrice) + ((value - forTheFirstPrice) * (dollarThereAfterPrice / 100)));
        }

        // Any result below the minimum is raised to it, including one from a zero value;
        // Commission then zeroes the figures when the sale price is 0.
        if (commission.compareTo(getMinCommission()) < 0) {
            commission = getMinCommission();
        }

        BigDecimal gstCommission;
        if (includeGST) {
            gstCommission = commission.multiply(new BigDecimal(GST_VALUE));
        } else {
            gstCommission = new BigDecimal("0.0");
        }

        // With GST this is 850 x 1.15 = 977.5; without GST it is 850.
        BigDecimal headOfficeCharge = new BigDecimal((1 + (includeGST ? GST_VALUE : 0)) * HEAD_OFFICE_CHARGE_VALUE);

        return new Commission(value, commission, gstCommission, percentageOfShare, discountPercentage, headOfficeCharge);
    }

    public static Commission calculateResidentialCommission(double value, double yourShare) {
        return calculateCommission(value, yourShare, Commission.AGENCY_COMMISSION_PERCENT, Commission.FOR_THE_FIRST_RESIDENTIAL_DEFAULT_VALUE, Commission.DOLLAR_THEREAFTER_COMMISSION_PERCENT, Commission.COMMISSION_DISCOUNT_PERCENT, false, true);
    }

    public static Commission calculateRuralCommission(double value, double yourShare) {
        return calculateCommission(value, yourShare, Commission.AGENCY_COMMISSION_PERCENT, Commission.FOR_THE_FIRST_RURAL_DEFAULT_VALUE, Commission.DOLLAR_THEREAFTER_COMMISSION_PERCENT, Commission.COMMISSION_DISCOUNT_PERCENT, false, true);
    }

    /**
     * RURAL and UNIT_TITLE share the 400000 threshold; any other constant throws, and a null
     * argument fails in the switch with NullPointerException.
     */
    public static double getDefaultForTheFirstValue(BARApplicationHub.LineOfBusiness lineOfBusiness) {
        switch (lineOfBusiness) {
            case RESIDENTIAL:
                return Commission.FOR_THE_FIRST_RESIDENTIAL_DEFAULT_VALUE;
            case RURAL:
            case UNIT_TITLE:
                return Commission.FOR_THE_FIRST_RURAL_DEFAULT_VALUE;
        }
        throw new IllegalArgumentException("LineOfBusiness not supported: " + lineOfBusiness);
    }

    /**
     * Reads the device clock on every call: the 8000 minimum applies only in the one hard-coded
     * year for zero-based months 0 to 9; every other year or month gives 11000.
     */
    private static BigDecimal getMinCommission() {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // before November 2021 the minimum is $8000
        if (year == 2021 && month < 10) {
            return new BigDecimal(MIN_COMMISSION_VALUE);
        } else {
            return new BigDecimal(MIN_COMMISSION_VALUE_FROM_NOVEMBER_2021);
        }
    }

    public static class Commission {
        public static final double YOUR_SHARE_PERCENT_DEFAULT_VALUE = 50;
        public static final double AGENCY_COMMISSION_PERCENT = 3.95;
        public static final double DOLLAR_THEREAFTER_COMMISSION_PERCENT = 2;
        public static final double COMMISSION_DISCOUNT_PERCENT = 0;
        static final double FOR_THE_FIRST_RESIDENTIAL_DEFAULT_VALUE = 300000;
        static final double FOR_THE_FIRST_RURAL_DEFAULT_VALUE = 400000;
        private final BigDecimal mCommission;
        private final BigDecimal mGST;
        private final BigDecimal mTotal;
        private final BigDecimal mDiscount;
        private final BigDecimal mYourShare;

        /**
         * Figures are rounded to 2 places with HALF_UP, but the total that feeds the discount and
         * the share is the unrounded sum; a zero sale price forces commission, GST, total and
         * share to 0, while the discount depends only on the discount percentage.
         */
        Commission(double salePrice, BigDecimal commission, BigDecimal gstCommission, double percentageOfShare, double discount, BigDecimal headOfficeCharge) {
            mCommission = salePrice == 0.0 ? new BigDecimal(0) : commission.setScale(2, RoundingMode.HALF_UP);
            mGST = salePrice == 0.0 ? new BigDecimal(0) : gstCommission.setScale(2, RoundingMode.HALF_UP);
            BigDecimal total = commission.add(gstCommission);
            mTotal = salePrice == 0.0 ? new BigDecimal(0) : total.setScale(2, RoundingMode.HALF_UP);
            mDiscount = discount == 0.0 ? new BigDecimal(0) : total.multiply(new BigDecimal(discount / 100));

            BigDecimal yourShare = total.subtract(mDiscount).subtract(headOfficeCharge);
            mYourShare = salePrice == 0.0 ? new BigDecimal(0) : yourShare.multiply(new BigDecimal(percentageOfShare / 100)).setScale(2, RoundingMode.HALF_UP);
        }

        public BigDecimal getYourShare() {
            return mYourShare;
        }

        public BigDecimal getCommission() {
            return mCommission;
        }

        public BigDecimal getGST() {
            return mGST;
        }

        public BigDecimal getTotal() {
            return mTotal;
        }

        public BigDecimal getDiscount() {
            return mDiscount;
        }
    }
}
