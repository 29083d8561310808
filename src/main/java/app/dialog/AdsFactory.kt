package app.dialog

import ads.ConsentManager
import ads.RewardedAdManager
import ixvelio.app.remove.IxveLioApplication

/** The rewarded-ad manager for screens that reach it without injection, built once on the app's context. */
object AdsFactory {
    private val manager by lazy {
        val context = IxveLioApplication.getContext()
        RewardedAdManager(context, ConsentManager(context))
    }

    @JvmStatic
    fun getRewardedAdsManager(): RewardedAdManager = manager
}
