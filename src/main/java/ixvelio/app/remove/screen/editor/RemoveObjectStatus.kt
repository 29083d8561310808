package ixvelio.app.remove.screen.editor

import app.action.BaseActivity

/**
 * What the screen is busy with, as the loading dialog's line; an empty text closes the dialog. The
 * view model's loading state closes it too once the work ends.
 */
fun BaseActivity.setStatusText(text: String) =
    if (text.isEmpty()) dismissBottomSheet() else showUploadDialog(text, false)
