/*
 * Restarts collectWhileStarted each time the activity reaches STARTED and cancels it on stop,
 * returning once the activity is destroyed.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleCollector(baseActivity: BaseActivity) {
    baseActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWhileStarted(baseActivity)
    }
}
