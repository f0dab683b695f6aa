/*
 * Declares a read-only view of a property search's criteria: the places, property types, sale
 * statuses, numeric ranges, sort order, time periods, rental and rural filters, the app state, and
 * a text description of the filter. The numeric bounds and the furnished and pets filters are
 * boxed types, so callers must allow for null. Only isMortgageSaleOnly returns a primitive.
 */
package nz.co.zenleren.property.util;

import java.util.List;
import java.util.Set;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARPropertyType;

public interface BARSearchSummary {
    /**
     * Deprecated; a single listing type is also available from getListingType.
     */
    @Deprecated
    List<BARApplicationHub.ListingType> getListingTypes();

    List<String> getSuburbNames();

    List<String> getRegionNames();

    List<String> getSchoolNames();

    List<BARPropertyType> getPropTypes();

    List<BARApplicationHub.SalesStatus> getStatusList();

    Integer getPriceMin();

    Integer getPriceMax();

    Integer getBedsMin();

    Integer getBedsMax();

    Integer getBathsMin();

    Integer getBathsMax();

    Integer getLandAreaSquareMeterMin();

    Integer getLandAreaSquareMeterMax();

    BARUtil.ListingSort getOrderBy();

    String getAdCopyWords();

    BARUtil.DateListedPeriod getDateListedPeriod();

    BARUtil.SoldWithinPeriod getSoldWithinPeriod();

    Integer getAvailableWithin();

    Boolean isFurnished();

    Boolean isPetsAllowed();

    Set<BARUtil.LandUse> getRuralLandUses();

    BARListingsParamsBuilder.AppState getAppState();

    BARApplicationHub.ListingType getListingType();

    String getFilterDescription();

    boolean isMortgageSaleOnly();
}
