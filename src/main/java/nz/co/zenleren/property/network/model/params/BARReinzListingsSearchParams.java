/*
 * Builds the query parameters for a listing search as a map from key to string, filled once in the
 * constructor and then used as a plain HashMap. The constructor reads the criteria in a
 * BARListingsParams together with paging, ordering and count arguments. It puts a key only when
 * its value is non-null, a list is non-empty or a flag is set, so an absent key means that filter
 * is not sent. Lists become comma-joined text and numbers become decimal strings; for example, a
 * price minimum of 500000 becomes PriceFrom=500000.
 */
package nz.co.zenleren.property.network.model.params;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.network.model.responses.BARPropertyType;
import nz.co.zenleren.property.network.model.responses.BARRegion;
import nz.co.zenleren.property.network.model.responses.BARSuburb;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.meldavia.android.util.JSAArrayUtil;

public final class BARReinzListingsSearchParams extends HashMap<String, String> {

    /**
     * HashMap is Serializable, so this subclass carries its own fixed serial id.
     */
    private static final long serialVersionUID = 8705845117316424846L;

    /**
     * Separator for every list value; the sale id join uses the same comma as a literal.
     */
    private static final String DELIMITER = ",";

    /* Search Parameters*/
    private static final String KEY_LINES_OF_BUSINESS = "LinesOfBusiness";
    private static final String KEY_REINZ_SALE_IDS = "ReinzSaleIds";
    private static final String KEY_DISTANCE_METERS = "DistanceMeters";
    private static final String KEY_DISTANCE_FROM = "DistanceFrom";
    private static final String KEY_POLYGON = "Polygon";
    private static final String KEY_STREETS = "Streets";
    private static final String KEY_REGIONS = "Regions";
    private static final String KEY_SUBURBS = "Suburbs";
    private static final String KEY_REGION_IDS = "RegionIds";
    private static final String KEY_SUBURB_IDS = "SuburbIds";
    private static final String KEY_STREET_IDS = "StreetIds";
    private static final String KEY_PROPERTY_TYPES = "PropertyTypes";
    private static final String KEY_PRICE_FROM = "PriceFrom";
    private static final String KEY_PRICE_TO = "PriceTo";
    private static final String KEY_BEDROOM_COUNT_FROM = "BedroomCountFrom";
    private static final String KEY_BEDROOM_COUNT_TO = "BedroomCountTo";
    private static final String KEY_BATHROOM_COUNT_FROM = "BathroomCountFrom";
    private static final String KEY_BATHROOM_COUNT_TO = "BathroomCountTo";
    private static final String KEY_SOLD_WITHIN = "SoldWithin";
    private static final String KEY_DAYS_LISTED_TO = "DaysListedTo";
    private static final String KEY_FLOOR_AREA_FROM = "FloorAreaFrom";
    private static final String KEY_FLOOR_AREA_TO = "FloorAreaTo";
    private static final String KEY_LAND_AREA_FROM = "LandAreaFrom";
    private static final String KEY_LAND_AREA_TO = "LandAreaTo";

    /* Additional Parameters */
    private static final String KEY_LOCATION_FLAG_ONLY = "LocationFlagOnly";
    private static final String KEY_INCLUDE_RESULT_COUNT = "IncludeResultCount";
    private static final String KEY_ORDER_BY = "OrderBy";
    private static final String KEY_MY_LOCATION = "MyLocation";
    private static final String KEY_PAGE_NUMBER = "PageNumber";
    private static final String KEY_PAGE_SIZE = "PageSize";
    private static final String KEY_RESULT_COUNT_ONLY = "ResultCountOnly";
    private static final String KEY_SALE_DATE_TO = "SaleDateTo";
    private static final String KEY_DAYS_LISTED_FROM = "DaysListedFrom";
    private static final String KEY_PARKING_COUNT_FROM = "ParkingCountFrom";
    private static final String KEY_PARKING_COUNT_TO = "ParkingCountTo";
    private static final String KEY_SALE_DATE_FROM = "SaleDateFrom";

    /**
     * areas and params must be non-null, and so must every list that params returns and that is
     * read here, because isEmpty and contains are called on them directly. The boxed arguments may
     * be null and are then left out. justResultCount adds ResultCountOnly=true only when true.
     */
    public BARReinzListingsSearchParams(List<BARApplicationHub.LineOfBusiness> areas,
                                        BARListingsParams params,
                                        BARBaseApplicationHub.ListingOrder listingOrder,
                                        LatLng userLocation,
                                        Integer pageNumber,
                                        Integer pageSize,
                                        Boolean includeResultCount,
                                        boolean justResultCount) {
        if (!areas.isEmpty()) {
            // A null entry becomes an empty string rather than being dropped, so lines [A, null,
            // B] join as "keyA,,keyB" with the empty slot kept.
            put(KEY_LINES_OF_BUSINESS, TextUtils.join(DELIMITER, JSAArrayUtil.map(areas, (area) -> area == null ? "" : area.getKey())));
        }

        // Restrict the search to specific sale ids if any were given
        List<String> apiRefList = params.getApiRefList();
        if (!apiRefList.isEmpty()) {
            // Joined as given, e.g. ["101", "202"] becomes ReinzSaleIds=101,202.
            put(KEY_REINZ_SALE_IDS, TextUtils.join(",", apiRefList));
        }

        BARPolygon bounds = params.getBounds();
        if (bounds != null) {
            // search around the centre of the bounds, with the distance clamped to 10m..1000km
            put(KEY_DISTANCE_FROM, BARListingUtil.getPointForLatLng(bounds.getCenter()));
            int distance = bounds.getSearchDistance();
            // For example, a search distance of 4 is raised to 10, 2500000 is cut to 1000000, and
            // 750 is sent unchanged.
            if (distance < 10) {
                distance = 10;
            } else if (distance > 1000000) {
                distance = 1000000;
            }
            put(KEY_DISTANCE_METERS, String.valueOf(distance));
        }

        Integer priceMin = params.getPriceMin();
        if (priceMin != null) {
            put(KEY_PRICE_FROM, String.valueOf(priceMin));
        }
        Integer priceMax = params.getPriceMax();
        if (priceMax != null) {
            put(KEY_PRICE_TO, String.valueOf(priceMax));
        }

        List<BARPropertyType> propTypeList = params.getPropTypes();
        if (!propTypeList.isEmpty()) {
            // Each type contributes its code, and a null entry is kept as an empty slot, as for
            // lines of business.
            put(KEY_PROPERTY_TYPES, TextUtils.join(DELIMITER, JSAArrayUtil.map(propTypeList, (propType) -> propType == null ? "" : propType.getCode())));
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

        List<? extends BARRegion> regionList = params.getRegionList();
        if (!regionList.isEmpty()) {
            // Regions and suburbs are sent by numeric id through String.valueOf, e.g. ids 1 and 7
            // give RegionIds=1,7.
            put(KEY_REGION_IDS, TextUtils.join(DELIMITER, JSAArrayUtil.map(regionList, (region) -> region == null ? "" : String.valueOf(region.getRegionId()))));
        }

        List<? extends BARSuburb> suburbList = params.getSuburbList();
        if (!suburbList.isEmpty()) {
            put(KEY_SUBURB_IDS, TextUtils.join(DELIMITER, JSAArrayUtil.map(suburbList, (suburb) -> suburb == null ? "" : String.valueOf(suburb.getSuburbId()))));
        }

        List<String> streetList = params.getStreetList();
        if (!streetList.isEmpty()) {
            // Street names are joined as plain text under Streets, not as ids.
            put(KEY_STREETS, TextUtils.join(DELIMITER, streetList));
        }

        // The Boolean is written as "true" or "false", so false is still sent when non-null,
        // unlike justResultCount below.
        if (includeResultCount != null) {
            put(KEY_INCLUDE_RESULT_COUNT, String.valueOf(includeResultCount));
        }

        // The sort is sent as its server string; a null order leaves OrderBy out.
        if (listingOrder != null) {
            put(KEY_ORDER_BY, listingOrder.getServerString());
        }

        if (userLocation != null) {
            put(KEY_MY_LOCATION, BARListingUtil.getPointForLatLng(userLocation));
        }

        if (pageNumber != null) {
            put(KEY_PAGE_NUMBER, String.valueOf(pageNumber));
        }

        if (pageSize != null) {
            put(KEY_PAGE_SIZE, String.valueOf(pageSize));
        }

        if (justResultCount) {
            // Only a true value adds the key; false leaves ResultCountOnly out rather than sending
            // "false".
            put(KEY_RESULT_COUNT_ONLY, String.valueOf(true));
        }

        Integer floorMin = params.getFloorAreaSquareMeterMin();
        if (floorMin != null) {
            put(KEY_FLOOR_AREA_FROM, String.valueOf(floorMin));
        }
        Integer floorMax = params.getFloorAreaSquareMeterMax();
        if (floorMax != null) {
            put(KEY_FLOOR_AREA_TO, String.valueOf(floorMax));
        }

        Integer landMin = params.getLandAreaSquareMeterMin();
        if (landMin != null) {
            put(KEY_LAND_AREA_FROM, String.valueOf(landMin));
        }
        Integer landMax = params.getLandAreaSquareMeterMax();
        if (landMax != null) {
            put(KEY_LAND_AREA_TO, String.valueOf(landMax));
        }

        BARUtil.SoldWithinPeriod soldWithin = params.getSoldWithinPeriod();
        if (soldWithin != null) {
            // The period is sent as its numeric value from getSoldWithinValue, not as the enum
            // name.
            put(KEY_SOLD_WITHIN, String.valueOf(soldWithin.getSoldWithinValue()));
        }

        BARUtil.DateListedPeriod dateListedPeriod = params.getDateListedPeriod();
        // ALL is treated as no limit, so DaysListedTo is sent only for a narrower period.
        if (dateListedPeriod != null && !dateListedPeriod.equals(BARUtil.DateListedPeriod.ALL)) {
            put(KEY_DAYS_LISTED_TO, String.valueOf(dateListedPeriod.getDateListedValue()));
        }

        // Of the search options only LOCATION_FLAG_ONLY changes this map, by adding
        // LocationFlagOnly=true; the school zone options are ignored here.
        if (params.getSearchOptions().contains(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY)) {
            put(KEY_LOCATION_FLAG_ONLY, String.valueOf(true));
        }
    }
}
