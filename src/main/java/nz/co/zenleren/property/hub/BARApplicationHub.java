/*
 * Declares the contract for the app's property back end. Nested enums translate between short
 * listing codes, server strings, string resources and drawables, and the methods return RxJava
 * Observables for listings, branches, staff, schools, regions, saved searches, registrations,
 * documents and account actions. The enums convert into one another: ListingType maps to
 * ListingFilterType and LineOfBusiness, ListingFilterType maps back to ListingType, and
 * LineOfBusiness chooses map pin drawables and the OpenAPI model value. Every lookup by id or key
 * throws IllegalArgumentException on an unknown code, and getListingFilterType,
 * getTypeForLineOfBusiness and getListingType throw IllegalStateException for constants they do
 * not handle. All four nested exception classes extend IllegalStateException.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARRegistrationParams;
import nz.co.zenleren.property.hub.request.BARSavedSearchUpdateParams;
import nz.co.zenleren.property.hub.response.BARAutoCompleteResponse;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingCounts;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARPage;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.BARStaffProfileDTO;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.network.BARNetworkResult;
import nz.co.zenleren.property.network.openapi.model.ProblemDetailsResponse;
import nz.co.zenleren.property.util.BARUtil;

import rx.Observable;

public interface BARApplicationHub {

    /**
     * Listing kind behind a search or count, with a short code and a string resource for its
     * heading; RESIDENTIAL, COMMERCIAL and BUSINESS share the same for-sale text.
     */
    enum ListingType {
        RESIDENTIAL("R", R.string.for_sale),
        COMMERCIAL("C", R.string.for_sale),
        BUSINESS("B", R.string.for_sale),
        RENTAL("P", R.string.for_rent),
        RURAL("U", R.string.rural_for_sale),
        WITHDRAWN("WITHDRAWN", R.string.listing_type_withdrawn),
        INDUSTRY("INDUSTRY", R.string.listing_type_industry)
        ;

        /**
         * Code matched by getById and by LineOfBusiness.getByListingType; single-letter codes such
         * as "P" sit beside whole words such as "WITHDRAWN".
         */
        private final String mId;
        /**
         * A string resource id, not the text itself, so it must be resolved through Android
         * resources before display.
         */
        private final int mDescription;

        ListingType(String id, int description) {
            mId = id;
            mDescription = description;
        }

        public String getId() {
            return mId;
        }

        /**
         * Linear scan with case-sensitive equals, so "p" does not match RENTAL. A null id also
         * ends in IllegalArgumentException rather than NullPointerException, because equals(null)
         * returns false.
         */
        public static ListingType getById(String id) {
            for (ListingType listingType : values()) {
                if (listingType.mId.equals(id)) {
                    return listingType;
                }
            }
            throw new IllegalArgumentException("unknown listing type for id: " + id);
        }

        public int getDescription() {
            return mDescription;
        }

        /**
         * Returns null while properties are still loading, so no number is shown yet. counts is
         * only dereferenced after that check, so it may be null when propertyLoading is true.
         */
        public Integer getListingCount(BARListingCounts counts, boolean propertyLoading) {
            if (propertyLoading) {
                return null;
            }
            switch (this) {
                case RENTAL:
                    return counts.getRental();
                case RESIDENTIAL:
                    return counts.getResidential();
                case COMMERCIAL:
                    return counts.getCommercial();
                case RURAL:
                    return counts.getRural();
                case WITHDRAWN:
                    // WITHDRAWN has no count of its own and shows rural plus residential, e.g. 3
                    // rural and 12 residential give 15.
                    return counts.getRural() + counts.getResidential();
                default:
                    // BUSINESS, COMMERCIAL... only BUSINESS and INDUSTRY reach here and yield
                    // null, the same value as the loading state.
                    return null;
            }
        }

        /**
         * COMMERCIAL and BUSINESS have no filter counterpart and throw IllegalStateException, so
         * call this only for the other five types.
         */
        public ListingFilterType getListingFilterType() {
            switch (this) {
                case RENTAL:
                    return ListingFilterType.RENTAL;
                case RESIDENTIAL:
                    return ListingFilterType.RESIDENTIAL;
                case RURAL:
                    return ListingFilterType.RURAL;
                case INDUSTRY:
                    return ListingFilterType.INDUSTRY;
                case WITHDRAWN:
                    return ListingFilterType.WITHDRAWN;
                default:
                    throw new IllegalStateException("Unsupported ListingType: " + this);
            }
        }
    }

    /**
     * Filter tabs shown to the user, each with a label, a string resource and a flag icon. SOLD
     * exists only here and converts back to ListingType.RESIDENTIAL.
     */
    enum ListingFilterType {
        RESIDENTIAL("Residential", R.string.listing_type_residential_for_sale, R.drawable.lob_flag_residential_xxxhdpi),
        RENTAL("Rental", R.string.listing_type_residential_for_rent, R.drawable.lob_flag_rental_xxxhdpi),
        RURAL("Rural", R.string.listing_type_rural_for_sale, R.drawable.lob_flag_rural_xxxhdpi),
        SOLD("B&T Sold", R.string.listing_type_b_and_t_sold, R.drawable.lob_flag_sold_xxxhdpi),
        WITHDRAWN("B&T Withdrawn", R.string.listing_type_withdrawn, R.drawable.lob_flag_withdrawn_xxxhdpi),
        INDUSTRY("REINZ All Agencies Sold", R.string.listing_type_industry, R.drawable.lob_flag_industry_xxxhdpi)
        ;

        /**
         * Display-style label, such as "B&T Sold"; getById below does not read it.
         */
        private final String mId;
        private final int mDescription;
        private final int mIcon;

        ListingFilterType(String id, int description, int icon) {
            mId = id;
            mDescription = description;
            mIcon = icon;
        }

        public String getId() {
            return mId;
        }

        /**
         * Searches ListingType constants, not ListingFilterType ones, by their short codes. So "P"
         * returns ListingType.RENTAL, while a label such as "Rental" throws
         * IllegalArgumentException.
         */
        public static ListingType getById(String id) {
            for (ListingType listingType : ListingType.values()) {
                if (listingType.mId.equals(id)) {
                    return listingType;
                }
            }
            throw new IllegalArgumentException("unknown listing type for id: " + id);
        }

        public int getDescription() {
            return mDescription;
        }

        public int getIcon() {
            return mIcon;
        }

        /**
         * sold only matters for RESIDENTIAL: (RESIDENTIAL, true) gives SOLD, while (RURAL, true)
         * still gives RURAL. Any other line, including WITHDRAWN and INDUSTRY, throws
         * IllegalStateException.
         */
        public static ListingFilterType getTypeForLineOfBusiness(LineOfBusiness lineOfBusiness, boolean sold) {
            switch (lineOfBusiness) {
                case RENTAL:
                    return RENTAL;
                case RESIDENTIAL:
                    if (sold) {
                        return SOLD;
                    }
                    return RESIDENTIAL;
                case RURAL:
                    return RURAL;
                default:
                    throw new IllegalStateException("Unsupported LineOfBusiness: " + lineOfBusiness);
            }
        }

        /**
         * SOLD and RESIDENTIAL both map to ListingType.RESIDENTIAL. A round trip through
         * ListingType.getListingFilterType therefore turns SOLD into RESIDENTIAL.
         */
        public ListingType getListingType() {
            switch (this) {
                case RENTAL:
                    return ListingType.RENTAL;
                case RESIDENTIAL:
                case SOLD:
                    return ListingType.RESIDENTIAL;
                case RURAL:
                    return ListingType.RURAL;
                case INDUSTRY:
                    return ListingType.INDUSTRY;
                case WITHDRAWN:
                    return ListingType.WITHDRAWN;
                default:
                    throw new IllegalStateException("Unsupported ListingFilterType: " + this);
            }
        }
    }

    /**
     * Line of business, with a short key and the string used for the server. WITHDRAWN and
     * INDUSTRY share RESIDENTIAL's "Residential" string.
     */
    enum LineOfBusiness {

        RESIDENTIAL("R", "Residential"),
        RURAL("U", "Rural"),
        COMMERCIAL("C", "Commercial"),
        GLOBAL("G", "Global"),
        RENTAL("P", "Rental"),
        WITHDRAWN("WITHDRAWN", "Residential"),
        INDUSTRY("INDUSTRY", "Residential"),
        UNIT_TITLE("UNIT_TITLE", "Unit Title");

        private final String mKey;
        private final String mServerString;

        LineOfBusiness(String key, String serverString) {
            mKey = key;
            mServerString = serverString;
        }

        public String getKey() {
            return mKey;
        }

        public String getServerString() {
            return mServerString;
        }

        /**
         * Compares the ListingType code with each key in turn. The RESIDENTIAL test is
         * case-sensitive and the rest ignore case; since ListingType codes match the keys exactly,
         * both give the same result. ListingType.BUSINESS ("B") matches no key and throws
         * IllegalArgumentException.
         */
        public static LineOfBusiness getByListingType(ListingType listingType) {
            if (listingType.getId().equals(RESIDENTIAL.getKey())) {
                return RESIDENTIAL;
            } else if (listingType.getId().equalsIgnoreCase(RURAL.getKey())) {
                return RURAL;
            } else if (listingType.getId().equalsIgnoreCase(COMMERCIAL.getKey())) {
                return COMMERCIAL;
            } else if (listingType.getId().equalsIgnoreCase(GLOBAL.getKey())) {
                return GLOBAL;
            } else if (listingType.getId().equalsIgnoreCase(RENTAL.getKey())) {
                return RENTAL;
            } else if (listingType.getId().equalsIgnoreCase(WITHDRAWN.getKey())) {
                return WITHDRAWN;
            } else if (listingType.getId().equalsIgnoreCase(INDUSTRY.getKey())) {
                return INDUSTRY;
            } else {
                throw new IllegalArgumentException("unknown LineOfBusiness for listing type: " + listingType.getId());
            }
        }

        /**
         * Accepts only the five single-letter keys, ignoring case, so "p" gives RENTAL.
         * "WITHDRAWN", "INDUSTRY" and "UNIT_TITLE" throw IllegalArgumentException although they
         * are keys here. A null key throws NullPointerException from equalsIgnoreCase.
         */
        public static LineOfBusiness getByKey(String key) {
            if (key.equalsIgnoreCase(RESIDENTIAL.getKey())) {
                return RESIDENTIAL;
            } else if (key.equalsIgnoreCase(COMMERCIAL.getKey())) {
                return COMMERCIAL;
            } else if (key.equalsIgnoreCase(GLOBAL.getKey())) {
                return GLOBAL;
            } else if (key.equalsIgnoreCase(RENTAL.getKey())) {
                return RENTAL;
            } else if (key.equalsIgnoreCase(RURAL.getKey())) {
                return RURAL;
            } else {
                throw new IllegalArgumentException("unknown LineOfBusiness for key: " + key);
            }
        }

        /**
         * Picks the map pin for a new listing; useClusterResource selects the cluster variant of
         * the same pin.
         */
        public static int getNewFlagDrawable(LineOfBusiness lineOfBusiness, boolean useClusterResource) {
            switch (lineOfBusiness) {
                case RURAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rural_cluster_new : R.drawable.map_pin_flag_rural_new;
                case RENTAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rental_cluster_new : R.drawable.map_pin_flag_rental_new;
                // default sits above RESIDENTIAL and falls through into it, so COMMERCIAL, GLOBAL,
                // INDUSTRY and UNIT_TITLE get the residential pin. WITHDRAWN still reaches its own
                // case, because case order does not affect matching.
                default:
                case RESIDENTIAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_residential_cluster_new : R.drawable.map_pin_flag_residential_new;
                case WITHDRAWN:
                    return (useClusterResource) ? R.drawable.map_pin_flag_withdrawn_cluster_new : R.drawable.map_pin_flag_withdrawn_new;
            }
        }

        /**
         * Same mapping as getNewFlagDrawable but with the open variants. Keep these pin methods in
         * step when a line of business gains its own pin.
         */
        public static int getNewOpenFlagDrawable(LineOfBusiness lineOfBusiness, boolean useClusterResource) {
            switch (lineOfBusiness) {
                case RURAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rural_cluster_new_open : R.drawable.map_pin_flag_rural_new_open;
                case RENTAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rental_cluster_new_open : R.drawable.map_pin_flag_rental_new_open;
                default:
                case RESIDENTIAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_residential_cluster_new_open : R.drawable.map_pin_flag_residential_new_open;
                case WITHDRAWN:
                    return (useClusterResource) ? R.drawable.map_pin_flag_withdrawn_cluster_new_open : R.drawable.map_pin_flag_withdrawn_new_open;
            }
        }

        /**
         * Same shape again for the plain open pins; lines without a case fall through to
         * residential.
         */
        public static int getOpenFlagDrawable(LineOfBusiness lineOfBusiness, boolean useClusterResource) {
            switch (lineOfBusiness) {
                case RURAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rural_cluster_open : R.drawable.map_pin_flag_rural_open;
                case RENTAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rental_cluster_open : R.drawable.map_pin_flag_rental_open;
                default:
                case RESIDENTIAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_residential_cluster_open : R.drawable.map_pin_flag_residential_open;
                case WITHDRAWN:
                    return (useClusterResource) ? R.drawable.map_pin_flag_withdrawn_cluster_open : R.drawable.map_pin_flag_withdrawn_open;
            }
        }

        /**
         * Unlike the pin methods above, this one has its own INDUSTRY case and an explicit
         * default. sold applies only to RESIDENTIAL and industrySold only to INDUSTRY, and both
         * lead to the same sold pin. For example, (INDUSTRY, true, false, true) returns the sold
         * cluster pin.
         */
        public static int getNormalFlagDrawable(LineOfBusiness lineOfBusiness, boolean useClusterResource, boolean sold, boolean industrySold) {
            switch (lineOfBusiness) {
                case RURAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rural_cluster : R.drawable.map_pin_flag_rural;
                case RENTAL:
                    return (useClusterResource) ? R.drawable.map_pin_flag_rental_cluster : R.drawable.map_pin_flag_rental;
                case RESIDENTIAL:
                    if (sold) {
                        return (useClusterResource) ? R.drawable.map_pin_flag_sold_cluster : R.drawable.map_pin_flag_sold;
                    } else {
                        return (useClusterResource) ? R.drawable.map_pin_flag_residential_cluster : R.drawable.map_pin_flag_residential;
                    }
                case WITHDRAWN:
                    return (useClusterResource) ? R.drawable.map_pin_flag_withdrawn_cluster : R.drawable.map_pin_flag_withdrawn;
                case INDUSTRY:
                    if (industrySold) {
                        return (useClusterResource) ? R.drawable.map_pin_flag_sold_cluster : R.drawable.map_pin_flag_sold;
                    } else {
                        return (useClusterResource) ? R.drawable.map_pin_flag_industry_cluster : R.drawable.map_pin_flag_industry;
                    }
                default:
                    return (useClusterResource) ? R.drawable.map_pin_flag_residential_cluster : R.drawable.map_pin_flag_residential;
            }
        }

        public nz.co.zenleren.property.network.openapi.model.LineOfBusiness toApiModel() {
            // Converts through the server string, so WITHDRAWN and INDUSTRY give the same API
            // value as RESIDENTIAL.
            return nz.co.zenleren.property.network.openapi.model.LineOfBusiness.fromValue(getServerString());
        }
    }

    @Deprecated
    enum PropertyType {

        HOUSE("H", R.string.houses, R.string.house, "HOUS"),
        SECTION("S", R.string.sections, R.string.section, "SECT"),
        UNIT("U", R.string.units, R.string.unit, "UNIT"),
        TOWNHOUSE("TH", R.string.townhouses, R.string.townhouse, "TWNH"),
        APARTMENT("APT", R.string.apartments, R.string.apartment, "APTM"),
        RURAL_LAND("RUL", R.string.rural_land, R.string.rural_land_caps, "RULA"),
        HOME_AND_INCOME("HI", R.string.home_and_incomes, R.string.home_and_income, "HINC"),
        HOUSE_ON_CROSS_LEASE("X", R.string.cross_leases, R.string.cross_lease, "CRLS"),
        CONVERSION("C", R.string.conversions, R.string.conversion, "CONV"),
        INVESTMENT_FLATS("I", R.string.investment_flats, R.string.investment_flat, "INVF"),
        RURAL("RU", R.string.rural, R.string.rural_caps, "RURA"),
        LIFESTYLE_RURAL("LSR", R.string.lifestyle_blocks, R.string.lifestyle_or_rural, "LIRU")
        ;

        /**
         * Code matched by getById; the codes differ in length, from "H" to "LSR".
         */
        private final String mId;
        private final int mSummaryText;
        private final int mFilterText;
        /**
         * Four-letter code kept beside the server code, e.g. "HOUS" for HOUSE, read through
         * getAnalyticsCode.
         */
        private final String mAnalyticsCode;

        PropertyType(String id, int summaryText, int filterText, String analyticsCode) {
            mId = id;
            mSummaryText = summaryText;
            mFilterText = filterText;
            mAnalyticsCode = analyticsCode;
        }

        public String getId() {
            return mId;
        }

        /**
         * Exact, case-sensitive match on the code; unknown or null ids throw
         * IllegalArgumentException.
         */
        public static PropertyType getById(String id) {
            for (PropertyType propertyType : values()) {
                if (propertyType.mId.equals(id)) {
                    return propertyType;
                }
            }
            throw new IllegalArgumentException("unknown property type for id: " + id);
        }

        public int getSummaryText() {
            return mSummaryText;
        }

        public int getFilterText() {
            return mFilterText;
        }

        public String getAnalyticsCode() {
            return mAnalyticsCode;
        }

        /**
         * RURAL gets RURAL and RURAL_LAND. Every other listing type, RENTAL included, gets the six
         * types in the else branch. A null listingType throws NullPointerException from equals.
         */
        public static Set<PropertyType> getDefaults(ListingType listingType) {
            Set<PropertyType> defaultTypes;
            if (listingType.equals(ListingType.RURAL)) {
                // A new LinkedHashSet is built on each call, so a caller may change it without
                // affecting later calls, and iteration follows the order written here.
                defaultTypes = new LinkedHashSet<>(Arrays.asList(RURAL, RURAL_LAND));
            } else {
                defaultTypes = new LinkedHashSet<>(Arrays.asList(HOUSE, SECTION, UNIT, TOWNHOUSE, APARTMENT,
                        LIFESTYLE_RURAL));
            }
            return defaultTypes;
        }
    }

    /**
     * Sales status for a listing.
     */
    enum SalesStatus {
        /**
         * Single-letter codes; SOLD uses "U" and WITHDRAW uses "W".
         */
        AVAILABLE("A", "For Sale"),
        CONDITIONAL("C", "Conditional"),
        SOLD("U", "Sold"),
        PENDING("P", "Pending"),
        WITHDRAW("W", "Withdraw");

        private final String mId;
        private final String mAnalyticsDescription;

        SalesStatus(String id, String analyticsDescription) {
            mId = id;
            mAnalyticsDescription = analyticsDescription;
        }

        public String getId() {
            return mId;
        }

        /**
         * Case-sensitive scan; an unknown or null id throws IllegalArgumentException.
         */
        public static SalesStatus getById(String id) {
            for (SalesStatus listingType : values()) {
                if (listingType.mId.equals(id)) {
                    return listingType;
                }
            }
            throw new IllegalArgumentException("unknown sales status for id: " + id);
        }

        /**
         * Literal text such as "For Sale", returned directly rather than as a resource id.
         */
        public String getAnalyticsDescription() {
            return mAnalyticsDescription;
        }
    }

    /**
     * Categories of autocomplete results, keyed by the exact strings in their constructors.
     */
    enum AutoCompleteType {
        SUBURBS("Suburbs"),
        REGIONS("Regions"),
        LISTINGS("Listings"),
        SOLD_LISTINGS("SoldListings"),
        STAFF("Staff"),
        BRANCHES("Branches"),
        SCHOOLS("Schools"),
        STREETS("Streets"),
        SUGGESTED_WORDS("SuggestedWords");

        private final String mServerString; // Strings used by the server.

        AutoCompleteType(String serverString) {
            mServerString = serverString;
        }

        public String getServerString() {
            return mServerString;
        }

        /**
         * Case-sensitive match on the server string, so "suburbs" throws IllegalArgumentException.
         */
        public static AutoCompleteType getById(String serverString) {
            for (AutoCompleteType autoCompleteType : values()) {
                if (autoCompleteType.mServerString.equals(serverString)) {
                    return autoCompleteType;
                }
            }
            throw new IllegalArgumentException("Unknown AutoCompleteType for id: " + serverString);
        }
    }

    /**
     * Paged call: the BARPageRequest carries BranchRequestData, and the Observable emits a BARPage
     * of branches for the line of business.
     */
    Observable<? extends BARPage<? extends BARBranch>> getBranchSummaries(
            LineOfBusiness lineOfBusiness, BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> pageRequest);

    /**
     * Takes the same BranchRequestData page request as getBranchSummaries, but emits schools.
     */
    Observable<? extends BARPage<? extends BARSchool>> getSchoolSummaries(LineOfBusiness lineOfBusiness,
            BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> pageRequest);

    /**
     * Like most calls below, this takes an access token and customer id alongside the item id.
     */
    Observable<? extends List<? extends BARListingStaff>> getListingStaff(String accessToken, String customerId,
            String listingId);

    /**
     * Exchanges an authorisation code together with a redirect URI for a BARAuthToken; the next
     * method obtains one from a refresh token instead.
     */
    Observable<? extends BARAuthToken> getAccessTokenForAuthCode(String authorisationCode, String redirectUri);

    Observable<? extends BARAuthToken> getAccessTokenForRefreshToken(String refreshToken);

    /**
     * Favourite add and remove emit a Boolean for the outcome rather than updated data.
     */
    Observable<Boolean> addPropertyToFavourites(String accessToken, String customerId, String listingId);

    Observable<Boolean> removePropertyFromFavourites(String accessToken, String customerId, String listingId);

    Observable<? extends List<? extends BARCustomerRegistration>> getCustomerRegistrations(String accessToken,
            String customerId, LineOfBusiness lineOfBusiness, String reference);

    /**
     * Single listing looked up by String id within a line of business; getListingDetails below
     * takes a Long id instead.
     */
    Observable<? extends BARListing> getListing(LineOfBusiness lineOfBusiness, String listingId);

    /**
     * Paged listing search. Three booleans widen the sold listings included, and the token and
     * customer id are passed in with the page request.
     */
    Observable<? extends BARPage<? extends BARListing>> getListings(LineOfBusiness lineOfBusiness,
            BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest,
            String authToken, String customerId, boolean includeSoldLast14Days, boolean includeAllSoldProps, boolean includeIndustryInsoldProps);

    /**
     * Paged like getListings, but its single sold flag replaces the three separate ones.
     */
    Observable<? extends BARPage<? extends BARListing>> getStaffTrackRecord(
            BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest, String accessToken,
            String customerId, boolean includeSoldProperties);

    Observable<? extends BARListingDetail> getListingDetails(Long listingId);

    /**
     * The only call taking an Android Context. The stream emits DocumentResult values that each
     * expose a File and an Integer percentage.
     */
    Observable<? extends DocumentResult> getListingDocument(BARMediaFile media, Context c, String authToken, String customerId);
    /**
     * Lists the BARMediaFile entries for a listing; each can then be passed to getListingDocument.
     */
    Observable<? extends List<? extends BARMediaFile>> getListingsDocuments(String authToken, String customerId, Long listingId);

    Observable<? extends List<? extends BARLockBoxAction>> getListingKeyBoxActivities(String accessToken,
            String customerId, LineOfBusiness lineOfBusiness, String listingId);

    /**
     * includeSoldListings decides whether sold listings appear among the saved properties.
     */
    Observable<? extends List<? extends BARListing>> getUsersSavedProperties(String authToken, String customerId, boolean includeSoldListings);

    Observable<Boolean> deleteSavedSearch(String accessToken, String customerId, String searchId);

    Observable<? extends List<? extends BARSearchCriteria>> getUsersSavedSearches(String accessToken,
            String customerId, boolean includeSoldProperties);

    /**
     * Paged like getListings, but emits BARSavedSearchListing values and takes
     * SavedSearchListingsRequestData.
     */
    Observable<? extends BARPage<? extends BARSavedSearchListing>> getListingsForSavedSearch(
            BARPageRequest<? extends BARBaseApplicationHub.SavedSearchListingsRequestData> pageRequest, String accessToken,
            String customerId, LineOfBusiness lineOfBusiness, boolean includeSoldListings);

    Observable<? extends List<? extends BARSchoolDetail>> getListingSchools(String accessToken,
            String customerId, LineOfBusiness lineOfBusiness, String listingId);

    /**
     * Takes numeric school ids, unlike getListingSchools, which looks schools up by listing id.
     */
    Observable<? extends List<? extends BARSchoolDetail>> getSchoolDetails(LineOfBusiness lineOfBusiness,
            List<Integer> schoolIds);

    /**
     * includePolygon and the sold and withdrawn flags all travel with the line of business in one
     * call.
     */
    Observable<? extends List<? extends BARRegionGroup>> getRegionsGroups(boolean includePolygon,
            boolean includeSoldProps, boolean includeWithdrawnProps, LineOfBusiness lineOfBusiness);

    /**
     * Suburb and region polygons are both fetched by lists of Integer ids.
     */
    Observable<? extends List<? extends BARSuburb>> getSuburbPolygons(List<Integer> ids);

    Observable<? extends List<? extends BARRegion>> getRegionPolygons(List<Integer> ids);

    /**
     * Maps a web id string to a listing id string, both as text.
     */
    Observable<String> getListingIdFromWebId(String webId);

    Observable<? extends BARConfidentialListingDetail> getListingConfidentialDetails(String accessToken,
            String customerId, Long id);

    Observable<? extends BARStaff> getStaffForUserId(String userId);

    Observable<? extends List<? extends BARPropertyType>> getPropertyTypes(List<LineOfBusiness> lineOfBusiness);

    Observable<? extends Boolean> postShareEmailWithAgents(Long id);

    /**
     * The only method here that returns a plain value instead of an Observable, so it completes on
     * the caller's thread.
     */
    String getRentalApplicationUrl(Long id, Long customerId);

    Observable<? extends BARBranchDetail> getBranchByReferenceNumber(int referenceNumber);

    Observable<? extends BARStaffProfileDTO> getStaffProfile(String accessToken, String customerId);

    /**
     * Edits emit a Boolean, while addCustomerRegistration below emits the created
     * BARCustomerRegistration.
     */
    Observable<Boolean> editCustomerRegistration(String accessToken, String customerId,
            LineOfBusiness lineOfBusiness, String registrationId, BARRegistrationParams params);

    /**
     * Saved-search creation sends a title, the listing parameters, an email subscription choice
     * and a push flag together.
     */
    Observable<Boolean> addSavedSearch(String accessToken, String customerId, String title, BARListingsParams params,
            BARUtil.EmailSubscription emailSubscription, boolean pushNotification);

    Observable<Boolean> updateSavedSearchListing(String accessToken, String customerId, BARSavedSearchUpdateParams params);

    /**
     * Unlike addSavedSearch, this takes the saved search id and no BARListingsParams, so only the
     * title and notification settings are passed.
     */
    Observable<Boolean> editSavedSearch(String accessToken, String customerId, String savedSearchId, String title,
            BARUtil.EmailSubscription emailSubscription, boolean pushNotification);

    Observable<? extends BARCustomerRegistration> addCustomerRegistration(String accessToken, String customerId,
            LineOfBusiness lineOfBusiness, BARRegistrationParams params);

    Observable<Boolean> deleteCustomerRegistration(String accessToken, String customerId, LineOfBusiness lineOfBusiness,
            String registrationId);

    /**
     * Keywords plus the categories to search, each sent as an AutoCompleteType.
     */
    Observable<? extends BARAutoCompleteResponse> getAutoComplete(String keywords, List<AutoCompleteType> autoCompleteTypes);

    /**
     * Pairs a File with an Integer percentage; Integer rather than int lets the percentage be
     * null.
     */
    interface DocumentResult {
        File getFile();

        Integer getPercentage();
    }

    /**
     * Has no declared constructor, so it can only be created with no message; extending
     * IllegalStateException lets a catch of that type also catch it.
     */
    class NoSuchBranchException extends IllegalStateException {

        /**
         * Fixed serialVersionUID, so serialization does not depend on a computed default; the same
         * holds for the classes below.
         */
        private static final long serialVersionUID = 3843273057208270912L;

    }

    class NoSuchListingNumberException extends IllegalStateException {

        private static final long serialVersionUID = 2584743369257444389L;

        /**
         * Package-private constructor, so only classes in this package can create it; the argument
         * becomes the exception message.
         */
        NoSuchListingNumberException(String paramName) {
            super(paramName);
        }

    }

    class NoSuchStaffException extends IllegalStateException {

        private static final long serialVersionUID = -6929181698225147765L;

        /**
         * Package-private as well, with the argument passed on as the message.
         */
        NoSuchStaffException(String paramName) {
            super(paramName);
        }

    }

    class UserNotLoggedInException extends IllegalStateException {

        private static final long serialVersionUID = -3464182577618872418L;

        /**
         * Public constructor, unlike the two above, so code outside this package can create it.
         */
        public UserNotLoggedInException(String paramName) {
            super(paramName);
        }

    }

    /**
     * Unlike the other Boolean calls, the result is wrapped in a BARNetworkResult typed with a
     * Boolean and a ProblemDetailsResponse.
     */
    Observable<BARNetworkResult<Boolean, ProblemDetailsResponse>> deleteAccount(String accessToken);
}
