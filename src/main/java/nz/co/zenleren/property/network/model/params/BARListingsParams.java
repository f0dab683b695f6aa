/*
 * Declares the read side of a listing search: nullable Integer bounds, location lists, sort and
 * period choices, and the few mutators for map bounds and search options.
 * BARReinzListingsSearchParams reads it once in its constructor. Each non-null bound and each
 * non-empty list becomes a request key there, so a null Integer means that bound is not sent.
 */
package nz.co.zenleren.property.network.model.params;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.network.model.responses.BARPropertyType;
import nz.co.zenleren.property.network.model.responses.BARRegion;
import nz.co.zenleren.property.network.model.responses.BARSuburb;
import nz.co.zenleren.property.util.BARSearchSummary;
import nz.co.zenleren.property.util.BARUtil;

public interface BARListingsParams extends BARSearchSummary {
  @Override
  BARListingsParamsBuilder.AppState getAppState();

  LatLng getUserLocation();

  @Override
  List<BARPropertyType> getPropTypes();

  @Override
  List<BARApplicationHub.SalesStatus> getStatusList();

  @Override
  Integer getBedsMin();

  @Override
  Integer getBedsMax();

  @Override
  Integer getBathsMin();

  @Override
  Integer getBathsMax();

  @Override
  Integer getPriceMin();

  @Override
  Integer getPriceMax();

  @Override
  Integer getLandAreaSquareMeterMin();

  @Override
  Integer getLandAreaSquareMeterMax();

  Integer getFloorAreaSquareMeterMin();

  Integer getFloorAreaSquareMeterMax();

  Integer getOpenHomeWithin();

  @Override
  Integer getAvailableWithin();

  @Override
  Boolean isPetsAllowed();

  @Override
  Boolean isFurnished();

  Boolean getBusiness();

  @Override
  BARUtil.ListingSort getOrderBy();

  @Override
  boolean isMortgageSaleOnly();

  Boolean isExcludeNoLocation();

  /**
   * BARReinzListingsSearchParams calls isEmpty on this list without a null check, and does the
   * same for the property type, suburb, street and API reference lists. Each of them must
   * therefore return a list, which is empty when there is no filter.
   */
  List<? extends BARRegion> getRegionList();

  List<? extends BARSuburb> getSuburbList();

  List<String> getStreetList();

  List<String> getApiRefList();

  /**
   * A null result means no area limit, and the search params then send no distance keys. Otherwise
   * they send the centre of the polygon and its search distance, clamped to 10..1000000.
   */
  BARPolygon getBounds();

  void clearBounds();

  void setNewBounds(BARPolygon bounds);

  @Override
  BARUtil.SoldWithinPeriod getSoldWithinPeriod();

  @Override
  BARUtil.DateListedPeriod getDateListedPeriod();

  List<Integer> getBranchIds();

  List<String> getStaffIds();

  @Override
  String getAdCopyWords();

  String getOfferedFor();

  void setNewSearchOptions(List<SearchOptions> searchOptions);

  List<SearchOptions> getSearchOptions();

  List<? extends BARSchool> getSchoolZoneList();

  boolean hasSpecifiedLocations();

  enum SearchOptions {
    SCHOOL_ZONES_MATCH_ALL("SchoolZonesMatchAll"),
    SCHOOL_ZONES_MATCH_ANY("SchoolZonesMatchAny"),
    LOCATION_FLAG_ONLY("LocationFlagOnly");

    private final String mId;

    SearchOptions(String id) {
      mId = id;
    }

    public String getId() {
      return mId;
    }

    /**
     * Matches by exact, case-sensitive id. "LocationFlagOnly" gives LOCATION_FLAG_ONLY, while
     * "locationflagonly" or null falls through the loop and throws IllegalArgumentException.
     */
    public static SearchOptions getById(String srchType) {
      for (SearchOptions type : SearchOptions.values()) {
        if (type.getId().equals(srchType)) {
          return type;
        }
      }
      throw new IllegalArgumentException("unknown search option type for id: " + srchType);
    }
  }
}
