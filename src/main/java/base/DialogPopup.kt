package base

import app.action.BaseActivity

/**
 * Asks with the app's confirm dialog: body, an optional title line, cancel on the left and OK (or
 * titleButtonOk) on the right.
 */
fun BaseActivity.showDialogPopup(
    title: String?,
    body: String,
    titleButtonOk: String?,
    eventButtonOk: () -> Unit,
    eventButtonCancel: () -> Unit,
) {
    showConfirmDialog(
        titleButtonOk ?: getString(android.R.string.ok),
        getString(android.R.string.cancel),
        body,
        title.orEmpty(),
        eventButtonCancel,
        eventButtonOk,
    )
}
