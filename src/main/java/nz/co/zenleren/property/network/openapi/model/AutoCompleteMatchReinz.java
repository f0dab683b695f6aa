/*
 * Data holder that Gson fills from autocomplete results whose keys are lower camelCase. Because
 * Gson matches keys case-sensitively, it cannot read the same objects as AutoCompleteMatch, even
 * for the five fields the two share. Values arrive through Gson, the chainable methods or the
 * setters. All are Strings and stay null when absent. equals, hashCode and toString cover the same
 * five fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One industry-sales autocomplete match, camelCase keys.
 */
public class AutoCompleteMatchReinz {

    /**
     * Lower-case ref here, against Ref in AutoCompleteMatch; a key spelled with a capital R would
     * leave this field null.
     */
    public static final String SERIALIZED_NAME_REF = "ref";

    @SerializedName(SERIALIZED_NAME_REF)
    private String ref;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";

    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_IMAGE = "image";

    @SerializedName(SERIALIZED_NAME_IMAGE)
    private String image;

    public static final String SERIALIZED_NAME_LINES_OF_BUSINESS = "linesOfBusiness";

    @SerializedName(SERIALIZED_NAME_LINES_OF_BUSINESS)
    private String linesOfBusiness;

    /**
     * No counterparts exist for IsForRent, ListingCount, GeoPoint, User, BranchName or IsZoned, so
     * Gson skips such keys when reading into this class.
     */
    public static final String SERIALIZED_NAME_DATE_SOLD_LABEL = "dateSoldLabel";

    @SerializedName(SERIALIZED_NAME_DATE_SOLD_LABEL)
    private String dateSoldLabel;

    /**
     * Stores the value and returns this, so a match can be built in one chained expression.
     */
    public AutoCompleteMatchReinz ref(String ref) {

        this.ref = ref;
        return this;
    }

    /**
     * Get ref
     *
     * @return ref
     */
    @javax.annotation.Nullable
    public String getRef() {
        return ref;
    }

    /**
     * Plain setter that stores the value as given, null included.
     */
    public void setRef(String ref) {
        this.ref = ref;
    }

    public AutoCompleteMatchReinz description(String description) {

        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AutoCompleteMatchReinz image(String image) {

        this.image = image;
        return this;
    }

    /**
     * Get image
     *
     * @return image
     */
    @javax.annotation.Nullable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AutoCompleteMatchReinz linesOfBusiness(String linesOfBusiness) {

        this.linesOfBusiness = linesOfBusiness;
        return this;
    }

    /**
     * Get linesOfBusiness
     *
     * @return linesOfBusiness
     */
    @javax.annotation.Nullable
    public String getLinesOfBusiness() {
        return linesOfBusiness;
    }

    public void setLinesOfBusiness(String linesOfBusiness) {
        this.linesOfBusiness = linesOfBusiness;
    }

    public AutoCompleteMatchReinz dateSoldLabel(String dateSoldLabel) {

        this.dateSoldLabel = dateSoldLabel;
        return this;
    }

    /**
     * Get dateSoldLabel
     *
     * @return dateSoldLabel
     */
    @javax.annotation.Nullable
    public String getDateSoldLabel() {
        return dateSoldLabel;
    }

    public void setDateSoldLabel(String dateSoldLabel) {
        this.dateSoldLabel = dateSoldLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance is never equal to this type, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoCompleteMatchReinz autoCompleteMatchReinz = (AutoCompleteMatchReinz) o;
        // Null-safe field comparison: two matches with all five fields null compare equal.
        return Objects.equals(this.ref, autoCompleteMatchReinz.ref)
                && Objects.equals(this.description, autoCompleteMatchReinz.description)
                && Objects.equals(this.image, autoCompleteMatchReinz.image)
                && Objects.equals(this.linesOfBusiness, autoCompleteMatchReinz.linesOfBusiness)
                && Objects.equals(this.dateSoldLabel, autoCompleteMatchReinz.dateSoldLabel);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, keeping equal objects' hashes identical.
        return Objects.hash(ref, description, image, linesOfBusiness, dateSoldLabel);
    }

    @Override
    public String toString() {
        // Prints one labelled line per field, each run through toIndentedString so multi-line
        // values stay indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoCompleteMatchReinz {\n");
        sb.append("    ref: ").append(toIndentedString(ref)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    linesOfBusiness: ").append(toIndentedString(linesOfBusiness)).append("\n");
        sb.append("    dateSoldLabel: ").append(toIndentedString(dateSoldLabel)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
