/*
 * Holds property-viewing instructions parsed by Gson: key and alarm details plus flags for dogs
 * and alarms. The string getters return the parsed value or null, and the two flag getters turn a
 * missing flag into false. hasKeyDetails reports whether either key field was supplied.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonViewingDetail {

    @SerializedName("Instructions")
    private String Instructions;

    @SerializedName("IsDogsOnSite")
    private Boolean IsDogsOnSite;

    @SerializedName("KeyDetails")
    private String KeyDetails;

    @SerializedName("KeyCode")
    private String KeyCode;

    @SerializedName("IsAlarmed")
    private Boolean IsAlarmed;

    @SerializedName("AlarmDetails")
    private String AlarmDetails;

    @SerializedName("AlarmMonitored")
    private String AlarmMonitored;

    @SerializedName("AlarmCode")
    private String AlarmCode;

    public String getInstructions() {
        return Instructions;
    }

    public boolean getDogsOnSite() {
        return IsDogsOnSite != null && IsDogsOnSite;
    }

    public String getKeyDetails() {
        return KeyDetails;
    }

    public String getKeyCode() {
        return KeyCode;
    }

    public boolean getAlarmed() {
        return IsAlarmed != null && IsAlarmed;
    }

    public String getAlarmDetails() {
        return AlarmDetails;
    }

    public String getAlarmMonitored() {
        return AlarmMonitored;
    }

    public String getAlarmCode() {
        return AlarmCode;
    }

    /**
     * True when KeyDetails or KeyCode is non-null. An empty string still counts as present,
     * because only null is checked.
     */
    public boolean hasKeyDetails() {
        return KeyDetails != null || KeyCode != null;
    }

}
