package callbacks;

import ads.InterstitialAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The load callback of an InterstitialAdManager's request (kind 2): a loaded ad is kept for the next
 * showAd, and either way the manager stops loading, so a failed load can be retried.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    private final InterstitialAdManager manager;

    public AdLoadCallback(InterstitialAdManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        manager.loading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.loading = false;
    }
}
