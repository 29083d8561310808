package app.events

import analytics.AnalyticsProvider

/** An analytics event named [name], logged each time it is triggered. */
class AnalyticsEvent(val name: String) {
    fun trigger() {
        AnalyticsProvider.getAnalytics().logEvent(name, null)
    }
}
