/*
 * Supplies fragment actions as no-argument functions chosen by kind. Kind 0 builds an
 * ImageProcessor from the fragment's context. Any other kind handles a save click: it logs an
 * analytics event, then saves directly for premium users, otherwise shows the daily-limit sheet or
 * a tier selection dialog.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.os.Bundle
import analytics.Analytics
import app.bundle.UiHelpers
import app.editor.preview.RatingDialog
import app.dialog.DailyLimitBottomSheet
import app.action.BaseActivity
import app.dialog.TierSelectDialog
import app.imageutil.AppPrefs
import utils.ImageProcessor

internal class EditBackgroundInvoker(
  private val fragment: EditBackgroundFragment,
  val kind: Int,
) : () -> Any {

  override fun invoke(): Any {
    return when(kind) {
      0 -> { ImageProcessor(fragment.requireContext()) }
      else -> {
        val params = Bundle()
        Analytics.getInstance().a.zzy("REMOVEBG_EDITBG_CLICK_SAVE", params)
        // Premium users skip the counter check entirely.
        if (AppPrefs.isPremium()) {
          fragment.viewModel.saveImage()
        } else {
          if ((fragment.requireActivity() as BaseActivity).activityViewModel.isCounterExceeded("remove_background")) {
            DailyLimitBottomSheet.show(fragment.childFragmentManager, "remove_background")
          } else {
            val showEnhanceSelectionHost = TierSelectDialog()
            // The dialog receives the service name "remove_background" under BUNDLE_SERVICE.
            showEnhanceSelectionHost.arguments = UiHelpers.toBundle(Pair("BUNDLE_SERVICE", "remove_background"))
            showEnhanceSelectionHost.listener = RatingDialog(fragment, 1)
            showEnhanceSelectionHost.show(fragment.childFragmentManager, "DownloadEnhanceImageFragment")
          }
        }
        // The declared type is () -> Any, so this branch returns Unit explicitly.
        Unit
      }
    }
  }

}
