/*
 * Turns a network Region into an immutable BARRegion with an id, name, WGS polygon, suburbs and
 * listing counts. Nested suburbs become BARSuburbDTO through BARArrayUtil.map, and the counts are
 * wrapped in BARListingCountsDTO. Absent suburbs or counts stay null in the fields, but the
 * getters return an empty list or a default counts object instead. A Parcel round trip keeps the
 * fixed order id, name, suburbs, counts, polygon. Equality works against any BARRegion and
 * compares only the id and name.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.network.openapi.model.Region;
import nz.co.zenleren.property.util.BARArrayUtil;

public class BARRegionDTO implements BARRegion
{
    public static final Parcelable.Creator<BARRegionDTO> CREATOR = new Parcelable.Creator<BARRegionDTO>()
    {
        @Override
        public BARRegionDTO createFromParcel(final Parcel source)
        {
            return new BARRegionDTO(source);
        }

        @Override
        public BARRegionDTO[] newArray(final int size)
        {
            return new BARRegionDTO[size];
        }
    };
    private static final long serialVersionUID = 1078036558144819513L;
    /**
     * Offset added to the region id to form the view id, so region 5 gets view id 205.
     */
    private static final int viewId = 200;
    private final BARListingCountsDTO listingCounts;
    private final int regionId;
    private final String regionName;
    private final List<BARSuburbDTO> suburbs;
    private final String polygon;

    public BARRegionDTO(Region region)
    {
        this.regionId = region.getRegionId();
        this.regionName = region.getRegionName();
        // A null suburb list from the network stays null here, and getSuburbs hides that as an
        // empty list.
        this.suburbs = (region.getSuburbs() != null ? BARArrayUtil.map(region.getSuburbs(), BARSuburbDTO::new) : null);

        this.listingCounts = (region.getListingCounts() != null ? new BARListingCountsDTO(region.getListingCounts()) : null);

        this.polygon = region.getPolygonWgs();
    }

    /**
     * Must read in the same order writeToParcel writes. A null suburb list that was written is
     * restored as null by createTypedArrayList.
     */
    protected BARRegionDTO(Parcel in)
    {
        regionId = in.readInt();
        regionName = in.readString();
        suburbs = in.createTypedArrayList(BARSuburbDTO.CREATOR);
        listingCounts = in.readParcelable(BARListingCountsDTO.class.getClassLoader());
        polygon = in.readString();
    }

    @Override
    public int getRegionId()
    {
        return regionId;
    }

    @Override
    public int getViewId()
    {
        return regionId + viewId;
    }

    @Override
    public String getName()
    {
        return regionName;
    }

    @Override
    public List<? extends BARSuburb> getSuburbs()
    {
        // Collections.emptyList is immutable, so callers must not add to the list they get back.
        if (suburbs != null)
            return suburbs;
        else
            return Collections.emptyList();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String getPolygon()
    {
        return polygon;
    }

    @Override
    public BARListingCounts getListingCounts()
    {
        // With no counts, each call builds a new default BARListingCountsDTO; nothing is cached.
        if (listingCounts != null)
            return listingCounts;
        else
            return new BARListingCountsDTO();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeTypedList(suburbs);
        dest.writeParcelable(listingCounts, flags);
        dest.writeString(polygon);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof BARRegion))
        {
            return false;
        }

        BARRegion objRegion = (BARRegion) obj;

        // Accepts any BARRegion implementation, not just this class, and relies on regionName
        // being non-null. Suburbs, polygon and counts are ignored.
        return regionId == objRegion.getRegionId() && regionName.equals(objRegion.getName());
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so region id 3 hashes to 93 plus the name's hash.
        return regionId * 31 + regionName.hashCode();
    }
}
