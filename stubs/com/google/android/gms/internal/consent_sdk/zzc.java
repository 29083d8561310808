// Stand-in for com.google.android.gms.internal.consent_sdk.zzc, the UMP SDK's (not served) internal
// holder that hands out the consent information: zza(context).zzb().
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl consentInformation = new zzl();

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzl zzb() {
        return consentInformation;
    }

    /** The privacy-options form (UserMessagingPlatform.showPrivacyOptionsForm under R8's names). */
    public PrivacyOptionsForm zzc() {
        return new PrivacyOptionsForm();
    }
}
