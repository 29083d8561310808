/*
 * Screen for choosing a video from a paged three-column grid, an expandable album list, or a new
 * camera recording. Both Epoxy controllers share one VideoPickerViewModel. onCreate shows the ad
 * and loads videos once storage access allows it, and the BaseActivity hooks wire up the lists and
 * stream paging data into the video controller. Every pick ends in finishWithUri, which either
 * forwards the uri to a NEXT_INTENT extra or returns it as the result. A recording's target file
 * is kept in the view model between openCamera and the camera result.
 */
package ixvelio.app.remove.screen.video.picker

import analytics.Analytics
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseActivity
import databinding.ActivityVideoPickerBinding
import extensions.launchOnStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.AppLogs
import ixvelio.app.remove.R
import app.util.getFileUri
import java.io.File
import java.io.IOException

class VideoPickerActivity : BaseActivity(), VideoPickerListener, PickerStateListener {

    /**
     * Created on first use with no locking, which relies on every access happening on the main
     * thread.
     */
    val binding: ActivityVideoPickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoPickerBinding.inflate(layoutInflater)
    }

    private val pickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps this view model across configuration changes, so cameraTempFile
        // and the loaded data outlive a recreated activity.
        ViewModelProvider(this)[VideoPickerViewModel::class.java]
    }

    val videoController by lazy {
        VideoPickerController(this, pickerViewModel)
    }

    private val albumController by lazy {
        AlbumPickerController(this, pickerViewModel)
    }

    var sampleMode: Job? = null

    /**
     * The launcher is registered as a field so it exists before the activity starts, as the result
     * API requires. It reads the temp file from the view model. A cancelled capture, or a missing
     * file, does nothing.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val videoFile = activityViewModel.cameraTempFile
        if (result.resultCode == RESULT_OK && videoFile != null) {
            finishWithUri(Uri.fromFile(videoFile), false)
        }
    }

    val permissionHelper by lazy {
        StoragePermissionHelper(this)
    }

    override fun getActivityViewModel(): VideoPickerViewModel =
        pickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.getInstance().tracker.zzy("VIDEO_PICKER_LAUNCH", Bundle())
        setContentView(binding.root)
        // When an ad view is available, old children are removed first so the container holds only
        // this view.
        val adView = adViewModelOrNull?.adView()
        if (adView == null) {
            binding.adView.isVisible = false
        } else {
            binding.adView.isVisible = true
            binding.adView.removeAllViews()
            binding.adView.addView(adView)
        }

        // Videos load at once when access is granted or isForbidAndAsk is true. Otherwise,
        // permission is requested, and videos also reload on every true value from permissionState
        // while lifecycleScope lives.
        if (permissionHelper.isGranted() || permissionHelper.isForbidAndAsk()) {
            activityViewModel.loadVideos()
        } else {
            permissionHelper.requestPermission({ activityViewModel.loadVideos() }, false)
            lifecycleScope.launch {
                permissionHelper.permissionState.collect { granted ->
                    if (granted) activityViewModel.loadVideos()
                }
            }
        }
    }

    override fun onResumedHook() {
        binding.videos.setController(videoController)
        binding.videos.setItemSpacingRes(R.dimen.space_tiny)
        // Videos are shown in a three-column grid with tiny spacing, and albums in a vertical
        // list.
        binding.videos.setLayoutManager(GridLayoutManager(this, 3))

        binding.albums.layoutManager = LinearLayoutManager(this)
        binding.albums.setController(albumController)

        // The button toggles based on the album panel's current visibility, and tapping the panel
        // itself collapses it.
        binding.albumBtn.setOnClickListener { setAlbumExpanded(!binding.layoutAlbum.isVisible) }
        binding.layoutAlbum.setOnClickListener { setAlbumExpanded(false) }
        binding.cameraBtn.setOnClickListener { openCamera() }
        videoController.addLoadStateListener { loadStates ->
            activityViewModel.onLoadStateChanged(loadStates)
        }

        runCatching {
            // Set highlight for text update storage permission result
            val up = getString(R.string.video_picker_prompt_update_permission)
            val highlight = getString(R.string.image_picker_prompt_update_permission_highlight)
            // If the highlight text is not inside the prompt, indexOf gives -1 and setSpan throws.
            // runCatching swallows that, which also skips the banner setup below. For example,
            // prompt "Tap to update access" with highlight "update" gives span 7..13.
            val startIndex = up.indexOf(highlight)
            val endIndex = startIndex + highlight.length

            binding.messageText.text = SpannedString(SpannableStringBuilder().apply {
                append(up)
                setSpan(
                    StyleSpan(Typeface.BOLD), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    UnderlineSpan(), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
            binding.layoutUpdatePermission.isVisible = permissionHelper.isForbidAndAsk()
            binding.layoutUpdatePermission.setOnClickListener {
                permissionHelper.openPermissionSetting()
            }
        }
    }

    override fun finishWithUri(uri: Uri, isSampleImage: Boolean) {
        // With a NEXT_INTENT extra, a copy of it is started with the uri as data, this activity
        // stays open, and isSampleImage is not passed. Otherwise the uri and the flag are returned
        // as RESULT_OK and the activity finishes.
        intent.getParcelableExtra<Intent>("NEXT_INTENT")?.let { nextIntent ->
            val intent = Intent(nextIntent)
            intent.data = uri
            startActivity(intent)
        } ?: run {
            val intent = Intent().apply {
                data = uri
                putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun openCamera() {
        // If no app can handle the capture intent, nothing happens.
        val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Ensure that there's a camera Activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the file where the video should go
            val photoFile: File? = try {
                val viewModel = activityViewModel
                val file = viewModel.fileManager.createCameraTempFile()
                // The file is stored before launch so cameraLauncher can find it when the result
                // arrives.
                viewModel.cameraTempFile = file
                file
            } catch (ex: IOException) {
                val logger = AppLogs.logger
                logger.tag("LogService")
                logger.e(ex, "Unable to create camera temp file")
                null
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = getFileUri(this, photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(takePictureIntent)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Granted permission back
        if (binding.layoutUpdatePermission.isVisible && !permissionHelper.isForbidAndAsk()) {
            // This point is reached when the banner was showing but isForbidAndAsk is now false,
            // for example after returning from the permission settings. The banner is hidden and
            // videos are reloaded.
            binding.layoutUpdatePermission.isVisible = false
            activityViewModel.loadVideos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the ad view that onCreate added to this layout.
        binding.adView.removeAllViews()
    }

    fun setAlbumExpanded(expand: Boolean) {
        binding.layoutAlbum.isVisible = expand
        // Expanding turns the arrow from 0 to -180 degrees about its centre, and collapsing turns
        // it back. fillAfter keeps the final angle after the 200 ms run.
        val rotateStart = if (!expand) -180.0f else 0.0f
        val rotateToDegree = if (expand) -180.0f else 0.0f
        val anim = RotateAnimation(
            rotateStart,
            rotateToDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            fillAfter = true
        }
        binding.albumArrow.startAnimation(anim)
    }

    override fun onPausedHook() {
        launchOnStarted {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, so the
            // grid loads only the latest list.
            activityViewModel.videos.collectLatest { pagingData ->
                videoController.submitData(pagingData)
            }
        }
    }

    override fun onBackPressed() {
        Analytics.getInstance().tracker.zzy("VIDEO_PICKER_CLICK_BACK", Bundle())
        super.onBackPressed()
    }
}
