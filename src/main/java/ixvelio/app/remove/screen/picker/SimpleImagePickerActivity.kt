/*
 * Shows the device's images in a three-column grid with a switchable album list, loads them once
 * media access is granted, and returns the first image chosen from the grid, a sample or the
 * camera as this activity's result. PickerViewModel holds the shared state: its images flow feeds
 * imagePickerController page by page, and its pickerState feeds albumPickerController, which
 * writes the chosen album back into pickerState. For the camera, openCamera stores a temp file in
 * the view model, and cameraLauncher reads it back and sends it through onImageSelected. binding
 * exists only from onCreate until onDestroy, so each binding!! call relies on running in that
 * window.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.action.BaseActivity

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import databinding.ImagePickerBinding

import extensions.repeatOnStarted

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.subscription.Album

import ixvelio.app.remove.R

import feature.FeatureEvent as PickupImageState

import timber.log.Timber

import app.util.getFileUri

class SimpleImagePickerActivity : BaseActivity(), ImagePickerListener, PickerEventListener {
    /**
     * Set in onCreate and cleared in onDestroy after the ad views are removed.
     */
    private var binding: ImagePickerBinding? = null
    private lateinit var imagePickerController: ImagePickerController
    private lateinit var albumPickerController: AlbumPickerController

    private var pendingRequest: Job? = null

    /**
     * Created on first access; NONE skips locking, so that access is expected on the main thread.
     */
    private val viewModel: PickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PickerViewModel::class.java]
    }

    /**
     * Prevents multiple image selection.
     * Set to false after the first image is selected.
     */
    private var pickEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", Bundle())
        setContentView(binding!!.root)

        // Initialize and add ad if required
        val ad = adViewModelOrNull?.adView()
        // With no ad from the base activity's ad view model, the container is hidden instead of
        // left empty.
        if (ad == null) {
            binding!!.adView.isVisible = false
        } else {
            binding!!.adView.isVisible = true
            // Clears any earlier child so the container holds only the current ad.
            binding!!.adView.removeAllViews()
            binding!!.adView.addView(ad)
        }

        ConstraintSet().clone(binding!!.root)

        imagePickerController = ImagePickerController("", applicationContext, this)
        albumPickerController = AlbumPickerController().apply {
            setListener(this@SimpleImagePickerActivity)
        }
        binding!!.imageList.setController(imagePickerController)
        binding!!.imageList.setItemSpacingRes(R.dimen.space_tiny)
        binding!!.imageList.setLayoutManager(
            GridLayoutManager(this, 3),
        )

        binding!!.albumList.setLayoutManager(
            LinearLayoutManager(this),
        )
        binding!!.albumList.setController(albumPickerController)

        // Toggles the album panel: open if hidden, closed if shown.
        binding!!.albumButton.setOnClickListener { setAlbumVisible(!binding!!.layoutAlbum.isVisible) }

        // A tap on the panel area itself closes it.
        binding!!.layoutAlbum.setOnClickListener { setAlbumVisible(false) }

        binding!!.backButton.setOnClickListener { onBackPressed() }


        // Forwards the grid's paging load states so the view model can react to loading, empty or
        // error pages.
        imagePickerController.addLoadStateListener { loadStates -> viewModel.onLoadStateChanged(loadStates) }

        // Any failure here is caught and dropped, including a prompt that lacks the highlight
        // text: indexOf gives -1, setSpan then throws, and the banner's visibility and click
        // listener are skipped too. Example: prompt "Allow more photos" with highlight "more"
        // bolds and underlines indices 6 to 10.
        runCatching {
            val prompt = getString(R.string.image_picker_prompt_update_permission)
            val permission = getString(R.string.image_picker_prompt_update_permission_highlight)
            val boldStart = prompt.indexOf(permission)
            val boldEnd = boldStart + permission.length
            binding!!.updatePermissionText.setText(
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(prompt)
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                        // is not styled.
                        setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, 33)
                        setSpan(UnderlineSpan(), boldStart, boldEnd, 33)
                    }
                )
            )

            // The banner shows when hasPermission() is true; tapping it forces a fresh request and
            // reloads images in the callback.
            binding!!.layoutUpdatePermission.isVisible = permissionManager.hasPermission()
            binding!!.layoutUpdatePermission.setOnClickListener {
                permissionManager.request({ viewModel.loadImages() }, force = true)
            }
        }

        // Until access is ready, loading waits for the request callback; otherwise images load at
        // once.
        if (!permissionManager.isReady()) {
            permissionManager.request({ viewModel.loadImages() }, force = false)
            lifecycleScope.launch {
                viewModel.pendingPickUp.update { false }
            }
        } else {
            viewModel.loadImages()
        }

        // The grid follows the pages of the chosen album.
        pendingRequest = lifecycleScope.launch { viewModel.images.collectLatest(imagePickerController::submitData) }

        // Collected only while the activity is started; each state replaces the album list's data.
        repeatOnStarted(this) {
            viewModel.pickerState.collect { state -> albumPickerController.setData(state) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-checked on every return to the foreground, e.g. after changing access in system
        // settings, so the banner hides and the grid reloads once hasPermission() turns false.
        if (binding?.layoutUpdatePermission?.isVisible == true) {
            if (!permissionManager.hasPermission()) {
                binding?.layoutUpdatePermission?.isVisible = false
                viewModel.loadImages()
            }
        }
    }

    /**
     * Declared after onCreate but lazy, so it is built on its first use there.
     */
    private val permissionManager by lazy { ImagePickerLauncher(this) }

    /**
     * Registered as a property initializer, before the activity starts, as the result API
     * requires. Only RESULT_OK with a recorded camera file is passed on, as a non-sample image.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: androidx.activity.result.ActivityResult
            ->
            if (result.resultCode == RESULT_OK) {
                val cameraFile = viewModel.cameraFile
                if (cameraFile != null) {
                    onImageSelected(getFileUri(this, cameraFile), false)
                }
            }
        }

    /**
     * Runs the base handling in lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    override fun handleUiEvent(pickupImageState: PickupImageState) {
        lifecycleScope.launch {
            super.handleUiEvent(pickupImageState)
        }
    }

    override fun onPremiumClick() {
        openPremium("")
    }

    override fun onImageSelected(uri: Uri, isSample: Boolean) {
        // Only the first selection counts; a second tap arriving before finish() returns here.
        if (!pickEnabled) {
            return
        }
        pickEnabled = false
        lifecycleScope.launch {
            viewModel.pendingPickUp.update { false }
        }
        viewModel.uri = uri
        // The sample flag is kept on the activity and sent to the caller as "ARG_IS_SAMPLE_IMAGE".
        launchedFromIntent = isSample
        setResult(
            RESULT_OK,
            Intent().apply {
                data = uri
                putExtra("ARG_IS_SAMPLE_IMAGE", launchedFromIntent)
            }
        )
        finish()
    }

    override fun onAlbumChanged(album: Album) {
        // Closes the panel, then stores the album in pickerState, which the collector in onCreate
        // pushes to the album list.
        setAlbumVisible(false)
        viewModel.pickerState.update { it.copy(album = album) }
    }

    /**
     * Does nothing if no camera app can handle the capture intent.
     */
    override fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the image should go
            val photoFile: File? = try {
                val file = viewModel.fileStorage.createCameraTempFile()
                // Kept in the view model so the result callback still finds it if the activity is
                // recreated while the camera is open.
                viewModel.cameraFile = file
                file
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Timber.tag("LogService")
                // On failure the file is null and the camera is not launched.
                Timber.e(ex, "Unable to create camera temp file")
                null
            }
            photoFile?.also {
                val photoURI = getFileUri(this, it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Shows or hides the panel and turns the arrow half a turn about its centre: 0 to -180 degrees
     * on show, back to 0 on hide, over 200 ms.
     */
    fun setAlbumVisible(show: Boolean) {
        binding!!.layoutAlbum.isVisible = show
        val rotation = RotateAnimation(
            if (show) 0f else -180f,
            if (show) -180f else 0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            // Keeps the arrow at its end angle after the animation.
            fillAfter = true
        }
        binding!!.albumArrow.startAnimation(rotation)
    }

    override fun onBackPressed() {
        Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", Bundle())
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the ad from this activity's views before dropping the binding.
        binding!!.adView.removeAllViews()
        binding = null
    }

    /**
     * Hands the picker view model to BaseActivity.
     */
    override fun getActivityViewModel(): PickerViewModel = viewModel
}
