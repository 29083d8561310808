// Stands in for the Vungle AdMob interstitial adapter (com.vungle.mediation.VungleInterstitialAdapter; not served): keeps the listener it is given; no interstitial ever loads, so the listener hears that none was filled.
package com.vungle.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    public MediationInterstitialListener getMediationInterstitialListener() {
        return mediationInterstitialListener;
    }

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters,
            MediationAdRequest request, Bundle extras) {
        mediationInterstitialListener = listener;
        // AdRequest.ERROR_CODE_NO_FILL
        listener.onAdFailedToLoad(this, 3);
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
        mediationInterstitialListener = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
