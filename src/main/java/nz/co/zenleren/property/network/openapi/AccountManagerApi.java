package nz.co.zenleren.property.network.openapi;

import retrofit2.Response;
import retrofit2.http.DELETE;

import rx.Observable;

/**
 * Response<String> delivers non-2xx statuses as values rather than errors. userId must not be
 * null.
 */
public interface AccountManagerApi {
  /**
   * Delete a user's account.
   * Deletes the user&#x27;s account.
   * 
   * @param userId
   * @return Observable&lt;Response&lt;String&gt;&gt;
   */
  @DELETE("AccountManager/users/{userId}/account")
  public Observable<Response<String>> deleteAccount(
          @retrofit2.http.Path("userId") String userId
  );

}
