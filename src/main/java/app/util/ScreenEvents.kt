package app.util

import analytics.AnalyticsTracker
import analytics.InteractionTracker
import ut.EventTracker

/** A screen's opening event; its name is hidden in the app, so it is the tracker's own name. */
class ScreenEvent(val name: String) {
    fun track() = InteractionTracker.Event(name).log()

    fun send() = track()

    fun onClick() = track()

    fun log() = track()
}

fun AnalyticsTracker.asTracker(): ScreenEvent = ScreenEvent("AnalyticsTracker")

fun EventTracker.event(): ScreenEvent = ScreenEvent("EventTracker")
