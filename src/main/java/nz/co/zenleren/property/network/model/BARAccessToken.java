package nz.co.zenleren.property.network.model;

/**
 * A model of an access token and its type.
 */
public class BARAccessToken {

    private final String accessToken;
    private final String tokenType;

    /**
     * tokenType must be non-null and non-empty, or charAt(0) throws. Only its first character is
     * changed.
     */
    public BARAccessToken(String accessToken, String tokenType) {
        this.accessToken = accessToken;
        // The token type is stored with its first letter capitalised.
        this.tokenType = Character.isUpperCase(tokenType.charAt(0))
                ? tokenType : Character.toString(tokenType.charAt(0)).toUpperCase() + tokenType.substring(1);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
