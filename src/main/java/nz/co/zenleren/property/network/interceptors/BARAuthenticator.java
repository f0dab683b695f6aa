/*
 * OkHttp authenticator called when a request is challenged. It compares the rejected request's
 * Authorization header with one built from the application model's current token. Only when the
 * two match does it refresh the token through the network hub, and it then returns the request
 * re-signed with the latest header. Calls are serialized on the instance, and a missing or
 * rejected refresh token clears the stored login before throwing.
 */
package nz.co.zenleren.property.network.interceptors;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARNetworkHub;
import nz.co.zenleren.property.model.BARAccessToken;
import nz.co.zenleren.property.model.BARAuthToken;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.HttpException;

@Singleton
public class BARAuthenticator implements Authenticator {

	/**
	 * Compared with retryCount, which counts the first challenged response as 1, so one re-signed
	 * retry is made and a second challenge fails.
	 */
	private static final int RETRY_ATTEMPTS = 2;

	BARApplicationModel mApplicationModel;
	Lazy<BARNetworkHub> mNetworkHub;

	@Inject
	public BARAuthenticator(BARApplicationModel applicationModel,
			Lazy<BARNetworkHub> networkHub) {
		mApplicationModel = applicationModel;
		mNetworkHub = networkHub;
	}

	@Override
	public Request authenticate(Route route, Response response)
			throws IOException {
		// Concurrent challenges wait here; after one of them refreshes, the others find a changed
		// token in the model and reuse it instead of refreshing again.
		synchronized (this) {

			int count = retryCount(response);
			if (count >= RETRY_ATTEMPTS) {
				throw new IOException("Max retry attempts reached: " + count);
			}

			//Check if a previous Authorization header was included in the initial request.
			String authHeader = null;
			if (response.networkResponse() != null) {
				authHeader = response.networkResponse().request().header("Authorization");
			}

			//Should never be empty at this point
			if (TextUtils.isEmpty(authHeader)) {
				throw new IOException("No Authorization Header was present");
			}

			String refreshToken = mApplicationModel.getRefreshToken();
			if (TextUtils.isEmpty(refreshToken)) {
				logOutAndThrow("No valid refresh token available to request access token");
			}

			String currentAccessToken = mApplicationModel.getAccessToken();
			String currentTokenType = mApplicationModel.getTokenType();

			if (TextUtils.isEmpty(currentAccessToken) || TextUtils.isEmpty(currentTokenType)) {
				throw new IOException("No valid access token & token type available on the model");
			}

			//Generate a new Auth Token if required.
			String latestAuthHeader = BARAuthorizationInterceptor.getAuthorizationHeader(new BARAccessToken(currentAccessToken, currentTokenType));
			// Equal headers mean the rejected request used the stored token, so it is refreshed;
			// otherwise another call has already refreshed it and the newer header is sent as is.
			if (Objects.equals(authHeader, latestAuthHeader)) {
				try {
					BARAuthToken authToken = mNetworkHub.get().getAccessTokenForRefreshToken(refreshToken).toBlocking().single();
					mApplicationModel.setAuthToken(authToken);

					//Update the newly generated auth header;
					latestAuthHeader = BARAuthorizationInterceptor.getAuthorizationHeader(new BARAccessToken(authToken.getAccessToken(), authToken.getTokenType()));
				} catch (Exception e) {
					// Only a 400 from the refresh call logs the user out; other failures are
					// recorded and the request is retried with the unchanged header, still bounded
					// by the retry count.
					FirebaseCrashlytics.getInstance().recordException(e);
					//Potential failure when refreshing the token such as the refresh token expiring.
					if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_BAD_REQUEST) {
						logOutAndThrow("Refresh token expired");
					}
				}
			}
			return response.request().newBuilder().header("Authorization", latestAuthHeader).build();
		}
	}

	private int retryCount(Response response) {
		// For example, a first challenge has no prior response and yields 1, while a challenge to
		// the retried request links back to it and yields 2.
		int result = 1;
		Response resp = response;
		while (resp != null && resp.priorResponse() != null) {
			resp = resp.priorResponse();
			result++;
		}
		return result;
	}

	private void logOutAndThrow(String message) throws BARApplicationHub.UserNotLoggedInException {
		mApplicationModel.clearUserLoginInfo();
		throw new BARApplicationHub.UserNotLoggedInException(message);
	}
}
