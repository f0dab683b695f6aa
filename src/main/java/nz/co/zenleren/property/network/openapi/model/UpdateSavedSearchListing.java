/*
 * Describes one listing entry within a saved-search update: a read flag, a listing number kept as
 * a String, and an Integer ordinal, each mapped by Gson to a JSON key.
 * UpdateSavedSearchListingsRequest holds these as list elements. So this class's equals and
 * hashCode decide whether two such requests' lists compare equal.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateSavedSearchListing {

    public static final String SERIALIZED_NAME_READ = "read";
    public static final String SERIALIZED_NAME_LISTING_NUMBER = "listingNumber";
    public static final String SERIALIZED_NAME_ORDINAL = "ordinal";
    @SerializedName(SERIALIZED_NAME_READ)
    private Boolean read;

    /**
     * The listing number is a String, so leading zeros or non-digit characters pass through
     * unchanged rather than being parsed.
     */
    @SerializedName(SERIALIZED_NAME_LISTING_NUMBER)
    private String listingNumber;

    /**
     * This is an Integer, so an absent ordinal is null rather than 0. Nothing here checks its
     * range, or that it is unique within a list.
     */
    @SerializedName(SERIALIZED_NAME_ORDINAL)
    private Integer ordinal;

    /**
     * This sets read and returns this, so an entry can be built as new
     * UpdateSavedSearchListing().listingNumber(...).read(true).ordinal(1).
     */
    public UpdateSavedSearchListing read(Boolean read) {

        this.read = read;
        return this;
    }

    /**
     * Get read
     *
     * @return read
     */
    @Nullable
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public UpdateSavedSearchListing listingNumber(String listingNumber) {

        this.listingNumber = listingNumber;
        return this;
    }

    /**
     * Get listingNumber
     *
     * @return listingNumber
     */
    @Nullable
    public String getListingNumber() {
        return listingNumber;
    }

    public void setListingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
    }

    public UpdateSavedSearchListing ordinal(Integer ordinal) {

        this.ordinal = ordinal;
        return this;
    }

    /**
     * Get ordinal
     *
     * @return ordinal
     */
    @Nullable
    public Integer getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UpdateSavedSearchListing updateSavedSearchListing = (UpdateSavedSearchListing)o;

        // All three fields must match, with null equal to null. Boolean and Integer compare by
        // value, not identity.
        return Objects.equals(read, updateSavedSearchListing.read)
               && Objects.equals(listingNumber, updateSavedSearchListing.listingNumber)
               && Objects.equals(ordinal, updateSavedSearchListing.ordinal);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares, so equal entries hash alike; a
        // null field contributes 0.
        return Objects.hash(read, listingNumber, ordinal);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateSavedSearchListing {\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    listingNumber: ").append(toIndentedString(listingNumber)).append("\n");
        sb.append("    ordinal: ").append(toIndentedString(ordinal)).append("\n");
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
