package app.action

import ixvelio.app.remove.data.SaveImageResult

/**
 * The save-finish popup (share, edit more, home) under the name the screens call it by. Closing it
 * runs [onBack], or without one goes home.
 */
fun BaseActivity.saveImageAndShare(result: SaveImageResult?, onBack: (() -> Unit)? = null) =
    BaseActivity.showSaveFinishDialog(this, result, null, null, onBack, if (onBack == null) 0x38 else 0x18)

/** Closes the screen's open dialogs (the save-finish popup among them). */
fun BaseActivity.dismissDialog() = dismissAllDialogs()
