// Stand-in for com.google.android.ump.ConsentRequestParameters (user-messaging-platform is not
// served): the consent stand-ins need none of the request's settings.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
