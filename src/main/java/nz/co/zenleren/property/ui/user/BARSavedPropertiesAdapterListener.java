/*
 * Callbacks that the saved-properties adapter and its rows use to report deletes, taps, check
 * changes and requests to start action mode.
 */
package nz.co.zenleren.property.ui.user;

import android.content.Context;

import nz.co.zenleren.property.model.BARListing;

public interface BARSavedPropertiesAdapterListener {

    void startActionMode();

    void onItemDeleted(BARListing listing);

    void onListingClick(BARListing listing);

    void onItemChecked();

    Context requireContext();
}
