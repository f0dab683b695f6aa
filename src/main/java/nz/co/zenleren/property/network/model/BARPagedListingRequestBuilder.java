/*
 * Builds a page request for listings from listing params plus paging, ordering and a row-total
 * flag, wrapping them in an immutable RequestData inside a BARBasicPageRequest. Page size starts
 * at 500 and is reset to 100 whenever a proximity order is chosen, so call order matters: a
 * setPageSize call made before setOrderByProximityLocation is overwritten, while one made after it
 * wins. Proximity ordering can only be chosen through the method that also takes a location. Each
 * build copies the current fields, so the builder can be reused for further pages.
 */
package nz.co.zenleren.property.network.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.basic.BARBasicPageRequest;
import nz.co.zenleren.property.network.model.params.BARListingsParams;

public class BARPagedListingRequestBuilder {

    private BARListingsParams mListingsParams;
    private Integer mPageNumber;
    private Integer mPageSize = 500; // For Listings, use 500 on default.
    private BARBaseApplicationHub.ListingOrder mOrder;
    private LatLng mProximityLocation;
    private BARPolygon mBounds;
    private Boolean mIncludeRowTotal;

    /**
     * The params may be replaced later through setListingParams; null is stored as given.
     */
    public BARPagedListingRequestBuilder(BARListingsParams listingParams) {
        mListingsParams = listingParams;
    }

    public BARPagedListingRequestBuilder setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
        return this;
    }

    public BARPagedListingRequestBuilder setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    /**
     * Rejects PROXIMITY with IllegalArgumentException before touching any field, so a failed call
     * leaves the builder unchanged. Any other order clears the stored location; a null order is
     * accepted and stored.
     */
    public BARPagedListingRequestBuilder setOrderBy(BARBaseApplicationHub.ListingOrder order) {
        // For proximity orders, a location must be set through #setOrderByProximityLocation.
        if (order == BARBaseApplicationHub.ListingOrder.PROXIMITY) {
            throw new IllegalArgumentException("proximity order must be set through #setOrderByProximityLocation");
        }

        mOrder = order;
        mProximityLocation = null;
        return this;
    }

    public BARPagedListingRequestBuilder setOrderByProximityLocation(LatLng proximityLocation) {
        mOrder = BARBaseApplicationHub.ListingOrder.PROXIMITY;
        mProximityLocation = proximityLocation;
        // Overrides any earlier page size; for example setPageSize(300) then
        // setOrderByProximityLocation(loc) builds with size 100, while the reverse order builds
        // with 300.
        mPageSize = 100;
        return this;
    }

    public BARPagedListingRequestBuilder setBounds(BARPolygon bounds) {
        mBounds = bounds;
        return this;
    }

    public BARPagedListingRequestBuilder setListingParams(BARListingsParams mListingParams) {
        this.mListingsParams = mListingParams;
        return this;
    }

    /**
     * Boxed, so null stays distinct from false in the built request and in its equality.
     */
    public BARPagedListingRequestBuilder setIncludeRowTotal(Boolean includeRowTotal) {
        mIncludeRowTotal = includeRowTotal;
        return this;
    }

    /**
     * Copies params, order, location and the row-total flag into a new RequestData; page number
     * stays null and page size 500 unless changed.
     */
    public BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> build() {
        return new BARBasicPageRequest<>(new BARPagedListingRequestBuilder.RequestData(mListingsParams, mOrder, mProximityLocation, mIncludeRowTotal),
                mPageNumber, mPageSize);
    }

    /**
     * Equality and hash cover params, order, location and the row-total flag, with a null field
     * matching only null.
     */
    private static class RequestData implements BARBaseApplicationHub.ListingRequestData {

        private final BARListingsParams mParams;
        private final BARBaseApplicationHub.ListingOrder mOrder;
        private final LatLng mProximityLocation;
        private final Boolean mIncludeRowTotal;

        public RequestData(BARListingsParams params, BARBaseApplicationHub.ListingOrder order, LatLng proximityLocation, Boolean includeRowTotal) {
            mParams = params;
            mOrder = order;
            mProximityLocation = proximityLocation;
            mIncludeRowTotal = includeRowTotal;
        }

        @Override
        public BARListingsParams getListingParams() {
            return mParams;
        }

        @Override
        public BARBaseApplicationHub.ListingOrder getOrder() {
            return mOrder;
        }

        @Override
        public LatLng getProximityLocation() {
            return mProximityLocation;
        }

        @Override
        public Boolean getIncludeRowTotal() {
            return mIncludeRowTotal;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BARPagedListingRequestBuilder.RequestData that = (BARPagedListingRequestBuilder.RequestData) o;
            // Params compare through their own equals; the order is an enum compared with ==.
            return Objects.equals(mParams, that.mParams) &&
                    getOrder() == that.getOrder() &&
                    Objects.equals(getProximityLocation(), that.getProximityLocation()) &&
                    Objects.equals(getIncludeRowTotal(), that.getIncludeRowTotal());
        }

        @Override
        public int hashCode() {
            return Objects.hash(mParams, getOrder(), getProximityLocation(), getIncludeRowTotal());
        }
    }
}
