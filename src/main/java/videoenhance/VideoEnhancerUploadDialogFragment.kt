package videoenhance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * Asks before the task's video goes up to be enhanced at its quality. Enhance answers the screen
 * under "VideoEnhancerUploadDialogFragment"; Close answers nothing.
 */
class VideoEnhancerUploadDialogFragment : DialogFragment() {
    var task: EnhanceVideoTask? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.video_enhancer_upload_message, task?.quality.orEmpty()))
            .setPositiveButton(R.string.enh_enhance) { _, _ ->
                setFragmentResult("VideoEnhancerUploadDialogFragment", bundleOf())
            }
            .setNegativeButton(R.string.common_close, null)
            .create()
}
