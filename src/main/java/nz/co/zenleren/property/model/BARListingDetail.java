package nz.co.zenleren.property.model;

import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.List;

import nz.co.zenleren.property.network.openapi.model.MethodOfSale;

/**
 * Full listing detail, passed between components as a Parcelable.
 */
public interface BARListingDetail extends Parcelable {

    Long getListingNumber();

    /** Primary listing branch if available. */
    String getPrimaryListingBranch();

    /** Secondary listing branch if available. */
    String getSecondaryListingBranch();

    String getHeadline();

    /** display price if available . */
    String getPrice();

    /** date property is public available. */
    String getPublicAvailableDate();

    /** date property is Rental available. */
    String getRentalAvailableDate();

    Double getSaleDetailPrice();

    Double getSalePrice();

    /** date property is considered Sold/Leased, if available. */
    String getSaleDate();

    String getAucTenLocation();

    String getUrgencyOverlay();

    String getNextOpenHome();

    /** status of the listing.*/
    String getStatus();

    String getSalesStatusDesc();

    String getAuctionTimeAddendum();

    /** Auction date and time if available formatted. */
    String getAucTenDateTime();

    String getPropertyType();

    /** human readable property type. */
    String getPropertyTypeDesc();

    Long getBranchId();

    String getBodyCopy();

    /** determine that a listing is a promotion. */
    Boolean getPromotion();

    /** optional geoPoint. */
    String getAddressGeoPoint();

    /** address fields. */
    String getAddressNumberStreet();

    /** address fields. */
    String getAddressSuburb();

    /**
     * Agency period start. OffsetDateTime keeps the offset the value arrived with.
     */
    OffsetDateTime getAgencyFrom();

    OffsetDateTime getAgencyTo();

    String getAgencyTypeDescription();

    /**
     * Original method of sale, as opposed to the current one returned by getForSaleBy.
     */
    String getOriginalMethodOfSale();

    /**
     * The wildcard lets implementations return lists of their own open-home type. Callers can read
     * from them but cannot add anything except null.
     */
    List<? extends BAROpenHome> getOpenHomes();

    String getExteriorCladding();

    Integer getParkingCarport();

    Integer getParkingGaraging();

    Integer getParkingOffStreet();

    String getDateWithdrawn();

    Integer getParkingTotal();

    Integer getBedroomsTotal();

    Integer getBathroomsTotal();

    Integer getLivingRoomsTotal();

    String getLandArea();

    Integer getRoomsConservatory();

    Integer getRoomsFamily();

    Integer getRoomsRumpus();

    Integer getRoomsSeparateLaundry();

    Integer getRoomsSeparateLounge();

    Integer getRoomsStudyOffice();

    Integer getRoomsSunroom();

    Integer getRoomsSleepout();

    Integer getRoomsAttic();

    Integer getTennisCourtCount();

    /**
     * Same wildcard rule as getOpenHomes. The list is read-only in element type for callers.
     */
    List<? extends BARMediaFile> getMediaFiles();

    Boolean getHasSwimmingPool();

    /**
     * Uses the network MethodOfSale model directly. getForSaleByDesc gives its display text.
     */
    MethodOfSale getForSaleBy();

    String getForSaleByDesc();

    Boolean getIs3Ys();

    Boolean getIsTier2();

    Boolean getOriginalIs3Ys();

    Boolean getOriginalIsTier2();

    Boolean getOriginalIsPromotions();

    String getWithdrawnReason();

    Boolean getPetsAllowed();

    String getRuralUse();

    String getRuralContour();

    Integer getRuralNoOfPaddocks();

    String getRuralWaterSupply();

    String getRuralFencing();

    String getRuralPumps();

    String getRuralPlantings();

    String getRuralYards();

    String getRuralFarmBuildings();

    String getRuralLandChattels();

    String getRuralOtherLandChattels();

    Boolean getFurnished();

    Boolean getCanSellPrior();

    /**
     * @return true if rural listing specific info is populated.
     */
    boolean hasRuralSpecificInfo();

    /**
     * @return true if sold
     */
    boolean isSold();
    /**
     * Deadline sale time, if any, with its offset kept.
     */
    OffsetDateTime getDeadlineSaleDateTime();

}
