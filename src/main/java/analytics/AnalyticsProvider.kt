/*
 * Hands out the FirebaseAnalytics instance for the application context on each call.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import ixvelio.app.remove.IxveLioApplication

/** The app's Firebase Analytics instance. */
object AnalyticsProvider {
    /**
     * Lets Java callers skip INSTANCE.
     */
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(IxveLioApplication.getContext())
}
