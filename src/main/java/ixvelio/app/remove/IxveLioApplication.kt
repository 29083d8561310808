package ixvelio.app.remove

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's Application: the process-wide instance, its context, scope and preferences. */
class IxveLioApplication : Application() {

    /** Work that outlives any screen (limit resets, uploads) runs here. */
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The app's own preference file. */
    val localPreference: SharedPreferences by lazy {
        getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        const val PREFERENCES_NAME = "ixvelio_prefs"

        @JvmField
        var instance: IxveLioApplication? = null

        @JvmStatic
        fun getInstance(): IxveLioApplication =
            instance ?: throw IllegalStateException("IxveLioApplication is not created yet")

        @JvmStatic
        fun getContext(): Context = getInstance().applicationContext

        @JvmStatic
        val appContext: Context
            get() = getContext()
    }
}
