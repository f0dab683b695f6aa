/*
 * Gson maps a price block from a JSON response onto these fields. Only the price range bounds and
 * the two sale-method strings have getters, and each returns the parsed value unchanged, so it is
 * null when its key is absent.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import com.google.gson.annotations.SerializedName;

public class BARJsonPriceDetail {

    @SerializedName("MethodofSale")
    private String MethodofSale;

    @SerializedName("Price")
    private Integer Price;

    @SerializedName("IsExecutorSale")
    private Boolean IsExecutorSale;

    @SerializedName("IsMortgageeSale")
    private Boolean IsMortgageeSale;

    @SerializedName("IsGstInclusive")
    private Boolean IsGstInclusive;

    @SerializedName("PriceFrom")
    private Integer PriceFrom;

    @SerializedName("PriceTo")
    private Integer PriceTo;

    /**
     * The annotation, not the field name, must match the response key "OriginalMethodofSale", so
     * the field can be renamed freely.
     */
    @SerializedName("OriginalMethodofSale")
    private String mOriginalMethodOfSale;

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
