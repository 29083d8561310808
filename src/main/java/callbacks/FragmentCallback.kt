package callbacks

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Run after a sheet's first layout ([kind] tells R8's merged callbacks apart; 10 is the anime
 * render-type sheet's): opens the sheet of [fragment] fully, so none of its choices is cut off.
 */
class FragmentCallback(private val fragment: DialogFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
