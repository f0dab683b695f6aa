/*
 * Gson fills one tenancy record from a JSON response, mapping each annotated key to a field. Only
 * the tenant name, phone, term and rent can be reached through getters; the other fields are
 * parsed but kept private. Each getter returns the value as parsed, so an absent key gives null,
 * and that includes the boxed Integer rent.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonTenancyDetail {

    @SerializedName("TenantName")
    private String TenantName;

    @SerializedName("TenantPhone")
    private String TenantPhone;

    @SerializedName("TenancyType")
    private String TenancyType;

    @SerializedName("TenancyTypeDescription")
    private String TenancyTypeDescription;

    @SerializedName("TenantTermRightofRenewal")
    private String TenantTermRightofRenewal;

    /**
     * TenantTerm is a string rather than a number, so the term arrives in whatever text form the
     * response uses.
     */
    @SerializedName("TenantTerm")
    private String TenantTerm;

    @SerializedName("TenantRentReview")
    private String TenantRentReview;

    @SerializedName("TenantFloor")
    private Integer TenantFloor;

    @SerializedName("TenantRent")
    private Integer TenantRent;

    @SerializedName("TenantPricePsm")
    private Integer TenantPricePsm;

    @SerializedName("TenancyEndDate")
    private String TenancyEndDate;

    @SerializedName("TenantAreaSqm")
    private Integer TenantAreaSqm;

    @SerializedName("IsVacant")
    private Boolean IsVacant;

    @SerializedName("IsFixedTerm")
    private Boolean IsFixedTerm;

    public String getTenantPhone() {
        return TenantPhone;
    }

    public String getTenantTerm() {
        return TenantTerm;
    }

    public String getTenantName() {
        return TenantName;
    }

    public Integer getTenantRent() {
        return TenantRent;
    }

}
