/*
 * Checks the query map that the search parameter classes build from a BARListingsParamsBuilder as
 * the listing type changes. One builder is set up with every filter and then switched between
 * residential, rental, sold and industry. Each time, its built criteria go into a params object,
 * and the resulting map is compared as a key-sorted string. The regions and suburbs come from the
 * hub, served by the stub server.
 */
package nz.co.zenleren.property.hub;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;

import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.hub.BARApplicationHub.ListingType;
import nz.co.zenleren.property.hub.BARApplicationHub.SalesStatus;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.network.params.BARListingsSearchParams;
import nz.co.zenleren.property.network.params.BARReinzListingsSearchParams;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.util.BARUtil;

/**
 * The query the server receives for a search the user set up: each listing type keeps only the
 * filters it offers (price from weekly rent for rentals, sold-within for sold searches).
 */
@RunWith(BARTestRunner.class)
public class BARListingsParamsBuilderTest {

    @Test
    public void queryForEachListingType() {
        // Regions and suburbs as the browse screens get them from the server.
        List<? extends BARRegionGroup> groups = AppGraph.hub().getRegionsGroups(true, false, false, LineOfBusiness.RESIDENTIAL).toBlocking().single();
        // Its id appears as RegionIds in the first query. The second region's first suburb is the
        // one later sent as SuburbIds.
        BARRegion aucklandCity = groups.get(0).getRegions().get(0);
        BARRegion northShore = groups.get(0).getRegions().get(1);

        // Keyword and pets-allowed are added to the defaults, so the queries show which listing
        // types drop them.
        List<BARUtil.SearchFilter> filters = new ArrayList<>(BARUtil.getDefaultSearchFilters());
        filters.add(BARUtil.SearchFilter.KEYWORD);
        filters.add(BARUtil.SearchFilter.PETS_ALLOWED);
        // Both the sale price range and the weekly rent minimum are set. Each listing type sends
        // only the one it uses, as the queries below show.
        BARListingsParamsBuilder builder = new BARListingsParamsBuilder(null)
                .setListingType(ListingType.RESIDENTIAL)
                .applyDefaults()
                .setSearchFilters(filters)
                .setPriceMin(600000).setPriceMax(900000)
                .setWeeklyRentMin(500)
                .setBedsMin(3)
                .setAdCopyWords("pool")
                .setRegionList(Collections.singletonList(aucklandCity));

        // The seventh constructor argument, true here, adds IncludeResultCount. PRICE_ASCENDING
        // becomes OrderBy=price asc, and the page arguments give PageNumber=2 and PageSize=20.
        // Weekly rent and pets-allowed are absent for a sale search.
        assertEquals("{BedroomCountFrom=3, IncludeResultCount=true, KeyWords=pool, LinesOfBusiness=R, OrderBy=price asc, PageNumber=2, "
                        + "PageSize=20, PriceFrom=600000, PriceTo=900000, RegionIds=11}",
                sorted(new BARListingsSearchParams(Collections.singletonList(LineOfBusiness.RESIDENTIAL), builder.build(),
                        BARBaseApplicationHub.ListingOrder.PRICE_ASCENDING, null, 2, 20, true, false, false)));

        // A suburb replaces the region: the two are never sent together.
        builder.setListingType(ListingType.RENTAL).setSuburbList(Collections.singletonList(northShore.getSuburbs().get(0)));
        // For rentals, PriceFrom is the weekly rent of 500, and the sale range and region are
        // gone. PetsAllowed is sent as false, and the last argument, true, gives ResultCountOnly.
        // A null order sends no OrderBy.
        assertEquals("{BedroomCountFrom=3, KeyWords=pool, LinesOfBusiness=P, PageNumber=1, PageSize=20, PetsAllowed=false, PriceFrom=500, "
                        + "ResultCountOnly=true, SuburbIds=303}",
                sorted(new BARListingsSearchParams(Collections.singletonList(LineOfBusiness.RENTAL), builder.build(),
                        null, null, 1, 20, null, false, true)));

        // The sold status brings SoldWithin=180 and Statuses=U, and the sale price range returns.
        // The suburb set for the rental is kept. The eighth argument, true, adds IncludeAgents,
        // and the two lines of business are joined as R,U.
        builder.setListingType(ListingType.RESIDENTIAL).setStatusList(Collections.singletonList(SalesStatus.SOLD));
        assertEquals("{BedroomCountFrom=3, IncludeAgents=true, KeyWords=pool, LinesOfBusiness=R,U, OrderBy=soldPrice desc, PageNumber=1, "
                        + "PageSize=20, PriceFrom=600000, PriceTo=900000, SoldWithin=180, Statuses=U, SuburbIds=303}",
                sorted(new BARListingsSearchParams(List.of(LineOfBusiness.RESIDENTIAL, LineOfBusiness.RURAL), builder.build(),
                        BARBaseApplicationHub.ListingOrder.SOLD_PRICE_DESCENDING, null, 1, 20, null, true, false)));

        // Switching to industry sales resets the statuses and the locations.
        builder.setListingType(ListingType.INDUSTRY);
        // The industry query drops the keywords as well, but keeps beds, the price range and
        // SoldWithin.
        assertEquals("{BedroomCountFrom=3, LinesOfBusiness=R,U, PageNumber=1, PageSize=20, PriceFrom=600000, PriceTo=900000, SoldWithin=180}",
                sorted(new BARReinzListingsSearchParams(List.of(LineOfBusiness.RESIDENTIAL, LineOfBusiness.RURAL), builder.build(),
                        null, null, 1, 20, null, false)));
    }

    @Test
    public void highestPriceSortIsKeptWhenASuburbIsAdded() {
        List<? extends BARRegionGroup> groups = AppGraph.hub().getRegionsGroups(true, false, false, LineOfBusiness.RESIDENTIAL).toBlocking().single();
        BARRegion northShore = groups.get(0).getRegions().get(1);
        // The suburb is set first and the sort last, so the later addSuburb is the step that must
        // leave the sort alone.
        BARListingsParamsBuilder builder = new BARListingsParamsBuilder(null)
                .setListingType(ListingType.RESIDENTIAL)
                .applyDefaults()
                .setSuburbList(Collections.singletonList(northShore.getSuburbs().get(0)))
                .setOrderBy(BARUtil.ListingSort.HIGHEST_PRICE);

        builder.addSuburb(northShore.getSuburbs().get(1));
        assertEquals(BARUtil.ListingSort.HIGHEST_PRICE, builder.build().getOrderBy());
    }

    /**
     * A TreeMap orders the keys, so the string does not depend on the params map's own iteration
     * order.
     */
    private static String sorted(Map<String, String> query) {
        return new TreeMap<>(query).toString();
    }
}
