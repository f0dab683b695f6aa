/*
 * Parcelable contract for one autocomplete suggestion, carrying display text, an API reference, an
 * optional location and listing details; setType is its only mutator, so a caller can change the
 * result's category after creation.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import nz.co.zenleren.property.hub.BARApplicationHub;

public interface BARAutoCompleteResult extends Parcelable {

    String getDescription();

    String getApiReference();

    LatLng getLocation();

    Boolean isZoned();

    Integer getListingCount();

    String getUser();

    BARApplicationHub.AutoCompleteType getType();

    void setType(BARApplicationHub.AutoCompleteType type);

    String getBranchName();

    boolean isSold();

    String getDateSoldLabel();

    String getImage();

    BARApplicationHub.ListingType getListingType();

}
