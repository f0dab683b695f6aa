/*
 * Captures one tenancy's details from a generated ConfidentialTenancyDetail in final fields at
 * construction. The tenant name, phone, term and end date are returned as the strings received and
 * may be null. Rent is a boxed Integer, so a missing rent is null rather than 0. Flags such as
 * IsVacant and IsFixedTerm keep null as received.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialTenancyDetail;

public class BARTenancyDetailDTO {

    private final String TenantTerm;
    private final Boolean IsFixedTerm;
    private final String TenancyTypeDescription;
    private final String TenancyEndDate;
    private final String TenantName;
    private final Integer TenantFloor;
    private final Integer TenantAreaSqm;
    private final String TenantPhone;
    private final Boolean IsVacant;
    private final Integer TenantPricePsm;
    private final Integer TenantRent;
    private final String TenancyType;
    private final String TenantTermRightofRenewal;
    private final String TenantRentReview;


    /**
     * Each value is read once from the argument into a final field, so later changes to that
     * object's fields do not show up here.
     */
    public BARTenancyDetailDTO(ConfidentialTenancyDetail tenancyDetail) {
        TenantTerm = tenancyDetail.getTenantTerm();
        IsFixedTerm = tenancyDetail.getIsFixedTerm();
        TenancyTypeDescription = tenancyDetail.getTenancyTypeDescription();
        TenancyEndDate = tenancyDetail.getTenancyEndDate();
        TenantName = tenancyDetail.getTenantName();
        TenantFloor = tenancyDetail.getTenantFloor();
        TenantAreaSqm = tenancyDetail.getTenantAreaSqm();
        TenantPhone = tenancyDetail.getTenantPhone();
        IsVacant = tenancyDetail.getIsVacant();
        TenantPricePsm = tenancyDetail.getTenantPricePsm();
        TenantRent = tenancyDetail.getTenantRent();
        TenancyType = tenancyDetail.getTenancyType();
        TenantTermRightofRenewal = tenancyDetail.getTenantTermRightofRenewal();
        TenantRentReview = tenancyDetail.getTenantRentReview();

    }

    public String getTenantPhone() {
        return TenantPhone;
    }

    public String getTenantTerm() {
        return TenantTerm;
    }

    public String getTenantName() {
        return TenantName;
    }

    /**
     * Null when no rent was sent; unboxing it without a check throws NullPointerException.
     */
    public Integer getTenantRent() {
        return TenantRent;
    }

    /**
     * The raw end-date string from the source, not parsed here.
     */
    public String getTenancyEndDate() {
        return TenancyEndDate;
    }
}
