// Stands in for Crashlytics' CrashlyticsController.writeToLog task under R8's name (firebase-crashlytics is not on the class path): appends one timestamped message to the controller's log store.
package breadcrumbs

class LogMessageTask(
    private val controller: CrashlyticsController,
    private val timestamp: Long,
    private val message: String
) : Runnable {
    override fun run() {
        controller.logStore.append(timestamp, message)
    }
}
