package ads;

import android.content.Context;

import app.action.BaseActivity;

import callbacks.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lightweight manager to preload and show an interstitial ad for the app.
 *
 * This manager keeps a single {@link InterstitialAd} instance in memory and
 * provides simple hooks to load and show it.
 *
 * Notes:
 * - The manager will only load a new ad when one is not already loading or
 *   available.
 */
public final class InterstitialAdManager {

  public final Context context;
  public final String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

  public InterstitialAd interstitialAd;
  public boolean loading = false;

  public InterstitialAdManager(Context context) {
    this.context = context;
  }

  /**
   * Start loading an interstitial if one isn't already loading or ready.
   */
  public void loadAd() {
    // Prevents parallel loads and keeps a ready ad from being replaced before it is shown.
    if (loading || interstitialAd != null) return;
    loading = true;
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(
        context,
        adUnitId,
        adRequest,
        new AdLoadCallback(InterstitialAdManager.this, 2)
    );
  }

  /**
   * Show the loaded interstitial. If an ad is still loading or isn't ready, the
   * {@code callback} will be invoked with {@code false}; if none is ready the
   * manager will attempt to load the next ad.
   *
   * @param activity the {@link BaseActivity} used to show the ad
   * @param callback invoked with {@code false} when no ad can be shown
   */
  public void showAd(BaseActivity activity, Function1<Boolean, Unit> callback) {
    // While a load is in flight the caller gets false and no second load starts.
    if (loading) {
      callback.invoke(false);
      return;
    }

    InterstitialAd ad = interstitialAd;
    // Nothing ready and nothing loading, so report false and begin loading the next ad.
    if (ad == null) {
      callback.invoke(false);
      loadAd();
      return;
    }

    // The content callback must be attached before show so full-screen events reach the caller's
    // callback.
    ad.setFullScreenContentCallback(new ClickListenerWrapper(
        ad,
        callback,
        InterstitialAdManager.this,
        0
    ));
    ad.show(activity);
  }
}
