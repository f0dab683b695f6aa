package nz.co.zenleren.property.hub.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;

/**
 * Builder to request {@link BARBaseApplicationHub.BranchRequestData} in paged from the {@link nz.co.zenleren.property.hub.BARApplicationHub branch hub}.
 */
public class BARPagedBranchRequestBuilder {

    /**
     * Each unset field stays null. A null page number or page size is turned into a default by
     * BARBasicPageRequest (page 1, 500 items).
     */
    private BARBaseApplicationHub.BranchOrder mOrder;
    private LatLng mProximityLocation;
    private Integer mPageNumber;
    private Integer mPageSize;
    private BARPolygon mBounds;

    /**
     * Sets the page number for this request.
     *
     * @param page
     *         the page number to receive
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedBranchRequestBuilder setPageNumber(@Nullable final int page) {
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
    public BARPagedBranchRequestBuilder setPageSize(@Nullable final int size) {
        mPageSize = size;
        return this;
    }

    /**
     * Orders the results alphabetically.
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedBranchRequestBuilder setOrderByAlphabetical() {
        mOrder = BARBaseApplicationHub.BranchOrder.ALPHABETICAL;
        // The location is cleared so that a location from an earlier proximity call does not
        // remain attached to an alphabetical request.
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
    public BARPagedBranchRequestBuilder setOrderByProximityLocation(@NonNull final LatLng location) {
        mOrder = BARBaseApplicationHub.BranchOrder.PROXIMITY;
        mProximityLocation = location;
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
    public BARPagedBranchRequestBuilder setBounds(@Nullable BARPolygon bounds) {
        mBounds = bounds;
        return this;
    }

    /**
     * Builds this request according to the given parameters, ready for processing in the {@link nz.co.zenleren.property.hub.BARApplicationHub hub}.
     *
     * @return the built request
     */
    @NonNull
    public BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> build() {
        // Each call builds a new request from the current field values. Later setter calls do not
        // change requests built earlier. The last ordering call before build decides the order.
        return new BARBasicPageRequest<>(new RequestData(mOrder, mProximityLocation, mBounds), mPageNumber, mPageSize);
    }

    /**
     * Immutable request data. Two requests for the same order, location and bounds are equal,
     * which lets identical branch queries be matched.
     */
    private static class RequestData implements BARBaseApplicationHub.BranchRequestData {

        private final BARBaseApplicationHub.BranchOrder mOrder;
        private final LatLng mProximityLocation;
        private final BARPolygon mBounds;

        public RequestData(@NonNull final BARBaseApplicationHub.BranchOrder order, @Nullable final LatLng proximityLocation, @Nullable final BARPolygon bounds) {
            mOrder = order;
            mProximityLocation = proximityLocation;
            mBounds = bounds;
        }

        @NonNull
        @Override
        public BARBaseApplicationHub.BranchOrder getOrder() {
            return mOrder;
        }

        @Nullable
        @Override
        public LatLng getProximityLocation() {
            return mProximityLocation;
        }

        @Nullable
        @Override
        public BARPolygon getBounds() {
            return mBounds;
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
            // Orders are enum constants, so reference comparison is enough.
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
