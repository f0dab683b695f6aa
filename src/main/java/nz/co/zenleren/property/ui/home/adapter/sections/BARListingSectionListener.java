/*
 * Queries and callbacks a listing section uses to ask its host about login, action mode,
 * favourites, layout and context, and to report row taps, video taps, the hidden-listings button
 * and the measured compact row height.
 */
package nz.co.zenleren.property.ui.home.adapter.sections;

import android.content.Context;

import androidx.fragment.app.Fragment;

import nz.co.zenleren.property.model.BARListing;

public interface BARListingSectionListener {

    boolean getIsLoggedIn();

    boolean startActionMode(int adapterPosition);

    boolean actionModeEnabled();

    boolean isInActionMode();

    boolean isListingFavourited(BARListing listing);

    boolean isChecked(int position);

    int getColumnCount();

    boolean isAgentModeEnabled();

    boolean isListFullWidth();

    boolean displayCompactRow();

    Context getContext();

    Fragment getFragment();

    void onShowHiddenListingsClick();

    /**
     * rowIndex is the tapped holder's adapter position. imageIndex is 0 for the row itself, and 1
     * or 2 for the standard row's second and third image frames.
     */
    void onListingClick(BARListing listing, int rowIndex, int imageIndex);

    void onVideoClick(BARListing listing);

    void onCompactRowHeightMeasured(int rowHeight);

}
