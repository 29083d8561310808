// Stand-in for com.google.android.ump.ConsentForm (user-messaging-platform is not served): only its
// dismiss listener; no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
