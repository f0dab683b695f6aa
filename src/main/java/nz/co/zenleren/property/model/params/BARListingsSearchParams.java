/*
 * Turns a BARListingsParams search, plus paging, ordering, location and count options, into a map
 * of string request parameters keyed by server field names. The constructor reads each filter in
 * turn and writes a key only when the value is present: non-null, non-empty, or true for primitive
 * flags. A missing key therefore means "no filter" rather than a default value. Multi-valued
 * filters are joined into one comma-separated string. A bounds polygon is sent as a centre point
 * plus a clamped radius. The inner PolygonParam class formats a polygon as WKT text, ordering it
 * counter-clockwise and closing the ring before output.
 */
package nz.co.zenleren.property.model.params;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.network.model.params.BARListingsParams;
import nz.co.zenleren.property.network.model.responses.BARPropertyType;
import nz.co.zenleren.property.network.model.responses.BARRegion;
import nz.co.zenleren.property.network.model.responses.BARSuburb;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.meldavia.android.util.JSAArrayUtil;

/**
 * Extends HashMap so the finished object is itself the parameter map. Every entry is written by
 * the constructor, but callers can still add, replace or remove entries through the inherited map
 * methods.
 */
public final class BARListingsSearchParams extends HashMap<String, String> {

    /**
     * These constants are the exact field names written into the map, so renaming one changes the
     * name sent for that filter.
     */
    private static final String KEY_PRICE_FROM = "PriceFrom";
    private static final String KEY_PRICE_TO = "PriceTo";
    private static final String KEY_REGIONS = "Regions";
    private static final String KEY_REGION_IDS = "RegionIds";
    private static final String KEY_SUBURBS = "Suburbs";
    private static final String KEY_SUBURB_IDS = "SuburbIds";
    private static final String KEY_SCHOOL_ZONES = "SchoolZones";
    private static final String KEY_PROPERTY_TYPES = "PropertyTypes";
    private static final String KEY_LINE_OF_BUSINESS = "LinesOfBusiness";
    private static final String KEY_PAGE_NUMBER = "PageNumber";
    private static final String KEY_PAGE_SIZE = "PageSize";
    private static final String KEY_LISTING_NUMBERS = "ListingNumbers";
    private static final String KEY_POLYGON = "Polygon";
    private static final String KEY_DISTANCE_FROM = "DistanceFrom";
    private static final String KEY_DISTANCE_METERS = "DistanceMeters";
    private static final String KEY_MY_LOCATION = "MyLocation";
    private static final String KEY_INCLUDE_RESULT_COUNT = "IncludeResultCount";
    private static final String KEY_RESULT_COUNT_ONLY = "ResultCountOnly";
    private static final String KEY_BEDROOM_COUNT_FROM = "BedroomCountFrom";
    private static final String KEY_BEDROOM_COUNT_TO = "BedroomCountTo";
    private static final String KEY_BATHROOM_COUNT_FROM = "BathroomCountFrom";
    private static final String KEY_BATHROOM_COUNT_TO = "BathroomCountTo";
    private static final String KEY_PARKING_COUNT_FROM = "ParkingCountFrom";
    private static final String KEY_PARKING_COUNT_TO = "ParkingCountTo";
    private static final String KEY_STREETS = "Streets";
    private static final String KEY_DAYS_LISTED_FROM = "DaysListedFrom";
    private static final String KEY_DAYS_LISTED_TO = "DaysListedTo";
    private static final String KEY_SOLD_WITHIN = "SoldWithin";
    private static final String KEY_STAFF_REFS = "StaffRefs";
    private static final String KEY_BRANCH_REFS = "BranchRefs";
    private static final String KEY_OPEN_HOME_WITHIN = "OpenHomeWithin";
    private static final String KEY_MORTGAGE_SALE_ONLY = "MortgageSaleOnly";
    private static final String KEY_EXCLUDE_NO_LOCATION = "ExcludeNoLocation";
    private static final String KEY_IS_FURNISHED = "IsFurnished";
    private static final String KEY_PETS_ALLOWED = "PetsAllowed";
    private static final String KEY_IS_BUSINESS = "IsBusiness";
    private static final String KEY_FLOOR_AREA_FROM = "FloorAreaFrom";
    private static final String KEY_FLOOR_AREA_TO = "FloorAreaTo";
    private static final String KEY_LAND_AREA_FROM = "LandAreaFrom";
    private static final String KEY_LAND_AREA_TO = "LandAreaTo";
    private static final String KEY_OFFERED_FOR = "OfferedFor";
    private static final String KEY_KEY_WORDS = "KeyWords";
    private static final String KEY_INCLUDE_AGENTS = "IncludeAgents";
    private static final String KEY_AVAILABLE_WITHIN_DAYS = "AvailableWithinDays";
    private static final String KEY_SALE_DATE_FROM = "SaleDateFrom";
    private static final String KEY_SALE_DATE_TO = "SaleDateTo";
    private static final String KEY_LAND_USE = "LandUse";
    private static final String KEY_INCLUDE_BRANCHES = "IncludeBranches";
    private static final String KEY_ORDER_BY = "OrderBy";
    private static final String KEY_LOCATION_FLAG_ONLY = "LocationFlagOnly";
    private static final String KEY_STATUSES = "Statuses";

    /**
     * The only value ever stored under this key is "all"; otherwise the key is absent.
     */
    private static final String KEY_SCHOOL_ZONES_MATCH = "SchoolZonesMatch";

    /**
     * Elements are joined as-is without escaping, so an element that itself contains a comma looks
     * the same as two separate elements in the joined value.
     */
    private static final String DELIMITER = ",";

    /**
     * HashMap is Serializable, so this fixes the serialized form's version for this subclass.
     */
    private static final long serialVersionUID = 7244642884318534914L;

    /**
     * lineOfBusiness and listingsParams must be non-null, and so must every list, set and
     * search-option list their getters return, because isEmpty or contains is called on them
     * directly. Boxed arguments are optional and skipped when null. The primitive booleans add
     * their key only when true, so false and omitted are sent the same way.
     */
    public BARListingsSearchParams(List<BARApplicationHub.LineOfBusiness> lineOfBusiness,
                                   BARListingsParams listingsParams,
                                   BARBaseApplicationHub.ListingOrder listingOrder,
                                   LatLng myLocation,
                                   Integer pageNumber,
                                   Integer pageSize,
                                   Boolean includeResultCount,
                                   boolean includeAgents,
                                   boolean resultCountOnly) {

        super();

        // Null elements map to "" but keep their place, so a list [A, null, B] with keys "a" and
        // "b" becomes "a,,b".
        if (!lineOfBusiness.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(lineOfBusiness, lob -> lob == null ? "" : lob.getKey()));
            put(KEY_LINE_OF_BUSINESS, value);
        }

        // Listing numbers are already strings and are joined unchanged, without trimming or
        // de-duplication.
        List<String> apiRefList = listingsParams.getApiRefList();
        if (!apiRefList.isEmpty()) {
            String value = TextUtils.join(DELIMITER, apiRefList);
            put(KEY_LISTING_NUMBERS, value);
        }

        // Statuses are sent by id, in list order.
        List<BARApplicationHub.SalesStatus> mStatuses = listingsParams.getStatusList();
        if (!mStatuses.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(mStatuses, status -> status == null ? "" : status.getId()));
            put(KEY_STATUSES, value);
        }

        // Bounds are sent as a distance search around the polygon's centre, not as polygon
        // vertices.
        BARPolygon polygon = listingsParams.getBounds();
        if (polygon != null) {
            String point = BARListingUtil.getPointForLatLng(polygon.getCenter());
            put(KEY_DISTANCE_FROM, point);

            // keep the search radius between 10 m and 1000 km
            int searchDistance = polygon.getSearchDistance();
            // The radius is in metres. For example, 3 becomes 10, 2,500,000 becomes 1,000,000, and
            // 5,000 passes through unchanged.
            if (searchDistance < 10) {
                searchDistance = 10;
            } else if (searchDistance > 1000000) {
                searchDistance = 1000000;
            }
            put(KEY_DISTANCE_METERS, String.valueOf(searchDistance));
        }

        // Minimum and maximum prices are written independently, and nothing checks that the
        // minimum is not above the maximum. The same holds for the bedroom, bathroom, floor-area
        // and land-area ranges below.
        Integer priceMin = listingsParams.getPriceMin();
        if (priceMin != null) {
            put(KEY_PRICE_FROM, String.valueOf(priceMin));
        }

        Integer priceMax = listingsParams.getPriceMax();
        if (priceMax != null) {
            put(KEY_PRICE_TO, String.valueOf(priceMax));
        }

        // Property types are sent by code, not by display name.
        List<BARPropertyType> propTypes = listingsParams.getPropTypes();
        if (!propTypes.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(propTypes, propType -> propType == null ? "" : propType.getCode()));
            put(KEY_PROPERTY_TYPES, value);
        }

        Integer bedsMin = listingsParams.getBedsMin();
        if (bedsMin != null) {
            put(KEY_BEDROOM_COUNT_FROM, String.valueOf(bedsMin));
        }

        Integer bedsMax = listingsParams.getBedsMax();
        if (bedsMax != null) {
            put(KEY_BEDROOM_COUNT_TO, String.valueOf(bedsMax));
        }

        Integer bathsMin = listingsParams.getBathsMin();
        if (bathsMin != null) {
            put(KEY_BATHROOM_COUNT_FROM, String.valueOf(bathsMin));
        }

        Integer bathsMax = listingsParams.getBathsMax();
        if (bathsMax != null) {
            put(KEY_BATHROOM_COUNT_TO, String.valueOf(bathsMax));
        }

        // Region and suburb ids go through String.valueOf, so a numeric id of 7 is sent as "7".
        List<? extends BARRegion> regionList = listingsParams.getRegionList();
        if (!regionList.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(regionList, region -> region == null ? "" : String.valueOf(region.getRegionId())));
            put(KEY_REGION_IDS, value);
        }

        List<? extends BARSuburb> suburbList = listingsParams.getSuburbList();
        if (!suburbList.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(suburbList, suburb -> suburb == null ? "" : String.valueOf(suburb.getSuburbId())));
            put(KEY_SUBURB_IDS, value);
        }

        List<String> streetList = listingsParams.getStreetList();
        if (!streetList.isEmpty()) {
            String value = TextUtils.join(DELIMITER, streetList);
            put(KEY_STREETS, value);
        }

        // Schools are sent by reference number. Whether a listing must match any or all zones is
        // set separately by KEY_SCHOOL_ZONES_MATCH near the end.
        List<? extends BARSchool> schoolList = listingsParams.getSchoolZoneList();
        if (!schoolList.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(schoolList, school -> school == null ? "" : String.valueOf(school.getSchoolReferenceNumber())));
            put(KEY_SCHOOL_ZONES, value);
        }

        List<String> staffIds = listingsParams.getStaffIds();
        if (!staffIds.isEmpty()) {
            String value = TextUtils.join(DELIMITER, staffIds);
            put(KEY_STAFF_REFS, value);
        }

        // TextUtils.join calls toString on each Integer, so [12, 40] becomes "12,40".
        List<Integer> branchIds = listingsParams.getBranchIds();
        if (!branchIds.isEmpty()) {
            String value = TextUtils.join(DELIMITER, branchIds);
            put(KEY_BRANCH_REFS, value);
        }

        Integer openHomeWithinDays = listingsParams.getOpenHomeWithin();
        if (openHomeWithinDays != null) {
            put(KEY_OPEN_HOME_WITHIN, String.valueOf(openHomeWithinDays));
        }

        // This is written only when true; a false value sends nothing.
        if (listingsParams.isMortgageSaleOnly()) {
            put(KEY_MORTGAGE_SALE_ONLY, String.valueOf(true));
        }

        // Boolean filters here and below are three-state: null omits the key, while false is sent
        // explicitly as "false".
        Boolean excludeNoLocation = listingsParams.isExcludeNoLocation();
        if (excludeNoLocation != null) {
            put(KEY_EXCLUDE_NO_LOCATION, String.valueOf(excludeNoLocation));
        }

        // includeResultCount follows the same three-state rule, unlike resultCountOnly and
        // includeAgents, which are primitives.
        if (includeResultCount != null) {
            put(KEY_INCLUDE_RESULT_COUNT, String.valueOf(includeResultCount));
        }

        // The server string comes from the enum value itself, so the sort order must be expressed
        // through listingOrder.
        if (listingOrder != null) {
            put(KEY_ORDER_BY, listingOrder.getServerString());
        }

        // This uses the same point format as the distance centre above.
        if (myLocation != null) {
            put(KEY_MY_LOCATION, BARListingUtil.getPointForLatLng(myLocation));
        }

        if (pageNumber != null) {
            put(KEY_PAGE_NUMBER, String.valueOf(pageNumber));
        }

        if (pageSize != null) {
            put(KEY_PAGE_SIZE, String.valueOf(pageSize));
        }

        if (resultCountOnly) {
            put(KEY_RESULT_COUNT_ONLY, String.valueOf(true));
        }

        Boolean mIsFurnished = listingsParams.isFurnished();
        if (mIsFurnished != null) {
            put(KEY_IS_FURNISHED, String.valueOf(mIsFurnished));
        }

        Boolean mPetsAllowed = listingsParams.isPetsAllowed();
        if (mPetsAllowed != null) {
            put(KEY_PETS_ALLOWED, String.valueOf(mPetsAllowed));
        }

        Boolean mIsBusiness = listingsParams.getBusiness();
        if (mIsBusiness != null) {
            put(KEY_IS_BUSINESS, String.valueOf(mIsBusiness));
        }

        Integer mFloorAreaSquareMeterMin = listingsParams.getFloorAreaSquareMeterMin();
        if (mFloorAreaSquareMeterMin != null) {
            put(KEY_FLOOR_AREA_FROM, String.valueOf(mFloorAreaSquareMeterMin));
        }

        Integer mFloorAreaSquareMeterMax = listingsParams.getFloorAreaSquareMeterMax();
        if (mFloorAreaSquareMeterMax != null) {
            put(KEY_FLOOR_AREA_TO, String.valueOf(mFloorAreaSquareMeterMax));
        }

        Integer mLandAreaSquareMeterMin = listingsParams.getLandAreaSquareMeterMin();
        if (mLandAreaSquareMeterMin != null) {
            put(KEY_LAND_AREA_FROM, String.valueOf(mLandAreaSquareMeterMin));
        }

        Integer mLandAreaSquareMeterMax = listingsParams.getLandAreaSquareMeterMax();
        if (mLandAreaSquareMeterMax != null) {
            put(KEY_LAND_AREA_TO, String.valueOf(mLandAreaSquareMeterMax));
        }

        String offeredFor = listingsParams.getOfferedFor();
        if (offeredFor != null) {
            put(KEY_OFFERED_FOR, offeredFor);
        }

        // Ad copy words are sent as a single string under KeyWords, unsplit and unjoined.
        String adCopyWords = listingsParams.getAdCopyWords();
        if (adCopyWords != null) {
            put(KEY_KEY_WORDS, adCopyWords);
        }

        if (includeAgents) {
            put(KEY_INCLUDE_AGENTS, String.valueOf(true));
        }

        Integer mAvailableWithin = listingsParams.getAvailableWithin();
        if (mAvailableWithin != null) {
            put(KEY_AVAILABLE_WITHIN_DAYS, String.valueOf(mAvailableWithin));
        }

        // The enum's numeric value is sent, not its name.
        BARUtil.SoldWithinPeriod mSoldWithinPeriod = listingsParams.getSoldWithinPeriod();
        if (mSoldWithinPeriod != null) {
            put(KEY_SOLD_WITHIN, String.valueOf(mSoldWithinPeriod.getSoldWithinValue()));
        }

        // ALL sends nothing, so the period is unbounded. Any other period sends only an upper
        // bound, DaysListedTo; DaysListedFrom is never written.
        BARUtil.DateListedPeriod mDateListedPeriod = listingsParams.getDateListedPeriod();
        if (mDateListedPeriod != null && !mDateListedPeriod.equals(BARUtil.DateListedPeriod.ALL)) {
            put(KEY_DAYS_LISTED_TO, String.valueOf(mDateListedPeriod.getDateListedValue()));
        }

        // The set's iteration order decides the order of the codes in the joined value.
        Set<LandUse> landUses = listingsParams.getRuralLandUses();
        if (!landUses.isEmpty()) {
            String value = TextUtils.join(DELIMITER, JSAArrayUtil.map(landUses, landUse -> landUse == null ? "" : landUse.getCode()));
            put(KEY_LAND_USE, value);
        }

        // Only these two options are read from the list; any other option in it has no effect
        // here.
        List<BARListingsParams.SearchOptions> searchOptions = listingsParams.getSearchOptions();
        if (searchOptions.contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            put(KEY_LOCATION_FLAG_ONLY, String.valueOf(true));
        }

        if (searchOptions.contains(BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL)) {
            put(KEY_SCHOOL_ZONES_MATCH, "all");
        }

    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing params map. The WKT text
     * is computed once in the constructor, so any exception from format surfaces when the object
     * is created.
     */
    private final class PolygonParam {

        private final String mString;

        PolygonParam(BARPolygon polygon) {
            mString = format(polygon);
        }

        @Override
        public String toString() {
            return mString;
        }

        // builds a closed, counter-clockwise WKT polygon ("lng lat" pairs)
        private String format(BARPolygon polygon) {

            // The points are copied before the reverse below, so the polygon's own list is left
            // unchanged.
            List<LatLng> poly = new ArrayList<>(polygon.getPoints());

            // Orientation is tested on the polygon's original points, before any reversal. After
            // this step the copy is always counter-clockwise.
            if (isClockwise(polygon)) {
                Collections.reverse(poly);
            }

            // A ring needs at least three distinct vertices to enclose an area. This check runs
            // before the closing point is added, so the added point cannot satisfy it.
            if (poly.size() < 3) {
                throw new IllegalStateException("invalid polygon: " + polygon);
            }

            // WKT rings must end where they start, so the first point is repeated: [A, B, C]
            // becomes [A, B, C, A].
            poly.add(poly.get(0));

            // WKT treats x as longitude and y as latitude, so each pair is written "lng lat".
            String coordinates = JSAArrayUtil.join(poly, ", ", latLng -> {
                if (latLng == null) {
                    throw new IllegalArgumentException("LatLng cannot be null");
                }
                return latLng.longitude + " " + latLng.latitude;
            });

            // The result looks like "POLYGON((x1 y1, x2 y2, x3 y3, x1 y1))", with one ring and no
            // holes.
            return "POLYGON((" + coordinates + "))";
        }

        /**
         * This is the shoelace-style edge sum of (x2 - x1)(y2 + y1), with longitude as x and
         * latitude as y; a positive sum means clockwise. For the square (0,0), (0,1), (1,1),
         * (1,0), only the edge (0,1)→(1,1) contributes (1 × 2 = 2), so the sum is 2 and the ring
         * is clockwise. An empty list or a zero-area ring gives 0 and counts as not clockwise.
         */
        private boolean isClockwise(BARPolygon polygon) {

            List<? extends LatLng> points = polygon.getPoints();

            double sum = 0.0;
            for (int i = 0; i < points.size(); i++) {

                LatLng p1 = points.get(i);
                // The modulo wraps the last point back to the first, so the closing edge is
                // included without repeating a vertex.
                LatLng p2 = points.get((i + 1) % points.size());
                sum += (p2.longitude - p1.longitude) * (p2.latitude + p1.latitude);
            }
            return sum > 0.0;
        }
    }
}
