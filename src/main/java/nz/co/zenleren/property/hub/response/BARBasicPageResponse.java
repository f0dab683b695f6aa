/*
 * Stores one page of results as a BARPage: the constructor records the items, page number, page
 * size and total item count, and each getter returns its stored value unchanged. The values are
 * not checked against each other.
 */
package nz.co.zenleren.property.hub.response;

import java.util.List;

import nz.co.zenleren.property.model.BARPage;

public class BARBasicPageResponse<T> implements BARPage<T> {
    /**
     * Stored by reference, so later changes the caller makes to the list show through getItems().
     */
    private final List<? extends T> mItems;
    private final int mPage;
    private final int mPageSize;
    private final int mTotalItemCount;

    public BARBasicPageResponse(List<? extends T> items, int page, int pageSize, int totalItemCount) {
        mItems = items;
        mPage = page;
        mPageSize = pageSize;
        mTotalItemCount = totalItemCount;
    }

    @Override
    public List<? extends T> getItems() {
        return mItems;
    }

    @Override
    public int getPageNumber() {
        return mPage;
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public int getTotalItemCount() {
        return mTotalItemCount;
    }
}
