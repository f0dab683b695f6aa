/*
 * Immutable pair of an access token and its token type, with the type's first character
 * upper-cased once in the constructor.
 */
package nz.co.zenleren.property.model;

public class BARAccessToken {

    private final String accessToken;
    /**
     * Type of token provided by the API, stored with its first letter capitalised.
     */
    private final String tokenType;

    public BARAccessToken(String accessToken, String tokenType) {
        this.accessToken = accessToken;

        // Needs a non-null, non-empty tokenType, since charAt(0) is read; e.g. "bearer" becomes
        // "Bearer".
        if (!Character.isUpperCase(tokenType.charAt(0))) {
            this.tokenType = Character.toString(tokenType.charAt(0)).toUpperCase() + tokenType.substring(1);
        } else {
            this.tokenType = tokenType;
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

}
