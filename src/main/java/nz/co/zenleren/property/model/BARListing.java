package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.Date;

import nz.co.zenleren.property.hub.BARApplicationHub;

/**
 * Listing summary. It extends Parcelable so instances can travel in Bundles and Intents.
 */
public interface BARListing extends Parcelable {

    /**
     * @return string identifier of the listing.
     */
    String getApiRef();

    /**
     * Lets callers replace the identifier after construction, so the object is mutable.
     */
    void setApiRef(String apiRef);

    /**
     * @return optional listing number.
     */
    Long getListingNumber();

    String getPrice();

    /**
     * @return optional string
     */
    String getAuctionDateTime();

    /**
     * @return optional string
     */
    String getTenderDateTime();

    /**
     * @return optional string
     */
    String getAdHeadline();

    /**
     * @return optional string
     */
    String getAdSummary();

    /**
     * @return optional string
     */
    String getAvailableDate();

    Boolean getVideo();

    String getSoldDate();

    String getSettlementDate();

    /**
     * @return optional string with formatted address.
     */
    String getStreet();

    /**
     * @return optional string with suburb name
     */
    String getSuburb();

    String getRegion();

    /**
     * @return optional string
     */
    String getImages();

    Integer getTotalItemCount();

    String getVideoUrl();

    Integer getBedroomCount();

    Integer getBathroomCount();

    Integer getParkingCount();

    String getPropertyType();

    /**
     * @return optional LineOfBusiness
     */
    BARApplicationHub.LineOfBusiness getLineOfBusiness();

    BARApplicationHub.ListingType getListingType();

    String getStatus();

    Boolean getLocationMatch();

    /**
     * Resets the value later returned by getLocationMatch.
     */
    void clearLocationMatch();

    String getOverlay();

    String getGeoCode();

    BARStaff getMarketingAgent1();

    String getMarketingAgent1ApiRef();

    BARStaff getMarketingAgent2();

    String getMarketingAgent2ApiRef();

    BARBranchDetail getMarketingBranch1();

    String getMarketingBranch1ApiRef();

    BARBranchDetail getMarketingBranch2();

    String getMarketingBranch2ApiRef();

    BARStaff getSellingAgent1();

    String getSellingAgent1ApiRef();

    BARStaff getSellingAgent2();

    String getSellingAgent2ApiRef();

    BARBranchDetail getSellingBranch1();

    String getSellingBranch1ApiRef();

    BARBranchDetail getSellingBranch2();

    String getSellingBranch2ApiRef();

    /**
     * The next open home is a Date here, while BARListingDetail exposes it as a String.
     */
    Date getNextOpenHome();

    Double getSoldPrice();

    /**
     * @return true if is new
     */
    boolean isNewListing();

    /**
     * @return true if is sold
     */
    boolean isSold();

    /**
     * Filters a listing in or out of a list for the given filter type. Compare with getFilterType
     * for the listing's own type.
     */
    boolean shouldShowUnderFilterType(BARApplicationHub.ListingFilterType filterType);

    BARApplicationHub.ListingFilterType getFilterType();

    int getImageCount();

    /**
     * The java.time type keeps the UTC offset along with the instant.
     */
    OffsetDateTime getDeadlineSaleDateTime();

}
