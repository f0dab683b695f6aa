/*
 * Retrofit declarations for school lookups: a paged list of schools for one listing, where a null
 * pageSize or pageNumber is left out of the URL, and a single school fetched by numeric id.
 */
package nz.co.zenleren.property.network.openapi;

import nz.co.zenleren.property.network.openapi.model.ListingSchoolSearchResponse;
import nz.co.zenleren.property.network.openapi.model.SchoolItem;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SchoolApi {
    @GET("listingschool/{listingNumber}")
    Observable<ListingSchoolSearchResponse> listingschoolListingNumberGet(
        @Path("listingNumber") String listingNumber, @Query("pageSize") Integer pageSize, @Query("pageNumber") Integer pageNumber
    );


    @GET("School/{id}")
    Observable<SchoolItem> schoolIdGet(
        @Path("id") Integer id
    );

}
