/*
 * Each time the observed lifecycle reaches onStart, launches a coroutine in the application scope
 * that runs UsageLimitManager.checkResetLimit with the app's local preferences.
 */
package ixvelio.app.remove

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.launch

class ResetDailyLimitObserver(private val application: IxveLioApplication) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        application.applicationScope.launch {
            UsageLimitManager.checkResetLimit(application.localPreference)
        }
    }

}
