// Stands in for Firebase Installations' AutoValue_TokenResult (package-private in the served firebase-installations) under R8's name.
package auth;

import com.google.firebase.installations.remote.TokenResult.ResponseCode;

/**
 * Defines no equals or hashCode, so results with equal values compare unequal, unlike AutoValue's
 * generated value equality.
 */
public final class TokenResult extends com.google.firebase.installations.remote.TokenResult {
    private final String token;
    private final Long tokenExpirationTimestamp;
    private final ResponseCode responseCode;

    public TokenResult(String token, Long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public Builder toBuilder() {
        return builder().setToken(token).setTokenExpirationTimestamp(tokenExpirationTimestamp).setResponseCode(responseCode);
    }
}
