/*
 * Wraps the injected auth, account-manager, saved-search, listing and main service APIs in one
 * object that turns the app's page requests and search parameters into query values and maps each
 * response body into the app's own DTO models. Every public method returns an rx Observable built
 * from an API call plus a map step; paged methods wrap results in a BARBasicPageResponse that
 * echoes the requested page number and size and takes the total count from server pagination or
 * from the results themselves. Polygon bounds pass through getPolygonParam, which orders points
 * counter-clockwise, closes the ring and writes a POLYGON text value. Document downloads build
 * their own OkHttp client with the shared authenticator and authorization interceptor, and emit
 * progress values before the finished file. All fields are final and set in the constructor, so
 * instances hold no changing state.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARRegistrationParams;
import nz.co.zenleren.property.hub.request.BARSavedSearchUpdateParams;
import nz.co.zenleren.property.hub.response.BARAutoCompleteResponse;
import nz.co.zenleren.property.hub.response.BARBasicPageResponse;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARAuthTokenDTO;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARBranchDTO;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.model.BARBranchDetailDTO;
import nz.co.zenleren.property.model.BARBranchStaffDTO;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARCustomerRegistrationDTO;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDTO;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingDetailDTO;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARListingStaffDTO;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.model.BARLockBoxActionDTO;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.model.BARPage;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARPropertyTypeDTO;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARRegionDTO;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.model.BARRegionGroupDTO;
import nz.co.zenleren.property.model.BARReinzListingDTO;
import nz.co.zenleren.property.model.BARReinzListingDetailDTO;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSavedSearchListingDTO;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSchoolDTO;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSchoolDetailDTO;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARSearchCriteriaDTO;
import nz.co.zenleren.property.model.BARSearchItem;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.BARStaffProfileDTO;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.model.BARSuburbDTO;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetailDTO;
import nz.co.zenleren.property.network.BARNetworkResult;
import nz.co.zenleren.property.network.CollectionFormats;
import nz.co.zenleren.property.network.StringUtil;
import nz.co.zenleren.property.network.interceptors.BARAuthenticator;
import nz.co.zenleren.property.network.interceptors.BARAuthorizationInterceptor;
import nz.co.zenleren.property.network.openapi.AccountManagerApi;
import nz.co.zenleren.property.network.openapi.AuthApi;
import nz.co.zenleren.property.network.openapi.ZenlerenApi;
import nz.co.zenleren.property.network.openapi.ListingApi;
import nz.co.zenleren.property.network.openapi.SavedSearchesApi;
import nz.co.zenleren.property.network.openapi.model.AccessTokenRequestBody;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteType;
import nz.co.zenleren.property.network.openapi.model.BranchDetail;
import nz.co.zenleren.property.network.openapi.model.BranchStaff;
import nz.co.zenleren.property.network.openapi.model.Include;
import nz.co.zenleren.property.network.openapi.model.Listing;
import nz.co.zenleren.property.network.openapi.model.ListingDetail;
import nz.co.zenleren.property.network.openapi.model.ListingsSearchResponse;
import nz.co.zenleren.property.network.openapi.model.Pagination;
import nz.co.zenleren.property.network.openapi.model.ProblemDetailsResponse;
import nz.co.zenleren.property.network.openapi.model.ReinzSearchListing;
import nz.co.zenleren.property.network.openapi.model.ResolveIdentifier;
import nz.co.zenleren.property.network.openapi.model.SavedSearch;
import nz.co.zenleren.property.network.openapi.model.SearchListing;
import nz.co.zenleren.property.network.openapi.model.StaffProfile;
import nz.co.zenleren.property.network.openapi.model.UpdateSavedSearchListingsRequest;
import nz.co.zenleren.property.network.openapi.model.UpdateSavedSearchRequest;
import nz.co.zenleren.property.network.params.BARListingsSearchParams;
import nz.co.zenleren.property.network.params.BARReinzListingsSearchParams;
import nz.co.zenleren.property.util.BARArrayUtil;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;
import nz.co.zenleren.property.util.ProgressAwareInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

/**
 * One instance is shared across the injection graph, so the APIs and helpers handed to the
 * constructor serve every caller of these methods.
 */
@Singleton
public class BARNetworkHub {

    public static final String TAG = BARNetworkHub.class.getSimpleName();
    /**
     * Page size of 2000 exposed to callers that request listings for a map; the methods in this
     * class take their page size from the BARPageRequest instead.
     */
    public static final int DEFAULT_MAP_LISTINGS_PAGE_SIZE = 2000;

    /**
     * The authenticator and the authorization interceptor are read only by getListingDocument,
     * which attaches both to a fresh OkHttp client so the raw document request carries the same
     * authorization as the Retrofit calls.
     */
    private final BARAuthenticator mAuthenticator;
    private final BARAuthorizationInterceptor mAuthorizationInterceptor;
    private final AuthApi mAuthApi;
    private final AccountManagerApi mAccountManagerApi;
    private final ZenlerenApi mZenlerenApi;
    private final SavedSearchesApi mSavedSearchesApi;
    private final ListingApi mListingApi;
    /**
     * Used only by deleteAccount to parse a failed response's error body into a
     * ProblemDetailsResponse.
     */
    private final Gson mGson;

    @Inject
    public BARNetworkHub(GsonBuilder gsonBuilder,
                         BARAuthenticator authenticator,
                         BARAuthorizationInterceptor authorizationInterceptor,
                         AuthApi authApi,
                         AccountManagerApi accountManagerApi,
                         ZenlerenApi zenlerenApi,
                         SavedSearchesApi savedSearchesApi,
                         ListingApi mListingApi) {
        // Gson is created once from the injected builder, so whatever type adapters were
        // registered on that builder apply when error bodies are parsed later.
        mGson = gsonBuilder.create();
        mAuthorizationInterceptor = authorizationInterceptor;
        mAuthenticator = authenticator;

        mAuthApi = authApi;
        mAccountManagerApi = accountManagerApi;
        mZenlerenApi = zenlerenApi;
        mSavedSearchesApi = savedSearchesApi;
        this.mListingApi = mListingApi;
    }

    /**
     * Searches withdrawn listings for both residential and rural business lines and converts the
     * search response into a page of BARListingDTO. The includeRA flag fills the same constructor
     * slot that getListings fills with isSold, and includeRowTotal is passed alongside the
     * request's own row-total setting.
     */
    public rx.Observable<? extends BARPage<? extends BARListing>> getWithdrawnListings(BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest,
                                                                                       boolean includeRA,
                                                                                       boolean includeRowTotal) {
        final BARListingsParams listingsParams = pageRequest.getRequestData().getListingParams();
        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.ListingOrder listingOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();
        Boolean rowTotal = pageRequest.getRequestData().getIncludeRowTotal();

        // The line-of-business list is fixed to residential and rural here; any line of business
        // carried in the request data is not consulted.
        BARListingsSearchParams params = new BARListingsSearchParams(Arrays.asList(
                BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                BARApplicationHub.LineOfBusiness.RURAL),
                listingsParams,
                listingOrder, location, pageNumber, pageSize, rowTotal, includeRA, includeRowTotal);

        return mZenlerenApi.listingsSearchWithdrawn(params)
                .map(resp -> {
                    final Pagination pagination = resp.getPagination();
                    List<SearchListing> searchListings = resp.getResults();

                    List<? extends BARListing> listings;
                    // A missing results list becomes an empty list, so the page built below always
                    // holds a non-null list even when the server sends no results.
                    if (searchListings != null) {
                        listings = BARArrayUtil.map(searchListings, item -> {
                            // Parse and return data
                            if (item != null) {
                                return new BARListingDTO(item);
                            } else {
                                // A null entry aborts the whole mapping; because this runs inside
                                // the rx map step the exception reaches subscribers as onError
                                // rather than yielding a partial page.
                                throw new IllegalArgumentException("SearchListing cannot be null");
                            }
                        });
                    } else {
                        listings = Collections.emptyList();
                    }

                    int totalItemCount;
                    // The server's result count is preferred; without pagination data the total
                    // falls back to this page's length, so a response of 20 results and no
                    // pagination gives a total of 20.
                    if (pagination != null && pagination.getResultCount() != null) {
                        totalItemCount = pagination.getResultCount();
                    } else {
                        totalItemCount = listings.size();
                    }

                    // Page number and size come from the request, not the response, so the page
                    // reports exactly what was asked for.
                    return new BARBasicPageResponse<>(listings, pageNumber, pageSize, totalItemCount);
                });
    }

    /**
     * Builds autocomplete suggestions against the REINZ data for residential and rural listings.
     * Only the SUBURBS, REGIONS and LISTINGS types survive the filter, and only when the generated
     * API enum has a constant of the same name; every other type is dropped without error. A null
     * type list is passed on as a null CSV value.
     */
    public rx.Observable<? extends BARAutoCompleteResponse> getReinzAutoComplete(String searchText, List<BARApplicationHub.AutoCompleteType> autoCompleteTypes) {

        List<BARApplicationHub.AutoCompleteType> filteredTypes = autoCompleteTypes != null ? BARArrayUtil.filter(autoCompleteTypes, type -> {
            if (type != null) {
                if (type == BARApplicationHub.AutoCompleteType.SUBURBS || type == BARApplicationHub.AutoCompleteType.REGIONS || type == BARApplicationHub.AutoCompleteType.LISTINGS) {
                    try {
                        // valueOf is used purely as an existence check: it throws
                        // IllegalArgumentException when the generated enum has no constant with
                        // this name, which the catch turns into exclusion.
                        AutoCompleteType.valueOf(type.name());
                        return true;
                    } catch (IllegalArgumentException e) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }) : null;
        // The same null check as above guards this map, so filteredTypes is never read when it is
        // null, and the filter has already removed null entries before this lambda sees them.
        List<String> serverStrings = autoCompleteTypes != null ? BARArrayUtil.map(filteredTypes, autoCompleteType -> {
            if (autoCompleteType != null) {
                return autoCompleteType.getServerString();
            } else {
                throw new IllegalStateException("AutoCompleteType cannot be null");
            }
        }) : null;

        CollectionFormats.CSVParams autoCompletesTypes = new CollectionFormats.CSVParams(serverStrings);
        // Business lines are fixed to residential and rural and sent by their keys, independent of
        // the autocomplete types chosen.
        List<BARApplicationHub.LineOfBusiness> businesses = Arrays.asList(BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                BARApplicationHub.LineOfBusiness.RURAL);
        List<String> serverLobStrings = BARArrayUtil.map(businesses, lineOfBusiness -> {
            if (lineOfBusiness != null) {
                return lineOfBusiness.getKey();
            } else {
                throw new IllegalStateException("LineOfBusiness cannot be null");
            }
        });
        CollectionFormats.CSVParams lineOfBusinesses = new CollectionFormats.CSVParams(serverLobStrings);
        return mZenlerenApi.getAutoCompleteReinz(searchText, lineOfBusinesses, autoCompletesTypes).map(BARAutoCompleteResponse::new);
    }

    public rx.Observable<? extends BARListing> getReinzListing(String listingId) {
        // The listing id is parsed with Integer.valueOf when this method is called, so a
        // non-numeric id throws NumberFormatException synchronously instead of through the
        // returned Observable.
        return mZenlerenApi.getReinzListingDetail(Integer.valueOf(listingId)).map(BARReinzListingDetailDTO::new);
    }

    /**
     * Pages REINZ search results for residential and rural listings, mapping each entry to a
     * BARReinzListingDTO. It mirrors getWithdrawnListings but uses the REINZ params type, which
     * takes no includeRA flag.
     */
    public rx.Observable<? extends BARPage<? extends BARListing>> getReinzListings(BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest,
                                                                                   boolean includeRowTotal) {
        final BARListingsParams listingsParams = pageRequest.getRequestData().getListingParams();
        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.ListingOrder listingOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();
        Boolean rowTotal = pageRequest.getRequestData().getIncludeRowTotal();

        BARReinzListingsSearchParams params = new BARReinzListingsSearchParams(Arrays.asList(
                BARApplicationHub.LineOfBusiness.RESIDENTIAL,
                BARApplicationHub.LineOfBusiness.RURAL),
                listingsParams,
                listingOrder, location, pageNumber, pageSize, rowTotal, includeRowTotal);

        return mZenlerenApi.listingsSearchReinz(params)
                .map(resp -> {
                    final Pagination pagination = resp.getPagination();
                    List<ReinzSearchListing> searchListings = resp.getResults();

                    List<? extends BARListing> listings;
                    if (searchListings != null) {
                        listings = BARArrayUtil.map(searchListings, item -> {
                            // Parse and return data
                            if (item != null) {
                                return new BARReinzListingDTO(item);
                            } else {
                                throw new IllegalArgumentException("ReinzListing cannot be null");
                            }
                        });
                    } else {
                        listings = Collections.emptyList();
                    }

                    int totalItemCount;
                    if (pagination != null && pagination.getResultCount() != null) {
                        totalItemCount = pagination.getResultCount();
                    } else if (searchListings != null) {
                        totalItemCount = searchListings.size();
                    } else {
                        totalItemCount = 0;
                    }

                    return new BARBasicPageResponse<>(listings, pageNumber, pageSize, totalItemCount);
                });
    }

    /**
     * Runs the main listing search, choosing the authenticated endpoint when loggedIn is true and
     * the public one otherwise, and maps results into a BARListingDTO page. The business lines
     * sent are assembled from the requested line and the requested sales statuses.
     */
    public rx.Observable<? extends BARPage<? extends BARListing>> getListings(boolean loggedIn,
                                                                               BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                               BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest,
                                                                               boolean isSold,
                                                                               boolean includeRowTotal) {

        final BARListingsParams listingsParams = pageRequest.getRequestData().getListingParams();
        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.ListingOrder listingOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();
        Boolean rowTotal = pageRequest.getRequestData().getIncludeRowTotal();

        // A LinkedHashSet drops duplicates while keeping insertion order; for example a SOLD
        // status with lineOfBusiness RURAL adds RESIDENTIAL, RURAL and then RURAL again, leaving
        // [RESIDENTIAL, RURAL].
        HashSet<BARApplicationHub.LineOfBusiness> lineOfBusinesses = new LinkedHashSet<>();

        // Requesting sold listings always widens the search to residential and rural. The status
        // list must be non-null here, since contains is called on it directly.
        if(listingsParams.getStatusList().contains(BARApplicationHub.SalesStatus.SOLD)) {
            lineOfBusinesses.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL);
            lineOfBusinesses.add(BARApplicationHub.LineOfBusiness.RURAL);
        }

        // GLOBAL is never sent itself; it expands to residential plus rural.
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.GLOBAL) {
            lineOfBusinesses.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL);
            lineOfBusinesses.add(BARApplicationHub.LineOfBusiness.RURAL);
        } else {
            lineOfBusinesses.add(lineOfBusiness);
        }

        // The set is copied into a list in insertion order, and isSold is passed in the slot that
        // getWithdrawnListings fills with includeRA.
        BARListingsSearchParams params = new BARListingsSearchParams(new ArrayList<>(lineOfBusinesses),
                listingsParams,
                listingOrder, location, pageNumber, pageSize, rowTotal, isSold, includeRowTotal);

        // Both endpoints return the same response type, so one mapping step below serves either
        // call.
        rx.Observable<ListingsSearchResponse> obsListingsSearch = loggedIn ? mZenlerenApi.listingsSearchAuth(params) : mZenlerenApi.listingsSearch(params);
        return obsListingsSearch
                .map(resp -> {
                    final Pagination pagination = resp.getPagination();
                    List<SearchListing> searchListings = resp.getResults();

                    List<? extends BARListing> listings;
                    if (searchListings != null) {
                        listings = BARArrayUtil.map(searchListings, item -> {
                            // Parse and return data
                            if (item != null) {
                                return new BARListingDTO(item);
                            } else {
                                throw new IllegalArgumentException("SearchListing cannot be null");
                            }
                        });
                    } else {
                        listings = Collections.emptyList();
                    }

                    int totalItemCount;
                    if (pagination != null && pagination.getResultCount() != null) {
                        totalItemCount = pagination.getResultCount();
                    } else {
                        totalItemCount = listings.size();
                    }

                    return new BARBasicPageResponse<>(listings, pageNumber, pageSize, totalItemCount);
                });
    }

    /**
     * Looks up a single listing by reference number for one business line, emitting the first
     * match as a BARListingDTO. The status filter lists the id of every SalesStatus, so no status
     * is excluded. When the result list is empty the map emits null, so subscribers must handle a
     * null item.
     */
    public Observable<? extends BARListing> getListing(final BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                    final String listingRefNo) {
        List<String> statusStrings = BARArrayUtil.map(BARApplicationHub.SalesStatus.values(), BARApplicationHub.SalesStatus::getId);
        // All status ids are joined with commas and wrapped in one pair of single quotes; ids a
        // and b give the value 'a,b'. The reference number is quoted the same way on the next
        // line.
        String idListFilter = "'" + StringUtil.join(statusStrings, ",") + "'";
        return mZenlerenApi.getListing(lineOfBusiness.toApiModel(), "'" + listingRefNo + "'", idListFilter)
                .map(resp -> {
                    // The value list is read without a null check, so this relies on the response
                    // always carrying a list, even an empty one.
                    if (!resp.getValue().isEmpty()) {
                        Listing listing = resp.getValue().get(0);
                        return new BARListingDTO(listing);
                    } else {
                        return null;
                    }
                });
    }

    /**
     * Fetches one listing's detail with media files and open homes included, using the
     * authenticated endpoint when logged in. The id is sent as a decimal string, and only the
     * first item is mapped.
     */
    public Observable<? extends BARListingDetail> getListingDetails(boolean isLoggedIn, final long listingId) {
        final CollectionFormats.CSVParams includes = new CollectionFormats.CSVParams(Include.MEDIAFILES.getValue(), Include.OPENHOMES.getValue());
        if(isLoggedIn) {
            return mListingApi.getListingDetailAuth(Long.toString(listingId), includes)
                    .map(resp -> {
                        // A null or empty item list makes the Observable emit null instead of
                        // failing, in both branches.
                        if (resp.getItems() != null && !resp.getItems().isEmpty()) {
                            ListingDetail listing = resp.getItems().get(0);
                            return new BARListingDetailDTO(listing);
                        } else {
                            return null;
                        }
                    });
        } else {
            return mListingApi.getListingDetail(Long.toString(listingId), includes)
                    .map(resp -> {
                        if (resp.getItems() != null && !resp.getItems().isEmpty()) {
                            ListingDetail listing = resp.getItems().get(0);
                            return new BARListingDetailDTO(listing);
                        } else {
                            return null;
                        }
                    });
        }
    }

    public Observable<? extends List<? extends BARSchoolDetail>> getListingSchools(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                                   String listingRefNo) {
        // The filter compares Listing_Ref_No with the reference number unquoted, unlike
        // getListing, which wraps the reference number in single quotes.
        return mZenlerenApi.getListingSchools(lineOfBusiness.toApiModel(), "Listing_Ref_No eq " + listingRefNo)
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARSchoolDetailDTO::new));
    }

    public Observable<? extends List<? extends BARMediaFile>> getListingDocuments(Long listingRefNo) {
        // listingRefNo must be non-null: it is unboxed for Long.toString, so null throws
        // NullPointerException when this method is called.
        return mZenlerenApi.getListingDocuments(Long.toString(listingRefNo)).map(mediaFiles -> BARArrayUtil.map(mediaFiles, BARMediaFileDTO::new));
    }

    public Observable<? extends Boolean> postShareEmailWithAgents(Long listingRefNo) {
        // Emits true only for a 2xx response; any other status arrives as false rather than as an
        // error, and the same applies to every method here that maps Response::isSuccessful.
        return mZenlerenApi.postListingsShare(Long.toString(listingRefNo))
                .map(Response::isSuccessful);
    }

    public Observable<? extends List<? extends BARListingStaff>> getListingStaff(String listingRefNo) {
        // The second lookup argument is always null, so staff are looked up by reference number
        // alone.
        return mZenlerenApi.getListingStaff(listingRefNo, null)
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARListingStaffDTO::new));
    }

    /**
     * Downloads a media file to its cache path when subscribed, emitting SimpleDocumentResult
     * values that carry a percentage during the copy and then one carrying the finished file
     * before completing. The network call and the file writes run on whatever thread subscribes,
     * since create performs the work inside the subscribe call.
     */
    public Observable<? extends BARApplicationHub.DocumentResult> getListingDocument(final BARMediaFile mediaFile, final Context context) {
        final Long mediaRefNo = mediaFile.getMediaRefNo();
        final String mediaFileUrl = mediaFile.getUrl();
        // The media reference, URL and cache path are read when the Observable is built, not on
        // subscribe, and the path is resolved with the application context.
        final String filePath = mediaFile.getDownloadCacheFilePath(context.getApplicationContext());
        return Observable.create(subscriber -> {
            // Throwing inside the create lambda is caught by RxJava and delivered to the
            // subscriber as onError, so a missing URL surfaces through the Observable, not to the
            // caller of this method.
            if (mediaFileUrl == null || mediaFileUrl.isEmpty()) {
                throw new IllegalArgumentException("mediaFileUrl was null or empty for media file: " + mediaFile);
            }

            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder = requestBuilder.url(mediaFileUrl);

            // A new client is built for each download and carries the shared authenticator, which
            // OkHttp consults on authentication challenges, and the interceptor that adds
            // authorization to each request.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .authenticator(mAuthenticator)
                    .addInterceptor(mAuthorizationInterceptor);
            OkHttpClient okHttpClient = clientBuilder.build();
            okhttp3.Request request = requestBuilder.build();

            try {
                okhttp3.Call call = okHttpClient.newCall(request);
                // The call runs synchronously on the subscribing thread; the Firebase Performance
                // wrapper records network metrics around the execution.
                okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
                // A non-2xx response is closed first so its connection is released, then the
                // IOException thrown is caught below and passed to onError.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected response code " + response.code() + " for document: " + mediaFileUrl);
                }

                InputStream is = null;
                // When the response has no body the stream stays null and the length stays 0;
                // otherwise the length is whatever OkHttp reports, which is -1 when the server
                // sends no length.
                long contentLength = 0;
                if (response.body() != null) {
                    is = response.body().byteStream();
                    contentLength = response.body().contentLength();
                }

                ProgressAwareInputStream pIs = new ProgressAwareInputStream(is, contentLength, mediaRefNo);
                // Each progress callback becomes a result with a percentage and no file, and is
                // emitted only while the subscriber is still subscribed.
                pIs.setOnProgressListener((percentage, mediaRefNo1) -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(new SimpleDocumentResult(percentage));
                    }
                });

                // Get the document file
                final File listingFile = new File(filePath);
                // FileOutputStream creates the file or truncates an existing one at the same path,
                // so a repeated download replaces any earlier copy.
                OutputStream output = new FileOutputStream(listingFile);

                // Data is copied in 1024-byte chunks until read returns -1; every read goes
                // through the progress-aware stream, which is what drives the progress emissions.
                byte data[] = new byte[1024];
                int count;

                while ((count = pIs.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // Both streams are closed and the output flushed before the file result is
                // emitted, so the file on disk is complete when subscribers receive it.
                pIs.close();
                output.flush();
                output.close();

                // The final result carries the file and a null percentage, which is how
                // subscribers can tell it apart from progress results.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new SimpleDocumentResult(listingFile));
                }

                // Once file is successfully downloaded, call complete on subscriber
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            } catch (IOException e) {
                Log.e(TAG, "Error downloading document: " + mediaFileUrl, e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Looks up a branch by reference number and maps the first match; an empty result raises
     * NoSuchBranchException inside map, which reaches subscribers through onError.
     */
    public Observable<? extends BARBranchDetail> getBranchByReferenceNumber(int referenceNumber) {
        return mZenlerenApi.getBranchDetail(referenceNumber).map(res -> {

            if (res.getValue().isEmpty()) {
                throw new BARApplicationHub.NoSuchBranchException();
            }
            BranchDetail nextBranch = res.getValue().get(0);
            return new BARBranchDetailDTO(nextBranch);
        });
    }

    public Observable<? extends BARStaff> getStaffForUserId(String userId) {
        // The user id is placed in single quotes inside a UserId equality filter; an empty result
        // fails with NoSuchStaffException naming that id.
        return mZenlerenApi.getBranchStaff("UserId eq '" + userId + "'").map(res -> {
            if (res.getValue().isEmpty()) {
                throw new BARApplicationHub.NoSuchStaffException("No staff found for User Id: " + userId);
            }
            BranchStaff staff = res.getValue().get(0);
            return new BARBranchStaffDTO(staff);
        });
    }

    /**
     * Pages branch summaries for one business line, optionally limited to a polygon and ordered by
     * proximity or by the requested branch order. Any missing bound, location or order is sent as
     * null, leaving that query value out of the request.
     */
    public Observable<? extends BARPage<? extends BARBranch>> getBranchSummaries(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                                 BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> pageRequest) {

        final BARPolygon polygon = pageRequest.getRequestData().getBounds();
        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.BranchOrder branchOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();

        // Branch and school queries use the encoded polygon form, which keeps the surrounding
        // single quotes.
        final String polygonString = polygon != null ? getPolygonParam(polygon, true) : null;
        final String geoLocString = location != null ? "'" + BARListingUtil.getPointForLatLng(location) + "'" : null;
        final String branchOrderString = branchOrder != null ? "'" + branchOrder.getServerString() + "'" : null;

        return mZenlerenApi.getBranches(lineOfBusiness.toApiModel(),
                pageNumber,
                pageSize,
                polygonString,
                geoLocString,
                branchOrderString,
                null)
                .map(res -> {
                    List<BARBranchDTO> branches = BARArrayUtil.map(res.getValue(), BARBranchDTO::new);
                    // The total comes from the first branch's own total count field; if that field
                    // is null the page length is used, and an empty page gives a null total. For
                    // example a first branch reporting 57 gives a total of 57 whatever the page
                    // length.
                    Integer totalItemCount = !branches.isEmpty() ? (branches.get(0).getTotalItemCount() != null ? branches.get(0).getTotalItemCount() : branches.size()) : null;
                    return new BARBasicPageResponse<>(branches, pageNumber, pageSize, totalItemCount);
                });
    }

    /**
     * Requests autocomplete suggestions for the given listing types and suggestion types, using
     * the authenticated endpoint when logged in. Listing types come from a HashSet, so the order
     * of their ids in the CSV value follows the set's iteration order, which is not fixed.
     */
    public Observable<? extends BARAutoCompleteResponse> getAutoComplete(boolean loggedIn,
                                                                          String searchText,
                                                                          List<BARApplicationHub.AutoCompleteType> autoCompleteTypes,
                                                                          HashSet<BARApplicationHub.ListingType> listingTypes) {

        final CollectionFormats.CSVParams autoCompletesListingTypes = new CollectionFormats.CSVParams(
                BARArrayUtil.map(listingTypes, BARApplicationHub.ListingType::getId));

        final CollectionFormats.CSVParams autoCompletesTypes = new CollectionFormats.CSVParams(
                BARArrayUtil.map(autoCompleteTypes, BARApplicationHub.AutoCompleteType::getServerString));

        if (loggedIn) {
            return mZenlerenApi.getAutoCompleteAuth(
                    searchText,
                    autoCompletesListingTypes,
                    autoCompletesTypes)
                    .map(BARAutoCompleteResponse::new);
        } else {
            return mZenlerenApi.getAutoComplete(
                    searchText,
                    autoCompletesListingTypes,
                    autoCompletesTypes)
                    .map(BARAutoCompleteResponse::new);
        }
    }

    /**
     * Autocomplete for withdrawn listings; it sends only the suggestion types, with no listing
     * types or business lines.
     */
    public Observable<? extends BARAutoCompleteResponse> getWithdrawnAutoComplete(String searchText,
                                                                                   List<BARApplicationHub.AutoCompleteType> autoCompleteTypes) {

        final CollectionFormats.CSVParams autoCompletesTypes = new CollectionFormats.CSVParams(
                BARArrayUtil.map(autoCompleteTypes, BARApplicationHub.AutoCompleteType::getServerString));

        return mZenlerenApi.getAutoCompleteWithdrawn(
                searchText,
                autoCompletesTypes)
                .map(BARAutoCompleteResponse::new);
    }

    /**
     * Pages the track record of the staff ids held in the request's listing parameters, mapping
     * each result to a BARListingDTO. The order defaults to DATE_DESCENDING when none is set, and
     * its server string is sent unquoted, unlike the branch and saved-search orders.
     */
    public Observable<? extends BARPage<? extends BARListing>> getStaffTrackRecord(
            BARPageRequest<? extends BARBaseApplicationHub.ListingRequestData> pageRequest) {

        BARListingsParams listingsParams = pageRequest.getRequestData().getListingParams();
        CollectionFormats.CSVParams csvStaffIds = new CollectionFormats.CSVParams(listingsParams.getStaffIds());

        final BARBaseApplicationHub.ListingOrder order = pageRequest.getRequestData().getOrder() !=
                null ? pageRequest.getRequestData().getOrder() : BARBaseApplicationHub.ListingOrder.DATE_DESCENDING;
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();
        Boolean rowTotal = pageRequest.getRequestData().getIncludeRowTotal();


        return mZenlerenApi.getStaffTrackRecord(csvStaffIds, rowTotal, order.getServerString(), pageNumber, pageSize)
                .map(resp -> {
                    final Pagination pagination = resp.getPagination();
                    List<SearchListing> searchListings = resp.getResults();

                    List<? extends BARListing> listings;
                    if (searchListings != null) {
                        // Unlike the other search mappings, null entries are not checked here and
                        // are handed straight to the BARListingDTO constructor.
                        listings = BARArrayUtil.map(searchListings, BARListingDTO::new);
                    } else {
                        listings = Collections.emptyList();
                    }

                    int totalItemCount;
                    if (pagination != null && pagination.getResultCount() != null) {
                        totalItemCount = pagination.getResultCount();
                    } else {
                        totalItemCount = listings.size();
                    }

                    // The page number and size are read from the request again; they are the same
                    // values captured in pageNumber and pageSize above.
                    return new BARBasicPageResponse<>(listings, pageRequest.getPageNumber(), pageRequest.getPageSize(), totalItemCount);
                });
    }

    public Observable<? extends BARStaffProfileDTO> getStaffProfile(String staffApiRef, String userId) {
        // TextUtils.isEmpty treats null and the empty string alike, so at least one argument must
        // hold text; when both are empty the exception is thrown synchronously, before any
        // Observable exists.
        if (TextUtils.isEmpty(staffApiRef) && TextUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("Must supply either staff api ref or user id");
        }

        // Each supplied value is wrapped in single quotes, and an empty one is sent as null so the
        // server gets only the identifier that was given.
        final String quotedStaffApiRef = !TextUtils.isEmpty(staffApiRef) ? "'" + staffApiRef + "'" : null;
        final String quotedUserId = !TextUtils.isEmpty(userId) ? "'" + userId + "'" : null;

        return mZenlerenApi.getStaffProfile(quotedStaffApiRef, quotedUserId)
                .map(res -> {
                    // The first profile found is emitted; an empty result emits null instead of
                    // raising an error.
                    if (!res.getValue().isEmpty()) {
                        StaffProfile staff = res.getValue().get(0);
                        return new BARStaffProfileDTO(staff);
                    } else {
                        return null;
                    }
                });
    }

    /**
     * Fetches region groups, passing the load, buff and geo flags through unchanged and sending
     * the business lines by key.
     */
    public Observable<? extends List<? extends BARRegionGroup>> getRegionsGroups(boolean load, boolean buff, boolean geo,
                                                                                  BARApplicationHub.LineOfBusiness lineOfBusiness) {
        List<BARApplicationHub.LineOfBusiness> lobList = new ArrayList<>();
        // INDUSTRY and WITHDRAWN are sent as residential plus rural; a null line of business
        // leaves the list empty, so an empty CSV value is sent.
        if (lineOfBusiness == BARApplicationHub.LineOfBusiness.INDUSTRY ||
                lineOfBusiness == BARApplicationHub.LineOfBusiness.WITHDRAWN) {
            lobList.add(BARApplicationHub.LineOfBusiness.RESIDENTIAL);
            lobList.add(BARApplicationHub.LineOfBusiness.RURAL);
        } else if (lineOfBusiness != null) {
            lobList.add(lineOfBusiness);
        }

        CollectionFormats.CSVParams lineOfBusinesses = new CollectionFormats.CSVParams(
                BARArrayUtil.map(lobList, BARApplicationHub.LineOfBusiness::getKey));
        return mZenlerenApi.getRegionGroups(load, buff, geo, lineOfBusinesses)
                .map(resp -> BARArrayUtil.map(resp, BARRegionGroupDTO::new));
    }

    public Observable<? extends List<? extends BARSuburb>> getSuburbPolygons(List<Integer> suburbIds) {
        // Suburb polygons are requested only for a non-empty id list; otherwise this throws
        // synchronously. Ids are sent as decimal strings with the format value GeoJson.
        if (BARArrayUtil.isEmpty(suburbIds)) {
            throw new IllegalArgumentException("Must supply at least one suburb id");
        }

        final CollectionFormats.CSVParams ids = new CollectionFormats.CSVParams(
                BARArrayUtil.map(suburbIds, String::valueOf));

        return mZenlerenApi.getSuburbPolygons(ids, "GeoJson")
                .map(resp -> BARArrayUtil.map(resp, BARSuburbDTO::new));
    }

    public Observable<? extends List<? extends BARRegion>> getRegionPolygons(List<Integer> regionIds) {
        // Same contract as getSuburbPolygons, applied to region ids.
        if (BARArrayUtil.isEmpty(regionIds)) {
            throw new IllegalArgumentException("Must supply at least one region id");
        }

        final CollectionFormats.CSVParams ids = new CollectionFormats.CSVParams(
                BARArrayUtil.map(regionIds, String::valueOf));

        return mZenlerenApi.getRegionPolygons(ids, "GeoJson")
                .map(resp -> BARArrayUtil.map(resp, BARRegionDTO::new));
    }

    public Observable<? extends List<? extends BARSchoolDetail>> getSchoolDetails(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                                   List<Integer> schoolIds) {
        String idsFilter;
        if (BARArrayUtil.isEmpty(schoolIds)) {
            throw new IllegalArgumentException("Must supply at least one school id or else ALL schools will be returned and the json will be huge");
        } else {
            // Each id becomes an equality clause and the clauses are joined with " or "; ids 3 and
            // 7 give "School_Ref_No eq 3 or School_Ref_No eq 7".
            List<String> schoolIdsFilter = BARArrayUtil.map(schoolIds, integer -> "School_Ref_No eq " + integer);
            idsFilter = TextUtils.join(" or ", schoolIdsFilter);
        }

        return mZenlerenApi.getSchoolDetail(lineOfBusiness.toApiModel(), idsFilter, "GeoJson")
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARSchoolDetailDTO::new));
    }

    /**
     * Pages school summaries with the same bounds, proximity and order handling as
     * getBranchSummaries; the request data type and the order type are the branch ones.
     */
    public Observable<? extends BARPage<? extends BARSchool>> getSchoolSummaries(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                                 BARPageRequest<? extends BARBaseApplicationHub.BranchRequestData> pageRequest) {


        final BARPolygon polygon = pageRequest.getRequestData().getBounds();
        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.BranchOrder branchOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();

        final String polygonString = polygon != null ? getPolygonParam(polygon, true) : null;
        final String geoLocString = location != null ? "'" + BARListingUtil.getPointForLatLng(location) + "'" : null;
        final String branchOrderString = branchOrder != null ? "'" + branchOrder.getServerString() + "'" : null;

        return mZenlerenApi.getSchools(lineOfBusiness.toApiModel(),
                pageNumber,
                pageSize,
                polygonString,
                geoLocString,
                branchOrderString,
                null)
                .map(res -> {
                    List<BARSchoolDTO> schools = BARArrayUtil.map(res.getValue(), BARSchoolDTO::new);
                    // As for branches, the total comes from the first school's total count field,
                    // then from the page length, and is null for an empty page.
                    Integer totalItemCount = !schools.isEmpty() ? (schools.get(0).getTotalItemCount() != null ? schools.get(0).getTotalItemCount() : schools.size()) : null;
                    return new BARBasicPageResponse<>(schools, pageNumber, pageSize, totalItemCount);
                });
    }

    public Observable<? extends BARConfidentialListingDetail> getListingConfidentialDetails(Long listingRefNo) {
        // The confidential detail endpoint takes the reference number as a string; a null
        // reference number fails on unboxing when this method is called.
        return mZenlerenApi.getConfidentialListingDetail(Long.toString(listingRefNo)).map(BARConfidentialListingDetailDTO::new);
    }

    public Observable<? extends List<? extends BARLockBoxAction>> getListingKeyBoxActivities(BARApplicationHub.LineOfBusiness lineOfBusiness, String listingRefNo) {
        // Key box activity is filtered by an unquoted Listing_Ref_No equality, the same form used
        // for schools and customer registrations.
        return mZenlerenApi.getKeyBoxActivities(lineOfBusiness.toApiModel(), "Listing_Ref_No eq " + listingRefNo)
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARLockBoxActionDTO::new));
    }

    public Observable<? extends List<? extends BARCustomerRegistration>> getCustomerRegistrations(BARApplicationHub.LineOfBusiness lineOfBusiness, String listingRefNo) {
        return mZenlerenApi.getCustomerRegistrations(lineOfBusiness.toApiModel(), "Listing_Ref_No eq " + listingRefNo)
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARCustomerRegistrationDTO::new));
    }

    public Observable<? extends BARCustomerRegistration> addCustomerRegistration(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                                  BARRegistrationParams params) {
        // The registration parameters are converted to the API request body, and the created
        // registration in the response is mapped back to the app model.
        return mZenlerenApi.createCustomerRegistration(lineOfBusiness.toApiModel(), params.toCustomerRegistrationRequest())
                .map(BARCustomerRegistrationDTO::new);
    }

    public Observable<Boolean> editCustomerRegistration(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                     String registrationId,
                                                                     BARRegistrationParams params) {
        // The update sends the literal MERGE as its first argument along with the business line
        // and registration id; the outcome is reduced to the success flag.
        return mZenlerenApi.updateCustomerRegistration("MERGE", lineOfBusiness.toApiModel(), registrationId, params.toCustomerRegistrationRequest())
                .map(Response::isSuccessful);
    }

    public Observable<Boolean> deleteCustomerRegistration(BARApplicationHub.LineOfBusiness lineOfBusiness,
                                                                       String registrationId) {
        return mZenlerenApi.deleteCustomerRegistration(lineOfBusiness.toApiModel(), registrationId)
                .map(Response::isSuccessful);
    }

    public Observable<String> getListingIdFromWebId(String webId) {
        // The web id is sent in single quotes with the two boolean flags true and false; the first
        // resolved identifier's id is emitted, and an empty result fails with
        // NoSuchListingNumberException.
        return mZenlerenApi.resolveIdentifier("'" + webId + "'", true, false)
                .map(res -> {
                    if (res.getValue().isEmpty()) {
                        throw new BARApplicationHub.NoSuchListingNumberException("No listing found for id " + webId);
                    }

                    ResolveIdentifier identifier = res.getValue().get(0);
                    return identifier.getId();
                });
    }

    public Observable<? extends List<? extends BARPropertyType>> getPropertyTypes(List<BARApplicationHub.LineOfBusiness> lineOfBusinesses) {
        // Property types for the given business lines are requested by key and each returned entry
        // is mapped to a BARPropertyTypeDTO.
        return mZenlerenApi.getPropertyTypes(new CollectionFormats.CSVParams(
                BARArrayUtil.map(lineOfBusinesses, BARApplicationHub.LineOfBusiness::getKey)))
                .map(resp -> BARArrayUtil.map(resp, BARPropertyTypeDTO::new));
    }

    public Observable<? extends BARAuthToken> getAccessTokenForAuthCode(String authCode, String codeVerifier) {
        // Exchanges an authorization code for tokens with the authorization-code grant, sending
        // the PKCE code verifier and the redirect URI; the refresh-token grant below sends null
        // for the code, verifier and redirect URI instead.
        return mAuthApi.getAccessToken(AccessTokenRequestBody.GrantTypeEnum.AUTHORIZATION_CODE.toString(), "YOUR_OAUTH_CLIENT_ID", authCode,
                null, codeVerifier, "exampleapp://oauth.example/callback")
                .map(BARAuthTokenDTO::new);
    }

    public Observable<? extends BARAuthToken> getAccessTokenForRefreshToken(String refreshToken) {
        // Refresh-token grant: only the grant type, client id and refresh token are sent, and the
        // response is mapped into a BARAuthTokenDTO like the code exchange.
        return mAuthApi.getAccessToken(AccessTokenRequestBody.GrantTypeEnum.REFRESH_TOKEN.toString(), "YOUR_OAUTH_CLIENT_ID", null,
                refreshToken, null, null)
                .map(BARAuthTokenDTO::new);
    }

    public Observable<? extends List<? extends BARListing>> getUsersSavedProperties() {
        // The user's favourites come back as listing records and are mapped with the same
        // BARListingDTO used by search results.
        return mZenlerenApi.getUserFavourites()
                .map(resp -> BARArrayUtil.map(resp.getValue(), BARListingDTO::new));
    }

    public Observable<Boolean> addPropertyToFavourites(String listingId) {
        // Adding and removing favourites below report only whether the server answered with a 2xx
        // status.
        return mZenlerenApi.createUserFavourite(listingId)
                .map(Response::isSuccessful);
    }

    public Observable<Boolean> removePropertyFromFavourites(String listingId) {
        return mZenlerenApi.deleteUserFavourite(listingId)
                .map(Response::isSuccessful);
    }

    /**
     * Pages the listings matched by a saved search for one business line, ordered and measured
     * from the request's location. The saved search id is wrapped in single quotes;
     * branchOrderString holds the listing order's server string despite its name.
     */
    public Observable<? extends BARPage<? extends BARSavedSearchListing>> getListingsForSavedSearch(
            BARPageRequest<? extends BARBaseApplicationHub.SavedSearchListingsRequestData> pageRequest,
            BARApplicationHub.LineOfBusiness lineOfBusiness) {

        final LatLng location = pageRequest.getRequestData().getProximityLocation();
        final BARBaseApplicationHub.ListingOrder listingOrder = pageRequest.getRequestData().getOrder();
        final Integer pageNumber = pageRequest.getPageNumber();
        final Integer pageSize = pageRequest.getPageSize();

        final String geoLocString = location != null ? "'" + BARListingUtil.getPointForLatLng(location) + "'" : null;
        final String branchOrderString = listingOrder != null ? "'" + listingOrder.getServerString() + "'" : null;
        final String savedSearchId = "'" + pageRequest.getRequestData().getSavedSearchId() + "'";

        return mZenlerenApi.getSavedSearchListings(lineOfBusiness.toApiModel(),
                savedSearchId,
                pageNumber,
                pageSize,
                branchOrderString,
                geoLocString)
                .map(res -> {
                    List<BARSavedSearchListingDTO> savedSearchListings = BARArrayUtil.map(res.getValue(),
                            BARSavedSearchListingDTO::new);

                    // The total comes from the first item's total count field and is unboxed into
                    // an int; an empty page gives 0.
                    int totalItemCount = !savedSearchListings.isEmpty() ? savedSearchListings.get(0).getTotalItemCount()
                            : savedSearchListings.size();
                    return new BARBasicPageResponse<>(savedSearchListings, pageNumber, pageSize, totalItemCount);
                });
    }

    public Observable<? extends List<? extends BARSearchCriteria>> getUsersSavedSearches() {
        // The saved-search fetch passes null as its only argument and maps every returned search
        // into a BARSearchCriteriaDTO.
        return mSavedSearchesApi.getSavedSearches(null)
                .map(resp -> BARArrayUtil.map(resp, BARSearchCriteriaDTO::new));
    }

    public Observable<Boolean> deleteSavedSearch(String savedSearchId) {
        return mSavedSearchesApi.deleteSavedSearch(savedSearchId).map(Response::isSuccessful);
    }

    /**
     * Flattens the listing search parameters into a SavedSearch body and creates it, emitting the
     * success flag. Each list-valued parameter is joined with commas and sent as null when empty,
     * so an empty filter is left out instead of being sent as an empty string.
     */
    public Observable<Boolean> addSavedSearch(String name,
                                               BARListingsParams params,
                                               BARUtil.EmailSubscription emailSubscription,
                                               boolean openHomesNotifications) {
        String propertyNotificationSchedule = emailSubscription != null ? emailSubscription.getId() : null;
        String statusList = !params.getStatusList().isEmpty() ?
                BARArrayUtil.join(BARArrayUtil.map(params.getStatusList(), BARApplicationHub.SalesStatus::getId),
                        ",") : null;

        // Saved searches use the unencoded polygon form, which is the same POLYGON text with its
        // single quotes removed.
        String polygon = params.getBounds() != null ? getPolygonParam(params.getBounds(), false) : null;
        Double priceMin = params.getPriceMin() != null ? params.getPriceMin().doubleValue() : null;
        Double priceMax = params.getPriceMax() != null ? params.getPriceMax().doubleValue() : null;
        String propTypeList = !params.getPropTypes().isEmpty() ?
                BARArrayUtil.join(BARArrayUtil.map(params.getPropTypes(), BARPropertyType::getCode), ",") : null;
        String regionList = !params.getRegionList().isEmpty() ?
                BARArrayUtil.join(BARArrayUtil.map(params.getRegionList(), BARSearchItem::getName), ",") : null;
        String suburbList = !params.getSuburbList().isEmpty() ?
                BARArrayUtil.join(BARArrayUtil.map(params.getSuburbList(), BARSearchItem::getName), ",") : null;
        String streetList = !params.getStreetList().isEmpty() ?
                BARArrayUtil.join(params.getStreetList(), ",") : null;
        String schoolZoneList = !params.getSchoolZoneList().isEmpty() ?
                BARArrayUtil.join(BARArrayUtil.map(params.getSchoolZoneList(), BARSchool::getSchoolReferenceNumber), ",") : null;
        // The match-all flag is sent only when school zones are selected, and is null otherwise;
        // it is true when the search options contain SCHOOL_ZONES_MATCH_ALL.
        Boolean schoolZonesMatchAll = !params.getSchoolZoneList().isEmpty() ?
                BARArrayUtil.contains(params.getSearchOptions().toArray(), BARListingsParams.SearchOptions.SCHOOL_ZONES_MATCH_ALL) : null;
        String staffIdList = !params.getStaffIds().isEmpty() ? BARArrayUtil.join(params.getStaffIds(), ",") : null;
        String branchIdList = !params.getBranchIds().isEmpty() ? BARArrayUtil.join(params.getBranchIds(), ",") : null;

        Integer daysListedTo = null;
        // DateListedPeriod.ALL is sent as no limit: daysListedTo stays null for ALL and for an
        // unset period.
        if (params.getDateListedPeriod() != null && params.getDateListedPeriod() != BARUtil.DateListedPeriod.ALL) {
            daysListedTo = params.getDateListedPeriod().getDateListedValue();
        }
        String landUse = !params.getRuralLandUses().isEmpty() ? BARArrayUtil.join(BARArrayUtil.map(params.getRuralLandUses(), BARUtil.LandUse::getCode), ",") : null;

        // getAvailableWithin feeds both availableWithinOption and soldWithIn, and typeList carries
        // the id of the single listing type.
        SavedSearch savedSearch = new SavedSearch()
                .name(name)
                .propertyNotificationSchedule(propertyNotificationSchedule)
                .sendOpenHomeNotifications(openHomesNotifications)
                .availableWithinOption(params.getAvailableWithin())
                .statusList(statusList)
                .polygon(polygon)
                .priceMin(priceMin)
                .priceMax(priceMax)
                .propTypeList(propTypeList)
                .bedsMin(params.getBedsMin())
                .bedsMax(params.getBedsMax())
                .bathsMin(params.getBathsMin())
                .bathsMax(params.getBathsMax())
                .regionList(regionList)
                .suburbList(suburbList)
                .streetList(streetList)
                .schoolZoneList(schoolZoneList)
                .schoolZonesMatchAll(schoolZonesMatchAll)
                .staffIdList(staffIdList)
                .branchIdList(branchIdList)
                .openHomeWithin(params.getOpenHomeWithin())
                .mrtgSaleOnly(params.isMortgageSaleOnly())
                .isFurnished(params.isFurnished())
                .petsAllowed(params.isPetsAllowed())
                .isBusiness(params.getBusiness())
                .floorAreaSqmmin(params.getFloorAreaSquareMeterMin())
                .floorAreaSqmmax(params.getFloorAreaSquareMeterMax())
                .landAreaSqmmin(params.getLandAreaSquareMeterMin())
                .landAreaSqmmax(params.getLandAreaSquareMeterMax())
                .offeredFor(params.getOfferedFor())
                .adCopyText(params.getAdCopyWords())
                .typeList(params.getListingType().getId())
                .soldWithIn(params.getAvailableWithin())
                .daysListedTo(daysListedTo)
                .landUse(landUse);

        return mSavedSearchesApi.createSavedSearch(savedSearch)
                .map(Response::isSuccessful);
    }

    /**
     * Updates only the name, notification schedule and open-home flag of an existing saved search;
     * its search criteria are not part of this request.
     */
    public Observable<Boolean> editSavedSearch(String searchId,
                                                String name,
                                                BARUtil.EmailSubscription emailSubscription,
                                                boolean openHomesNotifications) {

        String propertyNotificationSchedule = emailSubscription != null ? emailSubscription.getId() : null;
        UpdateSavedSearchRequest savedSearchRequest = new UpdateSavedSearchRequest()
                .name(name)
                .propertyNotificationSchedule(propertyNotificationSchedule)
                .sendOpenHomeNotifications(openHomesNotifications);
        return mSavedSearchesApi.updateSavedSearch(searchId, savedSearchRequest)
                .map(Response::isSuccessful);
    }

    public Observable<Boolean> updateSavedSearchListing(BARSavedSearchUpdateParams updateParams) {
        // The folio id and listing list are taken as they are from the update parameters and sent
        // in one request.
        UpdateSavedSearchListingsRequest listingsRequest = new UpdateSavedSearchListingsRequest()
                .folioId(updateParams.getFolioId())
                .listings(updateParams.getListings());
        return mZenlerenApi.updateSavedSearchListings(listingsRequest)
                .map(Response::isSuccessful);
    }

    /**
     * Deletes the account and wraps the outcome in a BARNetworkResult: Success(true) for a 2xx
     * response, otherwise an Error carrying the parsed problem details, or null when they cannot
     * be read.
     */
    public Observable<BARNetworkResult<Boolean, ProblemDetailsResponse>> deleteAccount(String entityId) {
        return mAccountManagerApi.deleteAccount(entityId)
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        return new BARNetworkResult.Success<>(true);
                    } else {
                        // try-with-resources closes the error body whether or not parsing
                        // succeeds; the body is read once as a string and then parsed.
                        try (ResponseBody errorBody = resp.errorBody()) {
                            if (errorBody != null) {
                                ProblemDetailsResponse problemDetailsResponse = mGson.fromJson(errorBody.string(),
                                        ProblemDetailsResponse.class);
                                return new BARNetworkResult.Error<>(problemDetailsResponse);
                            } else {
                                return new BARNetworkResult.Error<>(null);
                            }
                        } catch (IOException ie) {
                            Log.e(TAG, "Error parsing error body", ie);
                            FirebaseCrashlytics.getInstance().recordException(ie);
                            return new BARNetworkResult.Error<>(null);
                        }
                    }
                });
    }

    // Helpers
    private String getPolygonParam(BARPolygon polygon, boolean shouldEncode) {
        // shouldEncode true keeps the single quotes around the POLYGON value; false strips them.
        return format(polygon, shouldEncode);
    }

    // Shoelace sum with longitude as x and latitude as y; positive means clockwise
    private boolean isClockwise(BARPolygon polygon) {
        double sum = 0.0;
        List<? extends LatLng> points = polygon.getPoints();
        for (int i = 0; i < points.size(); i++) {
            LatLng point1 = points.get(i);
            // The modulo wraps the last point back to the first, so the closing edge is counted
            // even though the ring is not yet closed.
            LatLng point2 = points.get((i + 1) % points.size());
            // Treating each LatLng as x = longitude and y = latitude, the points (0,0), (0,1),
            // (1,1), (1,0) as (x, y) give edge terms 0, 2, 0 and 0, a sum of 2, so that ring is
            // reported as clockwise.
            sum += ((point2.longitude - point1.longitude) * (point2.latitude + point1.latitude));
        }
        return sum > 0.0;
    }

    private String format(BARPolygon polygon, boolean encoded) {
        // The points are copied so that reversing them and appending the closing point below leave
        // the caller's polygon unchanged.
        List<LatLng> points = new ArrayList<>(polygon.getPoints());
        // Clockwise rings are reversed, so the output runs counter-clockwise. An empty polygon
        // gives a sum of 0, skips the reversal and is then rejected by the size check.
        if (isClockwise(polygon)) {
            Collections.reverse(points);
        }

        // At least three distinct input points are required; the check runs before the closing
        // point is added, so two points plus their repeat do not pass.
        if (points.size() < 3) {
            throw new IllegalStateException("invalid polygon: " + polygon);
        }

        // The ring is closed by repeating the first point, so three input points produce four
        // coordinate pairs in the output.
        points.add(points.get(0));
        // Each point is written as longitude then latitude separated by a space, and points are
        // separated by a comma and space; LatLng(-36.8, 174.7) becomes "174.7 -36.8".
        String result = "'POLYGON((" + BARArrayUtil.join(points, ", ", point -> point.longitude + " " + point.latitude) + "))'";
        // The unencoded form removes every single quote in the string, which here are only the two
        // added around the POLYGON value.
        return encoded ? result : result.replace("'", "");
    }

    /**
     * One download result: a progress value built with a percentage leaves the file null, and the
     * final value built with the file leaves the percentage null.
     */
    protected static class SimpleDocumentResult implements BARApplicationHub.DocumentResult {

        private final Integer mPercentage;
        private final File mFile;

        public SimpleDocumentResult(File file) {
            mPercentage = null;
            mFile = file;
        }

        public SimpleDocumentResult(Integer percentage) {
            mPercentage = percentage;
            mFile = null;
        }

        @Override
        public Integer getPercentage() {
            return mPercentage;
        }

        @Override
        public File getFile() {
            return mFile;
        }
    }

}
