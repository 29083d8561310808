package ads

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Keeps at most one rewarded ad of [adUnitId] for RewardedAdManager. A load starts only when none is
 * loading or kept and consent allows ads; a loaded ad stays until the manager takes it.
 */
class RewardedHolder(
    private val context: Context,
    private val config: ConsentManager,
    private val adUnitId: String
) {
    var rewardedAd: RewardedAd? = null
    private var loading = false

    /** A kept ad is not shown once consent no longer allows ads. */
    val isSuppressed: Boolean
        get() = !config.canShowAds()

    fun load() {
        if (loading || rewardedAd != null || !config.canShowAds()) return
        loading = true
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : AdLoadCallback<RewardedAd>() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                loading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }
}
