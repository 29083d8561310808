/*
 * Shows a photo picker inside the editor, with a permission panel, a row of album categories and a
 * three-column grid of the selected album's images, and passes the chosen image URI to the
 * activity-scoped editor view model. When photo access is missing, onViewCreated shows the panel
 * and asks for it, and onResume hides the panel and loads albums once access exists. Each new
 * selected album cancels the previous image collection before starting a new one. Camera capture
 * stores its target file in the view model so the activity-result callback can find it later.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.PremiumViewModel
import app.fragment.BaseFragment
import layereditor.EditorEventsViewModel as EditorViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.databinding.EditorSubMenuGalleryFragmentBinding
import ixvelio.app.remove.screen.picker.PhotoPermissionChecker
import timber.log.Timber
import extensions.setOnClick as setOnSingleClickListener
import util.collectWithLifecycle
import app.util.getFileUri as getUriForFile

class GalleryFragment :
    BaseFragment(),
    ImagePickerListener,
    CategoryListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditorSubMenuGalleryFragmentBinding
    /**
     * Assigned only in setupBackPress, so launchCamera must not run before that method has.
     */
    lateinit var cameraPickResult: ActivityResultLauncher<Intent>

    /**
     * Renames the property getter so it does not clash on the JVM with the getViewModel() override
     * below.
     */
    @get:JvmName("getGalleryViewModel")
    val viewModel: GalleryViewModel by viewModel()
    /**
     * Hands the base class this same GalleryViewModel instance.
     */
    override fun getViewModel(): PremiumViewModel = viewModel
    /**
     * Activity-scoped, so any other screen of the same activity that uses this view model receives
     * the picked URIs.
     */
    val eventViewModel: EditorViewModel by activityViewModel()

    /**
     * Epoxy controller for the images of the selected album
     */
    val imagePickerController by lazy { GalleryImagePickerController(this) }

    /**
     * Epoxy controller for the album categories
     */
    val categoryController by lazy { GalleryCategoryController(this) }

    /**
     * Check the app permission and requests permission from the user
     */
    val permissionChecker by lazy { PhotoPermissionChecker(this) }

    /**
     * Job collecting the images of the selected album.
     */
    var helper: Job? = null

    override fun setupBackPress() {
        registerBackHandler()

        binding.rcvCategory.setItemSpacingDp(8)
        binding.rcvCategory.setController(categoryController)
        binding.rcvList.setController(imagePickerController)
        binding.rcvList.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

        /* Go to setting to grant Photo permission to the user */
        binding.vGoSetting.setOnSingleClickListener {
            // Opens this app's system settings page, where the user can grant photo access after
            // refusing the dialog.
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            ).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                startActivity(this)
            }
        }

        // The callback reads cameraFile from the view model that launchCamera filled in; a
        // cancelled capture or a missing file sends nothing.
        cameraPickResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = viewModel.cameraFile
            if (result.resultCode == Activity.RESULT_OK && file != null) {
                sendImageUri(Uri.fromFile(file), true)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collected only while the view lifecycle is active.
        viewModel.selectedAlbum.collectWithLifecycle(viewLifecycleOwner) { album ->
            helper?.cancel()
            helper = com.bumptech.glide.e_2.z0(this).launch {
                collectGalleryAlbum(album)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root view.
        binding = EditorSubMenuGalleryFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Photo access is already granted
        if (permissionChecker.hasPermission()) {
            with(binding.llPermission) {
                isGone = true
            }
            val galleryViewModel = viewModel
            com.facebook.appevents.k_2.x(galleryViewModel).launch {
                galleryViewModel.fetchAlbums()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Photo access is not granted yet
        if (!permissionChecker.hasPermission()) {
            with(binding.llPermission) {
                isVisible = true
            }
            // The grant callback only hides the panel, and the fetch launched below runs whatever
            // the answer is.
            permissionChecker.requestPermission({ granted ->
                if (granted) {
                    binding.llPermission.isGone = true
                }
            }, false)
            com.bumptech.glide.e_2.z0(this).launch {
                viewModel.fetchAlbums()
            }
        }
    }

    /**
     * Opens the camera to capture a photo
     */
    fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app to handle the intent, the call does nothing.
        if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create a file to store capture photo
            val photoFile: File? = try {
                val galleryViewModel = viewModel
                // Kept in the view model because the result callback needs it after the camera app
                // returns.
                galleryViewModel.fileStorage.createCameraTempFile().also { galleryViewModel.cameraFile = it }
            } catch (err: IOException) {
                Timber.tag("LogService").e(err, "Unable to create camera temp file")
                null
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI: Uri = getUriForFile(requireContext(), photoFile)
                // The camera app writes the photo to this URI, which the result callback rebuilds
                // from the same file.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraPickResult.launch(cameraIntent)
            }
        }
    }

    fun sendImageUri(uri: Uri, isFromCamera: Boolean) {
        // Forwards the URI through the shared editor view model for other code to consume.
        eventViewModel.pickedImage.send(uri)
        Bundle()
    }
}
