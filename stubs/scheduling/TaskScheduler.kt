// Stands in for scheduling.TaskScheduler, okhttp3's TaskRunner under R8's name: shared is the real TaskRunner.INSTANCE.
package scheduling

import okhttp3.internal.concurrent.TaskRunner

object TaskScheduler {
    @JvmField
    val shared: TaskRunner = TaskRunner.INSTANCE
}
