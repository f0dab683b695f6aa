/*
 * Holds a point as two Double coordinates plus a wkt string, mapped to and from JSON by Gson. The
 * keys are capitalized (PointX, PointY, Wkt), so incoming JSON must use that exact case. Nothing
 * keeps wkt consistent with pointX and pointY; each is stored independently. equals, hashCode and
 * toString cover all three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GeoPoint {
    public static final String SERIALIZED_NAME_POINT_X = "PointX";
    public static final String SERIALIZED_NAME_POINT_Y = "PointY";
    public static final String SERIALIZED_NAME_WKT = "Wkt";

    /**
     * The Double wrapper lets an absent coordinate stay null rather than becoming 0.0, which would
     * be a real position.
     */
    @SerializedName(SERIALIZED_NAME_POINT_X)
    private Double pointX;

    @SerializedName(SERIALIZED_NAME_POINT_Y)
    private Double pointY;

    @SerializedName(SERIALIZED_NAME_WKT)
    private String wkt;

    public GeoPoint() {
    }

    /**
     * Get pointX
     * @return pointX
    **/
    @javax.annotation.Nullable
    public Double getPointX() {
        return pointX;
    }

    /**
     * Stores the value as given; no range check is applied to either coordinate.
     */
    public void setPointX(Double pointX) {

        this.pointX = pointX;
    }

    public GeoPoint pointX(Double pointX) {
        this.pointX = pointX;
        return this;
    }

    /**
     * Get pointY
     * @return pointY
    **/
    @javax.annotation.Nullable
    public Double getPointY() {
        return pointY;
    }

    public void setPointY(Double pointY) {

        this.pointY = pointY;
    }

    public GeoPoint pointY(Double pointY) {
        this.pointY = pointY;
        return this;
    }

    /**
     * Get wkt
     * @return wkt
    **/
    @javax.annotation.Nullable
    public String getWkt() {
        return wkt;
    }

    public void setWkt(String wkt) {

        this.wkt = wkt;
    }

    /**
     * Returns this so assignments chain, as in new GeoPoint().pointX(1.5).pointY(2.0).
     */
    public GeoPoint wkt(String wkt) {
        this.wkt = wkt;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) o;
        // Objects.equals on Double uses Double.equals, so 0.0 and -0.0 compare unequal while NaN
        // equals NaN, unlike the == operator.
        return Objects.equals(this.pointX, geoPoint.pointX) &&
                Objects.equals(this.pointY, geoPoint.pointY) &&
                Objects.equals(this.wkt, geoPoint.wkt);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; Double.hashCode follows the same rules, so it
        // stays consistent with equals for 0.0, -0.0 and NaN.
        return Objects.hash(pointX, pointY, wkt);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GeoPoint {\n");
        sb.append("    pointX: ").append(toIndentedString(pointX)).append("\n");
        sb.append("    pointY: ").append(toIndentedString(pointY)).append("\n");
        sb.append("    wkt: ").append(toIndentedString(wkt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a wkt of "a\nb" is printed as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
