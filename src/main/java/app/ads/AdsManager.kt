/*
 * Gates ad use behind a remote switch and, where required, the user's consent, then starts the
 * mobile ads SDK and hands out ad wrappers. initAds should run first, from an Activity, because it
 * gathers consent and initializes the SDK. The show methods and createBannerAd recheck the switch
 * and consent on every call. When ads are not allowed, they report back to the callback or return
 * null without loading anything. The ad wrappers are built lazily, so none exists until first
 * accessed.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.bitmap.RemoteConfig
import ads.AdsHelper
import ads.ConsentManager
import app.log.AppLogs
import ixvelio.app.remove.ads.admob.OpenAdsManager

class AdsManager(
    private val context: Context,
    private val consentHelper: ConsentManager,
    private val adConfig: RatingDialog,
    private val openAdsManager: OpenAdsManager,
    private val adsHelper: AdsHelper
) {
    /**
     * Set at the very start of initAds, before any early return, so it records that initialization
     * was attempted, not that it succeeded.
     */
    var initStarted = false

    val interstitialAd by lazy { InterstitialAdWrapper(context, "ca-app-pub-0000000000000000/0000000000", openAdsManager, adConfig) }
    private val appOpenAdLazy by lazy { AdWrapper(context, "ca-app-pub-0000000000000000/0000000000", openAdsManager, adConfig) }
    /**
     * Holds the Lazy itself rather than its value, so callers read .value to create the banner
     * wrapper.
     */
    @JvmField val bannerAd = lazy { BannerAd(context, "ca-app-pub-0000000000000000/0000000000", openAdsManager, adConfig) }
    /**
     * Returns the same instance as appOpenAdLazy, so both names refer to one wrapper.
     */
    val appOpenAd by lazy {
        appOpenAdLazy
    }
    @get:JvmName("rewardedAdLazy") private val rewardedAd by lazy { AdWrapper(context, "ca-app-pub-0000000000000000/0000000000", openAdsManager, adConfig) }
    val rewardedInterstitialAd by lazy { AdWrapper(context, "ca-app-pub-0000000000000000/0000000000", openAdsManager, adConfig) }

    suspend fun initAds(activity: Activity) {
        initStarted = true
        if (!RemoteConfig.isAdmobEnabled()) {
            return
        }
        // When the "IS_GDPR_ENABLED" check returns false, no consent is gathered and ads count as
        // allowed.
        val canRequestAds = if (!com.android.billingclient.api.b_2.L().c("IS_GDPR_ENABLED")) {
            true
        } else {
            // Suspends until a consent callback resumes with canRequestAds. The isActive checks
            // keep a late callback from resuming a coroutine that has already resumed or been
            // cancelled.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val params = ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()
                val consentInformation = consentHelper.consentInformation
                consentInformation.requestConsentInfoUpdate(
                    activity,
                    params,
                    {
                        // After a successful info update, a form appears only if one is required,
                        // and its dismissal resumes with the updated consent state.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                            if (continuation.isActive) {
                                continuation.resume(consentHelper.consentInformation.canRequestAds())
                            }
                        }
                    },
                    {
                        // If the update fails, the result falls back to the consent state already
                        // stored.
                        if (continuation.isActive) {
                            continuation.resume(consentHelper.consentInformation.canRequestAds())
                        }
                    }
                )
                // If stored consent already allows ads, resumes at once instead of waiting for the
                // update.
                if (consentInformation.canRequestAds()) {
                    continuation.resume(true)
                }
            }
        }
        if (!canRequestAds) {
            return
        }
        // Gives SDK initialization up to 30000 ms. On timeout withTimeoutOrNull yields null, which
        // is logged but never thrown.
        val initResult = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<Unit> { continuation ->
                MobileAds.initialize(context) {
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
        }
        if (initResult == null) {
            AppLogs.logException(Throwable("Cannot init ads sdk"))
        }
    }

    fun getRewardedAd(): AdWrapper {
        return rewardedAd
    }

    fun canShowAds(): Boolean {
        return RemoteConfig.isAdmobEnabled() && consentHelper.canShowAds()
    }

    /**
     * Sizes the banner to the full screen width in dp: 1080 px at density 2.75 gives 392 dp, from
     * which the anchored adaptive size for the current orientation is taken. Consent is checked
     * through adsHelper.consentManager here, not consentHelper.
     */
    fun createBannerAd(): AdView? {
        val helper = adsHelper
        val view: AdView?
        if (RemoteConfig.isAdmobEnabled() && helper.consentManager.canShowAds()) {
            val helperContext = helper.context
            view = AdView(helperContext)
            val displayMetrics = helperContext.resources.displayMetrics
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                helperContext,
                (displayMetrics.widthPixels / displayMetrics.density).toInt()
            )
            view.setAdSize(adSize)
            view.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            view.loadAd(AdRequest.Builder().build())
        } else {
            view = null
        }
        return view
    }

    /**
     * When ads cannot be shown, the callback receives true immediately instead of waiting for an
     * ad.
     */
    fun showInterstitial(activity: Activity, callback: (Boolean) -> Unit) {
        if (canShowAds())
        interstitialAd.show(activity, callback)
        else callback.invoke(true)
    }

    fun showAppOpenAd(activity: Activity, callback: (Boolean) -> Unit) {
        if (canShowAds()) {
            // Only an app-open ad that is already loaded is shown. Otherwise one starts loading
            // for later, and the interstitial's result is passed through to the callback.
            if (appOpenAd.loadedAd != null) {
                appOpenAd.show(activity, callback)
            } else {
                // Start loading for next time and show an interstitial instead
                appOpenAd.load()
                interstitialAd.show(activity) {
                    callback.invoke(it)
                }
            }
        } else {
            callback.invoke(true)
        }
    }
}
