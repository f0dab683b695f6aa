/*
 * Describes the full set of listing search criteria that callers read: locations (regions,
 * suburbs, streets, school zones, map bounds, user location), price, room, area and listing-date
 * ranges, status and property-type filters, and search options. It extends BARSearchSummary and
 * re-declares several of that interface's getters, some with added nullability annotations. Three
 * mutators let a holder replace or clear the map bounds and replace the search options after the
 * parameters have been created.
 */
package nz.co.zenleren.property.hub.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BARSearchSummary;
import nz.co.zenleren.property.util.BARUtil;

public interface BARListingsParams extends BARSearchSummary {

    /**
     * Each search flag carries a fixed text id, and getById maps an id back to its constant.
     */
    enum SearchOptions {
        SCHOOL_ZONES_MATCH_ALL("SchoolZonesMatchAll"),
        SCHOOL_ZONES_MATCH_ANY("SchoolZonesMatchAny"),
        LOCATION_FLAG_ONLY("LocationFlagOnly");

        private final String mId;

        SearchOptions(@NonNull final String id) {
            mId = id;
        }

        @NonNull
        public String getId() {
            return mId;
        }

        @NonNull
        public static SearchOptions getById(@NonNull final String id) {
            // Linear, case-sensitive scan over the three constants. "SchoolZonesMatchAny" returns
            // SCHOOL_ZONES_MATCH_ANY, while "schoolzonesmatchany" or an empty string falls through
            // to IllegalArgumentException.
            for (SearchOptions searchOptions : values()) {
                if (searchOptions.getId().equals(id)) {
                    return searchOptions;
                }
            }
            throw new IllegalArgumentException("unknown search option type for id: " + id);
        }
    }

    @NonNull
    String getOfferedFor();

    @Nullable
    List<? extends BARRegion> getRegionList();

    @NonNull
    List<? extends BARSuburb> getSuburbList();

    @NonNull
    List<String> getStreetList();

    @Nullable
    List<? extends BARSchool> getSchoolZoneList();

    @Nullable
    List<Integer> getBranchIds();

    @Nullable
    List<String> getStaffIds();

    /**
     * Declared non-null, so callers can iterate the result without a null check. An empty list
     * means no options are set.
     */
    @NonNull
    List<SearchOptions> getSearchOptions();

    @Override
    String getAdCopyWords();

    @Override
    Integer getAvailableWithin();

    @Override
    BARUtil.DateListedPeriod getDateListedPeriod();

    @Override
    Integer getPriceMax();

    @Override
    Integer getPriceMin();

    @Override
    List<BARPropertyType> getPropTypes();

    @Override
    BARUtil.SoldWithinPeriod getSoldWithinPeriod();

    @Override
    List<BARApplicationHub.SalesStatus> getStatusList();

    @Override
    Boolean isFurnished();

    @Override
    boolean isMortgageSaleOnly();

    @Nullable
    @Override
    Integer getLandAreaSquareMeterMin();

    @Nullable
    @Override
    Integer getLandAreaSquareMeterMax();

    @Nullable
    Integer getFloorAreaSquareMeterMin();

    @Nullable
    Integer getFloorAreaSquareMeterMax();

    @Nullable
    @Override
    BARUtil.ListingSort getOrderBy();

    @Nullable
    Boolean isExcludeNoLocation();

    /**
     * Returns the list of API reference codes or the empty list if no such specified.
     *
     * @return API reference codes or the empty list
     */
    @NonNull
    List<String> getApiRefList();

    boolean hasSpecifiedLocations();

    @NonNull
    @Override
    BARListingsParamsBuilder.AppState getAppState();

    @Nullable
    LatLng getUserLocation();

    @Nullable
    @Override
    Boolean isPetsAllowed();

    @Nullable
    Boolean getBusiness();

    @Nullable
    Integer getOpenHomeWithin();

    @Nullable
    BARPolygon getBounds();

    @Nullable
    @Override
    Integer getBedsMin();

    @Nullable
    @Override
    Integer getBedsMax();

    @Nullable
    @Override
    Integer getBathsMin();

    @Nullable
    @Override
    Integer getBathsMax();

    /**
     * Bounds and search options are the only criteria here with setters. Every other criterion is
     * read-only through this interface.
     */
    void setNewBounds(BARPolygon bounds);

    void clearBounds();

    void setNewSearchOptions(final List<SearchOptions> searchOptions);
}
