/*
 * Holds one branch row as Gson reads it from PascalCase keys: name, numeric ApiRef, GeoCode,
 * street, suburb, region and RowTtl. Every field is optional and stays null when its key is
 * missing. The fluent methods return this so a row can be built in one chained expression; the
 * setters write the same fields without chaining. equals, hashCode and toString all walk the same
 * seven fields, so a new field must be added to all three.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One row of the branches index. RowTtl is the total row count of the query, repeated on each row.
 */
public class Branch {

    public static final String SERIALIZED_NAME_NAME = "Name";

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_API_REF = "ApiRef";

    /**
     * Boxed, so a missing key gives null rather than 0. Unboxing a null value into an int throws
     * NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_API_REF)
    private Integer apiRef;

    public static final String SERIALIZED_NAME_GEO_CODE = "GeoCode";

    /**
     * Held as the server's string; nothing here parses or checks it.
     */
    @SerializedName(SERIALIZED_NAME_GEO_CODE)
    private String geoCode;

    public static final String SERIALIZED_NAME_STREET = "Street";

    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    public static final String SERIALIZED_NAME_SUBURB = "Suburb";

    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "Region";

    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    public static final String SERIALIZED_NAME_ROW_TTL = "RowTtl";

    @SerializedName(SERIALIZED_NAME_ROW_TTL)
    private Integer rowTtl;

    public Branch name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Branch apiRef(Integer apiRef) {

        this.apiRef = apiRef;
        return this;
    }

    /**
     * Get apiRef
     *
     * @return apiRef
     */
    @javax.annotation.Nullable
    public Integer getApiRef() {
        return apiRef;
    }

    public void setApiRef(Integer apiRef) {
        this.apiRef = apiRef;
    }

    public Branch geoCode(String geoCode) {

        this.geoCode = geoCode;
        return this;
    }

    /**
     * Get geoCode
     *
     * @return geoCode
     */
    @javax.annotation.Nullable
    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public Branch street(String street) {

        this.street = street;
        return this;
    }

    /**
     * Get street
     *
     * @return street
     */
    @javax.annotation.Nullable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Branch suburb(String suburb) {

        this.suburb = suburb;
        return this;
    }

    /**
     * Get suburb
     *
     * @return suburb
     */
    @javax.annotation.Nullable
    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public Branch region(String region) {

        this.region = region;
        return this;
    }

    /**
     * Get region
     *
     * @return region
     */
    @javax.annotation.Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Branch rowTtl(Integer rowTtl) {

        this.rowTtl = rowTtl;
        return this;
    }

    /**
     * Get rowTtl
     *
     * @return rowTtl
     */
    @javax.annotation.Nullable
    public Integer getRowTtl() {
        return rowTtl;
    }

    public void setRowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // Branch, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Branch branch = (Branch) o;
        // rowTtl takes part, so the same branch returned by two queries with different totals is
        // not equal.
        return Objects.equals(this.name, branch.name)
                && Objects.equals(this.apiRef, branch.apiRef)
                && Objects.equals(this.geoCode, branch.geoCode)
                && Objects.equals(this.street, branch.street)
                && Objects.equals(this.suburb, branch.suburb)
                && Objects.equals(this.region, branch.region)
                && Objects.equals(this.rowTtl, branch.rowTtl);
    }

    @Override
    public int hashCode() {
        // With all fields null this is 31^7 = 27512614111, which overflows int and wraps to
        // 1742810335. Any field change alters the hash, so a Branch changed after being put in a
        // HashSet, or used as a HashMap key, is no longer found there.
        return Objects.hash(name, apiRef, geoCode, street, suburb, region, rowTtl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Branch {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    geoCode: ").append(toIndentedString(geoCode)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    rowTtl: ").append(toIndentedString(rowTtl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A field containing a newline is indented too: "Level 2\nMain St" prints as "Level 2\n
        // Main St".
        return o.toString().replace("\n", "\n    ");
    }
}
