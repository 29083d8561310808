package eventlog

import analytics.InteractionTracker

/** The back key was pressed on the screen. */
fun InteractionTracker.backPressed() = InteractionTracker.Event("back_pressed")
