/*
 * Holds one region from JSON: a numeric id, a name, a list of Suburb entries, a ListingCounts
 * value and a polygon string, bound to keys that start with a capital letter. The suburbs list can
 * be set whole or built one entry at a time, which creates the list on first use. equals, hashCode
 * and toString cover all five fields, comparing the suburbs in order, element by element.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Region {

    /**
     * Gson matches keys case-sensitively, so these capitalised names must match the JSON exactly;
     * a regionId key would be ignored.
     */
    public static final String SERIALIZED_NAME_REGION_ID = "RegionId";

    @SerializedName(SERIALIZED_NAME_REGION_ID)
    private Integer regionId;

    public static final String SERIALIZED_NAME_REGION_NAME = "RegionName";

    @SerializedName(SERIALIZED_NAME_REGION_NAME)
    private String regionName;

    public static final String SERIALIZED_NAME_SUBURBS = "Suburbs";

    @SerializedName(SERIALIZED_NAME_SUBURBS)
    private List<Suburb> suburbs;

    public static final String SERIALIZED_NAME_LISTING_COUNTS = "ListingCounts";

    @SerializedName(SERIALIZED_NAME_LISTING_COUNTS)
    private ListingCounts listingCounts;

    public static final String SERIALIZED_NAME_POLYGON_WGS = "PolygonWgs";

    /**
     * Stored as raw text; nothing in this class parses or checks it.
     */
    @SerializedName(SERIALIZED_NAME_POLYGON_WGS)
    private String polygonWgs;

    public Region regionId(Integer regionId) {

        this.regionId = regionId;
        return this;
    }

    /**
     * Get regionId
     *
     * @return regionId
     */
    @javax.annotation.Nullable
    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Region regionName(String regionName) {

        this.regionName = regionName;
        return this;
    }

    /**
     * Get regionName
     *
     * @return regionName
     */
    @javax.annotation.Nullable
    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list appear in
     * this Region and the other way round.
     */
    public Region suburbs(List<Suburb> suburbs) {

        this.suburbs = suburbs;
        return this;
    }

    /**
     * Creates an ArrayList when suburbs is null, so the first call works on a fresh object; if a
     * fixed-size or unmodifiable list was set earlier, add throws UnsupportedOperationException.
     */
    public Region addSuburbsItem(Suburb suburbsItem) {
        if (this.suburbs == null) {
            this.suburbs = new ArrayList<>();
        }
        this.suburbs.add(suburbsItem);
        return this;
    }

    /**
     * Get suburbs
     *
     * @return suburbs
     */
    @javax.annotation.Nullable
    public List<Suburb> getSuburbs() {
        // Returns the live list, not a copy, or null when no suburbs were ever set or added.
        return suburbs;
    }

    public void setSuburbs(List<Suburb> suburbs) {
        this.suburbs = suburbs;
    }

    public Region listingCounts(ListingCounts listingCounts) {

        this.listingCounts = listingCounts;
        return this;
    }

    /**
     * Get listingCounts
     *
     * @return listingCounts
     */
    @javax.annotation.Nullable
    public ListingCounts getListingCounts() {
        return listingCounts;
    }

    public void setListingCounts(ListingCounts listingCounts) {
        this.listingCounts = listingCounts;
    }

    public Region polygonWgs(String polygonWgs) {

        this.polygonWgs = polygonWgs;
        return this;
    }

    /**
     * Get polygonWgs
     *
     * @return polygonWgs
     */
    @javax.annotation.Nullable
    public String getPolygonWgs() {
        return polygonWgs;
    }

    public void setPolygonWgs(String polygonWgs) {
        this.polygonWgs = polygonWgs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Region region = (Region) o;
        // List equality depends on order and on Suburb.equals, so suburbs [A, B] and [B, A] make
        // two regions unequal.
        return Objects.equals(this.regionId, region.regionId)
                && Objects.equals(this.regionName, region.regionName)
                && Objects.equals(this.suburbs, region.suburbs)
                && Objects.equals(this.listingCounts, region.listingCounts)
                && Objects.equals(this.polygonWgs, region.polygonWgs);
    }

    @Override
    public int hashCode() {
        // Hashing walks the whole suburbs list, so its cost grows with the list, and adding a
        // suburb changes the hash.
        return Objects.hash(regionId, regionName, suburbs, listingCounts, polygonWgs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Region {\n");
        sb.append("    regionId: ").append(toIndentedString(regionId)).append("\n");
        sb.append("    regionName: ").append(toIndentedString(regionName)).append("\n");
        // The list prints as [a, b] with each element's own toString; the indentation step then
        // shifts any multi-line element under this label.
        sb.append("    suburbs: ").append(toIndentedString(suburbs)).append("\n");
        sb.append("    listingCounts: ").append(toIndentedString(listingCounts)).append("\n");
        sb.append("    polygonWgs: ").append(toIndentedString(polygonWgs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
