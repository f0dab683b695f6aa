/*
 * Holds sale details that Gson reads from a JSON response, one field per annotated key. Only six
 * of the fields have getters, and each returns the parsed value unchanged. Dates stay strings in
 * whatever form the server sends, so callers parse them themselves. Any field whose key is missing
 * is null, including the boxed Double price, so check before unboxing.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonSaleDetail {

    /**
     * SalePrice is a boxed Double, so a sale with no price in the response arrives as null rather
     * than zero.
     */
    @SerializedName("SalePrice")
    private Double SalePrice;

    @SerializedName("IsShowSale")
    private Boolean IsShowSale;

    @SerializedName("IsFinalised")
    private Boolean IsFinalised;

    @SerializedName("SignedDate")
    private String SignedDate;

    @SerializedName("SaleDate")
    private String SaleDate;

    @SerializedName("SettlementDate")
    private String SettlementDate;

    @SerializedName("SettlementDescription")
    private String SettlementDescription;

    @SerializedName("SaleBranch1Id")
    private Integer SaleBranch1Id;

    @SerializedName("SaleBranch2Id")
    private Integer SaleBranch2Id;

    @SerializedName("Salesperson1Ref")
    private String Salesperson1Ref;

    @SerializedName("Salesperson2Ref")
    private String Salesperson2Ref;

    @SerializedName("Salesperson1Name")
    private String Salesperson1Name;

    @SerializedName("NoPriceReason")
    private String NoPriceReason;

    @SerializedName("Conditions")
    private String Conditions;

    @SerializedName("ConditionalDate")
    private String ConditionalDate;

    @SerializedName("EscapeClause")
    private String EscapeClause;

    public String getSaleDate() {
        return SaleDate;
    }

    public Double getSalePrice() {
        return SalePrice;
    }

    public String getSettlementDate() {
        return SettlementDate;
    }

    public String getSalesperson1Name() {
        return Salesperson1Name;
    }

    public String getConditionalDate() {
        return ConditionalDate;
    }

    public String getConditions() {
        return Conditions;
    }

}
