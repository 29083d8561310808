package app.action

import base.showDialogPopup

/** Asks with the app's confirm dialog: OK runs [onConfirm], cancel [onCancel]. */
fun BaseActivity.showDialog(message: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    showDialogPopup(null, message, null, onConfirm, onCancel)
