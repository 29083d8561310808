/*
 * Holds interstitial ad settings that Gson fills from the JSON keys named in the annotations, with
 * every field nullable so an absent key leaves null. Each getter combines the master enable flag
 * with one placement flag through booleanOrFalse, so a placement counts as on only when both flags
 * are on. The remove-times count is gated by enable in the same way. afterRestyleTimes,
 * atFirstRestyleTime and afterChangeSkyTimes have no accessor and are exposed only as raw
 * properties.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import util.booleanOrFalse

@Keep
data class InterstitialAdsConfig(
    @b_2("enable")
    val enable: Boolean?,
    @b_2("after_remove_times")
    val afterRemoveTimes: Int?,
    @b_2("on_click_save")
    val savedImagePopup: Boolean?,
    @b_2("on_enhancing")
    val onEnhancing: Boolean?,
    @b_2("after_restyle_times")
    val afterRestyleTimes: Int?,
    @b_2("at_first_restyle_time")
    val atFirstRestyleTime: Int?,
    @b_2("show_ads_after_select_image_for_removing_object")
    val showAdsAfterSelectImageForRemovingObject: Boolean?,
    @b_2("show_ads_exit_app")
    val showAdsExitApp: Boolean?,
    @b_2("show_ads_remove_bg")
    val showAdsRemoveBg: Boolean?,
    @b_2("while_detecting_sky")
    val showAdsWhileDetectingSky: Boolean?,
    @b_2("after_change_sky_times")
    val afterChangeSkyTimes: Int?,
    @b_2("while_restoring")
    val showAdsRestoration: Boolean?
) {
    // -1 when interstitials are disabled or no count is configured
    fun getAfterRemoveTimesCount(): Int {
        return if (enable.booleanOrFalse()) {
            // For example, enable true with afterRemoveTimes 3 gives 3, and enable true with a
            // null count gives -1.
            afterRemoveTimes ?: -1
        } else {
            -1
        }
    }

    fun getShowAdsAfterSelectImageForRemovingObjectEnabled(): Boolean {
        return enable.booleanOrFalse() && showAdsAfterSelectImageForRemovingObject.booleanOrFalse()
    }

    fun getShowAdsExitAppEnabled(): Boolean {
        return enable.booleanOrFalse() && showAdsExitApp.booleanOrFalse()
    }

    fun getShowAdsRemoveBgEnabled(): Boolean {
        return enable.booleanOrFalse() && showAdsRemoveBg.booleanOrFalse()
    }

    fun getEnhanceImageEnabled(): Boolean {
        return enable.booleanOrFalse() && onEnhancing.booleanOrFalse()
    }

    /**
     * Unlike its sibling getters this is a property, so callers read savedImagePopupEnabled rather
     * than calling a get function.
     */
    val savedImagePopupEnabled: Boolean
        get() = enable.booleanOrFalse() && savedImagePopup.booleanOrFalse()

    fun getShowAdsDetectingSkyEnabled(): Boolean {
        return enable.booleanOrFalse() && showAdsWhileDetectingSky.booleanOrFalse()
    }

    fun getShowAdsRestorationEnabled(): Boolean {
        return enable.booleanOrFalse() && showAdsRestoration.booleanOrFalse()
    }
}
