package ut

/** The screens' event log, as a field of a screen; app.util.event gives its screen event. */
object EventTracker
