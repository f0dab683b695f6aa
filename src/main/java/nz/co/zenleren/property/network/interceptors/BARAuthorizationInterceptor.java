package nz.co.zenleren.property.network.interceptors;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.model.BARAccessToken;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Set the AUTHORIZATION header if a token is available.
 */
@Singleton
public class BARAuthorizationInterceptor implements Interceptor {

	private final BARApplicationModel mApplicationModel;

	@Inject
	public BARAuthorizationInterceptor(BARApplicationModel applicationModel) {
		mApplicationModel = applicationModel;
	}

	/**
	 * The format is "<tokenType> <accessToken>", e.g. "Bearer abc". The authenticator compares
	 * headers built here, so both sides must keep this exact format.
	 */
	public static String getAuthorizationHeader(BARAccessToken accessToken) {
		return accessToken.getTokenType() + " " + accessToken.getAccessToken();
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request.Builder requestBuilder = chain.request().newBuilder();

		// Read on every request, so a refreshed token is used without rebuilding the client.
		String accessToken = mApplicationModel.getAccessToken();
		String tokenType = mApplicationModel.getTokenType();

		//If an Authorization header is already present we don't modify it.
		//If the access token or token type are missing, we don't build or update an Authorization header.
		if (chain.request().header("Authorization") == null && accessToken != null && tokenType != null) {
			requestBuilder.header("Authorization", getAuthorizationHeader(new BARAccessToken(accessToken, tokenType)));
		}

		// A request that already carried Authorization goes out unchanged.
		return chain.proceed(requestBuilder.build());
	}
}
