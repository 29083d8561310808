/*
 * Click handler for the premium bottom sheet fragment, chosen by the id it was built with. Id 0
 * posts a "premium_result" fragment result with "bundle_see_all_plan" set to true and dismisses
 * the sheet. Any other id expands the sheet's container.
 */
package app.premium2

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.R

/** Id 0 handles the "see all plans" click; other ids expand the sheet to the measured view height. */
class BottomSheetLambda(
    private val sheet: PremiumBottomSheetFragment,
    private val id: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (id) {
            0 -> {
                val bundle = bundleOf(
                    Pair("bundle_see_all_plan", true)
                )
                sheet.setFragmentResult("premium_result", bundle)
                sheet.dismiss()
            }
            else -> {
                val dialog = sheet.dialog
                if (dialog != null) {
                    // If there is no dialog or no design_bottom_sheet container, the click does
                    // nothing.
                    val layout: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val behavior = BottomSheetBehavior.from(layout)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // The peek height takes the clicked view's measured height, so a later
                        // collapse stops at that view's size.
                        behavior.peekHeight = view.measuredHeight
                    }
                }
            }
        }
    }
}
