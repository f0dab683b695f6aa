/*
 * Holds one property listing as a mutable data object that Gson maps to and from JSON. Each
 * private field carries an @SerializedName key, and a public constant repeats that key as text for
 * code that needs it. Values reach a field by three routes that all write the same field: a fluent
 * method named after the property that returns this so calls chain, a plain setter, and, for list
 * properties, an add method that creates an ArrayList on first use. Getters return the stored
 * reference as it is. Equality, hashing and a multi-line text dump each walk every field in the
 * same declared order.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class has no explicit constructor, so the default one leaves every field null. No call order
 * is required: any property may be set, replaced or left unset on its own. Numbers and flags use
 * reference types (Integer, Double, Float, Long, Boolean), so an absent JSON key stays null
 * instead of turning into 0 or false. Nothing here is synchronized, so sharing one instance across
 * threads while it is being filled needs outside coordination.
 */
public class ListingDetail {
    public static final String SERIALIZED_NAME_LISTING_NUMBER = "listingNumber";
    @SerializedName("listingNumber")
    private String listingNumber;

    /**
     * Boxed Integer: when the JSON omits this key or sends null, the field stays null. Callers
     * must tell null apart from an id of 0, and must check before auto-unboxing, since unboxing
     * null throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_MARKETING_BRANCH1_ID = "marketingBranch1Id";
    @SerializedName("marketingBranch1Id")
    private Integer marketingBranch1Id;

    /**
     * The name and the id above are separate fields, and nothing here keeps them in step. Each
     * holds only what its own key, fluent method or setter supplied.
     */
    public static final String SERIALIZED_NAME_MARKETING_BRANCH1_NAME = "marketingBranch1Name";
    @SerializedName("marketingBranch1Name")
    private String marketingBranch1Name;

    /**
     * Nested object: Gson builds an Address from the JSON sub-object and stores that reference.
     * Equality and hashing of the listing therefore depend on Address's own equals and hashCode.
     */
    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName("address")
    private Address address;

    /**
     * A JSON array becomes a List of Contact. A missing key leaves null, while an empty array
     * gives an empty list, and equals treats those two as different values.
     */
    public static final String SERIALIZED_NAME_SALES_PEOPLE = "salesPeople";
    @SerializedName("salesPeople")
    private List<Contact> salesPeople;

    /**
     * Status is kept as free text; no set of allowed values is checked anywhere in this class.
     */
    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName("status")
    private String status;

    public static final String SERIALIZED_NAME_LINE_OF_BUSINESS = "lineOfBusiness";
    @SerializedName("lineOfBusiness")
    private String lineOfBusiness;

    /**
     * Date-time with an offset. Gson has no built-in java.time support, so reading or writing this
     * field relies on the type adapter registered on the Gson instance that handles this class.
     * Equality uses OffsetDateTime.equals, which compares the local date-time and the offset. For
     * example, 10:00+12:00 and 22:00Z on the day before are the same instant, yet they are not
     * equal here.
     */
    public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
    @SerializedName("createdDate")
    private OffsetDateTime createdDate;

    /**
     * dateListed, createdDate and dateCreated are three fields filled independently from their own
     * keys, and nothing copies one into another. A JSON body that sends only one of them leaves
     * the other two null.
     */
    public static final String SERIALIZED_NAME_DATE_LISTED = "dateListed";
    @SerializedName("dateListed")
    private OffsetDateTime dateListed;

    public static final String SERIALIZED_NAME_PROPERTY_TYPE = "propertyType";
    @SerializedName("propertyType")
    private String propertyType;

    /**
     * The type and its description are not linked, so setting propertyType leaves
     * propertyTypeDescription as it was, and the reverse also holds.
     */
    public static final String SERIALIZED_NAME_PROPERTY_TYPE_DESCRIPTION = "propertyTypeDescription";
    @SerializedName("propertyTypeDescription")
    private String propertyTypeDescription;

    public static final String SERIALIZED_NAME_PROPERTY_DESCRIPTION = "propertyDescription";
    @SerializedName("propertyDescription")
    private String propertyDescription;

    public static final String SERIALIZED_NAME_PROPERTY_STYLE = "propertyStyle";
    @SerializedName("propertyStyle")
    private String propertyStyle;

    /**
     * propertyAge and yearBuilt are both stored as given; neither is computed from the other, so
     * they can disagree.
     */
    public static final String SERIALIZED_NAME_PROPERTY_AGE = "propertyAge";
    @SerializedName("propertyAge")
    private Integer propertyAge;

    /**
     * Capital value as a Double. Double.equals compares bit patterns, so in equals a NaN matches
     * NaN while 0.0 and -0.0 do not match, the reverse of what the == operator gives.
     */
    public static final String SERIALIZED_NAME_CV = "cv";
    @SerializedName("cv")
    private Double cv;

    /**
     * cvYear is raw text, not a number or date, so any parsing or format check falls to the
     * caller.
     */
    public static final String SERIALIZED_NAME_CV_YEAR = "cvYear";
    @SerializedName("cvYear")
    private String cvYear;

    /**
     * localBodyRates and insurance are Doubles stored as received. Neither feeds outgoingsTotal or
     * any other field in this class.
     */
    public static final String SERIALIZED_NAME_LOCAL_BODY_RATES = "localBodyRates";
    @SerializedName("localBodyRates")
    private Double localBodyRates;

    public static final String SERIALIZED_NAME_INSURANCE = "insurance";
    @SerializedName("insurance")
    private Double insurance;

    public static final String SERIALIZED_NAME_LOCAL_AUTHORITY = "localAuthority";
    @SerializedName("localAuthority")
    private String localAuthority;

    public static final String SERIALIZED_NAME_OCCUPANCY_DESCRIPTION = "occupancyDescription";
    @SerializedName("occupancyDescription")
    private String occupancyDescription;

    /**
     * Held as one String, not a List, so any splitting into separate entries is done by the
     * caller.
     */
    public static final String SERIALIZED_NAME_SCHEMA_VISIBILITY_LIST = "schemaVisibilityList";
    @SerializedName("schemaVisibilityList")
    private String schemaVisibilityList;

    public static final String SERIALIZED_NAME_COMMISSION_NOTES = "commissionNotes";
    @SerializedName("commissionNotes")
    private String commissionNotes;

    public static final String SERIALIZED_NAME_BUILDING_DESC = "buildingDesc";
    @SerializedName("buildingDesc")
    private String buildingDesc;

    public static final String SERIALIZED_NAME_BUSINESS_TYPE_ID = "businessTypeId";
    @SerializedName("businessTypeId")
    private Integer businessTypeId;

    /**
     * The operating-cost fields are independent Doubles. outgoingsTotal is its own stored value;
     * this class never sums opexOtherCharges, localBodyRates or insurance into it, so those can
     * disagree with it.
     */
    public static final String SERIALIZED_NAME_OPEX_OTHER_CHARGES = "opexOtherCharges";
    @SerializedName("opexOtherCharges")
    private Double opexOtherCharges;

    public static final String SERIALIZED_NAME_OPEX_PSM = "opexPsm";
    @SerializedName("opexPsm")
    private Double opexPsm;

    public static final String SERIALIZED_NAME_OUTGOINGS_TOTAL = "outgoingsTotal";
    @SerializedName("outgoingsTotal")
    private Double outgoingsTotal;

    /**
     * The parking group mixes boxed types: the two counts are Integer, covered weekly rent and
     * total cost are Float, and uncovered weekly rent is Double. Float keeps about seven
     * significant digits, so a JSON total of 1234567.89 is stored as 1234567.875, while the same
     * number in a Double field keeps its full value. Code that adds these fields together widens
     * Float to double first.
     */
    public static final String SERIALIZED_NAME_PARKING_COVERED = "parkingCovered";
    @SerializedName("parkingCovered")
    private Integer parkingCovered;

    public static final String SERIALIZED_NAME_PARKING_COVERED_WEEKLY_RENT = "parkingCoveredWeeklyRent";
    @SerializedName("parkingCoveredWeeklyRent")
    private Float parkingCoveredWeeklyRent;

    public static final String SERIALIZED_NAME_PARKING_TOTAL_COST = "parkingTotalCost";
    @SerializedName("parkingTotalCost")
    private Float parkingTotalCost;

    public static final String SERIALIZED_NAME_PARKING_UNCOVERED = "parkingUncovered";
    @SerializedName("parkingUncovered")
    private Integer parkingUncovered;

    public static final String SERIALIZED_NAME_PARKING_UNCOVERED_WEEKLY_RENT = "parkingUncoveredWeeklyRent";
    @SerializedName("parkingUncoveredWeeklyRent")
    private Double parkingUncoveredWeeklyRent;

    /**
     * Kept as a single String; any list structure inside the text is left for the caller to
     * interpret.
     */
    public static final String SERIALIZED_NAME_ADDITIONAL_PROPERTY_TYPES = "additionalPropertyTypes";
    @SerializedName("additionalPropertyTypes")
    private String additionalPropertyTypes;

    public static final String SERIALIZED_NAME_YEAR_BUILT = "yearBuilt";
    @SerializedName("yearBuilt")
    private Integer yearBuilt;

    /**
     * yield is a Float, so it has the same roughly seven-digit precision as the Float parking
     * amounts above.
     */
    public static final String SERIALIZED_NAME_YIELD = "yield";
    @SerializedName("yield")
    private Float yield;

    public static final String SERIALIZED_NAME_ZONING = "zoning";
    @SerializedName("zoning")
    private String zoning;

    public static final String SERIALIZED_NAME_STAFF_REF_NO = "staffRefNo";
    @SerializedName("staffRefNo")
    private String staffRefNo;

    /**
     * Boolean flags in this class have three states: true, false, or null when the key was absent.
     * Writing if (getIsDeleted()) unboxes the value and throws NullPointerException on null;
     * Boolean.TRUE.equals(getIsDeleted()) treats null as false.
     */
    public static final String SERIALIZED_NAME_IS_DELETED = "isDeleted";
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    public static final String SERIALIZED_NAME_IS_PUBLISHED = "isPublished";
    @SerializedName("isPublished")
    private Boolean isPublished;

    public static final String SERIALIZED_NAME_COMMENTS = "comments";
    @SerializedName("comments")
    private String comments;

    public static final String SERIALIZED_NAME_CONFIDENTIAL_COMMENTS = "confidentialComments";
    @SerializedName("confidentialComments")
    private String confidentialComments;

    /**
     * No order is enforced among liveDate, dateWithdrawn and pendingLiveDate. A withdrawn date
     * earlier than the live date is stored exactly as given.
     */
    public static final String SERIALIZED_NAME_LIVE_DATE = "liveDate";
    @SerializedName("liveDate")
    private OffsetDateTime liveDate;

    public static final String SERIALIZED_NAME_DATE_CREATED = "dateCreated";
    @SerializedName("dateCreated")
    private OffsetDateTime dateCreated;

    public static final String SERIALIZED_NAME_DATE_WITHDRAWN = "dateWithdrawn";
    @SerializedName("dateWithdrawn")
    private OffsetDateTime dateWithdrawn;

    public static final String SERIALIZED_NAME_LISTING_TYPE = "listingType";
    @SerializedName("listingType")
    private String listingType;

    /**
     * Typed as MethodOfSale, while forSaleByDesc below holds separate text. The two are not linked
     * here, so setting one leaves the other unchanged.
     */
    public static final String SERIALIZED_NAME_FOR_SALE_BY = "forSaleBy";
    @SerializedName("forSaleBy")
    private MethodOfSale forSaleBy;

    public static final String SERIALIZED_NAME_FOR_SALE_BY_DESC = "forSaleByDesc";
    @SerializedName("forSaleByDesc")
    private String forSaleByDesc;

    /**
     * The numeric occupancy and the text occupancyDescription are separate fields, and neither is
     * looked up from the other.
     */
    public static final String SERIALIZED_NAME_OCCUPANCY = "occupancy";
    @SerializedName("occupancy")
    private Integer occupancy;

    public static final String SERIALIZED_NAME_HEADLINE = "headline";
    @SerializedName("headline")
    private String headline;

    public static final String SERIALIZED_NAME_SUMMARY = "summary";
    @SerializedName("summary")
    private String summary;

    /**
     * Stored as a String, not a Boolean, so whatever text the JSON carries is kept verbatim, and
     * any comparison is up to the caller.
     */
    public static final String SERIALIZED_NAME_STREET_VIEW_DISPLAYED = "streetViewDisplayed";
    @SerializedName("streetViewDisplayed")
    private String streetViewDisplayed;

    public static final String SERIALIZED_NAME_URGENCY_OVERLAY = "urgencyOverlay";
    @SerializedName("urgencyOverlay")
    private String urgencyOverlay;

    public static final String SERIALIZED_NAME_WEB_GATE_QUALIFIER = "webGateQualifier";
    @SerializedName("webGateQualifier")
    private Boolean webGateQualifier;

    public static final String SERIALIZED_NAME_WITHDRAWN_REASON = "withdrawnReason";
    @SerializedName("withdrawnReason")
    private String withdrawnReason;

    /**
     * This single date is stored on its own. It is not taken from the openHomes list further down,
     * so the two can differ.
     */
    public static final String SERIALIZED_NAME_NEXT_OPEN_HOME = "nextOpenHome";
    @SerializedName("nextOpenHome")
    private OffsetDateTime nextOpenHome;

    public static final String SERIALIZED_NAME_PUBLIC_AVAILABLE_DATE = "publicAvailableDate";
    @SerializedName("publicAvailableDate")
    private OffsetDateTime publicAvailableDate;

    /**
     * offeredFor is text and offeredForDesc is a separate text field; this class never maps one to
     * the other.
     */
    public static final String SERIALIZED_NAME_OFFERED_FOR = "offeredFor";
    @SerializedName("offeredFor")
    private String offeredFor;

    public static final String SERIALIZED_NAME_BUS_TYPES = "busTypes";
    @SerializedName("busTypes")
    private String busTypes;

    public static final String SERIALIZED_NAME_BODY_COPY = "bodyCopy";
    @SerializedName("bodyCopy")
    private String bodyCopy;

    public static final String SERIALIZED_NAME_OFFERED_FOR_DESC = "offeredForDesc";
    @SerializedName("offeredForDesc")
    private String offeredForDesc;

    public static final String SERIALIZED_NAME_REFERENCE = "reference";
    @SerializedName("reference")
    private String reference;

    public static final String SERIALIZED_NAME_IS_MANAGED = "isManaged";
    @SerializedName("isManaged")
    private Boolean isManaged;

    /**
     * rentAmount is a bare number, and rentFrequency is free text. The class does no conversion
     * between frequencies.
     */
    public static final String SERIALIZED_NAME_RENT_AMOUNT = "rentAmount";
    @SerializedName("rentAmount")
    private Double rentAmount;

    public static final String SERIALIZED_NAME_RENT_FREQUENCY = "rentFrequency";
    @SerializedName("rentFrequency")
    private String rentFrequency;

    public static final String SERIALIZED_NAME_AVAILABLE = "available";
    @SerializedName("available")
    private OffsetDateTime available;

    public static final String SERIALIZED_NAME_DATE_AGREEMENT_SIGNED = "dateAgreementSigned";
    @SerializedName("dateAgreementSigned")
    private OffsetDateTime dateAgreementSigned;

    public static final String SERIALIZED_NAME_IS_BUSINESS = "isBusiness";
    @SerializedName("isBusiness")
    private Boolean isBusiness;

    /**
     * Net and gross lease amounts are stored independently; neither is derived from the other or
     * from outgoingsTotal.
     */
    public static final String SERIALIZED_NAME_LEASE_AMOUNT_NET = "leaseAmountNet";
    @SerializedName("leaseAmountNet")
    private Double leaseAmountNet;

    public static final String SERIALIZED_NAME_LEASE_AMOUNT_GROSS = "leaseAmountGross";
    @SerializedName("leaseAmountGross")
    private Double leaseAmountGross;

    /**
     * features holds one Features object, while listingFeatures below holds a list of Feature
     * items. They come from separate keys, and neither is built from the other.
     */
    public static final String SERIALIZED_NAME_FEATURES = "features";
    @SerializedName("features")
    private Features features;

    public static final String SERIALIZED_NAME_LISTING_FEATURES = "listingFeatures";
    @SerializedName("listingFeatures")
    private List<Feature> listingFeatures;

    /**
     * Each detail object from here on is a nested object that Gson builds from its own sub-object.
     * When the key is missing it stays null, so a caller reading, say, getAuctionDetail() must
     * check for null first.
     */
    public static final String SERIALIZED_NAME_MARKETING_DETAIL = "marketingDetail";
    @SerializedName("marketingDetail")
    private MarketingDetail marketingDetail;

    public static final String SERIALIZED_NAME_PRICE_DETAIL = "priceDetail";
    @SerializedName("priceDetail")
    private PriceDetail priceDetail;

    public static final String SERIALIZED_NAME_AUCTION_DETAIL = "auctionDetail";
    @SerializedName("auctionDetail")
    private AuctionDetail auctionDetail;

    public static final String SERIALIZED_NAME_SALE_DETAIL = "saleDetail";
    @SerializedName("saleDetail")
    private SaleDetail saleDetail;

    public static final String SERIALIZED_NAME_VIEWING_DETAIL = "viewingDetail";
    @SerializedName("viewingDetail")
    private ViewingDetail viewingDetail;

    public static final String SERIALIZED_NAME_DISCLAIMER_DETAIL = "disclaimerDetail";
    @SerializedName("disclaimerDetail")
    private DisclaimerDetail disclaimerDetail;

    /**
     * legalDetails and notes are lists that follow the same null-versus-empty rule as salesPeople.
     */
    public static final String SERIALIZED_NAME_LEGAL_DETAILS = "legalDetails";
    @SerializedName("legalDetails")
    private List<LegalDetail> legalDetails;

    public static final String SERIALIZED_NAME_NOTES = "notes";
    @SerializedName("notes")
    private List<NoteItem> notes;

    public static final String SERIALIZED_NAME_TENANCY_DETAIL = "tenancyDetail";
    @SerializedName("tenancyDetail")
    private TenancyDetail tenancyDetail;

    /**
     * vendorSolicitor is a full Contact object, while vendorSolicitorContactId further down is a
     * separate Long. Setting one does not update the other.
     */
    public static final String SERIALIZED_NAME_VENDOR_SOLICITOR = "vendorSolicitor";
    @SerializedName("vendorSolicitor")
    private Contact vendorSolicitor;

    public static final String SERIALIZED_NAME_VENDORS = "vendors";
    @SerializedName("vendors")
    private List<Contact> vendors;

    /**
     * images and imageCount are independent. imageCount is read from its own key and is not
     * recomputed when images is set or added to, so after addImagesItem the list size and
     * imageCount can differ.
     */
    public static final String SERIALIZED_NAME_IMAGES = "images";
    @SerializedName("images")
    private List<String> images;

    public static final String SERIALIZED_NAME_IMAGE_COUNT = "imageCount";
    @SerializedName("imageCount")
    private Integer imageCount;

    public static final String SERIALIZED_NAME_VIDEO = "video";
    @SerializedName("video")
    private String video;

    /**
     * price is text, while soldPrice is a Double. Arithmetic works directly only on soldPrice; a
     * price string is kept as given, whether or not it parses as a number.
     */
    public static final String SERIALIZED_NAME_PRICE = "price";
    @SerializedName("price")
    private String price;

    public static final String SERIALIZED_NAME_SOLD_PRICE = "soldPrice";
    @SerializedName("soldPrice")
    private Double soldPrice;

    public static final String SERIALIZED_NAME_SOLD_DATE = "soldDate";
    @SerializedName("soldDate")
    private OffsetDateTime soldDate;

    public static final String SERIALIZED_NAME_PENDING_LIVE_DATE = "pendingLiveDate";
    @SerializedName("pendingLiveDate")
    private OffsetDateTime pendingLiveDate;

    public static final String SERIALIZED_NAME_REGISTERED_OWNERS_TITLE = "registeredOwnersTitle";
    @SerializedName("registeredOwnersTitle")
    private String registeredOwnersTitle;

    /**
     * A nested CommissionDiscount object; it is null unless set or present in the JSON.
     */
    public static final String SERIALIZED_NAME_COMMISSION_DISCOUNT = "commissionDiscount";
    @SerializedName("commissionDiscount")
    private CommissionDiscount commissionDiscount;

    public static final String SERIALIZED_NAME_AGENT_EXPENSES = "agentExpenses";
    @SerializedName("agentExpenses")
    private List<AgentExpense> agentExpenses;

    /**
     * The solicitor ids are Long, so Java code passing a literal needs the L suffix:
     * purchaserSolicitorContactId(42L) compiles, but purchaserSolicitorContactId(42) does not,
     * because an int literal cannot widen and box to Long in one step.
     */
    public static final String SERIALIZED_NAME_PURCHASER_SOLICITOR_CONTACT_ID = "purchaserSolicitorContactId";
    @SerializedName("purchaserSolicitorContactId")
    private Long purchaserSolicitorContactId;

    public static final String SERIALIZED_NAME_VENDOR_SOLICITOR_CONTACT_ID = "vendorSolicitorContactId";
    @SerializedName("vendorSolicitorContactId")
    private Long vendorSolicitorContactId;

    public static final String SERIALIZED_NAME_ALTERNATE_CONTACT = "alternateContact";
    @SerializedName("alternateContact")
    private Contact alternateContact;

    /**
     * mediaFiles and openHomes keep JSON array order, and that order takes part in equals.
     */
    public static final String SERIALIZED_NAME_MEDIA_FILES = "mediaFiles";
    @SerializedName("mediaFiles")
    private List<ListingMediaFile> mediaFiles;

    public static final String SERIALIZED_NAME_OPEN_HOMES = "openHomes";
    @SerializedName("openHomes")
    private List<ListingOpenHome> openHomes;


    /**
     * Fluent setter: it stores the value in the same field as setListingNumber and returns this,
     * so calls chain, as in new ListingDetail().listingNumber(a).status(b). The same pattern
     * repeats for the properties below.
     */
    public ListingDetail listingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
        return this;
    }

    /**
     * Listing number
     * @return listingNumber
     */
    @javax.annotation.Nonnull
    public String getListingNumber() {
        // Returns the stored reference. A new instance returns null here until a value is set or
        // parsed, since no constructor or setter in this class assigns or checks it.
        return listingNumber;
    }

    /**
     * JavaBeans-style setter. It writes the same field as the fluent method above and stores null
     * if null is passed.
     */
    public void setListingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
    }


    /**
     * The fluent methods take boxed types, so passing null clears an earlier value:
     * marketingBranch1Id(5).marketingBranch1Id(null) leaves the field null.
     */
    public ListingDetail marketingBranch1Id(Integer marketingBranch1Id) {
        this.marketingBranch1Id = marketingBranch1Id;
        return this;
    }

    /**
     * Primary marketing branch ID
     * @return marketingBranch1Id
     */
    @javax.annotation.Nullable
    public Integer getMarketingBranch1Id() {
        return marketingBranch1Id;
    }

    public void setMarketingBranch1Id(Integer marketingBranch1Id) {
        this.marketingBranch1Id = marketingBranch1Id;
    }


    public ListingDetail marketingBranch1Name(String marketingBranch1Name) {
        this.marketingBranch1Name = marketingBranch1Name;
        return this;
    }

    /**
     * Primary marketing branch name
     * @return marketingBranch1Name
     */
    @javax.annotation.Nullable
    public String getMarketingBranch1Name() {
        return marketingBranch1Name;
    }

    public void setMarketingBranch1Name(String marketingBranch1Name) {
        this.marketingBranch1Name = marketingBranch1Name;
    }


    /**
     * Stores the given Address reference itself. Later changes made to that object through another
     * reference show up in this listing's equals, hashCode and toString.
     */
    public ListingDetail address(Address address) {
        this.address = address;
        return this;
    }

    /**
     * Get address
     * @return address
     */
    @javax.annotation.Nullable
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }


    /**
     * Takes the caller's list as is. After this, addSalesPeopleItem appends into that same list
     * object, so the caller sees the new item. If the list passed in was unmodifiable, for example
     * one from List.of, that add throws UnsupportedOperationException.
     */
    public ListingDetail salesPeople(List<Contact> salesPeople) {
        this.salesPeople = salesPeople;
        return this;
    }

    /**
     * Appends one Contact and creates the list on first use. Because of that lazy step, a listing
     * that never had sales people keeps null rather than an empty list, which matters to equals.
     */
    public ListingDetail addSalesPeopleItem(Contact salesPeopleItem) {
        // The null check runs on every call, so the first add after salesPeople(null) cleared the
        // field starts a new ArrayList instead of failing.
        if (this.salesPeople == null) {
            this.salesPeople = new ArrayList<>();
        }
        // ArrayList accepts null, so addSalesPeopleItem(null) grows the list by one null element:
        // one call with a Contact and one with null give a list of size 2.
        this.salesPeople.add(salesPeopleItem);
        return this;
    }

    /**
     * List of sales people associated with the listing.
     * @return salesPeople
     */
    @javax.annotation.Nullable
    public List<Contact> getSalesPeople() {
        // Returns the live list, not a copy, so a caller that adds or removes items through this
        // reference changes the listing directly.
        return salesPeople;
    }

    public void setSalesPeople(List<Contact> salesPeople) {
        this.salesPeople = salesPeople;
    }


    public ListingDetail status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Listing Status
     * @return status
     */
    @javax.annotation.Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Like status, lineOfBusiness is unchecked text, and an empty string is stored as given,
     * separate from null.
     */
    public ListingDetail lineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
        return this;
    }

    /**
     * Line of Business
     * @return lineOfBusiness
     */
    @javax.annotation.Nullable
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }


    /**
     * Stores the OffsetDateTime reference. Since OffsetDateTime is immutable, the stored value
     * cannot change behind this field.
     */
    public ListingDetail createdDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * Date the listing was created
     * @return createdDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
    }


    /**
     * Only getDateListed below carries a deprecation mark. This fluent method and setDateListed do
     * not, so writing the field compiles without a warning.
     */
    public ListingDetail dateListed(OffsetDateTime dateListed) {
        this.dateListed = dateListed;
        return this;
    }

    /**
     * Date the listing was listed
     * @return dateListed
     */
    @Deprecated
    @javax.annotation.Nullable
    public OffsetDateTime getDateListed() {
        // Returns the field directly. The field still takes part in equals, hashCode and toString,
        // whether or not the deprecated getter is used.
        return dateListed;
    }

    public void setDateListed(OffsetDateTime dateListed) {
        this.dateListed = dateListed;
    }


    public ListingDetail propertyType(String propertyType) {
        this.propertyType = propertyType;
        return this;
    }

    /**
     * Property type
     * @return propertyType
     */
    @javax.annotation.Nullable
    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }


    public ListingDetail propertyTypeDescription(String propertyTypeDescription) {
        this.propertyTypeDescription = propertyTypeDescription;
        return this;
    }

    /**
     * Property type description
     * @return propertyTypeDescription
     */
    @javax.annotation.Nullable
    public String getPropertyTypeDescription() {
        return propertyTypeDescription;
    }

    public void setPropertyTypeDescription(String propertyTypeDescription) {
        this.propertyTypeDescription = propertyTypeDescription;
    }


    public ListingDetail propertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
        return this;
    }

    /**
     * Property description
     * @return propertyDescription
     */
    @javax.annotation.Nullable
    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }


    public ListingDetail propertyStyle(String propertyStyle) {
        this.propertyStyle = propertyStyle;
        return this;
    }

    /**
     * Property style
     * @return propertyStyle
     */
    @javax.annotation.Nullable
    public String getPropertyStyle() {
        return propertyStyle;
    }

    public void setPropertyStyle(String propertyStyle) {
        this.propertyStyle = propertyStyle;
    }


    public ListingDetail propertyAge(Integer propertyAge) {
        this.propertyAge = propertyAge;
        return this;
    }

    /**
     * Property age
     * @return propertyAge
     */
    @javax.annotation.Nullable
    public Integer getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(Integer propertyAge) {
        this.propertyAge = propertyAge;
    }


    /**
     * Parameters are Double, so Java code must pass a double value: cv(450000.0) compiles, but
     * cv(450000) does not, because an int literal cannot widen and box to Double in one step.
     */
    public ListingDetail cv(Double cv) {
        this.cv = cv;
        return this;
    }

    /**
     * Property capital value
     * @return cv
     */
    @javax.annotation.Nullable
    public Double getCv() {
        return cv;
    }

    public void setCv(Double cv) {
        this.cv = cv;
    }


    public ListingDetail cvYear(String cvYear) {
        this.cvYear = cvYear;
        return this;
    }

    /**
     * Capital Value date
     * @return cvYear
     */
    @javax.annotation.Nullable
    public String getCvYear() {
        return cvYear;
    }

    public void setCvYear(String cvYear) {
        this.cvYear = cvYear;
    }


    /**
     * Stores the amount unchanged; no rounding or currency handling happens in this class.
     */
    public ListingDetail localBodyRates(Double localBodyRates) {
        this.localBodyRates = localBodyRates;
        return this;
    }

    /**
     * Local body rates value
     * @return localBodyRates
     */
    @javax.annotation.Nullable
    public Double getLocalBodyRates() {
        return localBodyRates;
    }

    public void setLocalBodyRates(Double localBodyRates) {
        this.localBodyRates = localBodyRates;
    }


    public ListingDetail insurance(Double insurance) {
        this.insurance = insurance;
        return this;
    }

    /**
     * Insurance value
     * @return insurance
     */
    @javax.annotation.Nullable
    public Double getInsurance() {
        return insurance;
    }

    public void setInsurance(Double insurance) {
        this.insurance = insurance;
    }


    public ListingDetail localAuthority(String localAuthority) {
        this.localAuthority = localAuthority;
        return this;
    }

    /**
     * Local authority for the property address
     * @return localAuthority
     */
    @javax.annotation.Nullable
    public String getLocalAuthority() {
        return localAuthority;
    }

    public void setLocalAuthority(String localAuthority) {
        this.localAuthority = localAuthority;
    }


    public ListingDetail occupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
        return this;
    }

    /**
     * Occupancy description
     * @return occupancyDescription
     */
    @javax.annotation.Nullable
    public String getOccupancyDescription() {
        return occupancyDescription;
    }

    public void setOccupancyDescription(String occupancyDescription) {
        this.occupancyDescription = occupancyDescription;
    }


    public ListingDetail schemaVisibilityList(String schemaVisibilityList) {
        this.schemaVisibilityList = schemaVisibilityList;
        return this;
    }

    /**
     * Schema visibility list
     * @return schemaVisibilityList
     */
    @javax.annotation.Nullable
    public String getSchemaVisibilityList() {
        return schemaVisibilityList;
    }

    public void setSchemaVisibilityList(String schemaVisibilityList) {
        this.schemaVisibilityList = schemaVisibilityList;
    }


    public ListingDetail commissionNotes(String commissionNotes) {
        this.commissionNotes = commissionNotes;
        return this;
    }

    /**
     * Commission notes
     * @return commissionNotes
     */
    @javax.annotation.Nullable
    public String getCommissionNotes() {
        return commissionNotes;
    }

    public void setCommissionNotes(String commissionNotes) {
        this.commissionNotes = commissionNotes;
    }


    public ListingDetail buildingDesc(String buildingDesc) {
        this.buildingDesc = buildingDesc;
        return this;
    }

    /**
     * Building description
     * @return buildingDesc
     */
    @javax.annotation.Nullable
    public String getBuildingDesc() {
        return buildingDesc;
    }

    public void setBuildingDesc(String buildingDesc) {
        this.buildingDesc = buildingDesc;
    }


    public ListingDetail businessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
        return this;
    }

    /**
     * Business type ID
     * @return businessTypeId
     */
    @javax.annotation.Nullable
    public Integer getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
    }


    /**
     * Same Double rule as cv: an int argument needs a .0 or a d suffix to compile.
     */
    public ListingDetail opexOtherCharges(Double opexOtherCharges) {
        this.opexOtherCharges = opexOtherCharges;
        return this;
    }

    /**
     * Other operating charges
     * @return opexOtherCharges
     */
    @javax.annotation.Nullable
    public Double getOpexOtherCharges() {
        return opexOtherCharges;
    }

    public void setOpexOtherCharges(Double opexOtherCharges) {
        this.opexOtherCharges = opexOtherCharges;
    }


    public ListingDetail opexPsm(Double opexPsm) {
        this.opexPsm = opexPsm;
        return this;
    }

    /**
     * Operating expense per square metre
     * @return opexPsm
     */
    @javax.annotation.Nullable
    public Double getOpexPsm() {
        return opexPsm;
    }

    public void setOpexPsm(Double opexPsm) {
        this.opexPsm = opexPsm;
    }


    public ListingDetail outgoingsTotal(Double outgoingsTotal) {
        this.outgoingsTotal = outgoingsTotal;
        return this;
    }

    /**
     * Total outgoings
     * @return outgoingsTotal
     */
    @javax.annotation.Nullable
    public Double getOutgoingsTotal() {
        return outgoingsTotal;
    }

    public void setOutgoingsTotal(Double outgoingsTotal) {
        this.outgoingsTotal = outgoingsTotal;
    }


    /**
     * Parking counts are Integer, so a negative count or null passes through unchecked.
     */
    public ListingDetail parkingCovered(Integer parkingCovered) {
        this.parkingCovered = parkingCovered;
        return this;
    }

    /**
     * Covered parking
     * @return parkingCovered
     */
    @javax.annotation.Nullable
    public Integer getParkingCovered() {
        return parkingCovered;
    }

    public void setParkingCovered(Integer parkingCovered) {
        this.parkingCovered = parkingCovered;
    }


    /**
     * This parameter is Float, so a literal needs the f suffix: parkingCoveredWeeklyRent(12.5f)
     * compiles, while parkingCoveredWeeklyRent(12.5) does not, because a double does not convert
     * to Float.
     */
    public ListingDetail parkingCoveredWeeklyRent(Float parkingCoveredWeeklyRent) {
        this.parkingCoveredWeeklyRent = parkingCoveredWeeklyRent;
        return this;
    }

    /**
     * Covered parking weekly rent
     * @return parkingCoveredWeeklyRent
     */
    @javax.annotation.Nullable
    public Float getParkingCoveredWeeklyRent() {
        return parkingCoveredWeeklyRent;
    }

    public void setParkingCoveredWeeklyRent(Float parkingCoveredWeeklyRent) {
        this.parkingCoveredWeeklyRent = parkingCoveredWeeklyRent;
    }


    public ListingDetail parkingTotalCost(Float parkingTotalCost) {
        this.parkingTotalCost = parkingTotalCost;
        return this;
    }

    /**
     * Parking total cost
     * @return parkingTotalCost
     */
    @javax.annotation.Nullable
    public Float getParkingTotalCost() {
        return parkingTotalCost;
    }

    public void setParkingTotalCost(Float parkingTotalCost) {
        this.parkingTotalCost = parkingTotalCost;
    }


    public ListingDetail parkingUncovered(Integer parkingUncovered) {
        this.parkingUncovered = parkingUncovered;
        return this;
    }

    /**
     * Uncovered parking
     * @return parkingUncovered
     */
    @javax.annotation.Nullable
    public Integer getParkingUncovered() {
        return parkingUncovered;
    }

    public void setParkingUncovered(Integer parkingUncovered) {
        this.parkingUncovered = parkingUncovered;
    }


    /**
     * Unlike the covered rent, this one is Double, so parkingUncoveredWeeklyRent(12.5) compiles as
     * written.
     */
    public ListingDetail parkingUncoveredWeeklyRent(Double parkingUncoveredWeeklyRent) {
        this.parkingUncoveredWeeklyRent = parkingUncoveredWeeklyRent;
        return this;
    }

    /**
     * Uncovered parking weekly rent
     * @return parkingUncoveredWeeklyRent
     */
    @javax.annotation.Nullable
    public Double getParkingUncoveredWeeklyRent() {
        return parkingUncoveredWeeklyRent;
    }

    public void setParkingUncoveredWeeklyRent(Double parkingUncoveredWeeklyRent) {
        this.parkingUncoveredWeeklyRent = parkingUncoveredWeeklyRent;
    }


    public ListingDetail additionalPropertyTypes(String additionalPropertyTypes) {
        this.additionalPropertyTypes = additionalPropertyTypes;
        return this;
    }

    /**
     * Additional property types
     * @return additionalPropertyTypes
     */
    @javax.annotation.Nullable
    public String getAdditionalPropertyTypes() {
        return additionalPropertyTypes;
    }

    public void setAdditionalPropertyTypes(String additionalPropertyTypes) {
        this.additionalPropertyTypes = additionalPropertyTypes;
    }


    public ListingDetail yearBuilt(Integer yearBuilt) {
        this.yearBuilt = yearBuilt;
        return this;
    }

    /**
     * Year built
     * @return yearBuilt
     */
    @javax.annotation.Nullable
    public Integer getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(Integer yearBuilt) {
        this.yearBuilt = yearBuilt;
    }


    /**
     * Float again: yield(5.75f) compiles, and the value is held as the nearest float to 5.75 (here
     * exactly 5.75, since it is a multiple of a power of two).
     */
    public ListingDetail yield(Float yield) {
        this.yield = yield;
        return this;
    }

    /**
     * Property yield
     * @return yield
     */
    @javax.annotation.Nullable
    public Float getYield() {
        return yield;
    }

    public void setYield(Float yield) {
        this.yield = yield;
    }


    public ListingDetail zoning(String zoning) {
        this.zoning = zoning;
        return this;
    }

    /**
     * Zoning
     * @return zoning
     */
    @javax.annotation.Nullable
    public String getZoning() {
        return zoning;
    }

    public void setZoning(String zoning) {
        this.zoning = zoning;
    }


    public ListingDetail staffRefNo(String staffRefNo) {
        this.staffRefNo = staffRefNo;
        return this;
    }

    /**
     * Staff reference number
     * @return staffRefNo
     */
    @javax.annotation.Nullable
    public String getStaffRefNo() {
        return staffRefNo;
    }

    public void setStaffRefNo(String staffRefNo) {
        this.staffRefNo = staffRefNo;
    }


    /**
     * Boolean.FALSE and null are stored as different values, and equals tells them apart.
     */
    public ListingDetail isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }

    /**
     * Listing has been marked for deletion
     * @return isDeleted
     */
    @javax.annotation.Nullable
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * Same three-state rule as isDeleted: a listing whose isPublished is null differs in equals
     * from one set to false.
     */
    public ListingDetail isPublished(Boolean isPublished) {
        this.isPublished = isPublished;
        return this;
    }

    /**
     * Listing has been published
     * @return isPublished
     */
    @javax.annotation.Nullable
    public Boolean getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }


    public ListingDetail comments(String comments) {
        this.comments = comments;
        return this;
    }

    /**
     * Comments
     * @return comments
     */
    @javax.annotation.Nullable
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }


    public ListingDetail confidentialComments(String confidentialComments) {
        this.confidentialComments = confidentialComments;
        return this;
    }

    /**
     * Confidential comments
     * @return confidentialComments
     */
    @javax.annotation.Nullable
    public String getConfidentialComments() {
        return confidentialComments;
    }

    public void setConfidentialComments(String confidentialComments) {
        this.confidentialComments = confidentialComments;
    }


    /**
     * Stores liveDate only; pendingLiveDate is a separate field and is not cleared or updated
     * here.
     */
    public ListingDetail liveDate(OffsetDateTime liveDate) {
        this.liveDate = liveDate;
        return this;
    }

    /**
     * The date the listing went live
     * @return liveDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(OffsetDateTime liveDate) {
        this.liveDate = liveDate;
    }


    /**
     * Writes dateCreated only; createdDate, filled from its own key, is left as it was.
     */
    public ListingDetail dateCreated(OffsetDateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    /**
     * The date the listing was created
     * @return dateCreated
     */
    @Deprecated
    @javax.annotation.Nullable
    public OffsetDateTime getDateCreated() {
        // As with getDateListed, only this getter is deprecated, so reads here draw a compiler
        // warning while writes through dateCreated(...) or setDateCreated do not.
        return dateCreated;
    }

    public void setDateCreated(OffsetDateTime dateCreated) {
        this.dateCreated = dateCreated;
    }


    /**
     * Setting a withdrawn date does not change isPublished, isDeleted or status; those are
     * separate fields.
     */
    public ListingDetail dateWithdrawn(OffsetDateTime dateWithdrawn) {
        this.dateWithdrawn = dateWithdrawn;
        return this;
    }

    /**
     * The date the listing was withdrawn
     * @return dateWithdrawn
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateWithdrawn() {
        return dateWithdrawn;
    }

    public void setDateWithdrawn(OffsetDateTime dateWithdrawn) {
        this.dateWithdrawn = dateWithdrawn;
    }


    public ListingDetail listingType(String listingType) {
        this.listingType = listingType;
        return this;
    }

    /**
     * The type of listing
     * @return listingType
     */
    @javax.annotation.Nullable
    public String getListingType() {
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }


    /**
     * Stores the MethodOfSale reference as given, and forSaleByDesc keeps whatever text it already
     * had.
     */
    public ListingDetail forSaleBy(MethodOfSale forSaleBy) {
        this.forSaleBy = forSaleBy;
        return this;
    }

    /**
     * The method of sale or lease for a listing
     * @return forSaleBy
     */
    @javax.annotation.Nullable
    public MethodOfSale getForSaleBy() {
        return forSaleBy;
    }

    public void setForSaleBy(MethodOfSale forSaleBy) {
        this.forSaleBy = forSaleBy;
    }


    public ListingDetail forSaleByDesc(String forSaleByDesc) {
        this.forSaleByDesc = forSaleByDesc;
        return this;
    }

    /**
     * Description for method of sale
     * @return forSaleByDesc
     */
    @javax.annotation.Nullable
    public String getForSaleByDesc() {
        return forSaleByDesc;
    }

    public void setForSaleByDesc(String forSaleByDesc) {
        this.forSaleByDesc = forSaleByDesc;
    }


    /**
     * Sets the numeric occupancy only; occupancyDescription is not looked up or changed.
     */
    public ListingDetail occupancy(Integer occupancy) {
        this.occupancy = occupancy;
        return this;
    }

    /**
     * Occupancy status ID
     * @return occupancy
     */
    @javax.annotation.Nullable
    public Integer getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(Integer occupancy) {
        this.occupancy = occupancy;
    }


    public ListingDetail headline(String headline) {
        this.headline = headline;
        return this;
    }

    /**
     * Listing headline
     * @return headline
     */
    @javax.annotation.Nullable
    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }


    public ListingDetail summary(String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * Listing summary
     * @return summary
     */
    @javax.annotation.Nullable
    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


    public ListingDetail streetViewDisplayed(String streetViewDisplayed) {
        this.streetViewDisplayed = streetViewDisplayed;
        return this;
    }

    /**
     * Street view display flag
     * @return streetViewDisplayed
     */
    @javax.annotation.Nullable
    public String getStreetViewDisplayed() {
        return streetViewDisplayed;
    }

    public void setStreetViewDisplayed(String streetViewDisplayed) {
        this.streetViewDisplayed = streetViewDisplayed;
    }


    public ListingDetail urgencyOverlay(String urgencyOverlay) {
        this.urgencyOverlay = urgencyOverlay;
        return this;
    }

    /**
     * Urgency overlay
     * @return urgencyOverlay
     */
    @javax.annotation.Nullable
    public String getUrgencyOverlay() {
        return urgencyOverlay;
    }

    public void setUrgencyOverlay(String urgencyOverlay) {
        this.urgencyOverlay = urgencyOverlay;
    }


    public ListingDetail webGateQualifier(Boolean webGateQualifier) {
        this.webGateQualifier = webGateQualifier;
        return this;
    }

    /**
     * Web gate qualifier
     * @return webGateQualifier
     */
    @javax.annotation.Nullable
    public Boolean getWebGateQualifier() {
        return webGateQualifier;
    }

    public void setWebGateQualifier(Boolean webGateQualifier) {
        this.webGateQualifier = webGateQualifier;
    }


    public ListingDetail withdrawnReason(String withdrawnReason) {
        this.withdrawnReason = withdrawnReason;
        return this;
    }

    /**
     * Withdrawn reason
     * @return withdrawnReason
     */
    @javax.annotation.Nullable
    public String getWithdrawnReason() {
        return withdrawnReason;
    }

    public void setWithdrawnReason(String withdrawnReason) {
        this.withdrawnReason = withdrawnReason;
    }


    /**
     * nextOpenHome is not taken from, and does not update, the openHomes list.
     */
    public ListingDetail nextOpenHome(OffsetDateTime nextOpenHome) {
        this.nextOpenHome = nextOpenHome;
        return this;
    }

    /**
     * Next Open Home date
     * @return nextOpenHome
     */
    @javax.annotation.Nullable
    public OffsetDateTime getNextOpenHome() {
        return nextOpenHome;
    }

    public void setNextOpenHome(OffsetDateTime nextOpenHome) {
        this.nextOpenHome = nextOpenHome;
    }


    public ListingDetail publicAvailableDate(OffsetDateTime publicAvailableDate) {
        this.publicAvailableDate = publicAvailableDate;
        return this;
    }

    /**
     * The date the property is publicly available
     * @return publicAvailableDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getPublicAvailableDate() {
        return publicAvailableDate;
    }

    public void setPublicAvailableDate(OffsetDateTime publicAvailableDate) {
        this.publicAvailableDate = publicAvailableDate;
    }


    public ListingDetail offeredFor(String offeredFor) {
        this.offeredFor = offeredFor;
        return this;
    }

    /**
     * Offered for ID
     * @return offeredFor
     */
    @javax.annotation.Nullable
    public String getOfferedFor() {
        return offeredFor;
    }

    public void setOfferedFor(String offeredFor) {
        this.offeredFor = offeredFor;
    }


    public ListingDetail busTypes(String busTypes) {
        this.busTypes = busTypes;
        return this;
    }

    /**
     * Business types
     * @return busTypes
     */
    @javax.annotation.Nullable
    public String getBusTypes() {
        return busTypes;
    }

    public void setBusTypes(String busTypes) {
        this.busTypes = busTypes;
    }


    public ListingDetail bodyCopy(String bodyCopy) {
        this.bodyCopy = bodyCopy;
        return this;
    }

    /**
     * Body copy for property description
     * @return bodyCopy
     */
    @javax.annotation.Nullable
    public String getBodyCopy() {
        return bodyCopy;
    }

    public void setBodyCopy(String bodyCopy) {
        this.bodyCopy = bodyCopy;
    }


    public ListingDetail offeredForDesc(String offeredForDesc) {
        this.offeredForDesc = offeredForDesc;
        return this;
    }

    /**
     * Text description for OfferedFor
     * @return offeredForDesc
     */
    @javax.annotation.Nullable
    public String getOfferedForDesc() {
        return offeredForDesc;
    }

    public void setOfferedForDesc(String offeredForDesc) {
        this.offeredForDesc = offeredForDesc;
    }


    public ListingDetail reference(String reference) {
        this.reference = reference;
        return this;
    }

    /**
     * Reference
     * @return reference
     */
    @javax.annotation.Nullable
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }


    public ListingDetail isManaged(Boolean isManaged) {
        this.isManaged = isManaged;
        return this;
    }

    /**
     * Is a managed property
     * @return isManaged
     */
    @javax.annotation.Nullable
    public Boolean getIsManaged() {
        return isManaged;
    }

    public void setIsManaged(Boolean isManaged) {
        this.isManaged = isManaged;
    }


    /**
     * Sets the amount only; rentFrequency and leaseAmountNet are untouched.
     */
    public ListingDetail rentAmount(Double rentAmount) {
        this.rentAmount = rentAmount;
        return this;
    }

    /**
     * Rent amount
     * @return rentAmount
     */
    @javax.annotation.Nullable
    public Double getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(Double rentAmount) {
        this.rentAmount = rentAmount;
    }


    public ListingDetail rentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
        return this;
    }

    /**
     * Rent frequency
     * @return rentFrequency
     */
    @javax.annotation.Nullable
    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }


    public ListingDetail available(OffsetDateTime available) {
        this.available = available;
        return this;
    }

    /**
     * Date available
     * @return available
     */
    @javax.annotation.Nullable
    public OffsetDateTime getAvailable() {
        return available;
    }

    public void setAvailable(OffsetDateTime available) {
        this.available = available;
    }


    public ListingDetail dateAgreementSigned(OffsetDateTime dateAgreementSigned) {
        this.dateAgreementSigned = dateAgreementSigned;
        return this;
    }

    /**
     * Date the agreement was signed
     * @return dateAgreementSigned
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateAgreementSigned() {
        return dateAgreementSigned;
    }

    public void setDateAgreementSigned(OffsetDateTime dateAgreementSigned) {
        this.dateAgreementSigned = dateAgreementSigned;
    }


    public ListingDetail isBusiness(Boolean isBusiness) {
        this.isBusiness = isBusiness;
        return this;
    }

    /**
     * Is a business listing
     * @return isBusiness
     */
    @javax.annotation.Nullable
    public Boolean getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(Boolean isBusiness) {
        this.isBusiness = isBusiness;
    }


    public ListingDetail leaseAmountNet(Double leaseAmountNet) {
        this.leaseAmountNet = leaseAmountNet;
        return this;
    }

    /**
     * Lease net amount
     * @return leaseAmountNet
     */
    @javax.annotation.Nullable
    public Double getLeaseAmountNet() {
        return leaseAmountNet;
    }

    public void setLeaseAmountNet(Double leaseAmountNet) {
        this.leaseAmountNet = leaseAmountNet;
    }


    public ListingDetail leaseAmountGross(Double leaseAmountGross) {
        this.leaseAmountGross = leaseAmountGross;
        return this;
    }

    /**
     * Lease gross amount
     * @return leaseAmountGross
     */
    @javax.annotation.Nullable
    public Double getLeaseAmountGross() {
        return leaseAmountGross;
    }

    public void setLeaseAmountGross(Double leaseAmountGross) {
        this.leaseAmountGross = leaseAmountGross;
    }


    /**
     * Replaces the Features object reference; listingFeatures is untouched.
     */
    public ListingDetail features(Features features) {
        this.features = features;
        return this;
    }

    /**
     * Get features
     * @return features
     */
    @javax.annotation.Nullable
    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }


    /**
     * Replaces the whole list reference. A following addListingFeaturesItem appends into this
     * list, not into a fresh one.
     */
    public ListingDetail listingFeatures(List<Feature> listingFeatures) {
        this.listingFeatures = listingFeatures;
        return this;
    }

    /**
     * Same lazy-create-then-append rule as addSalesPeopleItem: the first call on a listing with no
     * features makes a new ArrayList that holds just this item.
     */
    public ListingDetail addListingFeaturesItem(Feature listingFeaturesItem) {
        if (this.listingFeatures == null) {
            this.listingFeatures = new ArrayList<>();
        }
        this.listingFeatures.add(listingFeaturesItem);
        return this;
    }

    /**
     * List of listing features.
     * @return listingFeatures
     */
    @javax.annotation.Nullable
    public List<Feature> getListingFeatures() {
        return listingFeatures;
    }

    public void setListingFeatures(List<Feature> listingFeatures) {
        this.listingFeatures = listingFeatures;
    }


    public ListingDetail marketingDetail(MarketingDetail marketingDetail) {
        this.marketingDetail = marketingDetail;
        return this;
    }

    /**
     * Get marketingDetail
     * @return marketingDetail
     */
    @javax.annotation.Nullable
    public MarketingDetail getMarketingDetail() {
        return marketingDetail;
    }

    public void setMarketingDetail(MarketingDetail marketingDetail) {
        this.marketingDetail = marketingDetail;
    }


    /**
     * Replacing priceDetail does not change the separate price or soldPrice fields.
     */
    public ListingDetail priceDetail(PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
        return this;
    }

    /**
     * Get priceDetail
     * @return priceDetail
     */
    @javax.annotation.Nullable
    public PriceDetail getPriceDetail() {
        return priceDetail;
    }

    public void setPriceDetail(PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
    }


    public ListingDetail auctionDetail(AuctionDetail auctionDetail) {
        this.auctionDetail = auctionDetail;
        return this;
    }

    /**
     * Get auctionDetail
     * @return auctionDetail
     */
    @javax.annotation.Nullable
    public AuctionDetail getAuctionDetail() {
        return auctionDetail;
    }

    public void setAuctionDetail(AuctionDetail auctionDetail) {
        this.auctionDetail = auctionDetail;
    }


    public ListingDetail saleDetail(SaleDetail saleDetail) {
        this.saleDetail = saleDetail;
        return this;
    }

    /**
     * Get saleDetail
     * @return saleDetail
     */
    @javax.annotation.Nullable
    public SaleDetail getSaleDetail() {
        return saleDetail;
    }

    public void setSaleDetail(SaleDetail saleDetail) {
        this.saleDetail = saleDetail;
    }


    public ListingDetail viewingDetail(ViewingDetail viewingDetail) {
        this.viewingDetail = viewingDetail;
        return this;
    }

    /**
     * Get viewingDetail
     * @return viewingDetail
     */
    @javax.annotation.Nullable
    public ViewingDetail getViewingDetail() {
        return viewingDetail;
    }

    public void setViewingDetail(ViewingDetail viewingDetail) {
        this.viewingDetail = viewingDetail;
    }


    public ListingDetail disclaimerDetail(DisclaimerDetail disclaimerDetail) {
        this.disclaimerDetail = disclaimerDetail;
        return this;
    }

    /**
     * Get disclaimerDetail
     * @return disclaimerDetail
     */
    @javax.annotation.Nullable
    public DisclaimerDetail getDisclaimerDetail() {
        return disclaimerDetail;
    }

    public void setDisclaimerDetail(DisclaimerDetail disclaimerDetail) {
        this.disclaimerDetail = disclaimerDetail;
    }


    public ListingDetail legalDetails(List<LegalDetail> legalDetails) {
        this.legalDetails = legalDetails;
        return this;
    }

    /**
     * After legalDetails(list) was called, this appends to that same list object, so the change is
     * visible to anyone else holding it.
     */
    public ListingDetail addLegalDetailsItem(LegalDetail legalDetailsItem) {
        if (this.legalDetails == null) {
            this.legalDetails = new ArrayList<>();
        }
        this.legalDetails.add(legalDetailsItem);
        return this;
    }

    /**
     * List of legal details associated with the listing.
     * @return legalDetails
     */
    @javax.annotation.Nullable
    public List<LegalDetail> getLegalDetails() {
        return legalDetails;
    }

    public void setLegalDetails(List<LegalDetail> legalDetails) {
        this.legalDetails = legalDetails;
    }


    public ListingDetail notes(List<NoteItem> notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Three calls on a fresh listing give a three-element ArrayList in call order. Order matters
     * because List.equals compares position by position.
     */
    public ListingDetail addNotesItem(NoteItem notesItem) {
        if (this.notes == null) {
            this.notes = new ArrayList<>();
        }
        this.notes.add(notesItem);
        return this;
    }

    /**
     * List of note items
     * @return notes
     */
    @javax.annotation.Nullable
    public List<NoteItem> getNotes() {
        return notes;
    }

    public void setNotes(List<NoteItem> notes) {
        this.notes = notes;
    }


    public ListingDetail tenancyDetail(TenancyDetail tenancyDetail) {
        this.tenancyDetail = tenancyDetail;
        return this;
    }

    /**
     * Get tenancyDetail
     * @return tenancyDetail
     */
    @javax.annotation.Nullable
    public TenancyDetail getTenancyDetail() {
        return tenancyDetail;
    }

    public void setTenancyDetail(TenancyDetail tenancyDetail) {
        this.tenancyDetail = tenancyDetail;
    }


    /**
     * Setting this Contact leaves vendorSolicitorContactId as it was.
     */
    public ListingDetail vendorSolicitor(Contact vendorSolicitor) {
        this.vendorSolicitor = vendorSolicitor;
        return this;
    }

    /**
     * Get vendorSolicitor
     * @return vendorSolicitor
     */
    @javax.annotation.Nullable
    public Contact getVendorSolicitor() {
        return vendorSolicitor;
    }

    public void setVendorSolicitor(Contact vendorSolicitor) {
        this.vendorSolicitor = vendorSolicitor;
    }


    public ListingDetail vendors(List<Contact> vendors) {
        this.vendors = vendors;
        return this;
    }

    /**
     * Duplicates are kept: adding the same Contact twice stores it twice, since ArrayList does not
     * remove repeats.
     */
    public ListingDetail addVendorsItem(Contact vendorsItem) {
        if (this.vendors == null) {
            this.vendors = new ArrayList<>();
        }
        this.vendors.add(vendorsItem);
        return this;
    }

    /**
     * List of vendors associated with the listing.
     * @return vendors
     */
    @javax.annotation.Nullable
    public List<Contact> getVendors() {
        return vendors;
    }

    public void setVendors(List<Contact> vendors) {
        this.vendors = vendors;
    }


    public ListingDetail images(List<String> images) {
        this.images = images;
        return this;
    }

    /**
     * Each image is a plain String, and adding one does not touch imageCount.
     */
    public ListingDetail addImagesItem(String imagesItem) {
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        this.images.add(imagesItem);
        return this;
    }

    /**
     * A list of image URIs
     * @return images
     */
    @javax.annotation.Nullable
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }


    /**
     * Sets only the count, with no check against images, so a count of 10 alongside a three-entry
     * list is stored as given.
     */
    public ListingDetail imageCount(Integer imageCount) {
        this.imageCount = imageCount;
        return this;
    }

    /**
     * The total count of all images for the listing
     * @return imageCount
     */
    @javax.annotation.Nullable
    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }


    public ListingDetail video(String video) {
        this.video = video;
        return this;
    }

    /**
     * A video URI
     * @return video
     */
    @javax.annotation.Nullable
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    public ListingDetail price(String price) {
        this.price = price;
        return this;
    }

    /**
     * The price for a listing
     * @return price
     */
    @javax.annotation.Nullable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * Sets soldPrice only; soldDate and saleDetail are not changed.
     */
    public ListingDetail soldPrice(Double soldPrice) {
        this.soldPrice = soldPrice;
        return this;
    }

    /**
     * Sold price
     * @return soldPrice
     */
    @javax.annotation.Nullable
    public Double getSoldPrice() {
        return soldPrice;
    }

    public void setSoldPrice(Double soldPrice) {
        this.soldPrice = soldPrice;
    }


    public ListingDetail soldDate(OffsetDateTime soldDate) {
        this.soldDate = soldDate;
        return this;
    }

    /**
     * The date the listing was sold
     * @return soldDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(OffsetDateTime soldDate) {
        this.soldDate = soldDate;
    }


    public ListingDetail pendingLiveDate(OffsetDateTime pendingLiveDate) {
        this.pendingLiveDate = pendingLiveDate;
        return this;
    }

    /**
     * Pending live date
     * @return pendingLiveDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getPendingLiveDate() {
        return pendingLiveDate;
    }

    public void setPendingLiveDate(OffsetDateTime pendingLiveDate) {
        this.pendingLiveDate = pendingLiveDate;
    }


    public ListingDetail registeredOwnersTitle(String registeredOwnersTitle) {
        this.registeredOwnersTitle = registeredOwnersTitle;
        return this;
    }

    /**
     * Registered owners title
     * @return registeredOwnersTitle
     */
    @javax.annotation.Nullable
    public String getRegisteredOwnersTitle() {
        return registeredOwnersTitle;
    }

    public void setRegisteredOwnersTitle(String registeredOwnersTitle) {
        this.registeredOwnersTitle = registeredOwnersTitle;
    }


    public ListingDetail commissionDiscount(CommissionDiscount commissionDiscount) {
        this.commissionDiscount = commissionDiscount;
        return this;
    }

    /**
     * Get commissionDiscount
     * @return commissionDiscount
     */
    @javax.annotation.Nullable
    public CommissionDiscount getCommissionDiscount() {
        return commissionDiscount;
    }

    public void setCommissionDiscount(CommissionDiscount commissionDiscount) {
        this.commissionDiscount = commissionDiscount;
    }


    public ListingDetail agentExpenses(List<AgentExpense> agentExpenses) {
        this.agentExpenses = agentExpenses;
        return this;
    }

    /**
     * If agentExpenses was set to an unmodifiable list, this add throws
     * UnsupportedOperationException.
     */
    public ListingDetail addAgentExpensesItem(AgentExpense agentExpensesItem) {
        if (this.agentExpenses == null) {
            this.agentExpenses = new ArrayList<>();
        }
        this.agentExpenses.add(agentExpensesItem);
        return this;
    }

    /**
     * List of agent expenses associated with the listing.
     * @return agentExpenses
     */
    @javax.annotation.Nullable
    public List<AgentExpense> getAgentExpenses() {
        return agentExpenses;
    }

    public void setAgentExpenses(List<AgentExpense> agentExpenses) {
        this.agentExpenses = agentExpenses;
    }


    /**
     * Takes a Long, so the argument needs an L suffix or a long variable, as with
     * vendorSolicitorContactId.
     */
    public ListingDetail purchaserSolicitorContactId(Long purchaserSolicitorContactId) {
        this.purchaserSolicitorContactId = purchaserSolicitorContactId;
        return this;
    }

    /**
     * Purchaser Solicitor Contact Id
     * @return purchaserSolicitorContactId
     */
    @javax.annotation.Nullable
    public Long getPurchaserSolicitorContactId() {
        return purchaserSolicitorContactId;
    }

    public void setPurchaserSolicitorContactId(Long purchaserSolicitorContactId) {
        this.purchaserSolicitorContactId = purchaserSolicitorContactId;
    }


    public ListingDetail vendorSolicitorContactId(Long vendorSolicitorContactId) {
        this.vendorSolicitorContactId = vendorSolicitorContactId;
        return this;
    }

    /**
     * Vendor Solicitor Contact Id
     * @return vendorSolicitorContactId
     */
    @javax.annotation.Nullable
    public Long getVendorSolicitorContactId() {
        return vendorSolicitorContactId;
    }

    public void setVendorSolicitorContactId(Long vendorSolicitorContactId) {
        this.vendorSolicitorContactId = vendorSolicitorContactId;
    }


    public ListingDetail alternateContact(Contact alternateContact) {
        this.alternateContact = alternateContact;
        return this;
    }

    /**
     * Get alternateContact
     * @return alternateContact
     */
    @javax.annotation.Nullable
    public Contact getAlternateContact() {
        return alternateContact;
    }

    public void setAlternateContact(Contact alternateContact) {
        this.alternateContact = alternateContact;
    }


    public ListingDetail mediaFiles(List<ListingMediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
        return this;
    }

    /**
     * mediaFiles keeps insertion order, and equals compares the files element by element in that
     * order.
     */
    public ListingDetail addMediaFilesItem(ListingMediaFile mediaFilesItem) {
        if (this.mediaFiles == null) {
            this.mediaFiles = new ArrayList<>();
        }
        this.mediaFiles.add(mediaFilesItem);
        return this;
    }

    /**
     * List of media files associated with the listing.
     * @return mediaFiles
     */
    @javax.annotation.Nullable
    public List<ListingMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<ListingMediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }


    public ListingDetail openHomes(List<ListingOpenHome> openHomes) {
        this.openHomes = openHomes;
        return this;
    }

    /**
     * Like the other add methods, this returns this, so items chain:
     * addOpenHomesItem(a).addOpenHomesItem(b) leaves a list of size 2 in that order.
     */
    public ListingDetail addOpenHomesItem(ListingOpenHome openHomesItem) {
        if (this.openHomes == null) {
            this.openHomes = new ArrayList<>();
        }
        this.openHomes.add(openHomesItem);
        return this;
    }

    /**
     * List of open homes associated with the listing.
     * @return openHomes
     */
    @javax.annotation.Nullable
    public List<ListingOpenHome> getOpenHomes() {
        return openHomes;
    }

    public void setOpenHomes(List<ListingOpenHome> openHomes) {
        this.openHomes = openHomes;
    }

    /**
     * Value equality over every field, each compared with Objects.equals, so two nulls match and a
     * null never matches a value. The && chain stops at the first field that differs, so listings
     * with different listingNumber values return false after one comparison.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, skipping the field walk.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain ListingDetail, which keeps equals symmetric between the two. Null returns false,
        // as the equals contract requires.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already matched.
        ListingDetail listingDetail = (ListingDetail) o;
        // Fields are compared in declared order. Lists use List.equals (same size, equal elements
        // in the same positions), nested objects use their own equals, and date-times use
        // OffsetDateTime.equals, which includes the offset. A new field must be added here and in
        // hashCode together, so that equal objects keep equal hashes.
        return Objects.equals(this.listingNumber, listingDetail.listingNumber) &&
                Objects.equals(this.marketingBranch1Id, listingDetail.marketingBranch1Id) &&
                Objects.equals(this.marketingBranch1Name, listingDetail.marketingBranch1Name) &&
                Objects.equals(this.address, listingDetail.address) &&
                Objects.equals(this.salesPeople, listingDetail.salesPeople) &&
                Objects.equals(this.status, listingDetail.status) &&
                Objects.equals(this.lineOfBusiness, listingDetail.lineOfBusiness) &&
                Objects.equals(this.createdDate, listingDetail.createdDate) &&
                Objects.equals(this.dateListed, listingDetail.dateListed) &&
                Objects.equals(this.propertyType, listingDetail.propertyType) &&
                Objects.equals(this.propertyTypeDescription, listingDetail.propertyTypeDescription) &&
                Objects.equals(this.propertyDescription, listingDetail.propertyDescription) &&
                Objects.equals(this.propertyStyle, listingDetail.propertyStyle) &&
                Objects.equals(this.propertyAge, listingDetail.propertyAge) &&
                Objects.equals(this.cv, listingDetail.cv) &&
                Objects.equals(this.cvYear, listingDetail.cvYear) &&
                Objects.equals(this.localBodyRates, listingDetail.localBodyRates) &&
                Objects.equals(this.insurance, listingDetail.insurance) &&
                Objects.equals(this.localAuthority, listingDetail.localAuthority) &&
                Objects.equals(this.occupancyDescription, listingDetail.occupancyDescription) &&
                Objects.equals(this.schemaVisibilityList, listingDetail.schemaVisibilityList) &&
                Objects.equals(this.commissionNotes, listingDetail.commissionNotes) &&
                Objects.equals(this.buildingDesc, listingDetail.buildingDesc) &&
                Objects.equals(this.businessTypeId, listingDetail.businessTypeId) &&
                Objects.equals(this.opexOtherCharges, listingDetail.opexOtherCharges) &&
                Objects.equals(this.opexPsm, listingDetail.opexPsm) &&
                Objects.equals(this.outgoingsTotal, listingDetail.outgoingsTotal) &&

                Objects.equals(this.parkingCovered, listingDetail.parkingCovered) &&
                Objects.equals(this.parkingCoveredWeeklyRent, listingDetail.parkingCoveredWeeklyRent) &&
                Objects.equals(this.parkingTotalCost, listingDetail.parkingTotalCost) &&
                Objects.equals(this.parkingUncovered, listingDetail.parkingUncovered) &&
                Objects.equals(this.parkingUncoveredWeeklyRent, listingDetail.parkingUncoveredWeeklyRent) &&

                Objects.equals(this.additionalPropertyTypes, listingDetail.additionalPropertyTypes) &&
                Objects.equals(this.yearBuilt, listingDetail.yearBuilt) &&
                Objects.equals(this.yield, listingDetail.yield) &&
                Objects.equals(this.zoning, listingDetail.zoning) &&
                Objects.equals(this.staffRefNo, listingDetail.staffRefNo) &&
                Objects.equals(this.isDeleted, listingDetail.isDeleted) &&
                Objects.equals(this.isPublished, listingDetail.isPublished) &&
                Objects.equals(this.comments, listingDetail.comments) &&
                Objects.equals(this.confidentialComments, listingDetail.confidentialComments) &&
                Objects.equals(this.liveDate, listingDetail.liveDate) &&
                Objects.equals(this.dateCreated, listingDetail.dateCreated) &&
                Objects.equals(this.dateWithdrawn, listingDetail.dateWithdrawn) &&
                Objects.equals(this.listingType, listingDetail.listingType) &&
                Objects.equals(this.forSaleBy, listingDetail.forSaleBy) &&
                Objects.equals(this.forSaleByDesc, listingDetail.forSaleByDesc) &&
                Objects.equals(this.occupancy, listingDetail.occupancy) &&
                Objects.equals(this.headline, listingDetail.headline) &&
                Objects.equals(this.summary, listingDetail.summary) &&
                Objects.equals(this.streetViewDisplayed, listingDetail.streetViewDisplayed) &&
                Objects.equals(this.urgencyOverlay, listingDetail.urgencyOverlay) &&
                Objects.equals(this.webGateQualifier, listingDetail.webGateQualifier) &&
                Objects.equals(this.withdrawnReason, listingDetail.withdrawnReason) &&
                Objects.equals(this.nextOpenHome, listingDetail.nextOpenHome) &&
                Objects.equals(this.publicAvailableDate, listingDetail.publicAvailableDate) &&
                Objects.equals(this.offeredFor, listingDetail.offeredFor) &&
                Objects.equals(this.busTypes, listingDetail.busTypes) &&
                Objects.equals(this.bodyCopy, listingDetail.bodyCopy) &&
                Objects.equals(this.offeredForDesc, listingDetail.offeredForDesc) &&
                Objects.equals(this.reference, listingDetail.reference) &&
                Objects.equals(this.isManaged, listingDetail.isManaged) &&
                Objects.equals(this.rentAmount, listingDetail.rentAmount) &&
                Objects.equals(this.rentFrequency, listingDetail.rentFrequency) &&
                Objects.equals(this.available, listingDetail.available) &&
                Objects.equals(this.dateAgreementSigned, listingDetail.dateAgreementSigned) &&
                Objects.equals(this.isBusiness, listingDetail.isBusiness) &&
                Objects.equals(this.leaseAmountNet, listingDetail.leaseAmountNet) &&
                Objects.equals(this.leaseAmountGross, listingDetail.leaseAmountGross) &&
                Objects.equals(this.features, listingDetail.features) &&
                Objects.equals(this.listingFeatures, listingDetail.listingFeatures) &&
                Objects.equals(this.marketingDetail, listingDetail.marketingDetail) &&
                Objects.equals(this.priceDetail, listingDetail.priceDetail) &&
                Objects.equals(this.auctionDetail, listingDetail.auctionDetail) &&
                Objects.equals(this.saleDetail, listingDetail.saleDetail) &&
                Objects.equals(this.viewingDetail, listingDetail.viewingDetail) &&
                Objects.equals(this.disclaimerDetail, listingDetail.disclaimerDetail) &&
                Objects.equals(this.legalDetails, listingDetail.legalDetails) &&
                Objects.equals(this.notes, listingDetail.notes) &&
                Objects.equals(this.tenancyDetail, listingDetail.tenancyDetail) &&
                Objects.equals(this.vendorSolicitor, listingDetail.vendorSolicitor) &&
                Objects.equals(this.vendors, listingDetail.vendors) &&
                Objects.equals(this.images, listingDetail.images) &&
                Objects.equals(this.imageCount, listingDetail.imageCount) &&
                Objects.equals(this.video, listingDetail.video) &&
                Objects.equals(this.price, listingDetail.price) &&
                Objects.equals(this.soldPrice, listingDetail.soldPrice) &&
                Objects.equals(this.soldDate, listingDetail.soldDate) &&
                Objects.equals(this.pendingLiveDate, listingDetail.pendingLiveDate) &&
                Objects.equals(this.registeredOwnersTitle, listingDetail.registeredOwnersTitle) &&
                Objects.equals(this.commissionDiscount, listingDetail.commissionDiscount) &&
                Objects.equals(this.agentExpenses, listingDetail.agentExpenses) &&
                Objects.equals(this.purchaserSolicitorContactId, listingDetail.purchaserSolicitorContactId) &&
                Objects.equals(this.vendorSolicitorContactId, listingDetail.vendorSolicitorContactId) &&
                Objects.equals(this.alternateContact, listingDetail.alternateContact) &&
                Objects.equals(this.mediaFiles, listingDetail.mediaFiles) &&
                Objects.equals(this.openHomes, listingDetail.openHomes);
    }

    /**
     * Objects.hash passes the fields, in the same order as equals, to Arrays.hashCode. That starts
     * at 1 and, for each element, computes 31 * result + (element == null ? 0 :
     * element.hashCode()), so for two fields a and b it gives 31 * (31 + h(a)) + h(b). Each call
     * allocates an array of all fields and fully hashes nested lists and objects.
     */
    @Override
    public int hashCode() {
        // The fields are mutable, so changing one after the object has been put into a HashSet, or
        // used as a HashMap key, leaves it in a bucket that no longer matches its hash, and
        // lookups by an equal object can miss.
        return Objects.hash(listingNumber, marketingBranch1Id, marketingBranch1Name, address, salesPeople, status, lineOfBusiness, createdDate, dateListed, propertyType, propertyTypeDescription, propertyDescription, propertyStyle, propertyAge, cv, cvYear, localBodyRates, insurance, localAuthority, occupancyDescription, schemaVisibilityList, commissionNotes, buildingDesc, businessTypeId, opexOtherCharges, opexPsm, outgoingsTotal, parkingCovered, parkingCoveredWeeklyRent, parkingTotalCost, parkingUncovered, parkingUncoveredWeeklyRent, additionalPropertyTypes, yearBuilt, yield, zoning, staffRefNo, isDeleted, isPublished, comments, confidentialComments, liveDate, dateCreated, dateWithdrawn, listingType, forSaleBy, forSaleByDesc, occupancy, headline, summary, streetViewDisplayed, urgencyOverlay, webGateQualifier, withdrawnReason, nextOpenHome, publicAvailableDate, offeredFor, busTypes, bodyCopy, offeredForDesc, reference, isManaged, rentAmount, rentFrequency, available, dateAgreementSigned, isBusiness, leaseAmountNet, leaseAmountGross, features, listingFeatures, marketingDetail, priceDetail, auctionDetail, saleDetail, viewingDetail, disclaimerDetail, legalDetails, notes, tenancyDetail, vendorSolicitor, vendors, images, imageCount, video, price, soldPrice, soldDate, pendingLiveDate, registeredOwnersTitle, commissionDiscount, agentExpenses, purchaserSolicitorContactId, vendorSolicitorContactId, alternateContact, mediaFiles, openHomes);
    }

    /**
     * Builds a multi-line dump: a header line, then one line per field in declared order (four
     * spaces, the name, a colon and the value), then a closing brace. Values pass through
     * toIndentedString, so nested objects whose own toString spans several lines stay indented
     * under their field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ListingDetail {\n");
        // With only listingNumber set to X, the output begins with the class header, then a line
        // of four spaces followed by listingNumber: X. Every unset field prints as null.
        sb.append("    listingNumber: ").append(toIndentedString(listingNumber)).append("\n");
        sb.append("    marketingBranch1Id: ").append(toIndentedString(marketingBranch1Id)).append("\n");
        sb.append("    marketingBranch1Name: ").append(toIndentedString(marketingBranch1Name)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        // A list prints through its own toString, as [a, b]. An empty list prints [] and an unset
        // one prints null, so the dump shows that difference.
        sb.append("    salesPeople: ").append(toIndentedString(salesPeople)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    dateListed: ").append(toIndentedString(dateListed)).append("\n");
        sb.append("    propertyType: ").append(toIndentedString(propertyType)).append("\n");
        sb.append("    propertyTypeDescription: ").append(toIndentedString(propertyTypeDescription)).append("\n");
        sb.append("    propertyDescription: ").append(toIndentedString(propertyDescription)).append("\n");
        sb.append("    propertyStyle: ").append(toIndentedString(propertyStyle)).append("\n");
        sb.append("    propertyAge: ").append(toIndentedString(propertyAge)).append("\n");
        sb.append("    cv: ").append(toIndentedString(cv)).append("\n");
        sb.append("    cvYear: ").append(toIndentedString(cvYear)).append("\n");
        sb.append("    localBodyRates: ").append(toIndentedString(localBodyRates)).append("\n");
        sb.append("    insurance: ").append(toIndentedString(insurance)).append("\n");
        sb.append("    localAuthority: ").append(toIndentedString(localAuthority)).append("\n");
        sb.append("    occupancyDescription: ").append(toIndentedString(occupancyDescription)).append("\n");
        sb.append("    schemaVisibilityList: ").append(toIndentedString(schemaVisibilityList)).append("\n");
        sb.append("    commissionNotes: ").append(toIndentedString(commissionNotes)).append("\n");
        sb.append("    buildingDesc: ").append(toIndentedString(buildingDesc)).append("\n");
        sb.append("    businessTypeId: ").append(toIndentedString(businessTypeId)).append("\n");
        sb.append("    opexOtherCharges: ").append(toIndentedString(opexOtherCharges)).append("\n");
        sb.append("    opexPsm: ").append(toIndentedString(opexPsm)).append("\n");
        sb.append("    outgoingsTotal: ").append(toIndentedString(outgoingsTotal)).append("\n");

        sb.append("    parkingCovered: ").append(toIndentedString(parkingCovered)).append("\n");
        sb.append("    parkingCoveredWeeklyRent: ").append(toIndentedString(parkingCoveredWeeklyRent)).append("\n");
        sb.append("    parkingTotalCost: ").append(toIndentedString(parkingTotalCost)).append("\n");
        sb.append("    parkingUncovered: ").append(toIndentedString(parkingUncovered)).append("\n");
        sb.append("    parkingUncoveredWeeklyRent: ").append(toIndentedString(parkingUncoveredWeeklyRent)).append("\n");

        sb.append("    additionalPropertyTypes: ").append(toIndentedString(additionalPropertyTypes)).append("\n");
        sb.append("    yearBuilt: ").append(toIndentedString(yearBuilt)).append("\n");
        sb.append("    yield: ").append(toIndentedString(yield)).append("\n");
        sb.append("    zoning: ").append(toIndentedString(zoning)).append("\n");
        sb.append("    staffRefNo: ").append(toIndentedString(staffRefNo)).append("\n");
        sb.append("    isDeleted: ").append(toIndentedString(isDeleted)).append("\n");
        sb.append("    isPublished: ").append(toIndentedString(isPublished)).append("\n");
        sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
        sb.append("    confidentialComments: ").append(toIndentedString(confidentialComments)).append("\n");
        sb.append("    liveDate: ").append(toIndentedString(liveDate)).append("\n");
        sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
        sb.append("    dateWithdrawn: ").append(toIndentedString(dateWithdrawn)).append("\n");
        sb.append("    listingType: ").append(toIndentedString(listingType)).append("\n");
        sb.append("    forSaleBy: ").append(toIndentedString(forSaleBy)).append("\n");
        sb.append("    forSaleByDesc: ").append(toIndentedString(forSaleByDesc)).append("\n");
        sb.append("    occupancy: ").append(toIndentedString(occupancy)).append("\n");
        sb.append("    headline: ").append(toIndentedString(headline)).append("\n");
        sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
        sb.append("    streetViewDisplayed: ").append(toIndentedString(streetViewDisplayed)).append("\n");
        sb.append("    urgencyOverlay: ").append(toIndentedString(urgencyOverlay)).append("\n");
        sb.append("    webGateQualifier: ").append(toIndentedString(webGateQualifier)).append("\n");
        sb.append("    withdrawnReason: ").append(toIndentedString(withdrawnReason)).append("\n");
        sb.append("    nextOpenHome: ").append(toIndentedString(nextOpenHome)).append("\n");
        sb.append("    publicAvailableDate: ").append(toIndentedString(publicAvailableDate)).append("\n");
        sb.append("    offeredFor: ").append(toIndentedString(offeredFor)).append("\n");
        sb.append("    busTypes: ").append(toIndentedString(busTypes)).append("\n");
        sb.append("    bodyCopy: ").append(toIndentedString(bodyCopy)).append("\n");
        sb.append("    offeredForDesc: ").append(toIndentedString(offeredForDesc)).append("\n");
        sb.append("    reference: ").append(toIndentedString(reference)).append("\n");
        sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
        sb.append("    rentAmount: ").append(toIndentedString(rentAmount)).append("\n");
        sb.append("    rentFrequency: ").append(toIndentedString(rentFrequency)).append("\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    dateAgreementSigned: ").append(toIndentedString(dateAgreementSigned)).append("\n");
        sb.append("    isBusiness: ").append(toIndentedString(isBusiness)).append("\n");
        sb.append("    leaseAmountNet: ").append(toIndentedString(leaseAmountNet)).append("\n");
        sb.append("    leaseAmountGross: ").append(toIndentedString(leaseAmountGross)).append("\n");
        sb.append("    features: ").append(toIndentedString(features)).append("\n");
        sb.append("    listingFeatures: ").append(toIndentedString(listingFeatures)).append("\n");
        sb.append("    marketingDetail: ").append(toIndentedString(marketingDetail)).append("\n");
        sb.append("    priceDetail: ").append(toIndentedString(priceDetail)).append("\n");
        sb.append("    auctionDetail: ").append(toIndentedString(auctionDetail)).append("\n");
        sb.append("    saleDetail: ").append(toIndentedString(saleDetail)).append("\n");
        sb.append("    viewingDetail: ").append(toIndentedString(viewingDetail)).append("\n");
        sb.append("    disclaimerDetail: ").append(toIndentedString(disclaimerDetail)).append("\n");
        sb.append("    legalDetails: ").append(toIndentedString(legalDetails)).append("\n");
        sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
        sb.append("    tenancyDetail: ").append(toIndentedString(tenancyDetail)).append("\n");
        sb.append("    vendorSolicitor: ").append(toIndentedString(vendorSolicitor)).append("\n");
        sb.append("    vendors: ").append(toIndentedString(vendors)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    imageCount: ").append(toIndentedString(imageCount)).append("\n");
        sb.append("    video: ").append(toIndentedString(video)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    soldPrice: ").append(toIndentedString(soldPrice)).append("\n");
        sb.append("    soldDate: ").append(toIndentedString(soldDate)).append("\n");
        sb.append("    pendingLiveDate: ").append(toIndentedString(pendingLiveDate)).append("\n");
        sb.append("    registeredOwnersTitle: ").append(toIndentedString(registeredOwnersTitle)).append("\n");
        sb.append("    commissionDiscount: ").append(toIndentedString(commissionDiscount)).append("\n");
        sb.append("    agentExpenses: ").append(toIndentedString(agentExpenses)).append("\n");
        sb.append("    purchaserSolicitorContactId: ").append(toIndentedString(purchaserSolicitorContactId)).append("\n");
        sb.append("    vendorSolicitorContactId: ").append(toIndentedString(vendorSolicitorContactId)).append("\n");
        sb.append("    alternateContact: ").append(toIndentedString(alternateContact)).append("\n");
        sb.append("    mediaFiles: ").append(toIndentedString(mediaFiles)).append("\n");
        sb.append("    openHomes: ").append(toIndentedString(openHomes)).append("\n");
        // No newline follows the closing brace, so the text ends with } and callers that log it
        // add their own line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the word null; calling o.toString() on it would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Only \n is replaced, so every line after the first gains four spaces: "a\nb" becomes
        // "a\n    b". A \r\n pair keeps its \r before the inserted spaces, and a single-line value
        // comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
