/*
 * Holds the sale details taken from a generated ConfidentialSaleDetail, copied once in the
 * constructor. The sale, settlement and conditional dates stay as the strings received and are not
 * parsed, so their format is whatever the source sends. Salesperson references and names come in
 * two numbered slots, each read independently, so either slot may be null. SalePrice is a boxed
 * Double and may also be null.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialSaleDetail;

public class BARSaleDetailDTO {
    private final String ConditionalDate;
    private final String Salesperson1Ref;
    private final String Salesperson1Name;

    private final String Salesperson2Ref;
    private final String Salesperson2Name;
    private final String SignedDate;
    private final Boolean IsFinalised;
    private final String NoPriceReason;
    private final String SaleDate;
    private final String Conditions;
    private final String EscapeClause;
    private final String SettlementDate;
    private final Boolean IsShowSale;
    private final Integer SaleBranch2Id;
    /**
     * Stored as Double, unlike the Integer prices in BARPriceDetailDTO, so fractional amounts pass
     * through unchanged.
     */
    private final Double SalePrice;
    private final Integer SaleBranch1Id;
    private final String SettlementDescription;

    public BARSaleDetailDTO(ConfidentialSaleDetail saleDetail) {
        ConditionalDate = saleDetail.getConditionalDate();
        Salesperson1Ref = saleDetail.getSalesperson1Ref();
        Salesperson1Name = saleDetail.getSalesperson1Name();
        Salesperson2Ref = saleDetail.getSalesperson2Ref();
        Salesperson2Name = saleDetail.getSalesperson2Name();
        SignedDate = saleDetail.getSignedDate();
        IsFinalised = saleDetail.getIsFinalised();
        NoPriceReason = saleDetail.getNoPriceReason();
        SaleDate = saleDetail.getSaleDate();
        Conditions = saleDetail.getConditions();
        EscapeClause = saleDetail.getEscapeClause();
        SettlementDate = saleDetail.getSettlementDate();
        IsShowSale = saleDetail.getIsShowSale();
        SaleBranch2Id = saleDetail.getSaleBranch2Id();
        SalePrice = saleDetail.getSalePrice();
        SaleBranch1Id = saleDetail.getSaleBranch1Id();
        SettlementDescription = saleDetail.getSettlementDescription();
    }

    public String getSaleDate() {
        return SaleDate;
    }

    /**
     * Returns null when no sale price was sent, so callers that unbox it must check first.
     */
    public Double getSalePrice() {
        return SalePrice;
    }

    /**
     * Returns the raw string from the source; no date parsing happens here, so a badly formed
     * value only shows up where a caller parses it.
     */
    public String getSettlementDate() {
        return SettlementDate;
    }

    /**
     * The ref and the name of a salesperson are separate values, and nothing here checks that a
     * name is present when a ref is.
     */
    public String getSalesperson1Ref() {
        return Salesperson1Ref;
    }

    public String getSalesperson1Name() {
        return Salesperson1Name;
    }

    public String getSalesperson2Ref() {
        return Salesperson2Ref;
    }

    public String getSalesperson2Name() {
        return Salesperson2Name;
    }

    public String getConditionalDate() {
        return ConditionalDate;
    }

    public String getConditions() {
        return Conditions;
    }
}
