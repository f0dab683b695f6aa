/*
 * Holds one school record as Gson reads it from JSON and writes it back. Eight private fields are
 * bound to JSON keys by @SerializedName constants, and each field has a chainable method that
 * returns this, a @Nullable getter and a void setter. equals, hashCode and toString all cover the
 * same eight fields, so a new field must be added to each of them.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Mutable holder with only the implicit no-argument constructor, so any key missing from the JSON
 * leaves its field null.
 */
public class School {
    /**
     * Here ApiRef maps to an Integer, while SavedSearchListing binds the same key to a String.
     * Gson must therefore find a numeric value under this key when it builds a School.
     */
    public static final String SERIALIZED_NAME_API_REF = "ApiRef";
    @SerializedName(SERIALIZED_NAME_API_REF)
    private Integer apiRef;

    /**
     * Boxed Boolean: null means the key was absent, so check for null before using it as a
     * condition.
     */
    public static final String SERIALIZED_NAME_HAS_ZONE = "HasZone";
    @SerializedName(SERIALIZED_NAME_HAS_ZONE)
    private Boolean hasZone;

    public static final String SERIALIZED_NAME_NAME = "Name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_STREET = "Street";
    @SerializedName(SERIALIZED_NAME_STREET)
    private String street;

    public static final String SERIALIZED_NAME_SUBURB = "Suburb";
    @SerializedName(SERIALIZED_NAME_SUBURB)
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "Region";
    @SerializedName(SERIALIZED_NAME_REGION)
    private String region;

    public static final String SERIALIZED_NAME_GEO_CODE = "GeoCode";
    @SerializedName(SERIALIZED_NAME_GEO_CODE)
    private String geoCode;

    public static final String SERIALIZED_NAME_ROW_TTL = "RowTtl";
    @SerializedName(SERIALIZED_NAME_ROW_TTL)
    private Integer rowTtl;

    /**
     * Assigns the field and returns the same instance, so a School can be built in one chained
     * expression. Null is stored as given.
     */
    public School apiRef(Integer apiRef) {

        this.apiRef = apiRef;
        return this;
    }

    /**
     * Get apiRef
     *
     * @return apiRef
     */
    @Nullable
    public Integer getApiRef() {
        return apiRef;
    }

    public void setApiRef(Integer apiRef) {
        this.apiRef = apiRef;
    }

    public School hasZone(Boolean hasZone) {

        this.hasZone = hasZone;
        return this;
    }

    /**
     * Get hasZone
     *
     * @return hasZone
     */
    @Nullable
    public Boolean getHasZone() {
        return hasZone;
    }

    public void setHasZone(Boolean hasZone) {
        this.hasZone = hasZone;
    }

    public School name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public School street(String street) {

        this.street = street;
        return this;
    }

    /**
     * Get street
     *
     * @return street
     */
    @Nullable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public School suburb(String suburb) {

        this.suburb = suburb;
        return this;
    }

    /**
     * Get suburb
     *
     * @return suburb
     */
    @Nullable
    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public School region(String region) {

        this.region = region;
        return this;
    }

    /**
     * Get region
     *
     * @return region
     */
    @Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public School geoCode(String geoCode) {

        this.geoCode = geoCode;
        return this;
    }

    /**
     * Get geoCode
     *
     * @return geoCode
     */
    @Nullable
    public String getGeoCode() {
        return geoCode;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public School rowTtl(Integer rowTtl) {

        this.rowTtl = rowTtl;
        return this;
    }

    /**
     * Get rowTtl
     *
     * @return rowTtl
     */
    @Nullable
    public Integer getRowTtl() {
        return rowTtl;
    }

    public void setRowTtl(Integer rowTtl) {
        this.rowTtl = rowTtl;
    }

    /**
     * Equal only when all eight fields match by Objects.equals, which treats two nulls as equal.
     * The getClass check keeps subclass instances from ever comparing equal to a School.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        School school = (School) o;
        return Objects.equals(this.apiRef, school.apiRef) &&
                Objects.equals(this.hasZone, school.hasZone) &&
                Objects.equals(this.name, school.name) &&
                Objects.equals(this.street, school.street) &&
                Objects.equals(this.suburb, school.suburb) &&
                Objects.equals(this.region, school.region) &&
                Objects.equals(this.geoCode, school.geoCode) &&
                Objects.equals(this.rowTtl, school.rowTtl);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, with null contributing 0. Changing a field after
        // storing the School in a hash-based collection makes it impossible to find there.
        return Objects.hash(apiRef, hasZone, name, street, suburb, region, geoCode, rowTtl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class School {\n");
        sb.append("    apiRef: ").append(toIndentedString(apiRef)).append("\n");
        sb.append("    hasZone: ").append(toIndentedString(hasZone)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    street: ").append(toIndentedString(street)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    geoCode: ").append(toIndentedString(geoCode)).append("\n");
        sb.append("    rowTtl: ").append(toIndentedString(rowTtl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string, indenting every line after the first by 4 spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every continuation line by four spaces. For example, "x\ny" becomes "x\n    y",
        // so the field stays nested under its label in the printed block.
        return o.toString().replace("\n", "\n    ");
    }

}
