package app.bitmap

/** What the preview editor view model observes its events with. */
class EventObserver
