/*
 * Parses config JSON with a plain Gson into VersionConfig, DailyLimitUsageConfig,
 * InterstitialAdsConfig, LimitedDealConfig and SubscriptionConfig. It also parses the error body
 * inside CustomResult.Error, and checks the derived flags the screens read. Several rules read
 * state from AppPrefs: the deal countdown start, the premium flag and the last premium popup time.
 * Some cases write those preferences between calls, so the order of calls inside a test matters.
 */
package ixvelio.app.remove.data

import app.imageutil.AppPrefs
import com.google.gson.Gson
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Remote Config JSON as the app parses it, and the rules the screens read from it. */
@RunWith(RobolectricTestRunner::class)
class ConfigModelsTest {
    private val gson = Gson()

    /**
     * Builds the JSON by hand, so a null max becomes a bare null and any other value is quoted as
     * a string.
     */
    private fun version(status: Int, max: String?) = gson.fromJson(
        """{"status":$status,"max_version_show":${max?.let { "\"$it\"" }},"url_update":"u"}""",
        VersionConfig::class.java
    )

    @Test
    fun versionCheckComparesTheRunningVersionWithMaxVersionShow() {
        // With status 2, a missing max_version_show or a high enough one forces the update, while
        // 6.8.9 does not. 6.10.0 passes just as 6.9.0 does, so the parts are compared as numbers;
        // compared as text, 6.10.0 would sort below 6.8.9.
        assertTrue(version(2, null).isForceUpdate())
        assertTrue(version(2, "6.9.0").isForceUpdate())
        assertTrue(version(2, "6.10.0").isForceUpdate())
        assertFalse(version(2, "6.8.9").isForceUpdate())
        // Status 1 does not force an update here, and status 2 does not count as a new update.
        assertFalse(version(1, null).isForceUpdate())
        assertTrue(version(1, "7.0").isNewUpdate())
        assertFalse(version(2, null).isNewUpdate())
    }

    @Test
    fun dailyLimitsReadTheirJsonNamesAndUnknownServicesFallBackToTheEditor() {
        val config = gson.fromJson(
            """{"remove_object":3,"passport_maker":4,"snap_bg":5,"editor":9,"limit_usage_services":["restyle"]}""",
            DailyLimitUsageConfig::class.java
        )
        // Each service name reads its own JSON field. anime has no field in this JSON and gives
        // null, while an unknown name falls back to the editor limit of 9.
        assertEquals(3, config.getCounter("remove_object"))
        assertEquals(4, config.getCounter("passport_maker"))
        assertEquals(5, config.getCounter("snap_bg"))
        assertNull(config.getCounter("anime"))
        assertEquals(9, config.getCounter("something_new"))
        // The JSON array is read into a Set.
        assertEquals(setOf("restyle"), config.limitUsageServices)
    }

    @Test
    fun interstitialPlacementsNeedTheMasterSwitch() {
        val on = gson.fromJson("""{"enable":true,"on_click_save":true,"after_remove_times":2}""", InterstitialAdsConfig::class.java)
        val off = on.copy(enable = false)
        // on_click_save feeds savedImagePopupEnabled, and exit-app ads stay off because the JSON
        // does not set them.
        assertTrue(on.savedImagePopupEnabled)
        assertEquals(2, on.getAfterRemoveTimesCount())
        assertFalse(on.getShowAdsExitAppEnabled())
        assertFalse(off.savedImagePopupEnabled)
        // Turning enable off makes the placements false and the remove count -1. A missing
        // after_remove_times also gives -1.
        assertEquals(-1, off.getAfterRemoveTimesCount())
        assertEquals(-1, on.copy(afterRemoveTimes = null).getAfterRemoveTimesCount())
    }

    @Test
    fun countdownDealShowsOncePerDayAndStaysAvailableForItsDuration() {
        val deal = gson.fromJson(
            """{"show":true,"start_from":1,"duration_in_min":30,"mode":"count_down","show_type":"POPUP"}""",
            LimitedDealConfig::class.java
        )
        assertTrue(deal.isPopup)
        // duration_in_min 30 gives 30 * 60_000 = 1_800_000 ms.
        assertEquals(1_800_000L, deal.durationMillis)
        // The deal is not available before the popup has been shown. Asking
        // shouldShowLimitedDealPopup answers true and starts the countdown, so availability turns
        // true and a second request on the same day answers false.
        assertFalse(deal.isLimitedDealAvailable())
        assertTrue(deal.shouldShowLimitedDealPopup())
        assertTrue(deal.isLimitedDealAvailable())
        assertFalse("a second showing the same day", deal.shouldShowLimitedDealPopup())
        // Without a duration, the popup does not show.
        assertFalse(deal.copy(durationInMin = null).shouldShowLimitedDealPopup())
        // Moving the stored start 31 minutes back puts it past the 30-minute duration.
        AppPrefs.setLongPref(System.currentTimeMillis() - 31 * 60_000L, IxveLioApplication.appContext, "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS")
        assertFalse("over after 30 minutes", deal.isLimitedDealAvailable())
    }

    @Test
    fun expiryDealEndsTheDayBeforeItsDateAndNeverShowsToPremiumUsers() {
        // Expiry dates are read as dd/MM/yyyy. The date in another shape at the next check does
        // not show the popup.
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val tomorrow = fmt.format(Date(System.currentTimeMillis() + 86_400_000L))
        val today = fmt.format(Date())
        val deal = LimitedDealConfig(true, "p", null, null, tomorrow, "expiry", null)
        // A deal dated today has already ended, so only tomorrow's date still shows.
        assertFalse(deal.copy(expiryDateString = today).shouldShowLimitedDealPopup())
        assertFalse(deal.copy(expiryDateString = "2026-01-01").shouldShowLimitedDealPopup())
        // The premium flag in AppPrefs blocks the popup. Once the flag is cleared, the same deal
        // shows and counts as available.
        AppPrefs.putBoolean(IxveLioApplication.appContext, "IS_PREMIUM", true)
        assertFalse(deal.shouldShowLimitedDealPopup())
        AppPrefs.putBoolean(IxveLioApplication.appContext, "IS_PREMIUM", false)
        assertTrue(deal.shouldShowLimitedDealPopup())
        assertTrue(deal.isLimitedDealAvailable())
    }

    @Test
    fun premiumPopupWaitsForItsThreshold() {
        val config = gson.fromJson(
            """{"should_show_premium_popup":true,"showing_premium_popup_threshold":60000}""",
            SubscriptionConfig::class.java
        )
        assertTrue(config.shouldShowPremiumPopup)
        // Saving now as the last showing puts it inside the 60000 ms threshold, so the popup is
        // held back.
        AppPrefs.setLongPref(System.currentTimeMillis(), IxveLioApplication.appContext, "LAST_TIME_SHOW_POPUP_PREMIUM")
        assertFalse(config.shouldShowPremiumPopup)
    }

    @Test
    fun errorBodyIsParsedOnlyWhenItIsAnErrorMessage() {
        // A body holding error and error_code becomes an ErrorMessage. An HTML body gives null and
        // does not throw.
        val error = CustomResult.Error(429, Exception("x"), 429, 10, """{"error":"too many","error_code":7}""")
        assertEquals(CustomResult.ErrorMessage("too many", 7), error.errorMessage)
        assertNull(error.copy(errorBody = "<html>").errorMessage)
    }
}
