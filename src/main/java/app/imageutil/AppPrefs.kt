package app.imageutil

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveCounter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's stored settings, in the Application's preference file. */
object AppPrefs {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val app: Context
        get() = IxveLioApplication.getContext()

    @JvmStatic
    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    @JvmStatic
    fun setLongPref(value: Long, context: Context, key: String) {
        prefs(context).edit().putLong(key, value).apply()
    }

    /** When the limited deal's countdown last started; 0 when never. */
    @JvmStatic
    fun getLimitedDealCountdownTime(): Long = getLong(app, "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS")

    /** The stored subscription state. */
    @JvmStatic
    fun isPremium(): Boolean = prefs(app).getBoolean("IS_PREMIUM", false)

    /** isPremium now and again each time the stored premium flag is rewritten (the home state's settings). */
    fun createSettingsFlow(): Flow<Boolean> = callbackFlow {
        val prefs = prefs(app)
        trySend(isPremium())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "IS_PREMIUM") trySend(isPremium())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Writes the premium flag into a settings update (PremiumViewModel.syncSubscription). */
    @JvmStatic
    fun writePremium(settings: SharedPreferences.Editor, isPremium: Boolean): SharedPreferences.Editor =
        settings.putBoolean("IS_PREMIUM", isPremium)

    /** The signed-in account's subscription, kept apart from the Play purchase's premium flag. */
    @JvmStatic
    fun saveSubscriptionState(subscribed: Boolean) {
        prefs(app).edit().putBoolean("IS_SUBSCRIBED", subscribed).apply()
    }

    @JvmStatic
    fun saveSubscribeExpireDate(time: Long) = setLongPref(time, app, "SUBSCRIBE_EXPIRE_DATE")

    @JvmStatic
    fun saveFirebaseToken(token: String) = putString(app, "FIREBASE_TOKEN", token)

    @JvmStatic
    fun saveSuperEraseState(enabled: Boolean) = setBooleanPref(app, "SUPER_ERASE_ENABLED", enabled)

    const val KEY_SAVE_COUNTER = "SAVE_COUNTER"

    /** Today's per-tool save counts; all zero when none is stored (or after the daily reset). */
    @JvmStatic
    fun getSaveCounter(): SaveCounter =
        prefs(app).getString(KEY_SAVE_COUNTER, null)?.let { Gson().fromJson(it, SaveCounter::class.java) }
            ?: SaveCounter()

    /** getSaveCounter now and again each time the counter is rewritten (a save, the daily reset). */
    fun saveCounterFlow(): Flow<SaveCounter> = callbackFlow {
        val prefs = prefs(app)
        trySend(getSaveCounter())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_SAVE_COUNTER) trySend(getSaveCounter())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    @JvmStatic
    fun saveCounter(counter: SaveCounter) {
        prefs(app).edit().putString(KEY_SAVE_COUNTER, Gson().toJson(counter)).apply()
    }

    @JvmStatic
    fun getBooleanPref(context: Context, key: String, default: Boolean): Boolean =
        prefs(context).getBoolean(key, default)

    /** The setting's watermark switch ("enable_watermark"); on until the user turns it off. */
    @JvmStatic
    fun isWatermarkEnabled(): Boolean = getBooleanPref(app, "enable_watermark", true)

    @JvmStatic
    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = getBooleanPref(context, key, default)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = setBooleanPref(context, key, value)

    @JvmStatic
    fun getStringPref(context: Context, key: String): String? = prefs(context).getString(key, null)

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(value: Long, context: Context, key: String) = setLongPref(value, context, key)

    /** Whether the notice that suggestions are limited was shown (it shows once). */
    fun isRateLimitNoticeShown(): Boolean = getBooleanPref(app, "RATE_LIMIT_NOTICE_SHOWN", false)

    fun setRateLimitNoticeShown() = setBooleanPref(app, "RATE_LIMIT_NOTICE_SHOWN", true)
    @JvmStatic
    fun getIntPref(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    @JvmStatic
    fun setIntPref(context: Context, value: Int, key: String) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getInt(context: Context, key: String): Int = getIntPref(context, key)

    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) = setIntPref(context, value, key)

    /** How many saves were made on the app's screens, counted once per screen. */
    @JvmStatic
    fun getSaveCount(): Int = getIntPref(app, "SAVE_COUNT")

    @JvmStatic
    fun setSaveCount(count: Int) = setIntPref(app, count, "SAVE_COUNT")

    /** How many images were saved without a watermark. */
    @JvmStatic
    fun getImageCount(): Int = getIntPref(app, "IMAGE_COUNT")

    @JvmStatic
    fun setImageCount(count: Int) = setIntPref(app, count, "IMAGE_COUNT")

    /**
     * The turn, in degrees, from one two-finger span vector to the other (positive clockwise on
     * screen), as the layer gestures measure rotation.
     */
    @JvmStatic
    fun angleBetween(from: android.graphics.PointF, to: android.graphics.PointF): Float =
        Math.toDegrees(Math.atan2(to.y.toDouble(), to.x.toDouble()) - Math.atan2(from.y.toDouble(), from.x.toDouble())).toFloat()
}
