package uistate

import outcome.ErrorKind
import uievent.DefaultDialogConfig

/** What a tool step's view model reports to its screen. */
interface SaveEvent

/** The step failed: the error dialog of [kind] shows [detail] (or the kind's own text); its retry runs [action] again. */
class ErrorEvent(val kind: ErrorKind, val detail: String?, action: Any?) : DefaultDialogConfig(action), SaveEvent
