// Stands in for perf.PerfLog, firebase-perf's AndroidLogger under a renamed package: get is its instance, debug logs
// at debug level (the message the first commit passes is hidden; it hands on an empty one).
package perf

import com.google.firebase.perf.logging.AndroidLogger

class PerfLog private constructor(private val logger: AndroidLogger) {
    fun debug() = logger.debug("")

    companion object {
        @JvmStatic
        fun get(): PerfLog = PerfLog(AndroidLogger.getInstance())
    }
}
