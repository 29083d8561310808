// Stands in for the UMP SDK's (not served) privacy-options form that zzc.zzc() hands out: consent is
// never required here, so no form shows and the listener is told at once, without error.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class PrivacyOptionsForm {
    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
