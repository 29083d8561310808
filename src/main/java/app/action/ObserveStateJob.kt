/*
 * Collects the activity view model's events into an AdModule built on the activity.
 */
package app.action

import app.collect.AdModule

class ObserveStateJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        activity.getActivityViewModel().events.collect(AdModule(activity, 2))
    }
}
