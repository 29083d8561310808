package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The full-screen callback of an interstitial shown by InterstitialAdManager (kind 0). The shown ad
 * is used up: the manager drops it and loads the next. The caller hears true when the ad was closed
 * and false when it could not be shown.
 */
public final class ClickListenerWrapper extends FullScreenContentCallback {
    private final Function1<Boolean, Unit> callback;
    private final InterstitialAdManager manager;

    public ClickListenerWrapper(InterstitialAd ad, Function1<Boolean, Unit> callback,
            InterstitialAdManager manager, int kind) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.interstitialAd = null;
        callback.invoke(true);
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        callback.invoke(false);
        manager.loadAd();
    }
}
