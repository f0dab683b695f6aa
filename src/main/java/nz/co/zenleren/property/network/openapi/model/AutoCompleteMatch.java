/*
 * Plain data holder that Gson fills from one autocomplete response object, and that callers can
 * also build by hand. Each JSON key is kept in a public SERIALIZED_NAME constant and tied to its
 * field through @SerializedName, so renaming a Java field does not change the wire format. A field
 * can be set by the chainable method named after it, by its setter or by Gson reflection. All
 * fields are object types and stay null when their key is absent. equals, hashCode and toString
 * each cover the same eleven fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One autocomplete match (suburb, region, listing, staff member, branch, school, street or word).
 */
public class AutoCompleteMatch {

    /**
     * Keys here are PascalCase and must match the server's spelling exactly; Gson matches names
     * case-sensitively, so a key in another case leaves the field null.
     */
    public static final String SERIALIZED_NAME_REF = "Ref";

    @SerializedName(SERIALIZED_NAME_REF)
    private String ref;

    public static final String SERIALIZED_NAME_DESCRIPTION = "Description";

    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_IMAGE = "Image";

    @SerializedName(SERIALIZED_NAME_IMAGE)
    private String image;

    public static final String SERIALIZED_NAME_LINES_OF_BUSINESS = "LinesOfBusiness";

    @SerializedName(SERIALIZED_NAME_LINES_OF_BUSINESS)
    private String linesOfBusiness;

    /**
     * Boxed Boolean, so a missing key reads as null and is distinguishable from an explicit false.
     */
    public static final String SERIALIZED_NAME_IS_FOR_RENT = "IsForRent";

    @SerializedName(SERIALIZED_NAME_IS_FOR_RENT)
    private Boolean isForRent;

    public static final String SERIALIZED_NAME_DATE_SOLD_LABEL = "DateSoldLabel";

    @SerializedName(SERIALIZED_NAME_DATE_SOLD_LABEL)
    private String dateSoldLabel;

    /**
     * Integer rather than int, so an absent count stays null instead of becoming 0.
     */
    public static final String SERIALIZED_NAME_LISTING_COUNT = "ListingCount";

    @SerializedName(SERIALIZED_NAME_LISTING_COUNT)
    private Integer listingCount;

    public static final String SERIALIZED_NAME_GEO_POINT = "GeoPoint";

    /**
     * A nested object that Gson maps into GeoPoint; this class's equals and toString delegate to
     * GeoPoint's own.
     */
    @SerializedName(SERIALIZED_NAME_GEO_POINT)
    private GeoPoint geoPoint;

    public static final String SERIALIZED_NAME_USER = "User";

    @SerializedName(SERIALIZED_NAME_USER)
    private String user;

    public static final String SERIALIZED_NAME_BRANCH_NAME = "BranchName";

    @SerializedName(SERIALIZED_NAME_BRANCH_NAME)
    private String branchName;

    public static final String SERIALIZED_NAME_IS_ZONED = "IsZoned";

    @SerializedName(SERIALIZED_NAME_IS_ZONED)
    private Boolean isZoned;

    /**
     * Fluent form of setRef: it stores the value and returns this, so fields can be chained, e.g.
     * new AutoCompleteMatch().ref(r).description(d).
     */
    public AutoCompleteMatch ref(String ref) {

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
     * Setters and fluent methods store the value exactly as given, with no validation or trimming;
     * passing null clears the field.
     */
    public void setRef(String ref) {
        this.ref = ref;
    }

    public AutoCompleteMatch description(String description) {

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

    public AutoCompleteMatch image(String image) {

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

    public AutoCompleteMatch linesOfBusiness(String linesOfBusiness) {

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

    public AutoCompleteMatch isForRent(Boolean isForRent) {

        this.isForRent = isForRent;
        return this;
    }

    /**
     * Get isForRent
     *
     * @return isForRent
     */
    @javax.annotation.Nullable
    public Boolean getIsForRent() {
        return isForRent;
    }

    public void setIsForRent(Boolean isForRent) {
        this.isForRent = isForRent;
    }

    public AutoCompleteMatch dateSoldLabel(String dateSoldLabel) {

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

    public AutoCompleteMatch listingCount(Integer listingCount) {

        this.listingCount = listingCount;
        return this;
    }

    /**
     * Get listingCount
     *
     * @return listingCount
     */
    @javax.annotation.Nullable
    public Integer getListingCount() {
        return listingCount;
    }

    public void setListingCount(Integer listingCount) {
        this.listingCount = listingCount;
    }

    /**
     * Stores the given GeoPoint reference itself, so later changes to that object show through
     * this match.
     */
    public AutoCompleteMatch geoPoint(GeoPoint geoPoint) {

        this.geoPoint = geoPoint;
        return this;
    }

    /**
     * Get geoPoint
     *
     * @return geoPoint
     */
    @javax.annotation.Nullable
    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public AutoCompleteMatch user(String user) {

        this.user = user;
        return this;
    }

    /**
     * Get user
     *
     * @return user
     */
    @javax.annotation.Nullable
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public AutoCompleteMatch branchName(String branchName) {

        this.branchName = branchName;
        return this;
    }

    /**
     * Get branchName
     *
     * @return branchName
     */
    @javax.annotation.Nullable
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * Last of the chainable methods; like the others, it returns the same instance rather than a
     * copy.
     */
    public AutoCompleteMatch isZoned(Boolean isZoned) {

        this.isZoned = isZoned;
        return this;
    }

    /**
     * Get isZoned
     *
     * @return isZoned
     */
    @javax.annotation.Nullable
    public Boolean getIsZoned() {
        return isZoned;
    }

    public void setIsZoned(Boolean isZoned) {
        this.isZoned = isZoned;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass never equals an
        // AutoCompleteMatch, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoCompleteMatch autoCompleteMatch = (AutoCompleteMatch) o;
        // Objects.equals treats two null fields as equal. For example, two matches with only ref
        // "x" set and every other field null are equal.
        return Objects.equals(this.ref, autoCompleteMatch.ref)
                && Objects.equals(this.description, autoCompleteMatch.description)
                && Objects.equals(this.image, autoCompleteMatch.image)
                && Objects.equals(this.linesOfBusiness, autoCompleteMatch.linesOfBusiness)
                && Objects.equals(this.isForRent, autoCompleteMatch.isForRent)
                && Objects.equals(this.dateSoldLabel, autoCompleteMatch.dateSoldLabel)
                && Objects.equals(this.listingCount, autoCompleteMatch.listingCount)
                && Objects.equals(this.geoPoint, autoCompleteMatch.geoPoint)
                && Objects.equals(this.user, autoCompleteMatch.user)
                && Objects.equals(this.branchName, autoCompleteMatch.branchName)
                && Objects.equals(this.isZoned, autoCompleteMatch.isZoned);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal matches get equal hashes; a
        // field added to one method must be added to the other.
        return Objects.hash(ref, description, image, linesOfBusiness, isForRent, dateSoldLabel, listingCount, geoPoint, user, branchName, isZoned);
    }

    @Override
    public String toString() {
        // Builds multi-line output, one labelled line per field between the class header and the
        // closing brace; nested values go through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoCompleteMatch {\n");
        sb.append("    ref: ").append(toIndentedString(ref)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    linesOfBusiness: ").append(toIndentedString(linesOfBusiness)).append("\n");
        sb.append("    isForRent: ").append(toIndentedString(isForRent)).append("\n");
        sb.append("    dateSoldLabel: ").append(toIndentedString(dateSoldLabel)).append("\n");
        sb.append("    listingCount: ").append(toIndentedString(listingCount)).append("\n");
        sb.append("    geoPoint: ").append(toIndentedString(geoPoint)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    branchName: ").append(toIndentedString(branchName)).append("\n");
        sb.append("    isZoned: ").append(toIndentedString(isZoned)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each continuation line of a nested value, e.g. a toString of "a\nb" becomes "a\n
        // b", so a multi-line geoPoint stays under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
