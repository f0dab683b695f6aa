package nz.co.zenleren.property.hub.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.hub.BARBaseApplicationHub;
import nz.co.zenleren.property.hub.BARBaseApplicationHub.ListingOrder;
import nz.co.zenleren.property.hub.BARBaseApplicationHub.SavedSearchListingsRequestData;
import nz.co.zenleren.property.model.BARPageRequest;

/**
 * Builder to request {@link BARBaseApplicationHub.SavedSearchListingsRequestData} in paged from the {@link nz.co.zenleren.property.hub.BARApplicationHub listing hub}.
 */
public class BARPagedSavedSearchListingsRequestBuilder {

    /**
     * The saved search id is required at construction, so build() always has an id unless one is
     * later replaced.
     */
    private String mSavedSearchId;
    private ListingOrder mOrder;
    private LatLng mProximityLocation;
    private Integer mPageNumber;
    private Integer mPageSize;

    /**
     * Creates a new builder instance from the given arguments.
     *
     * @param savedSearchId
     *         the saved search id to retrieve the listings of
     */
    public BARPagedSavedSearchListingsRequestBuilder(@NonNull final String savedSearchId) {
        mSavedSearchId = savedSearchId;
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
    public BARPagedSavedSearchListingsRequestBuilder setPageNumber(@Nullable final int page) {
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
    public BARPagedSavedSearchListingsRequestBuilder setPageSize(@Nullable final int size) {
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
    public BARPagedSavedSearchListingsRequestBuilder setOrderBy(@NonNull final ListingOrder order) {
        // Proximity needs a location, so it may only be set through setOrderByProximityLocation.
        // This keeps PROXIMITY from ever being stored without a location.
        if (order == ListingOrder.PROXIMITY) {
            throw new IllegalArgumentException("proximity order must be set through #setOrderByProximityLocation");
        }

        mOrder = order;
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
    public BARPagedSavedSearchListingsRequestBuilder setOrderByProximityLocation(@NonNull final LatLng location) {
        mOrder = ListingOrder.PROXIMITY;
        mProximityLocation = location;
        return this;
    }

    /**
     * Sets the search id associated with the saved search to retrieve the listings of.
     *
     * @param searchId
     *         the saved search id to retrieve the listings of
     *
     * @return this builder instance
     */
    @NonNull
    public BARPagedSavedSearchListingsRequestBuilder setSavedSearchId(@NonNull final String searchId) {
        // Replaces the id for later builds only. Requests already built keep their own id.
        mSavedSearchId = searchId;
        return this;
    }

    /**
     * Builds this request according to the given parameters, ready for processing in the {@link nz.co.zenleren.property.hub.BARApplicationHub hub}.
     *
     * @return the built request
     */
    @NonNull
    public BARPageRequest<? extends SavedSearchListingsRequestData> build() {
        // Each call makes a new request from the current fields. An unset page number or page size
        // becomes page 1 or 500 items in BARBasicPageRequest.
        return new BARBasicPageRequest<>(new RequestData(mSavedSearchId, mOrder, mProximityLocation), mPageNumber, mPageSize);
    }

    private static class RequestData implements SavedSearchListingsRequestData {

        private final String mSavedSearchId;
        private final ListingOrder mOrder;
        private final LatLng mProximityLocation;

        public RequestData(@NonNull final String savedSearchId, @NonNull final ListingOrder order, @Nullable final LatLng proximityLocation) {
            mSavedSearchId = savedSearchId;
            mOrder = order;
            mProximityLocation = proximityLocation;
        }

        @NonNull
        @Override
        public String getSavedSearchId() {
            return mSavedSearchId;
        }

        @NonNull
        @Override
        public ListingOrder getOrder() {
            return mOrder;
        }

        @Nullable
        @Override
        public LatLng getProximityLocation() {
            return mProximityLocation;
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
            // Requests for the same saved search, order and location are equal, whatever their
            // page settings, since those settings are compared separately in BARBasicPageRequest.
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
