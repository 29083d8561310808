// Stands in for the R8 name of FetchEligibleCampaignsResponse.Builder (firebase-inappmessaging,
// not served): a(millis) is setExpirationEpochTimestampMillis.
package sh;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Unlike the protobuf builder it imitates, this one keeps only the expiration timestamp, not the
 * campaign messages.
 */
public final class k_2 {
    private long expirationEpochTimestampMillis;

    public k_2(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public k_2 a(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
        return this;
    }

    public FetchEligibleCampaignsResponse build() {
        return new FetchEligibleCampaignsResponse(expirationEpochTimestampMillis);
    }
}
