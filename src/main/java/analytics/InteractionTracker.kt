package analytics

import android.os.Bundle

/** The user's moves on a screen, each logged to Firebase Analytics under its event name. */
object InteractionTracker {
    class Event(val name: String, val params: Bundle = Bundle()) {
        fun log() = AnalyticsProvider.getAnalytics().logEvent(name, params)
    }
}
