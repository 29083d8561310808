package videoenhance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import kotlinx.coroutines.launch

/**
 * Shows the task's upload and enhancing at its quality as the screen's view model follows it, or
 * its failure. Once the task is completed it answers the screen under
 * "VideoEnhancerUploadDialogFragment" and closes; Close answers nothing.
 */
class VideoEnhancerUploadDialogFragment : DialogFragment() {
    var task: EnhanceVideoTask? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.video_enhancer_upload_message, task?.quality.orEmpty()))
            .setNegativeButton(R.string.common_close, null)
            .create()
        val viewModel = (requireActivity() as VideoEnhancerActivity).getActivityViewModel()
        lifecycleScope.launch {
            viewModel.taskState.task.collect { task ->
                when {
                    task.isCompleted -> {
                        setFragmentResult("VideoEnhancerUploadDialogFragment", bundleOf())
                        dismissAllowingStateLoss()
                    }
                    task.isFailedAITask -> dialog.setMessage(getString(R.string.video_enhancer_failed))
                    else -> dialog.setMessage(getString(R.string.video_enhancer_progress, task.quality, task.progress))
                }
            }
        }
        return dialog
    }
}
