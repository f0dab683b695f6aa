/*
 * Groups regions from JSON under an id and a name, with a ListingCounts value, forming a tree from
 * group to Region to Suburb. Lists are set whole or appended to one at a time, and getters return
 * the stored objects directly. equals and hashCode descend through every Region and its suburbs,
 * and toString nests each level's text four spaces deeper.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegionGroup {

    /**
     * Capitalised keys are matched case-sensitively by Gson and must match the JSON exactly.
     */
    public static final String SERIALIZED_NAME_REGION_GROUP_ID = "RegionGroupId";

    @SerializedName(SERIALIZED_NAME_REGION_GROUP_ID)
    private Integer regionGroupId;

    public static final String SERIALIZED_NAME_REGION_GROUP_NAME = "RegionGroupName";

    @SerializedName(SERIALIZED_NAME_REGION_GROUP_NAME)
    private String regionGroupName;

    public static final String SERIALIZED_NAME_REGIONS = "Regions";

    @SerializedName(SERIALIZED_NAME_REGIONS)
    private List<Region> regions;

    public static final String SERIALIZED_NAME_LISTING_COUNTS = "ListingCounts";

    @SerializedName(SERIALIZED_NAME_LISTING_COUNTS)
    private ListingCounts listingCounts;

    public RegionGroup regionGroupId(Integer regionGroupId) {

        this.regionGroupId = regionGroupId;
        return this;
    }

    /**
     * Get regionGroupId
     *
     * @return regionGroupId
     */
    @javax.annotation.Nullable
    public Integer getRegionGroupId() {
        return regionGroupId;
    }

    public void setRegionGroupId(Integer regionGroupId) {
        this.regionGroupId = regionGroupId;
    }

    public RegionGroup regionGroupName(String regionGroupName) {

        this.regionGroupName = regionGroupName;
        return this;
    }

    /**
     * Get regionGroupName
     *
     * @return regionGroupName
     */
    @javax.annotation.Nullable
    public String getRegionGroupName() {
        return regionGroupName;
    }

    public void setRegionGroupName(String regionGroupName) {
        this.regionGroupName = regionGroupName;
    }

    /**
     * Stores the given list as is, with no copy, so the caller and this group share it.
     */
    public RegionGroup regions(List<Region> regions) {

        this.regions = regions;
        return this;
    }

    /**
     * Lazily creates an ArrayList on first use; a fixed-size or unmodifiable list set earlier
     * makes add throw UnsupportedOperationException.
     */
    public RegionGroup addRegionsItem(Region regionsItem) {
        if (this.regions == null) {
            this.regions = new ArrayList<>();
        }
        this.regions.add(regionsItem);
        return this;
    }

    /**
     * Get regions
     *
     * @return regions
     */
    @javax.annotation.Nullable
    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public RegionGroup listingCounts(ListingCounts listingCounts) {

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RegionGroup regionGroup = (RegionGroup) o;
        // Comparing regions calls Region.equals on each element in order, which in turn compares
        // every Suburb, so equality is a full deep comparison of the tree.
        return Objects.equals(this.regionGroupId, regionGroup.regionGroupId)
                && Objects.equals(this.regionGroupName, regionGroup.regionGroupName)
                && Objects.equals(this.regions, regionGroup.regions)
                && Objects.equals(this.listingCounts, regionGroup.listingCounts);
    }

    @Override
    public int hashCode() {
        // The hash likewise covers every nested Region and Suburb, so a change anywhere in the
        // tree changes it.
        return Objects.hash(regionGroupId, regionGroupName, regions, listingCounts);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RegionGroup {\n");
        sb.append("    regionGroupId: ").append(toIndentedString(regionGroupId)).append("\n");
        sb.append("    regionGroupName: ").append(toIndentedString(regionGroupName)).append("\n");
        // Nesting adds indentation per level: a Region line "    regionId: 1" inside this list
        // becomes "        regionId: 1", and its suburbs move four spaces further in.
        sb.append("    regions: ").append(toIndentedString(regions)).append("\n");
        sb.append("    listingCounts: ").append(toIndentedString(listingCounts)).append("\n");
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
