package nz.co.zenleren.property.hub.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;

/**
 * Builder to request {@link nz.co.zenleren.property.hub.BARBaseApplicationHub.ListingRequestData} in paged from the {@link nz.co.zenleren.property.hub.BARApplicationHub listing hub}.
 */
public class BARPagedListingRequestBuilder {

    /**
     * The listing parameters are held by reference, not copied. Changes made to them after build()
     * are visible through requests that were already built.
     */
    private BARListingsParams mListingsParams;
    private BARBaseApplicationHub.ListingOrder mOrder;
    private LatLng mProximityLocation;
    private BARPolygon mBounds;
    private Integer mPageNumber;
    private Integer mPageSize;
    private Boolean mIncludeRowTotal;

    /**
     * Creates a new builder instance from the given arguments.
     *
     * @param listingsParams
     *         the listing parameters to request the listings with
     */
    public BARPagedListingRequestBuilder(@NonNull final BARListingsParams listingsParams) {
        mListingsParams = listingsParams;
    }

    /**
     * Sets the page number for this request.
     *
     * @param page
     *         the page number to receive
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setPageNumber(@Nullable final int page) {
        mPageNumber = page;
        return this;
    }

    /**
     * Sets the maximum number of items per requested page.
     *
     * @param size
     *         the maximum number of items per page
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setPageSize(@Nullable final int size) {
        mPageSize = size;
        return this;
    }

    /**
     * Orders the results according to the given order policy. If necessary: use {@link #setOrderByProximityLocation(LatLng)} instead.
     *
     * @param order
     *         the order policy to apply
     *
     * @return this builder instance
     *
     * @throws IllegalArgumentException when trying to set a proximity order wihtout setting the location
     */
    @NonNull
    public BARPagedListingRequestBuilder setOrderBy(@NonNull final BARBaseApplicationHub.ListingOrder order) {
        // Proximity needs a location, so it may only be set through setOrderByProximityLocation.
        // This keeps PROXIMITY from ever being stored without a location.
        if (order == BARBaseApplicationHub.ListingOrder.PROXIMITY) {
            throw new IllegalArgumentException("proximity order must be set through #setOrderByProximityLocation");
        }

        mOrder = order;
        // The location is cleared so it does not carry over from an earlier proximity ordering.
        mProximityLocation = null;
        return this;
    }

    /**
     * Orders the results by proximity to the specified location, the highest ranking item being the closest, then decreasing.
     *
     * @param location
     *         the location to orient the proximity query on
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setOrderByProximityLocation(@NonNull final LatLng location) {
        mOrder = BARBaseApplicationHub.ListingOrder.PROXIMITY;
        mProximityLocation = location;
        return this;
    }

    /**
     * Sets the parameters to request these listings with.
     *
     * @param listingsParams
     *         the listing parameters to request the listings with
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setListingParams(@NonNull final BARListingsParams listingsParams) {
        // Replaces the parameters for later builds only. A request already built keeps the
        // parameters object it was given.
        mListingsParams = listingsParams;
        return this;
    }

    /**
     * Sets the bounds to enforce on this request.
     *
     * @param bounds
     *         the bounds to enforce on the listings to receive
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setBounds(@Nullable BARPolygon bounds) {
        mBounds = bounds;
        return this;
    }

    /**
     * Sets whether this request should include the total count of all listings found or not.
     *
     * @param include
     *         <code>true</code> for including the total count in each page; <code>false</code> otherwise
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedListingRequestBuilder setIncludeRowTotal(@Nullable final Boolean include) {
        mIncludeRowTotal = include;
        return this;
    }

    /**
     * Builds this request according to the given parameters, ready for processing in the {@link nz.co.zenleren.property.hub.BARApplicationHub hub}.
     *
     * @return the built request
     */
    @NonNull
    public BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> build() {
        // Each call makes a new request from the current fields. An unset page number or page size
        // becomes page 1 or 500 items in BARBasicPageRequest.
        return new BARBasicPageRequest<>(new RequestData(mListingsParams, mOrder, mProximityLocation, mIncludeRowTotal), mPageNumber, mPageSize);
    }

    /**
     * Request data for one listing query. Null order, location or row-total values are kept as
     * null and take part in equality as null.
     */
    private static class RequestData implements BARBaseApplicationHub.ListingRequestData {

        private final BARListingsParams mParams;
        private final BARBaseApplicationHub.ListingOrder mOrder;
        private final LatLng mProximityLocation;
        private final Boolean mIncludeRowTotal;

        public RequestData(@NonNull final BARListingsParams params, @NonNull final BARBaseApplicationHub.ListingOrder order, @Nullable final LatLng proximityLocation, @Nullable final Boolean includeRowTotal) {
            mParams = params;
            mOrder = order;
            mProximityLocation = proximityLocation;
            mIncludeRowTotal = includeRowTotal;
        }

        @NonNull
        @Override
        public BARListingsParams getListingParams() {
            return mParams;
        }

        @Nullable
        @Override
        public BARBaseApplicationHub.ListingOrder getOrder() {
            return mOrder;
        }

        @Nullable
        @Override
        public LatLng getProximityLocation() {
            return mProximityLocation;
        }

        @Override
        public Boolean getIncludeRowTotal() {
            return mIncludeRowTotal;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RequestData that = (RequestData) o;
            // Two requests are equal only if their parameter objects are equal. How parameter
            // objects compare depends on the BARListingsParams implementation.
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
