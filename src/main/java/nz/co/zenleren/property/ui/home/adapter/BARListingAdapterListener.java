/*
 * Callbacks the listing adapter uses to read the host screen's state, such as login, sort, row
 * style and column count, and to hand back clicks, checks, sort choices, action-mode starts and
 * next-page requests. The adapter also casts it to a Fragment.
 */
package nz.co.zenleren.property.ui.home.adapter;

import android.content.Context;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.util.BARUtil;

public interface BARListingAdapterListener {
    boolean getIsLoggedIn();

    BARApplicationHub.ListingType getListingType();

    BARUtil.ListingSort getListingSort();

    void onListingClick(BARListing listing, int position);

    boolean isSold();

    boolean actionModeEnabled();

    void onSortBySelected(BARUtil.ListingSort listingSort);

    void startActionMode();

    void onItemChecked();

    BARSearchCriteria getSavedSearch();

    Context requireContext();

    void onCompactRowHeightMeasured(int actualHeight);

    boolean displayCompactRow();

    boolean isListFullWidth();

    int getColumnCount();

    boolean isSavedSearch();

    void onVideoClick(BARListing listing);

    void onLoadNextPage();
}
