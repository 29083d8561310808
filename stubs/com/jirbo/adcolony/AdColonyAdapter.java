// Stands in for the AdColony AdMob adapter (com.jirbo.adcolony.AdColonyAdapter; not served): no interstitial ever loads; c is its listener, which hears that none was filled.
package com.jirbo.adcolony;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdColonyAdapter implements MediationInterstitialAdapter {
    public interface InterstitialListener {
        void onRequestNotFilled(String zoneId);
    }

    public InterstitialListener c;

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters,
            MediationAdRequest request, Bundle extras) {
        // AdRequest.ERROR_CODE_NO_FILL
        listener.onAdFailedToLoad(this, 3);
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
