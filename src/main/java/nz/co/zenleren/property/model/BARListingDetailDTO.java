/*
 * Turns a nested ListingDetail from the network API into one flat, Parcelable listing record,
 * which the rest of the app reads through the BARListingDetail interface. The public constructor
 * walks each optional sub-object (features, address, auction, sale, marketing and price details)
 * and copies values across. It turns most timestamps into strings with the shared server formatter
 * and converts media files and open homes into their own DTOs. Most getters return stored fields,
 * while a few derive values: the tennis court count, the preferred sale price, the rural check and
 * the sold flag. writeToParcel and the Parcel constructor must list fields in exactly the same
 * order, and neither of them carries the media file or open home lists.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.network.openapi.model.Feature;
import nz.co.zenleren.property.network.openapi.model.FeatureGroupName;
import nz.co.zenleren.property.network.openapi.model.Features;
import nz.co.zenleren.property.network.openapi.model.ListingDetail;
import nz.co.zenleren.property.network.openapi.model.MarketingDetail;
import nz.co.zenleren.property.network.openapi.model.MethodOfSale;
import nz.co.zenleren.property.network.openapi.model.PriceDetail;
import nz.co.zenleren.property.util.BARArrayUtil;

/**
 * The class has no setters, so the public constructor or the parcel read sets every value once and
 * later calls only read it back.
 */
public class BARListingDetailDTO implements BARListingDetail {

    /**
     * Every field is a boxed type or an object, so null means the source value or its parent
     * object was absent, and most getters pass that null through unchanged.
     */
    private Integer parkingTotal;
    /**
     * Date fields typed as String hold text that the constructor has already formatted with
     * BARConstants.serverDateTimeFormatter, not raw timestamps.
     */
    private String publicAvailableDate;
    private String propertyType;
    private Long listingNumber;
    private String forSaleByDesc;
    private Integer roomsSeparateLaundry;
    /**
     * Stored as received, but exposed only through getTennisCourtCount as 0 or 1.
     */
    private Boolean hasTennisCourt;
    private Integer roomsSleepout;

    private String addressNumberStreet;
    private Integer parkingOffStreet;

    private Integer roomsConservatory;
    private String propertyTypeDesc;
    /**
     * Filled from the sold date when it is present, otherwise from the sale detail's own sale
     * date.
     */
    private String saleDate;

    @Override
    public String getLandArea() {
        return landArea;
    }

    /**
     * The listing's sold price, which getSalePrice returns only when saleSellPrice is null.
     */
    private Double salePrice;
    /**
     * Copied from the sale detail and returned as is by getSaleDetailPrice, outside the
     * getSalePrice fallback.
     */
    private Double saleDetailPrice;

    @Override
    public String getSaleDate() {
        return saleDate;
    }

    @Override
    public String getAucTenDateTime() {
        return aucTenDateTime;
    }

    private Integer roomsSeparateLounge;
    private String aucTenLocation;
    private Integer bathroomsTotal;
    private String salesStatusDesc;
    private String headline;
    private String price;
    private Integer parkingGaraging;
    /**
     * Taken from the first legal detail only, so any further legal details are ignored, and a null
     * or empty list leaves this null.
     */
    private String landArea;
    private Integer roomsFamily;
    private Integer roomsRumpus;
    private Boolean hasSwimmingPool;
    private Integer bedroomsTotal;
    private String urgencyOverlay;
    private String nextOpenHome;

    private String aucTenDateTime;
    private Integer roomsAttic;
    private String auctionTimeAddendum;
    private Boolean canSellPrior;
    private String addressGeoPoint;
    private Integer roomsStudyOffice;
    private String status;
    private Integer parkingCarport;
    private String bodyCopy;
    private Integer roomsSunroom;
    private String addressSuburb;
    private Boolean petsAllowed;

    private Boolean isFurnished;

    @Override
    public Long getListingNumber() {
        return listingNumber;
    }

    @Override
    public Long getBranchId() {
        return branchId;
    }

    /**
     * Returns the list built by the constructor, which is an empty list on an instance rebuilt
     * from a parcel.
     */
    @Override
    public List<? extends BARMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    @Override
    public List<? extends BAROpenHome> getOpenHomes() {
        return openHomes;
    }

    private String rentalAvailableDate;

    /**
     * The rural fields feed hasRuralSpecificInfo and stay null when the listing has no features
     * object.
     */
    private String ruralContour;
    private Integer ruralNoOfPaddocks;
    private String ruralYards;
    private String ruralFencing;
    private String ruralUse;
    private String ruralLandChattels;
    private String ruralPumps;
    private String ruralWaterSupply;
    private String ruralPlantings;
    private String ruralFarmBuildings;
    private String ruralOtherLandChattels;
    /**
     * Holds the names of the features in the exterior group, joined in the constructor.
     */
    private String exteriorCladding;
    private String agencyTypeDescription;
    private Boolean promotion;
    private Boolean isTier2;
    private Boolean is3Ys;
    private String primaryListingBranch;
    private String secondaryListingBranch;

    /**
     * Both lists are built in the constructor but never parcelled, so a copy read from a parcel
     * holds empty lists.
     */
    private List<? extends BARMediaFile> mediaFiles;
    private List<? extends BAROpenHome> openHomes;

    /**
     * Unlike the other dates, this one and the two agency dates keep their OffsetDateTime type and
     * are parcelled with writeValue.
     */
    private OffsetDateTime deadlineSaleDate;
    private Long branchId;
    /**
     * The finalised price from the sale detail, which getSalePrice prefers over salePrice.
     */
    private Double saleSellPrice;
    private String withdrawnReason;
    private String dateWithdrawn;
    private OffsetDateTime agencyFrom;
    private OffsetDateTime agencyTo;

    /**
     * The original flags come from the price detail and are kept apart from the marketing-detail
     * flags promotion, is3Ys and isTier2.
     */
    private Boolean originalIsPromotions;
    private Boolean originalIs3Ys;
    private Boolean originalIsTier2;
    private String originalMethodOfSale;
    private Integer livingRoomsTotal;

    private MethodOfSale forSaleBy;

    /**
     * Each optional sub-object is guarded for null before use, so a missing branch leaves only its
     * own fields null and the rest of the conversion goes on.
     */
    public BARListingDetailDTO(ListingDetail listingDetail) {

        // With no features object, every room, parking, pet, furnishing and rural field stays
        // null, so hasRuralSpecificInfo returns false and getTennisCourtCount returns 0.
        Features features = listingDetail.getFeatures();
        if (features != null) {
            roomsSeparateLaundry = features.getRoomsSeparateLaundry();
            hasTennisCourt = features.getHasTennisCourt();
            roomsSleepout = features.getRoomsSleepout();
            parkingOffStreet = features.getParkingOffStreet();
            roomsConservatory = features.getRoomsConservatory();
            roomsSeparateLounge = features.getRoomsSeparateLounge();
            livingRoomsTotal = features.getLivingRoomsTotal();
            bathroomsTotal = features.getBathroomsTotal();
            parkingTotal = features.getParkingTotal();
            parkingGaraging = features.getParkingGaraging();
            roomsFamily = features.getRoomsFamily();
            roomsRumpus = features.getRoomsRumpus();
            hasSwimmingPool = features.getHasSwimmingPool();
            bedroomsTotal = features.getBedroomsTotal();
            roomsAttic = features.getRoomsAttic();
            roomsStudyOffice = features.getRoomsStudyOffice();
            parkingCarport = features.getParkingCarport();
            roomsSunroom = features.getRoomsSunroom();
            petsAllowed = features.getHasPets();
            isFurnished = features.getIsFurnished();

            ruralContour = features.getRuralContour();
            ruralNoOfPaddocks = features.getRuralNoOfPaddocks();
            ruralYards = features.getRuralYards();
            ruralFencing = features.getRuralFencing();
            ruralUse = features.getRuralUse();
            ruralLandChattels = features.getRuralLandChattels();
            ruralPumps = features.getRuralPumps();
            ruralWaterSupply = features.getRuralWaterSupply();
            ruralPlantings = features.getRuralPlantings();
            ruralFarmBuildings = features.getRuralFarmBuildings();
            ruralOtherLandChattels = features.getRuralOtherLandChattels();
        }

        // The listing number arrives as a string and is parsed without a guard, and Long.parseLong
        // throws NumberFormatException for null or non-numeric text, which ends construction.
        listingNumber = Long.parseLong(listingDetail.getListingNumber());

        // This formatter decides the text form of every stored date string, so changing it in
        // BARConstants changes publicAvailableDate, saleDate, nextOpenHome, the auction time, the
        // rental date and the withdrawal date together.
        publicAvailableDate = listingDetail.getPublicAvailableDate() != null ? listingDetail.getPublicAvailableDate().format(BARConstants.serverDateTimeFormatter) : null;
        propertyType = listingDetail.getPropertyType();

        forSaleBy = listingDetail.getForSaleBy();
        forSaleByDesc = listingDetail.getForSaleByDesc();

        // Street, geopoint and suburb each check the address on their own, so a missing address
        // leaves all three null.
        addressNumberStreet = (listingDetail.getAddress() != null) ? listingDetail.getAddress().getAddressNumberStreet() : null;
        propertyTypeDesc = listingDetail.getPropertyTypeDescription();

        // The sold date wins over the sale detail date: when both are present the sold date is
        // formatted, when only the sale detail date exists that one is used, and when neither
        // exists saleDate is null.
        saleDate = listingDetail.getSoldDate() != null ? listingDetail.getSoldDate().format(BARConstants.serverDateTimeFormatter) :
                (listingDetail.getSaleDetail() != null && listingDetail.getSaleDetail().getSaleDate() != null ? listingDetail.getSaleDetail().getSaleDate().format(BARConstants.serverDateTimeFormatter) : null);
        salePrice = listingDetail.getSoldPrice();
        saleDetailPrice = listingDetail.getSaleDetail() != null && listingDetail.getSaleDetail().getSalePrice() != null ? listingDetail.getSaleDetail().getSalePrice() : null;
        // Location, date-time, addendum and canSellPrior all read from one optional auction detail
        // and are null without it.
        aucTenLocation = (listingDetail.getAuctionDetail() != null) ? listingDetail.getAuctionDetail().getAuctionLocation() : null;
        salesStatusDesc = (listingDetail.getSaleDetail() != null) ? listingDetail.getSaleDetail().getSalesStatusDesc() : null;
        headline = listingDetail.getHeadline();
        price = listingDetail.getPrice();

        // Checking for emptiness before get(0) keeps an empty legal details list from throwing
        // IndexOutOfBoundsException.
        if (listingDetail.getLegalDetails() != null && !listingDetail.getLegalDetails().isEmpty()) {
            landArea = listingDetail.getLegalDetails().get(0).getLandArea();
        }

        urgencyOverlay = listingDetail.getUrgencyOverlay();

        nextOpenHome = listingDetail.getNextOpenHome() != null ? listingDetail.getNextOpenHome().format(BARConstants.serverDateTimeFormatter) : null;
        // The auction date-time needs its own null check as well as the auction detail check,
        // because format is called on it directly.
        aucTenDateTime = (listingDetail.getAuctionDetail() != null && listingDetail.getAuctionDetail().getAuctionDateTime() != null) ? listingDetail.getAuctionDetail().getAuctionDateTime().format(BARConstants.serverDateTimeFormatter) : null;
        auctionTimeAddendum = (listingDetail.getAuctionDetail() != null) ? listingDetail.getAuctionDetail().getAuctionTimeAddendum() : null;
        canSellPrior = (listingDetail.getAuctionDetail() != null) ? listingDetail.getAuctionDetail().getCanSellPrior(): null;
        addressGeoPoint = (listingDetail.getAddress() != null) ? listingDetail.getAddress().getGeoCodeWgs() : null;
        status = listingDetail.getStatus();
        bodyCopy = listingDetail.getBodyCopy();
        addressSuburb = (listingDetail.getAddress() != null) ? listingDetail.getAddress().getSuburb() : null;
        // BARArrayUtil.map converts each API item with the matching DTO constructor, and a null
        // source list becomes Collections.emptyList() rather than null.
        mediaFiles = (listingDetail.getMediaFiles() != null) ? BARArrayUtil.map(listingDetail.getMediaFiles(), BARMediaFileDTO::new) : Collections.emptyList();
        openHomes = (listingDetail.getOpenHomes() != null) ? BARArrayUtil.map(listingDetail.getOpenHomes(), BARListingOpenHomeDTO::new) : Collections.emptyList();
        deadlineSaleDate = (listingDetail.getPriceDetail() != null) ? listingDetail.getPriceDetail().getDeadlineSaleDate() : null;
        // The Integer branch id is widened to Long, and a missing id stays null instead of being
        // unboxed.
        branchId = listingDetail.getMarketingBranch1Id() != null ? listingDetail.getMarketingBranch1Id().longValue() : null;
        rentalAvailableDate = listingDetail.getAvailable() != null ? listingDetail.getAvailable().format(BARConstants.serverDateTimeFormatter) : null;
        // Keeps only the features whose group is EXTERIOR and passes their item names to
        // BARArrayUtil.join with ", " as the separator, while a null feature list leaves the field
        // null.
        exteriorCladding = listingDetail.getListingFeatures() != null ? BARArrayUtil.join(BARArrayUtil.filter(listingDetail.getListingFeatures(), f -> f.getGroupName() == FeatureGroupName.EXTERIOR), ", ", Feature::getItemName) : null;
        saleSellPrice = (listingDetail.getSaleDetail() != null && listingDetail.getSaleDetail().getSaleFinalisedPrice() != null) ? listingDetail.getSaleDetail().getSaleFinalisedPrice() : null;
        withdrawnReason = listingDetail.getWithdrawnReason();
        dateWithdrawn = listingDetail.getDateWithdrawn() != null ? listingDetail.getDateWithdrawn().format(BARConstants.serverDateTimeFormatter) : null;

        // The marketing fields stay null when the listing has no marketing detail, and each
        // salesperson's branch name is read only when that salesperson is present.
        MarketingDetail marketingDetail = listingDetail.getMarketingDetail();
        if (marketingDetail != null) {
            agencyTypeDescription = marketingDetail.getAgencyTypeDescription() != null ? marketingDetail.getAgencyTypeDescription() : null;
            agencyFrom = marketingDetail.getAgencyFrom() != null ? marketingDetail.getAgencyFrom() : null;
            agencyTo = marketingDetail.getAgencyTo() != null ? marketingDetail.getAgencyTo() : null;
            promotion = marketingDetail.getPromotion() != null ? marketingDetail.getPromotion() : null;
            is3Ys = marketingDetail.getIs3Ys() != null ? marketingDetail.getIs3Ys() : null;
            isTier2 = marketingDetail.getIsTier2() != null ? marketingDetail.getIsTier2() : null;
            primaryListingBranch = marketingDetail.getMarketingSalesperson1() != null ? marketingDetail.getMarketingSalesperson1().getBranchName() : null;
            secondaryListingBranch = marketingDetail.getMarketingSalesperson2() != null ? marketingDetail.getMarketingSalesperson2().getBranchName() : null;
        }

        // The price detail is fetched again here for the original fields, after deadlineSaleDate
        // already read it with its own null check.
        PriceDetail priceDetail = listingDetail.getPriceDetail();
        if (priceDetail != null) {
            originalIsPromotions = priceDetail.getOriginalIsPromotions() != null ? priceDetail.getOriginalIsPromotions() : null;
            originalIs3Ys = priceDetail.getOriginalIs3Ys() != null ? priceDetail.getOriginalIs3Ys() : null;
            originalIsTier2 = priceDetail.getOriginalIsTier2() != null ? priceDetail.getOriginalIsTier2() : null;
            originalMethodOfSale = priceDetail.getOriginalMethodOfSale() != null ? priceDetail.getOriginalMethodOfSale() : null;
        }
    }

    @Override
    public String getPropertyType() {
        return propertyType;
    }

    @Override
    public MethodOfSale getForSaleBy() {
        return forSaleBy;
    }

    @Override
    public String getForSaleByDesc() {
        return forSaleByDesc;
    }

    @Override
    public Integer getRoomsSeparateLaundry() {
        return roomsSeparateLaundry;
    }

    /**
     * Maps the nullable flag to a count: true gives 1, and false or null both give 0, so callers
     * never receive null from this getter.
     */
    @Override
    public Integer getTennisCourtCount() {
        return hasTennisCourt != null && hasTennisCourt ? 1 : 0;
    }

    @Override
    public Integer getRoomsSleepout() {
        return roomsSleepout;
    }

    @Override
    public String getPublicAvailableDate() {
        return publicAvailableDate;
    }

    @Override
    public String getAddressNumberStreet() {
        return addressNumberStreet;
    }

    @Override
    public Integer getParkingOffStreet() {
        return parkingOffStreet;
    }

    @Override
    public Integer getRoomsConservatory() {
        return roomsConservatory;
    }

    @Override
    public String getPropertyTypeDesc() {
        return propertyTypeDesc;
    }

    /**
     * Prefers the finalised sale price and falls back to the sold price. For example,
     * saleSellPrice 850000.0 with salePrice 845000.0 returns 850000.0, a null saleSellPrice
     * returns 845000.0, and both null returns null.
     */
    @Override
    public Double getSalePrice() {
        return saleSellPrice != null ? saleSellPrice : salePrice;
    }

    @Override
    public Double getSaleDetailPrice() {
        return saleDetailPrice;
    }

    @Override
    public Integer getRoomsSeparateLounge() {
        return roomsSeparateLounge;
    }

    @Override
    public Integer getLivingRoomsTotal() {
        return livingRoomsTotal;
    }

    @Override
    public String getAucTenLocation() {
        return aucTenLocation;
    }

    @Override
    public Integer getBathroomsTotal() {
        return bathroomsTotal;
    }

    @Override
    public String getSalesStatusDesc() {
        return salesStatusDesc;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Integer getParkingGaraging() {
        return parkingGaraging;
    }

    @Override
    public Integer getRoomsFamily() {
        return roomsFamily;
    }

    @Override
    public Integer getRoomsRumpus() {
        return roomsRumpus;
    }

    @Override
    public Boolean getHasSwimmingPool() {
        return hasSwimmingPool;
    }

    @Override
    public Integer getBedroomsTotal() {
        return bedroomsTotal;
    }

    @Override
    public String getUrgencyOverlay() {
        return urgencyOverlay;
    }

    @Override
    public String getNextOpenHome() {
        return nextOpenHome;
    }

    /**
     * Returns the raw OffsetDateTime from the price detail, not a formatted string like the other
     * dates.
     */
    @Override
    public OffsetDateTime getDeadlineSaleDateTime() {
        return deadlineSaleDate;
    }

    @Override
    public Integer getRoomsAttic() {
        return roomsAttic;
    }

    @Override
    public String getAuctionTimeAddendum() {
        return auctionTimeAddendum;
    }

    @Override
    public Boolean getCanSellPrior() {
        return canSellPrior;
    }

    @Override
    public String getAddressGeoPoint() {
        return addressGeoPoint;
    }

    @Override
    public Integer getRoomsStudyOffice() {
        return roomsStudyOffice;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Integer getParkingCarport() {
        return parkingCarport;
    }

    @Override
    public String getBodyCopy() {
        return bodyCopy;
    }

    @Override
    public Integer getRoomsSunroom() {
        return roomsSunroom;
    }

    @Override
    public String getAddressSuburb() {
        return addressSuburb;
    }

    @Override
    public Integer getParkingTotal() {
        return parkingTotal;
    }

    @Override
    public Boolean getPetsAllowed() {
        return petsAllowed;
    }

    @Override
    public Boolean getFurnished() {
        return isFurnished;
    }

    @Override
    public String getRentalAvailableDate() {
        return rentalAvailableDate;
    }

    /**
     * Null and empty strings both count as absent, because TextUtils.isEmpty is true for both, but
     * the paddock count counts whenever it is non-null, including 0. So ruralNoOfPaddocks 0 with
     * every string empty still returns true.
     */
    @Override
    public boolean hasRuralSpecificInfo() {
        // if at least one of the properties is set then this is a rural listing
        if (!TextUtils.isEmpty(ruralContour)) {
            return true;
        }

        if (ruralNoOfPaddocks != null) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralYards)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralFencing)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralUse)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralLandChattels)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralPumps)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralWaterSupply)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralPlantings)) {
            return true;
        }

        if (!TextUtils.isEmpty(ruralFarmBuildings)) {
            return true;
        }

        // The last check returns its own result, so the method returns false when every rural
        // field is null or empty.
        return !TextUtils.isEmpty(ruralOtherLandChattels);
    }

    @Override
    public String getRuralContour() {
        return ruralContour;
    }

    @Override
    public Integer getRuralNoOfPaddocks() {
        return ruralNoOfPaddocks;
    }

    @Override
    public String getRuralYards() {
        return ruralYards;
    }

    @Override
    public String getRuralFencing() {
        return ruralFencing;
    }

    @Override
    public String getRuralUse() {
        return ruralUse;
    }

    @Override
    public String getRuralLandChattels() {
        return ruralLandChattels;
    }

    @Override
    public String getRuralPumps() {
        return ruralPumps;
    }

    @Override
    public String getRuralWaterSupply() {
        return ruralWaterSupply;
    }

    @Override
    public String getRuralPlantings() {
        return ruralPlantings;
    }

    @Override
    public String getRuralFarmBuildings() {
        return ruralFarmBuildings;
    }

    @Override
    public String getRuralOtherLandChattels() {
        return ruralOtherLandChattels;
    }

    @Override
    public String getExteriorCladding() {
        return exteriorCladding;
    }

    @Override
    public String getWithdrawnReason() {
        return withdrawnReason;
    }

    @Override
    public String getDateWithdrawn() {
        return dateWithdrawn;
    }

    /**
     * Compares the SOLD status id with the stored status string, and because equals is called on
     * the constant's id, a null status simply gives false.
     */
    @Override
    public boolean isSold() {
        return BARApplicationHub.SalesStatus.SOLD.getId().equals(getStatus());
    }

    @Override
    public String getAgencyTypeDescription() {
        return agencyTypeDescription;
    }

    @Override
    public OffsetDateTime getAgencyFrom() {
        return agencyFrom;
    }

    @Override
    public OffsetDateTime getAgencyTo() {
        return agencyTo;
    }

    @Override
    public Boolean getPromotion() {
        return promotion;
    }

    @Override
    public Boolean getIs3Ys() {
        return is3Ys;
    }

    @Override
    public Boolean getIsTier2() {
        return isTier2;
    }

    @Override
    public String getPrimaryListingBranch() {
        return primaryListingBranch;
    }

    @Override
    public String getSecondaryListingBranch() {
        return secondaryListingBranch;
    }

    @Override
    public Boolean getOriginalIsPromotions() {
        return originalIsPromotions;
    }

    @Override
    public Boolean getOriginalIs3Ys() {
        return originalIs3Ys;
    }

    @Override
    public Boolean getOriginalIsTier2() {
        return originalIsTier2;
    }

    @Override
    public String getOriginalMethodOfSale() {
        return originalMethodOfSale;
    }

    /* Parcelable implementation */

    public static final Parcelable.Creator<BARListingDetailDTO> CREATOR = new Parcelable.Creator<BARListingDetailDTO>() {
        // Android calls this to rebuild an instance from a parcel written by writeToParcel,
        // through the protected Parcel constructor.
        @Override
        public BARListingDetailDTO createFromParcel(Parcel in) {
            return new BARListingDetailDTO(in);
        }

        // The framework calls this to allocate arrays of this type, and it returns an array of
        // nulls of the requested size.
        @Override
        public BARListingDetailDTO[] newArray(int size) {
            return new BARListingDetailDTO[size];
        }
    };

    /**
     * Leaves every field null, including mediaFiles and openHomes, unlike the other two
     * constructors, which set those lists to empty.
     */
    public BARListingDetailDTO() {
    }

    /**
     * Zero tells the framework that the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a line here without the same change there shifts every later value
     * and breaks unparcelling. Nullable numbers and flags go through writeValue so that null
     * survives, and strings go through writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.parkingTotal);
        dest.writeString(this.publicAvailableDate);
        dest.writeString(this.propertyType);
        dest.writeValue(this.listingNumber);
        dest.writeString(this.forSaleByDesc);
        dest.writeValue(this.roomsSeparateLaundry);
        dest.writeValue(this.hasTennisCourt);
        dest.writeValue(this.roomsSleepout);
        dest.writeString(this.addressNumberStreet);
        dest.writeValue(this.parkingOffStreet);
        dest.writeValue(this.roomsConservatory);
        dest.writeString(this.propertyTypeDesc);
        dest.writeString(this.saleDate);
        dest.writeValue(this.roomsSeparateLounge);
        dest.writeString(this.aucTenLocation);
        dest.writeValue(this.bathroomsTotal);
        dest.writeString(this.salesStatusDesc);
        dest.writeString(this.headline);
        dest.writeString(this.price);
        dest.writeValue(this.parkingGaraging);
        dest.writeString(this.landArea);
        dest.writeValue(this.roomsFamily);
        dest.writeValue(this.roomsRumpus);
        dest.writeValue(this.hasSwimmingPool);
        dest.writeValue(this.bedroomsTotal);
        dest.writeString(this.urgencyOverlay);
        dest.writeString(this.nextOpenHome);
        dest.writeString(this.aucTenDateTime);
        dest.writeValue(this.roomsAttic);
        dest.writeString(this.auctionTimeAddendum);
        dest.writeValue(this.canSellPrior);
        dest.writeString(this.addressGeoPoint);
        dest.writeValue(this.roomsStudyOffice);
        dest.writeString(this.status);
        dest.writeValue(this.parkingCarport);
        dest.writeString(this.bodyCopy);
        dest.writeValue(this.roomsSunroom);
        dest.writeString(this.addressSuburb);
        dest.writeValue(this.petsAllowed);
        dest.writeValue(this.isFurnished);
        dest.writeString(this.rentalAvailableDate);
        dest.writeString(this.ruralContour);
        dest.writeValue(this.ruralNoOfPaddocks);
        dest.writeString(this.ruralYards);
        dest.writeString(this.ruralFencing);
        dest.writeString(this.ruralUse);
        dest.writeString(this.ruralLandChattels);
        dest.writeString(this.ruralPumps);
        dest.writeString(this.ruralWaterSupply);
        dest.writeString(this.ruralPlantings);
        dest.writeString(this.ruralFarmBuildings);
        dest.writeString(this.ruralOtherLandChattels);
        dest.writeString(this.exteriorCladding);
        dest.writeString(this.agencyTypeDescription);
        dest.writeValue(this.promotion);
        dest.writeValue(this.is3Ys);
        dest.writeValue(this.isTier2);
        dest.writeString(this.primaryListingBranch);
        dest.writeString(this.secondaryListingBranch);
        dest.writeValue(this.originalIsPromotions);
        dest.writeValue(this.originalIs3Ys);
        dest.writeValue(this.originalIsTier2);
        dest.writeString(this.originalMethodOfSale);
        // The prices and the branch id come after the original block, and the reader follows this
        // same sequence.
        dest.writeValue(this.salePrice);
        dest.writeValue(this.saleDetailPrice);
        dest.writeValue(this.saleSellPrice);
        dest.writeValue(this.branchId);
        dest.writeValue(this.livingRoomsTotal);
        // The enum and the OffsetDateTime values go through writeValue and are cast back to their
        // own types when read.
        dest.writeValue(this.forSaleBy);
        dest.writeString(this.withdrawnReason);
        dest.writeString(this.dateWithdrawn);
        dest.writeValue(this.deadlineSaleDate);
        dest.writeValue(this.agencyFrom);
        dest.writeValue(this.agencyTo);
    }

    /**
     * Mirrors writeToParcel field by field and casts each readValue result to the type that was
     * written.
     */
    protected BARListingDetailDTO(Parcel in) {
        this.parkingTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.publicAvailableDate = in.readString();
        this.propertyType = in.readString();
        this.listingNumber = (Long) in.readValue(Integer.class.getClassLoader());
        this.forSaleByDesc = in.readString();
        this.roomsSeparateLaundry = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasTennisCourt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.roomsSleepout = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addressNumberStreet = in.readString();
        this.parkingOffStreet = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomsConservatory = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyTypeDesc = in.readString();
        this.saleDate = in.readString();
        this.roomsSeparateLounge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aucTenLocation = in.readString();
        this.bathroomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salesStatusDesc = in.readString();
        this.headline = in.readString();
        this.price = in.readString();
        this.parkingGaraging = (Integer) in.readValue(Integer.class.getClassLoader());
        this.landArea = in.readString();
        this.roomsFamily = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomsRumpus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasSwimmingPool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bedroomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.urgencyOverlay = in.readString();
        this.nextOpenHome = in.readString();
        this.aucTenDateTime = in.readString();
        this.roomsAttic = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionTimeAddendum = in.readString();
        this.canSellPrior = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.addressGeoPoint = in.readString();
        this.roomsStudyOffice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.parkingCarport = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bodyCopy = in.readString();
        this.roomsSunroom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addressSuburb = in.readString();
        this.petsAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFurnished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rentalAvailableDate = in.readString();
        this.ruralContour = in.readString();
        this.ruralNoOfPaddocks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ruralYards = in.readString();
        this.ruralFencing = in.readString();
        this.ruralUse = in.readString();
        this.ruralLandChattels = in.readString();
        this.ruralPumps = in.readString();
        this.ruralWaterSupply = in.readString();
        this.ruralPlantings = in.readString();
        this.ruralFarmBuildings = in.readString();
        this.ruralOtherLandChattels = in.readString();
        this.exteriorCladding = in.readString();
        this.agencyTypeDescription = in.readString();
        this.promotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.is3Ys = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isTier2 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.primaryListingBranch = in.readString();
        this.secondaryListingBranch = in.readString();
        this.originalIsPromotions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.originalIs3Ys = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.originalIsTier2 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.originalMethodOfSale = in.readString();
        this.salePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.saleDetailPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.saleSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.branchId = (Long) in.readValue(Long.class.getClassLoader());
        this.livingRoomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue returns Object, so each cast here must match the type written at the same
        // position, or a ClassCastException is thrown at runtime.
        this.forSaleBy = (MethodOfSale) in.readValue(MethodOfSale.class.getClassLoader());
        this.withdrawnReason = in.readString();
        this.dateWithdrawn = in.readString();
        this.deadlineSaleDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.agencyFrom = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.agencyTo = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        // Media files and open homes are not in the parcel, so the rebuilt instance exposes empty
        // lists in their place.
        this.mediaFiles = Collections.emptyList();
        this.openHomes = Collections.emptyList();
    }

}
