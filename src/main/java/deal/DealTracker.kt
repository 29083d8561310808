package deal

import analytics.AnalyticsProvider

/** Logs the limited-deal banner's taps: subscribe, and close. */
open class DealTracker {
    open fun onSubscribeClick() {
        AnalyticsProvider.getAnalytics().logEvent("LIMITED_DEAL_CLICK_SUBSCRIBE", null)
    }

    open fun onCloseClick() {
        AnalyticsProvider.getAnalytics().logEvent("LIMITED_DEAL_CLICK_CLOSE", null)
    }
}
