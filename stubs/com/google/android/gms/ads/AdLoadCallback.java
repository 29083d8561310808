// Stand-in for com.google.android.gms.ads.AdLoadCallback of play-services-ads 20+ (only 19.0.1 is
// served): the stand-in loads only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
