package app.ads

import android.content.Context
import ixvelio.app.remove.ads.admob.OpenAdsManager

/** The rewarded unit that the remove-logo dialog plays; show() tells true once the ad is watched. */
class BannerAd(
    context: Context,
    adUnitId: String,
    openAdsManager: OpenAdsManager,
    adConfig: RatingDialog
) : AdWrapper(context, adUnitId, openAdsManager, adConfig)
