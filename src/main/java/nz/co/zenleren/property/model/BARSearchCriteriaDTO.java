/*
 * Holds one saved property search received as the server's SavedSearch model and exposes it
 * through the BARSearchCriteria interface. The constructor copies the raw values and keeps
 * list-like criteria as comma-separated text. The getters parse that text on each call into lists,
 * sets, enums or dates, and skip entries they cannot map. After construction, only the name, the
 * open-home flag and the notification schedule can change. Instances pass between Android
 * components as Parcelables, with writing and reading in one fixed field order, and they compare
 * by value over the raw fields.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.network.openapi.model.SavedSearch;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARUtil;

public class BARSearchCriteriaDTO implements BARSearchCriteria {
    /**
     * Field names mirror the saved search's server fields. List-like criteria such as TypeList,
     * StatusList and RegionList stay as raw comma-separated text. That raw text is what gets
     * parceled, compared and hashed, while the getters parse it.
     */
    private final Boolean IsBusiness;
    /**
     * This field is not final, and neither are SendOpenHomeNotifications and Name, because setters
     * change them after construction. Changing any of them also changes equals and hashCode, so an
     * instance should not be changed while it is held as a key in a hash-based collection.
     */
    private String PropertyNotificationSchedule;
    private final boolean SendPropertyNotifications;
    private final String SaleDateTo;
    private final Integer BathsMax;
    private final String SaleDateFrom;
    private final Boolean PetsAllowed;
    private final String OfferedFor;
    private final Integer BathsMin;
    private final Integer PriceMin;
    private final Integer PriceMax;
    private final OffsetDateTime Created;
    private final String SchoolZoneList;
    private final String PropTypeList;
    private final Integer LandAreaSQMMin;
    private final Integer FloorAreaSQMMIN;
    private final String BranchIDList;
    private final Boolean IsFurnished;
    private final String TypeList;
    private final String RegionList;
    private final String StatusList;
    private final String AdcopyText;
    private final String StreetList;
    private final Integer BedsMax;
    private final Integer FloorAreaSQMMAX;
    private boolean SendOpenHomeNotifications;
    private String Name;
    private final String StaffIDList;
    private final Integer LandAreaSQMMax;
    private final boolean MrtgSaleOnly;
    private final Integer BedsMin;
    private final String FolioId;
    private final String SuburbList;
    private final Integer AvailableWithin;
    private final String LandUse_2;
    private final String FilterDesc;

    /**
     * Filled lazily by getStatusList and returned on every later call. It is left out of the
     * parcel, equals and hashCode because it can be rebuilt from StatusList.
     */
    private List<BARApplicationHub.SalesStatus> mSalesStatusList;

    /**
     * Copies each SavedSearch value as is, with two exceptions: the three Boolean flags become
     * false when null, and the prices are converted to Integer. No parsing happens here, so badly
     * formed list text only shows up when a getter reads it.
     */
    public BARSearchCriteriaDTO(SavedSearch savedSearch) {
        IsBusiness = savedSearch.getIsBusiness();
        PropertyNotificationSchedule = savedSearch.getPropertyNotificationSchedule();
        // null is false
        SendPropertyNotifications = Boolean.TRUE.equals(savedSearch.getSendPropertyNotifications());
        SaleDateTo = savedSearch.getSaleDateTo();
        BathsMax = savedSearch.getBathsMax();
        SaleDateFrom = savedSearch.getSaleDateFrom();
        PetsAllowed = savedSearch.getPetsAllowed();
        OfferedFor = savedSearch.getOfferedFor();
        BathsMin = savedSearch.getBathsMin();
        // A null price stays null; otherwise the server value is converted with intValue().
        PriceMin = savedSearch.getPriceMin() != null ? savedSearch.getPriceMin().intValue() : null;
        PriceMax = savedSearch.getPriceMax() != null ? savedSearch.getPriceMax().intValue() : null;
        Created = savedSearch.getCreated();
        SchoolZoneList = savedSearch.getSchoolZoneList();
        PropTypeList = savedSearch.getPropTypeList();
        LandAreaSQMMin = savedSearch.getLandAreaSqmmin();
        FloorAreaSQMMIN = savedSearch.getFloorAreaSqmmin();
        BranchIDList = savedSearch.getBranchIdList();
        IsFurnished = savedSearch.getIsFurnished();
        TypeList = savedSearch.getTypeList();
        RegionList = savedSearch.getRegionList();
        StatusList = savedSearch.getStatusList();
        AdcopyText = savedSearch.getAdCopyText();
        StreetList = savedSearch.getStreetList();
        BedsMax = savedSearch.getBedsMax();
        FloorAreaSQMMAX = savedSearch.getFloorAreaSqmmax();
        // null is false
        SendOpenHomeNotifications = Boolean.TRUE.equals(savedSearch.getSendOpenHomeNotifications());
        Name = savedSearch.getName();
        StaffIDList = savedSearch.getStaffIdList();
        LandAreaSQMMax = savedSearch.getLandAreaSqmmax();
        // null is false
        MrtgSaleOnly = Boolean.TRUE.equals(savedSearch.getMrtgSaleOnly());
        BedsMin = savedSearch.getBedsMin();
        // The saved search id is what getFolioId returns.
        FolioId = savedSearch.getSavedSearchId();
        SuburbList = savedSearch.getSuburbList();
        AvailableWithin = savedSearch.getAvailableWithinOption();
        LandUse_2 = savedSearch.getLandUse();
        FilterDesc = savedSearch.getFilterDesc();
    }

    @Override
    public Boolean getBusiness() {
        return IsBusiness;
    }

    @Override
    public @Nullable
    BARUtil.EmailSubscription getPropertyNotificationSchedule() {
        // Null or empty text means no schedule. Otherwise the stored id is looked up, and it is
        // the same id that setPropertyNotificationSchedule writes.
        return TextUtils.isEmpty(PropertyNotificationSchedule) ? null : BARUtil.EmailSubscription.getById(PropertyNotificationSchedule);
    }

    @Deprecated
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

    /**
     * Unlike getSaleDateTo, which returns the raw string, this parses SaleDateFrom with the server
     * date format. Empty text gives null, and a parse failure is printed and also gives null.
     */
    public Date getSaleDateFrom() {
        Date result = null;
        if (TextUtils.isEmpty(SaleDateFrom)) {
            return null;
        } else {
            try {
                result = BARConstants.SERVER_DATE_FORMAT.parse(SaleDateFrom);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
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
        if (TextUtils.isEmpty(LandUse_2)) {
            return Collections.emptySet();
        }
        // Pieces are separated by a comma followed by at least one whitespace character, so "X, Y"
        // gives two codes while "X,Y" stays one piece. Any code for which byCode throws is
        // dropped. The LinkedHashSet keeps first-seen order and drops duplicates.
        String[] encodedLandUses = TextUtils.split(LandUse_2, ",\\s+");
        final Set<BARUtil.LandUse> result = new LinkedHashSet<>();

        for (String encodedLandUse : encodedLandUses) {
            try {
                result.add(BARUtil.LandUse.byCode(encodedLandUse));
            } catch (Exception ignored) {
                // unknown codes are skipped
            }
        }

        return result;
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
    public OffsetDateTime getCreated() {
        return Created;
    }

    @NonNull
    @Override
    public List<String> getSchoolNames() {
        if (TextUtils.isEmpty(SchoolZoneList)) {
            return Collections.emptyList();
        }
        // Splits on exactly a comma plus one space, so "A, B" yields [A, B]. The list from
        // Arrays.asList is fixed-size, so callers cannot add or remove names.
        return Arrays.asList(TextUtils.split(SchoolZoneList, ", "));
    }

    @NonNull
    @Override
    public List<BARPropertyType> getPropTypes() {
        // Returns an empty list for every instance. PropTypeList is only carried through the
        // parcel, equals and hashCode.
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public Integer getLandAreaSquareMeterMin() {
        return LandAreaSQMMin;
    }

    @Nullable
    @Override
    public Integer getFloorAreaSquareMeterMin() {
        return FloorAreaSQMMIN;
    }

    @NonNull
    @Override
    public List<Integer> getBranchIds() {
        if (TextUtils.isEmpty(BranchIDList)) {
            return Collections.emptyList();
        }
        // Each comma-separated piece goes through Integer.parseInt. A piece with spaces or
        // non-digits therefore throws NumberFormatException out of this getter instead of being
        // skipped.
        return BARArrayUtil.map(TextUtils.split(BranchIDList, ","), id -> Integer.parseInt(id));
    }

    @Nullable
    @Override
    public Boolean isFurnished() {
        return IsFurnished;
    }

    @NonNull
    @Override
    public List<BARApplicationHub.ListingType> getListingTypes() {
        if (TextUtils.isEmpty(TypeList)) {
            return Collections.emptyList();
        }

        // Walks the text one character at a time and treats every non-comma character as a
        // one-character id, so "A,B" and "AB" both give lookups for A and B. Unknown ids are
        // printed, recorded to Crashlytics and skipped, so the result can be shorter than the
        // number of ids.
        final char[] chars = TypeList.toCharArray();
        final List<BARApplicationHub.ListingType> listingTypes = new ArrayList<>(chars.length);
        for (final char c : chars) {
            if (c != ',') {
                try {
                    listingTypes.add(BARApplicationHub.ListingType.getById(String.valueOf(c)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        return listingTypes;
    }

    @Nullable
    @Override
    public BARApplicationHub.ListingType getListingType() {
        // Parses TypeList again on each call and returns only the first type, or null when none
        // parse.
        List<BARApplicationHub.ListingType> types = getListingTypes();
        if (types.size() == 0) {
            return null;
        } else {
            return types.get(0);
        }
    }

    @NonNull
    @Override
    public List<String> getRegionNames() {
        if (TextUtils.isEmpty(RegionList)) {
            return Collections.emptyList();
        }

        // Splits on a bare comma, so any space after a comma stays at the start of the next name.
        // getStreetList, getStaffIds and getSuburbNames split the same way.
        return Arrays.asList(TextUtils.split(RegionList, ","));
    }

    @NonNull
    @Override
    public List<BARApplicationHub.SalesStatus> getStatusList() {
        // Returns the cached list once one has been built. An empty StatusList is never cached and
        // returns the shared immutable empty list each time. A built list is one mutable
        // ArrayList, handed to every caller.
        if (mSalesStatusList != null) {
            return mSalesStatusList;
        }

        if (TextUtils.isEmpty(StatusList)) {
            return Collections.emptyList();
        }

        mSalesStatusList = new ArrayList<>(StatusList.length());
        // Uses the same one-character id scheme as getListingTypes. Every non-comma character is
        // looked up, and ids that fail are printed, recorded to Crashlytics and left out.
        for (int i = 0; i < StatusList.length(); ++i) {
            char c = StatusList.charAt(i);
            if (c != ',') {
                try {
                    BARApplicationHub.SalesStatus salesStatus = BARApplicationHub.SalesStatus.getById(String.valueOf(c));
                    mSalesStatusList.add(salesStatus);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        return mSalesStatusList;
    }

    @Override
    public String getAdCopyWords() {
        return AdcopyText;
    }

    @NonNull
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
    public @Nullable String getName() {
        return Name;
    }

    @NonNull
    @Override
    public List<String> getStaffIds() {
        if (TextUtils.isEmpty(StaffIDList)) {
            return Collections.emptyList();
        }

        return Arrays.asList(TextUtils.split(StaffIDList, ","));
    }

    @Nullable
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
    public @Nullable String getFolioId() {
        return FolioId;
    }

    @NonNull
    @Override
    public List<String> getSuburbNames() {
        if (TextUtils.isEmpty(SuburbList)) {
            return Collections.emptyList();
        }

        return Arrays.asList(TextUtils.split(SuburbList, ","));
    }

    @Nullable
    @Override
    public BARUtil.ListingSort getOrderBy() {
        // Fixed values, whatever was saved: results are sorted newest first here, and getAppState
        // always reports locations as specified.
        return BARUtil.ListingSort.NEWEST;
    }

    @Nullable
    @Override
    public BARListingsParamsBuilder.AppState getAppState() {
        return BARListingsParamsBuilder.AppState.LOCATIONS_SPECIFIED;
    }

    @Nullable
    @Override
    public BARUtil.DateListedPeriod getDateListedPeriod() {
        // No listed-date or sold-within period comes from the saved search, so both getters return
        // null.
        return null;
    }

    @Nullable
    @Override
    public BARUtil.SoldWithinPeriod getSoldWithinPeriod() {
        return null;
    }

    @Override
    public void setName(String name) {
        Name = name;
    }

    @Override
    public void setIsSendOpenHomeNotifications(boolean isSendOpenHomeNotifications) {
        SendOpenHomeNotifications = isSendOpenHomeNotifications;
    }

    @Override
    public void setPropertyNotificationSchedule(@Nullable BARUtil.EmailSubscription subscription) {
        // Stores only the subscription id, and getPropertyNotificationSchedule rebuilds the value
        // by lookup. Null clears it.
        if (subscription == null) {
            PropertyNotificationSchedule = null;
        } else {
            PropertyNotificationSchedule = subscription.getId();
        }
    }

    @Override
    public @Nullable BARApplicationHub.ListingFilterType getFilterType() {
        // isSold is read from the status list before the listing type is checked. Only the first
        // listing type decides the line of business. Rental and rural map directly. Residential
        // becomes SOLD when the status list contains SOLD and RESIDENTIAL otherwise, and any other
        // line of business gives null.
        final boolean isSold = this.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD);
        if (getListingType() == null) {
            return null;
        }
        final BARApplicationHub.LineOfBusiness lineOfBusiness = BARApplicationHub.LineOfBusiness.getByListingType(getListingType());
        switch (lineOfBusiness) {
            case RENTAL:
                return BARApplicationHub.ListingFilterType.RENTAL;
            case RESIDENTIAL:
                return isSold ? BARApplicationHub.ListingFilterType.SOLD : BARApplicationHub.ListingFilterType.RESIDENTIAL;
            case RURAL:
                return BARApplicationHub.ListingFilterType.RURAL;
        }

        return null;
    }

    @Override
    public String getFilterDescription() {
        return FilterDesc;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads are positional, so the write order must match the Parcel constructor field for
        // field, and a new field must sit at the same position in both. Boxed values go through
        // writeValue so that null survives. The three booleans are written as one byte each, and
        // Created is written as a Serializable.
        dest.writeValue(this.IsBusiness);
        dest.writeString(this.PropertyNotificationSchedule);
        dest.writeByte(this.SendPropertyNotifications ? (byte) 1 : (byte) 0);
        dest.writeString(this.SaleDateTo);
        dest.writeValue(this.BathsMax);
        dest.writeString(this.SaleDateFrom);
        dest.writeValue(this.PetsAllowed);
        dest.writeString(this.OfferedFor);
        dest.writeValue(this.BathsMin);
        dest.writeValue(this.PriceMin);
        dest.writeValue(this.PriceMax);
        dest.writeSerializable(this.Created);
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
        dest.writeString(this.LandUse_2);
        dest.writeString(this.FilterDesc);
    }

    protected BARSearchCriteriaDTO(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, and readByte() != 0 restores each
        // boolean. mSalesStatusList starts null and is rebuilt on the first getStatusList call.
        this.IsBusiness = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.PropertyNotificationSchedule = in.readString();
        this.SendPropertyNotifications = in.readByte() != 0;
        this.SaleDateTo = in.readString();
        this.BathsMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SaleDateFrom = in.readString();
        this.PetsAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.OfferedFor = in.readString();
        this.BathsMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PriceMin = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PriceMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Created = (OffsetDateTime) in.readSerializable();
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
        this.LandUse_2 = in.readString();
        this.FilterDesc = in.readString();
    }

    /**
     * The Android framework calls this to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<BARSearchCriteriaDTO> CREATOR = new Parcelable.Creator<BARSearchCriteriaDTO>() {
        @Override
        public BARSearchCriteriaDTO createFromParcel(Parcel source) {
            return new BARSearchCriteriaDTO(source);
        }

        @Override
        public BARSearchCriteriaDTO[] newArray(int size) {
            return new BARSearchCriteriaDTO[size];
        }
    };

    /**
     * Compares every field except the mSalesStatusList cache, which is derived from StatusList,
     * nulls included via Objects.equals. Keep it in step with hashCode when fields change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BARSearchCriteriaDTO that = (BARSearchCriteriaDTO) o;
        return SendPropertyNotifications == that.SendPropertyNotifications && SendOpenHomeNotifications == that.SendOpenHomeNotifications && MrtgSaleOnly == that.MrtgSaleOnly && Objects.equals(IsBusiness, that.IsBusiness) && Objects.equals(PropertyNotificationSchedule, that.PropertyNotificationSchedule) && Objects.equals(SaleDateTo, that.SaleDateTo) && Objects.equals(BathsMax, that.BathsMax) && Objects.equals(SaleDateFrom, that.SaleDateFrom) && Objects.equals(PetsAllowed, that.PetsAllowed) && Objects.equals(OfferedFor, that.OfferedFor) && Objects.equals(BathsMin, that.BathsMin) && Objects.equals(PriceMin, that.PriceMin) && Objects.equals(PriceMax, that.PriceMax) && Objects.equals(Created, that.Created) && Objects.equals(SchoolZoneList, that.SchoolZoneList) && Objects.equals(PropTypeList, that.PropTypeList) && Objects.equals(LandAreaSQMMin, that.LandAreaSQMMin) && Objects.equals(FloorAreaSQMMIN, that.FloorAreaSQMMIN) && Objects.equals(BranchIDList, that.BranchIDList) && Objects.equals(IsFurnished, that.IsFurnished) && Objects.equals(TypeList, that.TypeList) && Objects.equals(RegionList, that.RegionList) && Objects.equals(StatusList, that.StatusList) && Objects.equals(AdcopyText, that.AdcopyText) && Objects.equals(StreetList, that.StreetList) && Objects.equals(BedsMax, that.BedsMax) && Objects.equals(FloorAreaSQMMAX, that.FloorAreaSQMMAX) && Objects.equals(Name, that.Name) && Objects.equals(StaffIDList, that.StaffIDList) && Objects.equals(LandAreaSQMMax, that.LandAreaSQMMax) && Objects.equals(BedsMin, that.BedsMin) && Objects.equals(FolioId, that.FolioId) && Objects.equals(SuburbList, that.SuburbList) && Objects.equals(AvailableWithin, that.AvailableWithin) && Objects.equals(LandUse_2, that.LandUse_2) && Objects.equals(FilterDesc, that.FilterDesc);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(IsBusiness, PropertyNotificationSchedule, SendPropertyNotifications, SaleDateTo, BathsMax, SaleDateFrom, PetsAllowed, OfferedFor, BathsMin, PriceMin, PriceMax, Created, SchoolZoneList, PropTypeList, LandAreaSQMMin, FloorAreaSQMMIN, BranchIDList, IsFurnished, TypeList, RegionList, StatusList, AdcopyText, StreetList, BedsMax, FloorAreaSQMMAX, SendOpenHomeNotifications, Name, StaffIDList, LandAreaSQMMax, MrtgSaleOnly, BedsMin, FolioId, SuburbList, AvailableWithin, LandUse_2, FilterDesc);
    }
}
