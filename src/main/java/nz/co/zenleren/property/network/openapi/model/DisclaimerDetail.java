/*
 * Holds one disclaimer record as yes/no flags and free-text details, in a shape Gson maps to and
 * from JSON through the @SerializedName keys. Each field has three entry points: a fluent method
 * that assigns it and returns this for chaining, a getter, and a void setter. All three touch only
 * that one field and share no other state. equals, hashCode and toString each walk the same eleven
 * fields, so a new field must be added to all three. No method validates a value or relates one
 * field to another.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DisclaimerDetail {
    public static final String SERIALIZED_NAME_HAS_SIGNED = "hasSigned";
    public static final String SERIALIZED_NAME_HAS_LEAK_ISSUES = "hasLeakIssues";
    /**
     * This key spells "leaks" while the flag key above spells "leak"; JSON must match each
     * spelling exactly or the value is not mapped.
     */
    public static final String SERIALIZED_NAME_LEAKS_ISSUES_TEXT = "leaksIssuesText";
    public static final String SERIALIZED_NAME_HAS_ON_SITE_HAZARD = "hasOnSiteHazard";
    public static final String SERIALIZED_NAME_ON_SITE_HAZARD_TEXT = "onSiteHazardText";
    public static final String SERIALIZED_NAME_HAS_WORKS = "hasWorks";
    public static final String SERIALIZED_NAME_WORKS_TEXT = "worksText";
    public static final String SERIALIZED_NAME_HAS_WORKS_ADJ = "hasWorksAdj";
    public static final String SERIALIZED_NAME_WORKS_ADJ_TEXT = "worksAdjText";
    public static final String SERIALIZED_NAME_IS_UNIT_TITLE = "isUnitTitle";
    public static final String SERIALIZED_NAME_IS_GST_REGISTERED = "isGstRegistered";

    /**
     * Boolean rather than boolean lets each flag hold null as a third state. Null is what remains
     * when the key is absent from the JSON, because the no-arg constructor assigns nothing.
     */
    @SerializedName(SERIALIZED_NAME_HAS_SIGNED)
    private Boolean hasSigned;

    @SerializedName(SERIALIZED_NAME_HAS_LEAK_ISSUES)
    private Boolean hasLeakIssues;

    /**
     * Stored exactly as given. Nothing requires it to be set when hasLeakIssues is true, or empty
     * when it is false.
     */
    @SerializedName(SERIALIZED_NAME_LEAKS_ISSUES_TEXT)
    private String leaksIssuesText;

    @SerializedName(SERIALIZED_NAME_HAS_ON_SITE_HAZARD)
    private Boolean hasOnSiteHazard;

    @SerializedName(SERIALIZED_NAME_ON_SITE_HAZARD_TEXT)
    private String onSiteHazardText;

    @SerializedName(SERIALIZED_NAME_HAS_WORKS)
    private Boolean hasWorks;

    @SerializedName(SERIALIZED_NAME_WORKS_TEXT)
    private String worksText;

    @SerializedName(SERIALIZED_NAME_HAS_WORKS_ADJ)
    private Boolean hasWorksAdj;

    @SerializedName(SERIALIZED_NAME_WORKS_ADJ_TEXT)
    private String worksAdjText;

    @SerializedName(SERIALIZED_NAME_IS_UNIT_TITLE)
    private Boolean isUnitTitle;

    @SerializedName(SERIALIZED_NAME_IS_GST_REGISTERED)
    private Boolean isGstRegistered;

    /**
     * Gson can build instances through this no-arg constructor, so every field starts as null
     * until assigned.
     */
    public DisclaimerDetail() {
    }

    /**
     * Fluent counterpart of setHasSigned that returns this, so values chain, as in new
     * DisclaimerDetail().hasSigned(true).hasWorks(false).
     */
    public DisclaimerDetail hasSigned(Boolean hasSigned) {
        this.hasSigned = hasSigned;
        return this;
    }

    /**
     * Get hasSigned
     * @return hasSigned
    **/
    @javax.annotation.Nullable
    public Boolean getHasSigned() {
        // Null means the value was never set or was missing from the JSON; unboxing it straight
        // into a boolean throws NullPointerException.
        return hasSigned;
    }

    /**
     * Same assignment as the fluent method, but with a void return, as JavaBean-style callers
     * expect.
     */
    public void setHasSigned(Boolean hasSigned) {
        this.hasSigned = hasSigned;
    }


    public DisclaimerDetail hasLeakIssues(Boolean hasLeakIssues) {
        this.hasLeakIssues = hasLeakIssues;
        return this;
    }

    /**
     * Get hasLeakIssues
     * @return hasLeakIssues
    **/
    @javax.annotation.Nullable
    public Boolean getHasLeakIssues() {
        return hasLeakIssues;
    }

    public void setHasLeakIssues(Boolean hasLeakIssues) {
        this.hasLeakIssues = hasLeakIssues;
    }


    public DisclaimerDetail leaksIssuesText(String leaksIssuesText) {
        this.leaksIssuesText = leaksIssuesText;
        return this;
    }

    /**
     * Get leaksIssuesText
     * @return leaksIssuesText
    **/
    @javax.annotation.Nullable
    public String getLeaksIssuesText() {
        return leaksIssuesText;
    }

    public void setLeaksIssuesText(String leaksIssuesText) {
        this.leaksIssuesText = leaksIssuesText;
    }


    public DisclaimerDetail hasOnSiteHazard(Boolean hasOnSiteHazard) {
        this.hasOnSiteHazard = hasOnSiteHazard;
        return this;
    }

    /**
     * Get hasOnSiteHazard
     * @return hasOnSiteHazard
    **/
    @javax.annotation.Nullable
    public Boolean getHasOnSiteHazard() {
        return hasOnSiteHazard;
    }

    public void setHasOnSiteHazard(Boolean hasOnSiteHazard) {
        this.hasOnSiteHazard = hasOnSiteHazard;
    }


    public DisclaimerDetail onSiteHazardText(String onSiteHazardText) {
        this.onSiteHazardText = onSiteHazardText;
        return this;
    }

    /**
     * Get onSiteHazardText
     * @return onSiteHazardText
    **/
    @javax.annotation.Nullable
    public String getOnSiteHazardText() {
        return onSiteHazardText;
    }

    public void setOnSiteHazardText(String onSiteHazardText) {
        this.onSiteHazardText = onSiteHazardText;
    }


    public DisclaimerDetail hasWorks(Boolean hasWorks) {
        this.hasWorks = hasWorks;
        return this;
    }

    /**
     * Get hasWorks
     * @return hasWorks
    **/
    @javax.annotation.Nullable
    public Boolean getHasWorks() {
        return hasWorks;
    }

    public void setHasWorks(Boolean hasWorks) {
        this.hasWorks = hasWorks;
    }


    public DisclaimerDetail worksText(String worksText) {
        this.worksText = worksText;
        return this;
    }

    /**
     * Get worksText
     * @return worksText
    **/
    @javax.annotation.Nullable
    public String getWorksText() {
        return worksText;
    }

    public void setWorksText(String worksText) {
        this.worksText = worksText;
    }


    public DisclaimerDetail hasWorksAdj(Boolean hasWorksAdj) {
        this.hasWorksAdj = hasWorksAdj;
        return this;
    }

    /**
     * Get hasWorksAdj
     * @return hasWorksAdj
    **/
    @javax.annotation.Nullable
    public Boolean getHasWorksAdj() {
        return hasWorksAdj;
    }

    public void setHasWorksAdj(Boolean hasWorksAdj) {
        this.hasWorksAdj = hasWorksAdj;
    }


    public DisclaimerDetail worksAdjText(String worksAdjText) {
        this.worksAdjText = worksAdjText;
        return this;
    }

    /**
     * Get worksAdjText
     * @return worksAdjText
    **/
    @javax.annotation.Nullable
    public String getWorksAdjText() {
        return worksAdjText;
    }

    public void setWorksAdjText(String worksAdjText) {
        this.worksAdjText = worksAdjText;
    }


    /**
     * Despite its "is" prefix, this method assigns the field and returns this; the value is read
     * back through getIsUnitTitle.
     */
    public DisclaimerDetail isUnitTitle(Boolean isUnitTitle) {
        this.isUnitTitle = isUnitTitle;
        return this;
    }

    /**
     * Get isUnitTitle
     * @return isUnitTitle
    **/
    @javax.annotation.Nullable
    public Boolean getIsUnitTitle() {
        return isUnitTitle;
    }

    public void setIsUnitTitle(Boolean isUnitTitle) {
        this.isUnitTitle = isUnitTitle;
    }


    public DisclaimerDetail isGstRegistered(Boolean isGstRegistered) {
        this.isGstRegistered = isGstRegistered;
        return this;
    }

    /**
     * Get isGstRegistered
     * @return isGstRegistered
    **/
    @javax.annotation.Nullable
    public Boolean getIsGstRegistered() {
        return isGstRegistered;
    }

    public void setIsGstRegistered(Boolean isGstRegistered) {
        this.isGstRegistered = isGstRegistered;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain DisclaimerDetail, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DisclaimerDetail disclaimerDetail = (DisclaimerDetail) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances are
        // equal. A field holding Boolean.TRUE on one side and null on the other makes them
        // unequal.
        return Objects.equals(this.hasSigned, disclaimerDetail.hasSigned) &&
                Objects.equals(this.hasLeakIssues, disclaimerDetail.hasLeakIssues) &&
                Objects.equals(this.leaksIssuesText, disclaimerDetail.leaksIssuesText) &&
                Objects.equals(this.hasOnSiteHazard, disclaimerDetail.hasOnSiteHazard) &&
                Objects.equals(this.onSiteHazardText, disclaimerDetail.onSiteHazardText) &&
                Objects.equals(this.hasWorks, disclaimerDetail.hasWorks) &&
                Objects.equals(this.worksText, disclaimerDetail.worksText) &&
                Objects.equals(this.hasWorksAdj, disclaimerDetail.hasWorksAdj) &&
                Objects.equals(this.worksAdjText, disclaimerDetail.worksAdjText) &&
                Objects.equals(this.isUnitTitle, disclaimerDetail.isUnitTitle) &&
                Objects.equals(this.isGstRegistered, disclaimerDetail.isGstRegistered);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects give equal hashes.
        // The fields are mutable, so changing one after the object is stored in a HashSet or used
        // as a HashMap key leaves it in the wrong bucket.
        return Objects.hash(hasSigned, hasLeakIssues, leaksIssuesText, hasOnSiteHazard, onSiteHazardText, hasWorks, worksText, hasWorksAdj, worksAdjText, isUnitTitle, isGstRegistered);
    }

    @Override
    public String toString() {
        // Builds a multi-line debug view, with one "name: value" line per field between braces.
        StringBuilder sb = new StringBuilder();
        sb.append("class DisclaimerDetail {\n");
        sb.append("    hasSigned: ").append(toIndentedString(hasSigned)).append("\n");
        sb.append("    hasLeakIssues: ").append(toIndentedString(hasLeakIssues)).append("\n");
        sb.append("    leaksIssuesText: ").append(toIndentedString(leaksIssuesText)).append("\n");
        sb.append("    hasOnSiteHazard: ").append(toIndentedString(hasOnSiteHazard)).append("\n");
        sb.append("    onSiteHazardText: ").append(toIndentedString(onSiteHazardText)).append("\n");
        sb.append("    hasWorks: ").append(toIndentedString(hasWorks)).append("\n");
        sb.append("    worksText: ").append(toIndentedString(worksText)).append("\n");
        sb.append("    hasWorksAdj: ").append(toIndentedString(hasWorksAdj)).append("\n");
        sb.append("    worksAdjText: ").append(toIndentedString(worksAdjText)).append("\n");
        sb.append("    isUnitTitle: ").append(toIndentedString(isUnitTitle)).append("\n");
        sb.append("    isGstRegistered: ").append(toIndentedString(isGstRegistered)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the literal word null for a missing value instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a multi-line value stays nested
        // under its label. For example, a worksText of "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
