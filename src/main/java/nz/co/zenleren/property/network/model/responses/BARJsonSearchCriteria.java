/*
 * Holds one saved property search as Gson fills it from JSON keys, and exposes it through the
 * BARSearchCriteria interface. Most list criteria arrive as single delimited strings and are split
 * again on each getter call, while listing types and sales statuses are parsed one character at a
 * time. getFilterType derives a filter category from the first parsed listing type and the status
 * list. The object travels between components as a Parcelable, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Of the raw fields, the three setters
 * change only the name, the open-home flag and the notification schedule.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.network.model.params.BARListingsParamsBuilder;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.meldavia.android.util.JSAArrayUtil;

/**
 * Field names copy the JSON keys, capitalisation included; callers should go through the getters,
 * several of which parse the raw strings rather than return them.
 */
public class BARJsonSearchCriteria implements BARSearchCriteria {
    @SerializedName("IsBusiness")
    private Boolean IsBusiness;

    /**
     * Stored as the id string of an EmailSubscription; the getter and setter convert between that
     * id and the enum.
     */
    @SerializedName("PropertyNotificationSchedule")
    private String PropertyNotificationSchedule;

    @SerializedName("SendPropertyNotifications")
    private boolean SendPropertyNotifications;

    /**
     * SaleDateTo is handed out as the raw string, unlike SaleDateFrom, which getSaleDateFrom
     * parses into a Date.
     */
    @SerializedName("SaleDateTo")
    private String SaleDateTo;

    @SerializedName("BathsMax")
    private Integer BathsMax;

    @SerializedName("SchoolZoneNames")
    private String SchoolZoneNames;

    @SerializedName("SaleDateFrom")
    private String SaleDateFrom;

    @SerializedName("PetsAllowed")
    private Boolean PetsAllowed;

    @SerializedName("OfferedFor")
    private String OfferedFor;

    @SerializedName("BathsMin")
    private Integer BathsMin;

    @SerializedName("PriceMin")
    private Integer PriceMin;

    @SerializedName("PriceMax")
    private Integer PriceMax;

    @SerializedName("Created")
    private String Created;

    @SerializedName("SchoolZoneList")
    private String SchoolZoneList;

    @SerializedName("PropTypeList")
    private String PropTypeList;

    @SerializedName("LandAreaSQMMin")
    private Integer LandAreaSQMMin;

    @SerializedName("FloorAreaSQMMIN")
    private Integer FloorAreaSQMMIN;

    @SerializedName("BranchIDList")
    private String BranchIDList;

    @SerializedName("IsFurnished")
    private Boolean IsFurnished;

    /**
     * Each character other than a comma is one listing-type id, so a value like "1,2" yields the
     * ids "1" and "2" in getListingTypes.
     */
    @SerializedName("TypeList")
    private String TypeList;

    @SerializedName("RegionList")
    private String RegionList;

    /**
     * Same one-character-per-id format as TypeList, parsed by getStatusList.
     */
    @SerializedName("StatusList")
    private String StatusList;

    @SerializedName("AdcopyText")
    private String AdcopyText;

    @SerializedName("IsRealTime")
    private boolean IsRealTime;

    @SerializedName("StreetList")
    private String StreetList;

    @SerializedName("BedsMax")
    private Integer BedsMax;

    @SerializedName("FloorAreaSQMMAX")
    private Integer FloorAreaSQMMAX;

    @SerializedName("SendOpenHomeNotifications")
    private boolean SendOpenHomeNotifications;

    @SerializedName("Name")
    private String Name;

    @SerializedName("StaffIDList")
    private String StaffIDList;

    @SerializedName("LandAreaSQMMax")
    private Integer LandAreaSQMMax;

    @SerializedName("MrtgSaleOnly")
    private boolean MrtgSaleOnly;

    @SerializedName("BedsMin")
    private Integer BedsMin;

    @SerializedName("FolioId")
    private String FolioId;

    @SerializedName("SuburbList")
    private String SuburbList;

    /**
     * The field name differs from its JSON key, so renaming the key in the annotation is what
     * changes the wire format.
     */
    @SerializedName("AvailableWithinOption")
    private Integer AvailableWithin;

    /**
     * Holds land-use codes separated by a comma plus whitespace, as split by getRuralLandUses.
     */
    @SerializedName("LandUse")
    private String landUse;

    @SerializedName("FilterDesc")
    private String FilterDesc;

    @Override
    public Boolean getBusiness() {
        return IsBusiness;
    }

    @Override
    public BARUtil.EmailSubscription getPropertyNotificationSchedule() {
        // A null or empty id means no schedule; otherwise the enum is looked up by the stored id.
        if (TextUtils.isEmpty(PropertyNotificationSchedule)) {
            return null;
        }
        return BARUtil.EmailSubscription.getById(PropertyNotificationSchedule);
    }

    public boolean isSendPropertyNotifications() {
        return SendPropertyNotifications;
    }

    public String getSaleDateTo() {
        return SaleDateTo;
    }

    @Override
    public Integer getBathsMax() {
        return BathsMax;
    }

    public String getSchoolZoneNames() {
        return SchoolZoneNames;
    }

    public Date getSaleDateFrom() {
        if (TextUtils.isEmpty(SaleDateFrom)) {
            return null;
        }
        // A string that fails to parse is printed and then treated like an absent date, so callers
        // get null in both cases.
        try {
            return BARConstants.SERVER_DATE_FORMAT.parse(SaleDateFrom);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Boolean isPetsAllowed() {
        return PetsAllowed;
    }

    @Override
    public Integer getAvailableWithin() {
        return AvailableWithin;
    }

    @Override
    public Set<BARUtil.LandUse> getRuralLandUses() {
        if (TextUtils.isEmpty(this.landUse)) {
            return Collections.emptySet();
        }
        // TextUtils.split takes a regular expression, and this one needs at least one whitespace
        // character after each comma; "a,b" is not split and reaches byCode as a single code.
        String[] split = TextUtils.split(this.landUse, ",\\s+");
        // LinkedHashSet keeps the codes in their original order and drops repeats.
        Set<BARUtil.LandUse> ruralLandUses = new LinkedHashSet<>();
        for (String landUse : split) {
            // Any exception from byCode skips just that code, so unknown codes vanish from the set
            // and the other codes are still returned.
            try {
                ruralLandUses.add(BARUtil.LandUse.byCode(landUse));
            } catch (Exception e) { /* Skip */ }
        }
        return ruralLandUses;
    }

    public String getOfferedFor() {
        return OfferedFor;
    }

    @Override
    public Integer getBathsMin() {
        return BathsMin;
    }

    @Override
    public Integer getPriceMin() {
        return PriceMin;
    }

    @Override
    public Integer getPriceMax() {
        return PriceMax;
    }

    @Override
    public String getCreated() {
        return Created;
    }

    @Override
    public List<String> getSchoolNames() {
        if (TextUtils.isEmpty(SchoolZoneNames)) {
            return Collections.emptyList();
        }
        // School names are split on a comma followed by exactly one space, not on a bare comma as
        // the other lists are. Arrays.asList gives a fixed-size list, so callers cannot add to it.
        return Arrays.asList(TextUtils.split(SchoolZoneNames, ", "));
    }

    @Override
    public List<BARPropertyType> getPropTypes() {
        // Always empty: PropTypeList is read and parcelled but never parsed here.
        return Collections.emptyList();
    }

    @Override
    public Integer getLandAreaSquareMeterMin() {
        return LandAreaSQMMin;
    }

    @Override
    public Integer getFloorAreaSquareMeterMin() {
        return FloorAreaSQMMIN;
    }

    @Override
    public List<Integer> getBranchIds() {
        if (TextUtils.isEmpty(BranchIDList)) {
            return Collections.emptyList();
        }
        // Entries are split on a bare comma and passed to Integer.parseInt, which throws
        // NumberFormatException on any entry that is not a plain integer; "1, 2" fails on " 2".
        // Nothing here catches it.
        List<Integer> branchIds = JSAArrayUtil.map(TextUtils.split(BranchIDList, ","), new JSAArrayUtil.MapFunction<String, Integer>() {
            @Override
            public Integer map(String element) {
                return Integer.parseInt(element);
            }
        });
        return branchIds;
    }

    @Override
    public Boolean isFurnished() {
        return IsFurnished;
    }

    @Override
    public List<BARApplicationHub.ListingType> getListingTypes() {
        if (TextUtils.isEmpty(TypeList)) {
            return Collections.emptyList();
        }
        // Each character is looked up on its own, so only single-character ids work. Any character
        // other than a comma, including a space, is treated as an id. The array length is an upper
        // bound for the list's capacity.
        char[] typeListList = TypeList.toCharArray();
        List<BARApplicationHub.ListingType> listingTypes = new ArrayList<>(typeListList.length);
        for (char typeList : typeListList) {
            if (typeList == ',') {
                continue;
            }
            // An id the enum rejects is printed, recorded to Crashlytics and skipped, so one bad
            // id does not drop the rest.
            try {
                listingTypes.add(BARApplicationHub.ListingType.getById(String.valueOf(typeList)));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return listingTypes;
    }

    @Override
    public BARApplicationHub.ListingType getListingType() {
        // Reparses TypeList on every call and takes only the first type; no types gives null.
        List<BARApplicationHub.ListingType> listingTypes = getListingTypes();
        if (listingTypes.size() == 0) {
            return null;
        }
        return listingTypes.get(0);
    }

    @Override
    public List<String> getRegionNames() {
        if (TextUtils.isEmpty(RegionList)) {
            return Collections.emptyList();
        }
        // Split on a bare comma, so any spaces around names stay in the strings.
        return Arrays.asList(TextUtils.split(RegionList, ","));
    }

    /**
     * Cache for getStatusList, filled on the first call that finds a non-empty StatusList. It is
     * not parcelled, so a copy read back from a Parcel rebuilds it on first use.
     */
    private List<BARApplicationHub.SalesStatus> mSalesStatusList;

    @Override
    public List<BARApplicationHub.SalesStatus> getStatusList() {
        // Once built, the same mutable list instance is returned on every call, so changes a
        // caller makes to it persist in the cache.
        if (mSalesStatusList != null) {
            return mSalesStatusList;
        }
        // An empty StatusList leaves the cache unset, so each call checks the string again.
        if (TextUtils.isEmpty(StatusList)) {
            return Collections.emptyList();
        }
        mSalesStatusList = new ArrayList<>(StatusList.length());
        for (int i = 0; i < StatusList.length(); i++) {
            char statusId = StatusList.charAt(i);
            if (statusId == ',') {
                continue;
            }
            // Unknown status ids are printed, recorded to Crashlytics and skipped, as in
            // getListingTypes.
            try {
                BARApplicationHub.SalesStatus salesStatus = BARApplicationHub.SalesStatus.getById(String.valueOf(statusId));
                mSalesStatusList.add(salesStatus);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return mSalesStatusList;
    }

    @Override
    public String getAdCopyWords() {
        return AdcopyText;
    }

    public boolean isRealTime() {
        return IsRealTime;
    }

    @Override
    public List<String> getStreetList() {
        if (TextUtils.isEmpty(StreetList)) {
            return Collections.emptyList();
        }
        return Arrays.asList(TextUtils.split(StreetList, ","));
    }

    @Override
    public Integer getBedsMax() {
        return BedsMax;
    }

    @Override
    public Integer getFloorAreaSquareMeterMax() {
        return FloorAreaSQMMAX;
    }

    @Override
    public boolean isSendOpenHomeNotifications() {
        return SendOpenHomeNotifications;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public List<String> getStaffIds() {
        if (TextUtils.isEmpty(StaffIDList)) {
            return Collections.emptyList();
        }
        return Arrays.asList(TextUtils.split(StaffIDList, ","));
    }

    @Override
    public Integer getLandAreaSquareMeterMax() {
        return LandAreaSQMMax;
    }

    @Override
    public boolean isMortgageSaleOnly() {
        return MrtgSaleOnly;
    }

    @Override
    public Integer getBedsMin() {
        return BedsMin;
    }

    @Override
    public String getFolioId() {
        return FolioId;
    }

    @Override
    public List<String> getSuburbNames() {
        if (TextUtils.isEmpty(SuburbList)) {
            return Collections.emptyList();
        }
        return Arrays.asList(TextUtils.split(SuburbList, ","));
    }

    /**
     * Fixed value, whatever the stored fields hold.
     */
    @Override
    public BARUtil.ListingSort getOrderBy() {
        return BARUtil.ListingSort.FEATURED;
    }

    @Override
    public BARListingsParamsBuilder.AppState getAppState() {
        // Fixed value, whatever the stored fields hold.
        return BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED;
    }

    @Override
    public void setName(String name) {
        this.Name = name;
    }

    @Override
    public void setIsSendOpenHomeNotifications(boolean send) {
        this.SendOpenHomeNotifications = send;
    }

    @Override
    public void setPropertyNotificationSchedule(BARUtil.EmailSubscription emailSubscription) {
        // Storing null makes the getter return null again, because TextUtils.isEmpty treats null
        // as empty.
        if (emailSubscription == null) {
            this.PropertyNotificationSchedule = null;
        } else {
            this.PropertyNotificationSchedule = emailSubscription.getId();
        }
    }

    @Override
    public BARApplicationHub.ListingFilterType getFilterType() {
        // Evaluated before the null check, so it may build the status cache even when null is then
        // returned.
        boolean soldFilter = getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);
        if (getListingType() == null) {
            return null;
        }
        // getListingType reparses TypeList, so the type list is parsed twice in this method.
        BARApplicationHub.LineOfBusiness lineOfBusiness = BARApplicationHub.LineOfBusiness.getByListingType(getListingType());

        switch (lineOfBusiness) {
            case RURAL:
                return BARApplicationHub.ListingFilterType.RURAL;
            case RENTAL:
                return BARApplicationHub.ListingFilterType.RENTAL;
            // Only the residential line looks at status: a first type on the residential line with
            // SOLD among the statuses gives SOLD, while a rental type gives RENTAL even with SOLD
            // present.
            case RESIDENTIAL:
                if (soldFilter) {
                    return BARApplicationHub.ListingFilterType.SOLD;
                } else {
                    return BARApplicationHub.ListingFilterType.RESIDENTIAL;
                }
            default:
                return null;
        }
    }

    @Override
    public BARUtil.SoldWithinPeriod getSoldWithinPeriod() {
        // There is no backing field, so this is always null.
        return null;
    }

    @Override
    public BARUtil.DateListedPeriod getDateListedPeriod() {
        // There is no backing field, so this is always null.
        return null;
    }

    @Override
    public String getFilterDescription() {
        return FilterDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read the fields in exactly this order. Boolean and Integer
        // fields go through writeValue so that null survives. Primitive booleans are written as a
        // single byte of 1 or 0.
        dest.writeValue(this.IsBusiness);
        dest.writeString(this.PropertyNotificationSchedule);
        dest.writeByte(this.SendPropertyNotifications ? (byte) 1 : (byte) 0);
        dest.writeString(this.SaleDateTo);
        dest.writeValue(this.BathsMax);
        dest.writeString(this.SchoolZoneNames);
        dest.writeString(this.SaleDateFrom);
        dest.writeValue(this.PetsAllowed);
        dest.writeString(this.OfferedFor);
        dest.writeValue(this.BathsMin);
        dest.writeValue(this.PriceMin);
        dest.writeValue(this.PriceMax);
        dest.writeString(this.Created);
        dest.writeString(this.SchoolZoneList);
        dest.writeString(this.PropTypeList);
        dest.writeValue(this.LandAreaSQMMin);
        dest.writeValue(this.FloorAreaSQMMIN);
        dest.writeString(this.BranchIDList);
        dest.writeValue(this.IsFurnished);
        dest.writeString(this.TypeList);
        dest.writeString(this.RegionList);
        dest.writeString(this.StatusList);
        dest.writeString(this.AdcopyText);
        dest.writeByte(this.IsRealTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.StreetList);
        dest.writeValue(this.BedsMax);
        dest.writeValue(this.FloorAreaSQMMAX);
        dest.writeByte(this.SendOpenHomeNotifications ? (byte) 1 : (byte) 0);
        dest.writeString(this.Name);
        dest.writeString(this.StaffIDList);
        dest.writeValue(this.LandAreaSQMMax);
        dest.writeByte(this.MrtgSaleOnly ? (byte) 1 : (byte) 0);
        dest.writeValue(this.BedsMin);
        dest.writeString(this.FolioId);
        dest.writeString(this.SuburbList);
        dest.writeValue(this.AvailableWithin);
        dest.writeString(this.landUse);
        dest.writeString(this.FilterDesc);
    }

    public BARJsonSearchCriteria() {
    }

    protected BARJsonSearchCriteria(Parcel in) {
        // readValue returns Object, so each value is cast back to its boxed type; a null that was
        // written comes back as null.
        this.IsBusiness = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.PropertyNotificationSchedule = in.readString();
        // Any byte other than zero reads back as true, matching the 1 or 0 written above.
        this.SendPropertyNotifications = in.readByte() != 0;
        this.SaleDateTo = in.readString();
        this.BathsMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SchoolZoneNames = in.readString();
        this.SaleDateFrom = in.readString();
        this.PetsAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.OfferedFor = in.readString();
        this.BathsMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PriceMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PriceMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Created = in.readString();
        this.SchoolZoneList = in.readString();
        this.PropTypeList = in.readString();
        this.LandAreaSQMMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.FloorAreaSQMMIN = (Integer) in.readValue(Integer.class.getClassLoader());
        this.BranchIDList = in.readString();
        this.IsFurnished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.TypeList = in.readString();
        this.RegionList = in.readString();
        this.StatusList = in.readString();
        this.AdcopyText = in.readString();
        this.IsRealTime = in.readByte() != 0;
        this.StreetList = in.readString();
        this.BedsMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.FloorAreaSQMMAX = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SendOpenHomeNotifications = in.readByte() != 0;
        this.Name = in.readString();
        this.StaffIDList = in.readString();
        this.LandAreaSQMMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.MrtgSaleOnly = in.readByte() != 0;
        this.BedsMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.FolioId = in.readString();
        this.SuburbList = in.readString();
        this.AvailableWithin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.landUse = in.readString();
        this.FilterDesc = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, which passes each Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<BARJsonSearchCriteria> CREATOR = new Parcelable.Creator<BARJsonSearchCriteria>() {
        @Override
        public BARJsonSearchCriteria createFromParcel(Parcel source) {
            return new BARJsonSearchCriteria(source);
        }

        @Override
        public BARJsonSearchCriteria[] newArray(int size) {
            return new BARJsonSearchCriteria[size];
        }
    };
}
