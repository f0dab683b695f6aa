/*
 * Builds a page request for the listings of one saved search, picked by its id, with paging and
 * ordering, and wraps these in an immutable RequestData inside a BARBasicPageRequest. It follows
 * the listing builder's ordering rules, but choosing a proximity order here leaves the page size
 * at its current value, 500 unless set. Each build copies the current fields, so the builder can
 * be reused and changed for further pages.
 */
package nz.co.zenleren.property.network.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.basic.BARBasicPageRequest;

public class BARPagedSavedSearchListingsRequestBuilder {

    private String mSavedSearchId;
    private Integer mPageNumber;
    private Integer mPageSize = 500; // For Listings, use 500 on default.
    private BARBaseApplicationHub.ListingOrder mOrder;
    private LatLng mProximityLocation;

    /**
     * The id is stored as given, null included, and may be replaced later through
     * setSavedSearchId.
     */
    public BARPagedSavedSearchListingsRequestBuilder(String savedSearchId) {
        mSavedSearchId = savedSearchId;
    }

    public BARPagedSavedSearchListingsRequestBuilder setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
        return this;
    }

    public BARPagedSavedSearchListingsRequestBuilder setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    /**
     * Throws IllegalArgumentException for PROXIMITY without changing any field; any other order,
     * null included, replaces the order and clears the location.
     */
    public BARPagedSavedSearchListingsRequestBuilder setOrderBy(BARBaseApplicationHub.ListingOrder order) {
        // For proximity orders, a location must be set through #setOrderByProximityLocation.
        if (order == BARBaseApplicationHub.ListingOrder.PROXIMITY) {
            throw new IllegalArgumentException("proximity order must be set through #setOrderByProximityLocation");
        }

        mOrder = order;
        mProximityLocation = null;
        return this;
    }

    /**
     * Unlike the listing builder, page size is not changed here, so a proximity request still
     * defaults to 500 per page.
     */
    public BARPagedSavedSearchListingsRequestBuilder setOrderByProximityLocation(LatLng proximityLocation) {
        mOrder = BARBaseApplicationHub.ListingOrder.PROXIMITY;
        mProximityLocation = proximityLocation;
        return this;
    }

    public BARPagedSavedSearchListingsRequestBuilder setSavedSearchId(String savedSearchId) {
        mSavedSearchId = savedSearchId;
        return this;
    }

    /**
     * With only the constructor called, the request holds the id, a null order, location and page
     * number, and page size 500.
     */
    public BARPageRequest<? extends BARBaseApplicationHub.SavedSearchListingsRequestData> build() {
        return new BARBasicPageRequest<>(new BARPagedSavedSearchListingsRequestBuilder.RequestData(mSavedSearchId, mOrder, mProximityLocation),
                mPageNumber, mPageSize);
    }

    /**
     * Equal when id, order and location all match, nulls included, so identical settings give
     * equal requests with the same hash.
     */
    private static class RequestData implements BARBaseApplicationHub.SavedSearchListingsRequestData {

        private final String mSavedSearchId;
        private final BARBaseApplicationHub.ListingOrder mOrder;
        private final LatLng mProximityLocation;

        public RequestData(String savedSearchId, BARBaseApplicationHub.ListingOrder order, LatLng proximityLocation) {
            mSavedSearchId = savedSearchId;
            mOrder = order;
            mProximityLocation = proximityLocation;
        }

        @Override
        public String getSavedSearchId() {
            return mSavedSearchId;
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
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BARPagedSavedSearchListingsRequestBuilder.RequestData that = (BARPagedSavedSearchListingsRequestBuilder.RequestData) o;
            return Objects.equals(mSavedSearchId, that.mSavedSearchId) &&
                    mOrder == that.mOrder &&
                    Objects.equals(mProximityLocation, that.mProximityLocation);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mSavedSearchId, mOrder, mProximityLocation);
        }
    }
}
