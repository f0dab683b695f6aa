/*
 * Turns a list of listings into CSV rows, each held as a string array. serialize writes a title
 * row (the filter's description, the word Export, and the creation date), then passes the shared
 * row list to one of four layout methods chosen by the filter. Each layout method appends its own
 * column-header row, then one row per listing in input order. The sold and industry layouts share
 * the same sold-date and price fallbacks. Every date column is converted from the server timestamp
 * form to day/month/year through getFormattedDateString. The class only builds rows and writes
 * nothing itself.
 */
package nz.co.zenleren.property.hub.file;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;

/**
 * This class serializes a list of {@link BARListing}s in a CSV file format.
 */
@Singleton
public class BARCsvListingSerializer {
    /**
     * Output layout for the title-row date and every date column: two-digit day and month and a
     * four-digit year, separated by slashes.
     */
    private static final String DATE_FORMAT_PATTERN_CSV = "dd/MM/yyyy";
    /**
     * Server date strings are parsed with this layout. DateFormat.parse(String) ignores text after
     * a match, so a trailing zone suffix or fractional seconds still parses. A value missing the
     * seconds throws ParseException.
     */
    private static final String DATE_FORMAT_PATTERN_SERVER = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String HEADER_LISTING_NO = "Listing ID";
    private static final String HEADER_REINZ_ID = "REINZ ID";
    private static final String HEADER_PROP_TYPE = "Property Type";
    private static final String HEADER_STREET = "Street";
    private static final String HEADER_SUBURB = "Suburb";
    private static final String HEADER_URL = "Url";
    private static final String HEADER_LISTING_DATE = "Listing Date";
    private static final String HEADER_AVAILABLE_DATE = "Available Date";
    private static final String HEADER_SALE_DATE = "UnCon. Date";
    private static final String HEADER_LISTING_PRICE = "Listing Price";
    private static final String HEADER_SALE_PRICE = "Sale Price";
    private static final String HEADER_BEDS = "Beds";
    private static final String HEADER_BATHS = "Baths";
    private static final String HEADER_PARKING = "Parking";
    private static final String HEADER_LAND_SIZE = "Land Size";
    private static final String HEADER_FLOOR_SIZE = "Floor Size";
    private static final String HEADER_CV = "CV";

    /**
     * The order of each header array must match the order of the cells its layout method builds: 8
     * columns for sale, 9 for sold and rental, 10 for industry. The same static array is added to
     * every result, so callers must not modify the header rows they receive.
     */
    private static final String[] HEADERS_FOR_SALE = new String[] {HEADER_LISTING_NO, HEADER_PROP_TYPE, HEADER_STREET, HEADER_SUBURB, HEADER_LISTING_PRICE, HEADER_BEDS, HEADER_BATHS, HEADER_URL};
    private static final String[] HEADERS_SOLD = new String[] {HEADER_LISTING_NO, HEADER_PROP_TYPE, HEADER_STREET, HEADER_SUBURB, HEADER_SALE_PRICE, HEADER_SALE_DATE, HEADER_BEDS, HEADER_BATHS, HEADER_URL};
    private static final String[] HEADERS_INDUSTRY = new String[] {HEADER_REINZ_ID, HEADER_PROP_TYPE, HEADER_STREET, HEADER_SUBURB, HEADER_SALE_PRICE, HEADER_SALE_DATE, HEADER_BEDS, HEADER_BATHS, HEADER_PARKING, HEADER_URL};
    private static final String[] HEADERS_RENTAL = new String[] {HEADER_LISTING_NO, HEADER_PROP_TYPE, HEADER_STREET, HEADER_SUBURB, HEADER_LISTING_PRICE, HEADER_AVAILABLE_DATE, HEADER_BEDS, HEADER_BATHS, HEADER_URL};

    private final DecimalFormat mCurrencyFormatter;
    private final Context mContext;

    @Inject
    public BARCsvListingSerializer(@NonNull final Context context) {
        mContext = context;
        // The pattern prefixes a dollar sign, groups thousands with commas and keeps up to two
        // decimals without trailing zeros, so 850000 gives $850,000 and 1234.5 gives $1,234.5.
        mCurrencyFormatter = new DecimalFormat("$#,###.##");
    }

    public List<String[]> serialize(@NonNull final BARApplicationHub.ListingFilterType filter, @NonNull final Date creationDate, @NonNull final List<BARListing> listings) {
        List<String[]> lines = new ArrayList<>();

        // add file header
        SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT_PATTERN_CSV, Locale.getDefault());
        // The title row has only three cells, fewer than any header row after it. The filter
        // supplies a string resource id, which the context resolves to text.
        lines.add(new String[] {mContext.getString(filter.getDescription()), "Export", dateFormatter.format(creationDate)});

        // Rural, residential and withdrawn exports share the for-sale layout. Any other filter
        // value not listed here throws IllegalStateException, and nothing is returned.
        switch (filter) {
            case RURAL:
            case RESIDENTIAL:
            case WITHDRAWN:
                serializeForSale(lines, listings);
                break;
            case RENTAL:
                serializeRental(lines, listings);
                break;
            case SOLD:
                serializeSold(lines, listings);
                break;
            case INDUSTRY:
                serializeIndustry(lines, listings);
                break;
            default:
                throw new IllegalStateException("unknown line of business for: " + filter);
        }
        return lines;
    }

    /**
     * Parses a server timestamp and rewrites it as day/month/year, dropping the time. Both
     * formatters are created on each call, so no formatter state is shared across calls on this
     * singleton. Both use the default time zone, so the calendar day read in is the day written
     * out. A non-matching string is passed to the caller as ParseException.
     */
    private String getFormattedDateString(@NonNull final String isoDateString) throws ParseException {
        SimpleDateFormat serverDateFormatter = new SimpleDateFormat(DATE_FORMAT_PATTERN_SERVER, Locale.getDefault());
        Date parsedDate = serverDateFormatter.parse(isoDateString);

        SimpleDateFormat csvDateFormatter = new SimpleDateFormat(DATE_FORMAT_PATTERN_CSV, Locale.getDefault());
        return csvDateFormatter.format(parsedDate);
    }

    private void serializeForSale(@NonNull final List<String[]> lines, @NonNull final List<BARListing> listings) {

        // The header row comes first, then one 8-cell row per listing. An empty listing list
        // yields only the title and header rows.
        lines.add(HEADERS_FOR_SALE);
        for (BARListing l : listings) {
            String listingNoString = String.valueOf(l.getListingNumber());
            String propertyTypeString = l.getPropertyType();
            String addressStreetString = l.getStreet();
            String addressSuburbString = l.getSuburb();
            String priceString = l.getPrice();
            String bedsString = String.valueOf(l.getBedroomCount());
            String bathsString = String.valueOf(l.getBathroomCount());

            // The link cell is a fixed base address followed by the listing number, built the same
            // way in all four layouts.
            String url = "https://www.property-listings.example/" + listingNoString;
            // String.valueOf writes a null field as the text null, not as an empty cell. Only the
            // sold and industry date and price cells replace a missing value with empty text.
            lines.add(new String[] {listingNoString, String.valueOf(propertyTypeString), String.valueOf(addressStreetString), String.valueOf(addressSuburbString), String.valueOf(priceString), String.valueOf(bedsString), String.valueOf(bathsString), url});
        }
    }

    private void serializeSold(@NonNull final List<String[]> lines, @NonNull final List<BARListing> listings) {

        lines.add(HEADERS_SOLD);
        for (BARListing l : listings) {
            String listingNoString = String.valueOf(l.getListingNumber());
            String propertyTypeString = l.getPropertyType();
            String addressStreetString = l.getStreet();
            String addressSuburbString = l.getSuburb();

            // A missing sold date becomes an empty cell. If parsing fails, the stack trace is
            // printed and the raw server string is written unchanged.
            String soldDateString = l.getSoldDate();
            if (soldDateString != null) {
                try {
                    soldDateString = getFormattedDateString(soldDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                soldDateString = "";
            }

            // The price cell uses the formatted sold price first, then the stored listing price
            // text, then empty text. For example, a sold price of 640000 gives $640,000 even when
            // a listing price also exists.
            String priceString = l.getSoldPrice() != null ? mCurrencyFormatter.format(l.getSoldPrice()) : null;
            if (priceString == null) {
                priceString = l.getPrice() != null ? l.getPrice() : "";
            }

            String bedsString = String.valueOf(l.getBedroomCount());
            String bathsString = String.valueOf(l.getBathroomCount());

            String url = "https://www.property-listings.example/" + listingNoString;
            lines.add(new String[] {listingNoString, String.valueOf(propertyTypeString), String.valueOf(addressStreetString), String.valueOf(addressSuburbString), String.valueOf(priceString), String.valueOf(soldDateString), String.valueOf(bedsString), String.valueOf(bathsString), url});
        }
    }

    private void serializeIndustry(@NonNull final List<String[]> lines, @NonNull final List<BARListing> listings) {

        // Uses the same row logic as the sold layout, except that the first cell, under the REINZ
        // ID header, holds the listing number and a parking count column comes before the link.
        lines.add(HEADERS_INDUSTRY);
        for (BARListing l : listings) {
            String reinzIdString = String.valueOf(l.getListingNumber());
            String propertyTypeString = l.getPropertyType();
            String addressStreetString = l.getStreet();
            String addressSuburbString = l.getSuburb();

            String soldDateString = l.getSoldDate();
            if (soldDateString != null) {
                try {
                    soldDateString = getFormattedDateString(soldDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                soldDateString = "";
            }

            String priceString = l.getSoldPrice() != null ? mCurrencyFormatter.format(l.getSoldPrice()) : null;
            if (priceString == null) {
                priceString = l.getPrice() != null ? l.getPrice() : "";
            }

            String bedsString = String.valueOf(l.getBedroomCount());
            String bathsString = String.valueOf(l.getBathroomCount());
            String parkingString = String.valueOf(l.getParkingCount());

            String url = "https://www.property-listings.example/" + reinzIdString;

            lines.add(new String[] {reinzIdString, String.valueOf(propertyTypeString), String.valueOf(addressStreetString), String.valueOf(addressSuburbString), String.valueOf(priceString), String.valueOf(soldDateString), String.valueOf(bedsString), String.valueOf(bathsString), String.valueOf(parkingString), url});
        }
    }

    private void serializeRental(@NonNull final List<String[]> lines, @NonNull final List<BARListing> listings) {

        lines.add(HEADERS_RENTAL);
        for (BARListing l : listings) {
            String listingNoString = String.valueOf(l.getListingNumber());
            String propertyTypeString = l.getPropertyType();
            String addressStreetString = l.getStreet();
            String addressSuburbString = l.getSuburb();
            // The rental price is the stored listing price text, with no currency formatting.
            String priceString = l.getPrice();

            String availableDateString = l.getAvailableDate();
            // Here the null check sits inside the try, but the outcome is the same as in the sold
            // layout: null becomes empty text, and an unparsable value stays as the raw server
            // string.
            try {
                if (availableDateString != null) {
                    availableDateString = getFormattedDateString(availableDateString);
                } else {
                    availableDateString = "";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String bedsString = String.valueOf(l.getBedroomCount());
            String bathsString = String.valueOf(l.getBathroomCount());

            String url = "https://www.property-listings.example/" + listingNoString;

            lines.add(new String[] {listingNoString, String.valueOf(propertyTypeString), String.valueOf(addressStreetString), String.valueOf(addressSuburbString), String.valueOf(priceString), String.valueOf(availableDateString), String.valueOf(bedsString), String.valueOf(bathsString), url});
        }
    }
}
