package editorpreview

import app.state.UiError
import outcome.ErrorKind

/**
 * Reported when an adjustment cannot be applied to the preview (no image loaded yet): the screen
 * drops its adjust-menu selection.
 */
class ClearSelectionError : UiError(ErrorKind.API, null)
