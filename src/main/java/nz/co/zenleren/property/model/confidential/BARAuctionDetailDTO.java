/*
 * Copies the auction details of a ConfidentialAuctionDetail into final fields, taking each value
 * once in the constructor. The date and time stays the string the source returns, since nothing
 * here parses or checks it, and nulls pass through unchanged.
 */
package nz.co.zenleren.property.model.confidential;

import nz.co.zenleren.property.network.openapi.model.ConfidentialAuctionDetail;

public class BARAuctionDetailDTO {

    private final String AuctionShortLocation;

    private final String AuctioneerName;

    private final String AuctioneerRef;

    private final String AuctioneerPhone;

    private final String AuctionLocation;

    private final Boolean CanSellPrior;

    private final String AuctionDateTime;

    /**
     * confidentialAuctionDetail must be non-null; BARConfidentialListingDetailDTO checks for null
     * before building one.
     */
    public BARAuctionDetailDTO(ConfidentialAuctionDetail confidentialAuctionDetail) {
        AuctionShortLocation = confidentialAuctionDetail.getAuctionShortLocation();
        AuctioneerName = confidentialAuctionDetail.getAuctioneerName();
        AuctioneerRef = confidentialAuctionDetail.getAuctioneerRef();
        AuctioneerPhone = confidentialAuctionDetail.getAuctioneerPhone();
        AuctionLocation = confidentialAuctionDetail.getAuctionLocation();
        // CanSellPrior is a Boolean, so a missing flag stays null rather than becoming false.
        CanSellPrior = confidentialAuctionDetail.getCanSellPrior();
        AuctionDateTime = confidentialAuctionDetail.getAuctionDateTime();
    }

    public String getAuctionDateTime() {
        return AuctionDateTime;
    }

    public String getAuctionShortLocation() {
        return AuctionShortLocation;
    }

    public String getAuctioneerName() {
        return AuctioneerName;
    }

    public String getAuctioneerPhone() {
        return AuctioneerPhone;
    }
}
