// Stands in for firebase-inappmessaging's ClientSignalsProto message (the artifact is not
// served), with the builder setters under the R8 names the app calls.
package com.google.developers.mobile.targeting.proto;

/**
 * Holds the four signals as plain strings, each empty until set; unlike a generated protobuf
 * builder, which throws on null, a setter here stores null as given.
 */
public final class ClientSignalsProto {
    private ClientSignalsProto() {
    }

    public static final class ClientSignals {
        public final String appVersion;
        public final String platformVersion;
        public final String languageCode;
        public final String timeZone;

        private ClientSignals(Builder builder) {
            appVersion = builder.appVersion;
            platformVersion = builder.platformVersion;
            languageCode = builder.languageCode;
            timeZone = builder.timeZone;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String appVersion = "";
            private String platformVersion = "";
            private String languageCode = "";
            private String timeZone = "";

            public Builder a(String appVersion) {
                this.appVersion = appVersion;
                return this;
            }

            public Builder b(String languageCode) {
                this.languageCode = languageCode;
                return this;
            }

            public Builder d(String platformVersion) {
                this.platformVersion = platformVersion;
                return this;
            }

            public Builder e(String timeZone) {
                this.timeZone = timeZone;
                return this;
            }

            public ClientSignals build() {
                return new ClientSignals(this);
            }
        }
    }
}
