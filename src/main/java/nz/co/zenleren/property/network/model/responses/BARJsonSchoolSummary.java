/*
 * Gson-mapped short form of a school that fills the BARSchool contract with only the reference
 * number, zone flag, name, street, suburb, region and point. The listing-specific getters return
 * null and no polygon is ever stored. It also carries the "RowTtl" count, exposed outside the
 * interface by getTotalItemCount. The Parcel constructor reads the eight fields in the order
 * writeToParcel writes them, with the boxed values going through writeValue and readValue so that
 * nulls are kept.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonSchoolSummary implements BARSchool {

    private static final long serialVersionUID = 1738411496998503999L;

    /**
     * Same offset as in BARJsonSchool: school 25 gets view id 35.
     */
    private static final int viewId = 0x0a;

    @SerializedName("ApiRef")
    private Integer schoolNo;

    @SerializedName("HasZone")
    private Boolean hasZone;

    @SerializedName("Name")
    private String name;

    @SerializedName("Street")
    private String street;

    @SerializedName("Suburb")
    private String suburb;

    @SerializedName("Region")
    private String region;

    @SerializedName("GeoCode")
    private String geoPoint;

    @SerializedName("RowTtl")
    private Integer totalItemCount;

    /**
     * The summary has no fields for listing number, zone membership or distance, so these three
     * getters always return null.
     */
    @Override
    public Long getListingNo() {

        return null;
    }

    @Override
    public Boolean getInZone() {

        return null;
    }

    @Override
    public Long getDistanceToSchoolInMetres() {

        return null;
    }

    /**
     * Unboxes schoolNo, so a summary without "ApiRef" throws NullPointerException here and in
     * getViewId.
     */
    @Override
    public int getSchoolReferenceNumber() {

        return schoolNo;
    }

    @Override
    public int getViewId() {

        return schoolNo + viewId;
    }

    @Override
    public String getName() {

        return name;
    }

    /**
     * A null point gives null; an unparseable point throws IllegalStateException with the school
     * number and the raw GeoCode string.
     */
    @Override
    public LatLng getLocation() {

        if (geoPoint == null) {
            return null;
        }

        LatLng LatLng = BARListingUtil.getLatLngForPoint(geoPoint);

        if (LatLng == null) {
            throw new IllegalStateException("geo-point could not be resolved to location: " + schoolNo + ", " + geoPoint);
        }

        return LatLng;
    }

    @Override
    public String getStreet() {

        return street;
    }

    /**
     * The street doubles as the full address.
     */
    @Override
    public String getAddress() {

        return street;
    }

    @Override
    public List<LatLng> getGeoPolygon() {

        return null;
    }

    /**
     * Nothing to clear, as getGeoPolygon already always returns null.
     */
    @Override
    public void clearGeoPolygon() {

    }

    @Override
    public String getSuburb() {

        return suburb;
    }

    @Override
    public String getRegion() {

        return region;
    }

    /**
     * Unboxes hasZone, so a missing "HasZone" key throws NullPointerException rather than giving
     * false.
     */
    @Override
    public boolean getHasZone() {

        return hasZone;
    }

    public Integer getTotalItemCount() {

        return totalItemCount;
    }

    public BARJsonSchoolSummary() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(schoolNo);
        dest.writeValue(hasZone);
        dest.writeString(name);
        dest.writeString(street);
        dest.writeString(suburb);
        dest.writeString(region);
        dest.writeString(geoPoint);
        dest.writeValue(totalItemCount);
    }

    protected BARJsonSchoolSummary(Parcel in) {

        schoolNo = (Integer) in.readValue(Integer.class.getClassLoader());
        hasZone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        name = in.readString();
        street = in.readString();
        suburb = in.readString();
        region = in.readString();
        geoPoint = in.readString();
        totalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Parcelable.Creator<BARJsonSchoolSummary> CREATOR = new Parcelable.Creator<BARJsonSchoolSummary>() {
        @Override
        public BARJsonSchoolSummary createFromParcel(Parcel in) {
            return new BARJsonSchoolSummary(in);
        }

        @Override
        public BARJsonSchoolSummary[] newArray(int size) {
            return new BARJsonSchoolSummary[size];
        }
    };
}
