/*
 * Static helpers for a property search screen. Nested enums pair each search option (open home
 * window, filter, land use, listed or sold period, sort, email frequency, map style) with a string
 * resource and, for some, an analytics or server code. getSearchSummaryText reads a
 * BARSearchSummary and turns it into an English sentence, using the price, rental and land area
 * formatters defined here. Other helpers format dates, currency and distance, convert enums to and
 * from names, wrap the biometric prompt, and serialize objects into app-private files. The only
 * shared state is the suffixes map, filled once at class load and read by getFormattedPriceString.
 * Files written by saveSerializableToFile are read back by loadSerializableFromFile using the same
 * key.
 */
package nz.co.zenleren.property.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub.ListingType;
import nz.co.zenleren.property.hub.BARApplicationHub.SalesStatus;
import nz.co.zenleren.property.model.BARPropertyType;

public class BARUtil {

    /**
     * Thresholds for compact price text; floorEntry picks the largest threshold not above the
     * value, so 2,500,000 maps to 1,000,000 and "m". Values below 1,000 have no entry, which is
     * why getFormattedPriceString returns early for them.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "m");
        suffixes.put(1_000_000_000L, "b");
    }

    public static final String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Each value carries a long title resource, a short title resource and a fixed analytics
     * string. Only NONE uses a different resource for its short title; the rest reuse the long
     * one.
     */
    public enum OpenHomeTime {
        NONE(R.string.dont_show_open_homes, R.string.none, "Don't show open homes"),
        NEXT_HOUR(R.string.next_hour, R.string.next_hour, "Next hour"),
        TODAY(R.string.today, R.string.today, "Today"),
        THIS_WEEK(R.string.this_week, R.string.this_week, "This week"),
        ANY_TIME(R.string.any_time, R.string.any_time, "Any time");

        private final int mLongTitle;
        private final int mShortTitle;
        private final String mAnalyticsValue;

        OpenHomeTime(final int longTitle, final int shortTitle, final String analyticsValue) {
            this.mLongTitle = longTitle;
            this.mShortTitle = shortTitle;
            this.mAnalyticsValue = analyticsValue;
        }

        public int getLongTitle() {
            return this.mLongTitle;
        }

        public int getShortTitle() {
            return this.mShortTitle;
        }

        public String getAnalyticsValue() {
            return this.mAnalyticsValue;
        }
    }

    /**
     * mAvailable lists the listing types a filter may be offered for, and mDefault those it is
     * preselected for. The lookups below return LinkedHashSets in declaration order, so reordering
     * constants reorders their results.
     */
    public enum SearchFilter {
        PROPERTY_TYPES(R.string.property_types, ListingType.values(), null),
        SUBURBS(R.string.suburbs, ListingType.values(), ListingType.values()),
        SCHOOL_ZONES(R.string.school_zones, new ListingType[] {ListingType.RESIDENTIAL, ListingType.WITHDRAWN, ListingType.RENTAL}, null),
        BEDROOMS(R.string.bedrooms, ListingType.values(), ListingType.values()),
        BATHROOMS(R.string.bathrooms, ListingType.values(), null),
        PRICE(R.string.price, new ListingType[]{ListingType.RESIDENTIAL, ListingType.RURAL, ListingType.WITHDRAWN, ListingType.INDUSTRY},
            new ListingType[]{ListingType.RESIDENTIAL, ListingType.RURAL, ListingType.WITHDRAWN, ListingType.INDUSTRY}),
        WEEKLY_RENT(R.string.weekly_rent, new ListingType[] {ListingType.RENTAL}, new ListingType[] {ListingType.RENTAL}),
        KEYWORD(R.string.keywords, new ListingType[]{
            ListingType.RESIDENTIAL, ListingType.COMMERCIAL, ListingType.BUSINESS, ListingType.RENTAL, ListingType.RURAL, ListingType.WITHDRAWN}, null),
        FURNISHED(R.string.furnished, new ListingType[]{ListingType.RENTAL}, null),
        PETS_ALLOWED(R.string.pets_allowed, new ListingType[]{ListingType.RENTAL}, null),
        AVAILABLE_NOW(R.string.available_now, new ListingType[]{ListingType.RENTAL}, null),
        MORTGAGEE_SALES(R.string.mortgagee_sales, new ListingType[] {ListingType.RESIDENTIAL, ListingType.RURAL, ListingType.WITHDRAWN}, null),
        LAND_USE(R.string.land_use, new ListingType[] {ListingType.RURAL}, null),
        LAND_AREA(R.string.land_area, new ListingType[]{ListingType.RESIDENTIAL, ListingType.RURAL, ListingType.WITHDRAWN, ListingType.INDUSTRY}, null),
        DATE_LISTED(R.string.listed_within, new ListingType[]{ListingType.RESIDENTIAL, ListingType.RURAL}, null),
        WITHDRAWN_WITHIN(R.string.withdrawn_within, new ListingType[] {ListingType.WITHDRAWN}, null);

        private final int mTitleRes;
        private final ListingType[] mAvailable;
        private final ListingType[] mDefault;

        SearchFilter(final int titleRes, final ListingType[] available, final ListingType[]defaults) {
            this.mTitleRes = titleRes;
            this.mAvailable = available;
            // A null default list becomes an empty array, so getDefault can call contains and
            // length without null checks. Every constant passes a non-null available array, so
            // mAvailable needs no such guard.
            this.mDefault = defaults == null ? new ListingType[0] : defaults;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        /**
         * Linear scan over all filters. For RENTAL this yields ten filters: PROPERTY_TYPES,
         * SUBURBS, SCHOOL_ZONES, BEDROOMS, BATHROOMS, WEEKLY_RENT, KEYWORD, FURNISHED,
         * PETS_ALLOWED and AVAILABLE_NOW.
         */
        public static Set<SearchFilter> getAvailable(final ListingType type) {
            final Set<SearchFilter> result = new LinkedHashSet<>();
            for (final SearchFilter filter : values()) {
                if (BARArrayUtil.contains(filter.mAvailable, type)) {
                    result.add(filter);
                }
            }

            return result;
        }

        /**
         * Same scan over the default lists; for RENTAL it yields SUBURBS, BEDROOMS and
         * WEEKLY_RENT.
         */
        public static Set<SearchFilter> getDefault(final ListingType type) {
            final Set<SearchFilter> result = new LinkedHashSet<>();
            for (final SearchFilter filter : values()) {
                if (BARArrayUtil.contains(filter.mDefault, type)) {
                    result.add(filter);
                }
            }

            return result;
        }

        /**
         * Collects each filter that is a default for at least one listing type, ignoring which
         * one: SUBURBS, BEDROOMS, PRICE and WEEKLY_RENT.
         */
        public static Set<SearchFilter> getDefault() {
            final Set<SearchFilter> result = new LinkedHashSet<>();
            for (final SearchFilter filter : values()) {
                if (filter.mDefault.length != 0) {
                    result.add(filter);
                }
            }

            return result;
        }

        /**
         * Compares against the text each title resource resolves to in the given context, so the
         * title must be in the current locale. The first match wins, and a title that matches
         * nothing throws.
         */
        public static SearchFilter byTitle(final Context context, final String title) {
            for (final SearchFilter filter : values()) {
                if (context.getString(filter.mTitleRes).equals(title)) {
                    return filter;
                }
            }

            throw new IllegalArgumentException("unknown search filter title: " + title);
        }
    }

    /**
     * Returns the union of defaults across all listing types as a mutable list; the overload below
     * narrows the result to one type.
     */
    @Deprecated
    public static ArrayList<SearchFilter> getDefaultSearchFilters() {
        return new ArrayList<>(SearchFilter.getDefault());
    }

    public static Set<SearchFilter> getDefaultSearchFilters(final ListingType type) {
        return SearchFilter.getDefault(type);
    }

    public static Set<SearchFilter> getAvailableSearchFilters(final ListingType type) {
        return SearchFilter.getAvailable(type);
    }

    /**
     * Codes are compared exactly and case-sensitively. byCode(null) matches nothing because
     * String.equals(null) is false, so it throws like any unknown code.
     */
    public enum LandUse {
        BEEF(R.string.beef, "UB"),
        CROP(R.string.crop, "UC"),
        DAIRY(R.string.dairy, "UD"),
        GRAZING(R.string.grazing, "UG"),
        GREEN(R.string.green_house, "UGH"),
        HORSES(R.string.horses, "UHO"),
        HORTICULTURE(R.string.horticulture, "UH"),
        LIFESTYLE(R.string.lifestyle, "UL"),
        SHEEP(R.string.sheep, "US");

        private final int mTitleRes;
        private final String mCode;

        LandUse(final int titleRes, final String code) {
            this.mTitleRes = titleRes;
            this.mCode = code;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        public String getTitle(final Context context) {
            return context.getString(this.mTitleRes);
        }

        public String getCode() {
            return this.mCode;
        }

        public static LandUse byCode(final String code) {
            for (final LandUse use : values()) {
                if (use.mCode.equals(code)) {
                    return use;
                }
            }

            throw new IllegalArgumentException("invalid land use code: " + code + " among uses: " + Arrays.toString(values()));
        }

        public static LandUse byTitle(final Context context, final String title) {
            for (final LandUse use : values()) {
                if (use.getTitle(context).equals(title)) {
                    return use;
                }
            }

            throw new IllegalArgumentException("invalid land use title: " + title + " among uses: " + Arrays.toString(values()));
        }
    }

    public enum DateListedPeriod {
        SEVEN_DAYS(R.string.seven_days),
        ONE_MONTH(R.string.one_month),
        THREE_MONTH(R.string.three_months),
        SIX_MONTHS(R.string.six_months),
        ALL(R.string.all);

        private final int mTitleRes;

        DateListedPeriod(final int titleRes) {
            this.mTitleRes = titleRes;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        /**
         * Returns a day count for the period. ALL has no case and throws, so callers must exclude
         * it first, as getSearchSummaryText does.
         */
        public int getDateListedValue() {
            switch (this) {
                case SEVEN_DAYS: return 7;
                case ONE_MONTH: return 30;
                case THREE_MONTH: return 90;
                case SIX_MONTHS: return 180;

                default: throw new IllegalStateException("DateListed value not supported: " + this);
            }
        }
    }

    public enum SoldWithinPeriod {
        SEVEN_DAYS(R.string.seven_days),
        ONE_MONTH(R.string.one_month),
        SIX_MONTHS(R.string.six_months),
        ONE_YEAR(R.string.one_year),
        TWO_YEARS(R.string.two_years);

        private final int mTitleRes;

        SoldWithinPeriod(final int titleRes) {
            this.mTitleRes = titleRes;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        /**
         * Day counts for the server filter. Every constant has a case, so the throw is reached
         * only by a constant added without one. getDateForSoldWithinFilter uses calendar
         * arithmetic instead of these counts.
         */
        public int getSoldWithinValue() {
            switch (this) {
                case SEVEN_DAYS: return 7;
                case ONE_MONTH: return 31;
                case SIX_MONTHS: return 180;
                case ONE_YEAR: return 365;
                case TWO_YEARS: return 729;

                default: throw new IllegalStateException("SoldWithin value not supported: " + this);
            }
        }
    }

    /**
     * NEARBY_HINT shares the "Nearby" analytics value with NEARBY, but its title prompts for a
     * location. getSearchSummaryText adds no sort text for OLDEST or NEARBY_HINT.
     */
    public enum ListingSort {
        NEWEST(R.string.newest, "Newest"),
        OLDEST(R.string.oldest, "Oldest"),
        HIGHEST_PRICE(R.string.highest_price, "Highest Price"),
        LOWEST_PRICE(R.string.lowest_price, "Lowest Price"),
        AVAILABILITY(R.string.availability, "Availability"),
        SUBURB_AND_STREET(R.string.suburb_and_street, "Suburb and Street"),
        SAVED_FIRST(R.string.saved_first, "Saved First"),
        NEARBY(R.string.nearby_properties, "Nearby"),
        NEARBY_HINT(R.string.add_a_location_to_view_more_sort_options, "Nearby");

        private final int mTitleRes;
        private final String mAnalyticsValue;

        ListingSort(final int titleRes, final String analyticsValue) {
            this.mTitleRes = titleRes;
            this.mAnalyticsValue = analyticsValue;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        public String getAnalyticsValue() {
            return this.mAnalyticsValue;
        }
    }

    public enum EmailSubscription {
        NEVER("Never", R.string.never),
        DAILY("Daily", R.string.daily),
        WEEKLY("Weekly", R.string.weekly);

        private final String mId;
        private final int mTitleRes;

        EmailSubscription(final String id, final int titleRes) {
            this.mId = id;
            this.mTitleRes = titleRes;
        }

        public String getId() {
            return this.mId;
        }

        public int getTitleRes() {
            return this.mTitleRes;
        }

        /**
         * Matches the id exactly and case-sensitively; a null or unknown id throws.
         */
        public static EmailSubscription getById(final String id) {
            for (final EmailSubscription subscription : values()) {
                if (subscription.mId.equals(id)) {
                    return subscription;
                }
            }

            throw new IllegalArgumentException("unknown email subscription for id: " + id);
        }
    }

    /**
     * Receives the outcome of startBiometricPrompt. Both methods run on the single-thread executor
     * given to BiometricPrompt, not on the main thread, so UI work must be posted back.
     */
    public interface BiometricResult {
        void onSuccess();
        void onEnterPin();
    }

    public enum MapStyle {
        STANDARD(R.string.standard, "Standard"),
        HYBRID(R.string.hybrid, "Hybrid"),
        SATELLITE(R.string.satellite, "Satellite");

        private final int mTitleRes;
        private final String mAnalyticsValue;

        MapStyle(final int titleRes, final String analyticsValue) {
            this.mTitleRes = titleRes;
            this.mAnalyticsValue = analyticsValue;
        }

        public int getTitleRes() { return this.mTitleRes; }
        public String getAnalyticsValue() { return this.mAnalyticsValue; }
    }

    /**
     * A non-empty stored filter description is returned unchanged, without the sort text or final
     * period. Otherwise each segment below is appended ending in a space, the last space is
     * trimmed, and the sort phrase and a period are added. For RESIDENTIAL with no property types,
     * not sold, region "Canterbury", 3 minimum beds and no other limits, this gives "Residential
     * properties for sale in Canterbury with 3+ bedrooms" plus the sort text.
     */
    public static String getSearchSummaryText(final BARSearchSummary searchSummary, final Context context) {
        if (!TextUtils.isEmpty(searchSummary.getFilterDescription())) {
            return searchSummary.getFilterDescription();
        }

        final StringBuilder summary = new StringBuilder();

        ListingType listingType = searchSummary.getListingType();
        // The listing type must be non-null, since switching on a null enum throws. RENTAL is also
        // worded "Residential", and types without a case add nothing here.
        switch (listingType) {
            case RESIDENTIAL:
                summary.append("Residential ");
                break;
            case BUSINESS:
                summary.append("Business ");
                break;
            case COMMERCIAL:
                summary.append("Commercial ");
                break;
            case RURAL:
                summary.append("Rural ");
                break;
            case RENTAL:
                summary.append("Residential ");
                break;
        }

        // No property types gives "properties" and more than two gives a count. One or two are
        // lowercased and joined with " & ", with a null entry turned into an empty string.
        List<BARPropertyType> propTypes = searchSummary.getPropTypes();
        if (propTypes.isEmpty()) {
            summary.append("properties ");
        } else if (propTypes.size() > 2) {
            summary.append(propTypes.size()).append(" property types ");
        } else {
            summary.append(TextUtils.join(" & ", BARArrayUtil.map(propTypes, new BARArrayUtil.MapFunction<BARPropertyType, String>() {
                @Override
                public String map(BARPropertyType value) {
                    final String result;
                    if (value == null) {
                        result = "";
                    } else {
                        result = value.getName().toLowerCase();
                    }
                    return result;
                }
            }))).append(" ");
        }

        // When SOLD is among the statuses the text reads "sold", preceded by "for mortgagee sale"
        // for any listing type. Otherwise "for" is followed by a sale or rent word, and only
        // residential and rural honour the mortgagee flag. Types without a case leave a bare "for
        // ".
        if (searchSummary.getStatusList().contains(SalesStatus.SOLD)) {
            if (searchSummary.isMortgageSaleOnly()) {
                summary.append("for mortgagee sale ");
            }

            summary.append("sold ");
        } else {
            summary.append("for ");
            switch (listingType) {
                case RESIDENTIAL:
                case RURAL:
                    if (searchSummary.isMortgageSaleOnly()) {
                        summary.append("mortgagee sale ");
                    } else {
                        summary.append("sale ");
                    }
                    break;
                case COMMERCIAL:
                case BUSINESS:
                    summary.append("sale ");
                    break;
                case RENTAL:
                    summary.append("rent ");
                    break;
            }
        }

        // The period is shown only alongside SOLD. ONE_MONTH and ONE_YEAR use the singular month
        // and year strings rather than their period titles, so they read "in the last " followed
        // by that word.
        if (searchSummary.getStatusList().contains(SalesStatus.SOLD) && searchSummary.getSoldWithinPeriod() != null) {
            summary.append("in the last ");
            switch (searchSummary.getSoldWithinPeriod()) {
                case SEVEN_DAYS:
                    summary.append(context.getString(R.string.seven_days).toLowerCase());
                    break;
                case ONE_MONTH:
                    summary.append(context.getString(R.string.month));
                    break;
                case SIX_MONTHS:
                    summary.append(context.getString(R.string.six_months).toLowerCase());
                    break;
                case ONE_YEAR:
                    summary.append(context.getString(R.string.year));
                    break;
                case TWO_YEARS:
                    summary.append(context.getString(R.string.two_years).toLowerCase());
                    break;
            }
            summary.append(" ");
        }

        // Regions, suburbs and school zones each add their own "in": up to two names are joined
        // with "/", and more than two become a count.
        List<String> regions = searchSummary.getRegionNames();
        if (!regions.isEmpty()) {
            if (regions.size() > 2) {
                summary.append("in ").append(regions.size()).append(" regions ");
            } else {
                summary.append("in ").append(TextUtils.join("/", regions)).append(" ");
            }
        }

        List<String> suburbs = searchSummary.getSuburbNames();
        if (!suburbs.isEmpty()) {
            if (suburbs.size() > 2) {
                summary.append("in ").append(suburbs.size()).append(" suburbs ");
            } else {
                summary.append("in ").append(TextUtils.join("/", suburbs)).append(" ");
            }
        }

        List<String> schoolZones = searchSummary.getSchoolNames();
        if (!schoolZones.isEmpty()) {
            if (schoolZones.size() > 2) {
                summary.append("in ").append(schoolZones.size()).append(" school zones ");
            } else {
                summary.append("in ").append(TextUtils.join("/", schoolZones)).append(" zone ");
            }
        }

        // A null minimum counts as 1 and a null maximum as 6; these bounds mean no limit, so text
        // appears only when a side is narrower. Min 2 and max 4 gives "with 2-4 bedrooms"; min 6
        // and max 6 fails the first test and gives "with 6+ bedrooms"; max 1 gives "with up to 1
        // bedroom".
        int bedsMin = searchSummary.getBedsMin() == null ? 1 : searchSummary.getBedsMin();
        int bedsMax = searchSummary.getBedsMax() == null ? 6 : searchSummary.getBedsMax();
        if (bedsMin > 1 && bedsMax < 6) {
            if (bedsMin == bedsMax) {
                summary.append("with ").append(bedsMin).append(" bedrooms ");
            } else {
                summary.append("with ").append(bedsMin).append("-").append(bedsMax).append(" bedrooms ");
            }
        } else if (bedsMin > 1) {
            summary.append("with ").append(bedsMin).append("+ bedrooms ");
        } else if (bedsMax < 6) {
            if (bedsMax == 1) {
                summary.append("with up to 1 bedroom ");
            } else {
                summary.append("with up to ").append(bedsMax).append(" bedrooms ");
            }
        }

        // Same scheme as bedrooms, with 4 as the open upper bound: min 2 and max 2 gives "with 2
        // bathrooms".
        int bathsMin = searchSummary.getBathsMin() == null ? 1 : searchSummary.getBathsMin();
        int bathsMax = searchSummary.getBathsMax() == null ? 4 : searchSummary.getBathsMax();
        if (bathsMin > 1 && bathsMax < 4) {
            if (bathsMin == bathsMax) {
                summary.append("with ").append(bathsMin).append(" bathrooms ");
            } else {
                summary.append("with ").append(bathsMin).append("-").append(bathsMax).append(" bathrooms ");
            }
        } else if (bathsMin > 1) {
            summary.append("with ").append(bathsMin).append("+ bathrooms ");
        } else if (bathsMax < 4) {
            if (bathsMax == 1) {
                summary.append("with up to 1 bathroom ");
            } else {
                summary.append("with up to ").append(bathsMax).append(" bathrooms ");
            }
        }

        // Either bound may be missing; the values are grouped by getFormattedLandAreaString, so a
        // minimum of 4000 alone gives "with 4,000+m² land".
        Integer landAreaMin = searchSummary.getLandAreaSquareMeterMin();
        Integer landAreaMax = searchSummary.getLandAreaSquareMeterMax();
        if (landAreaMin != null && landAreaMax != null) {
            summary.append("with ").append(BARUtil.getFormattedLandAreaString(landAreaMin)).append("-")
                    .append(BARUtil.getFormattedLandAreaString(landAreaMax)).append("m\u00B2 land ");
        } else if (landAreaMin != null) {
            summary.append("with ").append(BARUtil.getFormattedLandAreaString(landAreaMin)).append("+m\u00B2 land ");
        } else if (landAreaMax != null) {
            summary.append("with up to ").append(BARUtil.getFormattedLandAreaString(landAreaMax)).append("m\u00B2 land ");
        }

        // Exactly two uses are sorted by declaration order, so the text does not depend on the
        // set's iteration order; BEEF's title always comes before SHEEP's.
        Set<LandUse> landUses = searchSummary.getRuralLandUses();
        if (landUses.size() > 2) {
            summary.append("for ").append(landUses.size()).append(" land uses ");
        } else if (landUses.size() == 2) {
            List<LandUse> uses = new ArrayList<>(landUses);
            Collections.sort(uses);
            List<String> formattedValues = BARArrayUtil.map(uses, new BARArrayUtil.MapFunction<LandUse, String>() {
                @Override
                public String map(LandUse value) {
                    return value.getTitle(context).toLowerCase();
                }
            });
            summary.append("for ").append(TextUtils.join(" & ", formattedValues)).append(" land uses ");
        } else if (landUses.size() == 1) {
            LandUse use = new ArrayList<>(landUses).get(0);
            summary.append("for ").append(use.getTitle(context).toLowerCase()).append(" land use ");
        }

        // A missing maximum lies above the highest price bound and means "no upper limit"
        int priceMin = searchSummary.getPriceMin() == null ? 0 : searchSummary.getPriceMin();
        int priceMax = searchSummary.getPriceMax() == null ? 10_000_001 : searchSummary.getPriceMax();
        String formattedPriceMin;
        String formattedPriceMax;
        // Rental prices go through the weekly-rent formatter and the rest through the sale
        // formatter. Only the strings that the branches below actually append matter.
        if (listingType == ListingType.RENTAL) {
            formattedPriceMin = BARUtil.getFormattedRentalPriceSearchString(priceMin);
            formattedPriceMax = BARUtil.getFormattedRentalPriceSearchString(priceMax);
        } else {
            formattedPriceMin = BARUtil.getFormattedPriceSearchString(priceMin);
            formattedPriceMax = BARUtil.getFormattedPriceSearchString(priceMax);
        }

        // A minimum of 0 and a maximum above 10,000,000 are both treated as unset. With min
        // 500,000 and no max this gives "from $500k". Price segments end without a space, and
        // every later segment starts with ", ", so the text stays well-formed.
        if (priceMin > 0 && priceMax <= 10_000_000) {
            if (priceMin == priceMax) {
                summary.append("for ").append(formattedPriceMin).append(" ");
            } else {
                summary.append("between ").append(formattedPriceMin).append(" and ").append(formattedPriceMax);
            }
        } else if (priceMin > 0) {
            summary.append("from ").append(formattedPriceMin);
        } else if (priceMax <= 10_000_000) {
            summary.append("up to ").append(formattedPriceMax);
        }

        Boolean petsAllowed = searchSummary.isPetsAllowed();
        // Pets and furnishing appear only for rentals. A null furnished flag means neither
        // "furnished" nor "unfurnished" is shown.
        if (petsAllowed != null && petsAllowed && listingType == ListingType.RENTAL) {
            summary.append(", pets allowed");
        }

        if (listingType == ListingType.RENTAL) {
            Boolean isFurnished = searchSummary.isFurnished();
            if (isFurnished != null) {
                if (isFurnished) {
                    summary.append(", furnished");
                } else {
                    summary.append(", unfurnished");
                }
            }
        }

        // Only an availability window of exactly 0 days is described as "available now".
        if ((searchSummary.getAvailableWithin() != null) && (listingType == ListingType.RENTAL)
            && (searchSummary.getAvailableWithin() == 0)) {
            summary.append(", available now");
        }

        DateListedPeriod listedWithin = searchSummary.getDateListedPeriod();
        // ALL and null add nothing. The trailing space is removed first so the comma attaches to
        // the previous word; ONE_MONTH again uses the singular month string.
        if (listedWithin != null && listedWithin != DateListedPeriod.ALL) {
            if (summary.toString().endsWith(" ")) {
                summary.deleteCharAt(summary.toString().length() - 1);
            }
            summary.append(", listed in the last ");
            switch (listedWithin) {
                case SEVEN_DAYS:
                    summary.append(context.getString(R.string.seven_days).toLowerCase());
                    break;
                case ONE_MONTH:
                    summary.append(context.getString(R.string.month));
                    break;
                case THREE_MONTH:
                    summary.append(context.getString(R.string.three_months).toLowerCase());
                    break;
                case SIX_MONTHS:
                    summary.append(context.getString(R.string.six_months).toLowerCase());
                    break;
            }
        }

        String adCopyWords = searchSummary.getAdCopyWords();
        if (!TextUtils.isEmpty(adCopyWords)) {
            summary.append(", matching '").append(adCopyWords).append("'");
        }

        String result = summary.toString();

        // Every segment above ends in at most one space, so cutting at the last space removes just
        // that trailing character.
        if (result.endsWith(" ")) {
            result = result.substring(0, result.lastIndexOf(" "));
        }

        // A null sort throws on the switch. NEARBY is joined with a space rather than a comma, and
        // OLDEST and NEARBY_HINT add nothing before the final period.
        ListingSort sort = searchSummary.getOrderBy();
        switch (sort) {
            case NEWEST:
                result += ", " + context.getString(R.string.search_summary_sorted_by_newest_first);
                break;
            case HIGHEST_PRICE:
                result += ", " + context.getString(R.string.search_summary_sorted_by_highest_price_first);
                break;
            case LOWEST_PRICE:
                result += ", " + context.getString(R.string.search_summary_sorted_by_lowest_price_first);
                break;
            case AVAILABILITY:
                result += ", " + context.getString(R.string.search_summary_sorted_by_availability);
                break;
            case SUBURB_AND_STREET:
                result += ", " + context.getString(R.string.search_summary_sorted_by_suburb);
                break;
            case SAVED_FIRST:
                result += ", " + context.getString(R.string.search_summary_saved_first);
                break;
            case NEARBY:
                result += " " + context.getString(R.string.search_summary_nearby);
                break;
        }
        result += ".";

        BARLogUtil.currentMethod("[" + result + "]");
        return result;
    }

    /**
     * Values below one million keep only their leading digit followed by "00k", so 700,000 gives
     * "$700k". Millions show at most one decimal, so 1,500,000 gives "$1.5m" and 2,000,000 gives
     * "$2m". Anything above 10,000,000 means no limit and gives "ANY".
     */
    public static String getFormattedPriceSearchString(final int value) {
        String text;
        if (value == 0) {
            text = "$0";
        } else if (value < 1_000_000) {
            text = String.format("$%s00k", String.valueOf(value).charAt(0));
        } else if (value > 10_000_000) {
            text = "ANY";
        } else {
            DecimalFormat format = new DecimalFormat("0.#");
            text = String.format("$%sm", format.format(value / 1_000_000.0));
        }

        return text;
    }

    /**
     * Weekly rent: below 1,000 it is shown as is ("$850"), from 1,000 to 2,000 with grouping
     * ("$1,500"), and above 2,000 as "ANY".
     */
    public static String getFormattedRentalPriceSearchString(int value) {
        String text;
        if (value < 1000) {
            text = String.format("$%s", String.valueOf(value));
        } else if (value > 2000) {
            text = "ANY";
        } else {
            NumberFormat format = new DecimalFormat("#,###.#");
            text = String.format("$%s", format.format(value));
        }

        return text;
    }

    /**
     * The "km" in the pattern is a literal suffix. Metres are divided as a float and shown with
     * one decimal and grouping, so 12,345 gives "12.3km".
     */
    public static String getFormattedDistanceString(long distanceInMeter) {
        DecimalFormat format = new DecimalFormat("#,##0.0km");
        return format.format(distanceInMeter / 1000f);
    }

    public static String getFormattedLandAreaString(int value) {
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(value);
    }

    /**
     * Converts a server date string into listing display format. A string that fails to parse logs
     * its stack trace and yields an empty string rather than throwing; the two methods below
     * behave the same way.
     */
    public static String getFormattedListingDateString(String dateString) {
        try {
            Date date = BARConstants.SERVER_DATE_FORMAT.parse(dateString);
            return BARConstants.LISTING_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Only the instant is kept, so the output uses LISTING_DATE_FORMAT's own time zone, not the
     * offset of dateTime.
     */
    public static String getFormattedListingDateString(final OffsetDateTime dateTime) {
        return BARConstants.LISTING_DATE_FORMAT.format(Date.from(dateTime.toInstant()));
    }

    public static String getFormattedShortDateString(String dateString) {
        try {
            Date date = BARConstants.SERVER_DATE_FORMAT.parse(dateString);
            return BARConstants.SHORT_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getFormattedSoldDateString(String dateString) {
        try {
            Date date = BARConstants.SERVER_DATE_FORMAT.parse(dateString);
            return BARConstants.SOLD_DATE_FORMAT.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Prices under 1,000 are returned as plain digits, negatives included. Otherwise the value is
     * scaled to thousandths of its unit. 1,250,000 gives truncated 1,250 and then "1.25m";
     * 2,000,000 gives 2,000 with no fraction, so "2m".
     */
    public static String getFormattedPriceString(long value) {
        if (value < 1_000) {
            return Long.toString(value);
        }

        Map.Entry<Long, String> entry = suffixes.floorEntry(value);
        Long divideBy = entry.getKey();
        String suffix = entry.getValue();

        // Keep three extra digits so a single decimal can be shown for values below 10 units
        long truncated = value / (divideBy / 1_000L);
        // A decimal is shown only below 10 units with a non-zero fraction. From 10 up the value is
        // truncated, not rounded, so 45,600 gives truncated 45,600 and then "45k".
        boolean hasDecimal = truncated < 10_000 && (truncated / 1_000.0) != (truncated / 1_000);

        return hasDecimal ? (truncated / 1_000.0) + suffix : (truncated / 1_000) + suffix;
    }

    /**
     * US dollar format with no fraction digits, so 1234567 gives "$1,234,567".
     */
    public static String getCurrencyFormattedString(final long value) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMaximumFractionDigits(0);
        return format.format(value);
    }

    /**
     * Uses name() rather than toString(), so the result round-trips through stringToEnum even if a
     * constant overrides toString. Null is rejected.
     */
    public static String enumToString(final Enum<?> value) {
        if (value == null) {
            throw new IllegalArgumentException();
        }

        return value.name();
    }

    /**
     * Expects the exact, case-sensitive constant name. A null or unknown name falls back to
     * defaultValue, since Enum.valueOf's IllegalArgumentException is caught; only a null enum
     * class throws.
     */
    public static <T extends Enum<T>> T stringToEnum(final String value, final T defaultValue, final Class<T> enumClass) {
        if (enumClass == null) {
            throw new IllegalArgumentException();
        }

        if (value == null) {
            return defaultValue;
        }

        T result;
        try {
            result = Enum.valueOf(enumClass, value);
        } catch(IllegalArgumentException e) {
            result = defaultValue;
        }

        return result;
    }

    /**
     * US dollar format with up to two decimals and none forced: 1234.5 gives "$1,234.5" and 1234
     * gives "$1,234".
     */
    public static String getCurrencyFormattedStringWithDecimals(final double value) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /**
     * Steps back from now by calendar fields in the default time zone. ONE_MONTH therefore spans
     * 28 to 31 days, unlike the fixed 31 of getSoldWithinValue. TWO_YEARS lands two days after the
     * same date two years earlier. A null period throws on the switch.
     */
    public static Date getDateForSoldWithinFilter(final SoldWithinPeriod soldWithin, final Date now) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);

        switch (soldWithin) {
            case SEVEN_DAYS:
                calendar.add(Calendar.DATE, -7);
                break;
            case ONE_MONTH:
                calendar.add(Calendar.MONTH, -1);
                break;
            case SIX_MONTHS:
                calendar.add(Calendar.MONTH, -6);
                break;
            case ONE_YEAR:
                calendar.add(Calendar.YEAR, -1);
                break;
            case TWO_YEARS:
                calendar.add(Calendar.YEAR, -2);
                calendar.add(Calendar.DATE, 2);
                break;

            default:
                throw new IllegalArgumentException("Invalid Sold Within value: " + soldWithin.name());
        }

        return calendar.getTime();
    }

    /**
     * Checks the context first and names the null argument in the message. An intent is resolvable
     * when the package manager finds any activity to handle it.
     */
    public static boolean isIntentResolvable(final Context context, final Intent intent) throws NullPointerException {
        if (context == null || intent == null) {
            throw new NullPointerException(context == null ? "Context to test intent must not be null" : "Intent to test must not be null");
        }

        final PackageManager manager = context.getPackageManager();
        return intent.resolveActivity(manager) != null;
    }

    /**
     * A null or empty text, or a negative maxLength, gives "". Otherwise the prefix is cut at
     * maxLength: ("abcdef", 3) gives "abc" and ("ab", 5) gives "ab".
     */
    public static String getTruncatedString(final String text, final int maxLength) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        if (maxLength < 0) {
            return "";
        }

        return text.substring(0, Math.min(maxLength, text.length()));
    }

    /**
     * Appends whole tokens while the total stays within maxLength, and stops at the first one that
     * would overflow, so later shorter tokens are never tried. With max 10, separator ", " and
     * tokens "alpha", "beta", "c": "alpha" fits (5), adding "beta" would make 11, so the result is
     * "alpha". A first token longer than maxLength gives "", and a null separator counts as empty.
     */
    public static String joinWithMaxLength(final int maxLength, final String separator, final List<String> tokens) {
        if (maxLength == 0 || BARArrayUtil.isEmpty(tokens)) {
            return null;
        }

        final String actualSeparator = separator == null ? "" : separator;

        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tokens.size(); i++) {
            final boolean isFirst = (i == 0);

            final String currentToken = tokens.get(i);
            final int futureLength = stringBuilder.length() + currentToken.length() + (isFirst ? 0 : actualSeparator.length());
            if (futureLength > maxLength) {
                break; // no need to keep on looping if max length has been reached
            }

            if (!isFirst) {
                stringBuilder.append(actualSeparator);
            }
            stringBuilder.append(currentToken);
        }

        return stringBuilder.toString();
    }

    /**
     * A new single-thread executor is created for each prompt, and every callback runs on it. The
     * negative button and any error other than a user cancel lead to onEnterPin. A user cancel, or
     * a single failed attempt that keeps the prompt open, notifies nothing.
     */
    public static void startBiometricPrompt(final FragmentActivity activity, final BiometricResult listener, final String promptText) {
        final BiometricPrompt mBiometricPrompt = new BiometricPrompt(activity, Executors.newSingleThreadExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    listener.onEnterPin();
                } else if (errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    listener.onEnterPin();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                listener.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // PromptInfo requires negative button text when device credentials are not allowed;
        // tapping it arrives as ERROR_NEGATIVE_BUTTON above.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptText)
            .setNegativeButtonText(activity.getString(R.string.enter_pin_for_access))
            .build();

        mBiometricPrompt.authenticate(promptInfo);
    }

    /**
     * Writes theData with Java serialization into the app-private file named key, which must be a
     * plain file name. When delete is true, any existing file is removed first.
     */
    public static void saveSerializableToFile(final Serializable theData, final Context context, final String key, final boolean delete)
        throws IOException {
        if (theData == null || context == null || key == null) {
            throw new IllegalArgumentException();
        }

        if (delete) {
            context.deleteFile(key);
        }
        final FileOutputStream fos = context.openFileOutput(key, Context.MODE_PRIVATE);
        final ObjectOutputStream os = new ObjectOutputStream(fos);
        os.writeObject(theData);
        // The object stream is closed before the file stream it wraps.
        fos.flush();
        os.close();
        fos.close();
    }

    /**
     * Reads back the single object saved under the same key. A missing file surfaces as an
     * IOException from openFileInput. A class that cannot be found or no longer matches its
     * serialized form fails during readObject.
     */
    public static Serializable loadSerializableFromFile(final Context context, final String key)
        throws IOException, ClassNotFoundException {
        if (context == null || key == null) {
            throw new IllegalArgumentException();
        }

        final FileInputStream fis = context.openFileInput(key);
        final ObjectInputStream is = new ObjectInputStream(fis);
        final Serializable result = (Serializable) is.readObject();
        is.close();
        fis.close();

        return result;
    }
}
