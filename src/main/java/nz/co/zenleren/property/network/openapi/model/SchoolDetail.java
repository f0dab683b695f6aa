/*
 * Holds one school's details as a mutable data object that Gson can map to and from JSON, with
 * each field bound to a capitalised JSON key through @SerializedName. Every field is a nullable
 * boxed or String value and starts as null. Each field has three accessors: a fluent setter that
 * returns this for chaining, a getter and a plain void setter. equals and hashCode both cover all
 * ten fields, so they stay consistent, and toString prints each field on its own indented line.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SchoolDetail {
    /**
     * Each public key constant repeats the literal in the annotation that follows it rather than
     * being referenced by it, so renaming a JSON key means editing both places.
     */
    public static final String SERIALIZED_NAME_LISTING_REF_NO = "Listing_Ref_No";

    @SerializedName("Listing_Ref_No")
    private Integer listingRefNo;

    public static final String SERIALIZED_NAME_SCHOOL_REF_NO = "School_Ref_No";

    @SerializedName("School_Ref_No")
    private Integer schoolRefNo;

    public static final String SERIALIZED_NAME_IN_ZONE = "In_Zone";

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set or not filled in
     * from JSON; callers unboxing it must check for null first.
     */
    @SerializedName("In_Zone")
    private Boolean inZone;

    public static final String SERIALIZED_NAME_DISTANCE_TO_SCHOOL_IN_METRES = "DistanceToSchoolInMetres";

    @SerializedName("DistanceToSchoolInMetres")
    private Integer distanceToSchoolInMetres;

    public static final String SERIALIZED_NAME_NAME = "Name";

    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_ADDRESS = "Address";

    @SerializedName("Address")
    private String address;

    public static final String SERIALIZED_NAME_SUBURB = "Suburb";

    @SerializedName("Suburb")
    private String suburb;

    public static final String SERIALIZED_NAME_REGION = "Region";

    @SerializedName("Region")
    private String region;

    public static final String SERIALIZED_NAME_GEO_POINT = "GeoPoint";

    /**
     * Stored as raw text with no parsing or format check here, as is GeoPolygon below;
     * interpreting the value is left to whoever reads it.
     */
    @SerializedName("GeoPoint")
    private String geoPoint;

    public static final String SERIALIZED_NAME_GEO_POLYGON = "GeoPolygon";

    @SerializedName("GeoPolygon")
    private String geoPolygon;

    /**
     * Assigns the field and returns this same instance so calls can be chained, e.g. new
     * SchoolDetail().listingRefNo(5).inZone(true) leaves both fields set on one object; every
     * other fluent method in the class works the same way.
     */
    public SchoolDetail listingRefNo(Integer listingRefNo) {
        this.listingRefNo = listingRefNo;
        return this;
    }

    /**
     * Gets or Sets listingRefNo.
     *
     * @return listingRefNo
     **/
    @Nullable
    public Integer getListingRefNo() {
        return listingRefNo;
    }

    /**
     * Does the same assignment as the fluent method above but returns nothing, for code that
     * expects bean-style setters.
     */
    public void setListingRefNo(Integer listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    public SchoolDetail schoolRefNo(Integer schoolRefNo) {
        this.schoolRefNo = schoolRefNo;
        return this;
    }

    /**
     * Gets or Sets schoolRefNo.
     *
     * @return schoolRefNo
     **/
    @Nullable
    public Integer getSchoolRefNo() {
        return schoolRefNo;
    }

    public void setSchoolRefNo(Integer schoolRefNo) {
        this.schoolRefNo = schoolRefNo;
    }

    public SchoolDetail inZone(Boolean inZone) {
        this.inZone = inZone;
        return this;
    }

    /**
     * Gets or Sets inZone.
     *
     * @return inZone
     **/
    @Nullable
    public Boolean getInZone() {
        return inZone;
    }

    public void setInZone(Boolean inZone) {
        this.inZone = inZone;
    }

    public SchoolDetail distanceToSchoolInMetres(Integer distanceToSchoolInMetres) {
        this.distanceToSchoolInMetres = distanceToSchoolInMetres;
        return this;
    }

    /**
     * Gets or Sets distanceToSchoolInMetres.
     *
     * @return distanceToSchoolInMetres
     **/
    @Nullable
    public Integer getDistanceToSchoolInMetres() {
        return distanceToSchoolInMetres;
    }

    public void setDistanceToSchoolInMetres(Integer distanceToSchoolInMetres) {
        this.distanceToSchoolInMetres = distanceToSchoolInMetres;
    }

    public SchoolDetail name(String name) {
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

    public SchoolDetail address(String address) {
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

    public SchoolDetail suburb(String suburb) {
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

    public SchoolDetail region(String region) {
        this.region = region;
        return this;
    }

    /**
     * Gets or Sets region.
     *
     * @return region
     **/
    @Nullable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public SchoolDetail geoPoint(String geoPoint) {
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

    public SchoolDetail geoPolygon(String geoPolygon) {
        this.geoPolygon = geoPolygon;
        return this;
    }

    /**
     * Gets or Sets geoPolygon.
     *
     * @return geoPolygon
     **/
    @Nullable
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
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a SchoolDetail, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SchoolDetail schoolDetail = (SchoolDetail)o;
        // Objects.equals counts two nulls as equal, so two freshly created instances with nothing
        // set compare equal.
        return Objects.equals(listingRefNo, schoolDetail.listingRefNo) && Objects.equals(schoolRefNo, schoolDetail.schoolRefNo) && Objects.equals(inZone, schoolDetail.inZone) && Objects.equals(distanceToSchoolInMetres, schoolDetail.distanceToSchoolInMetres) && Objects.equals(name, schoolDetail.name) && Objects.equals(address, schoolDetail.address) && Objects.equals(suburb, schoolDetail.suburb)
                && Objects.equals(region, schoolDetail.region) && Objects.equals(geoPoint, schoolDetail.geoPoint) && Objects.equals(geoPolygon, schoolDetail.geoPolygon);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal objects get the same hash code; a
        // field added to one method must be added to the other.
        return Objects.hash(listingRefNo, schoolRefNo, inZone, distanceToSchoolInMetres, name, address, suburb, region, geoPoint, geoPolygon);
    }

    @Override
    public String toString() {
        // Builds a block such as "class SchoolDetail {" followed by lines like "    listingRefNo:
        // 5" and a closing brace, with unset fields printed as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("class SchoolDetail {\n");
        sb.append("    listingRefNo: ").append(toIndentedString(listingRefNo)).append("\n");
        sb.append("    schoolRefNo: ").append(toIndentedString(schoolRefNo)).append("\n");
        sb.append("    inZone: ").append(toIndentedString(inZone)).append("\n");
        sb.append("    distanceToSchoolInMetres: ").append(toIndentedString(distanceToSchoolInMetres)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    suburb: ").append(toIndentedString(suburb)).append("\n");
        sb.append("    region: ").append(toIndentedString(region)).append("\n");
        sb.append("    geoPoint: ").append(toIndentedString(geoPoint)).append("\n");
        sb.append("    geoPolygon: ").append(toIndentedString(geoPolygon)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null value; otherwise puts four spaces after every newline in
     * the value's own text, so "a\nb" becomes "a\n    b" and nested multi-line output lines up
     * under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
