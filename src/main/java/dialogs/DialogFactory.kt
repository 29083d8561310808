package dialogs

import androidx.fragment.app.FragmentManager
import app.dialog.DailyLimitBottomSheet
import app.dialog.TierSelectDialog

/** The sheets a tool's save button opens for free users. */
object DialogFactory {
    /** The daily-limit sheet of the tool service. */
    @JvmStatic
    fun showLimitSheet(fragmentManager: FragmentManager, service: String) = DailyLimitBottomSheet.show(fragmentManager, service)

    /** The standard/pro download choice, its taps logged under service. */
    @JvmStatic
    fun newDownloadDialog(service: String): TierSelectDialog = TierSelectDialog().apply { trackingValue = service }
}
