package app.bitmap

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.network.model.LUTItem

/** Settings the editor preview keeps between launches (the LUT filters last loaded from the server) and its Remote Config. */
class ConfigRepository(context: Context) {
    val lutItemDao = LutItemDao(context.getSharedPreferences("lut_items", Context.MODE_PRIVATE))

    /** The app's Remote Config, fetched again on request (loadConfigCoroutine). */
    val store = RemoteConfig

    /** The cached filter list, kept as one JSON value. */
    class LutItemDao(private val prefs: android.content.SharedPreferences) {
        fun getAll(): List<LUTItem> =
            prefs.getString(KEY, null)?.let { Gson().fromJson<List<LUTItem>>(it, object : TypeToken<List<LUTItem>>() {}.type) }
                ?: emptyList()

        fun insertAll(items: List<LUTItem>) {
            prefs.edit().putString(KEY, Gson().toJson(getAll() + items)).apply()
        }

        fun deleteAll() {
            prefs.edit().remove(KEY).apply()
        }
    }

    private companion object {
        const val KEY = "items"
    }
}
