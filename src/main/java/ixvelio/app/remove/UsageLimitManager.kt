package ixvelio.app.remove

import android.content.SharedPreferences
import app.imageutil.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Starts each day's save counts from zero: the daily limits count saves of one day. */
object UsageLimitManager {
    const val KEY_LAST_RESET_DAY = "LAST_RESET_LIMIT_DAY"

    fun checkResetLimit(prefs: SharedPreferences) {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (prefs.getString(KEY_LAST_RESET_DAY, null) == today) return
        prefs.edit().remove(AppPrefs.KEY_SAVE_COUNTER).putString(KEY_LAST_RESET_DAY, today).apply()
    }
}
