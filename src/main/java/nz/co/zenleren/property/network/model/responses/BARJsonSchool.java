/*
 * Gson-mapped school linked to a listing, with zone membership, distance, name, address parts and
 * geometry held as the raw JSON values. The location and the zone polygon stay as strings and are
 * parsed through BARListingUtil only when their getters are called, so a malformed point surfaces
 * at read time. Parcel writing and the Parcel constructor handle the ten fields in one shared
 * order. They use writeValue and readValue for the boxed numbers and the flag so that nulls
 * survive the round trip.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARJsonSchool implements BARSchool {

    private static final long serialVersionUID = 1433732351998703326L;

    /**
     * Offset added to the school number to form a view id; school 25 gives 25 + 10 = 35.
     * BARJsonSchoolSummary uses the same offset, so both kinds of school get the same view id for
     * one school number.
     */
    private static final int viewId = 0x0a;

    @SerializedName("Listing_Ref_No")
    private Long listingNo;

    @SerializedName("School_Ref_No")
    private Integer schoolNo;

    @SerializedName("In_Zone")
    private Boolean inZone;

    @SerializedName("DistanceToSchoolInMetres")
    private Long distanceToSchoolInMetres;

    @SerializedName("Name")
    private String name;

    @SerializedName("Address")
    private String address;

    @SerializedName("Suburb")
    private String suburb;

    @SerializedName("Region")
    private String region;

    @SerializedName("GeoPoint")
    private String geoPoint;

    @SerializedName("GeoPolygon")
    private String geoPolygon;

    @Override
    public Long getListingNo() {

        return listingNo;
    }

    @Override
    public Boolean getInZone() {

        return inZone;
    }

    @Override
    public Long getDistanceToSchoolInMetres() {

        return distanceToSchoolInMetres;
    }

    /**
     * Unboxes schoolNo, so it must have been set from JSON or a Parcel; a null value throws
     * NullPointerException here and in getViewId.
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
     * A missing point gives null, but a point string that BARListingUtil cannot parse throws
     * IllegalStateException naming the school number and the raw string.
     */
    @Override
    public LatLng getLocation() {

        if (geoPoint == null) {
            return null;
        }

        LatLng LatLng = BARListingUtil.getLatLngForPoint(geoPoint);

        if (LatLng == null) {
            throw new IllegalStateException("geo-point could not be resolved to location: " + schoolNo + ", " +
                                            geoPoint);
        }

        return LatLng;
    }

    @Override
    public String getStreet() {

        return address;
    }

    @Override
    public String getAddress() {

        return address; // fixme: same as street
    }

    /**
     * Both null and empty strings give null; anything else is parsed anew on each call.
     */
    @Override
    public List<LatLng> getGeoPolygon() {

        if (TextUtils.isEmpty(geoPolygon)) {
            return null;
        }

        return BARListingUtil.getLatLngsForPolygonString(geoPolygon);
    }

    /**
     * Drops the raw polygon, so later getGeoPolygon calls return null and writeToParcel writes
     * null for it.
     */
    @Override
    public void clearGeoPolygon() {

        geoPolygon = null;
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
     * Always false for this type, without consulting the In_Zone value.
     */
    @Override
    public boolean getHasZone() {
        return false;
    }

    public BARJsonSchool() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(listingNo);
        dest.writeValue(schoolNo);
        dest.writeValue(inZone);
        dest.writeValue(distanceToSchoolInMetres);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(suburb);
        dest.writeString(region);
        dest.writeString(geoPoint);
        dest.writeString(geoPolygon);
    }

    protected BARJsonSchool(Parcel in) {

        listingNo = (Long) in.readValue(Long.class.getClassLoader());
        schoolNo = (Integer) in.readValue(Integer.class.getClassLoader());
        inZone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        distanceToSchoolInMetres = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        suburb = in.readString();
        region = in.readString();
        geoPoint = in.readString();
        geoPolygon = in.readString();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Parcelable.Creator<BARJsonSchool> CREATOR = new Parcelable.Creator<BARJsonSchool>() {
        @Override
        public BARJsonSchool createFromParcel(Parcel in) {
            return new BARJsonSchool(in);
        }

        @Override
        public BARJsonSchool[] newArray(int size) {
            return new BARJsonSchool[size];
        }
    };
}
