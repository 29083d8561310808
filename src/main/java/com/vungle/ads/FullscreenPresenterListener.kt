/*
 * Turns presenter callbacks for a fullscreen ad into the ad's listener calls and timing metrics.
 * Each callback first updates adState or metrics on the calling thread, then hands the listener
 * call to z_2.runOnUiThread. Because adListener is null-checked each time, a missing listener only
 * skips the notification. An impression closes showToDisplayMetric and opens displayToClickMetric,
 * which a later click closes, so the click metric needs the impression to come first.
 */
package com.vungle.ads

import com.vungle.ads.internal.g_2
import com.vungle.ads.internal.presenter.c_2
import com.vungle.ads.internal.util.z_2

class FullscreenPresenterListener(
    private val fullscreenAd: j1_2,
    private val placementId: String,
) : c_2 {
    override fun onAdStart(referrer: String?) {
        fullscreenAd.adInternal.adState = g_2.PLAYING
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdStart(fullscreenAd)
        }
    }

    override fun onAdImpression(referrer: String?) {
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdImpression(fullscreenAd)
        }
        // Stopped before logging, so the logged value spans from show to impression.
        fullscreenAd.showToDisplayMetric.markEnd()
        m_2.logMetric(
            fullscreenAd.showToDisplayMetric,
            placementId,
            fullscreenAd.creativeId,
            fullscreenAd.eventId,
        )
        fullscreenAd.displayToClickMetric.markStart()
    }

    override fun onAdEnd(referrer: String?) {
        fullscreenAd.adInternal.adState = g_2.FINISHED
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdEnd(fullscreenAd)
        }
    }

    override fun onAdClick(referrer: String?) {
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdClicked(fullscreenAd)
        }
        fullscreenAd.displayToClickMetric.markEnd()
        m_2.logMetric(
            fullscreenAd.displayToClickMetric,
            placementId,
            fullscreenAd.creativeId,
            fullscreenAd.eventId,
        )
    }

    override fun onAdLeftApplication(referrer: String?) {
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdLeftApplication(fullscreenAd)
        }
    }

    override fun onFailure(error: w2_2) {
        // A failure sets ERROR whatever state came before, including PLAYING or FINISHED.
        fullscreenAd.adInternal.adState = g_2.ERROR
        z_2.runOnUiThread {
            fullscreenAd.adListener?.onAdFailedToPlay(fullscreenAd, error)
        }
    }

    override fun onAdRewarded(referrer: String?) {
        // nothing to do
    }
}
