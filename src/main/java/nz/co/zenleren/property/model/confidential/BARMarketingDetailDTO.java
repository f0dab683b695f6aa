/*
 * Captures the marketing section of a generated ConfidentialMarketingDetail in final fields at
 * construction. The agency type, its description and the agency from/to strings are returned as
 * stored and may be null. hasPromotion reduces the boxed IsPromotion flag to a plain boolean and
 * treats null as false. Branch ids stay boxed Integers, so a missing id is kept as null rather
 * than 0.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialMarketingDetail;

public class BARMarketingDetailDTO {
    private final String AgencyFrom;
    private final String MarketingSalesperson1Ref;
    private final String AgencyTypeDescription;
    private final String AgencyTo;

    private final String MarketingSalesperson2Ref;
    private final Boolean IsSignboardInstalled;
    private final String AgencyType;
    private final String MarketingBranch1Name;
    private final Integer MarketingBranch2Id;

    private final Integer MarketingBranch1Id;
    private final Boolean IsPromotion;
    private final Boolean IsProject;
    private final String OtherAgencies;

    /**
     * Reads each getter of the argument once; a null argument throws NullPointerException on the
     * first read.
     */
    public BARMarketingDetailDTO(ConfidentialMarketingDetail marketingDetail) {
        AgencyFrom = marketingDetail.getAgencyFrom();
        MarketingSalesperson1Ref = marketingDetail.getMarketingSalesperson1Ref();
        AgencyTypeDescription = marketingDetail.getAgencyTypeDescription();
        AgencyTo = marketingDetail.getAgencyTo();
        MarketingSalesperson2Ref = marketingDetail.getMarketingSalesperson2Ref();
        IsSignboardInstalled = marketingDetail.getIsSignboardInstalled();
        AgencyType = marketingDetail.getAgencyType();
        MarketingBranch1Name = marketingDetail.getMarketingBranch1Name();
        MarketingBranch2Id = marketingDetail.getMarketingBranch2Id();
        MarketingBranch1Id = marketingDetail.getMarketingBranch1Id();
        IsPromotion = marketingDetail.getIsPromotion();
        IsProject = marketingDetail.getIsProject();
        OtherAgencies = marketingDetail.getOtherAgencies();
    }

    /**
     * Returns the stored AgencyType string as received, with no lookup; its text form comes
     * separately from getAgencyTypeDescription.
     */
    public String getAgencyType() {
        return AgencyType;
    }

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
        // Only a stored TRUE yields true; false and a missing value both yield false.
        return IsPromotion != null && IsPromotion;
    }
}
