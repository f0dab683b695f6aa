/*
 * Marketing section of a confidential listing, parsed by Gson. Only the agency type and its
 * description, the agency from and to values, and the promotion flag can be read through methods.
 * The project, signboard, other-agencies, branch and salesperson fields have no getter.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonMarketingDetail {

    @SerializedName("IsProject")
    private Boolean IsProject;
    @SerializedName("AgencyType")
    private String AgencyType;
    @SerializedName("OtherAgencies")
    private String OtherAgencies;
    @SerializedName("MarketingBranch1Name")
    private String MarketingBranch1Name;
    @SerializedName("MarketingBranch1Id")
    private Integer MarketingBranch1Id;
    @SerializedName("MarketingSalesperson1Ref")
    private String MarketingSalesperson1Ref;
    @SerializedName("AgencyFrom")
    private String AgencyFrom;
    @SerializedName("IsSignboardInstalled")
    private Boolean IsSignboardInstalled;
    @SerializedName("MarketingBranch2Id")
    private Integer MarketingBranch2Id;
    @SerializedName("MarketingSalesperson2Ref")
    private String MarketingSalesperson2Ref;
    @SerializedName("AgencyTo")
    private String AgencyTo;
    @SerializedName("IsPromotion")
    private Boolean IsPromotion;
    @SerializedName("AgencyTypeDescription")
    private String AgencyTypeDescription;

    public String getAgencyType() {
        return AgencyType;
    }

    /**
     * The agency period bounds are kept as raw strings; no date parsing happens here.
     */
    public String getAgencyFrom() {
        return AgencyFrom;
    }

    public String getAgencyTo() {
        return AgencyTo;
    }

    public String getAgencyTypeDescription() {
        return AgencyTypeDescription;
    }

    public boolean hasPromotion() {
        // A missing or null IsPromotion counts as no promotion, so the result is a primitive that
        // never needs unboxing.
        return IsPromotion != null && IsPromotion;
    }
}
