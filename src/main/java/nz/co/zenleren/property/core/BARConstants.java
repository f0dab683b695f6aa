/*
 * Shared static configuration, all set once when the class loads. It holds server base URLs built
 * from one root, the logout address, the starting values of the search filters and a fallback map
 * location. It also holds date formats for server text and for display. The last part is a set of
 * parallel value and label arrays behind the search seek bars. A value array and its label array
 * must keep the same length and order, because one thumb index reads both.
 */
package nz.co.zenleren.property.core;

import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.util.BARUtil;

/**
 * App-wide constants: server addresses, defaults of the search filters, date formats and the
 * value/label tables behind the search seek bars.
 */
public class BARConstants {

    /**
     * Root of every server address. It is read from the system property "bar.server.url" when the
     * class loads, so runs and tests can point the app at another server. It must end with "/".
     */
    public static final String SERVER_URL = System.getProperty("bar.server.url", "http://127.0.0.1:8080/");

    // Retrofit base URLs. Each ends with "/" because the API paths are relative. They are not
    // compile-time constants, so readers always see the value computed at class load.
    public static final String OAUTH_BASE_URL = SERVER_URL + "oauth/";
    /**
     * Like OAUTH_BASE_URL, this is SERVER_URL plus a path segment. A root without its trailing "/"
     * would run the two together.
     */
    public static final String BASE_URL_ACCOUNT_MANAGEMENT = SERVER_URL + "accountmanager/";
    public static final String BASE_URL_API = SERVER_URL + "api/";
    public static final String BASE_URL_SAVED_SEARCHES = SERVER_URL + "savedsearches/";
    public static final String BASE_URL_LISTINGS_DETAILS = SERVER_URL + "listings/";

    /**
     * The identity server's end-session page. The id token, when there is one, goes along as
     * id_token_hint so the server knows which session to end.
     */
    public static String getLogoutUrl(String idToken) {
        // Example: for idToken "a b" the result is OAUTH_BASE_URL + "logout?id_token_hint=a+b".
        // URLEncoder uses form encoding, in which a space becomes '+' and reserved characters
        // become %XX escapes.
        String url = OAUTH_BASE_URL + "logout";
        // A null token gives the bare logout URL with no query string. An empty token still adds
        // "?id_token_hint=".
        if (idToken == null) {
            return url;
        }
        try {
            return url + "?id_token_hint=" + URLEncoder.encode(idToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run. It is
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starting filter values. DEFAULT_SOLD_WITHIN_PERIOD is at index 2 of mSoldWithinPeriodValues
     * and DEFAULT_DATE_LISTED_PERIOD at index 4 of mDateListedPeriodValues.
     */
    public static final BARApplicationHub.ListingType DEFAULT_LISTING_TYPE = BARApplicationHub.ListingType.RESIDENTIAL;
    public static final BARApplicationHub.SalesStatus DEFAULT_SALES_STATUS = BARApplicationHub.SalesStatus.AVAILABLE;
    public static final BARUtil.SoldWithinPeriod DEFAULT_SOLD_WITHIN_PERIOD = BARUtil.SoldWithinPeriod.SIX_MONTHS;
    public static final BARUtil.DateListedPeriod DEFAULT_DATE_LISTED_PERIOD = BARUtil.DateListedPeriod.ALL;

    /**
     * Auckland's Ferry Building, the placeholder location used when the user's own location is
     * unknown. Code that compares with it treats it as "no user location".
     */
    public static final LatLng FERRY_BUILDING_LOCATION = new LatLng(-36.843056, 174.767500);

    // Dates as the server writes and reads them, e.g. "2024-05-01T14:30:00". A trailing fraction or
    // offset in the text is ignored by parse.
    public static final DateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * java.time counterpart of SERVER_DATE_FORMAT with the same pattern and locale; a
     * DateTimeFormatter is immutable.
     */
    public static final DateTimeFormatter serverDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    // Display formats, e.g. "1 May 2024", "01/05/2024", "1 May 2024" and "Sat 4 May, 2:00pm".
    public static final DateFormat LISTING_DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);
    /**
     * Day before month with zero padding, e.g. 1 May 2024 gives "01/05/2024".
     */
    public static final DateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    public static final DateFormat SOLD_DATE_FORMAT = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    /**
     * h is the hour on a 1..12 clock, and a puts the AM/PM marker right after the minutes with no
     * space.
     */
    public static final DateFormat AUCTION_DATE_FORMAT = new SimpleDateFormat("EEE d MMM, h:mma", Locale.ENGLISH);

    /*
     * Seek-bar tables. A bar's thumb positions are indexes into the value table, and the label
     * table gives the text shown above each thumb, entry for entry. A null value is an open end:
     * no minimum at index 0, no maximum at the last index. The price bar runs 0..43 and the weekly
     * rent bar 0..21; the land area bar runs 0..MAX_LAND_AREA_INDEX. Prices below $1m are whole
     * hundreds of thousands and those above carry at most one decimal of a million, which is what
     * BARUtil.getFormattedPriceSearchString prints exactly.
     */
    public static final Integer[] mPriceValues = {
            null,
            100_000, 200_000, 300_000, 400_000, 500_000, 600_000, 700_000, 800_000, 900_000,
            1_000_000, 1_100_000, 1_200_000, 1_300_000, 1_400_000, 1_500_000, 1_600_000, 1_700_000,
            1_800_000, 1_900_000, 2_000_000, 2_100_000, 2_200_000, 2_300_000, 2_400_000, 2_500_000,
            2_600_000, 2_700_000, 2_800_000, 2_900_000, 3_000_000,
            3_500_000, 4_000_000, 4_500_000, 5_000_000, 5_500_000, 6_000_000, 6_500_000, 7_000_000,
            7_500_000, 8_000_000, 9_000_000, 10_000_000,
            null
    };

    /**
     * Example: index 10 shows "$1m" and maps to 1_000_000. Index 0 shows "$0" and index 43 shows
     * "ANY"; both hold null, meaning no bound on that side.
     */
    public static final String[] mPriceLabels = {
            "$0",
            "$100k", "$200k", "$300k", "$400k", "$500k", "$600k", "$700k", "$800k", "$900k",
            "$1m", "$1.1m", "$1.2m", "$1.3m", "$1.4m", "$1.5m", "$1.6m", "$1.7m",
            "$1.8m", "$1.9m", "$2m", "$2.1m", "$2.2m", "$2.3m", "$2.4m", "$2.5m",
            "$2.6m", "$2.7m", "$2.8m", "$2.9m", "$3m",
            "$3.5m", "$4m", "$4.5m", "$5m", "$5.5m", "$6m", "$6.5m", "$7m",
            "$7.5m", "$8m", "$9m", "$10m",
            "ANY"
    };

    /**
     * Steps of $50 from $100 to $800 at indexes 1..15, then $900, $1,000, $1,250, $1,500 and
     * $2,000 at indexes 16..20.
     */
    public static final Integer[] mWeeklyRentValues = {
            null,
            100, 150, 200, 250, 300, 350, 400, 450, 500, 550, 600, 650, 700, 750, 800,
            900, 1000, 1250, 1500, 2000,
            null
    };

    /**
     * Same 22 entries as mWeeklyRentValues, e.g. index 17 shows "$1,000" for the value 1000.
     */
    public static final String[] mWeeklyRentLabels = {
            "$0",
            "$100", "$150", "$200", "$250", "$300", "$350", "$400", "$450", "$500", "$550", "$600",
            "$650", "$700", "$750", "$800",
            "$900", "$1,000", "$1,250", "$1,500", "$2,000",
            "ANY"
    };

    // Square metres.
    public static final Integer[] LAND_AREA_VALUES = {
            null,
            100, 200, 300, 400, 500, 600, 800, 1_000, 1_500, 2_000, 5_000,
            10_000, 20_000, 40_000, 100_000, 200_000, 400_000, 1_000_000,
            null
    };

    /**
     * From index 12 the labels switch to hectares, where 1ha is 10_000 m²; e.g. index 15 holds
     * 100_000 and shows "10ha".
     */
    public static final String[] LAND_AREA_LABELS = {
            "0m\u00B2",
            "100m\u00B2", "200m\u00B2", "300m\u00B2", "400m\u00B2", "500m\u00B2", "600m\u00B2",
            "800m\u00B2", "1,000m\u00B2", "1,500m\u00B2", "2,000m\u00B2", "5,000m\u00B2",
            "1ha", "2ha", "4ha", "10ha", "20ha", "40ha", "100ha",
            "ANY"
    };

    /**
     * The index of the trailing null, 19 for the 20-entry table. It is derived from the array
     * length, so adding a step keeps it correct.
     */
    public static final int MAX_LAND_AREA_INDEX = LAND_AREA_VALUES.length - 1;

    // Single-thumb bars 0..4, in the order of their labels.
    public static final BARUtil.SoldWithinPeriod[] mSoldWithinPeriodValues = {
            BARUtil.SoldWithinPeriod.SEVEN_DAYS,
            BARUtil.SoldWithinPeriod.ONE_MONTH,
            BARUtil.SoldWithinPeriod.SIX_MONTHS,
            BARUtil.SoldWithinPeriod.ONE_YEAR,
            BARUtil.SoldWithinPeriod.TWO_YEARS
    };

    /**
     * Ordered from SEVEN_DAYS up to ALL; the default, ALL, is the last entry at index 4.
     */
    public static final BARUtil.DateListedPeriod[] mDateListedPeriodValues = {
            BARUtil.DateListedPeriod.SEVEN_DAYS,
            BARUtil.DateListedPeriod.ONE_MONTH,
            BARUtil.DateListedPeriod.THREE_MONTH,
            BARUtil.DateListedPeriod.SIX_MONTHS,
            BARUtil.DateListedPeriod.ALL
    };
}
