package app.ads

import android.content.Context
import ixvelio.app.remove.ads.admob.OpenAdsManager

/** AdsManager's interstitial unit, loaded and shown as any [AdWrapper]. */
class InterstitialAdWrapper(
    context: Context,
    adUnitId: String,
    openAdsManager: OpenAdsManager,
    adConfig: RatingDialog
) : AdWrapper(context, adUnitId, openAdsManager, adConfig)
