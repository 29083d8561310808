/*
 * Feeds the activity view model's action stream into a LoadingStateCollector while collecting.
 */
package app.action

class CollectMessagesJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        activity.getActivityViewModel().actions.collect(LoadingStateCollector(activity, 0))
    }
}
