/*
 * Shows the enhance-video task passed under "KEY_TASK", plays its result and drives uploading,
 * reopening and saving it. onCreate starts a download of the result video if it is not yet
 * downloaded, hands the task to the view model, labels its quality and opens the upload flow.
 * showUploadDialog either opens the result of a completed task or shows the upload dialog, whose
 * fragment result then opens it. onPausedHook binds view-model flows to the player and the
 * buttons, onResumedHook wires the clicks, and saveResult writes the video, asks for a media scan
 * and shows the save sheet. The player is paused in onPause and released in onDestroy.
 */
package ixvelio.app.remove.screen.video.enhance

import app.ads.AdsManager
import org.koin.android.ext.android.inject
import analytics.Analytics
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import app.action.BaseActivity
import databinding.ActivityVideoEnhancerBinding
import errorstate.NoNetworkEvent
import errorstate.QuotaExceededEvent
import outcome.AdOutcome
import outcome.OutcomeEvent
import extensions.setOnClick
import extensions.setOnClickAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.view.isVisible
import app.functions.MultiLambda
import editor.callbacks.EditorDeferredAction
import videoenhancer.SelectedVideo
import videoenhancer.VideoEnhancerUiState
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.util.AppUtils
import videoenhance.PremiumEvent
import videoenhance.ScreenMode
import videoenhance.VideoEnhancerUploadDialogFragment
import videoenhance.VideoEnhancerViewModel

class VideoEnhancerActivity : BaseActivity() {

    var callback: (() -> Unit)? = null

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel<VideoEnhancerViewModel>()
    }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        createBinding<ActivityVideoEnhancerBinding>()
    }

    override fun getActivityViewModel(): VideoEnhancerViewModel = viewModel

    /**
     * Only RESULT_HOME from a launched screen closes this one as well, through finishAndClose;
     * other result codes are ignored.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        when (it?.resultCode) {
            RESULT_HOME -> {
                finishAndClose()
            }
        }
    }

    /**
     * No-network, quota, premium and screen-mode outcomes all go back through showUploadDialog,
     * which checks the network first; any other outcome goes to the base handler.
     */
    override fun handleAdEvent(errorState: AdOutcome) {
        when (errorState) {
            is NoNetworkEvent,
            is QuotaExceededEvent,
            is PremiumEvent,
            is ScreenMode -> {
                showUploadDialog()
            }

            else -> {
                super.handleAdEvent(errorState)
            }
        }
    }

    /**
     * Any ad error closes the screen.
     */
    override fun handleAdError(errorState: OutcomeEvent) {
        finish()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /** Run once the premium screen or a watched ad unlocks the save (ProfilePhotoAction). */
    @JvmField
    var helper: ql.a_2<*>? = null

    /**
     * Koin's inject resolves the AdsManager lazily, on first access.
     */
    @JvmField
    val synchronizedLazy: Lazy<AdsManager> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // requireNotNull throws if the intent carries no "KEY_TASK" task.
        val task = requireNotNull(intent.getParcelableExtra<EnhanceVideoTask>("KEY_TASK"))

        if (!task.isResultVideoDownloaded) {
            // The download runs in lifecycleScope, so it is cancelled with the activity, and
            // setTask below runs without waiting for it.
            lifecycleScope.launch {
                viewModel.downloadResultVideo(task)
            }
        }

        viewModel.setTask(task)

        // Only "FHD" and "2K" change the label and icon; any other quality keeps the layout's
        // defaults.
        when (task.quality) {
            "FHD" -> {
                binding.qualityLabel.text = getString(R.string.common_fhd_quality)
                binding.qualityOption.setQualityIcon(R.drawable.ic_hd_black_24dp)
            }

            "2K" -> {
                binding.qualityLabel.text = getString(R.string.common_2k_quality)
                binding.qualityOption.setQualityIcon(R.drawable.ic_enhance_video_2k_black_24dp)
            }
        }

        // Changing the quality option reruns the whole upload flow.
        binding.qualityOption.setOnOptionChangeListener { _, _ ->
            showUploadDialog()
        }

        // Running the flow at once means a task that is already completed opens its result
        // straight away.
        showUploadDialog()

        Analytics.getInstance().tracker.zzy("VIDEO_ENHANCER_RESULT_LAUNCH", Bundle())
    }

    fun showUploadDialog() {
        // When offline, only a NoNetworkEvent is sent and no dialog opens.
        if (!AppUtils.isNetworkAvailable(this)) {
            viewModel.sendEvent(NoNetworkEvent())
            return
        }
        // The task is read from the view model's state rather than the intent, so changes made
        // since onCreate are seen.
        val task = viewModel.taskState.task.value
        if (task.isCompleted) {
            viewModel.openResult()
        } else {
            viewModel.prepareUpload()
            val listener = FragmentResultListener { _, _ ->
                viewModel.openResult()
            }
            val uploadDialog = VideoEnhancerUploadDialogFragment().apply {
                this@apply.task = task
            }
            // The dialog must post its result under this same key for openResult to run.
            // Registering again replaces the earlier listener for the key, and the listener is
            // bound to this activity's lifecycle.
            supportFragmentManager.setFragmentResultListener(
                "VideoEnhancerUploadDialogFragment",
                this,
                listener
            )
            uploadDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Saves the enhanced video to the Movies folder, has the media scanner add it to the gallery
     * (MultiLambda kind 18) and shows the save-result sheet (EditorDeferredAction branch 3).
     */
    fun saveResult() {
        lifecycleScope.launch {
            // A null from saveResultVideo ends the coroutine with no scan and no sheet.
            val saved = viewModel.saveResultVideo() ?: return@launch
            // A separate view model is built here only to carry the saved file's path into the
            // scan call.
            val scan = videoenhancer.VideoEnhancerViewModel(this@VideoEnhancerActivity)
            scan.uiState.value = VideoEnhancerUiState(SelectedVideo(saved.path))
            MultiLambda(18, scan, MediaScannerConnection.OnScanCompletedListener { _, _ -> }).invoke()
            EditorDeferredAction(3, this@VideoEnhancerActivity, Uri.fromFile(saved)).invoke()
        }
    }

    override fun onBackPressed() {
        // The back event is logged after super has handled back, which may already have finished
        // the activity.
        super.onBackPressed()

        Analytics.getInstance().tracker.zzy("VIDEO_ENHANCER_RESULT_CLICK_BACK", Bundle())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onPausedHook() {
        // The player's aspect ratio follows every new video dimension.
        c_2.collectWithLifecycle(viewModel.videoDimension, this) {
            binding.videoPlayer.setAspectRatio(it.w, it.h)
        }
        // taskState is collected twice, once to load the video into the player and once to toggle
        // the save button.
        c_2.collectWithLifecycle(viewModel.taskState, this) {
            binding.videoPlayer.loadVideo(it)
        }
        // The save control shows once the enhanced video is downloaded.
        c_2.collectWithLifecycle(viewModel.taskState, this) { binding.btnSave.isVisible = it.isResultVideoDownloaded }
        // Mapping to the loading flag with distinctUntilChanged toggles the enhance button only
        // when that flag actually changes.
        c_2.collectWithLifecycle(viewModel.uiState.map { it.isLoading }.distinctUntilChanged(), this) { isLoading ->
            binding.enhanceButton.isEnabled = !isLoading
        }
    }

    override fun onResumedHook() {
        binding.icClose.setOnClickAction {
            onBackPressed()
        }
        binding.enhanceButton.setOnClick {
            showUploadDialog()
        }
        binding.btnSave.setOnClickAction {
            saveResult()
        }
        // Loading is cleared only when the player reports that the video has loaded.
        binding.videoPlayer.setLoadVideoCompleteListener {
            viewModel.setLoading(false)
        }
    }
}
