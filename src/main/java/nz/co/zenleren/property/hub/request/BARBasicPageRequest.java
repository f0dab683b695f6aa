/*
 * Holds request data with an optional page number and page size, and normalises both when they are
 * read. A missing page, or one below 1, reads as 1; a missing size, or one below 1, reads as 500.
 */
package nz.co.zenleren.property.hub.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import nz.co.zenleren.property.model.BARPageRequest;

/**
 * A basic page request implementation for {@link nz.co.zenleren.property.hub.BARApplicationHub} clients.
 *
 * @param <T>
 *         request data used for paging, e.g. {@link nz.co.zenleren.property.hub.BARBaseApplicationHub.BranchRequestData} or
 *         {@link nz.co.zenleren.property.hub.BARBaseApplicationHub.ListingRequestData}
 */
public class BARBasicPageRequest<T> implements BARPageRequest<T> {

    private final T mRequestData;
    private final Integer mPage;
    private final Integer mPageSize;

    public BARBasicPageRequest(@Nullable final T requestData, @Nullable final Integer page, @Nullable final Integer pageSize) {
        mRequestData = requestData;
        mPage = page;
        mPageSize = pageSize;
    }

    @NonNull
    @Override
    public T getRequestData() {
        return mRequestData;
    }

    @Override
    public Integer getPageNumber() {
        // For example, null, 0 or -2 all read as 1, while 3 reads as 3.
        return mPage == null || mPage < 1 ? 1 : mPage;
    }

    @Override
    public Integer getPageSize() {
        return mPageSize == null || mPageSize < 1 ? 500 : mPageSize;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;

        // Comparing getClass() means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BARBasicPageRequest<?> that = (BARBasicPageRequest<?>) o;

        // Equality and the hash use the raw stored values, not the normalised ones. A request with
        // a null page therefore differs from one with page 1, even though both report page 1.
        return Objects.equals(mRequestData, that.mRequestData) &&
                Objects.equals(mPage, that.mPage) &&
                Objects.equals(mPageSize, that.mPageSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mRequestData, mPage, mPageSize);
    }
}
