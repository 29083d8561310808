/*
 * Carries out the close and save actions of the remove-background result screen for the fragment
 * it wraps. perform logs a save event and then takes one of three paths. Premium users export the
 * pad directly through an EditorExportCallback. Non-premium users over the "remove_background"
 * counter see the daily-limit sheet, and everyone else gets a selection dialog whose listener is a
 * RatingDialog.
 */
package app.editor.state

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

import app.imageutil.AppPrefs

import app.action.PremiumViewModel

import app.dialog.DailyLimitBottomSheet
import app.dialog.TierSelectDialog as EnhanceSelectionHost
import app.editor.preview.RatingDialog
import removebgcallbacks.EditorExportCallback

class RemoveBackgroundResultAction(
    private val fragment: RemoveBackgroundMainEditorFragment
) {

    fun close() {
        // If the fragment is not attached, activity is null and close does nothing.
        fragment.activity?.finish()
    }

    fun perform() {

        val f = fragment

        Firebase.analytics.logEvent("REMOVEBG_RESULT_CLICK_SAVE", Bundle())

        if (AppPrefs.isPremium()) {
            f.binding!!.vSnapPad.requestExport(EditorExportCallback(f, 5))
            return
        }

        if (f.getEditorViewModel().isCounterExceeded("remove_background")) {
            DailyLimitBottomSheet.show(f.childFragmentManager, "remove_background")
            return
        }

        val childFragmentManager = f.childFragmentManager
        val callback = RatingDialog(f, 2)
        val dialog = EnhanceSelectionHost()
        dialog.arguments = bundleOf("BUNDLE_SERVICE" to "remove_background")
        dialog.listener = callback
        dialog.show(childFragmentManager, "DownloadEnhanceImageFragment")
    }
}
