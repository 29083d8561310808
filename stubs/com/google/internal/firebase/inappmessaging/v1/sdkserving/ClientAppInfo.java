// Stands in for firebase-inappmessaging's ClientAppInfo message (the artifact is not served),
// with the builder setters under the R8 names the app calls.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class ClientAppInfo {
    public final String gmpAppId;
    public final String appInstanceId;
    public final String appInstanceIdToken;

    private ClientAppInfo(Builder builder) {
        gmpAppId = builder.gmpAppId;
        appInstanceId = builder.appInstanceId;
        appInstanceIdToken = builder.appInstanceIdToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String gmpAppId = "";
        private String appInstanceId = "";
        private String appInstanceIdToken = "";

        /**
         * Unlike protobuf-lite setters, which throw NullPointerException on null, these three
         * setters store null.
         */
        public Builder a(String appInstanceId) {
            this.appInstanceId = appInstanceId;
            return this;
        }

        public Builder b(String appInstanceIdToken) {
            this.appInstanceIdToken = appInstanceIdToken;
            return this;
        }

        public Builder d(String gmpAppId) {
            this.gmpAppId = gmpAppId;
            return this;
        }

        public ClientAppInfo build() {
            return new ClientAppInfo(this);
        }
    }
}
