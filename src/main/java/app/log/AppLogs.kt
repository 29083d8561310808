package app.log

import timber.log.Timber

/** The app's log, on Timber: tag() (or i()) names the tag of the next line. */
object AppLogs {
    /** The log itself, as callers that keep a logger in a local reach it. */
    @JvmStatic
    val logger: AppLogs get() = this

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun i(tag: String) = tag(tag)

    @JvmStatic
    fun e(t: Throwable?, message: String) = Timber.e(t, message)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun error(t: Throwable?, message: String) = Timber.e(t, message)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)
}

typealias Logger = AppLogs
