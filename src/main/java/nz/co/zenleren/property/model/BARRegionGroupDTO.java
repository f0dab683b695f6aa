/*
 * Turns a network RegionGroup into a BARRegionGroup that holds an id, a name, its regions and
 * listing counts. Each region becomes a BARRegionDTO, which in turn converts its own suburbs, so
 * one call converts the whole tree. Absent regions or counts stay null in the fields, but the
 * getters return an empty list or a default counts object. Parcelling writes id, name, regions,
 * then counts, and the parcel constructor reads them back in that order.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.RegionGroup;
import nz.co.zenleren.property.util.BARArrayUtil;

public class BARRegionGroupDTO implements BARRegionGroup
{

    public static final Parcelable.Creator<BARRegionGroupDTO> CREATOR = new Parcelable.Creator<BARRegionGroupDTO>()
    {
        @Override
        public BARRegionGroupDTO createFromParcel(final Parcel source)
        {
            return new BARRegionGroupDTO(source);
        }

        @Override
        public BARRegionGroupDTO[] newArray(final int size)
        {
            return new BARRegionGroupDTO[size];
        }
    };
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int regionGroupId;

    private String regionGroupName;

    private List<BARRegionDTO> regions;

    private BARListingCountsDTO listingCounts;

    public BARRegionGroupDTO(RegionGroup regionGroup)
    {
        this.regionGroupId = regionGroup.getRegionGroupId();

        this.regionGroupName = regionGroup.getRegionGroupName();

        // Each region is mapped to a BARRegionDTO, and a null region list stays null.
        this.regions = (regionGroup.getRegions() != null ? BARArrayUtil.map(regionGroup.getRegions(), BARRegionDTO::new) : null);

        this.listingCounts = (regionGroup.getListingCounts() != null ? new BARListingCountsDTO(regionGroup.getListingCounts()) : null);
    }

    /**
     * Leaves the id at 0 and the name, regions and counts null; the getters then give an empty
     * list and default counts.
     */
    public BARRegionGroupDTO()
    {
    }

    /**
     * Must read in the same order writeToParcel writes: id, name, region list, counts.
     */
    protected BARRegionGroupDTO(Parcel in)
    {
        regionGroupId = in.readInt();
        regionGroupName = in.readString();
        regions = in.createTypedArrayList(BARRegionDTO.CREATOR);
        listingCounts = in.readParcelable(BARListingCountsDTO.class.getClassLoader());
    }

    @Override
    public int getRegionGroupId()
    {
        return regionGroupId;
    }

    @Override
    public String getName()
    {
        return regionGroupName;
    }

    @Override
    public List<? extends BARRegion> getRegions()
    {
        // Gives an immutable empty list when no regions are held.
        if (regions != null)
            return regions;
        else
            return Collections.emptyList();
    }

    @Override
    public BARListingCounts getListingCounts()
    {
        // Builds a new default counts object on each call when none is held.
        if (listingCounts != null)
            return listingCounts;
        else
            return new BARListingCountsDTO();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(regionGroupId);
        dest.writeString(regionGroupName);
        dest.writeTypedList(regions);
        // Counts are written last to match the last read in the parcel constructor.
        dest.writeParcelable(listingCounts, 0);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, unlike BARRegionDTO.equals, which accepts any BARRegion.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        BARRegionGroupDTO that = (BARRegionGroupDTO) o;
        // Objects.equals is null-safe. The lists are compared element by element in order using
        // BARRegionDTO.equals, which looks only at region id and name, so two groups whose regions
        // differ only in suburbs still count as equal.
        return regionGroupId == that.regionGroupId
                && Objects.equals(regionGroupName, that.regionGroupName)
                && Objects.equals(regions, that.regions)
                && Objects.equals(listingCounts, that.listingCounts);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hash(regionGroupId, regionGroupName, regions, listingCounts);
    }
}
