/*
 * Shows the device's images for a chosen album in a three-column grid, with a slide-down album
 * list, and passes a picked image either back to the caller or to a PickerViewModel processing
 * path chosen by the picker-mode extra. onCreate builds the views and controllers, then either
 * requests permission or loads images at once, and feeds the view model's image pages and picker
 * state into the two controllers. A grid tap reaches onImageSelected, which stores the uri and
 * sample flag on the view model and calls handlePickedImage. The show…Hint callbacks then open the
 * matching feature screen with that same uri and flag.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import tg.AppContext
import databinding.ImagePickerBinding
import app.dialog.ImageDialogState
import app.typed.copyQueryParams
import extensions.repeatOnStarted
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.VisibilityTracker
import app.subscription.Album
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.imageutil.AppPrefs as PrefUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.ads.admob.OpenAdsManager
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import feature.FeatureEvent as ActivityScope
import feature.DismissRequest as EditorUiState
import app.bitmap.BitmapUtils as ImageFiles
import timber.log.Timber
import app.util.getFileUri

/**
 * Acts as the ImagePickerListener for grid taps and the camera, and as the AlbumListener for taps
 * in the album list.
 */
open class ImagePickerActivity : BaseActivity(), ImagePickerListener, AlbumListener {
    
    /**
     * Set in onCreate and cleared in onDestroy, so every !! access assumes it runs between those
     * two calls; onStart uses ?. instead.
     */
    private var binding: ImagePickerBinding? = null

    /**
     * Both controllers are assigned in onCreate before any listener or collector that uses them is
     * attached.
     */
    private lateinit var imagePickerController: ImagePickerController
    private lateinit var albumPickerController: AlbumPickerController

    /**
     * Holds the job that streams image pages into the grid; collectLatest cancels an unfinished
     * submitData when newer page data arrives.
     */
    private var imageLoader: Job? = null
    
    val viewModel: PickerViewModel by viewModel()

    override fun getActivityViewModel(): PickerViewModel = viewModel

    /**
     * Lets one selection through: onImageSelected sets it to false, and any later call returns
     * early while it stays false.
     */
    private var canPick = true
    
    private val openAdsManager: OpenAdsManager by inject()
    
    /**
     * Showing the panel turns the arrow from 0 to -180 degrees and hiding it turns the arrow back,
     * both about the arrow's own centre (0.5, 0.5). fillAfter keeps the final angle, so the arrow
     * stays flipped once the 200 ms animation ends.
     */
    fun setAlbumVisible(visible: Boolean) {
        binding!!.layoutAlbum.isVisible = visible
        val from = if (visible) 0f else -180f
        val to = if (visible) -180f else 0f
        val animation = RotateAnimation(
            from,
            to,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 200
        animation.fillAfter = true
        binding!!.albumArrow.startAnimation(animation)
    }
    
    /**
     * Falls back to PICKER_REMOVE_OBJECT when the launching intent has no mode extra; the value
     * picks the branch in handlePickedImage and is also handed to ImagePickerController.
     */
    private val pickerMode: String by lazy {
        intent.getStringExtra(AppConstants.KEY_PICKER_MODE)
            ?: AppConstants.PICKER_REMOVE_OBJECT
    }
    
    val permissionHelper by lazy {
        ImagePickerLauncher(this)
    }

    /**
     * Both launchers are registered as field initializers, because Android needs
     * registerForActivityResult to be called before the activity is started. Each one passes its
     * own index (0 or 1) to PickerResultCallback.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 0))

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 1))

    init {
        // Registered, but never launched
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 2))
    }

    /**
     * A first back press only closes an open album panel; the analytics event and the normal back
     * handling run only when the panel is hidden.
     */
    override fun onBackPressed() {
        if (binding!!.layoutAlbum.isVisible) {
            setAlbumVisible(false)
            return
        }
        Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", Bundle())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", Bundle())
        // When an ad view is available it is moved into the container after the container is
        // cleared; otherwise the container is hidden.
        adViewModelOrNull?.adView()?.let {
            binding!!.adView.isVisible = true
            binding!!.adView.removeAllViews()
            binding!!.adView.addView(it)
        } ?: run {
            binding!!.adView.isGone = true
        }
        VisibilityTracker().attach(binding!!.root)
        imagePickerController = ImagePickerController(pickerMode, applicationContext, this)
        albumPickerController = AlbumPickerController()
        albumPickerController.setListener(this)
        binding!!.imageList.setController(imagePickerController)
        binding!!.imageList.setItemSpacingRes(R.dimen.space_tiny)
        binding!!.imageList.setLayoutManager(GridLayoutManager(this, 3))
        binding!!.albumList.layoutManager = LinearLayoutManager(this)
        binding!!.albumList.setController(albumPickerController)
        binding!!.albumButton.setOnClickListener(PickerClickListener(this, 0))
        binding!!.layoutAlbum.setOnClickListener(PickerClickListener(this, 1))
        binding!!.backButton.setOnClickListener(PickerClickListener(this, 2))
        imagePickerController.addLoadStateListener(PickerCallback(this, 2))
        // If the highlight text is missing from the prompt, indexOf gives -1 and setSpan throws.
        // runCatching swallows that, leaving the banner's text, visibility and click listener
        // unset. For example, prompt "Tap here to allow" with highlight "here" gives start 4 and
        // end 8.
        runCatching {
            val fullText =
                getString(R.string.image_picker_prompt_update_permission)
            val highlight =
                getString(R.string.image_picker_prompt_update_permission_highlight)
            val start =
                fullText.indexOf(highlight)
            val end = start + highlight.length
            binding!!.updatePermissionText.text = SpannedString(SpannableStringBuilder().apply {
                append(fullText)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            binding!!.layoutUpdatePermission.apply {
                // The banner is shown when hasPermission() reports true; onStart hides it again
                // once that check turns false.
                isVisible = permissionHelper.hasPermission()
                setOnClickListener(PickerClickListener(this@ImagePickerActivity, 3))
            }
        }
        // Without permission the request goes out with PickerCallback index 0 and any pending pick
        // is cleared; with permission, images load at once.
        if (!permissionHelper.isReady()) {
            permissionHelper.request(PickerCallback(this, 0), false)
            lifecycleScope.launch {
                viewModel.pendingPickUp.update { false }
            }

        } else {
            viewModel.loadImages()
        }
        // The grid follows the pages of the chosen album, the album list the picker state.
        imageLoader = lifecycleScope.launch { viewModel.images.collectLatest(imagePickerController::submitData) }
        // Uses collect rather than collectLatest, so every picker state is applied: first the
        // album for the grid, then the full state for the album list.
        lifecycleScope.launch { viewModel.pickerState.collect { imagePickerController.album = it.selectedAlbum; albumPickerController.setData(it) } }

        // Event registration runs only while the activity is at least started.
        repeatOnStarted(this) {
            registerEvents(viewModel, listener = this@ImagePickerActivity)
        }
        // After recreation, a restored ImageDialogState left as the first fragment is dismissed
        // allowing state loss, so it does not reappear over the picker.
        if (savedInstanceState != null) {
            (supportFragmentManager.fragments.firstOrNull() as? ImageDialogState)?.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad view is detached from the container before the binding is dropped, because the
        // container can no longer be reached afterwards.
        binding!!.adView.removeAllViews()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The watermark-by-ads flag is reset to false on every resume of this screen.
        PrefUtils.putBoolean(AppContext.preferences(), "disable_watermark_by_watch_ads", false)
    }

    override fun onStart() {
        super.onStart()
        binding?.apply {
            // If the banner is showing but hasPermission() now reports false, the banner is hidden
            // and the images are loaded again.
            if (layoutUpdatePermission.isVisible && !permissionHelper.hasPermission()) {
                layoutUpdatePermission.isVisible = false
                viewModel.loadImages()
            }
        }
    }

    /**
     * Each activityLauncher hint follows one pattern: it dismisses open fragments, then launches
     * its screen with the sample flag and the stored uri, even when the uri is null.
     */
    override fun showRemoveObjectHint() {
        dismissAllFragments()
        val aiArtIntent =
            Intent(this, AiArtActivity::class.java).apply {
                putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
                putExtra("uri", viewModel.uri)
            }
        activityLauncher.launch(aiArtIntent)
    }

    override fun showEditorHint() {
        dismissAllFragments()
        val intent =
            Intent(this, EditorActivity::class.java)
                .apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
                    putExtra("uri", viewModel.uri)
                }
        activityLauncher.launch(intent)
    }

    /**
     * Calls the base implementation before dismissing fragments and launching, unlike most sibling
     * hints.
     */
    override fun showEnhanceHint() {
        super.showEnhanceHint()
        dismissAllFragments()
        val intent =
            Intent(this, EnhanceImageActivity::class.java)
                .apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
                    putExtra("uri", viewModel.uri)
                }
        activityLauncher.launch(intent)
    }

    override fun showPreviewHint() {
        dismissAllFragments()
        // Unlike the activityLauncher hints, the preview hints return without navigating when no
        // uri has been stored.
        val uri = viewModel.uri ?: return
        ScreenIntentFactory.openEditorPreview(
            this,
            uri,
            "filters",
            launchedFromIntent,
            null
        )
    }

    override fun showRemoveObjectTipAgain() {
        dismissAllFragments()
        val uri = viewModel.uri ?: return
        ScreenIntentFactory.openEditorPreview(
            this,
            uri,
            "remove_text",
            launchedFromIntent,
            null
        )
    }

    override fun showRemoveObjectTipThird() {
        dismissAllFragments()
        val uri = viewModel.uri ?: return
        ScreenIntentFactory.openEditorPreview(
            this,
            uri,
            "remove_wire",
            launchedFromIntent,
            null
        )
    }

    override fun showRestyleHint() {
        dismissAllFragments()
        val intent = Intent(this, RestorationActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)

        activityLauncher.launch(intent)
    }

    override fun showRestyleHintAgain() {
        super.showRestyleHintAgain()
        dismissAllFragments()
        val intent = Intent(this, RestyleActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)
        activityLauncher.launch(intent)
    }

    override fun showSkyWizardHint() {
        dismissAllFragments()
        val intent = Intent(this, SkyWizardActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)

        activityLauncher.launch(intent)
    }

    override fun showEditorHintAgain() {
        dismissAllFragments()
        val intent = Intent(this, ProfilePhotoActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)

        activityLauncher.launch(intent)
    }

    override fun showRemoveBackgroundHint() {
        dismissAllFragments()
        val intent = Intent(this, RemoveBackgroundActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)
        activityLauncher.launch(intent)
    }

    override fun showRemoveObjectTip() {
        dismissAllFragments()

        val intent = Intent(this, RemoveObjectActivity::class.java)
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
        intent.putExtra("uri", viewModel.uri)
        // Also copies query parameters from the intent that opened this picker into the intent for
        // the remove-object screen.
        intent.copyQueryParams(getIntent())
        activityLauncher.launch(intent)
    }

    /**
     * The base handling runs inside lifecycleScope, so it is cancelled if the activity is
     * destroyed first.
     */
    override fun handleUiEvent(pickupImageState: ActivityScope) {
        lifecycleScope.launch {
            super.handleUiEvent(pickupImageState)
        }
    }

    override fun handleNavigationEvent(state: EditorUiState) {
        // Fragments are dismissed right away, before the base navigation handling runs in the
        // coroutine.
        dismissAllFragments()
        lifecycleScope.launch {
            super.handleNavigationEvent(state)
        }
    }

    override fun onStoppedHook() {
        requestPermissionFor("")
    }

    /**
     * The uri and sample flag are stored before handlePickedImage runs, because the hint callbacks
     * later read them back from the view model and from launchedFromIntent.
     */
    override fun onImageSelected(uri: Uri, isSample: Boolean) {
        if (!canPick) return
        canPick = false
        lifecycleScope.launch {
            viewModel.pendingPickUp.update { false }
        }
        viewModel.uri = uri
        launchedFromIntent = isSample
        handlePickedImage(uri)
    }

    /**
     * Only the state is updated here; the pickerState collector from onCreate then passes the new
     * album on to both controllers.
     */
    override fun onAlbumSelected(album: Album) {
        setAlbumVisible(false)
        viewModel.pickerState.update { it.copy(album = album) }
    }

    /**
     * Runs only if some app can handle the capture intent. The temp file is kept on
     * viewModel.cameraFile, and its uri is passed as EXTRA_OUTPUT. If the file cannot be created,
     * the error is logged and no camera is launched.
     */
    override fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).takeIf {
            it.resolveActivity(
                packageManager
            ) != null
        }?.also { intent ->
            val imageFile = try {
                ImageFiles.createCameraTempFile().also { viewModel.cameraFile = it }
            } catch (e: IOException) {
                Timber.tag("LogService")
                Timber.e(e, "Unable to create camera temp file")
                null
            }

            imageFile?.also {
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    getFileUri(this, it)
                )
                cameraLauncher.launch(intent)
                openAdsManager.isResuming = true
            }
        }
    }

    fun handlePickedImage(uri: Uri) {
        // When the caller asked for a result, the uri goes back as the result data together with
        // the sample flag, and the picker finishes without running any processing.
        val shouldSend = intent.getBooleanExtra("SHOULD_SEND_RESULT", false)
        if (shouldSend) {
            Intent().apply {
                data = uri
                putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
            }.also {
                setResult(RESULT_OK, it)
                finish()
            }
            return
        }
        viewModel.pendingPickUp.update { false }
        // In every other case the ad view model, when one exists, is observed with PickerCallback
        // index 1 before the mode-specific processing begins.
        adViewModelOrNull?.observe(this, PickerCallback(this, 1))
        when (pickerMode) {
            "passport_maker" -> {
                viewModel.processNorviTra(uri)
                return
            }

            "editor" -> {
                viewModel.processEditor(uri)
                return
            }

            "remove_wire" -> {
                // The remove_wire and remove_text modes run in viewModelScope on Dispatchers.IO,
                // so they continue until the view model is cleared rather than the activity.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeWire(uri)
                }
                return
            }

            "remove_text" -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeText(uri)
                }
                return
            }

            "anime" -> {
                viewModel.processAnime(uri)
                return
            }

            "remove_background" -> {
                viewModel.processRemoveBackground(uri)
                return
            }

            "restoration" -> {
                viewModel.processRestoration(uri)
                return
            }

            "restyle" -> {
                viewModel.processRestyle(uri)
                return
            }

            "sky_wizard" -> {
                viewModel.processSkyWizard(uri)
                return
            }

            "enhance_image" -> {
                viewModel.processEnhance(uri)
            }

            "remove_object" -> {
                viewModel.processRemoveObject(uri)
                return
            }

            else -> {
                // Any mode string not listed above is passed unchanged as the service name to
                // processService, launched in viewModelScope on its default main dispatcher.
                val service = pickerMode
                viewModel.viewModelScope.launch {
                    viewModel.processService(uri, service)
                }
            }
        }
    }
}
