/*
 * Sets a JSON Accept header on each outgoing request before passing it on down the chain.
 */
package nz.co.zenleren.property.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks the server for JSON on every request.
 */
public class BARAcceptJsonInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		// header replaces any Accept value already on the request rather than adding a second one.
		return chain.proceed(chain.request().newBuilder()
				.header("Accept", "application/json")
				.build());
	}
}
