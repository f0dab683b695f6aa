/*
 * Holds a school's details copied from the network School model and serves them through BARSchool.
 * The map location is worked out from the stored geo-code string on each call. Instances are
 * parcelled field by field in a fixed order. Two instances are equal when all stored fields match,
 * including the total row count.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import nz.co.zenleren.property.network.openapi.model.School;
import nz.co.zenleren.property.util.BARListingUtil;

public class BARSchoolDTO implements BARSchool {

    private static final long serialVersionUID = 1738411496998503999L;

    /**
     * Offset added to the school number to form the view id.
     */
    private static final int viewId = 10;

    private Integer schoolNo;
    private Boolean hasZone;
    private String name;
    private String street;
    private String suburb;
    private String region;
    private String geoPoint;

    /**
     * Copied from the model's row total; it is parcelled and compared in equals, but it is not
     * part of BARSchool.
     */
    private Integer totalItemCount;

    public BARSchoolDTO(School json) {
        // The model's API reference is used as the school number.
        schoolNo = json.getApiRef();
        hasZone = json.getHasZone();

        name = json.getName();

        street = json.getStreet();
        suburb = json.getSuburb();
        region = json.getRegion();

        geoPoint = json.getGeoCode();

        totalItemCount = json.getRowTtl();
    }

    @Override
    public int getSchoolReferenceNumber() {
        // Auto-unboxing means a null school number, as left by the no-arg constructor, throws a
        // NullPointerException here.
        return schoolNo;
    }

    @Override
    public int getViewId() {
        // For school number 42 the view id is 42 + 10 = 52; a null school number fails the same
        // way as in getSchoolReferenceNumber.
        return schoolNo + viewId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LatLng getLocation() {
        // A missing geo-code gives no location, but a geo-code that cannot be resolved throws
        // IllegalStateException with the school number and the raw string.
        if (geoPoint == null) return null;
        LatLng location = BARListingUtil.getLatLngForPoint(geoPoint);
        if (location == null) {
            throw new IllegalStateException("geo-point could not be resolved to location: " + schoolNo +", " + geoPoint);
        }
        return location;
    }

    @Override
    public String getStreet() {
        return street;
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
    public boolean getHasZone() {
        // A null zone flag counts as false, so callers always get a primitive answer.
        return Boolean.TRUE.equals(hasZone);
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    /**
     * All fields stay null here, so the number-based getters throw until the fields are filled in
     * some other way.
     */
    public BARSchoolDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integer and Boolean fields use writeValue so that null survives the round trip; the
        // order must match the Parcel constructor below.
        dest.writeValue(this.schoolNo);
        dest.writeValue(this.hasZone);
        dest.writeString(this.name);
        dest.writeString(this.street);
        dest.writeString(this.suburb);
        dest.writeString(this.region);
        dest.writeString(this.geoPoint);
        dest.writeValue(this.totalItemCount);
    }

    protected BARSchoolDTO(Parcel in) {
        this.schoolNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasZone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.street = in.readString();
        this.suburb = in.readString();
        this.region = in.readString();
        this.geoPoint = in.readString();
        this.totalItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BARSchoolDTO> CREATOR = new Parcelable.Creator<BARSchoolDTO>() {
        @Override
        public BARSchoolDTO createFromParcel(Parcel source) {
            return new BARSchoolDTO(source);
        }

        @Override
        public BARSchoolDTO[] newArray(int size) {
            return new BARSchoolDTO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // BARSchoolDTO, even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        BARSchoolDTO that = (BARSchoolDTO) o;
        return Objects.equals(schoolNo, that.schoolNo)
                && Objects.equals(hasZone, that.hasZone)
                && Objects.equals(name, that.name)
                && Objects.equals(street, that.street)
                && Objects.equals(suburb, that.suburb)
                && Objects.equals(region, that.region)
                && Objects.equals(geoPoint, that.geoPoint)
                && Objects.equals(totalItemCount, that.totalItemCount);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so objects that are equal also have equal
        // hashes.
        return Objects.hash(schoolNo, hasZone, name, street, suburb, region, geoPoint, totalItemCount);
    }
}
