/*
 * Carries request data plus an optional page number and page size. Equality is defined over all
 * three, so requests built from equal parts compare and hash alike.
 */
package nz.co.zenleren.property.model.basic;

import java.util.Objects;

import nz.co.zenleren.property.model.BARPageRequest;

/**
 * Basic implementation of request wrapper
 */
public class BARBasicPageRequest<T> implements BARPageRequest<T> {

    private final T mRequestData;
    /**
     * Integer rather than int lets page and size be null; Objects.equals and Objects.hash accept
     * nulls, so two requests with equal data, a null page and size 20 are equal.
     */
    private final Integer mPage;
    private final Integer mPageSize;

    public BARBasicPageRequest(final T requestData, final Integer page, final Integer pageSize) {
        mRequestData = requestData;
        mPage = page;
        mPageSize = pageSize;
    }

    @Override
    public T getRequestData() {
        return mRequestData;
    }

    @Override
    public Integer getPageNumber() {
        return mPage;
    }

    @Override
    public Integer getPageSize() {
        return mPageSize;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means a subclass instance is never equal to a plain
        // BARBasicPageRequest, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BARBasicPageRequest<?> that = (BARBasicPageRequest<?>) o;
        return Objects.equals(mRequestData, that.mRequestData) &&
                Objects.equals(mPage, that.mPage) &&
                Objects.equals(mPageSize, that.mPageSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mRequestData, mPage, mPageSize);
    }

}
