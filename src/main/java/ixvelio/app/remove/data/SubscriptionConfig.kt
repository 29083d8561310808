/*
 * Parses the premium popup settings from JSON and decides from stored preferences whether the
 * popup should appear at app open.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import tg.AppContext
import app.imageutil.AppPrefs

@Keep
data class SubscriptionConfig(
    @b_2("should_show_premium_popup")
    val shouldShowPremiumPopupWhileOpeningApp: Boolean,
    @b_2("showing_premium_popup_threshold")
    val thresholdShowingTimeMs: Long,
) {

    /**
     * True only for non-premium users with the flag on and more than thresholdShowingTimeMs
     * elapsed since the stored last show time.
     */
    val shouldShowPremiumPopup: Boolean
        get() = !AppPrefs.isPremium() && shouldShowPremiumPopupWhileOpeningApp && (System.currentTimeMillis() - AppPrefs.getLong(AppContext.get(), "LAST_TIME_SHOW_POPUP_PREMIUM") > thresholdShowingTimeMs)
}
