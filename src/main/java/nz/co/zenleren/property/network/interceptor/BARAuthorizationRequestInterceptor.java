package nz.co.zenleren.property.network.interceptor;

import java.io.IOException;

import nz.co.zenleren.property.network.model.BARAccessToken;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An [Interceptor] that adds an authorization header with the auth token to requests.
 */
public final class BARAuthorizationRequestInterceptor implements Interceptor {

    private final BARAccessToken mAccessToken;

    /**
     * Creates an instance of [BARAuthorizationRequestInterceptor] with the specified token.
     *
     * @param accessToken The access token to be added to intercepted requests
     */
    public BARAuthorizationRequestInterceptor(BARAccessToken accessToken) {
        mAccessToken = accessToken;
    }


    /**
     * Creates an "Authorization" header.
     *
     * @param accessToken A non-null [BARAccessToken]
     * @return A String value such as "Bearer Aaa7845gaga"
     */
    public static String getAuthorizationHeader(BARAccessToken accessToken) {
        // Joins the token type and token with one space, e.g. type "bearer" and token "abc" give
        // "Bearer abc", because BARAccessToken capitalises the type.
        return accessToken.getTokenType() + " " + accessToken.getAccessToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp requests are immutable, so a copy is built and then sent on.
        Request.Builder requestBuilder = chain.request().newBuilder();

        // A caller-supplied Authorization header is kept, so only requests without one get the
        // stored token.
        if (chain.request().header("Authorization") == null) {
            requestBuilder.header("Authorization", getAuthorizationHeader(mAccessToken));
        }

        return chain.proceed(requestBuilder.build());
    }
}
