/*
 * Decides whether a limited-time offer is shown, using one of two modes chosen by the mode string.
 * One is a countdown that lasts durationInMin after a start timestamp; the other runs until a
 * dd/MM/yyyy expiry date. shouldShowLimitedDealPopup runs the chosen mode's check, and a true
 * result also writes the current time to AppPrefs. isLimitedDealAvailable compares the current
 * time against AppPrefs.getLimitedDealCountdownTime, so it depends on that stored time rather than
 * on the config fields alone.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import app.imageutil.AppPrefs
import ixvelio.app.remove.IxveLioApplication
import util.isSameDay
import util.toStartOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Keep
data class LimitedDealConfig(
    @b_2("show")
    val show: Boolean,
    @b_2("plan_id")
    val planId: String?,
    @b_2("start_from")
    val startFrom: Long?,
    @b_2("duration_in_min")
    val durationInMin: Int?,
    @b_2("expiry_date")
    val expiryDateString: String?,
    @b_2("mode")
    val mode: String,
    @b_2("show_type")
    val showType: String?
) {

    val durationMillis: Long
        get() = (if (isCountdownMode()) (durationInMin ?: 0) * 60000L else 0)

    val isPopup: Boolean
        get() = showType.equals("popup", ignoreCase = true)

    private fun isCountdownMode(): Boolean {
        return mode.equals("count_down", ignoreCase = true)
    }

    // Shows at most once per day, once the start time (in seconds) has passed
    private fun shouldShowCountdownLimitedDeal(): Boolean {
        if (durationInMin == null || startFrom == null) {
            return false
        }

        // startFrom is in seconds, so 1,000 becomes 1,000,000 ms.
        val startTimeMillis = startFrom * 1000
        val currentTime = System.currentTimeMillis()
        val todayStartOfDay =
            Calendar.getInstance().toStartOfDay(null)
        val lastCountdownTimeStartOfDay =
            Calendar.getInstance().toStartOfDay(AppPrefs.getLimitedDealCountdownTime())
        // This declines before the start time, or when the stored time falls on today's calendar
        // day.
        if (currentTime < startTimeMillis || todayStartOfDay == lastCountdownTimeStartOfDay) {
            return false
        }

        // A true result has a side effect: it writes the current time under this key.
        AppPrefs.setLongPref(
            System.currentTimeMillis(),
            IxveLioApplication.appContext,
            "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS"
        )
        return true

    }

    // Shows at most once per day, until the expiry date
    private fun shouldShowExpiryLimitedDeal(): Boolean {
        if (expiryDateString.isNullOrEmpty()) {
            return false
        }

        val expiryDate: Date? = try {
            // Parsing uses the device default locale, and malformed text throws, which maps to
            // null and hides the deal.
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(expiryDateString)
        } catch (e: Exception) {
            null
        }

        if (expiryDate == null) {
            return false
        }

        val todayStartOfDay =
            Calendar.getInstance().toStartOfDay(null)
        val expiryDateStartOfDay =
            Calendar.getInstance().toStartOfDay(expiryDate.time)
        val lastCountdownTimeStartOfDay =
            Calendar.getInstance().toStartOfDay(AppPrefs.getLimitedDealCountdownTime())

        // The less-than is strict, so the deal is not shown on the expiry day itself.
        if (todayStartOfDay < expiryDateStartOfDay && todayStartOfDay != lastCountdownTimeStartOfDay) {
            AppPrefs.setLongPref(
                System.currentTimeMillis(),
                IxveLioApplication.appContext,
                "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS"
            )
            return true
        }

        return false
    }

    fun isLimitedDealAvailable(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastCountdownTime = AppPrefs.getLimitedDealCountdownTime()
        return if (isCountdownMode()) {
            // The deal lasts durationMillis from the stored time, within its calendar day. With a
            // 30-minute duration, a time stored 10 minutes ago gives true and one stored 40
            // minutes ago gives false.
            show && currentTime.isSameDay(lastCountdownTime) && currentTime - AppPrefs.getLimitedDealCountdownTime() < durationMillis
        } else {
            // In expiry mode, availability only requires the stored time to fall on today.
            show && currentTime.isSameDay(lastCountdownTime)
        }
    }

    fun shouldShowLimitedDealPopup(): Boolean {
        // Premium users and a false show flag skip both checks, so nothing is written to AppPrefs.
        if (show && !AppPrefs.isPremium()) {
            return if (isCountdownMode()) {
                shouldShowCountdownLimitedDeal()
            } else {
                shouldShowExpiryLimitedDeal()
            }
        }

        return false
    }
}
