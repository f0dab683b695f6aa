/*
 * Copies the disclaimer values of a generated ConfidentialDisclaimerDetail into final fields once,
 * in the constructor, so later reads never go back to the network model. Each Boolean getter turns
 * a missing value into false, so callers get a plain boolean. The text getters return the stored
 * string unchanged, which may be null.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialDisclaimerDetail;

public class BARDisclaimerDetailDTO {
    /**
     * Fields keep the boxed Boolean and String values exactly as received, including null; only
     * the getters convert them.
     */
    private final Boolean HasWorksAdj;
    private final String WorksText;
    private final Boolean HasWorks;
    private final Boolean IsGstRegistered;
    private final String WorksAdjText;
    private final String OnSiteHazardText;
    private final Boolean IsUnitTitle;
    private final Boolean HasLeakIssues;
    private final String LeaksIssuesText;
    private final Boolean HasSigned;
    private final Boolean HasOnSiteHazard;

    /**
     * The argument must be non-null, since each of its getters is called here; each value is read
     * once and stored.
     */
    public BARDisclaimerDetailDTO(ConfidentialDisclaimerDetail disclaimerDetail) {
        HasWorksAdj = disclaimerDetail.getHasWorksAdj();
        WorksText = disclaimerDetail.getWorksText();
        HasWorks = disclaimerDetail.getHasWorks();
        IsGstRegistered = disclaimerDetail.getIsGstRegistered();
        WorksAdjText = disclaimerDetail.getWorksAdjText();
        OnSiteHazardText = disclaimerDetail.getOnSiteHazardText();
        IsUnitTitle = disclaimerDetail.getIsUnitTitle();
        HasLeakIssues = disclaimerDetail.getHasLeakIssues();
        LeaksIssuesText = disclaimerDetail.getLeaksIssuesText();
        HasSigned = disclaimerDetail.getHasSigned();
        HasOnSiteHazard = disclaimerDetail.getHasOnSiteHazard();
    }

    public boolean getHasWorksAdj() {
        // Null and false both give false, and only a stored TRUE gives true, so a detail whose
        // HasWorksAdj was never sent reads as false.
        return HasWorksAdj != null && HasWorksAdj;
    }

    public String getWorksText() {
        return WorksText;
    }

    public boolean getHasWorks() {
        return HasWorks != null && HasWorks;
    }

    public String getWorksAdjText() {
        return WorksAdjText;
    }

    public String getOnSiteHazardText() {
        return OnSiteHazardText;
    }

    public boolean getHasLeakIssues() {
        return HasLeakIssues != null && HasLeakIssues;
    }

    public String getLeaksIssuesText() {
        return LeaksIssuesText;
    }

    public boolean getHasOnSiteHazard() {
        return HasOnSiteHazard != null && HasOnSiteHazard;
    }

    /**
     * Drops the "Is" prefix of its field but folds null to false like the other flags.
     */
    public boolean getGstRegistered() {
        return IsGstRegistered != null && IsGstRegistered;
    }
}
