/*
 * Small favourite record holding a listing number and the set of filter types the listing should
 * appear under. Equality and hashing use the listing number alone, so two records for the same
 * listing are equal even when their filter sets differ.
 */
package nz.co.zenleren.property.model.basic;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARListing;

public class BARBasicFavouritedListing implements BARFavouritedListing {

    private final Long mListingNumber;
    private final Set<BARApplicationHub.ListingFilterType> mFilterType = new HashSet<>();

    public BARBasicFavouritedListing(final Long id) {
        mListingNumber = id;
    }

    /**
     * A null filter type is skipped, which leaves the set empty, so the listing matches no filter.
     */
    public BARBasicFavouritedListing(final Long id, final BARApplicationHub.ListingFilterType filterType) {
        mListingNumber = id;

        if (filterType != null) {
            mFilterType.add(filterType);
        }
    }

    /**
     * Asks the listing about every ListingFilterType constant and keeps the ones it accepts. A
     * BARBasicListing answers false to all of them, which gives an empty set.
     */
    public BARBasicFavouritedListing(final BARListing listing) {

        mListingNumber = listing.getListingNumber();

        for(BARApplicationHub.ListingFilterType type : BARApplicationHub.ListingFilterType.values()) {
            if (listing.shouldShowUnderFilterType(type)) {
                mFilterType.add(type);
            }
        }
    }

    @Override
    public Long getListingNumber() {
        return mListingNumber;
    }

    @Override
    public boolean shouldShowUnderFilterType(final BARApplicationHub.ListingFilterType filterType) {
        return mFilterType.contains(filterType);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires exactly the same class, so a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BARBasicFavouritedListing that = (BARBasicFavouritedListing)o;

        return Objects.equals(mListingNumber, that.mListingNumber);
    }

    @Override
    public int hashCode() {
        // Dereferences the listing number, so it must be non-null here, even though equals
        // tolerates null through Objects.equals.
        return mListingNumber.hashCode();
    }
}
