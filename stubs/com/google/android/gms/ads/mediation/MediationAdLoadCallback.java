// Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback of play-services-ads 20+ (the served 19.0.1 lacks onFailure(AdError)); replaces 19.0.1's interface in the build.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError adError);

    @Deprecated
    void onFailure(String error);
}
