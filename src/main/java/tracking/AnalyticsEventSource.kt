package tracking

/** A screen whose analytics events are named after it: PREFIX_CLICK_BACK and the like. */
interface AnalyticsEventSource {
    fun eventPrefix(): String
}
