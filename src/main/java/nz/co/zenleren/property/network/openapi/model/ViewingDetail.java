package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The detail of a viewing.
 */

public class ViewingDetail {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field below it.
   * Renaming a Java field leaves the wire format alone, while editing a constant changes it.
   */
  public static final String SERIALIZED_NAME_INSTRUCTIONS = "instructions";
  @SerializedName(SERIALIZED_NAME_INSTRUCTIONS)
  private String instructions;

  public static final String SERIALIZED_NAME_KEY_CODE = "keyCode";
  @SerializedName(SERIALIZED_NAME_KEY_CODE)
  private String keyCode;

  public static final String SERIALIZED_NAME_KEY_DETAILS = "keyDetails";
  @SerializedName(SERIALIZED_NAME_KEY_DETAILS)
  private String keyDetails;

  /**
   * Boxed Boolean rather than boolean, so a key missing from the JSON stays null and is told apart
   * from an explicit false. Callers that unbox it must check for null first.
   */
  public static final String SERIALIZED_NAME_IS_ALARMED = "isAlarmed";
  @SerializedName(SERIALIZED_NAME_IS_ALARMED)
  private Boolean isAlarmed;

  public static final String SERIALIZED_NAME_ALARM_CODE = "alarmCode";
  @SerializedName(SERIALIZED_NAME_ALARM_CODE)
  private String alarmCode;

  public static final String SERIALIZED_NAME_ALARM_DETAILS = "alarmDetails";
  @SerializedName(SERIALIZED_NAME_ALARM_DETAILS)
  private String alarmDetails;

  public static final String SERIALIZED_NAME_ALARM_MONITORED = "alarmMonitored";
  @SerializedName(SERIALIZED_NAME_ALARM_MONITORED)
  private String alarmMonitored;

  public static final String SERIALIZED_NAME_IS_DOGS_ON_SITE = "isDogsOnSite";
  @SerializedName(SERIALIZED_NAME_IS_DOGS_ON_SITE)
  private Boolean isDogsOnSite;

  public static final String SERIALIZED_NAME_LOCK_BOX_SERIAL_NUMBER = "lockBoxSerialNumber";
  @SerializedName(SERIALIZED_NAME_LOCK_BOX_SERIAL_NUMBER)
  private String lockBoxSerialNumber;

  public static final String SERIALIZED_NAME_IS_SIGN_ON_SITE = "isSignOnSite";
  @SerializedName(SERIALIZED_NAME_IS_SIGN_ON_SITE)
  private Boolean isSignOnSite;

  /**
   * Holds free text despite the is prefix. The getter and both setters keep the name as it stands
   * because the JSON key is spelled the same way.
   */
  public static final String SERIALIZED_NAME_IS_SIGN_ON_SITE_DETAILS = "isSignOnSiteDetails";
  @SerializedName(SERIALIZED_NAME_IS_SIGN_ON_SITE_DETAILS)
  private String isSignOnSiteDetails;

  public static final String SERIALIZED_NAME_DOGS_ON_SITE_DETAILS = "dogsOnSiteDetails";
  @SerializedName(SERIALIZED_NAME_DOGS_ON_SITE_DETAILS)
  private String dogsOnSiteDetails;

  /**
   * All fields start null, so a fresh instance equals any other fresh instance and prints every
   * field as null.
   */
  public ViewingDetail() {
  }

  /**
   * Instructions related to things like parking, when not to visit, etc.
   *
   * @param instructions Instructions related to things like parking, when not to visit, etc.
   * @return current instance for chained calls
   */
  public ViewingDetail instructions(String instructions) {
    // Fluent setter: stores the value without any check, null included, and returns this so calls
    // can be chained. The same holds for every other chained setter in this class.
    this.instructions = instructions;
    return this;
  }

  /**
   * Instructions related to things like parking, when not to visit, etc.
   *
   * @return instructions Instructions related to things like parking, when not to visit, etc.
   */
  @javax.annotation.Nullable
  public String getInstructions() {
    return instructions;
  }

  /**
   * Same effect as the chained form but returns nothing.
   */
  public void setInstructions(String instructions) {
    this.instructions = instructions;
  }


  /**
   * Any relevant key code.
   *
   * @param keyCode Any relevant key code.
   * @return current instance for chained calls
   */
  public ViewingDetail keyCode(String keyCode) {
    this.keyCode = keyCode;
    return this;
  }

  /**
   * Any relevant key code.
   *
   * @return keyCode Any relevant key code.
   */
  @javax.annotation.Nullable
  public String getKeyCode() {
    return keyCode;
  }

  public void setKeyCode(String keyCode) {
    this.keyCode = keyCode;
  }


  /**
   * Details related to the property key.
   *
   * @param keyDetails Details related to the property key.
   * @return current instance for chained calls
   */
  public ViewingDetail keyDetails(String keyDetails) {
    this.keyDetails = keyDetails;
    return this;
  }

  /**
   * Details related to the property key.
   *
   * @return keyDetails Details related to the property key.
   */
  @javax.annotation.Nullable
  public String getKeyDetails() {
    return keyDetails;
  }

  public void setKeyDetails(String keyDetails) {
    this.keyDetails = keyDetails;
  }


  /**
   * The property is alarmed.
   *
   * @param isAlarmed The property is alarmed.
   * @return current instance for chained calls
   */
  public ViewingDetail isAlarmed(Boolean isAlarmed) {
    this.isAlarmed = isAlarmed;
    return this;
  }

  /**
   * The property is alarmed.
   *
   * @return isAlarmed The property is alarmed.
   */
  @javax.annotation.Nullable
  public Boolean getIsAlarmed() {
    return isAlarmed;
  }

  public void setIsAlarmed(Boolean isAlarmed) {
    this.isAlarmed = isAlarmed;
  }


  /**
   * The alarm code of the property.
   *
   * @param alarmCode The alarm code of the property.
   * @return current instance for chained calls
   */
  public ViewingDetail alarmCode(String alarmCode) {
    this.alarmCode = alarmCode;
    return this;
  }

  /**
   * The alarm code of the property.
   *
   * @return alarmCode The alarm code of the property.
   */
  @javax.annotation.Nullable
  public String getAlarmCode() {
    return alarmCode;
  }

  public void setAlarmCode(String alarmCode) {
    this.alarmCode = alarmCode;
  }


  /**
   * Details related to the alarm of the property.
   *
   * @param alarmDetails Details related to the alarm of the property.
   * @return current instance for chained calls
   */
  public ViewingDetail alarmDetails(String alarmDetails) {
    this.alarmDetails = alarmDetails;
    return this;
  }

  /**
   * Details related to the alarm of the property.
   *
   * @return alarmDetails Details related to the alarm of the property.
   */
  @javax.annotation.Nullable
  public String getAlarmDetails() {
    return alarmDetails;
  }

  public void setAlarmDetails(String alarmDetails) {
    this.alarmDetails = alarmDetails;
  }


  /**
   * Who is the alarm monitored by.
   *
   * @param alarmMonitored Who is the alarm monitored by.
   * @return current instance for chained calls
   */
  public ViewingDetail alarmMonitored(String alarmMonitored) {
    this.alarmMonitored = alarmMonitored;
    return this;
  }

  /**
   * Who is the alarm monitored by.
   *
   * @return alarmMonitored Who is the alarm monitored by.
   */
  @javax.annotation.Nullable
  public String getAlarmMonitored() {
    return alarmMonitored;
  }

  public void setAlarmMonitored(String alarmMonitored) {
    this.alarmMonitored = alarmMonitored;
  }


  /**
   * Dogs are on site.
   *
   * @param isDogsOnSite Dogs are on site.
   * @return current instance for chained calls
   */
  public ViewingDetail isDogsOnSite(Boolean isDogsOnSite) {
    this.isDogsOnSite = isDogsOnSite;
    return this;
  }

  /**
   * Dogs are on site.
   *
   * @return isDogsOnSite Dogs are on site.
   */
  @javax.annotation.Nullable
  public Boolean getIsDogsOnSite() {
    return isDogsOnSite;
  }

  public void setIsDogsOnSite(Boolean isDogsOnSite) {
    this.isDogsOnSite = isDogsOnSite;
  }


  /**
   * Serial number of the lock box (if applicable).
   *
   * @param lockBoxSerialNumber Serial number of the lock box (if applicable).
   * @return current instance for chained calls
   */
  public ViewingDetail lockBoxSerialNumber(String lockBoxSerialNumber) {
    this.lockBoxSerialNumber = lockBoxSerialNumber;
    return this;
  }

  /**
   * Serial number of the lock box (if applicable).
   *
   * @return lockBoxSerialNumber Serial number of the lock box (if applicable).
   */
  @javax.annotation.Nullable
  public String getLockBoxSerialNumber() {
    return lockBoxSerialNumber;
  }

  public void setLockBoxSerialNumber(String lockBoxSerialNumber) {
    this.lockBoxSerialNumber = lockBoxSerialNumber;
  }


  /**
   * There is a sign on site.
   *
   * @param isSignOnSite There is a sign on site.
   * @return current instance for chained calls
   */
  public ViewingDetail isSignOnSite(Boolean isSignOnSite) {
    this.isSignOnSite = isSignOnSite;
    return this;
  }

  /**
   * There is a sign on site.
   *
   * @return isSignOnSite There is a sign on site.
   */
  @javax.annotation.Nullable
  public Boolean getIsSignOnSite() {
    return isSignOnSite;
  }

  public void setIsSignOnSite(Boolean isSignOnSite) {
    this.isSignOnSite = isSignOnSite;
  }


  /**
   * Extra details about any signs on site.
   *
   * @param isSignOnSiteDetails Extra details about any signs on site.
   * @return current instance for chained calls
   */
  public ViewingDetail isSignOnSiteDetails(String isSignOnSiteDetails) {
    this.isSignOnSiteDetails = isSignOnSiteDetails;
    return this;
  }

  /**
   * Extra details about any signs on site.
   *
   * @return isSignOnSiteDetails Extra details about any signs on site.
   */
  @javax.annotation.Nullable
  public String getIsSignOnSiteDetails() {
    return isSignOnSiteDetails;
  }

  public void setIsSignOnSiteDetails(String isSignOnSiteDetails) {
    this.isSignOnSiteDetails = isSignOnSiteDetails;
  }


  /**
   * Details of any dogs on site.
   *
   * @param dogsOnSiteDetails Details of any dogs on site.
   * @return current instance for chained calls
   */
  public ViewingDetail dogsOnSiteDetails(String dogsOnSiteDetails) {
    this.dogsOnSiteDetails = dogsOnSiteDetails;
    return this;
  }

  /**
   * Details of any dogs on site.
   *
   * @return dogsOnSiteDetails Details of any dogs on site.
   */
  @javax.annotation.Nullable
  public String getDogsOnSiteDetails() {
    return dogsOnSiteDetails;
  }

  public void setDogsOnSiteDetails(String dogsOnSiteDetails) {
    this.dogsOnSiteDetails = dogsOnSiteDetails;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance is never
    // equal to a ViewingDetail, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ViewingDetail viewingDetail = (ViewingDetail) o;
    // Every field is compared null-safely, so two nulls match. A field added to the class must
    // also be added here, to hashCode and to toString, or equal objects could hash differently.
    return Objects.equals(this.instructions, viewingDetail.instructions) &&
        Objects.equals(this.keyCode, viewingDetail.keyCode) &&
        Objects.equals(this.keyDetails, viewingDetail.keyDetails) &&
        Objects.equals(this.isAlarmed, viewingDetail.isAlarmed) &&
        Objects.equals(this.alarmCode, viewingDetail.alarmCode) &&
        Objects.equals(this.alarmDetails, viewingDetail.alarmDetails) &&
        Objects.equals(this.alarmMonitored, viewingDetail.alarmMonitored) &&
        Objects.equals(this.isDogsOnSite, viewingDetail.isDogsOnSite) &&
        Objects.equals(this.lockBoxSerialNumber, viewingDetail.lockBoxSerialNumber) &&
        Objects.equals(this.isSignOnSite, viewingDetail.isSignOnSite) &&
        Objects.equals(this.isSignOnSiteDetails, viewingDetail.isSignOnSiteDetails) &&
        Objects.equals(this.dogsOnSiteDetails, viewingDetail.dogsOnSiteDetails);
  }

  @Override
  public int hashCode() {
    // Built from the same twelve fields as equals. The fields are mutable, so the hash changes
    // after any setter call, and an instance changed while it sits in a HashSet or serves as a
    // HashMap key will no longer be found.
    return Objects.hash(instructions, keyCode, keyDetails, isAlarmed, alarmCode, alarmDetails, alarmMonitored, isDogsOnSite, lockBoxSerialNumber, isSignOnSite, isSignOnSiteDetails, dogsOnSiteDetails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ViewingDetail {\n");
    sb.append("    instructions: ").append(toIndentedString(instructions)).append("\n");
    sb.append("    keyCode: ").append(toIndentedString(keyCode)).append("\n");
    sb.append("    keyDetails: ").append(toIndentedString(keyDetails)).append("\n");
    sb.append("    isAlarmed: ").append(toIndentedString(isAlarmed)).append("\n");
    sb.append("    alarmCode: ").append(toIndentedString(alarmCode)).append("\n");
    sb.append("    alarmDetails: ").append(toIndentedString(alarmDetails)).append("\n");
    sb.append("    alarmMonitored: ").append(toIndentedString(alarmMonitored)).append("\n");
    sb.append("    isDogsOnSite: ").append(toIndentedString(isDogsOnSite)).append("\n");
    sb.append("    lockBoxSerialNumber: ").append(toIndentedString(lockBoxSerialNumber)).append("\n");
    sb.append("    isSignOnSite: ").append(toIndentedString(isSignOnSite)).append("\n");
    sb.append("    isSignOnSiteDetails: ").append(toIndentedString(isSignOnSiteDetails)).append("\n");
    sb.append("    dogsOnSiteDetails: ").append(toIndentedString(dogsOnSiteDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a multi-line value so it nests under its label. For example, a
    // value of a, newline, b prints as a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
