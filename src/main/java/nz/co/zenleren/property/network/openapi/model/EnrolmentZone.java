/*
 * Carries a zone as an Integer id, a name and a polygon string, mapped to and from JSON by Gson
 * through the @SerializedName keys. Each field has a chaining method that returns this, a getter
 * and a void setter. equals, hashCode and toString all cover the same three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EnrolmentZone {
    public static final String SERIALIZED_NAME_ENROLMENT_ZONE_ID = "enrolmentZoneId";
    public static final String SERIALIZED_NAME_ENROLMENT_ZONE_NAME = "enrolmentZoneName";
    public static final String SERIALIZED_NAME_GEO_POLYGON = "geoPolygon";

    @SerializedName(SERIALIZED_NAME_ENROLMENT_ZONE_ID)
    private Integer enrolmentZoneId;

    @SerializedName(SERIALIZED_NAME_ENROLMENT_ZONE_NAME)
    private String enrolmentZoneName;

    /**
     * Kept as an opaque string; this class never parses or checks its format.
     */
    @SerializedName(SERIALIZED_NAME_GEO_POLYGON)
    private String geoPolygon;

    public EnrolmentZone() {
    }

    /**
     * Returns this so calls chain, as in new
     * EnrolmentZone().enrolmentZoneId(4).enrolmentZoneName("North").
     */
    public EnrolmentZone enrolmentZoneId(Integer enrolmentZoneId) {
        this.enrolmentZoneId = enrolmentZoneId;
        return this;
    }

    /**
     * Get enrolmentZoneId
     * @return enrolmentZoneId
    **/
    @javax.annotation.Nonnull
    public Integer getEnrolmentZoneId() {
        return enrolmentZoneId;
    }

    public void setEnrolmentZoneId(Integer enrolmentZoneId) {
        this.enrolmentZoneId = enrolmentZoneId;
    }


    public EnrolmentZone enrolmentZoneName(String enrolmentZoneName) {
        this.enrolmentZoneName = enrolmentZoneName;
        return this;
    }

    /**
     * Get enrolmentZoneName
     * @return enrolmentZoneName
    **/
    @javax.annotation.Nullable
    public String getEnrolmentZoneName() {
        return enrolmentZoneName;
    }

    public void setEnrolmentZoneName(String enrolmentZoneName) {
        this.enrolmentZoneName = enrolmentZoneName;
    }


    public EnrolmentZone geoPolygon(String geoPolygon) {
        this.geoPolygon = geoPolygon;
        return this;
    }

    /**
     * Get geoPolygon
     * @return geoPolygon
    **/
    @javax.annotation.Nullable
    public String getGeoPolygon() {
        return geoPolygon;
    }

    public void setGeoPolygon(String geoPolygon) {
        this.geoPolygon = geoPolygon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnrolmentZone enrolmentZone = (EnrolmentZone) o;
        // All three fields must match, so two zones with the same id but different names or
        // polygons are unequal.
        return Objects.equals(this.enrolmentZoneId, enrolmentZone.enrolmentZoneId) &&
                Objects.equals(this.enrolmentZoneName, enrolmentZone.enrolmentZoneName) &&
                Objects.equals(this.geoPolygon, enrolmentZone.geoPolygon);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; changing one while the object sits in a
        // hash-based collection leaves it in the wrong bucket.
        return Objects.hash(enrolmentZoneId, enrolmentZoneName, geoPolygon);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EnrolmentZone {\n");
        sb.append("    enrolmentZoneId: ").append(toIndentedString(enrolmentZoneId)).append("\n");
        sb.append("    enrolmentZoneName: ").append(toIndentedString(enrolmentZoneName)).append("\n");
        sb.append("    geoPolygon: ").append(toIndentedString(geoPolygon)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right, so a multi-line polygon string
        // stays nested under its label in toString.
        return o.toString().replace("\n", "\n    ");
    }

}
