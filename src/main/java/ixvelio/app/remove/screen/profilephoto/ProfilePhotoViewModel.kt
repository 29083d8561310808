package ixvelio.app.remove.screen.profilephoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.imageutil.AppPrefs
import app.util.AppUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * A screen's view model as the registry (app.di.ModuleBlock) builds it: the portrait the screen was
 * opened with (imageUri), the backend's profile-photo styles, the photo generated in the picked style
 * (kept as a file) and its save to the gallery.
 */
class ProfilePhotoViewModel : ViewModel() {
    val uiState = MutableStateFlow(LogoRemoveDialog())

    var imageUri: Uri? = null

    /** Set when the screen was opened without a picture, for a result (by the editor preview): a save then hands the photo back as uri. */
    var returnsResult = false

    private val context get() = IxveLioApplication.getContext()
    private val api by lazy { AnalyticsTracker.create(context) }
    private var generateJob: Job? = null

    fun loadStyles() {
        viewModelScope.launch {
            when (val result = AppUtils.runScoped { api.profilePhotoStyles() }) {
                is CustomResult.Success -> uiState.update { it.copy(styles = result.data, hasError = false) }
                is CustomResult.Error -> uiState.update { it.copy(hasError = true) }
            }
        }
    }

    /** Sends the portrait with [styleId] to the backend and keeps the photo it answers. */
    fun generate(styleId: String) {
        val uri = imageUri ?: return
        uiState.update { it.copy(styleId = styleId, loading = true, hasError = false) }
        generateJob?.cancel()
        generateJob = viewModelScope.launch {
            val bytes = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }.getOrNull()
            }
            val result = bytes?.let {
                AppUtils.runScoped {
                    api.profilePhotoImage(listOf(
                        MultipartBody.Part.createFormData("image", "image.jpg", it.toRequestBody("image/*".toMediaType())),
                        MultipartBody.Part.createFormData("style_id", styleId),
                    ))
                }
            }
            val output = (result as? CustomResult.Success)?.let { success ->
                withContext(Dispatchers.IO) {
                    runCatching {
                        val bitmap = AppUtils.decodeBitmap(success.data.outputImage)
                        File(context.cacheDir, "profile_photo_${success.data.imageId}.png").also { file ->
                            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        }
                    }.getOrNull()
                }
            }
            ensureActive()
            uiState.update { it.copy(outputFilePath = output?.path ?: it.outputFilePath, loading = false, hasError = output == null) }
        }
    }

    /** Loads the styles again when they failed, else generates the picked style again. */
    fun retry() {
        uiState.update { it.copy(hasError = false) }
        val styleId = uiState.value.styleId
        if (uiState.value.styles.isEmpty() || styleId == null) loadStyles() else generate(styleId)
    }

    /** Saves the generated photo to the gallery; [then] is what the screen does with it next. */
    fun save(then: EditorUiState = EditorUiState.DOWNLOAD) {
        val path = uiState.value.outputFilePath ?: return
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(path)?.let { BitmapUtils.saveBitmapToGallery(it, compressFormat = Bitmap.CompressFormat.PNG) }
                    ?.also {
                        // A free user's save counts against the passport maker's daily limit, which this screen shows.
                        if (!AppPrefs.isPremium()) {
                            val counter = AppPrefs.getSaveCounter()
                            AppPrefs.saveCounter(counter.copy(norviTra = counter.norviTra + 1))
                        }
                    }
            }
            if (saved == null) uiState.update { it.copy(hasError = true) }
            else uiState.update { it.copy(uri = saved.nonWatermarkUri.takeIf { returnsResult }, result = saved, kind = then) }
        }
    }
}
