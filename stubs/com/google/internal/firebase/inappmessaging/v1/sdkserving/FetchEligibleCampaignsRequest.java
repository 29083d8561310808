// Stands in for firebase-inappmessaging's FetchEligibleCampaignsRequest message (the artifact is
// not served), with the builder setters under the R8 names the app calls.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto.ClientSignals;

import java.util.ArrayList;
import java.util.List;

public final class FetchEligibleCampaignsRequest {
    private static final FetchEligibleCampaignsRequest DEFAULT_INSTANCE = new Builder().build();

    public final String projectNumber;
    public final List<Object> alreadySeenCampaigns;
    public final ClientSignals clientSignals;
    public final ClientAppInfo requestingClientApp;

    private FetchEligibleCampaignsRequest(Builder builder) {
        projectNumber = builder.projectNumber;
        alreadySeenCampaigns = new ArrayList<>(builder.alreadySeenCampaigns);
        clientSignals = builder.clientSignals;
        requestingClientApp = builder.requestingClientApp;
    }

    public static FetchEligibleCampaignsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String projectNumber = "";
        private final List<Object> alreadySeenCampaigns = new ArrayList<>();
        private ClientSignals clientSignals;
        private ClientAppInfo requestingClientApp;

        /** addAllAlreadySeenCampaigns. */
        public Builder a(Iterable<?> campaigns) {
            // Null elements are kept here; protobuf-lite's addAll throws NullPointerException on
            // one.
            for (Object campaign : campaigns) alreadySeenCampaigns.add(campaign);
            return this;
        }

        /** setClientSignals. */
        public Builder b(ClientSignals signals) {
            // Null is stored here, where protobuf-lite's setter throws; an unset clientSignals or
            // requestingClientApp reads null, not a default instance.
            clientSignals = signals;
            return this;
        }

        /** setProjectNumber. */
        public Builder d(String projectNumber) {
            this.projectNumber = projectNumber;
            return this;
        }

        /** setRequestingClientApp. */
        public Builder e(ClientAppInfo app) {
            requestingClientApp = app;
            return this;
        }

        public FetchEligibleCampaignsRequest build() {
            return new FetchEligibleCampaignsRequest(this);
        }
    }
}
