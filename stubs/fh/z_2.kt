// Stands in for firebase-sessions' SessionInitiator under R8's name: g starts a session at the first activity resumed, and again after the restart timeout in the background.
package fh

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class z_2(
    private val timeProvider: tg.b_2,
    private val backgroundDispatcher: ho.a0_2,
    private val listener: n_2,
    private val settings: hh.l_2,
    private val generator: xe.c_2,
) {
    private var backgroundTime = timeProvider.a()

    @JvmField
    val g = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = appForegrounded()

        override fun onActivityPaused(activity: Activity) {
            backgroundTime = timeProvider.a()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    private fun appForegrounded() {
        if (generator.f == null || timeProvider.a() - backgroundTime > settings.c()) {
            val session = generator.b()
            CoroutineScope(backgroundDispatcher).launch { listener.a(session) }
        }
    }
}
