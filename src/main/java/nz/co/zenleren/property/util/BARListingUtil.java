/*
 * Turns raw listing data into values and text for the screens. It converts POINT and POLYGON
 * strings to and from LatLng, parses server date strings, filters media files and checks open-home
 * timing. It also fills an amenity icon row, builds share intents and assembles multi-line blocks
 * of auction, tenancy, agency, viewing, key and alarm detail. Price and overlay text merge a basic
 * BARListing with an optional BARListingDetail, choosing a source field by field. All methods are
 * static and share only the formatters and POINT pattern held in static fields. Nested enums map
 * short server codes to resources, and getLineOfBusinessFromStaffDepartmentRef depends on
 * StaffDepartmentReference.getById.
 */
package nz.co.zenleren.property.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.model.confidential.BARAuctionDetailDTO;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.model.confidential.BARSaleDetailDTO;
import nz.co.zenleren.property.model.confidential.BARTenancyDetailDTO;
import nz.co.zenleren.property.model.confidential.BARViewingDetailDTO;
import nz.co.zenleren.property.network.openapi.model.MethodOfSale;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Static helpers only; every method reads its inputs and the shared static formatters, so call
 * order between methods does not matter.
 */
public class BARListingUtil {

    /**
     * Optional sign, optional integer digits, optional dot, then at least one digit: "-36.85",
     * ".5" and "174" match, while "1." and exponent forms such as "1E-5" do not.
     */
    private static final String DECIMAL_FORMAT = "[-+]?[0-9]*\\.?[0-9]+";
    /**
     * Two anchored alternatives, "POINT (x y)" with a space and "POINT(x y)" without; the first
     * fills capture groups 1 and 2, the second groups 3 and 4, and exactly one space must separate
     * the numbers.
     */
    private static final Pattern POINT_LAT_LNG_PATTERN = Pattern.compile("^POINT \\((" + DECIMAL_FORMAT + ") (" + DECIMAL_FORMAT + ")\\)$|^POINT\\((" + DECIMAL_FORMAT + ") (" + DECIMAL_FORMAT + ")\\)$");

    /**
     * These shared formatters use the device's default locale and time zone, so formatDateYYYYMMDD
     * gives the local calendar day of the Date.
     */
    private static final SimpleDateFormat DATE_FORMAT_YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final SimpleDateFormat DATE_FORMAT_YYYYMMDD_HHMMSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    /**
     * Display formats: "d MMMM" spells the full month for rental availability, "d MMM" shortens it
     * for auction, tender and short deadline text, and the last adds weekday and time for the long
     * deadline form.
     */
    private static final SimpleDateFormat DATE_FORMAT_AVAILABLE_D_MMMM = new SimpleDateFormat("d MMMM", Locale.getDefault());
    private static final SimpleDateFormat DATE_FORMAT_D_MMM = new SimpleDateFormat("d MMM", Locale.getDefault());
    private static final SimpleDateFormat DATE_FORMAT_EEEE_D_MMM_H_MMA = new SimpleDateFormat("EEEE d MMM h:mma", Locale.getDefault());

    /**
     * Platform line separator, placed only between the parts of the multi-line detail strings
     * built below.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Null when the detail has no geo point; otherwise any string the POINT pattern rejects also
     * gives null.
     */
    public static LatLng getListingLatLng(BARListingDetail listingDetail) {
        String latLongText = listingDetail.getAddressGeoPoint();
        if (latLongText == null) {
            return null;
        }

        return getLatLngForPoint(latLongText);
    }

    /**
     * Parses a POINT string whose first number is longitude and second latitude, e.g. "POINT
     * (174.76 -36.85)" gives group 1 "174.76" and group 2 "-36.85", returned as LatLng(-36.85,
     * 174.76). Null input is not handled here, so callers check for null first.
     */
    public static LatLng getLatLngForPoint(String point) {

        Matcher matcher = POINT_LAT_LNG_PATTERN.matcher(point);
        if (!matcher.matches()) {
            return null;
        }

        try {
            // When group 1 is null the no-space alternative matched, so groups 3 and 4 hold the
            // numbers instead.
            double lng = Double.valueOf(matcher.group(1) != null ? matcher.group(1) : matcher.group(3));
            double lat = Double.valueOf(matcher.group(2) != null ? matcher.group(2) : matcher.group(4));
            return new LatLng(lat, lng);
        } catch (NumberFormatException e) {
            // Every string the decimal pattern accepts is a valid Double literal, so matched input
            // does not reach this branch; any such failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same conversion for the geo code of a basic listing, returning null when it is absent or
     * does not match.
     */
    public static LatLng getBasicListingLatLng(BARListing listing) {
        String geoCode = listing.getGeoCode();
        if (geoCode == null) {
            return null;
        }

        return getLatLngForPoint(geoCode);
    }

    /**
     * Writes the no-space POINT form with longitude first, the order getLatLngForPoint reads back.
     */
    public static String getPointForLatLng(LatLng latLng) {
        return "POINT(" + latLng.longitude + " " + latLng.latitude + ")";
    }

    /**
     * Produces "POLYGON((lng lat, lng lat, ...))" in list order; the first point is not repeated
     * at the end, and an empty list yields "POLYGON(())".
     */
    public static String getPolygonStringForLatLngs(List<LatLng> latLngs) {

        String polygon = "POLYGON((" + TextUtils.join(", ", BARArrayUtil.map(latLngs, new BARArrayUtil.MapFunction<LatLng, String>() {
            @Override
            public String map(LatLng item) {
                return item.longitude + " " + item.latitude;
            }
        })) + "))";

        return polygon;
    }

    /**
     * Accepts only the spaced prefix "POLYGON ((" and the "))" suffix; e.g. "POLYGON ((174.7
     * -36.8,174.8 -36.9))" gives two LatLngs with latitude taken from the second number of each
     * pair. Any malformed pair makes the whole result null instead of a partial list.
     */
    public static List<LatLng> getLatLngsForPolygonString(String polygonString) {
        List<LatLng> latLngs = new ArrayList<>();

        if (polygonString.startsWith("POLYGON ((") && polygonString.endsWith("))")) {

            // replace removes every occurrence, not just the prefix and suffix, which is harmless
            // because coordinate text never contains those sequences.
            String polygonLatLngString = polygonString.replace("POLYGON ((", "");
            polygonLatLngString = polygonLatLngString.replace("))", "");

            // The delimiter is chosen once for the whole string: if ", " appears anywhere it is
            // used, so mixed input like "1 2, 3 4,5 6" leaves "3 4,5 6" as one pair, which splits
            // into three tokens and fails.
            String delimiter = ",";
            if (polygonLatLngString.contains(", ")) {
                delimiter = ", ";
            }

            String[] latLongStrings = polygonLatLngString.split(delimiter);

            for (String latLongString : latLongStrings) {
                String[] latLongValues = latLongString.split(" ");
                // Each pair needs exactly two single-space-separated tokens; an empty body
                // "POLYGON (())" splits to one empty token and also returns null.
                if (latLongValues.length != 2) {
                    BARLogUtil.e("Invalid Polygon split size: " + latLongValues.length + " | " + polygonLatLngString);
                    return null;
                }

                try {
                    double lng = Double.valueOf(latLongValues[0]);
                    double lat = Double.valueOf(latLongValues[1]);
                    latLngs.add(new LatLng(lat, lng));
                } catch (NumberFormatException e) {
                    BARLogUtil.e("Invalid Polygon NumberFormatException: " + polygonLatLngString);
                    e.printStackTrace();
                    return null;
                }
            }
        } else {
            BARLogUtil.e("Invalid Polygon did not match format: " + polygonString);
            return null;
        }

        return latLngs;
    }

    public static String formatDateYYYYMMDD(Date date) {
        return DATE_FORMAT_YYYYMMDD.format(date);
    }

    /**
     * Tries an offset-aware pattern first, so text ending in "Z" or "+12:00" keeps its offset.
     * Without an offset the first parse fails and the second reads the same fields as GMT. parse
     * ignores trailing text, so fractional seconds such as ".123Z" fail the first pattern at the
     * dot and succeed in the second as GMT. Date-only text fails both and returns null. Fresh
     * formatters are built per call instead of reusing the static ones.
     */
    public static Date parseDateString(String dateString) {
        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
            return dateFormat.parse(dateString);
        } catch (ParseException ignored) {}

        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.parse(dateString);
        } catch (ParseException ignored) {}

        return null;
    }

    /**
     * Keeps files whose type equals any of the given types, then sorts by display order. A file is
     * added once per matching entry in types, so passing the same type twice duplicates it; no
     * types gives an empty list.
     */
    public static List<BARMediaFile> getListingMediaFilesForType(List<? extends BARMediaFile> mediaFiles, BARMediaFileDTO.Type... types) {
        List<BARMediaFile> filteredMediaFiles = new ArrayList<>();

        for (BARMediaFile mediaFile : mediaFiles) {
            for (BARMediaFileDTO.Type type : types) {
                if (mediaFile.getType().equals(type)) {
                    filteredMediaFiles.add(mediaFile);
                }
            }
        }

        // Collections.sort is stable, so files with equal display order keep their input order.
        Collections.sort(filteredMediaFiles, new BARMediaFile.DisplayOrderComparator());

        return filteredMediaFiles;
    }

    /**
     * First match in the list's own order, not by display order; null when no file has the type.
     */
    public static BARMediaFile getListingSingleMediaFileForType(List<? extends BARMediaFile> mediaFiles, BARMediaFileDTO.Type type) {

        for (BARMediaFile barMediaFile : mediaFiles) {
            if (barMediaFile.getType().equals(type)) {
                return barMediaFile;
            }
        }

        return null;
    }

    /**
     * Decides whether an open home falls in the chosen window relative to now. For NEXT_HOUR, a
     * start 30 minutes ahead gives offset 1,800,000 ms, within 0..3,600,000, so true; one already
     * started gives a negative offset, so false. TODAY and THIS_WEEK reject past starts before
     * checking the calendar, and ANY_TIME needs a strictly future start.
     */
    public static boolean shouldShowAsOpenHome(Date openHomeDate, BARUtil.OpenHomeTime openHomeTime) {
        if (openHomeDate == null) {
            return false;
        }

        long openHomeTimestamp = openHomeDate.getTime();

        // A null openHomeTime throws NullPointerException at this switch; only a null date is
        // handled above.
        switch (openHomeTime) {
            case NEXT_HOUR:
                long offset = openHomeTimestamp - System.currentTimeMillis();
                return offset <= TimeUnit.HOURS.toMillis(1) && offset >= 0;
            case TODAY:
                if (System.currentTimeMillis() > openHomeTimestamp) {
                    return false;
                }

                return isToday(openHomeTimestamp);
            case THIS_WEEK:
                if (System.currentTimeMillis() > openHomeTimestamp) {
                    return false;
                }

                return isThisWeek(openHomeTimestamp);
            case ANY_TIME:
                return System.currentTimeMillis() < openHomeTimestamp;
            default:
                return false;
        }
    }

    /**
     * Compares year, month and WEEK_OF_MONTH in the default Calendar, whose week start follows the
     * locale. A date in the next month returns false even when it lies within the same seven days,
     * because the months differ.
     */
    private static boolean isThisWeek(long dateMillis) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(dateMillis);

        int targetYear = targetCalendar.get(Calendar.YEAR);
        int targetMonth = targetCalendar.get(Calendar.MONTH);
        int targetWeek = targetCalendar.get(Calendar.WEEK_OF_MONTH);

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());

        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentWeek = currentCalendar.get(Calendar.WEEK_OF_MONTH);

        return currentYear == targetYear && currentMonth == targetMonth && currentWeek == targetWeek;
    }

    /**
     * True when the timestamp falls on the current calendar day in the default time zone,
     * regardless of time of day.
     */
    public static boolean isToday(long dateMillis) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(dateMillis);

        int targetYear = targetCalendar.get(Calendar.YEAR);
        int targetMonth = targetCalendar.get(Calendar.MONTH);
        int targetDay = targetCalendar.get(Calendar.DAY_OF_MONTH);

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());

        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        return currentYear == targetYear && currentMonth == targetMonth && currentDay == targetDay;
    }

    /**
     * Adds one icon view per present amenity in a fixed order: bedrooms, bathrooms, living rooms,
     * study, parking, pool, tennis. Counts that are null or zero are skipped.
     */
    public static void loadAmenitiesLayout(Context context, FlowLayout amenitiesLayout, BARListingDetail listingDetail) {

        // An already populated layout is left alone, so repeated binding does not duplicate icons;
        // to refresh, the caller must remove the existing children first.
        if (listingDetail == null || amenitiesLayout.getChildCount() > 0) {
            return;
        }

        if (listingDetail.getBedroomsTotal() != null && listingDetail.getBedroomsTotal() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getBedroomsTotal().toString(), R.drawable.ic_amenity_bedroom);
        }

        if (listingDetail.getBathroomsTotal() != null && listingDetail.getBathroomsTotal() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getBathroomsTotal().toString(), R.drawable.ic_amenity_bathroom);
        }

        if (listingDetail.getLivingRoomsTotal() != null && listingDetail.getLivingRoomsTotal() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getLivingRoomsTotal().toString(), R.drawable.ic_amenity_lounge);
        }

        if (listingDetail.getRoomsStudyOffice() != null && listingDetail.getRoomsStudyOffice() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getRoomsStudyOffice().toString(), R.drawable.ic_amenity_office);
        }

        // The total parking icon is a fallback shown only when no breakdown exists; e.g. garage 2,
        // carport 0, total 3 shows just the garage icon with "2".
        boolean foundParking = false;

        if (listingDetail.getParkingGaraging() != null && listingDetail.getParkingGaraging() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getParkingGaraging().toString(), R.drawable.ic_amenity_park_garage);
            foundParking = true;
        }

        if(listingDetail.getParkingCarport() != null && listingDetail.getParkingCarport() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getParkingCarport().toString(), R.drawable.ic_amenity_park_carport);
            foundParking = true;
        }

        if(listingDetail.getParkingOffStreet() != null && listingDetail.getParkingOffStreet() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getParkingOffStreet().toString(), R.drawable.ic_amenity_park_ground);
            foundParking = true;
        }

        if (!foundParking && listingDetail.getParkingTotal() != null && listingDetail.getParkingTotal() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, listingDetail.getParkingTotal().toString(), R.drawable.ic_amenity_park);
        }

        // Pool and tennis show an icon with empty text; the tennis court count itself is not
        // displayed.
        if (listingDetail.getHasSwimmingPool() != null && listingDetail.getHasSwimmingPool()) {
            addAmenityViewsToLayout(context, amenitiesLayout, "", R.drawable.ic_amenity_pool);
        }

        if (listingDetail.getTennisCourtCount() != null && listingDetail.getTennisCourtCount() > 0) {
            addAmenityViewsToLayout(context, amenitiesLayout, "", R.drawable.ic_amenity_tennis);
        }
    }

    private static void addAmenityViewsToLayout(Context context, FlowLayout amenitiesLayout, String amenityTimes, @DrawableRes int drawable) {
        // Inflating without a parent means layout_ attributes on the XML root are not applied; the
        // FlowLayout supplies parameters when the view is added.
        View amenityCountLayoutView = LayoutInflater.from(context).inflate(R.layout.listing_amenity_layout, null);
        ImageView amenityImageView = amenityCountLayoutView.findViewById(R.id.amenity_image_view);
        TextView amenityTimesTextView = amenityCountLayoutView.findViewById(R.id.amenity_count_text_view);

        amenityImageView.setImageDrawable(AppCompatResources.getDrawable(context, drawable));
        amenityTimesTextView.setText(amenityTimes);

        amenitiesLayout.addView(amenityCountLayoutView);
    }

    /**
     * Shares one web link per listing, each on its own line, built from the listing number. The
     * subject is a plural count for several listings, or the street for one, falling back to the
     * count. The list must be non-empty because get(0) is read.
     */
    public static void shareListingsAsLinks(View view, List<BARListing> listings, Context context) {

        String subject = "";
        String text = "";

        if (listings.size() > 1) {
            subject = context.getResources().getQuantityString(R.plurals.d_listings_from, listings.size(), listings.size());
        } else {
            if (!TextUtils.isEmpty(listings.get(0).getStreet())) {
                subject = listings.get(0).getStreet();
            } else {
                subject = context.getResources().getQuantityString(R.plurals.d_listings_from, listings.size(), listings.size());
            }
        }

        StringBuilder urlBuilder = new StringBuilder();
        for (BARListing listing : listings) {
            urlBuilder.append("https://www.listings.example/" + listing.getListingNumber());
            urlBuilder.append("\n");
        }

        text = urlBuilder.toString();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        // NEW_TASK lets the intent start from any Context, including a non-Activity one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // On devices reporting one particular manufacturer, the intent is pinned to the platform
        // ResolverActivity so the system picker is shown instead of another default handler.
        if(Build.MANUFACTURER.equals("samsung")){
            intent.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));
        }

        // With no handler, a Snackbar is shown only when a view was given; otherwise the call does
        // nothing visible.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else if (view != null) {
            Snackbar.make(view, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks BARFileHub for a CSV of the listings and shares it as a file stream. A null Uri means
     * creation failed, and an error Snackbar is shown when a view exists. The subject logic
     * matches shareListingsAsLinks and needs a non-empty list.
     */
    public static void shareListingsAsCsv(BARFileHub barFileHub, Activity activity, List<BARListing> listings, View view, BARApplicationHub.ListingType listingType, Boolean shouldUseAppBranch) {

        Uri localCacheUri = barFileHub.createCsv(listings, listingType, shouldUseAppBranch);

        if (localCacheUri != null) {
            Context context = activity.getApplicationContext();

            String subject = "";

            if (listings.size() > 1) {
                subject = context.getResources().getQuantityString(R.plurals.d_listings_from, listings.size(), listings.size());
            } else {
                if (!TextUtils.isEmpty(listings.get(0).getStreet())) {
                    subject = listings.get(0).getStreet();
                } else {
                    subject = context.getResources().getQuantityString(R.plurals.d_listings_from, listings.size(), listings.size());
                }
            }

            // The MIME type is resolved from the returned Uri, so the share type follows whatever
            // file BARFileHub produced.
            String mimeType = BARFileHub.getMimeType(context, localCacheUri);

            // The read-permission flag lets the receiving app open the content Uri of the cached
            // CSV for this share.
            Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                    .setStream(localCacheUri)
                    .setType(mimeType)
                    .setSubject(subject)
                    .getIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(shareIntent);
            } else {
                if (view != null) {
                    Snackbar.make(view, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            if (view != null) {
                Snackbar.make(view, R.string.error_creating_csv, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Matching depends on BARBasicFavouritedListing's equals, since contains compares a fresh
     * wrapper built from this listing against the stored favourites.
     */
    public static boolean isListingFavourited(BARListing listing, BARApplicationModel barApplicationModel) {
        return barApplicationModel.getFavouriteListings().contains(new BARBasicFavouritedListing(listing));
    }

    public static boolean isListingForAuction(BARListingDetail listing) {
        // Case-sensitive prefix test: an overlay starting "AUCTION" counts, one starting "Auction"
        // does not.
        return !TextUtils.isEmpty(listing.getUrgencyOverlay()) && listing.getUrgencyOverlay().startsWith("AUCTION");
    }

    public static boolean isListingForTender(BARListingDetail listing) {
        return isListingForTender(listing.getForSaleByDesc());
    }

    public static boolean isListingForTender(String forSaleByDescription) {
        // Whole-string match ignoring case; extra words or surrounding spaces make it false.
        return !TextUtils.isEmpty(forSaleByDescription) && forSaleByDescription.equalsIgnoreCase("For Sale By Tender");
    }

    /**
     * Maps a for-sale-by description to a short method: null gives null, the three exact phrases
     * give Tender, Negotiation or Auction, and any other text, empty included, gives "Price".
     */
    public static String getListingSaleMethod(String forSaleByDescription) {
        if (forSaleByDescription == null) {
            return null;
        }

        if (isListingForTender(forSaleByDescription)) {
            return "Tender";
        }

        if (forSaleByDescription.equalsIgnoreCase("For Sale By Negotiation")) {
            return "Negotiation";
        }

        if (forSaleByDescription.equalsIgnoreCase("For Sale By Auction")) {
            return "Auction";
        }

        return "Price";
    }

    /**
     * First line is auction date and " at location", second is " by name phone", then the
     * settlement date. Neither DTO may be null. A date that fails to parse is reported to
     * Crashlytics and left out while the rest continues.
     */
    public static String getAuctionOrTenderText(BARAuctionDetailDTO auctionDetailDTO, BARSaleDetailDTO saleDetailDTO, Context context) {
        StringBuilder auctionOrTenderTextBuilder = new StringBuilder("");

        try {
            if (!TextUtils.isEmpty(auctionDetailDTO.getAuctionDateTime())) {
                Date auctionDate = BARConstants.SERVER_DATE_FORMAT.parse(auctionDetailDTO.getAuctionDateTime());
                auctionOrTenderTextBuilder.append(BARConstants.AUCTION_DATE_FORMAT.format(auctionDate)).append(' ');
            }
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (!TextUtils.isEmpty(auctionDetailDTO.getAuctionShortLocation())) {
            auctionOrTenderTextBuilder.append(context.getString(R.string.at)).append(' ');
            auctionOrTenderTextBuilder.append(auctionDetailDTO.getAuctionShortLocation());
        }

        // This separator is always added, so the settlement check below always finds a non-empty
        // builder. With only a date and a settlement date the result is "<date> ", separator,
        // separator, then "<settlement label> <date>", leaving an empty middle line.
        auctionOrTenderTextBuilder.append(LINE_SEPARATOR);

        if (!TextUtils.isEmpty(auctionDetailDTO.getAuctioneerName())) {
            auctionOrTenderTextBuilder.append(context.getString(R.string.by)).append(' ');
            auctionOrTenderTextBuilder.append(auctionDetailDTO.getAuctioneerName());
            auctionOrTenderTextBuilder.append(' ');
        }

        if (!TextUtils.isEmpty(auctionDetailDTO.getAuctioneerPhone())) {
            auctionOrTenderTextBuilder.append(auctionDetailDTO.getAuctioneerPhone());
        }

        if (!TextUtils.isEmpty(saleDetailDTO.getSettlementDate())) {
            if (auctionOrTenderTextBuilder.length() > 0) {
                auctionOrTenderTextBuilder.append(LINE_SEPARATOR);
            }
            auctionOrTenderTextBuilder.append(context.getString(R.string.settlement_date));
            auctionOrTenderTextBuilder.append(' ');
            auctionOrTenderTextBuilder.append(BARUtil.getFormattedListingDateString(saleDetailDTO.getSettlementDate()));
        }

        return auctionOrTenderTextBuilder.toString();
    }

    /**
     * Joins tenant name, phone, weekly rent, term and end date, each non-empty part on its own
     * line with separators only between parts; nothing present gives "".
     */
    public static String getTenantText(BARTenancyDetailDTO tenancyDetailDTO, Context context) {
        StringBuilder tenantTextBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(tenancyDetailDTO.getTenantName())) {
            tenantTextBuilder.append(tenancyDetailDTO.getTenantName());
        }

        if (!TextUtils.isEmpty(tenancyDetailDTO.getTenantPhone())) {
            if (tenantTextBuilder.length() > 0) {
                tenantTextBuilder.append(LINE_SEPARATOR);
            }
            tenantTextBuilder.append(tenancyDetailDTO.getTenantPhone());
        }

        if (tenancyDetailDTO.getTenantRent() != null) {
            if (tenantTextBuilder.length() > 0) {
                tenantTextBuilder.append(LINE_SEPARATOR);
            }
            // intValue drops any fractional part before formatting, so a rent of 450.75 is shown
            // from 450.
            tenantTextBuilder.append(context.getString(R.string.tenant_info_weekly_rent, BARUtil.getCurrencyFormattedStringWithDecimals(tenancyDetailDTO.getTenantRent().intValue())));
        }

        if (!TextUtils.isEmpty(tenancyDetailDTO.getTenantTerm())) {
            if (tenantTextBuilder.length() > 0) {
                tenantTextBuilder.append(LINE_SEPARATOR);
            }
            tenantTextBuilder.append(tenancyDetailDTO.getTenantTerm());
        }

        if (!TextUtils.isEmpty(tenancyDetailDTO.getTenancyEndDate())) {
            if (tenantTextBuilder.length() > 0) {
                tenantTextBuilder.append(LINE_SEPARATOR);
            }
            tenantTextBuilder.append(BARUtil.getFormattedShortDateString(tenancyDetailDTO.getTenancyEndDate()));
        }

        return tenantTextBuilder.toString();
    }

    /**
     * First line is the original method of sale. The second appears when any original marketing
     * flag is true: a label followed by the chosen bundles. Null flags count as false.
     */
    public static String getOriginalMethodOfSaleText(BARListingDetail listingDetail, Context context) {
        StringBuilder originalMosBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(listingDetail.getOriginalMethodOfSale())) {
            originalMosBuilder.append(listingDetail.getOriginalMethodOfSale());
        }

        Boolean originalIsPromotions = listingDetail.getOriginalIsPromotions();
        Boolean originalIs3Ys  = listingDetail.getOriginalIs3Ys();
        Boolean originalIsTier2  = listingDetail.getOriginalIsTier2();

        if ((originalIsPromotions != null && originalIsPromotions) || (originalIs3Ys != null && originalIs3Ys) || (originalIsTier2 != null && originalIsTier2)) {
            if (originalMosBuilder.length() > 0) {
                originalMosBuilder.append(LINE_SEPARATOR);
            }
            originalMosBuilder.append(context.getString(R.string.original_marketing_details)).append(' ');

            // Bundles are listed in a fixed order, 3Ys, promotions, tier 2, whatever the order of
            // the checks above; e.g. promotions and tier 2 true give "<label> <promotions>, <tier
            // 2>".
            List<String> bundles = new ArrayList<>();
            if (originalIs3Ys != null && originalIs3Ys) {
                bundles.add(context.getString(R.string.three_ys));
            }
            if (originalIsPromotions != null && originalIsPromotions) {
                bundles.add(context.getString(R.string.promotions));
            }
            if (originalIsTier2 != null && originalIsTier2) {
                bundles.add(context.getString(R.string.tier_2));
            }
            originalMosBuilder.append(TextUtils.join(", ", bundles));
        }

        return originalMosBuilder.toString();
    }

    /**
     * Up to four lines: agency type with bundles, the agency date range, then the primary and
     * secondary listing branches. Each line is added only when its data is present, and separators
     * go only between lines.
     */
    public static String getAgencyText(BARListingDetail listingDetail, Context context) {
        StringBuilder agencyDetailsBuilder = new StringBuilder();

        // Bundle flags are read only inside this block, so without an agency type description no
        // bundles appear even when flags are true.
        if (!TextUtils.isEmpty(listingDetail.getAgencyTypeDescription())) {

            agencyDetailsBuilder.append(listingDetail.getAgencyTypeDescription());
            agencyDetailsBuilder.append(' ');
            agencyDetailsBuilder.append(context.getString(R.string.agency));

            Boolean promotion = listingDetail.getPromotion();
            Boolean isTier2 = listingDetail.getIsTier2();
            Boolean is3Ys = listingDetail.getIs3Ys();

            if ((promotion != null && promotion) || (isTier2 != null && isTier2) || (is3Ys != null && is3Ys)) {
                agencyDetailsBuilder.append(' ');
                agencyDetailsBuilder.append(context.getString(R.string.by_));
                agencyDetailsBuilder.append(' ');

                List<String> bundles = new ArrayList<>();
                if (is3Ys != null && is3Ys) {
                    bundles.add(context.getString(R.string.three_ys));
                }
                if (promotion != null && promotion) {
                    bundles.add(context.getString(R.string.promotions));
                }
                if (isTier2 != null && isTier2) {
                    bundles.add(context.getString(R.string.tier_2));
                }
                agencyDetailsBuilder.append(TextUtils.join(", ", bundles));
            }
        }

        // The range is shown only when both ends exist; a lone start or end date is omitted.
        if (listingDetail.getAgencyFrom() != null && listingDetail.getAgencyTo() != null) {
            if (agencyDetailsBuilder.length() > 0) {
                agencyDetailsBuilder.append(LINE_SEPARATOR);
            }
            agencyDetailsBuilder.append(BARUtil.getFormattedListingDateString(listingDetail.getAgencyFrom()));
            agencyDetailsBuilder.append(' ');
            agencyDetailsBuilder.append(context.getString(R.string.to));
            agencyDetailsBuilder.append(' ');
            agencyDetailsBuilder.append(BARUtil.getFormattedListingDateString(listingDetail.getAgencyTo()));
        }

        String primaryListingBranch = listingDetail.getPrimaryListingBranch();
        if (!TextUtils.isEmpty(primaryListingBranch)) {
            if (agencyDetailsBuilder.length() > 0) {
                agencyDetailsBuilder.append(LINE_SEPARATOR);
            }
            agencyDetailsBuilder.append(context.getString(R.string.primary_listing_branch));
            agencyDetailsBuilder.append(": ").append(primaryListingBranch);
        }

        String secondaryListingBranch = listingDetail.getSecondaryListingBranch();
        if (!TextUtils.isEmpty(secondaryListingBranch)) {
            if (agencyDetailsBuilder.length() > 0) {
                agencyDetailsBuilder.append(LINE_SEPARATOR);
            }
            agencyDetailsBuilder.append(context.getString(R.string.secondary_listing_branch));
            agencyDetailsBuilder.append(": ").append(secondaryListingBranch);
        }

        return agencyDetailsBuilder.toString();
    }

    /**
     * Occupancy description then viewing instructions, one per line. getViewingDetail must be
     * non-null, as it is dereferenced unchecked.
     */
    public static String getViewingInstructionsText(BARConfidentialListingDetail listingDetail) {
        StringBuilder viewingInstructionsBuilder = new StringBuilder("");

        if (!TextUtils.isEmpty(listingDetail.getOccupancyDescription())) {
            viewingInstructionsBuilder.append(listingDetail.getOccupancyDescription());
        }

        if (!TextUtils.isEmpty(listingDetail.getViewingDetail().getInstructions())) {
            if (viewingInstructionsBuilder.length() > 0) {
                viewingInstructionsBuilder.append(LINE_SEPARATOR);
            }
            viewingInstructionsBuilder.append(listingDetail.getViewingDetail().getInstructions());
        }

        return viewingInstructionsBuilder.toString();
    }

    /**
     * Key code on the first line, key details on the next, either one omitted when empty.
     */
    public static String getKeyDetailsText(BARViewingDetailDTO viewingDetailDTO) {
        StringBuilder keyDetailsBuilder = new StringBuilder("");

        if (!TextUtils.isEmpty(viewingDetailDTO.getKeyCode())) {
            keyDetailsBuilder.append(viewingDetailDTO.getKeyCode());
        }

        if (!TextUtils.isEmpty(viewingDetailDTO.getKeyDetails())) {
            if (keyDetailsBuilder.length() > 0) {
                keyDetailsBuilder.append(LINE_SEPARATOR);
            }
            keyDetailsBuilder.append(viewingDetailDTO.getKeyDetails());
        }

        return keyDetailsBuilder.toString();
    }

    /**
     * Alarm code and monitored value are each prefixed by a label, with details between them;
     * empty fields are skipped without leaving blank lines.
     */
    public static String getAlarmDetailsText(BARViewingDetailDTO viewingDetailDTO, Context context) {
        StringBuilder alarmDetailsBuilder = new StringBuilder("");

        if (!TextUtils.isEmpty(viewingDetailDTO.getAlarmCode())) {
            alarmDetailsBuilder.append(context.getString(R.string.code));
            alarmDetailsBuilder.append(' ');
            alarmDetailsBuilder.append(viewingDetailDTO.getAlarmCode());
        }

        if (!TextUtils.isEmpty(viewingDetailDTO.getAlarmDetails())) {
            if (alarmDetailsBuilder.length() > 0) {
                alarmDetailsBuilder.append(LINE_SEPARATOR);
            }
            alarmDetailsBuilder.append(viewingDetailDTO.getAlarmDetails());
        }

        if (!TextUtils.isEmpty(viewingDetailDTO.getAlarmMonitored())) {
            if (alarmDetailsBuilder.length() > 0) {
                alarmDetailsBuilder.append(LINE_SEPARATOR);
            }
            alarmDetailsBuilder.append(context.getString(R.string.monitored));
            alarmDetailsBuilder.append(' ');
            alarmDetailsBuilder.append(viewingDetailDTO.getAlarmMonitored());
        }

        return alarmDetailsBuilder.toString();
    }

    /**
     * Takes the text after the last "/" and cuts it at the first "?", e.g. "/v/abc123?t=10" gives
     * "abc123". Without any "/" the whole string is used, and a trailing "/" gives "".
     */
    public static String getVideoIdFromUrl(String videoUrl) {
        String videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        if (videoId.contains("?")) {
            videoId = videoId.substring(0, videoId.indexOf("?"));
        }
        return videoId;
    }

    /**
     * Classifies a numeric listing id by range: 100000 to 3999999 is residential and 10000000 to
     * 99999999 is rental. A value in the gap such as "4500000" throws IllegalArgumentException.
     * Non-numeric or out-of-int text throws NumberFormatException, a subclass of it, so the
     * declared throws covers both.
     */
    public static BARApplicationHub.LineOfBusiness getLineOfBusinessFromListingId(String listingId) throws IllegalArgumentException {
        int parsedId = Integer.parseInt(listingId);

        if (parsedId >= 100000 && parsedId <= 3999999) {
            return BARApplicationHub.LineOfBusiness.RESIDENTIAL;
        } else if (parsedId >= 10000000 && parsedId <= 99999999) {
            return BARApplicationHub.LineOfBusiness.RENTAL;
        } else {
            throw new IllegalArgumentException("unknown listing id: " + listingId);
        }
    }

    /**
     * All four enum constants have a case here. Unknown or null codes already fail inside getById
     * with IllegalArgumentException before the switch is reached.
     */
    public static BARApplicationHub.LineOfBusiness getLineOfBusinessFromStaffDepartmentRef(String staffRef) {
        StaffDepartmentReference staffDepartmentReference = StaffDepartmentReference.getById(staffRef);

        switch (staffDepartmentReference) {
            case RENTAL:
                return BARApplicationHub.LineOfBusiness.RENTAL;
            case RESIDENTIAL:
                return BARApplicationHub.LineOfBusiness.RESIDENTIAL;
            case RURAL:
                return BARApplicationHub.LineOfBusiness.RURAL;
            case COMMERCIAL:
                return BARApplicationHub.LineOfBusiness.COMMERCIAL;
            default:
                throw new IllegalArgumentException("unknown Staff Department reference" + staffRef);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static String getAddressString(BARListing listing, boolean shouldIncludeSuburb) {
        StringBuilder addressStringBuilder = new StringBuilder();

        String street = listing.getStreet();
        String address = listing.getAdHeadline();

        if (TextUtils.isEmpty(street)) {
            street = address;
        }

        if (!TextUtils.isEmpty(street)) {
            addressStringBuilder.append(street);
        }

        String suburb = listing.getSuburb();
        if (shouldIncludeSuburb && !TextUtils.isEmpty(suburb)) {
            if (addressStringBuilder.length() > 0) {
                addressStringBuilder.append(", ");
            }
            addressStringBuilder.append(suburb);
        }

        return addressStringBuilder.toString();
    }

    /**
     * When forSale is true the text describes a sale: the sold label, the price once settled, then
     * the sold date, all uppercased. Otherwise it shows the asking price or sale description,
     * uppercased, plus an optional auction addendum. barListingDetail may be null; each detail
     * read is guarded.
     */
    public static String getPriceString(BARListing barListing, BARListingDetail barListingDetail, boolean forSale, boolean isPropertyActivity, Context context) {

        StringBuilder priceStringBuilder = new StringBuilder();

        if (forSale) {
            priceStringBuilder.append(context.getString(R.string.sold));
            priceStringBuilder.append(" ");

            String settledDate = barListing.getSettlementDate();
            String saleDate = null;
            if (barListingDetail != null) {
                saleDate = barListingDetail.getSaleDate();
            }

            // The settlement date takes precedence; the sale date is only used when there is none
            boolean hasSettled = false;
            // A date that fails to parse leaves hasSettled false, so the sold price stays hidden;
            // settlement is reached once now is after the parsed date.
            if (!TextUtils.isEmpty(settledDate)) {
                Date date = BARListingUtil.parseDateString(settledDate);
                if (date != null) {
                    hasSettled = new Date().after(date);
                }
            } else if (!TextUtils.isEmpty(saleDate)) {
                Date date = BARListingUtil.parseDateString(saleDate);
                if (date != null) {
                    hasSettled = new Date().after(date);
                }
            }

            if (hasSettled) {
                // Price sources in precedence order: the listing's sold price, then the detail
                // sale price, then the sale detail price; a result of zero or less is left out.
                long soldPrice = 0L;
                if (barListing.getSoldPrice() != null) {
                    soldPrice = barListing.getSoldPrice().longValue();
                } else if (barListingDetail != null && barListingDetail.getSalePrice() != null) {
                    soldPrice = barListingDetail.getSalePrice().longValue();
                } else if (barListingDetail != null && barListingDetail.getSaleDetailPrice() != null) {
                    soldPrice = barListingDetail.getSaleDetailPrice().longValue();
                }

                if (soldPrice > 0) {
                    priceStringBuilder.append(String.format(context.getString(R.string.price_format), BARUtil.getFormattedPriceString(soldPrice)));
                    priceStringBuilder.append(" ");
                }
            }

            // With a detail present, soldDate becomes the detail's sale date even when that is
            // null. The listing's own sold date still wins below because it is checked first.
            String soldDate = barListing.getSoldDate();
            if (barListingDetail != null) {
                soldDate = barListingDetail.getSaleDate();
            }

            String dateString = null;
            if (!TextUtils.isEmpty(barListing.getSoldDate())) {
                dateString = barListing.getSoldDate();
            } else if (!TextUtils.isEmpty(soldDate)) {
                dateString = soldDate;
            }

            if (!TextUtils.isEmpty(dateString)) {
                priceStringBuilder.append(BARUtil.getFormattedSoldDateString(dateString));
            }

            // Uppercases the whole text, formatted price and date included, using the default
            // locale's case rules.
            String priceString = priceStringBuilder.toString().toUpperCase();
            priceStringBuilder.setLength(0);
            priceStringBuilder.append(priceString);

        } else {
            String priceString = barListing.getPrice();
            String forSaleByDescription = null;
            if (barListingDetail != null) {
                forSaleByDescription = barListingDetail.getForSaleByDesc();
            }
            // An empty price falls back to the for-sale-by description; with neither the text
            // stays empty apart from any addendum.
            if (!TextUtils.isEmpty(priceString)) {
                priceStringBuilder.append(priceString);
            } else if (!TextUtils.isEmpty(forSaleByDescription)) {
                priceStringBuilder.append(forSaleByDescription);
            }

            String formattedPriceString = priceStringBuilder.toString().toUpperCase();
            priceStringBuilder.setLength(0);
            priceStringBuilder.append(formattedPriceString);

            if (barListingDetail != null) {
                MethodOfSale methodOfSale = barListingDetail.getForSaleBy();
                // The addendum is added only for MethodOfSale A or D with canSellPrior exactly
                // TRUE; a null canSellPrior counts as false. It is appended after uppercasing and
                // keeps its own case.
                boolean isAuction = methodOfSale == MethodOfSale.A || methodOfSale == MethodOfSale.D;
                Boolean canSellPrior = barListingDetail.getCanSellPrior();
                String auctionTimeAddendum = barListingDetail.getAuctionTimeAddendum();
                if (isAuction && Boolean.TRUE.equals(canSellPrior) && !TextUtils.isEmpty(auctionTimeAddendum)) {
                    priceStringBuilder.append(" (").append(auctionTimeAddendum).append(")");
                }
            }
        }

        return priceStringBuilder.toString();
    }

    /**
     * The instant is formatted in the device's default time zone, not the offset stored in the
     * value, and a null short_format throws when unboxed.
     */
    public static String getFormattedDeadlineSaleDate(OffsetDateTime offsetDateTime, Boolean short_format) {

        return (short_format ? DATE_FORMAT_D_MMM : DATE_FORMAT_EEEE_D_MMM_H_MMA).format(Date.from(offsetDateTime.toInstant()));

    }

    /**
     * Builds the price text shown in listing lists, for rentals, sold listings or other listings.
     */
    public static String getPriceStringListing(Context context, boolean forSale, BARListing barListing, BARApplicationHub.LineOfBusiness lineOfBusiness, boolean showSoldPrice) {

        StringBuilder priceStringBuilder = new StringBuilder();
        String price = barListing.getPrice();

        String auctionDateTime = barListing.getAuctionDateTime();
        String tenderDateTime = barListing.getTenderDateTime();
        OffsetDateTime deadlineSaleDate = null;
        if (barListing.getDeadlineSaleDateTime() != null) {
            deadlineSaleDate = barListing.getDeadlineSaleDateTime();
        }

        // Only the first non-null of auction, tender or deadline is considered. A non-null but
        // unparseable auction time leaves the raw price and skips tender. A deadline replaces the
        // price text entirely rather than adding to it.
        if (auctionDateTime != null) {
            Date auctionDate = BARListingUtil.parseDateString(auctionDateTime);
            if (auctionDate != null) {
                price = context.getString(R.string.auction_price_date_format, price, DATE_FORMAT_D_MMM.format(auctionDate));
            }
        } else if (tenderDateTime != null) {
            Date tenderDate = BARListingUtil.parseDateString(tenderDateTime);
            if (tenderDate != null) {
                price = context.getString(R.string.tender_price_date_format, price, DATE_FORMAT_D_MMM.format(tenderDate));
            }
        } else if (deadlineSaleDate != null) {
            price = context.getString(R.string.deadline_sale_closes) + " " + getFormattedDeadlineSaleDate(deadlineSaleDate, true);
        }

        String availableDateTime = barListing.getAvailableDate();
        String priceAvailabilityDateFormatString = context.getString(R.string.price_availability_date);
        String commaFormatString = context.getString(R.string._comma_);
        // For rentals an empty price yields an empty string. A missing available date gives
        // "price, available now" through the comma format, and a date that fails to parse falls
        // back to the plain price.
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.RENTAL) {
            if (availableDateTime == null) {
                if (!TextUtils.isEmpty(price)) {
                    priceStringBuilder.append(String.format(commaFormatString, price, context.getString(R.string.available_now_lowercase)));
                }
            } else {
                if (!TextUtils.isEmpty(price)) {
                    Date availableDate = BARListingUtil.parseDateString(availableDateTime);
                    String availableDateString = null;
                    if (availableDate != null) {
                        availableDateString = DATE_FORMAT_AVAILABLE_D_MMMM.format(availableDate);
                    }
                    if (availableDateString == null) {
                        priceStringBuilder.append(price);
                    } else {
                        priceStringBuilder.append(String.format(priceAvailabilityDateFormatString, price, availableDateString));
                    }
                }
            }
        } else {
            // Unlike getPriceString, settlement here uses only the settlement date, with no
            // sale-date fallback. The sold price also needs showSoldPrice, and the sold date goes
            // in uppercase parentheses after it.
            if (forSale) {
                priceStringBuilder.append(context.getString(R.string.sold_caps));
                priceStringBuilder.append(" ");

                String settledDate = barListing.getSettlementDate();

                boolean hasSettled = false;
                if (!TextUtils.isEmpty(settledDate)) {
                    Date date = BARListingUtil.parseDateString(settledDate);
                    if (date != null) {
                        hasSettled = new Date().after(date);
                    }
                }

                if (hasSettled) {
                    if (barListing.getSoldPrice() != null && showSoldPrice) {
                        priceStringBuilder.append(String.format(context.getString(R.string.price_format), BARUtil.getFormattedPriceString(barListing.getSoldPrice().longValue()).toUpperCase()));
                        priceStringBuilder.append(" ");
                    }
                }

                if (!TextUtils.isEmpty(barListing.getSoldDate())) {
                    priceStringBuilder.append("(" + BARUtil.getFormattedSoldDateString(barListing.getSoldDate()).toUpperCase() + ")");
                }
            } else {
                if (!TextUtils.isEmpty(price)) {
                    priceStringBuilder.append(price);
                }
            }
        }


        return priceStringBuilder.toString();
    }

    public static BARApplicationHub.LineOfBusiness getLineOfBusiness(BARListingsParams listingsParams) {
        // Line of business is derived from the params' listing type alone.
        return BARApplicationHub.LineOfBusiness.getByListingType(listingsParams.getListingType());
    }

    public static Spanned fromHtml(String html){
        // Flags 0 is the legacy HTML mode; this two-argument overload needs API level 24 or later.
        return Html.fromHtml(html,0);
    }

    /**
     * The status comes from the detail when one exists, else from the listing. Conditional and
     * withdrawn states override the overlay only when hasConditionalOverlayDisplay is set. The
     * status text is the detail's sales status description when present, else the status title
     * resource, uppercased.
     */
    public static String getOverlayText(Context context, BARListing listing, BARListingDetail detail, boolean hasConditionalOverlayDisplay) {
        String listingStatus = detail != null ? detail.getStatus() : listing.getStatus();
        boolean isConditional = hasConditionalOverlayDisplay && ListingStatus.C.getId().equals(listingStatus);
        boolean isWithdrawn = hasConditionalOverlayDisplay && ListingStatus.W.getId().equals(listingStatus);

        if (isConditional || isWithdrawn) {
            int statusResId = isConditional ? ListingStatus.C.getTitleRes() : ListingStatus.W.getTitleRes();
            String statusString = detail != null && detail.getSalesStatusDesc() != null ? detail.getSalesStatusDesc() : context.getString(statusResId);
            return statusString.toUpperCase();
        } else {
            // The listing overlay wins over the detail's urgency overlay; an empty but non-null
            // listing overlay still blocks that fallback, and no text at all gives "".
            String overlayText = null;
            if (listing.getOverlay() != null) {
                overlayText = listing.getOverlay();
            } else if (detail != null) {
                overlayText = detail.getUrgencyOverlay();
            }
            return overlayText == null ? "" : overlayText;
        }
    }

    /**
     * Mirrors getOverlayText's status checks so text and background stay consistent: the status
     * text color becomes the background for conditional or withdrawn, otherwise a translucent
     * black.
     */
    public static int getOverlayBackgroundColor(Context context, BARListing listing, BARListingDetail detail, boolean hasConditionalOverlayDisplay) {
        String listingStatus = detail != null ? detail.getStatus() : listing.getStatus();
        boolean isConditional = hasConditionalOverlayDisplay && ListingStatus.C.getId().equals(listingStatus);
        boolean isWithdrawn = hasConditionalOverlayDisplay && ListingStatus.W.getId().equals(listingStatus);

        if (isConditional) {
            return ContextCompat.getColor(context, ListingStatus.C.getTextColorRes());
        } else if (isWithdrawn) {
            return ContextCompat.getColor(context, ListingStatus.W.getTextColorRes());
        } else {
            return ContextCompat.getColor(context, R.color.transparent_black_60);
        }
    }

    /**
     * Visible when the chosen overlay text is non-empty or a status override applies. The same
     * listing-before-detail choice is used, so an empty listing overlay hides it unless the status
     * overrides.
     */
    public static boolean getOverlayVisible(BARListing listing, BARListingDetail detail, boolean hasConditionalOverlayDisplay) {
        String listingStatus = detail != null ? detail.getStatus() : listing.getStatus();
        String overlayText = null;
        if (listing.getOverlay() != null) {
            overlayText = listing.getOverlay();
        } else if (detail != null) {
            overlayText = detail.getUrgencyOverlay();
        }

        boolean isConditional = hasConditionalOverlayDisplay && ListingStatus.C.getId().equals(listingStatus);
        boolean isWithdrawn = hasConditionalOverlayDisplay && ListingStatus.W.getId().equals(listingStatus);

        return !TextUtils.isEmpty(overlayText) || isConditional || isWithdrawn;
    }

    /**
     * Maps server agency type codes to display title resources; the two-letter codes are separate
     * constants, not combinations of the one-letter ones.
     */
    public enum AgencyType {
        AUCTION("A", R.string.agency_type_auction),
        TENDER("T", R.string.agency_type_tender),
        GENERAL("G", R.string.agency_type_general),
        SOLE("S", R.string.agency_type_sole),
        JOINT_AGENCY("JA", R.string.agency_type_joint_agency),
        PROMOTION("P", R.string.agency_type_promotion),
        OTHER("O", R.string.agency_type_other),
        JOINT("J", R.string.agency_type_joint),
        JOINT_TEND("JT", R.string.agency_type_joint_tend),
        JOINT_PROM("JP", R.string.agency_type_joint_prom),
        GENERAL_PROM("GP", R.string.agency_type_general_prom),
        PROJECT("PJ", R.string.agency_type_project);

        private final String mId;
        private final int mTitleRes;

        AgencyType(String id, int titleRes) {
            this.mId = id;
            this.mTitleRes = titleRes;
        }

        /**
         * Exact, case-sensitive match on the code; unknown or null ids throw
         * IllegalArgumentException.
         */
        public static AgencyType getById(String id) {
            for (AgencyType agencyType : values()) {
                if (agencyType.mId.equals(id)) {
                    return agencyType;
                }
            }
            throw new IllegalArgumentException("unknown Agency Type for id: " + id);
        }

        public int getTitleRes() {
            return mTitleRes;
        }

        public String getId() {
            return mId;
        }
    }

    /**
     * Freehold or leasehold land code mapped to its title resource.
     */
    public enum LandType {
        FREEHOLD("F", R.string.land_type_freehold),
        LEASEHOLD("L", R.string.land_type_leasehold);

        private final String mId;
        private final int mTitleRes;

        LandType(String id, int titleRes) {
            this.mId = id;
            this.mTitleRes = titleRes;
        }

        /**
         * Exact match on the code; unknown or null ids throw IllegalArgumentException.
         */
        public static LandType getById(String id) {
            for (LandType landType : values()) {
                if (landType.mId.equals(id)) {
                    return landType;
                }
            }
            throw new IllegalArgumentException("unknown Listing Status for id: " + id);
        }

        public int getTitleRes() {
            return mTitleRes;
        }
    }

    /**
     * Status codes with title, color and analytics values. getOverlayText and related methods use
     * C and W, whose color resource also serves as the overlay background.
     */
    public enum ListingStatus {
        A("A", R.string.listing_status_available, R.color.dark_grey, "Available"),
        C("C", R.string.listing_status_conditional, R.color.red, "Conditional"),
        U("U", R.string.listing_status_sold, R.color.dark_grey, "Sold"),
        P("P", R.string.listing_status_pending, R.color.dark_grey, "Pending"),
        W("W", R.string.listing_status_withdrawn, R.color.red, "Withdrawn");

        private final String mId;
        private final int mTitleRes;
        private final int mColorRes;
        private final String mAnalyticsValue;

        ListingStatus(String id, int titleRes, int color, String analyticsValue) {
            this.mId = id;
            this.mTitleRes = titleRes;
            this.mColorRes = color;
            this.mAnalyticsValue = analyticsValue;
        }

        /**
         * Linear match on the one-letter code; anything else, null included, throws
         * IllegalArgumentException.
         */
        public static ListingStatus getById(String id) {
            for (ListingStatus listingStatus : values()) {
                if (listingStatus.mId.equals(id)) {
                    return listingStatus;
                }
            }
            throw new IllegalArgumentException("unknown Listing Status for id: " + id);
        }


        public String getId() {
            return mId;
        }

        public int getTitleRes() {
            return mTitleRes;
        }

        public int getTextColorRes() {
            return mColorRes;
        }

        public String getAnalyticsValue(){
            return mAnalyticsValue;
        }
    }

    /**
     * Like state values of +1, 0 and -1, independent of the enum's declaration ordinal.
     */
    public enum ListingLikeStatus {
        LIKE(+1),
        NEUTRAL(0),
        DISLIKE(-1);

        private final int mStatusOrdinal;

        ListingLikeStatus(int id) {
            this.mStatusOrdinal = id;

        }

        public int getStatusOrdinal() {
            return mStatusOrdinal;
        }
    }

    /**
     * Staff role code; only the seller code is defined.
     */
    public enum StaffRole {
        SELLER("S");

        private final String mStaffRoleCode;

        StaffRole(String code) {
            this.mStaffRoleCode = code;
        }

        public String getStaffRoleCode() {
            return mStaffRoleCode;
        }
    }

    /**
     * Staff department codes; rental staff are identified by "PRO", not a rental abbreviation.
     */
    public enum StaffDepartmentReference {
        RESIDENTIAL("RES"),
        RENTAL("PRO"),
        RURAL("RUR"),
        COMMERCIAL("COM");

        private final String mId;

        StaffDepartmentReference(String id) {
            this.mId = id;
        }

        /**
         * Exact, case-sensitive match; unknown or null ids throw IllegalArgumentException, which
         * getLineOfBusinessFromStaffDepartmentRef passes on to its caller.
         */
        public static StaffDepartmentReference getById(String id) {
            for (StaffDepartmentReference staffDepartmentReference : values()) {
                if (staffDepartmentReference.mId.equals(id)) {
                    return staffDepartmentReference;
                }
            }
            throw new IllegalArgumentException("unknown Staff Department Reference for id: " + id);
        }
    }
}
