// Stands in for Crashlytics' CrashlyticsController under R8's name (firebase-crashlytics is not on the class path): the log store and the single background worker its log writes are queued on.
package breadcrumbs

import file.queue.LogStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashlyticsController(@JvmField val logStore: LogStore) {
    @JvmField
    val taskQueue: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "Crashlytics Exception Handler").apply { isDaemon = true }
    }
}
