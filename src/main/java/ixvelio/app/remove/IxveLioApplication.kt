package ixvelio.app.remove

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.work.impl.WorkManagerImpl
import app.remove.callbacks.CallbackAdapter
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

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
        // The default app serves Remote Config and Analytics; "sign_in_firebase" is the sign-in
        // project that FirebaseAuth is asked for by name. Both read the options from resources;
        // they live once per process (a test host creates the Application again in one process).
        if (FirebaseApp.getApps(this).isEmpty()) {
            val options = FirebaseOptions.fromResource(this)!!
            FirebaseApp.initializeApp(this, options)
            FirebaseApp.initializeApp(this, options, "sign_in_firebase")
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        }
        // Koin serves the screens' view models (app.di: ModuleBlock's six modules and the hand-written
        // ones beside them), loaded by the first commit's start block, CallbackAdapter kind 1, which
        // also initializes WorkManager with Koin's worker factory. A test host creates the
        // Application again in one process, so the container is started anew for the newest one and
        // WorkManager's instance is released first (its initialize may run once per process).
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        @Suppress("UNCHECKED_CAST")
        startKoin(CallbackAdapter(this, 1) as KoinApplication.() -> Unit)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ResetDailyLimitObserver(this))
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
