// Stand-in for com.google.android.ump.UserMessagingPlatform (user-messaging-platform is not served):
// consent is never required here, so no form loads and the listener is told at once, without error.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
