package app.dialog

import app.action.BaseActivity
import app.imageutil.AppPrefs

/**
 * The remove-logo dialog's ad callback (kind 1, the only one built): a watched ad turns the logo
 * off until another picture is picked, updates the screen's watermark and closes the dialog.
 */
class EditorUiState(private val dialog: LogoRemoveDialog, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(watched: Boolean) {
        if (!watched) return
        val activity = dialog.requireActivity()
        AppPrefs.putBoolean(activity, "disable_watermark_by_watch_ads", true)
        (activity as? BaseActivity)?.activityViewModel?.updateWatermark()
        dialog.dismissAllowingStateLoss()
    }
}
