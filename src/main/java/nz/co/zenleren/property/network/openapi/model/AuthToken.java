/*
 * Holds the fields of a token response, whose snake_case JSON keys such as access_token Gson maps
 * onto camelCase fields through the SERIALIZED_NAME constants. All six fields are nullable and are
 * set through chaining methods or void setters. Nothing here computes an expiry time or checks
 * that any token is present. equals, hashCode and toString cover all six fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** AuthToken */
public class AuthToken {
  public static final String SERIALIZED_NAME_ID_TOKEN = "id_token";

  @SerializedName(SERIALIZED_NAME_ID_TOKEN)
  private String idToken;

  public static final String SERIALIZED_NAME_ACCESS_TOKEN = "access_token";

  @SerializedName(SERIALIZED_NAME_ACCESS_TOKEN)
  private String accessToken;

  public static final String SERIALIZED_NAME_TOKEN_TYPE = "token_type";

  @SerializedName(SERIALIZED_NAME_TOKEN_TYPE)
  private String tokenType;

  public static final String SERIALIZED_NAME_EXPIRES_IN = "expires_in";

  /**
   * The value is a duration as received, not an absolute time. The object keeps no record of when
   * it arrived, so a caller that needs the expiry moment must add it to its own receipt time.
   */
  @SerializedName(SERIALIZED_NAME_EXPIRES_IN)
  private Integer expiresIn;

  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refresh_token";

  /**
   * Stays null when the response carries no refresh token.
   */
  @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
  private String refreshToken;

  public static final String SERIALIZED_NAME_SCOPE = "scope";

  @SerializedName(SERIALIZED_NAME_SCOPE)
  private String scope;

  /**
   * Assigns and returns this so calls chain, e.g. new AuthToken().accessToken("a").tokenType("b").
   */
  public AuthToken idToken(String idToken) {

    this.idToken = idToken;
    return this;
  }

  /**
   * ID token
   *
   * @return idToken
   */
  @javax.annotation.Nullable
  public String getIdToken() {
    return idToken;
  }

  /**
   * Void counterpart of the chaining method; both write the same field.
   */
  public void setIdToken(String idToken) {
    this.idToken = idToken;
  }

  public AuthToken accessToken(String accessToken) {

    this.accessToken = accessToken;
    return this;
  }

  /**
   * The access token
   *
   * @return accessToken
   */
  @javax.annotation.Nullable
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public AuthToken tokenType(String tokenType) {

    this.tokenType = tokenType;
    return this;
  }

  /**
   * Token type
   *
   * @return tokenType
   */
  @javax.annotation.Nullable
  public String getTokenType() {
    return tokenType;
  }

  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }

  /**
   * Passing null clears the lifetime; getExpiresIn then returns null, and unboxing that to int
   * throws NullPointerException.
   */
  public AuthToken expiresIn(Integer expiresIn) {

    this.expiresIn = expiresIn;
    return this;
  }

  /**
   * Time until the token expires
   *
   * @return expiresIn
   */
  @javax.annotation.Nullable
  public Integer getExpiresIn() {
    return expiresIn;
  }

  public void setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
  }

  public AuthToken refreshToken(String refreshToken) {

    this.refreshToken = refreshToken;
    return this;
  }

  /**
   * A refresh token
   *
   * @return refreshToken
   */
  @javax.annotation.Nullable
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public AuthToken scope(String scope) {

    this.scope = scope;
    return this;
  }

  /**
   * Token scope
   *
   * @return scope
   */
  @javax.annotation.Nullable
  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals an AuthToken.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthToken authToken = (AuthToken) o;
    // Compares tokens as exact strings, and two null fields count as equal, so two empty tokens
    // are equal.
    return Objects.equals(this.idToken, authToken.idToken)
        && Objects.equals(this.accessToken, authToken.accessToken)
        && Objects.equals(this.tokenType, authToken.tokenType)
        && Objects.equals(this.expiresIn, authToken.expiresIn)
        && Objects.equals(this.refreshToken, authToken.refreshToken)
        && Objects.equals(this.scope, authToken.scope);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal objects at equal hash codes.
    return Objects.hash(idToken, accessToken, tokenType, expiresIn, refreshToken, scope);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field, indented four spaces and closed by "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthToken {\n");
    sb.append("    idToken: ").append(toIndentedString(idToken)).append("\n");
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
    sb.append("    expiresIn: ").append(toIndentedString(expiresIn)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for an unset field instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents each line break inside a value, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
