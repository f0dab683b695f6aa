/*
 * Holds one listing's confidential details as a mutable data object that Gson fills from JSON, and
 * writes back to JSON, using the keys in the @SerializedName annotations. Each property can be
 * written in two ways, both assigning the same field: a fluent method that returns this so calls
 * can be chained, and a plain void setter. A getter returns the stored value or reference
 * unchanged. The three list properties also have add...Item methods that create an ArrayList on
 * first use and then append to it. equals, hashCode and toString each walk the same 36 fields in
 * the same order, so a new field has to be added to all three to keep them consistent.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * No field has an initializer and the only constructor is empty. A fresh instance therefore holds
 * null in every field, including the three lists, until a fluent method, a setter or
 * deserialization assigns it.
 */
public class ConfidentialListingDetail {
    public static final String SERIALIZED_NAME_AUCTION_DETAIL = "AuctionDetail";
    public static final String SERIALIZED_NAME_CHATTELS_EXCLUDED = "ChattelsExcluded";
    public static final String SERIALIZED_NAME_CHATTELS_INCLUDED = "ChattelsIncluded";
    public static final String SERIALIZED_NAME_COMMISSION_NOTES = "CommissionNotes";
    public static final String SERIALIZED_NAME_CONSTRUCTION_BASE = "ConstructionBase";
    public static final String SERIALIZED_NAME_CONSTRUCTION_JOINERY = "ConstructionJoinery";
    public static final String SERIALIZED_NAME_CONSTRUCTION_ROOF = "ConstructionRoof";
    public static final String SERIALIZED_NAME_CONSTRUCTION_WALLS = "ConstructionWalls";
    public static final String SERIALIZED_NAME_CV = "Cv";
    public static final String SERIALIZED_NAME_CV_YEAR = "CvYear";
    public static final String SERIALIZED_NAME_DISCLAIMER_DETAIL = "DisclaimerDetail";
    public static final String SERIALIZED_NAME_HOUSE_AREA = "HouseArea";
    public static final String SERIALIZED_NAME_INSURANCE = "Insurance";
    public static final String SERIALIZED_NAME_LEGAL_DETAILS = "LegalDetails";
    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "LineOfBusiness";
    public static final String SERIALIZED_NAME_LISTED_DATE = "ListedDate";
    public static final String SERIALIZED_NAME_LISTING_NUMBER = "ListingNumber";
    public static final String SERIALIZED_NAME_LOCAL_AUTHORITY = "LocalAuthority";
    public static final String SERIALIZED_NAME_LOCAL_BODY_RATES = "LocalBodyRates";
    public static final String SERIALIZED_NAME_MARKETING_DETAIL = "MarketingDetail";
    public static final String SERIALIZED_NAME_NOTES = "Notes";
    public static final String SERIALIZED_NAME_NUMBER_OF_LEVELS = "NumberOfLevels";
    public static final String SERIALIZED_NAME_OCCUPANCY_DESCRIPTION = "OccupancyDescription";
    public static final String SERIALIZED_NAME_PRICE_DETAIL = "PriceDetail";
    public static final String SERIALIZED_NAME_PROPERTY_AGE = "PropertyAge";
    public static final String SERIALIZED_NAME_PROPERTY_DESCRIPTION = "PropertyDescription";
    public static final String SERIALIZED_NAME_PROPERTY_STYLE = "PropertyStyle";
    public static final String SERIALIZED_NAME_PROPERTY_TYPE = "PropertyType";
    public static final String SERIALIZED_NAME_PROPERTY_TYPE_DESCRIPTION = "PropertyTypeDescription";
    public static final String SERIALIZED_NAME_REGISTERED_OWNER_FROM_TITLE = "RegisteredOwnerFromTitle";
    public static final String SERIALIZED_NAME_SALE_DETAIL = "SaleDetail";
    public static final String SERIALIZED_NAME_STATUS = "Status";
    public static final String SERIALIZED_NAME_TENANCY_DETAIL = "TenancyDetail";
    public static final String SERIALIZED_NAME_VENDORS = "Vendors";
    public static final String SERIALIZED_NAME_VENDOR_SOLICITOR = "VendorSolicitor";
    public static final String SERIALIZED_NAME_VIEWING_DETAIL = "ViewingDetail";
    /**
     * Gson matches the key in each annotation, not the Java field name, so the capitalised key
     * AuctionDetail fills the lower-case field auctionDetail. A key that is absent from the JSON
     * leaves its field as the constructor left it, which is null.
     */
    @SerializedName("AuctionDetail")
    private ConfidentialAuctionDetail auctionDetail;
    /**
     * Chattel lists and the other descriptive properties are single free-text Strings; nothing
     * here splits, trims or validates them.
     */
    @SerializedName("ChattelsExcluded")
    private String chattelsExcluded;
    @SerializedName("ChattelsIncluded")
    private String chattelsIncluded;
    @SerializedName("CommissionNotes")
    private String commissionNotes;
    @SerializedName("ConstructionBase")
    private String constructionBase;
    @SerializedName("ConstructionJoinery")
    private String constructionJoinery;
    @SerializedName("ConstructionRoof")
    private String constructionRoof;
    @SerializedName("ConstructionWalls")
    private String constructionWalls;
    /**
     * Numeric properties use boxed Integer and Double rather than int and double, so a missing
     * value stays null and stays distinct from zero.
     */
    @SerializedName("Cv")
    private Integer cv;
    /**
     * The year is stored as text, exactly as received. The same holds for houseArea and
     * listedDate: no parsing, unit handling or range check happens in this class.
     */
    @SerializedName("CvYear")
    private String cvYear;
    @SerializedName("DisclaimerDetail")
    private ConfidentialDisclaimerDetail disclaimerDetail;
    @SerializedName("HouseArea")
    private String houseArea;
    @SerializedName("Insurance")
    private Double insurance;
    /**
     * List properties are held by reference. A list passed to a fluent method or setter becomes
     * this object's own list, so later changes made to it from either side are seen by both.
     */
    @SerializedName("LegalDetails")
    private List<nz.co.zenleren.property.network.openapi.model.LegalDetailsEntry> legalDetails;
    @SerializedName("LineOfBusiness")
    private String lineOfBusiness;
    @SerializedName("ListedDate")
    private String listedDate;
    @SerializedName("ListingNumber")
    private String listingNumber;
    @SerializedName("LocalAuthority")
    private String localAuthority;
    @SerializedName("LocalBodyRates")
    private Double localBodyRates;
    @SerializedName("MarketingDetail")
    private ConfidentialMarketingDetail marketingDetail;
    @SerializedName("Notes")
    private List<nz.co.zenleren.property.network.openapi.model.NotesEntry> notes;
    @SerializedName("NumberOfLevels")
    private Integer numberOfLevels;
    @SerializedName("OccupancyDescription")
    private String occupancyDescription;
    @SerializedName("PriceDetail")
    private ConfidentialPriceDetail priceDetail;
    @SerializedName("PropertyAge")
    private Integer propertyAge;
    @SerializedName("PropertyDescription")
    private String propertyDescription;
    @SerializedName("PropertyStyle")
    private String propertyStyle;
    @SerializedName("PropertyType")
    private String propertyType;
    @SerializedName("PropertyTypeDescription")
    private String propertyTypeDescription;
    @SerializedName("RegisteredOwnerFromTitle")
    private String registeredOwnerFromTitle;
    @SerializedName("SaleDetail")
    private ConfidentialSaleDetail saleDetail;
    @SerializedName("Status")
    private String status;
    @SerializedName("TenancyDetail")
    private ConfidentialTenancyDetail tenancyDetail;
    /**
     * The solicitor uses the same VendorsEntry type as the elements of vendors. It is a single
     * value rather than a list, and it is compared, hashed and printed as a separate field.
     */
    @SerializedName("VendorSolicitor")
    private VendorsEntry vendorSolicitor;
    @SerializedName("Vendors")
    private List<nz.co.zenleren.property.network.openapi.model.VendorsEntry> vendors;
    @SerializedName("ViewingDetail")
    private ConfidentialViewingDetail viewingDetail;

    public ConfidentialListingDetail() {
    }

    /**
     * Fluent form of setListingNumber: it assigns the field and returns this, so a listing can be
     * built in one chained expression such as new
     * ConfidentialListingDetail().listingNumber(n).status(s).
     */
    public ConfidentialListingDetail listingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
        return this;
    }

    @Nonnull
    public String getListingNumber() {
        return listingNumber;
    }

    /**
     * Stores the argument without any check, so null or an empty string is accepted here.
     */
    public void setListingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
    }

    public ConfidentialListingDetail constructionBase(String constructionBase) {
        this.constructionBase = constructionBase;
        return this;
    }

    @Nullable
    public String getConstructionBase() {
        return constructionBase;
    }

    public void setConstructionBase(String constructionBase) {
        this.constructionBase = constructionBase;
    }

    public ConfidentialListingDetail constructionRoof(String constructionRoof) {
        this.constructionRoof = constructionRoof;
        return this;
    }

    @Nullable
    public String getConstructionRoof() {
        return constructionRoof;
    }

    public void setConstructionRoof(String constructionRoof) {
        this.constructionRoof = constructionRoof;
    }

    /**
     * Nested detail objects are stored by reference, not copied. Changes made to the passed object
     * after this call therefore show through getAuctionDetail and affect this object's equals and
     * hashCode results.
     */
    public ConfidentialListingDetail auctionDetail(ConfidentialAuctionDetail auctionDetail) {
        this.auctionDetail = auctionDetail;
        return this;
    }

    @Nullable
    public ConfidentialAuctionDetail getAuctionDetail() {
        return auctionDetail;
    }

    public void setAuctionDetail(ConfidentialAuctionDetail auctionDetail) {
        this.auctionDetail = auctionDetail;
    }

    public ConfidentialListingDetail propertyType(String propertyType) {
        this.propertyType = propertyType;
        return this;
    }

    @Nullable

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * Any string is accepted as the year. For example, "2020" and "2020/21" are both stored
     * unchanged, and the two would make otherwise identical listings unequal.
     */
    public ConfidentialListingDetail cvYear(String cvYear) {
        this.cvYear = cvYear;
        return this;
    }

    @Nullable
    public String getCvYear() {
        return cvYear;
    }

    public void setCvYear(String cvYear) {
        this.cvYear = cvYear;
    }

    public ConfidentialListingDetail propertyTypeDescription(String propertyTypeDescription) {
        this.propertyTypeDescription = propertyTypeDescription;
        return this;
    }

    @Nullable
    public String getPropertyTypeDescription() {
        return propertyTypeDescription;
    }

    public void setPropertyTypeDescription(String propertyTypeDescription) {
        this.propertyTypeDescription = propertyTypeDescription;
    }

    public ConfidentialListingDetail propertyStyle(String propertyStyle) {
        this.propertyStyle = propertyStyle;
        return this;
    }

    @Nullable
    public String getPropertyStyle() {
        return propertyStyle;
    }

    public void setPropertyStyle(String propertyStyle) {
        this.propertyStyle = propertyStyle;
    }

    public ConfidentialListingDetail constructionJoinery(String constructionJoinery) {
        this.constructionJoinery = constructionJoinery;
        return this;
    }

    @Nullable
    public String getConstructionJoinery() {
        return constructionJoinery;
    }

    public void setConstructionJoinery(String constructionJoinery) {
        this.constructionJoinery = constructionJoinery;
    }

    public ConfidentialListingDetail marketingDetail(ConfidentialMarketingDetail marketingDetail) {
        this.marketingDetail = marketingDetail;
        return this;
    }

    @Nullable
    public ConfidentialMarketingDetail getMarketingDetail() {
        return marketingDetail;
    }

    public void setMarketingDetail(ConfidentialMarketingDetail marketingDetail) {
        this.marketingDetail = marketingDetail;
    }

    /**
     * Any Integer is stored unchecked, including negatives and null.
     */
    public ConfidentialListingDetail cv(Integer cv) {
        this.cv = cv;
        return this;
    }

    @Nullable
    public Integer getCv() {
        return cv;
    }

    public void setCv(Integer cv) {
        this.cv = cv;
    }

    public ConfidentialListingDetail constructionWalls(String constructionWalls) {
        this.constructionWalls = constructionWalls;
        return this;
    }

    @Nullable
    public String getConstructionWalls() {
        return constructionWalls;
    }

    public void setConstructionWalls(String constructionWalls) {
        this.constructionWalls = constructionWalls;
    }

    public ConfidentialListingDetail tenancyDetail(ConfidentialTenancyDetail tenancyDetail) {
        this.tenancyDetail = tenancyDetail;
        return this;
    }

    @Nullable
    public ConfidentialTenancyDetail getTenancyDetail() {
        return tenancyDetail;
    }

    public void setTenancyDetail(ConfidentialTenancyDetail tenancyDetail) {
        this.tenancyDetail = tenancyDetail;
    }

    public ConfidentialListingDetail localAuthority(String localAuthority) {
        this.localAuthority = localAuthority;
        return this;
    }

    @Nullable
    public String getLocalAuthority() {
        return localAuthority;
    }

    public void setLocalAuthority(String localAuthority) {
        this.localAuthority = localAuthority;
    }

    public ConfidentialListingDetail propertyAge(Integer propertyAge) {
        this.propertyAge = propertyAge;
        return this;
    }

    @Nullable
    public Integer getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(Integer propertyAge) {
        this.propertyAge = propertyAge;
    }

    /**
     * Replaces the whole list, discarding any items added earlier through addNotesItem. Passing
     * null clears the field, and the next addNotesItem call then starts a fresh ArrayList.
     */
    public ConfidentialListingDetail notes(List<nz.co.zenleren.property.network.openapi.model.NotesEntry> notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Creates the list lazily, so a detail that never receives a note keeps notes null rather than
     * an empty list; equals depends on that difference. For example, one call on a fresh instance
     * leaves notes holding a one-element ArrayList. If notes was earlier set to an unmodifiable
     * list, the add inside throws UnsupportedOperationException.
     */
    public ConfidentialListingDetail addNotesItem(nz.co.zenleren.property.network.openapi.model.NotesEntry notesItem) {
        // Allocation happens only on this null check; without it the add below would throw
        // NullPointerException on a fresh instance.
        if (this.notes == null) {
            this.notes = new ArrayList<>();
        }
        // Appends to whatever list is held. That may be the caller's own list passed to notes or
        // setNotes, in which case that list grows too. Null items and duplicates are not filtered.
        this.notes.add(notesItem);
        return this;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes this object, its
     * equality and its hash.
     */
    @Nullable
    public List<nz.co.zenleren.property.network.openapi.model.NotesEntry> getNotes() {
        return notes;
    }

    public void setNotes(List<nz.co.zenleren.property.network.openapi.model.NotesEntry> notes) {
        this.notes = notes;
    }

    public ConfidentialListingDetail commissionNotes(String commissionNotes) {
        this.commissionNotes = commissionNotes;
        return this;
    }

    @Nullable
    public String getCommissionNotes() {
        return commissionNotes;
    }

    public void setCommissionNotes(String commissionNotes) {
        this.commissionNotes = commissionNotes;
    }

    /**
     * Status is a free String; no set of allowed values is enforced here, so any text, including
     * null, is stored.
     */
    public ConfidentialListingDetail status(String status) {
        this.status = status;
        return this;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ConfidentialListingDetail vendors(List<nz.co.zenleren.property.network.openapi.model.VendorsEntry> vendors) {
        this.vendors = vendors;
        return this;
    }

    /**
     * Works like addNotesItem: it allocates an ArrayList only when vendors is null, then appends
     * in call order. After addVendorsItem(a) and then addVendorsItem(b) on a fresh instance, a is
     * at index 0 and b at index 1, and that order takes part in equals.
     */
    public ConfidentialListingDetail addVendorsItem(nz.co.zenleren.property.network.openapi.model.VendorsEntry vendorsItem) {
        if (this.vendors == null) {
            this.vendors = new ArrayList<>();
        }
        this.vendors.add(vendorsItem);
        return this;
    }

    @Nullable
    public List<nz.co.zenleren.property.network.openapi.model.VendorsEntry> getVendors() {
        return vendors;
    }

    public void setVendors(List<nz.co.zenleren.property.network.openapi.model.VendorsEntry> vendors) {
        this.vendors = vendors;
    }

    /**
     * Because this value is a Double, equals compares it with Double.equals. Two NaN values count
     * as equal, while 0.0 and -0.0 do not.
     */
    public ConfidentialListingDetail localBodyRates(Double localBodyRates) {
        this.localBodyRates = localBodyRates;
        return this;
    }

    @Nullable
    public Double getLocalBodyRates() {
        return localBodyRates;
    }

    public void setLocalBodyRates(Double localBodyRates) {
        this.localBodyRates = localBodyRates;
    }

    public ConfidentialListingDetail numberOfLevels(Integer numberOfLevels) {
        this.numberOfLevels = numberOfLevels;
        return this;
    }

    @Nullable
    public Integer getNumberOfLevels() {
        return numberOfLevels;
    }

    public void setNumberOfLevels(Integer numberOfLevels) {
        this.numberOfLevels = numberOfLevels;
    }

    public ConfidentialListingDetail houseArea(String houseArea) {
        this.houseArea = houseArea;
        return this;
    }

    @Nullable
    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public ConfidentialListingDetail chattelsIncluded(String chattelsIncluded) {
        this.chattelsIncluded = chattelsIncluded;
        return this;
    }

    @Nullable
    public String getChattelsIncluded() {
        return chattelsIncluded;
    }

    public void setChattelsIncluded(String chattelsIncluded) {
        this.chattelsIncluded = chattelsIncluded;
    }

    public ConfidentialListingDetail occupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
        return this;
    }

    @Nullable
    public String getOccupancyDescription() {
        return occupancyDescription;
    }

    public void setOccupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
    }

    /**
     * The short name LegalDetailsEntry resolves to the same class as the fully qualified name on
     * the field, since both refer to this package.
     */
    public ConfidentialListingDetail legalDetails(List<LegalDetailsEntry> legalDetails) {
        this.legalDetails = legalDetails;
        return this;
    }

    /**
     * Same lazy create-then-append pattern as addNotesItem, with the same sharing of a list
     * supplied through legalDetails or setLegalDetails.
     */
    public ConfidentialListingDetail addLegalDetailsItem(nz.co.zenleren.property.network.openapi.model.LegalDetailsEntry legalDetailsItem) {
        if (this.legalDetails == null) {
            this.legalDetails = new ArrayList<>();
        }
        this.legalDetails.add(legalDetailsItem);
        return this;
    }

    @Nullable
    public List<LegalDetailsEntry> getLegalDetails() {
        return legalDetails;
    }

    public void setLegalDetails(List<LegalDetailsEntry> legalDetails) {
        this.legalDetails = legalDetails;
    }

    public ConfidentialListingDetail priceDetail(ConfidentialPriceDetail priceDetail) {
        this.priceDetail = priceDetail;
        return this;
    }

    @Nullable
    public ConfidentialPriceDetail getPriceDetail() {
        return priceDetail;
    }

    public void setPriceDetail(ConfidentialPriceDetail priceDetail) {
        this.priceDetail = priceDetail;
    }

    public ConfidentialListingDetail viewingDetail(ConfidentialViewingDetail viewingDetail) {
        this.viewingDetail = viewingDetail;
        return this;
    }

    @Nullable
    public ConfidentialViewingDetail getViewingDetail() {
        return viewingDetail;
    }

    public void setViewingDetail(ConfidentialViewingDetail viewingDetail) {
        this.viewingDetail = viewingDetail;
    }

    public ConfidentialListingDetail propertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
        return this;
    }

    @Nullable
    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }

    /**
     * Accepts any Double, including null, negatives, NaN and infinities; no rounding or currency
     * handling happens here.
     */
    public ConfidentialListingDetail insurance(Double insurance) {
        this.insurance = insurance;
        return this;
    }

    @Nullable
    public Double getInsurance() {
        return insurance;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }

    public ConfidentialListingDetail lineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    @Nullable
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public ConfidentialListingDetail saleDetail(ConfidentialSaleDetail saleDetail) {
        this.saleDetail = saleDetail;
        return this;
    }

    @Nullable
    public ConfidentialSaleDetail getSaleDetail() {
        return saleDetail;
    }

    public void setSaleDetail(ConfidentialSaleDetail saleDetail) {
        this.saleDetail = saleDetail;
    }

    public ConfidentialListingDetail chattelsExcluded(String chattelsExcluded) {
        this.chattelsExcluded = chattelsExcluded;
        return this;
    }

    @Nullable
    public String getChattelsExcluded() {
        return chattelsExcluded;
    }

    public void setChattelsExcluded(String chattelsExcluded) {
        this.chattelsExcluded = chattelsExcluded;
    }

    /**
     * Replaces any previously held solicitor outright; unlike vendors, this property has no add
     * method and holds at most one entry.
     */
    public ConfidentialListingDetail vendorSolicitor(VendorsEntry vendorSolicitor) {
        this.vendorSolicitor = vendorSolicitor;
        return this;
    }

    @Nullable
    public VendorsEntry getVendorSolicitor() {
        return vendorSolicitor;
    }

    public void setVendorSolicitor(VendorsEntry vendorSolicitor) {
        this.vendorSolicitor = vendorSolicitor;
    }

    public ConfidentialListingDetail disclaimerDetail(ConfidentialDisclaimerDetail disclaimerDetail) {
        this.disclaimerDetail = disclaimerDetail;
        return this;
    }

    @Nullable
    public ConfidentialDisclaimerDetail getDisclaimerDetail() {
        return disclaimerDetail;
    }

    public void setDisclaimerDetail(ConfidentialDisclaimerDetail disclaimerDetail) {
        this.disclaimerDetail = disclaimerDetail;
    }

    /**
     * Any text is accepted as the listed date; no format is validated and no conversion to a date
     * type is made.
     */
    public ConfidentialListingDetail listedDate(String listedDate) {
        this.listedDate = listedDate;
        return this;
    }

    @Nullable
    public String getListedDate() {
        return listedDate;
    }

    public void setListedDate(String listedDate) {
        this.listedDate = listedDate;
    }

    public ConfidentialListingDetail registeredOwnerFromTitle(String registeredOwnerFromTitle) {
        this.registeredOwnerFromTitle = registeredOwnerFromTitle;
        return this;
    }

    @Nullable
    public String getRegisteredOwnerFromTitle() {
        return registeredOwnerFromTitle;
    }

    public void setRegisteredOwnerFromTitle(String registeredOwnerFromTitle) {
        this.registeredOwnerFromTitle = registeredOwnerFromTitle;
    }


    /**
     * Uses getClass rather than instanceof, so an instance is never equal to an instance of a
     * subclass, even when every field matches. After the identity and type checks, each of the 36
     * fields is compared with Objects.equals. That method treats two nulls as equal and a null
     * against a non-null as different, and it delegates nested detail objects and list items to
     * their own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (this == o) {
            return true;
        }
        // Rejects null and objects of any other runtime class before the cast, so the cast below
        // cannot throw ClassCastException.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfidentialListingDetail confidentialListingDetail = (ConfidentialListingDetail) o;
        // The && chain stops at the first differing field. Lists compare element by element and in
        // order, so [a, b] and [b, a] differ. A null list also differs from an empty one: a fresh
        // instance is not equal to one whose notes were set to an empty list, although both hold
        // no notes.
        return Objects.equals(this.listingNumber, confidentialListingDetail.listingNumber) &&
                Objects.equals(this.constructionBase, confidentialListingDetail.constructionBase) &&
                Objects.equals(this.constructionRoof, confidentialListingDetail.constructionRoof) &&
                Objects.equals(this.auctionDetail, confidentialListingDetail.auctionDetail) &&
                Objects.equals(this.propertyType, confidentialListingDetail.propertyType) &&
                Objects.equals(this.cvYear, confidentialListingDetail.cvYear) &&
                Objects.equals(this.propertyTypeDescription, confidentialListingDetail.propertyTypeDescription) &&
                Objects.equals(this.propertyStyle, confidentialListingDetail.propertyStyle) &&
                Objects.equals(this.constructionJoinery, confidentialListingDetail.constructionJoinery) &&
                Objects.equals(this.marketingDetail, confidentialListingDetail.marketingDetail) &&
                Objects.equals(this.cv, confidentialListingDetail.cv) &&
                Objects.equals(this.constructionWalls, confidentialListingDetail.constructionWalls) &&
                Objects.equals(this.tenancyDetail, confidentialListingDetail.tenancyDetail) &&
                Objects.equals(this.localAuthority, confidentialListingDetail.localAuthority) &&
                Objects.equals(this.propertyAge, confidentialListingDetail.propertyAge) &&
                Objects.equals(this.notes, confidentialListingDetail.notes) &&
                Objects.equals(this.commissionNotes, confidentialListingDetail.commissionNotes) &&
                Objects.equals(this.status, confidentialListingDetail.status) &&
                Objects.equals(this.vendors, confidentialListingDetail.vendors) &&
                Objects.equals(this.localBodyRates, confidentialListingDetail.localBodyRates) &&
                Objects.equals(this.numberOfLevels, confidentialListingDetail.numberOfLevels) &&
                Objects.equals(this.houseArea, confidentialListingDetail.houseArea) &&
                Objects.equals(this.chattelsIncluded, confidentialListingDetail.chattelsIncluded) &&
                Objects.equals(this.occupancyDescription, confidentialListingDetail.occupancyDescription) &&
                Objects.equals(this.legalDetails, confidentialListingDetail.legalDetails) &&
                Objects.equals(this.priceDetail, confidentialListingDetail.priceDetail) &&
                Objects.equals(this.viewingDetail, confidentialListingDetail.viewingDetail) &&
                Objects.equals(this.propertyDescription, confidentialListingDetail.propertyDescription) &&
                Objects.equals(this.insurance, confidentialListingDetail.insurance) &&
                Objects.equals(this.lineOfBusiness, confidentialListingDetail.lineOfBusiness) &&
                Objects.equals(this.saleDetail, confidentialListingDetail.saleDetail) &&
                Objects.equals(this.chattelsExcluded, confidentialListingDetail.chattelsExcluded) &&
                Objects.equals(this.vendorSolicitor, confidentialListingDetail.vendorSolicitor) &&
                Objects.equals(this.disclaimerDetail, confidentialListingDetail.disclaimerDetail) &&
                Objects.equals(this.listedDate, confidentialListingDetail.listedDate) &&
                Objects.equals(this.registeredOwnerFromTitle, confidentialListingDetail.registeredOwnerFromTitle);
    }

    /**
     * Hashes exactly the 36 fields that equals compares, so equal objects get equal hashes. Every
     * field is mutable, and a held list can change from outside, so the hash changes with them. An
     * instance used as a HashMap key or HashSet element must not be modified while stored there.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the fields into an array and combines their hashes in argument order.
        // Reordering the arguments changes the resulting number but not its agreement with equals,
        // whereas leaving a field out of either method would break that agreement.
        return Objects.hash(listingNumber, constructionBase, constructionRoof, auctionDetail, propertyType, cvYear, propertyTypeDescription, propertyStyle, constructionJoinery, marketingDetail, cv, constructionWalls, tenancyDetail, localAuthority, propertyAge, notes, commissionNotes, status, vendors, localBodyRates, numberOfLevels, houseArea, chattelsIncluded, occupancyDescription, legalDetails, priceDetail, viewingDetail, propertyDescription, insurance, lineOfBusiness, saleDetail, chattelsExcluded, vendorSolicitor, disclaimerDetail, listedDate, registeredOwnerFromTitle);
    }

    /**
     * Builds a multi-line description: a header line, one line per field written as four spaces,
     * the name, a colon and the value, and then a closing brace. Fields appear in the same order
     * as in equals, not in declaration order. On a fresh instance every one of the 36 lines ends
     * in null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfidentialListingDetail {\n");
        sb.append("    listingNumber: ").append(toIndentedString(listingNumber)).append("\n");
        sb.append("    constructionBase: ").append(toIndentedString(constructionBase)).append("\n");
        sb.append("    constructionRoof: ").append(toIndentedString(constructionRoof)).append("\n");
        sb.append("    auctionDetail: ").append(toIndentedString(auctionDetail)).append("\n");
        sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
        sb.append("    cvYear: ").append(toIndentedString(cvYear)).append("\n");
        sb.append("    propertyTypeDescription: ").append(toIndentedString(propertyTypeDescription)).append("\n");
        sb.append("    propertyStyle: ").append(toIndentedString(propertyStyle)).append("\n");
        sb.append("    constructionJoinery: ").append(toIndentedString(constructionJoinery)).append("\n");
        sb.append("    marketingDetail: ").append(toIndentedString(marketingDetail)).append("\n");
        sb.append("    cv: ").append(toIndentedString(cv)).append("\n");
        sb.append("    constructionWalls: ").append(toIndentedString(constructionWalls)).append("\n");
        sb.append("    tenancyDetail: ").append(toIndentedString(tenancyDetail)).append("\n");
        sb.append("    localAuthority: ").append(toIndentedString(localAuthority)).append("\n");
        sb.append("    propertyAge: ").append(toIndentedString(propertyAge)).append("\n");
        // Lists print through their own toString, so an ArrayList appears as [item1, item2]. Any
        // newline inside an item's text gets the same extra indentation as a nested object.
        sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
        sb.append("    commissionNotes: ").append(toIndentedString(commissionNotes)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    vendors: ").append(toIndentedString(vendors)).append("\n");
        sb.append("    localBodyRates: ").append(toIndentedString(localBodyRates)).append("\n");
        sb.append("    numberOfLevels: ").append(toIndentedString(numberOfLevels)).append("\n");
        sb.append("    houseArea: ").append(toIndentedString(houseArea)).append("\n");
        sb.append("    chattelsIncluded: ").append(toIndentedString(chattelsIncluded)).append("\n");
        sb.append("    occupancyDescription: ").append(toIndentedString(occupancyDescription)).append("\n");
        sb.append("    legalDetails: ").append(toIndentedString(legalDetails)).append("\n");
        sb.append("    priceDetail: ").append(toIndentedString(priceDetail)).append("\n");
        sb.append("    viewingDetail: ").append(toIndentedString(viewingDetail)).append("\n");
        sb.append("    propertyDescription: ").append(toIndentedString(propertyDescription)).append("\n");
        sb.append("    insurance: ").append(toIndentedString(insurance)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    saleDetail: ").append(toIndentedString(saleDetail)).append("\n");
        sb.append("    chattelsExcluded: ").append(toIndentedString(chattelsExcluded)).append("\n");
        sb.append("    vendorSolicitor: ").append(toIndentedString(vendorSolicitor)).append("\n");
        sb.append("    disclaimerDetail: ").append(toIndentedString(disclaimerDetail)).append("\n");
        sb.append("    listedDate: ").append(toIndentedString(listedDate)).append("\n");
        sb.append("    registeredOwnerFromTitle: ").append(toIndentedString(registeredOwnerFromTitle)).append("\n");
        // The closing brace has no trailing newline. When this object is nested inside another
        // printed object, the parent's toIndentedString therefore adds no stray indented blank
        // line after it.
        sb.append("}");
        return sb.toString();

    }

    /**
     * Turns null into the text null instead of calling toString on it, which would throw. For any
     * other value, every newline in its toString output is followed by four extra spaces, shifting
     * nested output one level right. For example, a value printing class X {\n    a: 1\n} becomes
     * class X {\n        a: 1\n    }, so its inner lines sit one level deeper than the field name
     * that introduced them.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
