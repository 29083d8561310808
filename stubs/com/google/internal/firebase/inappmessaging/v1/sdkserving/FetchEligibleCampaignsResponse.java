// Stands in for firebase-inappmessaging's FetchEligibleCampaignsResponse message (the artifact is
// not served); its builder is the R8-named sh.k_2.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class FetchEligibleCampaignsResponse {
    private static final FetchEligibleCampaignsResponse DEFAULT_INSTANCE = new FetchEligibleCampaignsResponse(0L);

    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }

    public sh.k_2 toBuilder() {
        return new sh.k_2(expirationEpochTimestampMillis);
    }
}
