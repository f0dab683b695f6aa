/*
 * Holds one school's details for a property listing, copied from a network SchoolDetail and passed
 * between Android components as a Parcelable. The SchoolDetail constructor turns numeric
 * references into Long, and the Parcel constructor rebuilds the same ten fields in the exact order
 * writeToParcel writes them. The location and zone boundary are kept as raw strings, and
 * BARListingUtil parses them only when getLocation or getGeoPolygon is called. equals and hashCode
 * compare all ten fields, so clearing the polygon changes both.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.SchoolDetail;
import nz.co.zenleren.property.util.BARListingUtil;

/**
 * Properties School information.
 */
public class BARSchoolDetailDTO implements BARSchoolDetail {

    private static final long serialVersionUID = 1433732351998703326L;

    /**
     * Offset added to the school number in getViewId to build a view identifier.
     */
    private static final int viewId = 10;

    private Long listingNo;

    private Integer schoolNo;

    private Boolean inZone;

    private Long distanceToSchoolInMetres;

    private String name;

    private String address;

    private String suburb;

    private String region;

    private String geoPoint;

    private String geoPolygon;

    public BARSchoolDetailDTO(SchoolDetail schoolDetail) {
        // A null listing reference stays null; otherwise longValue converts it to long, and the
        // distance below follows the same rule.
        this.listingNo = schoolDetail.getListingRefNo() != null ? schoolDetail.getListingRefNo().longValue() : null;
        this.schoolNo = schoolDetail.getSchoolRefNo();
        this.inZone = schoolDetail.getInZone();
        this.distanceToSchoolInMetres = schoolDetail.getDistanceToSchoolInMetres() != null ? schoolDetail.getDistanceToSchoolInMetres().longValue() : null;
        this.name = schoolDetail.getName();
        this.address = schoolDetail.getAddress();
        this.suburb = schoolDetail.getSuburb();
        this.region = schoolDetail.getRegion();
        this.geoPoint = schoolDetail.getGeoPoint();
        this.geoPolygon = schoolDetail.getGeoPolygon();
    }

    @Override
    public Long getListingNo() {

        return listingNo;
    }

    @Override
    public Boolean getInZone() {

        return inZone;
    }

    /**
     * Always reports no zone, whether or not geoPolygon is set.
     */
    @Override
    public boolean getHasZone() {

        return false;
    }

    @Override
    public Long getDistanceToSchoolInMetres() {

        return distanceToSchoolInMetres;
    }

    /**
     * Unboxes schoolNo, so it must be set; unboxing a null Integer throws NullPointerException.
     */
    @Override
    public int getSchoolReferenceNumber() {
        return schoolNo;
    }

    /**
     * Adds the fixed offset to the school number, so school 42 gives view id 52; like
     * getSchoolReferenceNumber, it needs schoolNo to be non-null.
     */
    @Override
    public int getViewId() {

        return (schoolNo + viewId);
    }

    @Override
    public String getName() {

        return name;
    }

    /**
     * Returns null when no point is stored, but throws IllegalStateException naming the school and
     * the raw point when a stored point cannot be parsed.
     */
    @Override
    public LatLng getLocation() {

        if (geoPoint == null) {
            return null;

        } else {
            LatLng latLng = BARListingUtil.getLatLngForPoint(geoPoint);

            if (latLng == null) {
                throw new IllegalStateException("geo-point could not be resolved to location: " + schoolNo + ", " + geoPoint);
            }

            return latLng;
        }
    }

    /**
     * Street and address return the same stored value.
     */
    @Override
    public String getStreet() {

        return address;
    }

    @Override
    public String getAddress() {

        return address;
    }

    /**
     * Parses the stored polygon string on each call; a null or empty string yields null rather
     * than an empty list.
     */
    @Override
    public List<LatLng> getGeoPolygon() {

        if (TextUtils.isEmpty(geoPolygon)) {
            return null;

        } else {
            return BARListingUtil.getLatLngsForPolygonString(geoPolygon);
        }
    }

    /**
     * After this, getGeoPolygon returns null, the parcel carries a null polygon, and equals and
     * hashCode no longer match a copy that still holds it.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue so nulls survive the round trip; this order must
        // match the Parcel constructor exactly, or values are read into the wrong fields.
        dest.writeValue(this.listingNo);
        dest.writeValue(this.schoolNo);
        dest.writeValue(this.inZone);
        dest.writeValue(this.distanceToSchoolInMetres);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.suburb);
        dest.writeString(this.region);
        dest.writeString(this.geoPoint);
        dest.writeString(this.geoPolygon);
    }

    /**
     * Creates an instance with every field null.
     */
    public BARSchoolDetailDTO() {
    }

    protected BARSchoolDetailDTO(Parcel in) {
        // Reads fields in the order writeToParcel wrote them and casts each boxed value back.
        this.listingNo = (Long) in.readValue(Long.class.getClassLoader());
        this.schoolNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inZone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.distanceToSchoolInMetres = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.address = in.readString();
        this.suburb = in.readString();
        this.region = in.readString();
        this.geoPoint = in.readString();
        this.geoPolygon = in.readString();
    }

    /**
     * Lets Android recreate single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BARSchoolDetailDTO> CREATOR = new Parcelable.Creator<BARSchoolDetailDTO>() {
        @Override
        public BARSchoolDetailDTO createFromParcel(Parcel source) {
            return new BARSchoolDetailDTO(source);
        }

        @Override
        public BARSchoolDetailDTO[] newArray(int size) {
            return new BARSchoolDetailDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so an instance of a subclass never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        BARSchoolDetailDTO that = (BARSchoolDetailDTO) o;
        return Objects.equals(listingNo, that.listingNo) &&
                Objects.equals(schoolNo, that.schoolNo) &&
                Objects.equals(inZone, that.inZone) &&
                Objects.equals(distanceToSchoolInMetres, that.distanceToSchoolInMetres) &&
                Objects.equals(name, that.name) &&
                Objects.equals(address, that.address) &&
                Objects.equals(suburb, that.suburb) &&
                Objects.equals(region, that.region) &&
                Objects.equals(geoPoint, that.geoPoint) &&
                Objects.equals(geoPolygon, that.geoPolygon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listingNo, schoolNo, inZone, distanceToSchoolInMetres, name, address, suburb, region, geoPoint, geoPolygon);
    }
}
