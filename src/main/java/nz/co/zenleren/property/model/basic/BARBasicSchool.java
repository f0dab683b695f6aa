/*
 * Holds a school as a reference number and a name, and answers every other school field with fixed
 * defaults: empty street, suburb and region, no zone and no location. Equality checks the exact
 * class, then the number and the name, and the hash uses the same two values. It can travel
 * through an Android Parcel or Java serialization.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import nz.co.zenleren.property.model.BARSchool;

public class BARBasicSchool implements BARSchool, Serializable {

    private static final long serialVersionUID = 4978933990629576973L;

    // Offset added to the school number to form the view id.
    private static final int viewId = 10;

    private Integer schoolNo;

    private String name;

    public BARBasicSchool(Integer schoolNo, String name) {
        this.schoolNo = schoolNo;
        this.name = name;
    }

    /**
     * Leaves schoolNo and name null, and until both are set getSchoolReferenceNumber, getViewId,
     * equals and hashCode throw NullPointerException when they unbox or call methods on them.
     */
    public BARBasicSchool() {
    }

    @Override
    public int getSchoolReferenceNumber() {
        return schoolNo;
    }

    @Override
    public int getViewId() {
        // Example: school number 42 gives view id 52.
        return schoolNo + viewId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getStreet() {
        return "";
    }

    @Override
    public String getSuburb() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public boolean getHasZone() {
        return false;
    }

    @Override
    public LatLng getLocation() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // BARBasicSchool.
        if (o == null || getClass() != o.getClass()) return false;

        BARBasicSchool that = (BARBasicSchool) o;

        // Equality: school number and name.
        if (!schoolNo.equals(that.schoolNo)) return false;
        if (!name.equals(that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = schoolNo.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null schoolNo survive the round trip, and the Parcel constructor below
        // reads it back as an Integer.
        dest.writeValue(this.schoolNo);
        dest.writeString(this.name);
    }

    protected BARBasicSchool(Parcel in) {
        this.schoolNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<BARBasicSchool> CREATOR = new Parcelable.Creator<BARBasicSchool>() {
        @Override
        public BARBasicSchool createFromParcel(Parcel source) {
            return new BARBasicSchool(source);
        }

        @Override
        public BARBasicSchool[] newArray(int size) {
            return new BARBasicSchool[size];
        }
    };
}
