/*
 * Immutable holder for one page of results: the constructor stores the item list, page number,
 * page size and total count as given, and each getter returns its value unchanged.
 */
package nz.co.zenleren.property.model.basic;

import java.util.List;

import nz.co.zenleren.property.model.BARPage;

/**
 * Basic implementation of page wrapper
 */
public class BARBasicPage<T> implements BARPage<T> {

    private final List<? extends T> mItems;
    private final int mPage;
    private final int mPageSize;
    private final int mTotalItemCount;

    public BARBasicPage(final List<? extends T> items, final int page, final int pageSize, final int totalItemCount) {
        // The list reference is kept, not copied, so later changes to the caller's list show
        // through getItems.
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
