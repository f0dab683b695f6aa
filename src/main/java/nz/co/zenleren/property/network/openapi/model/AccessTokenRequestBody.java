/*
 * Gson-mapped request body holding a grant type, a client id and an optional code, refresh token,
 * code verifier and redirect URI, filled through chained fluent setters or plain setters. Each
 * field's JSON key comes from the SERIALIZED_NAME constants at the end of the class, which use
 * snake_case. The nested GrantTypeEnum carries its own adapter, so the grant type is written and
 * read as its lowercase wire string rather than the constant name. equals, hashCode and toString
 * all cover the same six fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccessTokenRequestBody {
    /**
     * Starts null; only grantType(...), setGrantType or deserialisation fill it.
     */
    @SerializedName(SERIALIZED_NAME_GRANT_TYPE)
    private GrantTypeEnum grantType;

    @SerializedName(SERIALIZED_NAME_CLIENT_ID)
    private String clientId;

    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;

    @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
    private String refreshToken;

    @SerializedName(SERIALIZED_NAME_CODE_VERIFIER)
    private String codeVerifier;

    @SerializedName(SERIALIZED_NAME_REDIRECT_URI)
    private String redirectUri;


    /**
     * Fluent setter that returns this so calls chain, e.g. new
     * AccessTokenRequestBody().grantType(GrantTypeEnum.REFRESH_TOKEN).clientId(id).refreshToken(token);
     * the annotation silences the warning when the returned value is ignored.
     */
    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody grantType(GrantTypeEnum grantType) {
        this.grantType = grantType;
        return this;
    }


    /**
     Get grantType
     @return grantType
    **/
    @Nonnull
    public GrantTypeEnum getGrantType() {
        return grantType;
    }


    public void setGrantType(GrantTypeEnum grantType) {
        this.grantType = grantType;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }


    /**
     Get clientId
     @return clientId
    **/
    @Nonnull
    public String getClientId() {
        return clientId;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody code(String code) {
        this.code = code;
        return this;
    }


    /**
     Get code
     @return code
    **/
    @Nullable
    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }


    /**
     Get refreshToken
     @return refreshToken
    **/
    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }


    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody codeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
        return this;
    }


    /**
     Get codeVerifier
     @return codeVerifier
    **/
    @Nullable
    public String getCodeVerifier() {
        return codeVerifier;
    }


    public void setCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }


    @SuppressWarnings("UnusedReturnValue")
    public AccessTokenRequestBody redirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }


    /**
     Get redirectUri
     @return redirectUri
    **/
    @Nullable
    public String getRedirectUri() {
        return redirectUri;
    }


    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }


    /**
     * Requires the exact same runtime class, so an instance never equals a subclass instance, then
     * compares all six fields with Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccessTokenRequestBody accessTokenRequestBody = (AccessTokenRequestBody) o;
        return Objects.equals(this.grantType, accessTokenRequestBody.grantType) &&
                Objects.equals(this.clientId, accessTokenRequestBody.clientId) &&
                Objects.equals(this.code, accessTokenRequestBody.code) &&
                Objects.equals(this.refreshToken, accessTokenRequestBody.refreshToken) &&
                Objects.equals(this.codeVerifier, accessTokenRequestBody.codeVerifier) &&
                Objects.equals(this.redirectUri, accessTokenRequestBody.redirectUri);
    }


    /**
     * Hashes the same six fields that equals compares, so equal bodies give equal hashes, as
     * hash-based collections require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            grantType, clientId, code, refreshToken, codeVerifier, redirectUri
        );
    }


    @Override
    public String toString() {

        // Each value passes through toIndentedString, so a null field prints as the word null, and
        // grantType prints its wire string through the enum's toString, e.g. grantType:
        // refresh_token.
        String sb = "class AccessTokenRequestBody {\n" +
                "    grantType: " + toIndentedString(grantType) + "\n" +
                "    clientId: " + toIndentedString(clientId) + "\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    refreshToken: " + toIndentedString(refreshToken) + "\n" +
                "    codeVerifier: " + toIndentedString(codeVerifier) + "\n" +
                "    redirectUri: " + toIndentedString(redirectUri) + "\n" +
                "}";
        return sb;
    }


    /**
     Convert the given object to string with each line indented by 4 spaces
     (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right so a multi-line nested toString
        // stays aligned under its label; e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Each constant carries the exact string sent over the wire; the JsonAdapter annotation makes
     * Gson use Adapter below instead of its default mapping by constant name.
     */
    @JsonAdapter(GrantTypeEnum.Adapter.class)
    public enum GrantTypeEnum {

        AUTHORIZATION_CODE("authorization_code"),

        REFRESH_TOKEN("refresh_token");

        private String value;


        GrantTypeEnum(String value) {
            this.value = value;
        }


        public String getValue() {
            return value;
        }


        @Override
        public String toString() {
            return String.valueOf(value);
        }


        /**
         * Linear, case-sensitive scan over the two constants: "refresh_token" yields
         * REFRESH_TOKEN, while "Refresh_Token", an unknown string or null matches nothing and
         * throws IllegalArgumentException.
         */
        public static GrantTypeEnum fromValue(String text) {
            for (GrantTypeEnum b : GrantTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }


        public static class Adapter extends TypeAdapter<GrantTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final GrantTypeEnum enumeration) throws IOException {
                // Writes the wire string, not the constant name, e.g. AUTHORIZATION_CODE becomes
                // "authorization_code".
                jsonWriter.value(enumeration.getValue());
            }


            @Override
            public GrantTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Maps the token through fromValue, so an unrecognised grant type in JSON fails
                // with IllegalArgumentException instead of yielding null.
                String value = jsonReader.nextString();
                return GrantTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * These are compile-time constants, so the SerializedName annotations above can refer to them
     * even though they are declared last.
     */
    public static final String SERIALIZED_NAME_GRANT_TYPE = "grant_type";

    public static final String SERIALIZED_NAME_CLIENT_ID = "client_id";

    public static final String SERIALIZED_NAME_CODE = "code";

    public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refresh_token";

    public static final String SERIALIZED_NAME_CODE_VERIFIER = "code_verifier";

    public static final String SERIALIZED_NAME_REDIRECT_URI = "redirect_uri";

}
