/*
 * Parcelable view of a token response, exposing its token strings, an expiry value and a scope.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

public interface BARAuthToken extends Parcelable {
    String getAccessToken();
    String getTokenType();
    String getRefreshToken();
    String getIdToken();
    int getExpiresIn();
    String getScope();
}
