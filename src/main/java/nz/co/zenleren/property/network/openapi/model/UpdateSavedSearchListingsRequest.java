/*
 * Request body that pairs a list of listing updates with a folio id. Gson maps these to the keys
 * Listings and FolioId, which start with capitals, unlike the other models here. Callers either
 * supply a whole list through listings or setListings, or grow one item at a time with
 * addListingsItem.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateSavedSearchListingsRequest {

    public static final String SERIALIZED_NAME_LISTINGS = "Listings";
    public static final String SERIALIZED_NAME_FOLIO_ID = "FolioId";
    @SerializedName(SERIALIZED_NAME_LISTINGS)
    private List<UpdateSavedSearchListing> listings;

    @SerializedName(SERIALIZED_NAME_FOLIO_ID)
    private String folioId;

    /**
     * This stores the caller's list itself, not a copy, so later changes to that list show up in
     * this request.
     */
    public UpdateSavedSearchListingsRequest listings(List<UpdateSavedSearchListing> listings) {

        this.listings = listings;
        return this;
    }

    /**
     * The ArrayList is created on first use, so items can be added while the list is still null.
     * If the stored list came from listings or setListings and cannot be modified, add throws
     * UnsupportedOperationException. Duplicates and null items are kept as given.
     */
    public UpdateSavedSearchListingsRequest addListingsItem(UpdateSavedSearchListing listingsItem) {
        if (this.listings == null) {
            this.listings = new ArrayList<>();
        }
        this.listings.add(listingsItem);
        return this;
    }

    /**
     * Get listings
     *
     * @return listings
     */
    @Nullable
    public List<UpdateSavedSearchListing> getListings() {
        // This returns the live list, so changing it changes the request. It returns null if no
        // list was ever set or added to.
        return listings;
    }

    public void setListings(List<UpdateSavedSearchListing> listings) {
        this.listings = listings;
    }

    public UpdateSavedSearchListingsRequest folioId(String folioId) {

        this.folioId = folioId;
        return this;
    }

    /**
     * Get folioId
     *
     * @return folioId
     */
    @Nullable
    public String getFolioId() {
        return folioId;
    }

    public void setFolioId(String folioId) {
        this.folioId = folioId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UpdateSavedSearchListingsRequest updateSavedSearchListingsRequest = (UpdateSavedSearchListingsRequest)o;

        // List.equals is order-sensitive, so the same items in a different order make two requests
        // unequal. A null list and an empty list also differ.
        return Objects.equals(listings, updateSavedSearchListingsRequest.listings)
               && Objects.equals(folioId, updateSavedSearchListingsRequest.folioId);
    }

    @Override
    public int hashCode() {
        // This hashes the list and the folio id, matching equals. The list's hash depends on its
        // contents, so adding an item changes it.
        return Objects.hash(listings, folioId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateSavedSearchListingsRequest {\n");
        sb.append("    listings: ").append(toIndentedString(listings)).append("\n");
        sb.append("    folioId: ").append(toIndentedString(folioId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
