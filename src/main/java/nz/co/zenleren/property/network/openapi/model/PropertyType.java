/*
 * Carries one lookup entry with a code, a display name and a line of business, each read by Gson
 * from a capitalised key and null when missing. Fluent methods return this for chaining and
 * setters change values in place. equals and hashCode cover all three fields, so two entries with
 * the same code but different names are not equal.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One property type of the lookup list.
 */
public class PropertyType {

    public static final String SERIALIZED_NAME_CODE = "Code";

    /**
     * equals compares code exactly and case-sensitively, and nothing here trims or changes its
     * case.
     */
    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;

    public static final String SERIALIZED_NAME_NAME = "Name";

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "LineOfBusiness";

    /**
     * lineOfBusiness is a free string rather than an enum, so new values from the server parse
     * without error.
     */
    @SerializedName(SERIALIZED_NAME_LINE_OF_BUSINESS)
    private String lineOfBusiness;

    public PropertyType code(String code) {

        this.code = code;
        return this;
    }

    /**
     * Get code
     *
     * @return code
     */
    @javax.annotation.Nullable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PropertyType name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PropertyType lineOfBusiness(String lineOfBusiness) {

        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    /**
     * Get lineOfBusiness
     *
     * @return lineOfBusiness
     */
    @javax.annotation.Nullable
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PropertyType propertyType = (PropertyType) o;
        return Objects.equals(this.code, propertyType.code)
                && Objects.equals(this.name, propertyType.name)
                && Objects.equals(this.lineOfBusiness, propertyType.lineOfBusiness);
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so instances work as HashMap keys or HashSet
        // members while unchanged. Changing a field after insertion changes the hash, and the
        // entry can then no longer be found.
        return Objects.hash(code, name, lineOfBusiness);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints code, name and lineOfBusiness in that order, one per line, with null shown as
        // "null".
        sb.append("class PropertyType {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
