// Stands in for com.google.firebase.auth.ActionCodeSettings (firebase-auth is not served): the email sign-in link's settings, kept as given.
package com.google.firebase.auth;

/**
 * Keeps the link settings as public fields copied from the builder; build() here accepts a missing
 * URL and leaves it null, where the real builder throws IllegalArgumentException.
 */
public class ActionCodeSettings {
    public final String url;
    public final boolean handleCodeInApp;
    public final String iosBundleId;
    public final String androidPackageName;
    public final boolean androidInstallApp;
    public final String androidMinimumVersion;

    private ActionCodeSettings(Builder builder) {
        url = builder.url;
        handleCodeInApp = builder.handleCodeInApp;
        iosBundleId = builder.iosBundleId;
        androidPackageName = builder.androidPackageName;
        androidInstallApp = builder.androidInstallApp;
        androidMinimumVersion = builder.androidMinimumVersion;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private boolean handleCodeInApp;
        private String iosBundleId;
        private String androidPackageName;
        private boolean androidInstallApp;
        private String androidMinimumVersion;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setHandleCodeInApp(boolean handleCodeInApp) {
            this.handleCodeInApp = handleCodeInApp;
            return this;
        }

        public Builder setIOSBundleId(String iosBundleId) {
            this.iosBundleId = iosBundleId;
            return this;
        }

        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) {
            this.androidPackageName = packageName;
            this.androidInstallApp = installIfNotAvailable;
            this.androidMinimumVersion = minimumVersion;
            return this;
        }

        public ActionCodeSettings build() {
            return new ActionCodeSettings(this);
        }
    }
}
