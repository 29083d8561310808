/*
 * Decides whether a rewarded ad can be shown and reports the outcome to a Boolean callback. Remote
 * config and consent are checked first, and if they block ads the callback gets true at once. A
 * lazily created holder keeps the loaded rewarded ad. When the holder has no ad, a reload starts
 * and an interstitial is shown instead. Suppression or a failed show also reports true; otherwise
 * the reward flag is reported when the ad is dismissed.
 */
package ads

import app.action.BaseActivity
import android.content.Context
import app.bitmap.RemoteConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdManager(
    private val context: Context,
    private val config: ConsentManager
) {

    private val fallbackLoader by lazy {
        InterstitialAdManager(context)
    }
    private val rewardedHolder by lazy {
        RewardedHolder(context, config, BuildConfig.reward)
    }

    fun canShowAds(): Boolean {
        return RemoteConfig.isAdmobEnabled() && config.canShowAds()
    }

    fun showRewardedAd(activity: BaseActivity, callback: (Boolean) -> Unit) {
        if (!canShowAds()){
            callback.invoke(true)
            return
        }
        // Without a loaded rewarded ad, start loading one and fall back to the interstitial loader
        val rewardedHolder = rewardedHolder.takeIf { it.rewardedAd != null } ?: run {
            rewardedHolder.load()
            fallbackLoader.showAd(activity) { callback.invoke(true) }
            return
        }

        if (rewardedHolder.isSuppressed){
            callback.invoke(true)
            return
        }

        val ad = rewardedHolder.rewardedAd ?: kotlin.run {
            rewardedHolder.load()
            callback.invoke(true)
            return
        }

        // This flag is set only by the reward listener passed to show and is read on dismissal, so
        // closing the ad before the reward reports false.
        var rewarded = false
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { callback.invoke(rewarded) }
            // A failed show is treated like having no ad, so the caller gets true.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) { callback.invoke(true) }
        }
        ad.show(activity) { rewarded = true }
    }
}
