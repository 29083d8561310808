/*
 * Shows a bottom sheet with only a saved-video message. When the sheet is dismissed, it sends a
 * fragment result to the parent fragment manager. The result is keyed by the class name and
 * carries videoUri under "uri".
 */
package save

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvelio.app.remove.R

/** Tells that the enhanced video was saved; closing it answers under its own class name. */
class SaveResultBottomSheetFragment : BottomSheetDialogFragment() {
    var videoUri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(R.string.save_result_video_saved) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, so set videoUri before the sheet is shown. If it is never
        // set, the bundle holds null under "uri".
        parentFragmentManager.setFragmentResult("SaveResultBottomSheetFragment", bundleOf("uri" to videoUri))
    }
}
