/*
 * Hands the activity, the STARTED state and a new StartLoadCoroutine to h_2.M.
 */
package app.action

import androidx.lifecycle.Lifecycle
import com.facebook.appevents.h_2

class RepeatOnStartedJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        h_2.M(activity, Lifecycle.State.STARTED, StartLoadCoroutine(activity, null))
    }
}
