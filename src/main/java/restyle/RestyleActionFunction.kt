package restyle

import analytics.Analytics
import android.os.Bundle
import base.UsageLimits
import bundles.BundleUtils
import app.dialog.DailyLimitBottomSheet
import dialog.DownloadEnhanceImageFragment
import app.imageutil.AppPrefs
import ixvelio.app.remove.screen.restyle.RestyleActivity
import vm.uW.puXzV

class RestyleActionFunction(
    private val actionId: Int,
    private val activity: RestyleActivity
) : () -> Unit {
    override fun invoke() {
        // Id 0 logs and finishes the activity; every other id runs the save flow.
        when (actionId) {
            0 -> {
                Analytics.get().logEvent("POPUP_BACK_CLICK_OK", Bundle().apply {
                    putString("session_id", "")
                })
                activity.finish()
            }
            else -> {
                // Assumes the state holds a RestyleUiState; any other type throws
                // ClassCastException.
                val pair = Pair("style_id", (activity.viewModel.state.value as RestyleUiState).styleId)
                Analytics.get()
                    .logEvent("EDITOR_RESTYLE_CLICK_SAVE", Bundle().apply { putAll(BundleUtils.bundleOf(pair)) })

                // Premium saves directly. Otherwise the daily limit is checked first, then an
                // unlocked save proceeds and a locked one opens the download fragment.
                if (AppPrefs.isPremium()) activity.viewModel.saveImage() else {
                    val tag = puXzV.TSRrvvS
                    if (!UsageLimits.isLimitReached(activity.viewModel, tag)) {
                        if (activity.viewModel.isSaveUnlocked) activity.viewModel.saveImage() else
                            DownloadEnhanceImageFragment.newInstance(tag).show(
                                activity.supportFragmentManager, "DownloadEnhanceImageFragment"
                            )
                    } else DailyLimitBottomSheet.show(activity.supportFragmentManager, tag)
                }
            }
        }
    }
}
