/*
 * Holds one property listing's details as Gson decodes them from a JSON response, and exposes them
 * through the BARListingDetail interface. Gson fills the private fields by matching each
 * @SerializedName key; any key absent from the JSON leaves its field null. Most getters return the
 * stored value unchanged, but a few derive results: a false default for street view, a precedence
 * rule between two sale prices, a check for any rural data, and a sold test against the hub's
 * status id. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, so an instance can round-trip through a Parcel via CREATOR.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListingDetail;

/**
 * Every field is a boxed or reference type with no initializer, so "not supplied" is kept as null,
 * separate from zero or false. Callers of most getters must therefore handle null themselves.
 */
public class BARJsonListingDetail implements BARListingDetail {
    @SerializedName("ParkingTotal")
    private Integer parkingTotal;
    @SerializedName("ViewsSea")
    private Boolean viewsSea;
    @SerializedName("AddressCity")
    private String addressCity;
    @SerializedName("Land")
    private String land;
    @SerializedName("PublicAvailableDate")
    private String publicAvailableDate;
    @SerializedName("PropertyType")
    private String propertyType;
    @SerializedName("Source_Ref_No")
    private Integer sourceRefNo;
    @SerializedName("ForSaleByDesc")
    private String forSaleByDesc;
    @SerializedName("BedroomsSingle")
    private Integer bedroomsSingle;
    @SerializedName("RoomsBasement")
    private Integer roomsBasement;
    @SerializedName("StreetViewDisplayed")
    private Boolean streetViewDisplayed;
    @SerializedName("LivingRoomsTotal")
    private Integer livingRoomsTotal;
    @SerializedName("FullyFenced")
    private Boolean fullyFenced;
    @SerializedName("GSTInclusive")
    private Boolean gstInclusive;
    @SerializedName("RoomsSeparateLaundry")
    private Integer roomsSeparateLaundry;
    @SerializedName("MortgageeSale")
    private Boolean mortgageeSale;
    @SerializedName("AddressRegion")
    private String addressRegion;
    /**
     * The JSON key is singular, but the value is decoded as an integer count rather than a flag,
     * so the field name says count.
     */
    @SerializedName("TennisCourt")
    private Integer tennisCourtCount;
    @SerializedName("RoomsSleepout")
    private Integer roomsSleepout;
    @SerializedName("AddressNumberStreet")
    private String addressNumberStreet;
    /**
     * Gson accepts either spelling of this key when decoding, and uses the value spelling if this
     * object is serialized back to JSON. If both keys appear in one payload, the one read last
     * overwrites the other.
     */
    @SerializedName(alternate = "ParkingOffStreet", value = "ParkingOffstreet")
    private Integer parkingOffstreet;
    @SerializedName("RoomsConservatory")
    private Integer roomsConservatory;
    @SerializedName("PropertyTypeDesc")
    private String propertyTypeDesc;
    @SerializedName("SaleDate")
    private String saleDate;
    /**
     * Two price fields arrive separately and are both kept. getSalePrice chooses between them at
     * read time, so neither is discarded during decoding or parcelling.
     */
    @SerializedName("SalePrice")
    private Double salePrice;
    @SerializedName("SaleSellPrice")
    private Double saleSellPrice;
    @SerializedName("BathroomsEnsuites")
    private Integer bathroomsEnsuites;
    @SerializedName("RoomsSeparateLounge")
    private Integer roomsSeparateLounge;
    @SerializedName("AucTenLocation")
    private String aucTenLocation;
    @SerializedName("ViewsGreen")
    private Boolean viewsGreen;
    @SerializedName("Features")
    private String features;
    @SerializedName("BathroomsTotal")
    private Integer bathroomsTotal;
    @SerializedName("SalesStatusDesc")
    private String salesStatusDesc;
    @SerializedName("BathroomsFull")
    private Integer bathroomsFull;
    @SerializedName("Headline")
    private String headline;
    /**
     * Stored as text, unlike the numeric sale prices, so it can hold whatever display form the
     * response sends. Nothing here parses it.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("ParkingGaraging")
    private Integer parkingGaraging;
    @SerializedName("BedroomsDouble")
    private Integer bedroomsDouble;
    @SerializedName("Spa")
    private Integer spa;
    @SerializedName("LandArea")
    private String landArea;
    @SerializedName("FeatureProperty")
    private Boolean featureProperty;
    @SerializedName("OfferedFor")
    private Integer offeredFor;
    @SerializedName("RoomsFamily")
    private Integer roomsFamily;
    @SerializedName("RoomsRumpus")
    private Integer roomsRumpus;
    @SerializedName("SwimmingPool")
    private Boolean swimmingPool;
    @SerializedName("BedroomsTotal")
    private Integer bedroomsTotal;
    @SerializedName("UrgencyOverlay")
    private String urgencyOverlay;
    @SerializedName("NextOpenHome")
    private String nextOpenHome;
    @SerializedName("ForSaleBy")
    private String forSaleBy;
    @SerializedName("AucTenDateTime")
    private String aucTenDateTime;
    @SerializedName("RoomsAttic")
    private Integer roomsAttic;
    @SerializedName("OfferedForDesc")
    private String offeredForDesc;
    @SerializedName("AuctionTimeAddendum")
    private String auctionTimeAddendum;
    @SerializedName("AddressGeoPoint")
    private String addressGeoPoint;
    @SerializedName("RoomsStudyOffice")
    private Integer roomsStudyOffice;
    @SerializedName("Status")
    private String status;
    /**
     * Decoded as an Integer, while the other view fields (sea, green) are Booleans. A JSON true or
     * false under this key would not fit this type.
     */
    @SerializedName("ViewsCity")
    private Integer viewsCity;
    @SerializedName("ParkingCarport")
    private Integer parkingCarport;
    @SerializedName("BodyCopy")
    private String bodyCopy;
    @SerializedName("RoomsSunroom")
    private Integer roomsSunroom;
    @SerializedName("SeparateWCs")
    private Integer separateWCs;
    @SerializedName("Listing_Ref_No")
    private Long listingRefNo;
    @SerializedName("AddressSuburb")
    private String addressSuburb;
    /**
     * The JSON key is a branch reference number, exposed as getBranchId. It is a Long like
     * listingRefNo, while sourceRefNo is an Integer.
     */
    @SerializedName("Branch_Ref_No")
    private Long branchId;
    @SerializedName("Pets")
    private Boolean petsAllowed;
    @SerializedName("Furnished")
    private Boolean isFurnished;
    /**
     * The JSON key "Available" holds a rental availability date as text. It is separate from
     * publicAvailableDate, which comes from its own key.
     */
    @SerializedName("Available")
    private String rentalAvailableDate;
    @SerializedName("RuralContour")
    private String ruralContour;
    @SerializedName("RuralNoOfPaddocks")
    private Integer ruralNoOfPaddocks;
    @SerializedName("RuralYards")
    private String ruralYards;
    @SerializedName("RuralFencing")
    private String ruralFencing;
    @SerializedName("RuralUse")
    private String ruralUse;
    @SerializedName("RuralLandChattels")
    private String ruralLandChattels;
    @SerializedName("RuralPumps")
    private String ruralPumps;
    @SerializedName("RuralWaterSupply")
    private String ruralWaterSupply;
    @SerializedName("RuralPlantings")
    private String ruralPlantings;
    @SerializedName("RuralFarmBuildings")
    private String ruralFarmBuildings;
    @SerializedName("RuralOtherLandChattels")
    private String ruralOtherLandChattels;
    @SerializedName("ExteriorCladding")
    private String exteriorCladding;
    /**
     * These two fields use an m prefix, unlike the rest. Gson matches on the annotation value, so
     * renaming the field would not change the JSON mapping.
     */
    @SerializedName("WithdrawnReason")
    private String mWithdrawnReason;
    @SerializedName("DateWithdrawn")
    private String mDateWithdrawn;

    @Override
    public Integer getParkingTotal() {
        return parkingTotal;
    }

    @Override
    public Boolean getViewsSea() {
        return viewsSea;
    }

    @Override
    public String getAddressCity() {
        return addressCity;
    }

    @Override
    public String getLand() {
        return land;
    }

    @Override
    public String getPublicAvailableDate() {
        return publicAvailableDate;
    }

    @Override
    public String getPropertyType() {
        return propertyType;
    }

    @Override
    public Integer getSourceRefNo() {
        return sourceRefNo;
    }

    @Override
    public String getForSaleByDesc() {
        return forSaleByDesc;
    }

    @Override
    public Integer getBedroomsSingle() {
        return bedroomsSingle;
    }

    @Override
    public Integer getRoomsBasement() {
        return roomsBasement;
    }

    /**
     * This is the only Boolean getter that replaces a missing value: null becomes false. The raw
     * null is still what gets parcelled, so the default is applied afresh on each read.
     */
    @Override
    public Boolean getStreetViewDisplayed() {
        return streetViewDisplayed != null ? streetViewDisplayed : false;
    }

    @Override
    public Integer getLivingRoomsTotal() {
        return livingRoomsTotal;
    }

    @Override
    public Boolean getFullyFenced() {
        return fullyFenced;
    }

    @Override
    public Boolean getGstInclusive() {
        return gstInclusive;
    }

    @Override
    public Integer getRoomsSeparateLaundry() {
        return roomsSeparateLaundry;
    }

    @Override
    public Boolean getMortgageeSale() {
        return mortgageeSale;
    }

    @Override
    public String getAddressRegion() {
        return addressRegion;
    }

    @Override
    public Integer getTennisCourtCount() {
        return tennisCourtCount;
    }

    @Override
    public Integer getRoomsSleepout() {
        return roomsSleepout;
    }

    @Override
    public String getAddressNumberStreet() {
        return addressNumberStreet;
    }

    @Override
    public Integer getParkingOffstreet() {
        return parkingOffstreet;
    }

    @Override
    public Integer getRoomsConservatory() {
        return roomsConservatory;
    }

    @Override
    public String getPropertyTypeDesc() {
        return propertyTypeDesc;
    }

    @Override
    public String getSaleDate() {
        return saleDate;
    }

    /**
     * Resolves a single price from the two decoded fields.
     */
    @Override
    public Double getSalePrice() {
        // The sell price takes precedence over the plain sale price when present
        if (saleSellPrice != null) {
            return saleSellPrice;
        }
        // Reached only when saleSellPrice is null. For example, saleSellPrice null and salePrice
        // 650000.0 returns 650000.0; if both are null the result is null. If saleSellPrice is
        // 640000.0, that value wins whatever salePrice holds.
        return salePrice;
    }

    @Override
    public Integer getBathroomsEnsuites() {
        return bathroomsEnsuites;
    }

    @Override
    public Integer getRoomsSeparateLounge() {
        return roomsSeparateLounge;
    }

    @Override
    public String getAucTenLocation() {
        return aucTenLocation;
    }

    @Override
    public Boolean getViewsGreen() {
        return viewsGreen;
    }

    @Override
    public String getFeatures() {
        return features;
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
    public Integer getBathroomsFull() {
        return bathroomsFull;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    /**
     * Returns the raw price text. It is unrelated to getSalePrice, which reads the two numeric
     * fields.
     */
    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Integer getParkingGaraging() {
        return parkingGaraging;
    }

    @Override
    public Integer getBedroomsDouble() {
        return bedroomsDouble;
    }

    @Override
    public Integer getSpa() {
        return spa;
    }

    @Override
    public String getLandArea() {
        return landArea;
    }

    @Override
    public Boolean getFeatureProperty() {
        return featureProperty;
    }

    @Override
    public Integer getOfferedFor() {
        return offeredFor;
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
    public Boolean getSwimmingPool() {
        return swimmingPool;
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

    @Override
    public String getForSaleBy() {
        return forSaleBy;
    }

    @Override
    public String getAucTenDateTime() {
        return aucTenDateTime;
    }

    @Override
    public Integer getRoomsAttic() {
        return roomsAttic;
    }

    @Override
    public String getOfferedForDesc() {
        return offeredForDesc;
    }

    @Override
    public String getAuctionTimeAddendum() {
        return auctionTimeAddendum;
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
    public Integer getViewsCity() {
        return viewsCity;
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
    public Integer getSeparateWCs() {
        return separateWCs;
    }

    @Override
    public Long getListingRefNo() {
        return listingRefNo;
    }

    @Override
    public String getAddressSuburb() {
        return addressSuburb;
    }

    @Override
    public Long getBranchId() {
        return branchId;
    }

    @Override
    public Boolean getPetsAllowed() {
        return petsAllowed;
    }

    /**
     * The field is named isFurnished, but the interface getter is getFurnished. Like the other
     * Boolean getters except street view, it may return null.
     */
    @Override
    public Boolean getFurnished() {
        return isFurnished;
    }

    @Override
    public String getRentalAvailableDate() {
        return rentalAvailableDate;
    }

    /**
     * Returns true as soon as any rural field carries data, checking them in declaration order and
     * stopping at the first hit.
     */
    @Override
    public boolean hasRuralSpecificInfo() {
        // TextUtils.isEmpty treats both null and "" as empty. So a rural text field decoded as an
        // empty string does not count as rural information.
        if (!TextUtils.isEmpty(ruralContour)) return true;
        // The paddock count is tested only for null, not for zero. A listing whose only rural data
        // is ruralNoOfPaddocks = 0 still returns true, while one with ruralContour = "" and all
        // else null returns false.
        if (ruralNoOfPaddocks != null) return true;
        if (!TextUtils.isEmpty(ruralYards)) return true;
        if (!TextUtils.isEmpty(ruralFencing)) return true;
        if (!TextUtils.isEmpty(ruralUse)) return true;
        if (!TextUtils.isEmpty(ruralLandChattels)) return true;
        if (!TextUtils.isEmpty(ruralPumps)) return true;
        if (!TextUtils.isEmpty(ruralWaterSupply)) return true;
        if (!TextUtils.isEmpty(ruralPlantings)) return true;
        if (!TextUtils.isEmpty(ruralFarmBuildings)) return true;
        if (!TextUtils.isEmpty(ruralOtherLandChattels)) return true;
        // Reached only when all ten text fields are null or empty and the paddock count is null.
        // exteriorCladding is not part of this check.
        return false;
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
        return mWithdrawnReason;
    }

    @Override
    public String getDateWithdrawn() {
        return mDateWithdrawn;
    }

    /**
     * A listing counts as sold only when its status string equals the id of the hub's SOLD sales
     * status.
     */
    @Override
    public boolean isSold() {
        // The status is passed as the argument to equals rather than being the receiver. A listing
        // with no Status key therefore reports false instead of throwing.
        return BARApplicationHub.SalesStatus.SOLD.getId().equals(getStatus());
    }

    /**
     * Gson can instantiate the class through this no-arg constructor. Every field then starts null
     * until a matching JSON key assigns it.
     */
    public BARJsonListingDetail() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must line up
     * one-for-one, in type and order, with the matching write; an inserted, dropped or reordered
     * line shifts every later field.
     */
    protected BARJsonListingDetail(Parcel in) {
        // readValue paired with writeValue keeps a type tag, so a null Integer or Boolean comes
        // back as null rather than 0 or false. Casting the result is valid only while the write
        // side used the same boxed type.
        parkingTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        viewsSea = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readString mirrors writeString, which also carries null. A missing string comes back as
        // null, not as "".
        addressCity = in.readString();
        land = in.readString();
        publicAvailableDate = in.readString();
        propertyType = in.readString();
        sourceRefNo = (Integer) in.readValue(Integer.class.getClassLoader());
        forSaleByDesc = in.readString();
        bedroomsSingle = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsBasement = (Integer) in.readValue(Integer.class.getClassLoader());
        streetViewDisplayed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        livingRoomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        fullyFenced = (Boolean) in.readValue(Boolean.class.getClassLoader());
        gstInclusive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        roomsSeparateLaundry = (Integer) in.readValue(Integer.class.getClassLoader());
        mortgageeSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
        addressRegion = in.readString();
        tennisCourtCount = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsSleepout = (Integer) in.readValue(Integer.class.getClassLoader());
        addressNumberStreet = in.readString();
        parkingOffstreet = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsConservatory = (Integer) in.readValue(Integer.class.getClassLoader());
        propertyTypeDesc = in.readString();
        saleDate = in.readString();
        salePrice = (Double) in.readValue(Double.class.getClassLoader());
        saleSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        bathroomsEnsuites = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsSeparateLounge = (Integer) in.readValue(Integer.class.getClassLoader());
        aucTenLocation = in.readString();
        viewsGreen = (Boolean) in.readValue(Boolean.class.getClassLoader());
        features = in.readString();
        bathroomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        salesStatusDesc = in.readString();
        bathroomsFull = (Integer) in.readValue(Integer.class.getClassLoader());
        headline = in.readString();
        price = in.readString();
        parkingGaraging = (Integer) in.readValue(Integer.class.getClassLoader());
        bedroomsDouble = (Integer) in.readValue(Integer.class.getClassLoader());
        spa = (Integer) in.readValue(Integer.class.getClassLoader());
        landArea = in.readString();
        featureProperty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        offeredFor = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsFamily = (Integer) in.readValue(Integer.class.getClassLoader());
        roomsRumpus = (Integer) in.readValue(Integer.class.getClassLoader());
        swimmingPool = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bedroomsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        urgencyOverlay = in.readString();
        nextOpenHome = in.readString();
        forSaleBy = in.readString();
        aucTenDateTime = in.readString();
        roomsAttic = (Integer) in.readValue(Integer.class.getClassLoader());
        offeredForDesc = in.readString();
        auctionTimeAddendum = in.readString();
        addressGeoPoint = in.readString();
        roomsStudyOffice = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readString();
        viewsCity = (Integer) in.readValue(Integer.class.getClassLoader());
        parkingCarport = (Integer) in.readValue(Integer.class.getClassLoader());
        bodyCopy = in.readString();
        roomsSunroom = (Integer) in.readValue(Integer.class.getClassLoader());
        separateWCs = (Integer) in.readValue(Integer.class.getClassLoader());
        // Here listingRefNo, branchId, then addressSuburb are read in an order that differs from
        // the field declarations but matches writeToParcel. It is the pairing with the write order
        // that must be kept, not the declaration order.
        listingRefNo = (Long) in.readValue(Long.class.getClassLoader());
        branchId = (Long) in.readValue(Long.class.getClassLoader());
        addressSuburb = in.readString();
        petsAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFurnished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rentalAvailableDate = in.readString();
        ruralContour = in.readString();
        ruralNoOfPaddocks = (Integer) in.readValue(Integer.class.getClassLoader());
        ruralYards = in.readString();
        ruralFencing = in.readString();
        ruralUse = in.readString();
        ruralLandChattels = in.readString();
        ruralPumps = in.readString();
        ruralWaterSupply = in.readString();
        ruralPlantings = in.readString();
        ruralFarmBuildings = in.readString();
        ruralOtherLandChattels = in.readString();
        // The last three reads must stay last to match the final three writes. A new field belongs
        // at the same position in both methods.
        exteriorCladding = in.readString();
        mWithdrawnReason = in.readString();
        mDateWithdrawn = in.readString();
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors. All contents are strings and
     * boxed numbers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, so the output is the same for every write context.
     * Strings use writeString; every boxed field uses writeValue so that null survives the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parkingTotal);
        dest.writeValue(viewsSea);
        dest.writeString(addressCity);
        dest.writeString(land);
        dest.writeString(publicAvailableDate);
        dest.writeString(propertyType);
        dest.writeValue(sourceRefNo);
        dest.writeString(forSaleByDesc);
        dest.writeValue(bedroomsSingle);
        dest.writeValue(roomsBasement);
        // The raw, possibly null, street view flag is written here, not the false default from its
        // getter.
        dest.writeValue(streetViewDisplayed);
        dest.writeValue(livingRoomsTotal);
        dest.writeValue(fullyFenced);
        dest.writeValue(gstInclusive);
        dest.writeValue(roomsSeparateLaundry);
        dest.writeValue(mortgageeSale);
        dest.writeString(addressRegion);
        dest.writeValue(tennisCourtCount);
        dest.writeValue(roomsSleepout);
        dest.writeString(addressNumberStreet);
        dest.writeValue(parkingOffstreet);
        dest.writeValue(roomsConservatory);
        dest.writeString(propertyTypeDesc);
        dest.writeString(saleDate);
        // Both sale price fields are written, so the precedence applied by getSalePrice gives the
        // same answer after unparcelling.
        dest.writeValue(salePrice);
        dest.writeValue(saleSellPrice);
        dest.writeValue(bathroomsEnsuites);
        dest.writeValue(roomsSeparateLounge);
        dest.writeString(aucTenLocation);
        dest.writeValue(viewsGreen);
        dest.writeString(features);
        dest.writeValue(bathroomsTotal);
        dest.writeString(salesStatusDesc);
        dest.writeValue(bathroomsFull);
        dest.writeString(headline);
        dest.writeString(price);
        dest.writeValue(parkingGaraging);
        dest.writeValue(bedroomsDouble);
        dest.writeValue(spa);
        dest.writeString(landArea);
        dest.writeValue(featureProperty);
        dest.writeValue(offeredFor);
        dest.writeValue(roomsFamily);
        dest.writeValue(roomsRumpus);
        dest.writeValue(swimmingPool);
        dest.writeValue(bedroomsTotal);
        dest.writeString(urgencyOverlay);
        dest.writeString(nextOpenHome);
        dest.writeString(forSaleBy);
        dest.writeString(aucTenDateTime);
        dest.writeValue(roomsAttic);
        dest.writeString(offeredForDesc);
        dest.writeString(auctionTimeAddendum);
        dest.writeString(addressGeoPoint);
        dest.writeValue(roomsStudyOffice);
        dest.writeString(status);
        dest.writeValue(viewsCity);
        dest.writeValue(parkingCarport);
        dest.writeString(bodyCopy);
        dest.writeValue(roomsSunroom);
        dest.writeValue(separateWCs);
        // This write order, listingRefNo, branchId, addressSuburb, is the one the Parcel
        // constructor reads back.
        dest.writeValue(listingRefNo);
        dest.writeValue(branchId);
        dest.writeString(addressSuburb);
        dest.writeValue(petsAllowed);
        dest.writeValue(isFurnished);
        dest.writeString(rentalAvailableDate);
        dest.writeString(ruralContour);
        dest.writeValue(ruralNoOfPaddocks);
        dest.writeString(ruralYards);
        dest.writeString(ruralFencing);
        dest.writeString(ruralUse);
        dest.writeString(ruralLandChattels);
        dest.writeString(ruralPumps);
        dest.writeString(ruralWaterSupply);
        dest.writeString(ruralPlantings);
        dest.writeString(ruralFarmBuildings);
        dest.writeString(ruralOtherLandChattels);
        dest.writeString(exteriorCladding);
        dest.writeString(mWithdrawnReason);
        // Any field added to the class must be written here and read in the constructor at the
        // same position. Otherwise it is silently lost or misaligned when parcelled.
        dest.writeString(mDateWithdrawn);
    }

    /**
     * Android looks up a public static CREATOR field by reflection when it unparcels this type. No
     * code here references it directly, which is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BARJsonListingDetail> CREATOR =
            new Parcelable.Creator<BARJsonListingDetail>() {
                @Override
                public BARJsonListingDetail createFromParcel(Parcel in) {
                    // Delegates to the protected Parcel constructor, which assumes the parcel's
                    // read position is at the start of this object's data.
                    return new BARJsonListingDetail(in);
                }

                @Override
                public BARJsonListingDetail[] newArray(int size) {
                    // Allocates an array of the requested size whose slots are all null. The
                    // framework fills them when unparcelling arrays of listings.
                    return new BARJsonListingDetail[size];
                }
            };
}
