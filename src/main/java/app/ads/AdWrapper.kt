package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ixvelio.app.remove.ads.admob.OpenAdsManager

/**
 * One full-screen ad unit of AdsManager: keeps at most one loaded ad. show() plays the loaded ad and
 * tells the caller true once it is closed (false if it could not be shown); with none loaded the
 * caller hears false at once and the next ad is loaded. While the ad covers the screen the app-open
 * ad is held back, as for any hand-over to another screen.
 */
open class AdWrapper(
    private val context: Context,
    private val adUnitId: String,
    private val openAdsManager: OpenAdsManager,
    adConfig: RatingDialog
) {
    @JvmField
    var loadedAd: InterstitialAd? = null
    private var loading = false

    fun load() {
        if (loading || loadedAd != null) return
        loading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loadedAd = ad
                loading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }

    fun show(activity: Activity, callback: (Boolean) -> Unit) {
        val ad = loadedAd ?: run {
            callback(false)
            load()
            return
        }
        loadedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback(true)
                load()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback(false)
                load()
            }
        })
        openAdsManager.isResuming = true
        ad.show(activity)
    }
}
