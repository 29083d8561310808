/*
 * Acts as a no-argument callback for the restyle screen, with actionId choosing what it does.
 * Action 0 logs the back-confirm event and finishes the activity. Any other id logs a save click
 * with the current style id and then saves the image directly for premium users. For everyone else
 * it checks, in order, the daily counter for the tag puXzV.TSRrvvS and the view model's unlock
 * flag, and then saves, shows the tier dialog or shows the daily limit sheet.
 */
package restyle

import tracking.Analytics
import android.os.Bundle
import androidx.core.os.bundleOf
import app.dialog.DailyLimitBottomSheet
import app.dialog.TierSelectDialog
import app.imageutil.AppPrefs
import ixvelio.app.remove.screen.restyle.RestyleActivity
import vm.uW.puXzV

class RestyleActionFunction(
    private val actionId: Int,
    private val activity: RestyleActivity
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                Analytics.get().logEvent("POPUP_BACK_CLICK_OK", Bundle().apply {
                    putString("session_id", "")
                })
                activity.finish()
            }
            else -> {
                // The state value must be a RestyleUiState, or this cast throws before anything is
                // logged.
                val pair = Pair("style_id", (activity.viewModel.state.value as RestyleUiState).styleId)
                Analytics.get()
                    .logEvent("EDITOR_RESTYLE_CLICK_SAVE", Bundle().apply { putAll(bundleOf(pair)) })

                // Premium users skip both the counter check and the unlock check.
                if (AppPrefs.isPremium()) activity.viewModel.saveImage() else {
                    val tag = puXzV.TSRrvvS
                    // An exceeded counter takes precedence: the daily limit sheet appears even if
                    // saving is already unlocked.
                    if (!activity.viewModel.isCounterExceeded(tag)) {
                        if (activity.viewModel.isSaveUnlocked) activity.viewModel.saveImage() else
                            TierSelectDialog().apply { trackingValue = tag }.show(
                                activity.supportFragmentManager, "DownloadEnhanceImageFragment"
                            )
                    } else DailyLimitBottomSheet.show(activity.supportFragmentManager, tag)
                }
            }
        }
    }
}
