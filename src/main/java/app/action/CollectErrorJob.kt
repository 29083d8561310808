/*
 * Feeds the activity view model's UI state into a LoadingStateCollector while collecting.
 */
package app.action

class CollectErrorJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        activity.getActivityViewModel().uiStateReadOnly.collect(LoadingStateCollector(activity, 1))
    }
}
