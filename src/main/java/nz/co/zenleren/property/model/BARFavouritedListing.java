/*
 * Lets a favourited listing report its number and whether a given filter type should show it.
 */
package nz.co.zenleren.property.model;

import nz.co.zenleren.property.hub.BARApplicationHub;

public interface BARFavouritedListing {
    Long getListingNumber();

    boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType filterType);
}
