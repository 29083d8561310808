package ui

import app.action.BaseActivity
import ixvelio.app.remove.data.SaveImageResult

/** The screen's loading dialog, without a message; BaseActivity.dismissBottomSheet hides it. */
fun showLoading(activity: BaseActivity) = activity.requestPermissionFor("")

/** The save-finish dialog: onTool(result, tool) opens a tool with the picture, onHome goes home. */
fun showSaveResult(activity: BaseActivity, result: SaveImageResult, onTool: (Any?, Any?) -> Unit, onHome: () -> Unit) =
    BaseActivity.showSaveFinishDialog(activity, result, onTool, onHome, null, 0x20)
