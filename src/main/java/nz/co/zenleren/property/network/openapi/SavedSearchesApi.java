/*
 * Declares the saved-search REST calls as a Retrofit interface, and Retrofit builds the
 * implementation at runtime from the annotations. Each call returns an RxJava Observable, so no
 * request is sent until something subscribes. Five of the six calls wrap a raw String body in
 * Response, which lets callers read the status code themselves. Only getSavedSearches has its JSON
 * body converted into a list of SavedSearch.
 */
package nz.co.zenleren.property.network.openapi;

import java.util.List;

import nz.co.zenleren.property.network.openapi.model.SavedSearch;
import nz.co.zenleren.property.network.openapi.model.UpdateSavedSearchRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SavedSearchesApi {
    /**
     * The Content-Type header is fixed here, and the SavedSearch argument is serialised as the
     * request body by whichever converter the Retrofit instance uses.
     */
    @POST("SavedSearches")
    @Headers({
        "Content-Type:application/json"
    })
    Observable<Response<String>> createSavedSearch(
        @Body SavedSearch savedSearch
    );


    @DELETE("SavedSearches/{id}")
    Observable<Response<String>> deleteSavedSearch(
        @Path("id") String id
    );


    /**
     * Targets every saved search under one user id, unlike deleteSavedSearch, which removes a
     * single search by its own id.
     */
    @DELETE("SavedSearches/{userId}/savedsearches")
    Observable<Response<String>> deleteSavedSearches(
        @Path("userId") String userId
    );


    @GET("SavedSearches")
    Observable<List<SavedSearch>> getSavedSearches(
        @Query("type") String type
    );


    /**
     * Retrofit leaves any query parameter passed as null out of the URL, so callers can omit
     * filters, paging or flags one at a time.
     */
    @GET("SavedSearches/{id}/query")
    Observable<Response<String>> querySavedSearches(
        @Path("id") String id, @Query("statusName") String statusName, @Query("statusValue") String statusValue, @Query("setIsRead") Boolean setIsRead, @Query("orderBy") String orderBy, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize, @Query("includeRowTtl") Boolean includeRowTtl
    );


    @PUT("SavedSearches/{id}")
    @Headers({
        "Content-Type:application/json"
    })
    Observable<Response<String>> updateSavedSearch(
        @Path("id") String id, @Body UpdateSavedSearchRequest updateSavedSearchRequest
    );

}
