/*
 * Collects the listing-search criteria a user edits, keeps a search mode (AppState) and a sort
 * order consistent with them, and produces immutable-style BARListingsParams snapshots through
 * build(). Each setter mutates the builder, often calls updateAppState (which then calls
 * updateOrderBy), and finishes with onPropertyChange, which calls back the registered listener.
 * The mode is chosen by priority: specified locations, then a map bounds polygon, then a real user
 * location, otherwise NO_LOCATION. build() copies the fields into the nested ListingParams,
 * dropping values whose search filter is not available for the current listing type. Custom
 * writeObject and readObject carry the transient user location across Java serialization.
 */
package nz.co.zenleren.property.hub.request;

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
import nz.co.zenleren.property.model.BARLocation;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARMapUtil;
import nz.co.zenleren.property.util.BARObjectUtil;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Mutable and single-owner: every setter changes this instance in place and returns it for
 * chaining, and most of them notify the listener synchronously before returning. Some setters skip
 * the notification when the value is unchanged, while others such as setOpenHomeWithin and
 * setFurnished notify on every call.
 */
@SuppressWarnings("WeakerAccess")
public class BARListingsParamsBuilder implements Serializable {

    private static final long serialVersionUID = -1854416727015919613L;

    /**
     * Sets keep insertion order and drop duplicates, so adding the same id twice changes nothing,
     * and the values reach ListingParams in the order first added.
     */
    private final LinkedHashSet<String> mApiRefList = new LinkedHashSet<>();
    private final LinkedHashSet<BARApplicationHub.SalesStatus> mStatusList = new LinkedHashSet<>();
    private final LinkedHashSet<BARRegion> mRegionList = new LinkedHashSet<>();
    private final LinkedHashSet<BARSuburb> mSuburbList = new LinkedHashSet<>();
    private final LinkedHashSet<String> mStreetList = new LinkedHashSet<>();
    private final LinkedHashSet<BARSchool> mSchoolZoneList = new LinkedHashSet<>();
    /**
     * Search options also encode map mode: setBounds and setMapAreaMode add LOCATION_FLAG_ONLY,
     * while clearBounds and turnOnFollowMode remove it.
     */
    private final LinkedHashSet<BARListingsParams.SearchOptions> mSearchOptions = new LinkedHashSet<>();
    private final LinkedHashSet<String> mStaffIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> mBranchIds = new LinkedHashSet<>();
    private final LinkedHashSet<BARApplicationHub.ListingType> mListingTypes = new LinkedHashSet<>();
    /**
     * Decides which location lists count in hasSpecifiedLocations, and which values build() passes
     * on. It is filled with BARUtil.getDefaultSearchFilters() in the constructor.
     */
    private final LinkedHashSet<BARUtil.SearchFilter> mSearchFilters = new LinkedHashSet<>();
    /**
     * Not final, and null-checked in setLandUses, setPropTypeList and applyDefaults before use.
     */
    private LinkedHashSet<BARUtil.LandUse> mLandUses = new LinkedHashSet<>();
    /**
     * Holds one property-type selection per ListingFilterType; build() reads only the entry
     * matching the current listing type. Residential searches use the SOLD key when the status
     * list contains SOLD, so sold and unsold residential selections are kept apart.
     */
    private LinkedHashMap<BARApplicationHub.ListingFilterType, List<BARPropertyType>> mPropTypeMap = new LinkedHashMap<>();
    private Integer mPriceMin;
    private Integer mPriceMax;
    private Integer mWeeklyRentMin;
    private Integer mWeeklyRentMax;
    private Integer mBedsMin;
    private Integer mBedsMax;
    private Integer mBathsMin;
    private Integer mBathsMax;
    private Integer mOpenHomeWithin;
    private Boolean mMortgageSaleOnly;
    private Boolean mFurnished;
    private Boolean mPetsAllowed;
    private Integer mAvailableWithin;
    private Integer mLandAreaSquareMeterMin;
    private Integer mLandAreaSquareMeterMax;
    private Boolean mBusiness;
    private Integer mFloorAreaSquareMeterMin;
    private Integer mFloorAreaSquareMeterMax;
    private String mOfferedFor;
    private String mAdCopyWords;
    private Boolean mExcludeNoLocation;
    private BARUtil.SoldWithinPeriod mSoldWithinPeriod;
    private BARUtil.DateListedPeriod mDateListedPeriod;
    private Date mSaleDateFrom;
    private Date mSaleDateTo;
    /**
     * Transient because writeObject and readObject store it as two doubles; a value equal to
     * BARConstants.FERRY_BUILDING_LOCATION is treated everywhere in this class as having no user
     * location.
     */
    private transient LatLng mUserLocation;
    /**
     * Changed only through setOrderBy, updateOrderBy and applyDefaults; updateOrderBy dereferences
     * it, so it must never be null.
     */
    private BARUtil.ListingSort mOrderBy;
    private BARPolygon mBounds;
    // State
    private AppState mAppState;
    // Listener
    private transient OnPropertyChangeListener mOnPropertyChangeListener;

    /**
     * mOrderBy and mAppState are set before updateAppState because updateOrderBy reads both. At
     * this point mSearchFilters is still empty and mUserLocation null, so the state resolves to
     * NO_LOCATION with mUserLocation set to FERRY_BUILDING_LOCATION and the order kept at NEARBY;
     * the listener is notified nothing here.
     */
    public BARListingsParamsBuilder(OnPropertyChangeListener onPropertyChangeListener) {
        this.mOrderBy = BARUtil.ListingSort.NEARBY;
        this.mAppState = AppState.NO_LOCATION;
        this.mOnPropertyChangeListener = onPropertyChangeListener;
        updateAppState();
        // Added after updateAppState, so the default filters do not affect the initial state; the
        // next call to updateAppState sees them.
        mSearchFilters.addAll(BARUtil.getDefaultSearchFilters());
    }

    /**
     * The listener field is transient, so after deserialization it is null until this is called;
     * onPropertyChange quietly skips null.
     */
    public void setOnPropertyChangeListener(OnPropertyChangeListener onPropertyChangeListener) {
        mOnPropertyChangeListener = onPropertyChangeListener;
    }

    /**
     * Each call makes a new snapshot; later changes to the builder do not reach snapshots already
     * built, because ListingParams copies the collections it keeps.
     */
    public BARListingsParams build() {
        return new ListingParams(this);
    }

    /**
     * Replaces the whole list; null clears it. Duplicates in the input collapse to one entry.
     */
    public BARListingsParamsBuilder setApiRefList(List<String> apiRefList) {
        mApiRefList.clear();
        if (apiRefList != null) {
            mApiRefList.addAll(apiRefList);
        }
        return onPropertyChange();
    }

    /**
     * Replacing statuses does not call updateOrderBy, so a price sort kept before SOLD is added is
     * only reset by the next location or mode change.
     */
    public BARListingsParamsBuilder setStatusList(List<BARApplicationHub.SalesStatus> statusList) {
        mStatusList.clear();
        if (statusList != null) {
            mStatusList.addAll(statusList);
        }
        return onPropertyChange();
    }

    /**
     * Adding LOCATION_FLAG_ONLY and then calling updateAppState moves the mode to MAP_AREA unless
     * locations are already specified. With notifyChange false the state and sort order still
     * change, but the listener hears nothing.
     */
    public BARListingsParamsBuilder setBounds(BARPolygon bounds, boolean notifyChange) {
        mBounds = bounds;
        mSearchOptions.add(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateAppState();
        if (notifyChange)
            onPropertyChange();
        return this;
    }

    /**
     * Removing the bounds lets updateAppState fall back to specified locations, a real user
     * location, or NO_LOCATION.
     */
    public BARListingsParamsBuilder clearBounds() {
        mBounds = null;
        mSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateAppState();
        return onPropertyChange();
    }

    /**
     * BARObjectUtil.equals is used as a null-tolerant comparison, so setting the same value again,
     * including null twice, returns without notifying.
     */
    public BARListingsParamsBuilder setPriceMin(Integer priceMin) {
        if (BARObjectUtil.equals(mPriceMin, priceMin)) return this;
        mPriceMin = priceMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setPriceMax(Integer priceMax) {
        if (BARObjectUtil.equals(mPriceMax, priceMax)) return this;
        mPriceMax = priceMax;
        return onPropertyChange();
    }

    /**
     * Kept apart from the sale price; build() sends these values as the price range when
     * WEEKLY_RENT is an available filter.
     */
    public BARListingsParamsBuilder setWeeklyRentMin(Integer priceMin) {
        if (BARObjectUtil.equals(mWeeklyRentMin, priceMin)) return this;
        mWeeklyRentMin = priceMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setWeeklyRentMax(Integer priceMax) {
        if (BARObjectUtil.equals(mWeeklyRentMax, priceMax)) return this;
        mWeeklyRentMax = priceMax;
        return onPropertyChange();
    }

    /**
     * Removing before putting keeps one entry per filter type; a null list just removes the entry.
     * The list is stored as passed, not copied.
     */
    public BARListingsParamsBuilder setPropTypeList(BARApplicationHub.ListingFilterType type, List<BARPropertyType> propTypeList) {
        if (mPropTypeMap == null) {
            mPropTypeMap = new LinkedHashMap<>();
        }
        mPropTypeMap.remove(type);
        if (propTypeList != null) {
            mPropTypeMap.put(type, propTypeList);
        }
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setBedsMin(Integer bedsMin) {
        if (BARObjectUtil.equals(mBedsMin, bedsMin)) return this;
        mBedsMin = bedsMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setBedsMax(Integer bedsMax) {
        if (BARObjectUtil.equals(mBedsMax, bedsMax)) return this;
        mBedsMax = bedsMax;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setBathsMin(Integer bathsMin) {
        if (BARObjectUtil.equals(mBathsMin, bathsMin)) return this;
        mBathsMin = bathsMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setBathsMax(Integer bathsMax) {
        if (BARObjectUtil.equals(mBathsMax, bathsMax)) return this;
        mBathsMax = bathsMax;
        return onPropertyChange();
    }

    /**
     * Regions and suburbs never stay selected together: this clears the suburb list. When the new
     * lists leave no specified locations, the bounds are dropped too, so the mode falls back to
     * nearby or no-location instead of a stale map area.
     */
    public BARListingsParamsBuilder setRegionList(List<? extends BARRegion> regionList) {
        mRegionList.clear();
        if (regionList != null) {
            mRegionList.addAll(regionList);
        }
        mSuburbList.clear();
        if (!hasSpecifiedLocations()) {
            mBounds = null;
        }
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Unlike setRegionList, this leaves mBounds untouched; the added region still wins the mode
     * because updateAppState checks specified locations first.
     */
    public BARListingsParamsBuilder addRegion(BARRegion location) {
        mRegionList.add(location);
        mSuburbList.clear();
        updateAppState();
        return onPropertyChange();
    }

    /**
     * The mirror of setRegionList: choosing suburbs clears regions, and an empty result also
     * clears the bounds.
     */
    public BARListingsParamsBuilder setSuburbList(List<? extends BARSuburb> suburbList) {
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
     * Clears regions so the suburb replaces any region selection.
     */
    public BARListingsParamsBuilder addSuburb(BARSuburb location) {
        mSuburbList.add(location);
        mRegionList.clear();
        updateAppState();
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setStreetList(List<String> streetList) {
        mStreetList.clear();
        if (streetList != null) {
            mStreetList.addAll(streetList);
        }
        return onPropertyChange();
    }

    /**
     * School zones are not exclusive with regions or suburbs, so neither list is cleared here.
     */
    public BARListingsParamsBuilder setSchoolZoneList(List<? extends BARSchool> schoolZoneList) {
        mSchoolZoneList.clear();
        if (schoolZoneList != null) {
            mSchoolZoneList.addAll(schoolZoneList);
        }
        if (!hasSpecifiedLocations()) {
            mBounds = null;
        }
        updateAppState();
        return onPropertyChange();
    }

    public BARListingsParamsBuilder addSchoolZone(BARSchool location) {
        mSchoolZoneList.add(location);
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Compares as sets: a null argument counts as equal to an empty current set. For example
     * current {A, B} and input [B, A, A] contain each other, so nothing changes and no
     * notification is sent.
     */
    public BARListingsParamsBuilder setSearchOptions(List<BARListingsParams.SearchOptions> searchOptions) {
        if (((searchOptions == null && mSearchOptions.isEmpty())) // Both are null or empty
                ||
                (searchOptions != null && mSearchOptions.containsAll(searchOptions) && searchOptions.containsAll(mSearchOptions)) // Both contains all of each other
                ) return this;
        mSearchOptions.clear();
        if (searchOptions != null) {
            mSearchOptions.addAll(searchOptions);
        }
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setStaffIds(List<String> staffIds) {
        mStaffIds.clear();
        if (staffIds != null) {
            mStaffIds.addAll(staffIds);
        }
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setBranchIds(List<Integer> branchIds) {
        mBranchIds.clear();
        if (branchIds != null) {
            mBranchIds.addAll(branchIds);
        }
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setOpenHomeWithin(Integer openHomeWithin) {
        mOpenHomeWithin = openHomeWithin;
        return onPropertyChange();
    }

    /**
     * Takes a primitive, so once set it never returns to null except through applyDefaults. The
     * first call always notifies because the field starts null.
     */
    public BARListingsParamsBuilder setMortgageSaleOnly(boolean mortgageSaleOnly) {
        if (mMortgageSaleOnly != null && mMortgageSaleOnly == mortgageSaleOnly) return this;
        mMortgageSaleOnly = mortgageSaleOnly;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setFurnished(Boolean furnished) {
        mFurnished = furnished;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setPetsAllowed(Boolean petsAllowed) {
        mPetsAllowed = petsAllowed;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setAvailableWithin(Integer availableWithin) {
        mAvailableWithin = availableWithin;
        return onPropertyChange();
    }

    /**
     * Returns void and does not call onPropertyChange, so changing land uses alone sends no
     * notification to the listener.
     */
    public void setLandUses(Set<? extends BARUtil.LandUse> landUse) {
        if (mLandUses == null) {
            mLandUses = new LinkedHashSet<>();
        }
        mLandUses.clear();
        if (landUse != null) {
            mLandUses.addAll(landUse);
        }
    }

    public BARListingsParamsBuilder setBusiness(Boolean business) {
        mBusiness = business;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setFloorAreaSquareMeterMin(Integer floorAreaSquareMeterMin) {
        mFloorAreaSquareMeterMin = floorAreaSquareMeterMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setFloorAreaSquareMeterMax(Integer floorAreaSquareMeterMax) {
        mFloorAreaSquareMeterMax = floorAreaSquareMeterMax;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setLandAreaSquareMeterMin(Integer landAreaSquareMeterMin) {
        if (BARObjectUtil.equals(mLandAreaSquareMeterMin, landAreaSquareMeterMin)) return this;
        mLandAreaSquareMeterMin = landAreaSquareMeterMin;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setLandAreaSquareMeterMax(Integer landAreaSquareMeterMax) {
        if (BARObjectUtil.equals(mLandAreaSquareMeterMax, landAreaSquareMeterMax)) return this;
        mLandAreaSquareMeterMax = landAreaSquareMeterMax;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setOfferedFor(String offeredFor) {
        mOfferedFor = offeredFor;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setAdCopyWords(String adCopyWords) {
        if (BARObjectUtil.equals(mAdCopyWords, adCopyWords)) return this;
        mAdCopyWords = adCopyWords;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setExcludeNoLocation(Boolean excludeNoLocations) {
        mExcludeNoLocation = excludeNoLocations;
        return onPropertyChange();
    }

    /**
     * The current type is the first element of the ordered set; setting the same type again
     * returns with no notification.
     */
    public BARListingsParamsBuilder setListingType(BARApplicationHub.ListingType listingType) {
        final ArrayList<BARApplicationHub.ListingType> existingTypeList = new ArrayList<>(mListingTypes);
        final BARApplicationHub.ListingType existingType;
        if (!existingTypeList.isEmpty()) {
            existingType = existingTypeList.get(0);
        } else {
            existingType = null;
        }

        if (existingType == listingType) return this;

        // Reset filters when switching to or from INDUSTRY
        if ((existingType == BARApplicationHub.ListingType.INDUSTRY) || (listingType == BARApplicationHub.ListingType.INDUSTRY)) {
            setStatusList(Collections.singletonList(BARConstants.DEFAULT_SALES_STATUS));
            setSuburbList(null);
            setRegionList(null);
            setSchoolZoneList(null);
        }

        // The type is replaced only after the resets, so their updateAppState calls still see the
        // old type; the call below recomputes with the new one, which matters because
        // hasSpecifiedLocations ignores school zones for RURAL.
        mListingTypes.clear();
        mListingTypes.add(listingType);
        updateAppState();
        return onPropertyChange();
    }

    /**
     * @deprecated Use setListingType instead.
     */
    @Deprecated
    public BARListingsParamsBuilder setListingTypes(@SuppressWarnings("deprecation") List<BARApplicationHub.ListingType> listingTypes) {
        // Unlike setListingType, this neither resets filters nor updates the state or sort order.
        mListingTypes.clear();
        mListingTypes.addAll(listingTypes);
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setSoldWithinPeriod(BARUtil.SoldWithinPeriod soldWithinPeriod) {
        mSoldWithinPeriod = soldWithinPeriod;
        return onPropertyChange();
    }

    public BARListingsParamsBuilder setDateListedPeriod(BARUtil.DateListedPeriod dateListedPeriod) {
        mDateListedPeriod = dateListedPeriod;
        return onPropertyChange();
    }

    /**
     * @deprecated No longer used.
     */
    @Deprecated
    public BARListingsParamsBuilder setSaleDateFrom(Date saleDateFrom) {
        mSaleDateFrom = saleDateFrom;
        return onPropertyChange();
    }

    /**
     * @deprecated No longer used.
     */
    @Deprecated
    public BARListingsParamsBuilder setSaleDateTo(Date saleDateTo) {
        mSaleDateTo = saleDateTo;
        return onPropertyChange();
    }

    /**
     * Only suburbs and regions can be removed here; any other location changes nothing but the
     * listener is still notified.
     */
    public BARListingsParamsBuilder removeLocation(BARLocation locationToRemove) {
        if (locationToRemove instanceof BARSuburb) {
            mSuburbList.remove(locationToRemove);
            updateAppState();
        } else if (locationToRemove instanceof BARRegion) {
            mRegionList.remove(locationToRemove);
            updateAppState();
        }
        return onPropertyChange();
    }

    /**
     * A list counts only while its filter is enabled. For example, with SCHOOL_ZONES in
     * mSearchFilters and one school chosen, the result is true for RESIDENTIAL but false for RURAL
     * if no suburbs or regions are set.
     */
    public boolean hasSpecifiedLocations() {
        boolean hasLocations = false;

        if (mSearchFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
            hasLocations = !mSuburbList.isEmpty() || !mRegionList.isEmpty();
        }

        if (!mListingTypes.contains(BARApplicationHub.ListingType.RURAL) && mSearchFilters.contains(BARUtil.SearchFilter.SCHOOL_ZONES)) {
            hasLocations |= !mSchoolZoneList.isEmpty();
        }

        return hasLocations;
    }

    /**
     * Only suburb and region membership is checked; any other location, including null, gives
     * false.
     */
    public boolean hasLocation(BARLocation location) {
        if (location instanceof BARSuburb) {
            return mSuburbList.contains(location);
        } else if (location instanceof BARRegion) {
            return mRegionList.contains(location);
        }
        return false;
    }

    public BARListingsParamsBuilder setUserLocation(LatLng userLocation) {
        // A null location is let through, but a non-null one is dropped without change when
        // BARMapUtil.userInNZ returns false.
        if (userLocation != null && !BARMapUtil.userInNZ(userLocation))
            return this; // Ignore locations outside of NZ

        // Check if we are currently in NO_LOCATION mode
        final boolean hasUserLocation = (mUserLocation != null && !mUserLocation.equals(BARConstants.FERRY_BUILDING_LOCATION));

        // Check if the change in location is inconsequential
        final boolean isDifferentEnough = !hasUserLocation || (userLocation != null && SphericalUtil.computeDistanceBetween(mUserLocation, userLocation) > 500); // 500m

        if (!isDifferentEnough) {
            // Change is in-consequential, we won't update the state, but we will still set the new location
            mUserLocation = userLocation;
            return this;
        }

        mUserLocation = userLocation;
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Sets MAP_AREA directly rather than through updateAppState. All search options other than
     * LOCATION_FLAG_ONLY are dropped, and every location list is cleared so updateAppState would
     * also resolve to MAP_AREA while the bounds stay set.
     */
    public BARListingsParamsBuilder setMapAreaMode(BARPolygon mapBounds) {
        AppState oldState = mAppState;
        mAppState = AppState.MAP_AREA;
        mBounds = mapBounds;
        mSearchOptions.clear();
        mSearchOptions.add(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        mSuburbList.clear();
        mRegionList.clear();
        mSchoolZoneList.clear();
        // The sort is re-derived only on entering map mode, so a sort the user picked while
        // already in MAP_AREA survives bounds changes from panning.
        if (oldState != AppState.MAP_AREA) {
            updateOrderBy();
        }
        return onPropertyChange();
    }

    /**
     * updateAppState never yields FOLLOW, so leaving it lands in whatever mode the current data
     * gives. Returns without notifying the listener.
     */
    public BARListingsParamsBuilder turnOffFollowMode() {
        if (mAppState.equals(AppState.FOLLOW)) {
            updateAppState();
        }
        return this;
    }

    /**
     * The caller must pass a location for which userInNZ is true, otherwise IllegalStateException
     * is thrown before anything changes. Bounds and LOCATION_FLAG_ONLY are removed so the search
     * follows the user, and the sort becomes NEARBY.
     */
    public BARListingsParamsBuilder turnOnFollowMode(LatLng userLocation) {
        if (!BARMapUtil.userInNZ(userLocation))
            throw new IllegalStateException("Cannot use FOLLOW mode outside of NZ");
        mUserLocation = userLocation;
        mAppState = AppState.FOLLOW;
        mBounds = null;
        mSearchOptions.remove(BARListingsParams.SearchOptions.LOCATION_FLAG_ONLY);
        updateOrderBy();
        return onPropertyChange();
    }

    /**
     * Priority order: specified locations, then bounds, then a real user location. In the last
     * branch mUserLocation is set to FERRY_BUILDING_LOCATION, so later checks still treat it as
     * absent while code reading it gets a non-null point. FOLLOW is never chosen here.
     */
    private void updateAppState() {
        if (hasSpecifiedLocations()) {
            mAppState = AppState.LOCATIONS_SPECIFIED;
        } else if (mBounds != null) {
            mAppState = AppState.MAP_AREA;
        } else {
            final boolean hasUserLocation = (mUserLocation != null && !mUserLocation.equals(BARConstants.FERRY_BUILDING_LOCATION));
            if (hasUserLocation) {
                mAppState = AppState.NEARBY;
            } else {
                mAppState = AppState.NO_LOCATION;
                mUserLocation = BARConstants.FERRY_BUILDING_LOCATION;
            }
        }
        updateOrderBy();
    }

    public AppState getAppState() {
        return mAppState;
    }

    /**
     * The guard rejects sorts that do not fit the mode, without notifying. Example: in MAP_AREA a
     * request for NEARBY returns unchanged, while HIGHEST_PRICE is accepted; in NEARBY or
     * NO_LOCATION only NEARBY passes, and it is already the current sort there.
     */
    public BARListingsParamsBuilder setOrderBy(BARUtil.ListingSort newSort) {
        if (newSort.equals(mOrderBy)) return this;
        if ((newSort.equals(BARUtil.ListingSort.NEARBY)) ?
                // Check that we're not in SPECIFIED_LOCATIONS and MAP_AREA mode
                (mAppState.equals(AppState.LOCATIONS_SPECIFIED) || mAppState.equals(AppState.MAP_AREA)) :
                // Check that we're not in NEARBY, FOLLOW or NO LOCATION mode
                (mAppState.equals(AppState.NEARBY) || mAppState.equals(AppState.FOLLOW) || mAppState.equals(AppState.NO_LOCATION))) {
            return this;
        }
        mOrderBy = newSort;
        return onPropertyChange();
    }

    /**
     * Returns a copy, so changes to the returned list do not touch the builder.
     */
    public List<BARUtil.SearchFilter> getSearchFilters() {
        return new ArrayList<>(mSearchFilters);
    }

    /**
     * Filters decide which location lists count, so the mode and sort are recomputed straight
     * away.
     */
    public BARListingsParamsBuilder setSearchFilters(List<BARUtil.SearchFilter> searchFilters) {
        mSearchFilters.clear();
        if (searchFilters != null) {
            mSearchFilters.addAll(searchFilters);
        }
        updateAppState();
        return onPropertyChange();
    }

    /**
     * Keeps mOrderBy consistent with mAppState. NEARBY is the only sort in the nearby, follow and
     * no-location states. In the location and map states, NEARBY becomes NEWEST. HIGHEST_PRICE and
     * LOWEST_PRICE are reset to NEWEST only when SOLD is in the status list.
     * Because updateAppState calls this on every location change, adding a suburb to a sold search
     * sorted by price resets the sort to NEWEST.
     */
    private boolean updateOrderBy() {
        // Select the appropriate sort order for the appState
        switch (mAppState) {
            case NEARBY:
            case FOLLOW:
            case NO_LOCATION:
                if (!mOrderBy.equals(BARUtil.ListingSort.NEARBY)) {
                    // Don't have map/suburb filter, default to nearby
                    mOrderBy = BARUtil.ListingSort.NEARBY;
                    return true;
                } else {
                    return false;
                }

            case LOCATIONS_SPECIFIED:
            case MAP_AREA:
                if (mOrderBy.equals(BARUtil.ListingSort.NEARBY)) {
                    // App state no longer in FOLLOW mode, set default sort order to newest
                    mOrderBy = BARUtil.ListingSort.NEWEST;
                    return true;
                } else {
                    // Reset price sorts for sold searches
                    final boolean showSold = mStatusList.contains(BARApplicationHub.SalesStatus.SOLD);
                    if (showSold && (mOrderBy.equals(BARUtil.ListingSort.HIGHEST_PRICE) || mOrderBy.equals(BARUtil.ListingSort.LOWEST_PRICE))) {
                        mOrderBy = BARUtil.ListingSort.NEWEST;
                        return true;
                    } else {
                        return false;
                    }
                }
        }

        // Every AppState value has a case above; the method still needs a final return.
        return false;
    }

    /**
     * Clears the search values but keeps the listing types, search filters, user location and
     * listener. The sold-within period is set to BARConstants.DEFAULT_SOLD_WITHIN_PERIOD, not
     * null.
     */
    public BARListingsParamsBuilder applyDefaults() {
        // Reset to defaults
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
        // Only the property types of the current listing type are reset; selections stored for
        // other types stay in the map.
        if (mPropTypeMap != null && !mListingTypes.isEmpty()) {
            final ArrayList<BARApplicationHub.ListingType> existingTypeList = new ArrayList<>(mListingTypes);
            final BARApplicationHub.ListingType existingType = existingTypeList.get(0);
            // Read before mStatusList is cleared below, so a residential sold search drops its
            // SOLD entry rather than the RESIDENTIAL one.
            final boolean showSold = mStatusList.contains(BARApplicationHub.SalesStatus.SOLD);
            switch (existingType) {
                case RENTAL: {
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RENTAL);
                    break;
                }
                case INDUSTRY: {
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.INDUSTRY);
                    break;
                }
                case RURAL: {
                    mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RURAL);
                    break;
                }
                case RESIDENTIAL: {
                    if (showSold) {
                        mPropTypeMap.remove(BARApplicationHub.ListingFilterType.SOLD);
                    } else {
                        mPropTypeMap.remove(BARApplicationHub.ListingFilterType.RESIDENTIAL);
                    }
                    break;
                }
            }
        }
        // An empty status list is not filled with a default here.
        mStatusList.clear();

        // Choose default order
        mOrderBy = BARUtil.ListingSort.NEWEST;

        // Update app state
        updateAppState();

        // After the reset NEWEST passes through updateOrderBy: with no locations or bounds the
        // mode becomes NEARBY or NO_LOCATION, so the sort ends up NEARBY; it stays NEWEST only in
        // LOCATIONS_SPECIFIED or MAP_AREA, which the cleared lists and bounds here rule out.
        return onPropertyChange();
    }

    /**
     * Public so a caller can force a notification, for example after setBounds with notifyChange
     * false or after setLandUses.
     */
    public BARListingsParamsBuilder onPropertyChange() {
        if (mOnPropertyChangeListener != null) {
            mOnPropertyChangeListener.onPropertyChange();
        }
        return this;
    }

    /**
     * Fields are written in the order read back by readObject: the default fields, a presence
     * flag, then latitude and longitude. Changing one method without the other corrupts the
     * stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        final boolean hasUserLocation = (mUserLocation != null);
        out.writeBoolean(hasUserLocation);
        if (hasUserLocation) {
            out.writeDouble(mUserLocation.latitude);
            out.writeDouble(mUserLocation.longitude);
        }
    }

    /**
     * When the flag is false mUserLocation stays null rather than FERRY_BUILDING_LOCATION. The
     * listener is not restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        final boolean hasUserLocation = in.readBoolean();
        if (hasUserLocation) {
            mUserLocation = new LatLng(in.readDouble(), in.readDouble());
        }
    }

    /**
     * Snapshot handed to searches: the constructor copies the builder's values once, keeping only
     * those whose search filter is available for the listing type. Bounds and search options can
     * still be changed afterwards through setNewBounds, clearBounds and setNewSearchOptions.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    private static final class ListingParams implements BARListingsParams {
        private final LinkedHashSet<BARApplicationHub.SalesStatus> mStatusList = new LinkedHashSet<>();
        private final LinkedHashSet<BARPropertyType> mPropTypeList = new LinkedHashSet<>();
        private final LinkedHashSet<BARRegion> mRegionList = new LinkedHashSet<>();
        private final LinkedHashSet<BARSuburb> mSuburbList = new LinkedHashSet<>();
        private final LinkedHashSet<String> mStreetList = new LinkedHashSet<>();
        private final LinkedHashSet<BARSchool> mSchoolZoneList = new LinkedHashSet<>();
        private final LinkedHashSet<SearchOptions> mSearchOptions = new LinkedHashSet<>();
        private final LinkedHashSet<String> mStaffIds = new LinkedHashSet<>();
        private final LinkedHashSet<Integer> mBranchIds = new LinkedHashSet<>();
        private final LinkedHashSet<BARApplicationHub.ListingType> mListingTypes = new LinkedHashSet<>();
        private final LinkedHashSet<String> mApiRefList = new LinkedHashSet<>();
        private final LinkedHashSet<BARUtil.LandUse> mLandUses = new LinkedHashSet<>();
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
        /**
         * Not final because setNewBounds and clearBounds replace it after construction; equals and
         * hashCode read it, so those calls change both results.
         */
        private BARPolygon mBounds;

        ListingParams(BARListingsParamsBuilder builder) {
            // Listing types and statuses are copied first because getListingType and the sold
            // check below read this object's own sets.
            this.mListingTypes.addAll(builder.mListingTypes);
            this.mStatusList.addAll(builder.mStatusList);

            final BARApplicationHub.ListingType listingType = getListingType();
            // showSold picks the property-type key, and decides whether the sold-within and
            // date-listed periods are kept.
            final boolean showSold = mStatusList.contains(BARApplicationHub.SalesStatus.SOLD) || listingType.equals(BARApplicationHub.ListingType.INDUSTRY);// NOTE: INDUSTRY searches are treated as sold
            final Set<BARUtil.SearchFilter> availableSearchFilters = BARUtil.getAvailableSearchFilters(listingType);

            // A fresh HashSet, so retainAll trims this copy only and never the builder's filters.
            final HashSet<BARUtil.SearchFilter> searchFilters = new HashSet<>(builder.mSearchFilters);
            // Remove any invalid search filters
            searchFilters.retainAll(availableSearchFilters);

            if (searchFilters.contains(BARUtil.SearchFilter.PROPERTY_TYPES) && builder.mPropTypeMap != null) {
                BARApplicationHub.ListingFilterType listingFilterType;
                switch (listingType) {
                    case RURAL:
                        listingFilterType = BARApplicationHub.ListingFilterType.RURAL;
                        break;
                    case RENTAL:
                        listingFilterType = BARApplicationHub.ListingFilterType.RENTAL;
                        break;
                    case INDUSTRY:
                        listingFilterType = BARApplicationHub.ListingFilterType.INDUSTRY;
                        break;
                    case RESIDENTIAL:
                        // With SOLD in the status list, residential searches read the SOLD
                        // property types that applyDefaults also resets for sold searches.
                        listingFilterType = (showSold) ? BARApplicationHub.ListingFilterType.SOLD : BARApplicationHub.ListingFilterType.RESIDENTIAL;
                        break;
                    default:
                        listingFilterType = BARApplicationHub.ListingFilterType.RESIDENTIAL;
                        break;
                }
                // A missing entry leaves mPropTypeList empty.
                final List<BARPropertyType> selectedPropertyTypes = builder.mPropTypeMap.get(listingFilterType);
                if (selectedPropertyTypes != null) {
                    mPropTypeList.addAll(selectedPropertyTypes);
                }
            }

            // Regions and suburbs are both gated on the single SUBURBS filter; streets below are
            // copied whatever the filters.
            if (searchFilters.contains(BARUtil.SearchFilter.SUBURBS)) {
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

            // WEEKLY_RENT takes precedence over PRICE. Example: rent min 500, price min 600000 and
            // both filters available gives mPriceMin 500; with only PRICE it gives 600000; with
            // neither, null.
            mPriceMin = (searchFilters.contains(BARUtil.SearchFilter.WEEKLY_RENT)) ? builder.mWeeklyRentMin : ((searchFilters.contains(BARUtil.SearchFilter.PRICE)) ? builder.mPriceMin : null);
            mPriceMax = (searchFilters.contains(BARUtil.SearchFilter.WEEKLY_RENT)) ? builder.mWeeklyRentMax : ((searchFilters.contains(BARUtil.SearchFilter.PRICE)) ? builder.mPriceMax : null);
            mBedsMin = (searchFilters.contains(BARUtil.SearchFilter.BEDROOMS)) ? builder.mBedsMin : null;
            mBedsMax = (searchFilters.contains(BARUtil.SearchFilter.BEDROOMS)) ? builder.mBedsMax : null;
            mBathsMin = (searchFilters.contains(BARUtil.SearchFilter.BATHROOMS)) ? builder.mBathsMin : null;
            mBathsMax = (searchFilters.contains(BARUtil.SearchFilter.BATHROOMS)) ? builder.mBathsMax : null;
            mOpenHomeWithin = builder.mOpenHomeWithin;
            // Null in the builder or an unavailable filter both give false, since this field is
            // primitive.
            mMortgageSaleOnly = searchFilters.contains(BARUtil.SearchFilter.MORTGAGEE_SALES) && builder.mMortgageSaleOnly != null && builder.mMortgageSaleOnly;

            // Both are nullable
            mFurnished = (searchFilters.contains(BARUtil.SearchFilter.FURNISHED)) ? ((builder.mFurnished == null) ? null : builder.mFurnished) : null;
            // With the filter available a null choice becomes false, so null here means the
            // PETS_ALLOWED filter is not available.
            mPetsAllowed = (searchFilters.contains(BARUtil.SearchFilter.PETS_ALLOWED)) ? ((builder.mPetsAllowed == null) ? false : builder.mPetsAllowed) : null;

            mAvailableWithin = (searchFilters.contains(BARUtil.SearchFilter.AVAILABLE_NOW)) ? builder.mAvailableWithin : null;
            mLandAreaSquareMeterMin = (searchFilters.contains(BARUtil.SearchFilter.LAND_AREA)) ? builder.mLandAreaSquareMeterMin : null;
            mLandAreaSquareMeterMax = (searchFilters.contains(BARUtil.SearchFilter.LAND_AREA)) ? builder.mLandAreaSquareMeterMax : null;
            mBusiness = builder.mBusiness;
            mFloorAreaSquareMeterMin = builder.mFloorAreaSquareMeterMin;
            mFloorAreaSquareMeterMax = builder.mFloorAreaSquareMeterMax;
            mOfferedFor = builder.mOfferedFor;

            mAdCopyWords = (searchFilters.contains(BARUtil.SearchFilter.KEYWORD)) ? builder.mAdCopyWords : null;

            mExcludeNoLocation = builder.mExcludeNoLocation;

            // Kept only for sold searches, which include INDUSTRY; otherwise null whatever the
            // builder holds.
            mSoldWithinPeriod = (!showSold || builder.mSoldWithinPeriod == null) ? null : builder.mSoldWithinPeriod;
            // The opposite rule: kept only when not sold and DATE_LISTED or WITHDRAWN_WITHIN is
            // available, falling back to BARConstants.DEFAULT_DATE_LISTED_PERIOD when unset.
            // Example: a residential search without SOLD and no chosen period gets the default.
            mDateListedPeriod = ((searchFilters.contains(BARUtil.SearchFilter.DATE_LISTED) || searchFilters.contains(BARUtil.SearchFilter.WITHDRAWN_WITHIN)) && !showSold) ? ((builder.mDateListedPeriod == null) ? BARConstants.DEFAULT_DATE_LISTED_PERIOD : builder.mDateListedPeriod) : null;
            mUserLocation = builder.mUserLocation;
            mOrderBy = builder.mOrderBy;
            mAppState = builder.mAppState;
            // Computed by the builder against its own mSearchFilters, not the trimmed set above,
            // so it can be true while the copied location lists are empty.
            mHasSpecifiedLocations = builder.hasSpecifiedLocations();
            mBounds = builder.mBounds;
        }

        @Override
        public List<String> getApiRefList() {
            // Each getter returns a fresh unmodifiable list, so callers can neither mutate the
            // snapshot nor see later changes through it.
            return Collections.unmodifiableList(new ArrayList<>(mApiRefList));
        }

        @Override
        public List<BARApplicationHub.SalesStatus> getStatusList() {
            return Collections.unmodifiableList(new ArrayList<>(mStatusList));
        }

        @Override
        public BARPolygon getBounds() {
            return mBounds;
        }

        @Override
        public void setNewBounds(BARPolygon bounds) {
            mBounds = bounds;
            mSearchOptions.add(SearchOptions.LOCATION_FLAG_ONLY);
        }

        @Override
        public void clearBounds() {
            mBounds = null;
            mSearchOptions.remove(SearchOptions.LOCATION_FLAG_ONLY);
        }

        @Override
        public Integer getPriceMin() {
            return mPriceMin;
        }

        @Override
        public Integer getPriceMax() {
            return mPriceMax;
        }

        @Override
        public List<BARPropertyType> getPropTypes() {
            return Collections.unmodifiableList(new ArrayList<>(mPropTypeList));
        }

        @Override
        public Integer getBedsMin() {
            return mBedsMin;
        }

        @Override
        public Integer getBedsMax() {
            return mBedsMax;
        }

        @Override
        public Integer getBathsMin() {
            return mBathsMin;
        }

        @Override
        public Integer getBathsMax() {
            return mBathsMax;
        }

        @Override
        public List<? extends BARRegion> getRegionList() {
            return Collections.unmodifiableList(new ArrayList<>(mRegionList));
        }

        @Override
        public List<String> getRegionNames() {
            // BARArrayUtil.map is given the live set, in insertion order.
            return BARArrayUtil.map(mRegionList, new BARArrayUtil.MapFunction<BARRegion, String>() {
                @Override
                public String map(BARRegion object) {
                    return object.getName();
                }
            });
        }

        @Override
        public List<? extends BARSuburb> getSuburbList() {
            return Collections.unmodifiableList(new ArrayList<>(mSuburbList));
        }

        @Override
        public List<String> getSuburbNames() {
            return BARArrayUtil.map(mSuburbList, new BARArrayUtil.MapFunction<BARSuburb, String>() {
                @Override
                public String map(BARSuburb object) {
                    return object.getName();
                }
            });
        }

        @Override
        public List<String> getStreetList() {
            return Collections.unmodifiableList(new ArrayList<>(mStreetList));
        }

        @Override
        public List<? extends BARSchool> getSchoolZoneList() {
            return Collections.unmodifiableList(new ArrayList<>(mSchoolZoneList));
        }

        @Override
        public List<String> getSchoolNames() {
            return BARArrayUtil.map(mSchoolZoneList, new BARArrayUtil.MapFunction<BARSchool, String>() {
                @Override
                public String map(BARSchool object) {
                    return object.getName();
                }
            });
        }

        @Override
        public List<SearchOptions> getSearchOptions() {
            return Collections.unmodifiableList(new ArrayList<>(mSearchOptions));
        }

        @Override
        public void setNewSearchOptions(List<SearchOptions> searchOptions) {
            mSearchOptions.clear();
            mSearchOptions.addAll(searchOptions);
        }

        @Override
        public List<String> getStaffIds() {
            return Collections.unmodifiableList(new ArrayList<>(mStaffIds));
        }

        @Override
        public List<Integer> getBranchIds() {
            return Collections.unmodifiableList(new ArrayList<>(mBranchIds));
        }

        @Override
        public Integer getOpenHomeWithin() {
            return mOpenHomeWithin;
        }

        @Override
        public boolean isMortgageSaleOnly() {
            return mMortgageSaleOnly;
        }

        @Override
        public Boolean isFurnished() {
            return mFurnished;
        }

        @Override
        public Boolean isPetsAllowed() {
            return mPetsAllowed;
        }

        @Override
        public Integer getAvailableWithin() {
            return mAvailableWithin;
        }

        @Override
        public Set<BARUtil.LandUse> getRuralLandUses() {
            // An unmodifiable view of this snapshot's own set, which nothing changes after
            // construction.
            return Collections.unmodifiableSet(mLandUses);
        }

        @Override
        public Boolean getBusiness() {
            return mBusiness;
        }

        @Override
        public Integer getFloorAreaSquareMeterMin() {
            return mFloorAreaSquareMeterMin;
        }

        @Override
        public Integer getFloorAreaSquareMeterMax() {
            return mFloorAreaSquareMeterMax;
        }

        @Override
        public Integer getLandAreaSquareMeterMin() {
            return mLandAreaSquareMeterMin;
        }

        @Override
        public Integer getLandAreaSquareMeterMax() {
            return mLandAreaSquareMeterMax;
        }

        @Override
        public String getOfferedFor() {
            return mOfferedFor;
        }

        @Override
        public String getAdCopyWords() {
            return mAdCopyWords;
        }

        @Override
        public Boolean isExcludeNoLocation() {
            return mExcludeNoLocation;
        }

        /**
         * @deprecated Use getListingType instead.
         */
        @Deprecated
        @Override
        @SuppressWarnings("deprecation")
        public List<BARApplicationHub.ListingType> getListingTypes() {
            return Collections.unmodifiableList(new ArrayList<>(mListingTypes));
        }

        /**
         * Takes the first type in insertion order; with no type set it returns
         * BARConstants.DEFAULT_LISTING_TYPE, which the constructor relies on when the builder has
         * none.
         */
        @Override
        public BARApplicationHub.ListingType getListingType() {
            if (mListingTypes.size() != 0) {
                return (BARApplicationHub.ListingType) mListingTypes.toArray()[0];
            }
            return BARConstants.DEFAULT_LISTING_TYPE;
        }

        @Override
        public BARUtil.SoldWithinPeriod getSoldWithinPeriod() {
            return mSoldWithinPeriod;
        }

        @Override
        public BARUtil.DateListedPeriod getDateListedPeriod() {
            return mDateListedPeriod;
        }

        @Override
        public boolean hasSpecifiedLocations() {
            return mHasSpecifiedLocations;
        }

        @Override
        public LatLng getUserLocation() {
            return mUserLocation;
        }

        @Override
        public AppState getAppState() {
            return mAppState;
        }

        @Override
        public BARUtil.ListingSort getOrderBy() {
            return mOrderBy;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingParams listingParams = (ListingParams) o;
            return mMortgageSaleOnly == listingParams.mMortgageSaleOnly &&
                    mHasSpecifiedLocations == listingParams.mHasSpecifiedLocations &&
                    Objects.equals(mStatusList, listingParams.mStatusList) &&
                    Objects.equals(mPropTypeList, listingParams.mPropTypeList) &&
                    Objects.equals(mRegionList, listingParams.mRegionList) &&
                    Objects.equals(mSuburbList, listingParams.mSuburbList) &&
                    Objects.equals(mStreetList, listingParams.mStreetList) &&
                    Objects.equals(mSchoolZoneList, listingParams.mSchoolZoneList) &&
                    Objects.equals(mSearchOptions, listingParams.mSearchOptions) &&
                    Objects.equals(mStaffIds, listingParams.mStaffIds) &&
                    Objects.equals(mBranchIds, listingParams.mBranchIds) &&
                    Objects.equals(mListingTypes, listingParams.mListingTypes) &&
                    Objects.equals(mApiRefList, listingParams.mApiRefList) &&
                    Objects.equals(mLandUses, listingParams.mLandUses) &&
                    Objects.equals(mPriceMin, listingParams.mPriceMin) &&
                    Objects.equals(mPriceMax, listingParams.mPriceMax) &&
                    Objects.equals(mBedsMin, listingParams.mBedsMin) &&
                    Objects.equals(mBedsMax, listingParams.mBedsMax) &&
                    Objects.equals(mBathsMin, listingParams.mBathsMin) &&
                    Objects.equals(mBathsMax, listingParams.mBathsMax) &&
                    Objects.equals(mOpenHomeWithin, listingParams.mOpenHomeWithin) &&
                    Objects.equals(mFurnished, listingParams.mFurnished) &&
                    Objects.equals(mAvailableWithin, listingParams.mAvailableWithin) &&
                    Objects.equals(mPetsAllowed, listingParams.mPetsAllowed) &&
                    Objects.equals(mBusiness, listingParams.mBusiness) &&
                    Objects.equals(mFloorAreaSquareMeterMin, listingParams.mFloorAreaSquareMeterMin) &&
                    Objects.equals(mFloorAreaSquareMeterMax, listingParams.mFloorAreaSquareMeterMax) &&
                    Objects.equals(mLandAreaSquareMeterMin, listingParams.mLandAreaSquareMeterMin) &&
                    Objects.equals(mLandAreaSquareMeterMax, listingParams.mLandAreaSquareMeterMax) &&
                    Objects.equals(mOfferedFor, listingParams.mOfferedFor) &&
                    Objects.equals(mAdCopyWords, listingParams.mAdCopyWords) &&
                    Objects.equals(mExcludeNoLocation, listingParams.mExcludeNoLocation) &&
                    mSoldWithinPeriod == listingParams.mSoldWithinPeriod &&
                    mDateListedPeriod == listingParams.mDateListedPeriod &&
                    Objects.equals(mUserLocation, listingParams.mUserLocation) &&
                    mOrderBy == listingParams.mOrderBy &&
                    mAppState == listingParams.mAppState &&
                    Objects.equals(mBounds, listingParams.mBounds);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields equals compares, keeping the two consistent; the mutable
            // bounds and search options change the hash once set.
            return Objects.hash(mStatusList, mPropTypeList, mRegionList, mSuburbList, mStreetList, mSchoolZoneList, mSearchOptions, mStaffIds, mBranchIds, mListingTypes, mApiRefList, mLandUses, mPriceMin, mPriceMax, mBedsMin, mBedsMax, mBathsMin, mBathsMax, mOpenHomeWithin, mMortgageSaleOnly, mFurnished, mAvailableWithin, mPetsAllowed, mBusiness, mFloorAreaSquareMeterMin, mFloorAreaSquareMeterMax, mLandAreaSquareMeterMin, mLandAreaSquareMeterMax, mOfferedFor, mAdCopyWords, mExcludeNoLocation, mSoldWithinPeriod, mDateListedPeriod, mUserLocation, mOrderBy, mAppState, mHasSpecifiedLocations, mBounds);
        }

        @Override
        public String toString() {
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
        public String getFilterDescription() {
            return null;
        }
    }

    /**
     * Called synchronously on the thread that changed the builder, once per onPropertyChange call.
     */
    public interface OnPropertyChangeListener {
        void onPropertyChange();
    }

    /**
     * The mode is derived by updateAppState except FOLLOW and MAP_AREA, which turnOnFollowMode and
     * setMapAreaMode also set directly; NEARBY, FOLLOW and NO_LOCATION force the NEARBY sort, the
     * other two forbid it.
     */
    public enum AppState {
        FOLLOW,
        NEARBY,
        MAP_AREA,
        LOCATIONS_SPECIFIED,
        NO_LOCATION;
    }
}
