package base

import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundDialogAction
import outcome.ErrorKind
import uievent.DefaultDialogConfig

/**
 * A failed save of the edit-background screen: the error dialog's kind (title) and text (content);
 * the dialog's retry saves again (EditBackgroundDialogAction).
 */
class SaveErrorEvent(val title: ErrorKind, val content: String?) : DefaultDialogConfig(EditBackgroundDialogAction)
