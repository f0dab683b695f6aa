/*
 * Carries an identifier to resolve, made of an identifier type, an id and a listing type of type
 * LOB, as a mutable bean mapped to JSON keys through Gson SerializedName annotations. Its keys
 * start with capitals (IdentifierType, Id, ListingType), so the JSON must use exactly those
 * spellings. Each field has a getter, a setter and a fluent method returning this, and equals,
 * hashCode and toString all cover the three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ResolveIdentifier
 */

public class ResolveIdentifier {
    public static final String SERIALIZED_NAME_IDENTIFIER_TYPE = "IdentifierType";
    @SerializedName("IdentifierType")
    private String identifierType;

    public static final String SERIALIZED_NAME_ID = "Id";
    @SerializedName("Id")
    private String id;

    public static final String SERIALIZED_NAME_LISTING_TYPE = "ListingType";
    /**
     * Typed as LOB, so Gson converts the ListingType value according to how LOB is declared;
     * nothing in this class checks the result.
     */
    @SerializedName("ListingType")
    private LOB listingType;


    public ResolveIdentifier() {
    }

    /**
     * Get identifierType
     *
     * @return identifierType
     **/
    @Nullable
    public String getIdentifierType() {
        return identifierType;
    }

    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }


    /**
     * Fluent form for chaining, e.g. new ResolveIdentifier().identifierType("T").id("7") leaves
     * listingType null.
     */
    public ResolveIdentifier identifierType(String identifierType) {

        this.identifierType = identifierType;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @Nullable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public ResolveIdentifier id(String id) {

        this.id = id;
        return this;
    }

    /**
     * Get listingType
     *
     * @return listingType
     **/
    @Nullable
    public LOB getListingType() {
        return listingType;
    }

    public void setListingType(LOB listingType) {
        this.listingType = listingType;
    }


    public ResolveIdentifier listingType(LOB listingType) {

        this.listingType = listingType;
        return this;
    }


    /**
     * Equal only for the same exact class with matching identifierType, id and listingType, where
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResolveIdentifier resolveIdentifier = (ResolveIdentifier) o;
        return Objects.equals(this.identifierType, resolveIdentifier.identifierType) &&
                Objects.equals(this.id, resolveIdentifier.id) &&
                Objects.equals(this.listingType, resolveIdentifier.listingType);
    }

    /**
     * Hashes the same three fields as equals, so equal instances hash alike; changing a field
     * after storing the object in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(identifierType, id, listingType);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ResolveIdentifier {\n");

        sb.append("    identifierType: ").append(toIndentedString(identifierType)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    listingType: ").append(toIndentedString(listingType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A four-space indent on continuation lines keeps a multi-line listingType dump aligned
        // under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
