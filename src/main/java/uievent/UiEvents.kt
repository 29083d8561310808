package uievent

import toast.ToastType

/** What a screen's view model asks the screen to do once: show a message, or close. */
open class UiEvent

/** Shows [message] as the screen's message. */
class ShowMessageEvent(val message: String) : UiEvent()

/** Shows the string [messageRes] as a toast of [type]. */
class ShowMessageResEvent(val messageRes: Int, val type: ToastType) : UiEvent()

/** Closes the screen. */
object CloseEvent : UiEvent()

/** A dialog's setup; what its primary button does is the config's action. */
interface DialogConfig

/** A dialog that carries the [action] its primary button runs again (a retry). */
open class DefaultDialogConfig(val action: Any?) : DialogConfig
