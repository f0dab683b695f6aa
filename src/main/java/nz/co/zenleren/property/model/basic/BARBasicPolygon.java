/*
 * Holds a map polygon's points together with a derived centre and search radius. The public
 * constructor copies the points. It takes the centre as the midpoint of the second and fourth
 * points, and the radius as the spherical distance from the fourth point to that centre in whole
 * metres. All three fields are transient, so Java serialization goes through the custom
 * writeObject/readObject pair, while Parcel transport uses writeToParcel and the Parcel
 * constructor. Both formats store the centre and radius rather than recomputing them.
 */
package nz.co.zenleren.property.model.basic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.model.BARPolygon;

public class BARBasicPolygon implements BARPolygon {

    public static final Parcelable.Creator<BARBasicPolygon> CREATOR = new Parcelable.Creator<BARBasicPolygon>() {
        @Override
        public BARBasicPolygon createFromParcel(final Parcel source) {
            return new BARBasicPolygon(source);
        }

        @Override
        public BARBasicPolygon[] newArray(final int size) {
            return new BARBasicPolygon[size];
        }
    };

    private static final long serialVersionUID = 5857481744040049922L;

    private transient List<? extends LatLng> mPoints;
    private transient LatLng mCenter;
    private transient int mSearchDistance;

    public BARBasicPolygon(final List<? extends LatLng> points) {

        // At least four points are needed because indices 1 and 3 are read below; three or fewer
        // throws IllegalArgumentException.
        if (points.size() < 4) {
            throw new IllegalArgumentException("polygon must have 3 points. has: " + points.size());
        }

        // Copying means later changes to the caller's list do not alter this polygon.
        mPoints = new ArrayList<>(points);

        // Calculate center and search distance
        final LatLng far = mPoints.get(3);

        final LatLng p2 = mPoints.get(1);
        // The midpoint is a plain average of coordinates, treating points 1 and 3 as opposite
        // corners. For (-36.0, 174.0) and (-37.0, 175.0), the centre is (-36.5, 174.5).
        double lat = (far.latitude + p2.latitude) / 2.0;
        double lng = (far.longitude + p2.longitude) / 2.0;
        final LatLng center = new LatLng(lat, lng);

        // SphericalUtil returns metres as a double, and the cast drops the fraction, so 1234.9 m
        // becomes 1234.
        final int distance = (int)SphericalUtil.computeDistanceBetween(far, center);

        mCenter = center;
        mSearchDistance = distance;
    }

    /**
     * Restores the stored centre and radius directly, without the four-point check of the public
     * constructor.
     */
    protected BARBasicPolygon(final Parcel in) {
        mPoints = in.createTypedArrayList(LatLng.CREATOR);
        mCenter = in.readParcelable(LatLng.class.getClassLoader());
        mSearchDistance = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(mPoints);
        dest.writeParcelable(mCenter, flags);
        dest.writeInt(mSearchDistance);
    }

    /**
     * Writes latitudes and longitudes as two parallel lists, with the centre appended as the last
     * entry of each, followed by the radius. readObject depends on this exact layout.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {

        out.defaultWriteObject();

        final List<Double> latitudes = new ArrayList<>();
        final List<Double> longitudes = new ArrayList<>();

        for(LatLng point : mPoints) {
            latitudes.add(point.latitude);
            longitudes.add(point.longitude);
        }

        latitudes.add(mCenter.latitude);
        longitudes.add(mCenter.longitude);

        out.writeObject(latitudes);
        out.writeObject(longitudes);

        out.writeInt(mSearchDistance);
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {

        in.defaultReadObject();

        final List<Double> latitudes = (List<Double>)in.readObject();
        final List<Double> longitudes = (List<Double>)in.readObject();

        final List<LatLng> points = new ArrayList<>();

        // Every entry except the last becomes a polygon point, and the last becomes the centre.
        // With four points stored the lists hold five entries, so indices 0 to 3 are points and
        // index 4 is the centre.
        for(int i = 0; i < latitudes.size(); i++) {
            final LatLng p = new LatLng(latitudes.get(i), longitudes.get(i));
            if (i < latitudes.size() - 1) {
                points.add(p);
            }

            if (i == latitudes.size() - 1) {
                mCenter = new LatLng(latitudes.get(i), longitudes.get(i));
            }
        }

        mPoints = points;
        // Read after the two lists, matching the write order in writeObject.
        mSearchDistance = in.readInt();
    }

    @Override
    public List<? extends LatLng> getPoints() {
        return mPoints;
    }

    @Override
    public LatLng getCenter() {
        return mCenter;
    }

    @Override
    public int getSearchDistance() {
        return mSearchDistance;
    }

    /**
     * Compares radius, centre and the full ordered point list. The same shape listed from a
     * different starting corner therefore counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BARBasicPolygon polygon = (BARBasicPolygon)o;

        if (mSearchDistance != polygon.mSearchDistance) {
            return false;
        }

        if (!mCenter.equals(polygon.mCenter)) {
            return false;
        }

        return mPoints.equals(polygon.mPoints);
    }

    @Override
    public int hashCode() {
        int result = mCenter.hashCode();
        result = 31 * result + mSearchDistance;
        result = 31 * result + mPoints.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BARBasicPolygon{" +
                "mPoints=" + mPoints +
                ", mCenter=" + mCenter +
                ", mSearchDistance=" + mSearchDistance +
                '}';
    }
}
