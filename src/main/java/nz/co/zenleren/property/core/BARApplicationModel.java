/*
 * Holds app-wide state for a property-search app as one injected singleton. It keeps the pending
 * listings search builder, favourites and saved searches as value observables, in-memory auth
 * tokens and agent-mode flags, and user settings stored in the default SharedPreferences. The
 * constructor sets up persistence of the builder: each published builder is throttled and written
 * to a "ListingsParams" file on an io thread, and a previously saved builder is loaded
 * asynchronously, migrated, and then published. Changes made inside the builder reach subscribers
 * because the builder calls a listener that re-sets the same value. The private helpers at the end
 * route every preference read and write through getSharedPreferences(), which a subclass can
 * override.
 */
package nz.co.zenleren.property.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARListingsParamsBuilder;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARAutoCompleteResult;
import nz.co.zenleren.property.model.BARFavouritedListing;
import nz.co.zenleren.property.model.BARJsonAutoCompleteResult;
import nz.co.zenleren.property.model.BARJsonReinzAutoCompleteResult;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.basic.BARBasicFavouritedListing;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARUserProperty;
import nz.co.zenleren.property.util.BARUtil;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class BARApplicationModel {

    /**
     * Two minutes, which is 120000 ms. It is added to the last backgrounded timestamp in
     * getHasAgentModeTimeoutPassed to get the moment agent mode expires.
     */
    private static final long AGENT_MODE_TIME_OUT = TimeUnit.MINUTES.toMillis(2);

    /**
     * Message of the IllegalStateException that the preference helpers throw when
     * getSharedPreferences() returns null.
     */
    private static final String SHARED_PREFERENCE_ERROR = "error accessing shared preference. override getSharedPreferences() to use";

    // preference keys
    private static final String PREF_USE_BIOMETRIC_SCANNER = "pref_use_biometric_scanner";
    /**
     * The refresh token is persisted, while the access, id and type tokens live only in transient
     * fields. This is why getIsLoggedIn can still report true after the process restarts.
     */
    private static final String PREF_REFRESH_TOKEN = "pref_refresh_token";
    private static final String PREF_USER_ID = "pref_user_id";
    private static final String PREF_USER_NAME = "pref_user_name";
    private static final String PREF_USER_EMAIL = "pref_user_email";
    private static final String PREF_IS_STAFF = "pref_is_staff";
    /**
     * Removed together with the other login details in clearUserLoginInfo.
     */
    private static final String PREF_STAFF_PIN = "pref_staff_pin";
    /**
     * Holds the JSON array of SearchFilter values that setSelectedSearchFilters writes and
     * getSelectedSearchFilters parses.
     */
    private static final String PREF_SEARCH_FILTERS = "pref_search_filters";
    private static final String PREF_OPEN_HOME_TIME = "pref_open_home_time";
    private static final String PREF_MAP_STYLE = "pref_map_style";
    private static final String PREF_SHOW_BRANCHES_ON_MAP = "pref_show_branches_on_map";
    /**
     * Public so callers can pass it back to setWhatsNewDialogShown. getWhatsNewDialogPrefKey
     * returns this key until a true value is stored under it.
     */
    public static final String PREF_WHATS_NEW_WITHDRAWN_LISTINGS = "pref_whats_new_withdrawn_listings";
    public static final String PREF_WHATS_NEW_MY_PROPERTIES_COMMISSION_REF_GUIDE = "pref_whats_new_my_properties_commission_ref_guide";
    private static final String PREF_SHOW_SCHOOLS_ON_MAP = "pref_show_schools_on_map";
    private static final String PREF_SHOWCASE_VIEW_ENABLED = "pref_showcase_view_enabled";

    // settings
    private static final String PREF_PRICE_FILTER_VALUES_CHANGED = "pref_price_filter_values_changed";
    /**
     * One-shot migration flag. The constructor's load step reads it, merges the current default
     * filters into the saved builder, and then resets it to false.
     */
    private static final String PREF_DEFAULT_FILTERS_CHANGED = "pref_default_filters_changed";

    // string
    private static final String PREF_RECENT_QUICK_SEARCH_ITEMS = "pref_recent_quick_search_items";
    /**
     * The industry lists are stored as BARJsonReinzAutoCompleteResult JSON, unlike the plain
     * quick-search, suburb and school lists, which use BARJsonAutoCompleteResult.
     */
    private static final String PREF_RECENT_QUICK_SEARCH_ITEMS_INDUSTRY = "pref_recent_quick_search_items_industry";
    private static final String PREF_RECENT_SUBURBS = "pref_recent_region_searches";
    private static final String PREF_RECENT_SUBURBS_INDUSTRY = "pref_recent_suburbs_industry";
    private static final String PREF_RECENT_SCHOOLS = "pref_recent_school_zone_searches";

    /**
     * A separate preferences file, not the default one. It holds int entries keyed by
     * SHOWCASE_STATUS plus a caller-supplied key.
     */
    private static final String SHOWCASE_PREFS_NAME = "material_showcaseview_prefs";
    private static final String SHOWCASE_STATUS = "status_";
    /**
     * Stored value 0 means not shown and -1 means finished. Only -1 makes getShowcaseViewShown
     * return true.
     */
    private static int SHOWCASE_SEQUENCE_NEVER_STARTED = 0;
    private static int SHOWCASE_SEQUENCE_FINISHED = -1;

    /**
     * Handed to every builder this model publishes. It looks up mListingsBuilder only when called,
     * so it can be declared first. It must stay above the mListingsBuilder field, because that
     * initializer passes it to the first builder and would otherwise pass null.
     */
    private final transient BARListingsParamsBuilder.OnPropertyChangeListener mOnListingsParamsPropertyChangeListener =
            new BARListingsParamsBuilder.OnPropertyChangeListener() {

                @Override
                public void onPropertyChange() {

                    // force an emit event to be sent out again without needing a setter
                    mListingsBuilder.setValue(mListingsBuilder.getValue());

                }
            };

    /**
     * Starts with a fresh default builder, so getListingsBuilder has a value before the saved file
     * finishes loading. The constructor's load step replaces it.
     */
    private final transient BARValueObservable<BARListingsParamsBuilder> mListingsBuilder = BARValueObservable.create(new BARListingsParamsBuilder(mOnListingsParamsPropertyChangeListener));
    /**
     * Starts as an empty set. Setters wrap incoming lists in a new HashSet, which drops duplicates
     * by equals.
     */
    private final transient BARValueObservable<Set<BARFavouritedListing>> mFavouriteListings = BARValueObservable.create(Collections.emptySet());
    private final transient BARValueObservable<Set<BARSearchCriteria>> mSavedSearches = BARValueObservable.create(
            Collections.emptySet());
    /**
     * Opened once in the constructor and used only by the showcase get and set methods.
     */
    private final transient SharedPreferences mShowcasePrefs;

    /**
     * Keeps the throttled save pipeline subscribed for the lifetime of this singleton.
     */
    private final transient Subscription mSaveParamsToFileSubscription;

    private final Context mContext;

    /**
     * Transient in-memory tokens, filled by setAuthToken and nulled by clearUserLoginInfo. They do
     * not survive process death.
     */
    private transient String mAccessToken;
    /**
     * Only changed by setIsAgentModeOn, and forced to false on sign-out.
     */
    private transient boolean mAgentModeOn;
    private transient boolean mGoSignInAfterSignOut;
    private transient String mIdToken;
    private transient String mTokenType;

    /**
     * Last known user location. It is held in memory only and is null until setUserLocation is
     * called.
     */
    private transient LatLng mUserLocation;

    /**
     * Class name recorded by setCurrentActivity and compared against the resuming activity in
     * isActivityResumedFromBackground.
     */
    private String mCurrentActivity = "";
    /**
     * Null means no background time has been recorded yet, and getHasAgentModeTimeoutPassed then
     * treats the timeout as already passed.
     */
    private Long mLastBackgroundedTimestamp = null;

    @Inject
    public BARApplicationModel(Context context) {

        mContext = context;

        // The showcase preferences are private to this app, and their values are written with
        // apply().
        mShowcasePrefs = context.getSharedPreferences(SHOWCASE_PREFS_NAME, Context.MODE_PRIVATE);

        // throttleLast(5, SECONDS) passes on only the latest builder from each five-second window.
        // For example, three edits within two seconds cause a single file write containing the
        // third state. Each write runs on Schedulers.io, and its result is observed on the main
        // thread.
        mSaveParamsToFileSubscription = mListingsBuilder.throttleLast(5, TimeUnit.SECONDS)
                .subscribe(new Observer<BARListingsParamsBuilder>() {
                    @Override
                    public void onNext(BARListingsParamsBuilder barListingsParamsBuilder) {
                        // A new save Observable is created per emission. Failures are only logged
                        // and reported, so a failed write does not stop later saves.
                        saveSavedListingsParamsToFile(barListingsParamsBuilder)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // do nothing
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Save failures go to the log and to Crashlytics. The
                                        // in-memory builder is left as it is.
                                        e.printStackTrace();

                                        FirebaseCrashlytics.getInstance()
                                                .recordException(e);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        // do nothing
                                    }
                                });
                    }

                    // An error on the builder stream ends this subscription under Rx rules, so
                    // later builder changes would no longer be written to the file.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        FirebaseCrashlytics.getInstance()
                                .recordException(e);
                    }

                    @Override
                    public void onCompleted() {
                        // do nothing
                    }
                });

        // Reads the saved builder on an io thread and migrates it on the main thread. If the file
        // does not exist, the Observable completes without onNext, and the default builder from
        // the field initializer stays published.
        loadSavedListingsParamsFromFile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BARListingsParamsBuilder>() {
                    @Override
                    public void onNext(BARListingsParamsBuilder listingsParamsBuilder) {

                        // build() is called here only to read the listing type of the saved
                        // search.
                        BARApplicationHub.ListingType firstListingType = listingsParamsBuilder.build()
                                .getListingType();
                        // Saved INDUSTRY or WITHDRAWN searches are not restored as they were. They
                        // are reset to the default listing type, a single default sales status,
                        // and no region or suburb list.
                        boolean hasIndustryOrWithdrawnFilter = firstListingType.equals(BARApplicationHub.ListingType.INDUSTRY) ||
                                firstListingType.equals(BARApplicationHub.ListingType.WITHDRAWN);

                        if (hasIndustryOrWithdrawnFilter) {

                            listingsParamsBuilder.setListingType(BARConstants.DEFAULT_LISTING_TYPE);
                            listingsParamsBuilder.setStatusList(Collections.singletonList(BARConstants.DEFAULT_SALES_STATUS));
                            listingsParamsBuilder.setRegionList(null);
                            listingsParamsBuilder.setSuburbList(null);

                        }

                        // When the available price steps have changed, a saved minimum or maximum
                        // that is no longer one of BARConstants.mPriceValues is cleared. For
                        // example, a saved priceMax of 750000 that is missing from the new array
                        // becomes null, while a value still in the array is kept.
                        boolean priceFilterValuesChanged = getPriceFilterValuesChanged();
                        if (priceFilterValuesChanged) {

                            // The params are built once, before either price setter runs, so both
                            // checks test the values as loaded from the file.
                            BARListingsParams listingsParams = listingsParamsBuilder.build();

                            Integer priceMax = listingsParams.getPriceMax();

                            if (priceMax != null && !BARArrayUtil.contains(BARConstants.mPriceValues, priceMax)) {
                                listingsParamsBuilder.setPriceMax(null);
                            }

                            Integer priceMin = listingsParams.getPriceMin();
                            if (priceMin != null && !BARArrayUtil.contains(BARConstants.mPriceValues, priceMin)) {
                                listingsParamsBuilder.setPriceMin(null);
                            }

                            // The flag is reset after pruning so the check runs only on the first
                            // load after it was set.
                            setPriceFilterValuesChanged(false);
                        }

                        // Missing default filters are appended after the user's own filters, in
                        // order. For example, saved filters [A] with defaults [A, B] become [A,
                        // B]. If the saved filters already contain every default, the builder's
                        // filter list is left untouched.
                        boolean defaultFiltersChanged = getDefaultFiltersChanged();
                        if (defaultFiltersChanged) {

                            List<BARUtil.SearchFilter> newDefaultFilters = BARUtil.getDefaultSearchFilters();
                            List<BARUtil.SearchFilter> userSelectedFilters = listingsParamsBuilder.getSearchFilters();

                            if (!userSelectedFilters.containsAll(newDefaultFilters)) {

                                List<BARUtil.SearchFilter> userFiltersWithNewDefaults = new ArrayList<>(userSelectedFilters);

                                for (BARUtil.SearchFilter newDefaultFilter : newDefaultFilters) {

                                    if (!userFiltersWithNewDefaults.contains(newDefaultFilter)) {

                                        userFiltersWithNewDefaults.add(newDefaultFilter);
                                    }
                                }

                                listingsParamsBuilder.setSearchFilters(userFiltersWithNewDefaults);
                            }

                            setDefaultFiltersChanged(false);
                        }

                        // The listener is attached after the migration setters, so the loaded
                        // builder's later mutations re-emit through mListingsBuilder.
                        listingsParamsBuilder.setOnPropertyChangeListener(mOnListingsParamsPropertyChangeListener);

                        // Publishing replaces the default builder for all subscribers. It also
                        // feeds the throttled save, so migrated values are written back to the
                        // file.
                        mListingsBuilder.setValue(listingsParamsBuilder);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // A failed load is only logged and reported, and the default builder stays
                        // in place.
                        throwable.printStackTrace();

                        FirebaseCrashlytics.getInstance()
                                .recordException(throwable);
                    }

                    @Override
                    public void onCompleted() {
                        // do nothing
                    }

                });
    }

    /**
     * Emits at most one deserialized builder. It completes with no item when the file is absent,
     * and calls onError for IOException or ClassNotFoundException. Each emission checks
     * isUnsubscribed so nothing is delivered to a subscriber that has already left.
     */
    private Observable<BARListingsParamsBuilder> loadSavedListingsParamsFromFile() {

        return Observable.create(new Observable.OnSubscribe<BARListingsParamsBuilder>() {
            @Override
            public void call(Subscriber<? super BARListingsParamsBuilder> subscriber) {
                try {

                    // The same "ListingsParams" name, under the app's internal files directory,
                    // that saveSavedListingsParamsToFile writes to.
                    File paramsFile = new File(mContext.getFilesDir(), "ListingsParams");

                    if (!paramsFile.exists()) {

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                        return;
                    }

                    // Deserialization runs on whatever thread subscribes, which is the io
                    // scheduler in the constructor.
                    BARListingsParamsBuilder serializedParams = (BARListingsParamsBuilder) BARUtil.loadSerializableFromFile(mContext, "ListingsParams");

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(serializedParams);
                    }

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }

                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Writes the given builder with BARUtil.saveSerializableToFile. It emits true and completes on
     * success, or signals onError with the IOException. Nothing runs until subscribed.
     */
    private Observable<Boolean> saveSavedListingsParamsToFile(BARListingsParamsBuilder barListingsParamsBuilder) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                try {
                    // The file name must match the one read by loadSavedListingsParamsFromFile, or
                    // saved searches will not be restored.
                    BARUtil.saveSerializableToFile(barListingsParamsBuilder, mContext, "ListingsParams", true);

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(true);
                    }

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Every preference helper calls this on each access instead of caching the result. A subclass
     * may return another instance, and a null result makes the helpers throw IllegalStateException
     * with SHARED_PREFERENCE_ERROR.
     */
    @SuppressWarnings("ConstantConditions")
    protected SharedPreferences getSharedPreferences() {

        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    // region pending listing filters

    public BARValueObservable<BARListingsParamsBuilder> getListingsBuilderObservable() {

        return mListingsBuilder;
    }

    /**
     * Throws NullPointerException only if null has been set on the observable. The constructor's
     * initial value keeps it non-null otherwise.
     */
    public BARListingsParamsBuilder getListingsBuilder() {
        BARListingsParamsBuilder listingsParamsBuilder = mListingsBuilder.getValue();

        if (listingsParamsBuilder == null) {

            throw new NullPointerException("Builder cannot be null");
        }

        return listingsParamsBuilder;
    }

    /**
     * Builds the current params and maps their listing type to a filter type. A RESIDENTIAL search
     * whose status list contains SOLD maps to SOLD, and any other RESIDENTIAL search maps to
     * RESIDENTIAL. Listing types without a case fall back to RESIDENTIAL.
     */
    public BARApplicationHub.ListingFilterType getCurrentLOBFilter() {

        BARListingsParams barListingsParams = getListingsBuilder().build();
        BARApplicationHub.ListingType listingType = barListingsParams.getListingType();

        switch (listingType) {
            case RENTAL:
                return BARApplicationHub.ListingFilterType.RENTAL;
            case RURAL:
                return BARApplicationHub.ListingFilterType.RURAL;
            case RESIDENTIAL:

                List<BARApplicationHub.SalesStatus> statusList = barListingsParams.getStatusList();

                if (statusList.contains(BARApplicationHub.SalesStatus.SOLD)) {
                    return BARApplicationHub.ListingFilterType.SOLD;
                }

                return BARApplicationHub.ListingFilterType.RESIDENTIAL;
            case INDUSTRY:
                return BARApplicationHub.ListingFilterType.INDUSTRY;
            case WITHDRAWN:
                return BARApplicationHub.ListingFilterType.WITHDRAWN;
            default:
                return BARApplicationHub.ListingFilterType.RESIDENTIAL;
        }
    }

    // endregion

    // region favourites

    public List<BARFavouritedListing> getFavouriteListings() {

        // Returns a new list copy, so callers can edit it without changing the published set. The
        // add and remove methods depend on this before republishing.
        Set<BARFavouritedListing> favouritedListings = mFavouriteListings.getValue();

        if (favouritedListings == null) {

            throw new NullPointerException("Favourite listings cannot be null");
        }

        return new ArrayList<>(favouritedListings);
    }

    /**
     * Returns true as soon as one favourite reports it belongs under the filter type, and false
     * for an empty set.
     */
    public boolean hasFavouriteListingForFilterType(BARApplicationHub.ListingFilterType barListingFilterType) {

        Set<BARFavouritedListing> favouritedListings = mFavouriteListings.getValue();

        if (favouritedListings == null) {

            throw new NullPointerException("Favourite listings cannot be null");
        }

        for (BARFavouritedListing barFavouritedListing : favouritedListings) {

            if (barFavouritedListing.shouldShowUnderFilterType(barListingFilterType)) {

                return true;
            }
        }

        return false;
    }

    public BARValueObservable<Set<BARSearchCriteria>> getSavedSearchesObservable() {
        return mSavedSearches;
    }

    /**
     * Returns a list copy of the saved-search set, in HashSet iteration order.
     */
    public List<BARSearchCriteria> getSavedSearches() {
        Set<BARSearchCriteria> savedSearches = mSavedSearches.getValue();

        if (savedSearches == null) {

            throw new NullPointerException("Saved searches cannot be null");
        }

        return new ArrayList<>(savedSearches);
    }

    /**
     * Criteria with a null filter type never match, so a null argument always yields false.
     */
    public boolean hasSavedSearchForFilterType(BARApplicationHub.ListingFilterType barListingFilterType) {

        Set<BARSearchCriteria> savedSearches = mSavedSearches.getValue();

        if (savedSearches == null) {

            throw new NullPointerException("Saved searches cannot be null");
        }

        for (BARSearchCriteria barSearchCriteria : savedSearches) {

            BARApplicationHub.ListingFilterType searchFilterType = barSearchCriteria.getFilterType();

            if (searchFilterType != null && searchFilterType.equals(barListingFilterType)) {

                return true;
            }
        }

        return false;
    }

    public BARValueObservable<Set<BARFavouritedListing>> getFavouriteListingsObservable() {

        return mFavouriteListings;
    }

    /**
     * Publishes a new HashSet built from the list, which emits to subscribers and removes
     * duplicates by equals.
     */
    public void setFavouriteListings(List<BARFavouritedListing> favouritedListings) {

        this.mFavouriteListings.setValue(new HashSet<>(favouritedListings));
    }

    /**
     * Replaces the saved-search set with a de-duplicated copy, which emits to subscribers.
     */
    public void setSavedSearches(List<? extends BARSearchCriteria> searches) {

        this.mSavedSearches.setValue(new HashSet<>(searches));
    }

    /**
     * Removes from a copy and then republishes, so subscribers always receive a new set. Removal
     * depends on equals between the basic listing and the stored favourites, and a missing item
     * still republishes the same contents.
     */
    public void removeFavouriteListing(BARBasicFavouritedListing barBasicFavouritedListing) {

        List<BARFavouritedListing> favouritedListings = getFavouriteListings();
        favouritedListings.remove(barBasicFavouritedListing);
        setFavouriteListings(favouritedListings);
    }

    /**
     * If the listing is already present, returns without publishing, so no duplicate emission
     * reaches subscribers.
     */
    public void addFavouriteListing(BARBasicFavouritedListing barBasicFavouritedListing) {

        List<BARFavouritedListing> favouritedListings = getFavouriteListings();

        if (favouritedListings.contains(barBasicFavouritedListing)) {

            return;
        }

        favouritedListings.add(barBasicFavouritedListing);

        setFavouriteListings(favouritedListings);
    }

    // endregion

    // region search filters
    public void setSelectedSearchFilters(List<BARUtil.SearchFilter> searchFilters) {

        // Sets the filters on the live builder first, then persists the same list as JSON so
        // getSelectedSearchFilters can read it back.
        getListingsBuilder().setSearchFilters(searchFilters);

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String searchFiltersJson = gson.toJson(searchFilters);
        setSharedPreference(PREF_SEARCH_FILTERS, searchFiltersJson);
    }

    /**
     * Reads the stored filters, then keeps only those that BARUtil.getAvailableSearchFilters lists
     * for the type. The result is a set, so order is not kept.
     */
    public Set<BARUtil.SearchFilter> getSelectedSearchFilters(BARApplicationHub.ListingType listingType) {

        Set<BARUtil.SearchFilter> selectedSearchFilters = new HashSet<>(getSelectedSearchFilters());

        // remove any filters that don't apply to the type of listing being searched for
        Set<BARUtil.SearchFilter> availableSearchFiltersForType = BARUtil.getAvailableSearchFilters(listingType);
        selectedSearchFilters.retainAll(availableSearchFiltersForType);

        return selectedSearchFilters;
    }

    /**
     * Returns the default filters when nothing is stored or the stored string is empty. Otherwise
     * it parses the stored JSON array and appends any missing default. When something was
     * appended, it writes the merged list back through setSelectedSearchFilters, which also
     * replaces the live builder's filters.
     */
    public List<BARUtil.SearchFilter> getSelectedSearchFilters() {

        String selectedSearchFiltersString = getStringSharedPreference(PREF_SEARCH_FILTERS, null);
        List<BARUtil.SearchFilter> defaultFilters = BARUtil.getDefaultSearchFilters();

        if (TextUtils.isEmpty(selectedSearchFiltersString)) {

            return defaultFilters;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        // Arrays.asList returns a fixed-size list. That is why the list is copied into an
        // ArrayList before anything is appended.
        List<BARUtil.SearchFilter> selectedSearchFilters = Arrays.asList(gson.fromJson(selectedSearchFiltersString, BARUtil.SearchFilter[].class));

        // migration path to new default filters:
        // search for default filters not present in the filters from pref.
        // if there are missing default filters, add them to the filters and set the preference with the new filters
        if (!selectedSearchFilters.containsAll(defaultFilters)) {

            selectedSearchFilters = new ArrayList<>(selectedSearchFilters);

            for (BARUtil.SearchFilter defaultFilter : defaultFilters) {

                if (!selectedSearchFilters.contains(defaultFilter)) {

                    selectedSearchFilters.add(defaultFilter);
                }
            }

            // The migrated list is written back so the merge happens once. This call also replaces
            // the live builder's filters.
            setSelectedSearchFilters(selectedSearchFilters);
        }

        return selectedSearchFilters;
    }

    // endregion

    // region locations

    public void setOpenHomeTime(BARUtil.OpenHomeTime openHomeTime) {

        // Enums are stored as strings through BARUtil.enumToString and read back with
        // BARUtil.stringToEnum.
        setSharedPreference(PREF_OPEN_HOME_TIME, openHomeTime);
    }

    public BARUtil.OpenHomeTime getOpenHomeTime() {

        // Falls back to TODAY when the preference has never been set.
        return getEnumSharedPreference(PREF_OPEN_HOME_TIME, BARUtil.OpenHomeTime.TODAY, BARUtil.OpenHomeTime.class);
    }

    public void setMapStyle(BARUtil.MapStyle mapStyle) {

        setSharedPreference(PREF_MAP_STYLE, mapStyle);
    }

    public BARUtil.MapStyle getMapStyle() {

        // Falls back to STANDARD when the preference has never been set.
        return getEnumSharedPreference(PREF_MAP_STYLE, BARUtil.MapStyle.STANDARD, BARUtil.MapStyle.class);
    }

    public void setShowBranchesOnMap(boolean showBranchesOnMap) {

        setSharedPreference(PREF_SHOW_BRANCHES_ON_MAP, showBranchesOnMap);
    }

    public boolean getShowBranchesOnMap() {

        // Branches are hidden until the user turns them on.
        return getBooleanSharedPreference(PREF_SHOW_BRANCHES_ON_MAP, false);
    }

    public void setShowSchoolsOnMap(boolean showSchoolsOnMap) {

        setSharedPreference(PREF_SHOW_SCHOOLS_ON_MAP, showSchoolsOnMap);
    }

    public boolean getShowSchoolsOnMap() {

        return getBooleanSharedPreference(PREF_SHOW_SCHOOLS_ON_MAP, false);
    }

    public void setShowcaseViewEnabled(boolean showCaseViewEnabled) {

        setSharedPreference(PREF_SHOWCASE_VIEW_ENABLED, showCaseViewEnabled);
    }

    public boolean getShowcaseViewEnabled() {

        // Unlike the map toggles, the showcase defaults to enabled when unset.
        return getBooleanSharedPreference(PREF_SHOWCASE_VIEW_ENABLED, true);
    }

    /**
     * Held in memory only. It is not persisted and is not cleared on sign-out.
     */
    public void setUserLocation(LatLng userLocation) {
        mUserLocation = userLocation;
    }

    public LatLng getUserLocation() {
        return mUserLocation;
    }

    // endregion

    // region signin

    public void setRefreshToken(String refreshToken) {

        // A null value removes the key, because putString with null acts as remove. After that,
        // getRefreshToken returns null.
        setSharedPreference(PREF_REFRESH_TOKEN, refreshToken);
    }

    public String getRefreshToken() {

        return getStringSharedPreference(PREF_REFRESH_TOKEN, null);
    }

    // reads the user details from the claims of the access token and stores the tokens
    public void setAuthToken(BARAuthToken authToken) {

        // Decodes the access token's payload to read the sub, email and identity_type claims. A
        // missing claim gives null from asString().
        JWT barAccessToken = new JWT(authToken.getAccessToken());

        String userId = barAccessToken.getClaim("sub").asString();
        String userEmail = barAccessToken.getClaim("email").asString();
        String identityType = barAccessToken.getClaim("identity_type").asString();

        // Objects.equals treats a missing identity_type claim as not staff. The match is exact and
        // case-sensitive against "Staff".
        boolean isStaff = Objects.equals(identityType, "Staff");

        setUserId(userId);
        setIsStaff(isStaff);
        // The name preference receives the email claim, so getUserFullName returns the email
        // address after sign-in.
        setUserFullName(userEmail);
        setUserEmail(userEmail);

        // The access, type and id tokens go to memory only, while the refresh token goes to
        // preferences. getIsLoggedIn relies on this split.
        setAccessToken(authToken.getAccessToken());
        setTokenType(authToken.getTokenType());
        setRefreshToken(authToken.getRefreshToken());
        setIdToken(authToken.getIdToken());

        // track user ID
        new BARUserProperty.UserId(userEmail).log();
        // Records the user id and staff flag as analytics user properties. clearUserLoginInfo
        // later resets both to null.
        new BARUserProperty.Staff(isStaff).log();
    }

    public void setUserId(String userId) {

        setSharedPreference(PREF_USER_ID, userId);
    }

    public String getUserId() {

        return getStringSharedPreference(PREF_USER_ID, null);
    }

    public void setUserFullName(String userFullName) {

        setSharedPreference(PREF_USER_NAME, userFullName);
    }

    public String getUserFullName() {

        return getStringSharedPreference(PREF_USER_NAME, null);
    }

    public void setUserEmail(String userEmail) {

        setSharedPreference(PREF_USER_EMAIL, userEmail);
    }

    public String getUserEmail() {

        return getStringSharedPreference(PREF_USER_EMAIL, null);
    }

    public void setIsStaff(boolean isStaff) {

        setSharedPreference(PREF_IS_STAFF, isStaff);
    }

    public boolean getIsStaff() {

        return getBooleanSharedPreference(PREF_IS_STAFF, false);
    }

    public void setUseBiometricScanner(boolean useBiometricScanner) {

        setSharedPreference(PREF_USE_BIOMETRIC_SCANNER, useBiometricScanner);
    }

    public boolean getUseBiometricScanner() {

        return getBooleanSharedPreference(PREF_USE_BIOMETRIC_SCANNER, false);
    }

    /**
     * Clears the persisted name, email, staff flag, staff pin and refresh token, plus the
     * in-memory tokens and agent mode. It also publishes empty favourite and saved-search sets.
     * The PREF_USER_ID entry is not removed here.
     */
    public void clearUserLoginInfo() {

        removeSharedPreference(PREF_USER_NAME);
        removeSharedPreference(PREF_USER_EMAIL);
        removeSharedPreference(PREF_IS_STAFF);
        removeSharedPreference(PREF_STAFF_PIN);

        removeSharedPreference(PREF_REFRESH_TOKEN);
        mAccessToken = null;
        mTokenType = null;
        mIdToken = null;

        mAgentModeOn = false;

        // Setting empty sets emits to subscribers, so any UI observing favourites or saved
        // searches refreshes on sign-out.
        mSavedSearches.setValue(Collections.emptySet());
        mFavouriteListings.setValue(Collections.emptySet());

        // track user ID
        new BARUserProperty.UserId(null).log();
        new BARUserProperty.Staff(null).log();
    }

    public void setGoSignInAfterSignOut(boolean goSignInAfterSignOut) {
        this.mGoSignInAfterSignOut = goSignInAfterSignOut;
    }

    public boolean isGoSignInAfterSignOut() {
        return mGoSignInAfterSignOut;
    }

    /**
     * Returns true when both the access token and token type are non-empty in memory. Otherwise it
     * falls back to whether a refresh token is stored. For example, after a restart the fields are
     * null, but a stored refresh token still gives true.
     */
    public boolean getIsLoggedIn() {

        if (!TextUtils.isEmpty(mAccessToken) && !TextUtils.isEmpty(mTokenType)) {
            return true;
        } else {
            return !TextUtils.isEmpty(getRefreshToken());
        }
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }

    public String getTokenType() {
        return mTokenType;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public void setIdToken(String idToken) {
        mIdToken = idToken;
    }

    public boolean getIsAgentModeOn() {

        return mAgentModeOn;
    }

    /**
     * Nothing here combines this flag with the background timeout. Callers check
     * getHasAgentModeTimeoutPassed themselves.
     */
    public void setIsAgentModeOn(boolean agentModeOn) {

        this.mAgentModeOn = agentModeOn;
    }

    // endregion

    // region settings

    public void setStaffPin(String staffPin) {

        // Stored as a plain string preference and removed by clearUserLoginInfo.
        setSharedPreference(PREF_STAFF_PIN, staffPin);
    }

    public String getStaffPin() {

        return getStringSharedPreference(PREF_STAFF_PIN, null);
    }

    public void setPriceFilterValuesChanged(boolean priceFilterValuesChanged) {

        setSharedPreference(PREF_PRICE_FILTER_VALUES_CHANGED, priceFilterValuesChanged);
    }

    public boolean getPriceFilterValuesChanged() {

        return getBooleanSharedPreference(PREF_PRICE_FILTER_VALUES_CHANGED, false);
    }

    /**
     * Writes PREF_DEFAULT_FILTERS_CHANGED. The next load in the constructor acts on it and then
     * resets it.
     */
    public void setDefaultFiltersChanged(boolean priceFilterValuesChanged) {

        setSharedPreference(PREF_DEFAULT_FILTERS_CHANGED, priceFilterValuesChanged);
    }

    public boolean getDefaultFiltersChanged() {

        return getBooleanSharedPreference(PREF_DEFAULT_FILTERS_CHANGED, false);
    }

    // endregion

    // region recent searches

    public List<BARAutoCompleteResult> getRecentQuickSearchItems() {

        // A missing preference gives a new empty list. A stored empty string makes Gson return
        // null instead. Elements are deserialized as BARJsonAutoCompleteResult.
        String searchItemsJson = getStringSharedPreference(PREF_RECENT_QUICK_SEARCH_ITEMS, null);

        if (searchItemsJson != null) {

            Gson gson = new Gson();
            return gson.fromJson(searchItemsJson, new TypeToken<List<BARJsonAutoCompleteResult>>() {
            }.getType());

        } else {

            return new ArrayList<>();
        }
    }

    public void setRecentQuickSearchItems(List<BARAutoCompleteResult> searchItems) {

        Gson gson = new Gson();
        // Serialized with the BARJsonAutoCompleteResult list type, the same type
        // getRecentQuickSearchItems uses to read it back.
        String searchItemsJson = gson.toJson(searchItems, new TypeToken<List<BARJsonAutoCompleteResult>>() {
        }.getType());

        setSharedPreference(PREF_RECENT_QUICK_SEARCH_ITEMS, searchItemsJson);
    }

    public List<BARAutoCompleteResult> getRecentQuickSearchItemsIndustry() {

        String searchItemsJson = getStringSharedPreference(PREF_RECENT_QUICK_SEARCH_ITEMS_INDUSTRY, null);

        if (searchItemsJson != null) {

            Gson gson = new Gson();
            // Uses the BARJsonReinzAutoCompleteResult element type, matching
            // setRecentQuickSearchItemsIndustry.
            return gson.fromJson(searchItemsJson, new TypeToken<List<BARJsonReinzAutoCompleteResult>>() {
            }.getType());

        } else {

            return new ArrayList<>();
        }
    }

    public void setRecentQuickSearchItemsIndustry(List<BARAutoCompleteResult> industrySearchItems) {

        Gson gson = new Gson();
        // Must use the same element type as getRecentQuickSearchItemsIndustry so the stored JSON
        // reads back.
        String searchItemsJson = gson.toJson(industrySearchItems, new TypeToken<List<BARJsonReinzAutoCompleteResult>>() {
        }.getType());

        setSharedPreference(PREF_RECENT_QUICK_SEARCH_ITEMS_INDUSTRY, searchItemsJson);
    }

    public List<BARAutoCompleteResult> getRecentSuburbs() {

        String recentSuburbsJson = getStringSharedPreference(PREF_RECENT_SUBURBS, null);

        if (recentSuburbsJson != null) {

            Gson gson = new Gson();
            // Same pattern as the quick-search list, under the PREF_RECENT_SUBURBS key.
            return gson.fromJson(recentSuburbsJson, new TypeToken<List<BARJsonAutoCompleteResult>>() {
            }.getType());

        } else {

            return new ArrayList<>();
        }
    }

    public void setRecentSuburbs(List<BARAutoCompleteResult> suburbs) {

        Gson gson = new Gson();
        String suburbsJson = gson.toJson(suburbs, new TypeToken<List<BARJsonAutoCompleteResult>>() {
        }.getType());

        setSharedPreference(PREF_RECENT_SUBURBS, suburbsJson);
    }

    public List<BARAutoCompleteResult> getRecentSuburbsIndustry() {

        String recentSuburbsJson = getStringSharedPreference(PREF_RECENT_SUBURBS_INDUSTRY, null);

        if (recentSuburbsJson != null) {

            Gson gson = new Gson();
            // Industry suburbs use the BARJsonReinzAutoCompleteResult element type.
            return gson.fromJson(recentSuburbsJson, new TypeToken<List<BARJsonReinzAutoCompleteResult>>() {
            }.getType());

        } else {

            return new ArrayList<>();
        }
    }

    public void setRecentSuburbsIndustry(List<BARAutoCompleteResult> industrySuburbs) {

        Gson gson = new Gson();
        String suburbsJson = gson.toJson(industrySuburbs, new TypeToken<List<BARJsonReinzAutoCompleteResult>>() {
        }.getType());

        setSharedPreference(PREF_RECENT_SUBURBS_INDUSTRY, suburbsJson);
    }

    public List<BARAutoCompleteResult> getRecentSchools() {

        String recentSuburbsJson = getStringSharedPreference(PREF_RECENT_SCHOOLS, null);

        if (recentSuburbsJson != null) {

            Gson gson = new Gson();
            // Schools use the BARJsonAutoCompleteResult element type, stored under
            // PREF_RECENT_SCHOOLS.
            return gson.fromJson(recentSuburbsJson, new TypeToken<List<BARJsonAutoCompleteResult>>() {
            }.getType());

        } else {

            return new ArrayList<>();
        }
    }

    public void setRecentSchools(List<BARAutoCompleteResult> schools) {

        Gson gson = new Gson();
        String suburbsJson = gson.toJson(schools, new TypeToken<List<BARJsonAutoCompleteResult>>() {
        }.getType());

        setSharedPreference(PREF_RECENT_SCHOOLS, suburbsJson);
    }
    // endregion

    // region booleans

    public boolean getShowcaseViewShown(String key) {

        // The key is prefixed with SHOWCASE_STATUS, so "map" is looked up as "status_map". A
        // missing entry reads as 0, which gives false.
        int showcaseViewkey = mShowcasePrefs.getInt(SHOWCASE_STATUS + key, SHOWCASE_SEQUENCE_NEVER_STARTED);

        return showcaseViewkey == SHOWCASE_SEQUENCE_FINISHED;
    }

    public void setShowcaseViewShown(String key, boolean isShown) {

        // Writes -1 for shown and 0 otherwise. apply() commits asynchronously.
        mShowcasePrefs.edit()
                .putInt(SHOWCASE_STATUS + key, isShown ? SHOWCASE_SEQUENCE_FINISHED : SHOWCASE_SEQUENCE_NEVER_STARTED)
                .apply();
    }

    // endregion

    // region whats new messaging

    public void setWhatsNewDialogShown(String prefKey) {

        // Marks a dialog as shown by storing true under the caller's key, in the default
        // preferences.
        setSharedPreference(prefKey, true);
    }

    /**
     * Only the withdrawn-listings key is checked. It is returned until it has been marked shown,
     * and after that this returns null.
     */
    public String getWhatsNewDialogPrefKey() {

        if (getBooleanSharedPreference(PREF_WHATS_NEW_WITHDRAWN_LISTINGS, false)) {

            return null;
        }

        return PREF_WHATS_NEW_WITHDRAWN_LISTINGS;
    }

    // endregion

    // region agent mode timeout
    public void setCurrentActivity(String activityClassName) {
        mCurrentActivity = activityClassName;
    }

    public boolean isActivityResumedFromBackground(Activity activity) {

        // True only when the last recorded class name equals the resuming activity's class name.
        return mCurrentActivity != null && mCurrentActivity.equals(activity.getClass().getName());
    }

    public void setLastBackgroundedTimeStamp(long timeMillis) {
        mLastBackgroundedTimestamp = timeMillis;
    }

    /**
     * Expires two minutes after the last background time. For example, backgrounded at t and
     * checked at t+130000 ms gives true, while t+60000 ms gives false. A check at exactly t+120000
     * ms is still false because the comparison is strict, and no recorded time gives true.
     */
    public boolean getHasAgentModeTimeoutPassed() {

        if (mLastBackgroundedTimestamp != null) {

            long timeoutTime = mLastBackgroundedTimestamp + AGENT_MODE_TIME_OUT;
            long currentTime = new Date().getTime();

            return currentTime > timeoutTime;
        }

        return true;
    }

    // endregion

    // region shared preference helpers

    /**
     * Set string shared preference
     *
     * @param key   preference key
     * @param value value to set
     */
    private void setSharedPreference(String key, String value) {

        // Passes null for failureStr so all string writes share the validating overload.
        setSharedPreference(key, value, null);
    }

    private void setSharedPreference(String key, String value, String failureStr) {

        if (key == null) {

            throw new IllegalArgumentException();
        }

        // Fetched on each call, so an overriding getSharedPreferences takes effect immediately.
        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences == null) {

            throw new IllegalStateException(SHARED_PREFERENCE_ERROR);
        }

        setSharedPreference(sharedPreferences, key, value, failureStr);
    }

    /**
     * Set string shared preference
     *
     * @param sharedPreferences the shared preference
     * @param key               preference key
     * @param value             value to set
     * @param failureStr        unused
     */
    private void setSharedPreference(SharedPreferences sharedPreferences, String key, String value, String failureStr) {


        if (sharedPreferences == null || key == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();

        // Passing a null value removes the key, because Android treats putString with null as
        // remove.
        edit.putString(key, value);

        // apply() writes to disk asynchronously, but the in-memory preference cache updates at
        // once, so a read right after sees the value.
        edit.apply();
    }

    private void setSharedPreference(String key, Enum<?> value) {

        // Stores the enum's string form, which getEnumSharedPreference turns back into an enum
        // through BARUtil.stringToEnum.
        setSharedPreference(key, BARUtil.enumToString(value), null);
    }

    private void setSharedPreference(String key, boolean value) {

        setSharedPreference(key, value, null);
    }

    /**
     * @param key        preference key
     * @param value      value to set
     * @param failureStr unused
     */
    private void setSharedPreference(String key, boolean value, String failureStr) {

        if (key == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences == null) {

            throw new IllegalStateException(SHARED_PREFERENCE_ERROR);
        }

        setSharedPreference(sharedPreferences, key, value, failureStr);
    }

    /**
     * Set boolean shared preference
     *
     * @param sharedPreferences shared preference
     * @param key               preference to lookup
     * @param value             value to set
     * @param failureStr        unused
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    private void setSharedPreference(SharedPreferences sharedPreferences, String key, boolean value, String failureStr) {

        if (sharedPreferences == null || key == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();

        // Stores a real boolean. Reading the key back as a string would throw ClassCastException
        // from SharedPreferences.
        edit.putBoolean(key, value);

        edit.apply();
    }

    /**
     * Gets boolean shared preference
     *
     * @param key          preference
     * @param defaultValue default value to return
     * @return value in shared preferences
     */
    private boolean getBooleanSharedPreference(String key, boolean defaultValue) {

        if (key == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences == null) {

            throw new IllegalStateException(SHARED_PREFERENCE_ERROR);
        }

        // Delegates so the null checks and default handling live in one overload.
        return getBooleanSharedPreference(sharedPreferences, key, defaultValue);
    }

    /**
     * Gets string shared preference
     *
     * @param key          preference key to lookup
     * @param defaultValue default value to return
     * @return value in shared preferences
     */
    private String getStringSharedPreference(String key, String defaultValue) {

        if (key == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences == null) {

            throw new IllegalStateException(SHARED_PREFERENCE_ERROR);
        }

        return getStringSharedPreference(sharedPreferences, key, defaultValue);
    }

    /**
     * Gets string shared preference
     *
     * @param sharedPreferences shared preference
     * @param key               preference key to lookup
     * @param defaultValue      default value to return
     * @return value in shared preferences
     */
    private String getStringSharedPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {

        if (sharedPreferences == null || key == null) {

            throw new IllegalArgumentException();
        }

        // Returns the default when the key is absent. Android throws ClassCastException if the key
        // holds a non-string value.
        return sharedPreferences.getString(key, defaultValue);
    }

    private <T extends Enum<T>> T getEnumSharedPreference(String key, T defaultValue, Class<T> enumType) {

        if (key == null || enumType == null) {

            throw new IllegalArgumentException();
        }

        // An unset key gives null here, and BARUtil.stringToEnum receives it together with the
        // default.
        String typeName = getStringSharedPreference(key, null);

        return BARUtil.stringToEnum(typeName, defaultValue, enumType);
    }

    /**
     * Gets boolean shared preference
     *
     * @param sharedPreferences shared preference
     * @param key               preference key
     * @param defaultValue      default value to return
     * @return value in shared preferences
     */
    private boolean getBooleanSharedPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {

        if (sharedPreferences == null || key == null) {

            throw new IllegalArgumentException();
        }

        // Returns the default when the key is absent. Android throws ClassCastException if the key
        // holds a non-boolean value.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Remove shared preference
     *
     * @param preferenceKey to lookup
     */
    private void removeSharedPreference(String preferenceKey) {

        if (preferenceKey == null) {

            throw new IllegalArgumentException();
        }

        // Delegates with a null failureStr. The key is null-checked again in the next overload.
        removeSharedPreference(preferenceKey, null);
    }

    /**
     * Remove shared preference
     *
     * @param preferenceKey to lookup
     * @param failureStr    unused
     */
    private void removeSharedPreference(String preferenceKey, String failureStr) {

        if (preferenceKey == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences sharedPreferences = getSharedPreferences();

        if (sharedPreferences == null) {

            throw new IllegalStateException(SHARED_PREFERENCE_ERROR);
        }

        removeSharedPreference(sharedPreferences, preferenceKey, failureStr);
    }

    /**
     * Remove shared preference
     *
     * @param sharedPreferences    shared preferences
     * @param preferenceStringName to lookup
     * @param failureStr           unused
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    private void removeSharedPreference(SharedPreferences sharedPreferences, String preferenceStringName,
                                        String failureStr) {

        if (sharedPreferences == null || preferenceStringName == null) {

            throw new IllegalArgumentException();
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();

        // Removing a key that is not present has no effect, so clearing already-cleared login data
        // is harmless.
        edit.remove(preferenceStringName);

        edit.apply();
    }

    // endregion
}
