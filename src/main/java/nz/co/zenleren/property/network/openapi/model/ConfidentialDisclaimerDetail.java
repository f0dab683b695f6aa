/*
 * Holds the disclaimer answers for a property as a mutable bean that Gson reads and writes as
 * JSON, with each field tied to a PascalCase key through its public SERIALIZED_NAME constant. Most
 * answers are a nullable yes/no flag, and several flags are paired with a free-text field. The
 * code does not link a flag to its text, so either one can be set, cleared or left null on its
 * own. Callers fill the object through chainable methods or setters, and equals, hashCode and
 * toString all cover the same eleven fields in one fixed order.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ConfidentialDisclaimerDetail {
  /**
   * The key text must match the incoming JSON exactly, including case, because Gson looks fields
   * up by the name given in the annotation below.
   */
  public static final String SERIALIZED_NAME_HAS_WORKS_ADJ = "HasWorksAdj";
  @SerializedName(SERIALIZED_NAME_HAS_WORKS_ADJ)
  private Boolean hasWorksAdj;

  public static final String SERIALIZED_NAME_WORKS_TEXT = "WorksText";
  @SerializedName(SERIALIZED_NAME_WORKS_TEXT)
  private String worksText;

  public static final String SERIALIZED_NAME_HAS_WORKS = "HasWorks";
  @SerializedName(SERIALIZED_NAME_HAS_WORKS)
  private Boolean hasWorks;

  public static final String SERIALIZED_NAME_IS_GST_REGISTERED = "IsGstRegistered";
  /**
   * The getter and setter for this field keep the "is" prefix, giving getIsGstRegistered and
   * setIsGstRegistered, rather than a boolean-style isGstRegistered() accessor.
   */
  @SerializedName(SERIALIZED_NAME_IS_GST_REGISTERED)
  private Boolean isGstRegistered;

  public static final String SERIALIZED_NAME_WORKS_ADJ_TEXT = "WorksAdjText";
  @SerializedName(SERIALIZED_NAME_WORKS_ADJ_TEXT)
  private String worksAdjText;

  public static final String SERIALIZED_NAME_ON_SITE_HAZARD_TEXT = "OnSiteHazardText";
  @SerializedName(SERIALIZED_NAME_ON_SITE_HAZARD_TEXT)
  private String onSiteHazardText;

  public static final String SERIALIZED_NAME_IS_UNIT_TITLE = "IsUnitTitle";
  @SerializedName(SERIALIZED_NAME_IS_UNIT_TITLE)
  private Boolean isUnitTitle;

  public static final String SERIALIZED_NAME_HAS_LEAK_ISSUES = "HasLeakIssues";
  @SerializedName(SERIALIZED_NAME_HAS_LEAK_ISSUES)
  private Boolean hasLeakIssues;

  /**
   * The key "LeaksIssuesText" is spelled differently from "HasLeakIssues" above; each is matched
   * exactly as written, so renaming either constant changes which JSON key is read.
   */
  public static final String SERIALIZED_NAME_LEAKS_ISSUES_TEXT = "LeaksIssuesText";
  @SerializedName(SERIALIZED_NAME_LEAKS_ISSUES_TEXT)
  private String leaksIssuesText;

  public static final String SERIALIZED_NAME_HAS_SIGNED = "HasSigned";
  @SerializedName(SERIALIZED_NAME_HAS_SIGNED)
  private Boolean hasSigned;

  public static final String SERIALIZED_NAME_HAS_ON_SITE_HAZARD = "HasOnSiteHazard";
  @SerializedName(SERIALIZED_NAME_HAS_ON_SITE_HAZARD)
  private Boolean hasOnSiteHazard;

  /**
   * Assigns and returns this so a whole disclaimer can be built in one expression, e.g. new
   * ConfidentialDisclaimerDetail().hasWorks(true).worksText("Deck") sets both fields on the same
   * object.
   */
  public ConfidentialDisclaimerDetail hasWorksAdj(Boolean hasWorksAdj) {
    this.hasWorksAdj = hasWorksAdj;
    return this;
  }

  /**
   * Get hasWorksAdj
   *
   * @return hasWorksAdj
   */
  @javax.annotation.Nullable
  public Boolean getHasWorksAdj() {
    return hasWorksAdj;
  }

  /**
   * Plain setter for frameworks and callers that expect void mutators; it stores null just as
   * readily as a value.
   */
  public void setHasWorksAdj(Boolean hasWorksAdj) {
    this.hasWorksAdj = hasWorksAdj;
  }

  public ConfidentialDisclaimerDetail worksText(String worksText) {
    this.worksText = worksText;
    return this;
  }

  /**
   * Get worksText
   *
   * @return worksText
   */
  @javax.annotation.Nullable
  public String getWorksText() {
    return worksText;
  }

  public void setWorksText(String worksText) {
    this.worksText = worksText;
  }

  public ConfidentialDisclaimerDetail hasWorks(Boolean hasWorks) {
    this.hasWorks = hasWorks;
    return this;
  }

  /**
   * Get hasWorks
   *
   * @return hasWorks
   */
  @javax.annotation.Nullable
  public Boolean getHasWorks() {
    return hasWorks;
  }

  public void setHasWorks(Boolean hasWorks) {
    this.hasWorks = hasWorks;
  }

  /**
   * Shares its name with the getter's field but not with the getter itself, so a chain reads
   * .isGstRegistered(true) while a read uses getIsGstRegistered().
   */
  public ConfidentialDisclaimerDetail isGstRegistered(Boolean isGstRegistered) {
    this.isGstRegistered = isGstRegistered;
    return this;
  }

  /**
   * Get isGstRegistered
   *
   * @return isGstRegistered
   */
  @javax.annotation.Nullable
  public Boolean getIsGstRegistered() {
    return isGstRegistered;
  }

  public void setIsGstRegistered(Boolean isGstRegistered) {
    this.isGstRegistered = isGstRegistered;
  }

  public ConfidentialDisclaimerDetail worksAdjText(String worksAdjText) {
    this.worksAdjText = worksAdjText;
    return this;
  }

  /**
   * Get worksAdjText
   *
   * @return worksAdjText
   */
  @javax.annotation.Nullable
  public String getWorksAdjText() {
    return worksAdjText;
  }

  public void setWorksAdjText(String worksAdjText) {
    this.worksAdjText = worksAdjText;
  }

  public ConfidentialDisclaimerDetail onSiteHazardText(String onSiteHazardText) {
    this.onSiteHazardText = onSiteHazardText;
    return this;
  }

  /**
   * Get onSiteHazardText
   *
   * @return onSiteHazardText
   */
  @javax.annotation.Nullable
  public String getOnSiteHazardText() {
    return onSiteHazardText;
  }

  public void setOnSiteHazardText(String onSiteHazardText) {
    this.onSiteHazardText = onSiteHazardText;
  }

  public ConfidentialDisclaimerDetail isUnitTitle(Boolean isUnitTitle) {
    this.isUnitTitle = isUnitTitle;
    return this;
  }

  /**
   * Get isUnitTitle
   *
   * @return isUnitTitle
   */
  @javax.annotation.Nullable
  public Boolean getIsUnitTitle() {
    return isUnitTitle;
  }

  public void setIsUnitTitle(Boolean isUnitTitle) {
    this.isUnitTitle = isUnitTitle;
  }

  public ConfidentialDisclaimerDetail hasLeakIssues(Boolean hasLeakIssues) {
    this.hasLeakIssues = hasLeakIssues;
    return this;
  }

  /**
   * Get hasLeakIssues
   *
   * @return hasLeakIssues
   */
  @javax.annotation.Nullable
  public Boolean getHasLeakIssues() {
    return hasLeakIssues;
  }

  public void setHasLeakIssues(Boolean hasLeakIssues) {
    this.hasLeakIssues = hasLeakIssues;
  }

  public ConfidentialDisclaimerDetail leaksIssuesText(String leaksIssuesText) {
    this.leaksIssuesText = leaksIssuesText;
    return this;
  }

  /**
   * Get leaksIssuesText
   *
   * @return leaksIssuesText
   */
  @javax.annotation.Nullable
  public String getLeaksIssuesText() {
    return leaksIssuesText;
  }

  public void setLeaksIssuesText(String leaksIssuesText) {
    this.leaksIssuesText = leaksIssuesText;
  }

  /**
   * Like every other field, this flag is independent: setting it does not require or change any of
   * the other answers.
   */
  public ConfidentialDisclaimerDetail hasSigned(Boolean hasSigned) {
    this.hasSigned = hasSigned;
    return this;
  }

  /**
   * Get hasSigned
   *
   * @return hasSigned
   */
  @javax.annotation.Nullable
  public Boolean getHasSigned() {
    return hasSigned;
  }

  public void setHasSigned(Boolean hasSigned) {
    this.hasSigned = hasSigned;
  }

  public ConfidentialDisclaimerDetail hasOnSiteHazard(Boolean hasOnSiteHazard) {
    this.hasOnSiteHazard = hasOnSiteHazard;
    return this;
  }

  /**
   * Get hasOnSiteHazard
   *
   * @return hasOnSiteHazard
   */
  @javax.annotation.Nullable
  public Boolean getHasOnSiteHazard() {
    return hasOnSiteHazard;
  }

  public void setHasOnSiteHazard(Boolean hasOnSiteHazard) {
    this.hasOnSiteHazard = hasOnSiteHazard;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test keeps equals symmetric between this class and any subclass, at the cost of
    // a subclass never equalling a base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe here because the class check just above has already matched the exact
    // runtime type.
    ConfidentialDisclaimerDetail confidentialDisclaimerDetail = (ConfidentialDisclaimerDetail) o;
    // Compares all eleven fields with Objects.equals, so null equals null but null never equals
    // false; an unset flag and a flag set to false make two objects unequal.
    return Objects.equals(this.hasWorksAdj, confidentialDisclaimerDetail.hasWorksAdj)
        && Objects.equals(this.worksText, confidentialDisclaimerDetail.worksText)
        && Objects.equals(this.hasWorks, confidentialDisclaimerDetail.hasWorks)
        && Objects.equals(this.isGstRegistered, confidentialDisclaimerDetail.isGstRegistered)
        && Objects.equals(this.worksAdjText, confidentialDisclaimerDetail.worksAdjText)
        && Objects.equals(this.onSiteHazardText, confidentialDisclaimerDetail.onSiteHazardText)
        && Objects.equals(this.isUnitTitle, confidentialDisclaimerDetail.isUnitTitle)
        && Objects.equals(this.hasLeakIssues, confidentialDisclaimerDetail.hasLeakIssues)
        && Objects.equals(this.leaksIssuesText, confidentialDisclaimerDetail.leaksIssuesText)
        && Objects.equals(this.hasSigned, confidentialDisclaimerDetail.hasSigned)
        && Objects.equals(this.hasOnSiteHazard, confidentialDisclaimerDetail.hasOnSiteHazard);
  }

  @Override
  public int hashCode() {
    // Feeds the same eleven fields as equals into Objects.hash, keeping equal objects at equal
    // hashes; a field added to one method but not the other would break hashed collections.
    return Objects.hash(
        hasWorksAdj,
        worksText,
        hasWorks,
        isGstRegistered,
        worksAdjText,
        onSiteHazardText,
        isUnitTitle,
        hasLeakIssues,
        leaksIssuesText,
        hasSigned,
        hasOnSiteHazard);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialDisclaimerDetail {\n");
    // Prints one field per line with a four-space indent, in the same order as the field
    // declarations, so unset values show as null in place.
    sb.append("    hasWorksAdj: ").append(toIndentedString(hasWorksAdj)).append("\n");
    sb.append("    worksText: ").append(toIndentedString(worksText)).append("\n");
    sb.append("    hasWorks: ").append(toIndentedString(hasWorks)).append("\n");
    sb.append("    isGstRegistered: ").append(toIndentedString(isGstRegistered)).append("\n");
    sb.append("    worksAdjText: ").append(toIndentedString(worksAdjText)).append("\n");
    sb.append("    onSiteHazardText: ").append(toIndentedString(onSiteHazardText)).append("\n");
    sb.append("    isUnitTitle: ").append(toIndentedString(isUnitTitle)).append("\n");
    sb.append("    hasLeakIssues: ").append(toIndentedString(hasLeakIssues)).append("\n");
    sb.append("    leaksIssuesText: ").append(toIndentedString(leaksIssuesText)).append("\n");
    sb.append("    hasSigned: ").append(toIndentedString(hasSigned)).append("\n");
    sb.append("    hasOnSiteHazard: ").append(toIndentedString(hasOnSiteHazard)).append("\n");
    // The closing brace has no leading indent and no trailing newline, so the result can be nested
    // inside another object's output by toIndentedString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guards the null case up front, since calling toString on an unset field would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, e.g. "x\ny" becomes "x\n    y", so multi-line text
    // stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
