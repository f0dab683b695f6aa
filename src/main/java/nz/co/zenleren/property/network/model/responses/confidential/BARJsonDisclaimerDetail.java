/*
 * Disclaimer flags and texts for a confidential listing, parsed by Gson. The flag getters turn the
 * boxed JSON booleans into primitives and treat a missing or null flag as false. The text getters
 * return the raw strings, which may be null. IsUnitTitle and HasSigned have no getter.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonDisclaimerDetail {

    @SerializedName("HasWorksAdj")
    private Boolean HasWorksAdj;
    @SerializedName("WorksText")
    private String WorksText;
    @SerializedName("HasWorks")
    private Boolean HasWorks;
    @SerializedName("WorksAdjText")
    private String WorksAdjText;
    @SerializedName("OnSiteHazardText")
    private String OnSiteHazardText;
    @SerializedName("HasLeakIssues")
    private Boolean HasLeakIssues;
    @SerializedName("LeaksIssuesText")
    private String LeaksIssuesText;
    @SerializedName("HasOnSiteHazard")
    private Boolean HasOnSiteHazard;
    @SerializedName("IsGstRegistered")
    private Boolean IsGstRegistered;
    @SerializedName("IsUnitTitle")
    private Boolean IsUnitTitle;
    @SerializedName("HasSigned")
    private Boolean HasSigned;

    /**
     * Only an explicit true gives true; a missing key or a JSON null gives false, so callers never
     * unbox a null.
     */
    public boolean getHasWorksAdj() {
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

    /**
     * Returns the text as sent; it is not checked against the matching HasOnSiteHazard flag.
     */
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

    public boolean getGstRegistered() {
        return IsGstRegistered != null && IsGstRegistered;
    }
}
