/*
 * Retrofit call whose Observable emits the server's Version response as a String.
 */
package nz.co.zenleren.property.network.openapi;

import retrofit2.http.GET;

import rx.Observable;

public interface VersionApi {
    @GET("Version")
    Observable<String> getVersion();

}
