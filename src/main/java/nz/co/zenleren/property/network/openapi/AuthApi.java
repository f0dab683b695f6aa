package nz.co.zenleren.property.network.openapi;

import nz.co.zenleren.property.network.openapi.model.AuthToken;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sent form-encoded. Retrofit leaves out fields passed as null, so only the fields the grant type
 * needs have to be set.
 */
public interface AuthApi {
  /**
   * Gets an access token.
   * Gets an access token for an authorization code, or a refresh token.
   * 
   * @param grantType
   * @param clientId
   * @param code
   * @param refreshToken
   * @param codeVerifier
   * @param redirectUri
   * @return Observable&lt;AuthToken&gt;
   */
  @FormUrlEncoded
  @POST("token")
  Observable<AuthToken> getAccessToken(
          @retrofit2.http.Field("grant_type") String grantType, @retrofit2.http.Field("client_id") String clientId, @retrofit2.http.Field("code") String code, @retrofit2.http.Field("refresh_token") String refreshToken, @retrofit2.http.Field("code_verifier") String codeVerifier, @retrofit2.http.Field("redirect_uri") String redirectUri
  );

}
