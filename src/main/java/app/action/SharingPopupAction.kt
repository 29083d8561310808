/*
 * Shows the sharing popup only when sharing was never submitted, SharingPopupState.shown is false
 * and the user is not premium; only mode 0 does anything.
 */
package app.action

import dialogs.SharingPopupDialog
import app.imageutil.AppPrefs
import sharing.SharingPopupState
import tg.AppContext

class SharingPopupAction(
    val owner: BaseActivity,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> showPopupIfNeeded()
        }
    }

    private fun showPopupIfNeeded() {
        val shouldShow = !AppPrefs.getBooleanPref(AppContext.instance(), "submitted_sharing", false) &&
            !SharingPopupState.shown &&
            !AppPrefs.isPremium()
        if (shouldShow) {
            val dialog = SharingPopupDialog()
            dialog.sharingMode = SharingMode.SHARE
            dialog.show(owner.supportFragmentManager, "")
            // Set after showing, so later mode-0 calls skip the popup.
            SharingPopupState.shown = true
        }
    }
}
