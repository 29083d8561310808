// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of play-services-ads 20+ (only
// 19.0.1 is served); stand-in ads never load, so none of these is ever called by the SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
