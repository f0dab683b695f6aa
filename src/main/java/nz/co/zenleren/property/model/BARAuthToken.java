/*
 * Read-only view of an authentication token response that can be passed between Android components
 * as a Parcelable.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;

public interface BARAuthToken extends Parcelable {

    String getIdToken();

    String getAccessToken();

    String getTokenType();

    int getExpiresIn();

    String getRefreshToken();

    String getScope();

}
