package nz.co.zenleren.property.network.openapi;

import nz.co.zenleren.property.network.CollectionFormats;
import nz.co.zenleren.property.network.openapi.model.ListingDetailResponse;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Paths resolve under the base URL. include may be null, which drops the query parameter. The auth
 * variant has no user parameter, so the user can only come from headers such as the Authorization
 * header the interceptor adds.
 */
public interface ListingApi {
  /**
   * Get listing details for unauthenticated users.
   * Gets detailed information for unauthenticated users.
   * 
   * @param listingNumber
   * @param include
   * @return Observable&lt;ListingDetailResponse&gt;
   */
  @GET("listing/{listingNumber}")
  Observable<ListingDetailResponse> getListingDetail(
          @retrofit2.http.Path("listingNumber") String listingNumber, @retrofit2.http.Query("include") CollectionFormats.CSVParams include
  );

  /**
   * Gets the specified listing.
   * Get listing details for authenticated users.
   * 
   * @param listingNumber
   * @param include
   * @return Observable&lt;ListingDetailResponse&gt;
   */
  @GET("listing/auth/{listingNumber}")
  Observable<ListingDetailResponse> getListingDetailAuth(
          @retrofit2.http.Path("listingNumber") String listingNumber, @retrofit2.http.Query("include") CollectionFormats.CSVParams include
  );

}
