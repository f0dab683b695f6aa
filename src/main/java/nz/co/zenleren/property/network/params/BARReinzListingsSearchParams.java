/*
 * Builds the flat map of string request parameters for a listings search from a BARListingsParams
 * object plus paging, ordering, location and count arguments. Everything happens in the
 * constructor, which reads each filter once and writes a key only when that filter is set, meaning
 * a non-null value or a non-empty list; an unset filter leaves its key absent. List filters are
 * turned into single comma-joined strings. The finished object is an ordinary HashMap, so callers
 * read or change entries with the usual map methods after construction.
 */
package nz.co.zenleren.property.network.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

/**
 * ReinzListingsSearchParams class enabling handy conversion of request parameters
 *
 */
public final class BARReinzListingsSearchParams extends HashMap<String, String> {

    /**
     * HashMap is Serializable, so a fixed id keeps the serialized form of this subclass stable
     * when the class is edited.
     */
    private static final long serialVersionUID = 8705845117316424846L;

    /**
     * Separator for every joined list value below; a value that itself contains a comma cannot be
     * told apart from two values.
     */
    private static final String DELIMITER = ",";

    /**
     * These strings are the exact parameter names written into the map, so renaming one changes
     * the parameter that the search receives under that name.
     */
    private static final String KEY_LINES_OF_BUSINESS = "LinesOfBusiness";
    private static final String KEY_REINZ_SALE_IDS = "ReinzSaleIds";
    private static final String KEY_DISTANCE_FROM = "DistanceFrom";
    private static final String KEY_DISTANCE_METERS = "DistanceMeters";
    private static final String KEY_PRICE_FROM = "PriceFrom";
    private static final String KEY_PRICE_TO = "PriceTo";
    private static final String KEY_PROPERTY_TYPES = "PropertyTypes";
    private static final String KEY_BEDROOM_COUNT_FROM = "BedroomCountFrom";
    private static final String KEY_BEDROOM_COUNT_TO = "BedroomCountTo";
    private static final String KEY_BATHROOM_COUNT_FROM = "BathroomCountFrom";
    private static final String KEY_BATHROOM_COUNT_TO = "BathroomCountTo";
    private static final String KEY_REGION_IDS = "RegionIds";
    private static final String KEY_SUBURB_IDS = "SuburbIds";
    private static final String KEY_INCLUDE_RESULT_COUNT = "IncludeResultCount";
    private static final String KEY_POLYGON = "Polygon";
    private static final String KEY_ORDER_BY = "OrderBy";
    private static final String KEY_MY_LOCATION = "MyLocation";
    private static final String KEY_PAGE_NUMBER = "PageNumber";
    private static final String KEY_PAGE_SIZE = "PageSize";
    private static final String KEY_RESULT_COUNT_ONLY = "ResultCountOnly";
    private static final String KEY_FLOOR_AREA_FROM = "FloorAreaFrom";
    private static final String KEY_FLOOR_AREA_TO = "FloorAreaTo";
    private static final String KEY_LAND_AREA_FROM = "LandAreaFrom";
    private static final String KEY_LAND_AREA_TO = "LandAreaTo";
    private static final String KEY_SALE_DATE_FROM = "SaleDateFrom";
    private static final String KEY_SALE_DATE_TO = "SaleDateTo";
    private static final String KEY_REGIONS = "Regions";
    private static final String KEY_SUBURBS = "Suburbs";
    private static final String KEY_STREETS = "Streets";
    private static final String KEY_SOLD_WITHIN = "SoldWithin";
    private static final String KEY_DAYS_LISTED_FROM = "DaysListedFrom";
    private static final String KEY_DAYS_LISTED_TO = "DaysListedTo";
    private static final String KEY_PARKING_COUNT_FROM= "ParkingCountFrom";
    private static final String KEY_PARKING_COUNT_TO = "ParkingCountTo";
    private static final String KEY_LOCATION_FLAG_ONLY = "LocationFlagOnly";
    private static final String KEY_STREET_IDS = "StreetIds";

    /**
     * Both lists read from params and linesOfBusiness must be non-null, because isEmpty is called
     * on them directly. Nullable arguments are omitted when null, and includeResultCount has three
     * states: null leaves the key out, while false is sent as "false".
     */
    public BARReinzListingsSearchParams(
            @NonNull List<BARApplicationHub.LineOfBusiness> linesOfBusiness,
            @NonNull BARListingsParams params,
            @Nullable BARBaseApplicationHub.ListingOrder listingOrder,
            @Nullable LatLng myLatLng,
            @Nullable Integer pageNumber,
            @Nullable Integer pageSize,
            @Nullable Boolean includeResultCount,
            boolean resultCountOnly
    ) {
        if (!linesOfBusiness.isEmpty()) {
            // A null element is mapped to an empty string instead of calling getKey on it, so
            // joining never dereferences a null line of business.
            put(KEY_LINES_OF_BUSINESS, BARArrayUtil.join(BARArrayUtil.map(linesOfBusiness, l -> l == null ? "" : l.getKey()), DELIMITER));
        }

        List<String> reinzIds = params.getApiRefList();
        // The ref ids are joined as-is without any conversion, e.g. ["A1", "B2"] becomes "A1,B2".
        if (!reinzIds.isEmpty()) {
            put(KEY_REINZ_SALE_IDS, BARArrayUtil.join(reinzIds, DELIMITER));
        }

        BARPolygon polygon = params.getBounds();
        // The bounds are not sent as a shape. The search becomes a centre point plus a radius, and
        // both keys are written together or not at all.
        if (polygon != null) {
            String center = BARListingUtil.getPointForLatLng(polygon.getCenter());
            put(KEY_DISTANCE_FROM, center);

            // Clamp the search radius to between 10 and 1,000,000 metres.
            int searchRadius = polygon.getSearchDistance();
            // For example, 5 becomes 10, 2,500,000 becomes 1,000,000, and 750 stays 750.
            if (searchRadius < 10) {
                searchRadius = 10;
            } else if (searchRadius > 1000000) {
                searchRadius = 1000000;
            }

            put(KEY_DISTANCE_METERS, String.valueOf(searchRadius));
        }

        Integer minimumPrice = params.getPriceMin();
        // Prices are sent as plain integer strings. Nothing here checks that the minimum is at or
        // below the maximum.
        if (minimumPrice != null) {
            put(KEY_PRICE_FROM, String.valueOf(minimumPrice));
        }

        Integer maximumPrice = params.getPriceMax();
        if (maximumPrice != null) {
            put(KEY_PRICE_TO, String.valueOf(maximumPrice));
        }

        List<BARPropertyType> propertyTypes = params.getPropTypes();
        if (!propertyTypes.isEmpty()) {
            // Property types are sent by their codes. A null entry becomes an empty string, as for
            // lines of business.
            put(KEY_PROPERTY_TYPES, BARArrayUtil.join(BARArrayUtil.map(propertyTypes, pt -> pt == null ? "" : pt.getCode()), DELIMITER));
        }

        Integer bedsMin = params.getBedsMin();
        if (bedsMin != null) {
            put(KEY_BEDROOM_COUNT_FROM, String.valueOf(bedsMin));
        }

        Integer bedsMax = params.getBedsMax();
        if (bedsMax != null) {
            put(KEY_BEDROOM_COUNT_TO, String.valueOf(bedsMax));
        }

        Integer bathsMin = params.getBathsMin();
        if (bathsMin != null) {
            put(KEY_BATHROOM_COUNT_FROM, String.valueOf(bathsMin));
        }

        Integer bathsMax = params.getBathsMax();
        if (bathsMax != null) {
            put(KEY_BATHROOM_COUNT_TO, String.valueOf(bathsMax));
        }

        List<? extends BARRegion> regions = params.getRegionList();
        if (!regions.isEmpty()) {
            // Regions and suburbs are sent by numeric id, using String.valueOf of the id getter,
            // with the same null-to-empty rule.
            put(KEY_REGION_IDS, BARArrayUtil.join(BARArrayUtil.map(regions, r -> r == null ? "" : String.valueOf(r.getRegionId())), DELIMITER));
        }

        List<? extends BARSuburb> suburbs = params.getSuburbList();
        if (!suburbs.isEmpty()) {
            put(KEY_SUBURB_IDS, BARArrayUtil.join(BARArrayUtil.map(suburbs, s -> s == null ? "" : String.valueOf(s.getSuburbId())), DELIMITER));
        }

        List<String> strings = params.getStreetList();
        if (!strings.isEmpty()) {
            // Streets are sent as their raw strings under the Streets key, not converted to ids.
            put(KEY_STREETS, BARArrayUtil.join(strings, DELIMITER));
        }

        if (includeResultCount != null) {
            put(KEY_INCLUDE_RESULT_COUNT, String.valueOf(includeResultCount));
        }

        if (listingOrder != null) {
            // The order is sent as the enum's server string, not its Java name.
            put(KEY_ORDER_BY, listingOrder.getServerString());
        }

        if (myLatLng != null) {
            // The caller's location uses the same point format as the bounds centre.
            put(KEY_MY_LOCATION, BARListingUtil.getPointForLatLng(myLatLng));
        }

        if (pageNumber != null) {
            put(KEY_PAGE_NUMBER, String.valueOf(pageNumber));
        }

        if (pageSize != null) {
            put(KEY_PAGE_SIZE, String.valueOf(pageSize));
        }

        // Only true is ever written. A false value leaves the key out instead of sending "false".
        if (resultCountOnly) {
            put(KEY_RESULT_COUNT_ONLY, String.valueOf(true));
        }

        // The floor and land area bounds are taken from the square-metre getters and sent as
        // integer strings.
        Integer minFloorAreaSize = params.getFloorAreaSquareMeterMin();
        if(minFloorAreaSize != null) {
            put(KEY_FLOOR_AREA_FROM, String.valueOf(minFloorAreaSize));
        }

        Integer maxFloorAreaSize = params.getFloorAreaSquareMeterMax();
        if(maxFloorAreaSize != null) {
            put(KEY_FLOOR_AREA_TO, String.valueOf(maxFloorAreaSize));
        }

        Integer minLandAreaSize = params.getLandAreaSquareMeterMin();
        if(minLandAreaSize != null) {
            put(KEY_LAND_AREA_FROM, String.valueOf(minLandAreaSize));
        }

        Integer maxLandAreaSize = params.getLandAreaSquareMeterMax();
        if(maxLandAreaSize != null) {
            put(KEY_LAND_AREA_TO, String.valueOf(maxLandAreaSize));
        }

        BARUtil.SoldWithinPeriod soldWithinPeriod = params.getSoldWithinPeriod();
        if(soldWithinPeriod != null) {
            // The period is sent as its numeric sold-within value, not as the enum name.
            put(KEY_SOLD_WITHIN, String.valueOf(soldWithinPeriod.getSoldWithinValue()));
        }

        BARUtil.DateListedPeriod dateListedPeriod = params.getDateListedPeriod();
        if(dateListedPeriod != null) {
            // ALL means no listing-age limit, so no key is written. Any other period sends its
            // value under DaysListedTo.
            if(!dateListedPeriod.equals(BARUtil.DateListedPeriod.ALL)) {
                put(KEY_DAYS_LISTED_TO, String.valueOf(dateListedPeriod.getDateListedValue()));
            }
        }

        // getSearchOptions must return a non-null collection. The flag is sent only when
        // LOCATION_FLAG_ONLY is among the options.
        if (params.getSearchOptions().contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            put(KEY_LOCATION_FLAG_ONLY, String.valueOf(true));
        }
    }
}
