/*
 * Auction section of a confidential listing, as parsed by Gson. Only the date and time, the short
 * location, and the auctioneer's name and phone have getters.
 */
package nz.co.zenleren.property.network.model.responses.confidential;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BARJsonAuctionDetail {

    @SerializedName("AuctionDateTime")
    private String AuctionDateTime;
    @SerializedName("AuctionLocation")
    private String AuctionLocation;
    @SerializedName("AuctionShortLocation")
    private String AuctionShortLocation;
    @SerializedName("AuctioneerName")
    private String AuctioneerName;
    @SerializedName("AuctioneerPhone")
    private String AuctioneerPhone;
    @SerializedName("AuctioneerRef")
    private String AuctioneerRef;
    @SerializedName("CanSellPrior")
    private Boolean CanSellPrior;

    /**
     * Returns the date and time as the raw JSON string; no parsing or time-zone handling happens
     * here.
     */
    @Nullable
    public String getAuctionDateTime() {
        return AuctionDateTime;
    }

    @Nullable
    public String getAuctionShortLocation() {
        return AuctionShortLocation;
    }

    @Nullable
    public String getAuctioneerName() {
        return AuctioneerName;
    }

    /**
     * Returns the phone number as sent, without formatting.
     */
    @Nullable
    public String getAuctioneerPhone() {
        return AuctioneerPhone;
    }
}
