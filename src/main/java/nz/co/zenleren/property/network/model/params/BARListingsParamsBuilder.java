package nz.co.zenleren.property.network.model.params;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import nz.co.zenleren.property.core.BARConstants;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.network.model.responses.BARLocation;
import nz.co.zenleren.property.network.model.responses.BARPropertyType;
import nz.co.zenleren.property.network.model.responses.BARRegion;
import nz.co.zenleren.property.network.model.responses.BARSuburb;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.meldavia.android.util.JSAArrayUtil;
import nz.co.meldavia.android.util.JSAObjectUtil;

/**
 * Mutable, serializable holder of listing search criteria. Changes go through onPropertyChange so
 * the listener can rerun the search. build() takes a snapshot filtered to what the current listing
 * type supports.
 */
public class BARListingsParamsBuilder implements Serializable
{
    public interface OnPropertyChangeListener
    {
        void onPropertyChange();
    }

    /**
     * Most fields use default Java serialization, so keep this value across compatible field
     * changes. Changing it makes previously serialized builders fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1854416727015919613L;
    /**
     * Insertion-ordered sets drop duplicates but keep the order values were added, which the
     * getters preserve when copying to lists.
     */
    private final LinkedHashSet<BARApplicationHub.SalesStatus> mStatusList = new LinkedHashSet<>();
    private final LinkedHashSet<BARRegion> mRegionList = new LinkedHashSet<>();
    private final LinkedHashSet<BARSuburb> mSuburbList = new LinkedHashSet<>();
    private final LinkedHashSet<String> mStreetList = new LinkedHashSet<>();
    private final LinkedHashSet<BARSchool> mSchoolZoneList = new LinkedHashSet<>();
    private final LinkedHashSet<BARListingsParams.SearchOptions> mSearchOptions = new LinkedHashSet<>();
    private final LinkedHashSet<String> mStaffIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> mBranchIds = new LinkedHashSet<>();
    /**
     * In practice this holds one value: setListingType keeps exactly one entry, and the first
     * entry is treated as the current type.
     */
    private final LinkedHashSet<BARApplicationHub.ListingType> mListingTypes = new LinkedHashSet<>();
    private final LinkedHashSet<BARUtil.SearchFilter> mSearchFilters = new LinkedHashSet<>();
    private final LinkedHashSet<String> mApiRefList = new LinkedHashSet<>();
    private LinkedHashSet<BARUtil.LandUse> mLandUses = new LinkedHashSet<>();
    private LinkedHashMap<BARApplicationHub.ListingFilterType, List<BARPropertyType>> mPropTypeMap = new LinkedHashMap<>();
    private BARPolygon mBounds;
    private Integer mPriceMin;
    private Integer mPriceMax;
    private Integer mWeeklyRentMin;
    private Integer mWeeklyRentMax;
    private Integer mBedsMin;
    private Integer mBedsMax;
    private Integer mBathsMin;
    private Integer mBathsMax;
    private Integer mOpenHomeWithin;
    private Integer mAvailableWithin;
    private Boolean mMortgageSaleOnly;
    private Boolean mFurnished;
    private Boolean mPetsAllowed;
    private Integer mFloorAreaSquareMeterMin;
    private Integer mFloorAreaSquareMeterMax;
    private Integer mLandAreaSquareMeterMin;
    private Integer mLandAreaSquareMeterMax;
    private Boolean mBusiness;
    private String mOfferedFor;
    private String mAdCopyWords;
    private Boolean mExcludeNoLocation;
    private Date mSaleDateFrom;
    private Date mSaleDateTo;
    private BARUtil.SoldWithinPeriod mSoldWithinPeriod;
    private BARUtil.DateListedPeriod mDateListedPeriod;
    /**
     * LatLng is written and read by hand in writeObject and readObject, which is why this field is
     * transient.
     */
    private transient LatLng mUserLocation;
    private BARUtil.ListingSort mOrderBy = BARUtil.ListingSort.NEARBY;
    private AppState mAppState = AppState.NO_LOCATION;
    /**
     * This is transient, so a deserialized builder has no listener until
     * setOnPropertyChangeListener is called. Until then, changes are not reported.
     */
    private transient OnPropertyChangeListener mOnPropertyChangeListener;

    /**
     * FOLLOW is only entered through turnOnFollowMode, and MAP_AREA is also set directly by
     * setMapAreaMode. Every other state comes from updateAppState, which never yields FOLLOW, so
     * any setter that recomputes the state leaves follow mode.
     */
    public enum AppState
    {
        /**
         * FOLLOW includes the user location and has no bounds
         */
        FOLLOW,
        /**
         * NEARBY includes the user location and has no bounds
         */
        NEARBY,
        /**
         * MAP_AREA does not include the user location and there are no locations specified other than bounds
         */
        MAP_AREA,
        /**
         * LOCATIONS_SPECIFIED means that an explicit location search has been entered
         */
        LOCATIONS_SPECIFIED,
        /**
         * NO_LOCATION means that there is no user location
         */
        NO_LOCATION
    }

    /**
     * updateAppState runs while no locations or bounds exist, so a new builder starts in
     * NO_LOCATION with the fallback user location and NEARBY sort. The default search filters are
     * added afterwards and do not trigger another recomputation.
     */
    public BARListingsParamsBuilder(OnPropertyChangeListener onPropertyChangeListener)
    {
        mOnPropertyChangeListener = onPropertyChangeListener;
        updateAppState();
        mSearchFilters.addAll(BARUtil.getDefaultSearchFilters());
    }

    public void setOnPropertyChangeListener(OnPropertyChangeListener onPropertyChangeListener)
    {
        mOnPropertyChangeListener = onPropertyChangeListener;
    }

    /**
     * Each call produces a new snapshot; later builder changes do not affect params already built.
     */
    public BARListingsParams build()
    {
        return new ListingParams(this);
    }

    /**
     * Set the API reference list
     *
     * @param apiRefList list of API references
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setApiRefList(List<String> apiRefList)
    {
        mApiRefList.clear();
        if (apiRefList != null) {
            mApiRefList.addAll(apiRefList);
        }
        return onPropertyChange();
    }

    /**
     * Set the sales status's list
     *
     * @param statusList list of status's
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setStatusList(List<BARApplicationHub.SalesStatus> statusList)
    {
        mStatusList.clear();
        if (statusList != null) {
            mStatusList.addAll(statusList);
        }
        return onPropertyChange();
    }

    /**
     * Set the bounds of the location search
     *
     * @param bounds bounding box
     * @param notify should the on property change listener be notified
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBounds(BARPolygon bounds, boolean notify)
    {
        // LOCATION_FLAG_ONLY always accompanies bounds. If regions, suburbs or school zones still
        // count as specified, the state stays LOCATIONS_SPECIFIED even with bounds set. Pass
        // notify false to store bounds without a listener callback.
        mBounds = bounds;
        // Search within the bounds only
        mSearchOptions.add(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateAppState();
        if (notify) {
            return onPropertyChange();
        } else {
            return this;
        }
    }

    /**
     * Clear the bounds of the location search
     *
     * @return the builder
     */
    public BARListingsParamsBuilder clearBounds()
    {
        // The listener is notified even when no bounds were set.
        mBounds = null;
        mSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Set the minimum price
     *
     * @param priceMin minimum price
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setPriceMin(Integer priceMin)
    {
        // The equality guard skips the listener when the value is unchanged, null to null
        // included, so repeated UI updates do not rerun the search. The other guarded setters
        // follow the same pattern.
        if (JSAObjectUtil.equals(mPriceMin, priceMin)) {
            return this;
        }

        mPriceMin = priceMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum price
     *
     * @param priceMax maximum price
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setPriceMax(Integer priceMax)
    {
        if (JSAObjectUtil.equals(mPriceMax, priceMax)) {
            return this;
        }

        mPriceMax = priceMax;
        return onPropertyChange();
    }

    /**
     * Set the minimum weekly rent
     *
     * @param weeklyRentMin minimum weekly rent
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setWeeklyRentMin(Integer weeklyRentMin)
    {
        if (JSAObjectUtil.equals(mWeeklyRentMin, weeklyRentMin)) {
            return this;
        }

        mWeeklyRentMin = weeklyRentMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum weekly rent
     *
     * @param weeklyRentMax maximum weekly rent
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setWeeklyRentMax(Integer weeklyRentMax)
    {
        if (JSAObjectUtil.equals(mWeeklyRentMax, weeklyRentMax)) {
            return this;
        }

        mWeeklyRentMax = weeklyRentMax;
        return onPropertyChange();
    }

    /**
     * Set the property type list for a particular type of listing
     *
     * @param listingFilterType which type of listing to set the property types for
     * @param propTypeList      property type list
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setPropTypeList(BARApplicationHub.ListingFilterType listingFilterType, List<BARPropertyType> propTypeList)
    {
        if (mPropTypeMap == null) {
            mPropTypeMap = new LinkedHashMap<>();
        }

        // Entries are keyed per filter type, so selections for other listing types are kept. A
        // null list removes only this type's entry.
        mPropTypeMap.remove(listingFilterType);
        if (propTypeList != null) {
            mPropTypeMap.put(listingFilterType, propTypeList);
        }
        return onPropertyChange();
    }

    /**
     * Set the minimum bedroom count
     *
     * @param bedsMin minimum beds
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBedsMin(Integer bedsMin)
    {
        if (JSAObjectUtil.equals(mBedsMin, bedsMin)) {
            return this;
        }

        mBedsMin = bedsMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum bedroom count
     *
     * @param bedsMax maximum beds
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBedsMax(Integer bedsMax)
    {
        if (JSAObjectUtil.equals(mBedsMax, bedsMax)) {
            return this;
        }

        mBedsMax = bedsMax;
        return onPropertyChange();
    }

    /**
     * Set the minimum bathroom count
     *
     * @param bathsMin minimum baths
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBathsMin(Integer bathsMin)
    {
        if (JSAObjectUtil.equals(mBathsMin, bathsMin)) {
            return this;
        }

        mBathsMin = bathsMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum bathroom count
     *
     * @param bathsMax maximum baths
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBathsMax(Integer bathsMax)
    {
        if (JSAObjectUtil.equals(mBathsMax, bathsMax)) {
            return this;
        }

        mBathsMax = bathsMax;
        return onPropertyChange();
    }

    /**
     * Set the region list (clears any set suburbs list)
     *
     * @param regionList region list
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setRegionList(List<? extends BARRegion> regionList)
    {
        // Regions and suburbs are mutually exclusive; setting one list empties the other.
        mRegionList.clear();
        if (regionList != null) {
            mRegionList.addAll(regionList);
        }
        mSuburbList.clear();

        // When nothing counts as a specified location any more, the bounds are dropped too. The
        // state then falls back to NEARBY or NO_LOCATION rather than MAP_AREA.
        if (!hasSpecifiedLocations()) {
            mBounds = null;
        }

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Add a single region
     *
     * @return the builder
     */
    public BARListingsParamsBuilder addRegion(BARRegion region)
    {
        // Unlike setRegionList, this never drops the bounds.
        mRegionList.add(region);
        mSuburbList.clear();

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Set the suburb list (clears any set region list)
     *
     * @param suburbList suburb list
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setSuburbList(List<? extends BARSuburb> suburbList)
    {
        mSuburbList.clear();
        if (suburbList != null) {
            mSuburbList.addAll(suburbList);
        }
        mRegionList.clear();

        if (!hasSpecifiedLocations()) {
            mBounds = null;
        }

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Add a single suburb
     *
     * @return the builder
     */
    public BARListingsParamsBuilder addSuburb(BARSuburb suburb)
    {
        mSuburbList.add(suburb);
        mRegionList.clear();

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Set the street name list
     *
     * @param streetList street name list
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setStreetList(List<String> streetList)
    {
        mStreetList.clear();
        if (streetList != null) {
            mStreetList.addAll(streetList);
        }
        return onPropertyChange();
    }

    /**
     * Set the additional school zone list
     *
     * @param schoolZoneList additional school zone list
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setSchoolZoneList(List<? extends BARSchool> schoolZoneList)
    {
        mSchoolZoneList.clear();
        if (schoolZoneList != null) {
            mSchoolZoneList.addAll(schoolZoneList);
        }

        // The same bound-dropping rule as for regions applies. School zones do not clear the
        // region or suburb lists.
        if (!hasSpecifiedLocations()) {
            mBounds = null;
        }

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Add a single additional school zone
     *
     * @param schoolZone additional school zone
     *
     * @return the builder
     */
    public BARListingsParamsBuilder addSchoolZone(BARSchool schoolZone)
    {
        mSchoolZoneList.add(schoolZone);
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Set the search options
     *
     * @param searchOptions search options
     *
     * @return builder
     */
    public BARListingsParamsBuilder setSearchOptions(List<BARListingsParams.SearchOptions> searchOptions)
    {
        // A null list and an empty current set are treated as equal. The comparison ignores order
        // and duplicates, so [A, B] against a current {B, A} does not notify.
        if (searchOptions == null && mSearchOptions.isEmpty()) {
            // If they are both empty do nothing
            return this;

        }
        if (searchOptions != null && mSearchOptions.containsAll(searchOptions) && searchOptions.containsAll(mSearchOptions)) {
            // If these params already contain these search options do nothing
            return this;
        }
        mSearchOptions.clear();
        if (searchOptions != null) {
            mSearchOptions.addAll(searchOptions);
        }
        return onPropertyChange();
    }

    /**
     * Set the staff IDs
     *
     * @param staffIds staff ID's
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setStaffIds(List<String> staffIds)
    {
        mStaffIds.clear();
        if (staffIds != null) {
            mStaffIds.addAll(staffIds);
        }
        return onPropertyChange();
    }

    /**
     * Set the branch IDs
     *
     * @param branchIds branch ID's
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBranchIds(List<Integer> branchIds)
    {
        mBranchIds.clear();
        if (branchIds != null) {
            mBranchIds.addAll(branchIds);
        }
        return onPropertyChange();
    }

    /**
     * Set the open home within value
     *
     * @param openHomeWithin the open home within value
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setOpenHomeWithin(Integer openHomeWithin)
    {
        mOpenHomeWithin = openHomeWithin;
        return onPropertyChange();
    }

    /**
     * Set whether mortgage only sales should be applied
     *
     * @param mortgageSaleOnly mortgage sale only
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setMortgageSaleOnly(boolean mortgageSaleOnly)
    {
        // The first call always notifies, because null differs from both true and false.
        if (mMortgageSaleOnly != null && mMortgageSaleOnly == mortgageSaleOnly) {
            return this;
        }

        mMortgageSaleOnly = mortgageSaleOnly;
        return onPropertyChange();
    }

    /**
     * Set whether furnished properties should be included in results
     *
     * @param furnished whether furnished listings should be applied
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setFurnished(Boolean furnished)
    {
        mFurnished = furnished;
        return onPropertyChange();
    }

    /**
     * Set whether only properties where pets are allowed should be returned in results
     *
     * @param petsAllowed whether pets allowed listings should be applied
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setPetsAllowed(Boolean petsAllowed)
    {
        mPetsAllowed = petsAllowed;
        return onPropertyChange();
    }

    /**
     * Set the minimum available within days before today
     *
     * @param availableWithin minimum available within days before today
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setAvailableWithin(Integer availableWithin)
    {
        mAvailableWithin = availableWithin;
        return onPropertyChange();
    }

    /**
     * Set the rural land uses
     *
     * @param landUses rural land uses
     */
    public void setLandUses(Set<? extends BARUtil.LandUse> landUses)
    {
        // This setter does not notify the listener; the new land uses only take effect in the next
        // build.
        if (mLandUses == null) {
            mLandUses = new LinkedHashSet<>();
        }

        mLandUses.clear();
        if (landUses != null) {
            mLandUses.addAll(landUses);
        }
    }

    /**
     * Set the business listing
     *
     * @param business business listing
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setBusiness(Boolean business)
    {
        mBusiness = business;
        return onPropertyChange();
    }

    /**
     * Set the minimum floor area in square metres
     *
     * @param floorAreaSquareMeterMin minimum floor area in square metres
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setFloorAreaSquareMeterMin(Integer floorAreaSquareMeterMin)
    {
        mFloorAreaSquareMeterMin = floorAreaSquareMeterMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum floor area in square metres
     *
     * @param floorAreaSquareMeterMax maximum floor area in square metres
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setFloorAreaSquareMeterMax(Integer floorAreaSquareMeterMax)
    {
        mFloorAreaSquareMeterMax = floorAreaSquareMeterMax;
        return onPropertyChange();
    }

    /**
     * Set the minimum land area in square metres
     *
     * @param landAreaSquareMeterMin minimum land area in square metres
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setLandAreaSquareMeterMin(Integer landAreaSquareMeterMin)
    {
        if (JSAObjectUtil.equals(mLandAreaSquareMeterMin, landAreaSquareMeterMin)) {
            return this;
        }

        mLandAreaSquareMeterMin = landAreaSquareMeterMin;
        return onPropertyChange();
    }

    /**
     * Set the maximum land area in square metres
     *
     * @param landAreaSquareMeterMax maximum land area in square metres
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setLandAreaSquareMeterMax(Integer landAreaSquareMeterMax)
    {
        if (JSAObjectUtil.equals(mLandAreaSquareMeterMax, landAreaSquareMeterMax)) {
            return this;
        }

        mLandAreaSquareMeterMax = landAreaSquareMeterMax;
        return onPropertyChange();
    }

    /**
     * Set the offered for
     *
     * @param offeredFor the offered for string
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setOfferedFor(String offeredFor)
    {
        mOfferedFor = offeredFor;
        return onPropertyChange();
    }

    /**
     * Set the free text search
     *
     * @param adCopyWords the free text search words
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setAdCopyWords(String adCopyWords)
    {
        if (JSAObjectUtil.equals(mAdCopyWords, adCopyWords)) {
            return this;
        }

        mAdCopyWords = adCopyWords;
        return onPropertyChange();
    }

    /**
     * Set whether to exclude sales without a location
     *
     * @param bool set whether to exclude sales without a location
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setExcludeNoLocation(Boolean bool)
    {
        mExcludeNoLocation = bool;
        return onPropertyChange();
    }

    /**
     * This sets the 'listing type' in single mode (the prefered usage)
     *
     * @param type the listing type, RESIDENTIAL, RENTAL etc
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setListingType(BARApplicationHub.ListingType type)
    {
        // The first entry of the ordered set is the current type. With none set, only a null type
        // returns early, so the first real call always proceeds.
        ArrayList<BARApplicationHub.ListingType> types = new ArrayList<>(mListingTypes);

        BARApplicationHub.ListingType oldType = null;
        if (!types.isEmpty()) {
            oldType = types.get(0);
        }

        if (oldType == type) {
            return this;
        }

        // Switching into or out of INDUSTRY resets the status list and empties suburbs, regions
        // and school zones. Each of these setters notifies on its own, so the listener can fire
        // several times for one switch, and they run while the old listing type is still set.
        if (oldType == BARApplicationHub.ListingType.INDUSTRY || type == BARApplicationHub.ListingType.INDUSTRY) {
            setStatusList(Collections.singletonList(BARConstants.DEFAULT_SALES_STATUS));
            setSuburbList(null);
            setRegionList(null);
            setSchoolZoneList(null);
        }

        // The state is recomputed after the type changes because school zones do not count as
        // locations for RURAL. Moving to RURAL with only school zones set leaves
        // LOCATIONS_SPECIFIED.
        mListingTypes.clear();
        mListingTypes.add(type);

        updateAppState();
        return onPropertyChange();
    }

    /**
     * This sets the 'listing type' in multiple mode
     * <p/>
     * Sets the listing types
     *
     * @param types list of listing types
     *
     * @return the builder
     */
    @Deprecated
    public BARListingsParamsBuilder setListingTypes(List<BARApplicationHub.ListingType> types)
    {
        // Replaces all types without the INDUSTRY resets or the state recomputation done by
        // setListingType. types must not be null.
        mListingTypes.clear();
        mListingTypes.addAll(types);
        return onPropertyChange();
    }

    /**
     * Set the sold within period
     *
     * @param period the sold within period
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setSoldWithinPeriod(BARUtil.SoldWithinPeriod period)
    {
        mSoldWithinPeriod = period;
        return onPropertyChange();
    }

    /**
     * Set the date listed period
     *
     * @param period the type of period
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setDateListedPeriod(BARUtil.DateListedPeriod period)
    {
        mDateListedPeriod = period;
        return onPropertyChange();
    }

    /**
     * Set sale date from
     *
     * @param saleDateFrom sale date from
     *
     * @return the builder
     */
    @Deprecated
    public BARListingsParamsBuilder setSaleDateFrom(Date saleDateFrom)
    {
        mSaleDateFrom = saleDateFrom;
        return onPropertyChange();
    }

    /**
     * Set sale date to
     *
     * @param saleDateTo sale date to
     *
     * @return the builder
     */
    @Deprecated
    public BARListingsParamsBuilder setSaleDateTo(Date saleDateTo)
    {
        mSaleDateTo = saleDateTo;
        return onPropertyChange();
    }

    /**
     * Removes a location when suburb/region tapped
     *
     * @param location the location to remove
     *
     * @return the builder
     */
    public BARListingsParamsBuilder removeLocation(BARLocation location)
    {
        // The listener is notified in every case, even when the location was absent or is neither
        // a suburb nor a region.
        if (location instanceof BARSuburb) {
            mSuburbList.remove(location);

            updateAppState();
        } else if (location instanceof BARRegion) {
            mRegionList.remove(location);

            updateAppState();
        }

        // Skip if its not the correct type
        return onPropertyChange();
    }

    /**
     * What counts as a location depends on the active search filters. Suburbs and regions count
     * only with SUBURBS, and school zones only with SCHOOL_ZONES and a non-RURAL listing type.
     * This is why changing filters or the listing type recomputes the state.
     */
    public boolean hasSpecifiedLocations()
    {
        boolean hasLocations = false;
        if (mSearchFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
            hasLocations |= !mSuburbList.isEmpty() || !mRegionList.isEmpty();
        }
        if (!mListingTypes.contains(BARApplicationHub.ListingType.RURAL) && mSearchFilters.contains(BARUtil.SearchFilter.SCHOOL_ZONES)) {
            hasLocations |= !mSchoolZoneList.isEmpty();
        }
        return hasLocations;
    }

    /**
     * Checks the params builder's set location list to determine if it contains the specified location
     *
     * @param location location to check for
     *
     * @return true if location is in builder's set location list
     */
    public boolean hasLocation(BARLocation location)
    {
        if (location instanceof BARSuburb) {
            return mSuburbList.contains(location);
        } else if (location instanceof BARRegion) {
            return mRegionList.contains(location);
        }
        // Skip if its not the correct type
        return false;
    }

    /**
     * Sets the user location for distance calculation & sorting by distance
     *
     * @param userLocation user location for distance calculation
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setUserLocation(LatLng userLocation)
    {
        // Check user is in NZ, if a user location is provided
        if (userLocation != null && !BARMapUtil.userInNZ(userLocation)) {
            // Don't add the user location and stay at previous location
        } else if (mUserLocation == null || mUserLocation.equals(BARConstants.FERRY_BUILDING_LOCATION) || (userLocation != null && SphericalUtil.computeDistanceBetween(mUserLocation, userLocation) > 500.0)) {
            // This branch runs when there is no real location yet (null or the fallback) or the
            // new one is more than 500 m from the stored one. Only then is the state recomputed
            // and the listener told. A fix 300 m away is stored silently below, while one 600 m
            // away triggers a new search. A location outside NZ leaves the stored one unchanged.
            mUserLocation = userLocation;
            updateAppState();
            return onPropertyChange();
        } else {
            // Moves of 500 m or less, and a null, are stored without recomputing the state or
            // notifying.
            mUserLocation = userLocation;
        }
        return this;
    }

    /**
     * Switches to map area mode. Changes the bounds and turns on the flag only option.
     *
     * @param bounds The bounding box that the map shows
     *
     * @return builder
     */
    public BARListingsParamsBuilder setMapAreaMode(BARPolygon bounds)
    {
        // Get the old app state for comparison later
        AppState oldAppState = mAppState;
        // App state is MapArea
        mAppState = AppState.MAP_AREA;
        // Set the new bounds of the map area
        mBounds = bounds;
        // Clear out any search options that we don't want and add the LOCATION_FLAG_ONLY search option
        mSearchOptions.clear();
        // All other search options are discarded, not kept alongside the flag.
        mSearchOptions.add(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        // Clear any specified locations so the search is bounds based
        mSuburbList.clear();
        // Clearing the locations makes MAP_AREA match what updateAppState would derive once bounds
        // are set and no location counts.
        mRegionList.clear();
        mSchoolZoneList.clear();
        // If the old app state isn't MapArea the orderBy needs updating
        if (oldAppState != AppState.MAP_AREA) {
            // The sort is only forced when entering map area, so a sort chosen while already in
            // MAP_AREA survives later bounds changes.
            updateOrderBy();
        }
        // Notifies the property change listener that the app state has changed
        return onPropertyChange();
    }

    public BARListingsParamsBuilder turnOffFollowMode()
    {
        // Recomputing drops FOLLOW because updateAppState never produces it. In any other state
        // this does nothing, and it never notifies.
        if (mAppState.equals(AppState.FOLLOW)) {
            updateAppState();
        }
        return this;
    }

    public BARListingsParamsBuilder turnOnFollowMode(LatLng location)
    {
        // Outside NZ this throws IllegalStateException, rather than ignoring the location as
        // setUserLocation does. Check BARMapUtil.userInNZ first.
        if (!BARMapUtil.userInNZ(location)) {
            throw new IllegalStateException("Cannot use FOLLOW mode outside of NZ");
        }
        mUserLocation = location;
        mAppState = AppState.FOLLOW;
        // The state is set directly because updateAppState would pick NEARBY here.
        mBounds = null;
        mSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateOrderBy();
        return onPropertyChange();
    }

    /**
     * Priority order is specified locations, then bounds, then the user location. Afterwards
     * mUserLocation is never null: a missing one is replaced by the fallback, and the fallback
     * itself counts as no location.
     */
    private void updateAppState()
    {
        if (hasSpecifiedLocations()) {
            mAppState = AppState.LOCATIONS_SPECIFIED;
        } else if (mBounds != null) {
            mAppState = AppState.MAP_AREA;
        } else if (mUserLocation == null || mUserLocation.equals(BARConstants.FERRY_BUILDING_LOCATION)) {
            mAppState = AppState.NO_LOCATION;
            // Fall back to the default location
            mUserLocation = BARConstants.FERRY_BUILDING_LOCATION;
        } else {
            mAppState = AppState.NEARBY;
        }
        updateOrderBy();
    }

    public AppState getAppState()
    {
        return mAppState;
    }

    /**
     * Set the order by value
     *
     * @param orderBy order by value
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setOrderBy(BARUtil.ListingSort orderBy)
    {
        // orderBy must not be null. NEARBY is only accepted in the NEARBY, FOLLOW and NO_LOCATION
        // states, and other sorts only in LOCATIONS_SPECIFIED and MAP_AREA. A rejected value is
        // ignored without notifying.
        if (orderBy.equals(mOrderBy)) {
            return this;
        }
        if (orderBy.equals(BARUtil.ListingSort.NEARBY)) {
            if (mAppState.equals(AppState.LOCATIONS_SPECIFIED) || mAppState.equals(AppState.MAP_AREA)) {
                return this;
            }
        } else {
            if (mAppState.equals(AppState.NEARBY) || mAppState.equals(AppState.FOLLOW) || mAppState.equals(AppState.NO_LOCATION)) {
                return this;
            }
        }
        mOrderBy = orderBy;
        return onPropertyChange();
    }

    public List<BARUtil.SearchFilter> getSearchFilters()
    {
        return new ArrayList<>(mSearchFilters);
    }

    /**
     * Setter for filters in the search params
     *
     * @param searchFilters the filters to use
     *
     * @return the builder
     */
    public BARListingsParamsBuilder setSearchFilters(List<BARUtil.SearchFilter> searchFilters)
    {
        mSearchFilters.clear();
        if (searchFilters != null) {
            mSearchFilters.addAll(searchFilters);
        }
        // Filters decide what hasSpecifiedLocations counts, so the state is recomputed. Removing
        // SUBURBS with only suburbs set moves out of LOCATIONS_SPECIFIED.
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Keeps the sort consistent with the state, using the same split as setOrderBy, and returns
     * true when it changed the sort. A sort other than NEARBY is kept when entering a
     * location-list or map state.
     */
    private boolean updateOrderBy()
    {
        switch (mAppState) {
            case LOCATIONS_SPECIFIED:
            case MAP_AREA:
                if (mOrderBy.equals(BARUtil.ListingSort.NEARBY)) {
                    mOrderBy = BARUtil.ListingSort.FEATURED;
                    return true;
                } else {
                    return false;
                }
            case FOLLOW:
            case NEARBY:
            case NO_LOCATION:
                if (!mOrderBy.equals(BARUtil.ListingSort.NEARBY)) {
                    mOrderBy = BARUtil.ListingSort.NEARBY;
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Resets the criteria but keeps the listing types, search filters, user location and listener.
     * Sold-within goes back to its default rather than to null.
     */
    public BARListingsParamsBuilder applyDefaults()
    {
        mApiRefList.clear();
        mBounds = null;
        mPriceMin = null;
        mPriceMax = null;
        mWeeklyRentMin = null;
        mWeeklyRentMax = null;
        mBedsMin = null;
        mBedsMax = null;
        mBathsMin = null;
        mBathsMax = null;
        mRegionList.clear();
        mSuburbList.clear();
        mStreetList.clear();
        mSchoolZoneList.clear();
        mSearchOptions.clear();
        mStaffIds.clear();
        mBranchIds.clear();
        mOpenHomeWithin = null;
        mMortgageSaleOnly = null;
        mFurnished = null;
        mPetsAllowed = null;
        mAvailableWithin = null;
        mBusiness = null;
        mFloorAreaSquareMeterMin = null;
        mFloorAreaSquareMeterMax = null;
        mLandAreaSquareMeterMin = null;
        mLandAreaSquareMeterMax = null;
        mOfferedFor = null;
        mAdCopyWords = null;
        mExcludeNoLocation = null;
        mSaleDateFrom = null;
        mSaleDateTo = null;
        mSoldWithinPeriod = BARConstants.DEFAULT_SOLD_WITHIN_PERIOD;
        mDateListedPeriod = null;
        if (mLandUses != null) {
            mLandUses.clear();
        }

        // Only the property types for the current listing type are removed; selections stored for
        // other types survive. This must run before the status list is cleared, because SOLD
        // decides between the SOLD and RESIDENTIAL keys.
        if (mPropTypeMap != null && !mListingTypes.isEmpty()) {
            BARApplicationHub.ListingType type = new ArrayList<>(mListingTypes).get(0);
            boolean soldIncluded = mStatusList.contains(BARApplicationHub.SalesStatus.SOLD);
            switch (type) {
                case INDUSTRY:
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.INDUSTRY);
                    break;
                case RENTAL:
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RENTAL);
                    break;
                case RURAL:
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RURAL);
                    break;
                case RESIDENTIAL:
                    if (soldIncluded) {
                        mPropTypeMap.remove(BARApplicationHub.ListingFilterType.SOLD);
                    } else {
                        mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RESIDENTIAL);
                    }
                    break;
            }
        }

        mStatusList.clear();

        // updateAppState below may switch this straight back to NEARBY when no location or bounds
        // remain.
        mOrderBy = BARUtil.ListingSort.FEATURED;

        updateAppState();
        return onPropertyChange();
    }

    /**
     * Returns this so setters can end with it. It does nothing without a listener.
     */
    public BARListingsParamsBuilder onPropertyChange()
    {
        if (mOnPropertyChangeListener != null) {
            mOnPropertyChangeListener.onPropertyChange();
        }
        return this;
    }

    private void writeObject(final ObjectOutputStream os) throws IOException
    {
        os.defaultWriteObject();
        // The format is a boolean flag, then latitude and longitude as doubles, written only when
        // the flag is true. readObject must read in exactly this order.
        final boolean containsUserLocation = mUserLocation != null;
        os.writeBoolean(containsUserLocation);
        if (containsUserLocation) {
            os.writeDouble(mUserLocation.latitude);
            os.writeDouble(mUserLocation.longitude);
        }
    }

    private void readObject(final ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        is.defaultReadObject();
        final boolean containsUserLocation = is.readBoolean();
        if (containsUserLocation) {
            // Java evaluates arguments left to right, so the first double read is the latitude,
            // matching the write order. Without a stored location the field stays null. The app
            // state restored by defaultReadObject is not recomputed.
            mUserLocation = new LatLng(is.readDouble(), is.readDouble());
        }
    }


    /**
     * Snapshot built from the builder. Values are fixed at construction except the bounds and
     * search options, which setNewBounds, clearBounds and setNewSearchOptions can change
     * afterwards; that also changes equals and hashCode.
     */
    private static final class ListingParams implements BARListingsParams
    {
        private final LinkedHashSet<BARApplicationHub.SalesStatus> mStatusList = new LinkedHashSet<>();
        private final LinkedHashSet<BARPropertyType> mPropTypeList = new LinkedHashSet<>();
        private final LinkedHashSet<BARRegion> mRegionList = new LinkedHashSet<>();
        private final LinkedHashSet<BARSuburb> mSuburbList = new LinkedHashSet<>();
        private final LinkedHashSet<String> mStreetList = new LinkedHashSet<>();
        private final LinkedHashSet<BARSchool> mSchoolZoneList = new LinkedHashSet<>();
        private final LinkedHashSet<BARListingsParams.SearchOptions> mSearchOptions = new LinkedHashSet<>();
        private final LinkedHashSet<String> mStaffIds = new LinkedHashSet<>();
        private final LinkedHashSet<Integer> mBranchIds = new LinkedHashSet<>();
        private final LinkedHashSet<BARApplicationHub.ListingType> mListingTypes = new LinkedHashSet<>();
        private final LinkedHashSet<String> mApiRefList = new LinkedHashSet<>();
        private final LinkedHashSet<BARUtil.LandUse> mLandUses = new LinkedHashSet<>();
        private BARPolygon mBounds;
        private final Integer mPriceMin;
        private final Integer mPriceMax;
        private final Integer mBedsMin;
        private final Integer mBedsMax;
        private final Integer mBathsMin;
        private final Integer mBathsMax;
        private final Integer mOpenHomeWithin;
        private final boolean mMortgageSaleOnly;
        private final Boolean mFurnished;
        private final Boolean mPetsAllowed;
        private final Integer mAvailableWithin;
        private final Integer mLandAreaSquareMeterMin;
        private final Integer mLandAreaSquareMeterMax;
        private final Boolean mBusiness;
        private final Integer mFloorAreaSquareMeterMin;
        private final Integer mFloorAreaSquareMeterMax;
        private final String mOfferedFor;
        private final String mAdCopyWords;
        private final Boolean mExcludeNoLocation;
        private final BARUtil.SoldWithinPeriod mSoldWithinPeriod;
        private final BARUtil.DateListedPeriod mDateListedPeriod;
        private final LatLng mUserLocation;
        private final BARUtil.ListingSort mOrderBy;
        private final AppState mAppState;
        private final boolean mHasSpecifiedLocations;

        ListingParams(BARListingsParamsBuilder builder)
        {
            // Get listing types
            mListingTypes.addAll(builder.mListingTypes);

            // Get status's
            mStatusList.addAll(builder.mStatusList);

            // Get single listing type
            BARApplicationHub.ListingType type = getListingType();

            // Get available search filters for listing type
            Set<BARUtil.SearchFilter> availableSearchFilters = BARUtil.getAvailableSearchFilters(type);

            // Find if sold sales status are included
            boolean soldIncluded = mStatusList.contains(BARApplicationHub.SalesStatus.SOLD) || type.equals(BARApplicationHub.ListingType.INDUSTRY);

            // Remove all search filters not available for listing type
            HashSet<BARUtil.SearchFilter> searchFilters = new HashSet<>(builder.mSearchFilters);
            // Values for filters the current listing type does not offer are dropped from the
            // snapshot but stay on the builder. Switching back to a type that offers them brings
            // them back on the next build.
            searchFilters.retainAll(availableSearchFilters);

            // Get correct property type list based on listing type & status
            if (searchFilters.contains(BARUtil.SearchFilter.PROPERTY_TYPES) && builder.mPropTypeMap != null) {
                // This initial value only matters for a listing type the switch does not cover.
                BARApplicationHub.ListingFilterType filterType = BARApplicationHub.ListingFilterType.RESIDENTIAL;
                switch (type) {
                    case RESIDENTIAL:
                        // INDUSTRY counts as sold whatever the statuses are. For RESIDENTIAL,
                        // having SOLD in the status list selects the property types stored under
                        // the SOLD key instead of RESIDENTIAL.
                        filterType = soldIncluded ? BARApplicationHub.ListingFilterType.SOLD : BARApplicationHub.ListingFilterType.RESIDENTIAL;
                        break;
                    case RENTAL:
                        filterType = BARApplicationHub.ListingFilterType.RENTAL;
                        break;
                    case RURAL:
                        filterType = BARApplicationHub.ListingFilterType.RURAL;
                        break;
                    case INDUSTRY:
                        filterType = BARApplicationHub.ListingFilterType.INDUSTRY;
                        break;
                }
                List<BARPropertyType> propTypes = builder.mPropTypeMap.get(filterType);
                if (propTypes != null) {
                    mPropTypeList.addAll(propTypes);
                }
            }

            // Skip regions & suburbs if search filter is unavailable for the listing type & status combination
            if (searchFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
                // Regions and suburbs are both gated on the SUBURBS filter. Streets, search
                // options, staff, branch and API references are copied unconditionally.
                mRegionList.addAll(builder.mRegionList);
            }
            if (searchFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
                mSuburbList.addAll(builder.mSuburbList);
            }
            mStreetList.addAll(builder.mStreetList);
            if (searchFilters.contains(BARUtil.SearchFilter.SCHOOL_ZONES)) {
                mSchoolZoneList.addAll(builder.mSchoolZoneList);
            }

            mSearchOptions.addAll(builder.mSearchOptions);
            mStaffIds.addAll(builder.mStaffIds);
            mBranchIds.addAll(builder.mBranchIds);
            mApiRefList.addAll(builder.mApiRefList);

            if (searchFilters.contains(BARUtil.SearchFilter.LAND_USE) && builder.mLandUses != null) {
                mLandUses.addAll(builder.mLandUses);
            }

            // Set the price ranges based on the available search filters
            if (searchFilters.contains(BARUtil.SearchFilter.WEEKLY_RENT)) {
                // WEEKLY_RENT takes precedence over PRICE, and the weekly rent bounds are sent as
                // the price range. When WEEKLY_RENT is available, a weekly rent of 400 to 600
                // gives getPriceMin 400 and getPriceMax 600, whatever sale prices are stored.
                mPriceMin = builder.mWeeklyRentMin;
                mPriceMax = builder.mWeeklyRentMax;
            } else if (searchFilters.contains(BARUtil.SearchFilter.PRICE)) {
                mPriceMin = builder.mPriceMin;
                mPriceMax = builder.mPriceMax;
            } else {
                mPriceMin = null;
                mPriceMax = null;
            }

            // Default to null and set value if enabled for listing type
            mBedsMin = searchFilters.contains(BARUtil.SearchFilter.BEDROOMS) ? builder.mBedsMin : null;
            mBedsMax = searchFilters.contains(BARUtil.SearchFilter.BEDROOMS) ? builder.mBedsMax : null;
            mBathsMin = searchFilters.contains(BARUtil.SearchFilter.BATHROOMS) ? builder.mBathsMin : null;
            mBathsMax = searchFilters.contains(BARUtil.SearchFilter.BATHROOMS) ? builder.mBathsMax : null;

            mOpenHomeWithin = builder.mOpenHomeWithin;

            // Default to false and set value if enabled for listing type
            mMortgageSaleOnly = searchFilters.contains(BARUtil.SearchFilter.MORTGAGEE_SALES) && builder.mMortgageSaleOnly != null && builder.mMortgageSaleOnly;

            // Default to null and set value if enabled for listing type
            if (searchFilters.contains(BARUtil.SearchFilter.FURNISHED)) {
                mFurnished = builder.mFurnished == null ? null : builder.mFurnished;
            } else {
                mFurnished = null;
            }

            // Default to null and set value if enabled for listing type
            if (searchFilters.contains(BARUtil.SearchFilter.PETS_ALLOWED)) {
                mPetsAllowed = builder.mPetsAllowed == null ? false : builder.mPetsAllowed;
            } else {
                mPetsAllowed = null;
            }

            // Default to null and set value if enabled for listing type
            mAvailableWithin = searchFilters.contains(BARUtil.SearchFilter.AVAILABLE_NOW) ? builder.mAvailableWithin : null;

            // Default to null and set value if enabled for listing type
            mLandAreaSquareMeterMin = searchFilters.contains(BARUtil.SearchFilter.LAND_AREA) ? builder.mLandAreaSquareMeterMin : null;
            mLandAreaSquareMeterMax = searchFilters.contains(BARUtil.SearchFilter.LAND_AREA) ? builder.mLandAreaSquareMeterMax : null;

            mBusiness = builder.mBusiness;

            mFloorAreaSquareMeterMin = builder.mFloorAreaSquareMeterMin;
            mFloorAreaSquareMeterMax = builder.mFloorAreaSquareMeterMax;

            mOfferedFor = builder.mOfferedFor; // Not filtered by listing type
            mAdCopyWords = searchFilters.contains(BARUtil.SearchFilter.KEYWORD) ? builder.mAdCopyWords : null;
            mExcludeNoLocation = builder.mExcludeNoLocation; // Not filtered by listing type

            // Default to null and set value if status is sold
            if (soldIncluded && builder.mSoldWithinPeriod != null) {
                // At most one of the sold-within and date-listed periods is non-null, because the
                // first needs soldIncluded and the second needs it false.
                mSoldWithinPeriod = builder.mSoldWithinPeriod;
            } else {
                mSoldWithinPeriod = null;
            }

            // Default to null and set value if date listed period enabled for listing type and status is not sold
            if ((searchFilters.contains(BARUtil.SearchFilter.DATE_LISTED) || searchFilters.contains(BARUtil.SearchFilter.WITHDRAWN_WITHIN)) && !soldIncluded) {
                // When the filter applies but no period was chosen, the default date listed period
                // is used.
                mDateListedPeriod = builder.mDateListedPeriod != null ? builder.mDateListedPeriod : BARConstants.DEFAULT_DATE_LISTED_PERIOD;
            } else {
                mDateListedPeriod = null;
            }

            mUserLocation = builder.mUserLocation;

            mOrderBy = builder.mOrderBy;
            mAppState = builder.mAppState;
            // This is computed from the builder's unfiltered search filters at build time, not
            // from the retained set above.
            mHasSpecifiedLocations = builder.hasSpecifiedLocations();
            mBounds = builder.mBounds;
        }

        @Override
        public List<String> getApiRefList()
        {
            // Getters return unmodifiable copies, so callers cannot change the snapshot through
            // them.
            return Collections.unmodifiableList(new ArrayList<>(mApiRefList));
        }

        @Override
        public List<BARApplicationHub.SalesStatus> getStatusList()
        {
            return Collections.unmodifiableList(new ArrayList<>(mStatusList));
        }

        @Override
        public BARPolygon getBounds()
        {
            return mBounds;
        }

        @Override
        public void setNewBounds(BARPolygon bounds)
        {
            // As in the builder's setBounds, bounds always come with LOCATION_FLAG_ONLY. mAppState
            // and mHasSpecifiedLocations are not updated.
            mBounds = bounds;
            mSearchOptions.add(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        }

        @Override
        public void clearBounds()
        {
            mBounds = null;
            mSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        }

        @Override
        public Integer getPriceMin()
        {
            return mPriceMin;
        }

        @Override
        public Integer getPriceMax()
        {
            return mPriceMax;
        }

        @Override
        public List<BARPropertyType> getPropTypes()
        {
            return Collections.unmodifiableList(new ArrayList<>(mPropTypeList));
        }

        @Override
        public Integer getBedsMin()
        {
            return mBedsMin;
        }

        @Override
        public Integer getBedsMax()
        {
            return mBedsMax;
        }

        @Override
        public Integer getBathsMin()
        {
            return mBathsMin;
        }

        @Override
        public Integer getBathsMax()
        {
            return mBathsMax;
        }

        @Override
        public List<? extends BARRegion> getRegionList()
        {
            return Collections.unmodifiableList(new ArrayList<>(mRegionList));
        }

        @Override
        public List<String> getRegionNames()
        {
            return JSAArrayUtil.map(mRegionList, new JSAArrayUtil.MapFunction<BARRegion, String>()
            {
                @Override
                public String map(BARRegion obj)
                {
                    return obj.getName();
                }
            });
        }

        @Override
        public List<? extends BARSuburb> getSuburbList()
        {
            return Collections.unmodifiableList(new ArrayList<>(mSuburbList));
        }

        @Override
        public List<String> getSuburbNames()
        {
            return JSAArrayUtil.map(mSuburbList, new JSAArrayUtil.MapFunction<BARSuburb, String>()
            {
                @Override
                public String map(BARSuburb obj)
                {
                    return obj.getName();
                }
            });
        }

        @Override
        public List<String> getStreetList()
        {
            return Collections.unmodifiableList(new ArrayList<>(mStreetList));
        }

        @Override
        public List<? extends BARSchool> getSchoolZoneList()
        {
            return Collections.unmodifiableList(new ArrayList<>(mSchoolZoneList));
        }

        @Override
        public List<String> getSchoolNames()
        {
            return JSAArrayUtil.map(mSchoolZoneList, new JSAArrayUtil.MapFunction<BARSchool, String>()
            {
                @Override
                public String map(BARSchool obj)
                {
                    return obj.getName();
                }
            });
        }

        @Override
        public List<BARListingsParams.SearchOptions> getSearchOptions()
        {
            return Collections.unmodifiableList(new ArrayList<>(mSearchOptions));
        }

        @Override
        public void setNewSearchOptions(List<BARListingsParams.SearchOptions> newSearchOptions)
        {
            mSearchOptions.clear();
            // newSearchOptions must not be null.
            mSearchOptions.addAll(newSearchOptions);
        }

        @Override
        public List<String> getStaffIds()
        {
            return Collections.unmodifiableList(new ArrayList<>(mStaffIds));
        }

        @Override
        public List<Integer> getBranchIds()
        {
            return Collections.unmodifiableList(new ArrayList<>(mBranchIds));
        }

        @Override
        public Integer getOpenHomeWithin()
        {
            return mOpenHomeWithin;
        }

        @Override
        public boolean isMortgageSaleOnly()
        {
            return mMortgageSaleOnly;
        }

        @Override
        public Boolean isFurnished()
        {
            return mFurnished;
        }

        @Override
        public Boolean isPetsAllowed()
        {
            return mPetsAllowed;
        }

        @Override
        public Integer getAvailableWithin()
        {
            return mAvailableWithin;
        }

        @Override
        public Set<BARUtil.LandUse> getRuralLandUses()
        {
            // This is an unmodifiable view of this object's set rather than a copy; the set is
            // only filled in the constructor.
            return Collections.unmodifiableSet(mLandUses);
        }

        @Override
        public Boolean getBusiness()
        {
            return mBusiness;
        }

        @Override
        public Integer getFloorAreaSquareMeterMin()
        {
            return mFloorAreaSquareMeterMin;
        }

        @Override
        public Integer getFloorAreaSquareMeterMax()
        {
            return mFloorAreaSquareMeterMax;
        }

        @Override
        public Integer getLandAreaSquareMeterMin()
        {
            return mLandAreaSquareMeterMin;
        }

        @Override
        public Integer getLandAreaSquareMeterMax()
        {
            return mLandAreaSquareMeterMax;
        }

        @Override
        public String getOfferedFor()
        {
            return mOfferedFor;
        }

        @Override
        public String getAdCopyWords()
        {
            return mAdCopyWords;
        }

        @Override
        public Boolean isExcludeNoLocation()
        {
            return mExcludeNoLocation;
        }

        @Override
        @Deprecated
        public List<BARApplicationHub.ListingType> getListingTypes()
        {
            return Collections.unmodifiableList(new ArrayList<>(mListingTypes));
        }

        @Override
        public BARApplicationHub.ListingType getListingType()
        {
            // Returns the first element in insertion order, or the default type when none is set.
            return mListingTypes.size() != 0 ? (BARApplicationHub.ListingType) mListingTypes.toArray()[0] : BARConstants.DEFAULT_LISTING_TYPE;
        }

        @Override
        public BARUtil.SoldWithinPeriod getSoldWithinPeriod()
        {
            return mSoldWithinPeriod;
        }

        @Override
        public BARUtil.DateListedPeriod getDateListedPeriod()
        {
            return mDateListedPeriod;
        }

        @Override
        public boolean hasSpecifiedLocations()
        {
            return mHasSpecifiedLocations;
        }

        @Override
        public LatLng getUserLocation()
        {
            return mUserLocation;
        }

        @Override
        public AppState getAppState()
        {
            return mAppState;
        }

        @Override
        public BARUtil.ListingSort getOrderBy()
        {
            return mOrderBy;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ListingParams that = (ListingParams) o;

            if (mMortgageSaleOnly != that.mMortgageSaleOnly) {
                return false;
            }
            if (mHasSpecifiedLocations != that.mHasSpecifiedLocations) {
                return false;
            }
            // Set equality ignores insertion order. Params that differ only in the order items
            // were added are equal, though their getters return lists in different orders.
            if (!Objects.equals(mStatusList, that.mStatusList)) {
                return false;
            }
            if (!Objects.equals(mPropTypeList, that.mPropTypeList)) {
                return false;
            }
            if (!Objects.equals(mRegionList, that.mRegionList)) {
                return false;
            }
            if (!Objects.equals(mSuburbList, that.mSuburbList)) {
                return false;
            }
            if (!Objects.equals(mStreetList, that.mStreetList)) {
                return false;
            }
            if (!Objects.equals(mSchoolZoneList, that.mSchoolZoneList)) {
                return false;
            }
            if (!Objects.equals(mSearchOptions, that.mSearchOptions)) {
                return false;
            }
            if (!Objects.equals(mStaffIds, that.mStaffIds)) {
                return false;
            }
            if (!Objects.equals(mBranchIds, that.mBranchIds)) {
                return false;
            }
            if (!Objects.equals(mListingTypes, that.mListingTypes)) {
                return false;
            }
            if (!Objects.equals(mApiRefList, that.mApiRefList)) {
                return false;
            }
            if (!Objects.equals(mLandUses, that.mLandUses)) {
                return false;
            }
            if (!Objects.equals(mPriceMin, that.mPriceMin)) {
                return false;
            }
            if (!Objects.equals(mPriceMax, that.mPriceMax)) {
                return false;
            }
            if (!Objects.equals(mBedsMin, that.mBedsMin)) {
                return false;
            }
            if (!Objects.equals(mBedsMax, that.mBedsMax)) {
                return false;
            }
            if (!Objects.equals(mBathsMin, that.mBathsMin)) {
                return false;
            }
            if (!Objects.equals(mBathsMax, that.mBathsMax)) {
                return false;
            }
            if (!Objects.equals(mOpenHomeWithin, that.mOpenHomeWithin)) {
                return false;
            }
            if (!Objects.equals(mFurnished, that.mFurnished)) {
                return false;
            }
            if (!Objects.equals(mAvailableWithin, that.mAvailableWithin)) {
                return false;
            }
            if (!Objects.equals(mPetsAllowed, that.mPetsAllowed)) {
                return false;
            }
            if (!Objects.equals(mBusiness, that.mBusiness)) {
                return false;
            }
            if (!Objects.equals(mFloorAreaSquareMeterMin, that.mFloorAreaSquareMeterMin)) {
                return false;
            }
            if (!Objects.equals(mFloorAreaSquareMeterMax, that.mFloorAreaSquareMeterMax)) {
                return false;
            }
            if (!Objects.equals(mLandAreaSquareMeterMin, that.mLandAreaSquareMeterMin)) {
                return false;
            }
            if (!Objects.equals(mLandAreaSquareMeterMax, that.mLandAreaSquareMeterMax)) {
                return false;
            }
            if (!Objects.equals(mOfferedFor, that.mOfferedFor)) {
                return false;
            }
            if (!Objects.equals(mAdCopyWords, that.mAdCopyWords)) {
                return false;
            }
            if (!Objects.equals(mExcludeNoLocation, that.mExcludeNoLocation)) {
                return false;
            }
            if (mSoldWithinPeriod != that.mSoldWithinPeriod) {
                return false;
            }
            if (mDateListedPeriod != that.mDateListedPeriod) {
                return false;
            }
            if (!Objects.equals(mUserLocation, that.mUserLocation)) {
                return false;
            }
            if (mOrderBy != that.mOrderBy)
                return false;

            if (mAppState != that.mAppState) {
                return false;
            }

            return Objects.equals(mBounds, that.mBounds);
        }

        @Override
        public int hashCode()
        {
            // Must hash the same fields that equals compares, including mBounds and
            // mSearchOptions, which can change after construction.
            return Objects.hash(mStatusList, mPropTypeList, mRegionList, mSuburbList, mStreetList,
                    mSchoolZoneList, mSearchOptions, mStaffIds, mBranchIds, mListingTypes, mApiRefList, mLandUses, mPriceMin, mPriceMax,
                    mBedsMin, mBedsMax, mBathsMin, mBathsMax, mOpenHomeWithin, mMortgageSaleOnly,
                    mFurnished, mAvailableWithin, mPetsAllowed, mBusiness, mFloorAreaSquareMeterMin, mFloorAreaSquareMeterMax,
                    mLandAreaSquareMeterMin, mLandAreaSquareMeterMax, mOfferedFor, mAdCopyWords, mExcludeNoLocation, mSoldWithinPeriod,
                    mDateListedPeriod, mUserLocation, mOrderBy, mAppState, mHasSpecifiedLocations, mBounds);
        }

        @Override
        public String toString()
        {
            return "ListingParams{" +
                    "mStatusList=" + mStatusList +
                    ", mPropTypeList=" + mPropTypeList +
                    ", mRegionList=" + mRegionList +
                    ", mSuburbList=" + mSuburbList +
                    ", mStreetList=" + mStreetList +
                    ", mSchoolZoneList=" + mSchoolZoneList +
                    ", mSearchOptions=" + mSearchOptions +
                    ", mStaffIds=" + mStaffIds +
                    ", mBranchIds=" + mBranchIds +
                    ", mListingTypes=" + mListingTypes +
                    ", mApiRefList=" + mApiRefList +
                    ", mLandUses=" + mLandUses +
                    ", mPriceMin=" + mPriceMin +
                    ", mPriceMax=" + mPriceMax +
                    ", mBedsMin=" + mBedsMin +
                    ", mBedsMax=" + mBedsMax +
                    ", mBathsMin=" + mBathsMin +
                    ", mBathsMax=" + mBathsMax +
                    ", mOpenHomeWithin=" + mOpenHomeWithin +
                    ", mMortgageSaleOnly=" + mMortgageSaleOnly +
                    ", mFurnished=" + mFurnished +
                    ", mAvailableWithin=" + mAvailableWithin +
                    ", mPetsAllowed=" + mPetsAllowed +
                    ", mBusiness=" + mBusiness +
                    ", mFloorAreaSquareMeterMin=" + mFloorAreaSquareMeterMin +
                    ", mFloorAreaSquareMeterMax=" + mFloorAreaSquareMeterMax +
                    ", mLandAreaSquareMeterMin=" + mLandAreaSquareMeterMin +
                    ", mLandAreaSquareMeterMax=" + mLandAreaSquareMeterMax +
                    ", mOfferedFor='" + mOfferedFor + '\'' +
                    ", mAdCopyWords='" + mAdCopyWords + '\'' +
                    ", mExcludeNoLocation=" + mExcludeNoLocation +
                    ", mSoldWithinPeriod=" + mSoldWithinPeriod +
                    ", mDateListedPeriod=" + mDateListedPeriod +
                    ", mUserLocation=" + mUserLocation +
                    ", mOrderBy=" + mOrderBy +
                    ", mAppState=" + mAppState +
                    ", mHasSpecifiedLocations=" + mHasSpecifiedLocations +
                    ", mBounds=" + mBounds +
                    '}';
        }

        @Override
        public String getFilterDescription()
        {
            return null;
        }

    }

}
