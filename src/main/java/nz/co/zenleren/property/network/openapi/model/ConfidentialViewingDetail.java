/*
 * Carries the viewing-access details of a listing as eight nullable fields that Gson fills from
 * capitalised JSON keys such as "KeyCode" and "IsAlarmed". Each field has a getter, a setter and a
 * fluent method that sets it and returns this for chaining. equals, hashCode and toString each
 * list the same eight fields, so a new field must be added to all three to be compared, hashed and
 * printed.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Viewing details of the confidential listing detail, capitalised keys.
 */
public class ConfidentialViewingDetail {

    /**
     * Each SERIALIZED_NAME constant supplies the key for the annotation after it; the keys are
     * capitalised, unlike the Java field names, and Gson matches them by exact case, so a key
     * written in another case leaves its field null.
     */
    public static final String SERIALIZED_NAME_INSTRUCTIONS = "Instructions";

    @SerializedName(SERIALIZED_NAME_INSTRUCTIONS)
    private String instructions;

    public static final String SERIALIZED_NAME_KEY_CODE = "KeyCode";

    @SerializedName(SERIALIZED_NAME_KEY_CODE)
    private String keyCode;

    public static final String SERIALIZED_NAME_KEY_DETAILS = "KeyDetails";

    @SerializedName(SERIALIZED_NAME_KEY_DETAILS)
    private String keyDetails;

    public static final String SERIALIZED_NAME_IS_ALARMED = "IsAlarmed";

    /**
     * A Boolean wrapper, not a primitive, so a missing "IsAlarmed" key stays null and can be told
     * apart from false.
     */
    @SerializedName(SERIALIZED_NAME_IS_ALARMED)
    private Boolean isAlarmed;

    public static final String SERIALIZED_NAME_ALARM_CODE = "AlarmCode";

    @SerializedName(SERIALIZED_NAME_ALARM_CODE)
    private String alarmCode;

    public static final String SERIALIZED_NAME_ALARM_DETAILS = "AlarmDetails";

    @SerializedName(SERIALIZED_NAME_ALARM_DETAILS)
    private String alarmDetails;

    public static final String SERIALIZED_NAME_ALARM_MONITORED = "AlarmMonitored";

    /**
     * Held as a String, unlike the Boolean flags isAlarmed and isDogsOnSite, so callers compare
     * its text instead of testing a flag.
     */
    @SerializedName(SERIALIZED_NAME_ALARM_MONITORED)
    private String alarmMonitored;

    public static final String SERIALIZED_NAME_IS_DOGS_ON_SITE = "IsDogsOnSite";

    @SerializedName(SERIALIZED_NAME_IS_DOGS_ON_SITE)
    private Boolean isDogsOnSite;

    /**
     * The fluent methods store the argument unchanged, null included, and return this; for example
     * new ConfidentialViewingDetail().isAlarmed(true).isDogsOnSite(false) gives an object with
     * those two fields set and the other six null.
     */
    public ConfidentialViewingDetail instructions(String instructions) {

        this.instructions = instructions;
        return this;
    }

    /**
     * Get instructions
     *
     * @return instructions
     */
    @javax.annotation.Nullable
    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public ConfidentialViewingDetail keyCode(String keyCode) {

        this.keyCode = keyCode;
        return this;
    }

    /**
     * Get keyCode
     *
     * @return keyCode
     */
    @javax.annotation.Nullable
    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public ConfidentialViewingDetail keyDetails(String keyDetails) {

        this.keyDetails = keyDetails;
        return this;
    }

    /**
     * Get keyDetails
     *
     * @return keyDetails
     */
    @javax.annotation.Nullable
    public String getKeyDetails() {
        return keyDetails;
    }

    public void setKeyDetails(String keyDetails) {
        this.keyDetails = keyDetails;
    }

    public ConfidentialViewingDetail isAlarmed(Boolean isAlarmed) {

        this.isAlarmed = isAlarmed;
        return this;
    }

    /**
     * Get isAlarmed
     *
     * @return isAlarmed
     */
    @javax.annotation.Nullable
    public Boolean getIsAlarmed() {
        // Unboxing this result into a boolean throws NullPointerException when "IsAlarmed" was
        // absent, so test for null first or compare with Boolean.TRUE.
        return isAlarmed;
    }

    public void setIsAlarmed(Boolean isAlarmed) {
        this.isAlarmed = isAlarmed;
    }

    public ConfidentialViewingDetail alarmCode(String alarmCode) {

        this.alarmCode = alarmCode;
        return this;
    }

    /**
     * Get alarmCode
     *
     * @return alarmCode
     */
    @javax.annotation.Nullable
    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public ConfidentialViewingDetail alarmDetails(String alarmDetails) {

        this.alarmDetails = alarmDetails;
        return this;
    }

    /**
     * Get alarmDetails
     *
     * @return alarmDetails
     */
    @javax.annotation.Nullable
    public String getAlarmDetails() {
        return alarmDetails;
    }

    public void setAlarmDetails(String alarmDetails) {
        this.alarmDetails = alarmDetails;
    }

    public ConfidentialViewingDetail alarmMonitored(String alarmMonitored) {

        this.alarmMonitored = alarmMonitored;
        return this;
    }

    /**
     * Get alarmMonitored
     *
     * @return alarmMonitored
     */
    @javax.annotation.Nullable
    public String getAlarmMonitored() {
        return alarmMonitored;
    }

    public void setAlarmMonitored(String alarmMonitored) {
        this.alarmMonitored = alarmMonitored;
    }

    public ConfidentialViewingDetail isDogsOnSite(Boolean isDogsOnSite) {

        this.isDogsOnSite = isDogsOnSite;
        return this;
    }

    /**
     * Get isDogsOnSite
     *
     * @return isDogsOnSite
     */
    @javax.annotation.Nullable
    public Boolean getIsDogsOnSite() {
        // Same null rule as getIsAlarmed: an absent "IsDogsOnSite" key returns null, not false.
        return isDogsOnSite;
    }

    public void setIsDogsOnSite(Boolean isDogsOnSite) {
        this.isDogsOnSite = isDogsOnSite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfidentialViewingDetail confidentialViewingDetail = (ConfidentialViewingDetail) o;
        // Compares all eight fields with Objects.equals, so two nulls match and a null never
        // matches a value; the getClass test above means an instance of a subclass is never equal
        // to one of this class.
        return Objects.equals(this.instructions, confidentialViewingDetail.instructions)
                && Objects.equals(this.keyCode, confidentialViewingDetail.keyCode)
                && Objects.equals(this.keyDetails, confidentialViewingDetail.keyDetails)
                && Objects.equals(this.isAlarmed, confidentialViewingDetail.isAlarmed)
                && Objects.equals(this.alarmCode, confidentialViewingDetail.alarmCode)
                && Objects.equals(this.alarmDetails, confidentialViewingDetail.alarmDetails)
                && Objects.equals(this.alarmMonitored, confidentialViewingDetail.alarmMonitored)
                && Objects.equals(this.isDogsOnSite, confidentialViewingDetail.isDogsOnSite);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects always get equal
        // hashes; null fields add 0 to the result.
        return Objects.hash(instructions, keyCode, keyDetails, isAlarmed, alarmCode, alarmDetails, alarmMonitored, isDogsOnSite);
    }

    @Override
    public String toString() {
        // Writes one "name: value" line per field, printing absent fields as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfidentialViewingDetail {\n");
        sb.append("    instructions: ").append(toIndentedString(instructions)).append("\n");
        sb.append("    keyCode: ").append(toIndentedString(keyCode)).append("\n");
        sb.append("    keyDetails: ").append(toIndentedString(keyDetails)).append("\n");
        sb.append("    isAlarmed: ").append(toIndentedString(isAlarmed)).append("\n");
        sb.append("    alarmCode: ").append(toIndentedString(alarmCode)).append("\n");
        sb.append("    alarmDetails: ").append(toIndentedString(alarmDetails)).append("\n");
        sb.append("    alarmMonitored: ").append(toIndentedString(alarmMonitored)).append("\n");
        sb.append("    isDogsOnSite: ").append(toIndentedString(isDogsOnSite)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example a value "a\nb" becomes "a\n    b", so its second line sits under the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
