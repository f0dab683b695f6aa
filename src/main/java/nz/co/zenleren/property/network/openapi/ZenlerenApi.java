package nz.co.zenleren.property.network.openapi;

import java.util.List;

import nz.co.zenleren.property.network.CollectionFormats;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteReinzResponse;
import nz.co.zenleren.property.network.openapi.model.AutoCompleteResponse;
import nz.co.zenleren.property.network.openapi.model.BranchDetailResponse;
import nz.co.zenleren.property.network.openapi.model.BranchStaffResponse;
import nz.co.zenleren.property.network.openapi.model.BranchesResponse;
import nz.co.zenleren.property.network.openapi.model.ConfidentialListingDetail;
import nz.co.zenleren.property.network.openapi.model.CreateCustomerRegistrationRequest;
import nz.co.zenleren.property.network.openapi.model.CustomerRegistration;
import nz.co.zenleren.property.network.openapi.model.CustomerRegistrationsResponse;
import nz.co.zenleren.property.network.openapi.model.KeyBoxActivitiesResponse;
import nz.co.zenleren.property.network.openapi.model.LineOfBusiness;
import nz.co.zenleren.property.network.openapi.model.ListingResponse;
import nz.co.zenleren.property.network.openapi.model.ListingStaffResponse;
import nz.co.zenleren.property.network.openapi.model.ListingsSearchResponse;
import nz.co.zenleren.property.network.openapi.model.MediaFile;
import nz.co.zenleren.property.network.openapi.model.PropertyType;
import nz.co.zenleren.property.network.openapi.model.Region;
import nz.co.zenleren.property.network.openapi.model.RegionGroup;
import nz.co.zenleren.property.network.openapi.model.ReinzListingDetail;
import nz.co.zenleren.property.network.openapi.model.ReinzListingsSearchResponse;
import nz.co.zenleren.property.network.openapi.model.ResolveIdentifierResponse;
import nz.co.zenleren.property.network.openapi.model.SavedSearchResponse;
import nz.co.zenleren.property.network.openapi.model.SchoolDetailResponse;
import nz.co.zenleren.property.network.openapi.model.SchoolResponse;
import nz.co.zenleren.property.network.openapi.model.StaffProfileResponse;
import nz.co.zenleren.property.network.openapi.model.Suburb;
import nz.co.zenleren.property.network.openapi.model.UpdateSavedSearchListingsRequest;
import nz.co.zenleren.property.network.openapi.model.UserFavouritesResponse;
import nz.co.zenleren.property.network.params.BARListingsSearchParams;
import nz.co.zenleren.property.network.params.BARReinzListingsSearchParams;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path; adding one
 * would resolve them from the host root instead.
 */
public interface ZenlerenApi {
  /**
   * Create a customer registration.
   * Creates a registration for the customer.
   * 
   * @param LOB
   * @param createCustomerRegistrationRequest
   * @return Observable&lt;CustomerRegistration&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/{LOB}/CustomerRegistrations")
  Observable<CustomerRegistration> createCustomerRegistration(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Body CreateCustomerRegistrationRequest createCustomerRegistrationRequest
  );

  /**
   * Creates a user favourite.
   * Creates a user favourite listing.
   * 
   * @param listingApiRef
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @POST("v2/Global/UserFavouritesCreate")
  Observable<Response<String>> createUserFavourite(
          @retrofit2.http.Query("listingApiRef") String listingApiRef
  );

  /**
   * Delete a registration.
   * Deletes a registration.
   * 
   * @param LOB
   * @param registrationId
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @DELETE("v2/{LOB}/CustomerRegistrations({registrationId})")
  Observable<Response<String>> deleteCustomerRegistration(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Path("registrationId") String registrationId
  );

  /**
   * Deletes a user favourite.
   * Deletes a user favourite listing.
   * 
   * @param listingApiRef
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @POST("v2/Global/UserFavouritesDelete")
  Observable<Response<String>> deleteUserFavourite(
          @retrofit2.http.Query("listingApiRef") String listingApiRef
  );

  /**
   * Get auto complete results.
   * Gets autocomplete results for unauthenticated users.
   * 
   * @param searchText
   * @param linesOfBusiness
   * @param objectTypes
   * @return Observable&lt;AutoCompleteResponse&gt;
   */
  @GET("autocomplete")
  Observable<AutoCompleteResponse> getAutoComplete(
          @retrofit2.http.Query("SearchText") String searchText, @retrofit2.http.Query("LinesOfBusiness") CollectionFormats.CSVParams linesOfBusiness, @retrofit2.http.Query("ObjectTypes") CollectionFormats.CSVParams objectTypes
  );

  /**
   * Get auto complete results for authenticated users.
   * 
   * @param searchText
   * @param linesOfBusiness
   * @param objectTypes
   * @return Observable&lt;AutoCompleteResponse&gt;
   */
  @GET("autocomplete/auth")
  Observable<AutoCompleteResponse> getAutoCompleteAuth(
          @retrofit2.http.Query("SearchText") String searchText, @retrofit2.http.Query("LinesOfBusiness") CollectionFormats.CSVParams linesOfBusiness, @retrofit2.http.Query("ObjectTypes") CollectionFormats.CSVParams objectTypes
  );

  /**
   * Get Industry Sales (REINZ) auto complete results.
   * 
   * @param searchText
   * @param linesOfBusiness
   * @param objectTypes
   * @return Observable&lt;AutoCompleteReinzResponse&gt;
   */
  @GET("industrysales/autocomplete")
  Observable<AutoCompleteReinzResponse> getAutoCompleteReinz(
          @retrofit2.http.Query("SearchText") String searchText, @retrofit2.http.Query("LinesOfBusiness") CollectionFormats.CSVParams linesOfBusiness, @retrofit2.http.Query("ObjectTypes") CollectionFormats.CSVParams objectTypes
  );

  /**
   * Get auto complete results for withdrawn listings.
   * 
   * @param searchText
   * @param objectTypes
   * @return Observable&lt;AutoCompleteResponse&gt;
   */
  @GET("autocomplete/auth/withdrawn")
  Observable<AutoCompleteResponse> getAutoCompleteWithdrawn(
          @retrofit2.http.Query("SearchText") String searchText, @retrofit2.http.Query("ObjectTypes") CollectionFormats.CSVParams objectTypes
  );

  /**
   * Gets a branch profile.
   * Gets a branch&#x27;s profile information.
   * 
   * @param branchApiRef
   * @return Observable&lt;BranchDetailResponse&gt;
   */
  @GET("v2/Global/BranchProfile")
  Observable<BranchDetailResponse> getBranchDetail(
          @retrofit2.http.Query("branchApiRef") Integer branchApiRef
  );

  /**
   * Gets a collection of branch staff.
   * Gets a collection of branch staff.
   * 
   * @param $filter
   * @return Observable&lt;BranchStaffResponse&gt;
   */
  @GET("v2/Global/Staff")
  Observable<BranchStaffResponse> getBranchStaff(
          @retrofit2.http.Query("$filter") String $filter
  );

  /**
   * Gets a collection of branches.
   * Gets a collection of branches.
   * 
   * @param LOB
   * @param PageNo
   * @param PageSize
   * @param Polygon
   * @param MyLocation
   * @param OrderBy
   * @param $expand
   * @return Observable&lt;BranchesResponse&gt;
   */
  @GET("v2/{LOB}/BranchesIndex")
  Observable<BranchesResponse> getBranches(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("PageNo") Integer PageNo, @retrofit2.http.Query("PageSize") Integer PageSize, @retrofit2.http.Query("Polygon") String Polygon, @retrofit2.http.Query("MyLocation") String MyLocation, @retrofit2.http.Query("OrderBy") String OrderBy, @retrofit2.http.Query("$expand") String $expand
  );

  /**
   * Get details for confidential listings.
   * 
   * @param listingNumber
   * @return Observable&lt;ConfidentialListingDetail&gt;
   */
  @GET("r3/app/mobile/listings/{listingNumber}")
  Observable<ConfidentialListingDetail> getConfidentialListingDetail(
          @retrofit2.http.Path("listingNumber") String listingNumber
  );

  /**
   * Gets a collection of customer registrations.
   * Gets a collection of customer registrations.
   * 
   * @param LOB
   * @param $filter
   * @return Observable&lt;CustomerRegistrationsResponse&gt;
   */
  @GET("v2/{LOB}/CustomerRegistrations")
  Observable<CustomerRegistrationsResponse> getCustomerRegistrations(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("$filter") String $filter
  );

  /**
   * Gets a collection of key box activities.
   * Gets a collection of key box activities.
   * 
   * @param LOB
   * @param $filter
   * @return Observable&lt;KeyBoxActivitiesResponse&gt;
   */
  @GET("v2/{LOB}/KeyBoxActivities")
  Observable<KeyBoxActivitiesResponse> getKeyBoxActivities(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("$filter") String $filter
  );

  /**
   * Gets a collection of listings.
   * Gets a collection of listings.
   * 
   * @param LOB
   * @param ApiRefList
   * @param StatusList
   * @return Observable&lt;ListingResponse&gt;
   */
  @GET("v2/{LOB}/ListingsIndex")
  Observable<ListingResponse> getListing(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("ApiRefList") String ApiRefList, @retrofit2.http.Query("StatusList") String StatusList
  );

  /**
   * Get a list of listing documents.
   * 
   * @param listingNumber
   * @return Observable&lt;List&lt;MediaFile&gt;&gt;
   */
  @GET("r3/listings/documents/{listingNumber}")
  Observable<List<MediaFile>> getListingDocuments(
          @retrofit2.http.Path("listingNumber") String listingNumber
  );

  /**
   * Gets a collection of schools for a listing.
   * Gets a collection of schools for a listing.
   * 
   * @param LOB
   * @param $filter
   * @return Observable&lt;SchoolDetailResponse&gt;
   */
  @GET("v2/{LOB}/ListingSchools")
  Observable<SchoolDetailResponse> getListingSchools(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("$filter") String $filter
  );

  /**
   * Gets a collection of staff for a listing.
   * Gets a collection of staff for a listing.
   * 
   * @param listingApiRef
   * @param staffRole
   * @return Observable&lt;ListingStaffResponse&gt;
   */
  @GET("v2/Global/ListingStaff")
  Observable<ListingStaffResponse> getListingStaff(
          @retrofit2.http.Query("listingApiRef") String listingApiRef, @retrofit2.http.Query("staffRole") String staffRole
  );

  /**
   * Get a list of property types.
   * 
   * @param lineOfBusiness
   * @return Observable&lt;List&lt;PropertyType&gt;&gt;
   */
  @GET("r3/lookup/propertyTypes")
  Observable<List<PropertyType>> getPropertyTypes(
          @retrofit2.http.Query("lineOfBusiness") CollectionFormats.CSVParams lineOfBusiness
  );

  /**
   * Get a list of region groups.
   * 
   * @param includeChildren
   * @param includeEmpty
   * @param includeCounts
   * @param linesOfBusiness
   * @return Observable&lt;List&lt;RegionGroup&gt;&gt;
   */
  @GET("r3/geo/regionGroups")
  Observable<List<RegionGroup>> getRegionGroups(
          @retrofit2.http.Query("includeChildren") Boolean includeChildren, @retrofit2.http.Query("includeEmpty") Boolean includeEmpty, @retrofit2.http.Query("includeCounts") Boolean includeCounts, @retrofit2.http.Query("LinesOfBusiness") CollectionFormats.CSVParams linesOfBusiness
  );

  /**
   * Get a list of regions with polygons.
   * 
   * @param regionIds
   * @param geoFormat
   * @return Observable&lt;List&lt;Region&gt;&gt;
   */
  @GET("r3/geo/regions/polygons")
  Observable<List<Region>> getRegionPolygons(
          @retrofit2.http.Query("regionIds") CollectionFormats.CSVParams regionIds, @retrofit2.http.Query("geoFormat") String geoFormat
  );

  /**
   * Gets the specified REINZ listing.
   * Gets the specified REINZ listing.
   * 
   * @param reinzSaleId
   * @return Observable&lt;ReinzListingDetail&gt;
   */
  @GET("industrysales/listings/{reinzSaleId}")
  Observable<ReinzListingDetail> getReinzListingDetail(
          @retrofit2.http.Path("reinzSaleId") Integer reinzSaleId
  );

  /**
   * Gets a collection of saved search listings.
   * Gets a collection of saved search listings.
   * 
   * @param LOB
   * @param FolioId
   * @param PageNo
   * @param PageSize
   * @param OrderBy
   * @param MyLocation
   * @return Observable&lt;SavedSearchResponse&gt;
   */
  @GET("v2/{LOB}/FolioQuery")
  Observable<SavedSearchResponse> getSavedSearchListings(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("FolioId") String FolioId, @retrofit2.http.Query("PageNo") Integer PageNo, @retrofit2.http.Query("PageSize") Integer PageSize, @retrofit2.http.Query("OrderBy") String OrderBy, @retrofit2.http.Query("MyLocation") String MyLocation
  );

  /**
   * Gets a collection of schools.
   * Gets a collection of schools.
   * 
   * @param LOB
   * @param $filter
   * @param geoFormat
   * @return Observable&lt;SchoolDetailResponse&gt;
   */
  @GET("v2/{LOB}/Schools")
  Observable<SchoolDetailResponse> getSchoolDetail(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("$filter") String $filter, @retrofit2.http.Query("geoFormat") String geoFormat
  );

  /**
   * Gets a collection of schools.
   * Gets a collection of schools.
   * 
   * @param LOB
   * @param PageNo
   * @param PageSize
   * @param Polygon
   * @param MyLocation
   * @param OrderBy
   * @param $expand
   * @return Observable&lt;SchoolResponse&gt;
   */
  @GET("v2/{LOB}/SchoolsIndex")
  Observable<SchoolResponse> getSchools(
          @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Query("PageNo") Integer PageNo, @retrofit2.http.Query("PageSize") Integer PageSize, @retrofit2.http.Query("Polygon") String Polygon, @retrofit2.http.Query("MyLocation") String MyLocation, @retrofit2.http.Query("OrderBy") String OrderBy, @retrofit2.http.Query("$expand") String $expand
  );

  /**
   * Gets a staff profile.
   * Gets a staff member&#x27;s profile information.
   * 
   * @param staffApiRef
   * @param UserId
   * @return Observable&lt;StaffProfileResponse&gt;
   */
  @GET("v2/Global/StaffProfile")
  Observable<StaffProfileResponse> getStaffProfile(
          @retrofit2.http.Query("StaffApiRef") String staffApiRef, @retrofit2.http.Query("UserId") String UserId
  );

  /**
   * Gets staff track record listings.
   * Gets listings for staff.
   * 
   * @param staffRefs
   * @param includeResultCount
   * @param orderBy
   * @param pageNumber
   * @param pageSize
   * @return Observable&lt;ListingsSearchResponse&gt;
   */
  @GET("listings/search/staffTrackRecord")
  Observable<ListingsSearchResponse> getStaffTrackRecord(
          @retrofit2.http.Query("StaffRefs") CollectionFormats.CSVParams staffRefs, @retrofit2.http.Query("IncludeResultCount") Boolean includeResultCount, @retrofit2.http.Query("OrderBy") String orderBy, @retrofit2.http.Query("PageNumber") Integer pageNumber, @retrofit2.http.Query("PageSize") Integer pageSize
  );

  /**
   * Get a list of suburbs with polygons.
   * 
   * @param suburbIds
   * @param geoFormat
   * @return Observable&lt;List&lt;Suburb&gt;&gt;
   */
  @GET("r3/geo/suburbs/polygons")
  Observable<List<Suburb>> getSuburbPolygons(
          @retrofit2.http.Query("suburbIds") CollectionFormats.CSVParams suburbIds, @retrofit2.http.Query("geoFormat") String geoFormat
  );

  /**
   * Gets a collection of user favourites.
   * Gets a collection of user favourites.
   * 
   * @return Observable&lt;UserFavouritesResponse&gt;
   */
  @GET("v2/Global/UserFavourites")
  Observable<UserFavouritesResponse> getUserFavourites();

  /**
   * Get listing search results.
   * Gets listing search results for unauthenticated users.
   * 
   * @param params The {@link QueryMap} of search parameters
   * @return Observable&lt;ListingsSearchResponse&gt;
   */
  @GET("listings/search")
  Observable<ListingsSearchResponse> listingsSearch(
      @QueryMap BARListingsSearchParams params
  );

  /**
   * Get listing search results.
   * Gets listings search results for authenticated users.
   * 
   * @param params The {@link QueryMap} of search parameters
   * @return Observable&lt;ListingsSearchResponse&gt;
   */
  @GET("listings/search/auth")
  Observable<ListingsSearchResponse> listingsSearchAuth(
      @QueryMap BARListingsSearchParams params
  );

  /**
   * Gets a list of Industry Sales (REINZ) listing search results.
   * 
   * @param params The {@link QueryMap} of search parameters
   * @return Observable&lt;ReinzListingsSearchResponse&gt;
   */
  @GET("industrysales/search")
  Observable<ReinzListingsSearchResponse> listingsSearchReinz(
      @QueryMap BARReinzListingsSearchParams params
  );

  /**
   * Get listing search results for withdrawn listings.
   * 
   * @param params The {@link QueryMap} of search parameters
   * @return Observable&lt;ListingsSearchResponse&gt;
   */
  @GET("listings/search/auth/withdrawn")
  Observable<ListingsSearchResponse> listingsSearchWithdrawn(
      @QueryMap BARListingsSearchParams params
  );

  /**
   * Increases share count on listing.
   * 
   * @param listingNumber
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @POST("r3/listings/share/{listingNumber}")
  Observable<Response<String>> postListingsShare(
          @retrofit2.http.Path("listingNumber") String listingNumber
  );

  /**
   * Resolves an identifier to a listing or account
   * Resolves an identifier to a listing or account.
   * 
   * @param identifier
   * @param Listings
   * @param Staff
   * @return Observable&lt;ResolveIdentifierResponse&gt;
   */
  @GET("v2/Global/ResolveIdentifier")
  Observable<ResolveIdentifierResponse> resolveIdentifier(
          @retrofit2.http.Query("identifier") String identifier, @retrofit2.http.Query("Listings") Boolean Listings, @retrofit2.http.Query("Staff") Boolean Staff
  );

  /**
   * Update a customer registration.
   * Updates a registration for the customer.
   * 
   * @param X_HTTP_Method
   * @param LOB
   * @param registrationId
   * @param createCustomerRegistrationRequest
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/{LOB}/CustomerRegistrations({registrationId})")
  Observable<Response<String>> updateCustomerRegistration(
          @retrofit2.http.Header("X-HTTP-Method") String X_HTTP_Method, @retrofit2.http.Path("LOB") LineOfBusiness LOB, @retrofit2.http.Path("registrationId") String registrationId, @retrofit2.http.Body CreateCustomerRegistrationRequest createCustomerRegistrationRequest
  );

  /**
   * Updates a saved search&#x27;s listings.
   * Updates the specified saved search.
   * 
   * @param updateSavedSearchListingsRequest
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("r3/folios/listings")
  Observable<Response<String>> updateSavedSearchListings(
          @retrofit2.http.Body UpdateSavedSearchListingsRequest updateSavedSearchListingsRequest
  );

}
