package event

/** A one-off event of the photo editor for its screen. */
sealed interface EditorEvent

/** Editing failed; the screen shows its error dialog. */
class EditorErrorEvent(val error: Throwable?) : EditorEvent

/** The editor asks its screen to close. */
object EditorCloseEvent : EditorEvent
