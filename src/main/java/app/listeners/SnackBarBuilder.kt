package app.listeners

import app.events.AnalyticsEvent

/** The values of a [SnackBar]: its icon, message, colour type, how long it stays, and its events. */
class SnackBarBuilder {
    var icon: Int = 0
    var message: String = ""
    var type: SnackBarType = SnackBarType.WARNING
    var duration: SnackBarDuration = SnackBarDuration.SHORT
    var onActionCallback: AnalyticsEvent? = null
    var onShownCallback: AnalyticsEvent? = null
    var onDismissedCallback: AnalyticsEvent? = null
}

enum class SnackBarType(val color: Int) {
    WARNING(0xFFFFA000.toInt())
}

enum class SnackBarDuration(val millis: Long) {
    SHORT(3000L)
}
