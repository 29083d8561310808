package tracking

import analytics.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics, for logging the editor's events. */
object Analytics {
    @JvmStatic
    fun get(): FirebaseAnalytics = AnalyticsProvider.getAnalytics()
}
