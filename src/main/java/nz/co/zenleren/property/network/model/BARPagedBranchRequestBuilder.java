/*
 * Collects paging, ordering, proximity-location and bounds settings through chained setters and,
 * on build, wraps them in an immutable RequestData inside a BARBasicPageRequest. The builder stays
 * mutable and reusable: each build call copies the current field values into a new RequestData, so
 * later setter calls do not change requests already built. The two order setters each write both
 * the order and the location, which keeps the two consistent.
 */
package nz.co.zenleren.property.network.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.basic.BARBasicPageRequest;

public class BARPagedBranchRequestBuilder {

    /**
     * Boxed, so an unset page number or size stays null and is handed to the page request as null
     * rather than zero.
     */
    private Integer mPageNumber;
    private Integer mPageSize;
    private BARBaseApplicationHub.BranchOrder mOrder;
    private LatLng mProximityLocation;
    private BARPolygon mBounds;

    public BARPagedBranchRequestBuilder setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
        return this;
    }

    public BARPagedBranchRequestBuilder setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public BARPagedBranchRequestBuilder setOrderByAlphabetical() {
        mOrder = BARBaseApplicationHub.BranchOrder.ALPHABETICAL;
        // Clears any location left from an earlier proximity order, so alphabetical requests with
        // the same bounds compare equal.
        mProximityLocation = null;
        return this;
    }

    /**
     * Sets order and location together; a null location is stored as given.
     */
    public BARPagedBranchRequestBuilder setOrderByProximityLocation(LatLng proximityLocation) {
        mOrder = BARBaseApplicationHub.BranchOrder.PROXIMITY;
        mProximityLocation = proximityLocation;
        return this;
    }

    public BARPagedBranchRequestBuilder setBounds(BARPolygon bounds) {
        mBounds = bounds;
        return this;
    }

    /**
     * With no setters called, order, location, bounds, page number and page size are all null in
     * the built request.
     */
    public BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> build() {
        return new BARBasicPageRequest<>(new BARPagedBranchRequestBuilder.RequestData(mOrder, mProximityLocation, mBounds),
                mPageNumber, mPageSize);
    }

    /**
     * Value object compared by order, location and bounds, so two requests built from the same
     * settings are equal and hash alike.
     */
    private static class RequestData implements BARBaseApplicationHub.BranchRequestData {

        private final BARBaseApplicationHub.BranchOrder mOrder;
        private final LatLng mProximityLocation;
        private final BARPolygon mBounds;

        public RequestData(BARBaseApplicationHub.BranchOrder order, LatLng proximityLocation, BARPolygon bounds) {
            mOrder = order;
            mProximityLocation = proximityLocation;
            mBounds = bounds;
        }

        @Override
        public BARBaseApplicationHub.BranchOrder getOrder() {
            return mOrder;
        }

        @Override
        public LatLng getProximityLocation() {
            return mProximityLocation;
        }

        @Override
        public BARPolygon getBounds() {
            return mBounds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RequestData that = (RequestData) o;
            // The order is an enum, so == compares it; Objects.equals lets a null location or null
            // bounds match null.
            return mOrder == that.mOrder &&
                    Objects.equals(mProximityLocation, that.mProximityLocation) &&
                    Objects.equals(mBounds, that.mBounds);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mOrder, mProximityLocation, mBounds);
        }
    }
}
