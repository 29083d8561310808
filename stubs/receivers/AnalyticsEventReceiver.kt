// Stands in for Crashlytics' AnalyticsEventReceiver under R8's name (firebase-crashlytics is not on the class path): hears each analytics event.
package receivers

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(bundle: Bundle?, name: String?)
}
