// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of
// play-services-ads 20+ (only 19.0.1 is served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
