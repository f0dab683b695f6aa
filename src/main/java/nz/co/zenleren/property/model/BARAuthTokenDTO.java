/*
 * Implements BARAuthToken by copying the fields of a network AuthToken once at construction, then
 * carrying them through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order, because a Parcel is read back in sequence with no field names.
 * CREATOR is what rebuilds an instance from that stream.
 */
package nz.co.zenleren.property.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.zenleren.property.network.openapi.model.AuthToken;

public class BARAuthTokenDTO implements Parcelable, BARAuthToken {

    private String idToken;
    private String accessToken;
    private String tokenType;
    private int expiresIn;
    private String refreshToken;
    private String scope;

    public BARAuthTokenDTO(AuthToken authToken) {
        idToken = authToken.getIdToken();
        accessToken = authToken.getAccessToken();
        tokenType = authToken.getTokenType();
        // A missing expiry becomes 0, so getExpiresIn can return a primitive int without a null
        // check.
        expiresIn = authToken.getExpiresIn() != null ? authToken.getExpiresIn().intValue() : 0;
        refreshToken = authToken.getRefreshToken();
        scope = authToken.getScope();
    }

    @Override
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getTokenType() {
        return tokenType;
    }

    @Override
    public int getExpiresIn() {
        return expiresIn;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getScope() {
        return scope;
    }

    /**
     * Leaves every reference field null and expiresIn at 0.
     */
    public BARAuthTokenDTO() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later field into the wrong place.
     */
    protected BARAuthTokenDTO(Parcel in) {
        idToken = in.readString();
        accessToken = in.readString();
        tokenType = in.readString();
        expiresIn = in.readInt();
        refreshToken = in.readString();
        scope = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeInt(expiresIn);
        dest.writeString(refreshToken);
        dest.writeString(scope);
    }

    /**
     * Android looks up this static field by name to unmarshal the class.
     */
    public static final Creator<BARAuthTokenDTO> CREATOR = new Creator<BARAuthTokenDTO>() {
        @Override
        public BARAuthTokenDTO createFromParcel(Parcel in) {
            return new BARAuthTokenDTO(in);
        }

        @Override
        public BARAuthTokenDTO[] newArray(int size) {
            return new BARAuthTokenDTO[size];
        }
    };
}
