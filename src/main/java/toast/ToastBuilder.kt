package toast

import app.events.AnalyticsEvent

/** What an AppToast shows (type, message, icon) and the analytics events of its launch, auto dismiss and tap to close. */
class ToastBuilder {
    var type: ToastType = ToastType.INFO
    var message: String = ""
    var iconRes: Int = 0
    var launchEvent: AnalyticsEvent? = null
    var autoDismissEvent: AnalyticsEvent? = null
    var tapCloseEvent: AnalyticsEvent? = null
}
