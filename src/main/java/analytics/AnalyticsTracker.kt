package analytics

/** The screens' analytics, as a field of a screen; app.util.asTracker gives its screen event. */
object AnalyticsTracker
