// Stands in for the Vungle AdMob mediation adapter (com.google.ads.mediation.vungle.VungleMediationAdapter; not served): turns a Vungle error into an AdMob AdError.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.w2_2;

public class VungleMediationAdapter {
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    public static AdError getAdError(w2_2 error) {
        return new AdError(error.getCode(), error.getMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
