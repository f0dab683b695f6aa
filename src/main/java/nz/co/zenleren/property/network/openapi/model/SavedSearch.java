/*
 * Holds one saved property search as a mutable data object that Gson maps to and from JSON, each
 * field bound to the key held in its SERIALIZED_NAME constant. Search criteria are boxed values
 * where null means no value was given, and each can be written either with a chainable method that
 * returns this or with an ordinary setter; both forms write the same field. Four values (the id,
 * the creation time and the two descriptions) have getters only, so they arrive through the
 * four-argument constructor or through Gson writing fields by reflection. equals, hashCode and
 * toString each walk every field in the same declaration order, so a field added later has to be
 * added to all three to keep them consistent.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class SavedSearch {

    /**
     * Each public constant holds the JSON key for the field below it and is referenced by that
     * field's SerializedName annotation. Renaming a Java field therefore leaves the wire format
     * unchanged, while changing a constant changes the key that Gson reads and writes.
     */
    public static final String SERIALIZED_NAME_TYPE_LIST = "typeList";

    @SerializedName(SERIALIZED_NAME_TYPE_LIST)
    private String typeList;

    public static final String SERIALIZED_NAME_SAVED_SEARCH_ID = "savedSearchId";

    /**
     * savedSearchId has no setter or chainable method, so outside of Gson it only gets a value
     * from the four-argument constructor.
     */
    @SerializedName(SERIALIZED_NAME_SAVED_SEARCH_ID)
    private String savedSearchId;

    public static final String SERIALIZED_NAME_NAME = "name";

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_STATUS_LIST = "statusList";

    /**
     * Like the other fields whose names end in List, this holds a whole list as one String. No
     * method here splits, trims or checks its contents, so whatever text is received passes
     * through unchanged.
     */
    @SerializedName(SERIALIZED_NAME_STATUS_LIST)
    private String statusList;

    public static final String SERIALIZED_NAME_POLYGON = "polygon";

    /**
     * Kept as an opaque String; this class never parses it into coordinates or checks its shape.
     */
    @SerializedName(SERIALIZED_NAME_POLYGON)
    private String polygon;

    public static final String SERIALIZED_NAME_DISTANCE_FROM = "distanceFrom";

    @SerializedName(SERIALIZED_NAME_DISTANCE_FROM)
    private String distanceFrom;

    public static final String SERIALIZED_NAME_DISTANCE_METERS = "distanceMeters";

    /**
     * Boxed Integer, so null (no distance given) stays distinct from 0, both in the JSON Gson
     * writes and in equals.
     */
    @SerializedName(SERIALIZED_NAME_DISTANCE_METERS)
    private Integer distanceMeters;

    public static final String SERIALIZED_NAME_PRICE_MIN = "priceMin";

    /**
     * Prices are boxed Doubles compared in equals through Double.equals. That method treats NaN as
     * equal to NaN and 0.0 as unequal to -0.0, which is the reverse of the == operator in both
     * cases.
     */
    @SerializedName(SERIALIZED_NAME_PRICE_MIN)
    private Double priceMin;

    public static final String SERIALIZED_NAME_PRICE_MAX = "priceMax";

    /**
     * Nothing here keeps priceMin at or below priceMax. The same holds for the beds, baths,
     * parking, floor area, land area and days-listed pairs, so a range such as bedsMin 4 with
     * bedsMax 2 is stored exactly as given.
     */
    @SerializedName(SERIALIZED_NAME_PRICE_MAX)
    private Double priceMax;

    public static final String SERIALIZED_NAME_PROP_TYPE_LIST = "propTypeList";

    @SerializedName(SERIALIZED_NAME_PROP_TYPE_LIST)
    private String propTypeList;

    public static final String SERIALIZED_NAME_BEDS_MIN = "bedsMin";

    @SerializedName(SERIALIZED_NAME_BEDS_MIN)
    private Integer bedsMin;

    public static final String SERIALIZED_NAME_BEDS_MAX = "bedsMax";

    @SerializedName(SERIALIZED_NAME_BEDS_MAX)
    private Integer bedsMax;

    public static final String SERIALIZED_NAME_BATHS_MIN = "bathsMin";

    @SerializedName(SERIALIZED_NAME_BATHS_MIN)
    private Integer bathsMin;

    public static final String SERIALIZED_NAME_BATHS_MAX = "bathsMax";

    @SerializedName(SERIALIZED_NAME_BATHS_MAX)
    private Integer bathsMax;

    public static final String SERIALIZED_NAME_PARKING_MIN = "parkingMin";

    @SerializedName(SERIALIZED_NAME_PARKING_MIN)
    private Integer parkingMin;

    public static final String SERIALIZED_NAME_PARKING_MAX = "parkingMax";

    @SerializedName(SERIALIZED_NAME_PARKING_MAX)
    private Integer parkingMax;

    public static final String SERIALIZED_NAME_AVAILABLE_WITHIN_OPTION = "availableWithinOption";

    @SerializedName(SERIALIZED_NAME_AVAILABLE_WITHIN_OPTION)
    private Integer availableWithinOption;

    public static final String SERIALIZED_NAME_REGION_LIST = "regionList";

    @SerializedName(SERIALIZED_NAME_REGION_LIST)
    private String regionList;

    public static final String SERIALIZED_NAME_SUBURB_LIST = "suburbList";

    @SerializedName(SERIALIZED_NAME_SUBURB_LIST)
    private String suburbList;

    public static final String SERIALIZED_NAME_STREET_LIST = "streetList";

    @SerializedName(SERIALIZED_NAME_STREET_LIST)
    private String streetList;

    public static final String SERIALIZED_NAME_SCHOOL_ZONE_LIST = "schoolZoneList";

    @SerializedName(SERIALIZED_NAME_SCHOOL_ZONE_LIST)
    private String schoolZoneList;

    public static final String SERIALIZED_NAME_SCHOOL_ZONES_MATCH_ALL = "schoolZonesMatchAll";

    /**
     * Boxed Boolean with three states: null, true and false. A new instance holds null, and Gson
     * leaves the field null when the key is absent from the incoming JSON.
     */
    @SerializedName(SERIALIZED_NAME_SCHOOL_ZONES_MATCH_ALL)
    private Boolean schoolZonesMatchAll;

    public static final String SERIALIZED_NAME_STAFF_ID_LIST = "staffIdList";

    /**
     * An id list held as one String, like branchIdList below. equals compares it as exact text, so
     * the same ids in a different order or with different spacing make two searches unequal.
     */
    @SerializedName(SERIALIZED_NAME_STAFF_ID_LIST)
    private String staffIdList;

    public static final String SERIALIZED_NAME_BRANCH_ID_LIST = "branchIdList";

    @SerializedName(SERIALIZED_NAME_BRANCH_ID_LIST)
    private String branchIdList;

    public static final String SERIALIZED_NAME_MRTG_SALE_ONLY = "mrtgSaleOnly";

    @SerializedName(SERIALIZED_NAME_MRTG_SALE_ONLY)
    private Boolean mrtgSaleOnly;

    public static final String SERIALIZED_NAME_IS_FURNISHED = "isFurnished";

    @SerializedName(SERIALIZED_NAME_IS_FURNISHED)
    private Boolean isFurnished;

    public static final String SERIALIZED_NAME_PETS_ALLOWED = "petsAllowed";

    @SerializedName(SERIALIZED_NAME_PETS_ALLOWED)
    private Boolean petsAllowed;

    public static final String SERIALIZED_NAME_FLOOR_AREA_SQMMIN = "floorAreaSqmmin";

    @SerializedName(SERIALIZED_NAME_FLOOR_AREA_SQMMIN)
    private Integer floorAreaSqmmin;

    public static final String SERIALIZED_NAME_FLOOR_AREA_SQMMAX = "floorAreaSqmmax";

    @SerializedName(SERIALIZED_NAME_FLOOR_AREA_SQMMAX)
    private Integer floorAreaSqmmax;

    public static final String SERIALIZED_NAME_LAND_AREA_SQMMIN = "landAreaSqmmin";

    @SerializedName(SERIALIZED_NAME_LAND_AREA_SQMMIN)
    private Integer landAreaSqmmin;

    public static final String SERIALIZED_NAME_LAND_AREA_SQMMAX = "landAreaSqmmax";

    @SerializedName(SERIALIZED_NAME_LAND_AREA_SQMMAX)
    private Integer landAreaSqmmax;

    public static final String SERIALIZED_NAME_OFFERED_FOR = "offeredFor";

    @SerializedName(SERIALIZED_NAME_OFFERED_FOR)
    private String offeredFor;

    public static final String SERIALIZED_NAME_AD_COPY_TEXT = "adCopyText";

    @SerializedName(SERIALIZED_NAME_AD_COPY_TEXT)
    private String adCopyText;

    public static final String SERIALIZED_NAME_IS_BUSINESS = "isBusiness";

    @SerializedName(SERIALIZED_NAME_IS_BUSINESS)
    private Boolean isBusiness;

    public static final String SERIALIZED_NAME_SALE_DATE_FROM = "saleDateFrom";

    /**
     * Sale dates are kept as Strings rather than date types. No format is checked and no order
     * between saleDateFrom and saleDateTo is enforced here; only created is held as a parsed
     * date-time.
     */
    @SerializedName(SERIALIZED_NAME_SALE_DATE_FROM)
    private String saleDateFrom;

    public static final String SERIALIZED_NAME_SALE_DATE_TO = "saleDateTo";

    @SerializedName(SERIALIZED_NAME_SALE_DATE_TO)
    private String saleDateTo;

    public static final String SERIALIZED_NAME_SEND_OPEN_HOME_NOTIFICATIONS = "sendOpenHomeNotifications";

    @SerializedName(SERIALIZED_NAME_SEND_OPEN_HOME_NOTIFICATIONS)
    private Boolean sendOpenHomeNotifications;

    public static final String SERIALIZED_NAME_SEND_PROPERTY_NOTIFICATIONS = "sendPropertyNotifications";

    @SerializedName(SERIALIZED_NAME_SEND_PROPERTY_NOTIFICATIONS)
    private Boolean sendPropertyNotifications;

    public static final String SERIALIZED_NAME_PROPERTY_NOTIFICATION_SCHEDULE = "propertyNotificationSchedule";

    @SerializedName(SERIALIZED_NAME_PROPERTY_NOTIFICATION_SCHEDULE)
    private String propertyNotificationSchedule;

    public static final String SERIALIZED_NAME_SOLD_WITH_IN = "soldWithIn";

    /**
     * soldWithIn, daysListedFrom, daysListedTo and openHomeWithin are boxed Integers with no unit
     * or range fixed by this class; null means unset.
     */
    @SerializedName(SERIALIZED_NAME_SOLD_WITH_IN)
    private Integer soldWithIn;

    public static final String SERIALIZED_NAME_DAYS_LISTED_FROM = "daysListedFrom";

    @SerializedName(SERIALIZED_NAME_DAYS_LISTED_FROM)
    private Integer daysListedFrom;

    public static final String SERIALIZED_NAME_DAYS_LISTED_TO = "daysListedTo";

    @SerializedName(SERIALIZED_NAME_DAYS_LISTED_TO)
    private Integer daysListedTo;

    public static final String SERIALIZED_NAME_LAND_USE = "landUse";

    @SerializedName(SERIALIZED_NAME_LAND_USE)
    private String landUse;

    public static final String SERIALIZED_NAME_OPEN_HOME_WITHIN = "openHomeWithin";

    @SerializedName(SERIALIZED_NAME_OPEN_HOME_WITHIN)
    private Integer openHomeWithin;

    public static final String SERIALIZED_NAME_CREATED = "created";

    /**
     * created has a getter only and is filled by the four-argument constructor or by Gson. equals
     * compares it with OffsetDateTime.equals, which requires the same local time and the same
     * offset, so 10:00+12:00 and 22:00Z on the previous day are unequal even though they are the
     * same instant.
     */
    @SerializedName(SERIALIZED_NAME_CREATED)
    private OffsetDateTime created;

    public static final String SERIALIZED_NAME_FILTER_DESC = "filterDesc";

    /**
     * Like created, filterDesc and notificationDesc are read-only from Java code. They are set
     * through the constructor or by Gson and exposed only through their getters.
     */
    @SerializedName(SERIALIZED_NAME_FILTER_DESC)
    private String filterDesc;

    public static final String SERIALIZED_NAME_NOTIFICATION_DESC = "notificationDesc";

    @SerializedName(SERIALIZED_NAME_NOTIFICATION_DESC)
    private String notificationDesc;

    /**
     * Used by Gson and by callers who build a search with the chainable methods. Every field
     * starts null, including the four that have no setters.
     */
    public SavedSearch() {
    }

    /**
     * Fills the four values that have no setters, while every search criterion starts null and is
     * set afterwards. The this() call runs the empty constructor first; its body is empty, but any
     * default placed there would also apply to instances built here.
     */
    public SavedSearch(String savedSearchId, OffsetDateTime created, String filterDesc, String notificationDesc) {
        this();

        this.savedSearchId = savedSearchId;
        this.created = created;
        this.filterDesc = filterDesc;
        this.notificationDesc = notificationDesc;
    }

    /**
     * Chainable form of setTypeList: it stores the value and returns this same instance, so calls
     * can be strung together. For example, new
     * SavedSearch().typeList(t).bedsMin(2).priceMax(800000.0) sets three fields on one object and
     * leaves the rest null.
     */
    public SavedSearch typeList(String typeList) {

        this.typeList = typeList;
        return this;
    }

    /**
     * The Nonnull marker is only a declaration for callers and tools. This getter returns whatever
     * the field holds, which is null until typeList has been written by a setter, a chainable call
     * or Gson.
     */
    @javax.annotation.Nonnull
    public String getTypeList() {
        return typeList;
    }

    /**
     * Has the same effect as typeList(String) but returns nothing, for code that expects
     * JavaBean-style setters.
     */
    public void setTypeList(String typeList) {
        this.typeList = typeList;
    }


    /**
     * Returns the id passed to the four-argument constructor or read by Gson. An instance built
     * with the empty constructor and never filled by Gson returns null here, because no other
     * method writes this field.
     */
    @javax.annotation.Nullable
    public String getSavedSearchId() {
        return savedSearchId;
    }


    /**
     * Each chainable method below follows the same pattern: assign the argument, then return this.
     * None of them validates its argument, so null or any other value the caller passes is stored
     * as it is.
     */
    public SavedSearch name(String name) {

        this.name = name;
        return this;
    }

    @javax.annotation.Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public SavedSearch statusList(String statusList) {

        this.statusList = statusList;
        return this;
    }

    @javax.annotation.Nullable
    public String getStatusList() {
        return statusList;
    }

    public void setStatusList(String statusList) {
        this.statusList = statusList;
    }


    public SavedSearch polygon(String polygon) {

        this.polygon = polygon;
        return this;
    }

    @javax.annotation.Nullable
    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }


    public SavedSearch distanceFrom(String distanceFrom) {

        this.distanceFrom = distanceFrom;
        return this;
    }

    @javax.annotation.Nullable
    public String getDistanceFrom() {
        return distanceFrom;
    }

    public void setDistanceFrom(String distanceFrom) {
        this.distanceFrom = distanceFrom;
    }


    /**
     * Accepts null to clear the distance. An int argument is autoboxed, so distanceMeters(500)
     * stores Integer 500.
     */
    public SavedSearch distanceMeters(Integer distanceMeters) {

        this.distanceMeters = distanceMeters;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(Integer distanceMeters) {
        this.distanceMeters = distanceMeters;
    }


    /**
     * Takes a Double, so an int literal needs a decimal point or a cast. priceMin(500000.0)
     * compiles, but priceMin(500000) does not, because Java will not widen and box an int to
     * Double in one step.
     */
    public SavedSearch priceMin(Double priceMin) {

        this.priceMin = priceMin;
        return this;
    }

    @javax.annotation.Nullable
    public Double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(Double priceMin) {
        this.priceMin = priceMin;
    }


    public SavedSearch priceMax(Double priceMax) {

        this.priceMax = priceMax;
        return this;
    }

    @javax.annotation.Nullable
    public Double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Double priceMax) {
        this.priceMax = priceMax;
    }


    public SavedSearch propTypeList(String propTypeList) {

        this.propTypeList = propTypeList;
        return this;
    }

    @javax.annotation.Nullable
    public String getPropTypeList() {
        return propTypeList;
    }

    public void setPropTypeList(String propTypeList) {
        this.propTypeList = propTypeList;
    }


    /**
     * Values are stored as given; a negative count or a value above bedsMax is not rejected here.
     */
    public SavedSearch bedsMin(Integer bedsMin) {

        this.bedsMin = bedsMin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getBedsMin() {
        return bedsMin;
    }

    public void setBedsMin(Integer bedsMin) {
        this.bedsMin = bedsMin;
    }


    public SavedSearch bedsMax(Integer bedsMax) {

        this.bedsMax = bedsMax;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getBedsMax() {
        return bedsMax;
    }

    public void setBedsMax(Integer bedsMax) {
        this.bedsMax = bedsMax;
    }


    public SavedSearch bathsMin(Integer bathsMin) {

        this.bathsMin = bathsMin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getBathsMin() {
        return bathsMin;
    }

    public void setBathsMin(Integer bathsMin) {
        this.bathsMin = bathsMin;
    }


    public SavedSearch bathsMax(Integer bathsMax) {

        this.bathsMax = bathsMax;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getBathsMax() {
        return bathsMax;
    }

    public void setBathsMax(Integer bathsMax) {
        this.bathsMax = bathsMax;
    }


    public SavedSearch parkingMin(Integer parkingMin) {

        this.parkingMin = parkingMin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getParkingMin() {
        return parkingMin;
    }

    public void setParkingMin(Integer parkingMin) {
        this.parkingMin = parkingMin;
    }


    public SavedSearch parkingMax(Integer parkingMax) {

        this.parkingMax = parkingMax;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getParkingMax() {
        return parkingMax;
    }

    public void setParkingMax(Integer parkingMax) {
        this.parkingMax = parkingMax;
    }


    /**
     * Stored as a raw Integer; this class gives it no meaning and no range.
     */
    public SavedSearch availableWithinOption(Integer availableWithinOption) {

        this.availableWithinOption = availableWithinOption;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getAvailableWithinOption() {
        return availableWithinOption;
    }

    public void setAvailableWithinOption(Integer availableWithinOption) {
        this.availableWithinOption = availableWithinOption;
    }


    public SavedSearch regionList(String regionList) {

        this.regionList = regionList;
        return this;
    }

    @javax.annotation.Nullable
    public String getRegionList() {
        return regionList;
    }

    public void setRegionList(String regionList) {
        this.regionList = regionList;
    }


    public SavedSearch suburbList(String suburbList) {

        this.suburbList = suburbList;
        return this;
    }

    @javax.annotation.Nullable
    public String getSuburbList() {
        return suburbList;
    }

    public void setSuburbList(String suburbList) {
        this.suburbList = suburbList;
    }


    public SavedSearch streetList(String streetList) {

        this.streetList = streetList;
        return this;
    }

    @javax.annotation.Nullable
    public String getStreetList() {
        return streetList;
    }

    public void setStreetList(String streetList) {
        this.streetList = streetList;
    }


    public SavedSearch schoolZoneList(String schoolZoneList) {

        this.schoolZoneList = schoolZoneList;
        return this;
    }

    @javax.annotation.Nullable
    public String getSchoolZoneList() {
        return schoolZoneList;
    }

    public void setSchoolZoneList(String schoolZoneList) {
        this.schoolZoneList = schoolZoneList;
    }


    public SavedSearch schoolZonesMatchAll(Boolean schoolZonesMatchAll) {

        this.schoolZonesMatchAll = schoolZonesMatchAll;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getSchoolZonesMatchAll() {
        return schoolZonesMatchAll;
    }

    public void setSchoolZonesMatchAll(Boolean schoolZonesMatchAll) {
        this.schoolZonesMatchAll = schoolZonesMatchAll;
    }


    public SavedSearch staffIdList(String staffIdList) {

        this.staffIdList = staffIdList;
        return this;
    }

    @javax.annotation.Nullable
    public String getStaffIdList() {
        return staffIdList;
    }

    public void setStaffIdList(String staffIdList) {
        this.staffIdList = staffIdList;
    }


    public SavedSearch branchIdList(String branchIdList) {

        this.branchIdList = branchIdList;
        return this;
    }

    @javax.annotation.Nullable
    public String getBranchIdList() {
        return branchIdList;
    }

    public void setBranchIdList(String branchIdList) {
        this.branchIdList = branchIdList;
    }


    public SavedSearch mrtgSaleOnly(Boolean mrtgSaleOnly) {

        this.mrtgSaleOnly = mrtgSaleOnly;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getMrtgSaleOnly() {
        return mrtgSaleOnly;
    }

    public void setMrtgSaleOnly(Boolean mrtgSaleOnly) {
        this.mrtgSaleOnly = mrtgSaleOnly;
    }


    /**
     * isFurnished(Boolean) is the chainable setter, not a query. Reading the flag goes through
     * getIsFurnished, where null means the flag was never set; the same naming applies to
     * isBusiness.
     */
    public SavedSearch isFurnished(Boolean isFurnished) {

        this.isFurnished = isFurnished;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getIsFurnished() {
        return isFurnished;
    }

    public void setIsFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
    }


    public SavedSearch petsAllowed(Boolean petsAllowed) {

        this.petsAllowed = petsAllowed;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getPetsAllowed() {
        return petsAllowed;
    }

    public void setPetsAllowed(Boolean petsAllowed) {
        this.petsAllowed = petsAllowed;
    }


    public SavedSearch floorAreaSqmmin(Integer floorAreaSqmmin) {

        this.floorAreaSqmmin = floorAreaSqmmin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getFloorAreaSqmmin() {
        return floorAreaSqmmin;
    }

    public void setFloorAreaSqmmin(Integer floorAreaSqmmin) {
        this.floorAreaSqmmin = floorAreaSqmmin;
    }


    public SavedSearch floorAreaSqmmax(Integer floorAreaSqmmax) {

        this.floorAreaSqmmax = floorAreaSqmmax;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getFloorAreaSqmmax() {
        return floorAreaSqmmax;
    }

    public void setFloorAreaSqmmax(Integer floorAreaSqmmax) {
        this.floorAreaSqmmax = floorAreaSqmmax;
    }


    public SavedSearch landAreaSqmmin(Integer landAreaSqmmin) {

        this.landAreaSqmmin = landAreaSqmmin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getLandAreaSqmmin() {
        return landAreaSqmmin;
    }

    public void setLandAreaSqmmin(Integer landAreaSqmmin) {
        this.landAreaSqmmin = landAreaSqmmin;
    }


    public SavedSearch landAreaSqmmax(Integer landAreaSqmmax) {

        this.landAreaSqmmax = landAreaSqmmax;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getLandAreaSqmmax() {
        return landAreaSqmmax;
    }

    public void setLandAreaSqmmax(Integer landAreaSqmmax) {
        this.landAreaSqmmax = landAreaSqmmax;
    }


    public SavedSearch offeredFor(String offeredFor) {

        this.offeredFor = offeredFor;
        return this;
    }

    @javax.annotation.Nullable
    public String getOfferedFor() {
        return offeredFor;
    }

    public void setOfferedFor(String offeredFor) {
        this.offeredFor = offeredFor;
    }


    public SavedSearch adCopyText(String adCopyText) {

        this.adCopyText = adCopyText;
        return this;
    }

    @javax.annotation.Nullable
    public String getAdCopyText() {
        return adCopyText;
    }

    public void setAdCopyText(String adCopyText) {
        this.adCopyText = adCopyText;
    }


    public SavedSearch isBusiness(Boolean isBusiness) {

        this.isBusiness = isBusiness;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(Boolean isBusiness) {
        this.isBusiness = isBusiness;
    }


    public SavedSearch saleDateFrom(String saleDateFrom) {

        this.saleDateFrom = saleDateFrom;
        return this;
    }

    @javax.annotation.Nullable
    public String getSaleDateFrom() {
        return saleDateFrom;
    }

    public void setSaleDateFrom(String saleDateFrom) {
        this.saleDateFrom = saleDateFrom;
    }


    public SavedSearch saleDateTo(String saleDateTo) {

        this.saleDateTo = saleDateTo;
        return this;
    }

    @javax.annotation.Nullable
    public String getSaleDateTo() {
        return saleDateTo;
    }

    public void setSaleDateTo(String saleDateTo) {
        this.saleDateTo = saleDateTo;
    }


    /**
     * Setting this flag only changes the stored value. Nothing in this class sends notifications
     * or links the flag to propertyNotificationSchedule.
     */
    public SavedSearch sendOpenHomeNotifications(Boolean sendOpenHomeNotifications) {

        this.sendOpenHomeNotifications = sendOpenHomeNotifications;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getSendOpenHomeNotifications() {
        return sendOpenHomeNotifications;
    }

    public void setSendOpenHomeNotifications(Boolean sendOpenHomeNotifications) {
        this.sendOpenHomeNotifications = sendOpenHomeNotifications;
    }


    public SavedSearch sendPropertyNotifications(Boolean sendPropertyNotifications) {

        this.sendPropertyNotifications = sendPropertyNotifications;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getSendPropertyNotifications() {
        return sendPropertyNotifications;
    }

    public void setSendPropertyNotifications(Boolean sendPropertyNotifications) {
        this.sendPropertyNotifications = sendPropertyNotifications;
    }


    /**
     * The schedule is an unchecked String, stored independently of the two notification flags.
     */
    public SavedSearch propertyNotificationSchedule(String propertyNotificationSchedule) {

        this.propertyNotificationSchedule = propertyNotificationSchedule;
        return this;
    }

    @javax.annotation.Nullable
    public String getPropertyNotificationSchedule() {
        return propertyNotificationSchedule;
    }

    public void setPropertyNotificationSchedule(String propertyNotificationSchedule) {
        this.propertyNotificationSchedule = propertyNotificationSchedule;
    }


    public SavedSearch soldWithIn(Integer soldWithIn) {

        this.soldWithIn = soldWithIn;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getSoldWithIn() {
        return soldWithIn;
    }

    public void setSoldWithIn(Integer soldWithIn) {
        this.soldWithIn = soldWithIn;
    }


    public SavedSearch daysListedFrom(Integer daysListedFrom) {

        this.daysListedFrom = daysListedFrom;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getDaysListedFrom() {
        return daysListedFrom;
    }

    public void setDaysListedFrom(Integer daysListedFrom) {
        this.daysListedFrom = daysListedFrom;
    }


    public SavedSearch daysListedTo(Integer daysListedTo) {

        this.daysListedTo = daysListedTo;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getDaysListedTo() {
        return daysListedTo;
    }

    public void setDaysListedTo(Integer daysListedTo) {
        this.daysListedTo = daysListedTo;
    }


    public SavedSearch landUse(String landUse) {

        this.landUse = landUse;
        return this;
    }

    @javax.annotation.Nullable
    public String getLandUse() {
        return landUse;
    }

    public void setLandUse(String landUse) {
        this.landUse = landUse;
    }


    public SavedSearch openHomeWithin(Integer openHomeWithin) {

        this.openHomeWithin = openHomeWithin;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getOpenHomeWithin() {
        return openHomeWithin;
    }

    public void setOpenHomeWithin(Integer openHomeWithin) {
        this.openHomeWithin = openHomeWithin;
    }


    /**
     * Returns the stored object itself. OffsetDateTime is immutable, so callers cannot change the
     * stored time through the returned value.
     */
    @javax.annotation.Nullable
    public OffsetDateTime getCreated() {
        return created;
    }


    @javax.annotation.Nullable
    public String getFilterDesc() {
        return filterDesc;
    }


    @javax.annotation.Nullable
    public String getNotificationDesc() {
        return notificationDesc;
    }


    /**
     * Two searches are equal when they have the same runtime class and every field matches under
     * Objects.equals, which treats two nulls as equal. Because getClass is compared, a subclass
     * instance is never equal to a plain SavedSearch, even when all fields match.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true without comparing any fields.
        if (this == o) {
            return true;
        }
        // Rejects null and any other runtime class before the cast below, so the cast cannot throw
        // ClassCastException.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedSearch savedSearch = (SavedSearch)o;
        // The && chain stops at the first field that differs. savedSearchId and created take part,
        // so two searches with identical criteria but different ids are not equal; likewise an
        // Integer 0 is never equal to null.
        return Objects.equals(this.typeList, savedSearch.typeList) && Objects.equals(this.savedSearchId, savedSearch.savedSearchId) && Objects.equals(this.name, savedSearch.name) && Objects.equals(this.statusList, savedSearch.statusList) && Objects.equals(this.polygon, savedSearch.polygon) && Objects.equals(this.distanceFrom, savedSearch.distanceFrom) && Objects.equals(this.distanceMeters, savedSearch.distanceMeters) && Objects.equals(this.priceMin, savedSearch.priceMin) && Objects.equals(this.priceMax, savedSearch.priceMax) && Objects.equals(this.propTypeList, savedSearch.propTypeList) && Objects.equals(this.bedsMin, savedSearch.bedsMin) && Objects.equals(this.bedsMax, savedSearch.bedsMax) && Objects.equals(this.bathsMin, savedSearch.bathsMin) && Objects.equals(this.bathsMax, savedSearch.bathsMax) && Objects.equals(this.parkingMin, savedSearch.parkingMin) && Objects.equals(this.parkingMax, savedSearch.parkingMax) && Objects.equals(this.availableWithinOption, savedSearch.availableWithinOption) && Objects.equals(this.regionList, savedSearch.regionList) && Objects.equals(this.suburbList, savedSearch.suburbList) && Objects.equals(this.streetList, savedSearch.streetList) && Objects.equals(this.schoolZoneList, savedSearch.schoolZoneList) && Objects.equals(this.schoolZonesMatchAll, savedSearch.schoolZonesMatchAll) && Objects.equals(this.staffIdList, savedSearch.staffIdList) && Objects.equals(this.branchIdList, savedSearch.branchIdList) && Objects.equals(this.mrtgSaleOnly, savedSearch.mrtgSaleOnly) && Objects.equals(this.isFurnished, savedSearch.isFurnished) && Objects.equals(this.petsAllowed, savedSearch.petsAllowed) && Objects.equals(this.floorAreaSqmmin, savedSearch.floorAreaSqmmin) && Objects.equals(this.floorAreaSqmmax, savedSearch.floorAreaSqmmax) && Objects.equals(this.landAreaSqmmin, savedSearch.landAreaSqmmin) && Objects.equals(this.landAreaSqmmax, savedSearch.landAreaSqmmax) && Objects.equals(this.offeredFor, savedSearch.offeredFor) && Objects.equals(this.adCopyText, savedSearch.adCopyText) && Objects.equals(this.isBusiness, savedSearch.isBusiness) && Objects.equals(this.saleDateFrom, savedSearch.saleDateFrom) && Objects.equals(this.saleDateTo, savedSearch.saleDateTo) && Objects.equals(this.sendOpenHomeNotifications, savedSearch.sendOpenHomeNotifications) && Objects.equals(this.sendPropertyNotifications, savedSearch.sendPropertyNotifications) && Objects.equals(this.propertyNotificationSchedule, savedSearch.propertyNotificationSchedule) && Objects.equals(this.soldWithIn, savedSearch.soldWithIn) && Objects.equals(this.daysListedFrom, savedSearch.daysListedFrom) && Objects.equals(this.daysListedTo, savedSearch.daysListedTo) && Objects.equals(this.landUse, savedSearch.landUse) && Objects.equals(this.openHomeWithin, savedSearch.openHomeWithin) && Objects.equals(this.created, savedSearch.created) && Objects.equals(this.filterDesc, savedSearch.filterDesc) && Objects.equals(this.notificationDesc, savedSearch.notificationDesc);
    }

    /**
     * Hashes the same fields as equals, so equal searches always get equal hashes. Every field is
     * mutable, so changing one after the instance is placed in a HashSet or used as a HashMap key
     * changes its hash, and later lookups will miss it.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the fields into an array and uses 0 for each null, so an all-null
        // instance still hashes without throwing.
        return Objects.hash(typeList, savedSearchId, name, statusList, polygon, distanceFrom, distanceMeters, priceMin, priceMax, propTypeList, bedsMin, bedsMax, bathsMin, bathsMax, parkingMin, parkingMax, availableWithinOption, regionList, suburbList, streetList, schoolZoneList, schoolZonesMatchAll, staffIdList, branchIdList, mrtgSaleOnly, isFurnished, petsAllowed, floorAreaSqmmin, floorAreaSqmmax, landAreaSqmmin, landAreaSqmmax, offeredFor, adCopyText, isBusiness, saleDateFrom, saleDateTo, sendOpenHomeNotifications, sendPropertyNotifications, propertyNotificationSchedule, soldWithIn, daysListedFrom, daysListedTo, landUse, openHomeWithin, created, filterDesc, notificationDesc);
    }


    /**
     * Builds a multi-line dump with one name: value line per field, in declaration order, wrapped
     * in a class SavedSearch header and a closing brace. Each value passes through
     * toIndentedString so that multi-line text stays indented under its field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SavedSearch {\n");
        // For example, with typeList set to t and every other field null, the output begins with
        // class SavedSearch {, then four spaces and typeList: t, then four spaces and
        // savedSearchId: null.
        sb.append("    typeList: ").append(toIndentedString(typeList)).append("\n");
        sb.append("    savedSearchId: ").append(toIndentedString(savedSearchId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    statusList: ").append(toIndentedString(statusList)).append("\n");
        sb.append("    polygon: ").append(toIndentedString(polygon)).append("\n");
        sb.append("    distanceFrom: ").append(toIndentedString(distanceFrom)).append("\n");
        sb.append("    distanceMeters: ").append(toIndentedString(distanceMeters)).append("\n");
        sb.append("    priceMin: ").append(toIndentedString(priceMin)).append("\n");
        sb.append("    priceMax: ").append(toIndentedString(priceMax)).append("\n");
        sb.append("    propTypeList: ").append(toIndentedString(propTypeList)).append("\n");
        sb.append("    bedsMin: ").append(toIndentedString(bedsMin)).append("\n");
        sb.append("    bedsMax: ").append(toIndentedString(bedsMax)).append("\n");
        sb.append("    bathsMin: ").append(toIndentedString(bathsMin)).append("\n");
        sb.append("    bathsMax: ").append(toIndentedString(bathsMax)).append("\n");
        sb.append("    parkingMin: ").append(toIndentedString(parkingMin)).append("\n");
        sb.append("    parkingMax: ").append(toIndentedString(parkingMax)).append("\n");
        sb.append("    availableWithinOption: ").append(toIndentedString(availableWithinOption)).append("\n");
        sb.append("    regionList: ").append(toIndentedString(regionList)).append("\n");
        sb.append("    suburbList: ").append(toIndentedString(suburbList)).append("\n");
        sb.append("    streetList: ").append(toIndentedString(streetList)).append("\n");
        sb.append("    schoolZoneList: ").append(toIndentedString(schoolZoneList)).append("\n");
        sb.append("    schoolZonesMatchAll: ").append(toIndentedString(schoolZonesMatchAll)).append("\n");
        sb.append("    staffIdList: ").append(toIndentedString(staffIdList)).append("\n");
        sb.append("    branchIdList: ").append(toIndentedString(branchIdList)).append("\n");
        sb.append("    mrtgSaleOnly: ").append(toIndentedString(mrtgSaleOnly)).append("\n");
        sb.append("    isFurnished: ").append(toIndentedString(isFurnished)).append("\n");
        sb.append("    petsAllowed: ").append(toIndentedString(petsAllowed)).append("\n");
        sb.append("    floorAreaSqmmin: ").append(toIndentedString(floorAreaSqmmin)).append("\n");
        sb.append("    floorAreaSqmmax: ").append(toIndentedString(floorAreaSqmmax)).append("\n");
        sb.append("    landAreaSqmmin: ").append(toIndentedString(landAreaSqmmin)).append("\n");
        sb.append("    landAreaSqmmax: ").append(toIndentedString(landAreaSqmmax)).append("\n");
        sb.append("    offeredFor: ").append(toIndentedString(offeredFor)).append("\n");
        // Free text such as adCopyText may contain newlines. toIndentedString turns a\nb into a\n
        // b, so the output shows the line adCopyText: a followed by a line of four spaces and b.
        sb.append("    adCopyText: ").append(toIndentedString(adCopyText)).append("\n");
        sb.append("    isBusiness: ").append(toIndentedString(isBusiness)).append("\n");
        sb.append("    saleDateFrom: ").append(toIndentedString(saleDateFrom)).append("\n");
        sb.append("    saleDateTo: ").append(toIndentedString(saleDateTo)).append("\n");
        sb.append("    sendOpenHomeNotifications: ").append(toIndentedString(sendOpenHomeNotifications)).append("\n");
        sb.append("    sendPropertyNotifications: ").append(toIndentedString(sendPropertyNotifications)).append("\n");
        sb.append("    propertyNotificationSchedule: ").append(toIndentedString(propertyNotificationSchedule)).append("\n");
        sb.append("    soldWithIn: ").append(toIndentedString(soldWithIn)).append("\n");
        sb.append("    daysListedFrom: ").append(toIndentedString(daysListedFrom)).append("\n");
        sb.append("    daysListedTo: ").append(toIndentedString(daysListedTo)).append("\n");
        sb.append("    landUse: ").append(toIndentedString(landUse)).append("\n");
        sb.append("    openHomeWithin: ").append(toIndentedString(openHomeWithin)).append("\n");
        // created is printed through OffsetDateTime.toString, which gives the ISO-8601 form
        // including the offset.
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    filterDesc: ").append(toIndentedString(filterDesc)).append("\n");
        sb.append("    notificationDesc: ").append(toIndentedString(notificationDesc)).append("\n");
        // No newline follows the closing brace, so the result ends without a trailing line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the literal text null instead of causing a NullPointerException on
        // o.toString().
        if (o == null) {
            return "null";
        }
        // Only \n is replaced, so a \r before it is kept. Text with CRLF line endings therefore
        // comes out as \r\n followed by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
