package support

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.dialog.DailyLimitBottomSheet
import app.dialog.TierSelectDialog
import app.dialog.TierSelectListener
import okio.Path

/** Helpers shared by the app's glue lambdas. */
object SharedHelpers {

    /** Class files are left out of the classpath file systems' zip indexes. */
    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

    /** Offers the standard or pro download; [source] tells the dialog's events where it was opened. */
    @JvmStatic
    fun showDownloadSelection(fragmentManager: FragmentManager, source: String, listener: TierSelectListener) {
        val dialog = TierSelectDialog()
        dialog.trackingValue = source
        dialog.listener = listener
        dialog.show(fragmentManager, "TierSelectDialog")
    }

    /** The daily-limit sheet for the service [name] (the sheet reads it as its "service" argument). */
    @JvmStatic
    fun showLimitDialog(fragmentManager: FragmentManager, name: String) {
        val sheet = DailyLimitBottomSheet()
        sheet.arguments = bundleOf("service" to name)
        sheet.show(fragmentManager, "DailyLimitBottomSheet")
    }
}
