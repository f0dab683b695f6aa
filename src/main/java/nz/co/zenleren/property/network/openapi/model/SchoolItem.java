/*
 * Holds one school record with its enrolment zones as a mutable data object that Gson can map to
 * and from JSON, with lower-camel JSON keys bound through @SerializedName. The scalar fields work
 * as in a simple bean: a fluent setter returning this, a getter and a void setter. The zone list
 * can be replaced whole or grown one item at a time. Equality, hashing and the printed form all
 * cover the seven fields, including the list's contents.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SchoolItem {
    public static final String SERIALIZED_NAME_SCHOOL_ID = "schoolId";

    @SerializedName("schoolId")
    private Integer schoolId;

    public static final String SERIALIZED_NAME_NAME = "name";

    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_ADDRESS = "address";

    @SerializedName("address")
    private String address;

    public static final String SERIALIZED_NAME_SUBURB = "suburb";

    @SerializedName("suburb")
    private String suburb;

    public static final String SERIALIZED_NAME_CITY = "city";

    @SerializedName("city")
    private String city;

    public static final String SERIALIZED_NAME_GEO_POINT = "geoPoint";

    @SerializedName("geoPoint")
    private String geoPoint;

    public static final String SERIALIZED_NAME_ENROLMENT_ZONES = "enrolmentZones";

    /**
     * Null until it is set or the first zone is added; a list passed to the fluent method or the
     * setter is stored by reference, so later changes made through the caller's list show up here
     * too.
     */
    @SerializedName("enrolmentZones")
    private List<EnrolmentZone> enrolmentZones;

    public SchoolItem schoolId(Integer schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    /**
     * Gets or Sets schoolId.
     *
     * @return schoolId
     **/
    @Nonnull
    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public SchoolItem name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets or Sets name.
     *
     * @return name
     **/
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SchoolItem address(String address) {
        this.address = address;
        return this;
    }

    /**
     * Gets or Sets address.
     *
     * @return address
     **/
    @Nullable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public SchoolItem suburb(String suburb) {
        this.suburb = suburb;
        return this;
    }

    /**
     * Gets or Sets suburb.
     *
     * @return suburb
     **/
    @Nullable
    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public SchoolItem city(String city) {
        this.city = city;
        return this;
    }

    /**
     * Gets or Sets city.
     *
     * @return city
     **/
    @Nullable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public SchoolItem geoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
        return this;
    }

    /**
     * Gets or Sets geoPoint.
     *
     * @return geoPoint
     **/
    @Nullable
    public String getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
    }

    public SchoolItem enrolmentZones(List<EnrolmentZone> enrolmentZones) {
        this.enrolmentZones = enrolmentZones;
        return this;
    }

    /**
     * Creates an empty ArrayList on first use and then appends, so a run of adds on a fresh object
     * needs no setup; when a list was supplied earlier, the item goes into that same list object.
     */
    public SchoolItem addEnrolmentZonesItem(EnrolmentZone enrolmentZonesItem) {
        if (enrolmentZones == null) {
            enrolmentZones = new ArrayList<>();
        }
        enrolmentZones.add(enrolmentZonesItem);
        return this;
    }

    /**
     * Gets or Sets enrolmentZones.
     *
     * @return enrolmentZones
     **/
    @Nullable
    public List<EnrolmentZone> getEnrolmentZones() {
        return enrolmentZones;
    }

    public void setEnrolmentZones(List<EnrolmentZone> enrolmentZones) {
        this.enrolmentZones = enrolmentZones;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SchoolItem schoolItem = (SchoolItem)o;
        // The list compares element by element in order, so two items holding the same zones in a
        // different order are not equal, and null and an empty list also differ.
        return Objects.equals(schoolId, schoolItem.schoolId) && Objects.equals(name, schoolItem.name) && Objects.equals(address, schoolItem.address) && Objects.equals(suburb, schoolItem.suburb) && Objects.equals(city, schoolItem.city) && Objects.equals(geoPoint, schoolItem.geoPoint) && Objects.equals(enrolmentZones, schoolItem.enrolmentZones);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, including the list, so changing the
        // list after the item is put in a hash-based set or map changes its hash code.
        return Objects.hash(schoolId, name, address, suburb, city, geoPoint, enrolmentZones);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class SchoolItem {\n");
        sb.append("    schoolId: ").append(toIndentedString(schoolId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    city: ").append(toIndentedString(city)).append("\n");
        sb.append("    geoPoint: ").append(toIndentedString(geoPoint)).append("\n");
        // The list's own toString goes through the indenting helper, so any newlines in the zones'
        // text are shifted right under the enrolmentZones label.
        sb.append("    enrolmentZones: ").append(toIndentedString(enrolmentZones)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null as "null" and otherwise adds four spaces after each newline in the value's text,
     * keeping nested output indented one level deeper.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
