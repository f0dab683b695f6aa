/*
 * Builds the flat string-to-string request parameter map for a listings search from a
 * BARListingsParams plus line-of-business, ordering, location, paging and count arguments. The
 * constructor does all the work in one pass: it reads each criterion and puts an entry only when
 * the value is present (non-null, a non-empty collection, or a true flag), so absent criteria are
 * left out of the request rather than sent empty. Multi-value criteria are mapped to their codes
 * or ids and joined with commas. A nested helper class renders a polygon as well known text in
 * counter clockwise point order.
 */
package nz.co.zenleren.property.network.params;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Listings search parameters transformed into listing search request parameters.
 */
public final class BARListingsSearchParams extends HashMap<String, String> {

    /**
     * HashMap is Serializable, so a fixed id keeps serialized instances of this subclass readable
     * across builds as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 7244642884318534914L;

    // search parameter key constants
    private static final String KEY_LINE_OF_BUSINESS = "LinesOfBusiness";
    /**
     * The string values, not the constant names, are what the server receives as parameter names,
     * so changing a value changes the request.
     */
    private static final String KEY_LISTING_NUMBERS = "ListingNumbers";
    private static final String KEY_STATUSES = "Statuses";
    private static final String KEY_DISTANCE_FROM = "DistanceFrom";
    private static final String KEY_DISTANCE_METERS = "DistanceMeters";
    private static final String KEY_POLYGON = "Polygon";
    private static final String KEY_PRICE_FROM = "PriceFrom";
    private static final String KEY_PRICE_TO = "PriceTo";
    private static final String KEY_PROPERTY_TYPES = "PropertyTypes";
    private static final String KEY_BEDROOM_COUNT_FROM = "BedroomCountFrom";
    private static final String KEY_BEDROOM_COUNT_TO = "BedroomCountTo";
    private static final String KEY_BATHROOM_COUNT_FROM = "BathroomCountFrom";
    private static final String KEY_BATHROOM_COUNT_TO = "BathroomCountTo";
    private static final String KEY_REGIONS = "Regions";
    private static final String KEY_REGION_IDS = "RegionIds";
    private static final String KEY_SUBURBS = "Suburbs";
    private static final String KEY_SUBURB_IDS = "SuburbIds";
    private static final String KEY_STREETS = "Streets";
    private static final String KEY_SCHOOL_ZONES = "SchoolZones";
    private static final String KEY_STAFF_REFS = "StaffRefs";
    private static final String KEY_BRANCH_REFS = "BranchRefs";
    private static final String KEY_OPEN_HOME_WITHIN = "OpenHomeWithin";
    private static final String KEY_MORTGAGE_SALE_ONLY = "MortgageSaleOnly";
    private static final String KEY_INCLUDE_RESULT_COUNT = "IncludeResultCount";      // Optional, whether the total number of matching results is returned
    private static final String KEY_EXCLUDE_NO_LOCATION = "ExcludeNoLocation";
    private static final String KEY_ORDER_BY = "OrderBy";
    private static final String KEY_MY_LOCATION = "MyLocation";          // Optional, current user's location
    private static final String KEY_PAGE_NUMBER = "PageNumber";
    private static final String KEY_PAGE_SIZE = "PageSize";
    private static final String KEY_RESULT_COUNT_ONLY = "ResultCountOnly"; // Optional, whether only the total number of results is returned
    private static final String KEY_IS_FURNISHED = "IsFurnished";
    private static final String KEY_PETS_ALLOWED = "PetsAllowed";
    private static final String KEY_IS_BUSINESS = "IsBusiness";
    private static final String KEY_AVAILABLE_WITHIN_DAYS = "AvailableWithinDays";
    private static final String KEY_OFFERED_FOR = "OfferedFor";
    private static final String KEY_KEY_WORDS = "KeyWords";
    private static final String KEY_INCLUDE_AGENTS  = "IncludeAgents";
    private static final String KEY_SOLD_WITHIN = "SoldWithin";
    private static final String KEY_DAYS_LISTED_TO = "DaysListedTo";
    private static final String KEY_FLOOR_AREA_FROM = "FloorAreaFrom";
    private static final String KEY_FLOOR_AREA_TO = "FloorAreaTo";
    private static final String KEY_LAND_AREA_FROM = "LandAreaFrom";
    private static final String KEY_LAND_AREA_TO = "LandAreaTo";
    private static final String KEY_INCLUDE_BRANCHES  = "IncludeBranches";    // Optional, whether the filtered branches are returned
    private static final String KEY_SALE_DATE_FROM = "SaleDateFrom";
    private static final String KEY_SALE_DATE_TO = "SaleDateTo";
    private static final String KEY_LAND_USE = "LandUse";
    private static final String KEY_LOCATION_FLAG_ONLY = "LocationFlagOnly";
    private static final String KEY_SCHOOL_ZONES_MATCH = "SchoolZonesMatch";
    private static final String KEY_PARKING_COUNT_FROM = "ParkingCountFrom";
    private static final String KEY_PARKING_COUNT_TO = "ParkingCountTo";
    private static final String KEY_DAYS_LISTED_FROM = "DaysListedFrom";

    // multi value parameter delimiter
    private static final String DELIMITER = ",";

    /**
     * lobs, listingsParams and every list, set or option collection it returns must be non-null,
     * because isEmpty or contains is called on them directly. Nullable wrapper arguments are
     * skipped when null, while the primitive flags resultCountOnly and includeAgentsInfo add an
     * entry only when true and never send "false". Each key is written at most once, so the order
     * of the blocks does not change the resulting map.
     */
    public BARListingsSearchParams(List<BARApplicationHub.LineOfBusiness> lobs, BARListingsParams listingsParams,
                                   BARBaseApplicationHub.ListingOrder order, LatLng  myLocation, Integer pageNumber,
                                   Integer pageSize, Boolean includeResultCount, boolean  includeAgentsInfo, boolean resultCountOnly) {

        // A null line of business maps to an empty string, so it leaves an empty slot between two
        // commas instead of dropping out of the list.
        if (!lobs.isEmpty()) {
            // add LOBs (multi-value)
            put(KEY_LINE_OF_BUSINESS, TextUtils.join(DELIMITER, BARArrayUtil.map(lobs, lob -> lob == null ? "" : lob.getKey())));
        }

        List<String> apiRefs = listingsParams.getApiRefList();
        if (!apiRefs.isEmpty()) {
            // add apiRefs (multi-value)
            put(KEY_LISTING_NUMBERS, TextUtils.join(DELIMITER, apiRefs));
        }

        // Statuses are sent by their ids, not by their names or keys.
        List<BARApplicationHub.SalesStatus> statuses = listingsParams.getStatusList();
        if (!statuses.isEmpty()) {
            // add statuses (multi-value)
            put(KEY_STATUSES, TextUtils.join(DELIMITER, BARArrayUtil.map(statuses, status -> status == null ? "" : status.getId())));
        }

        // A bounds polygon becomes a centre point plus a radius; the polygon's own vertices are
        // not sent here.
        BARPolygon bounds = listingsParams.getBounds();
        if (bounds != null) {
            // add distance from
            put(KEY_DISTANCE_FROM, BARListingUtil.getPointForLatLng(bounds.getCenter()));

            // add distance meters, clamped to 10..1000000
            int distMeters = bounds.getSearchDistance();
            // Clamping order does not matter because the lower bound is below the upper one: 5
            // becomes 10, 2500000 becomes 1000000, and 500 passes through unchanged.
            distMeters = distMeters < 10 ? 10 : distMeters;
            distMeters = distMeters > 1000000 ? 1000000 : distMeters;
            put(KEY_DISTANCE_METERS, String.valueOf(distMeters));
        }

        // Minimum and maximum price are forwarded independently without being compared, so either
        // end can be given alone for an open range; the same holds for bedrooms, bathrooms, floor
        // area and land area below.
        Integer priceMin = listingsParams.getPriceMin();
        if (priceMin != null) {
            // add price from
            put(KEY_PRICE_FROM, String.valueOf(priceMin));
        }

        Integer priceMax = listingsParams.getPriceMax();
        if (priceMax != null) {
            // add price to
            put(KEY_PRICE_TO, String.valueOf(priceMax));
        }

        List<BARPropertyType> propTypes = listingsParams.getPropTypes();
        if (!propTypes.isEmpty()) {
            // add property types (multi-value)
            put(KEY_PROPERTY_TYPES, TextUtils.join(DELIMITER, BARArrayUtil.map(propTypes, propType -> propType == null ? "" : propType.getCode())));
        }

        Integer bedsMin = listingsParams.getBedsMin();
        if (bedsMin != null) {
            // add beds from
            put(KEY_BEDROOM_COUNT_FROM, String.valueOf(bedsMin));
        }

        Integer bedsMax = listingsParams.getBedsMax();
        if (bedsMax != null) {
            // add beds to
            put(KEY_BEDROOM_COUNT_TO, String.valueOf(bedsMax));
        }

        Integer bathsMin = listingsParams.getBathsMin();
        if (bathsMin != null) {
            // add baths from
            put(KEY_BATHROOM_COUNT_FROM, String.valueOf(bathsMin));
        }

        Integer bathsMax = listingsParams.getBathsMax();
        if (bathsMax != null) {
            // add baths to
            put(KEY_BATHROOM_COUNT_TO, String.valueOf(bathsMax));
        }

        // Regions and suburbs are sent by numeric id under the RegionIds and SuburbIds keys, each
        // id turned into text with String.valueOf.
        List<? extends BARRegion> regions = listingsParams.getRegionList();
        if (!regions.isEmpty()) {
            // add regionIds (multi-value)
            put(KEY_REGION_IDS, TextUtils.join(DELIMITER, BARArrayUtil.map(regions, region -> region == null ? "" : String.valueOf(region.getRegionId()))));
        }

        List<? extends BARSuburb> suburbs = listingsParams.getSuburbList();
        if (!suburbs.isEmpty()) {
            // add suburbIds (multi-value)
            put(KEY_SUBURB_IDS, TextUtils.join(DELIMITER, BARArrayUtil.map(suburbs, suburb -> suburb == null ? "" : String.valueOf(suburb.getSuburbId()))));
        }

        List<String> streets = listingsParams.getStreetList();
        if (!streets.isEmpty()) {
            // add streets (multi-value)
            put(KEY_STREETS, TextUtils.join(DELIMITER, streets));
        }

        // Schools are identified to the server by their school reference number; a null school
        // gives an empty slot.
        List<? extends BARSchool> schoolZones = listingsParams.getSchoolZoneList();
        if (!schoolZones.isEmpty()) {
            // add school zones (multi-value)
            put(KEY_SCHOOL_ZONES, TextUtils.join(DELIMITER, BARArrayUtil.map(schoolZones, school -> school == null ? "" : String.valueOf(school.getSchoolReferenceNumber()))));
        }

        List<String> staffIds = listingsParams.getStaffIds();
        if (!staffIds.isEmpty()) {
            // add staff ids (multi-value)
            put(KEY_STAFF_REFS, TextUtils.join(DELIMITER, staffIds));
        }

        List<Integer> branchIds = listingsParams.getBranchIds();
        if (!branchIds.isEmpty()) {
            // add branch ids (multi-value)
            put(KEY_BRANCH_REFS, TextUtils.join(DELIMITER, branchIds));
        }

        Integer openHomeWithin = listingsParams.getOpenHomeWithin();
        if (openHomeWithin != null) {
            // add open homes within days
            put(KEY_OPEN_HOME_WITHIN, String.valueOf(openHomeWithin));
        }

        // Only a true value adds the entry; false is treated the same as not filtering.
        if (listingsParams.isMortgageSaleOnly()) {
            // add mortgage sale
            put(KEY_MORTGAGE_SALE_ONLY, String.valueOf(true));
        }

        // Unlike the mortgage flag, any non-null value is sent, so an explicit false reaches the
        // server as "false" while null leaves the key out.
        Boolean excludeNoLocation = listingsParams.isExcludeNoLocation();
        if (excludeNoLocation != null) {
            // add exclude boolean param
            put(KEY_EXCLUDE_NO_LOCATION, String.valueOf(excludeNoLocation));
        }

        // As with excludeNoLocation, an explicit false is sent, so callers can tell the server to
        // skip the count rather than rely on its default.
        if (includeResultCount != null) {
            put(KEY_INCLUDE_RESULT_COUNT, String.valueOf(includeResultCount));
        }

        // The sort order goes out in the form given by getServerString, not the enum constant's
        // name.
        if (order != null) {
            put(KEY_ORDER_BY, order.getServerString());
        }

        // The user's position uses the same point formatting as the distance-from centre.
        if (myLocation != null) {
            put(KEY_MY_LOCATION, BARListingUtil.getPointForLatLng(myLocation));
        }

        if (pageNumber != null) {
            put(KEY_PAGE_NUMBER, String.valueOf(pageNumber));
        }

        if (pageSize != null) {
            put(KEY_PAGE_SIZE, String.valueOf(pageSize));
        }

        // Asks for the total only; like includeAgentsInfo, it is sent solely when true.
        if (resultCountOnly) {
            put(KEY_RESULT_COUNT_ONLY, String.valueOf(true));
        }

        Boolean isFurnished = listingsParams.isFurnished();
        if (isFurnished != null) {
            put(KEY_IS_FURNISHED, String.valueOf(isFurnished));
        }

        Boolean petsAllowed = listingsParams.isPetsAllowed();
        if (petsAllowed != null) {
            put(KEY_PETS_ALLOWED, String.valueOf(petsAllowed));
        }

        Boolean isBusiness = listingsParams.getBusiness();
        if (isBusiness != null) {
            put(KEY_IS_BUSINESS, String.valueOf(isBusiness));
        }

        Integer floorAreaMinSqM = listingsParams.getFloorAreaSquareMeterMin();
        if (floorAreaMinSqM != null) {
            put(KEY_FLOOR_AREA_FROM, String.valueOf(floorAreaMinSqM));
        }

        Integer floorAreaMaxSqM = listingsParams.getFloorAreaSquareMeterMax();
        if (floorAreaMaxSqM != null) {
            put(KEY_FLOOR_AREA_TO, String.valueOf(floorAreaMaxSqM));
        }

        Integer landAreaMinSqM = listingsParams.getLandAreaSquareMeterMin();
        if (landAreaMinSqM != null) {
            put(KEY_LAND_AREA_FROM, String.valueOf(landAreaMinSqM));
        }

        Integer landAreaMaxSqM = listingsParams.getLandAreaSquareMeterMax();
        if (landAreaMaxSqM != null) {
            put(KEY_LAND_AREA_TO, String.valueOf(landAreaMaxSqM));
        }

        // Only null is filtered here, so an empty offeredFor or keyword string is still put into
        // the map and sent as an empty value.
        String offeredFor = listingsParams.getOfferedFor();
        if (offeredFor != null) {
            put(KEY_OFFERED_FOR, offeredFor);
        }

        String keyWords =  listingsParams.getAdCopyWords();
        if (keyWords != null) {
            put(KEY_KEY_WORDS, keyWords);
        }

        if (includeAgentsInfo) {
            put(KEY_INCLUDE_AGENTS, String.valueOf(true));
        }

        Integer availableWithin = listingsParams.getAvailableWithin();
        if (availableWithin != null) {
            put(KEY_AVAILABLE_WITHIN_DAYS, String.valueOf(availableWithin));
        }

        // The period is sent as its numeric value from getSoldWithinValue.
        BARUtil.SoldWithinPeriod soldWithinPeriod = listingsParams.getSoldWithinPeriod();
        if (soldWithinPeriod != null) {
            put(KEY_SOLD_WITHIN, String.valueOf(soldWithinPeriod.getSoldWithinValue()));
        }

        BARUtil.DateListedPeriod dateListedPeriod = listingsParams.getDateListedPeriod();
        // The ALL period is left out, so choosing it sends no DaysListedTo limit, exactly as if no
        // period had been set.
        if (dateListedPeriod != null && !dateListedPeriod.equals(BARUtil.DateListedPeriod.ALL)) {
            put(KEY_DAYS_LISTED_TO, String.valueOf(dateListedPeriod.getDateListedValue()));
        }

        // The joined land use codes follow the set's iteration order.
        Set<BARUtil.LandUse> landUses = listingsParams.getRuralLandUses();
        if (!landUses.isEmpty()) {
            // add rural land uses (multi-value)
            put(KEY_LAND_USE, TextUtils.join(DELIMITER, BARArrayUtil.map(landUses, use -> use == null ? "" : use.getCode())));
        }

        // Search options add fixed values: location-flag-only sends "true" and match-all school
        // zones sends "all"; without those options the keys are absent.
        List<BARListingsParams.SearchOptions> searchOptions = listingsParams.getSearchOptions();
        if (searchOptions.contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            put(KEY_LOCATION_FLAG_ONLY, String.valueOf(true));
        }

        if (searchOptions.contains(BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL)) {
            put(KEY_SCHOOL_ZONES_MATCH, "all");
        }

    }

    /**
     * Inner class that computes the polygon's text once at construction and hands it back from
     * toString, so it can be appended anywhere a string is expected; constructing it throws for a
     * polygon with fewer than three points.
     */
    @SuppressWarnings("unused")
    private final class PolygonParam {

        private final String mString;

        PolygonParam(BARPolygon polygon) {
            mString = format(polygon);
        }

        @Override
        public String toString() {
            return mString;
        }

        /**
         * Given a polygon, our search parameters need a well known text (WKT) formatted representation of it
         * (longitude latitude pairs, closed by repeating the first point) like this:
         * <p/>
         * POLYGON((174.767650 -36.808505, 174.767650 -41.308667, 176.465954 -41.308667, 176.465954 -36.808505, 174.767650 -36.808505))
         *
         * @param poly the polygon to format
         * @return A well known text format as per example above
         * @throws IllegalStateException if poly has fewer than 3 points
         */
        private String format(BARPolygon poly) {
            // Works on a copy so that reversing and appending the closing point leave the
            // polygon's own point list unchanged.
            List<LatLng> points = new ArrayList<>(poly.getPoints());

            // points are written in counter clockwise order
            if (isClockwise(poly)) {
                // Reversing a clockwise ring yields the same ring traversed counter clockwise.
                Collections.reverse(points);
            }

            // The size check comes after reversal, which does not change the count; a valid
            // four-point polygon leaves this step with five points, the first repeated at the end
            // to close the ring.
            if (points.size() < 3) {
                throw new IllegalStateException("invalid polygon: " + poly);
            } else {
                points.add(points.get(0));
            }

            // Each point is written as longitude, a space, then latitude, with pairs separated by
            // a comma and space; the doubles use Java's default conversion, so 174.76765 prints as
            // "174.76765" rather than with six fixed decimals as in the example, and a null point
            // throws IllegalArgumentException.
            return "POLYGON((" + BARArrayUtil.join(points, ", ", lng -> {
                if (lng == null) {
                    throw new IllegalArgumentException("LatLng cannot be null");
                } else {
                    return lng.longitude + " " + lng.latitude;
                }
            }) + "))";
        }

        /**
         * Boolean value implies:
         * <li/>true polygon is clockwise
         * <li/>false polygon is counter clockwise
         */
        private boolean isClockwise(BARPolygon poly) {

            // Sums the signed edge terms of the ring; with longitude as x and latitude as y, a
            // positive total means clockwise. For the square (0,0),(1,0),(1,1),(0,1) the terms are
            // 0, 0, -2 and 0, totalling -2, so it is counter clockwise; the same points in reverse
            // order total 2 and count as clockwise.
            double area = 0.0;
            List<? extends LatLng> points = poly.getPoints();

            for (int i = 0; i < points.size(); i++) {
                LatLng p1 = points.get(i);
                // The modulo wraps the last point back to the first, so the closing edge is
                // counted without the list repeating its first point; if it already does, that
                // extra edge adds zero because its longitude difference is zero.
                LatLng p2 = points.get((i + 1) % points.size());

                // sum of (x2 - x1) * (y2 + y1) with x = longitude, y = latitude
                area += (p2.longitude - p1.longitude) * (p2.latitude + p1.latitude);
            }

            // A zero total, as with an empty or collinear point list, is treated as counter
            // clockwise, so format does not reverse it.
            return area > 0.0;
        }

    }

}
