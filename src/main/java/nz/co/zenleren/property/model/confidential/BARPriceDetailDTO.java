/*
 * Copies price and method-of-sale values from a generated ConfidentialPriceDetail into final
 * fields. The price range bounds are returned as boxed Integers, so an absent bound is null and
 * callers must check it before unboxing.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialPriceDetail;

public class BARPriceDetailDTO {
    private final Boolean IsExecutorSale;
    private final String MethodofSale;
    /**
     * Kept apart from MethodofSale; both come straight from the source detail, and each has its
     * own getter.
     */
    private final String mOriginalMethodOfSale;
    private final Integer PriceFrom;
    private final Integer Price;
    private final Integer PriceTo;
    private final Boolean IsMortgageeSale;
    private final Boolean IsGstInclusive;

    public BARPriceDetailDTO(ConfidentialPriceDetail priceDetail) {
        IsExecutorSale = priceDetail.getIsExecutorSale();
        MethodofSale = priceDetail.getMethodofSale();
        mOriginalMethodOfSale = priceDetail.getOriginalMethodofSale();
        PriceFrom = priceDetail.getPriceFrom();
        Price = priceDetail.getPrice();
        PriceTo = priceDetail.getPriceTo();
        IsMortgageeSale = priceDetail.getIsMortgageeSale();
        IsGstInclusive = priceDetail.getIsGstInclusive();
    }

    /**
     * Returns null, not 0, when no lower bound was sent; unboxing that result into an int would
     * throw NullPointerException.
     */
    public Integer getPriceFrom() {
        return PriceFrom;
    }

    public Integer getPriceTo() {
        return PriceTo;
    }

    public String getOriginalMethodOfSale() {
        return mOriginalMethodOfSale;
    }

    public String getMethodOfSale() {
        return MethodofSale;
    }
}
