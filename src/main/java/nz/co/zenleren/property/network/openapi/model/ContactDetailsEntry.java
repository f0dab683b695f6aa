/*
 * Holds one contact entry of a vendor as three nullable fields that Gson fills from the keys
 * "Type", "Value" and "IsPrimary". Each field has a getter, a setter and a chainable method that
 * returns this. equals, hashCode and toString all cover the same three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One phone number or e-mail address of a vendor.
 */
public class ContactDetailsEntry {

    public static final String SERIALIZED_NAME_TYPE = "Type";

    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    /**
     * This key is the capitalised "Value", not the lowercase "value" of the collection replies;
     * Gson matches keys by exact case, so the two are not interchangeable.
     */
    public static final String SERIALIZED_NAME_VALUE = "Value";

    @SerializedName(SERIALIZED_NAME_VALUE)
    private String value;

    public static final String SERIALIZED_NAME_IS_PRIMARY = "IsPrimary";

    /**
     * A wrapper type, so a missing "IsPrimary" leaves null; Boolean.TRUE.equals(getIsPrimary())
     * tests it without an unboxing NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IS_PRIMARY)
    private Boolean isPrimary;

    /**
     * No check is made on the type text; whatever string is passed, null included, is stored.
     */
    public ContactDetailsEntry type(String type) {

        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     */
    @javax.annotation.Nullable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContactDetailsEntry value(String value) {

        this.value = value;
        return this;
    }

    /**
     * Get value
     *
     * @return value
     */
    @javax.annotation.Nullable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ContactDetailsEntry isPrimary(Boolean isPrimary) {

        this.isPrimary = isPrimary;
        return this;
    }

    /**
     * Get isPrimary
     *
     * @return isPrimary
     */
    @javax.annotation.Nullable
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactDetailsEntry contactDetailsEntry = (ContactDetailsEntry) o;
        // All three fields must match, with nulls equal only to nulls; for example entries with
        // the same type and value but isPrimary true and null are not equal.
        return Objects.equals(this.type, contactDetailsEntry.type)
                && Objects.equals(this.value, contactDetailsEntry.value)
                && Objects.equals(this.isPrimary, contactDetailsEntry.isPrimary);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal entries always share a hash.
        return Objects.hash(type, value, isPrimary);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContactDetailsEntry {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    isPrimary: ").append(toIndentedString(isPrimary)).append("\n");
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
