/*
 * Holds viewing-access details from a generated ConfidentialViewingDetail: instructions, key and
 * alarm details and codes, and flags for an alarm and dogs on site. Strings are returned as
 * received, and the two flags read false when absent. hasKeyDetails reports whether either key
 * value is present.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialViewingDetail;

public class BARViewingDetailDTO {
    private final String KeyDetails;
    private final Boolean IsAlarmed;
    private final String AlarmDetails;
    private final String AlarmMonitored;
    private final String Instructions;
    private final String KeyCode;
    private final String AlarmCode;
    private final Boolean IsDogsOnSite;

    public BARViewingDetailDTO(ConfidentialViewingDetail viewingDetail) {
        KeyDetails = viewingDetail.getKeyDetails();
        IsAlarmed = viewingDetail.getIsAlarmed();
        AlarmDetails = viewingDetail.getAlarmDetails();
        AlarmMonitored = viewingDetail.getAlarmMonitored();
        Instructions = viewingDetail.getInstructions();
        KeyCode = viewingDetail.getKeyCode();
        AlarmCode = viewingDetail.getAlarmCode();
        IsDogsOnSite = viewingDetail.getIsDogsOnSite();
    }

    public String getInstructions() {
        return Instructions;
    }

    /**
     * A missing dogs-on-site value reads as false, the same as an explicit false.
     */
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

    public boolean hasKeyDetails() {
        // Checks only for null, so an empty string still counts as present. With KeyDetails null
        // and KeyCode set it gives true; with both null it gives false.
        return KeyDetails != null || KeyCode != null;
    }
}
